/*
 * Binds the chat_fragment_follow_list layout, whose LinearLayout root must contain a
 * CommonRecycleView with id rcv_fragment_follow_list, exposed as rcvFragmentFollowList. inflate
 * builds the tree and passes its root to bind, the only place the private constructor is called. A
 * missing list view ends in a NullPointerException naming its resource.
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

public final class ChatFragmentFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonRecycleView rcvFragmentFollowList;

  private ChatFragmentFollowListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRecycleView rcvFragmentFollowList) {
    this.rootView = rootView;
    this.rcvFragmentFollowList = rcvFragmentFollowList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; addView attaches the root afterwards, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_fragment_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentFollowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The search covers the root's descendants only, so the list must sit below the LinearLayout
      // rather than be the root itself.
      id = R.id.rcv_fragment_follow_list;
      CommonRecycleView rcvFragmentFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFragmentFollowList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ChatFragmentFollowListBinding((LinearLayout) rootView, rcvFragmentFollowList);
    }
    // Reached only when the single lookup failed, so the message always names
    // rcv_fragment_follow_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
