/*
 * Gives typed access to a room info text and a room background image in one voice live room list
 * item. The inflate overloads inflate the layout and call bind, which checks both IDs in order and
 * throws naming whichever it failed to find first.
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
 * Holds the views of item_voice_live_room_list; every field is non-null once bind returns.
 */
public final class ItemVoiceLiveRoomListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRoomInfo;

    @NonNull
    public final ImageView ivRoomBackground;

    private ItemVoiceLiveRoomListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRoomInfo, @NonNull ImageView ivRoomBackground) {
        this.rootView = rootView;
        this.tvRoomInfo = tvRoomInfo;
        this.ivRoomBackground = ivRoomBackground;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping the inflater's flag false means bind always gets the item root, whether or not
        // the root is attached afterwards.
        View root = inflater.inflate(R.layout.item_voice_live_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceLiveRoomListBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each lookup, a break leaves it on the ID that was not found.
        missingId: {
            id = R.id.tv_room_info;
            TextView tvRoomInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomInfo == null) {
                break missingId;
            }

            id = R.id.iv_room_background;
            ImageView ivRoomBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomBackground == null) {
                break missingId;
            }

            return new ItemVoiceLiveRoomListBinding((LinearLayout) rootView, tvRoomInfo, ivRoomBackground);
        }
        // Example: with tv_room_info missing, the block exits at once, so iv_room_background is
        // never checked and the message names tv_room_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
