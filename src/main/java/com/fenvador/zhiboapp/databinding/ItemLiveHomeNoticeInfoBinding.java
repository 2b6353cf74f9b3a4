/*
 * Binds the item_live_home_notice_info layout: an image plus name, time and title texts under a
 * ConstraintLayout root. inflate builds the layout without attaching it, adds it to the parent
 * only when asked, and passes the root to bind. bind looks the four ids up in a fixed order, stops
 * at the first that is missing and throws with its name, so a returned binding never holds a null
 * view.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemLiveHomeNoticeInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Private; bind is the only caller, and it passes views it has already checked for null.
     */
    private ItemLiveHomeNoticeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull TextView name, @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ItemLiveHomeNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveHomeNoticeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so inflate returns the item root; when attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_live_home_notice_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveHomeNoticeInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // If image and name are found but time is not, id holds
            // R.id.tv_item_live_home_notice_info_time at the break, title is never searched, and
            // the message names the time view.
            id = R.id.iv_item_live_home_notice_info_img;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_item_live_home_notice_info_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_item_live_home_notice_info_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_item_live_home_notice_info_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemLiveHomeNoticeInfoBinding((ConstraintLayout) rootView, image, name, time, title);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
