/*
 * Binds the views of layout item_video_live_room_week_rank_all to typed final fields, so callers
 * can reach them without their own lookups. Either inflate overload inflates the layout and passes
 * the new root to bind. bind resolves the six child views by id in a fixed order and only then
 * calls the private constructor. If a child is missing, the lookups stop at the first gap and a
 * NullPointerException naming that id is thrown, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;

public final class ItemVideoLiveRoomWeekRankAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civItemVideoLiveRoomWeekRankAllHead;

  @NonNull
  public final ImageView ivItemVideoLiveRoomWeekRankAllFrame;

  @NonNull
  public final LinearLayout llItemVideoLiveRoomWeekRankAllStar;

  @NonNull
  public final LevelTextView ltvItemVideoLiveRoomWeekRankAllLevel;

  @NonNull
  public final TextView tvItemVideoLiveRoomWeekRankAllName;

  @NonNull
  public final TextView tvItemVideoLiveRoomWeekRankAllStarValue;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemVideoLiveRoomWeekRankAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civItemVideoLiveRoomWeekRankAllHead,
      @NonNull ImageView ivItemVideoLiveRoomWeekRankAllFrame,
      @NonNull LinearLayout llItemVideoLiveRoomWeekRankAllStar,
      @NonNull LevelTextView ltvItemVideoLiveRoomWeekRankAllLevel,
      @NonNull TextView tvItemVideoLiveRoomWeekRankAllName,
      @NonNull TextView tvItemVideoLiveRoomWeekRankAllStarValue) {
    this.rootView = rootView;
    this.civItemVideoLiveRoomWeekRankAllHead = civItemVideoLiveRoomWeekRankAllHead;
    this.ivItemVideoLiveRoomWeekRankAllFrame = ivItemVideoLiveRoomWeekRankAllFrame;
    this.llItemVideoLiveRoomWeekRankAllStar = llItemVideoLiveRoomWeekRankAllStar;
    this.ltvItemVideoLiveRoomWeekRankAllLevel = ltvItemVideoLiveRoomWeekRankAllLevel;
    this.tvItemVideoLiveRoomWeekRankAllName = tvItemVideoLiveRoomWeekRankAllName;
    this.tvItemVideoLiveRoomWeekRankAllStarValue = tvItemVideoLiveRoomWeekRankAllStarValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveRoomWeekRankAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: with a null parent and attachToParent false, the root is never
    // added anywhere, and the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLiveRoomWeekRankAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the parent's type, while false
    // keeps it from attaching; attaching is done below so that bind receives this same root.
    View root = inflater.inflate(R.layout.item_video_live_room_week_rank_all, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveRoomWeekRankAllBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.civ_item_video_live_room_week_rank_all_head;
      // findChildViewById searches below rootView's children, not the root itself, and its generic
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      CircleImageView civItemVideoLiveRoomWeekRankAllHead = ViewBindings.findChildViewById(rootView, id);
      if (civItemVideoLiveRoomWeekRankAllHead == null) {
        break missingId;
      }

      id = R.id.iv_item_video_live_room_week_rank_all_frame;
      ImageView ivItemVideoLiveRoomWeekRankAllFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveRoomWeekRankAllFrame == null) {
        break missingId;
      }

      id = R.id.ll_item_video_live_room_week_rank_all_star;
      LinearLayout llItemVideoLiveRoomWeekRankAllStar = ViewBindings.findChildViewById(rootView, id);
      if (llItemVideoLiveRoomWeekRankAllStar == null) {
        break missingId;
      }

      id = R.id.ltv_item_video_live_room_week_rank_all_level;
      LevelTextView ltvItemVideoLiveRoomWeekRankAllLevel = ViewBindings.findChildViewById(rootView, id);
      if (ltvItemVideoLiveRoomWeekRankAllLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_week_rank_all_name;
      TextView tvItemVideoLiveRoomWeekRankAllName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveRoomWeekRankAllName == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_room_week_rank_all_star_value;
      TextView tvItemVideoLiveRoomWeekRankAllStarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveRoomWeekRankAllStarValue == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new ItemVideoLiveRoomWeekRankAllBinding((ConstraintLayout) rootView,
          civItemVideoLiveRoomWeekRankAllHead, ivItemVideoLiveRoomWeekRankAllFrame,
          llItemVideoLiveRoomWeekRankAllStar, ltvItemVideoLiveRoomWeekRankAllLevel,
          tvItemVideoLiveRoomWeekRankAllName, tvItemVideoLiveRoomWeekRankAllStarValue);
    }
    // Converts the failed numeric id to its full resource name, so if the name lookup failed first
    // the message ends with something like
    // "<package>:id/tv_item_video_live_room_week_rank_all_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
