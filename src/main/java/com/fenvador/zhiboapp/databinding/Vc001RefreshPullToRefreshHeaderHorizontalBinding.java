/*
 * Binds the horizontal pull-to-refresh header: an inner FrameLayout, an image and a progress bar.
 * Unlike the bindings built from their own root, inflate here requires a parent and adds the
 * layout's views straight into it, so the parent itself becomes the root and bind searches it for
 * the three children. The root is kept as a plain View with no cast, so bind accepts any view that
 * contains the three IDs.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

import java.util.Objects;

public final class Vc001RefreshPullToRefreshHeaderHorizontalBinding implements ViewBinding {
  /**
   * Plain View type, since the root is the parent passed to inflate and not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout innerLayout;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  private Vc001RefreshPullToRefreshHeaderHorizontalBinding(@NonNull View rootView,
      @NonNull FrameLayout innerLayout, @NonNull ImageView pullToRefreshImage,
      @NonNull ProgressBar pullToRefreshProgress) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Vc001RefreshPullToRefreshHeaderHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked up front because the layout needs a container to inflate into; a null parent fails
    // here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Inflates straight into parent, which then serves as the root.
    inflater.inflate(R.layout.vc_0_0_1_refresh_pull_to_refresh_header_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static Vc001RefreshPullToRefreshHeaderHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_inner;
      FrameLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      // Passing rootView uncast keeps any view type acceptable as the root.
      return new Vc001RefreshPullToRefreshHeaderHorizontalBinding(rootView, innerLayout,
          pullToRefreshImage, pullToRefreshProgress);
    }
    // id holds whichever of the three lookups failed, e.g. R.id.pull_to_refresh_image when the
    // inner layout exists but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
