/*
 * Binds the search user list item: a FrameLayout root containing a ConstraintLayout, four
 * ImageViews, a RelationButton, two LevelTextViews and two TextViews, each exposed as a public
 * final field. inflate builds the tree and calls bind. bind resolves the ten children in the order
 * the fields are declared and only then calls the private constructor, so a half-filled binding
 * cannot exist.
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

public final class ItemSearchUserListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout followList;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView vjIcon;

  @NonNull
  public final ImageView salesmanIcon;

  @NonNull
  public final RelationButton relation;

  @NonNull
  public final LevelTextView anchorLevel;

  /**
   * Holds the TextView with the tv_item_search_user_list_id id; this field is separate from the
   * int id local used inside bind.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final LevelTextView level;

  @NonNull
  public final TextView name;

  private ItemSearchUserListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout followList, @NonNull ImageView avatar, @NonNull ImageView gender,
      @NonNull ImageView vjIcon, @NonNull ImageView salesmanIcon, @NonNull RelationButton relation,
      @NonNull LevelTextView anchorLevel, @NonNull TextView id, @NonNull LevelTextView level,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.followList = followList;
    this.avatar = avatar;
    this.gender = gender;
    this.vjIcon = vjIcon;
    this.salesmanIcon = salesmanIcon;
    this.relation = relation;
    this.anchorLevel = anchorLevel;
    this.id = id;
    this.level = level;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_search_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each of the ten lookups ends the block on the first null. The RelationButton and
    // LevelTextView lookups are assigned to those subtypes, so a view of another class under the
    // same id fails at the assignment with ClassCastException.
    missingId: {
      id = R.id.cl_item_follow_list;
      ConstraintLayout followList = ViewBindings.findChildViewById(rootView, id);
      if (followList == null) {
        break missingId;
      }

      id = R.id.iv_item_search_user_list_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_item_search_user_list_gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_item_search_user_list_is_vj_s;
      ImageView vjIcon = ViewBindings.findChildViewById(rootView, id);
      if (vjIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_search_user_list_salesman;
      ImageView salesmanIcon = ViewBindings.findChildViewById(rootView, id);
      if (salesmanIcon == null) {
        break missingId;
      }

      id = R.id.rb_item_search_user_list_relation;
      RelationButton relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.tv_item_search_user_list_anchor_level;
      LevelTextView anchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_search_user_list_id;
      // Named userId because the local id already holds the int resource id here; the value still
      // ends up in the id field.
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.tv_item_search_user_list_level;
      LevelTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_item_search_user_list_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // four ImageViews and the two LevelTextViews, so swapping them would still compile but bind
      // the wrong views. The FrameLayout cast fails for any other root type.
      return new ItemSearchUserListBinding((FrameLayout) rootView, followList, avatar, gender,
          vjIcon, salesmanIcon, relation, anchorLevel, userId, level, name);
    }
    // If the gender view is the first one absent, id still holds its resource id, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
