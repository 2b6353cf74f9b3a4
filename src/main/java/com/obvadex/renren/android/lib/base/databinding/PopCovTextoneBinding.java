/*
 * Binds the single TextView tvMiddle of layout pop_cov_textone, checking that it exists before
 * building the instance.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class PopCovTextoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMiddle;

  private PopCovTextoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMiddle) {
    this.rootView = rootView;
    this.tvMiddle = tvMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCovTextoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCovTextoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's LinearLayout; when attachToParent is true,
    // a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.pop_cov_textone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCovTextoneBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean tv_middle was not found under the root's children.
    missingId: {
      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopCovTextoneBinding((LinearLayout) rootView, tvMiddle);
    }
    // Reports the missing tv_middle by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
