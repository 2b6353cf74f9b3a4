/*
 * Binds the dialog_young_model layout: a RelativeLayout root holding an ImageView and a
 * NoScrollViewpager. Both inflate methods end in bind, which finds the two children by ID. It
 * builds the instance only when both are present and otherwise throws with the missing ID's
 * resource name.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.NoScrollViewpager;

public final class DialogYoungModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView youngImage;

  /**
   * Typed as the project's NoScrollViewpager; a view of another class under view_pager makes the
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final NoScrollViewpager viewPager;

  private DialogYoungModelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView youngImage,
      @NonNull NoScrollViewpager viewPager) {
    this.rootView = rootView;
    this.youngImage = youngImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoungModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoungModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent's LayoutParams and bind
    // receives the layout root rather than parent; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_young_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoungModelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.iv_young;
      // The image is checked before the pager, so if both are missing the message names iv_young.
      ImageView youngImage = ViewBindings.findChildViewById(rootView, id);
      if (youngImage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogYoungModelBinding((RelativeLayout) rootView, youngImage, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
