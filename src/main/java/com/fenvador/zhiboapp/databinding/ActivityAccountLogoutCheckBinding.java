/*
 * Binds the activity_account_logout_check layout to four typed children under a ConstraintLayout
 * root: a Button, an ImageView, a RecyclerView and a TextView. Both inflate overloads create the
 * tree and defer to bind, which finds each child by id. bind returns a binding only if all four
 * are present; otherwise it throws with the resource name of the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityAccountLogoutCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btAccountLogoutCheckBottom;

    @NonNull
    public final ImageView ivAccountLogoutCheckTop;

    /**
     * This class sets no adapter or layout manager on the list; it only exposes it.
     */
    @NonNull
    public final RecyclerView rcvAccountLogoutCheckList;

    @NonNull
    public final TextView tvAccountLogoutCheckTopTip;

    private ActivityAccountLogoutCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btAccountLogoutCheckBottom, @NonNull ImageView ivAccountLogoutCheckTop,
            @NonNull RecyclerView rcvAccountLogoutCheckList,
            @NonNull TextView tvAccountLogoutCheckTopTip) {
        this.rootView = rootView;
        this.btAccountLogoutCheckBottom = btAccountLogoutCheckBottom;
        this.ivAccountLogoutCheckTop = ivAccountLogoutCheckTop;
        this.rcvAccountLogoutCheckList = rcvAccountLogoutCheckList;
        this.tvAccountLogoutCheckTopTip = tvAccountLogoutCheckTopTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountLogoutCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountLogoutCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back even when a parent is given;
        // attachment happens through addView.
        View root = inflater.inflate(R.layout.activity_account_logout_check, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountLogoutCheckBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            // The Button is looked up first, so if it and the list are both missing, only
            // R.id.bt_account_logout_check_bottom is reported.
            id = R.id.bt_account_logout_check_bottom;
            Button btAccountLogoutCheckBottom = ViewBindings.findChildViewById(rootView, id);
            if (btAccountLogoutCheckBottom == null) {
                break missingId;
            }

            id = R.id.iv_account_logout_check_top;
            ImageView ivAccountLogoutCheckTop = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountLogoutCheckTop == null) {
                break missingId;
            }

            id = R.id.rcv_account_logout_check_list;
            // A view of another class under this id fails the implicit cast with
            // ClassCastException, not the missing-view NullPointerException.
            RecyclerView rcvAccountLogoutCheckList = ViewBindings.findChildViewById(rootView, id);
            if (rcvAccountLogoutCheckList == null) {
                break missingId;
            }

            id = R.id.tv_account_logout_check_top_tip;
            TextView tvAccountLogoutCheckTopTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountLogoutCheckTopTip == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityAccountLogoutCheckBinding((ConstraintLayout) rootView,
                    btAccountLogoutCheckBottom, ivAccountLogoutCheckTop, rcvAccountLogoutCheckList,
                    tvAccountLogoutCheckTopTip);
        }
        // The id here is whichever lookup broke out, turned into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
