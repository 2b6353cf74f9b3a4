/*
 * Binds the activity_people_verified_input_info layout, which has a ConstraintLayout root, and
 * exposes thirteen child views as public final fields. These are a button, two text inputs, two
 * images, six text labels and two plain views used as lines. The inflate overloads feed into bind.
 * bind resolves every view by ID in declaration order, stops at the first one it cannot find, and
 * throws with that ID's resource name. A binding object therefore exists only when all thirteen
 * views are present.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityPeopleVerifiedInputInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final EditText idCardInput;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView idCardLabel;

  @NonNull
  public final TextView picTip01;

  @NonNull
  public final TextView picTip02;

  @NonNull
  public final TextView picTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usernameLabel;

  /**
   * Typed as plain View, so any view class under this ID passes the lookup without a cast failure.
   * By contrast, the Button, EditText, ImageView and TextView fields need views of a matching
   * class.
   */
  @NonNull
  public final View idCardLine;

  @NonNull
  public final View usernameLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind, because several parameters share the same type and a swap would
   * still compile.
   */
  private ActivityPeopleVerifiedInputInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull EditText idCardInput, @NonNull EditText usernameInput,
      @NonNull ImageView picImage, @NonNull ImageView topImage, @NonNull TextView idCardLabel,
      @NonNull TextView picTip01, @NonNull TextView picTip02, @NonNull TextView picTitle,
      @NonNull TextView title, @NonNull TextView usernameLabel, @NonNull View idCardLine,
      @NonNull View usernameLine) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.idCardInput = idCardInput;
    this.usernameInput = usernameInput;
    this.picImage = picImage;
    this.topImage = topImage;
    this.idCardLabel = idCardLabel;
    this.picTip01 = picTip01;
    this.picTip02 = picTip02;
    this.picTitle = picTitle;
    this.title = title;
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
  public static ActivityPeopleVerifiedInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleVerifiedInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned view is the layout root itself,
    // which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_people_verified_input_info, parent, false);
    // A true attachToParent with a null parent makes the addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleVerifiedInputInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its ID.
    int id;
    // Each null result breaks out of this labeled block and skips the constructor call. id is left
    // holding the last ID tried, which the code after the block reports.
    missingId: {
      // The order of lookups sets which ID is reported. If the button and the title label are both
      // absent, the button's ID is named, since it is checked first.
      id = R.id.bt_people_verified_input_info_bottom;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.et_people_verified_input_info_id_card;
      // The generic result is cast to EditText on assignment. A differently typed view under this
      // ID raises a ClassCastException rather than the missing-view error.
      EditText idCardInput = ViewBindings.findChildViewById(rootView, id);
      if (idCardInput == null) {
        break missingId;
      }

      id = R.id.et_people_verified_input_info_username;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.iv_people_verified_input_info_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.iv_people_verified_input_info_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_people_verified_input_info_id_card;
      TextView idCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (idCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_people_verified_input_info_pic_tip_01;
      TextView picTip01 = ViewBindings.findChildViewById(rootView, id);
      if (picTip01 == null) {
        break missingId;
      }

      id = R.id.tv_people_verified_input_info_pic_tip_02;
      TextView picTip02 = ViewBindings.findChildViewById(rootView, id);
      if (picTip02 == null) {
        break missingId;
      }

      id = R.id.tv_people_verified_input_info_pic_title;
      TextView picTitle = ViewBindings.findChildViewById(rootView, id);
      if (picTitle == null) {
        break missingId;
      }

      id = R.id.tv_people_verified_input_info_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_people_verified_input_info_username;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.v_people_verified_input_info_id_card_line;
      // Plain View lookup, so only absence, not class, can fail here.
      View idCardLine = ViewBindings.findChildViewById(rootView, id);
      if (idCardLine == null) {
        break missingId;
      }

      id = R.id.v_people_verified_input_info_username_line;
      View usernameLine = ViewBindings.findChildViewById(rootView, id);
      if (usernameLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The root cast fails with a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPeopleVerifiedInputInfoBinding((ConstraintLayout) rootView, bottomButton,
          idCardInput, usernameInput, picImage, topImage, idCardLabel, picTip01, picTip02, picTitle,
          title, usernameLabel, idCardLine, usernameLine);
    }
    // Only a break reaches this line. The numeric ID is turned into its resource name so the
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
