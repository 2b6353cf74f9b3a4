/*
 * Binds the common_pulldown_footer layout under a RelativeLayout root. bind finds a button, a
 * linear layout, a progress bar and a text view by id, in that order, and throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads build the view
 * tree and pass its root to bind, so every route to an instance goes through the same checks.
 */
package com.obvadex.renren.android.lib.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.R;

public final class CommonPulldownFooterBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot(), which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button pulldownFooterButton;

  @NonNull
  public final LinearLayout pulldownFooterLayout;

  @NonNull
  public final ProgressBar pulldownFooterLoading;

  @NonNull
  public final TextView pulldownFooterText;

  private CommonPulldownFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button pulldownFooterButton, @NonNull LinearLayout pulldownFooterLayout,
      @NonNull ProgressBar pulldownFooterLoading, @NonNull TextView pulldownFooterText) {
    this.rootView = rootView;
    this.pulldownFooterButton = pulldownFooterButton;
    this.pulldownFooterLayout = pulldownFooterLayout;
    this.pulldownFooterLoading = pulldownFooterLoading;
    this.pulldownFooterText = pulldownFooterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPulldownFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPulldownFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attaching is done by addView
    // afterwards, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.common_pulldown_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPulldownFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // A missing button stops the block at once, so with the button and the text both absent the
      // message names pulldown_footer_button only.
      id = R.id.pulldown_footer_button;
      Button pulldownFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (pulldownFooterButton == null) {
        break missingId;
      }

      id = R.id.pulldown_footer_layout;
      LinearLayout pulldownFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (pulldownFooterLayout == null) {
        break missingId;
      }

      id = R.id.pulldown_footer_loading;
      ProgressBar pulldownFooterLoading = ViewBindings.findChildViewById(rootView, id);
      if (pulldownFooterLoading == null) {
        break missingId;
      }

      id = R.id.pulldown_footer_text;
      TextView pulldownFooterText = ViewBindings.findChildViewById(rootView, id);
      if (pulldownFooterText == null) {
        break missingId;
      }

      // The root is cast only on success; a root that is not a RelativeLayout throws
      // ClassCastException after the four lookups.
      return new CommonPulldownFooterBinding((RelativeLayout) rootView, pulldownFooterButton,
          pulldownFooterLayout, pulldownFooterLoading, pulldownFooterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
