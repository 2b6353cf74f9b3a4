/*
 * Binds the activity_login_pwd layout: a root ConstraintLayout holding a CheckBox, two EditTexts,
 * two ImageViews, a Space, seven TextViews and an included bottom section wrapped in
 * IncludeLoginBottomBinding. Either inflate overload builds the tree and calls bind, which checks
 * fourteen ids in a fixed order, binds the included section as soon as its root is found, and
 * returns the object or throws a NullPointerException naming the first id it could not find. After
 * that the public final fields and getRoot() give direct access with no further lookups.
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

public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Holds et_login_pwd_01; secondEditText holds et_login_pwd_02.
   */
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  /**
   * Nested binding for the section included under ic_login_pwd_bottom, so its own children are
   * reached through that object.
   */
  @NonNull
  public final IncludeLoginBottomBinding bottomBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final Space spLoginPwd01;

  @NonNull
  public final TextView tvLoginPwd01;

  /**
   * The pwdLabel fields carry the suffix of their ids: pwdLabel2 holds tv_login_pwd_02, through
   * pwdLabel7 holding tv_login_pwd_07.
   */
  @NonNull
  public final TextView pwdLabel2;

  @NonNull
  public final TextView pwdLabel3;

  @NonNull
  public final TextView pwdLabel4;

  @NonNull
  public final TextView pwdLabel5;

  @NonNull
  public final TextView pwdLabel6;

  @NonNull
  public final TextView pwdLabel7;

  /**
   * Fifteen parameters, nine of them TextViews or EditTexts; the argument order in bind must
   * match, as a swap among same-typed views still compiles.
   */
  private ActivityLoginPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditText firstEditText, @NonNull EditText secondEditText,
      @NonNull IncludeLoginBottomBinding bottomBinding, @NonNull ImageView imageView,
      @NonNull ImageView secondImageView, @NonNull Space spLoginPwd01, @NonNull TextView tvLoginPwd01,
      @NonNull TextView pwdLabel2, @NonNull TextView pwdLabel3,
      @NonNull TextView pwdLabel4, @NonNull TextView pwdLabel5,
      @NonNull TextView pwdLabel6, @NonNull TextView pwdLabel7) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.bottomBinding = bottomBinding;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.spLoginPwd01 = spLoginPwd01;
    this.tvLoginPwd01 = tvLoginPwd01;
    this.pwdLabel2 = pwdLabel2;
    this.pwdLabel3 = pwdLabel3;
    this.pwdLabel4 = pwdLabel4;
    this.pwdLabel5 = pwdLabel5;
    this.pwdLabel6 = pwdLabel6;
    this.pwdLabel7 = pwdLabel7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a non-null parent only supplies layout params; attaching happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cb_login_pwd_01;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_login_pwd_01;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.et_login_pwd_02;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.ic_login_pwd_bottom;
      // This id names the include tag, so the lookup returns the root of the included layout.
      View bottomBinding = ViewBindings.findChildViewById(rootView, id);
      if (bottomBinding == null) {
        break missingId;
      }
      // Anything thrown by IncludeLoginBottomBinding.bind leaves from here, before the image,
      // space and text ids are checked.
      IncludeLoginBottomBinding binding_icLoginPwdBottom = IncludeLoginBottomBinding.bind(bottomBinding);

      id = R.id.iv_login_pwd_01;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_login_pwd_02;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.sp_login_pwd_01;
      Space spLoginPwd01 = ViewBindings.findChildViewById(rootView, id);
      if (spLoginPwd01 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_01;
      TextView tvLoginPwd01 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd01 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_02;
      TextView pwdLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (pwdLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_03;
      TextView pwdLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (pwdLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_04;
      TextView pwdLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (pwdLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_05;
      TextView pwdLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (pwdLabel5 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_06;
      TextView pwdLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (pwdLabel6 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_07;
      TextView pwdLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (pwdLabel7 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityLoginPwdBinding((ConstraintLayout) rootView, checkBox, firstEditText,
          secondEditText, binding_icLoginPwdBottom, imageView, secondImageView, spLoginPwd01,
          tvLoginPwd01, pwdLabel2, pwdLabel3, pwdLabel4, pwdLabel5, pwdLabel6,
          pwdLabel7);
    }
    // id still holds the failed lookup; if et_login_pwd_02 and tv_login_pwd_05 were both absent,
    // only et_login_pwd_02 is named, since the block exits at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
