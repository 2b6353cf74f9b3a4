/*
 * Wraps the chat list click popup layout, whose only bound child is the delete text view. inflate
 * loads the layout and passes its root to bind, which throws a NullPointerException naming the ID
 * when that view is absent.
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

public final class ChatPopupChatListClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootContainer;

  @NonNull
  public final TextView deleteText;

  private ChatPopupChatListClickBinding(@NonNull ConstraintLayout rootContainer,
      @NonNull TextView deleteText) {
    this.rootContainer = rootContainer;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static ChatPopupChatListClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called on parent when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ChatPopupChatListClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_popup_chat_list_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopupChatListClickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the list item bindings in this package, the root is cast only after this lookup. A
      // root that has the view but is not a ConstraintLayout therefore fails with
      // ClassCastException at the return.
      id = R.id.tv_popup_chat_list_click_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      return new ChatPopupChatListClickBinding((ConstraintLayout) rootView, deleteText);
    }
    // Reached only by the break, when id still holds the delete text ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
