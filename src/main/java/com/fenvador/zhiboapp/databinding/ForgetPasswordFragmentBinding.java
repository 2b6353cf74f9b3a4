/*
 * Holds typed references to the four required views of the forget_password_fragment layout: back,
 * deleteIcon, getVerifyCodeBtn and the EditText telephoneNum. inflate creates the tree and hands
 * the root to bind, which checks each id in turn and constructs the object only when all four
 * exist.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ForgetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView getVerifyCodeBtn;

  @NonNull
  public final EditText telephoneNum;

  private ForgetPasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView deleteIcon, @NonNull TextView getVerifyCodeBtn,
      @NonNull EditText telephoneNum) {
    this.rootView = rootView;
    this.back = back;
    this.deleteIcon = deleteIcon;
    this.getVerifyCodeBtn = getVerifyCodeBtn;
    this.telephoneNum = telephoneNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated on its own and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forget_password_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the view is added after inflating
      // with attachToRoot false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.get_verify_code_btn;
      TextView getVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.telephone_num;
      // The found view is cast to EditText here, so a plain TextView with this id throws
      // ClassCastException rather than reporting a missing view.
      EditText telephoneNum = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ForgetPasswordFragmentBinding((LinearLayout) rootView, back, deleteIcon,
          getVerifyCodeBtn, telephoneNum);
    }
    // Reached only after a failed lookup; with delete_icon missing, id names it and the message
    // ends in id/delete_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
