/*
 * Binds the vertical pull-to-refresh header, which holds an inner FrameLayout, normal and error
 * layouts, an error tips text, a refresh animation image, an animation layout, an image, a
 * progress bar, and main and sub text views with their text layout. As in the horizontal header,
 * inflate needs a parent, inflates the layout straight into it and binds the parent, so the root
 * is that container rather than a view from the layout. bind resolves all eleven children in a
 * fixed order before the constructor runs, so the fields are never null, and the first missing one
 * is named in a NullPointerException.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

import java.util.Objects;

public final class Vc001RefreshPullToRefreshHeaderVerticalBinding implements ViewBinding {
  /**
   * Typed as View because it is the caller's parent container, not the layout's own root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout innerLayout;

  /**
   * This field and the next two come from the head_ prefixed IDs, so their names do not match the
   * IDs one to one.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final ImageView refreshAnimation;

  @NonNull
  public final FrameLayout normalLayout;

  @NonNull
  public final LinearLayout pullToRefreshAnimLayout;

  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshSubText;

  @NonNull
  public final TextView pullToRefreshText;

  @NonNull
  public final LinearLayout pullToRefreshTextLayout;

  private Vc001RefreshPullToRefreshHeaderVerticalBinding(@NonNull View rootView,
      @NonNull FrameLayout innerLayout, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorTips, @NonNull ImageView refreshAnimation,
      @NonNull FrameLayout normalLayout, @NonNull LinearLayout pullToRefreshAnimLayout,
      @NonNull ImageView pullToRefreshImage, @NonNull ProgressBar pullToRefreshProgress,
      @NonNull TextView pullToRefreshSubText, @NonNull TextView pullToRefreshText,
      @NonNull LinearLayout pullToRefreshTextLayout) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.errorLayout = errorLayout;
    this.errorTips = errorTips;
    this.refreshAnimation = refreshAnimation;
    this.normalLayout = normalLayout;
    this.pullToRefreshAnimLayout = pullToRefreshAnimLayout;
    this.pullToRefreshImage = pullToRefreshImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshSubText = pullToRefreshSubText;
    this.pullToRefreshText = pullToRefreshText;
    this.pullToRefreshTextLayout = pullToRefreshTextLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Vc001RefreshPullToRefreshHeaderVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflating, since the layout is
    // added directly into it.
    Objects.requireNonNull(parent, "parent");
    // Inflates straight into parent, which then serves as the root.
    inflater.inflate(R.layout.vc_0_0_1_refresh_pull_to_refresh_header_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static Vc001RefreshPullToRefreshHeaderVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups search the whole parent, so if it already contains another view with one of these
      // IDs, that view may be returned instead; fl_inner, pull_to_refresh_image and
      // pull_to_refresh_progress map to the same field names as in the horizontal header.
      id = R.id.fl_inner;
      FrameLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.head_error_layout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.head_errorTipsTextView;
      TextView errorTips = ViewBindings.findChildViewById(rootView, id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.head_refresh_animation;
      ImageView refreshAnimation = ViewBindings.findChildViewById(rootView, id);
      if (refreshAnimation == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      FrameLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_anim_layout;
      LinearLayout pullToRefreshAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshAnimLayout == null) {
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

      id = R.id.pull_to_refresh_sub_text;
      TextView pullToRefreshSubText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshSubText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text_layout;
      LinearLayout pullToRefreshTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshTextLayout == null) {
        break missingId;
      }

      // No cast here: the root stays whatever view the caller passed, matching the View-typed
      // field.
      return new Vc001RefreshPullToRefreshHeaderVerticalBinding(rootView, innerLayout, errorLayout,
          errorTips, refreshAnimation, normalLayout, pullToRefreshAnimLayout, pullToRefreshImage,
          pullToRefreshProgress, pullToRefreshSubText, pullToRefreshText, pullToRefreshTextLayout);
    }
    // id still has the ID of the failed lookup; with eleven checks in order, a layout missing both
    // normal_layout and pull_to_refresh_text reports normal_layout, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
