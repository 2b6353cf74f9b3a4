/*
 * Wraps the views of discover_guard_rank_one_knight_item_layout in typed fields for code that
 * fills that item. The inflate overloads create the view tree and delegate to bind, which finds
 * eight children by id and either returns a fully populated binding or throws for the first absent
 * one. Fields are final and the constructor is private, so a binding never changes after bind
 * returns.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.img.recycling.view.CommonHeadImageView;

public final class DiscoverGuardRankOneKnightItemLayoutBinding implements ViewBinding {
    /**
     * Root of the item, cast to RelativeLayout in bind and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View guardKnightDivider;

    @NonNull
    public final CommonHeadImageView headImage;

    @NonNull
    public final FrameLayout headLayout;

    @NonNull
    public final TextView knightStarCountTotalText;

    @NonNull
    public final TextView knightStarCountWeekText;

    @NonNull
    public final TextView knightUserLevelText;

    @NonNull
    public final TextView knightUserNameText;

    @NonNull
    public final AutoAttachRecyclingImageView vjImage;

    /**
     * Parameters are positional and four are TextViews, so the call in bind must keep the same
     * order to avoid binding star counts, level and name to the wrong views.
     */
    private DiscoverGuardRankOneKnightItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull View guardKnightDivider, @NonNull CommonHeadImageView headImage,
            @NonNull FrameLayout headLayout, @NonNull TextView knightStarCountTotalText,
            @NonNull TextView knightStarCountWeekText, @NonNull TextView knightUserLevelText,
            @NonNull TextView knightUserNameText, @NonNull AutoAttachRecyclingImageView vjImage) {
        this.rootView = rootView;
        this.guardKnightDivider = guardKnightDivider;
        this.headImage = headImage;
        this.headLayout = headLayout;
        this.knightStarCountTotalText = knightStarCountTotalText;
        this.knightStarCountWeekText = knightStarCountWeekText;
        this.knightUserLevelText = knightUserLevelText;
        this.knightUserNameText = knightUserNameText;
        this.vjImage = vjImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no container layout params and is not attached.
     */
    @NonNull
    public static DiscoverGuardRankOneKnightItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and adding afterward keeps the returned view as the item
     * root, which bind expects. A null parent with attachToParent true throws NullPointerException
     * at addView.
     */
    @NonNull
    public static DiscoverGuardRankOneKnightItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discover_guard_rank_one_knight_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups cover the descendants of rootView, not rootView itself, in the order listed. Before
     * each one, id is overwritten, so a failure on knight_user_level, the sixth lookup, reports
     * that id.
     */
    @NonNull
    public static DiscoverGuardRankOneKnightItemLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A break jumps past the return to the throw. The constructor is reached only when all
        // eight views were found.
        missingId: {
            id = R.id.guard_knight_divider;
            View guardKnightDivider = ViewBindings.findChildViewById(rootView, id);
            if (guardKnightDivider == null) {
                break missingId;
            }

            id = R.id.head_img;
            CommonHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.head_layout;
            FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.knight_star_count_total;
            TextView knightStarCountTotalText = ViewBindings.findChildViewById(rootView, id);
            if (knightStarCountTotalText == null) {
                break missingId;
            }

            id = R.id.knight_star_count_week;
            TextView knightStarCountWeekText = ViewBindings.findChildViewById(rootView, id);
            if (knightStarCountWeekText == null) {
                break missingId;
            }

            id = R.id.knight_user_level;
            TextView knightUserLevelText = ViewBindings.findChildViewById(rootView, id);
            if (knightUserLevelText == null) {
                break missingId;
            }

            id = R.id.knight_user_name;
            TextView knightUserNameText = ViewBindings.findChildViewById(rootView, id);
            if (knightUserNameText == null) {
                break missingId;
            }

            id = R.id.vj_img;
            AutoAttachRecyclingImageView vjImage = ViewBindings.findChildViewById(rootView, id);
            if (vjImage == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a wrong root type yields ClassCastException
            // only when every child was present.
            return new DiscoverGuardRankOneKnightItemLayoutBinding((RelativeLayout) rootView,
                    guardKnightDivider, headImage, headLayout, knightStarCountTotalText,
                    knightStarCountWeekText, knightUserLevelText, knightUserNameText, vjImage);
        }
        // getResourceName converts the failing id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
