/*
 * Shows the reply comments under a parent comment as plain TextViews, capped at MAX_VISIBLE_COUNT
 * rows. setComments supplies the list and refreshes; until it is called, the adapter reports no
 * rows. Each row forwards a tap to the listener from createReplyClickListener only when the tap
 * did not come with a text selection.
 */
package com.meltavex.mobile.android.feed.adapters;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.R;
import com.meltavex.mobile.android.feed.beans.CommentItemBean;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.List;

public class ReplyCommentAdapter extends RecyclerView.Adapter<ReplyCommentAdapter.ReplyCommentViewHolder> {

    /**
     * getItemCount never reports more than this, so with 5 replies only the first 2 are bound.
     */
    public static final int MAX_VISIBLE_COUNT = 2;

    private Activity activity;

    private List<CommentItemBean> comments;

    private CommentItemBean parentComment;

    public ReplyCommentAdapter(Activity activity, CommentItemBean parentComment) {
        this.activity = activity;
        this.parentComment = parentComment;
    }

    static class ReplyCommentViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        ReplyCommentViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

    private View.OnClickListener createReplyClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // todo 回复评论
            }
        };
    }

    @Override
    public void onBindViewHolder(ReplyCommentAdapter.ReplyCommentViewHolder holder, int position) {
        CommentItemBean currentComment = comments.get(position);
        SpannableStringBuilder richContent = currentComment.richContent;
        View.OnClickListener replyListener = createReplyClickListener();
        if (richContent != null) {
            richContent.length();
        }
        holder.textView.setText(comments.get(position).getContent().text);
        // getSelectionStart and getSelectionEnd both return -1 when the TextView has no selection,
        // so a tap that ends a text selection is not treated as a reply tap.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有选中文字时才视为点击回复
                if (holder.textView.getSelectionStart() == -1 && holder.textView.getSelectionEnd() == -1) {
                    replyListener.onClick(v);
                }
            }
        });
    }

    @Override
    public ReplyCommentAdapter.ReplyCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code with 14 sp text and a transparent highlight color, so tapped or
        // selected text shows no tinted background. A 5 dp bottom padding provides the gap between
        // replies.
        TextView textView = new TextView(activity);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.c_323232));
        textView.setHighlightColor(ContextCompat.getColor(activity, R.color.transparent));
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = ObvaDexDimensionUtilsKt.dp2px(5);
        textView.setPadding(0, 0, 0, padding);
        return new ReplyCommentAdapter.ReplyCommentViewHolder(textView);
    }

    /**
     * Stores the list reference rather than a copy and redraws all rows. Passing null empties the
     * adapter, since getItemCount treats null as zero.
     */
    public void setComments(CommentItemBean parentComment, List<CommentItemBean> comments) {
        this.comments = comments;
        this.parentComment = parentComment;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Caps the row count: null gives 0, 1 reply gives 1, and 3 or more replies give 2.
        return comments == null ? 0 : comments.size() > MAX_VISIBLE_COUNT ? MAX_VISIBLE_COUNT : comments.size();
    }

}
