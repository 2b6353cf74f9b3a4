/*
 * Renders one detail-header row for a FeedDetailBeanData item: the like and comment totals, up to
 * three liker avatars and an animated like icon. The adapter fields likeCount and likeStatus start
 * at -1 and are filled from the item on its first bind. After that, later binds read these fields
 * instead of the item. updateLikeStatus changes both fields and rebinds every row. Taps on the
 * avatars or the icon only report through callBack, so the like count and icon change only when
 * updateLikeStatus is called.
 */
package com.meltavex.mobile.android.feed.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.R as BaseR
import com.obvadex.renren.android.lib.base.utils.CountUtil
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanLike
import com.meltavex.mobile.android.feed.databinding.ItemFeedDetailLikeAndCommenTitleBinding
import com.meltavex.util.dp2px

class FeedDetailLikeAndCommentTitleAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemFeedDetailLikeAndCommenTitleBinding, FeedDetailBeanData, FeedDetailLikeAndCommentTitleAdapter.MyViewHolder>(
        context
    ) {
    /**
     * Receives this row's user actions; the adapter keeps at most one listener, in callBack.
     */
    interface OnFeedDetailLikeAndCommentTitleAdapterCallBack {
        /**
         * 点赞数有改变
         */
        fun onLikeChanged(feedDetailId: Long, feedDetailUserId: Long, isLike: Int)
        /**
         * Fired when any of the three avatars is tapped, with the bound item's id.
         */
        fun onDetailClick(feedDetailId: Long)
    }

    /**
     * While this is null, taps do nothing, because every call goes through a safe call.
     */
    var callBack: OnFeedDetailLikeAndCommentTitleAdapterCallBack? = null
    var showLikeList = false
    /**
     * -1 means not yet set. The first bind copies like_count, using 0 when it is not positive, and
     * later binds keep the held value.
     */
    var likeCount = -1
    /**
     * -1 means not yet set. The first bind stores 1 when the item's is_like is 1, otherwise 2.
     */
    private var likeStatus = -1//1已赞 2未赞


    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemFeedDetailLikeAndCommenTitleBinding {
        return ItemFeedDetailLikeAndCommenTitleBinding.inflate(inflater!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_feed_detail_like_and_commen_title
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLikeStatus(likeStatus: Int) {
        this.likeStatus = likeStatus
        likeCount = if (likeStatus == 1) {
            likeCount + 1
        } else {
            likeCount - 1
        }
        notifyDataSetChanged()
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemFeedDetailLikeAndCommenTitleBinding?,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(viewBinding!!)
    }

    fun setNonNullCallBack(onFeedDetailLikeAndCommentTitleAdapterCallBack: OnFeedDetailLikeAndCommentTitleAdapterCallBack) {
        callBack = onFeedDetailLikeAndCommentTitleAdapterCallBack
    }


    inner class MyViewHolder(viewBinding: ItemFeedDetailLikeAndCommenTitleBinding?) :
        BaseViewHolder<ItemFeedDetailLikeAndCommenTitleBinding?>(viewBinding) {
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val feedDetailBean = getItem(position) as FeedDetailBeanData
            // Setting the count only on the first bind keeps changes from updateLikeStatus from
            // being replaced by the item's like_count on later binds.
            if (likeCount == -1) {
                likeCount = if (feedDetailBean.like_count > 0) feedDetailBean.like_count else 0
            }
            viewBiding?.likeCount?.text = "赞 $likeCount"
            // A positive comment count is shortened by CountUtil; zero or a negative count shows
            // "0". The like count is shown unshortened.
            val commentCount =
                if (feedDetailBean.comment_count > 0) CountUtil.getSimplifiedCount(feedDetailBean.comment_count) else "0"
            viewBiding?.commentCount?.text = "评价 $commentCount"
            // All three avatars get a 2dp white border and start hidden, so each bind begins with
            // none shown. The branch below then reveals as many as like_list supplies.
            viewBiding?.likeUser1?.visibility = View.GONE
            viewBiding?.likeUser1?.borderColor = Color.WHITE
            viewBiding?.likeUser1?.borderWidth = dp2px(2)
            viewBiding?.likeUser1?.setOnClickListener {
                callBack?.onDetailClick(feedDetailBean.id)
            }
            viewBiding?.likeUser2?.visibility = View.GONE
            viewBiding?.likeUser2?.borderColor = Color.WHITE
            viewBiding?.likeUser2?.borderWidth = dp2px(2)
            viewBiding?.likeUser2?.setOnClickListener {
                callBack?.onDetailClick(feedDetailBean.id)
            }
            viewBiding?.likeUser3?.visibility = View.GONE
            viewBiding?.likeUser3?.borderColor = Color.WHITE
            viewBiding?.likeUser3?.borderWidth = dp2px(2)
            viewBiding?.likeUser3?.setOnClickListener {
                callBack?.onDetailClick(feedDetailBean.id)
            }
            // A list of one shows one avatar and a list of two shows two. Any longer list shows
            // only its first three entries. Each image falls back to the default head drawable.
            if (!ListUtils.isEmpty(feedDetailBean.like_list)) {
                when (feedDetailBean.like_list.size) {
                    1 -> {
                        viewBiding?.likeUser1?.visibility = View.VISIBLE
                        GlideBuild.create().setImageView(viewBiding?.likeUser1)
                            .setUrl(feedDetailBean.like_list[0].icon_url)
                            .setDefaultRes(BaseR.drawable.icon_common_default_head).request()
                    }
                    2 -> {
                        viewBiding?.likeUser1?.visibility = View.VISIBLE
                        GlideBuild.create().setImageView(viewBiding?.likeUser1)
                            .setUrl(feedDetailBean.like_list[0].icon_url)
                            .setDefaultRes(BaseR.drawable.icon_common_default_head).request()
                        viewBiding?.likeUser2?.visibility = View.VISIBLE
                        GlideBuild.create().setImageView(viewBiding?.likeUser2)
                            .setUrl(feedDetailBean.like_list[1].icon_url)
                            .setDefaultRes(BaseR.drawable.icon_common_default_head).request()
                    }
                    else -> {
                        viewBiding?.likeUser1?.visibility = View.VISIBLE
                        viewBiding?.likeUser2?.visibility = View.VISIBLE
                        viewBiding?.likeUser3?.visibility = View.VISIBLE
                        GlideBuild.create().setImageView(viewBiding?.likeUser1)
                            .setUrl(feedDetailBean.like_list[0].icon_url)
                            .setDefaultRes(BaseR.drawable.icon_common_default_head).request()
                        GlideBuild.create().setImageView(viewBiding?.likeUser2)
                            .setUrl(feedDetailBean.like_list[1].icon_url)
                            .setDefaultRes(BaseR.drawable.icon_common_default_head).request()
                        GlideBuild.create().setImageView(viewBiding?.likeUser3)
                            .setUrl(feedDetailBean.like_list[2].icon_url)
                            .setDefaultRes(BaseR.drawable.icon_common_default_head).request()
                    }
                }
            }
            // Stops any running animation, resets the full progress range, then sets the starting
            // frame from the item's is_like.
            viewBiding?.likeLottieIcon?.cancelAnimation()
            viewBiding?.likeLottieIcon?.setMinAndMaxProgress(0f, 1f)
            viewBiding?.likeLottieIcon?.progress = if (feedDetailBean.is_like == 1){
                1f
            }else {
                0f
            }
            if (likeStatus == -1) {
                likeStatus = if (feedDetailBean.is_like == 1) 1 else 2
            }
            // Status 1 plays the animation. Any other status puts the icon back on frame 0,
            // replacing the frame set from is_like above.
            if (likeStatus == 1) {
                viewBiding?.likeLottieIcon?.playAnimation()
            } else {
                viewBiding?.likeLottieIcon?.progress = 0f
            }
            // Reports the opposite of the status held when the tap happens (1 gives 2, 2 gives 1),
            // along with the item id and the publisher id.
            viewBiding?.likeLottieIcon?.setOnClickListener {
                callBack?.onLikeChanged(
                    feedDetailBean.id,
                    feedDetailBean.publisher.id,
                    if (likeStatus == 1) 2 else 1
                )
            }
        }
    }
}
