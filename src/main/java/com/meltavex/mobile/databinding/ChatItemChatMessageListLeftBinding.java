/*
 * Binds a left-side chat message row under a ConstraintLayout root, exposing avatar, resend icon,
 * content container, sending progress bar, time text and a top spacer. The inflate overloads
 * inflate the layout detached, optionally add it to a parent, and pass the root to bind. bind
 * resolves six ids in a fixed order and throws naming the first missing one. Unlike the
 * LinearLayout-rooted message row binding, the content container here is a child found by id, not
 * the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.R;

public final class ChatItemChatMessageListLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemChatMessageListAvatar;

  @NonNull
  public final ImageView ivItemChatMessageListResend;

  /**
   * A distinct view from getRoot, looked up under ll_item_chat_message_list_content.
   */
  @NonNull
  public final LinearLayout llItemChatMessageListContent;

  @NonNull
  public final ProgressBar pbItemChatMessageListSending;

  @NonNull
  public final TextView tvItemChatMessageListTime;

  /**
   * Typed as plain View, so any view type under v_item_chat_message_list_top_space is accepted.
   */
  @NonNull
  public final View vItemChatMessageListTopSpace;

  /**
   * Only bind calls this, and only once every lookup has returned a view.
   */
  private ChatItemChatMessageListLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemChatMessageListAvatar, @NonNull ImageView ivItemChatMessageListResend,
      @NonNull LinearLayout llItemChatMessageListContent,
      @NonNull ProgressBar pbItemChatMessageListSending, @NonNull TextView tvItemChatMessageListTime,
      @NonNull View vItemChatMessageListTopSpace) {
    this.rootView = rootView;
    this.ivItemChatMessageListAvatar = ivItemChatMessageListAvatar;
    this.ivItemChatMessageListResend = ivItemChatMessageListResend;
    this.llItemChatMessageListContent = llItemChatMessageListContent;
    this.pbItemChatMessageListSending = pbItemChatMessageListSending;
    this.tvItemChatMessageListTime = tvItemChatMessageListTime;
    this.vItemChatMessageListTopSpace = vItemChatMessageListTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatMessageListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemChatMessageListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is the layout's own ConstraintLayout, which bind
    // casts, rather than parent.
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_left, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListLeftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing view's id for the error below.
    int id;
    // Order decides the reported id; with avatar and resend found but the content container
    // missing, the message names ll_item_chat_message_list_content.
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

      // Here the content container is a separate child resolved by id, so its absence is reported
      // like any other missing view.
      id = R.id.ll_item_chat_message_list_content;
      LinearLayout llItemChatMessageListContent = ViewBindings.findChildViewById(rootView, id);
      if (llItemChatMessageListContent == null) {
        break missingId;
      }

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

      id = R.id.v_item_chat_message_list_top_space;
      View vItemChatMessageListTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vItemChatMessageListTopSpace == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ChatItemChatMessageListLeftBinding((ConstraintLayout) rootView,
          ivItemChatMessageListAvatar, ivItemChatMessageListResend, llItemChatMessageListContent,
          pbItemChatMessageListSending, tvItemChatMessageListTime, vItemChatMessageListTopSpace);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
