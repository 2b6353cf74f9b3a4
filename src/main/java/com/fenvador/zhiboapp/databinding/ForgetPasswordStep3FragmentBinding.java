/*
 * Binds the forget_password_step3_fragment layout, which holds two parallel sets of password
 * widgets, each a FrameLayout, an EditText and an ImageView, plus back, errorHint and a Button.
 * Fields with and without the 1 suffix are separate views found under separate ids. inflate passes
 * the new root to bind, which checks all nine ids in a fixed order and builds the instance only
 * when none is missing.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ForgetPasswordStep3FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final FrameLayout passwordFrameLayout;

  @NonNull
  public final FrameLayout passwordFrameLayout1;

  @NonNull
  public final ImageView passwordInputtypeChange;

  @NonNull
  public final ImageView passwordInputtypeChange1;

  /**
   * Paired with passwordInputtypeChange and passwordFrameLayout by name only; this class links
   * nothing, it just stores the references.
   */
  @NonNull
  public final EditText planbLoginFromPublishInputPasswordEdt;

  @NonNull
  public final EditText planbLoginFromPublishInputPasswordEdt1;

  /**
   * A Button here, while ForgetPasswordStep4FragmentBinding looks up the same
   * R.id.planb_login_from_publish_login_btn as a LinearLayout; each binding casts by its own
   * layout.
   */
  @NonNull
  public final Button planbLoginFromPublishLoginBtn;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null; the
   * ten references stay fixed for the object's life.
   */
  private ForgetPasswordStep3FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView errorHint,
      @NonNull FrameLayout passwordFrameLayout, @NonNull FrameLayout passwordFrameLayout1,
      @NonNull ImageView passwordInputtypeChange, @NonNull ImageView passwordInputtypeChange1,
      @NonNull EditText planbLoginFromPublishInputPasswordEdt,
      @NonNull EditText planbLoginFromPublishInputPasswordEdt1,
      @NonNull Button planbLoginFromPublishLoginBtn) {
    this.rootView = rootView;
    this.back = back;
    this.errorHint = errorHint;
    this.passwordFrameLayout = passwordFrameLayout;
    this.passwordFrameLayout1 = passwordFrameLayout1;
    this.passwordInputtypeChange = passwordInputtypeChange;
    this.passwordInputtypeChange1 = passwordInputtypeChange1;
    this.planbLoginFromPublishInputPasswordEdt = planbLoginFromPublishInputPasswordEdt;
    this.planbLoginFromPublishInputPasswordEdt1 = planbLoginFromPublishInputPasswordEdt1;
    this.planbLoginFromPublishLoginBtn = planbLoginFromPublishLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordStep3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordStep3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds to parent afterwards; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.forget_password_step3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordStep3FragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.error_hint;
      TextView errorHint = ViewBindings.findChildViewById(rootView, id);
      if (errorHint == null) {
        break missingId;
      }

      id = R.id.password_framelayout;
      FrameLayout passwordFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordFrameLayout == null) {
        break missingId;
      }

      id = R.id.password_framelayout1;
      FrameLayout passwordFrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordFrameLayout1 == null) {
        break missingId;
      }

      id = R.id.password_inputtype_change;
      ImageView passwordInputtypeChange = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputtypeChange == null) {
        break missingId;
      }

      id = R.id.password_inputtype_change1;
      ImageView passwordInputtypeChange1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputtypeChange1 == null) {
        break missingId;
      }

      id = R.id.planb_login_from_publish_input_password_edt;
      // The generic result is cast to EditText at this assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the missing-view error.
      EditText planbLoginFromPublishInputPasswordEdt = ViewBindings.findChildViewById(rootView, id);
      if (planbLoginFromPublishInputPasswordEdt == null) {
        break missingId;
      }

      id = R.id.planb_login_from_publish_input_password_edt1;
      EditText planbLoginFromPublishInputPasswordEdt1 = ViewBindings.findChildViewById(rootView, id);
      if (planbLoginFromPublishInputPasswordEdt1 == null) {
        break missingId;
      }

      id = R.id.planb_login_from_publish_login_btn;
      Button planbLoginFromPublishLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (planbLoginFromPublishLoginBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; this cast runs only after all nine children were found.
      return new ForgetPasswordStep3FragmentBinding((LinearLayout) rootView, back, errorHint,
          passwordFrameLayout, passwordFrameLayout1, passwordInputtypeChange,
          passwordInputtypeChange1, planbLoginFromPublishInputPasswordEdt,
          planbLoginFromPublishInputPasswordEdt1, planbLoginFromPublishLoginBtn);
    }
    // id is the lookup that failed; with password_inputtype_change1 missing after the five earlier
    // ids succeed, the message ends in id/password_inputtype_change1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
