/*
 * Binds the pk_month_rank layout to typed fields: a left arrow image, a RecyclerView list, three
 * top texts and a plain top view. inflate produces the root and passes it to bind. bind resolves
 * the six ids in order and either builds the binding or throws with the first id it could not
 * find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class FragmentVideoLiveRoomPkMonthRankBinding implements ViewBinding {
    @NonNull
    public final ImageView leftArrowImage;
    @NonNull
    public final RecyclerView rankList;
    /**
     * Private; callers get it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView top01Text;
    @NonNull
    public final TextView top02Text;
    @NonNull
    public final TextView top03Text;
    /**
     * Typed as a plain View, so any widget carrying this id satisfies bind, and no cast is applied
     * to it.
     */
    @NonNull
    public final View topView;

    /**
     * Only bind calls this. The three consecutive TextView parameters must arrive as top01, top02,
     * top03, since swapping them would compile.
     */
    private FragmentVideoLiveRoomPkMonthRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftArrowImage, @NonNull RecyclerView rankList,
                                                    @NonNull TextView top01Text, @NonNull TextView top02Text, @NonNull TextView top03Text, @NonNull View topView) {
        this.rootView = rootView;
        this.leftArrowImage = leftArrowImage;
        this.rankList = rankList;
        this.top01Text = top01Text;
        this.top02Text = top02Text;
        this.top03Text = top03Text;
        this.topView = topView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoLiveRoomPkMonthRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoLiveRoomPkMonthRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; attachment happens below so that the inflated
        // root, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.fragment_video_live_room_pk_month_rank, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoLiveRoomPkMonthRankBinding bind(@NonNull View rootView) {
        // i names the id under lookup at each step. If leftArrowImage and rankList resolve but
        // top01Text does not, i is R.id.tv_video_live_room_pk_month_rank_top_01 when the throw
        // runs.
        int i = R.id.iv_video_live_room_pk_month_rank_left_arrow;
        ImageView leftArrowImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_live_room_pk_month_rank_left_arrow);
        if (leftArrowImage != null) {
            i = R.id.rcv_video_live_room_pk_month_rank_list;
            RecyclerView rankList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcv_video_live_room_pk_month_rank_list);
            if (rankList != null) {
                i = R.id.tv_video_live_room_pk_month_rank_top_01;
                TextView top01Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_room_pk_month_rank_top_01);
                if (top01Text != null) {
                    i = R.id.tv_video_live_room_pk_month_rank_top_02;
                    TextView top02Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_room_pk_month_rank_top_02);
                    if (top02Text != null) {
                        i = R.id.tv_video_live_room_pk_month_rank_top_03;
                        TextView top03Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_room_pk_month_rank_top_03);
                        if (top03Text != null) {
                            i = R.id.v_video_live_room_pk_month_rank_top;
                            // No cast here, because the field is typed as View.
                            View topView = ViewBindings.findChildViewById(rootView, R.id.v_video_live_room_pk_month_rank_top);
                            if (topView != null) {
                                // The root must be a ConstraintLayout or this cast throws.
                                return new FragmentVideoLiveRoomPkMonthRankBinding((ConstraintLayout) rootView,
                                        leftArrowImage, rankList, top01Text, top02Text, top03Text, topView);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the message carries the full resource name of
        // the id in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
