/*
 * Gives typed, final references to the views of the activity_change_bind_mobile_verify layout: a
 * button, an EditText, an ImageView, three TextViews and a plain View, under a ConstraintLayout
 * root. Instances come from inflate, which builds the layout and passes its root to bind, or from
 * bind called directly on a view inflated elsewhere. bind looks up each child by id in a fixed
 * order. It then either passes all seven to the private constructor or throws, naming the first id
 * it could not find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityChangeBindMobileVerifyBinding implements ViewBinding {
  /**
   * Top element of the layout, returned by getRoot. bind casts the supplied view to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btChangeBindMobileVerifyBottom;

  @NonNull
  public final EditText etChangeBindMobileVerifyCode;

  @NonNull
  public final ImageView ivChangeBindMobileVerifyTop;

  @NonNull
  public final TextView tvChangeBindMobileVerifyGetVerifyCode;

  @NonNull
  public final TextView tvChangeBindMobileVerifyTop01;

  @NonNull
  public final TextView tvChangeBindMobileVerifyTop02;

  @NonNull
  public final View vChangeBindMobileVerifyCodeLine;

  /**
   * Private, so every instance goes through bind, which has already checked each argument against
   * null.
   */
  private ActivityChangeBindMobileVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btChangeBindMobileVerifyBottom,
      @NonNull EditText etChangeBindMobileVerifyCode, @NonNull ImageView ivChangeBindMobileVerifyTop,
      @NonNull TextView tvChangeBindMobileVerifyGetVerifyCode,
      @NonNull TextView tvChangeBindMobileVerifyTop01,
      @NonNull TextView tvChangeBindMobileVerifyTop02,
      @NonNull View vChangeBindMobileVerifyCodeLine) {
    this.rootView = rootView;
    this.btChangeBindMobileVerifyBottom = btChangeBindMobileVerifyBottom;
    this.etChangeBindMobileVerifyCode = etChangeBindMobileVerifyCode;
    this.ivChangeBindMobileVerifyTop = ivChangeBindMobileVerifyTop;
    this.tvChangeBindMobileVerifyGetVerifyCode = tvChangeBindMobileVerifyGetVerifyCode;
    this.tvChangeBindMobileVerifyTop01 = tvChangeBindMobileVerifyTop01;
    this.tvChangeBindMobileVerifyTop02 = tvChangeBindMobileVerifyTop02;
    this.vChangeBindMobileVerifyCodeLine = vChangeBindMobileVerifyCodeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's own root rather than
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_change_bind_mobile_verify, parent, false);
    // Attaching is done here instead, so a caller passing true must also pass a non-null parent,
    // since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindMobileVerifyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw with id still holding that view's id. Because lookups run in order, only the first
    // absent view is reported: if both the button and the plain View are missing, the message
    // names bt_change_bind_mobile_verify_bottom.
    missingId: {
      id = R.id.bt_change_bind_mobile_verify_bottom;
      Button btChangeBindMobileVerifyBottom = ViewBindings.findChildViewById(rootView, id);
      if (btChangeBindMobileVerifyBottom == null) {
        break missingId;
      }

      id = R.id.et_change_bind_mobile_verify_code;
      EditText etChangeBindMobileVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etChangeBindMobileVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_change_bind_mobile_verify_top;
      ImageView ivChangeBindMobileVerifyTop = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeBindMobileVerifyTop == null) {
        break missingId;
      }

      id = R.id.tv_change_bind_mobile_verify_get_verify_code;
      TextView tvChangeBindMobileVerifyGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBindMobileVerifyGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_change_bind_mobile_verify_top_01;
      TextView tvChangeBindMobileVerifyTop01 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBindMobileVerifyTop01 == null) {
        break missingId;
      }

      id = R.id.tv_change_bind_mobile_verify_top_02;
      TextView tvChangeBindMobileVerifyTop02 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBindMobileVerifyTop02 == null) {
        break missingId;
      }

      id = R.id.v_change_bind_mobile_verify_code_line;
      View vChangeBindMobileVerifyCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (vChangeBindMobileVerifyCodeLine == null) {
        break missingId;
      }

      return new ActivityChangeBindMobileVerifyBinding((ConstraintLayout) rootView,
          btChangeBindMobileVerifyBottom,
          etChangeBindMobileVerifyCode, ivChangeBindMobileVerifyTop,
          tvChangeBindMobileVerifyGetVerifyCode, tvChangeBindMobileVerifyTop01,
          tvChangeBindMobileVerifyTop02, vChangeBindMobileVerifyCodeLine);
    }
    // Resolves the int id to its package-qualified resource name, so the message shows an entry
    // such as one ending in id/et_change_bind_mobile_verify_code rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
