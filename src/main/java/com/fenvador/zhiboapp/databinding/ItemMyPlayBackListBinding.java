/*
 * Gives typed access to five children of one item_my_play_back_list tree: a plain View, three text
 * views and an image. inflate builds the tree and hands it to bind. bind finds each id in order
 * and either returns a filled instance or throws, naming the first id it could not find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_my_play_back_list; every field is non-null once bind returns.
 */
public final class ItemMyPlayBackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so whatever element carries view_space in the layout satisfies the
     * lookup.
     */
    @NonNull
    public final View viewSpace;

    @NonNull
    public final TextView tvOwnerAction;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTime;

    private ItemMyPlayBackListBinding(@NonNull LinearLayout rootView, @NonNull View viewSpace, @NonNull TextView tvOwnerAction, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.viewSpace = viewSpace;
        this.tvOwnerAction = tvOwnerAction;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyPlayBackListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root has no container layout parameters and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyPlayBackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; doing it with addView below keeps root, not
        // parent, as the bound view.
        View root = inflater.inflate(R.layout.item_my_play_back_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyPlayBackListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Search order is view_space, tv_owner_action, iv_cover, tv_title, tv_time. id is
            // updated before each search, so if iv_cover and tv_time are both missing the message
            // names iv_cover.
            id = R.id.view_space;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            id = R.id.tv_owner_action;
            TextView tvOwnerAction = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerAction == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Casting to LinearLayout after all lookups means a root of another type surfaces as
            // ClassCastException, not as the missing-view exception.
            return new ItemMyPlayBackListBinding((LinearLayout) rootView, viewSpace, tvOwnerAction, ivCover, tvTitle, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
