/*
 * Gives typed, final references to the four views of the activity_common_setting layout (a Switch,
 * a Button, a TextView and a plain View) under a ConstraintLayout root. inflate builds the layout
 * and hands its root to bind. bind finds each child by id and fills the private constructor, or
 * throws with the id's name if any child is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityCommonSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch scCommonSettingIsAgreeMessage;

  /**
   * Typed as a Button despite its tv prefix. The layout element with this id must be a Button or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button tvCommonSettingClearCache;

  @NonNull
  public final TextView tvCommonSettingIsAgreeMessage;

  @NonNull
  public final View vCommonSettingIsAgreeMessageLine;

  private ActivityCommonSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch scCommonSettingIsAgreeMessage, @NonNull Button tvCommonSettingClearCache,
      @NonNull TextView tvCommonSettingIsAgreeMessage,
      @NonNull View vCommonSettingIsAgreeMessageLine) {
    this.rootView = rootView;
    this.scCommonSettingIsAgreeMessage = scCommonSettingIsAgreeMessage;
    this.tvCommonSettingClearCache = tvCommonSettingClearCache;
    this.tvCommonSettingIsAgreeMessage = tvCommonSettingIsAgreeMessage;
    this.vCommonSettingIsAgreeMessageLine = vCommonSettingIsAgreeMessageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. Attaching, if asked for, happens below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_common_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // A null result at any step breaks here to the throw, where id still names the view just
    // looked up. For example, a missing Button is reported as tv_common_setting_clear_cache even
    // if later views are also missing.
    missingId: {
      id = R.id.sc_common_setting_is_agree_message;
      Switch scCommonSettingIsAgreeMessage = ViewBindings.findChildViewById(rootView, id);
      if (scCommonSettingIsAgreeMessage == null) {
        break missingId;
      }

      id = R.id.tv_common_setting_clear_cache;
      Button tvCommonSettingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSettingClearCache == null) {
        break missingId;
      }

      id = R.id.tv_common_setting_is_agree_message;
      TextView tvCommonSettingIsAgreeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSettingIsAgreeMessage == null) {
        break missingId;
      }

      id = R.id.v_common_setting_is_agree_message_line;
      View vCommonSettingIsAgreeMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommonSettingIsAgreeMessageLine == null) {
        break missingId;
      }

      return new ActivityCommonSettingBinding((ConstraintLayout) rootView,
          scCommonSettingIsAgreeMessage, tvCommonSettingClearCache, tvCommonSettingIsAgreeMessage,
          vCommonSettingIsAgreeMessageLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
