/*
 * Binds a list of FeedDetailLikeUser entries into rows showing each publisher's avatar, name, VJ
 * mark, level badge and follow button, and reports taps through a callback. onCreateViewHolder
 * inflates a row, and ViewHolder looks up its child views once. onBindViewHolder then fills those
 * views from list[position] and attaches listeners that pass the bound entry to onFollowClicked or
 * onItemClicked. Both of those only forward the publisher's userId to the callback given at
 * construction, so any follow or navigation work happens outside this adapter.
 */
package com.meltavex.mobile.android.feed.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.CircleImageView
import com.obvadex.renren.android.lib.base.views.LevelTextView
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.beans.FeedDetailLikeUser
import com.meltavex.mobile.android.feed.views.FollowTextView

/**
 * getItemCount and each bind read list, and callback receives every follow and row tap.
 */
class FeedDetailLikeUserDialogAdapter(
    var list: List<FeedDetailLikeUser>,
    val callback: Companion.OnFeedDetailLikeUserDialogAdapterCallBack
) : androidx.recyclerview.widget.RecyclerView.Adapter<FeedDetailLikeUserDialogAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val beanLike = list[position]
        GlideBuild.create()
            .setImageView(holder.avatar)
            .setUrl(beanLike.publisher.headUrl)
            .setDefaultRes(R.drawable.icon_common_default_head)
            .request()
        holder.nameText.text = beanLike.publisher.name
        holder.vjIcon.visibility = if (beanLike.publisher.isVj) View.VISIBLE else View.GONE
        // VJ publishers show vjLevel and others show userLevel. For example, a non-VJ user with
        // userLevel 0 gets no badge, while a VJ with vjLevel 3 gets setLevel(true, 3).
        val level = if (beanLike.publisher.isVj) beanLike.publisher.vjLevel else beanLike.publisher.userLevel
        if (level > 0) {
            holder.levelText.visibility = View.VISIBLE
            holder.levelText.setLevel(beanLike.publisher.isVj, level)
        } else {
            holder.levelText.visibility = View.GONE
        }

        // The follow button is hidden when the row belongs to the signed-in user, so nobody can
        // follow themselves.
        if (beanLike.publisher.userId == UserManager.getUserInfo().uid){
            holder.followStatusText.visibility = View.GONE
        }else{
            holder.followStatusText.visibility = View.VISIBLE
            holder.followStatusText.setFollowStatus(beanLike.publisher.followStatus)
        }

        // Listeners are set again on every bind, replacing those from the holder's previous use,
        // so a recycled row reports the entry it now shows.
        holder.followStatusText.setOnClickListener {
            onFollowClicked(beanLike, it)
        }

        holder.itemView.setOnClickListener {
            onItemClicked(beanLike, it)
        }

    }

    /**
     * isFollow is true only when followStatus is 0 or 2. Any other value, such as 1, passes false.
     */
    private fun onFollowClicked(beanLike: FeedDetailLikeUser, view: View) {
        callback.onFollowToggle(
            beanLike.publisher.userId,
            beanLike.publisher.followStatus == 0 || beanLike.publisher.followStatus == 2
        )
    }

    private fun onItemClicked(beanLike: FeedDetailLikeUser, view: View) {
        callback.onItemClick(beanLike.publisher.userId)
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_like_user_list_layout, parent, false)
        )
    }

    /**
     * Views are found once when the holder is created, so binding does not search the row's view
     * tree again.
     */
    class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val avatar: CircleImageView = itemView.findViewById(R.id.iv_item_like_head)
        val vjIcon: ImageView = itemView.findViewById(R.id.iv_item_like_head_vj)
        val nameText: TextView = itemView.findViewById(R.id.tv_item_like_name)
        val levelText: LevelTextView = itemView.findViewById(R.id.ltv_item_like_user)
        val followStatusText: FollowTextView = itemView.findViewById(R.id.tv_item_like_status)
    }

    companion object {
        /**
         * Implemented by the adapter's owner. It receives the publisher's userId for follow-button
         * taps and whole-row taps.
         */
        interface OnFeedDetailLikeUserDialogAdapterCallBack {
            fun onFollowToggle(uid: Long, isFollow: Boolean)
            fun onItemClick(uid: Long)
        }
    }

}
