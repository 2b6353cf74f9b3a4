/*
 * Binds mount-shop entries into RecyclerView rows through a view-binding base adapter. The base
 * inflates each row with inflateViewBinding, wraps it in MyHolder via onCreateDefaultViewHolder,
 * and calls setData2View for each position. Each bind reads the item at that position and sets the
 * in-use highlight, image, name, speed row, and a price or access block chosen by accessType. The
 * preview button forwards the item's previewGif to whatever listener clickListener holds when
 * tapped, so the listener can be set before or after rows are bound.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMountMallListBinding
import com.fenvador.zhiboapp.profile.beans.MountMallListBeanData

class MountMallListAdapter(contex:Context) :
    BaseViewBindRecycleViewAdapter<ItemMountMallListBinding, MountMallListBeanData,
            MountMallListAdapter.MyHolder>(contex) {

    /**
     * Callback for preview taps; playUrl receives the bound item's previewGif value unchanged.
     */
    interface MountMallListAdapterClickListener{
        fun onPreviewPlay(playUrl:String)
    }

    /**
     * Stays null until a setter is called; while null, preview taps do nothing. It is read at tap
     * time, not bind time.
     */
    private var clickListener:MountMallListAdapterClickListener? = null

    fun getClickListener():MountMallListAdapterClickListener?{
        return clickListener
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemMountMallListBinding {
        // Requires a non-null inflater: the !! throws NullPointerException if the base passes
        // null.
        return ItemMountMallListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemMountMallListBinding?,
        viewType: Int
    ): MyHolder {
        // Requires a non-null binding, for the same reason as in inflateViewBinding.
        return MyHolder(viewBinding!!)
    }

    fun setClickListener(listener:MountMallListAdapterClickListener?){
        this.clickListener = listener
    }

    /**
     * Same effect as setClickListener, but it cannot be used to clear the listener back to null.
     */
    fun setClickListenerNonNull(mountMallListAdapterClickListener: MountMallListAdapterClickListener) {
        this.clickListener = mountMallListAdapterClickListener
    }

    /**
     * Returns the same layout for every viewType, so all rows share one layout.
     */
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_mount_mall_list
    }

    inner class MyHolder(viewBinding: ItemMountMallListBinding?):
        BaseViewHolder<ItemMountMallListBinding>(viewBinding){

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            // The base behaviour runs first, before this row's item is read with
            // getItem(position).
            super.setData2View(position)
            val data = getItem(position)

            // Both branches set visibility and background explicitly because holders are recycled.
            // A row reused from an in-use item would otherwise keep its marker and highlight.
            if (data.currentUse){
                viewBiding?.ivInUse?.visibility = View.VISIBLE
                viewBiding?.layoutMountItem?.background = ContextCompat.getDrawable(context,
                    R.drawable.shape_12_f8f4e5_1_ffcc00
                )
            }else{
                viewBiding?.ivInUse?.visibility = View.GONE
                viewBiding?.layoutMountItem?.background = ContextCompat.getDrawable(context,
                    com.obvadex.renren.android.lib.base.R.drawable.shape_12_ffffff
                )
            }
            // Loads the item's showUrl into the mount image on every bind, replacing whatever the
            // recycled row showed.
            GlideBuild.create().setImageView(viewBiding?.ivMountImage).setUrl(data.showUrl).request()

            viewBiding?.tvMountName?.text = data.name
            // Only a positive speedPercent shows the speed row. For example, 15 shows "15%", while
            // 0 or a negative value hides all three speed views.
            if (data.speedPercent > 0){
                viewBiding?.viewSpeedLine?.visibility = View.VISIBLE
                viewBiding?.tvSpeedLabel?.visibility = View.VISIBLE
                viewBiding?.tvSpeedPercent?.visibility = View.VISIBLE
                viewBiding?.tvSpeedPercent?.text = "${data.speedPercent}%"
            }else{
                viewBiding?.viewSpeedLine?.visibility = View.GONE
                viewBiding?.tvSpeedLabel?.visibility = View.GONE
                viewBiding?.tvSpeedPercent?.visibility = View.GONE
            }

            // Access type 0 shows the token price; other types show an access label and icon instead
            when (data.accessType) {
                // Shows the price views and hides the access views. For example, tokenCount 80 and
                // originalTokenCount 100 give the count text "80" and a struck-through original
                // price made of the fixed prefix followed by "100".
                0 -> {
                    viewBiding?.ivTokenIcon?.visibility = View.VISIBLE
                    viewBiding?.tvTokenCount?.visibility = View.VISIBLE
                    viewBiding?.tvPriceHint?.visibility = View.VISIBLE
                    viewBiding?.tvOriginalPrice?.visibility = View.VISIBLE
                    viewBiding?.tvAccessLabel?.visibility = View.GONE
                    viewBiding?.ivAccessIcon?.visibility = View.GONE

                    viewBiding?.tvTokenCount?.text = "${data.tokenCount}"

                    val originMsg = "原价${data.originalTokenCount}"
                    val pricePrivilege = SpannableString(originMsg)
                    // The span runs from index 0 to the full length, so both the prefix and the
                    // number are struck through.
                    pricePrivilege.setSpan(
                        StrikethroughSpan(),
                        0,
                        originMsg.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    viewBiding?.tvOriginalPrice?.text = pricePrivilege
                }
                // Swaps the price views for the access label and icon. Each branch sets every one
                // of the six views so recycled rows never mix the two layouts.
                3 -> {
                    viewBiding?.ivTokenIcon?.visibility = View.GONE
                    viewBiding?.tvTokenCount?.visibility = View.GONE
                    viewBiding?.tvPriceHint?.visibility = View.GONE
                    viewBiding?.tvOriginalPrice?.visibility = View.GONE
                    viewBiding?.tvAccessLabel?.visibility = View.VISIBLE
                    viewBiding?.ivAccessIcon?.visibility = View.VISIBLE

                    viewBiding?.tvAccessLabel?.text = "会员专属"
                    viewBiding?.ivAccessIcon?.setImageDrawable(ContextCompat.getDrawable(context,
                        com.obvadex.renren.android.lib.base.R.drawable.icon_mount_mall_list_vip
                    ))
                }
                // Uses the same icon as the fallback branch and differs only in its label text.
                6->{
                    viewBiding?.ivTokenIcon?.visibility = View.GONE
                    viewBiding?.tvTokenCount?.visibility = View.GONE
                    viewBiding?.tvPriceHint?.visibility = View.GONE
                    viewBiding?.tvOriginalPrice?.visibility = View.GONE
                    viewBiding?.tvAccessLabel?.visibility = View.VISIBLE
                    viewBiding?.ivAccessIcon?.visibility = View.VISIBLE

                    viewBiding?.tvAccessLabel?.text = "贵族专属"
                    viewBiding?.ivAccessIcon?.setImageDrawable(ContextCompat.getDrawable(context,
                        com.obvadex.renren.android.lib.base.R.drawable.icon_mount_mall_list_limit
                    ))
                }
                else -> {
                    // Every accessType other than 0, 3 and 6, including negatives, lands here and
                    // shows the fallback label with the limit icon.
                    viewBiding?.ivTokenIcon?.visibility = View.GONE
                    viewBiding?.tvTokenCount?.visibility = View.GONE
                    viewBiding?.tvPriceHint?.visibility = View.GONE
                    viewBiding?.tvOriginalPrice?.visibility = View.GONE
                    viewBiding?.tvAccessLabel?.visibility = View.VISIBLE
                    viewBiding?.ivAccessIcon?.visibility = View.VISIBLE

                    viewBiding?.tvAccessLabel?.text = "活动获得"
                    viewBiding?.ivAccessIcon?.setImageDrawable(ContextCompat.getDrawable(context,
                        com.obvadex.renren.android.lib.base.R.drawable.icon_mount_mall_list_limit
                    ))
                }
            }
            // A new click handler is attached on every bind, replacing the old one. A recycled
            // row's preview button therefore sends the current item's previewGif, and the null
            // check makes a tap without a listener a no-op.
            viewBiding?.ivPreview?.setOnClickListener {
                if (clickListener != null){
                    clickListener!!.onPreviewPlay(data.previewGif)
                }
            }
        }
    }


}
