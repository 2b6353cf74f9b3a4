/*
 * Binds fragment_home_feed_new, a LinearLayout root with one required child, feedRefreshList.
 * inflate creates the tree and passes it to bind, which finds the list by ID and returns the
 * binding, or throws with the missing resource name.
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

import com.meltavex.mobile.android.feed.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class FragmentHomeFeedNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled only by bind after the null check, so it is never null in a returned binding.
   */
  @NonNull
  public final RefreshRecyclerView feedRefreshList;

  private FragmentHomeFeedNewBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView feedRefreshList) {
    this.rootView = rootView;
    this.feedRefreshList = feedRefreshList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without attaching it; the following lines add it only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_feed_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only lookup here is rrv_home_feed_list, so that is the one ID the error path can name.
    missingId: {
      id = R.id.rrv_home_feed_list;
      // The typed assignment casts the found view, so a view with this ID that is not a
      // RefreshRecyclerView throws ClassCastException.
      RefreshRecyclerView feedRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (feedRefreshList == null) {
        break missingId;
      }

      return new FragmentHomeFeedNewBinding((LinearLayout) rootView, feedRefreshList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
