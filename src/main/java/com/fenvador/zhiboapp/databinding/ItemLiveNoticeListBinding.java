/*
 * Binds the item_live_notice_list layout to typed fields for one notice row. The row has a
 * RelativeLayout root holding a CircleImageView, an ImageView, a LevelTextView and four TextViews.
 * inflate builds the tree and delegates to bind. bind fetches each view by id in a fixed order and
 * either builds the holder or throws, naming the first absent id. Once bind returns, all seven
 * view fields are set and never reassigned.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

public final class ItemLiveNoticeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from id civ_item_live_notice_head. Its declared type is the library CircleImageView, so
   * the layout must use that class for this id.
   */
  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView ivItemLiveNoticeUserLiving;

  @NonNull
  public final LevelTextView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView tvLiveNoticeLiveEnter;

  @NonNull
  public final TextView liveName;

  @NonNull
  public final TextView liveTime;

  /**
   * Private, so bind is the only way to get an instance, which guarantees every field passed the
   * null checks.
   */
  private ItemLiveNoticeListBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView head,
      @NonNull ImageView ivItemLiveNoticeUserLiving, @NonNull LevelTextView userLevel,
      @NonNull TextView userName, @NonNull TextView tvLiveNoticeLiveEnter,
      @NonNull TextView liveName, @NonNull TextView liveTime) {
    this.rootView = rootView;
    this.head = head;
    this.ivItemLiveNoticeUserLiving = ivItemLiveNoticeUserLiving;
    this.userLevel = userLevel;
    this.userName = userName;
    this.tvLiveNoticeLiveEnter = tvLiveNoticeLiveEnter;
    this.liveName = liveName;
    this.liveTime = liveTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching manually means the returned view is always the item root
    // and never the parent. A non-null parent still supplies layout params. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_live_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNoticeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civ_item_live_notice_head;
      // findChildViewById returns a generic view, and assigning it to a typed local adds a cast. A
      // view with this id that is not a CircleImageView causes a ClassCastException rather than
      // the missing-view error.
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_item_live_notice_user_living;
      ImageView ivItemLiveNoticeUserLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLiveNoticeUserLiving == null) {
        break missingId;
      }

      id = R.id.ltv_item_live_notice_user_level;
      // Same rule as above: the view with id ltv_item_live_notice_user_level must be a
      // LevelTextView.
      LevelTextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_live_notice_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tv_live_notice_live_enter;
      TextView tvLiveNoticeLiveEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNoticeLiveEnter == null) {
        break missingId;
      }

      id = R.id.tv_live_notice_live_name;
      TextView liveName = ViewBindings.findChildViewById(rootView, id);
      if (liveName == null) {
        break missingId;
      }

      id = R.id.tv_live_notice_live_time;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_live_notice_list is not a RelativeLayout.
      return new ItemLiveNoticeListBinding((RelativeLayout) rootView, head, ivItemLiveNoticeUserLiving,
          userLevel, userName, tvLiveNoticeLiveEnter, liveName, liveTime);
    }
    // Only reached through a break. getResourceName turns the stored numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
