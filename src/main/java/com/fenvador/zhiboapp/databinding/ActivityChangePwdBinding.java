package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * Binds the views of R.layout.activity_change_pwd: three password fields, each with its own delete
 * icon, plus three text views.
 */
public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etChangePwdNewPwd;

  @NonNull
  public final EditText etChangePwdNewPwdConfirm;

  @NonNull
  public final EditText etChangePwdOldPwd;

  @NonNull
  public final ImageView ivChangePwdNewPwdConfirmDelete;

  @NonNull
  public final ImageView ivChangePwdNewPwdDelete;

  @NonNull
  public final ImageView ivChangePwdOldPwdDelete;

  @NonNull
  public final TextView tvChangePwdFinish;

  @NonNull
  public final TextView tvChangePwdForgetPwd;

  @NonNull
  public final TextView tvChangePwdTitle;

  private ActivityChangePwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etChangePwdNewPwd, @NonNull EditText etChangePwdNewPwdConfirm,
      @NonNull EditText etChangePwdOldPwd, @NonNull ImageView ivChangePwdNewPwdConfirmDelete,
      @NonNull ImageView ivChangePwdNewPwdDelete, @NonNull ImageView ivChangePwdOldPwdDelete,
      @NonNull TextView tvChangePwdFinish, @NonNull TextView tvChangePwdForgetPwd,
      @NonNull TextView tvChangePwdTitle) {
    this.rootView = rootView;
    this.etChangePwdNewPwd = etChangePwdNewPwd;
    this.etChangePwdNewPwdConfirm = etChangePwdNewPwdConfirm;
    this.etChangePwdOldPwd = etChangePwdOldPwd;
    this.ivChangePwdNewPwdConfirmDelete = ivChangePwdNewPwdConfirmDelete;
    this.ivChangePwdNewPwdDelete = ivChangePwdNewPwdDelete;
    this.ivChangePwdOldPwdDelete = ivChangePwdOldPwdDelete;
    this.tvChangePwdFinish = tvChangePwdFinish;
    this.tvChangePwdForgetPwd = tvChangePwdForgetPwd;
    this.tvChangePwdTitle = tvChangePwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attachment, if asked for,
    // is done by addView below.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_change_pwd_new_pwd;
      EditText etChangePwdNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etChangePwdNewPwd == null) {
        break missingId;
      }

      id = R.id.et_change_pwd_new_pwd_confirm;
      EditText etChangePwdNewPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etChangePwdNewPwdConfirm == null) {
        break missingId;
      }

      id = R.id.et_change_pwd_old_pwd;
      EditText etChangePwdOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etChangePwdOldPwd == null) {
        break missingId;
      }

      id = R.id.iv_change_pwd_new_pwd_confirm_delete;
      ImageView ivChangePwdNewPwdConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePwdNewPwdConfirmDelete == null) {
        break missingId;
      }

      id = R.id.iv_change_pwd_new_pwd_delete;
      ImageView ivChangePwdNewPwdDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePwdNewPwdDelete == null) {
        break missingId;
      }

      id = R.id.iv_change_pwd_old_pwd_delete;
      ImageView ivChangePwdOldPwdDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePwdOldPwdDelete == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_finish;
      TextView tvChangePwdFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwdFinish == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_forget_pwd;
      TextView tvChangePwdForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwdForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_change_pwd_title;
      TextView tvChangePwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwdTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; the layout must keep that root type or binding fails
      // with ClassCastException.
      return new ActivityChangePwdBinding((ConstraintLayout) rootView, etChangePwdNewPwd,
          etChangePwdNewPwdConfirm, etChangePwdOldPwd, ivChangePwdNewPwdConfirmDelete,
          ivChangePwdNewPwdDelete, ivChangePwdOldPwdDelete, tvChangePwdFinish, tvChangePwdForgetPwd,
          tvChangePwdTitle);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
