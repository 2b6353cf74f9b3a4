/*
 * Gives typed references to the eight child views of the fourth week-rank item layout, including
 * an avatar image and a level view from a shared base library. The layout is created by an inflate
 * method, which hands its root to bind, or bind is called directly on a root that was already
 * inflated. bind checks the children one at a time in a fixed order and builds an instance only
 * when all eight are present. On the first missing child it throws with that child's resource
 * name, so no partly filled instance ever exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class ItemVideoLiveRoomWeekRank4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civItemWeekRank4Head;

  @NonNull
  public final ImageView ivItemWeekRank4Fram;

  @NonNull
  public final LinearLayout llItemWeekRank4Star;

  @NonNull
  public final LevelTextView ltvItemWeekRank4Level;

  @NonNull
  public final TextView tvItemWeekRank4GetCavs;

  @NonNull
  public final TextView tvItemWeekRank4Name;

  @NonNull
  public final TextView tvItemWeekRank4StarValue;

  @NonNull
  public final TextView tvItemWeekRank4Title;

  private ItemVideoLiveRoomWeekRank4Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civItemWeekRank4Head, @NonNull ImageView ivItemWeekRank4Fram,
      @NonNull LinearLayout llItemWeekRank4Star, @NonNull LevelTextView ltvItemWeekRank4Level,
      @NonNull TextView tvItemWeekRank4GetCavs, @NonNull TextView tvItemWeekRank4Name,
      @NonNull TextView tvItemWeekRank4StarValue, @NonNull TextView tvItemWeekRank4Title) {
    this.rootView = rootView;
    this.civItemWeekRank4Head = civItemWeekRank4Head;
    this.ivItemWeekRank4Fram = ivItemWeekRank4Fram;
    this.llItemWeekRank4Star = llItemWeekRank4Star;
    this.ltvItemWeekRank4Level = ltvItemWeekRank4Level;
    this.tvItemWeekRank4GetCavs = tvItemWeekRank4GetCavs;
    this.tvItemWeekRank4Name = tvItemWeekRank4Name;
    this.tvItemWeekRank4StarValue = tvItemWeekRank4StarValue;
    this.tvItemWeekRank4Title = tvItemWeekRank4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveRoomWeekRank4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, giving a detached root whose own layout params from the XML are
    // not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLiveRoomWeekRank4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the item root, which bind needs;
    // with true the inflater would return the parent.
    View root = inflater.inflate(R.layout.item_video_live_room_week_rank_4, parent, false);
    if (attachToParent) {
      // Attaching by hand needs parent to be non-null; calling with attachToParent true and a null
      // parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveRoomWeekRank4Binding bind(@NonNull View rootView) {
    // Written before every lookup, so the error path knows which id failed.
    int id;
    // Any null lookup jumps past the return to the throw after this block.
    missingId: {
      id = R.id.civ_item_week_rank_4_head;
      // The lookup's generic return type lets the result be assigned as a CircleImageView; a
      // mismatched class throws ClassCastException here.
      CircleImageView civItemWeekRank4Head = ViewBindings.findChildViewById(rootView, id);
      if (civItemWeekRank4Head == null) {
        break missingId;
      }

      id = R.id.iv_item_week_rank_4_fram;
      ImageView ivItemWeekRank4Fram = ViewBindings.findChildViewById(rootView, id);
      if (ivItemWeekRank4Fram == null) {
        break missingId;
      }

      id = R.id.ll_item_week_rank_4_star;
      LinearLayout llItemWeekRank4Star = ViewBindings.findChildViewById(rootView, id);
      if (llItemWeekRank4Star == null) {
        break missingId;
      }

      id = R.id.ltv_item_week_rank_4_level;
      LevelTextView ltvItemWeekRank4Level = ViewBindings.findChildViewById(rootView, id);
      if (ltvItemWeekRank4Level == null) {
        break missingId;
      }

      id = R.id.tv_item_week_rank_4_get_cavs;
      TextView tvItemWeekRank4GetCavs = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeekRank4GetCavs == null) {
        break missingId;
      }

      id = R.id.tv_item_week_rank_4_name;
      TextView tvItemWeekRank4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeekRank4Name == null) {
        break missingId;
      }

      id = R.id.tv_item_week_rank_4_star_value;
      TextView tvItemWeekRank4StarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeekRank4StarValue == null) {
        break missingId;
      }

      id = R.id.tv_item_week_rank_4_title;
      TextView tvItemWeekRank4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWeekRank4Title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new ItemVideoLiveRoomWeekRank4Binding((ConstraintLayout) rootView,
          civItemWeekRank4Head, ivItemWeekRank4Fram, llItemWeekRank4Star, ltvItemWeekRank4Level,
          tvItemWeekRank4GetCavs, tvItemWeekRank4Name, tvItemWeekRank4StarValue,
          tvItemWeekRank4Title);
    }
    // Only the first missing view in the order above is reported, even if others are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
