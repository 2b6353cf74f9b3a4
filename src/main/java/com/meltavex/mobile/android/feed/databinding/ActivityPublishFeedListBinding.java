/*
 * Binds the activity_publish_feed_list layout: a LinearLayout root with a shared title bar include
 * and a list view from a base library. inflate produces the layout and calls bind. bind resolves
 * both ids in order, wraps the title include in CommonTitleLayoutBinding, and throws with the
 * resource name of whichever id is missing first.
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

public final class ActivityPublishFeedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the include's binding, so the title bar's child views are reached through this field.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final CommonRecycleView rvPublishFeedList;

  private ActivityPublishFeedListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayoutBinding commonTitleLayout,
      @NonNull CommonRecycleView rvPublishFeedList) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.rvPublishFeedList = rvPublishFeedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's root and not the parent; any
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_publish_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishFeedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // The title include is bound through its own binding class; an exception from that call
      // propagates past this method's break path.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      // The id is rv_publish_feed_List with a capital L; resource ids are case-sensitive, so the
      // layout must use that exact spelling.
      id = R.id.rv_publish_feed_List;
      CommonRecycleView rvPublishFeedList = ViewBindings.findChildViewById(rootView, id);
      if (rvPublishFeedList == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityPublishFeedListBinding((LinearLayout) rootView, binding_commonTitleLayout,
          rvPublishFeedList);
    }
    // Reached only by a break; the message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
