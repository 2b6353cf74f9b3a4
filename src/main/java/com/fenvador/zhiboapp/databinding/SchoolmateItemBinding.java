/*
 * Binds the schoolmate_item layout, rooted in a LinearLayout, to six typed views: a vip ImageView,
 * a RoundedImageView, a SelectorTextView and three TextViews. The inflate methods build the tree
 * and pass its root to bind. bind finds each view by id below that root and creates the binding
 * through the private constructor, or throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;
import com.fenvador.zhiboapp.view.SelectorTextView;

public final class SchoolmateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final SelectorTextView concernView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ownedFriendText;

  @NonNull
  public final TextView schoolText;

  private SchoolmateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView vipIcon,
      @NonNull RoundedImageView headImage, @NonNull SelectorTextView concernView,
      @NonNull TextView nameText, @NonNull TextView ownedFriendText,
      @NonNull TextView schoolText) {
    this.rootView = rootView;
    this.vipIcon = vipIcon;
    this.headImage = headImage;
    this.concernView = concernView;
    this.nameText = nameText;
    this.ownedFriendText = ownedFriendText;
    this.schoolText = schoolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolmateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolmateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params from it, while attaching stays with
    // the addView below. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.schoolmate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolmateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six lookups run in a fixed order and id is assigned before each, so the exit after the
    // block reports the earliest absent view.
    missingId: {
      // vipIcon is bound from the discover_hot_star_item_vip id, so the layout must contain a view
      // with that id, unlike the scoolmate and schoolmate ids used for the rest.
      id = R.id.discover_hot_star_item_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.schoolmate_head;
      // The view found here must be a RoundedImageView or a subclass; a plain ImageView under this
      // id would throw ClassCastException on assignment.
      RoundedImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.scoolmate_concernView;
      SelectorTextView concernView = ViewBindings.findChildViewById(rootView, id);
      if (concernView == null) {
        break missingId;
      }

      id = R.id.scoolmate_nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.scoolmate_ownedFriendText;
      TextView ownedFriendText = ViewBindings.findChildViewById(rootView, id);
      if (ownedFriendText == null) {
        break missingId;
      }

      id = R.id.scoolmate_schoolText;
      TextView schoolText = ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      return new SchoolmateItemBinding((LinearLayout) rootView, vipIcon, headImage, concernView,
          nameText, ownedFriendText, schoolText);
    }
    // For instance, if the first four views exist but scoolmate_ownedFriendText does not, id holds
    // that resource and its package:id/scoolmate_ownedFriendText name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
