/*
 * Binds the follow list item layout to typed fields: inflate loads the layout and passes the root
 * to bind, while bind also accepts a root inflated elsewhere. bind checks seven child IDs in a
 * fixed order and throws on the first one missing, so a successfully built instance has every
 * field non-null. rootLayout and the value from getRoot are the same view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.meltavex.mobile.R;

public final class ChatItemFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView avatarVjImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView jumpIndexText;

  @NonNull
  public final LevelTextView listLevelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline titleRightLine;

  /**
   * Only bind calls this, after each view has been found.
   */
  private ChatItemFollowListBinding(@NonNull ConstraintLayout rootContainer,
      @NonNull ImageView avatarImage, @NonNull ImageView avatarVjImage,
      @NonNull TextView contentText, @NonNull TextView jumpIndexText,
      @NonNull LevelTextView listLevelText, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText, @NonNull Guideline titleRightLine) {
    this.rootContainer = rootContainer;
    this.avatarImage = avatarImage;
    this.avatarVjImage = avatarVjImage;
    this.contentText = contentText;
    this.jumpIndexText = jumpIndexText;
    this.listLevelText = listLevelText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.titleRightLine = titleRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static ChatItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the layout's root are not turned into layout
    // params until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so its layout params apply even when the view is not
   * attached. Attaching is done afterwards by addView, which requires parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ChatItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemFollowListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first; breaking out of this labeled block skips the return
    // and leaves that ID for the error message below.
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.gl_chat_item_follow_list_title_right_line;
      Guideline titleRightLine = ViewBindings.findChildViewById(rootView, id);
      if (titleRightLine == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_follow_list_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_follow_list_avatar_is_vj;
      ImageView avatarVjImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarVjImage == null) {
        break missingId;
      }

      id = R.id.ltv_chat_item_follow_list;
      LevelTextView listLevelText = ViewBindings.findChildViewById(rootView, id);
      if (listLevelText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_follow_list_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_follow_list_jump_index;
      TextView jumpIndexText = ViewBindings.findChildViewById(rootView, id);
      if (jumpIndexText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_follow_list_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView is cast again, giving
      // rootContainer the same object as rootLayout.
      return new ChatItemFollowListBinding((ConstraintLayout) rootView, avatarImage, avatarVjImage,
          contentText, jumpIndexText, listLevelText, rootLayout, titleText, titleRightLine);
    }
    // Example: if tv_chat_item_follow_list_jump_index is absent, the five lookups before it pass
    // and id holds its ID. The NullPointerException message ends with that resource's full name,
    // and the title text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
