/*
 * Gives typed access to one information item in a voice live room: a content text, left, right and
 * extra icons, and a container view. Both inflate overloads hand the inflated root to bind, which
 * checks the five IDs in order and throws on the first missing one instead of returning a partial
 * binding. Since every field is final and set only by the private constructor, code holding a
 * binding can use each field without null checks.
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
 * Holds the views of item_voice_live_room_information; every field is non-null once bind returns.
 */
public final class ItemVoiceLiveRoomInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemVoiceLiveRoomInformationContent;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final ImageView ivExtraIcon;

    /**
     * Typed as plain View, so bind accepts any widget with the layout_container ID; treating it as
     * a particular layout needs a cast.
     */
    @NonNull
    public final View layoutContainer;

    private ItemVoiceLiveRoomInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemVoiceLiveRoomInformationContent, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon, @NonNull ImageView ivExtraIcon, @NonNull View layoutContainer) {
        this.rootView = rootView;
        this.tvItemVoiceLiveRoomInformationContent = tvItemVoiceLiveRoomInformationContent;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.ivExtraIcon = ivExtraIcon;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceLiveRoomInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceLiveRoomInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag passed to the inflater is always false, so the value returned is the item root
        // rather than the parent, and bind searches the item's own tree.
        View root = inflater.inflate(R.layout.item_voice_live_room_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceLiveRoomInformationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so at a break it holds exactly the ID that came
        // back null.
        missingId: {
            id = R.id.tv_item_voice_live_room_information_content;
            TextView tvItemVoiceLiveRoomInformationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVoiceLiveRoomInformationContent == null) {
                break missingId;
            }

            id = R.id.iv_left_icon;
            ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.iv_right_icon;
            ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }

            id = R.id.iv_extra_icon;
            ImageView ivExtraIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivExtraIcon == null) {
                break missingId;
            }

            id = R.id.layout_container;
            View layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            return new ItemVoiceLiveRoomInformationBinding((LinearLayout) rootView, tvItemVoiceLiveRoomInformationContent, ivLeftIcon, ivRightIcon, ivExtraIcon, layoutContainer);
        }
        // Example: if the content text and ivLeftIcon are found but iv_right_icon is not, the
        // checks for iv_extra_icon and layout_container are skipped and the message names
        // iv_right_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
