/*
 * Holds direct references to the views of the activity_feed_detail layout. Both inflate overloads
 * build the tree from that layout and pass it to bind. bind resolves each required child by id in
 * a fixed order, wraps the title include in its own binding, and then constructs the instance. The
 * first id that is not found stops the lookup and raises a NullPointerException naming that
 * resource.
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

import com.obvadex.renren.android.lib.base.databinding.CommonTitleLayoutBinding;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.views.InputView;

public final class ActivityFeedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final CommonRecycleView recyclerView;

  private ActivityFeedDetailBinding(@NonNull LinearLayout root,
      @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull InputView inputView,
      @NonNull CommonRecycleView recyclerView) {
    this.root = root;
    this.commonTitleLayout = commonTitleLayout;
    this.inputView = inputView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout's own root rather than
    // parent, while still building layout params suited to parent. Attaching is done separately
    // below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_feed_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.input_view;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.rv_feed_detail;
      CommonRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityFeedDetailBinding((LinearLayout) rootView, binding_commonTitleLayout,
          inputView, recyclerView);
    }
    // This line is reached only through a break, so id is the first lookup that returned null.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
