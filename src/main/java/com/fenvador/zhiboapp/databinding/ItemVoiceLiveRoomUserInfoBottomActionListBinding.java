/*
 * Gives typed access to an action name text and a guard count text in one item of a user info
 * panel's bottom action list. Either inflate overload inflates the layout and passes the root to
 * bind, which requires both IDs and throws naming the first one missing.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_voice_live_room_user_info_bottom_action_list; every field is non-null once bind returns.
 */
public final class ItemVoiceLiveRoomUserInfoBottomActionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvActionName;

    @NonNull
    public final TextView tvGuardCount;

    private ItemVoiceLiveRoomUserInfoBottomActionListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvActionName, @NonNull TextView tvGuardCount) {
        this.rootView = rootView;
        this.tvActionName = tvActionName;
        this.tvGuardCount = tvGuardCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceLiveRoomUserInfoBottomActionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceLiveRoomUserInfoBottomActionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the return value is the item root, not the parent, and
        // bind looks in the right tree.
        View root = inflater.inflate(R.layout.item_voice_live_room_user_info_bottom_action_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceLiveRoomUserInfoBottomActionListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the ID that failed survives the break.
        missingId: {
            id = R.id.tv_action_name;
            TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
            if (tvActionName == null) {
                break missingId;
            }

            id = R.id.tv_guard_count;
            TextView tvGuardCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGuardCount == null) {
                break missingId;
            }

            return new ItemVoiceLiveRoomUserInfoBottomActionListBinding((LinearLayout) rootView, tvActionName, tvGuardCount);
        }
        // Example: if tv_action_name is found but tv_guard_count is not, id holds
        // R.id.tv_guard_count and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
