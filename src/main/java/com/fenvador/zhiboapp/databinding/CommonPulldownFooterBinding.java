/*
 * Gives typed access to a pull-down list footer layout: a button, a text, a progress bar and a
 * linear layout, under a RelativeLayout root. Inflate loads the layout and passes its root to
 * bind. Bind finds all four children by id in a fixed order. It either returns a binding exposing
 * them or throws a NullPointerException that names the first id missing.
 */
package com.fenvador.zhiboapp.databinding;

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

import com.fenvador.zhiboapp.R;

public final class CommonPulldownFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button footerButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView footerText;

  /**
   * Parameter order matches the call in bind, not the layout; keep both in step when editing.
   */
  private CommonPulldownFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button footerButton, @NonNull LinearLayout footerLayout,
      @NonNull ProgressBar loadingBar, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerButton = footerButton;
    this.footerLayout = footerLayout;
    this.loadingBar = loadingBar;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPulldownFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPulldownFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches; the manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_pulldown_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPulldownFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both the button and the text are missing, id was last set to pulldown_footer_button
    // before the break, so that name is reported rather than the text's.
    missingId: {
      id = R.id.pulldown_footer_button;
      Button footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.pulldown_footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.pulldown_footer_loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.pulldown_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the layout root to be a
      // RelativeLayout, or ClassCastException follows.
      return new CommonPulldownFooterBinding((RelativeLayout) rootView, footerButton, footerLayout,
          loadingBar, footerText);
    }
    // id still holds the failed lookup's id, turned here into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
