/*
 * Gives typed access to the period text, gift RecyclerView, badge image and cash prize text of one
 * item_my_week_star_list tree. Both inflate overloads finish in bind, which resolves the four ids
 * in order and throws on the first miss, so callers never see a partly bound instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_my_week_star_list; every field is non-null once bind returns.
 */
public final class ItemMyWeekStarListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPeriod;

    /**
     * Only found here; this class sets no adapter or layout manager, so the caller must supply
     * them before the list shows items.
     */
    @NonNull
    public final RecyclerView rvGifts;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final TextView tvCashPrize;

    private ItemMyWeekStarListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPeriod, @NonNull RecyclerView rvGifts, @NonNull ImageView ivBadge, @NonNull TextView tvCashPrize) {
        this.rootView = rootView;
        this.tvPeriod = tvPeriod;
        this.rvGifts = rvGifts;
        this.ivBadge = ivBadge;
        this.tvCashPrize = tvCashPrize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyWeekStarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyWeekStarListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; parent only provides layout parameters,
        // and attaching is an explicit addView below.
        View root = inflater.inflate(R.layout.item_my_week_star_list, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyWeekStarListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search, so the message names the first missing view. With
            // rv_gifts and tv_cash_prize both missing, rv_gifts is reported.
            id = R.id.tv_period;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.rv_gifts;
            RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
            if (rvGifts == null) {
                break missingId;
            }

            id = R.id.iv_badge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.tv_cash_prize;
            TextView tvCashPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvCashPrize == null) {
                break missingId;
            }

            // Reached only after four non-null lookups; the root cast can still fail with
            // ClassCastException if the top element is not a LinearLayout.
            return new ItemMyWeekStarListBinding((LinearLayout) rootView, tvPeriod, rvGifts, ivBadge, tvCashPrize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
