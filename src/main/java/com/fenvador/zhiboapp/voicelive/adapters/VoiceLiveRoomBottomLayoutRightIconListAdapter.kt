/*
 * Binds the right-hand icon list of a voice live room's bottom bar, showing per row a static icon,
 * an APNG loaded from assets, or an animation view, plus a red count badge. Rows of iconType 2 may
 * also open a FirstGiftBagPopWindow beside their animation view. The bean's popUrl is then cleared
 * so later binds skip the popup. The base adapter supplies getItem and context and calls
 * setData2View per position.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomBottomRightIconListBinding
import com.fenvador.zhiboapp.profile.widget.FirstGiftBagPopWindow
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomLayoutRightIconBean
import com.meltavex.util.spToPx

class VoiceLiveRoomBottomLayoutRightIconListAdapter (context: Context) : BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomBottomRightIconListBinding, VoiceLiveRoomBottomLayoutRightIconBean, VoiceLiveRoomBottomLayoutRightIconListAdapter.MyHolder>(context) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomBottomRightIconListBinding {
        return ItemVoiceLiveRoomBottomRightIconListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomBottomRightIconListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_bottom_right_icon_list
    }

    inner class MyHolder(viewBiding: ItemVoiceLiveRoomBottomRightIconListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomBottomRightIconListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean = getItem(position)
            if(bean.iconType == 2){
                viewBiding?.animation?.visibility = View.VISIBLE
                viewBiding?.icon?.visibility = View.GONE
                // The popup opens on the first bind that sees a non-empty popUrl. Emptying popUrl
                // right after means later rebinds of this row open no second popup.
                if(!TextUtils.isEmpty(bean.popUrl)) {
                    FirstGiftBagPopWindow(context).apply {
                        // The popup is set to receive no touch events, neither inside nor outside
                        // its bounds.
                        this.isTouchable = false;
                        this.isOutsideTouchable = false;
                        this.loadImage(bean.popUrl)
                        // Offsets of -15 and -80 sp, converted to pixels, shift the popup left and
                        // up from its default spot just below the anchor view.
                        this.showAsDropDown(
                            viewBiding?.animation,
                            (-15).spToPx(),
                            (-80).spToPx()
                        )
                    }
                    bean.popUrl = ""
                }
            }else{
                viewBiding?.animation?.visibility  =View.GONE
                viewBiding?.icon?.visibility = View.VISIBLE
            }
            // Only an iconType 7 row whose name matches this exact label gets the animated APNG. A
            // new loader and drawable are built on each such bind.
            if(bean.iconType == 7 && bean.name == "主播连线中"){
                val loader = AssetStreamLoader(context,"apng/icon_video_live_pk_ing.png")
                val apngDrawable = APNGDrawable(loader)
                viewBiding?.icon?.setImageDrawable(apngDrawable)
            }else{
                // Every other row first has its drawable cleared, then gets its static resource
                // from bean.icon.
                viewBiding?.icon?.setImageDrawable(null)
                viewBiding?.icon?.setImageResource(bean.icon)
            }
            // The badge shows only when redTip is above 0, though its text is set either way.
            viewBiding?.tip?.visibility = if(bean.redTip > 0)View.VISIBLE else View.GONE
            viewBiding?.tip?.text = bean.redTip.toString()
        }
    }

}
