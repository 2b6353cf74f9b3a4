/*
 * Gives typed access to the two images in one item_my_week_star_gift_list tree. inflate creates
 * the tree and delegates to bind, which looks up iv_gift then iv_first_rank and throws on the
 * first one absent, so a returned instance holds both.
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
 * Holds the views of item_my_week_star_gift_list; every field is non-null once bind returns.
 */
public final class ItemMyWeekStarGiftListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivFirstRank;

    private ItemMyWeekStarGiftListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift, @NonNull ImageView ivFirstRank) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.ivFirstRank = ivFirstRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyWeekStarGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyWeekStarGiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the item itself. When attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_my_week_star_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyWeekStarGiftListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each search; if both images are missing, the break happens at
            // iv_gift and the message names only that id.
            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_first_rank;
            ImageView ivFirstRank = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstRank == null) {
                break missingId;
            }

            // The LinearLayout cast runs after both lookups, so a root of another type fails with
            // ClassCastException here.
            return new ItemMyWeekStarGiftListBinding((LinearLayout) rootView, ivGift, ivFirstRank);
        }
        // Converts the numeric id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
