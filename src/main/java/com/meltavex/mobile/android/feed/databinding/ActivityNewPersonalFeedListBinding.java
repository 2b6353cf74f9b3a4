/*
 * Binds the activity_new_personal_feed_list layout. inflate creates the tree, and bind finds its
 * single RefreshRecyclerView by id and pairs it with the ConstraintLayout root. If that view is
 * absent, bind throws a NullPointerException naming the id.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.android.feed.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ActivityNewPersonalFeedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RefreshRecyclerView feedList;

  private ActivityNewPersonalFeedListBinding(@NonNull ConstraintLayout root,
      @NonNull RefreshRecyclerView feedList) {
    this.root = root;
    this.feedList = feedList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewPersonalFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so the caller supplies them
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPersonalFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.activity_new_personal_feed_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPersonalFeedListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rv_personal_feed;
      RefreshRecyclerView feedList = ViewBindings.findChildViewById(rootView, id);
      if (feedList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityNewPersonalFeedListBinding((ConstraintLayout) rootView, feedList);
    }
    // With only one lookup, reaching this line always means rv_personal_feed was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
