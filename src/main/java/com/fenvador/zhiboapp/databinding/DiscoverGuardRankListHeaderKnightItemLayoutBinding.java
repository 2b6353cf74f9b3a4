/*
 * Binds the views of discover_guard_rank_list_header_knight_item_layout into typed public fields
 * so code that fills one item can reach them directly. Inflation and binding are split: the
 * inflate overloads create the tree, and bind, which can also be called on its own, finds thirteen
 * children by id. If any child is missing, bind throws instead of returning a partly filled
 * object, so every field of a returned instance is non-null. The constructor is private, which
 * leaves bind as the only factory.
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

public final class DiscoverGuardRankListHeaderKnightItemLayoutBinding implements ViewBinding {
    /**
     * The item's root, which bind casts to FrameLayout after all child lookups succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast of their
     * own.
     */
    @NonNull
    public final View guardLevelBg;

    @NonNull
    public final FrameLayout guardLevelLayout;

    @NonNull
    public final View guardProfileDivider;

    @NonNull
    public final TextView guardUserLevelText;

    @NonNull
    public final CommonHeadImageView headImage;

    @NonNull
    public final FrameLayout headImageLayout;

    @NonNull
    public final AutoAttachRecyclingImageView hotIcon;

    @NonNull
    public final TextView knightNameText;

    @NonNull
    public final TextView knightUserNameText;

    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * Looked up and stored as a TextView, so only TextView methods are available on it through
     * this field.
     */
    @NonNull
    public final TextView qiangzhanButton;

    @NonNull
    public final TextView totalStarCountText;

    @NonNull
    public final TextView weekInTotalText;

    /**
     * Positional parameters, six of them TextViews, so a swapped pair in bind compiles silently.
     * Keep the argument list in bind aligned with this order.
     */
    private DiscoverGuardRankListHeaderKnightItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull View guardLevelBg, @NonNull FrameLayout guardLevelLayout,
            @NonNull View guardProfileDivider, @NonNull TextView guardUserLevelText,
            @NonNull CommonHeadImageView headImage, @NonNull FrameLayout headImageLayout,
            @NonNull AutoAttachRecyclingImageView hotIcon, @NonNull TextView knightNameText,
            @NonNull TextView knightUserNameText, @NonNull RelativeLayout mainLayout,
            @NonNull TextView qiangzhanButton, @NonNull TextView totalStarCountText,
            @NonNull TextView weekInTotalText) {
        this.rootView = rootView;
        this.guardLevelBg = guardLevelBg;
        this.guardLevelLayout = guardLevelLayout;
        this.guardProfileDivider = guardProfileDivider;
        this.guardUserLevelText = guardUserLevelText;
        this.headImage = headImage;
        this.headImageLayout = headImageLayout;
        this.hotIcon = hotIcon;
        this.knightNameText = knightNameText;
        this.knightUserNameText = knightUserNameText;
        this.mainLayout = mainLayout;
        this.qiangzhanButton = qiangzhanButton;
        this.totalStarCountText = totalStarCountText;
        this.weekInTotalText = weekInTotalText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, which leaves the root without container layout params and
     * unattached.
     */
    @NonNull
    public static DiscoverGuardRankListHeaderKnightItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent by hand rather than by the inflater, so the returned view is the
     * item root and not parent. attachToParent true with a null parent makes addView throw
     * NullPointerException.
     */
    @NonNull
    public static DiscoverGuardRankListHeaderKnightItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discover_guard_rank_list_header_knight_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of rootView and stores its id first, so a failed lookup
     * leaves id pointing at the view that was not found. For example, if hot_icon is absent, the
     * first six lookups pass and the message names hot_icon.
     */
    @NonNull
    public static DiscoverGuardRankListHeaderKnightItemLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A break leaves this block and goes to the throw after it. The constructor runs only when
        // all thirteen lookups return non-null.
        missingId: {
            id = R.id.guard_level_bg;
            View guardLevelBg = ViewBindings.findChildViewById(rootView, id);
            if (guardLevelBg == null) {
                break missingId;
            }

            id = R.id.guard_level_layout;
            FrameLayout guardLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (guardLevelLayout == null) {
                break missingId;
            }

            id = R.id.guard_profile_divider;
            View guardProfileDivider = ViewBindings.findChildViewById(rootView, id);
            if (guardProfileDivider == null) {
                break missingId;
            }

            id = R.id.guard_user_level;
            TextView guardUserLevelText = ViewBindings.findChildViewById(rootView, id);
            if (guardUserLevelText == null) {
                break missingId;
            }

            id = R.id.head_img;
            CommonHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.head_img_layout;
            FrameLayout headImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (headImageLayout == null) {
                break missingId;
            }

            id = R.id.hot_icon;
            AutoAttachRecyclingImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
            if (hotIcon == null) {
                break missingId;
            }

            id = R.id.knight_name;
            TextView knightNameText = ViewBindings.findChildViewById(rootView, id);
            if (knightNameText == null) {
                break missingId;
            }

            id = R.id.knight_user_name;
            TextView knightUserNameText = ViewBindings.findChildViewById(rootView, id);
            if (knightUserNameText == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.qiangzhan_button;
            TextView qiangzhanButton = ViewBindings.findChildViewById(rootView, id);
            if (qiangzhanButton == null) {
                break missingId;
            }

            id = R.id.total_star_count;
            TextView totalStarCountText = ViewBindings.findChildViewById(rootView, id);
            if (totalStarCountText == null) {
                break missingId;
            }

            id = R.id.week_in_total;
            TextView weekInTotalText = ViewBindings.findChildViewById(rootView, id);
            if (weekInTotalText == null) {
                break missingId;
            }

            // The FrameLayout cast is applied only after every child was found, so a root of the
            // wrong type fails with ClassCastException rather than with the missing-view message.
            return new DiscoverGuardRankListHeaderKnightItemLayoutBinding((FrameLayout) rootView,
                    guardLevelBg, guardLevelLayout, guardProfileDivider, guardUserLevelText,
                    headImage, headImageLayout, hotIcon, knightNameText, knightUserNameText,
                    mainLayout, qiangzhanButton, totalStarCountText, weekInTotalText);
        }
        // Only reached through a break. The resource name gives the package:type/entry form of the
        // id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
