/*
 * Shows a carousel of ObvaDexBannerData items as a single list row. Each bind hides the banner
 * when the adapter data is null or empty. Otherwise it gives the banner a fresh indicator and a
 * copy of the data, then installs a bind adapter that loads each page's image. A tap on a page
 * image passes that page's position to the optional click listener.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemLiveHomeBannerBinding
import com.fenvador.zhiboapp.videolive.views.LiveHomeBannerIndicator
import com.meltavex.ui.banner.core.ObvaDexBannerAdapter
import com.meltavex.ui.banner.core.ObvaDexBannerData
import com.meltavex.ui.banner.core.IBindAdapter
import com.meltavex.util.dpToPx

class LiveHomeBannerAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemLiveHomeBannerBinding, ObvaDexBannerData, LiveHomeBannerAdapter.MyHolder>(
        context
    ) {

    /**
     * Nullable, so the adapter works with no listener registered and taps are then ignored.
     */
    private var itemClickListener: OnBannerItemClickListener? = null

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemLiveHomeBannerBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        // Always one row, whatever the data size, because that single row hosts the whole banner.
        return 1
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_live_home_banner
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemLiveHomeBannerBinding {
        return ItemLiveHomeBannerBinding.inflate(inflater!!)
    }

    public fun registerItemClickListener(onBannerItemClickListener: OnBannerItemClickListener) {
        itemClickListener = onBannerItemClickListener
    }

    inner class MyHolder(viewBiding: ItemLiveHomeBannerBinding?) :
        BaseViewHolder<ItemLiveHomeBannerBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)

            // The banner view is hidden when the list is null or has zero items, but the indicator
            // and bind adapter are still set on it.
            viewBiding?.banner?.visibility =
                if (data == null || data.size == 0) View.GONE else View.VISIBLE
            viewBiding?.banner?.setIndicator(LiveHomeBannerIndicator(context))

            data?.let {
                // The banner gets a new ArrayList holding the adapter data, so it does not receive
                // the adapter's own list object.
                viewBiding?.banner?.setBannerData(
                    R.layout.item_live_home_banner_item,
                    arrayListOf<ObvaDexBannerData>().also { bannerData ->
                        bannerData.run {
                            addAll(it)
                        }
                    })
            }

            viewBiding?.banner?.setBindAdapter(object : IBindAdapter {
                override fun bindView(
                    viewHolder: ObvaDexBannerAdapter.ObvaDexBannerViewHolder,
                    itemData: ObvaDexBannerData,
                    position: Int
                ) {
                    // The !! below throws if a banner page layout has no view with this id.
                    val imageView: ImageView? =
                        viewHolder.rootView?.findViewById(R.id.iv_item_live_home_banner_item)
                    // CenterCrop runs before RoundedCorners, so the 8 dp corners are cut from the
                    // image after it is cropped to fill the view.
                    Glide.with(context).load(itemData.imgUrl)
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(dpToPx(8))
                            )
                        )
                        .into(imageView!!)

                    // Captures the banner page position given to bindView, not the adapter row
                    // position.
                    imageView.setOnClickListener {
                        itemClickListener?.let {
                            it.onItemClick(position)
                        }
                    }

                }
            })


        }
    }

    fun getItemClickListener(): OnBannerItemClickListener? {
        return itemClickListener
    }

    /**
     * Unlike registerItemClickListener, this accepts null, which removes the current listener.
     */
    fun setItemClickListener(listener: OnBannerItemClickListener?) {
        itemClickListener = listener
    }

    interface OnBannerItemClickListener {
        fun onItemClick(position: Int)
    }
}
