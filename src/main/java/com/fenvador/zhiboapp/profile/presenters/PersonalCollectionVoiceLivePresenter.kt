/*
 * Drives a voice-live favorites screen. It toggles a room's favorite state behind a progress
 * dialog and loads pages of favorite rooms. After each page load, whether it succeeds or fails, it
 * makes a second request for the user's own room, passing along a status code (1 or 2) that was
 * chosen from the first result.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.MyFavorRoomBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class PersonalCollectionVoiceLivePresenter(context: Context?, baseView: IPersonalCollectionVoiceLiveView?) :
    BasePresenter<IPersonalCollectionVoiceLiveView>(context, baseView) {

    /**
     * The dialog text depends on favor, and the dialog is hidden on both success and failure. The
     * view is told only when the response has no error, and it receives the favor value that was
     * requested, so its state never flips on a rejected request.
     */
    fun updateFavor(favor:Boolean,roomId:Long){
        if (favor){
            showProgressDialog("收藏中...")
        }else{
            showProgressDialog("取消中...")
        }
        VoiceLiveRoomNetUtils.favorRoom(roomId.toString(),favor,object :
            CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.updateFavorSuccess(favor)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }

        })
    }

    fun loadFavorRooms(pageIndex:Int){
        VoiceLiveRoomNetUtils.getMyFavorRooms(pageIndex,object :
            CommonResponseListener<MyFavorRoomBean>() {
            override fun onSuccess(successObj: MyFavorRoomBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successObj)){
                    baseView?.showMyFavorRoom(successObj)
                    // isNullOrEmpty is true for a null list, so status is 2 only for a non-empty
                    // list: 3 rooms give 2, while null data or an empty list gives 1.
                    if (false==successObj?.data?.roomInfoList.isNullOrEmpty()){
                        reportFavorStatus(2)
                    }else{
                        reportFavorStatus(1)
                    }
                }else{
                    // On an error response the view receives null, and status 1 is still reported.
                    baseView?.showMyFavorRoom(null)
                    reportFavorStatus(1)
                }
            }

            // A network failure skips showMyFavorRoom but still requests the own room with status
            // 1.
            override fun onFailure(failureObj: Any?) {
                reportFavorStatus(1)
            }
        })
    }

    /**
     * The status is passed through only when the response has no error; an error response forces
     * null and 1, and a failure does nothing.
     */
    fun reportFavorStatus(status:Int){
        VoiceLiveRoomNetUtils.getMyRoom(object : CommonResponseListener<MyFavorRoomBean>(){
            override fun onSuccess(successObj: MyFavorRoomBean?, result: String) {
                if(ResponseUtils.getInstance().isNoError(successObj)){
                    baseView?.showFavorRoom(successObj,status)
                }else{
                    baseView?.showFavorRoom(null,1)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }

}
