/*
 * Binds profile_details_2015_stroke_center, a layout whose root is itself an ImageView, so there
 * are no child lookups and the binding holds only the root.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

public final class ProfileDetails2015StrokeCenterBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ProfileDetails2015StrokeCenterBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDetails2015StrokeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDetails2015StrokeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the ImageView root itself, which bind needs for its cast;
    // parent serves only for layout parameters.
    View root = inflater.inflate(R.layout.profile_details_2015_stroke_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDetails2015StrokeCenterBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only check, and it fails with the message
    // rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileDetails2015StrokeCenterBinding((ImageView) rootView);
  }
}
