/*
 * Gives typed access to the four required children of the dialog_voice_live_room_kick_user_by_im
 * layout. The inflate overloads inflate that layout and pass its root to bind. bind resolves the
 * time, close, icon and content views in that order and creates the binding only when none is
 * missing; otherwise it throws a NullPointerException naming the absent id.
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
 * Holds the views of dialog_voice_live_room_kick_user_by_im; every field is non-null once bind returns.
 */
public final class DialogVoiceLiveRoomKickUserByImBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomKickUserByImTime;

    /**
     * The close control is typed as TextView, not ImageView, so it offers text methods such as
     * setText.
     */
    @NonNull
    public final TextView tvDialogVoiceLiveRoomKickUserByImClose;

    @NonNull
    public final ImageView ivDialogVoiceLiveRoomKickUserByImIcon;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomKickUserByImContent;

    /**
     * Parameters follow the order bind finds them in; three of them are TextViews, so swapping two
     * of them would still compile but would wire fields to the wrong views.
     */
    private DialogVoiceLiveRoomKickUserByImBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogVoiceLiveRoomKickUserByImTime, @NonNull TextView tvDialogVoiceLiveRoomKickUserByImClose, @NonNull ImageView ivDialogVoiceLiveRoomKickUserByImIcon, @NonNull TextView tvDialogVoiceLiveRoomKickUserByImContent) {
        this.rootView = rootView;
        this.tvDialogVoiceLiveRoomKickUserByImTime = tvDialogVoiceLiveRoomKickUserByImTime;
        this.tvDialogVoiceLiveRoomKickUserByImClose = tvDialogVoiceLiveRoomKickUserByImClose;
        this.ivDialogVoiceLiveRoomKickUserByImIcon = ivDialogVoiceLiveRoomKickUserByImIcon;
        this.tvDialogVoiceLiveRoomKickUserByImContent = tvDialogVoiceLiveRoomKickUserByImContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoiceLiveRoomKickUserByImBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither takes a parent nor attaches, which leaves the root without
        // LayoutParams until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceLiveRoomKickUserByImBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false keeps the returned view as the layout root
        // while still building its LayoutParams from the parent.
        View root = inflater.inflate(R.layout.dialog_voice_live_room_kick_user_by_im, parent, false);
        // A null parent together with attachToParent true makes this call throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceLiveRoomKickUserByImBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of lookups decides which id is reported: if both time and icon are
            // missing, the error names the time view because it is checked first.
            id = R.id.tv_dialog_voice_live_room_kick_user_by_im_time;
            TextView tvDialogVoiceLiveRoomKickUserByImTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomKickUserByImTime == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_kick_user_by_im_close;
            TextView tvDialogVoiceLiveRoomKickUserByImClose = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomKickUserByImClose == null) {
                break missingId;
            }

            id = R.id.iv_dialog_voice_live_room_kick_user_by_im_icon;
            ImageView ivDialogVoiceLiveRoomKickUserByImIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogVoiceLiveRoomKickUserByImIcon == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_kick_user_by_im_content;
            TextView tvDialogVoiceLiveRoomKickUserByImContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomKickUserByImContent == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null; the LinearLayout cast throws
            // ClassCastException if the layout root is of another class.
            return new DialogVoiceLiveRoomKickUserByImBinding((LinearLayout) rootView, tvDialogVoiceLiveRoomKickUserByImTime, tvDialogVoiceLiveRoomKickUserByImClose, ivDialogVoiceLiveRoomKickUserByImIcon, tvDialogVoiceLiveRoomKickUserByImContent);
        }
        // id holds the last id assigned before the break, which is the first missing one;
        // getResourceName expands it to the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
