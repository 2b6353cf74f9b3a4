/*
 * Binds one row of the item_my_gift_info_list layout: a LinearLayout root with a nickname, a head
 * image, a LevelTextView, a gift description, a time and a star text. Both inflate overloads end
 * in bind. bind looks up the six children in order and returns a holder only when all exist;
 * otherwise it throws, naming the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_my_gift_info_list; every field is non-null once bind returns.
 */
public final class ItemMyGiftInfoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final ImageView ivHead;

    /**
     * Declared as LevelTextView, so the lookup in bind casts to that class; a plain TextView under
     * tv_level throws ClassCastException instead of reporting a missing id.
     */
    @NonNull
    public final LevelTextView tvLevel;

    @NonNull
    public final TextView tvGiftDesc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvStar;

    private ItemMyGiftInfoListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNickname, @NonNull ImageView ivHead, @NonNull LevelTextView tvLevel, @NonNull TextView tvGiftDesc, @NonNull TextView tvTime, @NonNull TextView tvStar) {
        this.rootView = rootView;
        this.tvNickname = tvNickname;
        this.ivHead = ivHead;
        this.tvLevel = tvLevel;
        this.tvGiftDesc = tvGiftDesc;
        this.tvTime = tvTime;
        this.tvStar = tvStar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyGiftInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyGiftInfoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by addView below, which
        // throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_my_gift_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyGiftInfoListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow field order, nickname first; id is overwritten before each search, so
            // a break reports the view just tried.
            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_level;
            LevelTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_gift_desc;
            TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDesc == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            // All six children were found; the root cast throws ClassCastException if the row root
            // is not a LinearLayout.
            return new ItemMyGiftInfoListBinding((LinearLayout) rootView, tvNickname, ivHead, tvLevel, tvGiftDesc, tvTime, tvStar);
        }
        // Example: with the nickname, head and level found but tv_gift_desc missing, the message
        // ends in id/tv_gift_desc; tv_time and tv_star are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
