/*
 * Gives typed access to the five views of the never_pay_dialog layout under a LinearLayout root:
 * three text views, one ImageView and one RoundedImageView. The inflate overloads parse the layout
 * and pass its root to bind, which finds each view by id, stops at the first that is absent, and
 * otherwise builds the holder through the private constructor. The fields are final, so a holder
 * keeps pointing at the one tree it was bound to.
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
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;

public final class NeverPayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView neverPayDialogBtn;

  @NonNull
  public final ImageView neverPayDialogClose;

  @NonNull
  public final TextView neverPayDialogMsg;

  /**
   * Whatever bind finds under never_pay_dialog_user_avatar is assigned to this type, so a layout
   * declaring a plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView neverPayDialogUserAvatar;

  @NonNull
  public final TextView neverPayDialogUserName;

  /**
   * Reachable only from bind, so each field is set once to a view already checked for null.
   */
  private NeverPayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView neverPayDialogBtn,
      @NonNull ImageView neverPayDialogClose, @NonNull TextView neverPayDialogMsg,
      @NonNull RoundedImageView neverPayDialogUserAvatar,
      @NonNull TextView neverPayDialogUserName) {
    this.rootView = rootView;
    this.neverPayDialogBtn = neverPayDialogBtn;
    this.neverPayDialogClose = neverPayDialogClose;
    this.neverPayDialogMsg = neverPayDialogMsg;
    this.neverPayDialogUserAvatar = neverPayDialogUserAvatar;
    this.neverPayDialogUserName = neverPayDialogUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeverPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeverPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false keeps the returned view the layout root rather than parent; attaching, when asked for,
    // happens just below.
    View root = inflater.inflate(R.layout.never_pay_dialog, parent, false);
    // A true attachToRoot with a null parent throws NullPointerException at addView.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeverPayDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order; e.g. if the close icon is missing, id is left at
    // never_pay_dialog_close and the message, avatar and name are not searched.
    missingId: {
      id = R.id.never_pay_dialog_btn;
      TextView neverPayDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (neverPayDialogBtn == null) {
        break missingId;
      }

      id = R.id.never_pay_dialog_close;
      ImageView neverPayDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (neverPayDialogClose == null) {
        break missingId;
      }

      id = R.id.never_pay_dialog_msg;
      TextView neverPayDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (neverPayDialogMsg == null) {
        break missingId;
      }

      id = R.id.never_pay_dialog_user_avatar;
      RoundedImageView neverPayDialogUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (neverPayDialogUserAvatar == null) {
        break missingId;
      }

      id = R.id.never_pay_dialog_user_name;
      TextView neverPayDialogUserName = ViewBindings.findChildViewById(rootView, id);
      if (neverPayDialogUserName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; it is cast rather than searched because the
      // lookups above cover only views below it.
      return new NeverPayDialogBinding((LinearLayout) rootView, neverPayDialogBtn,
          neverPayDialogClose, neverPayDialogMsg, neverPayDialogUserAvatar, neverPayDialogUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
