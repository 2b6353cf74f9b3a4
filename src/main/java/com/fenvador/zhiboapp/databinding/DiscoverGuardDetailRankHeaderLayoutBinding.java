/*
 * Holds typed references to the views of the discover_guard_detail_rank_header_layout resource, so
 * callers can use them without repeating view lookups. Either inflate overload builds the view
 * tree and passes it to bind; a caller that already has an inflated tree can call bind directly.
 * bind finds fifteen child views by id and stops with an exception at the first one that is
 * absent. The constructor is private and every field is final, so bind is the only way to get an
 * instance, and its references never change afterward.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.friends.at.view.HListView;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;
import com.fenvador.zhiboapp.view.IconImageView;

public final class DiscoverGuardDetailRankHeaderLayoutBinding implements ViewBinding {
    /**
     * The inflated root, cast to LinearLayout in bind. It stays private and is exposed only
     * through getRoot, while the child views are public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView guardNumText;

    @NonNull
    public final IconImageView liveStatusIcon;

    @NonNull
    public final Button openButton;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView guardEmptyText;

    @NonNull
    public final TextView guardTitleText;

    @NonNull
    public final TextView knightHeaderTitle;

    @NonNull
    public final HListView knightListView;

    @NonNull
    public final RoundedImageView zhuboHeaderImage;

    @NonNull
    public final TextView zhuboGuardRankText;

    @NonNull
    public final AutoAttachRecyclingImageView zhuboHeaderVipImage;

    @NonNull
    public final ImageView zhuboHeaderVjImage;

    @NonNull
    public final AutoAttachRecyclingImageView zhuboPlanetLogo;

    @NonNull
    public final TextView zhuboUsernameText;

    @NonNull
    public final FrameLayout zhuboHeaderLayout;

    /**
     * Parameters are positional, and seven of them share the TextView type, so two swapped
     * arguments in bind still compile but point fields at the wrong views. Match bind's argument
     * list to this order, which differs from the field declaration order.
     */
    private DiscoverGuardDetailRankHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView guardNumText, @NonNull IconImageView liveStatusIcon, @NonNull TextView rankText, @NonNull Button openButton, @NonNull RoundedImageView zhuboHeaderImage, @NonNull AutoAttachRecyclingImageView zhuboHeaderVipImage, @NonNull ImageView zhuboHeaderVjImage, @NonNull FrameLayout zhuboHeaderLayout, @NonNull TextView zhuboGuardRankText, @NonNull AutoAttachRecyclingImageView zhuboPlanetLogo, @NonNull TextView zhuboUsernameText, @NonNull TextView guardEmptyText, @NonNull TextView guardTitleText, @NonNull TextView knightHeaderTitle, @NonNull HListView knightListView) {
        this.rootView = rootView;
        this.guardNumText = guardNumText;
        this.liveStatusIcon = liveStatusIcon;
        this.rankText = rankText;
        this.openButton = openButton;
        this.zhuboHeaderImage = zhuboHeaderImage;
        this.zhuboHeaderVipImage = zhuboHeaderVipImage;
        this.zhuboHeaderVjImage = zhuboHeaderVjImage;
        this.zhuboHeaderLayout = zhuboHeaderLayout;
        this.zhuboGuardRankText = zhuboGuardRankText;
        this.zhuboPlanetLogo = zhuboPlanetLogo;
        this.zhuboUsernameText = zhuboUsernameText;
        this.guardEmptyText = guardEmptyText;
        this.guardTitleText = guardTitleText;
        this.knightHeaderTitle = knightHeaderTitle;
        this.knightListView = knightListView;
    }

    /**
     * Returns the same root on every call, with the return type narrowed from View to LinearLayout
     * to match the cast in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static DiscoverGuardDetailRankHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and adds the root by hand afterward. Inflating with
     * attach set to true would return the parent instead of the layout root, and bind needs the
     * layout root. When attachToParent is true, parent must not be null, or addView throws
     * NullPointerException. When it is false, parent only supplies layout params for the root.
     */
    @NonNull
    public static DiscoverGuardDetailRankHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discover_guard_detail_rank_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView, not rootView itself, in a fixed order, and stores each id in id
     * before its lookup. Example: if discover_guard_detail_item_ranktext is absent, the first two
     * lookups succeed, the third breaks out, and id still holds that third id when the exception
     * is built.
     */
    @NonNull
    public static DiscoverGuardDetailRankHeaderLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Any break skips the constructor call and falls through to the throw after the block.
        // Only a run in which all fifteen lookups succeed reaches the return.
        missingId: {
            id = R.id.discover_guard_detail_item_guardnum;
            TextView guardNumText = ViewBindings.findChildViewById(rootView, id);
            if (guardNumText == null) {
                break missingId;
            }

            id = R.id.discover_guard_detail_item_livestatus_tx;
            IconImageView liveStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveStatusIcon == null) {
                break missingId;
            }

            id = R.id.discover_guard_detail_item_ranktext;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            id = R.id.discover_guard_open_btn;
            Button openButton = ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }

            id = R.id.discover_guard_zhubo_header_img;
            RoundedImageView zhuboHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (zhuboHeaderImage == null) {
                break missingId;
            }

            id = R.id.discover_guard_zhubo_header_img_vip;
            AutoAttachRecyclingImageView zhuboHeaderVipImage = ViewBindings.findChildViewById(rootView, id);
            if (zhuboHeaderVipImage == null) {
                break missingId;
            }

            id = R.id.discover_guard_zhubo_header_img_vj;
            ImageView zhuboHeaderVjImage = ViewBindings.findChildViewById(rootView, id);
            if (zhuboHeaderVjImage == null) {
                break missingId;
            }

            id = R.id.discover_guard_zhubo_header_layout;
            FrameLayout zhuboHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (zhuboHeaderLayout == null) {
                break missingId;
            }

            id = R.id.discover_guard_zhubo_header_layout_guard_rank;
            TextView zhuboGuardRankText = ViewBindings.findChildViewById(rootView, id);
            if (zhuboGuardRankText == null) {
                break missingId;
            }

            id = R.id.discover_guard_zhubo_header_planet_logo;
            AutoAttachRecyclingImageView zhuboPlanetLogo = ViewBindings.findChildViewById(rootView, id);
            if (zhuboPlanetLogo == null) {
                break missingId;
            }

            id = R.id.discover_guard_zhubo_header_username;
            TextView zhuboUsernameText = ViewBindings.findChildViewById(rootView, id);
            if (zhuboUsernameText == null) {
                break missingId;
            }

            id = R.id.guard_empty_text;
            TextView guardEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (guardEmptyText == null) {
                break missingId;
            }

            id = R.id.guard_title_text;
            TextView guardTitleText = ViewBindings.findChildViewById(rootView, id);
            if (guardTitleText == null) {
                break missingId;
            }

            id = R.id.knight_header_title;
            TextView knightHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (knightHeaderTitle == null) {
                break missingId;
            }

            id = R.id.knight_list_view;
            HListView knightListView = ViewBindings.findChildViewById(rootView, id);
            if (knightListView == null) {
                break missingId;
            }

            // The root cast happens only here, after every child was found. A root of any type
            // other than LinearLayout throws ClassCastException instead of the missing-view
            // exception.
            return new DiscoverGuardDetailRankHeaderLayoutBinding((LinearLayout) rootView, guardNumText, liveStatusIcon, rankText, openButton, zhuboHeaderImage, zhuboHeaderVipImage, zhuboHeaderVjImage, zhuboHeaderLayout, zhuboGuardRankText, zhuboPlanetLogo, zhuboUsernameText, guardEmptyText, guardTitleText, knightHeaderTitle, knightListView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the absent view rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
