/*
 * Binds the view tree of the LinearLayout-rooted dialog_voice_live_room_gift layout, which has
 * twelve required children: a VoiceLiveRoomGiftTopLayout, a ProgressBar, a RecyclerView and
 * several containers and text views. Callers create it with inflate or hand an existing root to
 * bind. bind resolves the children one by one, in the order the fields are declared, and stops at
 * the first one it cannot find. The constructor only stores what bind found, so every field of a
 * returned binding refers to a view inside getRoot.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomGiftTopLayout;

/**
 * Holds the views of dialog_voice_live_room_gift; every field is non-null once bind returns.
 */
public final class DialogVoiceLiveRoomGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A custom view type from this app; the id must map to this class or a subclass, otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final VoiceLiveRoomGiftTopLayout dialogVoiceLiveRoomGiftVgtl;

    /**
     * This and llDialogVoiceLiveRoomGiftDuobeiLayout are both LinearLayouts found by id; whether
     * one is nested in the other is set by the layout, not here.
     */
    @NonNull
    public final LinearLayout llDialogVoiceLiveRoomGiftProgressbar;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomGiftLevel;

    @NonNull
    public final ProgressBar pbDialogVoiceLiveRoomGift;

    @NonNull
    public final FrameLayout flDialogVoiceLiveRoomGift;

    @NonNull
    public final LinearLayout llDialogVoiceLiveRoomGiftDuobeiLayout;

    /**
     * The RecyclerView is only found here; the binding sets no adapter or layout manager, so the
     * caller must supply both before it shows items.
     */
    @NonNull
    public final RecyclerView rvDialogVoiceLiveRoomGiftDuobei;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomGiftTips;

    /**
     * Typed TextView despite its view prefix, so the layout must declare a TextView or subclass
     * for this id.
     */
    @NonNull
    public final TextView viewDialogVoiceLiveRoomGiftKnapsack;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomGiftBalance;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomGiftCount;

    @NonNull
    public final TextView tvDialogVoiceLiveRoomGiftSend;

    /**
     * Thirteen parameters in the same order as the field declarations. bind passes them by
     * position, so reordering them without matching the call in bind would silently swap views of
     * the same type.
     */
    private DialogVoiceLiveRoomGiftBinding(@NonNull LinearLayout rootView, @NonNull VoiceLiveRoomGiftTopLayout dialogVoiceLiveRoomGiftVgtl, @NonNull LinearLayout llDialogVoiceLiveRoomGiftProgressbar, @NonNull TextView tvDialogVoiceLiveRoomGiftLevel, @NonNull ProgressBar pbDialogVoiceLiveRoomGift, @NonNull FrameLayout flDialogVoiceLiveRoomGift, @NonNull LinearLayout llDialogVoiceLiveRoomGiftDuobeiLayout, @NonNull RecyclerView rvDialogVoiceLiveRoomGiftDuobei, @NonNull TextView tvDialogVoiceLiveRoomGiftTips, @NonNull TextView viewDialogVoiceLiveRoomGiftKnapsack, @NonNull TextView tvDialogVoiceLiveRoomGiftBalance, @NonNull TextView tvDialogVoiceLiveRoomGiftCount, @NonNull TextView tvDialogVoiceLiveRoomGiftSend) {
        this.rootView = rootView;
        this.dialogVoiceLiveRoomGiftVgtl = dialogVoiceLiveRoomGiftVgtl;
        this.llDialogVoiceLiveRoomGiftProgressbar = llDialogVoiceLiveRoomGiftProgressbar;
        this.tvDialogVoiceLiveRoomGiftLevel = tvDialogVoiceLiveRoomGiftLevel;
        this.pbDialogVoiceLiveRoomGift = pbDialogVoiceLiveRoomGift;
        this.flDialogVoiceLiveRoomGift = flDialogVoiceLiveRoomGift;
        this.llDialogVoiceLiveRoomGiftDuobeiLayout = llDialogVoiceLiveRoomGiftDuobeiLayout;
        this.rvDialogVoiceLiveRoomGiftDuobei = rvDialogVoiceLiveRoomGiftDuobei;
        this.tvDialogVoiceLiveRoomGiftTips = tvDialogVoiceLiveRoomGiftTips;
        this.viewDialogVoiceLiveRoomGiftKnapsack = viewDialogVoiceLiveRoomGiftKnapsack;
        this.tvDialogVoiceLiveRoomGiftBalance = tvDialogVoiceLiveRoomGiftBalance;
        this.tvDialogVoiceLiveRoomGiftCount = tvDialogVoiceLiveRoomGiftCount;
        this.tvDialogVoiceLiveRoomGiftSend = tvDialogVoiceLiveRoomGiftSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoiceLiveRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is built without a parent, so its own layout_ attributes are not applied as
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceLiveRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is manual, so the returned binding wraps the inflated root and not the parent
        // that an attaching inflate would return.
        View root = inflater.inflate(R.layout.dialog_voice_live_room_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceLiveRoomGiftBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: every failed lookup breaks here with id set to that lookup, which keeps
        // a single error path for twelve checks.
        missingId: {
            id = R.id.dialog_voice_live_room_gift_vgtl;
            VoiceLiveRoomGiftTopLayout dialogVoiceLiveRoomGiftVgtl = ViewBindings.findChildViewById(rootView, id);
            if (dialogVoiceLiveRoomGiftVgtl == null) {
                break missingId;
            }

            id = R.id.ll_dialog_voice_live_room_gift_progressbar;
            LinearLayout llDialogVoiceLiveRoomGiftProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (llDialogVoiceLiveRoomGiftProgressbar == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_gift_level;
            TextView tvDialogVoiceLiveRoomGiftLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomGiftLevel == null) {
                break missingId;
            }

            // Fourth check; reaching it means the top layout, the progress-bar container and the
            // level text were all found.
            id = R.id.pb_dialog_voice_live_room_gift;
            ProgressBar pbDialogVoiceLiveRoomGift = ViewBindings.findChildViewById(rootView, id);
            if (pbDialogVoiceLiveRoomGift == null) {
                break missingId;
            }

            id = R.id.fl_dialog_voice_live_room_gift;
            FrameLayout flDialogVoiceLiveRoomGift = ViewBindings.findChildViewById(rootView, id);
            if (flDialogVoiceLiveRoomGift == null) {
                break missingId;
            }

            id = R.id.ll_dialog_voice_live_room_gift_duobei_layout;
            LinearLayout llDialogVoiceLiveRoomGiftDuobeiLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDialogVoiceLiveRoomGiftDuobeiLayout == null) {
                break missingId;
            }

            // E.g. if everything up to the duobei LinearLayout is found but this RecyclerView is
            // not, id is R.id.rv_dialog_voice_live_room_gift_duobei, and the five text views after
            // it are never searched.
            id = R.id.rv_dialog_voice_live_room_gift_duobei;
            RecyclerView rvDialogVoiceLiveRoomGiftDuobei = ViewBindings.findChildViewById(rootView, id);
            if (rvDialogVoiceLiveRoomGiftDuobei == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_gift_tips;
            TextView tvDialogVoiceLiveRoomGiftTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomGiftTips == null) {
                break missingId;
            }

            id = R.id.view_dialog_voice_live_room_gift_knapsack;
            TextView viewDialogVoiceLiveRoomGiftKnapsack = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogVoiceLiveRoomGiftKnapsack == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_gift_balance;
            TextView tvDialogVoiceLiveRoomGiftBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomGiftBalance == null) {
                break missingId;
            }

            id = R.id.tv_dialog_voice_live_room_gift_count;
            TextView tvDialogVoiceLiveRoomGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomGiftCount == null) {
                break missingId;
            }

            // Last check; the binding is constructed only after it succeeds.
            id = R.id.tv_dialog_voice_live_room_gift_send;
            TextView tvDialogVoiceLiveRoomGiftSend = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVoiceLiveRoomGiftSend == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; the root cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new DialogVoiceLiveRoomGiftBinding((LinearLayout) rootView, dialogVoiceLiveRoomGiftVgtl, llDialogVoiceLiveRoomGiftProgressbar, tvDialogVoiceLiveRoomGiftLevel, pbDialogVoiceLiveRoomGift, flDialogVoiceLiveRoomGift, llDialogVoiceLiveRoomGiftDuobeiLayout, rvDialogVoiceLiveRoomGiftDuobei, tvDialogVoiceLiveRoomGiftTips, viewDialogVoiceLiveRoomGiftKnapsack, tvDialogVoiceLiveRoomGiftBalance, tvDialogVoiceLiveRoomGiftCount, tvDialogVoiceLiveRoomGiftSend);
        }
        // Builds the message from the id left by the break; getResourceName gives the package,
        // type and entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
