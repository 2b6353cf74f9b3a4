/*
 * Shows a read-only list of game words, one per row, by placing each bean's word in that row's
 * wordText. The base adapter supplies the items and calls setData2View for each visible position.
 * No click handling is added here, and no state is kept beyond the base adapter's data.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemGameBoardLiveRoomWordListBinding
import com.fenvador.zhiboapp.voicelive.beans.GameWordListDataInfoBean

class GameBoardLiveRoomWordListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemGameBoardLiveRoomWordListBinding, GameWordListDataInfoBean, GameBoardLiveRoomWordListAdapter.MyHolder>(
        context
    ) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemGameBoardLiveRoomWordListBinding {
        // Inflated without a parent view; a null inflater throws here.
        return ItemGameBoardLiveRoomWordListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemGameBoardLiveRoomWordListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_game_board_live_room_word_list
    }

    inner class MyHolder(viewBiding: ItemGameBoardLiveRoomWordListBinding?) :
        BaseViewHolder<ItemGameBoardLiveRoomWordListBinding?>(viewBiding) {

        /**
         * Called for each row the list shows, including recycled holders, so the text is set again
         * every time.
         */
        override fun setData2View(position: Int) {
            super.setData2View(position)

            val mBean = getItem(position);

            viewBiding?.apply {

                // Sets only the word. If the binding is null, nothing is shown for the row.
                wordText.setText(mBean.word)

            }
        }
    }
}
