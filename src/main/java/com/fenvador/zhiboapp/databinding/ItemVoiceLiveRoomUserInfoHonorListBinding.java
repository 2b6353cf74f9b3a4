/*
 * Gives typed access to a background image and a medal image in one item of a user info honor
 * list, whose root is a FrameLayout. Both inflate overloads end in bind, which resolves the two
 * IDs in order and either builds the binding or throws naming the missing one.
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
 * Holds the views of item_voice_live_room_user_info_honor_list; every field is non-null once bind returns.
 */
public final class ItemVoiceLiveRoomUserInfoHonorListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivHonorBackground;

    @NonNull
    public final ImageView ivHonorMedal;

    private ItemVoiceLiveRoomUserInfoHonorListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHonorBackground, @NonNull ImageView ivHonorMedal) {
        this.rootView = rootView;
        this.ivHonorBackground = ivHonorBackground;
        this.ivHonorMedal = ivHonorMedal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceLiveRoomUserInfoHonorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceLiveRoomUserInfoHonorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call so the returned view is the item root, which
        // bind requires.
        View root = inflater.inflate(R.layout.item_voice_live_room_user_info_honor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceLiveRoomUserInfoHonorListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id first, so a break leaves id on the ID that was not
        // found.
        missingId: {
            id = R.id.iv_honor_background;
            ImageView ivHonorBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivHonorBackground == null) {
                break missingId;
            }

            id = R.id.iv_honor_medal;
            ImageView ivHonorMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivHonorMedal == null) {
                break missingId;
            }

            return new ItemVoiceLiveRoomUserInfoHonorListBinding((FrameLayout) rootView, ivHonorBackground, ivHonorMedal);
        }
        // Example: if iv_honor_background is found but iv_honor_medal is not, the message names
        // iv_honor_medal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
