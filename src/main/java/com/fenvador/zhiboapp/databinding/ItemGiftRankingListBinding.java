/*
 * Binds a gift ranking row layout, rooted in a RelativeLayout, to typed fields for the head image
 * with its frame and background, the index shown as text and as an image, and the level, name and
 * star value. Both inflate overloads end in bind. bind looks up eight children in a fixed order,
 * throws naming the first missing id, and otherwise builds the binding through the private
 * constructor.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class ItemGiftRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so a view with this id of another class fails with
   * ClassCastException when bind assigns the lookup result. The same holds for levelText and
   * LevelTextView.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView headBackground;

  @NonNull
  public final ImageView headFrameImage;

  @NonNull
  public final LevelTextView levelText;

  /**
   * bind requires both index views, the text and the image, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView indexImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView starValueText;

  /**
   * Called only from bind, with non-null views. The argument order here, with the index image
   * before the head frame, differs from the field order above.
   */
  private ItemGiftRankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView headImage, @NonNull ImageView headBackground,
      @NonNull ImageView indexImage, @NonNull ImageView headFrameImage,
      @NonNull LevelTextView levelText, @NonNull TextView indexText, @NonNull TextView nameText,
      @NonNull TextView starValueText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.headBackground = headBackground;
    this.indexImage = indexImage;
    this.headFrameImage = headFrameImage;
    this.levelText = levelText;
    this.indexText = indexText;
    this.nameText = nameText;
    this.starValueText = starValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_gift_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id is reported. For example, with the level and name views
      // both absent, the level id, checked fifth, is named rather than the name id, checked
      // seventh.
      id = R.id.civ_item_gift_ranking_list_head;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_item_gift_ranking_list_head_bg;
      ImageView headBackground = ViewBindings.findChildViewById(rootView, id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.iv_item_gift_ranking_list_index;
      ImageView indexImage = ViewBindings.findChildViewById(rootView, id);
      if (indexImage == null) {
        break missingId;
      }

      id = R.id.iv_tem_gift_ranking_list_head_frame;
      ImageView headFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (headFrameImage == null) {
        break missingId;
      }

      id = R.id.ltv_item_gift_ranking_list_level;
      LevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_ranking_list_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_ranking_list_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_ranking_list_star_value;
      TextView starValueText = ViewBindings.findChildViewById(rootView, id);
      if (starValueText == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a RelativeLayout for the
      // cast to succeed.
      return new ItemGiftRankingListBinding((RelativeLayout) rootView, headImage, headBackground,
          indexImage, headFrameImage, levelText, indexText, nameText, starValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
