/*
 * Binds the activity_new_feed_details layout, whose LinearLayout root holds an included layout, an
 * InputView, a RelativeLayout and a RefreshRecyclerView. inflate builds the tree and calls bind.
 * bind resolves the four ids in sequence, wraps the include in ObvadexBaseEmptyBinding, and
 * returns the instance. If an id cannot be found, it throws a NullPointerException naming the
 * first one.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.databinding.ObvadexBaseEmptyBinding;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.views.InputView;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ActivityNewFeedDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The include is exposed as its own binding rather than as a View, so callers reach its children
   * through that binding.
   */
  @NonNull
  public final ObvadexBaseEmptyBinding emptyLayout;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RefreshRecyclerView detailList;

  private ActivityNewFeedDetailsBinding(@NonNull LinearLayout root,
      @NonNull ObvadexBaseEmptyBinding emptyLayout, @NonNull InputView inputView,
      @NonNull RelativeLayout emptyView, @NonNull RefreshRecyclerView detailList) {
    this.root = root;
    this.emptyLayout = emptyLayout;
    this.inputView = inputView;
    this.emptyView = emptyView;
    this.detailList = detailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, not parent; parent only shapes
    // the generated layout params.
    View root = inflater.inflate(R.layout.activity_new_feed_details, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFeedDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.include_empty_layout;
      // The include is fetched as a plain View because its concrete type is left to the nested
      // binding.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include is bound through ObvadexBaseEmptyBinding, so a missing child inside it is
      // reported by that bind, not by this one.
      ObvadexBaseEmptyBinding binding_emptyLayout = ObvadexBaseEmptyBinding.bind(emptyLayout);

      id = R.id.input_view;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rrv_feed_detail_list;
      RefreshRecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast requires the layout root to be a LinearLayout,
      // and any other type throws ClassCastException.
      return new ActivityNewFeedDetailsBinding((LinearLayout) rootView, binding_emptyLayout,
          inputView, emptyView, detailList);
    }
    // For example, if rl_empty is absent, the include and the InputView are already resolved,
    // rrv_feed_detail_list is never searched, and the message names rl_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
