/*
 * Binds the result layout's button, image and three text views to typed fields, so code showing a
 * verification outcome can set them directly. inflate creates the layout and delegates to bind,
 * which also accepts an already inflated tree. bind fills the fields in a set order and constructs
 * the object only when all five views were found. As a result, no instance has a null field, and a
 * layout lacking one of these ids fails at bind time rather than at first use.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityVerifiedResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView peopleVerifiedText;

  @NonNull
  public final TextView titleText;

  private ActivityVerifiedResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull ImageView topImage, @NonNull TextView descText,
      @NonNull TextView peopleVerifiedText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.topImage = topImage;
    this.descText = descText;
    this.peopleVerifiedText = peopleVerifiedText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the addView below attaches the root only when
    // asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_verified_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // Five lookups run in this order, and the first null stops the rest. If the button and the
    // title text are both missing, the first lookup breaks, and only the button's id is reported.
    missingId: {
      id = R.id.bt_verified_result_bottom;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.iv_verified_result_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_verified_result_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_verified_result_people_verified;
      TextView peopleVerifiedText = ViewBindings.findChildViewById(rootView, id);
      if (peopleVerifiedText == null) {
        break missingId;
      }

      id = R.id.tv_verified_result_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ActivityVerifiedResultBinding((ConstraintLayout) rootView, bottomButton, topImage,
          descText, peopleVerifiedText, titleText);
    }
    // id keeps the value of the lookup that failed, and getResourceName converts it to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
