/*
 * Binds fragment_home_feed, a LinearLayout root with one required child, feedRecycler. Both
 * inflate overloads lead to bind, which finds the recycler by ID and returns the binding, or
 * throws naming the missing ID.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.meltavex.mobile.android.feed.R;

public final class FragmentHomeFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, which guarantees it is non-null before the constructor runs.
   */
  @NonNull
  public final CommonRecycleView feedRecycler;

  private FragmentHomeFeedBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRecycleView feedRecycler) {
    this.rootView = rootView;
    this.feedRecycler = feedRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent used only for layout params; it is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a failure always reports rv_home_feed.
    missingId: {
      id = R.id.rv_home_feed;
      CommonRecycleView feedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentHomeFeedBinding((LinearLayout) rootView, feedRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
