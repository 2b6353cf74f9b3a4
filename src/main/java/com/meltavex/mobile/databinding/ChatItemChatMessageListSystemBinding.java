/*
 * Binds a system message row that has no child views to look up. bind only wraps the root of
 * chat_item_chat_message_list_system, and getRoot is the sole way into its content.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meltavex.mobile.R;

public final class ChatItemChatMessageListSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChatItemChatMessageListSystemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatMessageListSystemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent still sets layout params, then adds the root
   * manually. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static ChatItemChatMessageListSystemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListSystemBinding bind(@NonNull View rootView) {
    // No ids are checked here, so this null test and the cast below are the only failure paths. A
    // Java caller can pass null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ChatItemChatMessageListSystemBinding((ConstraintLayout) rootView);
  }
}
