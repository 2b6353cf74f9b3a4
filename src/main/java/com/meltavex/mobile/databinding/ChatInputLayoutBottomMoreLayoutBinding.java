/*
 * Binds the chat_input_layout_bottom_more_layout resource, whose ConstraintLayout root holds one
 * required TextView. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind either builds the holder or throws, naming the missing
 * id.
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

public final class ChatInputLayoutBottomMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChatInputLayoutMoreImage;

  private ChatInputLayoutBottomMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChatInputLayoutMoreImage) {
    this.rootView = rootView;
    this.tvChatInputLayoutMoreImage = tvChatInputLayoutMoreImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputLayoutBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputLayoutBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is the layout's own ConstraintLayout rather than
    // parent.
    View root = inflater.inflate(R.layout.chat_input_layout_bottom_more_layout, parent, false);
    // If attachToParent is true with a null parent, this fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputLayoutBottomMoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.tv_chat_input_layout_more_image;
      TextView tvChatInputLayoutMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatInputLayoutMoreImage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ChatInputLayoutBottomMoreLayoutBinding((ConstraintLayout) rootView,
          tvChatInputLayoutMoreImage);
    }
    // Only one lookup exists, so id here is always tv_chat_input_layout_more_image, turned into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
