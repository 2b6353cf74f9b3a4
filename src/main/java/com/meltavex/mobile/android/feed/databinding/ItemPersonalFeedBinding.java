/*
 * Binds the item_personal_feed resource, whose root is a RelativeLayout, to eighteen typed
 * child-view fields. Among them are a RecyclerView, a LottieAnimationView and several TextView,
 * LinearLayout and custom view types. The inflate overloads build the tree and delegate to bind,
 * which resolves every required id in a fixed order and only then calls the private constructor,
 * so a returned binding never holds a null field. Callers that already own an inflated tree can
 * call bind directly, and no state is shared between instances.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.views.FollowTextView;

public final class ItemPersonalFeedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is not one of the eighteen looked-up
   * children because bind receives it directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ctl_base is typed as ConstraintLayout, so the layout must declare that view with that class or
   * a subclass, or the assignment from findChildViewById fails with ClassCastException at bind
   * time.
   */
  @NonNull
  public final ConstraintLayout ctlBase;

  @NonNull
  public final ImageView ivFeedTitleMore;

  @NonNull
  public final ImageView ivFeedTitleVj;

  @NonNull
  public final CircleImageView ivItemFeedTitleHead;

  @NonNull
  public final LottieAnimationView likeLottieIcon;

  @NonNull
  public final LinearLayout llFeedHeaderNameLayout;

  @NonNull
  public final LinearLayout llFeedItemLike;

  @NonNull
  public final LevelTextView ltvFeedItemUser;

  /**
   * Handed out as a bare RecyclerView; this class sets no adapter or layout manager, so whoever
   * uses the binding must configure it.
   */
  @NonNull
  public final RecyclerView recyclerFeedCustom;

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

  @NonNull
  public final FollowTextView tvFeedTitleFollow;

  @NonNull
  public final TextView tvFeedTitleName;

  @NonNull
  public final TextView tvFeedTitlePrivacy;

  @NonNull
  public final TextView tvFeedTitleTime;

  /**
   * Private so that only bind can build an instance, after all eighteen lookups have succeeded.
   * Parameter order matches the call in bind, and swapping two same-typed arguments such as the
   * TextViews would compile but bind the wrong views.
   */
  private ItemPersonalFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctlBase, @NonNull ImageView ivFeedTitleMore,
      @NonNull ImageView ivFeedTitleVj, @NonNull CircleImageView ivItemFeedTitleHead,
      @NonNull LottieAnimationView likeLottieIcon, @NonNull LinearLayout llFeedHeaderNameLayout,
      @NonNull LinearLayout llFeedItemLike, @NonNull LevelTextView ltvFeedItemUser,
      @NonNull RecyclerView recyclerFeedCustom, @NonNull TextView tvFeedContent,
      @NonNull TextView tvFeedContentFold, @NonNull TextView tvFeedItemComment,
      @NonNull TextView tvFeedItemLike, @NonNull TextView tvFeedItemLocation,
      @NonNull FollowTextView tvFeedTitleFollow, @NonNull TextView tvFeedTitleName,
      @NonNull TextView tvFeedTitlePrivacy, @NonNull TextView tvFeedTitleTime) {
    this.rootView = rootView;
    this.ctlBase = ctlBase;
    this.ivFeedTitleMore = ivFeedTitleMore;
    this.ivFeedTitleVj = ivFeedTitleVj;
    this.ivItemFeedTitleHead = ivItemFeedTitleHead;
    this.likeLottieIcon = likeLottieIcon;
    this.llFeedHeaderNameLayout = llFeedHeaderNameLayout;
    this.llFeedItemLike = llFeedItemLike;
    this.ltvFeedItemUser = ltvFeedItemUser;
    this.recyclerFeedCustom = recyclerFeedCustom;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and parent only supplies layout params
    // here. Attachment happens in the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_personal_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is an early-exit path: each failed lookup breaks out with id still set to
    // the view that was missing, and only the final statement inside returns normally.
    missingId: {
      // Lookups run in the order written here, and that order decides which id is reported when
      // several views are missing. If both ctl_base and tv_feed_title_time are absent, only
      // ctl_base appears in the message.
      id = R.id.ctl_base;
      ConstraintLayout ctlBase = ViewBindings.findChildViewById(rootView, id);
      if (ctlBase == null) {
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

      id = R.id.recycler_feed_custom;
      RecyclerView recyclerFeedCustom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedCustom == null) {
        break missingId;
      }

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

      // The cast demands a RelativeLayout root, matching getRoot's return type; a layout whose
      // root is another ViewGroup fails here with ClassCastException.
      return new ItemPersonalFeedBinding((RelativeLayout) rootView, ctlBase, ivFeedTitleMore,
          ivFeedTitleVj, ivItemFeedTitleHead, likeLottieIcon, llFeedHeaderNameLayout, llFeedItemLike,
          ltvFeedItemUser, recyclerFeedCustom, tvFeedContent, tvFeedContentFold, tvFeedItemComment,
          tvFeedItemLike, tvFeedItemLocation, tvFeedTitleFollow, tvFeedTitleName, tvFeedTitlePrivacy,
          tvFeedTitleTime);
    }
    // getResourceName turns the int id into its full package:type/name string, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
