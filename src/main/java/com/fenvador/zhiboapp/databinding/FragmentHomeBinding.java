/*
 * Binds the fragment_home layout, a LinearLayout root holding a TabLayout, a ViewPager2, and a
 * publish hint area. That area is made of a FrameLayout, an ImageView, a nested LinearLayout, a
 * TextView and a LottieAnimationView. Callers either inflate the layout through an inflate
 * overload or pass an existing root to bind; both paths end in bind. bind resolves all seven ids
 * before the private constructor runs. A missing id stops the bind with an exception, so a
 * returned holder has every field set.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.fenvador.zhiboapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView completeHintAnimation;

  @NonNull
  public final ViewPager2 homePager;

  @NonNull
  public final FrameLayout publishHintLayout;

  @NonNull
  public final ImageView publishHintMore;

  @NonNull
  public final LinearLayout publishHintTextLayout;

  @NonNull
  public final TextView publishHintText;

  @NonNull
  public final TabLayout feedTabs;

  /**
   * The parameter order here does not match the lookup order in bind. The final call in bind maps
   * each local variable to its slot by position.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView completeHintAnimation, @NonNull ViewPager2 homePager,
      @NonNull FrameLayout publishHintLayout, @NonNull ImageView publishHintMore,
      @NonNull LinearLayout publishHintTextLayout, @NonNull TextView publishHintText,
      @NonNull TabLayout feedTabs) {
    this.rootView = rootView;
    this.completeHintAnimation = completeHintAnimation;
    this.homePager = homePager;
    this.publishHintLayout = publishHintLayout;
    this.publishHintMore = publishHintMore;
    this.publishHintTextLayout = publishHintTextLayout;
    this.publishHintText = publishHintText;
    this.feedTabs = feedTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in id-name order, not field order, and stop at the first absent view. If both
    // tab_home_feed and vp_home_page are missing, the error names tab_home_feed, because it is
    // checked first and id still holds it at the break.
    missingId: {
      id = R.id.fl_publish_feed_hint_layout;
      FrameLayout publishHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishHintLayout == null) {
        break missingId;
      }

      id = R.id.iv_publish_feed_hint_more;
      ImageView publishHintMore = ViewBindings.findChildViewById(rootView, id);
      if (publishHintMore == null) {
        break missingId;
      }

      id = R.id.ll_publish_feed_hint_text_layout;
      LinearLayout publishHintTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishHintTextLayout == null) {
        break missingId;
      }

      id = R.id.lottie_publish_feed_complete_hint;
      LottieAnimationView completeHintAnimation = ViewBindings.findChildViewById(rootView, id);
      if (completeHintAnimation == null) {
        break missingId;
      }

      id = R.id.tab_home_feed;
      TabLayout feedTabs = ViewBindings.findChildViewById(rootView, id);
      if (feedTabs == null) {
        break missingId;
      }

      id = R.id.tv_publish_feed_hint;
      TextView publishHintText = ViewBindings.findChildViewById(rootView, id);
      if (publishHintText == null) {
        break missingId;
      }

      id = R.id.vp_home_page;
      ViewPager2 homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentHomeBinding((LinearLayout) rootView, completeHintAnimation, homePager,
          publishHintLayout, publishHintMore, publishHintTextLayout, publishHintText, feedTabs);
    }
    // Builds the message from the id left over from the failed lookup; the exception type is
    // NullPointerException, which callers must catch if they want to handle a mismatched layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
