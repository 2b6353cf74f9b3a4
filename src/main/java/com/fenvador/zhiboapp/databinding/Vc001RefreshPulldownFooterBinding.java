/*
 * Binds the pull-down footer layout: a RelativeLayout root with a divider image, a loading
 * progress bar and a text view. inflate builds the view tree and hands it to bind, which finds all
 * three children before the constructor runs, so no field is null afterwards. The first child not
 * found ends the lookup with a NullPointerException naming its resource.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class Vc001RefreshPulldownFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView text;

  private Vc001RefreshPulldownFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView divider, @NonNull ProgressBar loading, @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.loading = loading;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vc001RefreshPulldownFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vc001RefreshPulldownFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vc_0_0_1_refresh_pulldown_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vc001RefreshPulldownFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Field names drop the pulldown_footer_ prefix of these IDs, giving divider, loading and
      // text.
      id = R.id.pulldown_footer_divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pulldown_footer_loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pulldown_footer_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type gives ClassCastException.
      return new Vc001RefreshPulldownFooterBinding((RelativeLayout) rootView, divider, loading,
          text);
    }
    // Reached only after a break, with id set to the footer ID whose lookup returned null, e.g.
    // R.id.pulldown_footer_loading if the divider was found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
