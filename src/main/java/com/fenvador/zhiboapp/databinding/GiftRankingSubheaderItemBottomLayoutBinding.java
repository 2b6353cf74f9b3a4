/*
 * Binds the block of name, heat count and level text used under the image in both gift ranking
 * subheader entries. It is either inflated on its own through inflate, or bound in place by the
 * two subheader bindings, which find their info_layout view and pass it to bind. bind resolves
 * each child by ID in order and builds the instance only when all six are found; otherwise it
 * throws a NullPointerException naming the first missing ID. Its IDs use camelCase names, unlike
 * the snake_case IDs of the subheader layouts around it.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class GiftRankingSubheaderItemBottomLayoutBinding implements ViewBinding {
  /**
   * Root of the block; when reached through a subheader binding this is the view found as
   * info_layout, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final TextView hotNumIcon;

  @NonNull
  public final RelativeLayout hotNumLayout;

  @NonNull
  public final TextView starLightLevel;

  @NonNull
  public final TextView thousand;

  @NonNull
  public final TextView userName;

  private GiftRankingSubheaderItemBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotNum, @NonNull TextView hotNumIcon,
      @NonNull RelativeLayout hotNumLayout, @NonNull TextView starLightLevel,
      @NonNull TextView thousand, @NonNull TextView userName) {
    this.rootView = rootView;
    this.hotNum = hotNum;
    this.hotNumIcon = hotNumIcon;
    this.hotNumLayout = hotNumLayout;
    this.starLightLevel = starLightLevel;
    this.thousand = thousand;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftRankingSubheaderItemBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftRankingSubheaderItemBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this block's root, not the parent; parent only
    // provides layout params and attaching happens by addView.
    View root = inflater.inflate(R.layout.gift_ranking_subheader_item_bottom_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftRankingSubheaderItemBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID for the error.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID of the view that
    // was missing.
    missingId: {
      id = R.id.hotNum;
      // The lookup searches below rootView, so the IDs must sit inside this block; a view with the
      // same ID elsewhere in a subheader layout is not found.
      TextView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.hotNum_icon;
      TextView hotNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotNumIcon == null) {
        break missingId;
      }

      id = R.id.hotNumLayout;
      RelativeLayout hotNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotNumLayout == null) {
        break missingId;
      }

      id = R.id.starLightLevel;
      TextView starLightLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLightLevel == null) {
        break missingId;
      }

      id = R.id.thousand;
      TextView thousand = ViewBindings.findChildViewById(rootView, id);
      if (thousand == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new GiftRankingSubheaderItemBottomLayoutBinding((LinearLayout) rootView, hotNum,
          hotNumIcon, hotNumLayout, starLightLevel, thousand, userName);
    }
    // When this bind is called from a subheader binding, this exception reaches that binding's
    // caller unchanged, naming an ID such as one ending in id/userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
