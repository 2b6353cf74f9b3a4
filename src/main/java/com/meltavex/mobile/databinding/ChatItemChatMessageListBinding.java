/*
 * Binds a chat message row, exposing its avatar, resend icon, sending progress bar, time text and
 * two marker views. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and delegate to bind. bind looks up six children by id but does no lookup for the
 * content container. It reuses the root instead, so getRoot and llItemChatMessageListContent
 * return the same LinearLayout. A missing child stops bind with an exception naming the first
 * absent id.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.R;

public final class ChatItemChatMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemChatMessageListAvatar;

  @NonNull
  public final ImageView ivItemChatMessageListResend;

  /**
   * The same object as the root from getRoot, so adding or removing children here changes the
   * whole row.
   */
  @NonNull
  public final LinearLayout llItemChatMessageListContent;

  @NonNull
  public final ProgressBar pbItemChatMessageListSending;

  @NonNull
  public final TextView tvItemChatMessageListTime;

  /**
   * Typed as plain View, so any view type under v_item_chat_message_list_is_unread is accepted.
   */
  @NonNull
  public final View vItemChatMessageListIsUnread;

  @NonNull
  public final View vItemChatMessageListTopSpace;

  /**
   * bind passes the root twice, once as rootView and once as the content container.
   */
  private ChatItemChatMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemChatMessageListAvatar, @NonNull ImageView ivItemChatMessageListResend,
      @NonNull LinearLayout llItemChatMessageListContent,
      @NonNull ProgressBar pbItemChatMessageListSending, @NonNull TextView tvItemChatMessageListTime,
      @NonNull View vItemChatMessageListIsUnread, @NonNull View vItemChatMessageListTopSpace) {
    this.rootView = rootView;
    this.ivItemChatMessageListAvatar = ivItemChatMessageListAvatar;
    this.ivItemChatMessageListResend = ivItemChatMessageListResend;
    this.llItemChatMessageListContent = llItemChatMessageListContent;
    this.pbItemChatMessageListSending = pbItemChatMessageListSending;
    this.tvItemChatMessageListTime = tvItemChatMessageListTime;
    this.vItemChatMessageListIsUnread = vItemChatMessageListIsUnread;
    this.vItemChatMessageListTopSpace = vItemChatMessageListTopSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so the returned view is its own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.chat_item_chat_message_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing view's id for the error below.
    int id;
    // Order decides which id is reported: with the avatar present but the resend icon missing, the
    // message names iv_item_chat_message_list_resend.
    missingId: {
      id = R.id.iv_item_chat_message_list_avatar;
      ImageView ivItemChatMessageListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageListAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_message_list_resend;
      ImageView ivItemChatMessageListResend = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageListResend == null) {
        break missingId;
      }

      // The content container is the root view itself.
      LinearLayout llItemChatMessageListContent = (LinearLayout) rootView;

      // The root has already been cast to LinearLayout before this lookup, so a root of another
      // type raises ClassCastException rather than the missing-view error once the avatar and
      // resend lookups pass.
      id = R.id.pb_item_chat_message_list_sending;
      ProgressBar pbItemChatMessageListSending = ViewBindings.findChildViewById(rootView, id);
      if (pbItemChatMessageListSending == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_list_time;
      TextView tvItemChatMessageListTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListTime == null) {
        break missingId;
      }

      id = R.id.v_item_chat_message_list_is_unread;
      View vItemChatMessageListIsUnread = ViewBindings.findChildViewById(rootView, id);
      if (vItemChatMessageListIsUnread == null) {
        break missingId;
      }

      id = R.id.v_item_chat_message_list_top_space;
      View vItemChatMessageListTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vItemChatMessageListTopSpace == null) {
        break missingId;
      }

      // The same LinearLayout fills both the rootView and llItemChatMessageListContent arguments.
      return new ChatItemChatMessageListBinding(llItemChatMessageListContent,
          ivItemChatMessageListAvatar, ivItemChatMessageListResend, llItemChatMessageListContent,
          pbItemChatMessageListSending, tvItemChatMessageListTime, vItemChatMessageListIsUnread,
          vItemChatMessageListTopSpace);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
