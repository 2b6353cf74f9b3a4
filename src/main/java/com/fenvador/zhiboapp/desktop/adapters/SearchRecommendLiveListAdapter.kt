/*
 * Feeds RecommendLiveRoomDataBean items to a recycler list. The base adapter inflates each row's
 * binding through inflateViewBinding and wraps it in MyHolder, and setData2View fills the row from
 * the item at that position. Each row shows the cover image loaded by Glide with rounded corners,
 * the user name, and the view count formatted by CountUtils.
 */
package com.fenvador.zhiboapp.desktop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemSearchRecommendLiveListBinding
import com.fenvador.zhiboapp.desktop.beans.RecommendLiveRoomDataBean
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.meltavex.util.dpToPx

/**
 * 直播间推荐列表适配器
 */
class SearchRecommendLiveListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemSearchRecommendLiveListBinding, RecommendLiveRoomDataBean, SearchRecommendLiveListAdapter.MyHolder?>(
        context
    ) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemSearchRecommendLiveListBinding {
        // Inflated without the parent, so the parent argument goes unused; a null inflater makes
        // !! throw here.
        return ItemSearchRecommendLiveListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemSearchRecommendLiveListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_search_recommend_live_list
    }

    inner class MyHolder(viewBiding: ItemSearchRecommendLiveListBinding?) :
        BaseViewHolder<ItemSearchRecommendLiveListBinding?>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean: RecommendLiveRoomDataBean = getItem(position)
            // Glide is bound to the outer adapter's context. The corner radius is 6 dp, converted
            // to pixels by dpToPx.
            Glide.with(context)
                .load(bean.coverImgUrl)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(6.dpToPx()))
                ).into(viewBiding?.cover!!)
            viewBiding?.name?.text = bean.userName
            // The count is shown as CountUtils formats it, not as the raw number.
            viewBiding?.count?.text = CountUtils.formatCount(bean.viewCount)
        }
    }
}
