/*
 * Binds the live notice publishing screen: nine required children of types CheckBox,
 * ConstraintLayout, EditText, ImageView, TextView and plain View, under a ConstraintLayout root.
 * inflate loads the layout and passes its root to bind. bind looks the children up in a fixed
 * order and constructs the binding when all exist; otherwise it throws a NullPointerException
 * naming the first id not found. Nothing is stored beyond these final view references, so a
 * binding stays tied to the one inflated layout it was built from.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityPublishLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox noticeCheckBox;

  /**
   * Found by id beneath the root, so it is a different object from rootLayout even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout setTimeLayout;

  @NonNull
  public final EditText noticeInput;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView setTimeText;

  @NonNull
  public final TextView pushTimeText;

  /**
   * Typed as plain View, so any View subclass at these ids binds without error, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  private ActivityPublishLiveNoticeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox noticeCheckBox, @NonNull ConstraintLayout setTimeLayout,
      @NonNull EditText noticeInput, @NonNull ImageView rightArrowImage,
      @NonNull TextView infoText, @NonNull TextView setTimeText, @NonNull TextView pushTimeText,
      @NonNull View dividerOne, @NonNull View dividerTwo) {
    this.rootLayout = rootLayout;
    this.noticeCheckBox = noticeCheckBox;
    this.setTimeLayout = setTimeLayout;
    this.noticeInput = noticeInput;
    this.rightArrowImage = rightArrowImage;
    this.infoText = infoText;
    this.setTimeText = setTimeText;
    this.pushTimeText = pushTimeText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPublishLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only builds layout params and bind receives this layout's own
    // root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_publish_live_notice, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishLiveNoticeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order and the first null ends the block; with the check box and both
      // dividers missing, only cb_publish_live_notice is reported.
      id = R.id.cb_publish_live_notice;
      CheckBox noticeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noticeCheckBox == null) {
        break missingId;
      }

      id = R.id.cl_publish_live_notice_set_time;
      ConstraintLayout setTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (setTimeLayout == null) {
        break missingId;
      }

      id = R.id.et_push_live_notice_input;
      EditText noticeInput = ViewBindings.findChildViewById(rootView, id);
      if (noticeInput == null) {
        break missingId;
      }

      id = R.id.iv_publish_live_notice_right;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.tv_publish_live_notice_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_publish_live_notice_set_time;
      TextView setTimeText = ViewBindings.findChildViewById(rootView, id);
      if (setTimeText == null) {
        break missingId;
      }

      id = R.id.tv_push_live_notice_time;
      TextView pushTimeText = ViewBindings.findChildViewById(rootView, id);
      if (pushTimeText == null) {
        break missingId;
      }

      id = R.id.view_push_live_notice_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.view_push_live_notice_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityPublishLiveNoticeBinding((ConstraintLayout) rootView, noticeCheckBox,
          setTimeLayout, noticeInput, rightArrowImage, infoText, setTimeText, pushTimeText,
          dividerOne, dividerTwo);
    }
    // id still holds the failed lookup, resolved to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
