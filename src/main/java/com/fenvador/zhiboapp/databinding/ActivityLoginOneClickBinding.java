package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * Binds R.layout.activity_login_one_click, including a constraint Group and a nested
 * IncludeLoginBottomBinding for ic_login_one_click_bottom.
 */
public final class ActivityLoginOneClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLoginOneClick01;

  @NonNull
  public final TextView etLoginOneClick01;

  /**
   * The Group is a ConstraintLayout helper, and it is still looked up like any other child by its
   * id.
   */
  @NonNull
  public final Group gpLoginOneClick01;

  /**
   * The nested binding is built during bind, so a failure inside the include surfaces as soon as
   * this class is bound.
   */
  @NonNull
  public final IncludeLoginBottomBinding icLoginOneClickBottom;

  @NonNull
  public final ImageView ivLoginOneClick01;

  @NonNull
  public final ProgressBar pbLoginOneClick01;

  @NonNull
  public final TextView tvLoginOneClick01;

  @NonNull
  public final TextView tvLoginOneClick02;

  @NonNull
  public final TextView tvLoginOneClick04;

  @NonNull
  public final TextView tvLoginOneClick05;

  @NonNull
  public final TextView tvLoginOneClick06;

  @NonNull
  public final TextView tvLoginOneClick07;

  private ActivityLoginOneClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLoginOneClick01, @NonNull TextView etLoginOneClick01,
      @NonNull Group gpLoginOneClick01, @NonNull IncludeLoginBottomBinding icLoginOneClickBottom,
      @NonNull ImageView ivLoginOneClick01, @NonNull ProgressBar pbLoginOneClick01,
      @NonNull TextView tvLoginOneClick01, @NonNull TextView tvLoginOneClick02,
      @NonNull TextView tvLoginOneClick04, @NonNull TextView tvLoginOneClick05,
      @NonNull TextView tvLoginOneClick06, @NonNull TextView tvLoginOneClick07) {
    this.rootView = rootView;
    this.cbLoginOneClick01 = cbLoginOneClick01;
    this.etLoginOneClick01 = etLoginOneClick01;
    this.gpLoginOneClick01 = gpLoginOneClick01;
    this.icLoginOneClickBottom = icLoginOneClickBottom;
    this.ivLoginOneClick01 = ivLoginOneClick01;
    this.pbLoginOneClick01 = pbLoginOneClick01;
    this.tvLoginOneClick01 = tvLoginOneClick01;
    this.tvLoginOneClick02 = tvLoginOneClick02;
    this.tvLoginOneClick04 = tvLoginOneClick04;
    this.tvLoginOneClick05 = tvLoginOneClick05;
    this.tvLoginOneClick06 = tvLoginOneClick06;
    this.tvLoginOneClick07 = tvLoginOneClick07;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout params only. It is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_one_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOneClickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cb_login_one_click_01;
      CheckBox cbLoginOneClick01 = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginOneClick01 == null) {
        break missingId;
      }

      id = R.id.et_login_one_click_01;
      // The id has an et prefix, but the view is stored as a TextView.
      TextView etLoginOneClick01 = ViewBindings.findChildViewById(rootView, id);
      if (etLoginOneClick01 == null) {
        break missingId;
      }

      id = R.id.gp_login_one_click_01;
      Group gpLoginOneClick01 = ViewBindings.findChildViewById(rootView, id);
      if (gpLoginOneClick01 == null) {
        break missingId;
      }

      id = R.id.ic_login_one_click_bottom;
      View icLoginOneClickBottom = ViewBindings.findChildViewById(rootView, id);
      if (icLoginOneClickBottom == null) {
        break missingId;
      }
      // This can throw for views missing inside the included layout, before the later ids in this
      // method are checked.
      IncludeLoginBottomBinding binding_icLoginOneClickBottom = IncludeLoginBottomBinding.bind(icLoginOneClickBottom);

      id = R.id.iv_login_one_click_01;
      ImageView ivLoginOneClick01 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginOneClick01 == null) {
        break missingId;
      }

      id = R.id.pb_login_one_click_01;
      ProgressBar pbLoginOneClick01 = ViewBindings.findChildViewById(rootView, id);
      if (pbLoginOneClick01 == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_01;
      TextView tvLoginOneClick01 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneClick01 == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_02;
      TextView tvLoginOneClick02 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneClick02 == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_04;
      TextView tvLoginOneClick04 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneClick04 == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_05;
      TextView tvLoginOneClick05 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneClick05 == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_06;
      TextView tvLoginOneClick06 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneClick06 == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_07;
      TextView tvLoginOneClick07 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneClick07 == null) {
        break missingId;
      }

      // The cast needs the root of the layout to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new ActivityLoginOneClickBinding((ConstraintLayout) rootView, cbLoginOneClick01,
          etLoginOneClick01, gpLoginOneClick01, binding_icLoginOneClickBottom, ivLoginOneClick01,
          pbLoginOneClick01, tvLoginOneClick01, tvLoginOneClick02, tvLoginOneClick04,
          tvLoginOneClick05, tvLoginOneClick06, tvLoginOneClick07);
    }
    // The id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
