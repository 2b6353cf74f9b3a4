/*
 * Binds the activity_login_one_click layout: a root ConstraintLayout with a CheckBox, a Group, an
 * image, a ProgressBar, several text views and an included bottom section wrapped in its own
 * IncludeLoginBottomBinding. inflate builds the view tree and passes it to bind, which looks up
 * twelve ids in a fixed order, binds the included section as soon as its root appears, and either
 * returns the finished object or throws a NullPointerException naming the first absent id. Callers
 * then reach every child through the final public fields and the root through getRoot().
 */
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

public final class ActivityLoginOneClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView etLoginOneClick01;

  /**
   * Holds the ConstraintLayout Group with id gp_login_one_click_01, found and null-checked like
   * any other child.
   */
  @NonNull
  public final Group group;

  /**
   * Nested binding for the section included under ic_login_one_click_bottom, so its children come
   * through that object's fields.
   */
  @NonNull
  public final IncludeLoginBottomBinding bottomBinding;

  @NonNull
  public final ImageView ivLoginOneClick01;

  @NonNull
  public final ProgressBar pbLoginOneClick01;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView tvLoginOneClick02;

  /**
   * Field names follow the id suffix: this holds tv_login_one_click_04, and no
   * tv_login_one_click_03 is bound.
   */
  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  /**
   * Parameter order must match the argument order in bind, since several neighbours share the
   * TextView type and a swap would still compile.
   */
  private ActivityLoginOneClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView etLoginOneClick01,
      @NonNull Group group, @NonNull IncludeLoginBottomBinding bottomBinding,
      @NonNull ImageView ivLoginOneClick01, @NonNull ProgressBar pbLoginOneClick01,
      @NonNull TextView firstText, @NonNull TextView tvLoginOneClick02,
      @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etLoginOneClick01 = etLoginOneClick01;
    this.group = group;
    this.bottomBinding = bottomBinding;
    this.ivLoginOneClick01 = ivLoginOneClick01;
    this.pbLoginOneClick01 = pbLoginOneClick01;
    this.firstText = firstText;
    this.tvLoginOneClick02 = tvLoginOneClick02;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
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
    // attachToRoot is passed false so a non-null parent only sets layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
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
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_login_one_click_01;
      TextView etLoginOneClick01 = ViewBindings.findChildViewById(rootView, id);
      if (etLoginOneClick01 == null) {
        break missingId;
      }

      id = R.id.gp_login_one_click_01;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ic_login_one_click_bottom;
      View bottomBinding = ViewBindings.findChildViewById(rootView, id);
      if (bottomBinding == null) {
        break missingId;
      }
      // Anything IncludeLoginBottomBinding.bind throws propagates from here, before the ids after
      // the include are checked.
      IncludeLoginBottomBinding binding_icLoginOneClickBottom = IncludeLoginBottomBinding.bind(bottomBinding);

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
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_02;
      TextView tvLoginOneClick02 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOneClick02 == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_04;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_05;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_06;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.tv_login_one_click_07;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityLoginOneClickBinding((ConstraintLayout) rootView, checkBox,
          etLoginOneClick01, group, binding_icLoginOneClickBottom, ivLoginOneClick01,
          pbLoginOneClick01, firstText, tvLoginOneClick02, fourthText,
          fifthText, sixthText, seventhText);
    }
    // id holds the last id tried, so with both pb_login_one_click_01 and tv_login_one_click_06
    // absent, the message names the progress bar's id only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
