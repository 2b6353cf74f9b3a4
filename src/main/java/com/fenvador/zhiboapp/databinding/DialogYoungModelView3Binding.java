/*
 * Binds the dialog_young_model_view3 layout, which has the same children as the view2 layout plus
 * a back TextView: a RelativeLayout root, four TextViews, an ImageView and a VerificationCodeView.
 * Creation runs through bind, either directly or from one of the inflate methods. bind returns a
 * binding only when all six children are found. Lookups go in the order back, commit, content,
 * img_close, title, verificationcodeview, and the first one that fails ends the block and raises a
 * NullPointerException naming its resource ID.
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

public final class DialogYoungModelView3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only field this binding has beyond those of DialogYoungModelView2Binding; bind looks it up
   * first.
   */
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  private DialogYoungModelView3Binding(@NonNull RelativeLayout rootView, @NonNull TextView backText,
      @NonNull TextView commitText, @NonNull TextView contentText, @NonNull ImageView closeImage,
      @NonNull TextView titleText, @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.backText = backText;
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
  public static DialogYoungModelView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYoungModelView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's LayoutParams while bind
    // still receives the inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_young_model_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoungModelView3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // Example: in a layout that lacks both back and title, this first lookup already returns
      // null and the exception names back, not title.
      id = R.id.back;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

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
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; the cast then requires the root to be a
      // RelativeLayout.
      return new DialogYoungModelView3Binding((RelativeLayout) rootView, backText, commitText,
          contentText, closeImage, titleText, verificationCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
