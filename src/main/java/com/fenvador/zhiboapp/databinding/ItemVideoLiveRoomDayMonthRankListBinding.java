/*
 * Gives typed access to the eighteen child views of the day/month rank list item layout, so
 * callers don't have to look each one up by id. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every required child by id, and only when all are found does it
 * build an instance through the private constructor. Code that already holds an inflated tree can
 * call bind directly. If any id can't be found, bind throws a NullPointerException naming it, so a
 * returned binding always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

/**
 * Final with a private constructor, so bind is the only way an instance is made and the
 * all-fields-present rule holds for every instance.
 */
public final class ItemVideoLiveRoomDayMonthRankListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout whose root has
     * another type fails there with ClassCastException instead of the NullPointerException used
     * for missing children.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Bound to the id iv_item_video_live_room_day_month_1st_bg, whose name differs from this
     * field's, so searching the layout by the field name won't find it; the same holds for the 1st
     * tag field below.
     */
    @NonNull
    public final ImageView ivItemVideoLiveRoom1stBg;
    @NonNull
    public final ImageView ivItemVideoLiveRoom1stTag;
    @NonNull
    public final ImageView ivItemVideoLiveRoomRankGender;
    @NonNull
    public final ImageView ivItemVideoLiveRoomRankGuard;
    @NonNull
    public final ImageView ivItemVideoLiveRoomRankHead;
    @NonNull
    public final ImageView ivItemVideoLiveRoomRankHeadFrame;
    @NonNull
    public final ImageView ivItemVideoLiveRoomRankHeadOver;
    @NonNull
    public final ImageView ivItemVideoLiveRoomRankSalesman;
    @NonNull
    public final ImageView ivItemVideoLiveRoomRankTitleUrl;
    @NonNull
    public final ImageView ivItemVideoLiveRoomRankVip;
    @NonNull
    public final ImageView ivItemVideoLiveRoomRankVjS;
    @NonNull
    public final ImageView ivItemVideoLiveRoomRankWeekStar;
    @NonNull
    public final ImageView ivItemVvideoLiveRoomRankNobility;
    @NonNull
    public final LinearLayout llItemVideoLiveRoomRankStar;
    @NonNull
    public final TextView tvItemVideoLiveRoomRankIndex;
    @NonNull
    public final TextView tvItemVideoLiveRoomRankStarValue;
    /**
     * bind finds this view through the generic findChildViewById, so the view at this id in the
     * layout must be a LevelTextView or the assignment throws ClassCastException.
     */
    @NonNull
    public final LevelTextView tvItemVideoLiveRoomRankUserLevel;
    @NonNull
    public final TextView tvVideoLiveRoomRankName;

    /**
     * Only stores references and does no checks. bind has already verified that every argument is
     * non-null before calling it.
     */
    private ItemVideoLiveRoomDayMonthRankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemVideoLiveRoom1stBg,
            @NonNull ImageView ivItemVideoLiveRoom1stTag, @NonNull ImageView ivItemVideoLiveRoomRankGender,
            @NonNull ImageView ivItemVideoLiveRoomRankGuard, @NonNull ImageView ivItemVideoLiveRoomRankHead,
            @NonNull ImageView ivItemVideoLiveRoomRankHeadFrame, @NonNull ImageView ivItemVideoLiveRoomRankHeadOver,
            @NonNull ImageView ivItemVideoLiveRoomRankSalesman, @NonNull ImageView ivItemVideoLiveRoomRankTitleUrl,
            @NonNull ImageView ivItemVideoLiveRoomRankVip, @NonNull ImageView ivItemVideoLiveRoomRankVjS,
            @NonNull ImageView ivItemVideoLiveRoomRankWeekStar, @NonNull ImageView ivItemVvideoLiveRoomRankNobility,
            @NonNull LinearLayout llItemVideoLiveRoomRankStar, @NonNull TextView tvItemVideoLiveRoomRankIndex,
            @NonNull TextView tvItemVideoLiveRoomRankStarValue, @NonNull LevelTextView tvItemVideoLiveRoomRankUserLevel,
            @NonNull TextView tvVideoLiveRoomRankName) {
        this.rootView = rootView;
        this.ivItemVideoLiveRoom1stBg = ivItemVideoLiveRoom1stBg;
        this.ivItemVideoLiveRoom1stTag = ivItemVideoLiveRoom1stTag;
        this.ivItemVideoLiveRoomRankGender = ivItemVideoLiveRoomRankGender;
        this.ivItemVideoLiveRoomRankGuard = ivItemVideoLiveRoomRankGuard;
        this.ivItemVideoLiveRoomRankHead = ivItemVideoLiveRoomRankHead;
        this.ivItemVideoLiveRoomRankHeadFrame = ivItemVideoLiveRoomRankHeadFrame;
        this.ivItemVideoLiveRoomRankHeadOver = ivItemVideoLiveRoomRankHeadOver;
        this.ivItemVideoLiveRoomRankSalesman = ivItemVideoLiveRoomRankSalesman;
        this.ivItemVideoLiveRoomRankTitleUrl = ivItemVideoLiveRoomRankTitleUrl;
        this.ivItemVideoLiveRoomRankVip = ivItemVideoLiveRoomRankVip;
        this.ivItemVideoLiveRoomRankVjS = ivItemVideoLiveRoomRankVjS;
        this.ivItemVideoLiveRoomRankWeekStar = ivItemVideoLiveRoomRankWeekStar;
        this.ivItemVvideoLiveRoomRankNobility = ivItemVvideoLiveRoomRankNobility;
        this.llItemVideoLiveRoomRankStar = llItemVideoLiveRoomRankStar;
        this.tvItemVideoLiveRoomRankIndex = tvItemVideoLiveRoomRankIndex;
        this.tvItemVideoLiveRoomRankStarValue = tvItemVideoLiveRoomRankStarValue;
        this.tvItemVideoLiveRoomRankUserLevel = tvItemVideoLiveRoomRankUserLevel;
        this.tvVideoLiveRoomRankName = tvVideoLiveRoomRankName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoLiveRoomDayMonthRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoLiveRoomDayMonthRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached: passing true would make the inflater return parent instead of
        // the item root that bind needs. parent is passed only so the root gets LayoutParams of
        // the parent's type.
        View root = inflater.inflate(R.layout.item_video_live_room_day_month_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing, the root has already been added
        // to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemVideoLiveRoomDayMonthRankListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        missingId: {
            // Only the first missing id is reported. For example, if both the head frame and vip
            // views are absent, the search stops at rank_head_frame and never reaches rank_vip;
            // fixing the first exposes the second on the next run.
            id = R.id.iv_item_video_live_room_day_month_1st_bg;
            // findChildViewById searches the views below rootView, not rootView itself, so a root
            // that happened to carry one of these ids would not satisfy the lookup.
            ImageView ivItemVideoLiveRoom1stBg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoom1stBg == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_day_month_1st_tag;
            ImageView ivItemVideoLiveRoom1stTag = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoom1stTag == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_rank_gender;
            ImageView ivItemVideoLiveRoomRankGender = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomRankGender == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_rank_guard;
            ImageView ivItemVideoLiveRoomRankGuard = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomRankGuard == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_rank_head;
            ImageView ivItemVideoLiveRoomRankHead = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomRankHead == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_rank_head_frame;
            ImageView ivItemVideoLiveRoomRankHeadFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomRankHeadFrame == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_rank_head_over;
            ImageView ivItemVideoLiveRoomRankHeadOver = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomRankHeadOver == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_rank_salesman;
            ImageView ivItemVideoLiveRoomRankSalesman = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomRankSalesman == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_rank_title_url;
            ImageView ivItemVideoLiveRoomRankTitleUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomRankTitleUrl == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_rank_vip;
            ImageView ivItemVideoLiveRoomRankVip = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomRankVip == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_rank_vj_s;
            ImageView ivItemVideoLiveRoomRankVjS = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomRankVjS == null) {
                break missingId;
            }

            id = R.id.iv_item_video_live_room_rank_week_star;
            ImageView ivItemVideoLiveRoomRankWeekStar = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVideoLiveRoomRankWeekStar == null) {
                break missingId;
            }

            id = R.id.iv_item_vvideo_live_room_rank_nobility;
            ImageView ivItemVvideoLiveRoomRankNobility = ViewBindings.findChildViewById(rootView, id);
            if (ivItemVvideoLiveRoomRankNobility == null) {
                break missingId;
            }

            id = R.id.ll_item_video_live_room_rank_star;
            LinearLayout llItemVideoLiveRoomRankStar = ViewBindings.findChildViewById(rootView, id);
            if (llItemVideoLiveRoomRankStar == null) {
                break missingId;
            }

            id = R.id.tv_item_video_live_room_rank_index;
            TextView tvItemVideoLiveRoomRankIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVideoLiveRoomRankIndex == null) {
                break missingId;
            }

            id = R.id.tv_item_video_live_room_rank_star_value;
            TextView tvItemVideoLiveRoomRankStarValue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVideoLiveRoomRankStarValue == null) {
                break missingId;
            }

            id = R.id.tv_item_video_live_room_rank_user_level;
            LevelTextView tvItemVideoLiveRoomRankUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvItemVideoLiveRoomRankUserLevel == null) {
                break missingId;
            }

            id = R.id.tv_video_live_room_rank_name;
            TextView tvVideoLiveRoomRankName = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoLiveRoomRankName == null) {
                break missingId;
            }

            // Reached only when no check broke out of the block, so every argument passed here is
            // non-null.
            return new ItemVideoLiveRoomDayMonthRankListBinding((ConstraintLayout) rootView, ivItemVideoLiveRoom1stBg,
                    ivItemVideoLiveRoom1stTag, ivItemVideoLiveRoomRankGender, ivItemVideoLiveRoomRankGuard,
                    ivItemVideoLiveRoomRankHead, ivItemVideoLiveRoomRankHeadFrame, ivItemVideoLiveRoomRankHeadOver,
                    ivItemVideoLiveRoomRankSalesman, ivItemVideoLiveRoomRankTitleUrl, ivItemVideoLiveRoomRankVip,
                    ivItemVideoLiveRoomRankVjS, ivItemVideoLiveRoomRankWeekStar, ivItemVvideoLiveRoomRankNobility,
                    llItemVideoLiveRoomRankStar, tvItemVideoLiveRoomRankIndex, tvItemVideoLiveRoomRankStarValue,
                    tvItemVideoLiveRoomRankUserLevel, tvVideoLiveRoomRankName);
        }
        // getResourceName turns the int id into its package:id/name form, for example ending in
        // id/tv_video_live_room_rank_name, which is what makes the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
