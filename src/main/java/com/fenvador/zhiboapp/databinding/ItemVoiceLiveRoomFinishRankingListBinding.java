/*
 * Gives typed access to one row of a finished room's ranking list: rank and head images, a value
 * text, a nickname, a gender icon, and a user-info group. Inflation always routes through bind,
 * which resolves the six IDs in declaration order and throws naming the first one missing. Fields
 * are final and public, and the constructor is private, so the view references never change after
 * bind.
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
 * Holds the views of item_voice_live_room_finish_ranking_list; every field is non-null once bind returns.
 */
public final class ItemVoiceLiveRoomFinishRankingListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final ImageView ivGender;

    /**
     * Typed only as View, so any widget carrying the group_user_info ID satisfies bind, but using
     * it as a specific subclass needs a cast.
     */
    @NonNull
    public final View groupUserInfo;

    private ItemVoiceLiveRoomFinishRankingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank, @NonNull ImageView ivHead, @NonNull TextView tvValue, @NonNull TextView tvNickName, @NonNull ImageView ivGender, @NonNull View groupUserInfo) {
        this.rootView = rootView;
        this.ivRank = ivRank;
        this.ivHead = ivHead;
        this.tvValue = tvValue;
        this.tvNickName = tvNickName;
        this.ivGender = ivGender;
        this.groupUserInfo = groupUserInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceLiveRoomFinishRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceLiveRoomFinishRankingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, so the returned view is the
        // item root whatever the flag, and bind searches that root.
        View root = inflater.inflate(R.layout.item_voice_live_room_finish_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceLiveRoomFinishRankingListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id first, so a break exits with id naming the view that was
        // not found.
        missingId: {
            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.group_user_info;
            View groupUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (groupUserInfo == null) {
                break missingId;
            }

            return new ItemVoiceLiveRoomFinishRankingListBinding((LinearLayout) rootView, ivRank, ivHead, tvValue, tvNickName, ivGender, groupUserInfo);
        }
        // Example: if iv_rank, iv_head and tv_value are found but tv_nick_name is not, the loop of
        // checks ends there and the message names tv_nick_name, even if iv_gender is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
