/*
 * Binds the chat_fragment_list layout: a RelativeLayout root holding a RefreshRecyclerView and a
 * ConstraintLayout with an ImageView and two TextViews, all exposed as final fields. inflate
 * builds the tree and passes its root to bind, which checks five ids in a fixed order. The object
 * is constructed only when all five views are found. Otherwise the first absent id is reported in
 * a NullPointerException.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltavex.mobile.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ChatFragmentListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to RelativeLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clChatListFragmentEmpty;

  @NonNull
  public final ImageView ivChatListFragmentEmptyTopLogo;

  @NonNull
  public final RefreshRecyclerView rvListChat;

  @NonNull
  public final TextView tvChatListFragmentEmptyTipJump;

  @NonNull
  public final TextView tvChatListFragmentEmptyTipMsg;

  private ChatFragmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clChatListFragmentEmpty,
      @NonNull ImageView ivChatListFragmentEmptyTopLogo,
      @NonNull RefreshRecyclerView rvListChat, @NonNull TextView tvChatListFragmentEmptyTipJump,
      @NonNull TextView tvChatListFragmentEmptyTipMsg) {
    this.rootView = rootView;
    this.clChatListFragmentEmpty = clChatListFragmentEmpty;
    this.ivChatListFragmentEmptyTopLogo = ivChatListFragmentEmptyTopLogo;
    this.rvListChat = rvListChat;
    this.tvChatListFragmentEmptyTipJump = tvChatListFragmentEmptyTipJump;
    this.tvChatListFragmentEmptyTipMsg = tvChatListFragmentEmptyTipMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand so bind gets the root rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // If several views are absent only the first in this order is reported: for example, with
      // rv_list_chat and tv_chat_list_fragment_empty_tip_msg both missing, the message names
      // rv_list_chat.
      id = R.id.cl_chat_list_fragment_empty;
      ConstraintLayout clChatListFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clChatListFragmentEmpty == null) {
        break missingId;
      }

      id = R.id.iv_chat_list_fragment_empty_top_logo;
      ImageView ivChatListFragmentEmptyTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChatListFragmentEmptyTopLogo == null) {
        break missingId;
      }

      id = R.id.rv_list_chat;
      RefreshRecyclerView rvListChat = ViewBindings.findChildViewById(rootView, id);
      if (rvListChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_list_fragment_empty_tip_jump;
      TextView tvChatListFragmentEmptyTipJump = ViewBindings.findChildViewById(rootView, id);
      if (tvChatListFragmentEmptyTipJump == null) {
        break missingId;
      }

      id = R.id.tv_chat_list_fragment_empty_tip_msg;
      TextView tvChatListFragmentEmptyTipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatListFragmentEmptyTipMsg == null) {
        break missingId;
      }

      // Reached only when all five lookups found their view; a root other than RelativeLayout
      // throws ClassCastException here.
      return new ChatFragmentListBinding((RelativeLayout) rootView, clChatListFragmentEmpty,
          ivChatListFragmentEmptyTopLogo, rvListChat, tvChatListFragmentEmptyTipJump,
          tvChatListFragmentEmptyTipMsg);
    }
    // id still holds the id of the failed lookup, and getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
