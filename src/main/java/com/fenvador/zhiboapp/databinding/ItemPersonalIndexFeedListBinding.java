/*
 * Binds the item_personal_index_feed_list row and gives callers its root and two image views,
 * emptyIcon and cover. Either inflate overload creates the tree and passes it to bind, which finds
 * both children by id and throws when one is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_personal_index_feed_list; every field is non-null once bind returns.
 */
public final class ItemPersonalIndexFeedListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final ImageView cover;

    private ItemPersonalIndexFeedListBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon, @NonNull ImageView cover) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.cover = cover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalIndexFeedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalIndexFeedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_personal_index_feed_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalIndexFeedListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being searched, so after a break it names the first lookup that
        // failed. For example, if empty_icon is found but cover is not, the message ends with the
        // resource name for cover, in the form package:id/cover.
        missingId: {
            id = R.id.empty_icon;
            ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; calling bind on any other
            // view type throws ClassCastException here, after all lookups have succeeded.
            return new ItemPersonalIndexFeedListBinding((LinearLayout) rootView, emptyIcon, cover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
