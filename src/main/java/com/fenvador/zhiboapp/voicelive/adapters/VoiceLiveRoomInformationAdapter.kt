/*
 * Binds room message beans to list rows and forwards taps on them to a listener. The base adapter
 * gets the layout, the binding and the holder from the overrides here. Each row's view type is the
 * bean's type. On each bind the holder caps the text width, then passes the text view, three icon
 * views and the bean to VoiceLiveRoomInformationSpanUtils. A tap on the text reports the bean.
 * Lifting a finger on the row container reports a blank-area touch.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomInformationBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomInformationSpanUtils
import com.meltavex.util.dp2px
import com.meltavex.util.getScreenWidth

/**
 * 房间消息 Adapter
 */
class VoiceLiveRoomInformationAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomInformationBinding, VoiceLiveRoomDiyEvenMsgBean, VoiceLiveRoomInformationAdapter.VoiceLiveRoomInformationViewHolder>(
        context
    ) {

    /**
     * Read only when an event fires, so it can be set after rows are bound; while null, taps are
     * dropped.
     */
    var itemClickListener: OnItemClickInfoListener? = null

    fun setOnItemClickInfoListener(onItemClickInfoListener: OnItemClickInfoListener) {
        itemClickListener = onItemClickInfoListener
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_information
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomInformationBinding {
        // Inflated without the parent; a null inflater throws here.
        return ItemVoiceLiveRoomInformationBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomInformationBinding?,
        viewType: Int
    ): VoiceLiveRoomInformationViewHolder {
        return VoiceLiveRoomInformationViewHolder(viewBinding!!)
    }

    override fun getItemViewType(position: Int): Int {
        // Every bean must carry a non-null type, or binding that row throws.
        return getItem(position).type!!
    }

    inner class VoiceLiveRoomInformationViewHolder(viewBinding: ItemVoiceLiveRoomInformationBinding) :
        BaseViewHolder<ItemVoiceLiveRoomInformationBinding>(viewBinding) {

        @SuppressLint("NewApi", "ClickableViewAccessibility")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // With no data, return before getItem so an empty list cannot be indexed.
            if (data == null || data.isEmpty()) {
                return
            }
            val item = getItem(position)

            // Leaves 97dp of the screen width for the icons and margins; for example, a 1080px
            // screen at density 3 gives 1080 - 291 = 789px.
            viewBiding?.tvItemVoiceLiveRoomInformationContent?.maxWidth =
                context.getScreenWidth(
                    true
                ) - 97.dp2px()

            VoiceLiveRoomInformationSpanUtils.bindRoomInformation(
                context, viewBiding.tvItemVoiceLiveRoomInformationContent,
                viewBiding?.ivLeftIcon, viewBiding!!.ivRightIcon, viewBiding!!.ivExtraIcon, item
            )
            // Set again on every bind so the click reports the bean now shown, not one from a
            // recycled row.
            viewBiding?.tvItemVoiceLiveRoomInformationContent?.setOnClickListener { view ->
                itemClickListener?.onItemClick(item)
            }
            // Always returns true, so the container consumes every event and only ACTION_UP
            // reaches the listener.
            viewBiding?.layoutContainer?.setOnTouchListener { view, event ->
                if (view != null && view.id == 0) {
                    return@setOnTouchListener true
                }
                if (event == null) {
                    return@setOnTouchListener true
                }
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        itemClickListener?.onBlankAreaTouched()
                    }
                }

                return@setOnTouchListener true
            }
        }
    }

    /**
     * 房间消息内容区域点击事件监听
     */
    interface OnItemClickInfoListener {
        /**
         * Receives the bean bound to the tapped row.
         */
        fun onItemClick(voiceRoomInformationInfo: VoiceLiveRoomDiyEvenMsgBean)
        /**
         * Fired once per finger lift on the row container.
         */
        fun onBlankAreaTouched()
    }
}
