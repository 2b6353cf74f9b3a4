/*
 * Binds the chat_fragment_chat_content layout: a ConstraintLayout root holding a TabLayout, a
 * ViewPager2, a RelativeLayout, an ImageView and two TextViews, each exposed as a final field.
 * inflate builds the tree and passes its root to bind. bind looks up the six children by id in a
 * fixed order and constructs the object only when all six are present. A missing child stops the
 * lookups at that point and raises a NullPointerException carrying its resource name. The
 * references are set once in the private constructor and never change afterwards.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meltavex.mobile.R;

public final class ChatFragmentChatContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; a ConstraintLayout because bind casts the incoming root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatIv1;

  @NonNull
  public final RelativeLayout rlChatFragmentListUnOpenNotification;

  @NonNull
  public final TabLayout tbChatContent;

  @NonNull
  public final TextView tvChatContentClearUnreadCount;

  @NonNull
  public final TextView tvIsStart;

  @NonNull
  public final ViewPager2 vpChatContent;

  /**
   * Private so that bind, after its null checks, is the only way to get an instance.
   */
  private ChatFragmentChatContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatIv1,
      @NonNull RelativeLayout rlChatFragmentListUnOpenNotification,
      @NonNull TabLayout tbChatContent, @NonNull TextView tvChatContentClearUnreadCount,
      @NonNull TextView tvIsStart, @NonNull ViewPager2 vpChatContent) {
    this.rootView = rootView;
    this.chatIv1 = chatIv1;
    this.rlChatFragmentListUnOpenNotification = rlChatFragmentListUnOpenNotification;
    this.tbChatContent = tbChatContent;
    this.tvChatContentClearUnreadCount = tvChatContentClearUnreadCount;
    this.tvIsStart = tvIsStart;
    this.vpChatContent = vpChatContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind receives the layout's own root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_fragment_chat_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentChatContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and only the first absent view is reported: if tv_is_start and
      // vp_chat_content are both missing, the message names tv_is_start because it is checked
      // first.
      id = R.id.chat_iv1;
      ImageView chatIv1 = ViewBindings.findChildViewById(rootView, id);
      if (chatIv1 == null) {
        break missingId;
      }

      id = R.id.rl_chat_fragment_list_un_open_notification;
      RelativeLayout rlChatFragmentListUnOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlChatFragmentListUnOpenNotification == null) {
        break missingId;
      }

      id = R.id.tb_chat_content;
      TabLayout tbChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tbChatContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_content_clear_unread_count;
      TextView tvChatContentClearUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContentClearUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_is_start;
      TextView tvIsStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIsStart == null) {
        break missingId;
      }

      id = R.id.vp_chat_content;
      ViewPager2 vpChatContent = ViewBindings.findChildViewById(rootView, id);
      if (vpChatContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new ChatFragmentChatContentBinding((ConstraintLayout) rootView, chatIv1,
          rlChatFragmentListUnOpenNotification, tbChatContent, tvChatContentClearUnreadCount,
          tvIsStart, vpChatContent);
    }
    // id keeps the value of the lookup that broke out, which getResourceName expands into a
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
