/*
 * Binds the item_feed_detail_publisher layout, whose RelativeLayout root holds eight publisher
 * views: a frame around the head image, the circular head image, two image views, a level text
 * view, a follow text view and two plain text views. Inflation ends in bind, which checks the
 * eight ids one after another. bind stops at the first one it cannot find. An instance therefore
 * exists only when every one of the eight views was found. Views are exposed as public final
 * fields, so callers read them directly and cannot swap them after construction.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.views.FollowTextView;

public final class ItemFeedDetailPublisherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout publisherHeadLayout;

  @NonNull
  public final CircleImageView publisherHead;

  @NonNull
  public final ImageView publisherHeadVip;

  @NonNull
  public final ImageView publisherMore;

  @NonNull
  public final LevelTextView userLevel;

  @NonNull
  public final TextView publisherName;

  @NonNull
  public final FollowTextView publisherStatus;

  @NonNull
  public final TextView publisherTime;

  private ItemFeedDetailPublisherBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout publisherHeadLayout, @NonNull CircleImageView publisherHead,
      @NonNull ImageView publisherHeadVip, @NonNull ImageView publisherMore,
      @NonNull LevelTextView userLevel, @NonNull TextView publisherName,
      @NonNull FollowTextView publisherStatus, @NonNull TextView publisherTime) {
    this.rootView = rootView;
    this.publisherHeadLayout = publisherHeadLayout;
    this.publisherHead = publisherHead;
    this.publisherHeadVip = publisherHeadVip;
    this.publisherMore = publisherMore;
    this.userLevel = userLevel;
    this.publisherName = publisherName;
    this.publisherStatus = publisherStatus;
    this.publisherTime = publisherTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedDetailPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedDetailPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent supplying only layout parameters; attaching happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_detail_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedDetailPublisherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Eight lookups share the one id variable, and the block exits at the first null. For example,
    // if the level view and the name view are both absent, id holds
    // ltv_item_feed_detail_publisher_user_level when the block is left, so the exception names
    // that view and the name view's absence goes unreported until it is fixed.
    missingId: {
      id = R.id.fl_item_publisher_head;
      // The frame and the head image inside it are looked up separately by their own ids; both are
      // searched from rootView, not from the frame.
      FrameLayout publisherHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (publisherHeadLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_feed_detail_publisher_head;
      CircleImageView publisherHead = ViewBindings.findChildViewById(rootView, id);
      if (publisherHead == null) {
        break missingId;
      }

      id = R.id.iv_item_feed_detail_publisher_head_vj;
      ImageView publisherHeadVip = ViewBindings.findChildViewById(rootView, id);
      if (publisherHeadVip == null) {
        break missingId;
      }

      id = R.id.iv_item_feed_detail_publisher_more;
      ImageView publisherMore = ViewBindings.findChildViewById(rootView, id);
      if (publisherMore == null) {
        break missingId;
      }

      id = R.id.ltv_item_feed_detail_publisher_user_level;
      LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_feed_detail_publisher_name;
      TextView publisherName = ViewBindings.findChildViewById(rootView, id);
      if (publisherName == null) {
        break missingId;
      }

      id = R.id.tv_item_feed_detail_publisher_status;
      // FollowTextView is this module's own view class, so the layout must declare this id with
      // that class or the assignment fails with ClassCastException.
      FollowTextView publisherStatus = ViewBindings.findChildViewById(rootView, id);
      if (publisherStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_feed_detail_publisher_time;
      TextView publisherTime = ViewBindings.findChildViewById(rootView, id);
      if (publisherTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // parameters share a type and a swap would still compile.
      return new ItemFeedDetailPublisherBinding((RelativeLayout) rootView, publisherHeadLayout,
          publisherHead, publisherHeadVip, publisherMore, userLevel, publisherName, publisherStatus,
          publisherTime);
    }
    // Converts the first absent view's int id into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
