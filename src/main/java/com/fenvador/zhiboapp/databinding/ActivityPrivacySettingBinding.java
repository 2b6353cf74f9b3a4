/*
 * Binds the privacy setting screen, whose root is a LinearLayout holding a Switch and four
 * TextViews. inflate loads the layout and hands its root to bind, which finds the five children by
 * id in order. The binding is built only if all five are present; otherwise a NullPointerException
 * names the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The lookup result is cast to android.widget.Switch on assignment in bind, so the view at this
   * id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch isOpenSwitch;

  @NonNull
  public final TextView blackListText;

  @NonNull
  public final TextView feedText;

  @NonNull
  public final TextView phoneBindText;

  @NonNull
  public final TextView verifiedText;

  private ActivityPrivacySettingBinding(@NonNull LinearLayout rootLayout,
      @NonNull Switch isOpenSwitch, @NonNull TextView blackListText, @NonNull TextView feedText,
      @NonNull TextView phoneBindText, @NonNull TextView verifiedText) {
    this.rootLayout = rootLayout;
    this.isOpenSwitch = isOpenSwitch;
    this.blackListText = blackListText;
    this.feedText = feedText;
    this.phoneBindText = phoneBindText;
    this.verifiedText = verifiedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params and bind always gets this layout's
    // root; the root is added to the parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order sets which id is reported: if both the switch and the feed text are missing, the
      // message names sc_privacy_setting_index_is_open.
      id = R.id.sc_privacy_setting_index_is_open;
      Switch isOpenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isOpenSwitch == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting_black_list;
      TextView blackListText = ViewBindings.findChildViewById(rootView, id);
      if (blackListText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting_feed;
      TextView feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting_phone_bind;
      TextView phoneBindText = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_setting_verified;
      TextView verifiedText = ViewBindings.findChildViewById(rootView, id);
      if (verifiedText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, unlike the ConstraintLayout roots of the other
      // screens, so a layout with another root type throws ClassCastException.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, isOpenSwitch, blackListText,
          feedText, phoneBindText, verifiedText);
    }
    // id still holds the failed lookup, shown by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
