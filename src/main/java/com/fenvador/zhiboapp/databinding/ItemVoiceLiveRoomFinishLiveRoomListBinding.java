/*
 * Gives typed access to a cover image and three text views (title, name, viewer count) in one item
 * of a finished live room list. The inflate overloads inflate the layout and pass its root to
 * bind, which checks the four IDs in order and throws on the first one missing. An instance can
 * only come from inflate or bind, since the constructor is private.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_voice_live_room_finish_live_room_list; every field is non-null once bind returns.
 */
public final class ItemVoiceLiveRoomFinishLiveRoomListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvViewerCount;

    private ItemVoiceLiveRoomFinishLiveRoomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvName, @NonNull TextView tvViewerCount) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvViewerCount = tvViewerCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceLiveRoomFinishLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceLiveRoomFinishLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means the returned view is always this item's root, even
        // when the caller asks for attaching, so bind searches the right tree.
        View root = inflater.inflate(R.layout.item_voice_live_room_finish_live_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceLiveRoomFinishLiveRoomListBinding bind(@NonNull View rootView) {
        int id;
        // id records the ID currently being looked up, so breaking out of this block carries the
        // failing ID to the throw below.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_viewer_count;
            TextView tvViewerCount = ViewBindings.findChildViewById(rootView, id);
            if (tvViewerCount == null) {
                break missingId;
            }

            return new ItemVoiceLiveRoomFinishLiveRoomListBinding((LinearLayout) rootView, ivCover, tvTitle, tvName, tvViewerCount);
        }
        // Example: with iv_cover and tv_title present but tv_name absent, the lookup stops there,
        // tv_viewer_count is never checked, and the message names tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
