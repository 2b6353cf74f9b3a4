/*
 * Binds recommended game room rows, each showing a rounded host avatar, the room name, a formatted
 * heat value, a privacy icon, a type icon, an animated background and a nested horizontal list of
 * player avatars. The overrides give the base adapter its row layout, binding inflater and holder
 * factory. MyHolder.setData2View fills each row from the HotVoiceLiveRoomListInfoBean at its
 * position. Every row shares one APNG drawable and one decoration, while each bind builds a fresh
 * player list adapter.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.glide.RoundedCornersForCenterCrop
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemRecommendGameLiveRoomListBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.voicelive.beans.HotVoiceLiveRoomListInfoBean
import com.fenvador.zhiboapp.voicelive.views.CommonRecyclerViewDecoration
import com.meltavex.util.dp2px

class RecommendGameLiveRoomListAdapter(context: Context)
    : BaseViewBindRecycleViewAdapter<ItemRecommendGameLiveRoomListBinding,
        HotVoiceLiveRoomListInfoBean,
        RecommendGameLiveRoomListAdapter.MyHolder>(context) {

    /**
     * The loader and the drawable built on it are created once per adapter, so every row sets the
     * same drawable instance as its background.
     */
    val assetStreamLoader = AssetStreamLoader(context, "apng/apng_item_game_room_list.png")
    val apngDrawable = APNGDrawable(assetStreamLoader)

    /**
     * Spacing decoration shared by every row's nested player list. setData2View removes it before
     * adding it again, so a recycled row never carries it twice.
     */
    var decoration : CommonRecyclerViewDecoration? = CommonRecyclerViewDecoration()

    override fun onCreateDefaultViewHolder(viewBinding: ItemRecommendGameLiveRoomListBinding?,
                                           viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_recommend_game_live_room_list
    }

    override fun inflateViewBinding(inflater: LayoutInflater?,
                                    parent: ViewGroup?): ItemRecommendGameLiveRoomListBinding {
        return ItemRecommendGameLiveRoomListBinding.inflate(inflater!!)
    }

    inner class MyHolder(viewBiding: ItemRecommendGameLiveRoomListBinding?)
        : BaseViewHolder<ItemRecommendGameLiveRoomListBinding>(viewBiding) {


        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            Glide.with(context).load(item.userInfo.headUrl)
                .apply(RequestOptions().transform(RoundedCornersForCenterCrop(dp2px(6))))
                .into(viewBiding?.headImage!!)

            viewBiding?.roomName?.text = item.roomName
            viewBiding?.heatText?.text = CountUtils.formatCount(item.heatValue)

            // A fleetPrivacy of 0 hides the privacy icon, and any other value, such as 1, shows
            // it.
            viewBiding?.privacyIcon?.visibility = if (item.fleetPrivacy == 0) View.GONE else View.VISIBLE

            // Rows are recycled, so the decoration added on an earlier bind is removed first.
            // Without this, the spacing would stack up on each rebind.
            viewBiding?.playerList?.removeItemDecoration(decoration!!)
            // INVISIBLE rather than GONE keeps the player list's layout space in the row when
            // there are no players.
            if (ListUtils.isEmpty(item.players)) {
                viewBiding?.playerList?.adapter = null
                viewBiding?.playerList?.visibility = View.INVISIBLE
            } else {
                viewBiding?.playerList?.adapter = null
                viewBiding?.playerList?.visibility = View.VISIBLE

                viewBiding?.playerList?.addItemDecoration(decoration!!)

                // A new adapter and horizontal layout manager are made on every bind, so nothing
                // from the previous room's players survives recycling.
                val playerListAdapter = RecommendGameLiveRoomPlayerListAdapter(context)
                viewBiding?.playerList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                viewBiding?.playerList?.adapter = playerListAdapter
                playerListAdapter.setData(item.players)
            }

            viewBiding?.background?.setImageDrawable(apngDrawable)

            // A liveType of 6 selects the big game type icon, and every other value falls back to
            // the big car type icon.
            viewBiding?.typeIcon?.setImageDrawable(
                if (item.liveType == 6){
                    ContextCompat.getDrawable(context,com.obvadex.renren.android.lib.base.R.drawable.icon_car_party_item_type_game_big)
                }else {
                    ContextCompat.getDrawable(context,com.obvadex.renren.android.lib.base.R.drawable.icon_car_party_item_type_car_big)
                }
            )

        }
    }
}
