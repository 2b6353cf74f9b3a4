/*
 * Binds the gift-bag dialog layout: a ConstraintLayout root with a close icon, a progress bar and
 * a WebView. inflate produces R.layout.dialog_live_room_gift_bag, and bind resolves the three
 * children in order. bind builds the binding only when all three are present; otherwise it throws
 * with the resource name of the first missing one.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogLiveRoomGiftBagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Found by ID pb_dialog_common_web_view, unlike the other two children, whose IDs carry this
     * layout's name. The layout must keep that ID for bind to succeed.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    private DialogLiveRoomGiftBagBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView imageView, @NonNull ProgressBar progressBar2, @NonNull WebView webView2) {
        this.rootView = rootView2;
        this.closeIcon = imageView;
        this.progressBar = progressBar2;
        this.webView = webView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLiveRoomGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveRoomGiftBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_live_room_gift_bag, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveRoomGiftBagBinding bind(@NonNull View rootView2) {
        int id = R.id.iv_dialog_live_room_gift_bag_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_dialog_live_room_gift_bag_close);
        if (imageView != null) {
            // id is updated before each lookup so the exception reports the view that was not
            // found, e.g. pb_dialog_common_web_view when the progress bar is absent.
            id = R.id.pb_dialog_common_web_view;
            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, R.id.pb_dialog_common_web_view);
            if (progressBar2 != null) {
                id = R.id.wv_dialog_live_room_gift_bag_web;
                WebView webView = (WebView) ViewBindings.findChildViewById(rootView2, R.id.wv_dialog_live_room_gift_bag_web);
                if (webView != null) {
                    // The cast to ConstraintLayout fails with ClassCastException if the layout
                    // root is another class.
                    return new DialogLiveRoomGiftBagBinding((ConstraintLayout) rootView2, imageView, progressBar2, webView);
                }
            }
        }
        // The failure type is NullPointerException, not an inflation exception, so code that
        // guards against layout mismatches has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
