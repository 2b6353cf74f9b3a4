/*
 * Binds a right-side image message view whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate builds chat_item_chat_message_list_right_image and passes the root to
 * bind. bind resolves the single ImageView and pairs it with the root, or throws naming the
 * missing id.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.R;

public final class ChatItemChatMessageListRightImageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type with no further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemChatMessageListImage;

  private ChatItemChatMessageListRightImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemChatMessageListImage) {
    this.rootView = rootView;
    this.ivItemChatMessageListImage = ivItemChatMessageListImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatMessageListRightImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent can still supply layout params, then attaches manually. A
   * null parent with attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static ChatItemChatMessageListRightImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_right_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListRightImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_chat_message_list_image;
      ImageView ivItemChatMessageListImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageListImage == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChatItemChatMessageListRightImageBinding((LinearLayout) rootView,
          ivItemChatMessageListImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
