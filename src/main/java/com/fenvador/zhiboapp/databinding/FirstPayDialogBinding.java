/*
 * Wraps the inflated first_pay_dialog layout and holds typed references to its ten required child
 * views, so callers read fields instead of searching by id. Both inflate overloads create the
 * layout and pass its root to bind, and bind alone can wrap a view tree built elsewhere. bind
 * looks up each id in a fixed order and builds the object only when all ten are found, so an
 * instance never has a null field.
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

public final class FirstPayDialogBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; every other field is a view
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmPay;

  @NonNull
  public final ImageView firstPayDialogAlipayCheckbtn;

  @NonNull
  public final ImageView firstPayDialogAlipayIcon;

  @NonNull
  public final TextView firstPayDialogBeforeAdd;

  @NonNull
  public final ImageView firstPayDialogClose;

  @NonNull
  public final TextView firstPayDialogTotal;

  @NonNull
  public final TextView firstPayDialogUserId;

  @NonNull
  public final TextView firstPayDialogUserName;

  @NonNull
  public final ImageView firstPayDialogWeichatIcon;

  @NonNull
  public final ImageView firstPayDialogWeipayCheckbtn;

  /**
   * Private, so bind is the only caller, and it passes views already checked for null; each field
   * is assigned once.
   */
  private FirstPayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmPay,
      @NonNull ImageView firstPayDialogAlipayCheckbtn, @NonNull ImageView firstPayDialogAlipayIcon,
      @NonNull TextView firstPayDialogBeforeAdd, @NonNull ImageView firstPayDialogClose,
      @NonNull TextView firstPayDialogTotal, @NonNull TextView firstPayDialogUserId,
      @NonNull TextView firstPayDialogUserName, @NonNull ImageView firstPayDialogWeichatIcon,
      @NonNull ImageView firstPayDialogWeipayCheckbtn) {
    this.rootView = rootView;
    this.confirmPay = confirmPay;
    this.firstPayDialogAlipayCheckbtn = firstPayDialogAlipayCheckbtn;
    this.firstPayDialogAlipayIcon = firstPayDialogAlipayIcon;
    this.firstPayDialogBeforeAdd = firstPayDialogBeforeAdd;
    this.firstPayDialogClose = firstPayDialogClose;
    this.firstPayDialogTotal = firstPayDialogTotal;
    this.firstPayDialogUserId = firstPayDialogUserId;
    this.firstPayDialogUserName = firstPayDialogUserName;
    this.firstPayDialogWeichatIcon = firstPayDialogWeichatIcon;
    this.firstPayDialogWeipayCheckbtn = firstPayDialogWeipayCheckbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the other fields are views inside this
    // tree.
    return rootView;
  }

  @NonNull
  public static FirstPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given layout params from a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only lets the inflater build matching layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.first_pay_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstPayDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.confirm_pay;
      // findChildViewById returns the view cast to this variable's type, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      TextView confirmPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.first_pay_dialog_alipay_checkbtn;
      ImageView firstPayDialogAlipayCheckbtn = ViewBindings.findChildViewById(rootView, id);
      if (firstPayDialogAlipayCheckbtn == null) {
        break missingId;
      }

      id = R.id.first_pay_dialog_alipay_icon;
      ImageView firstPayDialogAlipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstPayDialogAlipayIcon == null) {
        break missingId;
      }

      id = R.id.first_pay_dialog_before_add;
      TextView firstPayDialogBeforeAdd = ViewBindings.findChildViewById(rootView, id);
      if (firstPayDialogBeforeAdd == null) {
        break missingId;
      }

      id = R.id.first_pay_dialog_close;
      ImageView firstPayDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (firstPayDialogClose == null) {
        break missingId;
      }

      id = R.id.first_pay_dialog_total;
      TextView firstPayDialogTotal = ViewBindings.findChildViewById(rootView, id);
      if (firstPayDialogTotal == null) {
        break missingId;
      }

      id = R.id.first_pay_dialog_user_id;
      TextView firstPayDialogUserId = ViewBindings.findChildViewById(rootView, id);
      if (firstPayDialogUserId == null) {
        break missingId;
      }

      id = R.id.first_pay_dialog_user_name;
      TextView firstPayDialogUserName = ViewBindings.findChildViewById(rootView, id);
      if (firstPayDialogUserName == null) {
        break missingId;
      }

      id = R.id.first_pay_dialog_weichat_icon;
      ImageView firstPayDialogWeichatIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstPayDialogWeichatIcon == null) {
        break missingId;
      }

      id = R.id.first_pay_dialog_weipay_checkbtn;
      ImageView firstPayDialogWeipayCheckbtn = ViewBindings.findChildViewById(rootView, id);
      if (firstPayDialogWeipayCheckbtn == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, or it throws ClassCastException even after
      // every child was found.
      return new FirstPayDialogBinding((LinearLayout) rootView, confirmPay,
          firstPayDialogAlipayCheckbtn, firstPayDialogAlipayIcon, firstPayDialogBeforeAdd,
          firstPayDialogClose, firstPayDialogTotal, firstPayDialogUserId, firstPayDialogUserName,
          firstPayDialogWeichatIcon, firstPayDialogWeipayCheckbtn);
    }
    // id still holds the lookup that failed, so only the first missing view is named; if
    // confirm_pay and first_pay_dialog_close are both absent, the message ends in id/confirm_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
