/*
 * Wraps the v4_5_6_load_progressbar layout, a LinearLayout root holding one ProgressBar with ID
 * load_progressbar. inflate builds the tree and delegates to bind. bind returns the binding when
 * that one child is found and otherwise throws a NullPointerException naming the ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class V456LoadProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadProgressbar;

  private V456LoadProgressbarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadProgressbar) {
    this.rootView = rootView;
    this.loadProgressbar = loadProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V456LoadProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V456LoadProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v4_5_6_load_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V456LoadProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_progressbar;
      // findChildViewById skips the root itself, so the ProgressBar must sit inside the
      // LinearLayout rather than be the layout's root element.
      ProgressBar loadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressbar == null) {
        break missingId;
      }

      return new V456LoadProgressbarBinding((LinearLayout) rootView, loadProgressbar);
    }
    // Only reachable when the lookup above breaks, so id always equals load_progressbar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
