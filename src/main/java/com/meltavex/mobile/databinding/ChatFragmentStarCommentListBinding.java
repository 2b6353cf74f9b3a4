/*
 * Binds the chat_fragment_star_comment_list layout, whose LinearLayout root must contain a
 * CommonRecycleView with id rcv_fragment_star_comment_list, exposed as rcvFragmentStarCommentList.
 * inflate builds the tree and passes its root to bind, the only caller of the private constructor.
 * If that list view is absent, bind throws a NullPointerException naming it instead of returning a
 * binding.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.meltavex.mobile.R;

public final class ChatFragmentStarCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonRecycleView rcvFragmentStarCommentList;

  private ChatFragmentStarCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRecycleView rcvFragmentStarCommentList) {
    this.rootView = rootView;
    this.rcvFragmentStarCommentList = rcvFragmentStarCommentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentStarCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentStarCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; addView attaches afterwards so bind gets the
    // inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_fragment_star_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentStarCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Only descendants of the root are searched, so the list must be a child of the
      // LinearLayout, not the root itself.
      id = R.id.rcv_fragment_star_comment_list;
      CommonRecycleView rcvFragmentStarCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentStarCommentList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ChatFragmentStarCommentListBinding((LinearLayout) rootView,
          rcvFragmentStarCommentList);
    }
    // Reached only after the single lookup failed, so the message always names
    // rcv_fragment_star_comment_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
