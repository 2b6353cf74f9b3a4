/*
 * Binds the act_custom_web layout to typed fields. Both inflate overloads build the view tree and
 * hand it to bind, which looks up each required child by id. bind either returns a binding or
 * throws, naming the first id it could not find. The root must be a LinearLayout because bind
 * casts it.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActCustomWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null after construction, because bind only calls the constructor once every lookup has
     * succeeded.
     */
    @NonNull
    public final FrameLayout flCustomwebWebcontainer;

    @NonNull
    public final ImageView ivCustomwebBack;

    private ActCustomWebBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flCustomwebWebcontainer, @NonNull ImageView ivCustomwebBack) {
        this.rootView = rootView;
        this.flCustomwebWebcontainer = flCustomwebWebcontainer;
        this.ivCustomwebBack = ivCustomwebBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without LayoutParams made by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActCustomWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root, not the parent; parent
        // still shapes its LayoutParams, and addView does the attaching.
        View root = inflater.inflate(R.layout.act_custom_web, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActCustomWebBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.fl_customweb_webcontainer;
            FrameLayout flCustomwebWebcontainer = ViewBindings.findChildViewById(rootView, id);
            if (flCustomwebWebcontainer == null) {
                // Reached with id still holding R.id.fl_customweb_webcontainer, which the throw
                // below reports.
                break missingId;
            }

            id = R.id.iv_customweb_back;
            ImageView ivCustomwebBack = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomwebBack == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind gets a root that is not a LinearLayout.
            return new ActCustomWebBinding((LinearLayout) rootView, flCustomwebWebcontainer,
                    ivCustomwebBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
