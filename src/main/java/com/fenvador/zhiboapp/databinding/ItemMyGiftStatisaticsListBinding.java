/*
 * Gives typed access to the gift name text, gift image and count text inside one
 * item_my_gift_statisatics_list view tree. Callers either inflate a new tree, which is handed
 * straight to bind, or pass an existing tree to bind. bind resolves all three children or throws,
 * so an instance never holds a missing view.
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
 * Holds the views of item_my_gift_statisatics_list; every field is non-null once bind returns.
 */
public final class ItemMyGiftStatisaticsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvCount;

    private ItemMyGiftStatisaticsListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGiftName, @NonNull ImageView ivGift, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.tvGiftName = tvGiftName;
        this.ivGift = ivGift;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyGiftStatisaticsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyGiftStatisaticsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed at false here, so parent only supplies layout parameters. The
        // add is done separately below, which keeps root as the inflated item rather than the
        // parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.item_my_gift_statisatics_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws a
            // NullPointerException, so that combination is not allowed.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyGiftStatisaticsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search, so a break leaves it holding the first id not found. A
            // tree lacking both iv_gift and tv_count therefore reports iv_gift, the earlier
            // lookup.
            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            return new ItemMyGiftStatisaticsListBinding((LinearLayout) rootView, tvGiftName, ivGift, tvCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
