/*
 * Binds the custom text message layout, exposing title, content and jump texts plus a separator
 * view under a ConstraintLayout root. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and delegate to bind. bind checks four ids in order and builds
 * the holder only when all are present; otherwise it throws naming the first absent id.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.R;

public final class ChatItemChatMessageListCustomTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemChatMessageListCustomTextContent;

  /**
   * Typed as plain View despite the tv_ prefix, so the layout may use any view type under this id.
   */
  @NonNull
  public final View tvItemChatMessageListCustomTextContentLine;

  @NonNull
  public final TextView tvItemChatMessageListCustomTextJump;

  @NonNull
  public final TextView tvItemChatMessageListCustomTextTitle;

  /**
   * Called only from bind, after all four lookups are non-null.
   */
  private ChatItemChatMessageListCustomTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemChatMessageListCustomTextContent,
      @NonNull View tvItemChatMessageListCustomTextContentLine,
      @NonNull TextView tvItemChatMessageListCustomTextJump,
      @NonNull TextView tvItemChatMessageListCustomTextTitle) {
    this.rootView = rootView;
    this.tvItemChatMessageListCustomTextContent = tvItemChatMessageListCustomTextContent;
    this.tvItemChatMessageListCustomTextContentLine = tvItemChatMessageListCustomTextContentLine;
    this.tvItemChatMessageListCustomTextJump = tvItemChatMessageListCustomTextJump;
    this.tvItemChatMessageListCustomTextTitle = tvItemChatMessageListCustomTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatMessageListCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemChatMessageListCustomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root rather than parent,
    // keeping the cast in bind valid.
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_custom_text, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListCustomTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing view's id for the error below.
    int id;
    // Lookups run content, separator, jump, title; if content and separator exist but jump is
    // missing, the error names tv_item_chat_message_list_custom_text_jump.
    missingId: {
      id = R.id.tv_item_chat_message_list_custom_text_content;
      TextView tvItemChatMessageListCustomTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListCustomTextContent == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_list_custom_text_content_line;
      View tvItemChatMessageListCustomTextContentLine = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListCustomTextContentLine == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_list_custom_text_jump;
      TextView tvItemChatMessageListCustomTextJump = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListCustomTextJump == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_list_custom_text_title;
      TextView tvItemChatMessageListCustomTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListCustomTextTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ChatItemChatMessageListCustomTextBinding((ConstraintLayout) rootView,
          tvItemChatMessageListCustomTextContent, tvItemChatMessageListCustomTextContentLine,
          tvItemChatMessageListCustomTextJump, tvItemChatMessageListCustomTextTitle);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
