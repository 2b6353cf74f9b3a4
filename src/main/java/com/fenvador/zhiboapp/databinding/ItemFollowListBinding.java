/*
 * Binds the item_follow_list layout, a FrameLayout root with a ConstraintLayout row holding avatar
 * and vj images, a RelationButton, two LevelTextViews and a name text. inflate builds the tree,
 * and bind resolves the seven children by id one after another, throwing with the resource name of
 * the first missing one. The private constructor then keeps them in final fields. Its lookups
 * match ItemFansListBinding's, except that no time text is bound.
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

public final class ItemFollowListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private ItemFollowListBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView avatarImage, @NonNull ImageView vjImage,
      @NonNull RelationButton relationButton, @NonNull LevelTextView anchorLevelText,
      @NonNull LevelTextView levelText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.avatarImage = avatarImage;
    this.vjImage = vjImage;
    this.relationButton = relationButton;
    this.anchorLevelText = anchorLevelText;
    this.levelText = levelText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent for layout params; call the three-argument
    // form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root; attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.item_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowListBinding bind(@NonNull View rootView) {
    int id;
    // With id reassigned before each search, a break leaves it naming the child not found. If the
    // RelationButton and the name text are both missing, the RelationButton, searched fourth, is
    // reported.
    missingId: {
      id = R.id.cl_item_follow_list;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_follow_list_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_item_follow_list_is_vj_s;
      ImageView vjImage = ViewBindings.findChildViewById(rootView, id);
      if (vjImage == null) {
        break missingId;
      }

      id = R.id.rb_item_follow_list_relation;
      RelationButton relationButton = ViewBindings.findChildViewById(rootView, id);
      if (relationButton == null) {
        break missingId;
      }

      id = R.id.tv_item_follow_list_anchor_level;
      // Typed as LevelTextView by the assignment, so a view of another class under this id throws
      // ClassCastException.
      LevelTextView anchorLevelText = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText == null) {
        break missingId;
      }

      id = R.id.tv_item_follow_list_level;
      LevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tv_item_follow_list_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemFollowListBinding((FrameLayout) rootView, itemLayout, avatarImage, vjImage,
          relationButton, anchorLevelText, levelText, nameText);
    }
    // getResourceName converts the int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
