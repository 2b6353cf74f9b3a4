/*
 * Renders comments in a RecyclerView, where each row can host a nested CommentAdapter for that
 * comment's replies. The top-level adapter is built from a plain list; the nested one is built
 * from a parent comment and inflates compact rows with a smaller avatar and a blank badge.
 * CommentViewHolder.bind fills the row content, then the reply section, creating the nested
 * adapter once per holder and reusing it when the holder is rebound. Reply and content events flow
 * up through OnCommentEventListener, with each nested adapter forwarding to its parent row's
 * listener.
 */
package com.meltavex.mobile.android.feed.adapters;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.listeners.CommonCallback;
import com.obvadex.renren.android.lib.base.utils.CustomLinkMovementMethod;
import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.base.utils.RichTextParser;
import com.obvadex.renren.android.lib.base.utils.TextViewClickableSpan;
import com.obvadex.renren.android.lib.base.utils.TimeUtils;
import com.meltavex.mobile.android.feed.beans.CommentItemBean;
import com.meltavex.mobile.android.feed.databinding.ItemFeedCommentListBinding;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.List;

/**
 * 评论列表适配器
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * May be null, in which case getItemCount reports 0; setComments replaces it.
     */
    private List<CommentItemBean> comments;
    /**
     * Set only by the nested-adapter constructor; onCreateViewHolder checks it to switch to the
     * compact reply layout.
     */
    private CommentItemBean headerComment;
    /**
     * May be null; the reply click handler and the nested forwarding listener check for null
     * before calling it.
     */
    private OnCommentEventListener eventListener;

    public CommentAdapter(Activity activity, List<CommentItemBean> comments) {
        this.activity = activity;
        this.comments = comments;
    }

    public void setComments(List<CommentItemBean> comments) {
        this.comments = comments;
        // Redraws every row; the holder also calls this on each rebind to point a reused nested
        // adapter at new replies.
        notifyDataSetChanged();
    }

    public CommentAdapter(Activity activity, CommentItemBean headerComment) {
        this.activity = activity;
        this.headerComment = headerComment;
        // Starts with the parent's replies; bindReplies later calls setComments with the bound
        // comment's replies.
        this.comments = headerComment.getReplies();
    }

    public void setEventListener(OnCommentEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row is a CommentViewHolder and no other view type exists, so the cast holds.
        CommentAdapter.CommentViewHolder viewHolder = (CommentViewHolder) holder;
        CommentItemBean comment = comments.get(position);
        viewHolder.bind(activity, position, comment, eventListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemFeedCommentListBinding binding = ItemFeedCommentListBinding.inflate(inflater);
        // Compact reply rows: 18dp avatar, 5dp right padding after it, and the badge image set to
        // a transparent colour.
        if (headerComment != null) {
            ViewGroup.LayoutParams lp = binding.ivFeedCommentHead.getLayoutParams();
            lp.width = lp.height = ObvaDexDimensionUtilsKt.dp2px(18);
            binding.ivFeedCommentHead.setLayoutParams(lp);
            binding.flCommentHeadLayout.setPadding(0, 0, ObvaDexDimensionUtilsKt.dp2px(5), 0);
            binding.ivFeedCommentVj.setImageResource(R.color.transparent);
        }
        // Inflated without a parent, so the layout params are set by hand.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CommentViewHolder(binding);
    }

    public interface OnCommentEventListener {

        // 选择一条评论
        void onContentClick(CommentItemBean comment);

        // 触发一次回复
        void onReplyAction(CommentItemBean comment);

    }

    /**
     * Holds one row's binding and, once replies are shown, its own nested adapter, which stays
     * with the holder across rebinds.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public ItemFeedCommentListBinding binding;
        private CommentAdapter nestedAdapter;

        public CommentViewHolder(ItemFeedCommentListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindContent(Activity activity, CommentItemBean comment, OnCommentEventListener listener) {
            // Long-press on the row, avatar or text opens the comment's action menu; returning
            // false leaves the event unconsumed.
            View.OnLongClickListener longClick = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    comment.showActionMenu(activity, listener);
                    return false;
                }
            };
            // A tap starts a reply only when a listener is set and isPublisherSelf() is false for
            // this comment.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && !comment.isPublisherSelf()) {
                        listener.onReplyAction(comment);
                    }
                }
            };
            binding.getRoot().setOnLongClickListener(longClick);
            binding.commentLayout.setOnClickListener(clickListener);
            binding.textName.setText(comment.getPublisher().name);
            // The right-hand time label is formatted by TimeUtils from comment.replyCount.
            binding.tvCommentRightTime.setText(TimeUtils.getInstance().formatTime(comment.replyCount));
            String content = comment.getContent().text;
            if (!TextUtils.isEmpty(content)) {
                binding.textContent.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannable = RichTextParser.getInstance().commonParse(activity, content);
                // One clickable span covers the whole parsed text and calls the same reply
                // handler, so tapping the text acts like tapping the comment; the transparent
                // highlight set next hides the tap colour.
                spannable.setSpan(new TextViewClickableSpan(0, clickListener), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.textContent.setText(spannable);
                binding.textContent.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
                binding.textContent.setMovementMethod(CustomLinkMovementMethod.getInstance());
                binding.textContent.setOnLongClickListener(longClick);
            } else {
                binding.textContent.setVisibility(View.GONE);
            }
            GlideBuild.create().setImageView(binding.ivFeedCommentHead).setUrl(comment.getPublisher().headUrl)
                    .setDefaultRes(R.drawable.icon_common_default_head).request();
            binding.ivFeedCommentVj.setVisibility(comment.getPublisher().isVj ? View.VISIBLE : View.GONE);
            // The level comes from vjLevel for VJ publishers, else userLevel; e.g. userLevel 0
            // hides the level view, vjLevel 3 shows it in VJ style.
            int level = comment.getPublisher().isVj ? comment.getPublisher().vjLevel : comment.getPublisher().userLevel;
            if (level > 0) {
                binding.ltvFeedCommentItemUser.setVisibility(View.VISIBLE);
                binding.ltvFeedCommentItemUser.setLevel(comment.getPublisher().isVj, level);
            } else {
                binding.ltvFeedCommentItemUser.setVisibility(View.GONE);
            }
            View.OnClickListener jumpListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProviderUtils.getInstance()
                            .mJumpActivityProvider.jumpPersonInfoActivity(activity, String.valueOf(comment.getPublisher().userId));
                }
            };
            binding.textName.setOnClickListener(jumpListener);
            binding.ivFeedCommentHead.setOnClickListener(jumpListener);
            binding.ivFeedCommentHead.setOnLongClickListener(longClick);
            // Rows whose timestamp is positive hide the divider view.
            if (comment.timestamp > 0L) {
                binding.viewCommentDivision.setVisibility(View.GONE);
            }
        }

        private void bindReplies(Activity activity, CommentItemBean comment, OnCommentEventListener listener) {
            // With no replies the section is hidden and the method returns before any nested
            // adapter is created.
            if (ListUtils.isEmpty(comment.getReplies())) {
                binding.replyCommentLayout.setVisibility(View.GONE);
                return;
            }
            binding.replyCommentLayout.setVisibility(View.VISIBLE);
            initReplyAdapter(activity, comment, listener);
            nestedAdapter.setComments(comment.getReplies());
            // A fresh forwarding listener is set on every bind, so a reused holder passes child
            // events to the listener of the row now bound, never an earlier one.
            nestedAdapter.setEventListener(new OnCommentEventListener() {
                @Override
                public void onContentClick(CommentItemBean child) {
                    if (listener != null) {
                        listener.onContentClick(child);
                    }
                }

                @Override
                public void onReplyAction(CommentItemBean child) {
                    if (listener != null) {
                        listener.onReplyAction(child);
                    }
                }
            });
            // "More" applies only when level exceeds 2 and fewer replies are held than level; e.g.
            // level 5 with 2 replies shows it unless already expanded, while level 2 never does.
            if (comment.level > 2 && comment.getReplies().size() < comment.level) {
                binding.tvMoreComment.setVisibility(!comment.expanded ? View.VISIBLE : View.GONE);
                binding.tvMoreComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        comment.loadReplies(new CommonCallback<Boolean>() {
                            @Override
                            public void callback(Boolean isExpanded) {
                                // The nested list is redrawn whatever the outcome; expanded is
                                // stored on the comment so a later rebind keeps the button hidden
                                // once loading reported true.
                                nestedAdapter.notifyDataSetChanged();
                                comment.expanded = isExpanded;
                                if (isExpanded) {
                                    binding.tvMoreComment.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                });
            } else {
                binding.tvMoreComment.setVisibility(View.GONE);
            }
        }

        public void bind(Activity activity, int position, CommentItemBean comment, OnCommentEventListener listener) {
            bindContent(activity, comment, listener);
            bindReplies(activity, comment, listener);
        }

        /**
         * Layout manager, scrolling and focus settings are applied only once, together with the
         * adapter; bind ignores the returned adapter and uses the field.
         */
        private CommentAdapter initReplyAdapter(Activity activity, CommentItemBean headerComment, OnCommentEventListener listener) {
            if (nestedAdapter == null) {
                nestedAdapter = new CommentAdapter(activity, headerComment);
                binding.rvReplyComment.setLayoutManager(new LinearLayoutManager(activity));
                // Nested scrolling is turned off so the reply list does not scroll on its own
                // inside the outer comment list.
                binding.rvReplyComment.setNestedScrollingEnabled(false);
                binding.rvReplyComment.requestDisallowInterceptTouchEvent(false);
                binding.rvReplyComment.setFocusableInTouchMode(false);
                binding.rvReplyComment.setAdapter(nestedAdapter);
            }
            return nestedAdapter;
        }
    }

}
