/*
 * Shows exactly three background cells with single selection. The cells for positions that have
 * data show the background image with rounded corners, its title and a check mark on the selected
 * one. Cells past the end of data show a placeholder drawable and no name. A click on a real cell
 * records the choice in selectedId and selectedBackground, passes it to onItemClickListener, and
 * redraws every cell so the check mark moves.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomCheckBackgroundListBinding
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBackgroundBean

class VoiceLiveRoomCheckBackgroundListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomCheckBackgroundListBinding, BeforeVoiceLiveRoomBackgroundBean, VoiceLiveRoomCheckBackgroundListAdapter.MyHolder>(
        context
    ) {
    /**
     * Holds the bean chosen by the last effective click. It stays null until the user picks
     * something.
     */
    var selectedBackground: BeforeVoiceLiveRoomBackgroundBean? = null
    /**
     * -1 means nothing is selected, as long as no background has id -1.
     */
    var selectedId: Long = -1

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
    ): ItemVoiceLiveRoomCheckBackgroundListBinding {
        return ItemVoiceLiveRoomCheckBackgroundListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomCheckBackgroundListBinding?,
        viewType: Int,
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        // The count is fixed at 3 whatever the data size. With two backgrounds, position 2 becomes
        // the placeholder cell.
        return 3
    }

    inner class MyHolder(viewBiding: ItemVoiceLiveRoomCheckBackgroundListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomCheckBackgroundListBinding>(viewBiding) {

        /**
         * Clicks on placeholder positions and on the item that is already selected do nothing.
         * Only a change of selection updates the fields, fires the listener and refreshes the
         * list.
         */
        private fun handleItemClick(position: Int, adapter: VoiceLiveRoomCheckBackgroundListAdapter, view: View) {
            if (position >= adapter.data.size) {
                return
            }
            val item = adapter.getItem(position)
            if (item.id == adapter.selectedId) {
                return
            }
            adapter.selectedId = item.id
            adapter.selectedBackground = item
            adapter.onItemClickListener?.onItemClick(item, position, 1)
            // A full refresh is needed so the previously checked cell clears its mark and the new
            // one draws it.
            adapter.notifyDataSetChanged()
        }

        override fun setData2View(position: Int) {
            super.setData2View(position)
            if (position < data.size) {

                val item = getItem(position)
                // The check is cleared before it is conditionally set, because a recycled holder
                // may still carry the mark from another position.
                viewBiding?.check?.setBackgroundResource(0)

                if (item.id == selectedId) {
                    viewBiding?.check?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.icon_item_voice_live_room_background_check)
                }
                // RoundedCorners takes its radius in pixels, so the corner size here is 32 px.
                Glide.with(context).load(item.background).transform(RoundedCorners(32)).into(viewBiding?.background!!)
                viewBiding?.name?.text = item.title
                viewBiding?.name?.visibility = View.VISIBLE
            } else {
                // The placeholder is set as the view's background drawable, not loaded through
                // Glide.
                viewBiding?.background?.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.icon_item_voice_live_room_background_ing)
                viewBiding?.check?.setBackgroundResource(0)
                viewBiding?.name?.visibility = View.GONE
            }
            //设置点击监听事件
            viewBiding?.background?.setOnClickListener {
                // The position is captured when the cell is bound, and handleItemClick checks it
                // against data.size again when the click happens.
                this@VoiceLiveRoomCheckBackgroundListAdapter.run {
                    handleItemClick(position, this@VoiceLiveRoomCheckBackgroundListAdapter, it)
                }
            }
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_check_background_list
    }

    /**
     * Returns false. Selection comes only from the background view's click listener set in
     * setData2View.
     */
    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }
}
