/*
 * Binds the custom system text layout: a ConstraintLayout root with one required TextView. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and call bind.
 * bind looks the text view up, then returns the holder or throws naming the missing id.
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

public final class ChatItemChatMessageListCustomSystemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemChatMessageListCustomSystemText;

  private ChatItemChatMessageListCustomSystemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemChatMessageListCustomSystemText) {
    this.rootView = rootView;
    this.tvItemChatMessageListCustomSystemText = tvItemChatMessageListCustomSystemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatMessageListCustomSystemTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout params of the root are not applied by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemChatMessageListCustomSystemTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is the layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_custom_system_text, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListCustomSystemTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.tv_item_chat_message_list_custom_system_text;
      TextView tvItemChatMessageListCustomSystemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListCustomSystemText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ChatItemChatMessageListCustomSystemTextBinding((ConstraintLayout) rootView,
          tvItemChatMessageListCustomSystemText);
    }
    // With a single lookup, id can only be tv_item_chat_message_list_custom_system_text here,
    // shown by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
