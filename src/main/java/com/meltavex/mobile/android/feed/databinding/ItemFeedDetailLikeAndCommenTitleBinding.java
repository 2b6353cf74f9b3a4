/*
 * Binds the item_feed_detail_like_and_commen_title layout, whose RelativeLayout root holds three
 * circular user images, a Lottie animation view and two count text views. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and then hand it to bind. bind
 * resolves the six children in a fixed order and builds the object only when all six are found.
 * The object keeps no state beyond these view references and the root.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.meltavex.mobile.android.feed.R;

public final class ItemFeedDetailLikeAndCommenTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView likeUser1;

  @NonNull
  public final CircleImageView likeUser2;

  @NonNull
  public final CircleImageView likeUser3;

  @NonNull
  public final LottieAnimationView likeLottieIcon;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView likeCount;

  private ItemFeedDetailLikeAndCommenTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView likeUser1, @NonNull CircleImageView likeUser2,
      @NonNull CircleImageView likeUser3, @NonNull LottieAnimationView likeLottieIcon,
      @NonNull TextView commentCount, @NonNull TextView likeCount) {
    this.rootView = rootView;
    this.likeUser1 = likeUser1;
    this.likeUser2 = likeUser2;
    this.likeUser3 = likeUser3;
    this.likeLottieIcon = likeLottieIcon;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedDetailLikeAndCommenTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedDetailLikeAndCommenTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root get layout parameters from parent
    // without being attached twice. The addView below does the attaching when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_feed_detail_like_and_commen_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedDetailLikeAndCommenTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Lookups run in the order of the fields, and the block is left at the first failure. For
    // example, if the second user image and the comment count are both absent, id still holds
    // iv_feed_detail_like_user_2 when the block is left, and the exception names only that view.
    missingId: {
      id = R.id.iv_feed_detail_like_user_1;
      CircleImageView likeUser1 = ViewBindings.findChildViewById(rootView, id);
      if (likeUser1 == null) {
        break missingId;
      }

      id = R.id.iv_feed_detail_like_user_2;
      CircleImageView likeUser2 = ViewBindings.findChildViewById(rootView, id);
      if (likeUser2 == null) {
        break missingId;
      }

      id = R.id.iv_feed_detail_like_user_3;
      CircleImageView likeUser3 = ViewBindings.findChildViewById(rootView, id);
      if (likeUser3 == null) {
        break missingId;
      }

      // This child is typed as LottieAnimationView, so a view with this id of another class fails
      // at the generic return of findChildViewById with a ClassCastException, not at the null
      // check.
      id = R.id.like_lottie_icon;
      LottieAnimationView likeLottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeLottieIcon == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ItemFeedDetailLikeAndCommenTitleBinding((RelativeLayout) rootView, likeUser1,
          likeUser2, likeUser3, likeLottieIcon, commentCount, likeCount);
    }
    // Reached only through a break, so id always names a view that findChildViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
