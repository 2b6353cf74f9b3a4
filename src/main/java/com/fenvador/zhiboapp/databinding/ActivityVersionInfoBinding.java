/*
 * Holds typed references to the ten child views of the version-information layout, including a
 * nested ConstraintLayout, two images, six text views and one plain view. inflate builds the
 * layout and hands its root to bind; bind can also be called on a tree built elsewhere. bind
 * resolves the ten views in a fixed order and constructs the object only after all of them are
 * found, so every public field is non-null. On the first missing view, bind throws a
 * NullPointerException carrying that view's resource name, and no binding is returned.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityVersionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout inside the root, separate from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView tipNewImage;

  @NonNull
  public final TextView bottom01Text;

  @NonNull
  public final TextView bottom02Text;

  @NonNull
  public final TextView bottom03Text;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottom01Line;

  private ActivityVersionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tipLayout, @NonNull ImageView iconImage,
      @NonNull ImageView tipNewImage, @NonNull TextView bottom01Text, @NonNull TextView bottom02Text,
      @NonNull TextView bottom03Text, @NonNull TextView codeText, @NonNull TextView tipText,
      @NonNull TextView titleText, @NonNull View bottom01Line) {
    this.rootView = rootView;
    this.tipLayout = tipLayout;
    this.iconImage = iconImage;
    this.tipNewImage = tipNewImage;
    this.bottom01Text = bottom01Text;
    this.bottom02Text = bottom02Text;
    this.bottom03Text = bottom03Text;
    this.codeText = codeText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.bottom01Line = bottom01Line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that the inflater can build layout params for the root; the
    // actual attach happens in addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // Every lookup searches from rootView rather than from tipLayout, so views nested inside
    // tipLayout are found the same way as direct children. Order matters for the error: if both
    // tv_version_info_bottom_02 and tv_version_info_code are missing, the fifth lookup breaks, and
    // only bottom_02 is named.
    missingId: {
      id = R.id.cl_version_info_tip;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.iv_version_info_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_version_info_tip_new;
      ImageView tipNewImage = ViewBindings.findChildViewById(rootView, id);
      if (tipNewImage == null) {
        break missingId;
      }

      id = R.id.tv_version_info_bottom_01;
      TextView bottom01Text = ViewBindings.findChildViewById(rootView, id);
      if (bottom01Text == null) {
        break missingId;
      }

      id = R.id.tv_version_info_bottom_02;
      TextView bottom02Text = ViewBindings.findChildViewById(rootView, id);
      if (bottom02Text == null) {
        break missingId;
      }

      id = R.id.tv_version_info_bottom_03;
      TextView bottom03Text = ViewBindings.findChildViewById(rootView, id);
      if (bottom03Text == null) {
        break missingId;
      }

      id = R.id.tv_version_info_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_version_info_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_version_info_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_version_info_bottom_01;
      View bottom01Line = ViewBindings.findChildViewById(rootView, id);
      if (bottom01Line == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException, although all ten children were found.
      return new ActivityVersionInfoBinding((ConstraintLayout) rootView, tipLayout, iconImage,
          tipNewImage, bottom01Text, bottom02Text, bottom03Text, codeText, tipText, titleText,
          bottom01Line);
    }
    // id holds the value from the lookup that broke out, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
