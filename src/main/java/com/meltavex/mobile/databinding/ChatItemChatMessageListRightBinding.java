/*
 * Binds the right-side chat message container: avatar, a content LinearLayout, a sending
 * ProgressBar, a resend image, a time label and a top spacer view. inflate builds
 * chat_item_chat_message_list_right and delegates to bind. bind resolves six child views one by
 * one and stops at the first missing id. The views are kept as final public fields, so callers
 * reach each one directly once binding succeeds.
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

public final class ChatItemChatMessageListRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemChatMessageListAvatar;

  /**
   * Only this container is bound; any views later placed inside it are not referenced by this
   * holder.
   */
  @NonNull
  public final LinearLayout llItemChatMessageListContent;

  /**
   * An ImageView, bound from R.id.iv_item_chat_message_list_resend.
   */
  @NonNull
  public final ImageView pbItemChatMessageListResend;

  @NonNull
  public final ProgressBar pbItemChatMessageListSending;

  @NonNull
  public final TextView tvItemChatMessageListTime;

  /**
   * A plain View, found by R.id.v_item_chat_message_list_top_space, so no widget subtype is
   * required of it in the layout.
   */
  @NonNull
  public final View vItemChatMessageListTopSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ChatItemChatMessageListRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemChatMessageListAvatar,
      @NonNull LinearLayout llItemChatMessageListContent, @NonNull ImageView pbItemChatMessageListResend,
      @NonNull ProgressBar pbItemChatMessageListSending, @NonNull TextView tvItemChatMessageListTime,
      @NonNull View vItemChatMessageListTopSpace) {
    this.rootView = rootView;
    this.ivItemChatMessageListAvatar = ivItemChatMessageListAvatar;
    this.llItemChatMessageListContent = llItemChatMessageListContent;
    this.pbItemChatMessageListResend = pbItemChatMessageListResend;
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
  public static ChatItemChatMessageListRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even when not attaching. It must be non-null if
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ChatItemChatMessageListRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run avatar, resend, content, sending, time, top space. This differs from the field
    // order and only decides which id is reported when several are missing.
    missingId: {
      id = R.id.iv_item_chat_message_list_avatar;
      ImageView ivItemChatMessageListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageListAvatar == null) {
        break missingId;
      }

      // If the avatar exists but this view does not, the exception names
      // :id/iv_item_chat_message_list_resend.
      id = R.id.iv_item_chat_message_list_resend;
      ImageView pbItemChatMessageListResend = ViewBindings.findChildViewById(rootView, id);
      if (pbItemChatMessageListResend == null) {
        break missingId;
      }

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

      // Arguments are matched by position in the constructor's order, not the lookup order. The
      // two ImageViews share a type, so swapping them would compile but bind each to the other's
      // role.
      return new ChatItemChatMessageListRightBinding((ConstraintLayout) rootView,
          ivItemChatMessageListAvatar, llItemChatMessageListContent, pbItemChatMessageListResend,
          pbItemChatMessageListSending, tvItemChatMessageListTime, vItemChatMessageListTopSpace);
    }
    // getResourceName turns the int id into package:type/entry text. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
