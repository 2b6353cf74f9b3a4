/*
 * Binds a list of color swatches by parsing each item's textColor string and painting it as an
 * oval fill on the row's tempView background. Row clicks come only from clickView, which forwards
 * the item and its position to onItemClickListener and then redraws the whole list.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemCheckGameBoardTextColorBinding
import com.fenvador.zhiboapp.voicelive.beans.CheckGameBoardTextSizeBean

class CheckGameBoardTextColorListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemCheckGameBoardTextColorBinding,
        CheckGameBoardTextSizeBean, CheckGameBoardTextColorListAdapter.MyHolder>(context) {
    /**
     * 返回false，不使用基础的条目点击事件，点击由条目内的 clickView 处理
     *
     * @return false
     */
    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemCheckGameBoardTextColorBinding {
        return ItemCheckGameBoardTextColorBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemCheckGameBoardTextColorBinding?,
        viewType: Int
    ): MyHolder {
        // The binding is passed through nullable, and the holder reaches its views through safe
        // calls on viewBiding.
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_check_game_board_text_size
    }

    inner class MyHolder(viewBiding: ItemCheckGameBoardTextColorBinding?) :
        BaseViewHolder<ItemCheckGameBoardTextColorBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val data = getItem(position)
            // Tints the background tempView already has instead of creating a new drawable. A null
            // background skips the apply block and leaves the swatch as it was, while any other
            // drawable type fails the cast.
            val sd = viewBiding?.tempView?.background
            val shapeDrawable = sd as GradientDrawable?
            shapeDrawable?.apply {
                // parseColor throws IllegalArgumentException if textColor is not a valid
                // color string such as "#RRGGBB".
                setColor(Color.parseColor(data.textColor))
                // Forces an oval shape on every bind, whatever shape the background resource
                // declares.
                shape = GradientDrawable.OVAL
                viewBiding?.tempView?.background = this
            }
            // The click listener is set again on each bind, so it always captures the current item
            // and position for this row.
            viewBiding?.clickView?.setOnClickListener {
                onItemClickListener?.onItemClick(data, position, 0)
                // Rebinds every row after the listener runs, so any change the listener made to
                // the items is redrawn across the list.
                notifyDataSetChanged()
            }
        }
    }
}
