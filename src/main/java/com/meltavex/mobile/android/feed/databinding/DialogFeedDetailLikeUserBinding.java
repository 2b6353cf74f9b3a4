/*
 * Binds the dialog_feed_detail_like_user layout, capturing its LinearLayout root, an inner
 * LinearLayout, a RecyclerView and a title TextView. inflate creates the views and passes the root
 * to bind. bind checks the three child ids in turn and either returns the binding or throws with
 * the name of the first one not found.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.android.feed.R;

public final class DialogFeedDetailLikeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held separately from rootView; both are LinearLayouts, but only this one is obtained by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout likeUserListRootLayout;

  @NonNull
  public final RecyclerView rvDialogLikeUserList;

  @NonNull
  public final TextView tvDialogLikeUserListTitle;

  /**
   * Private; bind calls it only after all three lookups returned non-null views.
   */
  private DialogFeedDetailLikeUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout likeUserListRootLayout, @NonNull RecyclerView rvDialogLikeUserList,
      @NonNull TextView tvDialogLikeUserListTitle) {
    this.rootView = rootView;
    this.likeUserListRootLayout = likeUserListRootLayout;
    this.rvDialogLikeUserList = rvDialogLikeUserList;
    this.tvDialogLikeUserListTitle = tvDialogLikeUserListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedDetailLikeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedDetailLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_feed_detail_like_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedDetailLikeUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id still holding that id, so later
    // lookups are skipped.
    missingId: {
      id = R.id.like_user_list_root_layout;
      LinearLayout likeUserListRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeUserListRootLayout == null) {
        break missingId;
      }

      id = R.id.rv_dialog_like_user_list;
      RecyclerView rvDialogLikeUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogLikeUserList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_like_user_list_title;
      TextView tvDialogLikeUserListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLikeUserListTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new DialogFeedDetailLikeUserBinding((LinearLayout) rootView, likeUserListRootLayout,
          rvDialogLikeUserList, tvDialogLikeUserListTitle);
    }
    // The failing id becomes its full resource name, e.g. ending in id/rv_dialog_like_user_list
    // when the list is missing, and is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
