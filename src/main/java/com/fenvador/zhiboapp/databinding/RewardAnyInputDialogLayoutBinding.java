/*
 * Binds reward_any_input_dialog_layout, a FrameLayout root with a buttons row, a content
 * container, a SearchEditText input, a message text and OK and cancel Buttons. inflate builds the
 * tree and bind looks up all six ids in the order of the fields, so a broken layout is reported by
 * the first id that fails. The binding keeps those references for the lifetime of the object.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.ui.SearchEditText;

public final class RewardAnyInputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button rewardDialogCancelBtn;

  @NonNull
  public final LinearLayout rewardDialogContentLayout;

  /**
   * Typed as the project's SearchEditText, so the view with reward_dialog_edit_text must be that
   * class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final SearchEditText rewardDialogEditText;

  @NonNull
  public final TextView rewardDialogMessageView;

  @NonNull
  public final Button rewardDialogOkBtn;

  private RewardAnyInputDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull Button rewardDialogCancelBtn,
      @NonNull LinearLayout rewardDialogContentLayout,
      @NonNull SearchEditText rewardDialogEditText, @NonNull TextView rewardDialogMessageView,
      @NonNull Button rewardDialogOkBtn) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.rewardDialogCancelBtn = rewardDialogCancelBtn;
    this.rewardDialogContentLayout = rewardDialogContentLayout;
    this.rewardDialogEditText = rewardDialogEditText;
    this.rewardDialogMessageView = rewardDialogMessageView;
    this.rewardDialogOkBtn = rewardDialogOkBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, the view to display; the other fields are all found below it.
    return rootView;
  }

  @NonNull
  public static RewardAnyInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAnyInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching is left to the next step so the call
    // returns the root view for bind.
    View root = inflater.inflate(R.layout.reward_any_input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAnyInputDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when control breaks out of this block it names
    // exactly the view that was null.
    missingId: {
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // The cancel button is checked before the content layout; reordering these lookups changes
      // which id a broken layout reports.
      id = R.id.reward_dialog_cancel_btn;
      Button rewardDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.reward_dialog_content_layout;
      LinearLayout rewardDialogContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardDialogContentLayout == null) {
        break missingId;
      }

      id = R.id.reward_dialog_edit_text;
      SearchEditText rewardDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (rewardDialogEditText == null) {
        break missingId;
      }

      id = R.id.reward_dialog_message_view;
      TextView rewardDialogMessageView = ViewBindings.findChildViewById(rootView, id);
      if (rewardDialogMessageView == null) {
        break missingId;
      }

      id = R.id.reward_dialog_ok_btn;
      Button rewardDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardDialogOkBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout here; any other ViewGroup throws ClassCastException.
      return new RewardAnyInputDialogLayoutBinding((FrameLayout) rootView, buttonsLayout,
          rewardDialogCancelBtn, rewardDialogContentLayout, rewardDialogEditText,
          rewardDialogMessageView, rewardDialogOkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resolved resource name, e.g. ending in
    // id/reward_dialog_ok_btn when only the OK button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
