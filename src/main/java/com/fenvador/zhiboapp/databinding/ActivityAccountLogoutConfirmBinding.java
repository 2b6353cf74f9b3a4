/*
 * Binds the activity_account_logout_confirm layout to twenty typed children under a
 * ConstraintLayout root: a Button, a CheckBox, two ImageViews, eleven TextViews and five plain
 * Views. Both inflate overloads create the tree and pass it to bind, which looks up the children
 * one by one in field order. bind constructs the binding only when every lookup succeeds. The
 * first absent id stops the search and is reported by resource name in a NullPointerException.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityAccountLogoutConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Button and the CheckBox are separate fields with their own ids, even though both end in
     * Bottom.
     */
    @NonNull
    public final Button btAccountLogoutConfirmBottom;

    @NonNull
    public final CheckBox cbAccountLogoutConfirmBottom;

    @NonNull
    public final ImageView ivAccountLogoutConfirm04;

    @NonNull
    public final ImageView ivAccountLogoutConfirm06;

    @NonNull
    public final TextView tvAccountLogoutConfirm01;

    @NonNull
    public final TextView tvAccountLogoutConfirm02;

    @NonNull
    public final TextView tvAccountLogoutConfirm03;

    @NonNull
    public final TextView tvAccountLogoutConfirm05;

    @NonNull
    public final TextView tvAccountLogoutConfirm08;

    @NonNull
    public final TextView tvAccountLogoutConfirm09;

    @NonNull
    public final TextView tvAccountLogoutConfirm10;

    @NonNull
    public final TextView tvAccountLogoutConfirm12;

    @NonNull
    public final TextView tvAccountLogoutConfirm13;

    @NonNull
    public final TextView tvAccountLogoutConfirm14;

    @NonNull
    public final TextView tvAccountLogoutConfirm15;

    /**
     * tv and v fields that share a number, such as tvAccountLogoutConfirm13 and
     * vAccountLogoutConfirm13, point at distinct ids and distinct views.
     */
    @NonNull
    public final View vAccountLogoutConfirm07;

    @NonNull
    public final View vAccountLogoutConfirm11;

    @NonNull
    public final View vAccountLogoutConfirm13;

    @NonNull
    public final View vAccountLogoutConfirm14;

    @NonNull
    public final View vAccountLogoutConfirm15;

    /**
     * Private, so only bind builds instances, and it passes only views it has confirmed non-null.
     */
    private ActivityAccountLogoutConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btAccountLogoutConfirmBottom,
            @NonNull CheckBox cbAccountLogoutConfirmBottom,
            @NonNull ImageView ivAccountLogoutConfirm04,
            @NonNull ImageView ivAccountLogoutConfirm06, @NonNull TextView tvAccountLogoutConfirm01,
            @NonNull TextView tvAccountLogoutConfirm02, @NonNull TextView tvAccountLogoutConfirm03,
            @NonNull TextView tvAccountLogoutConfirm05, @NonNull TextView tvAccountLogoutConfirm08,
            @NonNull TextView tvAccountLogoutConfirm09, @NonNull TextView tvAccountLogoutConfirm10,
            @NonNull TextView tvAccountLogoutConfirm12, @NonNull TextView tvAccountLogoutConfirm13,
            @NonNull TextView tvAccountLogoutConfirm14, @NonNull TextView tvAccountLogoutConfirm15,
            @NonNull View vAccountLogoutConfirm07, @NonNull View vAccountLogoutConfirm11,
            @NonNull View vAccountLogoutConfirm13, @NonNull View vAccountLogoutConfirm14,
            @NonNull View vAccountLogoutConfirm15) {
        // Assignments mirror the parameter list one to one; all twenty fields are final and fixed
        // for the binding's life.
        this.rootView = rootView;
        this.btAccountLogoutConfirmBottom = btAccountLogoutConfirmBottom;
        this.cbAccountLogoutConfirmBottom = cbAccountLogoutConfirmBottom;
        this.ivAccountLogoutConfirm04 = ivAccountLogoutConfirm04;
        this.ivAccountLogoutConfirm06 = ivAccountLogoutConfirm06;
        this.tvAccountLogoutConfirm01 = tvAccountLogoutConfirm01;
        this.tvAccountLogoutConfirm02 = tvAccountLogoutConfirm02;
        this.tvAccountLogoutConfirm03 = tvAccountLogoutConfirm03;
        this.tvAccountLogoutConfirm05 = tvAccountLogoutConfirm05;
        this.tvAccountLogoutConfirm08 = tvAccountLogoutConfirm08;
        this.tvAccountLogoutConfirm09 = tvAccountLogoutConfirm09;
        this.tvAccountLogoutConfirm10 = tvAccountLogoutConfirm10;
        this.tvAccountLogoutConfirm12 = tvAccountLogoutConfirm12;
        this.tvAccountLogoutConfirm13 = tvAccountLogoutConfirm13;
        this.tvAccountLogoutConfirm14 = tvAccountLogoutConfirm14;
        this.tvAccountLogoutConfirm15 = tvAccountLogoutConfirm15;
        this.vAccountLogoutConfirm07 = vAccountLogoutConfirm07;
        this.vAccountLogoutConfirm11 = vAccountLogoutConfirm11;
        this.vAccountLogoutConfirm13 = vAccountLogoutConfirm13;
        this.vAccountLogoutConfirm14 = vAccountLogoutConfirm14;
        this.vAccountLogoutConfirm15 = vAccountLogoutConfirm15;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must add or set the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountLogoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the returned view is the layout root; a non-null
        // parent still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_account_logout_confirm, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, else NullPointerException.
            parent.addView(root);
        }
        // bind runs on the root in both overloads, so a bad layout fails the same way however it
        // was inflated.
        return bind(root);
    }

    @NonNull
    public static ActivityAccountLogoutConfirmBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // Labeled block: break exits to the throw below, while a full pass returns from inside and
        // never reaches it.
        missingId: {
            // With the Button present but the CheckBox absent, id is
            // R.id.cb_account_logout_confirm_bottom when the break runs.
            id = R.id.bt_account_logout_confirm_bottom;
            // A non-Button at this id fails the implicit generic cast with ClassCastException
            // instead of taking the missing-view path.
            Button btAccountLogoutConfirmBottom = ViewBindings.findChildViewById(rootView, id);
            if (btAccountLogoutConfirmBottom == null) {
                break missingId;
            }

            id = R.id.cb_account_logout_confirm_bottom;
            // The CheckBox has its own id, so finding the Button above says nothing about this
            // one.
            CheckBox cbAccountLogoutConfirmBottom = ViewBindings.findChildViewById(rootView, id);
            if (cbAccountLogoutConfirmBottom == null) {
                break missingId;
            }

            // ImageViews are checked after the Button and CheckBox, following field order rather
            // than the number suffixes.
            id = R.id.iv_account_logout_confirm_04;
            ImageView ivAccountLogoutConfirm04 = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountLogoutConfirm04 == null) {
                break missingId;
            }

            id = R.id.iv_account_logout_confirm_06;
            ImageView ivAccountLogoutConfirm06 = ViewBindings.findChildViewById(rootView, id);
            // Both ImageViews must exist; a layout holding only one fails here or above with its
            // missing id.
            if (ivAccountLogoutConfirm06 == null) {
                break missingId;
            }

            // TextViews run from 01 through 15, skipping 04, 06, 07 and 11, whose numbers belong
            // to the ImageView and View fields.
            id = R.id.tv_account_logout_confirm_01;
            TextView tvAccountLogoutConfirm01 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutConfirm01 == null) {
                break missingId;
            }

            id = R.id.tv_account_logout_confirm_02;
            TextView tvAccountLogoutConfirm02 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutConfirm02 == null) {
                break missingId;
            }

            id = R.id.tv_account_logout_confirm_03;
            TextView tvAccountLogoutConfirm03 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutConfirm03 == null) {
                break missingId;
            }

            id = R.id.tv_account_logout_confirm_05;
            TextView tvAccountLogoutConfirm05 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutConfirm05 == null) {
                break missingId;
            }

            id = R.id.tv_account_logout_confirm_08;
            TextView tvAccountLogoutConfirm08 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutConfirm08 == null) {
                break missingId;
            }

            id = R.id.tv_account_logout_confirm_09;
            TextView tvAccountLogoutConfirm09 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutConfirm09 == null) {
                break missingId;
            }

            id = R.id.tv_account_logout_confirm_10;
            TextView tvAccountLogoutConfirm10 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutConfirm10 == null) {
                break missingId;
            }

            id = R.id.tv_account_logout_confirm_12;
            TextView tvAccountLogoutConfirm12 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutConfirm12 == null) {
                break missingId;
            }

            // If both tv_account_logout_confirm_13 and v_account_logout_confirm_13 are absent,
            // only the tv id is named, since it is looked up first.
            id = R.id.tv_account_logout_confirm_13;
            TextView tvAccountLogoutConfirm13 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutConfirm13 == null) {
                break missingId;
            }

            id = R.id.tv_account_logout_confirm_14;
            TextView tvAccountLogoutConfirm14 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutConfirm14 == null) {
                break missingId;
            }

            // Last TextView; after this only the plain View lookups remain.
            id = R.id.tv_account_logout_confirm_15;
            TextView tvAccountLogoutConfirm15 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutConfirm15 == null) {
                break missingId;
            }

            // View lookups come last, so v_account_logout_confirm_07 is checked after
            // tv_account_logout_confirm_15 despite its lower number.
            id = R.id.v_account_logout_confirm_07;
            // Typed as View, so any widget under this id satisfies the lookup; only its absence
            // can fail it.
            View vAccountLogoutConfirm07 = ViewBindings.findChildViewById(rootView, id);
            if (vAccountLogoutConfirm07 == null) {
                break missingId;
            }

            id = R.id.v_account_logout_confirm_11;
            View vAccountLogoutConfirm11 = ViewBindings.findChildViewById(rootView, id);
            if (vAccountLogoutConfirm11 == null) {
                break missingId;
            }

            id = R.id.v_account_logout_confirm_13;
            View vAccountLogoutConfirm13 = ViewBindings.findChildViewById(rootView, id);
            if (vAccountLogoutConfirm13 == null) {
                break missingId;
            }

            id = R.id.v_account_logout_confirm_14;
            View vAccountLogoutConfirm14 = ViewBindings.findChildViewById(rootView, id);
            if (vAccountLogoutConfirm14 == null) {
                break missingId;
            }

            // Final lookup; passing it means all twenty ids resolved.
            id = R.id.v_account_logout_confirm_15;
            View vAccountLogoutConfirm15 = ViewBindings.findChildViewById(rootView, id);
            if (vAccountLogoutConfirm15 == null) {
                break missingId;
            }

            // Arguments go in field order; several share the type TextView or View, so a swap here
            // would compile yet bind the wrong widget.
            return new ActivityAccountLogoutConfirmBinding((ConstraintLayout) rootView,
                    btAccountLogoutConfirmBottom, cbAccountLogoutConfirmBottom,
                    ivAccountLogoutConfirm04, ivAccountLogoutConfirm06, tvAccountLogoutConfirm01,
                    tvAccountLogoutConfirm02, tvAccountLogoutConfirm03, tvAccountLogoutConfirm05,
                    tvAccountLogoutConfirm08, tvAccountLogoutConfirm09, tvAccountLogoutConfirm10,
                    tvAccountLogoutConfirm12, tvAccountLogoutConfirm13, tvAccountLogoutConfirm14,
                    tvAccountLogoutConfirm15, vAccountLogoutConfirm07, vAccountLogoutConfirm11,
                    vAccountLogoutConfirm13, vAccountLogoutConfirm14, vAccountLogoutConfirm15);
        }
        // Turns the failing id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with only the view for vAccountLogoutConfirm15 missing, every earlier
        // lookup passes and the message ends with the name of R.id.v_account_logout_confirm_15.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
