/*
 * Gives typed access to the two image views of the edit-notice background item layout. inflate
 * builds the view tree and passes it to bind, which looks up both children by id and builds an
 * instance only when both exist. Otherwise bind throws a NullPointerException naming the first
 * missing id, so any binding it returns holds two non-null views.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemVideoLiveRoomEditNoticeBackgroundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivItemVideoLiveRoomEditNoticeBackground;
    /**
     * Looked up second, so its absence is reported only when the background view was found.
     */
    @NonNull
    public final ImageView ivItemVideoLiveRoomEditNoticeBackgroundCb;

    private ItemVideoLiveRoomEditNoticeBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemVideoLiveRoomEditNoticeBackground,
            @NonNull ImageView ivItemVideoLiveRoomEditNoticeBackgroundCb) {
        this.rootView = rootView;
        this.ivItemVideoLiveRoomEditNoticeBackground = ivItemVideoLiveRoomEditNoticeBackground;
        this.ivItemVideoLiveRoomEditNoticeBackgroundCb = ivItemVideoLiveRoomEditNoticeBackgroundCb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoLiveRoomEditNoticeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoLiveRoomEditNoticeBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the call returns the item root and not parent; parent only supplies
        // the LayoutParams type, and attaching happens separately below.
        View root = inflater.inflate(R.layout.item_video_live_room_edit_notice_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoLiveRoomEditNoticeBackgroundBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // The labeled block lets both failed checks share the one throw after it.
        missingId: {
            id = R.id.iv_item_video_live_room_edit_notice_background;
            ImageView ivItemVideoLiveRoomEditNoticeBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomEditNoticeBackground == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_edit_notice_background_cb;
            ImageView ivItemVideoLiveRoomEditNoticeBackgroundCb = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomEditNoticeBackgroundCb == null) {
                break missingId;
            }

            // The cast holds only while the layout's root stays a ConstraintLayout; otherwise a
            // ClassCastException is thrown here.
            return new ItemVideoLiveRoomEditNoticeBackgroundBinding((ConstraintLayout) rootView, ivItemVideoLiveRoomEditNoticeBackground,
                    ivItemVideoLiveRoomEditNoticeBackgroundCb);
        }
        // id still holds the lookup that failed, so the message names that view's resource, such
        // as ...:id/iv_item_video_live_room_edit_notice_background_cb.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
