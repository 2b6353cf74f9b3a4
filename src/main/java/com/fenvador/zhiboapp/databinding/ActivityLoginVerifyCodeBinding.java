/*
 * Wraps the verify-code login layout in typed view references: a checkbox, two text inputs, two
 * images, a Space, eight text views and a nested binding for an included bottom section. inflate
 * loads R.layout.activity_login_verify_code, can attach it to a parent, and then calls bind. bind
 * looks each view up in a fixed order and builds the object only if every lookup succeeds.
 * Otherwise it throws NullPointerException with the resource name of the first ID not found.
 * Callers read views through the public final fields, which are set once in the private
 * constructor.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityLoginVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText code1Input;

  @NonNull
  public final EditText code2Input;

  /**
   * Holds the binding object built from the included bottom view, not the raw view found under
   * rootView. Its sub-views are reached through that object.
   */
  @NonNull
  public final IncludeLoginBottomBinding bottomLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  private ActivityLoginVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditText code1Input, @NonNull EditText code2Input,
      @NonNull IncludeLoginBottomBinding bottomLayout, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull Space spacer, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.code1Input = code1Input;
    this.code2Input = code2Input;
    this.bottomLayout = bottomLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.spacer = spacer;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params; attaching is done separately below. If
    // attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_login_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to its ID. The first absent view in this
    // order is the one reported. For example, if both et_login_verify_code_02 and
    // tv_login_verify_code_05 are missing, only the input's ID appears in the exception.
    missingId: {
      id = R.id.cb_login_verify_code_01;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_login_verify_code_01;
      EditText code1Input = ViewBindings.findChildViewById(rootView, id);
      if (code1Input == null) {
        break missingId;
      }

      id = R.id.et_login_verify_code_02;
      EditText code2Input = ViewBindings.findChildViewById(rootView, id);
      if (code2Input == null) {
        break missingId;
      }

      id = R.id.ic_login_verify_code_bottom;
      // The include is located as a plain View and then passed to IncludeLoginBottomBinding.bind.
      // A missing include is reported here under this ID. Anything that bind call throws
      // propagates out of this method unchanged, before the remaining lookups run.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      IncludeLoginBottomBinding binding_bottomLayout = IncludeLoginBottomBinding.bind(bottomLayout);

      id = R.id.iv_login_verify_code_01;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iv_login_verify_code_02;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.sp_login_verify_code_01;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_code_01;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_code_02;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_code_04;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_code_05;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_code_06;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_code_07;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_code_08;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.tv_login_verify_code_09;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. Adding or removing a view therefore means
      // changing the lookup chain, this call, the constructor and the fields together. The root
      // cast happens here, after every lookup has passed.
      return new ActivityLoginVerifyCodeBinding((ConstraintLayout) rootView, checkBox, code1Input,
          code2Input, binding_bottomLayout, icon1, icon2, spacer, text1, text2, text4, text5, text6,
          text7, text8, text9);
    }
    // Reached only through a break. getResourceName makes the numeric id readable in the message,
    // so the thrown text names the layout ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
