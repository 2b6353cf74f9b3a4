/*
 * Binds a week-tab item rooted in a ConstraintLayout, collecting an image, a name label and two
 * plain views named bg and fg. Both inflate overloads end in bind, so every route to an instance
 * runs the same four lookups. The lookups run in the order image, name, bg, fg. The first one that
 * returns null ends the labeled block, and the resource name of that id becomes the exception
 * message. Fields are final and set once in the private constructor, so the binding keeps fixed
 * references into the tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class ItemLiveStarRankWeekTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemLiveStarRankWeekImg;

  @NonNull
  public final TextView tvItemLiveStarRankWeekName;

  @NonNull
  public final View vItemLiveStarRankWeekBg;

  @NonNull
  public final View vItemLiveStarRankWeekFg;

  private ItemLiveStarRankWeekTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemLiveStarRankWeekImg, @NonNull TextView tvItemLiveStarRankWeekName,
      @NonNull View vItemLiveStarRankWeekBg, @NonNull View vItemLiveStarRankWeekFg) {
    this.rootView = rootView;
    this.ivItemLiveStarRankWeekImg = ivItemLiveStarRankWeekImg;
    this.tvItemLiveStarRankWeekName = tvItemLiveStarRankWeekName;
    this.vItemLiveStarRankWeekBg = vItemLiveStarRankWeekBg;
    this.vItemLiveStarRankWeekFg = vItemLiveStarRankWeekFg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveStarRankWeekTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveStarRankWeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_star_rank_week_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveStarRankWeekTabBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so the code after it runs only when a break jumps out on a
    // failed lookup.
    missingId: {
      id = R.id.iv_item_live_star_rank_week_img;
      ImageView ivItemLiveStarRankWeekImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLiveStarRankWeekImg == null) {
        break missingId;
      }

      id = R.id.tv_item_live_star_rank_week_name;
      TextView tvItemLiveStarRankWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLiveStarRankWeekName == null) {
        break missingId;
      }

      id = R.id.v_item_live_star_rank_week_bg;
      View vItemLiveStarRankWeekBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemLiveStarRankWeekBg == null) {
        break missingId;
      }

      id = R.id.v_item_live_star_rank_week_fg;
      View vItemLiveStarRankWeekFg = ViewBindings.findChildViewById(rootView, id);
      if (vItemLiveStarRankWeekFg == null) {
        break missingId;
      }

      return new ItemLiveStarRankWeekTabBinding((ConstraintLayout) rootView,
          ivItemLiveStarRankWeekImg, tvItemLiveStarRankWeekName, vItemLiveStarRankWeekBg,
          vItemLiveStarRankWeekFg);
    }
    // Example: if only the fg view is absent, the first three lookups succeed, id ends as the fg
    // id, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
