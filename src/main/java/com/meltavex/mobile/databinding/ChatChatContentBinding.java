/*
 * Wraps one inflated chat_chat_content view tree and exposes its sixteen required child views as
 * final fields, so callers reach them without repeated id lookups. Callers get an instance from
 * one of the two inflate methods, which build the tree and hand its root to bind. They can also
 * call bind directly on a tree inflated elsewhere. bind looks up each child by id in a fixed order
 * and builds the object only when every lookup succeeds. The first missing view aborts with a
 * NullPointerException naming its resource, and a finished binding holds no state beyond
 * references that never change.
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
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.views.AudioRecordRadioView;
import com.meltavex.mobile.android.lib.chat.views.ChatInputLayout;
import com.meltavex.mobile.android.lib.chat.views.MessageListLayout;

public final class ChatChatContentBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts whatever view it receives to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id arv_chat_layout_voice_radio, whose prefix differs from this
   * field's name.
   */
  @NonNull
  public final AudioRecordRadioView clChatLayoutVoiceRadio;

  @NonNull
  public final ChatInputLayout clChatInputLayout;

  @NonNull
  public final ConstraintLayout clChatLayoutVoiceTip;

  /**
   * Group helpers are looked up like any other child, so each Group needs its id in the layout or
   * bind fails on it.
   */
  @NonNull
  public final Group gpChatLayoutVoiceTipCancelRecord;

  @NonNull
  public final Group gpChatLayoutVoiceTipRecord;

  @NonNull
  public final ImageView ivChatLayoutVoiceTipCancelRecord;

  @NonNull
  public final ImageView ivChatLayoutVoiceTipTopIcon;

  @NonNull
  public final ImageView ivChatLeftBack;

  @NonNull
  public final ImageView ivChatRightMore;

  @NonNull
  public final MessageListLayout mlChatLayoutList;

  @NonNull
  public final SwipeRefreshLayout srlChatListRefresh;

  @NonNull
  public final TextView tvChatLayoutVoiceTipBottomRecordTip;

  @NonNull
  public final TextView tvChatLayoutVoiceTipCancelRecordTip;

  @NonNull
  public final TextView tvChatLayoutVoiceTipDuration;

  /**
   * Filled from the view with id tv_chat_right_add_or_delete_black.
   */
  @NonNull
  public final TextView tvChatRightAdd;

  @NonNull
  public final TextView tvChatTitle;

  private ChatChatContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AudioRecordRadioView clChatLayoutVoiceRadio,
      @NonNull ChatInputLayout clChatInputLayout,
      @NonNull ConstraintLayout clChatLayoutVoiceTip,
      @NonNull Group gpChatLayoutVoiceTipCancelRecord,
      @NonNull Group gpChatLayoutVoiceTipRecord, @NonNull ImageView ivChatLayoutVoiceTipCancelRecord,
      @NonNull ImageView ivChatLayoutVoiceTipTopIcon, @NonNull ImageView ivChatLeftBack,
      @NonNull ImageView ivChatRightMore, @NonNull MessageListLayout mlChatLayoutList,
      @NonNull SwipeRefreshLayout srlChatListRefresh,
      @NonNull TextView tvChatLayoutVoiceTipBottomRecordTip,
      @NonNull TextView tvChatLayoutVoiceTipCancelRecordTip,
      @NonNull TextView tvChatLayoutVoiceTipDuration, @NonNull TextView tvChatRightAdd,
      @NonNull TextView tvChatTitle) {
    this.rootView = rootView;
    this.clChatLayoutVoiceRadio = clChatLayoutVoiceRadio;
    this.clChatInputLayout = clChatInputLayout;
    this.clChatLayoutVoiceTip = clChatLayoutVoiceTip;
    this.gpChatLayoutVoiceTipCancelRecord = gpChatLayoutVoiceTipCancelRecord;
    this.gpChatLayoutVoiceTipRecord = gpChatLayoutVoiceTipRecord;
    this.ivChatLayoutVoiceTipCancelRecord = ivChatLayoutVoiceTipCancelRecord;
    this.ivChatLayoutVoiceTipTopIcon = ivChatLayoutVoiceTipTopIcon;
    this.ivChatLeftBack = ivChatLeftBack;
    this.ivChatRightMore = ivChatRightMore;
    this.mlChatLayoutList = mlChatLayoutList;
    this.srlChatListRefresh = srlChatListRefresh;
    this.tvChatLayoutVoiceTipBottomRecordTip = tvChatLayoutVoiceTipBottomRecordTip;
    this.tvChatLayoutVoiceTipCancelRecordTip = tvChatLayoutVoiceTipCancelRecordTip;
    this.tvChatLayoutVoiceTipDuration = tvChatLayoutVoiceTipDuration;
    this.tvChatRightAdd = tvChatRightAdd;
    this.tvChatTitle = tvChatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ChatChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent may be null and only shapes the root's layout params.
   */
  @NonNull
  public static ChatChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // without adding the view. An attaching inflate would return parent instead of the inflated
    // root, so attaching is done by hand below and bind always receives the root itself.
    View root = inflater.inflate(R.layout.chat_chat_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated from chat_chat_content by any means; ViewBindings.findChildViewById
   * searches the root's descendants, so the root view's own id is never matched.
   */
  @NonNull
  public static ChatChatContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. If both
      // the voice radio view and the title are missing, the message names
      // arv_chat_layout_voice_radio, because the first failure breaks out and later ids are never
      // checked.
      id = R.id.arv_chat_layout_voice_radio;
      AudioRecordRadioView clChatLayoutVoiceRadio = ViewBindings.findChildViewById(rootView, id);
      if (clChatLayoutVoiceRadio == null) {
        break missingId;
      }

      id = R.id.cl_chat_input_layout;
      ChatInputLayout clChatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clChatInputLayout == null) {
        break missingId;
      }

      id = R.id.cl_chat_layout_voice_tip;
      ConstraintLayout clChatLayoutVoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (clChatLayoutVoiceTip == null) {
        break missingId;
      }

      id = R.id.gp_chat_layout_voice_tip_cancel_record;
      Group gpChatLayoutVoiceTipCancelRecord = ViewBindings.findChildViewById(rootView, id);
      if (gpChatLayoutVoiceTipCancelRecord == null) {
        break missingId;
      }

      id = R.id.gp_chat_layout_voice_tip_record;
      Group gpChatLayoutVoiceTipRecord = ViewBindings.findChildViewById(rootView, id);
      if (gpChatLayoutVoiceTipRecord == null) {
        break missingId;
      }

      id = R.id.iv_chat_layout_voice_tip_cancel_record;
      ImageView ivChatLayoutVoiceTipCancelRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivChatLayoutVoiceTipCancelRecord == null) {
        break missingId;
      }

      id = R.id.iv_chat_layout_voice_tip_top_icon;
      ImageView ivChatLayoutVoiceTipTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatLayoutVoiceTipTopIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat_left_back;
      ImageView ivChatLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChatLeftBack == null) {
        break missingId;
      }

      id = R.id.iv_chat_right_more;
      ImageView ivChatRightMore = ViewBindings.findChildViewById(rootView, id);
      if (ivChatRightMore == null) {
        break missingId;
      }

      id = R.id.ml_chat_layout_list;
      MessageListLayout mlChatLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (mlChatLayoutList == null) {
        break missingId;
      }

      id = R.id.srl_chat_list_refresh;
      SwipeRefreshLayout srlChatListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlChatListRefresh == null) {
        break missingId;
      }

      id = R.id.tv_chat_layout_voice_tip_bottom_record_tip;
      TextView tvChatLayoutVoiceTipBottomRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLayoutVoiceTipBottomRecordTip == null) {
        break missingId;
      }

      id = R.id.tv_chat_layout_voice_tip_cancel_record_tip;
      TextView tvChatLayoutVoiceTipCancelRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLayoutVoiceTipCancelRecordTip == null) {
        break missingId;
      }

      id = R.id.tv_chat_layout_voice_tip_duration;
      TextView tvChatLayoutVoiceTipDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLayoutVoiceTipDuration == null) {
        break missingId;
      }

      id = R.id.tv_chat_right_add_or_delete_black;
      TextView tvChatRightAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRightAdd == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their view; the cast fixes ConstraintLayout as
      // the required root type.
      return new ChatChatContentBinding((ConstraintLayout) rootView,
          clChatLayoutVoiceRadio, clChatInputLayout, clChatLayoutVoiceTip,
          gpChatLayoutVoiceTipCancelRecord, gpChatLayoutVoiceTipRecord,
          ivChatLayoutVoiceTipCancelRecord, ivChatLayoutVoiceTipTopIcon, ivChatLeftBack,
          ivChatRightMore, mlChatLayoutList, srlChatListRefresh, tvChatLayoutVoiceTipBottomRecordTip,
          tvChatLayoutVoiceTipCancelRecordTip, tvChatLayoutVoiceTipDuration, tvChatRightAdd,
          tvChatTitle);
    }
    // Runs only after a break, when id still holds the id of the failed lookup; getResourceName
    // turns it into the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
