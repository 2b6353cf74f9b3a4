/*
 * Binds the custom image message layout, exposing a banner image, title, content, jump text and a
 * separator view under a LinearLayout root. The inflate overloads inflate detached, optionally add
 * the root to a parent, and hand it to bind. bind checks five ids in a fixed order, builds the
 * holder only if all exist, and otherwise throws naming the first missing id.
 */
package com.meltavex.mobile.databinding;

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

import com.meltavex.mobile.R;

public final class ChatItemChatMessageListCustomImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemChatMessageListCustomImageBanner;

  @NonNull
  public final TextView tvItemChatMessageListCustomImageContent;

  /**
   * Declared as plain View although its id starts with tv_, so any view type under that id binds
   * without a cast failure.
   */
  @NonNull
  public final View tvItemChatMessageListCustomImageContentLine;

  @NonNull
  public final TextView tvItemChatMessageListCustomImageJump;

  @NonNull
  public final TextView tvItemChatMessageListCustomImageTitle;

  private ChatItemChatMessageListCustomImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemChatMessageListCustomImageBanner,
      @NonNull TextView tvItemChatMessageListCustomImageContent,
      @NonNull View tvItemChatMessageListCustomImageContentLine,
      @NonNull TextView tvItemChatMessageListCustomImageJump,
      @NonNull TextView tvItemChatMessageListCustomImageTitle) {
    this.rootView = rootView;
    this.ivItemChatMessageListCustomImageBanner = ivItemChatMessageListCustomImageBanner;
    this.tvItemChatMessageListCustomImageContent = tvItemChatMessageListCustomImageContent;
    this.tvItemChatMessageListCustomImageContentLine = tvItemChatMessageListCustomImageContentLine;
    this.tvItemChatMessageListCustomImageJump = tvItemChatMessageListCustomImageJump;
    this.tvItemChatMessageListCustomImageTitle = tvItemChatMessageListCustomImageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatMessageListCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemChatMessageListCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is the layout's LinearLayout root, not parent, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_custom_image, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListCustomImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing view's id for the error below.
    int id;
    // The first failing lookup ends the block; for example, a missing title after four successful
    // lookups leaves id at tv_item_chat_message_list_custom_image_title.
    missingId: {
      id = R.id.iv_item_chat_message_list_custom_image_banner;
      ImageView ivItemChatMessageListCustomImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageListCustomImageBanner == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_list_custom_image_content;
      TextView tvItemChatMessageListCustomImageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListCustomImageContent == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_list_custom_image_content_line;
      View tvItemChatMessageListCustomImageContentLine = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListCustomImageContentLine == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_list_custom_image_jump;
      TextView tvItemChatMessageListCustomImageJump = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListCustomImageJump == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_list_custom_image_title;
      TextView tvItemChatMessageListCustomImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListCustomImageTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ChatItemChatMessageListCustomImageBinding((LinearLayout) rootView,
          ivItemChatMessageListCustomImageBanner, tvItemChatMessageListCustomImageContent,
          tvItemChatMessageListCustomImageContentLine, tvItemChatMessageListCustomImageJump,
          tvItemChatMessageListCustomImageTitle);
    }
    // Resolves the failing numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
