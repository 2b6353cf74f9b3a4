/*
 * Binds one notification list row: an avatar image, title, time, content and unread-count texts,
 * and a guideline. inflate builds chat_item_chat_notification_list and passes its root to bind.
 * bind resolves the six children in a fixed order and throws, naming the first id it cannot find.
 * The root is exposed both through getRoot and as mainLayout.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.R;

public final class ChatItemChatNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChatItemNotificationListContent;

  @NonNull
  public final ImageView ivChatItemNotificationListAvatar;

  @NonNull
  public final TextView tvChatItemNotificationListTitle;

  @NonNull
  public final TextView tvChatItemNotificationListTime;

  /**
   * Bound from R.id.tv_chat_item_notification_list_unread_count. The field name and the resource
   * name differ, so search by the id when editing the layout.
   */
  @NonNull
  public final TextView tvChatItemNotificationListNumberCount;

  /**
   * A ConstraintLayout Guideline found by R.id.gl_chat_item_notification_list_title_right_line. It
   * draws nothing and only serves as a constraint anchor for other views.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The same object as rootView, not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Private; only bind creates instances, after checking that every child view exists.
   */
  private ChatItemChatNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChatItemNotificationListContent,
      @NonNull ImageView ivChatItemNotificationListAvatar,
      @NonNull TextView tvChatItemNotificationListTitle,
      @NonNull TextView tvChatItemNotificationListTime,
      @NonNull TextView tvChatItemNotificationListNumberCount, @NonNull Guideline guideline,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.tvChatItemNotificationListContent = tvChatItemNotificationListContent;
    this.ivChatItemNotificationListAvatar = ivChatItemNotificationListAvatar;
    this.tvChatItemNotificationListTitle = tvChatItemNotificationListTitle;
    this.tvChatItemNotificationListTime = tvChatItemNotificationListTime;
    this.tvChatItemNotificationListNumberCount = tvChatItemNotificationListNumberCount;
    this.guideline = guideline;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatNotificationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params during inflation. It must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ChatItemChatNotificationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_chat_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatNotificationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by cast because findChildViewById searches only below the root. A root of another
      // type throws ClassCastException before any id lookup.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // Lookups run guideline, avatar, content, time, title, unread count. This order only decides
      // which id is reported when several are missing.
      id = R.id.gl_chat_item_notification_list_title_right_line;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_notification_list_avatar;
      ImageView ivChatItemNotificationListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemNotificationListAvatar == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_notification_list_content;
      TextView tvChatItemNotificationListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemNotificationListContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_notification_list_time;
      TextView tvChatItemNotificationListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemNotificationListTime == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_notification_list_title;
      TextView tvChatItemNotificationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemNotificationListTitle == null) {
        break missingId;
      }

      // For example, if every other view exists but this one is absent, the exception names
      // :id/tv_chat_item_notification_list_unread_count, not the field name.
      id = R.id.tv_chat_item_notification_list_unread_count;
      TextView tvChatItemNotificationListNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatItemNotificationListNumberCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. The four TextViews share a
      // type, so a positional mix-up would compile and bind the wrong labels.
      return new ChatItemChatNotificationListBinding((ConstraintLayout) rootView,
          tvChatItemNotificationListContent, ivChatItemNotificationListAvatar,
          tvChatItemNotificationListTitle, tvChatItemNotificationListTime,
          tvChatItemNotificationListNumberCount, guideline, mainLayout);
    }
    // Resolves the last id tried into package:type/entry text. An id unknown to these resources
    // would raise Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
