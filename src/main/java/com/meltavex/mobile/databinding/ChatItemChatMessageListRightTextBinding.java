/*
 * Binds one right-side text chat row. inflate builds chat_item_chat_message_list_right_text and
 * hands its root to bind. bind looks up the text view and returns a holder pairing it with the
 * root, or throws naming the missing id.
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

public final class ChatItemChatMessageListRightTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.tv_item_chat_message_list_text_context, the same id the left text row uses, so
   * the two layouts must each define it.
   */
  @NonNull
  public final TextView tvItemChatMessageListTextContext;

  private ChatItemChatMessageListRightTextBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatItemChatMessageListRightTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false so it still gets parent's layout params, then
   * added by hand. A true flag requires a non-null parent.
   */
  @NonNull
  public static ChatItemChatMessageListRightTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListRightTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_item_chat_message_list_text_context;
      TextView tvItemChatMessageListTextContext = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListTextContext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after the text
      // view was already found.
      return new ChatItemChatMessageListRightTextBinding((ConstraintLayout) rootView,
          tvItemChatMessageListTextContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
