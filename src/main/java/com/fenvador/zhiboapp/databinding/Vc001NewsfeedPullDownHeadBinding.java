/*
 * Binds the newsfeed pull-down head layout to typed fields: a progress bar, an image and a text
 * view under a LinearLayout root. Callers either call inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they already have. bind resolves every child before
 * the private constructor runs, so a binding that exists holds no null fields.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class Vc001NewsfeedPullDownHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar autoRefreshProgress;

  @NonNull
  public final ImageView refreshProgress;

  @NonNull
  public final TextView tips;

  private Vc001NewsfeedPullDownHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar autoRefreshProgress, @NonNull ImageView refreshProgress,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.autoRefreshProgress = autoRefreshProgress;
    this.refreshProgress = refreshProgress;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vc001NewsfeedPullDownHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vc001NewsfeedPullDownHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; the add happens next, only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vc_0_0_1_newsfeed_pull_down_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vc001NewsfeedPullDownHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.auto_refresh_progress;
      ProgressBar autoRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (autoRefreshProgress == null) {
        break missingId;
      }

      id = R.id.vc_0_0_1_newsfeed_refresh_progress;
      ImageView refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.vc_0_0_1_newsfeed_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new Vc001NewsfeedPullDownHeadBinding((LinearLayout) rootView, autoRefreshProgress,
          refreshProgress, tips);
    }
    // After a break, id still holds the ID that was just looked up and not found, e.g.
    // R.id.vc_0_0_1_newsfeed_tips when only the tips view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
