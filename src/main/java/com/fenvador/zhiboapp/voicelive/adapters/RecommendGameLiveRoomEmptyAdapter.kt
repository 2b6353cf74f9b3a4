/*
 * Renders an empty-state row for the recommended game room list. It holds BaseResponseBean items
 * that this holder's bind code does not read. Each bind wires the action text to the adapter's
 * CreateGameRoomClickListener and sizes the container from the screen height. The click looks up
 * clickListener when it fires, so a listener set after binding still receives taps.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemGameLiveRoomListEmptyBinding
import com.meltavex.util.dp2px

class RecommendGameLiveRoomEmptyAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemGameLiveRoomListEmptyBinding, BaseResponseBean, RecommendGameLiveRoomEmptyAdapter.MyHolder>(context) {

    /**
     * Read at click time, so it can be set or replaced after binding. While it is null, taps on
     * the action text do nothing.
     */
    var clickListener: CreateGameRoomClickListener? = null

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_game_live_room_list_empty
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemGameLiveRoomListEmptyBinding?, viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemGameLiveRoomListEmptyBinding {
        return ItemGameLiveRoomListEmptyBinding.inflate(inflater!!)
    }

    fun setCreateGameRoomClickListener(createGameRoomClickListener: CreateGameRoomClickListener) {
        clickListener = createGameRoomClickListener
    }

    inner class MyHolder(viewBiding: ItemGameLiveRoomListEmptyBinding?) : BaseViewHolder<ItemGameLiveRoomListEmptyBinding>(viewBiding) {

        private fun dispatchCreateRoomClick(adapter: RecommendGameLiveRoomEmptyAdapter, view: View) {
            val listener = adapter.clickListener
            listener?.onCreateGameRoomClick()
        }

        override fun setData2View(position: Int) {
            super.setData2View(position)

            viewBiding?.actionText?.setOnClickListener(View.OnClickListener { view -> dispatchCreateRoomClick(this@RecommendGameLiveRoomEmptyAdapter, view) })

            // Requires the adapter's context to be an Activity, because the cast is how it reaches
            // the window manager.
            val screenHeight = (context as Activity).windowManager.defaultDisplay.height

            // The container fills the parent's width and is as tall as the screen minus
            // dp2px(210). For example, a 2000-pixel screen on which 210 dp maps to 630 pixels
            // gives a container 1370 pixels tall.
            viewBiding?.container?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - dp2px(210))
        }
    }

    interface CreateGameRoomClickListener {

        fun onCreateGameRoomClick()

    }


}
