/*
 * Binds a rank tab item rooted in a ConstraintLayout with a text label and an indicator view.
 * inflate creates the tree, and bind verifies both children by id and then constructs the holder
 * or throws an exception naming the first missing id.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class ItemVideoLiveRankTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemRankTabText;

  @NonNull
  public final View vItemRankTabIndicator;

  private ItemVideoLiveRankTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemRankTabText, @NonNull View vItemRankTabIndicator) {
    this.rootView = rootView;
    this.tvItemRankTabText = tvItemRankTabText;
    this.vItemRankTabIndicator = vItemRankTabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLiveRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLiveRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens afterwards and requires a parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_live_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLiveRankTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_rank_tab_text;
      TextView tvItemRankTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRankTabText == null) {
        break missingId;
      }

      // Checked only after the text label, so if both views are absent the exception names the
      // text label's id.
      id = R.id.v_item_rank_tab_indicator;
      View vItemRankTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vItemRankTabIndicator == null) {
        break missingId;
      }

      return new ItemVideoLiveRankTabBinding((ConstraintLayout) rootView, tvItemRankTabText,
          vItemRankTabIndicator);
    }
    // The name is resolved here, after the block, only on a break, because the block's last
    // statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
