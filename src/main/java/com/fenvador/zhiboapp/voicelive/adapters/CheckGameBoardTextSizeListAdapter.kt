/*
 * Shows a list of size options, each row with its name and a square preview whose side is the
 * option's textSize in dp. A constructor flag chooses between the eraser and the text preview
 * background, and the flag is fixed before any row binds. A tap on a row's clickView reports the
 * bean and position to the base adapter's onItemClickListener with 0 as the last argument, then
 * rebinds every row.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.R as BaseR
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemCheckGameBoardTextSizeBinding
import com.fenvador.zhiboapp.voicelive.beans.CheckGameBoardTextSizeBean
import com.meltavex.util.dp2px

class CheckGameBoardTextSizeListAdapter(context: Context, isEras:Boolean) :
    BaseViewBindRecycleViewAdapter<ItemCheckGameBoardTextSizeBinding, CheckGameBoardTextSizeBean, CheckGameBoardTextSizeListAdapter.MyHolder>(context) {

    // Selects the eraser-size preview background instead of the text-size one
    var eras: Boolean = false;

    init {
        // Copied from the constructor argument; rows that bind later read this field.
        eras = isEras
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemCheckGameBoardTextSizeBinding {
        // Inflated without a parent view; a null inflater throws here.
        return ItemCheckGameBoardTextSizeBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemCheckGameBoardTextSizeBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_check_game_board_text_size
    }

    /**
     * Answers false to the base adapter; taps in this list reach the listener only through
     * clickView in MyHolder.
     */
    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }

    inner class MyHolder(viewBiding: ItemCheckGameBoardTextSizeBinding?) :
        BaseViewHolder<ItemCheckGameBoardTextSizeBinding?>(viewBiding) {

        override fun setData2View(position: Int) {
            super.setData2View(position)

            val mBean = getItem(position);

            viewBiding?.apply {

                nameText.setText(mBean.textName)

                var layoutParams = tempView.layoutParams;
                // Width and height both come from textSize, so the preview stays square: a
                // textSize of 20 gives 20dp by 20dp, converted to pixels by dp2px. If the view has
                // no layout params, both sizes are skipped.
                layoutParams?.height = dp2px(mBean.textSize)
                layoutParams?.width = dp2px(mBean.textSize)

                // Setting the params again makes the view lay itself out with the new size.
                tempView.layoutParams = layoutParams
                tempView.setBackgroundResource(if (eras) BaseR.drawable.shape_bg_popup_check_game_board_paint_eras_size_temp else BaseR.drawable.shape_bg_popup_check_game_board_paint_text_size_temp)

                // A new listener is set on each bind, so it holds the bean and position of the
                // current row.
                clickView.setOnClickListener {
                    dispatchItemClick(mBean, position, it)
                }
            }
        }

        private fun dispatchItemClick(
            bean: CheckGameBoardTextSizeBean,
            position: Int,
            view: View
        ) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean, position, 0)
            }
            // Runs even when no listener is set, and rebinds every row once the listener returns.
            notifyDataSetChanged()
        }
    }
}
