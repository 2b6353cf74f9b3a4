/*
 * Backs the game board result screen, loading the score list, toggling follow on a score row and
 * changing a user's seat. Each request opens with a progress dialog or a status update and reports
 * to GameBoardResultView only after isNoError passes. The follow toggle changes the row item in
 * place, then asks the view to refresh that position.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.fenvador.zhiboapp.voicelive.beans.GameBoardResultScoreListBean
import com.fenvador.zhiboapp.voicelive.beans.GameBoardResultScoreListDataBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class GameBoardResultPresenter(
    context: Context?,
    baseView: GameBoardResultView?
) : BasePresenter<GameBoardResultView?>(context, baseView) {

    /**
     * A null item returns before any dialog appears. The follow flag is true for states 0 and 2
     * and false for 1 and 3, so values outside 0–3 send false. After success, the state flips
     * within its pair (0↔1, 2↔3), so 2 sends true and becomes 3. Other values stay unchanged but
     * still trigger a refresh.
     */
    fun toggleFollow(item: GameBoardResultScoreListDataBean?, position: Int) {
        if (item == null) return
        showProgressDialog("请求中")
        MineNetUtils.updateFollow(0,
            0,
            item.userId,
            item.followRelationEnum == 0 || item.followRelationEnum == 2,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        when (item.followRelationEnum) {
                            0 -> item.followRelationEnum = 1
                            1 -> item.followRelationEnum = 0
                            2 -> item.followRelationEnum = 3
                            3 -> item.followRelationEnum = 2
                        }
                        baseView?.updateFollowItem(item, position)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }

            })
    }

    /**
     * seatType 1 selects one dialog text and any other value selects the other. The same seatType
     * goes to changeRole and back to onSeatUpdated, so the view learns which change succeeded.
     */
    fun updateSeat(mRoomId: Long, mLiveType: Int, seatType: Int, seatIndex: Int, userId: Long) {
        if (seatType == 1) {
            showProgressDialog("上麦中")
        } else {
            showProgressDialog("下麦中")
        }
        VoiceLiveRoomNetUtils.changeRole(mRoomId,
            seatType,
            seatIndex,
            userId,
            mLiveType,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.onSeatUpdated(seatType)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * Both an error response and a failure set status 3. Status 1 is set before the data reaches
     * the view.
     */
    fun loadScoreList(mRoomId: Long) {
        VoiceLiveRoomNetUtils.getResultScoreList(mRoomId,
            object : CommonResponseListener<GameBoardResultScoreListBean?>() {
                override fun onSuccess(
                    successOb: GameBoardResultScoreListBean?,
                    result: String
                ) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        showRootLayoutStatus(1)
                        baseView?.initListData2View(successOb!!.data)
                    } else {
                        showRootLayoutStatus(3)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    showRootLayoutStatus(3)
                }
            })
    }
}
