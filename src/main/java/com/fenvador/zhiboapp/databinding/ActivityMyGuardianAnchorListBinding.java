/*
 * Binds the activity_my_guardian_anchor_list layout, whose root view is itself a RecyclerView, so
 * the binding holds that one view under two names: getRoot returns it and anchorList exposes it.
 * The inflate overloads create the layout and hand the root to bind, which does no lookup by id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

/**
 * 直播守护的主播列表
 */
public final class ActivityMyGuardianAnchorListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootList;
    @NonNull
    public final RecyclerView anchorList;

    private ActivityMyGuardianAnchorListBinding(@NonNull RecyclerView rootList,
            @NonNull RecyclerView anchorList) {
        this.rootList = rootList;
        this.anchorList = anchorList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootList;
    }

    @NonNull
    public static ActivityMyGuardianAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyGuardianAnchorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_guardian_anchor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyGuardianAnchorListBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with
        // its own message rather than failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child search is made because the list is the root. The cast throws ClassCastException
        // if the layout root is not a RecyclerView.
        RecyclerView rv = (RecyclerView) rootView;

        return new ActivityMyGuardianAnchorListBinding((RecyclerView) rootView, rv);
    }
}
