/*
 * Makes links in a TextView clickable through touch, using one shared instance. Each down or up
 * touch is mapped to the text offset under the finger. On down the link's range is selected, and
 * on up the link's click fires only if the press lasted under 500 ms. The press start is held in a
 * single field shared by every TextView that uses the instance. Touches away from links, and all
 * other actions, go to the base LinkMovementMethod.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomLinkMovementMethod extends LinkMovementMethod {

    private static CustomLinkMovementMethod mCustomLinkMovementMethod;
    /**
     * Time of the last ACTION_DOWN in ms; ACTION_UP reads it to measure how long the press lasted.
     */
    private long downTime = 0;

    private CustomLinkMovementMethod() {}

    /**
     * Returns the single instance, created on the first call; the class-level lock keeps two
     * threads from each building one.
     */
    public static CustomLinkMovementMethod getInstance() {
        if( null == mCustomLinkMovementMethod )
        {
            synchronized (CustomLinkMovementMethod.class)
            {
                if( null == mCustomLinkMovementMethod )
                {
                    mCustomLinkMovementMethod = new CustomLinkMovementMethod();
                }
            }
        }
        return mCustomLinkMovementMethod;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_DOWN) {
                downTime = System.currentTimeMillis();
            }

            // Converts the touch point from view coordinates to layout coordinates by removing
            // padding and adding scroll, e.g. a touch at x = 40 with 16 px padding and 10 px
            // scrolled maps to x = 34.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    long current = System.currentTimeMillis();
                    long clickTime = current - downTime;
                    // A press of 500 ms or more fires nothing, yet the touch is still consumed
                    // below.
                    if (clickTime < 500) {
                        if (link.length == 1) {
                            link[0].onClick(widget);
                        } else {
                            // With overlapping spans, the first span in array order that is not a
                            // TextViewClickableSpan with empty mText is clicked; if every span is
                            // such an empty one, link[0] is clicked anyway.
                            ClickableSpan clickableSpan = null;

                            // 跳过没有文本的 TextViewClickableSpan
                            for (ClickableSpan mClickableSpan : link) {
                                if (mClickableSpan instanceof TextViewClickableSpan) {
                                    TextViewClickableSpan mTextViewClickableSpan = ((TextViewClickableSpan) mClickableSpan);
                                    if (TextUtils.isEmpty(mTextViewClickableSpan.mText)) {
                                        continue;
                                    }
                                }

                                clickableSpan = mClickableSpan;

                                if (clickableSpan != null) {
                                    break;
                                }
                            }

                            if (clickableSpan != null) {
                                clickableSpan.onClick(widget);
                            } else {
                                link[0].onClick(widget);
                            }
                        }
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    // On down the link's text range is selected, so it stays highlighted until the
                    // finger lifts.
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Consuming the event keeps the base class from handling this touch on a link a
                // second time.
                return true;
            } else {
                // A touch outside any link clears a selection left by an earlier down.
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
