/*
 * Gives typed access to an avatar, a frame and two medal images in one item of a voice live room
 * user list, whose root is a FrameLayout. The inflate overloads inflate the layout and call bind,
 * which checks the four IDs in declaration order and throws naming the first missing one. All
 * fields are final and set only in the private constructor, so a binding's views are fixed once
 * created.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_voice_live_room_user_list; every field is non-null once bind returns.
 */
public final class ItemVoiceLiveRoomUserListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final ImageView ivFirstMedal;

    @NonNull
    public final ImageView ivSecondMedal;

    private ItemVoiceLiveRoomUserListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivFrame, @NonNull ImageView ivFirstMedal, @NonNull ImageView ivSecondMedal) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivFirstMedal = ivFirstMedal;
        this.ivSecondMedal = ivSecondMedal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceLiveRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceLiveRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, so the inflater returns the item root rather than
        // the parent, and bind searches the item's own views.
        View root = inflater.inflate(R.layout.item_voice_live_room_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceLiveRoomUserListBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so a break exits with id naming the view that
        // came back null.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_frame;
            ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame == null) {
                break missingId;
            }

            id = R.id.iv_first_medal;
            ImageView ivFirstMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstMedal == null) {
                break missingId;
            }

            id = R.id.iv_second_medal;
            ImageView ivSecondMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondMedal == null) {
                break missingId;
            }

            return new ItemVoiceLiveRoomUserListBinding((FrameLayout) rootView, ivAvatar, ivFrame, ivFirstMedal, ivSecondMedal);
        }
        // Example: if iv_avatar and iv_frame are found but iv_first_medal is not, iv_second_medal
        // is never checked and the message names iv_first_medal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
