/*
 * Binds a left-side image message layout: a ConstraintLayout root with one required ImageView. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and pass the root
 * to bind. bind either builds the holder or throws naming the missing id.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.R;

public final class ChatItemChatMessageListLeftImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemChatMessageListImage;

  private ChatItemChatMessageListLeftImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemChatMessageListImage) {
    this.rootView = rootView;
    this.ivItemChatMessageListImage = ivItemChatMessageListImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatMessageListLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemChatMessageListLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is the layout's own root rather than parent, which
    // the cast in bind needs.
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_left_image, parent, false);
    // If attachToParent is true with a null parent, this fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListLeftImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.iv_item_chat_message_list_image;
      ImageView ivItemChatMessageListImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageListImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ChatItemChatMessageListLeftImageBinding((ConstraintLayout) rootView,
          ivItemChatMessageListImage);
    }
    // With one lookup, id here is always iv_item_chat_message_list_image, reported by resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
