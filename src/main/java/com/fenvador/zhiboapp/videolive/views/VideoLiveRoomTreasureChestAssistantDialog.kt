/*
 * A dialog that lists the user's game assistants in a horizontal row, lets the user buy any that
 * are not yet open, and confirms only once at least one is open. initData wires the list and
 * buttons, then requests the assistant info. A successful response fills the description and the
 * adapter's data. Tapping a closed item sends a purchase, and a successful purchase marks the
 * matching entries open in place. The go button reports onConfirm to the listener and closes the
 * dialog, while cancel only closes it.
 */
package com.fenvador.zhiboapp.videolive.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.databinding.DialogVideoLiveRoomTreasureAssistantBinding
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomTreasureAssistantContentAdapter
import com.fenvador.zhiboapp.videolive.beans.ViceoLiveRoomUserGameAssistantInfoBean
import com.fenvador.zhiboapp.videolive.beans.ViceoLiveRoomUserGameAssistantInfoDataListBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveRoomPayGameAssistantBean
import com.meltavex.net.listeners.CommonResponseListener

class VideoLiveRoomTreasureChestAssistantDialog(context: Context) : BaseViewBindingDialog<DialogVideoLiveRoomTreasureAssistantBinding>(context), View.OnClickListener {

    /**
     * Notified only from the go button, after the open check passes. getListener, setListener and
     * assignListener all read or write this same field.
     */
    private var listener: OnVideoLiveRoomTreasureChestAssistantListener? = null

    /**
     * setAdapter replaces only this field. The list keeps the adapter attached in initData, while
     * purchase updates and the go check read this field.
     */
    private var adapter: VideoLiveRoomTreasureAssistantContentAdapter? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVideoLiveRoomTreasureAssistantBinding =
        DialogVideoLiveRoomTreasureAssistantBinding.inflate(layoutInflater)

    override fun initData() {
        // The list, adapter and listeners are set up before the request, so updateContent has an
        // adapter to fill when the response arrives.
        viewBinding?.rlvDialogVideoLiveRoomTreasureAssistant?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = VideoLiveRoomTreasureAssistantContentAdapter(context)
        viewBinding?.rlvDialogVideoLiveRoomTreasureAssistant?.adapter = adapter
        adapter?.setOnItemClickListener(this::onAdapterItemClick)
        viewBinding?.btnDialogVideoLiveRoomTreasureAssistantGo?.setOnClickListener(this)
        viewBinding?.ivDialogVideoLiveRoomTreasureAssistantCancel?.setOnClickListener(this)
        requestAssistantInfo()
    }

    override fun initListener() {
    }

    override fun initView(view: View?) {
    }

    private fun onAdapterItemClick(mObj: Any?, pos: Int, type: Int) {
        // The cast assumes the adapter holds only these beans. An entry that is already open
        // ignores the click.
        val bean = mObj as ViceoLiveRoomUserGameAssistantInfoDataListBean
        if (!bean.open) purchaseAssistant(bean.gameAssistantType)
    }

    private fun requestAssistantInfo(){
        LiveNetUtils
            .getUserGameAssistantInfo(object : CommonResponseListener<ViceoLiveRoomUserGameAssistantInfoBean>() {
                override fun onSuccess(successOb: ViceoLiveRoomUserGameAssistantInfoBean?, result: String) {
                    // Content is updated only when the response carries no error. Any other
                    // response leaves the dialog as it was.
                    if (ResponseUtils.getInstance().isNoError(successOb)) updateContent(successOb!!)
                }

                override fun onFailure(failureObj: Any?) {
                }

            })
    }

    private fun purchaseAssistant(gameAssistantType: Int){
        LiveNetUtils
            .getPayGameAssistant(gameAssistantType, object : CommonResponseListener<VideoLiveRoomPayGameAssistantBean>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(
                    successOb: VideoLiveRoomPayGameAssistantBean?,
                    result: String
                ) {
                    if (ResponseUtils.getInstance().isNoError(successOb)){
                        T.show("开通成功")
                        // Only entries whose type matches the bought assistant change. They become
                        // open and take the new end time, so the go check can pass without
                        // fetching the info again.
                        val userGameAssistantInfo = successOb!!.data.userGameAssistantInfo
                        val dataList = adapter?.data!!
                        for (i in 0..dataList.size - 1){
                            if (userGameAssistantInfo.gameAssistantType == dataList[i].gameAssistantType){
                                dataList[i].open = true
                                dataList[i].endTimeInTimestamp =
                                    userGameAssistantInfo.endTimeInTimestamp
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }

            })
    }

    private fun updateContent(vidceoLiveRoomUserGameAssistantInfoBean: ViceoLiveRoomUserGameAssistantInfoBean) {
        // A null description keeps the text view's current text, yet the view is made visible
        // either way.
        vidceoLiveRoomUserGameAssistantInfoBean.data.description?.let {
            viewBinding?.tvDialogVideoLiveRoomTreasureAssistantContent?.text =
                vidceoLiveRoomUserGameAssistantInfoBean.data.description
        }
        viewBinding?.tvDialogVideoLiveRoomTreasureAssistantContent?.visibility = View.VISIBLE
        adapter?.setData(vidceoLiveRoomUserGameAssistantInfoBean.data.userGameAssistantInfos)
    }

    override fun getContentLayout() = com.fenvador.zhiboapp.R.layout.dialog_video_live_room_treasure_assistant

    interface OnVideoLiveRoomTreasureChestAssistantListener {
        fun onConfirm()
    }

    fun getListener(): OnVideoLiveRoomTreasureChestAssistantListener? {
        return listener
    }

    fun setListener(listener: OnVideoLiveRoomTreasureChestAssistantListener?) {
        this.listener = listener
    }

    fun getAdapter(): VideoLiveRoomTreasureAssistantContentAdapter? {
        return adapter
    }

    fun setAdapter(adapter: VideoLiveRoomTreasureAssistantContentAdapter?) {
        this.adapter = adapter
    }

    fun assignListener(onVideoLiveRoomTreasureChestAssistantListener: OnVideoLiveRoomTreasureChestAssistantListener) {
        this.listener = onVideoLiveRoomTreasureChestAssistantListener
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            com.fenvador.zhiboapp.R.id.btn_dialog_video_live_room_treasure_assistant_go ->{
                val data = adapter?.data
                var flag = false
                // Example: open flags false, true, false set flag, so the listener fires and the
                // dialog closes. Null or empty data keeps flag false, shows the toast and leaves
                // the dialog open.
                if (!ListUtils.isEmpty(data)){
                    for (i in 0..data!!.size - 1){
                        if (data[i].open) {
                            flag = true
                        }
                    }
                }
                if (!flag){
                    T.show("请先开通至少一类宝箱助手")
                    return
                }
                listener?.onConfirm()
                dismiss()
            }
            com.fenvador.zhiboapp.R.id.iv_dialog_video_live_room_treasure_assistant_cancel->{
                dismiss()
            }
        }
    }
}
