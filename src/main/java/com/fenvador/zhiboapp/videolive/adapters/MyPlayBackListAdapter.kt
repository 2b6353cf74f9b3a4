/*
 * Shows a user's playback rooms through a view-binding base adapter. inflateViewBinding and
 * onCreateDefaultViewHolder create each row's binding and holder, and setData2View fills the row
 * from getItem(position). A row shows the cover, a title with the tag highlighted, a shortened
 * start time, and the owner action view only when the signed-in uid equals the adapter's uid. Taps
 * on the title, owner action and cover reach the listener as types 1, 2 and 3, together with the
 * bean and position. A title tap is reported only when the bean has a non-empty tag.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.databinding.ItemMyPlayBackListBinding
import com.fenvador.zhiboapp.videolive.beans.HotRoomListDataInfoBean
import java.util.Calendar

class MyPlayBackListAdapter(context: Context, var uid: Long) :
    BaseViewBindRecycleViewAdapter<ItemMyPlayBackListBinding, HotRoomListDataInfoBean, MyPlayBackListAdapter.MyPlayBackListViewHolder>(
        context
    ) {
    /**
     * Null until setOnMyPlayBackListClickListener is called, and every click handler skips the
     * callback while it is null.
     */
    var clickListener : OnMyPlayBackListClickListener? = null
    val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_FFE403))
    /**
     * Declared inner so it can read the adapter's uid, clickListener and highlightSpan.
     */
    inner class MyPlayBackListViewHolder(itemMyPlayBackListBinding: ItemMyPlayBackListBinding) : BaseViewHolder<ItemMyPlayBackListBinding>(itemMyPlayBackListBinding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)
            // Even positions hide viewSpace and odd ones show it: position 0 hides it and position
            // 1 shows it. Both branches set the view, so a recycled row never keeps its previous
            // state.
            when (position % 2) {
                0 -> {
                    viewBiding?.viewSpace?.visibility = View.GONE
                }
                else -> {
                    viewBiding?.viewSpace?.visibility = View.VISIBLE
                }
            }

            // The uid is compared on every bind, so changing the adapter's uid affects only rows
            // bound after the change.
            if(UserManager.userInfo.uid == uid){
                viewBiding?.tvOwnerAction?.visibility = View.VISIBLE
            }else{
                viewBiding?.tvOwnerAction?.visibility = View.GONE
            }

            val item = getItem(position)
            // The same default drawable is shown while the image loads and when the load fails.
            Glide.with(context).load(item.coverImgUrl)
                .placeholder(R.drawable.news_list_thumb_ddfault)
                .error(R.drawable.news_list_thumb_ddfault)
                .into(viewBiding.ivCover)

            // The tag comes first and is colored over its length, then the title follows. Either
            // one is skipped when null, so if both are null the text is empty.
            val spannable = SpannableStringBuilder()

            item.tagName?.let {
                spannable.append(item.tagName)
                spannable.setSpan(highlightSpan, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            item.title?.let {
                spannable.append(item.title)
            }
            viewBiding?.tvTitle?.text = spannable
            viewBiding?.tvTitle?.setOnClickListener {
                onTagClicked(item, position, it)
            }
            // Expects startTime as a date part, "T", then a time part, with the date starting in
            // the yyyy-MM-dd form. When the first four characters match the device's current year,
            // the text becomes MM-dd HH:mm. Otherwise the full date part is kept, followed by
            // HH:mm.
            try {
                val split = item.startTime.split("T")
                val startDate = split[0]
                val startTime = split[1]
                val year = Calendar.getInstance().get(Calendar.YEAR).toString()
                val subStringYear = startDate.substring(0, 4)
                if(subStringYear == year){
                    val startTimeFormat = startDate.substring(5, 10) + " " + startTime.substring(0, 5)
                    viewBiding?.tvTime?.text = startTimeFormat
                }else{
                    val startTimeFormat = startTime.substring(0, 5)
                    viewBiding?.tvTime?.text = "$startDate $startTimeFormat"
                }

            }catch (e: Exception) {
                viewBiding?.tvTime?.text = item.startTime
            }
            viewBiding?.tvOwnerAction?.setOnClickListener {
                onOwnerActionClicked(item, position, it)
            }
            viewBiding?.ivCover?.setOnClickListener {
                onCoverClicked(item, position, it)
            }

        }

        // Tags that are null or empty produce no callback, so tapping an untagged title does
        // nothing.
        private fun onTagClicked(bean: HotRoomListDataInfoBean, position: Int, view: View){
            if (!bean.tagName.isNullOrEmpty()) {
                if(clickListener != null) clickListener?.onItemAction(bean, 1, position)
            }
        }

        private fun onOwnerActionClicked(bean: HotRoomListDataInfoBean, position: Int, view: View){
            if(clickListener !=null)clickListener?.onItemAction(bean, 2, position)
        }

        private fun onCoverClicked(bean: HotRoomListDataInfoBean, position: Int, view: View){
            if(clickListener !=null)clickListener?.onItemAction(bean, 3, position)
        }
    }

    /**
     * The parent is not passed, so the row root gets no layout params from it. A null inflater
     * makes !! throw.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemMyPlayBackListBinding {
        return ItemMyPlayBackListBinding.inflate(inflater!!)
    }

    /**
     * The base adapter must supply a non-null binding, because !! throws otherwise.
     */
    override fun onCreateDefaultViewHolder(
        viewBinding: ItemMyPlayBackListBinding?,
        viewType: Int
    ): MyPlayBackListViewHolder {
        return MyPlayBackListViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return com.fenvador.zhiboapp.R.layout.item_my_play_back_list
    }

    fun setOnMyPlayBackListClickListener(onMyPlayBackListClickListener: OnMyPlayBackListClickListener) {
        this.clickListener = onMyPlayBackListClickListener
    }
    /**
     * The position passed is the one captured when the row was last bound.
     */
    interface OnMyPlayBackListClickListener{
        fun onItemAction(
            hotRoomListDataInfoBean: HotRoomListDataInfoBean,
            type: Int, // 1点击标签栏，2三个点,3点击封面
            currentPosition: Int
        )
    }
}
