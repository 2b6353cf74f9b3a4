/*
 * Holds typed references to the ten child views of the item_car_party_list layout, whose root must
 * be a ConstraintLayout. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated view straight to bind. bind resolves
 * every child by id before the private constructor stores them, so a returned instance never holds
 * a null view. A layout lacking any of the ids makes bind throw instead of returning.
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

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class ItemCarPartyListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts its argument to ConstraintLayout, so a
   * root of any other type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Typed as LevelTextView from the base library, so the view found under
   * tv_item_car_party_list_level must be of that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LevelTextView level;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView pwdImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeImage;

  private ItemCarPartyListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView headImage, @NonNull TextView join, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull LevelTextView level, @NonNull TextView num,
      @NonNull ImageView pwdImage, @NonNull TextView title, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.content = content;
    this.headImage = headImage;
    this.join = join;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.level = level;
    this.num = num;
    this.pwdImage = pwdImage;
    this.title = title;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarPartyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarPartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the layout's own root rather than
    // the parent; attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_party_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPartyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if every lookup up to num succeeds but num returns null, id still holds
    // R.id.tv_item_car_party_list_num when the break skips the return, and the exception names
    // that entry in package:id/name form.
    missingId: {
      id = R.id.iv_item_car_party_list_head;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_item_car_party_list_pwd_img;
      ImageView pwdImage = ViewBindings.findChildViewById(rootView, id);
      if (pwdImage == null) {
        break missingId;
      }

      id = R.id.iv_item_car_party_list_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_item_car_party_list_type;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_list_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_list_join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_list_lable_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_list_lable_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_list_level;
      LevelTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_item_car_party_list_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Arguments follow the field order, not the lookup order above, so a new view has to be
      // placed correctly in both lists.
      return new ItemCarPartyListBinding((ConstraintLayout) rootView, content, headImage, join,
          labelOne, labelTwo, level, num, pwdImage, title, typeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
