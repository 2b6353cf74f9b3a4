/*
 * Binds the item_live_rank_last_3_small_list layout, a ConstraintLayout root holding a
 * CircleImageView and a background View. Both inflate overloads end in bind, which finds the two
 * children under the root in order and throws a NullPointerException naming the first one absent,
 * so an instance exists only with both fields non-null.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.fenvador.zhiboapp.R;

public final class ItemLiveRankLast3SmallListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * CircleImageView comes from the com.obvadex library, so the layout must use that class or a
     * subclass under this id, or the typed assignment in bind fails.
     */
    @NonNull
    public final CircleImageView civItemLiveRankLast3SmallHead;

    @NonNull
    public final View vItemLiveRankLast3SmallBg;

    private ItemLiveRankLast3SmallListBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull CircleImageView civItemLiveRankLast3SmallHead,
                                              @NonNull View vItemLiveRankLast3SmallBg) {
        this.rootView = rootView;
        this.civItemLiveRankLast3SmallHead = civItemLiveRankLast3SmallHead;
        this.vItemLiveRankLast3SmallBg = vItemLiveRankLast3SmallBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveRankLast3SmallListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; inflation itself still passes false so the
     * call returns the layout root for bind.
     */
    @NonNull
    public static ItemLiveRankLast3SmallListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_rank_last_3_small_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRankLast3SmallListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so the exception after the block names the view that
            // was missing; with the head found but the background absent, it names
            // v_item_live_rank_last_3_small_bg.
            id = R.id.civ_item_live_rank_last_3_small_head;
            CircleImageView civItemLiveRankLast3SmallHead = ViewBindings.findChildViewById(rootView, id);
            if (civItemLiveRankLast3SmallHead == null) {
                break missingId;
            }
            id = R.id.v_item_live_rank_last_3_small_bg;
            View vItemLiveRankLast3SmallBg = ViewBindings.findChildViewById(rootView, id);
            if (vItemLiveRankLast3SmallBg == null) {
                break missingId;
            }
            // The cast requires the root passed to bind to be a ConstraintLayout.
            return new ItemLiveRankLast3SmallListBinding((ConstraintLayout) rootView, civItemLiveRankLast3SmallHead, vItemLiveRankLast3SmallBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
