/*
 * Binds a left-side voice chat row. inflate builds the chat_item_chat_message_list_left_voice
 * layout and hands the root to bind. bind finds the voice image and then the duration text, and
 * throws on the first one that is absent. The holder exposes the root twice, through getRoot and
 * as voiceLayout.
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

public final class ChatItemChatMessageListLeftVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemChatMessageListVoice;

  @NonNull
  public final TextView tvItemChatMessageListVoiceTime;

  /**
   * The same object as rootView, not a separate child, so changes through either reference affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout voiceLayout;

  private ChatItemChatMessageListLeftVoiceBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatItemChatMessageListLeftVoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params, then attaches manually when asked. parent must
   * be non-null if attachToParent is true.
   */
  @NonNull
  public static ChatItemChatMessageListLeftVoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_chat_message_list_left_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatMessageListLeftVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken by cast, not by id lookup, because ViewBindings.findChildViewById
      // searches only below the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout voiceLayout = (ConstraintLayout) rootView;

      id = R.id.iv_item_chat_message_list_voice;
      ImageView ivItemChatMessageListVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageListVoice == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_list_voice_time;
      TextView tvItemChatMessageListVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageListVoiceTime == null) {
        break missingId;
      }

      return new ChatItemChatMessageListLeftVoiceBinding((ConstraintLayout) rootView,
          ivItemChatMessageListVoice, tvItemChatMessageListVoiceTime, voiceLayout);
    }
    // For example, if the image is found but the time text is not, id still holds
    // R.id.tv_item_chat_message_list_voice_time. The message then names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
