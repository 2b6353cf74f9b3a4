/*
 * Binds the activity_fans_list layout, whose root is a single RefreshRecyclerView. No child lookup
 * is made; bind casts the root and stores it in both the public fansList field and the private
 * root field, so both refer to one view.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ActivityFansListBinding implements ViewBinding {
    @NonNull
    public final RefreshRecyclerView fansList;

    @NonNull
    private final RefreshRecyclerView rootRecyclerView;

    private ActivityFansListBinding(@NonNull RefreshRecyclerView rootRecyclerView,
            @NonNull RefreshRecyclerView fansList) {
        this.rootRecyclerView = rootRecyclerView;
        this.fansList = fansList;
    }

    @NonNull
    public static ActivityFansListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityFansListBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fans_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFansListBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView instead of failing later
        // inside the cast or constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root element must be a RefreshRecyclerView, or this cast throws
        // ClassCastException.
        RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) rootView;
        // Passing the same object twice makes fansList and getRoot() interchangeable; changes
        // through one are seen through the other.
        return new ActivityFansListBinding(refreshRecyclerView, refreshRecyclerView);
    }

    @Override
    @NonNull
    public RefreshRecyclerView getRoot() {
        return rootRecyclerView;
    }
}
