/*
 * Shows a row of player avatars, one PlayerListBean per item, as the nested list inside each
 * recommended game room row. The overrides hand the base adapter its layout, binding inflater and
 * holder factory. The game room row adapter builds a new instance on each bind, gives it a
 * horizontal LinearLayoutManager and passes the room's players through setData.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemRecommenfGameLiveRoomListPlayerListBinding
import com.fenvador.zhiboapp.voicelive.beans.PlayerListBean

class RecommendGameLiveRoomPlayerListAdapter(context: Context)
    : BaseViewBindRecycleViewAdapter<ItemRecommenfGameLiveRoomListPlayerListBinding,
        PlayerListBean,
        RecommendGameLiveRoomPlayerListAdapter.MyHolder>(context) {
    override fun inflateViewBinding(inflater: LayoutInflater?,
                                    parent: ViewGroup?): ItemRecommenfGameLiveRoomListPlayerListBinding {
        // The binding is inflated from the inflater alone, with no parent, so the item view
        // receives its layout params only when the RecyclerView attaches it.
        return ItemRecommenfGameLiveRoomListPlayerListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemRecommenfGameLiveRoomListPlayerListBinding?,
        viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_recommenf_game_live_room_list_player_list
    }

    inner class MyHolder(viewBiding: ItemRecommenfGameLiveRoomListPlayerListBinding?)
        : BaseViewHolder<ItemRecommenfGameLiveRoomListPlayerListBinding>(viewBiding) {


        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // Configures GlideBuild with the avatar view and the player's headUrl, then calls
            // request. No placeholder or transform is set here.
            GlideBuild.create().setImageView(viewBiding?.playerHead).setUrl(item.headUrl).request()

        }
    }
}
