/*
 * RecyclerView adapter for feedback subject choices shown as selectable tiles. Each holder reads
 * the item's selected flag at bind time and picks one drawable and text colour pair for selected
 * tiles and another for unselected ones. It then sets the subject name. Tile width is recomputed
 * on every bind as a third of the screen width minus 60dp, so three tiles share a row.
 */
package com.fenvador.zhiboapp.login.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLoginQuestionBinding
import com.fenvador.zhiboapp.login.beans.FeedBackSubjectsDataInfoBean
import com.meltavex.util.dp2px
import com.meltavex.util.getScreenWidth

class LoginQuestionAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemLoginQuestionBinding, FeedBackSubjectsDataInfoBean, LoginQuestionAdapter.LoginQuestionViewHolder>(context) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemLoginQuestionBinding {
        return ItemLoginQuestionBinding.inflate(inflater!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_login_question;
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemLoginQuestionBinding?,
                                           viewType: Int): LoginQuestionViewHolder {
        // The base adapter must pass a non-null binding here.
        return LoginQuestionViewHolder(viewBinding!!)
    }

    inner class LoginQuestionViewHolder(viewBinding: ItemLoginQuestionBinding) :
        BaseViewHolder<ItemLoginQuestionBinding>(viewBinding) {
        override fun setData2View(position: Int) {
            // The base bind runs first, and then the content view's background, colour, text and
            // width are set here.
            super.setData2View(position)
            val item = getItem(position)
            // The item and its selected flag must be non-null here. Because the flag is read on
            // every bind, changing it and rebinding restyles the tile.
            if (item?.selected!!) {
                viewBiding?.tvItemLoginQuestionContent?.background =
                        ContextCompat.getDrawable(context, com.obvadex.renren.android.lib.base.R.drawable.shape_4_ff3f6fc_ff4c84ff)
                viewBiding?.tvItemLoginQuestionContent
                    ?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_FF4C84FF))
            } else {
                viewBiding?.tvItemLoginQuestionContent?.background =
                        ContextCompat.getDrawable(context, com.obvadex.renren.android.lib.base.R.drawable.shape_4_fff3f6fc)
                viewBiding?.tvItemLoginQuestionContent
                    ?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_ff000000))
            }
            viewBiding?.tvItemLoginQuestionContent?.text = item?.subjectName
            // 每行三个，按屏幕宽度减去边距平分
            val screenWidth = getScreenWidth(context, true) - dp2px(60)
            val layoutParams = viewBiding?.tvItemLoginQuestionContent?.layoutParams as ConstraintLayout.LayoutParams
            // Integer division drops any remainder, so 901 pixels still gives 300 per tile.
            layoutParams.width = screenWidth / 3
            // The width takes effect only because the changed params are assigned back to the
            // view.
            viewBiding?.tvItemLoginQuestionContent?.layoutParams = layoutParams
        }
    }
}
