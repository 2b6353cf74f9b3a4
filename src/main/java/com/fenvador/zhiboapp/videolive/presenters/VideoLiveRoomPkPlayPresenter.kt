/*
 * Loads the current line, changes it and starts a PK through LiveNetUtils, and reports each result
 * to a VideoLiveRoomPkPlayView through baseView. handleLine and requestPk open a progress dialog
 * before the request and close it in both callbacks.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.videolive.beans.CurrentLiveLineInfoBean
import com.meltavex.net.listeners.CommonResponseListener

class VideoLiveRoomPkPlayPresenter(context: Context?,baseView:VideoLiveRoomPkPlayView?):BasePresenter<VideoLiveRoomPkPlayView>(context,baseView) {

    /**
     * Every success callback calls showRootLayoutStatus(1) before the error check, so that status
     * is set even when the response carries an error. Only an error-free bean reaches
     * updateLineInfo.
     */
    fun loadCurrentLine() {
        LiveNetUtils.getCurrLiveLine(object :CommonResponseListener<CurrentLiveLineInfoBean>(){
            override fun onSuccess(successOb: CurrentLiveLineInfoBean?, result: String) {
                baseView?.showRootLayoutStatus(1)
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.updateLineInfo(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }

        })
    }

    /**
     * Follows the same flow as the PK status presenter's handleLine, except that success calls
     * handleLineLiveType with the type that was sent.
     */
    fun handleLine(lineLiveType: Int, lineId: String?) {
        showProgressDialog("处理中...")
        LiveNetUtils.handleLineLive(lineLiveType,lineId,object :CommonResponseListener<BaseResponseBean>(){
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.handleLineLiveType(lineLiveType)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }

        })
    }

    /**
     * Sends a PK start for guestId on lineId with pkType. Success calls onPkStateReset, and a
     * failure only closes the dialog, with no message.
     */
    fun requestPk(guestId: Long,lineId:Long, pkType: Int) {
        showProgressDialog("处理中...")
        LiveNetUtils.startPk(guestId,lineId,pkType, object :CommonResponseListener<BaseResponseBean>(){
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.onPkStateReset()
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }

        })
    }
}
