/*
 * Binds the dialog_id_card_sample layout to a typed object exposing two ImageViews under a
 * ConstraintLayout root. inflate creates the view tree and hands the root to bind. bind finds both
 * images by ID, or throws naming the first one missing. getRoot returns the root for the dialog
 * that displays it.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogIdCardSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogIdCardSample;

  /**
   * Bound from R.id.iv_dialog_id_card_sample_close; the field name does not follow the ID name.
   */
  @NonNull
  public final ImageView closeImage;

  /**
   * Private; only bind creates instances.
   */
  private DialogIdCardSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogIdCardSample, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.ivDialogIdCardSample = ivDialogIdCardSample;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdCardSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdCardSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the root is only attached by addView below.
    View root = inflater.inflate(R.layout.dialog_id_card_sample, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdCardSampleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The sample image is checked before the close button. If both are missing, the message names
    // iv_dialog_id_card_sample.
    missingId: {
      id = R.id.iv_dialog_id_card_sample;
      ImageView ivDialogIdCardSample = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIdCardSample == null) {
        break missingId;
      }

      id = R.id.iv_dialog_id_card_sample_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogIdCardSampleBinding((ConstraintLayout) rootView, ivDialogIdCardSample,
          closeImage);
    }
    // id is the ID of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
