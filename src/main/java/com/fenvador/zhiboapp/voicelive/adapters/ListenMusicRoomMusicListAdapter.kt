/*
 * Binds the listen-music room's song list through view binding, one row per
 * ListenMusicRoomMusicListDataInfoBean. The inner MyHolder reads each item by position and fills
 * the cover, title, singer, divider and playing state. One animated drawable is built in init and
 * shared by all rows. It appears only beside the song whose isPlay equals 1.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemListenMusicRoomMusicListBinding
import com.fenvador.zhiboapp.voicelive.beans.ListenMusicRoomMusicListDataInfoBean

class ListenMusicRoomMusicListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemListenMusicRoomMusicListBinding, ListenMusicRoomMusicListDataInfoBean, ListenMusicRoomMusicListAdapter.MyHolder>(context) {

    /**
     * Built once per adapter from an APNG asset and given to every row's playingImage. Only that
     * view's visibility decides whether a row shows it.
     */
    var playingDrawable: APNGDrawable? = null

    init {
        val apnLoader = AssetStreamLoader(context, "apng/icon_listen_music_room_music_list_play_ing.png")
        playingDrawable = APNGDrawable(apnLoader)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_listen_music_room_music_list
    }

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemListenMusicRoomMusicListBinding {
        // Inflates without a parent, so the row is not attached here. The !! throws if inflater is
        // null.
        return ItemListenMusicRoomMusicListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemListenMusicRoomMusicListBinding?, viewType: Int): MyHolder {
        return MyHolder(viewBinding)
    }

    inner class MyHolder(viewBiding: ItemListenMusicRoomMusicListBinding?) : BaseViewHolder<ItemListenMusicRoomMusicListBinding>(viewBiding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)

            val item = getItem(position)
            // Position 0 shows firstLineView and hides lineView, and every later row does the
            // opposite. Exactly one of the two is visible per row.
            viewBiding?.lineView?.visibility = if (position == 0) View.GONE else View.VISIBLE
            viewBiding?.firstLineView?.visibility = if (position == 0) View.VISIBLE else View.GONE
            // The !! throws if the binding or coverImage is null. The cover is drawn
            // circle-cropped.
            Glide.with(context).load(item.songAvatarUrl).circleCrop().into(viewBiding?.coverImage!!)
            viewBiding?.nameText?.text = item.name
            viewBiding?.authorText?.text = item.singer

            viewBiding?.nameText?.apply {
                // Only isPlay == 1 marks the current song: its title takes the library colour
                // c_8960E1 and the playing icon shows. Any other value gives black text and hides
                // the icon. Both branches set visibility and colour because recycled rows keep
                // their earlier state.
                setTextColor(if (item.isPlay == 1) {
                    viewBiding?.playingImage?.visibility = View.VISIBLE
                    ContextCompat.getColor(this@ListenMusicRoomMusicListAdapter.context, com.obvadex.renren.android.lib.base.R.color.c_8960E1)
                } else {
                    viewBiding?.playingImage?.visibility = View.GONE
                    Color.BLACK
                })
            }

            viewBiding?.playingImage?.setImageDrawable(playingDrawable)
        }
    }
}
