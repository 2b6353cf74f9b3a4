/*
 * Gives typed access to the image and text views of the notice item layout. inflate builds the
 * view tree and passes it to bind, which looks up both children by id and constructs the binding
 * only once both are found. A missing child makes bind throw a NullPointerException naming that
 * id, so callers can use both fields without null checks.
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

public final class ItemVideoLiveRoomNoticeViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivItemVideoLiveRoomNoticeViewImg;
    /**
     * bind finds this view with the generic findChildViewById, so whatever view has this id must
     * be a TextView or the assignment fails with ClassCastException.
     */
    @NonNull
    public final TextView tvItemVideoLiveRoomNoticeViewContent;

    private ItemVideoLiveRoomNoticeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemVideoLiveRoomNoticeViewImg,
            @NonNull TextView tvItemVideoLiveRoomNoticeViewContent) {
        this.rootView = rootView;
        this.ivItemVideoLiveRoomNoticeViewImg = ivItemVideoLiveRoomNoticeViewImg;
        this.tvItemVideoLiveRoomNoticeViewContent = tvItemVideoLiveRoomNoticeViewContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoLiveRoomNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoLiveRoomNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the root, not parent, is what gets bound; addView is applied only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_video_live_room_notice_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoLiveRoomNoticeViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // The image is checked before the content text, so when both are missing only the image id
        // appears in the error.
        missingId: {
            id = R.id.iv_item_video_live_room_notice_view_img;
            ImageView ivItemVideoLiveRoomNoticeViewImg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomNoticeViewImg == null) {
                break missingId;
            }

            id = R.id.tv_item_video_live_room_notice_view_content;
            TextView tvItemVideoLiveRoomNoticeViewContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVideoLiveRoomNoticeViewContent == null) {
                break missingId;
            }

            return new ItemVideoLiveRoomNoticeViewBinding((ConstraintLayout) rootView, ivItemVideoLiveRoomNoticeViewImg,
                    tvItemVideoLiveRoomNoticeViewContent);
        }
        // getResourceName gives the id in package:id/name form, so the message names the view
        // rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
