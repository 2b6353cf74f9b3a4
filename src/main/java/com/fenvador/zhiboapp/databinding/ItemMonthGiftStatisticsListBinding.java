/*
 * Binds the item_month_gift_statistics_list layout: a RelativeLayout root holding an ImageView,
 * three TextViews and two plain Views. Both inflate overloads pass the new root to bind, which
 * checks the six children in a fixed order and builds the wrapper only if all exist. The first
 * missing child ends the checks and its id's resource name goes into a NullPointerException, so a
 * half-filled wrapper is never returned. Fields are final and set once, and the object keeps no
 * other state.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemMonthGiftStatisticsListBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout; the cast in bind enforces that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivItemMonthGiftStatisticsListImg;

    @NonNull
    public final TextView tvItemMonthGiftStatisticsListCount;

    @NonNull
    public final TextView tvItemMonthGiftStatisticsListEnd;

    @NonNull
    public final TextView tvItemMonthGiftStatisticsListName;

    /**
     * Both View fields are typed only as View, so any widget class satisfies them; only their
     * presence is checked.
     */
    @NonNull
    public final View vItemMonthGiftStatisticsListBg;

    @NonNull
    public final View vItemMonthGiftStatisticsListImgBg;

    /**
     * Parameters are positional and several share a type; their order must match the call in bind,
     * or fields would silently refer to the wrong children.
     */
    private ItemMonthGiftStatisticsListBinding(@NonNull RelativeLayout rootView,
                                               @NonNull ImageView ivItemMonthGiftStatisticsListImg,
                                               @NonNull TextView tvItemMonthGiftStatisticsListCount,
                                               @NonNull TextView tvItemMonthGiftStatisticsListEnd,
                                               @NonNull TextView tvItemMonthGiftStatisticsListName,
                                               @NonNull View vItemMonthGiftStatisticsListBg,
                                               @NonNull View vItemMonthGiftStatisticsListImgBg) {
        this.rootView = rootView;
        this.ivItemMonthGiftStatisticsListImg = ivItemMonthGiftStatisticsListImg;
        this.tvItemMonthGiftStatisticsListCount = tvItemMonthGiftStatisticsListCount;
        this.tvItemMonthGiftStatisticsListEnd = tvItemMonthGiftStatisticsListEnd;
        this.tvItemMonthGiftStatisticsListName = tvItemMonthGiftStatisticsListName;
        this.vItemMonthGiftStatisticsListBg = vItemMonthGiftStatisticsListBg;
        this.vItemMonthGiftStatisticsListImgBg = vItemMonthGiftStatisticsListImgBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root gets no parent LayoutParams and must
     * be added by the caller.
     */
    @NonNull
    public static ItemMonthGiftStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent for LayoutParams but never attaches during inflate, keeping the
     * returned view the layout root; the root is added only when attachToParent is true, which
     * then needs a non-null parent.
     */
    @NonNull
    public static ItemMonthGiftStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_month_gift_statistics_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthGiftStatisticsListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is reassigned before each of the six lookups; with the image and count found but
            // tv_item_month_gift_statistics_list_end absent, the break keeps id at that view and
            // the message names it.
            id = R.id.iv_item_month_gift_statistics_list_img;
            ImageView ivItemMonthGiftStatisticsListImg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemMonthGiftStatisticsListImg == null) {
                break missingId;
            }
            id = R.id.tv_item_month_gift_statistics_list_count;
            TextView tvItemMonthGiftStatisticsListCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMonthGiftStatisticsListCount == null) {
                break missingId;
            }
            id = R.id.tv_item_month_gift_statistics_list_end;
            TextView tvItemMonthGiftStatisticsListEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMonthGiftStatisticsListEnd == null) {
                break missingId;
            }
            id = R.id.tv_item_month_gift_statistics_list_name;
            TextView tvItemMonthGiftStatisticsListName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMonthGiftStatisticsListName == null) {
                break missingId;
            }
            id = R.id.v_item_month_gift_statistics_list_bg;
            View vItemMonthGiftStatisticsListBg = ViewBindings.findChildViewById(rootView, id);
            if (vItemMonthGiftStatisticsListBg == null) {
                break missingId;
            }
            id = R.id.v_item_month_gift_statistics_list_img_bg;
            View vItemMonthGiftStatisticsListImgBg = ViewBindings.findChildViewById(rootView, id);
            if (vItemMonthGiftStatisticsListImgBg == null) {
                break missingId;
            }
            // Reached only when all six lookups returned views; the cast requires rootView to be a
            // RelativeLayout.
            return new ItemMonthGiftStatisticsListBinding((RelativeLayout) rootView, ivItemMonthGiftStatisticsListImg, tvItemMonthGiftStatisticsListCount, tvItemMonthGiftStatisticsListEnd, tvItemMonthGiftStatisticsListName, vItemMonthGiftStatisticsListBg, vItemMonthGiftStatisticsListImgBg);
        }
        // Resolves the numeric id to its resource name for a readable message; an id unknown to
        // these resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
