/*
 * Binds the activity_push_setting layout to typed fields. Both inflate overloads build the view
 * tree and pass it to bind, which finds three TextViews by id under a ConstraintLayout root and
 * stores them in an immutable holder. bind either returns a fully filled instance or throws, so
 * every public field is non-null once an instance exists.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityPushSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView pushSettingText;

  @NonNull
  public final TextView pushSettingSituation;

  @NonNull
  public final TextView pushSettingSituationChange;

  private ActivityPushSettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView pushSettingText, @NonNull TextView pushSettingSituation,
      @NonNull TextView pushSettingSituationChange) {
    this.rootLayout = rootLayout;
    this.pushSettingText = pushSettingText;
    this.pushSettingSituation = pushSettingSituation;
    this.pushSettingSituationChange = pushSettingSituationChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Attaching is done separately, so bind always receives the inflated
    // root. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id holding the lookup that failed. The order
    // of the checks decides which id is reported when several views are missing.
    missingId: {
      id = R.id.tv_push_setting;
      TextView pushSettingText = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingText == null) {
        break missingId;
      }

      id = R.id.tv_push_setting_situation;
      TextView pushSettingSituation = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingSituation == null) {
        break missingId;
      }

      id = R.id.tv_push_setting_situation_change;
      TextView pushSettingSituationChange = ViewBindings.findChildViewById(rootView, id);
      if (pushSettingSituationChange == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPushSettingBinding((ConstraintLayout) rootView, pushSettingText,
          pushSettingSituation, pushSettingSituationChange);
    }
    // Turns the failing integer id into its resource name for the message; for example, a missing
    // tv_push_setting_situation is reported by that entry's full name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
