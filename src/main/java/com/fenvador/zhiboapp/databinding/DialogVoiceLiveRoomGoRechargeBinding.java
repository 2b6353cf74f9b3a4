/*
 * Binds a LinearLayout-rooted layout with two text views. inflate builds the tree and attaches it
 * if asked. bind then looks up the two children by id and either returns a binding holding them or
 * throws a NullPointerException naming the first id it could not find.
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
 * Holds the views of dialog_voice_live_room_go_recharge; every field is non-null once bind returns.
 */
public final class DialogVoiceLiveRoomGoRechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomGoRecharge;

    /**
     * Looked up second, so it is reported absent only when tvDialogVoiceLiveRoomGoRecharge was
     * found.
     */
    @NonNull
    public final TextView tvDialogVoiceLiveRoomGoRechargeDismiss;

    private DialogVoiceLiveRoomGoRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogVoiceLiveRoomGoRecharge, @NonNull TextView tvDialogVoiceLiveRoomGoRechargeDismiss) {
        this.rootView = rootView;
        this.tvDialogVoiceLiveRoomGoRecharge = tvDialogVoiceLiveRoomGoRecharge;
        this.tvDialogVoiceLiveRoomGoRechargeDismiss = tvDialogVoiceLiveRoomGoRechargeDismiss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoiceLiveRoomGoRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent, so the result's root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceLiveRoomGoRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise the addView call below
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_voice_live_room_go_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceLiveRoomGoRechargeBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups in field order; e.g. if the first is found and the dismiss view is not, id
        // ends as R.id.tv_dialog_voice_live_room_go_recharge_dismiss for the message.
        missingId: {
            id = R.id.tv_dialog_voice_live_room_go_recharge;
            TextView tvDialogVoiceLiveRoomGoRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomGoRecharge == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_go_recharge_dismiss;
            TextView tvDialogVoiceLiveRoomGoRechargeDismiss = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomGoRechargeDismiss == null) {
                break missingId;
            }

            return new DialogVoiceLiveRoomGoRechargeBinding((LinearLayout) rootView, tvDialogVoiceLiveRoomGoRecharge, tvDialogVoiceLiveRoomGoRechargeDismiss);
        }
        // Runs only after a break, never after the return inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
