/*
 * Binds the activity_my_live_follow layout, whose root is a RefreshRecyclerView that serves as
 * both getRoot and followList. The inflate overloads create the layout and hand it to bind, which
 * only checks for null and casts.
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

/**
 * 我的-直播关注 界面
 */
public final class ActivityMyLiveFollowBinding implements ViewBinding {
    @NonNull
    private final RefreshRecyclerView rootList;
    @NonNull
    public final RefreshRecyclerView followList;

    /**
     * When built by bind, both arguments are the same object.
     */
    private ActivityMyLiveFollowBinding(@NonNull RefreshRecyclerView rootList,
            @NonNull RefreshRecyclerView followList) {
        this.rootList = rootList;
        this.followList = followList;
    }

    @Override
    @NonNull
    public RefreshRecyclerView getRoot() {
        return rootList;
    }

    @NonNull
    public static ActivityMyLiveFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLiveFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_live_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyLiveFollowBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly, since the @NonNull annotation is not checked at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup by id is made because the list is the root. The cast throws ClassCastException
        // for any other root type.
        RefreshRecyclerView rv = (RefreshRecyclerView) rootView;

        return new ActivityMyLiveFollowBinding((RefreshRecyclerView) rootView, rv);
    }
}
