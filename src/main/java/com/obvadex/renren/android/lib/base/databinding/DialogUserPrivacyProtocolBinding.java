/*
 * Gives typed access to the dialog_user_privacy_protocol views: a RelativeLayout root with three
 * required TextViews. inflate produces the view tree and bind resolves the three ids against it.
 * bind returns a binding only when all three are present; otherwise it throws a
 * NullPointerException carrying the name of the first missing id. The binding keeps the root and
 * the three views for the caller's lifetime of it.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class DialogUserPrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogUserPrivacyProtocolCancle;

  @NonNull
  public final TextView tvDialogUserPrivacyProtocolConfirm;

  @NonNull
  public final TextView tvDialogUserPrivacyProtocolMsg;

  /**
   * Only bind calls this, after confirming that each TextView exists.
   */
  private DialogUserPrivacyProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogUserPrivacyProtocolCancle,
      @NonNull TextView tvDialogUserPrivacyProtocolConfirm,
      @NonNull TextView tvDialogUserPrivacyProtocolMsg) {
    this.rootView = rootView;
    this.tvDialogUserPrivacyProtocolCancle = tvDialogUserPrivacyProtocolCancle;
    this.tvDialogUserPrivacyProtocolConfirm = tvDialogUserPrivacyProtocolConfirm;
    this.tvDialogUserPrivacyProtocolMsg = tvDialogUserPrivacyProtocolMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that afterwards, which keeps root
    // pointing at the layout root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_user_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before each lookup, a break leaves it on the missing view. If cancle is
      // found but confirm is not, the message names tv_dialog_user_privacy_protocol_confirm, and
      // msg is not checked.
      id = R.id.tv_dialog_user_privacy_protocol_cancle;
      TextView tvDialogUserPrivacyProtocolCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserPrivacyProtocolCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_privacy_protocol_confirm;
      TextView tvDialogUserPrivacyProtocolConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserPrivacyProtocolConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_privacy_protocol_msg;
      TextView tvDialogUserPrivacyProtocolMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserPrivacyProtocolMsg == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogUserPrivacyProtocolBinding((RelativeLayout) rootView,
          tvDialogUserPrivacyProtocolCancle, tvDialogUserPrivacyProtocolConfirm,
          tvDialogUserPrivacyProtocolMsg);
    }
    // The NullPointerException message joins a fixed prefix with the full resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
