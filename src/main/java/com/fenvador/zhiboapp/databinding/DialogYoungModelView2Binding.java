/*
 * Binds the dialog_young_model_view2 layout, a RelativeLayout root with three TextViews, an
 * ImageView and a VerificationCodeView. inflate builds the view tree and hands its root to bind.
 * bind looks up the five children in the order commit, content, img_close, title,
 * verificationcodeview and creates the binding only if all are present. A missing child ends the
 * lookup and throws a NullPointerException with that child's resource name, so no partly filled
 * binding is returned.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.VerisionCodeView.VerificationCodeView;

public final class DialogYoungModelView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commitText;

  /**
   * Here the content ID must be a TextView, while DialogYoungModelView0Binding binds the same ID
   * as a LinearLayout; each binding checks only its own layout, so the type must match the layout
   * this class inflates.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  /**
   * Its class comes from the project's own view package; bind only finds it and does no setup on
   * it.
   */
  @NonNull
  public final VerificationCodeView verificationCodeView;

  private DialogYoungModelView2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView commitText, @NonNull TextView contentText, @NonNull ImageView closeImage,
      @NonNull TextView titleText, @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.commitText = commitText;
    this.contentText = contentText;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYoungModelView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoungModelView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's LayoutParams; the root is added afterwards so bind
    // gets the inflated RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.dialog_young_model_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoungModelView2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.verificationcodeview;
      // Checked last, so it is reported only when the other four views exist.
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      return new DialogYoungModelView2Binding((RelativeLayout) rootView, commitText, contentText,
          closeImage, titleText, verificationCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
