/*
 * Builds a full-window overlay as a FrameLayout added straight to the decor view, so it covers the
 * whole window. Callers add pictures, set auto-dismiss and a listener, then call show; dismiss
 * removes the overlay and notifies the listener. A tag object shared by all instances marks every
 * overlay, so any instance can see whether one is already up.
 */
package com.fenvador.zhiboapp.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Guide laid over the whole window: a dimmed layer with pictures placed by gravity and margins.
 * With auto-dismiss, a tap anywhere closes it; the listener hears when it closes. One guide at a
 * time: show does nothing while another one is over the window.
 */
public class FullScreenGuideView {
    /**
     * Compared by identity, so only overlays made by this class match, whichever instance made
     * them.
     */
    private static final Object GUIDE_TAG = new Object();

    private final Activity activity;
    private final FrameLayout rootLayout;
    private boolean autoDismiss;
    private ViewDismissListener dismissListener;

    public FullScreenGuideView(Activity activity) {
        this.activity = activity;
        rootLayout = new FrameLayout(activity);
        rootLayout.setTag(GUIDE_TAG);
        // An alpha of 153 out of 255 gives black at about 60% opacity.
        rootLayout.setBackgroundColor(Color.argb(153, 0, 0, 0));
        // Clickable, so taps are consumed here and never reach the screen below, even when
        // auto-dismiss is off.
        rootLayout.setClickable(true);
        rootLayout.setOnClickListener(v -> {
            if (autoDismiss) {
                dismiss();
            }
        });
    }

    /**
     * @return whether a guide already lies over this window
     */
    public static boolean isShowingIn(ViewGroup decorView) {
        for (int i = 0; i < decorView.getChildCount(); i++) {
            if (decorView.getChildAt(i).getTag() == GUIDE_TAG) {
                return true;
            }
        }
        return false;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setDismissListener(ViewDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Places a picture at gravity with the given margins; a click listener makes it a button.
     */
    public void addGuideImage(int resId, int gravity, int marginLeft, int marginTop, int marginRight,
                              int marginBottom, View.OnClickListener listener) {
        ImageView image = new ImageView(activity);
        image.setImageResource(resId);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        // Without a listener the image is not clickable, so a tap on it passes to the layer and
        // auto-dismiss still applies; with a listener, the image consumes the tap.
        if (listener != null) {
            image.setOnClickListener(listener);
        }
        rootLayout.addView(image, params);
    }

    public boolean show() {
        View root = activity.getWindow().getDecorView().getRootView();
        // Returns false when the root is not a FrameLayout, when another guide is showing, or when
        // this one is already attached, so calling show twice adds the overlay only once.
        if (!(root instanceof FrameLayout) || isShowingIn((FrameLayout) root) || rootLayout.getParent() != null) {
            return false;
        }
        ((FrameLayout) root).addView(rootLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return true;
    }

    public boolean isShowing() {
        return rootLayout.getParent() != null;
    }

    public void dismiss() {
        // Removing only when attached means a second dismiss does nothing and the listener fires
        // once per show.
        if (rootLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    public interface ViewDismissListener {
        void onDismiss();
    }
}
