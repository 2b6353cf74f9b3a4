/*
 * Exposes the views of the star comment list item layout as typed fields, including the avatar,
 * the level text and a feed preview made of an image, a video icon, an image count and content
 * text. inflate loads the layout and hands the root to bind. bind looks up ten children by ID in a
 * fixed order, aborts on the first absent one with a NullPointerException naming it, and otherwise
 * creates the binding. Because the private constructor is called only from bind, every field of an
 * instance is non-null.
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

public final class ChatItemStarCommentListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root view here and in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView avatarVjImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final TextView feedContentText;

  @NonNull
  public final TextView feedImageCountText;

  @NonNull
  public final ImageView feedVideoIcon;

  @NonNull
  public final LevelTextView listLevelText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline titleRightLine;

  /**
   * Arguments arrive in this order from bind. Several share a type, so swapping two of them would
   * still compile but bind the wrong views; keep this list aligned with the call in bind.
   */
  private ChatItemStarCommentListBinding(@NonNull ConstraintLayout rootContainer,
      @NonNull ImageView avatarImage, @NonNull ImageView avatarVjImage,
      @NonNull TextView contentText, @NonNull ImageView feedImage,
      @NonNull TextView feedContentText, @NonNull TextView feedImageCountText,
      @NonNull ImageView feedVideoIcon, @NonNull LevelTextView listLevelText,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull Guideline titleRightLine) {
    this.rootContainer = rootContainer;
    this.avatarImage = avatarImage;
    this.avatarVjImage = avatarVjImage;
    this.contentText = contentText;
    this.feedImage = feedImage;
    this.feedContentText = feedContentText;
    this.feedImageCountText = feedImageCountText;
    this.feedVideoIcon = feedVideoIcon;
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

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ChatItemStarCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater, so parent only provides layout params. bind
   * runs after the optional addView, so the view is already in parent's tree by then when
   * attachToParent is true.
   */
  @NonNull
  public static ChatItemStarCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_star_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemStarCommentListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the block knows which view was
    // missing.
    int id;
    missingId: {
      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // any ID is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.gl_chat_item_star_comment_list_title_right_line;
      Guideline titleRightLine = ViewBindings.findChildViewById(rootView, id);
      if (titleRightLine == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_star_comment_list_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_star_comment_list_avatar_is_vj;
      ImageView avatarVjImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarVjImage == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_star_comment_list_feed_image;
      ImageView feedImage = ViewBindings.findChildViewById(rootView, id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_star_comment_list_feed_video_icon;
      ImageView feedVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoIcon == null) {
        break missingId;
      }

      id = R.id.ltv_chat_item_star_comment_list;
      LevelTextView listLevelText = ViewBindings.findChildViewById(rootView, id);
      if (listLevelText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_star_comment_list_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_star_comment_list_feed_content;
      TextView feedContentText = ViewBindings.findChildViewById(rootView, id);
      if (feedContentText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_star_comment_list_feed_image_count;
      TextView feedImageCountText = ViewBindings.findChildViewById(rootView, id);
      if (feedImageCountText == null) {
        break missingId;
      }

      id = R.id.tv_chat_item_star_comment_list_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups was null.
      return new ChatItemStarCommentListBinding((ConstraintLayout) rootView, avatarImage,
          avatarVjImage, contentText, feedImage, feedContentText, feedImageCountText, feedVideoIcon,
          listLevelText, rootLayout, titleText, titleRightLine);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message.
    // Example: a layout lacking the feed video icon passes the first four checks, breaks at the
    // fifth, and reports iv_chat_item_star_comment_list_feed_video_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
