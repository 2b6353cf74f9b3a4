/*
 * Binds the activity_about_renren layout to thirteen typed fields: six plain Views and seven
 * TextViews. Both inflate overloads produce the view tree and pass it to bind, which looks up each
 * child by id in field order. bind builds the binding only when all thirteen are found. The first
 * missing id ends the search and is reported by name in a NullPointerException, and a root that is
 * not a ConstraintLayout fails the cast at construction.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityAboutRenrenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as View rather than TextView, so text calls on it need a cast.
     */
    @NonNull
    public final View tvAboutRenrenLine00;

    @NonNull
    public final TextView tvAboutRenrenTitle01;

    @NonNull
    public final TextView tvAboutRenrenTitle02;

    @NonNull
    public final TextView tvAboutRenrenTitle03;

    @NonNull
    public final TextView tvAboutRenrenTitle04;

    @NonNull
    public final TextView tvAboutRenrenTitle05;

    @NonNull
    public final TextView tvAboutRenrenTitle06;

    @NonNull
    public final TextView tvAboutRenrenTitle07;

    /**
     * These five fields, like tvAboutRenrenLine00, are typed View, so any View subclass at those
     * ids is accepted.
     */
    @NonNull
    public final View vAboutRenrenLine01;

    @NonNull
    public final View vAboutRenrenLine02;

    @NonNull
    public final View vAboutRenrenLine03;

    @NonNull
    public final View vAboutRenrenLine04;

    @NonNull
    public final View vAboutRenrenLine05;

    /**
     * Private, so only this class's bind can build one, and bind passes only views it has
     * confirmed non-null.
     */
    private ActivityAboutRenrenBinding(@NonNull ConstraintLayout rootView,
            @NonNull View tvAboutRenrenLine00, @NonNull TextView tvAboutRenrenTitle01,
            @NonNull TextView tvAboutRenrenTitle02, @NonNull TextView tvAboutRenrenTitle03,
            @NonNull TextView tvAboutRenrenTitle04, @NonNull TextView tvAboutRenrenTitle05,
            @NonNull TextView tvAboutRenrenTitle06, @NonNull TextView tvAboutRenrenTitle07,
            @NonNull View vAboutRenrenLine01, @NonNull View vAboutRenrenLine02,
            @NonNull View vAboutRenrenLine03, @NonNull View vAboutRenrenLine04,
            @NonNull View vAboutRenrenLine05) {
        this.rootView = rootView;
        this.tvAboutRenrenLine00 = tvAboutRenrenLine00;
        this.tvAboutRenrenTitle01 = tvAboutRenrenTitle01;
        this.tvAboutRenrenTitle02 = tvAboutRenrenTitle02;
        this.tvAboutRenrenTitle03 = tvAboutRenrenTitle03;
        this.tvAboutRenrenTitle04 = tvAboutRenrenTitle04;
        this.tvAboutRenrenTitle05 = tvAboutRenrenTitle05;
        this.tvAboutRenrenTitle06 = tvAboutRenrenTitle06;
        this.tvAboutRenrenTitle07 = tvAboutRenrenTitle07;
        this.vAboutRenrenLine01 = vAboutRenrenLine01;
        this.vAboutRenrenLine02 = vAboutRenrenLine02;
        this.vAboutRenrenLine03 = vAboutRenrenLine03;
        this.vAboutRenrenLine04 = vAboutRenrenLine04;
        this.vAboutRenrenLine05 = vAboutRenrenLine05;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutRenrenBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutRenrenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the returned view is the layout root; with a non-null
        // parent its LayoutParams still come from that parent.
        View root = inflater.inflate(R.layout.activity_about_renren, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutRenrenBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            // The id is set before each lookup so a break carries it out; for example, if title03
            // is missing, the message names R.id.tv_about_renren_title03 and later ids are never
            // checked.
            id = R.id.tv_about_renren_line_00;
            View tvAboutRenrenLine00 = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutRenrenLine00 == null) {
                break missingId;
            }

            id = R.id.tv_about_renren_title01;
            // For TextView fields, a view of another class under the id fails the implicit generic
            // cast with ClassCastException instead of taking the missing-view path.
            TextView tvAboutRenrenTitle01 = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutRenrenTitle01 == null) {
                break missingId;
            }

            id = R.id.tv_about_renren_title02;
            TextView tvAboutRenrenTitle02 = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutRenrenTitle02 == null) {
                break missingId;
            }

            id = R.id.tv_about_renren_title03;
            TextView tvAboutRenrenTitle03 = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutRenrenTitle03 == null) {
                break missingId;
            }

            id = R.id.tv_about_renren_title04;
            TextView tvAboutRenrenTitle04 = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutRenrenTitle04 == null) {
                break missingId;
            }

            id = R.id.tv_about_renren_title05;
            TextView tvAboutRenrenTitle05 = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutRenrenTitle05 == null) {
                break missingId;
            }

            id = R.id.tv_about_renren_title06;
            TextView tvAboutRenrenTitle06 = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutRenrenTitle06 == null) {
                break missingId;
            }

            id = R.id.tv_about_renren_title07;
            TextView tvAboutRenrenTitle07 = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutRenrenTitle07 == null) {
                break missingId;
            }

            // Line views are checked only after all seven titles, so a missing title is reported
            // even if a line is also missing.
            id = R.id.v_about_renren_line01;
            View vAboutRenrenLine01 = ViewBindings.findChildViewById(rootView, id);
            if (vAboutRenrenLine01 == null) {
                break missingId;
            }

            id = R.id.v_about_renren_line02;
            View vAboutRenrenLine02 = ViewBindings.findChildViewById(rootView, id);
            if (vAboutRenrenLine02 == null) {
                break missingId;
            }

            id = R.id.v_about_renren_line03;
            View vAboutRenrenLine03 = ViewBindings.findChildViewById(rootView, id);
            if (vAboutRenrenLine03 == null) {
                break missingId;
            }

            id = R.id.v_about_renren_line04;
            View vAboutRenrenLine04 = ViewBindings.findChildViewById(rootView, id);
            if (vAboutRenrenLine04 == null) {
                break missingId;
            }

            // Last lookup; passing it means all thirteen views exist.
            id = R.id.v_about_renren_line05;
            View vAboutRenrenLine05 = ViewBindings.findChildViewById(rootView, id);
            if (vAboutRenrenLine05 == null) {
                break missingId;
            }

            // Constructor arguments follow the field order; swapping two views of the same type
            // here would compile yet bind the wrong widgets.
            return new ActivityAboutRenrenBinding((ConstraintLayout) rootView, tvAboutRenrenLine00,
                    tvAboutRenrenTitle01, tvAboutRenrenTitle02, tvAboutRenrenTitle03,
                    tvAboutRenrenTitle04, tvAboutRenrenTitle05, tvAboutRenrenTitle06,
                    tvAboutRenrenTitle07, vAboutRenrenLine01, vAboutRenrenLine02, vAboutRenrenLine03,
                    vAboutRenrenLine04, vAboutRenrenLine05);
        }
        // getResourceName yields package:type/entry, so the message names the view as it appears
        // in resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Signalled as NullPointerException, so a caller sees a broken layout at bind time rather
        // than later null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
