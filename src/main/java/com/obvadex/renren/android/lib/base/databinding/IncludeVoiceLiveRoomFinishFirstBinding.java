/*
 * Holds typed references to the views of the include_voice_live_room_finish_first layout, so
 * callers can reach each one without repeated lookups. Both inflate methods end in bind, and
 * callers can also pass an already inflated view to bind directly. bind looks up sixteen required
 * child views in a fixed order. It builds an instance only when every lookup succeeds, and
 * otherwise throws with the resource name of the first view it could not find. All fields are
 * final and set once in the private constructor, so an instance never changes after bind returns.
 */
package com.obvadex.renren.android.lib.base.databinding;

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

import com.obvadex.renren.android.lib.base.R;

public final class IncludeVoiceLiveRoomFinishFirstBinding implements ViewBinding {
  /**
   * Outermost view of the bound hierarchy, returned by getRoot. It is the same object as
   * clVoiceLiveRoomFinishFirst.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind gets it by casting the root view itself, so it always refers to the
   * root.
   */
  @NonNull
  public final ConstraintLayout clVoiceLiveRoomFinishFirst;

  @NonNull
  public final ConstraintLayout ctlVoiceLiveRoomFinishLists;

  @NonNull
  public final ConstraintLayout ctlVoiceLiveRoomFinishTop;

  @NonNull
  public final ImageView ivVoiceLiveRoomFinishBottomFirstTitle;

  @NonNull
  public final ImageView ivVoiceLiveRoomFinishBottomSecondTitle;

  @NonNull
  public final LinearLayout llVoiceLiveFinishData;

  @NonNull
  public final LinearLayout llVoiceLiveRoomFinishViewCount;

  /**
   * bind only locates the two lists. Nothing in this class sets an adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rcvVoiceLiveRoomFinishFirstList;

  @NonNull
  public final RecyclerView rcvVoiceLiveRoomFinishSecondList;

  @NonNull
  public final TextView tvVideoLiveFinishOwnerLike;

  @NonNull
  public final TextView tvVideoLiveFinishOwnerNewFans;

  @NonNull
  public final TextView tvVideoLiveFinishOwnerStar;

  @NonNull
  public final TextView tvVideoLiveFinishOwnerTime;

  @NonNull
  public final TextView tvVoiceLiveFinishDesc;

  @NonNull
  public final TextView tvVoiceLiveFinishWatchCount;

  @NonNull
  public final TextView tvVoiceLiveRoomFinishBottomSecondText;

  @NonNull
  public final TextView tvVoiceLiveRoomFinishTitle;

  private IncludeVoiceLiveRoomFinishFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoiceLiveRoomFinishFirst,
      @NonNull ConstraintLayout ctlVoiceLiveRoomFinishLists,
      @NonNull ConstraintLayout ctlVoiceLiveRoomFinishTop,
      @NonNull ImageView ivVoiceLiveRoomFinishBottomFirstTitle,
      @NonNull ImageView ivVoiceLiveRoomFinishBottomSecondTitle,
      @NonNull LinearLayout llVoiceLiveFinishData,
      @NonNull LinearLayout llVoiceLiveRoomFinishViewCount,
      @NonNull RecyclerView rcvVoiceLiveRoomFinishFirstList,
      @NonNull RecyclerView rcvVoiceLiveRoomFinishSecondList,
      @NonNull TextView tvVideoLiveFinishOwnerLike, @NonNull TextView tvVideoLiveFinishOwnerNewFans,
      @NonNull TextView tvVideoLiveFinishOwnerStar, @NonNull TextView tvVideoLiveFinishOwnerTime,
      @NonNull TextView tvVoiceLiveFinishDesc, @NonNull TextView tvVoiceLiveFinishWatchCount,
      @NonNull TextView tvVoiceLiveRoomFinishBottomSecondText,
      @NonNull TextView tvVoiceLiveRoomFinishTitle) {
    this.rootView = rootView;
    this.clVoiceLiveRoomFinishFirst = clVoiceLiveRoomFinishFirst;
    this.ctlVoiceLiveRoomFinishLists = ctlVoiceLiveRoomFinishLists;
    this.ctlVoiceLiveRoomFinishTop = ctlVoiceLiveRoomFinishTop;
    this.ivVoiceLiveRoomFinishBottomFirstTitle = ivVoiceLiveRoomFinishBottomFirstTitle;
    this.ivVoiceLiveRoomFinishBottomSecondTitle = ivVoiceLiveRoomFinishBottomSecondTitle;
    this.llVoiceLiveFinishData = llVoiceLiveFinishData;
    this.llVoiceLiveRoomFinishViewCount = llVoiceLiveRoomFinishViewCount;
    this.rcvVoiceLiveRoomFinishFirstList = rcvVoiceLiveRoomFinishFirstList;
    this.rcvVoiceLiveRoomFinishSecondList = rcvVoiceLiveRoomFinishSecondList;
    this.tvVideoLiveFinishOwnerLike = tvVideoLiveFinishOwnerLike;
    this.tvVideoLiveFinishOwnerNewFans = tvVideoLiveFinishOwnerNewFans;
    this.tvVideoLiveFinishOwnerStar = tvVideoLiveFinishOwnerStar;
    this.tvVideoLiveFinishOwnerTime = tvVideoLiveFinishOwnerTime;
    this.tvVoiceLiveFinishDesc = tvVoiceLiveFinishDesc;
    this.tvVoiceLiveFinishWatchCount = tvVoiceLiveFinishWatchCount;
    this.tvVoiceLiveRoomFinishBottomSecondText = tvVoiceLiveRoomFinishBottomSecondText;
    this.tvVoiceLiveRoomFinishTitle = tvVoiceLiveRoomFinishTitle;
  }

  /**
   * Returns the ConstraintLayout that was inflated or passed to bind, which fulfils the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a container until
   * someone adds it to one.
   */
  @NonNull
  public static IncludeVoiceLiveRoomFinishFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceLiveRoomFinishFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. attachToRoot false stops
    // the inflater from adding the view, so attaching happens only in the branch below, and bind
    // receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.include_voice_live_room_finish_first, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceLiveRoomFinishFirstBinding bind(@NonNull View rootView) {
    // The view must be a ConstraintLayout. Otherwise this cast throws ClassCastException before
    // any lookup runs.
    ConstraintLayout clVoiceLiveRoomFinishFirst = (ConstraintLayout) rootView;
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the view that was not found.
    int id;
    // Each step stores the id and then looks it up. The first null breaks past the return to the
    // error path and skips the remaining lookups. For example, if the fourth lookup fails, id
    // still holds R.id.iv_voice_live_room_finish_bottom_second_title, and only that name appears
    // in the message.
    missingId: {
      id = R.id.ctl_voice_live_room_finish_lists;
      // findChildViewById searches the views beneath rootView rather than rootView itself, and
      // yields null when no such view carries the id.
      ConstraintLayout ctlVoiceLiveRoomFinishLists = ViewBindings.findChildViewById(rootView, id);
      if (ctlVoiceLiveRoomFinishLists == null) {
        break missingId;
      }

      id = R.id.ctl_voice_live_room_finish_top;
      ConstraintLayout ctlVoiceLiveRoomFinishTop = ViewBindings.findChildViewById(rootView, id);
      if (ctlVoiceLiveRoomFinishTop == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_finish_bottom_first_title;
      ImageView ivVoiceLiveRoomFinishBottomFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomFinishBottomFirstTitle == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_finish_bottom_second_title;
      ImageView ivVoiceLiveRoomFinishBottomSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomFinishBottomSecondTitle == null) {
        break missingId;
      }

      id = R.id.ll_voice_live_finish_data;
      LinearLayout llVoiceLiveFinishData = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLiveFinishData == null) {
        break missingId;
      }

      id = R.id.ll_voice_live_room_finish_view_count;
      LinearLayout llVoiceLiveRoomFinishViewCount = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLiveRoomFinishViewCount == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_room_finish_first_list;
      RecyclerView rcvVoiceLiveRoomFinishFirstList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceLiveRoomFinishFirstList == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_room_finish_second_list;
      RecyclerView rcvVoiceLiveRoomFinishSecondList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceLiveRoomFinishSecondList == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_owner_like;
      TextView tvVideoLiveFinishOwnerLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishOwnerLike == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_owner_new_fans;
      TextView tvVideoLiveFinishOwnerNewFans = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishOwnerNewFans == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_owner_star;
      TextView tvVideoLiveFinishOwnerStar = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishOwnerStar == null) {
        break missingId;
      }

      id = R.id.tv_video_live_finish_owner_time;
      TextView tvVideoLiveFinishOwnerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiveFinishOwnerTime == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_finish_desc;
      TextView tvVoiceLiveFinishDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveFinishDesc == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_finish_watch_count;
      TextView tvVoiceLiveFinishWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveFinishWatchCount == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_bottom_second_text;
      TextView tvVoiceLiveRoomFinishBottomSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomFinishBottomSecondText == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_title;
      TextView tvVoiceLiveRoomFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomFinishTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. rootView is passed twice: once as the
      // private root and once as clVoiceLiveRoomFinishFirst.
      return new IncludeVoiceLiveRoomFinishFirstBinding((ConstraintLayout) rootView, clVoiceLiveRoomFinishFirst,
          ctlVoiceLiveRoomFinishLists, ctlVoiceLiveRoomFinishTop, ivVoiceLiveRoomFinishBottomFirstTitle,
          ivVoiceLiveRoomFinishBottomSecondTitle, llVoiceLiveFinishData, llVoiceLiveRoomFinishViewCount,
          rcvVoiceLiveRoomFinishFirstList, rcvVoiceLiveRoomFinishSecondList, tvVideoLiveFinishOwnerLike,
          tvVideoLiveFinishOwnerNewFans, tvVideoLiveFinishOwnerStar, tvVideoLiveFinishOwnerTime,
          tvVoiceLiveFinishDesc, tvVoiceLiveFinishWatchCount, tvVoiceLiveRoomFinishBottomSecondText,
          tvVoiceLiveRoomFinishTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Any view lacking one of the ids above ends here, for instance if a view with one of these
    // ids is removed from the layout or its id is renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
