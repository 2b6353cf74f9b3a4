/*
 * Binds a right-side voice chat row. inflate builds chat_item_chat_message_list_right_voice and
 * hands the root to bind. bind resolves the voice image and the duration text in that order and
 * throws at the first one missing. The root is exposed both through getRoot and as voiceLayout,
 * which is the same view object.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.R;

public final class ChatItemChatMessageListRightVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemChatMessageListVoice;

  @NonNull
  public final TextView tvItemChatMessageListVoiceTime;

  /**
   * Not looked up by id: it holds the root itself, so it and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout voiceLayout;

  private ChatItemChatMessageListRightVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemChatMessageListVoice,
      @NonNull TextView tvItemChatMessageListVoiceTime,
      @NonNull ConstraintLayout voiceLayout) {
    this.rootView = rootView;
    this.ivItemChatMessageListVoice = ivItemChatMessageListVoice;
    this.tvItemChatMessageListVoiceTime = tvItemChatMessageListVoiceTime;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatMessageListRightVoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when not attaching. It is dereferenced only when
   * attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static ChatItemChatMessageListRightVoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_right_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListRightVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by cast because findChildViewById searches only the root's descendants. A root of
      // another type throws ClassCastException before either id is checked.
      ConstraintLayout voiceLayout = (ConstraintLayout) rootView;

      id = R.id.iv_item_chat_message_list_voice;
      ImageView ivItemChatMessageListVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageListVoice == null) {
        break missingId;
      }

      // Reached only after the image was found. If this text is absent, id still holds this
      // resource when the block is left, and the exception names it.
      id = R.id.tv_item_chat_message_list_voice_time;
      TextView tvItemChatMessageListVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListVoiceTime == null) {
        break missingId;
      }

      return new ChatItemChatMessageListRightVoiceBinding((ConstraintLayout) rootView,
          ivItemChatMessageListVoice, tvItemChatMessageListVoiceTime, voiceLayout);
    }
    // The int id is turned into package:type/entry text for the message. An id unknown to these
    // resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
