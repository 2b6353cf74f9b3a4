/*
 * Gives typed access to the popup_login_agree_error_tip layout, whose ConstraintLayout root holds
 * one required TextView. inflate produces the view tree and passes its top view to bind. bind then
 * either returns a binding holding that text view or throws with the missing id's name.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class PopupLoginAgreeErrorTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPopupLoginAgreeErrorTip;

  private PopupLoginAgreeErrorTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPopupLoginAgreeErrorTip) {
    this.rootView = rootView;
    this.tvPopupLoginAgreeErrorTip = tvPopupLoginAgreeErrorTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginAgreeErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginAgreeErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own ConstraintLayout, not the
    // parent. addView attaches afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_login_agree_error_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginAgreeErrorTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the null check so that the exception below can name
      // tv_popup_login_agree_error_tip when the layout lacks it.
      id = R.id.tv_popup_login_agree_error_tip;
      TextView tvPopupLoginAgreeErrorTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopupLoginAgreeErrorTip == null) {
        break missingId;
      }

      return new PopupLoginAgreeErrorTipBinding((ConstraintLayout) rootView,
          tvPopupLoginAgreeErrorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
