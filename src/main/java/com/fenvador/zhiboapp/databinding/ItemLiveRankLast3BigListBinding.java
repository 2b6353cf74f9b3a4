/*
 * Binds the item_live_rank_last_3_big_list layout to six typed child views under a
 * ConstraintLayout root: an avatar, three images, a name label and a background view. The inflate
 * overloads produce the tree and call bind. bind resolves each id in turn, remembering the current
 * id, and either returns a holder with every field set or throws with the first unresolved id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.fenvador.zhiboapp.R;

public final class ItemLiveRankLast3BigListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id civ_item_live_rank_last_3_big_head. It must be the library CircleImageView, or
   * the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView ivItemLiveRankLast3BigFrame;

  @NonNull
  public final ImageView ivItemLiveRankLast3BigHeadPlaying;

  @NonNull
  public final ImageView ivItemLiveRankLast3BigTop;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so the layout can use any view class for v_item_live_rank_last_3_big_bg.
   */
  @NonNull
  public final View vItemLiveRankLast3BigBg;

  private ItemLiveRankLast3BigListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView head, @NonNull ImageView ivItemLiveRankLast3BigFrame,
      @NonNull ImageView ivItemLiveRankLast3BigHeadPlaying,
      @NonNull ImageView ivItemLiveRankLast3BigTop, @NonNull TextView name,
      @NonNull View vItemLiveRankLast3BigBg) {
    this.rootView = rootView;
    this.head = head;
    this.ivItemLiveRankLast3BigFrame = ivItemLiveRankLast3BigFrame;
    this.ivItemLiveRankLast3BigHeadPlaying = ivItemLiveRankLast3BigHeadPlaying;
    this.ivItemLiveRankLast3BigTop = ivItemLiveRankLast3BigTop;
    this.name = name;
    this.vItemLiveRankLast3BigBg = vItemLiveRankLast3BigBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRankLast3BigListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRankLast3BigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item root. A non-null parent only
    // supplies layout params, and attaching happens by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_rank_last_3_big_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRankLast3BigListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block with id still set to the id just tried.
    // The first absent view in this order is the one named in the error.
    missingId: {
      id = R.id.civ_item_live_rank_last_3_big_head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_item_live_rank_last_3_big_frame;
      ImageView ivItemLiveRankLast3BigFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLiveRankLast3BigFrame == null) {
        break missingId;
      }

      id = R.id.iv_item_live_rank_last_3_big_head_playing;
      ImageView ivItemLiveRankLast3BigHeadPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLiveRankLast3BigHeadPlaying == null) {
        break missingId;
      }

      id = R.id.iv_item_live_rank_last_3_big_top;
      ImageView ivItemLiveRankLast3BigTop = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLiveRankLast3BigTop == null) {
        break missingId;
      }

      id = R.id.tv_item_live_rank_last_3_big_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Final lookup. Because this local is typed View, this step never fails on class type, only
      // on absence.
      id = R.id.v_item_live_rank_last_3_big_bg;
      View vItemLiveRankLast3BigBg = ViewBindings.findChildViewById(rootView, id);
      if (vItemLiveRankLast3BigBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemLiveRankLast3BigListBinding((ConstraintLayout) rootView, head,
          ivItemLiveRankLast3BigFrame, ivItemLiveRankLast3BigHeadPlaying, ivItemLiveRankLast3BigTop,
          name, vItemLiveRankLast3BigBg);
    }
    // Reached only by a break. The numeric id is turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
