/*
 * Holds typed references to the views of the chat session list item layout, so callers reach each
 * child without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root to bind directly.
 * bind looks up thirteen child views by ID under the root. It stops at the first one that is
 * absent and throws with that ID's resource name; otherwise it builds the binding through the
 * private constructor. All fields are final and set once, so an instance keeps pointing at the
 * views found at bind time.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.meltavex.mobile.R;

public final class ChatItemChatSessionListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The same object is also published as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView avatarVjImage;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView contentText;

  /**
   * A ConstraintLayout Group, so a visibility change made on it carries over to the views it
   * references.
   */
  @NonNull
  public final Group deleteGroup;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final View deleteBackground;

  @NonNull
  public final LevelTextView listLevelText;

  /**
   * Same instance as rootContainer: bind casts rootView once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titleLogoImage;

  @NonNull
  public final Guideline titleRightLine;

  @NonNull
  public final TextView unreadCountText;

  /**
   * Private, so instances come only from bind, which has already ensured every argument is
   * non-null; nothing is checked again here.
   */
  private ChatItemChatSessionListBinding(@NonNull ConstraintLayout rootContainer,
      @NonNull ImageView avatarImage, @NonNull ImageView avatarVjImage, @NonNull TextView chatText,
      @NonNull TextView contentText, @NonNull Group deleteGroup, @NonNull ImageView deleteImage,
      @NonNull View deleteBackground, @NonNull LevelTextView listLevelText,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull ImageView titleLogoImage, @NonNull Guideline titleRightLine,
      @NonNull TextView unreadCountText) {
    this.rootContainer = rootContainer;
    this.avatarImage = avatarImage;
    this.avatarVjImage = avatarVjImage;
    this.chatText = chatText;
    this.contentText = contentText;
    this.deleteGroup = deleteGroup;
    this.deleteImage = deleteImage;
    this.deleteBackground = deleteBackground;
    this.listLevelText = listLevelText;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.titleLogoImage = titleLogoImage;
    this.titleRightLine = titleRightLine;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static ChatItemChatSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false, so parent only supplies layout params, then adds
   * the view itself when asked. A true flag therefore needs a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static ChatItemChatSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_chat_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatSessionListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried when a break leaves
    // the block; each step sets it before its lookup for this reason.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.gl_chat_item_session_list_title_right_line;
      Guideline titleRightLine = ViewBindings.findChildViewById(rootView, id);
      if (titleRightLine == null) {
        break missingId;
      }

      id = R.id.gp_chat_item_session_list_delete;
      Group deleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_session_list_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_session_list_avatar_is_vj;
      ImageView avatarVjImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarVjImage == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_session_list_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_session_list_title_logo;
      ImageView titleLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (titleLogoImage == null) {
        break missingId;
      }

      id = R.id.ltv_chat_item_session_list;
      LevelTextView listLevelText = ViewBindings.findChildViewById(rootView, id);
      if (listLevelText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_session_list_chat;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_session_list_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_session_list_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_session_list_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_session_list_unread_count;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      id = R.id.v_chat_item_session_list_delete_bg;
      View deleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (deleteBackground == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ChatItemChatSessionListBinding((ConstraintLayout) rootView, avatarImage,
          avatarVjImage, chatText, contentText, deleteGroup, deleteImage, deleteBackground,
          listLevelText, rootLayout, timeText, titleText, titleLogoImage, titleRightLine,
          unreadCountText);
    }
    // Runs only after a break. Example: if the delete group is absent, id still equals
    // R.id.gp_chat_item_session_list_delete, so the message names that view. Lookups after it are
    // never tried, so only the first absent view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
