/*
 * Binds the chat_fragment_chat layout, whose LinearLayout root must contain a ChatLayout with id
 * cl_chat; that single child is exposed as clChat. inflate builds the tree and passes its root to
 * bind, which throws a NullPointerException naming cl_chat if the view is absent.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.views.ChatLayout;

public final class ChatFragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayout clChat;

  private ChatFragmentChatBinding(@NonNull LinearLayout rootView, @NonNull ChatLayout clChat) {
    this.rootView = rootView;
    this.clChat = clChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView does the attaching so bind gets the
    // inflated root, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cl_chat;
      ChatLayout clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type ends in a ClassCastException
      // rather than the missing-view message.
      return new ChatFragmentChatBinding((LinearLayout) rootView, clChat);
    }
    // id still holds R.id.cl_chat here, since it is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
