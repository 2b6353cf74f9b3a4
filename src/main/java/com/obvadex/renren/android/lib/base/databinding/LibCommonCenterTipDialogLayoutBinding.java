/*
 * Binds the views of layout lib_common_center_tip_dialog_layout, whose root is a LinearLayout, to
 * typed final fields. inflate creates the root and optionally attaches it. bind then looks up six
 * children by id and passes them to the private constructor only when every one was found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class LibCommonCenterTipDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnDivideLine;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenterDialogTip;

  @NonNull
  public final TextView tvCenterDialogTitle;

  @NonNull
  public final TextView tvSubmit;

  private LibCommonCenterTipDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View btnDivideLine, @NonNull LinearLayout btnGroup, @NonNull TextView tvCancel,
      @NonNull TextView tvCenterDialogTip, @NonNull TextView tvCenterDialogTitle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnDivideLine = btnDivideLine;
    this.btnGroup = btnGroup;
    this.tvCancel = tvCancel;
    this.tvCenterDialogTip = tvCenterDialogTip;
    this.tvCenterDialogTitle = tvCenterDialogTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibCommonCenterTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached; the caller is responsible for adding getRoot to a parent or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibCommonCenterTipDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root itself rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.lib_common_center_tip_dialog_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibCommonCenterTipDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup breaks out of the block it names the view
    // that was not found.
    missingId: {
      id = R.id.btn_divide_line;
      // btnDivideLine is typed as a plain View, so any view class under this id is accepted; the
      // TextView lookups below fail with ClassCastException on a non-TextView.
      View btnDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (btnDivideLine == null) {
        break missingId;
      }

      id = R.id.btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_center_dialog_tip;
      TextView tvCenterDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDialogTip == null) {
        break missingId;
      }

      id = R.id.tv_center_dialog_title;
      TextView tvCenterDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new LibCommonCenterTipDialogLayoutBinding((LinearLayout) rootView, btnDivideLine,
          btnGroup, tvCancel, tvCenterDialogTip, tvCenterDialogTitle, tvSubmit);
    }
    // Builds the message from the resource name, for example "<package>:id/tv_submit" if only that
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
