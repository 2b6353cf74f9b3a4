/*
 * Fills a short list of menu rows, each with an icon and a name from the bean and a divider shown
 * on every row but the first. The base adapter hooks are overridden in the usual way:
 * inflateViewBinding builds a row binding, onCreateDefaultViewHolder wraps it in MyHolder, and
 * setData2View binds the bean found at the row's position.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomUserInfoMoreActionListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoMoreActionListBean

class VoiceLiveRoomUserInfoMoreActionListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomUserInfoMoreActionListBinding, VoiceLiveRoomUserInfoMoreActionListBean, VoiceLiveRoomUserInfoMoreActionListAdapter.MyHolder>(
        context
    ) {


    inner class MyHolder(viewBiding: ItemVoiceLiveRoomUserInfoMoreActionListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomUserInfoMoreActionListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // The first row hides the divider and every later row shows it, so only gaps between
            // rows get it; position, not item content, decides this.
            viewBiding?.vDivider?.visibility = if (position == 0) View.GONE else View.VISIBLE
            // item.icon is used as a drawable resource id, so it must name a drawable in the app's
            // resources.
            viewBiding?.ivIcon?.setImageResource(item.icon)
            viewBiding?.tvName?.text = item.name
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomUserInfoMoreActionListBinding {
        // A null inflater throws here through !!, and the binding is inflated without the parent
        // view.
        return ItemVoiceLiveRoomUserInfoMoreActionListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomUserInfoMoreActionListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    /**
     * The same layout id is returned for every viewType, since all rows are of one kind.
     */
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_user_info_more_action_list
    }
}
