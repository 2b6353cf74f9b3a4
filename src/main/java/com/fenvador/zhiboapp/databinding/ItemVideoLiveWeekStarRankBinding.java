/*
 * Gives typed references to the six child views of the week star rank item, whose root is a
 * RelativeLayout. An inflate method creates the layout and passes its root to bind, or bind is
 * used on an existing root. bind looks up each child in a fixed order, builds the instance only
 * when all are present, and otherwise throws naming the first id it could not find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemVideoLiveWeekStarRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemVideoLiveWeekStarRankImg;

  @NonNull
  public final ProgressBar pbItemVideoLiveWeekStarRankProgress;

  @NonNull
  public final TextView tvItemVideoLiveWeekStarRankIndex;

  @NonNull
  public final TextView tvItemVideoLiveWeekStarRankProgressValue;

  @NonNull
  public final View vItemVideoLiveWeekStarRankBg;

  @NonNull
  public final View vItemVideoLiveWeekStarRankPart1;

  private ItemVideoLiveWeekStarRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemVideoLiveWeekStarRankImg,
      @NonNull ProgressBar pbItemVideoLiveWeekStarRankProgress,
      @NonNull TextView tvItemVideoLiveWeekStarRankIndex,
      @NonNull TextView tvItemVideoLiveWeekStarRankProgressValue, @NonNull View vItemVideoLiveWeekStarRankBg,
      @NonNull View vItemVideoLiveWeekStarRankPart1) {
    this.rootView = rootView;
    this.ivItemVideoLiveWeekStarRankImg = ivItemVideoLiveWeekStarRankImg;
    this.pbItemVideoLiveWeekStarRankProgress = pbItemVideoLiveWeekStarRankProgress;
    this.tvItemVideoLiveWeekStarRankIndex = tvItemVideoLiveWeekStarRankIndex;
    this.tvItemVideoLiveWeekStarRankProgressValue = tvItemVideoLiveWeekStarRankProgressValue;
    this.vItemVideoLiveWeekStarRankBg = vItemVideoLiveWeekStarRankBg;
    this.vItemVideoLiveWeekStarRankPart1 = vItemVideoLiveWeekStarRankPart1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveWeekStarRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLiveWeekStarRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the item root; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_video_live_week_star_rank, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveWeekStarRankBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so on failure it names the view that was missing.
    int id;
    // A break from this labeled block skips the return and goes to the throw after it.
    missingId: {
      id = R.id.iv_item_video_live_week_star_rank_img;
      ImageView ivItemVideoLiveWeekStarRankImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideoLiveWeekStarRankImg == null) {
        break missingId;
      }

      id = R.id.pb_item_video_live_week_star_rank_progress;
      // The generic lookup is cast to ProgressBar; a view of another class at this id throws
      // ClassCastException.
      ProgressBar pbItemVideoLiveWeekStarRankProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbItemVideoLiveWeekStarRankProgress == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_week_star_rank_index;
      TextView tvItemVideoLiveWeekStarRankIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveWeekStarRankIndex == null) {
        break missingId;
      }

      id = R.id.tv_item_video_live_week_star_rank_progress_value;
      TextView tvItemVideoLiveWeekStarRankProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoLiveWeekStarRankProgressValue == null) {
        break missingId;
      }

      id = R.id.v_item_video_live_week_star_rank_bg;
      // Declared as View, so this lookup fails only when no view has this id.
      View vItemVideoLiveWeekStarRankBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemVideoLiveWeekStarRankBg == null) {
        break missingId;
      }

      id = R.id.v_item_video_live_week_star_rank_part1;
      View vItemVideoLiveWeekStarRankPart1 = ViewBindings.findChildViewById(rootView, id);
      if (vItemVideoLiveWeekStarRankPart1 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, or this throws
      // ClassCastException.
      return new ItemVideoLiveWeekStarRankBinding((RelativeLayout) rootView,
          ivItemVideoLiveWeekStarRankImg, pbItemVideoLiveWeekStarRankProgress,
          tvItemVideoLiveWeekStarRankIndex, tvItemVideoLiveWeekStarRankProgressValue,
          vItemVideoLiveWeekStarRankBg, vItemVideoLiveWeekStarRankPart1);
    }
    // getResourceName gives the full name, in the form package:id/entry, for the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
