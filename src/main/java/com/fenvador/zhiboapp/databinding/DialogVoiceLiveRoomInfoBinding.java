/*
 * Wraps the inflated dialog_voice_live_room_info layout in one object whose final fields point at
 * its nine required child views. Both inflate overloads create the layout with LayoutInflater and
 * pass its root to bind. bind looks up every child by id and builds the instance only if all of
 * them are found. A missing child ends the lookup with a NullPointerException naming that id, so a
 * partly filled binding never exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of dialog_voice_live_room_info; every field is non-null once bind returns.
 */
public final class DialogVoiceLiveRoomInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomInfoEditNotice;

    @NonNull
    public final ImageView ivDialogVoiceLiveRoomInfoClose;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomInfoFavor;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomInfoReport;

    @NonNull
    public final ImageView ivDialogVoiceLiveRoomInfoCover;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomInfoRoomName;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomInfoRoomId;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomInfoNotice;

    /**
     * Only the reference is stored; nothing here sets an adapter or layout manager, so the caller
     * must attach both before the list can show items.
     */
    @NonNull
    public final RecyclerView rvDialogVoiceLiveRoomInfoManagers;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null;
     * the constructor just stores the references.
     */
    private DialogVoiceLiveRoomInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogVoiceLiveRoomInfoEditNotice, @NonNull ImageView ivDialogVoiceLiveRoomInfoClose, @NonNull TextView tvDialogVoiceLiveRoomInfoFavor, @NonNull TextView tvDialogVoiceLiveRoomInfoReport, @NonNull ImageView ivDialogVoiceLiveRoomInfoCover, @NonNull TextView tvDialogVoiceLiveRoomInfoRoomName, @NonNull TextView tvDialogVoiceLiveRoomInfoRoomId, @NonNull TextView tvDialogVoiceLiveRoomInfoNotice, @NonNull RecyclerView rvDialogVoiceLiveRoomInfoManagers) {
        this.rootView = rootView;
        this.tvDialogVoiceLiveRoomInfoEditNotice = tvDialogVoiceLiveRoomInfoEditNotice;
        this.ivDialogVoiceLiveRoomInfoClose = ivDialogVoiceLiveRoomInfoClose;
        this.tvDialogVoiceLiveRoomInfoFavor = tvDialogVoiceLiveRoomInfoFavor;
        this.tvDialogVoiceLiveRoomInfoReport = tvDialogVoiceLiveRoomInfoReport;
        this.ivDialogVoiceLiveRoomInfoCover = ivDialogVoiceLiveRoomInfoCover;
        this.tvDialogVoiceLiveRoomInfoRoomName = tvDialogVoiceLiveRoomInfoRoomName;
        this.tvDialogVoiceLiveRoomInfoRoomId = tvDialogVoiceLiveRoomInfoRoomId;
        this.tvDialogVoiceLiveRoomInfoNotice = tvDialogVoiceLiveRoomInfoNotice;
        this.rvDialogVoiceLiveRoomInfoManagers = rvDialogVoiceLiveRoomInfoManagers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoiceLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build LayoutParams from the root's layout
        // attributes, so they are dropped until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching. The parent still supplies LayoutParams,
        // and inflate returns the layout root rather than the parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.dialog_voice_live_room_info, parent, false);
        // If attachToParent is true and parent is null, parent.addView throws
        // NullPointerException, so a parent is required whenever attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceLiveRoomInfoBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Each failed lookup breaks out to the throw below; the return at the end of the block
        // runs only when all nine views were found.
        missingId: {
            id = R.id.tv_dialog_voice_live_room_info_edit_notice;
            // findChildViewById searches the children of rootView and their subtrees and returns
            // null, rather than throwing, when no view has the id.
            TextView tvDialogVoiceLiveRoomInfoEditNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomInfoEditNotice == null) {
                break missingId;
            }

            id = R.id.iv_dialog_voice_live_room_info_close;
            ImageView ivDialogVoiceLiveRoomInfoClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogVoiceLiveRoomInfoClose == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_info_favor;
            TextView tvDialogVoiceLiveRoomInfoFavor = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomInfoFavor == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_info_report;
            TextView tvDialogVoiceLiveRoomInfoReport = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomInfoReport == null) {
                break missingId;
            }

            id = R.id.iv_dialog_voice_live_room_info_cover;
            ImageView ivDialogVoiceLiveRoomInfoCover = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogVoiceLiveRoomInfoCover == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_info_room_name;
            TextView tvDialogVoiceLiveRoomInfoRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomInfoRoomName == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_info_room_id;
            TextView tvDialogVoiceLiveRoomInfoRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomInfoRoomId == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_info_notice;
            TextView tvDialogVoiceLiveRoomInfoNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomInfoNotice == null) {
                break missingId;
            }

            id = R.id.rv_dialog_voice_live_room_info_managers;
            RecyclerView rvDialogVoiceLiveRoomInfoManagers = ViewBindings.findChildViewById(rootView, id);
            if (rvDialogVoiceLiveRoomInfoManagers == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root class
            // throws ClassCastException here, even after every child was found.
            return new DialogVoiceLiveRoomInfoBinding((LinearLayout) rootView, tvDialogVoiceLiveRoomInfoEditNotice, ivDialogVoiceLiveRoomInfoClose, tvDialogVoiceLiveRoomInfoFavor, tvDialogVoiceLiveRoomInfoReport, ivDialogVoiceLiveRoomInfoCover, tvDialogVoiceLiveRoomInfoRoomName, tvDialogVoiceLiveRoomInfoRoomId, tvDialogVoiceLiveRoomInfoNotice, rvDialogVoiceLiveRoomInfoManagers);
        }
        // Example: if edit notice, close and favor are found but report is not, id still holds the
        // report id, and getResourceName turns it into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
