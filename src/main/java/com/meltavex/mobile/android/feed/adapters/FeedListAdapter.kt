/*
 * Binds feed posts into rows of a RecyclerView, each showing the publisher header, foldable text,
 * a nested media list, location, and comment and like counts. MyViewHolder.setData2View reads one
 * FeedDetailBeanData by position and fills the row, choosing a video, single-photo or multi-photo
 * child adapter for the nested list. Avatar, more and like taps are forwarded through the
 * registered OnFeedListAdapterCallBack, while taps on the card or the media area open
 * NewFeedDetailsActivity directly. A like change comes back through updateLikeStatus, which edits
 * the item, sets the shared likeChanged flag and requests a rebind so the liked row animates.
 */
package com.meltavex.mobile.android.feed.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.utils.ClipOutLineProvider
import com.obvadex.renren.android.lib.base.utils.CountUtil
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.TimeUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.activitys.NewFeedDetailsActivity
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData
import com.meltavex.mobile.android.feed.databinding.ItemPersonalFeedBinding
import java.util.ArrayList

class FeedListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemPersonalFeedBinding, FeedDetailBeanData, FeedListAdapter.MyViewHolder>(
        context
    ) {

    /**
     * Nullable listener. Every call site uses a safe call, so taps that forward here do nothing
     * until a callback is set, either directly or via registerCallBack.
     */
    var callBack: OnFeedListAdapterCallBack? = null
    /**
     * Adapter-wide flag shared by all holders. updateLikeStatus sets it just before notifying, and
     * the next bind of a liked item plays the Lottie animation once and clears it.
     */
    var likeChanged = false
    override fun onCreateDefaultViewHolder(
        viewBinding: ItemPersonalFeedBinding?,
        viewType: Int
    ): MyViewHolder {
        // Throws if the base class passes a null binding.
        return MyViewHolder(viewBinding!!);
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemPersonalFeedBinding {
        // Inflates without a parent, so the binding is created unattached.
        return ItemPersonalFeedBinding.inflate(inflater!!);
    }

    /**
     * Returns the same layout for every viewType, so the list has a single row type.
     */
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_personal_feed
    }

    fun registerCallBack(callback: OnFeedListAdapterCallBack) {
        this.callBack = callback;
    }

    /**
     * Inner class, so binding can reach the adapter's context, getItem, callBack and likeChanged.
     */
    inner class MyViewHolder(viewBinding: ItemPersonalFeedBinding?) :
        BaseViewHolder<ItemPersonalFeedBinding>(viewBinding) {
        @SuppressLint("ClickableViewAccessibility")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            viewBiding?.ctlBase?.tag = "normal"
            ClipOutLineProvider.setViewRadius(viewBiding?.ctlBase, 15)
            viewBiding?.ctlBase?.setOnClickListener {
                // The card tap opens the detail screen using the publisher id and the post id.
                NewFeedDetailsActivity.start(context, item.publisher.id, item.id)
            }
            viewBiding?.tvFeedTitleName?.text = item.publisher.nickname;
            GlideBuild.create()
                .setImageView(viewBiding?.ivItemFeedTitleHead)
                .setUrl(item.publisher.icon)
                .setDefaultRes(R.drawable.icon_common_default_head)
                .request();

            viewBiding?.tvFeedTitleTime?.text = TimeUtils.formateTime2(item.publish_time)
            viewBiding?.ivFeedTitleVj?.visibility =
                if (item.publisher.vj_state) View.VISIBLE else View.INVISIBLE
            // Verified publishers show vj_level and others show user_level. The badge is hidden
            // when the chosen level is 0 or below, for example level 0 gives GONE.
            val level = if (item.publisher.vj_state) {
                item.publisher.vj_level
            } else {
                item.publisher.user_level
            }
            viewBiding?.ltvFeedItemUser?.setLevel(item.publisher.vj_state, level);
            viewBiding?.ltvFeedItemUser?.visibility =
                if (level > 0) View.VISIBLE else View.GONE;
            // Only privacy_type 0 and -1 get a label. Any other value yields empty text, which
            // also clears a label left by a recycled row.
            var titlePrivate = ""
            if (item.privacy_type == 0) {
                titlePrivate = "好友可见" + " · " + "  "
            } else if (item.privacy_type == -1) {
                titlePrivate = "仅自己可见" + " · " + "  "
            }
            viewBiding?.tvFeedTitlePrivacy?.text = titlePrivate
            viewBiding?.ivItemFeedTitleHead?.setOnClickListener {
                callBack?.onAvatarClick(item.publisher.id)
            }
            viewBiding?.ivFeedTitleMore?.setOnClickListener {
                callBack?.onMoreClick(item)
            }
            // Reset to the folded state on every bind, because a recycled holder may still be
            // expanded from an earlier post.
            viewBiding?.tvFeedContent?.maxLines = 3
            if (TextUtils.isEmpty(item.body.content)) {
                viewBiding?.tvFeedContent?.visibility = View.GONE
            } else {
                viewBiding?.tvFeedContent?.visibility = View.VISIBLE
                viewBiding?.tvFeedContent?.text = item.body.content
            }

            viewBiding?.tvFeedContentFold?.setOnClickListener {
                // A maxLines value of exactly 3 marks the folded state. A tap while folded lifts
                // the limit to Int.MAX_VALUE, and a tap while expanded restores 3.
                val currentFold = viewBiding?.tvFeedContent?.maxLines == 3
                if (currentFold) {
                    viewBiding?.tvFeedContentFold?.text = "收起"
                    viewBiding?.tvFeedContent?.maxLines = Int.MAX_VALUE
                } else {
                    viewBiding?.tvFeedContentFold?.text = "展开"
                    viewBiding?.tvFeedContent?.maxLines = 3
                }
            }
            // Posted because the TextView has no layout at bind time. The check runs after
            // measuring and hides the toggle if the layout is still null.
            viewBiding?.tvFeedContent?.post {
                val layout = viewBiding?.tvFeedContent?.layout
                if (layout == null) {
                    viewBiding?.tvFeedContentFold?.visibility = View.GONE
                    return@post
                }
                val lines = viewBiding?.tvFeedContent?.lineCount
                // The toggle appears only when the last shown line has ellipsized characters,
                // meaning the text was cut at three lines.
                val isEllipsis = layout.getEllipsisCount(lines!! - 1) > 0
                if (isEllipsis) {
                    viewBiding?.tvFeedContentFold?.visibility = View.VISIBLE
                    viewBiding?.tvFeedContentFold?.text = "展开"
                } else {
                    viewBiding?.tvFeedContentFold?.visibility = View.GONE
                }
            }

            viewBiding?.recyclerFeedCustom?.visibility = View.VISIBLE
            // Returning true consumes every touch on the nested list, so its own scrolling and
            // child handling never see the events. Only ACTION_UP acts.
            viewBiding?.recyclerFeedCustom?.setOnTouchListener { v, event ->
                // 抬起时进入详情页，id 为 0 的视图除外
                if (v?.id != 0 && event?.action == MotionEvent.ACTION_UP) {
                    NewFeedDetailsActivity.start(context, item.publisher.id, item.id)
                }
                true
            }
            viewBiding?.recyclerFeedCustom?.layoutManager = LinearLayoutManager(context)

            // Video takes priority: when a video URL exists, images are ignored even if present.
            // This branch casts context to Activity, so the adapter must be built with an Activity
            // context.
            if (item.body.video != null && !TextUtils.isEmpty(item.body.video.url)) {
                //视频内容
                val activity = context as Activity
                val adapter = FeedDetailVideoAdapter(activity)
                // A child item click forwards the post's thumbnail and URL to the callback.
                adapter.setOnItemClickListener { adapter, view, position ->
                    val thumbnail = item.body.video.thumbnail
                    val url = item.body.video.url
                    callBack?.onVideoClick(thumbnail, url, item);
                }
                viewBiding?.recyclerFeedCustom?.adapter = adapter
                val videoList: MutableList<FeedDetailBeanData> = mutableListOf()
                videoList.add(item)
                // Each child adapter receives a one-element list that holds the whole post, not
                // the individual media entries.
                adapter.data = videoList
                // The row's tag is set to the video adapter only in this branch, so code reading
                // itemView.tag can reach it.
                itemView.tag = viewBiding?.recyclerFeedCustom?.adapter

            } else if (!ListUtils.isEmpty(item.body.images)) {
                //图片
                if (item.body.images.size == 1) {
                    // A single image uses the one-photo adapter, which takes a plain Context. Two
                    // or more images use the multi-photo adapter, which needs the Activity cast
                    // below.
                    val adapter = FeedDetailOnePhotoAdapter(context)
                    adapter.setNonNullCallback(OnePhotoClickCallback(this@FeedListAdapter))
                    viewBiding?.recyclerFeedCustom?.adapter = adapter
                    val list: MutableList<FeedDetailBeanData> = mutableListOf()
                    list.add(item)
                    adapter.data = list
                } else {
                    val activity = context as Activity
                    val adapter = FeedDetailMultiplePhotoAdapter(activity)
                    adapter.setNonNullCallback(MultiplePhotoClickCallback(this@FeedListAdapter))
                    viewBiding?.recyclerFeedCustom?.adapter = adapter
                    val list: MutableList<FeedDetailBeanData> = mutableListOf()
                    list.add(item)
                    adapter.data = list
                }
            } else {
                // A post with no video and no images hides the nested list, undoing the VISIBLE
                // set earlier in this bind.
                viewBiding?.recyclerFeedCustom?.visibility = View.GONE
            }
            if (item.lbs != null && !TextUtils.isEmpty(item.lbs.position)) {
                viewBiding?.tvFeedItemLocation?.visibility = View.VISIBLE
                viewBiding?.tvFeedItemLocation?.text = item.lbs.position
            } else {
                viewBiding?.tvFeedItemLocation?.visibility = View.GONE
            }
            // Positive counts are shown through CountUtil's simplified form. A zero count shows
            // the placeholder label instead of "0".
            viewBiding?.tvFeedItemComment?.text =
                if (item.comment_count > 0) CountUtil.getSimplifiedCount(item.comment_count) else "评论"
            viewBiding?.tvFeedItemLike?.text =
                if (item.like_count > 0) CountUtil.getSimplifiedCount(item.like_count) else "赞"

            // Stops any animation still running from a recycled row and restores the full progress
            // range before the progress is set for this item.
            viewBiding?.likeLottieIcon?.cancelAnimation()
            viewBiding?.likeLottieIcon?.setMinAndMaxProgress(0.0f, 1.0f)
            viewBiding?.likeLottieIcon?.progress = if (item.is_like == 1) 1.0f else 0.0f
            if (item.is_like == 1) {
                //已点赞
                if (likeChanged) {
                    //播放动画
                    viewBiding?.likeLottieIcon?.playAnimation()
                    likeChanged = false
                } else {
                    viewBiding?.likeLottieIcon?.progress=1.0f
                }
            } else {

                viewBiding?.likeLottieIcon?.progress = 0.0f
            }

            viewBiding?.llFeedItemLike?.setOnClickListener {
                //点赞或取消点赞
                val likeStatus = if (item.is_like == 1) {
                    2//取消点赞
                } else {
                    1//点赞
                }
                callBack?.onLikeClick(item, likeStatus, position)
            }


        }
    }

    /**
     * 点赞状态
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateLikeStatus(position: Int, isLike: Int) {
        // Updates the cached item in place. isLike 1 adds one to like_count (for example 4 becomes
        // 5), and any other value subtracts one.
        getItem(position).is_like = isLike
        if (isLike == 1) {
            getItem(position).like_count = getItem(position).like_count + 1
        } else {
            getItem(position).like_count = getItem(position).like_count - 1
        }
        likeChanged = true
        // Notifies position + 1 rather than position, so the notified adapter slot is one past the
        // data index used above.
        notifyItemChanged(position+1)

    }

    /**
     * Contract for actions the adapter does not handle itself. Each method receives the bound
     * FeedDetailBeanData or the identifiers taken from it.
     */
    interface OnFeedListAdapterCallBack {
        /**
         * 图片查看
         */
        fun onPhotoClick(
            photos: ArrayList<String>,
            position: Int,
            bean: FeedDetailBeanData
        )

        /**
         * 点赞或取消点赞
         */
        fun onLikeClick(bean: FeedDetailBeanData, like_status: Int, position: Int)

        /**
         * 点击头像
         */
        fun onAvatarClick(uid: Long)

        /**
         * 页头更多按钮点击
         */
        fun onMoreClick(bean: FeedDetailBeanData)

        /**
         * 视频查看
         */
        fun onVideoClick(thumb: String, url: String, bean: FeedDetailBeanData)
    }
}
