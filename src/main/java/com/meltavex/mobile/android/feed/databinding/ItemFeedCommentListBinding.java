/*
 * Wraps the item_feed_comment_list tree, a LinearLayout root with thirteen required descendants,
 * in one object whose fields are all final. The descendants are two nested LinearLayouts, a
 * FrameLayout, an ImageView, a reply RecyclerView, five TextViews, a divider View, and views of
 * the custom CircleImageView and LevelTextView types. Both inflate overloads end in bind, which
 * looks the children up one by one in a fixed order. It either returns a binding with every field
 * set or throws naming the first id that is missing.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.meltavex.mobile.android.feed.R;

public final class ItemFeedCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final FrameLayout flCommentHeadLayout;

  /**
   * bind's generic lookup casts whatever view carries this id to CircleImageView, so a different
   * view type in the layout throws ClassCastException during bind rather than yielding null.
   */
  @NonNull
  public final CircleImageView ivFeedCommentHead;

  @NonNull
  public final ImageView ivFeedCommentVj;

  @NonNull
  public final LevelTextView ltvFeedCommentItemUser;

  @NonNull
  public final LinearLayout replyCommentLayout;

  /**
   * Only located here; nothing in this class gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvReplyComment;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvAuthorIcon;

  @NonNull
  public final TextView tvCommentRightTime;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final View viewCommentDivision;

  /**
   * Private and without checks: bind is the only caller and passes it only views it has already
   * found.
   */
  private ItemFeedCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull FrameLayout flCommentHeadLayout,
      @NonNull CircleImageView ivFeedCommentHead, @NonNull ImageView ivFeedCommentVj,
      @NonNull LevelTextView ltvFeedCommentItemUser, @NonNull LinearLayout replyCommentLayout,
      @NonNull RecyclerView rvReplyComment, @NonNull TextView textContent,
      @NonNull TextView textName, @NonNull TextView tvAuthorIcon,
      @NonNull TextView tvCommentRightTime, @NonNull TextView tvMoreComment,
      @NonNull View viewCommentDivision) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.flCommentHeadLayout = flCommentHeadLayout;
    this.ivFeedCommentHead = ivFeedCommentHead;
    this.ivFeedCommentVj = ivFeedCommentVj;
    this.ltvFeedCommentItemUser = ltvFeedCommentItemUser;
    this.replyCommentLayout = replyCommentLayout;
    this.rvReplyComment = rvReplyComment;
    this.textContent = textContent;
    this.textName = textName;
    this.tvAuthorIcon = tvAuthorIcon;
    this.tvCommentRightTime = tvCommentRightTime;
    this.tvMoreComment = tvMoreComment;
    this.viewCommentDivision = viewCommentDivision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item's own root, which bind requires; parent is still used to
    // build layout params.
    View root = inflater.inflate(R.layout.item_feed_comment_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in this order and stop at the first miss, so when several views are absent
      // only the earliest in this sequence is reported.
      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.fl_comment_head_layout;
      FrameLayout flCommentHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCommentHeadLayout == null) {
        break missingId;
      }

      id = R.id.iv_feed_comment_head;
      CircleImageView ivFeedCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedCommentHead == null) {
        break missingId;
      }

      id = R.id.iv_feed_comment_vj;
      ImageView ivFeedCommentVj = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedCommentVj == null) {
        break missingId;
      }

      id = R.id.ltv_feed_comment_item_user;
      LevelTextView ltvFeedCommentItemUser = ViewBindings.findChildViewById(rootView, id);
      if (ltvFeedCommentItemUser == null) {
        break missingId;
      }

      id = R.id.reply_comment_layout;
      LinearLayout replyCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyCommentLayout == null) {
        break missingId;
      }

      id = R.id.rv_reply_comment;
      RecyclerView rvReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (rvReplyComment == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_author_icon;
      TextView tvAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorIcon == null) {
        break missingId;
      }

      id = R.id.tv_comment_right_time;
      TextView tvCommentRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRightTime == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      id = R.id.view_comment_division;
      View viewCommentDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentDivision == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The root itself must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ItemFeedCommentListBinding((LinearLayout) rootView, commentLayout,
          flCommentHeadLayout, ivFeedCommentHead, ivFeedCommentVj, ltvFeedCommentItemUser,
          replyCommentLayout, rvReplyComment, textContent, textName, tvAuthorIcon,
          tvCommentRightTime, tvMoreComment, viewCommentDivision);
    }
    // Traced: if the first eleven views are found but tv_more_comment is not, id still equals
    // R.id.tv_more_comment and the exception message ends with id/tv_more_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
