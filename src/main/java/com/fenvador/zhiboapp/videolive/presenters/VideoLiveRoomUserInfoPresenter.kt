/*
 * Backs the user card shown inside a video live room: it caches the user record loaded by the base
 * presenter, builds the card's bottom action list from the caller's role, and sends the room
 * moderation and follow requests. Each request method shows a progress dialog first and dismisses
 * it in whichever callback runs. The view hears back only when ResponseUtils reports no error. The
 * mute, shield, manager and follow callbacks hand back the argument the request was made with
 * rather than data from the reply. buildBottomActions reads the cached userInfo, so it reflects
 * whatever onUserInfoLoaded or setUserInfo stored last.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDialogBottomActionListBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseLiveRoomUserInfoPresenter
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class VideoLiveRoomUserInfoPresenter(context: Context?, view:VideoLiveRoomUserInfoView?):BaseLiveRoomUserInfoPresenter<VideoLiveRoomUserInfoView>(context,view) {

    /**
     * Last user record stored by onUserInfoLoaded or setUserInfo; null until one of them runs, and
     * read by buildBottomActions.
     */
    private var userInfo: VoiceLiveRoomUserInfoDataBean? = null

    /**
     * After the base class binds the user info, the view is also told to show its operation menu.
     */
    override fun onUserInfoBound() {
        super.onUserInfoBound()
        baseView?.showOperationMenu()
    }

    /**
     * The base handling runs first, then the record is cached for buildBottomActions before the
     * view is asked to draw it.
     */
    override fun onUserInfoLoaded(voiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean) {
        super.onUserInfoLoaded(voiceLiveRoomUserInfoDataBean)
        userInfo = voiceLiveRoomUserInfoDataBean
        baseView?.showUserInfo(voiceLiveRoomUserInfoDataBean)
    }

    fun getUserInfo(): VoiceLiveRoomUserInfoDataBean? {
        return userInfo
    }

    /**
     * Lets a caller replace or clear the cached record; with null, a host's list offers code 4
     * because roleId == 11 is false.
     */
    fun setUserInfo(userInfo: VoiceLiveRoomUserInfoDataBean?) {
        this.userInfo = userInfo
    }

    /**
     * 构建底部菜单按钮
     */
    fun buildBottomActions(videoLivePresenter: VideoLivePresenter?): ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean> {

        // The result is built fresh on each call; the numbers paired with each label (3, 4, 6) are
        // the click types.
        val bottomActionListBean = ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean>()

        // A null presenter or missing live info makes isHost false, so the caller falls into the
        // non-host branch.
        val mVoiceLiveRoomBean: VideoLiveInfoDataBean? = videoLivePresenter?.videoLiveInfo

        //判断当前用户是否是房间主持人，主持人可进行相关操作
        val isHost = mVoiceLiveRoomBean != null && UserManager.userInfo.uid == mVoiceLiveRoomBean.playerId

        // Host list: appendUserActions adds nothing, so the result is a single controller toggle.
        // Example: a host opens a user with roleId 11, giving [(移除场控, 3)]; any other roleId, or no
        // cached user, gives [(设为场控, 4)].
        if (isHost) {//主持人

            //根据身份不同，设置按钮文本和点击类型

            appendUserActions(userInfo, bottomActionListBean)

            //房间场控身份为11
            if (userInfo?.roleId == 11) {
                bottomActionListBean.add(
                    VoiceLiveRoomUserInfoDialogBottomActionListBean(
                        "移除场控",
                        3
                    )
                )
            } else {
                bottomActionListBean.add(
                    VoiceLiveRoomUserInfoDialogBottomActionListBean(
                        "设为场控",
                        4
                    )
                )
            }
        } else {
            // Both non-host branches below add the same gift entry with click type 6 and leave
            // appendUserActions to add nothing, so a non-host always gets [(送礼, 6)].
            val mesStr = "送礼"
            //判断当前用户是否是麦上用户
            if (userInfo?.userId == videoLivePresenter?.videoLiveInfo?.playerId) {//麦上用户
                bottomActionListBean.add(
                    VoiceLiveRoomUserInfoDialogBottomActionListBean(
                        mesStr,
                        6
                    )
                )
                appendUserActions(userInfo, bottomActionListBean)
            } else {//嘉宾
                bottomActionListBean.add(
                    VoiceLiveRoomUserInfoDialogBottomActionListBean(
                        mesStr,
                        6
                    )
                )
                appendUserActions(userInfo, bottomActionListBean)
            }

        }
        return bottomActionListBean
    }

    /**
     * 目前不追加任何按钮，原样返回列表
     */
    private fun appendUserActions(
        mVoiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean?,
        bottomActionListBean: java.util.ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean>
    ): java.util.ArrayList<VoiceLiveRoomUserInfoDialogBottomActionListBean> {
        return bottomActionListBean
    }

    /**
     * 禁言|解除禁言
     */
    fun muteUser(position: Int, roomId: Long?, userId: String) {
        // Position maps to seconds: 0 to 600, 1 to 1200, 2 to 3600, 3 to 7200; any other code,
        // including -1, sends 0.
        val muteTime = when (position) {
            0 -> 600
            1 -> 1200
            2 -> 3600
            3 -> 2 * 3600
            else -> 0
        }

        // Only -1 shows the unmute text; other unknown positions show the mute text while sending
        // a time of 0.
        if (position == -1) {
            showProgressDialog("解除禁言中....")
        } else {
            showProgressDialog("禁言中....")
        }

        // The leading 1 is passed unchanged on every call here, as it is for removeMember and
        // addShield.
        VoiceLiveRoomNetUtils.muteMember(
            1, muteTime,
            roomId, userId,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(
                    baseResponseBean: BaseResponseBean?,
                    result: String
                ) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(baseResponseBean)) {
                        // The view gets the original position, not the seconds, so it can tell
                        // unmute (-1) from a timed mute.
                        baseView?.onMuteChanged(position)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * 踢人
     */
    fun kickUser(userId: String, roomId: Long?) {
        showProgressDialog("踢人中...")
        // The reply is parsed as VoiceLiveRoomUserInfoBean, but only its error status is checked,
        // and onKickSuccess carries no data.
        VoiceLiveRoomNetUtils.removeMember(
            1, userId,
            roomId, object : CommonResponseListener<VoiceLiveRoomUserInfoBean>() {
                override fun onSuccess(
                    voiceLiveRoomUserInfoBean: VoiceLiveRoomUserInfoBean?,
                    result: String
                ) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(voiceLiveRoomUserInfoBean)) {
                        baseView?.onKickSuccess()
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * 屏蔽
     */
    fun shieldUser(roomId: Long?, userId: Long, shield: Boolean) {
        // shield picks both the progress text and the request, and it is passed back to the view on
        // success.
        showProgressDialog(if (shield) "屏蔽中..." else "解除屏蔽中")
        VoiceLiveRoomNetUtils.addShield(
            1, roomId, userId, shield,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(baseResponseBean: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(baseResponseBean)) {
                        baseView?.onShieldChanged(shield)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * 添加|移除场控
     */
    fun updateManager(
        roomId: Long?,
        playerId: Long?,
        roleId: Int,
        userId: String
    ) {
        // roleId 2 selects the removing text, any other value the adding text; the same roleId
        // goes to the request and back to onManagerChanged.
        showProgressDialog(if (roleId == 2) "移除中..." else "添加中...")
        VoiceLiveRoomNetUtils.modifyUserControl(
            roomId, playerId, roleId, userId,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(baseResponseBean: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(baseResponseBean)) {
                        baseView?.onManagerChanged(roleId)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
    }

    /**
     * 修改关注关系
     */
    fun changeRelation(roomId: Long?, userId: Long, relation: Int) {
        // Unlike the other requests, this one builds its own dialog from CommonProgressDialog
        // rather than using showProgressDialog, so it must be dismissed through this local
        // reference in both callbacks.
        val mProgressDialog = CommonProgressDialog.makeDialog(context, "loading...")
        mProgressDialog.show()
        // The follow flag is derived from relation: 2 sends true, every other value sends false,
        // while the view still receives the original relation number.
        MineNetUtils.updateFollow(
            0, roomId, userId, relation == 2,
            object : CommonResponseListener<BaseResponseBean?>() {
                override fun onSuccess(baseResponseBean: BaseResponseBean?, result: String) {
                    mProgressDialog.dismiss()
                    if (ResponseUtils.getInstance().isNoError(baseResponseBean)) {
                        baseView?.onRelationChanged(relation)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    mProgressDialog.dismiss()
                }
            })
    }
}
