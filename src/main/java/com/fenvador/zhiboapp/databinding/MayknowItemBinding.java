/*
 * Holds typed references to the views of the mayknow_item layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up five descendants
 * by id and hands them, with the root, to the private constructor. A binding therefore exists only
 * once every view was found. All fields are final and set once, and callers reach the tree through
 * getRoot or the public fields.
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

public final class MayknowItemBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView discoverHotStarItemVip;

  @NonNull
  public final SelectorTextView mayknowConcernView;

  @NonNull
  public final RoundedImageView mayknowHead;

  @NonNull
  public final TextView mayknowNameText;

  @NonNull
  public final TextView mayknowOwnedFriendText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MayknowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView discoverHotStarItemVip, @NonNull SelectorTextView mayknowConcernView,
      @NonNull RoundedImageView mayknowHead, @NonNull TextView mayknowNameText,
      @NonNull TextView mayknowOwnedFriendText) {
    this.rootView = rootView;
    this.discoverHotStarItemVip = discoverHotStarItemVip;
    this.mayknowConcernView = mayknowConcernView;
    this.mayknowHead = mayknowHead;
    this.mayknowNameText = mayknowNameText;
    this.mayknowOwnedFriendText = mayknowOwnedFriendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MayknowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params generated from it; the
   * inflater is always told not to attach, and addView does the attaching instead, so
   * attachToParent true needs a non-null parent. Either way the result comes from bind.
   */
  @NonNull
  public static MayknowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mayknow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first id not found, or with ClassCastException when
   * a found view or the root is not the declared type.
   */
  @NonNull
  public static MayknowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discover_hot_star_item_vip;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id.
      ImageView discoverHotStarItemVip = ViewBindings.findChildViewById(rootView, id);
      if (discoverHotStarItemVip == null) {
        break missingId;
      }

      id = R.id.mayknow_concernView;
      SelectorTextView mayknowConcernView = ViewBindings.findChildViewById(rootView, id);
      if (mayknowConcernView == null) {
        break missingId;
      }

      id = R.id.mayknow_head;
      RoundedImageView mayknowHead = ViewBindings.findChildViewById(rootView, id);
      if (mayknowHead == null) {
        break missingId;
      }

      id = R.id.mayknow_nameText;
      TextView mayknowNameText = ViewBindings.findChildViewById(rootView, id);
      if (mayknowNameText == null) {
        break missingId;
      }

      id = R.id.mayknow_ownedFriendText;
      TextView mayknowOwnedFriendText = ViewBindings.findChildViewById(rootView, id);
      if (mayknowOwnedFriendText == null) {
        break missingId;
      }

      return new MayknowItemBinding((LinearLayout) rootView, discoverHotStarItemVip,
          mayknowConcernView, mayknowHead, mayknowNameText, mayknowOwnedFriendText);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing mayknow_head means the first two lookups passed, and the message ends with that id's
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
