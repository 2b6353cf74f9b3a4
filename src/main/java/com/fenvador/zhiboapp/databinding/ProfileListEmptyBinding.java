/*
 * Binds profile_list_empty, a RelativeLayout root containing an image layout, an icon and a tip
 * text. bind exposes the root twice, as getRoot() and as rootLayout. It looks up the three
 * children in order and throws with the first missing child's ID.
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
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;

public final class ProfileListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout emptyImageLayout;

  @NonNull
  public final AutoAttachRecyclingImageView icon;

  @NonNull
  public final TextView tip;

  private ProfileListEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout emptyImageLayout,
      @NonNull AutoAttachRecyclingImageView icon, @NonNull TextView tip) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.emptyImageLayout = emptyImageLayout;
    this.icon = icon;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the RelativeLayout root rather than parent,
    // which is used only for layout parameters.
    View root = inflater.inflate(R.layout.profile_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListEmptyBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The root is cast, not looked up, because findChildViewById searches only below rootView.
      // Because this runs before any lookup, a root of another type fails with ClassCastException
      // rather than taking the missing-ID path.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.empty_image_layout;
      LinearLayout emptyImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageLayout == null) {
        break missingId;
      }

      // Lookup order is empty_image_layout, icon, tip; when the icon and tip are both absent, the
      // message names icon.
      id = R.id.icon;
      AutoAttachRecyclingImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ProfileListEmptyBinding((RelativeLayout) rootView, rootLayout, emptyImageLayout,
          icon, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
