/*
 * Binds the views of the discover_relationship_item layout into one holder with sixteen typed
 * child references. Both inflate overloads load the layout and then call bind. bind looks up each
 * required child by id in a fixed order and fails on the first one that is absent. Some fields
 * carry names that differ from their ids: vipIcon, listDivider and photo1 to photo4 are found
 * under other resource names, so search by the id in bind when changing the layout.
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
import com.fenvador.zhiboapp.friends.at.view.HListView;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;
import com.fenvador.zhiboapp.view.SelectorTextView;

public final class DiscoverRelationshipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectorTextView concernButton;

  /**
   * Filled from R.id.discover_hot_star_item_vip, not from an id named after this field.
   */
  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final RoundedImageView donorHead;

  @NonNull
  public final TextView hotCount;

  @NonNull
  public final LinearLayout imageArea;

  @NonNull
  public final TextView isLiving;

  /**
   * Typed as a plain View, so any widget carrying the list_divider id satisfies the lookup.
   */
  @NonNull
  public final View listDivider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ownedText;

  @NonNull
  public final RoundedImageView personalHead;

  /**
   * HListView is a class from this project's friends.at.view package; bind only checks that a view
   * with this id exists and casts it to that type.
   */
  @NonNull
  public final HListView photoListView;

  @NonNull
  public final TextView schoolText;

  /**
   * photo1 through photo4 come from R.id.view1 through R.id.view4, matched by number.
   */
  @NonNull
  public final AutoAttachRecyclingImageView photo1;

  @NonNull
  public final AutoAttachRecyclingImageView photo2;

  @NonNull
  public final AutoAttachRecyclingImageView photo3;

  @NonNull
  public final AutoAttachRecyclingImageView photo4;

  private DiscoverRelationshipItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectorTextView concernButton, @NonNull ImageView vipIcon,
      @NonNull RoundedImageView donorHead, @NonNull TextView hotCount,
      @NonNull LinearLayout imageArea, @NonNull TextView isLiving, @NonNull View listDivider,
      @NonNull TextView nameText, @NonNull TextView ownedText,
      @NonNull RoundedImageView personalHead, @NonNull HListView photoListView,
      @NonNull TextView schoolText, @NonNull AutoAttachRecyclingImageView photo1,
      @NonNull AutoAttachRecyclingImageView photo2, @NonNull AutoAttachRecyclingImageView photo3,
      @NonNull AutoAttachRecyclingImageView photo4) {
    this.rootView = rootView;
    this.concernButton = concernButton;
    this.vipIcon = vipIcon;
    this.donorHead = donorHead;
    this.hotCount = hotCount;
    this.imageArea = imageArea;
    this.isLiving = isLiving;
    this.listDivider = listDivider;
    this.nameText = nameText;
    this.ownedText = ownedText;
    this.personalHead = personalHead;
    this.photoListView = photoListView;
    this.schoolText = schoolText;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverRelationshipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller decides where the row is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverRelationshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater gives the root layout params that suit that container, while
    // the false flag keeps the inflated row as the return value. With attachToParent true, parent
    // must be non-null, and the row is added as its last child.
    View root = inflater.inflate(R.layout.discover_relationship_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverRelationshipItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. For
    // example, if every view through nameText resolves but ownedText does not, the message reports
    // R.id.ownedText and none of the later views are searched.
    missingId: {
      id = R.id.concernButton;
      SelectorTextView concernButton = ViewBindings.findChildViewById(rootView, id);
      if (concernButton == null) {
        break missingId;
      }

      id = R.id.discover_hot_star_item_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.donor_head;
      RoundedImageView donorHead = ViewBindings.findChildViewById(rootView, id);
      if (donorHead == null) {
        break missingId;
      }

      id = R.id.hot_count;
      TextView hotCount = ViewBindings.findChildViewById(rootView, id);
      if (hotCount == null) {
        break missingId;
      }

      id = R.id.imageArea;
      LinearLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.is_living;
      TextView isLiving = ViewBindings.findChildViewById(rootView, id);
      if (isLiving == null) {
        break missingId;
      }

      id = R.id.list_divider;
      // Every lookup below follows the same rule: a null result stops binding, even for purely
      // decorative views such as this divider.
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ownedText;
      TextView ownedText = ViewBindings.findChildViewById(rootView, id);
      if (ownedText == null) {
        break missingId;
      }

      id = R.id.personal_head;
      RoundedImageView personalHead = ViewBindings.findChildViewById(rootView, id);
      if (personalHead == null) {
        break missingId;
      }

      id = R.id.photo_list_view;
      HListView photoListView = ViewBindings.findChildViewById(rootView, id);
      if (photoListView == null) {
        break missingId;
      }

      id = R.id.schoolText;
      TextView schoolText = ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      // The four photo views are checked last, so a layout missing both an earlier view and one of
      // these reports only the earlier view.
      id = R.id.view1;
      AutoAttachRecyclingImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.view2;
      AutoAttachRecyclingImageView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.view3;
      AutoAttachRecyclingImageView photo3 = ViewBindings.findChildViewById(rootView, id);
      if (photo3 == null) {
        break missingId;
      }

      id = R.id.view4;
      AutoAttachRecyclingImageView photo4 = ViewBindings.findChildViewById(rootView, id);
      if (photo4 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException after all sixteen lookups have succeeded.
      return new DiscoverRelationshipItemBinding((LinearLayout) rootView, concernButton, vipIcon,
          donorHead, hotCount, imageArea, isLiving, listDivider, nameText, ownedText, personalHead,
          photoListView, schoolText, photo1, photo2, photo3, photo4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
