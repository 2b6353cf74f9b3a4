/*
 * Wraps the dialog_voice_live_room_set_host_list layout in a typed holder for its LinearLayout
 * root, a RecyclerView and two plain views. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and throws at the first id it does not find, so a holder is built
 * only when all three exist.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of dialog_voice_live_room_set_host_list; every field is non-null once bind returns.
 */
public final class DialogVoiceLiveRoomSetHostListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView hostList;

    @NonNull
    public final View emptyLayout;

    @NonNull
    public final View closeButton;

    private DialogVoiceLiveRoomSetHostListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView hostList, @NonNull View emptyLayout, @NonNull View closeButton) {
        this.rootView = rootView;
        this.hostList = hostList;
        this.emptyLayout = emptyLayout;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoiceLiveRoomSetHostListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceLiveRoomSetHostListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it; attaching is
        // left to addView below, so bind always gets the bare root, and attachToParent true with a
        // null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_voice_live_room_set_host_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceLiveRoomSetHostListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the id of the
        // first missing view.
        missingId: {
            id = R.id.rcv_dialog_voice_live_room_set_host_list;
            // findChildViewById searches the children of rootView, never rootView itself, and
            // yields null when nothing matches or rootView is not a ViewGroup.
            RecyclerView hostList = ViewBindings.findChildViewById(rootView, id);
            if (hostList == null) {
                break missingId;
            }

            id = R.id.cl_dialog_voice_live_room_set_host_list_empty;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.iv_dialog_voice_live_room_set_host_list_close;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new DialogVoiceLiveRoomSetHostListBinding((LinearLayout) rootView, hostList, emptyLayout, closeButton);
        }
        // Example: if hostList is found but emptyLayout is not, id still holds
        // R.id.cl_dialog_voice_live_room_set_host_list_empty and the message ends in
        // id/cl_dialog_voice_live_room_set_host_list_empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
