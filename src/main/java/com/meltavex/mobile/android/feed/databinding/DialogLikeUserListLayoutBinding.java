/*
 * Wraps the views of the dialog_like_user_list_layout layout in one object whose final fields hold
 * the inner layout, the list and the title, so callers reach them without their own lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind resolves each
 * required child by ID and either returns a complete binding or throws, naming the first ID it
 * could not find.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonRecycleView;
import com.meltavex.mobile.android.feed.R;

public final class DialogLikeUserListLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the value of getRoot; likeUserListRootLayout is a separate
   * view that bind finds among its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout likeUserListRootLayout;

  @NonNull
  public final CommonRecycleView likeUserListRecycler;

  @NonNull
  public final TextView titleText;

  private DialogLikeUserListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout likeUserListRootLayout,
      @NonNull CommonRecycleView likeUserListRecycler, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.likeUserListRootLayout = likeUserListRootLayout;
    this.likeUserListRecycler = likeUserListRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout params for the root,
    // so it is measured as if it lived in parent even when it is never added.
    View root = inflater.inflate(R.layout.dialog_like_user_list_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeUserListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view
    // that was not found. For example, if the recycler is absent, the first check passes, id stays
    // at rv_dialog_like_user_list, and the message names that resource.
    missingId: {
      id = R.id.like_user_list_root_layout;
      LinearLayout likeUserListRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeUserListRootLayout == null) {
        break missingId;
      }

      id = R.id.rv_dialog_like_user_list;
      CommonRecycleView likeUserListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (likeUserListRecycler == null) {
        break missingId;
      }

      id = R.id.tv_dialog_like_user_list_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout; any other root type fails here with
      // ClassCastException even though all three children were found.
      return new DialogLikeUserListLayoutBinding((LinearLayout) rootView, likeUserListRootLayout,
          likeUserListRecycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
