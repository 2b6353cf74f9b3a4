/*
 * Binds comment rows for a feed detail screen. Each row shows the publisher's name, avatar,
 * formatted time, rich-text content, VJ badge and level. When a comment has child replies, the row
 * holds a nested list driven by a new instance of this same adapter. Taps on the name or avatar,
 * taps on the content and long presses are forwarded to the OnFeedDetailCommentAdapterCallBack set
 * through setRequiredCallBack, and that callback is handed down to each nested adapter. The "more"
 * button fetches further replies through FeedDetailNetUtils, appends them to the comment's child
 * list and redraws the rows.
 */
package com.meltavex.mobile.android.feed.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.utils.CustomLinkMovementMethod
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.RichTextParser
import com.obvadex.renren.android.lib.base.utils.TextViewClickableSpan
import com.obvadex.renren.android.lib.base.utils.TimeUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanComment
import com.meltavex.mobile.android.feed.beans.FeedDetailCommentListBean
import com.meltavex.mobile.android.feed.databinding.ItemFeedDetailCommenBinding
import com.meltavex.mobile.android.feed.utils.FeedDetailNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 评论adapter
 */
class FeedDetailCommentAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemFeedDetailCommenBinding, FeedDetailBeanComment, FeedDetailCommentAdapter.MyViewHolder>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemFeedDetailCommenBinding {
        return ItemFeedDetailCommenBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        binding: ItemFeedDetailCommenBinding?,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(binding!!)
    }

    /**
     * Every view type maps to the same row layout, so all rows, nested replies included, share one
     * look.
     */
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_feed_detail_commen
    }

    inner class MyViewHolder(binding: ItemFeedDetailCommenBinding?) :
        BaseViewHolder<ItemFeedDetailCommenBinding>(binding) {
        @SuppressLint("NotifyDataSetChanged")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // The cast throws ClassCastException if the base adapter holds anything other than a
            // FeedDetailBeanComment at this position.
            val item = getItem(position) as FeedDetailBeanComment
            val binding = viewBiding
            binding?.tvFeedDetailName?.text = item.publisher.name
            binding?.tvFeedDetailCommentRightTime?.text = TimeUtils.getInstance().formatTime(item.create_time)
            GlideBuild.create().setImageView(binding?.ivFeedDetailCommentHead).setUrl(item.publisher.headUrl)
                .setDefaultRes(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head)
                .request()
            // Shared by the name text and the avatar, so tapping either reports the publisher's
            // userId.
            val headClickListener = View.OnClickListener {
                callBack?.onUserClick(item.publisher.userId)
            }
            val contentClickListener = View.OnClickListener {
                // Replying is suppressed when the publisher's isSelf() check holds; the comment is
                // passed as re-read from the adapter at tap time.
                if (!item.publisher.isSelf()) {
                    callBack?.onReply(getItem(position) as FeedDetailBeanComment)
                }
            }

            // TextUtils.isEmpty is true for null as well as empty text. In that case the content
            // view is hidden and no content tap or long-press handler is installed.
            if (TextUtils.isEmpty(item.comment.text)) {
                binding?.tvFeedDetailContent?.visibility = View.GONE
            } else {
                binding?.tvFeedDetailContent?.visibility = View.VISIBLE
                var spannableBuilder = RichTextParser.getInstance().commonParse(
                    context,
                    item.comment.text
                )
                // One clickable span covers the whole parsed text, from 0 to its length, so a tap
                // anywhere on the content runs the reply listener.
                spannableBuilder.setSpan(
                    TextViewClickableSpan(0, contentClickListener),
                    0, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding?.tvFeedDetailContent?.text = spannableBuilder

                // A transparent highlight keeps the text from being tinted while the span is
                // pressed.
                binding?.tvFeedDetailContent?.highlightColor = ContextCompat.getColor(
                    context,
                    com.obvadex.renren.android.lib.base.R.color.transparent
                )
                // A link-style movement method lets the TextView dispatch touches to the clickable
                // span. Without it, content taps would never reach the reply listener.
                binding?.tvFeedDetailContent?.movementMethod = CustomLinkMovementMethod.getInstance()
                binding?.tvFeedDetailContent?.setOnLongClickListener {
                    callBack?.onCommentLongClick(getItem(position) as FeedDetailBeanComment)
                    // Returning false leaves the long press unconsumed, so the view's default
                    // long-press handling can still run after the callback.
                    false
                }
            }
            binding?.ivFeedCommentDetailVj?.visibility =
                if (item.publisher.isVj) View.VISIBLE else View.GONE
            // VJ publishers show their VJ level with the badge, others their user level. A level of
            // zero or less hides the level view.
            val level = if (item.publisher.isVj) {
                item.publisher.vjLevel
            } else {
                item.publisher.userLevel
            }

            // For example, a non-VJ publisher with userLevel 0 hides the level view, while a VJ
            // with vjLevel 3 shows level 3 in VJ style.
            if (level > 0) {
                binding?.ltvFeedDetailCommentUserLevel?.visibility = View.VISIBLE
                binding?.ltvFeedDetailCommentUserLevel?.setLevel(item.publisher.isVj, level)
            } else {
                binding?.ltvFeedDetailCommentUserLevel?.visibility = View.GONE
            }

            if (item.parent_id > 0) {
                binding?.viewFeedDetailCommentDivision?.visibility = View.GONE
            }

            binding?.tvFeedDetailName?.setOnClickListener(headClickListener)
            binding?.ivFeedDetailCommentHead?.setOnClickListener(headClickListener)
            binding?.ivFeedDetailCommentHead?.setOnLongClickListener {
                callBack?.onCommentLongClick(getItem(position) as FeedDetailBeanComment)
                false
            }
            if (!ListUtils.isEmpty(item.comment_child_list)) {
                binding?.replyCommentLayout?.visibility = View.VISIBLE
                binding?.rvReplyComment?.visibility = View.VISIBLE
                binding?.rvReplyComment?.layoutManager = LinearLayoutManager(context)
                var data = item.comment_child_list
                // A fresh adapter is built on every bind from the current child list. It receives
                // the same callback, so taps on replies reach the same receiver as taps on
                // top-level comments.
                val commentAdapter = FeedDetailCommentAdapter(context)
                commentAdapter.setData(data)
                callBack?.let {
                    commentAdapter.setRequiredCallBack(
                        it
                    )
                }
                binding?.rvReplyComment?.adapter = commentAdapter
                if (!item.showAll) {
                    // The button is hidden when the reported total is at most two, or when every
                    // reported reply is already loaded. For example, count 5 with 2 loaded shows
                    // it, count 2 hides it, and count 5 with 5 loaded hides it.
                    if (item.comment_child_count <= 2 ||
                        item.comment_child_list.size >= item.comment_child_count
                    ) {
                        binding?.tvFeedDetailMoreComment?.visibility = View.GONE
                    } else {
                        binding?.tvFeedDetailMoreComment?.visibility =
                            if (item.showAll) View.GONE else View.VISIBLE
                        // The button is hidden and showAll is set before the request is sent, so a
                        // second tap cannot start another fetch for this comment.
                        binding?.tvFeedDetailMoreComment?.setOnClickListener {
                            item.showAll = true
                            viewBiding?.tvFeedDetailMoreComment?.visibility = View.GONE
                            // The second loaded reply's cid and hot_score are passed as the paging
                            // cursor, or the last loaded reply's when fewer than two are loaded.
                            val cursor = item.comment_child_list.getOrElse(1) { item.comment_child_list.last() }
                            // The request takes the parent's ugc_uid, ugc_id and cid together with
                            // the cursor reply's cid and hot_score.
                            FeedDetailNetUtils.getCommentList(item.ugc_uid, item.ugc_id, item.cid,
                                cursor.cid, cursor.hot_score, 1, object :
                                CommonResponseListener<FeedDetailCommentListBean?>(){
                                    override fun onSuccess(
                                        successOb: FeedDetailCommentListBean?,
                                        result: String
                                    ) {
                                        item.showAll=true
                                        // The merged list keeps the already loaded replies first
                                        // and appends the fetched ones. For example, 2 loaded plus
                                        // 3 fetched gives 5 rows. A null response leaves only the
                                        // loaded replies.
                                        val list = mutableListOf<FeedDetailBeanComment>()
                                        list.addAll(data)
                                        successOb?.data?.let {
                                            list.addAll(it) }
                                        data= listOf()
                                        data= list
                                        item.comment_child_list = listOf()
                                        item.comment_child_list=data
                                        // Rebinding the outer rows rebuilds the nested adapter
                                        // from the extended comment_child_list. Because showAll is
                                        // now true, the button stays hidden on that rebind.
                                        notifyDataSetChanged()
                                    }
                                    // On failure nothing is restored: showAll stays true, so the
                                    // button stays hidden and only the replies loaded so far
                                    // remain.
                                    override fun onFailure(failureObj: Any?) {
                                    }
                                }
                            )

                        }
                    }
                } else {
                    // Once showAll is set, the button stays hidden on every later bind of this
                    // comment.
                    binding?.tvFeedDetailMoreComment?.visibility = View.GONE
                }
            } else {
                // With no child replies, both the reply block and the "more" button are hidden.
                binding?.replyCommentLayout?.visibility = View.GONE
                binding?.tvFeedDetailMoreComment?.visibility = View.GONE
            }
        }

    }

    /**
     * Must be called before rows are bound for taps to be reported. Nested adapters copy the
     * callback only at the moment they are created.
     */
    fun setRequiredCallBack(callBack: OnFeedDetailCommentAdapterCallBack) {
        this.callBack = callBack
    }

    /**
     * onUserClick gets the publisher's userId from a name or avatar tap. onReply gets the comment
     * from a content tap, except on the publisher's own comments. onCommentLongClick gets the
     * comment from a long press on the content or the avatar.
     */
    interface OnFeedDetailCommentAdapterCallBack {
        fun onUserClick(userID: Long)
        fun onReply(itemComment: FeedDetailBeanComment)
        fun onCommentLongClick(itemComment: FeedDetailBeanComment)
    }

    /**
     * While this is null, every tap and long press is silently dropped through the safe calls, and
     * nested adapters get no callback.
     */
    var callBack: OnFeedDetailCommentAdapterCallBack? = null
}
