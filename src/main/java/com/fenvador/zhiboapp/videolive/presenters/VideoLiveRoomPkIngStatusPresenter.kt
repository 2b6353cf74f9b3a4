/*
 * Handles line and PK signals for a video live room by reading custom group messages from the
 * Tencent IM SDK, parsing them with Gson and mapping their status codes to view calls. It also
 * loads and changes the current line over the network. handleCustomMessage is the entry point for
 * incoming messages: it filters by group, decodes and parses the payload, then passes the bean to
 * handleDiyMessage. loadCurrentLine and handleLine send their results to the
 * VideoLiveRoomPkIngStatusView through baseView, and handleLine opens a progress dialog that both
 * of its callbacks close.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.google.gson.Gson
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.videolive.beans.CurrentLiveLineInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.meltavex.net.listeners.CommonResponseListener
import com.tencent.imsdk.v2.V2TIMMessage

class VideoLiveRoomPkIngStatusPresenter(context: Context?,baseView:VideoLiveRoomPkIngStatusView?):BasePresenter<VideoLiveRoomPkIngStatusView>(context,baseView) {

    /**
     * Acts only on type 253, and ignores any other type or any status other than 3, 5, 7 and 8.
     * The !! cannot fail here, because type can equal 253 only when the bean is non-null. For
     * example, status 5 toasts the busy text and calls showPendingPosition(1).
     */
    private fun handleDiyMessage(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?) {
        val type = mVoiceLiveRoomDiyEvenMsgBean?.type
        when (type) {
            253 -> {
                // Statuses 3, 5 and 7 mean the host is busy; 8 ends the PK
                when(mVoiceLiveRoomDiyEvenMsgBean!!.content.status){
                    3 -> {
                        T.show("主播忙碌中,换个主播试试吧~")
                        baseView?.showPendingPosition(1)
                    }
                    5 -> { T.show("主播忙碌中,换个主播试试吧~")
                        baseView?.showPendingPosition(1) }
                    7 -> { T.show("主播忙碌中,换个主播试试吧~")
                        baseView?.showPendingPosition(1) }
                    8 -> {
                        baseView?.onPkStopped()
                    }
                }
            }
        }
    }

    /**
     * Fetches the current line and passes its data to showLineInfo. On failure the view gets
     * showRootLayoutStatus(3).
     */
    fun loadCurrentLine() {
        LiveNetUtils.getCurrLiveLine(object :CommonResponseListener<CurrentLiveLineInfoBean>(){
            override fun onSuccess(successOb: CurrentLiveLineInfoBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.showLineInfo(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }

        })
    }

    /**
     * The dialog opened here is closed in both callbacks, so any new exit path must close it as
     * well. On success the same lineLiveType that was sent is passed back to onLineHandled.
     */
    fun handleLine(lineLiveType: Int, lineId: String?) {
        showProgressDialog("处理中...")
        LiveNetUtils.handleLineLive(lineLiveType,lineId,object :CommonResponseListener<BaseResponseBean>(){
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.onLineHandled(lineLiveType)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }

        })
    }

    fun handleCustomMessage(mV2TIMMessage: V2TIMMessage?,roomId:String?) {
        // Only custom messages sent to this room's group are parsed
        if (mV2TIMMessage?.groupID != null) {
            val groupId: String = mV2TIMMessage.groupID
            // An empty group id is skipped. equals with ignoreCase false needs an exact,
            // case-sensitive match, and a null roomId never matches.
            if (groupId.isNotEmpty()) {
                if (groupId.equals(roomId, false)) {
                    if (mV2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        val customElem = mV2TIMMessage.customElem
                        val data: ByteArray = customElem.data
                        // The custom payload is read as UTF-8 JSON text.
                        val sb = String(data, charset("UTF-8"))
                        // The catch covers a Gson parse failure as well as any exception thrown
                        // inside handleDiyMessage; either one is printed and the message is
                        // dropped. An empty payload parses to null, which handleDiyMessage
                        // ignores.
                        try {
                            val mVoiceLiveRoomDiyEvenMsgBean =
                                Gson().fromJson(sb, VoiceLiveRoomDiyEvenMsgBean::class.java)
                            handleDiyMessage(mVoiceLiveRoomDiyEvenMsgBean)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
