/*
 * Binds the inform_bottom layout, whose LinearLayout root holds one required Button, so callers
 * reach that button without an id lookup. Inflate builds the tree and passes it to bind, which
 * checks for the button and builds the immutable binding.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class InformBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInformOk;

  private InformBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnInformOk) {
    this.rootView = rootView;
    this.btnInformOk = btnInformOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by hand below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.inform_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The id is set before the lookup, so a break leaves it naming the absent button for the
      // error message.
      id = R.id.btn_inform_ok;
      Button btnInformOk = ViewBindings.findChildViewById(rootView, id);
      if (btnInformOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new InformBottomBinding((LinearLayout) rootView, btnInformOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
