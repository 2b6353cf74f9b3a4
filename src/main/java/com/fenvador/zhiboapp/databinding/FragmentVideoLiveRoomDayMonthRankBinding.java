/*
 * Binds the day/month rank layout to typed fields so callers reach its eight child views without
 * repeated lookups. Callers get an instance from one of the two inflate methods, which inflate the
 * layout and pass the root to bind. They can also call bind directly on a view tree already
 * inflated from the same layout. bind resolves each required id in a fixed order and either
 * returns a fully populated instance or throws, so a returned binding holds no null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * Every public field is final and set once by the private constructor. The binding therefore
 * reflects the tree as it was at bind time, and if views are later replaced in the hierarchy, the
 * fields still point at the old ones.
 */
public final class FragmentVideoLiveRoomDayMonthRankBinding implements ViewBinding {
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ImageView firstBgImage;
    @NonNull
    public final ImageView firstTagImage;
    @NonNull
    public final ConstraintLayout noDataLayout;
    @NonNull
    public final ImageView rankHeadImage;
    @NonNull
    public final TextView rankIndexText;
    @NonNull
    public final RecyclerView rankList;
    @NonNull
    public final TextView rankNameText;
    /**
     * Kept private and reached only through getRoot, the method ViewBinding declares for obtaining
     * the top-level view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The parameter order differs from the field order above, and parameters share types (two
     * ConstraintLayouts, three ImageViews, two TextViews). A swapped argument would still compile
     * but wire the wrong view, so keep this in step with the single call in bind.
     */
    private FragmentVideoLiveRoomDayMonthRankBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout noDataLayout, @NonNull ImageView firstBgImage,
                                                     @NonNull ImageView firstTagImage, @NonNull ImageView rankHeadImage, @NonNull LinearLayout emptyLayout,
                                                     @NonNull RecyclerView rankList, @NonNull TextView rankIndexText, @NonNull TextView rankNameText) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.firstBgImage = firstBgImage;
        this.firstTagImage = firstTagImage;
        this.rankHeadImage = rankHeadImage;
        this.emptyLayout = emptyLayout;
        this.rankList = rankList;
        this.rankIndexText = rankIndexText;
        this.rankNameText = rankNameText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoLiveRoomDayMonthRankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the inflater does not turn the root's layout_ attributes into
        // LayoutParams, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoLiveRoomDayMonthRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams from the root's layout_
        // attributes. Attachment is done separately below because inflate with attach set to true
        // would return the parent rather than the inflated root that bind needs.
        View root = inflater.inflate(R.layout.fragment_video_live_room_day_month_rank, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true fails here, since parent is
            // dereferenced.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoLiveRoomDayMonthRankBinding bind(@NonNull View rootView) {
        // i is set to each id just before it is looked up, so when a lookup returns null and
        // control falls out of the nested ifs, the throw names that id. Example: if noDataLayout
        // and firstBgImage are found but firstTagImage is not, i equals
        // R.id.iv_item_video_live_room_day_month_1st_tag when the exception is built.
        int i = R.id.cl_video_live_room_day_rank_nodata1;
        ConstraintLayout noDataLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_video_live_room_day_rank_nodata1);
        if (noDataLayout != null) {
            i = R.id.iv_item_video_live_room_day_month_1st_bg;
            ImageView firstBgImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_item_video_live_room_day_month_1st_bg);
            if (firstBgImage != null) {
                i = R.id.iv_item_video_live_room_day_month_1st_tag;
                ImageView firstTagImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_item_video_live_room_day_month_1st_tag);
                if (firstTagImage != null) {
                    i = R.id.iv_item_video_live_room_rank_head;
                    ImageView rankHeadImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_item_video_live_room_rank_head);
                    if (rankHeadImage != null) {
                        i = R.id.ll_fragment_video_live_rank_empty;
                        LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_fragment_video_live_rank_empty);
                        if (emptyLayout != null) {
                            i = R.id.rv_frag_video_live_room_day_month_rank_list;
                            RecyclerView rankList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_frag_video_live_room_day_month_rank_list);
                            if (rankList != null) {
                                i = R.id.tv_item_video_live_room_rank_index;
                                TextView rankIndexText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_video_live_room_rank_index);
                                if (rankIndexText != null) {
                                    i = R.id.tv_video_live_room_rank_name;
                                    TextView rankNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_room_rank_name);
                                    if (rankNameText != null) {
                                        // The cast requires the layout root itself to be a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException even after every child was found.
                                        return new FragmentVideoLiveRoomDayMonthRankBinding((ConstraintLayout) rootView, noDataLayout, firstBgImage, firstTagImage,
                                                rankHeadImage, emptyLayout, rankList, rankIndexText, rankNameText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name, so the message reads as the layout id rather than as a
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
