/*
 * Builds a full-screen guide overlay from a layout and places it over the current Activity's
 * window. Callers set images, a background color, button texts, text margins, click listeners and
 * an optional skip button through setters. These values are applied only when show inflates a
 * fresh view, so the setters must run before show. show attaches the overlay only when the
 * window's root view is a FrameLayout and FullScreenGuideView.isShowingIn reports false. dismiss
 * detaches the overlay and drops its reference, and isShowing checks that it exists, is attached
 * and is visible.
 */
package com.fenvador.zhiboapp.ui.view;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;

/**
 * 新手任务引导页
 */
public class FullScreenViewForNewRegisterTask {

    /**
     * show and dismiss both do nothing when this is null.
     */
    private Activity activity;
    private LinearLayout rootLayout;
    private AutoAttachRecyclingImageView topPicView;
    private AutoAttachRecyclingImageView textPicView;
    private TextView startNowButton;
    private TextView startLaterButton;
    private View.OnClickListener startNowListener;
    private View.OnClickListener startLaterListener;
    /**
     * Zero means unset for these three fields, and show skips any field that is 0. backgroundColor
     * holds a resolved color value, so a fully transparent color, which is 0, is skipped as well.
     */
    private int textImageRes;
    private int topImageRes;
    private int backgroundColor;

    private String startNowText;
    private String startLaterText;

    private LinearLayout.LayoutParams textLayoutParams;
    private LinearLayout.LayoutParams topLayoutParams;

    /**
     * Only the root click listener in show reads this; while it is false, taps on the overlay
     * background do nothing.
     */
    private boolean dismissOnTap = false;
    private AutoAttachRecyclingImageView skipGuideView;
    private View.OnClickListener skipListener;
    private int skipImageRes;

    public FullScreenViewForNewRegisterTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Removes the overlay from its parent when that parent is a ViewGroup, clears the root
     * listener and nulls rootLayout. After this, isShowing returns false and a second dismiss does
     * nothing, and a later show inflates a new view.
     */
    public void dismiss() {
        if (activity == null) {
            return;
        }

        if (rootLayout != null) {
            ViewParent rootView = rootLayout.getParent();
            if (rootView != null && rootView instanceof ViewGroup) {
                ((ViewGroup) rootView).removeView(rootLayout);
            } else {
                Log.d("photoDebug", "!rootView instanceof ViewGroup");
            }
            rootLayout.setOnClickListener(null);
            rootLayout = null;
        }
    }

    public boolean isShowing() {
        return rootLayout != null && rootLayout.getParent() != null && rootLayout.getVisibility() == View.VISIBLE;
    }

    public void setTexts(String startNowText, String startLaterText) {
        this.startNowText = startNowText;
        this.startLaterText = startLaterText;
    }

    public void setSkipButton(int resId, View.OnClickListener listener) {
        skipListener = listener;
        skipImageRes = resId;
    }

    public void setImageResIds(int topImageResId, int textImageResId, int bgColorId) {
        topImageRes = topImageResId;
        textImageRes = textImageResId;
        // The color is resolved here, so activity must be non-null when this is called, unlike in
        // show and dismiss, which check for null.
        backgroundColor = activity.getResources().getColor(bgColorId);
    }

    public void setStartLaterListener(View.OnClickListener listener) {
        startLaterListener = listener;
    }

    public void setStartNowListener(View.OnClickListener listener) {
        startNowListener = listener;
    }

    /**
     * The arguments come in top, left, right, bottom order, but setMargins takes left, top, right,
     * bottom. For example, setTextMargins(10, 20, 30, 40) gives left 20, top 10, right 30 and
     * bottom 40. show then applies these wrap_content params to the text image.
     */
    public void setTextMargins(int marginTop, int marginLeft, int marginRight, int marginBottom) {
        textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
    }

    /**
     * Returns true only when the overlay was added. Each call inflates a new view and replaces
     * rootLayout, so dismiss removes only the overlay from the latest call.
     */
    public boolean show() {
        if (activity == null) {
            return false;
        }

        rootLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.new_register_task_enter_layout, null);
        topPicView = (AutoAttachRecyclingImageView) rootLayout.findViewById(R.id.guide_pic_top);
        textPicView = (AutoAttachRecyclingImageView) rootLayout.findViewById(R.id.guide_pic_text);
        startNowButton = (TextView) rootLayout.findViewById(R.id.new_register_task_start_now_button);
        startLaterButton = (TextView) rootLayout.findViewById(R.id.new_register_task_start_later_button);
        skipGuideView = (AutoAttachRecyclingImageView) rootLayout.findViewById(R.id.skip_guide);

        // A listener or text that was never set leaves whatever the layout defines.
        if (startLaterListener != null) {
            startLaterButton.setOnClickListener(startLaterListener);
        }

        if (startNowListener != null) {
            startNowButton.setOnClickListener(startNowListener);
        }

        if (topImageRes != 0) {
            topPicView.setImageResource(topImageRes);
        }

        if (textImageRes != 0) {
            textPicView.setImageResource(textImageRes);
        }

        if (backgroundColor != 0) {
            rootLayout.setBackgroundColor(backgroundColor);
        }

        if (!TextUtils.isEmpty(startNowText)) {
            startNowButton.setText(startNowText);
        }

        if (!TextUtils.isEmpty(startLaterText)) {
            startLaterButton.setText(startLaterText);
        }

        if (textLayoutParams != null) {
            textPicView.setLayoutParams(textLayoutParams);
        }

        if (topLayoutParams != null) {
            topPicView.setLayoutParams(topLayoutParams);
        }

        // The skip view is changed only when both the image and the listener are set; otherwise it
        // keeps its visibility from the layout.
        if (skipImageRes != 0 && skipListener != null) {
            skipGuideView.setVisibility(View.VISIBLE);
            skipGuideView.setOnClickListener(skipListener);
            skipGuideView.setImageResource(skipImageRes);
        }

        // Setting a click listener makes the root clickable, so taps that miss the buttons are
        // consumed here and do not reach the views beneath the overlay.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dismissOnTap) {
                    dismiss();
                }
            }
        });

        View rootView = this.activity.getWindow().getDecorView().getRootView();

        if (rootView instanceof FrameLayout) {
            FrameLayout decorView = (FrameLayout) rootView;

            // The overlay is added only when no FullScreenGuideView lies over the decor
            // view; otherwise show falls through and returns false.
            if (!FullScreenGuideView.isShowingIn(decorView)) {
                // MATCH_PARENT in both directions makes the overlay cover the whole root view, and
                // adding it last draws it above the existing children.
                decorView.addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return true;
            }
        }

        // This is reached both when the root view is not a FrameLayout and when a guide view is
        // already showing, and the log text is the same in both cases. Nulling rootLayout keeps
        // isShowing false and makes dismiss do nothing.
        Log.d("photoDebug", "!rootView instanceof FrameLayout");
        rootLayout = null;
        return false;
    }
}
