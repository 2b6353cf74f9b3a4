/*
 * Binds get_too_much_verification_code: a LinearLayout root with two TextViews, know and title,
 * kept as final fields. Either inflate overload builds the tree and passes it to bind. bind
 * resolves know before title and throws, naming the first id it cannot find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class GetTooMuchVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView know;

  @NonNull
  public final TextView title;

  private GetTooMuchVerificationCodeBinding(@NonNull LinearLayout root, @NonNull TextView know,
      @NonNull TextView title) {
    this.root = root;
    this.know = know;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GetTooMuchVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetTooMuchVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true the view is added afterwards,
    // so parent cannot be null then.
    View root = inflater.inflate(R.layout.get_too_much_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetTooMuchVerificationCodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss can report which view is absent.
    int id;
    missingId: {
      // If both ids are absent, the exception names know, since the search stops at the first
      // miss.
      id = R.id.know;
      TextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast only after both children were found, so a root that is not a LinearLayout
      // fails at this point.
      return new GetTooMuchVerificationCodeBinding((LinearLayout) rootView, know, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
