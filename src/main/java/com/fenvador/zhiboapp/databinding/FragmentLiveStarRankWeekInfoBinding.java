/*
 * Wraps the inflated fragment_live_star_rank_week_info layout and keeps direct references to its
 * twelve required child views and its ConstraintLayout root, so callers avoid repeated id lookups.
 * Control enters through one of the inflate overloads, which build the view tree and hand it to
 * bind, or through bind directly when a tree already exists. bind resolves every child by id and
 * only then calls the private constructor. After that the object never changes: every field is
 * final and set once. If the layout lacks any required id, bind throws a NullPointerException that
 * names the first id it could not find.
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

public final class FragmentLiveStarRankWeekInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required by bind like every other child, so a layout variant without this id throws instead of
   * leaving the field null.
   */
  @NonNull
  public final ConstraintLayout clFragmentLiveStarRankWeekInfoNoData;

  @NonNull
  public final ImageView ivItemVideoLiveRoomDayMonth1stBg;

  @NonNull
  public final ImageView ivItemVideoLiveRoomDayMonth1stTag;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankHead;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankHead2;

  @NonNull
  public final ImageView ivItemVideoLiveRoomRankHeadCircle;

  /**
   * Only the reference is stored here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvFragmentLiveStarRankWeekInfoList;

  @NonNull
  public final TextView tvItemVideoLiveRoomRankIndex;

  @NonNull
  public final TextView tvVideoLiveRoomRankName;

  @NonNull
  public final TextView tvVideoLiveRoomRankName2;

  @NonNull
  public final TextView tvVideoLiveRoomRankNoData;

  @NonNull
  public final TextView tvVideoLiveRoomRankNoData2;

  private FragmentLiveStarRankWeekInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentLiveStarRankWeekInfoNoData,
      @NonNull ImageView ivItemVideoLiveRoomDayMonth1stBg,
      @NonNull ImageView ivItemVideoLiveRoomDayMonth1stTag,
      @NonNull ImageView ivItemVideoLiveRoomRankHead, @NonNull ImageView ivItemVideoLiveRoomRankHead2,
      @NonNull ImageView ivItemVideoLiveRoomRankHeadCircle,
      @NonNull RecyclerView rvFragmentLiveStarRankWeekInfoList,
      @NonNull TextView tvItemVideoLiveRoomRankIndex, @NonNull TextView tvVideoLiveRoomRankName,
      @NonNull TextView tvVideoLiveRoomRankName2, @NonNull TextView tvVideoLiveRoomRankNoData,
      @NonNull TextView tvVideoLiveRoomRankNoData2) {
    // Private, so instances come only from bind, which has already checked that no argument is
    // null; the constructor itself performs no checks.
    this.rootView = rootView;
    this.clFragmentLiveStarRankWeekInfoNoData = clFragmentLiveStarRankWeekInfoNoData;
    this.ivItemVideoLiveRoomDayMonth1stBg = ivItemVideoLiveRoomDayMonth1stBg;
    this.ivItemVideoLiveRoomDayMonth1stTag = ivItemVideoLiveRoomDayMonth1stTag;
    this.ivItemVideoLiveRoomRankHead = ivItemVideoLiveRoomRankHead;
    this.ivItemVideoLiveRoomRankHead2 = ivItemVideoLiveRoomRankHead2;
    this.ivItemVideoLiveRoomRankHeadCircle = ivItemVideoLiveRoomRankHeadCircle;
    this.rvFragmentLiveStarRankWeekInfoList = rvFragmentLiveStarRankWeekInfoList;
    this.tvItemVideoLiveRoomRankIndex = tvItemVideoLiveRoomRankIndex;
    this.tvVideoLiveRoomRankName = tvVideoLiveRoomRankName;
    this.tvVideoLiveRoomRankName2 = tvVideoLiveRoomRankName2;
    this.tvVideoLiveRoomRankNoData = tvVideoLiveRoomRankNoData;
    this.tvVideoLiveRoomRankNoData2 = tvVideoLiveRoomRankNoData2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top-level view, which has no parent until the caller attaches it or
    // inflate is called with attachToParent true.
    return rootView;
  }

  @NonNull
  public static FragmentLiveStarRankWeekInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no LayoutParams here, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStarRankWeekInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, while
    // parent still supplies matching LayoutParams; attaching by hand below means bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_live_star_rank_week_info, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but dereferenced here, so passing true with a null
      // parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStarRankWeekInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below and skips the constructor, and
    // id still holds the id that was being checked.
    missingId: {
      id = R.id.cl_fragment_live_star_rank_week_info_no_data;
      // findChildViewById returns null when no view with this id exists under rootView; the
      // generic result is cast to the declared type on assignment, so a view of another class at
      // this id throws ClassCastException instead of breaking out.
      ConstraintLayout clFragmentLiveStarRankWeekInfoNoData = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentLiveStarRankWeekInfoNoData == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_day_month_1st_bg;
      ImageView ivItemVideoLiveRoomDayMonth1stBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomDayMonth1stBg == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_day_month_1st_tag;
      ImageView ivItemVideoLiveRoomDayMonth1stTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomDayMonth1stTag == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_head;
      ImageView ivItemVideoLiveRoomRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankHead == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_head2;
      ImageView ivItemVideoLiveRoomRankHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankHead2 == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_rank_head_circle;
      ImageView ivItemVideoLiveRoomRankHeadCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomRankHeadCircle == null) {
        break missingId;
      }

      id = R.id.rv_fragment_live_star_rank_week_info_list;
      RecyclerView rvFragmentLiveStarRankWeekInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentLiveStarRankWeekInfoList == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_rank_index;
      TextView tvItemVideoLiveRoomRankIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveRoomRankIndex == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_rank_name;
      TextView tvVideoLiveRoomRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomRankName == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_rank_name2;
      TextView tvVideoLiveRoomRankName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomRankName2 == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_rank_no_data;
      TextView tvVideoLiveRoomRankNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomRankNoData == null) {
        break missingId;
      }

      id = R.id.tv_video_live_room_rank_no_data2;
      TextView tvVideoLiveRoomRankNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveRoomRankNoData2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; binding a tree with
      // another root type throws ClassCastException.
      return new FragmentLiveStarRankWeekInfoBinding((ConstraintLayout) rootView,
          clFragmentLiveStarRankWeekInfoNoData, ivItemVideoLiveRoomDayMonth1stBg,
          ivItemVideoLiveRoomDayMonth1stTag, ivItemVideoLiveRoomRankHead, ivItemVideoLiveRoomRankHead2,
          ivItemVideoLiveRoomRankHeadCircle, rvFragmentLiveStarRankWeekInfoList,
          tvItemVideoLiveRoomRankIndex, tvVideoLiveRoomRankName, tvVideoLiveRoomRankName2,
          tvVideoLiveRoomRankNoData, tvVideoLiveRoomRankNoData2);
    }
    // Example: if the fourth lookup, iv_item_video_live_room_rank_head, fails, id still holds that
    // value, and getResourceName turns it into the full resource name (package, type and entry)
    // for the message; lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
