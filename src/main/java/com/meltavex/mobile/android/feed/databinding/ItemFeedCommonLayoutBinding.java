/*
 * Wraps the item_feed_common_layout tree, a ConstraintLayout root with seventeen required
 * descendants, in one object whose fields are all final. The children are a FrameLayout, two
 * LinearLayouts, a Lottie animation view, two plain ImageViews, eight plain TextViews, and views
 * of the custom CircleImageView, LevelTextView and FollowTextView types. Both inflate overloads
 * end in bind, which resolves each child in a fixed order. It either returns the finished binding
 * or throws naming the first id it did not find.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.views.FollowTextView;

public final class ItemFeedCommonLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmFeedCustom;

  @NonNull
  public final ImageView ivFeedTitleMore;

  @NonNull
  public final ImageView ivFeedTitleVj;

  @NonNull
  public final CircleImageView ivItemFeedTitleHead;

  /**
   * Typed as LottieAnimationView, so a view of another type under like_lottie_icon throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LottieAnimationView likeLottieIcon;

  @NonNull
  public final LinearLayout llFeedHeaderNameLayout;

  @NonNull
  public final LinearLayout llFeedItemLike;

  @NonNull
  public final LevelTextView ltvFeedItemUser;

  @NonNull
  public final TextView tvFeedContent;

  @NonNull
  public final TextView tvFeedContentFold;

  @NonNull
  public final TextView tvFeedItemComment;

  @NonNull
  public final TextView tvFeedItemLike;

  @NonNull
  public final TextView tvFeedItemLocation;

  /**
   * The same rule holds for the custom FollowTextView: bind's generic lookup casts to this type,
   * so the layout must declare this class or a subclass under tv_feed_title_follow.
   */
  @NonNull
  public final FollowTextView tvFeedTitleFollow;

  @NonNull
  public final TextView tvFeedTitleName;

  @NonNull
  public final TextView tvFeedTitlePrivacy;

  @NonNull
  public final TextView tvFeedTitleTime;

  /**
   * Private: instances come only from bind, which passes eighteen non-null views, root first.
   */
  private ItemFeedCommonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmFeedCustom, @NonNull ImageView ivFeedTitleMore,
      @NonNull ImageView ivFeedTitleVj, @NonNull CircleImageView ivItemFeedTitleHead,
      @NonNull LottieAnimationView likeLottieIcon, @NonNull LinearLayout llFeedHeaderNameLayout,
      @NonNull LinearLayout llFeedItemLike, @NonNull LevelTextView ltvFeedItemUser,
      @NonNull TextView tvFeedContent, @NonNull TextView tvFeedContentFold,
      @NonNull TextView tvFeedItemComment, @NonNull TextView tvFeedItemLike,
      @NonNull TextView tvFeedItemLocation, @NonNull FollowTextView tvFeedTitleFollow,
      @NonNull TextView tvFeedTitleName, @NonNull TextView tvFeedTitlePrivacy,
      @NonNull TextView tvFeedTitleTime) {
    this.rootView = rootView;
    this.fmFeedCustom = fmFeedCustom;
    this.ivFeedTitleMore = ivFeedTitleMore;
    this.ivFeedTitleVj = ivFeedTitleVj;
    this.ivItemFeedTitleHead = ivItemFeedTitleHead;
    this.likeLottieIcon = likeLottieIcon;
    this.llFeedHeaderNameLayout = llFeedHeaderNameLayout;
    this.llFeedItemLike = llFeedItemLike;
    this.ltvFeedItemUser = ltvFeedItemUser;
    this.tvFeedContent = tvFeedContent;
    this.tvFeedContentFold = tvFeedContentFold;
    this.tvFeedItemComment = tvFeedItemComment;
    this.tvFeedItemLike = tvFeedItemLike;
    this.tvFeedItemLocation = tvFeedItemLocation;
    this.tvFeedTitleFollow = tvFeedTitleFollow;
    this.tvFeedTitleName = tvFeedTitleName;
    this.tvFeedTitlePrivacy = tvFeedTitlePrivacy;
    this.tvFeedTitleTime = tvFeedTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind then casts; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_feed_common_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so when a check breaks out it holds the id that was
      // not found.
      id = R.id.fm_feed_custom;
      FrameLayout fmFeedCustom = ViewBindings.findChildViewById(rootView, id);
      if (fmFeedCustom == null) {
        break missingId;
      }

      id = R.id.iv_feed_title_more;
      ImageView ivFeedTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedTitleMore == null) {
        break missingId;
      }

      id = R.id.iv_feed_title_vj;
      ImageView ivFeedTitleVj = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedTitleVj == null) {
        break missingId;
      }

      id = R.id.iv_item_feed_title_head;
      CircleImageView ivItemFeedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFeedTitleHead == null) {
        break missingId;
      }

      id = R.id.like_lottie_icon;
      LottieAnimationView likeLottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeLottieIcon == null) {
        break missingId;
      }

      id = R.id.ll_feed_header_name_layout;
      LinearLayout llFeedHeaderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFeedHeaderNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_feed_item_like;
      LinearLayout llFeedItemLike = ViewBindings.findChildViewById(rootView, id);
      if (llFeedItemLike == null) {
        break missingId;
      }

      id = R.id.ltv_feed_item_user;
      LevelTextView ltvFeedItemUser = ViewBindings.findChildViewById(rootView, id);
      if (ltvFeedItemUser == null) {
        break missingId;
      }

      // The ninth check: a missing tv_feed_content is reported even if later views, such as
      // tv_feed_title_time, are also missing.
      id = R.id.tv_feed_content;
      TextView tvFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedContent == null) {
        break missingId;
      }

      id = R.id.tv_feed_content_fold;
      TextView tvFeedContentFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedContentFold == null) {
        break missingId;
      }

      id = R.id.tv_feed_item_comment;
      TextView tvFeedItemComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedItemComment == null) {
        break missingId;
      }

      id = R.id.tv_feed_item_like;
      TextView tvFeedItemLike = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedItemLike == null) {
        break missingId;
      }

      id = R.id.tv_feed_item_location;
      TextView tvFeedItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedItemLocation == null) {
        break missingId;
      }

      id = R.id.tv_feed_title_follow;
      FollowTextView tvFeedTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitleFollow == null) {
        break missingId;
      }

      id = R.id.tv_feed_title_name;
      TextView tvFeedTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitleName == null) {
        break missingId;
      }

      id = R.id.tv_feed_title_privacy;
      TextView tvFeedTitlePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitlePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_feed_title_time;
      TextView tvFeedTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTitleTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here, after every child was found.
      return new ItemFeedCommonLayoutBinding((ConstraintLayout) rootView, fmFeedCustom,
          ivFeedTitleMore, ivFeedTitleVj, ivItemFeedTitleHead, likeLottieIcon,
          llFeedHeaderNameLayout, llFeedItemLike, ltvFeedItemUser, tvFeedContent, tvFeedContentFold,
          tvFeedItemComment, tvFeedItemLike, tvFeedItemLocation, tvFeedTitleFollow, tvFeedTitleName,
          tvFeedTitlePrivacy, tvFeedTitleTime);
    }
    // Traced: with the first eight views present and tv_feed_content absent, id is
    // R.id.tv_feed_content and the message ends with id/tv_feed_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
