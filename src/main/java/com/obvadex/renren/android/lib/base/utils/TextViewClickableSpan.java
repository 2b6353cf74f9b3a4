/*
 * A ClickableSpan that forwards clicks to a supplied View.OnClickListener and draws its text in a
 * given colour without an underline; RichTextParser builds one per mention.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TextViewClickableSpan extends ClickableSpan {

    public View.OnClickListener clickListener;
    /**
     * 0 means no custom colour, so the paint keeps its default link colour.
     */
    public int textColor = 0;
    /**
     * Only the four-argument constructor sets the link; the others leave it null.
     */
    String mLink;
    String mText;

    public String getmText() {
        return mText;
    }

    public TextViewClickableSpan(String text, String link, int color, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.textColor = color;
        this.mText = text;
        this.mLink = link;
    }

    public TextViewClickableSpan(String text, int color, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.textColor = color;
        this.mText = text;
    }

    public TextViewClickableSpan(int color, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.textColor = color;
    }

    public TextViewClickableSpan(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onClick(View view) {
        // A span built without a listener ignores clicks.
        if (clickListener == null) return;

        clickListener.onClick(view);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (textColor != 0) {
            ds.setColor(textColor);  // you can use custom color
        }
        // The underline is removed even when no colour is set.
        ds.setUnderlineText(false);
    }
}
