/*
 * Binds the pk_record_list layout to typed fields: a left arrow image, a RefreshRecyclerView, four
 * top texts, a plain top view and a ViewStub. The inflate overloads produce the root and pass it
 * to bind. bind checks the eight ids in order and returns a binding only when all resolve,
 * otherwise throwing with the first id not found. The stub is captured as a stub, so any later
 * inflation of it is left to the caller.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class FragmentVideoLiveRoomPkRecordListBinding implements ViewBinding {
    @NonNull
    public final ImageView leftArrowImage;
    /**
     * Private and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Held by the field name rankList even though its id is rcv_video_live_room_pk_record_list;
     * bind casts the found view to RefreshRecyclerView.
     */
    @NonNull
    public final RefreshRecyclerView rankList;
    @NonNull
    public final TextView top01Text;
    @NonNull
    public final TextView top02Text;
    @NonNull
    public final TextView top03Text;
    @NonNull
    public final TextView top04Text;
    @NonNull
    public final View topView;
    /**
     * Holds the stub itself, not the view it inflates. On the platform, ViewStub.inflate removes
     * the stub from its parent and cannot be called a second time, so this reference is useful
     * only until the first inflation.
     */
    @NonNull
    public final ViewStub vsVideoLiveRoomPkRecordListEmpty;

    /**
     * Four consecutive TextView parameters (top01 to top04) must keep exactly this order to match
     * bind's call, since a swap would still compile.
     */
    private FragmentVideoLiveRoomPkRecordListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftArrowImage,
                                                     @NonNull RefreshRecyclerView rankList, @NonNull TextView top01Text,
                                                     @NonNull TextView top02Text, @NonNull TextView top03Text, @NonNull TextView top04Text,
                                                     @NonNull View topView, @NonNull ViewStub vsVideoLiveRoomPkRecordListEmpty) {
        this.rootView = rootView;
        this.leftArrowImage = leftArrowImage;
        this.rankList = rankList;
        this.top01Text = top01Text;
        this.top02Text = top02Text;
        this.top03Text = top03Text;
        this.top04Text = top04Text;
        this.topView = topView;
        this.vsVideoLiveRoomPkRecordListEmpty = vsVideoLiveRoomPkRecordListEmpty;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoLiveRoomPkRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoLiveRoomPkRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; the inflated root, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.fragment_video_live_room_pk_record_list, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoLiveRoomPkRecordListBinding bind(@NonNull View rootView) {
        // i holds the id of the current lookup, so the throw names the first failure. Example: if
        // everything through top04Text resolves but the top view is missing, i is
        // R.id.v_video_live_room_pk_record_list_top.
        int i = R.id.iv_video_live_room_pk_record_list_left_arrow;
        ImageView leftArrowImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_live_room_pk_record_list_left_arrow);
        if (leftArrowImage != null) {
            i = R.id.rcv_video_live_room_pk_record_list;
            RefreshRecyclerView rankList = (RefreshRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcv_video_live_room_pk_record_list);
            if (rankList != null) {
                i = R.id.tv_video_live_room_pk_record_list_top_01;
                TextView top01Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_room_pk_record_list_top_01);
                if (top01Text != null) {
                    i = R.id.tv_video_live_room_pk_record_list_top_02;
                    TextView top02Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_room_pk_record_list_top_02);
                    if (top02Text != null) {
                        i = R.id.tv_video_live_room_pk_record_list_top_03;
                        TextView top03Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_room_pk_record_list_top_03);
                        if (top03Text != null) {
                            i = R.id.tv_video_live_room_pk_record_list_top_04;
                            TextView top04Text = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_room_pk_record_list_top_04);
                            if (top04Text != null) {
                                i = R.id.v_video_live_room_pk_record_list_top;
                                View topView = ViewBindings.findChildViewById(rootView, R.id.v_video_live_room_pk_record_list_top);
                                if (topView != null) {
                                    i = R.id.vs_video_live_room_pk_record_list_empty;
                                    // The stub is found only while it is still in the tree. After
                                    // an earlier inflation removed it, this lookup would fail
                                    // unless another view carries the same id.
                                    ViewStub vsVideoLiveRoomPkRecordListEmpty = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vs_video_live_room_pk_record_list_empty);
                                    if (vsVideoLiveRoomPkRecordListEmpty != null) {
                                        // The layout root must be a ConstraintLayout or this cast
                                        // throws.
                                        return new FragmentVideoLiveRoomPkRecordListBinding((ConstraintLayout) rootView,
                                                leftArrowImage, rankList, top01Text, top02Text, top03Text, top04Text, topView, vsVideoLiveRoomPkRecordListEmpty);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message shows the full resource name of
        // the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
