/*
 * Lists room controllers. Each row shows an avatar loaded with a default head image, the nickname,
 * a level badge, a gender icon and a remove button. Tapping remove reports the row's userId as a
 * Long through the optional clickListener, which the screen sets via setClickListenerNotNull. R
 * here is the base library's resource class, so the layout and drawables come from that library.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.databinding.ItemVideoLiveControlerBinding
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomControlerBean

class VideoLiveRoomControlerListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<
        ItemVideoLiveControlerBinding,
        VideoLiveRoomControlerBean,
        VideoLiveRoomControlerListAdapter.MyHolder>(context) {
    /**
     * Stays null until a listener is set; while it is null, taps on remove do nothing.
     */
    var clickListener: VideoLiveRoomMuteMemberListAdapterClickListener? = null

    fun setClickListenerNotNull(videoLiveRoomMuteMemberListAdapterClickListener: VideoLiveRoomMuteMemberListAdapterClickListener) {
        clickListener = videoLiveRoomMuteMemberListAdapterClickListener
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVideoLiveControlerBinding {
        return ItemVideoLiveControlerBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVideoLiveControlerBinding?,
        viewType: Int
    ): MyHolder {
        // A null binding throws NullPointerException here, even though MyHolder itself accepts a
        // nullable binding.
        return MyHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_video_live_controler
    }

    inner class MyHolder(viewBinding: ItemVideoLiveControlerBinding?) :
        BaseViewHolder<ItemVideoLiveControlerBinding>(viewBinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            GlideBuild.create().setImageView(viewBiding?.civItemVideoLiveControlerHead)
                .setUrl(item.headUrl).setDefaultRes(R.drawable.icon_default_head)
                .request()
            viewBiding?.tvItemVideoLiveControlerName?.text = item.nickname
            // Text size and level are set on every bind, so a recycled row never shows a previous
            // user's level.
            viewBiding?.ltvItemVideoLiveControlerLevel?.setTextSize(8f)
            viewBiding?.ltvItemVideoLiveControlerLevel?.setLevel(false, item.level)
            viewBiding?.ivItemVideoLiveControlerGender?.setImageDrawable(
                when (item.gender) {
                    1 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.newsfeed_share_namecard_male
                    )
                    else -> ContextCompat.getDrawable(
                        context,
                        R.drawable.newsfeed_share_namecard_female
                    )
                }
            )
            // The lambda captures this bind's item, and rebinding replaces the listener.
            // clickListener is read at tap time, so a listener set after binding still receives
            // the event.
            viewBiding?.tvItemVideoLiveControlerRemove?.setOnClickListener {
                clickListener?.onMuteMember(item.userId.toLong())
            }
        }
    }

    /**
     * Callback for the remove button; userId arrives already converted with toLong.
     */
    interface VideoLiveRoomMuteMemberListAdapterClickListener {
        fun onMuteMember(userId: Long)
    }

}
