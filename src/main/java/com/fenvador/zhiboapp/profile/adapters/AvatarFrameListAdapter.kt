/*
 * Renders avatar-frame goods as rows that tint a background, load the frame image from a URL and
 * show a status line. The three status colours are resolved once when the adapter is built and
 * read by every holder through the inner class. For each position, setData2View recolours the row
 * background from the bean's colour string and then picks the status text. A frame can be owned,
 * in use (which also shows the select mark), or not owned. A frame that is not owned shows either
 * the bean's introduce text or a price, depending on saleType.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.databinding.ItemAvatarFrameListBinding
import com.fenvador.zhiboapp.profile.beans.HeadFrameGoods

/**
 * 头像框列表
 */
class AvatarFrameListAdapter(context: Context)
    : BaseViewBindRecycleViewAdapter<ItemAvatarFrameListBinding, HeadFrameGoods, AvatarFrameListAdapter.MyViewHolder>(context) {

    val mContext : Context = context
    /**
     * Looking the colours up here means each bind only calls setTextColor instead of resolving
     * resources again.
     */
    val ownedTextColor: Int = ContextCompat.getColor(mContext, com.fenvador.zhiboapp.R.color.c_9057FF)
    val equippedTextColor: Int = ContextCompat.getColor(mContext, R.color.c_4c84ff)
    val unownedTextColor: Int = ContextCompat.getColor(mContext, R.color.c_FB8C18)

    override fun getItemLayout(itemType: Int): Int {
        return com.fenvador.zhiboapp.R.layout.item_avatar_frame_list
    }

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemAvatarFrameListBinding {
        return ItemAvatarFrameListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBiding: ItemAvatarFrameListBinding?, itemType: Int): MyViewHolder {
        return MyViewHolder(viewBiding)
    }

    inner class MyViewHolder(viewBiding: ItemAvatarFrameListBinding?) : BaseViewHolder<ItemAvatarFrameListBinding>(viewBiding) {

        @SuppressLint("SetTextI18n", "ResourceAsColor")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // mutate() gives this row's background its own state, so the setColor below does not
            // recolour other views that share the same drawable from the layout.
            val drawable: GradientDrawable? = (viewBiding?.frameBg?.background as GradientDrawable).mutate() as GradientDrawable
            // If Color.parseColor cannot read bgColorValue, it throws IllegalArgumentException,
            // which is caught here. The drawable then keeps whatever colour it already had.
            try {
                drawable?.setColor(Color.parseColor(item.bgColorValue))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            viewBiding?.frameBg?.background = drawable
            GlideBuild.create()
                .setImageView(viewBiding?.frameImage)
                .setUrl(item.file)
                .request()
            viewBiding?.frameName?.text = item.name
            // The select mark is reset to GONE on every bind so a recycled row does not keep it
            // from an earlier item; only the in-use branch turns it back on.
            viewBiding?.frameSelect?.visibility = View.GONE
            if (item.userBelongInfo.belong) {
                viewBiding?.frameDesc?.text = "已拥有"
                viewBiding?.frameDesc?.setTextColor(ownedTextColor)
                // In-use overrides the owned text and colour set just above, so an owned, equipped
                // frame shows 装扮中 in equippedTextColor.
                if (item.userBelongInfo.currentUse) {
                    viewBiding?.frameDesc?.text = "装扮中"
                    viewBiding?.frameDesc?.setTextColor(equippedTextColor)
                    viewBiding?.frameSelect?.visibility = View.VISIBLE
                }
            } else {
                viewBiding?.frameDesc?.setTextColor(unownedTextColor)
                // For saleType 2 the introduce text replaces the price; any other saleType shows
                // priceLevel1 followed by 光圈, so 30 gives "30光圈".
                if (item.saleType == 2) {
                    viewBiding?.frameDesc?.text = item.introduce
                } else {
                    viewBiding?.frameDesc?.text = "${item.priceLevel1}光圈"
                }
            }
        }

    }
}
