/*
 * Binds the activity_follow_list layout: a LinearLayout root that holds a search ConstraintLayout
 * and a RefreshRecyclerView list. The inflate methods build the layout and hand the root to bind,
 * which finds the two children by ID in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ActivityFollowListBinding implements ViewBinding {
    @NonNull
    public final RefreshRecyclerView followList;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    private final LinearLayout rootLayout;

    private ActivityFollowListBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout searchLayout, @NonNull RefreshRecyclerView followList) {
        this.rootLayout = rootLayout;
        this.searchLayout = searchLayout;
        this.followList = followList;
    }

    @NonNull
    public static ActivityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowListBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_follow_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search layout is looked up first, so if both views were missing only its ID
            // would be reported.
            id = R.id.cl_follow_list_search;
            ConstraintLayout searchLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.rcv_follow_list;
            // The view under this ID must be a RefreshRecyclerView; any other class makes the cast
            // throw ClassCastException.
            RefreshRecyclerView followList = (RefreshRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (followList == null) {
                break missingId;
            }

            // Reached only when both lookups returned a view; the root must be a LinearLayout for
            // this cast to succeed.
            return new ActivityFollowListBinding((LinearLayout) rootView, searchLayout, followList);
        }
        // id still holds the ID of the lookup that failed, for example R.id.rcv_follow_list if
        // only the list was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
