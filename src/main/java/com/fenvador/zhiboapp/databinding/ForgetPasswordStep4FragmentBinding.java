/*
 * Binds the forget_password_step4_fragment layout, whose only required child is a LinearLayout
 * under the id planb_login_from_publish_login_btn. inflate hands the new root to bind, which
 * builds the instance only if that child exists.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ForgetPasswordStep4FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout planbLoginFromPublishLoginBtn;

  private ForgetPasswordStep4FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout planbLoginFromPublishLoginBtn) {
    this.rootView = rootView;
    this.planbLoginFromPublishLoginBtn = planbLoginFromPublishLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordStep4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordStep4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forget_password_step4_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordStep4FragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.planb_login_from_publish_login_btn;
      LinearLayout planbLoginFromPublishLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (planbLoginFromPublishLoginBtn == null) {
        break missingId;
      }

      // Both the root and the child must be LinearLayouts; a root of another class throws
      // ClassCastException here.
      return new ForgetPasswordStep4FragmentBinding((LinearLayout) rootView,
          planbLoginFromPublishLoginBtn);
    }
    // With a single lookup, id here can only be planb_login_from_publish_login_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
