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

/**
 * Binds R.layout.activity_login_pwd. The two EditTexts, the checkbox and the nested include for
 * ic_login_pwd_bottom are all required.
 */
public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLoginPwd01;

  @NonNull
  public final EditText etLoginPwd01;

  @NonNull
  public final EditText etLoginPwd02;

  /**
   * This is a nested binding built in bind. Its own required views must be present in the included
   * layout.
   */
  @NonNull
  public final IncludeLoginBottomBinding icLoginPwdBottom;

  @NonNull
  public final ImageView ivLoginPwd01;

  @NonNull
  public final ImageView ivLoginPwd02;

  @NonNull
  public final Space spLoginPwd01;

  @NonNull
  public final TextView tvLoginPwd01;

  @NonNull
  public final TextView tvLoginPwd02;

  @NonNull
  public final TextView tvLoginPwd03;

  @NonNull
  public final TextView tvLoginPwd04;

  @NonNull
  public final TextView tvLoginPwd05;

  @NonNull
  public final TextView tvLoginPwd06;

  @NonNull
  public final TextView tvLoginPwd07;

  private ActivityLoginPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLoginPwd01, @NonNull EditText etLoginPwd01, @NonNull EditText etLoginPwd02,
      @NonNull IncludeLoginBottomBinding icLoginPwdBottom, @NonNull ImageView ivLoginPwd01,
      @NonNull ImageView ivLoginPwd02, @NonNull Space spLoginPwd01, @NonNull TextView tvLoginPwd01,
      @NonNull TextView tvLoginPwd02, @NonNull TextView tvLoginPwd03,
      @NonNull TextView tvLoginPwd04, @NonNull TextView tvLoginPwd05,
      @NonNull TextView tvLoginPwd06, @NonNull TextView tvLoginPwd07) {
    this.rootView = rootView;
    this.cbLoginPwd01 = cbLoginPwd01;
    this.etLoginPwd01 = etLoginPwd01;
    this.etLoginPwd02 = etLoginPwd02;
    this.icLoginPwdBottom = icLoginPwdBottom;
    this.ivLoginPwd01 = ivLoginPwd01;
    this.ivLoginPwd02 = ivLoginPwd02;
    this.spLoginPwd01 = spLoginPwd01;
    this.tvLoginPwd01 = tvLoginPwd01;
    this.tvLoginPwd02 = tvLoginPwd02;
    this.tvLoginPwd03 = tvLoginPwd03;
    this.tvLoginPwd04 = tvLoginPwd04;
    this.tvLoginPwd05 = tvLoginPwd05;
    this.tvLoginPwd06 = tvLoginPwd06;
    this.tvLoginPwd07 = tvLoginPwd07;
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
    // The parent is used only for layout params here. Attaching happens below, and only when the
    // flag is true.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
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
      CheckBox cbLoginPwd01 = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginPwd01 == null) {
        break missingId;
      }

      id = R.id.et_login_pwd_01;
      EditText etLoginPwd01 = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd01 == null) {
        break missingId;
      }

      id = R.id.et_login_pwd_02;
      EditText etLoginPwd02 = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd02 == null) {
        break missingId;
      }

      id = R.id.ic_login_pwd_bottom;
      View icLoginPwdBottom = ViewBindings.findChildViewById(rootView, id);
      if (icLoginPwdBottom == null) {
        break missingId;
      }
      // Any failure here comes from IncludeLoginBottomBinding.bind, not from the labeled block
      // below.
      IncludeLoginBottomBinding binding_icLoginPwdBottom = IncludeLoginBottomBinding.bind(icLoginPwdBottom);

      id = R.id.iv_login_pwd_01;
      ImageView ivLoginPwd01 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPwd01 == null) {
        break missingId;
      }

      id = R.id.iv_login_pwd_02;
      ImageView ivLoginPwd02 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPwd02 == null) {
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
      TextView tvLoginPwd02 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd02 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_03;
      TextView tvLoginPwd03 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd03 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_04;
      TextView tvLoginPwd04 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd04 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_05;
      TextView tvLoginPwd05 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd05 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_06;
      TextView tvLoginPwd06 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd06 == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_07;
      TextView tvLoginPwd07 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPwd07 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ActivityLoginPwdBinding((ConstraintLayout) rootView, cbLoginPwd01, etLoginPwd01,
          etLoginPwd02, binding_icLoginPwdBottom, ivLoginPwd01, ivLoginPwd02, spLoginPwd01,
          tvLoginPwd01, tvLoginPwd02, tvLoginPwd03, tvLoginPwd04, tvLoginPwd05, tvLoginPwd06,
          tvLoginPwd07);
    }
    // Only the first missing id is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
