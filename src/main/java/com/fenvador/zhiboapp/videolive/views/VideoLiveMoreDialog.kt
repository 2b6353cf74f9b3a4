/*
 * Shows a more-actions dialog for a video live room with two horizontal icon lists. initData first
 * gives each list its adapter and tap listener, then fills them with
 * VoiceLiveRoomBottomManagerListBean items chosen by userType and vj. When userType is 1, both
 * lists show and the top one gets room-setting entries. For any other value, null included, only
 * the bottom list shows, holding a different set of entries, and the dialog is shorter. Taps are
 * not acted on here; each one is forwarded with a 0 or 1 list marker through
 * mOnButtonClickListener when a listener is set.
 */
package com.fenvador.zhiboapp.videolive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.databinding.DialogVideoLiveMoreBinding
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomBottomMoreListAdapter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveMoreDialogPresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveMoreDialogView
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomManagerListBean
import com.meltavex.util.dpToPx

/**
 * userType decides the layout (1 versus any other value), and vj adds one top entry only when it
 * is exactly true; this class only reads the two fields, never writes them.
 */
class VideoLiveMoreDialog(var userType: Int?,
                          var vj: Boolean?) : BaseDialogFragment<DialogVideoLiveMoreBinding, VideoLiveMoreDialogPresenter>(), VideoLiveMoreDialogView {

    /**
     * Leaves both values null, which the checks below treat like any userType other than 1; the
     * platform needs a no-argument constructor to recreate the fragment.
     */
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after the activity was recreated, the dialog has lost its role and the
        // listener that runs its items, so it closes; the room's more icon opens a new one.
        if (savedInstanceState != null) dismiss()
    }

    override fun createPresenter(): VideoLiveMoreDialogPresenter {
        return VideoLiveMoreDialogPresenter(context, this)
    }
    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVideoLiveMoreBinding {
        return DialogVideoLiveMoreBinding.inflate(layoutInflater)
    }
    override fun initData(extras: Bundle?) {
        // initList must run before populateAdapters, because the fill step finds each adapter
        // through a safe cast and a list with no adapter yet would get no data and raise no error.
        initList()
        populateAdapters()
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * 初始化List
     */
    private fun initList() {
        viewBinding?.rcvDialogVideoLiveMoreBottomList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Any value other than 1, null included, hides the top list and the divider, so only the
        // bottom list remains.
        if (userType!=1) {
            viewBinding?.rcvDialogVideoLiveMoreTopList?.visibility = View.GONE
            viewBinding?.vDialogVideoLiveMoreCenterLine?.visibility = View.GONE
        } else {
            viewBinding?.rcvDialogVideoLiveMoreTopList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            viewBinding?.rcvDialogVideoLiveMoreTopList?.apply {
                val adapter = VideoLiveRoomBottomMoreListAdapter(requireContext())
                // Top-list taps leave the dialog open and report list marker 0.
                adapter.setOnItemClickListener { item, position, viewType -> // 1.列表项数据;2.列表项位置;3.其它点击事件标记（可点击的UI控件）
                    onButtonClick(item, 0)
                }
                this.adapter = adapter
            }
        }
        viewBinding?.rcvDialogVideoLiveMoreBottomList?.apply {
            val adapter = VideoLiveRoomBottomMoreListAdapter(requireContext())
            adapter.setOnItemClickListener { item, position, viewType -> // 1.列表项数据;2.列表项位置;3.其它点击事件标记（可点击的UI控件）
                // 非主播点击后关闭弹窗
                if (userType != 1) {
                    dismiss()
                }
                // The dialog is dismissed before the tap is forwarded, so the listener still runs
                // after the dialog has started closing.
                onButtonClick(item, 1)
            }
            this.adapter = adapter
        }
    }


    /**
     * 分发List点击事件
     * @param bean 列表项数据
     * @param index 列表标记：0 为上方列表，1 为下方列表
     */
    private fun onButtonClick(bean: Any?, index: Int) {
        // The cast requires every item to be a VoiceLiveRoomBottomManagerListBean, which holds
        // because populateAdapters fills both lists only with that type; when no listener is set,
        // the tap does nothing.
        mOnButtonClickListener?.onButtonClick(bean as VoiceLiveRoomBottomManagerListBean, index)
    }

    /**
     * 给List填充数据
     */
    private fun populateAdapters() {
        // The bottom list starts with the two entries that are kept when userType is 1; for any
        // other value it is cleared and refilled with three other entries, so the bottom row shows
        // 2 or 3 icons.
        val bottomData: ArrayList<VoiceLiveRoomBottomManagerListBean> = ArrayList<VoiceLiveRoomBottomManagerListBean>()
        bottomData.add(VoiceLiveRoomBottomManagerListBean(R.drawable.icon_video_live_room_more_action_field_control, "我的场控", 3))
        bottomData.add(VoiceLiveRoomBottomManagerListBean(R.drawable.icon_video_live_room_more_action_forbidden_list, "禁言列表", 4))
        val topData: ArrayList<VoiceLiveRoomBottomManagerListBean> = ArrayList<VoiceLiveRoomBottomManagerListBean>()
        if (userType!=1) {
            bottomData.clear()
            bottomData.add(VoiceLiveRoomBottomManagerListBean(R.drawable.icon_video_live_room_more_action_dynamic_switch, "动效开关", 21))
            bottomData.add(VoiceLiveRoomBottomManagerListBean(R.drawable.icon_voice_live_room_more_action_share, "分享", 23))
            bottomData.add(VoiceLiveRoomBottomManagerListBean(R.drawable.icon_video_live_room_more_action_report, "举报", 24))
        } else {
            topData.add(VoiceLiveRoomBottomManagerListBean(R.drawable.icon_video_live_room_more_action_beauty, "美颜", 6))
            topData.add(VoiceLiveRoomBottomManagerListBean(R.drawable.icon_video_live_room_more_action_reversal, "镜头反转", 7))
            topData.add(VoiceLiveRoomBottomManagerListBean(R.drawable.icon_video_live_room_more_action_image, "镜像", 8))
            topData.add(VoiceLiveRoomBottomManagerListBean(R.drawable.icon_video_live_room_more_action_notice, "公告", 9))
            // Only an explicit true adds the fifth top entry; false and null leave four.
            if (vj == true){
                topData.add(VoiceLiveRoomBottomManagerListBean(R.drawable.icon_video_live_room_more_action_box_assistant, "宝箱助手", 10))
            }
            (viewBinding?.rcvDialogVideoLiveMoreTopList?.adapter as? VideoLiveRoomBottomMoreListAdapter)?.setData(topData)
        }

        (viewBinding?.rcvDialogVideoLiveMoreBottomList?.adapter as? VideoLiveRoomBottomMoreListAdapter)?.setData(bottomData)

    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_video_live_more
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun getDialogDimAmount(): Float {
        return 0f
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getHeightValue(): Int {
        // 222 dp leaves room for the top list and divider shown when userType is 1; otherwise 110
        // dp holds the bottom list alone.
        return if(userType!=1){ dpToPx(110)}else dpToPx(222)
    }

}
