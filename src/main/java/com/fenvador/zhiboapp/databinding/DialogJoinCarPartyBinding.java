/*
 * Binds the views of the join-car-party dialog layout to typed fields, so callers reach each view
 * without repeated lookups. Both inflate overloads inflate R.layout.dialog_join_car_party and hand
 * the root to bind. bind resolves seven child views by ID and either builds the binding or throws
 * an exception naming the first missing ID. The fields are final and set once in the private
 * constructor, so a binding exists only when every view was found.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogJoinCarPartyBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a root
     * of another class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final ImageView dismissIcon;

    @NonNull
    public final TextView infoText;

    /**
     * Password input, the only editable view here, and the first view bind looks up.
     */
    @NonNull
    public final EditText pwdEdit;

    @NonNull
    public final TextView pwdInfoText;

    @NonNull
    public final TextView pwdText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order is pwdEdit, dismissIcon, then five TextViews, which differs from field
     * order. bind passes its lookups in this order, and the five trailing parameters share one
     * type, so reordering either side compiles but silently swaps views.
     */
    private DialogJoinCarPartyBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editText, @NonNull ImageView imageView,
            @NonNull TextView commitText2, @NonNull TextView infoText2,
            @NonNull TextView pwdText2, @NonNull TextView pwdInfoText2, @NonNull TextView titleText2) {
        this.rootView = rootView;
        this.pwdEdit = editText;
        this.dismissIcon = imageView;
        this.commitText = commitText2;
        this.infoText = infoText2;
        this.pwdText = pwdText2;
        this.pwdInfoText = pwdInfoText2;
        this.titleText = titleText2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogJoinCarPartyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): there is no parent, so the root gets no
        // parent-derived layout params and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJoinCarPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, and
        // bind needs that root; the parent still shapes the layout params. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_join_car_party, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJoinCarPartyBinding bind(@NonNull View rootView2) {
        // id always holds the ID of the lookup in progress, so the throw below reports the view
        // that was not found. For example, if the dismiss icon is absent, id is
        // iv_dialog_join_car_party_dismiss when control reaches the throw.
        int id = R.id.et_dialog_join_car_party_pwd;
        // Each lookup casts straight to the expected widget type, so a view of an unrelated class
        // under this ID throws ClassCastException rather than the NullPointerException below.
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView2, R.id.et_dialog_join_car_party_pwd);
        if (editText != null) {
            id = R.id.iv_dialog_join_car_party_dismiss;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_dialog_join_car_party_dismiss);
            if (imageView != null) {
                id = R.id.tv_dialog_join_car_party_commit;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_join_car_party_commit);
                if (textView != null) {
                    id = R.id.tv_dialog_join_car_party_info;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_join_car_party_info);
                    if (textView2 != null) {
                        id = R.id.tv_dialog_join_car_party_pwd;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_join_car_party_pwd);
                        if (textView3 != null) {
                            id = R.id.tv_dialog_join_car_party_pwd_info;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_join_car_party_pwd_info);
                            if (textView4 != null) {
                                id = R.id.tv_dialog_join_car_party_title;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_join_car_party_title);
                                if (textView5 != null) {
                                    // Reached only after all seven lookups succeed; the root cast
                                    // to ConstraintLayout is the last step that can fail.
                                    return new DialogJoinCarPartyBinding((ConstraintLayout) rootView2, editText, imageView, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message is readable
        // rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
