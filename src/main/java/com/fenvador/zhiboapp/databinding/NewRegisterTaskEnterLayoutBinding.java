/*
 * Binds the new_register_task_enter_layout tree, rooted in a LinearLayout, to five typed fields:
 * three AutoAttachRecyclingImageView views and two text views whose ids name start-later and
 * start-now buttons. Either inflate overload parses the layout and passes its root to bind. bind
 * resolves the ids one by one, throws naming the first that is absent, and otherwise hands all
 * five views and the cast root to the private constructor. The fields are final and set only
 * there.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;

public final class NewRegisterTaskEnterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * guidePicText, guidePicTop and skipGuide share this type; bind throws ClassCastException if the
   * layout declares another class under their ids.
   */
  @NonNull
  public final AutoAttachRecyclingImageView guidePicText;

  @NonNull
  public final AutoAttachRecyclingImageView guidePicTop;

  @NonNull
  public final TextView newRegisterTaskStartLaterButton;

  @NonNull
  public final TextView newRegisterTaskStartNowButton;

  @NonNull
  public final AutoAttachRecyclingImageView skipGuide;

  /**
   * Only bind calls this, so no argument can be null here.
   */
  private NewRegisterTaskEnterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoAttachRecyclingImageView guidePicText,
      @NonNull AutoAttachRecyclingImageView guidePicTop,
      @NonNull TextView newRegisterTaskStartLaterButton,
      @NonNull TextView newRegisterTaskStartNowButton,
      @NonNull AutoAttachRecyclingImageView skipGuide) {
    this.rootView = rootView;
    this.guidePicText = guidePicText;
    this.guidePicTop = guidePicTop;
    this.newRegisterTaskStartLaterButton = newRegisterTaskStartLaterButton;
    this.newRegisterTaskStartNowButton = newRegisterTaskStartNowButton;
    this.skipGuide = skipGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRegisterTaskEnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterTaskEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent lets the root's layout_ attributes be applied; false keeps the return value
    // the root itself, which bind requires.
    View root = inflater.inflate(R.layout.new_register_task_enter_layout, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRegisterTaskEnterLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Order is guide_pic_text, guide_pic_top, the two button ids, then skip_guide; e.g. a layout
    // missing both button ids reports only new_register_task_start_later_button.
    missingId: {
      id = R.id.guide_pic_text;
      AutoAttachRecyclingImageView guidePicText = ViewBindings.findChildViewById(rootView, id);
      if (guidePicText == null) {
        break missingId;
      }

      id = R.id.guide_pic_top;
      AutoAttachRecyclingImageView guidePicTop = ViewBindings.findChildViewById(rootView, id);
      if (guidePicTop == null) {
        break missingId;
      }

      id = R.id.new_register_task_start_later_button;
      TextView newRegisterTaskStartLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (newRegisterTaskStartLaterButton == null) {
        break missingId;
      }

      id = R.id.new_register_task_start_now_button;
      TextView newRegisterTaskStartNowButton = ViewBindings.findChildViewById(rootView, id);
      if (newRegisterTaskStartNowButton == null) {
        break missingId;
      }

      id = R.id.skip_guide;
      AutoAttachRecyclingImageView skipGuide = ViewBindings.findChildViewById(rootView, id);
      if (skipGuide == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout,
      // even when all five children were found.
      return new NewRegisterTaskEnterLayoutBinding((LinearLayout) rootView, guidePicText,
          guidePicTop, newRegisterTaskStartLaterButton, newRegisterTaskStartNowButton, skipGuide);
    }
    // The resource name, not the bare integer, goes into the message so the absent view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
