/*
 * Binds the activity_login_one_click_bg layout: a root ConstraintLayout holding text views, an
 * image, a Space and an included bottom section that gets its own IncludeLoginBottomBinding.
 * inflate builds the tree and hands it to bind, which checks the eight ids in a fixed order, binds
 * the included section as soon as its root is found, and throws a NullPointerException naming the
 * first id that is absent. The finished object exposes each child through a final public field and
 * the root through getRoot().
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityLoginOneClickBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etLoginOneClickBg01;

  /**
   * A nested binding rather than a View, so the included section's own children are reached
   * through its fields.
   */
  @NonNull
  public final IncludeLoginBottomBinding icLoginOneClickBgBottom;

  @NonNull
  public final ImageView ivLoginOneClickBg01;

  @NonNull
  public final Space spLoginOneClickBg01;

  @NonNull
  public final TextView tvLoginOneClickBg01;

  @NonNull
  public final TextView tvLoginOneClickBg02;

  @NonNull
  public final TextView tvLoginOneClickBg05;

  @NonNull
  public final TextView tvLoginOneClickBg07;

  /**
   * Private; instances are made only by bind once every child has been found and the included
   * section bound.
   */
  private ActivityLoginOneClickBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etLoginOneClickBg01,
      @NonNull IncludeLoginBottomBinding icLoginOneClickBgBottom,
      @NonNull ImageView ivLoginOneClickBg01, @NonNull Space spLoginOneClickBg01,
      @NonNull TextView tvLoginOneClickBg01, @NonNull TextView tvLoginOneClickBg02,
      @NonNull TextView tvLoginOneClickBg05, @NonNull TextView tvLoginOneClickBg07) {
    this.rootView = rootView;
    this.etLoginOneClickBg01 = etLoginOneClickBg01;
    this.icLoginOneClickBgBottom = icLoginOneClickBgBottom;
    this.ivLoginOneClickBg01 = ivLoginOneClickBg01;
    this.spLoginOneClickBg01 = spLoginOneClickBg01;
    this.tvLoginOneClickBg01 = tvLoginOneClickBg01;
    this.tvLoginOneClickBg02 = tvLoginOneClickBg02;
    this.tvLoginOneClickBg05 = tvLoginOneClickBg05;
    this.tvLoginOneClickBg07 = tvLoginOneClickBg07;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOneClickBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOneClickBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params while the
    // attach step stays under attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_login_one_click_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOneClickBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_login_one_click_bg_01;
      TextView etLoginOneClickBg01 = ViewBindings.findChildViewById(rootView, id);
      if (etLoginOneClickBg01 == null) {
        break missingId;
      }

      id = R.id.ic_login_one_click_bg_bottom;
      // The id belongs to the include tag, so this returns the included layout's root, which is
      // then handed to IncludeLoginBottomBinding.bind.
      View icLoginOneClickBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (icLoginOneClickBgBottom == null) {
        break missingId;
      }
      // Whatever IncludeLoginBottomBinding.bind throws propagates from here, before the remaining
      // ids below are checked.
      IncludeLoginBottomBinding binding_icLoginOneClickBgBottom = IncludeLoginBottomBinding.bind(icLoginOneClickBgBottom);

      id = R.id.iv_login_one_click_bg_01;
      ImageView ivLoginOneClickBg01 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginOneClickBg01 == null) {
        break missingId;
      }

      id = R.id.sp_login_one_click_bg_01;
      Space spLoginOneClickBg01 = ViewBindings.findChildViewById(rootView, id);
      if (spLoginOneClickBg01 == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_bg_01;
      TextView tvLoginOneClickBg01 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneClickBg01 == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_bg_02;
      TextView tvLoginOneClickBg02 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneClickBg02 == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_bg_05;
      TextView tvLoginOneClickBg05 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneClickBg05 == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_bg_07;
      TextView tvLoginOneClickBg07 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneClickBg07 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root throws
      // ClassCastException.
      return new ActivityLoginOneClickBgBinding((ConstraintLayout) rootView, etLoginOneClickBg01,
          binding_icLoginOneClickBgBottom, ivLoginOneClickBg01, spLoginOneClickBg01,
          tvLoginOneClickBg01, tvLoginOneClickBg02, tvLoginOneClickBg05, tvLoginOneClickBg07);
    }
    // Lookups run in declaration order, so if both iv_login_one_click_bg_01 and
    // tv_login_one_click_bg_05 are missing, id still holds the first and only that one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
