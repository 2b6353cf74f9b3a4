/*
 * Gives typed access to a divider, an icon and a name text in one item of a user info panel's
 * "more" action list. Inflation goes through bind, which looks up the three IDs in order and
 * throws on the first one missing, so a binding never holds a null view.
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
 * Holds the views of item_voice_live_room_user_info_more_action_list; every field is non-null once bind returns.
 */
public final class ItemVoiceLiveRoomUserInfoMoreActionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any view with the v_divider ID passes bind; showing or hiding it
     * needs nothing more specific.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private ItemVoiceLiveRoomUserInfoMoreActionListBinding(@NonNull LinearLayout rootView, @NonNull View vDivider, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.vDivider = vDivider;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceLiveRoomUserInfoMoreActionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceLiveRoomUserInfoMoreActionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater makes it return the item root, so bind searches this item
        // and attaching happens only once, below.
        View root = inflater.inflate(R.layout.item_voice_live_room_user_info_more_action_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceLiveRoomUserInfoMoreActionListBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID being looked up, so after a break it names the first view not found.
        missingId: {
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemVoiceLiveRoomUserInfoMoreActionListBinding((LinearLayout) rootView, vDivider, ivIcon, tvName);
        }
        // Example: if v_divider is found but iv_icon is not, tv_name is never looked up and the
        // message names iv_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
