/*
 * Binds the activity_forget_to_reset_pwd layout, a screen with a verification-code field, two
 * new-password fields, their icons and a commit button. The inflate methods create the layout and
 * pass its root to bind, which finds 14 required child views by ID in a fixed order. When all are
 * present it builds the binding; otherwise the first missing ID stops the search and is named in a
 * NullPointerException. getRoot returns the ConstraintLayout root.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * All public fields are final and set once by the private constructor, so the binding stays tied
 * to the one view tree it was built from.
 */
public final class ActivityForgetToResetPwdBinding implements ViewBinding {
    @NonNull
    public final Button commitButton;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final EditText newPwdEdit;

    @NonNull
    public final EditText newPwdConfirmEdit;

    @NonNull
    public final ImageView codeClearIcon;

    @NonNull
    public final ImageView newPwdIcon;

    @NonNull
    public final ImageView newPwdConfirmIcon;

    /**
     * Typed as LinearLayout, so the layout element under this ID must be a LinearLayout, not just
     * any ViewGroup, or bind fails on its cast.
     */
    @NonNull
    public final LinearLayout getCodeLayout;

    @NonNull
    public final LinearLayout newPwdLayout;

    @NonNull
    public final LinearLayout newPwdConfirmLayout;

    @NonNull
    public final TextView pwdText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView getCodeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null.
     */
    private ActivityForgetToResetPwdBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Button commitButton, @NonNull EditText codeEdit,
            @NonNull EditText newPwdEdit, @NonNull EditText newPwdConfirmEdit,
            @NonNull ImageView codeClearIcon, @NonNull ImageView newPwdIcon,
            @NonNull ImageView newPwdConfirmIcon, @NonNull LinearLayout getCodeLayout,
            @NonNull LinearLayout newPwdLayout, @NonNull LinearLayout newPwdConfirmLayout,
            @NonNull TextView pwdText, @NonNull TextView contentText,
            @NonNull TextView getCodeText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.commitButton = commitButton;
        this.codeEdit = codeEdit;
        this.newPwdEdit = newPwdEdit;
        this.newPwdConfirmEdit = newPwdConfirmEdit;
        this.codeClearIcon = codeClearIcon;
        this.newPwdIcon = newPwdIcon;
        this.newPwdConfirmIcon = newPwdConfirmIcon;
        this.getCodeLayout = getCodeLayout;
        this.newPwdLayout = newPwdLayout;
        this.newPwdConfirmLayout = newPwdConfirmLayout;
        this.pwdText = pwdText;
        this.contentText = contentText;
        this.getCodeText = getCodeText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityForgetToResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetToResetPwdBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only to build the root's LayoutParams; the root is added to it,
        // if at all, by the next step.
        View root = inflater.inflate(R.layout.activity_forget_to_reset_pwd, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetToResetPwdBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere inside jumps straight to the throw after the block, skipping the
        // constructor call.
        missingId: {
            // Views are looked up in this order, so the message always names the earliest missing
            // one in this sequence, not every missing one.
            id = R.id.btn_activity_forget_to_reset_pwd_commit;
            Button commitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.et_activity_forget_to_reset_pwd_code;
            // If the view under this ID is not an EditText, the cast throws ClassCastException
            // instead of the missing-view error.
            EditText codeEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (codeEdit == null) {
                break missingId;
            }

            id = R.id.et_activity_forget_to_reset_pwd_new;
            EditText newPwdEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (newPwdEdit == null) {
                break missingId;
            }

            id = R.id.et_activity_forget_to_reset_pwd_new_confirm;
            EditText newPwdConfirmEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (newPwdConfirmEdit == null) {
                break missingId;
            }

            id = R.id.iv_activity_forget_to_reset_pwd_get_code_clear;
            ImageView codeClearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (codeClearIcon == null) {
                break missingId;
            }

            id = R.id.iv_activity_forget_to_reset_pwd_new;
            ImageView newPwdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (newPwdIcon == null) {
                break missingId;
            }

            id = R.id.iv_activity_forget_to_reset_pwd_new_confirm;
            ImageView newPwdConfirmIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (newPwdConfirmIcon == null) {
                break missingId;
            }

            id = R.id.ll_activity_forget_to_reset_pwd_get_code;
            LinearLayout getCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (getCodeLayout == null) {
                break missingId;
            }

            id = R.id.ll_activity_forget_to_reset_pwd_new;
            LinearLayout newPwdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (newPwdLayout == null) {
                break missingId;
            }

            id = R.id.ll_activity_forget_to_reset_pwd_new_confirm;
            LinearLayout newPwdConfirmLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (newPwdConfirmLayout == null) {
                break missingId;
            }

            // The ID has no suffix, unlike the others; the lookup relies only on the ID resource
            // existing and its view being a TextView.
            id = R.id.tv_activity_forget_to_reset_pwd;
            TextView pwdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pwdText == null) {
                break missingId;
            }

            id = R.id.tv_activity_forget_to_reset_pwd_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_activity_forget_to_reset_pwd_get_code;
            TextView getCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (getCodeText == null) {
                break missingId;
            }

            id = R.id.tv_activity_forget_to_reset_pwd_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The 14 arguments must follow the constructor's parameter order; several share a
            // type, so a swap would compile and bind the wrong views to fields.
            return new ActivityForgetToResetPwdBinding((ConstraintLayout) rootView, commitButton, codeEdit, newPwdEdit, newPwdConfirmEdit, codeClearIcon, newPwdIcon, newPwdConfirmIcon, getCodeLayout, newPwdLayout, newPwdConfirmLayout, pwdText, contentText, getCodeText, titleText);
        }
        // For example, if only the confirm icon were absent, id would be
        // R.id.iv_activity_forget_to_reset_pwd_new_confirm and the message would end with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
