/*
 * Shows the public list of live notices. Each row has the host's name, avatar, level, title and
 * start time, plus an action button whose text, colors and click behavior depend on liveState. The
 * drawables and colors are resolved once when the adapter is built, and every row shares them.
 * Clicks go out through callBack: state 0 enters the room, state 1 asks for a reminder, and a tap
 * on the avatar reports the host's userId. markRemindedAt switches a row to state 4, whose button
 * has no click action.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLiveNoticeListBinding
import com.fenvador.zhiboapp.videolive.beans.LiveHomeNoticeDataInfoBean

@SuppressLint("UseCompatLoadingForDrawables")
class LiveNoticeListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemLiveNoticeListBinding, LiveHomeNoticeDataInfoBean, LiveNoticeListAdapter.MyViewHolder?>(
        context
    ) {
    /**
     * Null until setCallBackListener or a direct assignment; every call goes through ?., so taps
     * before then do nothing.
     */
    var callBack: OnLiveNoticeListAdapterCallBack? = null

    /**
     * Each of these Drawable instances is shared as the background of every button that is in the
     * matching state.
     */
    val blueBackground = context.getDrawable(R.drawable.shape_4_4652ec)
    val whiteBorderBackground =
        context.getDrawable(com.obvadex.renren.android.lib.base.R.drawable.shape_4_fff_1b_bec4d6)
    val grayBackground = context.getDrawable(com.obvadex.renren.android.lib.base.R.drawable.shape_4_f3f6fc)

    val context = context
    /**
     * Resolved once here rather than on every bind. White and black come from another library's
     * resources, and the accent color comes from the app's own resources.
     */
    val whiteColor = ContextCompat.getColor(context, com.rich.oauth.R.color.white)
    val blackColor = ContextCompat.getColor(context, com.rich.oauth.R.color.black)
    val accentColor = ContextCompat.getColor(context, R.color.ui_blue_46)

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemLiveNoticeListBinding {
        // Inflates without a parent; the inflater must be non-null or the !! throws.
        return ItemLiveNoticeListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemLiveNoticeListBinding?,
        viewType: Int
    ): MyViewHolder {
        return MyViewHolder(viewBinding)
    }

    /**
     * 设置响应点击事件
     */
    fun setCallBackListener(onLiveNoticeListAdapterCallBack: OnLiveNoticeListAdapterCallBack) {
        this.callBack = onLiveNoticeListAdapterCallBack
    }

    /**
     * 标记位置为已提醒
     */
    @SuppressLint("NotifyDataSetChanged")
    fun markRemindedAt(position: Int) {
        // Changes the bean in place and rebinds the whole list, so the row redraws with the
        // state-4 label, the accent color and the gray background. For example, after onRemind(id,
        // 3), calling markRemindedAt(3) makes later taps on that button do nothing, because
        // onLiveClick has no branch for 4.
        getItem(position).liveState = 4
        notifyDataSetChanged()
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_live_notice_list
    }

    /**
     * Implemented by the owner of the list. id and roomId come from the bean, and position is the
     * adapter position from the last bind.
     */
    interface OnLiveNoticeListAdapterCallBack {
        fun onEnterRoom(id: Long, roomId: Long, position: Int)
        fun onAvatarClick(userId: String)
        fun onRemind(id: Long, position: Int)
    }

    inner class MyViewHolder(viewBinding: ItemLiveNoticeListBinding?) :
        BaseViewHolder<ItemLiveNoticeListBinding?>(viewBinding) {
        /**
         * Fills the row from the bean at this position and sets the button's look by liveState.
         * Only states 0, 1 and 4 are styled here.
         */
        @SuppressLint("SetTextI18n", "ResourceAsColor")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)

            viewBiding?.userName?.text = item.nickName
            GlideBuild.create()
                .setImageView(viewBiding?.head)
                .setUrl(item.avatar)
                .request()
            viewBiding?.liveName?.text = "直播标题：" + item.title
            viewBiding?.liveTime?.text = "开播时间：" + item.startTime

            viewBiding?.userLevel?.setLevel(true, item.level)
            // Hides the button when the logged-in user's uid equals the notice's userId, so a host
            // gets no action on their own notice. userId must parse as a Long, since toLong throws
            // otherwise.
            viewBiding?.tvLiveNoticeLiveEnter?.visibility =   if (UserManager.getUserInfo().uid == item.userId.toLong())   View.GONE else View.VISIBLE
            // 直播状态
            when (item.liveState) {
                0 -> {
                    viewBiding?.tvLiveNoticeLiveEnter?.text = "前去观看"
                    viewBiding?.tvLiveNoticeLiveEnter?.setTextColor(whiteColor)
                    viewBiding?.tvLiveNoticeLiveEnter?.background = blueBackground
                }
                1 -> {
                    viewBiding?.tvLiveNoticeLiveEnter?.text = "开播提醒"
                    viewBiding?.tvLiveNoticeLiveEnter?.setTextColor(blackColor)
                    viewBiding?.tvLiveNoticeLiveEnter?.background = whiteBorderBackground
                }
                4 -> {
                    viewBiding?.tvLiveNoticeLiveEnter?.text = "已提醒"
                    viewBiding?.tvLiveNoticeLiveEnter?.setTextColor(accentColor)
                    viewBiding?.tvLiveNoticeLiveEnter?.background = grayBackground
                }
            }

            // Both handlers capture this bind's item and position, and they are replaced each time
            // the row is rebound.
            viewBiding?.tvLiveNoticeLiveEnter?.setOnClickListener {
                onLiveClick(item, this@LiveNoticeListAdapter, position, it)
            }
            viewBiding?.head?.setOnClickListener {
                onUserAvatarClick(
                    this@LiveNoticeListAdapter,
                    item,
                    it
                )
            }
        }

        private fun onLiveClick(
            bean: LiveHomeNoticeDataInfoBean,
            adapter: LiveNoticeListAdapter,
            position: Int,
            view: View
        ) {
            // Sends state 0 to onEnterRoom and state 1 to onRemind. State 4 and any other value do
            // nothing.
            when (bean.liveState) {
                0 -> {
                    adapter.callBack?.onEnterRoom(bean.id, bean.roomId, position)
                }
                1 -> {
                    adapter.callBack?.onRemind(bean.id, position)
                }
            }
        }

        private fun onUserAvatarClick(
            adapter: LiveNoticeListAdapter,
            bean: LiveHomeNoticeDataInfoBean,
            view: View
        ) {
            // Passes userId as the raw string, without the Long parsing used for the ownership
            // check at bind time.
            adapter.callBack?.onAvatarClick(bean.userId)
        }
    }
}
