/*
 * Binds the activity_my_play_back_list layout, a ConstraintLayout root holding one
 * RefreshRecyclerView. Both inflate overloads lead into bind. bind finds the list by id under the
 * root and wraps root and list in a new binding, or throws naming the id if the list is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

/**
 * 直播回放页面
 */
public final class ActivityMyPlayBackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RefreshRecyclerView playBackList;

    private ActivityMyPlayBackListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RefreshRecyclerView playBackList) {
        this.rootLayout = rootLayout;
        this.playBackList = playBackList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyPlayBackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPlayBackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the inflater returns the layout root and not the parent. The parent
        // is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_my_play_back_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPlayBackListBinding bind(@NonNull View rootView) {
        // id keeps the looked-up view id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rcv_my_play_back_list;
            // The search covers the root's descendants only. A missing id breaks out of the block
            // with id still set for the message.
            RefreshRecyclerView playBackList = ViewBindings.findChildViewById(rootView, id);
            if (playBackList == null) {
                break missingId;
            }

            return new ActivityMyPlayBackListBinding((ConstraintLayout) rootView, playBackList);
        }
        // getResourceName gives the package-qualified name of the id, in the form
        // package:id/rcv_my_play_back_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
