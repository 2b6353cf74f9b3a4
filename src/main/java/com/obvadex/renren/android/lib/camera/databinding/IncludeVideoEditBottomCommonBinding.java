/*
 * Binds the video-editing common bottom bar, a LinearLayout root with four TextViews, into typed
 * fields. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind resolves the four children by id in order and returns an instance only if all of
 * them exist. Otherwise it throws with the resource name of the first missing id.
 */
package com.obvadex.renren.android.lib.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.camera.R;

public final class IncludeVideoEditBottomCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, because bind takes it by casting the root.
   */
  @NonNull
  public final LinearLayout llEditVideoBottomCommon;

  @NonNull
  public final TextView tvEditVideoBottomCommonClip;

  @NonNull
  public final TextView tvEditVideoBottomCommonFilter;

  @NonNull
  public final TextView tvEditVideoBottomCommonPaint;

  @NonNull
  public final TextView tvEditVideoBottomCommonText;

  /**
   * Reached only from bind, so every field is non-null once the object is constructed.
   */
  private IncludeVideoEditBottomCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEditVideoBottomCommon, @NonNull TextView tvEditVideoBottomCommonClip,
      @NonNull TextView tvEditVideoBottomCommonFilter,
      @NonNull TextView tvEditVideoBottomCommonPaint,
      @NonNull TextView tvEditVideoBottomCommonText) {
    this.rootView = rootView;
    this.llEditVideoBottomCommon = llEditVideoBottomCommon;
    this.tvEditVideoBottomCommonClip = tvEditVideoBottomCommonClip;
    this.tvEditVideoBottomCommonFilter = tvEditVideoBottomCommonFilter;
    this.tvEditVideoBottomCommonPaint = tvEditVideoBottomCommonPaint;
    this.tvEditVideoBottomCommonText = tvEditVideoBottomCommonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoEditBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoEditBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below, so the view that gets
    // bound is the inflated root, not the parent. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_video_edit_bottom_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoEditBottomCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before trying it, so a break leaves id naming the view that failed.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout llEditVideoBottomCommon = (LinearLayout) rootView;

      id = R.id.tv_edit_video_bottom_common_clip;
      // The found view is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException.
      TextView tvEditVideoBottomCommonClip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditVideoBottomCommonClip == null) {
        break missingId;
      }

      id = R.id.tv_edit_video_bottom_common_filter;
      TextView tvEditVideoBottomCommonFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvEditVideoBottomCommonFilter == null) {
        break missingId;
      }

      id = R.id.tv_edit_video_bottom_common_paint;
      TextView tvEditVideoBottomCommonPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvEditVideoBottomCommonPaint == null) {
        break missingId;
      }

      id = R.id.tv_edit_video_bottom_common_text;
      TextView tvEditVideoBottomCommonText = ViewBindings.findChildViewById(rootView, id);
      if (tvEditVideoBottomCommonText == null) {
        break missingId;
      }

      return new IncludeVideoEditBottomCommonBinding((LinearLayout) rootView,
          llEditVideoBottomCommon, tvEditVideoBottomCommonClip, tvEditVideoBottomCommonFilter,
          tvEditVideoBottomCommonPaint, tvEditVideoBottomCommonText);
    }
    // Example: if the filter TextView is absent, the clip lookup succeeds first. The break then
    // fires with id equal to R.id.tv_edit_video_bottom_common_filter, and that id's full name ends
    // up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
