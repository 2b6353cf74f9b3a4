/*
 * Binds a LinearLayout-rooted layout of three text views and two plain View fields whose names
 * match the wechat and alipay text views. bind resolves all five by id in a fixed order, and the
 * binding exposes them as final fields alongside getRoot. inflate only produces the tree that bind
 * reads.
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
 * Holds the views of dialog_token_money_recharge_method; every field is non-null once bind returns.
 */
public final class DialogTokenMoneyRechargeMethodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogTokenMoneyRechargeMethodWechat;

    @NonNull
    public final TextView tvDialogTokenMoneyRechargeMethodAlipay;

    @NonNull
    public final TextView tvDialogTokenMoneyRechargeMethodClose;

    /**
     * Typed only as View, so any widget with this id passes bind; code that needs a narrower type
     * has to cast it itself.
     */
    @NonNull
    public final View vDialogTokenMoneyRechargeMethodWechat;

    @NonNull
    public final View vDialogTokenMoneyRechargeMethodAlipay;

    /**
     * Every argument comes from bind after a null check, which is what backs the NonNull
     * annotations on the fields.
     */
    private DialogTokenMoneyRechargeMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogTokenMoneyRechargeMethodWechat, @NonNull TextView tvDialogTokenMoneyRechargeMethodAlipay, @NonNull TextView tvDialogTokenMoneyRechargeMethodClose, @NonNull View vDialogTokenMoneyRechargeMethodWechat, @NonNull View vDialogTokenMoneyRechargeMethodAlipay) {
        this.rootView = rootView;
        this.tvDialogTokenMoneyRechargeMethodWechat = tvDialogTokenMoneyRechargeMethodWechat;
        this.tvDialogTokenMoneyRechargeMethodAlipay = tvDialogTokenMoneyRechargeMethodAlipay;
        this.tvDialogTokenMoneyRechargeMethodClose = tvDialogTokenMoneyRechargeMethodClose;
        this.vDialogTokenMoneyRechargeMethodWechat = vDialogTokenMoneyRechargeMethodWechat;
        this.vDialogTokenMoneyRechargeMethodAlipay = vDialogTokenMoneyRechargeMethodAlipay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTokenMoneyRechargeMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the view tree is built but not placed in any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTokenMoneyRechargeMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater and is applied by hand, so the view bound
        // below is the layout root in both cases; true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_token_money_recharge_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTokenMoneyRechargeMethodBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups; e.g. if the three text views are found but
        // v_dialog_token_money_recharge_method_wechat is not, the break leaves id on that view and
        // the alipay View is never searched.
        missingId: {
            id = R.id.tv_dialog_token_money_recharge_method_wechat;
            TextView tvDialogTokenMoneyRechargeMethodWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTokenMoneyRechargeMethodWechat == null) {
                break missingId;
            }

            id = R.id.tv_dialog_token_money_recharge_method_alipay;
            TextView tvDialogTokenMoneyRechargeMethodAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTokenMoneyRechargeMethodAlipay == null) {
                break missingId;
            }

            id = R.id.tv_dialog_token_money_recharge_method_close;
            TextView tvDialogTokenMoneyRechargeMethodClose = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTokenMoneyRechargeMethodClose == null) {
                break missingId;
            }

            id = R.id.v_dialog_token_money_recharge_method_wechat;
            View vDialogTokenMoneyRechargeMethodWechat = ViewBindings.findChildViewById(rootView, id);
            if (vDialogTokenMoneyRechargeMethodWechat == null) {
                break missingId;
            }

            id = R.id.v_dialog_token_money_recharge_method_alipay;
            View vDialogTokenMoneyRechargeMethodAlipay = ViewBindings.findChildViewById(rootView, id);
            if (vDialogTokenMoneyRechargeMethodAlipay == null) {
                break missingId;
            }

            // bind does not check the root's type first; a root of another type throws
            // ClassCastException here, after all five children were found.
            return new DialogTokenMoneyRechargeMethodBinding((LinearLayout) rootView, tvDialogTokenMoneyRechargeMethodWechat, tvDialogTokenMoneyRechargeMethodAlipay, tvDialogTokenMoneyRechargeMethodClose, vDialogTokenMoneyRechargeMethodWechat, vDialogTokenMoneyRechargeMethodAlipay);
        }
        // The message is the fixed prefix followed by the resource's full name, e.g. ending in
        // id/v_dialog_token_money_recharge_method_alipay when only that view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
