/*
 * Binds recommended PK users into recycler rows. The base adapter inflates each row's binding and
 * wraps it in MyHolder. The holder then fills the row from the item at that position: a round
 * avatar, the name, level, gender icon and live duration. Each row's link button passes the bound
 * item to the adapter's item click listener.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.DateUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVideoLiveRoomRecommendPkUserListBinding
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomRecommendPkUserListDataBean

class VideoLiveRoomRecommendPkUserListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVideoLiveRoomRecommendPkUserListBinding, VideoLiveRoomRecommendPkUserListDataBean, VideoLiveRoomRecommendPkUserListAdapter.MyHolder>(
        context
    ) {
    /**
     * Integer division truncates twice, so 150000 ms becomes 150 s and then 2 minutes. Anything
     * under 60000 ms gives 0.
     */
    fun msToMinutes(msTime: Long): Long {
        return msTime / 1000 / 60
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?, parent: ViewGroup?
    ): ItemVideoLiveRoomRecommendPkUserListBinding {
        // The inflater must be non-null, or the !! throws before any row is built.
        return ItemVideoLiveRoomRecommendPkUserListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVideoLiveRoomRecommendPkUserListBinding?, viewType: Int
    ) = MyHolder(viewBinding)


    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_video_live_room_recommend_pk_user_list
    }

    inner class MyHolder(viewBiding: ItemVideoLiveRoomRecommendPkUserListBinding?) :
        BaseViewHolder<ItemVideoLiveRoomRecommendPkUserListBinding?>(viewBiding) {
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // Every view is set on each bind, in both branches of each condition, because recycled
            // holders would otherwise keep the previous item's state.
            val bean = getItem(position)
            Glide.with(context).load(bean.headUrl).circleCrop().into(viewBiding?.avatar!!)
            viewBiding?.name?.text = bean.userName
            viewBiding?.userLevel?.setLevel(true, bean.level)
            viewBiding?.userLevel?.visibility = if (bean.level > 0) View.VISIBLE else View.GONE
            // Gender 1 picks the man icon and any other value picks the woman icon. The next
            // statement hides the icon unless the value is 1 or 2, so only 2 actually shows the
            // woman icon.
            viewBiding?.gender?.setImageResource(
                if (bean.gender == 1) {
                    com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man
                } else {
                    com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman
                }
            )
            viewBiding?.gender?.visibility =
                if (bean.gender == 1 || bean.gender == 2) View.VISIBLE else View.GONE
            DateUtils.getTodayDate()
            viewBiding?.time?.text =
                "已开播${msToMinutes(bean.duration)}分钟"
            // The listener captures this bind's bean and position, and each rebind replaces it, so
            // a recycled row reports its current item.
            viewBiding?.link?.setOnClickListener { view ->
                dispatchItemClick(this@VideoLiveRoomRecommendPkUserListAdapter, bean, position, view)
            }
        }

        private fun dispatchItemClick(
            adapter: VideoLiveRoomRecommendPkUserListAdapter,
            bean: VideoLiveRoomRecommendPkUserListDataBean,
            position: Int,
            view: View
        ) {
            adapter.onItemClickListener?.onItemClick(bean, position, 1)
        }
    }
}
