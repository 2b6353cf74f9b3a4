/*
 * Builds the action lists for a voice-room user info dialog and runs the server requests those
 * actions lead to: blacklist, shield, follow, kick, mute and apply handling. Results go to an
 * IVoiceLiveRoomUserInfoView. Most request methods show a progress dialog first and hide it in
 * both onSuccess and onFailure, and they update the view only when ResponseUtils.isNoError passes.
 * Every list builder starts from a new ArrayList, appends entries with a label and a numeric code,
 * and routes through addRelationActions, which appends follow entries and returns the same list.
 * The seat-aware builders read each seat's mute flag from the room presenter's rtcRoom.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDialogBottomActionListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Inherits baseView, context, the progress-dialog helpers and the user-info hooks from
 * BaseLiveRoomUserInfoPresenter. Both constructor arguments may be null, so every view call here
 * uses a safe call and does nothing when there is no view.
 */
class VoiceLiveRoomUserInfoPresenter(context: Context?, baseView: IVoiceLiveRoomUserInfoView?) : BaseLiveRoomUserInfoPresenter<IVoiceLiveRoomUserInfoView>(context, baseView) {

    /**
     * The base hook runs first, so whatever it does with the bound data is done before
     * refreshUserInfo redraws the view.
     */
    override fun onUserInfoBound() {
        super.onUserInfoBound()
        baseView?.refreshUserInfo()
    }

    /**
     * Uses the same order as onUserInfoBound: the base class handles the loaded bean, then the
     * view receives that same bean to display.
     */
    override fun onUserInfoLoaded(voiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean) {
        super.onUserInfoLoaded(voiceLiveRoomUserInfoDataBean)
        baseView?.showUserInfoData(voiceLiveRoomUserInfoDataBean)
    }

    /**
     * Opens no progress dialog itself, yet both callbacks call hideProgressDialog. On success it
     * only runs the isNoError check and calls no view method.
     */
    fun toggleBlacklist(userId: Long, isAdd: Boolean) {
        MineNetUtils.updateBlacklist(userId, isAdd, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                ResponseUtils.getInstance().isNoError(successOb)
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    fun toggleShield(roomId: Long?, userId: Long, shield: Boolean) {
        // The dialog text follows the shield flag: true shows the shielding message and false
        // shows the unshielding one.
        showProgressDialog(if (shield) "屏蔽中..." else "解除屏蔽中")
        VoiceLiveRoomNetUtils.addShield(0, roomId, userId, shield, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // The view receives the requested flag only after the server reports no error,
                    // so a failed request leaves the displayed state as it was.
                    baseView?.updateFollowState(shield)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    fun changeRelation(roomId: Long?, userId: Long, relation: Int) {
        // Uses a local CommonProgressDialog instead of showProgressDialog, so both callbacks must
        // dismiss it through this reference or it stays on screen.
        val dialog = CommonProgressDialog.makeDialog(context, "loading...")
        dialog.show()
        // The flag sent is relation == 2. For relation 2 the request carries true; for 0, 1 or 3
        // it carries false. On success the view is given the same relation value that was passed
        // in.
        MineNetUtils.updateFollow(1, roomId, userId, relation == 2, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                dialog.dismiss()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showUserRelation(relation)
                }
            }

            override fun onFailure(failureObj: Any?) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Every branch adds the gift entry (code 1) and then the relation entries, so the seat index
     * has no effect on the result. For example, relation 0 yields gift(1) followed by code 2.
     */
    fun buildUserActions(seatIndex: Int?, data: VoiceLiveRoomUserInfoDataBean?): ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean> {
        val actions = ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean>()
        actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("送礼", 1))
        if (seatIndex == null || seatIndex != -1) {
            return if (seatIndex == null || seatIndex != 0) {
                addRelationActions(data, actions)
            } else {
                addRelationActions(data, actions)
            }
        }
        return addRelationActions(data, actions)
    }

    /**
     * 根据麦位和身份生成操作列表
     */
    fun buildSeatUserActions(seatIndex: Int?, data: VoiceLiveRoomUserInfoDataBean?, presenter: BaseVoiceLiveRoomPresenter<*>?): ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean> {
        // Seat index -1 takes the off-seat branch, while null and every other value take the
        // on-seat branch. Seat 0 gets relation entries plus code 5. Any other seat gets relation
        // entries, code 4 for role 2, a mute toggle and code 7. Example: seat 3, role 2, muted
        // seat gives 1, relation, 4, 10, 7.
        val actions = ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean>()
        actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("送礼", 1))
        if (seatIndex == null || seatIndex != -1) {
            if (seatIndex == null || seatIndex != 0) {
                addRelationActions(data, actions)
                if (data != null && data.voiceRoleId == 2) {
                    actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("设为主持人", 4))
                }
                // A null index reaches the on-seat branch but skips this lookup, because
                // getSeatInfo needs a real index. Its list therefore ends with code 7 and has no
                // mute entry.
                if (seatIndex != null && seatIndex != -1) {
                    val seatInfo = presenter?.rtcRoom?.getSeatInfo(seatIndex)
                    // If the presenter, rtcRoom or seat info is missing, the result is null and
                    // the seat counts as unmuted, so code 9 is added.
                    if (seatInfo != null && seatInfo.mute) {
                        actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("取消静音", 10))
                    } else {
                        actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("静音", 9))
                    }
                }
                actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("抱下麦位", 7))
            } else {
                addRelationActions(data, actions)
                actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("取消主持人", 5))
            }
        } else {
            // Off seat, only roles 2 and 0 get entries beyond gift. Any other role, or null data,
            // returns the gift entry alone.
            if (data != null && data.voiceRoleId == 2) {
                addRelationActions(data, actions)
                actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("设为主持人", 4))
                actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("抱上麦位", 6))
            } else if (data != null && data.voiceRoleId == 0) {
                addRelationActions(data, actions)
                actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("抱上麦位", 6))
            }
        }
        return actions
    }

    /**
     * Roles 1 and 2 put the code 8 entry, carrying knightCount, before the gift entry. The
     * seat-index test then picks between two identical calls, so relation entries always come
     * last.
     */
    fun buildBasicUserActions(seatIndex: Int?, data: VoiceLiveRoomUserInfoDataBean?): ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean> {
        val actions = ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean>()
        if (data != null && (data.voiceRoleId == 1 || data.voiceRoleId == 2)) {
            actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("守护", 8, data.knightCount))
        }
        actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("送礼", 1))
        return if (seatIndex == null || seatIndex != -1) {
            addRelationActions(data, actions)
        } else addRelationActions(data, actions)
    }

    /**
     * 根据身份和麦位生成操作列表
     */
    fun buildRoomUserActions(seatIndex: Int?, data: VoiceLiveRoomUserInfoDataBean?, presenter: BaseVoiceLiveRoomPresenter<*>?): ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean> {
        // Role 1 returns gift plus relation entries only. Role 2 adds code 4 and then the seat
        // entries. Any other role, including null data, gets relation entries and then the seat
        // entries. On a seat, the seat entries are a mute toggle and code 7; at index -1 they are
        // code 6.
        val actions = ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean>()
        actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("送礼", 1))
        if (data != null && data.voiceRoleId == 1) {
            return addRelationActions(data, actions)
        } else if (data != null && data.voiceRoleId == 2) {
            addRelationActions(data, actions)
            actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("交接主持人", 4))
            if (seatIndex == null || seatIndex != -1) {
                // A null seat index passes the outer test but not this one, so role 2 with a null
                // index gets code 7 and no mute entry.
                if (seatIndex != null && seatIndex != -1) {
                    val seatInfo = presenter?.rtcRoom?.getSeatInfo(seatIndex)
                    if (seatInfo != null && seatInfo.mute) {
                        actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("取消静音", 10))
                    } else {
                        actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("静音", 9))
                    }
                }
                actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("抱下麦位", 7))
            } else {
                actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("抱上麦位", 6))
            }
        } else {
            // This branch also catches null data. In that case addRelationActions adds nothing,
            // and only gift and the seat entries remain.
            if (seatIndex == null || seatIndex != -1) {
                addRelationActions(data, actions)
                if (seatIndex != null && seatIndex != -1) {
                    val seatInfo = presenter?.rtcRoom?.getSeatInfo(seatIndex)
                    if (seatInfo != null && seatInfo.mute) {
                        actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("取消静音", 10))
                    } else {
                        actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("静音", 9))
                    }
                }
                actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("抱下麦位", 7))
            } else {
                addRelationActions(data, actions)
                actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("抱上麦位", 6))
            }
        }
        return actions
    }

    // 按关注关系追加关注相关操作
    private fun addRelationActions(data: VoiceLiveRoomUserInfoDataBean?, actions: ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean>): ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean> {
        // Relations 0 and 2 map to code 2, and relations 1 and 3 map to code 3. Null data or any
        // other relation value adds nothing. The list passed in is returned so callers can return
        // this call directly.
        if (data != null && data.relation == 0) {
            actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("关注", 2))
        }
        if (data != null && data.relation == 1) {
            actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("取消关注", 3))
        }
        if (data != null && data.relation == 2) {
            actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("回关", 2))
        }
        if (data != null && data.relation == 3) {
            actions.add(VoiceLiveRoomUserInfoDialogBottomActionListBean("互关", 3))
        }
        return actions
    }

    /**
     * The seat index and room id are read before the request, so the callback uses the values from
     * call time. The seat kick runs only if the server removal succeeds and the user was found on
     * a seat (index neither null nor -1). It is given a KickUserSeatCallback bound to this
     * presenter.
     */
    fun kickUser(userId: String, c: BaseVoiceLiveRoomPresenter<*>?) {
        showProgressDialog("踢人中...")
        val seatIndex = c?.rtcRoom?.findSeatIndexByUser(userId)
        val roomId = c?.roomInfo?.roomId
        VoiceLiveRoomNetUtils.removeMember(0, userId, roomId, object : CommonResponseListener<VoiceLiveRoomUserInfoBean>() {
            override fun onSuccess(successOb: VoiceLiveRoomUserInfoBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    if (seatIndex != null && seatIndex != -1) {
                        c?.kickFromSeat(seatIndex, KickUserSeatCallback(this@VoiceLiveRoomUserInfoPresenter))
                    } else {
                        baseView?.showUserInfoError()
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * Follows the same flow as kickUser, but takes a VoiceLiveRoomPresenter and passes a
     * KickFromRoomSeatCallback to kickFromSeat.
     */
    fun kickUserFromRoom(userId: String, c: VoiceLiveRoomPresenter?) {
        showProgressDialog("踢人中...")
        val seatIndex = c?.rtcRoom?.findSeatIndexByUser(userId)
        val roomId = c?.roomInfo?.roomId
        VoiceLiveRoomNetUtils.removeMember(0, userId, roomId, object : CommonResponseListener<VoiceLiveRoomUserInfoBean>() {
            override fun onSuccess(successOb: VoiceLiveRoomUserInfoBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    if (seatIndex != null && seatIndex != -1) {
                        c?.kickFromSeat(seatIndex, KickFromRoomSeatCallback(this@VoiceLiveRoomUserInfoPresenter))
                    } else {
                        baseView?.showUserInfoError()
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    fun muteUser(position: Int, roomId: Long?, userId: String) {
        val duration: Int
        // Positions 0 to 3 send a duration of 600 (10 * 60), and any other position sends 0.
        // Example: position 2 sends 600 with the muting message, while position -1 sends 0 with
        // the unmuting message.
        duration = if (position == 0 || position == 1 || position == 2 || position == 3) {
            10 * 60
        } else {
            0
        }
        if (position == -1) {
            showProgressDialog("解除禁言中....")
        } else {
            showProgressDialog("禁言中....")
        }
        VoiceLiveRoomNetUtils.muteMember(0, duration, roomId, userId, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // removeUserAt receives the same position that chose the duration and the
                    // message, -1 included.
                    baseView?.removeUserAt(position)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * The request always carries the fixed arguments 1 and 0 next to the room and user ids. On
     * success the view receives the seat index the caller passed in, not one returned by the
     * server.
     */
    fun handleApply(roomId: Long?, userId: Long?, seatIndex: Int) {
        showProgressDialog("处理中...")
        VoiceLiveRoomNetUtils.processApply(roomId, userId, 1, 0, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.onUnusedSeatSelected(seatIndex)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
