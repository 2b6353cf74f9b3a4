/*
 * Binds the activity_my_honor_wall_info layout, a FrameLayout root with one RecyclerView child.
 * Both inflate overloads end in bind, which looks the list up by id below the root and throws with
 * the id's resource name if it is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * 荣耀墙详情
 */
public final class ActivityMyHonorWallInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView infoList;

    private ActivityMyHonorWallInfoBinding(@NonNull FrameLayout rootLayout,
            @NonNull RecyclerView infoList) {
        this.rootLayout = rootLayout;
        this.infoList = infoList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyHonorWallInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyHonorWallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the root get layout params from the
        // parent, while the call still returns the layout root itself for bind.
        View root = inflater.inflate(R.layout.activity_my_honor_wall_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyHonorWallInfoBinding bind(@NonNull View rootView) {
        // id keeps the looked-up view id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rlv_my_honor_wall_info;
            // Only descendants of rootView are searched, so the list cannot be the root view
            // itself.
            RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
            if (infoList == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
            return new ActivityMyHonorWallInfoBinding((FrameLayout) rootView, infoList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
