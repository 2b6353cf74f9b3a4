/*
 * Shows a list of medal entries in a RecyclerView through view binding, with one row per
 * LiveActivityMedalInfo. inflateViewBinding creates each row's binding, onCreateDefaultViewHolder
 * wraps it in MyHolder, and MyHolder fills the row from the item at its position.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvadex.renren.android.lib.base.utils.GlideUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemPersonalTitleListBinding
import com.fenvador.zhiboapp.profile.model.LiveActivityMedalInfo
import com.fenvador.zhiboapp.utils.TimeUtils

class PersonalTitleListAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemPersonalTitleListBinding, LiveActivityMedalInfo, PersonalTitleListAdapter.MyHolder>(context) {

    override fun inflateViewBinding(inflater: LayoutInflater?, group: ViewGroup?): ItemPersonalTitleListBinding {
        return ItemPersonalTitleListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(itemView: ItemPersonalTitleListBinding?, viewType: Int): MyHolder {
        return MyHolder(itemView)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_personal_title_list
    }

    inner class MyHolder(viewBiding: ItemPersonalTitleListBinding?) : BaseViewHolder<ItemPersonalTitleListBinding>(viewBiding) {
        /**
         * Loads the item's androidGif through GlideUtils, shows the in-use mark only when
         * currentUse is 1 (any other value hides it with GONE), and shows the name and the
         * startTime as formatted by TimeUtils.formatChineseDate.
         */
        override fun setData2View(position: Int) {
            super.setData2View(position)

            val bean = getItem(position)

            GlideUtils.getInstance().loadGildeGif(context,bean.androidGif,viewBiding?.ivItemPersonalTitleListGif)
            viewBiding?.ivItemPersonalTitleListUsing?.visibility = if (bean.currentUse == 1) View.VISIBLE else View.GONE
            viewBiding?.tvItemPersonalTitleListName?.text = bean.name
            viewBiding?.tvItemPersonalTitleListTime?.text = TimeUtils.formatChineseDate(bean.startTime)
        }
    }
}
