/*
 * Gives typed access to the views of the include_voice_live_room_finish_second layout. The two
 * inflate methods create the hierarchy and hand it to bind, and bind can also wrap a view inflated
 * elsewhere. bind finds seven required child views in a set order and builds the instance only if
 * all are present. Otherwise it throws with the name of the first absent id. The fields are final
 * and assigned once by the private constructor.
 */
package com.obvadex.renren.android.lib.base.databinding;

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

import com.obvadex.renren.android.lib.base.R;

public final class IncludeVoiceLiveRoomFinishSecondBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as clVoiceLiveRoomFinishSecond.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root view by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clVoiceLiveRoomFinishSecond;

  @NonNull
  public final ConstraintLayout ctlVoiceLiveRoomFinishSLists;

  @NonNull
  public final ImageView ivVoiceLiveRoomFinishRoomCover;

  @NonNull
  public final RecyclerView rcvVoiceLiveRoomFinishSecondRecommendList;

  @NonNull
  public final TextView tvVoiceLiveRoomFinishRoomFavor;

  @NonNull
  public final TextView tvVoiceLiveRoomFinishRoomName;

  @NonNull
  public final TextView tvVoiceLiveRoomFinishRoomTip;

  @NonNull
  public final TextView tvVoiceLiveRoomFinishRoomViewCount;

  /**
   * Private so that instances come only from bind, after every view was found.
   */
  private IncludeVoiceLiveRoomFinishSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoiceLiveRoomFinishSecond,
      @NonNull ConstraintLayout ctlVoiceLiveRoomFinishSLists,
      @NonNull ImageView ivVoiceLiveRoomFinishRoomCover,
      @NonNull RecyclerView rcvVoiceLiveRoomFinishSecondRecommendList,
      @NonNull TextView tvVoiceLiveRoomFinishRoomFavor,
      @NonNull TextView tvVoiceLiveRoomFinishRoomName, @NonNull TextView tvVoiceLiveRoomFinishRoomTip,
      @NonNull TextView tvVoiceLiveRoomFinishRoomViewCount) {
    this.rootView = rootView;
    this.clVoiceLiveRoomFinishSecond = clVoiceLiveRoomFinishSecond;
    this.ctlVoiceLiveRoomFinishSLists = ctlVoiceLiveRoomFinishSLists;
    this.ivVoiceLiveRoomFinishRoomCover = ivVoiceLiveRoomFinishRoomCover;
    this.rcvVoiceLiveRoomFinishSecondRecommendList = rcvVoiceLiveRoomFinishSecondRecommendList;
    this.tvVoiceLiveRoomFinishRoomFavor = tvVoiceLiveRoomFinishRoomFavor;
    this.tvVoiceLiveRoomFinishRoomName = tvVoiceLiveRoomFinishRoomName;
    this.tvVoiceLiveRoomFinishRoomTip = tvVoiceLiveRoomFinishRoomTip;
    this.tvVoiceLiveRoomFinishRoomViewCount = tvVoiceLiveRoomFinishRoomViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoiceLiveRoomFinishSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so it is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoiceLiveRoomFinishSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the view. That step
    // happens only in the branch below, so the returned binding always wraps the new root.
    View root = inflater.inflate(R.layout.include_voice_live_room_finish_second, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoiceLiveRoomFinishSecondBinding bind(@NonNull View rootView) {
    // Throws ClassCastException right away if the view is not a ConstraintLayout, before any
    // lookup.
    ConstraintLayout clVoiceLiveRoomFinishSecond = (ConstraintLayout) rootView;
    int id;
    // id is written before each lookup, so after a break it names the view that was not found. If
    // the room cover is absent, for example, the message names
    // iv_voice_live_room_finish_room_cover, and the later five lookups never run.
    missingId: {
      id = R.id.ctl_voice_live_room_finish_s_lists;
      // Searches beneath rootView, not rootView itself, and returns null when no view has this id.
      ConstraintLayout ctlVoiceLiveRoomFinishSLists = ViewBindings.findChildViewById(rootView, id);
      if (ctlVoiceLiveRoomFinishSLists == null) {
        break missingId;
      }

      id = R.id.iv_voice_live_room_finish_room_cover;
      ImageView ivVoiceLiveRoomFinishRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceLiveRoomFinishRoomCover == null) {
        break missingId;
      }

      id = R.id.rcv_voice_live_room_finish_second_recommend_list;
      RecyclerView rcvVoiceLiveRoomFinishSecondRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoiceLiveRoomFinishSecondRecommendList == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_room_favor;
      TextView tvVoiceLiveRoomFinishRoomFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomFinishRoomFavor == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_room_name;
      TextView tvVoiceLiveRoomFinishRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomFinishRoomName == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_room_tip;
      TextView tvVoiceLiveRoomFinishRoomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomFinishRoomTip == null) {
        break missingId;
      }

      id = R.id.tv_voice_live_room_finish_room_view_count;
      TextView tvVoiceLiveRoomFinishRoomViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLiveRoomFinishRoomViewCount == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. rootView fills both the root and
      // clVoiceLiveRoomFinishSecond.
      return new IncludeVoiceLiveRoomFinishSecondBinding((ConstraintLayout) rootView,
          clVoiceLiveRoomFinishSecond, ctlVoiceLiveRoomFinishSLists, ivVoiceLiveRoomFinishRoomCover,
          rcvVoiceLiveRoomFinishSecondRecommendList, tvVoiceLiveRoomFinishRoomFavor,
          tvVoiceLiveRoomFinishRoomName, tvVoiceLiveRoomFinishRoomTip, tvVoiceLiveRoomFinishRoomViewCount);
    }
    // Converts the numeric id into its resource name for the message. A missing view surfaces as
    // NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
