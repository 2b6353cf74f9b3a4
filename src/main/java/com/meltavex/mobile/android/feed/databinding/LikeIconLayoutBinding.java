/*
 * Binds the like_icon_layout resource, a LinearLayout with a LottieAnimationView and a TextView,
 * to typed fields. Inflation and lookup follow one path: inflate builds the tree, bind finds
 * lottie_anim_like_view and then tv_like_view_count, and the private constructor stores them. A
 * missing id stops the sequence and raises an exception naming it.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meltavex.mobile.android.feed.R;

public final class LikeIconLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the library's LottieAnimationView; this class loads no animation and starts none, so
   * composition and playback are up to the caller.
   */
  @NonNull
  public final LottieAnimationView lottieAnimLikeView;

  @NonNull
  public final TextView tvLikeViewCount;

  private LikeIconLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimLikeView, @NonNull TextView tvLikeViewCount) {
    this.rootView = rootView;
    this.lottieAnimLikeView = lottieAnimLikeView;
    this.tvLikeViewCount = tvLikeViewCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is decided by attachToParent
    // in the check below.
    View root = inflater.inflate(R.layout.like_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeIconLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lottie_anim_like_view;
      LottieAnimationView lottieAnimLikeView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimLikeView == null) {
        break missingId;
      }

      id = R.id.tv_like_view_count;
      TextView tvLikeViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeViewCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot, or this cast throws ClassCastException.
      return new LikeIconLayoutBinding((LinearLayout) rootView, lottieAnimLikeView,
          tvLikeViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
