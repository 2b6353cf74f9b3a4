/*
 * Shows the room's decoration badges, each locked or unlocked, and reports selections to an
 * OnVoiceLiveRoomSpecialIdenttificationItemClickListener. Binding a row sets the locked overlay
 * from enable and the selected mark from selected. Tapping a locked badge opens a web page chosen
 * by the badge name, and tapping an unlocked one toggles selected on the bean itself. The listener
 * is a lateinit field, so setOnItemClickListener must run before the first row is bound or tapped,
 * or Kotlin throws UninitializedPropertyAccessException.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.VoiceLiveRoomSpecialIndentificationBinding
import com.fenvador.zhiboapp.live.util.UrlConcatUtil
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateDataListInfoBean
import com.fenvador.zhiboapp.webview.BaseWebViewFragment
import com.fenvador.zhiboapp.webview.CommonWebViewActivity

class VoiceLiveRoomSpecialIdentificationAdapter(context: Context) : BaseViewBindRecycleViewAdapter<VoiceLiveRoomSpecialIndentificationBinding, VoiceLiveRoomDecorateDataListInfoBean,
        VoiceLiveRoomSpecialIdentificationAdapter.VoiceLiveRoomSpecicalIndentificationViewHolder >(
    context
) {

    inner class VoiceLiveRoomSpecicalIndentificationViewHolder(viewbinding: VoiceLiveRoomSpecialIndentificationBinding) : BaseViewHolder<VoiceLiveRoomSpecialIndentificationBinding?>(viewbinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean = getItem(position)
            Glide.with(context).load(bean.iconUrl).into(viewBiding!!.unlockedIcon)
            // An enable value of 0 marks a locked badge: the overlay is shown, and tapping it
            // leads to a page instead of a toggle.
            viewBiding?.lockedIcon?.visibility = if (bean.enable == 0) View.VISIBLE else View.GONE
            viewBiding?.lockedIcon?.setOnClickListener {
                // The name is compared with fixed literals, and each branch opens a different page
                // before calling onShowOpenAtivity.
                if (bean.name.equals("守护")) {
                    UrlConcatUtil.openGuardUrl(context,UserManager.getUserInfo().uid, 0,8)
                    onVoiceLiveRoomSpecialIdenttificationItemClickListener.onShowOpenAtivity()
                } else if (bean.name.equals("年费")) {
                    // The query is appended by plain concatenation: for example, link "p" and uid
                    // 7 give "p?userId=7&viewtype=0".
                    CommonWebViewActivity.launch(context, bean.link + "?userId=" + UserManager.getUserInfo().uid + "&viewtype=0")
                    onVoiceLiveRoomSpecialIdenttificationItemClickListener.onShowOpenAtivity()
                } else {
                    BaseWebViewFragment.openUrl(context, null, bean.link)
                    onVoiceLiveRoomSpecialIdenttificationItemClickListener.onShowOpenAtivity()
                }
            }
            // Here any nonzero selected counts as selected, while the toggle below tests selected
            // == 0 and writes only 0 or 1.
            viewBiding?.selectedIcon?.visibility = if (bean?.selected != 0) View.VISIBLE else View.GONE
            viewBiding?.unlockedIcon?.setOnClickListener {
                // The toggle changes the bean in place and updates the mark directly without
                // notifying the adapter. Both directions report type 1, so the listener can tell
                // the new state only from bean.selected.
                if (bean?.enable == 1) {
                    if (bean?.selected == 0) {
                        bean.selected = 1
                        viewBiding?.selectedIcon?.visibility = View.VISIBLE
                        onVoiceLiveRoomSpecialIdenttificationItemClickListener.onItemSpecialIdenttificationClick(bean,position, 1)
                    } else {
                        bean?.selected = 0
                        viewBiding?.selectedIcon?.visibility = View.GONE
                        onVoiceLiveRoomSpecialIdenttificationItemClickListener.onItemSpecialIdenttificationClick(bean,position, 1)
                    }
                }
            }
            //初始化一次值
            if (bean.selected == 1) {
                onVoiceLiveRoomSpecialIdenttificationItemClickListener.onItemSpecialIdenttificationClick(bean, position, 0)
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): VoiceLiveRoomSpecialIndentificationBinding {
        return VoiceLiveRoomSpecialIndentificationBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: VoiceLiveRoomSpecialIndentificationBinding?,
        viewType: Int
    ): VoiceLiveRoomSpecicalIndentificationViewHolder {
        // A null binding throws here, because the holder takes a non-null binding.
        return VoiceLiveRoomSpecicalIndentificationViewHolder(viewBinding!!)
    }
    fun setOnItemClickListener(onVoiceLiveRoomSpecialIdenttificationItemClickListener: OnVoiceLiveRoomSpecialIdenttificationItemClickListener){
        this.onVoiceLiveRoomSpecialIdenttificationItemClickListener = onVoiceLiveRoomSpecialIdenttificationItemClickListener
    }
    //回调接口
    lateinit var onVoiceLiveRoomSpecialIdenttificationItemClickListener : OnVoiceLiveRoomSpecialIdenttificationItemClickListener

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.voice_live_room_special_indentification
    }

    /**
     * type is 1 for a user toggle and 0 for the bind-time report of a badge that is already
     * selected. onShowOpenAtivity follows each page that is opened.
     */
    interface OnVoiceLiveRoomSpecialIdenttificationItemClickListener {
        fun onItemSpecialIdenttificationClick(voiceLiveRoomDecorateDataListInfoBean: VoiceLiveRoomDecorateDataListInfoBean,position:Int,type: Int)

        fun onShowOpenAtivity()
    }
}
