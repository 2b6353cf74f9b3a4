/*
 * Binds the single required child of the dialog_voice_live_room_self_apply_seat_status layout, a
 * view typed only as View. The inflate overloads inflate the layout and pass its root to bind.
 * bind returns the binding if the child is found and otherwise throws a NullPointerException
 * naming its id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of dialog_voice_live_room_self_apply_seat_status; every field is non-null once bind returns.
 */
public final class DialogVoiceLiveRoomSelfApplySeatStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as View, so callers can set click listeners or visibility but need a cast for anything
     * more specific.
     */
    @NonNull
    public final View confirmButton;

    private DialogVoiceLiveRoomSelfApplySeatStatusBinding(@NonNull LinearLayout rootView, @NonNull View confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoiceLiveRoomSelfApplySeatStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceLiveRoomSelfApplySeatStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself; when attachToParent is true,
        // the parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.dialog_voice_live_room_self_apply_seat_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceLiveRoomSelfApplySeatStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm_button;
            View confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Needs the layout root to be a LinearLayout, or the cast throws ClassCastException.
            return new DialogVoiceLiveRoomSelfApplySeatStatusBinding((LinearLayout) rootView, confirmButton);
        }
        // Only one lookup exists, so reaching here always means confirm_button was not found among
        // the root's descendants.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
