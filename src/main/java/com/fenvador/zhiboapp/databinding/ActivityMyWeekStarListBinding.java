/*
 * Binds the activity_my_week_star_list layout, a FrameLayout root with one CommonRecycleView child
 * exposed as weekStarList. The inflate overloads create the layout and hand the root to bind. bind
 * searches for the list by id and returns a binding only when it is found; otherwise it throws
 * with the id's resource name.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.fenvador.zhiboapp.R;

/**
 * 周星榜列表
 */
public final class ActivityMyWeekStarListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final CommonRecycleView weekStarList;

    private ActivityMyWeekStarListBinding(@NonNull FrameLayout rootLayout,
            @NonNull CommonRecycleView weekStarList) {
        this.rootLayout = rootLayout;
        this.weekStarList = weekStarList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyWeekStarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWeekStarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps the return value the layout root. Adding it to the parent
        // happens separately and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_week_star_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWeekStarListBinding bind(@NonNull View rootView) {
        // id keeps the looked-up view id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rcv_my_week_star_list;
            CommonRecycleView weekStarList = ViewBindings.findChildViewById(rootView, id);
            if (weekStarList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout, even though the
            // child was found.
            return new ActivityMyWeekStarListBinding((FrameLayout) rootView, weekStarList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
