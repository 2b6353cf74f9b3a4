/*
 * Binds one left-side text chat row. inflate builds the chat_item_chat_message_list_left_text
 * layout and passes its root to bind. bind finds the single text view and wraps it with the root
 * in an immutable holder, or throws if the view is absent.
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

public final class ChatItemChatMessageListLeftTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.tv_item_chat_message_list_text_context among the root's descendants; bind never
   * builds a holder with this field null.
   */
  @NonNull
  public final TextView tvItemChatMessageListTextContext;

  private ChatItemChatMessageListLeftTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemChatMessageListTextContext) {
    this.rootView = rootView;
    this.tvItemChatMessageListTextContext = tvItemChatMessageListTextContext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatMessageListLeftTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the root still takes layout params from parent, then
   * adds it by hand. parent must be non-null whenever attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ChatItemChatMessageListLeftTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_left_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListLeftTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_chat_message_list_text_context;
      TextView tvItemChatMessageListTextContext = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListTextContext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ChatItemChatMessageListLeftTextBinding((ConstraintLayout) rootView,
          tvItemChatMessageListTextContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
