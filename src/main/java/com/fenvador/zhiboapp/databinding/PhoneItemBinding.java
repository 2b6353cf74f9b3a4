/*
 * Binds the phone_item layout, a RelativeLayout root holding an ImageView, an
 * AutoAttachRecyclingImageView and two text views, to typed fields. inflate parses the layout and
 * passes its root to bind. bind looks up four ids in order and takes containerLayout from the root
 * itself. A missing id stops the lookups and throws with that id's resource name.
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

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;

public final class PhoneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The same RelativeLayout object as rootView, offered under this name alongside getRoot.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final AutoAttachRecyclingImageView phoneImage;

  @NonNull
  public final TextView phoneName;

  @NonNull
  public final TextView phoneNumber;

  private PhoneItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout containerLayout, @NonNull AutoAttachRecyclingImageView phoneImage,
      @NonNull TextView phoneName, @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.phoneImage = phoneImage;
    this.phoneName = phoneName;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false keeps the return value the root itself; with attachToRoot true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.phone_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // e.g. with imageView present and phone_name absent, the root is cast, phone_image is found,
    // then the error names phone_name and phone_number is never searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken by cast rather than by id because the lookups search only beneath the root; this
      // step cannot fail on absence, but throws ClassCastException if the root is not a
      // RelativeLayout, before phone_image is checked.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.phone_image;
      AutoAttachRecyclingImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phone_name;
      TextView phoneName = ViewBindings.findChildViewById(rootView, id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootView and containerLayout end up as the same
      // view.
      return new PhoneItemBinding((RelativeLayout) rootView, imageView, containerLayout,
          phoneImage, phoneName, phoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
