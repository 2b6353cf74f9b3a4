/*
 * Binds the views of the item_like_user_list_layout resource to typed fields, so callers reach
 * five child views without repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind, which looks up each required id in turn and builds the instance through the
 * private constructor. bind can also be called on a tree inflated elsewhere. A binding holds no
 * state beyond the root and the five view references, all fixed at construction.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.views.FollowTextView;

public final class ItemLikeUserListLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivItemLikeHead;

  @NonNull
  public final ImageView ivItemLikeHeadVj;

  @NonNull
  public final LevelTextView ltvItemLikeUser;

  @NonNull
  public final TextView tvItemLikeName;

  @NonNull
  public final FollowTextView tvItemLikeStatus;

  private ItemLikeUserListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivItemLikeHead, @NonNull ImageView ivItemLikeHeadVj,
      @NonNull LevelTextView ltvItemLikeUser, @NonNull TextView tvItemLikeName,
      @NonNull FollowTextView tvItemLikeStatus) {
    this.rootView = rootView;
    this.ivItemLikeHead = ivItemLikeHead;
    this.ivItemLikeHeadVj = ivItemLikeHeadVj;
    this.ltvItemLikeUser = ltvItemLikeUser;
    this.tvItemLikeName = tvItemLikeName;
    this.tvItemLikeStatus = tvItemLikeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeUserListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeUserListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while leaving
    // attachment to the explicit addView below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_like_user_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeUserListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // that was not found. For example, if iv_item_like_head is present but iv_item_like_head_vj is
    // not, the exception names iv_item_like_head_vj and the later ids are never checked.
    missingId: {
      id = R.id.iv_item_like_head;
      CircleImageView ivItemLikeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLikeHead == null) {
        break missingId;
      }

      id = R.id.iv_item_like_head_vj;
      ImageView ivItemLikeHeadVj = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLikeHeadVj == null) {
        break missingId;
      }

      id = R.id.ltv_item_like_user;
      LevelTextView ltvItemLikeUser = ViewBindings.findChildViewById(rootView, id);
      if (ltvItemLikeUser == null) {
        break missingId;
      }

      id = R.id.tv_item_like_name;
      TextView tvItemLikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLikeName == null) {
        break missingId;
      }

      id = R.id.tv_item_like_status;
      FollowTextView tvItemLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLikeStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new ItemLikeUserListLayoutBinding((LinearLayout) rootView, ivItemLikeHead,
          ivItemLikeHeadVj, ltvItemLikeUser, tvItemLikeName, tvItemLikeStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
