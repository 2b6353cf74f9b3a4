/*
 * Share sheet with no presenter: a five-column grid shows five fixed share targets, each built
 * from an icon, a label and a number from 0 to 4. Tapping an entry does nothing here beyond
 * passing the tapped bean and the adapter-reported type to mOnButtonClickListener, so whoever sets
 * that listener decides what sharing does.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomShareBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomShareAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomShareItemBean
import com.meltavex.util.dp2px

class VoiceLiveRoomShareDialog :
    BaseDialogFragment<DialogVoiceLiveRoomShareBinding, NullPresenter>(),
    BaseRecycleViewAdapter.OnItemClickListener<VoiceLiveRoomShareItemBean> {

    /**
     * Fixed height of 144 dp; the five items fill exactly one row of the five-column grid.
     */
    override fun getHeightValue(): Int {
        return dp2px(144)
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_voice_live_room_share
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomShareBinding =
        DialogVoiceLiveRoomShareBinding.inflate(layoutInflater)


    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    override fun initData(savedInstanceState: Bundle?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        initShareGrid()
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false;
    }

    /**
     * v may be null under the interface; it is passed on unchanged along with type, and position
     * is not used.
     */
    override fun onItemClick(v: VoiceLiveRoomShareItemBean?, position: Int, type: Int) {
        mOnButtonClickListener?.onButtonClick(v,type)
    }

    private fun initShareGrid(){
        viewBinding?.shareList?.layoutManager = GridLayoutManager(context,5)
        viewBinding?.shareList?.adapter = VoiceLiveRoomShareAdapter(requireContext()).apply {
            setData(buildShareItems())
            // The dialog itself is the click listener, so taps reach onItemClick above.
            val onItemClickListener = this@VoiceLiveRoomShareDialog
            setOnItemClickListener(onItemClickListener)
        }

    }

    /**
     * Icons come from the base library's R imported above, while the layout uses the app's R; list
     * order sets grid order, and the third argument counts 0 to 4 in that same order.
     */
    private fun buildShareItems():ArrayList<VoiceLiveRoomShareItemBean>{
        var list = ArrayList<VoiceLiveRoomShareItemBean>();
        list.add(VoiceLiveRoomShareItemBean(R.drawable.newsfeed_pop_share_to_qq,"QQ",0));
        list.add(VoiceLiveRoomShareItemBean(R.drawable.newsfeed_pop_share_to_qzone,"Qzone",1));
        list.add(VoiceLiveRoomShareItemBean(R.drawable.newsfeed_pop_share_to_weixin,"微信",2));
        list.add(VoiceLiveRoomShareItemBean(R.drawable.newsfeed_pop_share_to_pengyouquan,"朋友圈",3));
        list.add(VoiceLiveRoomShareItemBean(R.drawable.newsfeed_pop_share_to_weibo,"微博",4));
        return list;
    }

}
