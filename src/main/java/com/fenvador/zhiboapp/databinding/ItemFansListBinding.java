/*
 * Binds the item_fans_list layout: a FrameLayout root holding a ConstraintLayout row with avatar
 * and vj images, a RelationButton, two LevelTextViews, and name and time texts. inflate creates
 * the tree from the layout and passes it to bind, which resolves all eight children by id in a
 * fixed order and throws on the first one absent. Only after all eight are found does the private
 * constructor store them, so every field is final and non-null once built.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.friends.views.RelationButton;

public final class ItemFansListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The row container inside the root, itself found by id rather than being the root.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView vjImage;

  @NonNull
  public final RelationButton relationButton;

  @NonNull
  public final LevelTextView anchorLevelText;

  @NonNull
  public final LevelTextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private ItemFansListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView avatarImage,
      @NonNull ImageView vjImage, @NonNull RelationButton relationButton,
      @NonNull LevelTextView anchorLevelText, @NonNull LevelTextView levelText,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.avatarImage = avatarImage;
    this.vjImage = vjImage;
    this.relationButton = relationButton;
    this.anchorLevelText = anchorLevelText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fans_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the missing child's id. For example,
    // with both the avatar image and the time text absent, the avatar is looked up second and is
    // the one reported, and the time text is never searched.
    missingId: {
      id = R.id.cl_item_fans_list;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_fans_list_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_item_fans_list_is_vj_s;
      ImageView vjImage = ViewBindings.findChildViewById(rootView, id);
      if (vjImage == null) {
        break missingId;
      }

      id = R.id.rb_item_fans_list_relation;
      // The assignment type sets the expected class, so a view of another class under this id
      // fails with ClassCastException.
      RelationButton relationButton = ViewBindings.findChildViewById(rootView, id);
      if (relationButton == null) {
        break missingId;
      }

      id = R.id.tv_item_fans_list_anchor_level;
      LevelTextView anchorLevelText = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText == null) {
        break missingId;
      }

      id = R.id.tv_item_fans_list_level;
      LevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_item_fans_list_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_fans_list_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException for any other root type.
      return new ItemFansListBinding((FrameLayout) rootView, itemLayout, avatarImage, vjImage,
          relationButton, anchorLevelText, levelText, nameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
