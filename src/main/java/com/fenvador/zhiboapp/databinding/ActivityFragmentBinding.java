/*
 * Binds the activity_fragment layout, whose root is a single FrameLayout. bind makes no child
 * lookup: it casts the root and stores it both as the public fragmentContainer and as the private
 * root, so one FrameLayout serves both roles.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

public final class ActivityFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    private final FrameLayout rootLayout;

    private ActivityFragmentBinding(@NonNull FrameLayout rootLayout,
            @NonNull FrameLayout fragmentContainer) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView rather than a less clear
        // failure in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root element must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) rootView;
        // The same FrameLayout goes to both parameters, so fragmentContainer and getRoot() refer
        // to one view.
        return new ActivityFragmentBinding(frameLayout, frameLayout);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
