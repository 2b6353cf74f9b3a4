/*
 * Gives typed access to the dialog_ios_choose_layout views under a ConstraintLayout root: three
 * text views and two plain views. inflate creates the tree and hands its root to bind, which finds
 * each required child in a fixed order. If all five are found, bind returns a binding that holds
 * them; otherwise it throws a NullPointerException naming the first id that was missing. The
 * references are fixed at construction and shared by whoever holds the binding.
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

public final class DialogIosChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogIosChooseCancel;

  @NonNull
  public final TextView tvDialogIosChooseConfirm;

  @NonNull
  public final TextView tvDialogIosChooseMsg;

  @NonNull
  public final View vDialogIosChooseBottomVerticalLine;

  @NonNull
  public final View vDialogIosChooseTitleBottomLine;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private DialogIosChooseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogIosChooseCancel, @NonNull TextView tvDialogIosChooseConfirm,
      @NonNull TextView tvDialogIosChooseMsg, @NonNull View vDialogIosChooseBottomVerticalLine,
      @NonNull View vDialogIosChooseTitleBottomLine) {
    this.rootView = rootView;
    this.tvDialogIosChooseCancel = tvDialogIosChooseCancel;
    this.tvDialogIosChooseConfirm = tvDialogIosChooseConfirm;
    this.tvDialogIosChooseMsg = tvDialogIosChooseMsg;
    this.vDialogIosChooseBottomVerticalLine = vDialogIosChooseBottomVerticalLine;
    this.vDialogIosChooseTitleBottomLine = vDialogIosChooseTitleBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIosChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIosChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the attach happens separately through addView so that bind
    // receives the layout root. Passing attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ios_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIosChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and each sets id first, so a break
      // reports the first missing id; if cancel and confirm exist but msg does not, the message
      // names tv_dialog_ios_choose_msg.
      id = R.id.tv_dialog_ios_choose_cancel;
      TextView tvDialogIosChooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogIosChooseCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ios_choose_confirm;
      TextView tvDialogIosChooseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogIosChooseConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ios_choose_msg;
      TextView tvDialogIosChooseMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogIosChooseMsg == null) {
        break missingId;
      }

      // The two line views are typed as plain View, so any view class with these ids passes. The
      // three text ids must resolve to TextView or a subclass, or the generic result's assignment
      // throws ClassCastException.
      id = R.id.v_dialog_ios_choose_bottom_vertical_line;
      View vDialogIosChooseBottomVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogIosChooseBottomVerticalLine == null) {
        break missingId;
      }

      id = R.id.v_dialog_ios_choose_title_bottom_line;
      View vDialogIosChooseTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogIosChooseTitleBottomLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root is some other
      // view type.
      return new DialogIosChooseLayoutBinding((ConstraintLayout) rootView, tvDialogIosChooseCancel,
          tvDialogIosChooseConfirm, tvDialogIosChooseMsg, vDialogIosChooseBottomVerticalLine,
          vDialogIosChooseTitleBottomLine);
    }
    // This point is reached only through a break, so id is always one that findChildViewById
    // returned null for; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
