/*
 * Maps the dialog_fragment_un_login layout to a typed object holding ten child views under a
 * ConstraintLayout root: a CheckBox, an ImageView, seven TextViews and a plain View. The inflate
 * overloads create the tree and pass it to bind. bind finds each view by ID in a fixed order and
 * fails on the first one missing. Several field names differ from the IDs they come from, so an
 * ID's binding has to be traced through bind rather than guessed from the field name. getRoot
 * returns the root for the hosting dialog.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogFragmentUnLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.cb_fragment_live_main_unlogin_agreement, not from an ID that matches the field
   * name.
   */
  @NonNull
  public final CheckBox agreementCheckBox;

  /**
   * An ImageView, though its ID is R.id.tv_fragment_live_main_cancle; if the layout's view at that
   * ID is changed to another type, the ImageView assignment in bind fails.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * Bound from R.id.tv_fragment_live_main_unlogin_agreement_01.
   */
  @NonNull
  public final TextView agreementLinkOne;

  @NonNull
  public final TextView tvFragmentLiveMainUnloginAgreement02;

  @NonNull
  public final TextView tvFragmentLiveMainUnloginDescribe;

  /**
   * Bound from R.id.tv_fragment_live_main_unlogin_other_login.
   */
  @NonNull
  public final TextView otherLoginText;

  /**
   * Bound from R.id.tv_fragment_live_main_unlogin_sms.
   */
  @NonNull
  public final TextView smsLoginText;

  @NonNull
  public final TextView tvFragmentLiveMainUnloginTitle;

  /**
   * Bound from R.id.tv_fragment_live_main_unlogin_wx.
   */
  @NonNull
  public final TextView wechatLoginText;

  @NonNull
  public final View viewFragmentLiveMainUnloginView;

  /**
   * The parameter order must match the argument order in bind; most parameters share the type
   * TextView, so swapping two of them would still compile while binding the wrong views.
   */
  private DialogFragmentUnLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckBox,
      @NonNull ImageView closeImage,
      @NonNull TextView agreementLinkOne,
      @NonNull TextView tvFragmentLiveMainUnloginAgreement02,
      @NonNull TextView tvFragmentLiveMainUnloginDescribe,
      @NonNull TextView otherLoginText,
      @NonNull TextView smsLoginText,
      @NonNull TextView tvFragmentLiveMainUnloginTitle,
      @NonNull TextView wechatLoginText,
      @NonNull View viewFragmentLiveMainUnloginView) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.closeImage = closeImage;
    this.agreementLinkOne = agreementLinkOne;
    this.tvFragmentLiveMainUnloginAgreement02 = tvFragmentLiveMainUnloginAgreement02;
    this.tvFragmentLiveMainUnloginDescribe = tvFragmentLiveMainUnloginDescribe;
    this.otherLoginText = otherLoginText;
    this.smsLoginText = smsLoginText;
    this.tvFragmentLiveMainUnloginTitle = tvFragmentLiveMainUnloginTitle;
    this.wechatLoginText = wechatLoginText;
    this.viewFragmentLiveMainUnloginView = viewFragmentLiveMainUnloginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the root is only attached through the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_un_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUnLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Ten lookups run in sequence; the first null exits the block, and every later lookup is
    // skipped. If the CheckBox and the title are both missing, only
    // cb_fragment_live_main_unlogin_agreement is reported.
    missingId: {
      id = R.id.cb_fragment_live_main_unlogin_agreement;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assigned type here is the only check on what the view
      // is.
      id = R.id.tv_fragment_live_main_cancle;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_fragment_live_main_unlogin_agreement_01;
      TextView agreementLinkOne = ViewBindings.findChildViewById(rootView, id);
      if (agreementLinkOne == null) {
        break missingId;
      }

      id = R.id.tv_fragment_live_main_unlogin_agreement_02;
      TextView tvFragmentLiveMainUnloginAgreement02 = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentLiveMainUnloginAgreement02 == null) {
        break missingId;
      }

      id = R.id.tv_fragment_live_main_unlogin_describe;
      TextView tvFragmentLiveMainUnloginDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentLiveMainUnloginDescribe == null) {
        break missingId;
      }

      id = R.id.tv_fragment_live_main_unlogin_other_login;
      TextView otherLoginText = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginText == null) {
        break missingId;
      }

      id = R.id.tv_fragment_live_main_unlogin_sms;
      TextView smsLoginText = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginText == null) {
        break missingId;
      }

      id = R.id.tv_fragment_live_main_unlogin_title;
      TextView tvFragmentLiveMainUnloginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentLiveMainUnloginTitle == null) {
        break missingId;
      }

      id = R.id.tv_fragment_live_main_unlogin_wx;
      TextView wechatLoginText = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginText == null) {
        break missingId;
      }

      id = R.id.view_fragment_live_main_unlogin_view;
      View viewFragmentLiveMainUnloginView = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentLiveMainUnloginView == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list exactly, and the cast requires the
      // root to be a ConstraintLayout.
      return new DialogFragmentUnLoginBinding((ConstraintLayout) rootView,
          agreementCheckBox, closeImage,
          agreementLinkOne, tvFragmentLiveMainUnloginAgreement02,
          tvFragmentLiveMainUnloginDescribe, otherLoginText,
          smsLoginText, tvFragmentLiveMainUnloginTitle, wechatLoginText,
          viewFragmentLiveMainUnloginView);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
