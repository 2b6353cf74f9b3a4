/*
 * Binds the twenty required child views of the dialog_voice_live_room_manager layout to final
 * fields, so dialog code can reach them without repeated lookups. The inflate overloads inflate
 * the layout and hand its root to bind, which looks up each id in a fixed sequence. The binding is
 * constructed only after every lookup succeeds; the first missing id aborts with a
 * NullPointerException that carries its resource name. Nothing here changes visibility, text or
 * listeners, so which containers show and how the views react is decided by the code using the
 * binding.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView;

/**
 * Holds the views of dialog_voice_live_room_manager; every field is non-null once bind returns.
 */
public final class DialogVoiceLiveRoomManagerBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four ConstraintLayout fields are separate containers found anywhere below the root; the
     * binding records neither how they nest nor which one is visible.
     */
    @NonNull
    public final ConstraintLayout clDialogVoiceLiveRoomManagerMain;

    @NonNull
    public final ConstraintLayout clDialogVoiceLiveRoomManagerEditName;

    @NonNull
    public final ConstraintLayout clDialogVoiceLiveRoomManagerEditBackground;

    @NonNull
    public final ConstraintLayout clDialogVoiceLiveRoomManagerStopTalk;

    @NonNull
    public final ImageView ivDialogVoiceLiveRoomManagerClose;

    @NonNull
    public final ImageView ivDialogVoiceLiveRoomManagerToolbarBack;

    /**
     * Typed only as View, so callers reach just View methods such as setOnClickListener or
     * setVisibility without a cast; bind accepts a view of any class under this id.
     */
    @NonNull
    public final View vDialogVoiceLiveRoomManagerMainRoomName;

    @NonNull
    public final View vDialogVoiceLiveRoomManagerMainRoomBackground;

    @NonNull
    public final View vDialogVoiceLiveRoomManagerMainStopTalkList;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomManagerEditNameSave;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomManagerEditBackgroundSave;

    @NonNull
    public final View vDialogVoiceLiveRoomManagerMainControlList;

    /**
     * An EditText reference; its getText returns the live Editable, so reading it always reflects
     * what is currently typed.
     */
    @NonNull
    public final EditText etDialogVoiceLiveRoomManagerEditName;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomManagerToolbarTitle;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomManagerMainRoomName;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomManagerEditNameCurrent;

    @NonNull
    public final LinearLayout llDialogVoiceLiveRoomManagerStopTalkEmpty;

    @NonNull
    public final RecyclerView rvDialogVoiceLiveRoomManagerEditBackground;

    /**
     * Held as a plain View whatever its runtime class; the binding exposes nothing beyond the View
     * API for it.
     */
    @NonNull
    public final View groupDialogVoiceLiveRoomManagerControlList;

    /**
     * Kept with its own declared type rather than RecyclerView, so callers can use that class's
     * members without casting.
     */
    @NonNull
    public final XRecyclerView xrvDialogVoiceLiveRoomManagerStopTalkList;

    /**
     * Takes the twenty children in the order bind looks them up. Several arguments share a type,
     * such as the five TextViews and the four ConstraintLayouts, so swapping two of them would
     * compile but bind fields to the wrong views.
     */
    private DialogVoiceLiveRoomManagerBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clDialogVoiceLiveRoomManagerMain, @NonNull ConstraintLayout clDialogVoiceLiveRoomManagerEditName, @NonNull ConstraintLayout clDialogVoiceLiveRoomManagerEditBackground, @NonNull ConstraintLayout clDialogVoiceLiveRoomManagerStopTalk, @NonNull ImageView ivDialogVoiceLiveRoomManagerClose, @NonNull ImageView ivDialogVoiceLiveRoomManagerToolbarBack, @NonNull View vDialogVoiceLiveRoomManagerMainRoomName, @NonNull View vDialogVoiceLiveRoomManagerMainRoomBackground, @NonNull View vDialogVoiceLiveRoomManagerMainStopTalkList, @NonNull TextView tvDialogVoiceLiveRoomManagerEditNameSave, @NonNull TextView tvDialogVoiceLiveRoomManagerEditBackgroundSave, @NonNull View vDialogVoiceLiveRoomManagerMainControlList, @NonNull EditText etDialogVoiceLiveRoomManagerEditName, @NonNull TextView tvDialogVoiceLiveRoomManagerToolbarTitle, @NonNull TextView tvDialogVoiceLiveRoomManagerMainRoomName, @NonNull TextView tvDialogVoiceLiveRoomManagerEditNameCurrent, @NonNull LinearLayout llDialogVoiceLiveRoomManagerStopTalkEmpty, @NonNull RecyclerView rvDialogVoiceLiveRoomManagerEditBackground, @NonNull View groupDialogVoiceLiveRoomManagerControlList, @NonNull XRecyclerView xrvDialogVoiceLiveRoomManagerStopTalkList) {
        this.rootView = rootView;
        this.clDialogVoiceLiveRoomManagerMain = clDialogVoiceLiveRoomManagerMain;
        this.clDialogVoiceLiveRoomManagerEditName = clDialogVoiceLiveRoomManagerEditName;
        this.clDialogVoiceLiveRoomManagerEditBackground = clDialogVoiceLiveRoomManagerEditBackground;
        this.clDialogVoiceLiveRoomManagerStopTalk = clDialogVoiceLiveRoomManagerStopTalk;
        this.ivDialogVoiceLiveRoomManagerClose = ivDialogVoiceLiveRoomManagerClose;
        this.ivDialogVoiceLiveRoomManagerToolbarBack = ivDialogVoiceLiveRoomManagerToolbarBack;
        this.vDialogVoiceLiveRoomManagerMainRoomName = vDialogVoiceLiveRoomManagerMainRoomName;
        this.vDialogVoiceLiveRoomManagerMainRoomBackground = vDialogVoiceLiveRoomManagerMainRoomBackground;
        this.vDialogVoiceLiveRoomManagerMainStopTalkList = vDialogVoiceLiveRoomManagerMainStopTalkList;
        this.tvDialogVoiceLiveRoomManagerEditNameSave = tvDialogVoiceLiveRoomManagerEditNameSave;
        this.tvDialogVoiceLiveRoomManagerEditBackgroundSave = tvDialogVoiceLiveRoomManagerEditBackgroundSave;
        this.vDialogVoiceLiveRoomManagerMainControlList = vDialogVoiceLiveRoomManagerMainControlList;
        this.etDialogVoiceLiveRoomManagerEditName = etDialogVoiceLiveRoomManagerEditName;
        this.tvDialogVoiceLiveRoomManagerToolbarTitle = tvDialogVoiceLiveRoomManagerToolbarTitle;
        this.tvDialogVoiceLiveRoomManagerMainRoomName = tvDialogVoiceLiveRoomManagerMainRoomName;
        this.tvDialogVoiceLiveRoomManagerEditNameCurrent = tvDialogVoiceLiveRoomManagerEditNameCurrent;
        this.llDialogVoiceLiveRoomManagerStopTalkEmpty = llDialogVoiceLiveRoomManagerStopTalkEmpty;
        this.rvDialogVoiceLiveRoomManagerEditBackground = rvDialogVoiceLiveRoomManagerEditBackground;
        this.groupDialogVoiceLiveRoomManagerControlList = groupDialogVoiceLiveRoomManagerControlList;
        this.xrvDialogVoiceLiveRoomManagerStopTalkList = xrvDialogVoiceLiveRoomManagerStopTalkList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoiceLiveRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes get no LayoutParams until a
        // container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceLiveRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, not the parent; the parent is
        // still passed so it can build LayoutParams from the XML.
        View root = inflater.inflate(R.layout.dialog_voice_live_room_manager, parent, false);
        // Callers asking to attach must supply a parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceLiveRoomManagerBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so when the block is left early it holds exactly the id
        // that failed.
        int id;
        // Every failed check breaks to the throw after the block; falling through to the return
        // means all twenty lookups succeeded.
        missingId: {
            // Example: a layout lacking only the stop-talk list passes the first nineteen checks
            // and breaks at the last, so the message names
            // xrv_dialog_voice_live_room_manager_stop_talk_list.
            id = R.id.cl_dialog_voice_live_room_manager_main;
            ConstraintLayout clDialogVoiceLiveRoomManagerMain = ViewBindings.findChildViewById(rootView, id);
            if (clDialogVoiceLiveRoomManagerMain == null) {
                break missingId;
            }

            id = R.id.cl_dialog_voice_live_room_manager_edit_name;
            ConstraintLayout clDialogVoiceLiveRoomManagerEditName = ViewBindings.findChildViewById(rootView, id);
            if (clDialogVoiceLiveRoomManagerEditName == null) {
                break missingId;
            }

            id = R.id.cl_dialog_voice_live_room_manager_edit_background;
            ConstraintLayout clDialogVoiceLiveRoomManagerEditBackground = ViewBindings.findChildViewById(rootView, id);
            if (clDialogVoiceLiveRoomManagerEditBackground == null) {
                break missingId;
            }

            id = R.id.cl_dialog_voice_live_room_manager_stop_talk;
            ConstraintLayout clDialogVoiceLiveRoomManagerStopTalk = ViewBindings.findChildViewById(rootView, id);
            if (clDialogVoiceLiveRoomManagerStopTalk == null) {
                break missingId;
            }

            id = R.id.iv_dialog_voice_live_room_manager_close;
            ImageView ivDialogVoiceLiveRoomManagerClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogVoiceLiveRoomManagerClose == null) {
                break missingId;
            }

            id = R.id.iv_dialog_voice_live_room_manager_toolbar_back;
            ImageView ivDialogVoiceLiveRoomManagerToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogVoiceLiveRoomManagerToolbarBack == null) {
                break missingId;
            }

            id = R.id.v_dialog_voice_live_room_manager_main_room_name;
            View vDialogVoiceLiveRoomManagerMainRoomName = ViewBindings.findChildViewById(rootView, id);
            if (vDialogVoiceLiveRoomManagerMainRoomName == null) {
                break missingId;
            }

            id = R.id.v_dialog_voice_live_room_manager_main_room_background;
            View vDialogVoiceLiveRoomManagerMainRoomBackground = ViewBindings.findChildViewById(rootView, id);
            if (vDialogVoiceLiveRoomManagerMainRoomBackground == null) {
                break missingId;
            }

            id = R.id.v_dialog_voice_live_room_manager_main_stop_talk_list;
            View vDialogVoiceLiveRoomManagerMainStopTalkList = ViewBindings.findChildViewById(rootView, id);
            if (vDialogVoiceLiveRoomManagerMainStopTalkList == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_manager_edit_name_save;
            TextView tvDialogVoiceLiveRoomManagerEditNameSave = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomManagerEditNameSave == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_manager_edit_background_save;
            TextView tvDialogVoiceLiveRoomManagerEditBackgroundSave = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomManagerEditBackgroundSave == null) {
                break missingId;
            }

            id = R.id.v_dialog_voice_live_room_manager_main_control_list;
            View vDialogVoiceLiveRoomManagerMainControlList = ViewBindings.findChildViewById(rootView, id);
            if (vDialogVoiceLiveRoomManagerMainControlList == null) {
                break missingId;
            }

            // Besides the null check, the assignment performs a cast to EditText. A view of
            // another class under this id passes findChildViewById but throws ClassCastException
            // here, not the missing-view error.
            id = R.id.et_dialog_voice_live_room_manager_edit_name;
            EditText etDialogVoiceLiveRoomManagerEditName = ViewBindings.findChildViewById(rootView, id);
            if (etDialogVoiceLiveRoomManagerEditName == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_manager_toolbar_title;
            TextView tvDialogVoiceLiveRoomManagerToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomManagerToolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_manager_main_room_name;
            TextView tvDialogVoiceLiveRoomManagerMainRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomManagerMainRoomName == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_manager_edit_name_current;
            TextView tvDialogVoiceLiveRoomManagerEditNameCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomManagerEditNameCurrent == null) {
                break missingId;
            }

            id = R.id.ll_dialog_voice_live_room_manager_stop_talk_empty;
            // The lookup searches only the descendants of rootView, so an id carried by the root
            // itself would count as missing here.
            LinearLayout llDialogVoiceLiveRoomManagerStopTalkEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llDialogVoiceLiveRoomManagerStopTalkEmpty == null) {
                break missingId;
            }

            id = R.id.rv_dialog_voice_live_room_manager_edit_background;
            RecyclerView rvDialogVoiceLiveRoomManagerEditBackground = ViewBindings.findChildViewById(rootView, id);
            if (rvDialogVoiceLiveRoomManagerEditBackground == null) {
                break missingId;
            }

            // Because the declared type is View, any view carrying this id is accepted, whatever
            // its class.
            id = R.id.group_dialog_voice_live_room_manager_control_list;
            View groupDialogVoiceLiveRoomManagerControlList = ViewBindings.findChildViewById(rootView, id);
            if (groupDialogVoiceLiveRoomManagerControlList == null) {
                break missingId;
            }

            id = R.id.xrv_dialog_voice_live_room_manager_stop_talk_list;
            XRecyclerView xrvDialogVoiceLiveRoomManagerStopTalkList = ViewBindings.findChildViewById(rootView, id);
            if (xrvDialogVoiceLiveRoomManagerStopTalkList == null) {
                break missingId;
            }

            // The LinearLayout cast needs the layout root to be a LinearLayout; another root class
            // throws ClassCastException after all children were found.
            return new DialogVoiceLiveRoomManagerBinding((LinearLayout) rootView, clDialogVoiceLiveRoomManagerMain, clDialogVoiceLiveRoomManagerEditName, clDialogVoiceLiveRoomManagerEditBackground, clDialogVoiceLiveRoomManagerStopTalk, ivDialogVoiceLiveRoomManagerClose, ivDialogVoiceLiveRoomManagerToolbarBack, vDialogVoiceLiveRoomManagerMainRoomName, vDialogVoiceLiveRoomManagerMainRoomBackground, vDialogVoiceLiveRoomManagerMainStopTalkList, tvDialogVoiceLiveRoomManagerEditNameSave, tvDialogVoiceLiveRoomManagerEditBackgroundSave, vDialogVoiceLiveRoomManagerMainControlList, etDialogVoiceLiveRoomManagerEditName, tvDialogVoiceLiveRoomManagerToolbarTitle, tvDialogVoiceLiveRoomManagerMainRoomName, tvDialogVoiceLiveRoomManagerEditNameCurrent, llDialogVoiceLiveRoomManagerStopTalkEmpty, rvDialogVoiceLiveRoomManagerEditBackground, groupDialogVoiceLiveRoomManagerControlList, xrvDialogVoiceLiveRoomManagerStopTalkList);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised instead of returning null, which keeps bind's @NonNull result true; callers that
        // can recover must catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
