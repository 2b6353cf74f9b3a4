/*
 * Gives typed access to the three child views of discover_image_square_item_layout plus its
 * RelativeLayout root. The inflate overloads create the tree and pass it to bind, which finds each
 * child by id and throws for the first one missing, so a returned binding has no null fields.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;

public final class DiscoverImageSquareItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout coverMoreLayout;

    @NonNull
    public final AutoAttachRecyclingImageView squareImageView;

    @NonNull
    public final TextView totalImageCountText;

    /**
     * Parameter order must match the call in bind, since the arguments are positional.
     */
    private DiscoverImageSquareItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout coverMoreLayout, @NonNull AutoAttachRecyclingImageView squareImageView,
            @NonNull TextView totalImageCountText) {
        this.rootView = rootView;
        this.coverMoreLayout = coverMoreLayout;
        this.squareImageView = squareImageView;
        this.totalImageCountText = totalImageCountText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverImageSquareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent manually after inflating with attach false, so the returned view is
     * the item root. With attachToParent true, parent must be non-null.
     */
    @NonNull
    public static DiscoverImageSquareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discover_image_square_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView in a fixed order. For example, if total_image_count is absent, the
     * first two lookups pass and the message names total_image_count.
     */
    @NonNull
    public static DiscoverImageSquareItemLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.cover_more_layout;
            RelativeLayout coverMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (coverMoreLayout == null) {
                break missingId;
            }

            id = R.id.square_image_view;
            AutoAttachRecyclingImageView squareImageView = ViewBindings.findChildViewById(rootView, id);
            if (squareImageView == null) {
                break missingId;
            }

            id = R.id.total_image_count;
            TextView totalImageCountText = ViewBindings.findChildViewById(rootView, id);
            if (totalImageCountText == null) {
                break missingId;
            }

            // Root cast happens only after all three lookups succeed. A non-RelativeLayout root
            // throws ClassCastException here.
            return new DiscoverImageSquareItemLayoutBinding((RelativeLayout) rootView,
                    coverMoreLayout, squareImageView, totalImageCountText);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
