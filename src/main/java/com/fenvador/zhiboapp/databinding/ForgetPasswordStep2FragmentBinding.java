/*
 * Binds the forget_password_step2_fragment layout, exposing its back button, three text views and
 * a VerificationCodeView from the app's own view package. bind checks the five ids in order and
 * only then builds the instance, so every public field is non-null once created. inflate creates
 * the tree and ends in bind.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.VerisionCodeView.VerificationCodeView;

public final class ForgetPasswordStep2FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView resetTelephone;

  @NonNull
  public final TextView teleText;

  /**
   * The layout must declare this id with VerificationCodeView or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final VerificationCodeView verificationCodeView;

  private ForgetPasswordStep2FragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView countDown, @NonNull TextView resetTelephone, @NonNull TextView teleText,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.back = back;
    this.countDown = countDown;
    this.resetTelephone = resetTelephone;
    this.teleText = teleText;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordStep2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true; the parent, if any, only
    // supplies layout params, and the add below needs it non-null.
    View root = inflater.inflate(R.layout.forget_password_step2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordStep2FragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // R.id.back is also looked up by the other forget-password bindings, but each lookup
      // searches only the rootView passed in, so the ids do not clash across layouts.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.reset_telephone;
      TextView resetTelephone = ViewBindings.findChildViewById(rootView, id);
      if (resetTelephone == null) {
        break missingId;
      }

      id = R.id.tele_text;
      TextView teleText = ViewBindings.findChildViewById(rootView, id);
      if (teleText == null) {
        break missingId;
      }

      id = R.id.verificationcodeview;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      return new ForgetPasswordStep2FragmentBinding((LinearLayout) rootView, back, countDown,
          resetTelephone, teleText, verificationCodeView);
    }
    // id holds the first id not found; if back exists but count_down does not, the message names
    // count_down and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
