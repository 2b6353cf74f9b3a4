/*
 * Wraps the item_feed_detail_commen tree, a RelativeLayout root with thirteen required
 * descendants, in one object whose fields are all final. The children are two LinearLayouts, a
 * FrameLayout, a reply RecyclerView, an ImageView, five TextViews, a divider View, and views of
 * the custom CircleImageView and LevelTextView types. Both inflate overloads end in bind, which
 * resolves the children in a fixed order. It either returns a complete binding or throws naming
 * the first id it could not find.
 */
package com.meltavex.mobile.android.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.CircleImageView;
import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.meltavex.mobile.android.feed.R;

public final class ItemFeedDetailCommenBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so binding a tree whose root is another ViewGroup fails at
   * the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final FrameLayout flCommentHeadLayout;

  @NonNull
  public final ImageView ivFeedCommentDetailVj;

  @NonNull
  public final CircleImageView ivFeedDetailCommentHead;

  @NonNull
  public final LevelTextView ltvFeedDetailCommentUserLevel;

  @NonNull
  public final LinearLayout replyCommentLayout;

  /**
   * Nothing in this class sets an adapter or layout manager on it; it is only located.
   */
  @NonNull
  public final RecyclerView rvReplyComment;

  @NonNull
  public final TextView tvFeedDetailAuthorIcon;

  @NonNull
  public final TextView tvFeedDetailCommentRightTime;

  @NonNull
  public final TextView tvFeedDetailContent;

  @NonNull
  public final TextView tvFeedDetailMoreComment;

  @NonNull
  public final TextView tvFeedDetailName;

  @NonNull
  public final View viewFeedDetailCommentDivision;

  /**
   * Private and unchecked; only bind calls it, with views it has already found.
   */
  private ItemFeedDetailCommenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull FrameLayout flCommentHeadLayout,
      @NonNull ImageView ivFeedCommentDetailVj, @NonNull CircleImageView ivFeedDetailCommentHead,
      @NonNull LevelTextView ltvFeedDetailCommentUserLevel, @NonNull LinearLayout replyCommentLayout,
      @NonNull RecyclerView rvReplyComment, @NonNull TextView tvFeedDetailAuthorIcon,
      @NonNull TextView tvFeedDetailCommentRightTime, @NonNull TextView tvFeedDetailContent,
      @NonNull TextView tvFeedDetailMoreComment, @NonNull TextView tvFeedDetailName,
      @NonNull View viewFeedDetailCommentDivision) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.flCommentHeadLayout = flCommentHeadLayout;
    this.ivFeedCommentDetailVj = ivFeedCommentDetailVj;
    this.ivFeedDetailCommentHead = ivFeedDetailCommentHead;
    this.ltvFeedDetailCommentUserLevel = ltvFeedDetailCommentUserLevel;
    this.replyCommentLayout = replyCommentLayout;
    this.rvReplyComment = rvReplyComment;
    this.tvFeedDetailAuthorIcon = tvFeedDetailAuthorIcon;
    this.tvFeedDetailCommentRightTime = tvFeedDetailCommentRightTime;
    this.tvFeedDetailContent = tvFeedDetailContent;
    this.tvFeedDetailMoreComment = tvFeedDetailMoreComment;
    this.tvFeedDetailName = tvFeedDetailName;
    this.viewFeedDetailCommentDivision = viewFeedDetailCommentDivision;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedDetailCommenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedDetailCommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root for bind; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_feed_detail_commen, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedDetailCommenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // comment_layout, fl_comment_head_layout, reply_comment_layout and rv_reply_comment are the
      // same ids ItemFeedCommentListBinding uses. Each search is confined to the given root, so
      // bindings of both layouts can coexist.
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

      id = R.id.iv_feed_comment_detail_vj;
      ImageView ivFeedCommentDetailVj = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedCommentDetailVj == null) {
        break missingId;
      }

      id = R.id.iv_feed_detail_comment_head;
      CircleImageView ivFeedDetailCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedDetailCommentHead == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so a missing level view hides any later missing view from
      // the message.
      id = R.id.ltv_feed_detail_comment_user_level;
      LevelTextView ltvFeedDetailCommentUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ltvFeedDetailCommentUserLevel == null) {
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

      id = R.id.tv_feed_detail_author_icon;
      TextView tvFeedDetailAuthorIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDetailAuthorIcon == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_comment_right_time;
      TextView tvFeedDetailCommentRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDetailCommentRightTime == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_content;
      TextView tvFeedDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_more_comment;
      TextView tvFeedDetailMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDetailMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_feed_detail_name;
      TextView tvFeedDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDetailName == null) {
        break missingId;
      }

      id = R.id.view_feed_detail_comment_division;
      View viewFeedDetailCommentDivision = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedDetailCommentDivision == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ItemFeedDetailCommenBinding((RelativeLayout) rootView, commentLayout,
          flCommentHeadLayout, ivFeedCommentDetailVj, ivFeedDetailCommentHead,
          ltvFeedDetailCommentUserLevel, replyCommentLayout, rvReplyComment, tvFeedDetailAuthorIcon,
          tvFeedDetailCommentRightTime, tvFeedDetailContent, tvFeedDetailMoreComment,
          tvFeedDetailName, viewFeedDetailCommentDivision);
    }
    // Traced: if the first six views exist but rv_reply_comment does not, id is
    // R.id.rv_reply_comment and the message ends with id/rv_reply_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
