/*
 * Binds fragment_follow_feed, whose root is a NestedScrollableHost holding one required child,
 * feedRecycler. inflate builds the tree without attaching it unless asked. bind confirms the
 * recycler exists and returns the binding, or throws with the missing ID.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.NestedScrollableHost;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.meltavex.mobile.android.feed.R;

public final class FragmentFollowFeedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  /**
   * Found by ID beneath the root, so it is a different object from rootView.
   */
  @NonNull
  public final CommonRecycleView feedRecycler;

  private FragmentFollowFeedBinding(@NonNull NestedScrollableHost rootView,
      @NonNull CommonRecycleView feedRecycler) {
    this.rootView = rootView;
    this.feedRecycler = feedRecycler;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the root here; adding the root to it
    // happens on the next lines, and only when requested.
    View root = inflater.inflate(R.layout.fragment_follow_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This block has one lookup, so the error path can only name rv_follow_feed.
    missingId: {
      id = R.id.rv_follow_feed;
      CommonRecycleView feedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedRecycler == null) {
        break missingId;
      }

      // The root must be a NestedScrollableHost, otherwise ClassCastException is thrown here even
      // though the recycler was found.
      return new FragmentFollowFeedBinding((NestedScrollableHost) rootView, feedRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
