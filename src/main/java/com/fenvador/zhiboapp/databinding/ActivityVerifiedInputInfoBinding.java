/*
 * Gives typed access to the nine child views of the identity-input layout: two edit texts, four
 * text views, a button and two plain views. inflate builds the layout and passes its root to bind;
 * a caller may also call bind on a tree it inflated itself. bind looks each view up in a fixed
 * order and calls the private constructor only after every lookup succeeds, so all public fields
 * are non-null on any instance. A missing view ends construction with a NullPointerException that
 * names the view's id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityVerifiedInputInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final EditText idCardEditText;

  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView idCardLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView usernameLabel;

  /**
   * Typed as plain View, so only View methods are available on these two fields without a cast.
   */
  @NonNull
  public final View idCardLine;

  @NonNull
  public final View usernameLine;

  private ActivityVerifiedInputInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull EditText idCardEditText,
      @NonNull EditText usernameEditText, @NonNull TextView topText, @NonNull TextView idCardLabel,
      @NonNull TextView titleText, @NonNull TextView usernameLabel, @NonNull View idCardLine,
      @NonNull View usernameLine) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.idCardEditText = idCardEditText;
    this.usernameEditText = usernameEditText;
    this.topText = topText;
    this.idCardLabel = idCardLabel;
    this.titleText = titleText;
    this.usernameLabel = usernameLabel;
    this.idCardLine = idCardLine;
    this.usernameLine = usernameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root whose layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, while passing parent still lets the inflater build
    // layout params for the root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verified_input_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedInputInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // The order of these lookups decides which id is reported. For example, if both
    // et_verified_input_info_username and v_verified_input_info_username_line are absent, the
    // third lookup breaks first, so only the username edit text's id reaches the message.
    missingId: {
      id = R.id.bt_verified_input_info_bottom;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.et_verified_input_info_id_card;
      EditText idCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (idCardEditText == null) {
        break missingId;
      }

      id = R.id.et_verified_input_info_username;
      EditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.iv_verified_input_info_top;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tv_verified_input_info_id_card;
      TextView idCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (idCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_verified_input_info_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_verified_input_info_username;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.v_verified_input_info_id_card_line;
      View idCardLine = ViewBindings.findChildViewById(rootView, id);
      if (idCardLine == null) {
        break missingId;
      }

      id = R.id.v_verified_input_info_username_line;
      View usernameLine = ViewBindings.findChildViewById(rootView, id);
      if (usernameLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a different root type fails with
      // ClassCastException even when every child view is present.
      return new ActivityVerifiedInputInfoBinding((ConstraintLayout) rootView, bottomButton,
          idCardEditText, usernameEditText, topText, idCardLabel, titleText, usernameLabel,
          idCardLine, usernameLine);
    }
    // Here id still holds the value from the lookup that broke out, and getResourceName turns it
    // into a readable package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
