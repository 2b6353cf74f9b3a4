/*
 * Binds the publisher row of a feed detail: avatar, nickname, publish time, VIP badge, level, and
 * either a follow button or a more button, chosen by showType. Taps are not handled here but
 * passed to an optional callback. The follow state lives in one adapter-wide field rather than per
 * item. That field is filled from the first item bound and is replaced only by updateFollowStatus,
 * so the follow button changes only when that method is called.
 */
package com.meltavex.mobile.android.feed.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.TimeUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData
import com.meltavex.mobile.android.feed.databinding.ItemFeedDetailPublisherBinding

class FeedDetailPublisherAdapter(context: Context, val showType: Int) :
    BaseViewBindRecycleViewAdapter<ItemFeedDetailPublisherBinding, FeedDetailBeanData,
            FeedDetailPublisherAdapter.MyViewHolder>(context) {

    var callback: OnFeedDetailPublisherAdapterClickCallBack? = null
    /**
     * -1 means not yet known. setData2View copies the item's follow_state only while the value is
     * still -1, so rebinding never undoes a value set through updateFollowStatus.
     */
    private var followStatus: Int = -1

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_feed_detail_publisher
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemFeedDetailPublisherBinding {
        return ItemFeedDetailPublisherBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemFeedDetailPublisherBinding?,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(viewBinding!!)
    }

    inner class MyViewHolder(viewBinding: ItemFeedDetailPublisherBinding?) :
        BaseViewHolder<ItemFeedDetailPublisherBinding>(viewBinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val data = getItem(position)
            // 头像
            GlideBuild.create().setImageView(viewBiding?.publisherHead).setUrl(data.publisher.icon)
                .setDefaultRes(R.drawable.icon_common_default_head).request()
            // 昵称
            viewBiding?.publisherName?.text = data.publisher.nickname
            // 发布时间
            viewBiding?.publisherTime?.text = TimeUtils.formateTime2(data.publish_time)
            // 是否是 vip
            viewBiding?.publisherHeadVip?.visibility = if (data.publisher.vj_state) View.VISIBLE
            else View.INVISIBLE

            // VIP publishers show vj_level and others show user_level. For example, vj_state false
            // with user_level 3 shows level 3, while a chosen level of 0 hides the level view.
            val level = if (data.publisher.vj_state) data.publisher.vj_level
            else data.publisher.user_level
            viewBiding?.userLevel?.setLevel(data.publisher.vj_state, level)
            viewBiding?.userLevel?.visibility = if (level > 0) View.VISIBLE else View.GONE

            if (followStatus == -1) {
                followStatus = data.publisher.follow_state
            }

            // showType 0 shows the follow button and hides the more button; any other value does
            // the reverse.
            if (showType == 0) {
                viewBiding?.publisherStatus?.visibility = View.VISIBLE
                viewBiding?.publisherMore?.visibility = View.GONE
                viewBiding?.publisherStatus?.setFollowStatus(followStatus)
                // The follow button is hidden when the publisher's id equals the signed-in user's
                // uid.
                if (data.publisher.id == UserManager.getUserInfo().uid) {
                    viewBiding?.publisherStatus?.visibility = View.GONE
                }
                viewBiding?.publisherStatus?.setOnClickListener {
                    // The lambda reads the adapter field when tapped, not when bound, so it sees
                    // any later updateFollowStatus value. isFollow is true for status 0 or 2; for
                    // example, status 1 sends false.
                    callback?.onFollowClicked(
                        data.publisher.id,
                        followStatus == 0 || followStatus == 2, followStatus
                    )
                }
            } else {
                viewBiding?.publisherMore?.visibility = View.VISIBLE
                viewBiding?.publisherStatus?.visibility = View.GONE
                viewBiding?.publisherMore?.setOnClickListener {
                    // The more button reuses onFollowClicked with the fixed arguments 0, false, 0
                    // instead of a separate callback method.
                    callback?.onFollowClicked(0, false, 0)
                }
            }

            viewBiding?.publisherHead?.setOnClickListener {
                callback?.onUserClicked(data.publisher.id)
            }
            viewBiding?.publisherName?.setOnClickListener {
                callback?.onUserClicked(data.publisher.id)
            }
        }
    }

    /**
     * Every row reads the single shared field, so the whole list is rebound after the value
     * changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateFollowStatus(followStatus:Int){
        this.followStatus = followStatus
        notifyDataSetChanged()
    }

    fun setNonNullCallback(onFeedDetailPublisherAdapterCallBack: OnFeedDetailPublisherAdapterClickCallBack) {
        callback = onFeedDetailPublisherAdapterCallBack
    }

    /**
     * Sends an outside user click through the same callback as avatar and name taps; nothing
     * happens while no callback is set.
     */
    fun notifyUserClick(userId: Long) {
        callback?.onUserClicked(userId)
    }

    /**
     * Callers receive the publisher uid, the isFollow flag derived from status 0 or 2, and the raw
     * status at tap time.
     */
    interface OnFeedDetailPublisherAdapterClickCallBack {
        fun onFollowClicked(uid: Long, isFollow: Boolean, followStatus: Int)

        fun onUserClicked(uid: Long)
    }
}
