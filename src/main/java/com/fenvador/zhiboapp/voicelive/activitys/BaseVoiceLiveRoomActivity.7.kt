package com.fenvador.zhiboapp.voicelive.activitys

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.json.JsonArray
import com.obvadex.renren.android.lib.base.utils.json.JsonObject
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.utils.Variables
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomEditNoticeDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomInfoDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomRankListDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUserListBottomDialog

/**
 * Shared voice-room screen: forwards top-bar, bottom-bar, input and car-party callbacks to the
 * presenter and dialogs. Subclasses choose the presenter type PB.
 */
open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> :
    BaseViewBindingActivity<ActivityVoiceLiveRoomBinding, PB>(),
    VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener,
    VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener,
    CarPartyListDialog.OnCarPartyListListener {

    override fun onVoiceLiveRoomBottomSendTextClick(msg: String) {
        // Users without a bound phone number may not post; prompt them instead
        if (presenter?.userInfoData?.bindMobile == false) {
            val dialog = IOSChooseDialog(this, "根据有关规定，绑定手机号才可以发布内容哦~", "确定", "")
            if (!isFinishing) {
                dialog.show()
            }
            dialog.setOnItemClickListener { }
        } else {
            val params = JsonObject()
            val data = JsonObject()

            // Type 1024 is set on the outer object, while "content" holds the payload, so readers
            // of this message must check the type before parsing "content".
            params.put("type", 1024L)
            val userInfo = JsonObject()
            userInfo.put("userId", UserManager.userInfo.uid)
            userInfo.put("nickname", UserManager.userInfo.user_name)
            userInfo.put("headUrl", UserManager.userInfo.head_url)
            userInfo.put("headUrlFrame", Variables.headUrlFrame)
            data.put("userInfo", userInfo)
            data.put("color", "#66000000")
            data.put("content", msg)
            // selectedLevel is sent as a string. It stays "0" until a special item is picked, and
            // becomes "null" if the picked level was null.
            data.put("selectedLevel", selectedLevel)
            val identify = JsonObject()
            val rank = JsonObject()
            // rankObj is always sent, but it has no "rank" key when grade info is absent, so
            // receivers must cope with an empty object.
            if (presenter?.userInfoData != null && presenter?.userInfoData?.gradeInfo != null) {
                rank.put("rank", presenter?.userInfoData?.gradeInfo?.level.toString())
            }
            // Badge order in commonObj is fixed as salesman, guard, nobility, vip, activity medal,
            // then week star. Missing badges are skipped, not sent as blanks, so list positions do
            // not map to badge kinds.
            val common = JsonArray()
            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.salesmanInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.salesmanInfo?.iconId)
                    common.add(bean)
                }
            }
            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.guardInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.guardInfo?.iconId)
                    common.add(bean)
                }
            }

            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.nobilityInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.nobilityInfo?.iconId)
                    common.add(bean)
                }
            }

            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.vipInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.vipInfo?.iconId)
                    common.add(bean)
                }
            }

            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.activityMedalInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.activityMedalInfo?.iconId)
                    common.add(bean)
                }
            }
            if (presenter?.userInfoData != null) {
                if (presenter?.userInfoData?.weekStarInfo != null) {
                    val bean = JsonObject()
                    bean.put("imageId", presenter?.userInfoData?.weekStarInfo?.iconId)
                    common.add(bean)
                }
            }

            identify.put("commonObj", common)
            identify.put("rankObj", rank)
            data.put("userIdentify", identify)

            params.put("content", data)


            // The whole payload is serialized to one JSON string and sent as a group custom
            // message with type argument 2.
            sendGroupCustomerMsg(params.toJsonString(), 2)
        }
    }

    override fun onVoiceLiveRoomBottomSpecialClick(level: Int?, position: Int) {
        // level.toString() turns a null level into the text "null", which is then sent in every
        // later chat message.
        selectedLevel = level.toString()
    }
    var isShow = false
    override fun onVoiceLiveRoomBottomSpecialClickOpen() {
        isShow = true
    }

    override fun onVoiceLiveRoomTopButtonClick(buttonType: Int, userId: String) {
        when (buttonType) {
            9 -> {
                if (isFastClick_Super()) {
                    return
                }
                // roomInfo3 is force-unwrapped, so this button throws if the room info has not
                // loaded yet.
                val carPartyListDialog = CarPartyListDialog( presenter?.roomInfo3!!,presenter,fleetRoomId,isCreateCarparty)
                carPartyListDialog.showNow(supportFragmentManager, "CarPartyCreateDialog")
                carPartyListDialog.setCarLiveListener(this)

            }
            1 -> {
                // Room info is not shown when liveType is 5.
                if (presenter?.liveType == 5) {
                    return
                }
                if(isFastClick_Super()){
                    return
                }
                VoiceLiveRoomInfoDialog(presenter).showNow(
                    supportFragmentManager,
                    "VoiceLiveRoomInfoDialog"
                )
            }
            2 -> {
                if(isFastClick_Super()){
                    return
                }
                var roomId = presenter?.roomInfo3?.roomId
                // In liveType 5 the rank list is keyed by the parent room, not this room, so
                // rankings come from the parent room.
                if (presenter?.liveType == 5) {
                    roomId = presenter?.roomInfo3?.parentRoomId
                }
                val VoiceLiveRoomRankListDialog = VoiceLiveRoomRankListDialog(
                    roomId, presenter?.roomInfo3?.recordId, presenter?.liveType
                )
                VoiceLiveRoomRankListDialog.showNow(
                    supportFragmentManager,
                    "VoiceLiveRoomRankListDialog"
                )
                VoiceLiveRoomRankListDialog.setItemClickListener(BaseVoiceLiveRoomActivityOnVoiceLiveRoomTopButtonClickClosure1x1(VoiceLiveRoomRankListDialog, this))
            }
            4 -> {
                if(isFastClick_Super()){
                    return
                }
                // masterId is always 0 here. It is passed as-is to the user-list dialog.
                var masterId:Long = 0
                // roomId5 is force-unwrapped, so opening the user list before it is set throws.
                val VoiceLiveRoomUserListBottomDialog = VoiceLiveRoomUserListBottomDialog(masterId,presenter?.roomId5!!,0)
                VoiceLiveRoomUserListBottomDialog.showNow(supportFragmentManager,"VoiceLiveRoomUserListBottomDialog")
                VoiceLiveRoomUserListBottomDialog.setMOnButtonClickListener( object :
                    BaseDialogFragment.OnButtonClickListener {

                    override fun onButtonClick(data: Any?, clickType: Int) {
                       // The same fast-click guard also applies to rows inside the dialog, so a
                       // quick tap after opening the list is ignored.
                       if(isFastClick_Super()){
                            return
                        }
                        // The cast assumes every callback from this dialog carries a
                        // VoiceRoomUserListRoomUserBean. Any other data type throws.
                        showVoiceLiveRoomUserInfoBottomDialog_Super((data as VoiceRoomUserListRoomUserBean).userId.toString())
                    }
                })

            }
            5 -> {
                if(isFastClick_Super()){
                    return
                }
                showVoiceLiveRoomUserInfoBottomDialog_Super(userId)
            }
            6 -> {
                if(isFastClick_Super()){
                    return
                }
                presenter?.favorRoom(true, null)
            }
            7 -> {
                // Unlike the other buttons, there is no fast-click guard here, so a double tap can
                // open the notice editor twice.
                VoiceLiveRoomEditNoticeDialog(presenter).showNow(
                    supportFragmentManager,
                    "VoiceLiveRoomEditNoticeDialog"
                )
            }
            8 -> {
                // Un-favoriting asks for confirmation, while favoriting (case 6) does not. Only
                // the OK event triggers the request.
                val dialog = IOSChooseDialog(this, "确定取消收藏该房间吗?", "再想想", "确定")
                dialog.setOnItemClickListener { i ->
                    if (i == Variables.DIALOG_EVENT_TYPE_OK) {
                        presenter?.favorRoom(false, null)
                    }
                }
                dialog.show()
            }

        }
    }

    /**
     * Declared here but not read in this class, so any use lives in subclasses.
     */
    var approachList = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()
    var giftBagDialog: LiveRoomGiftBagDialog? = null
    var selectedLevel = "0"
    var isCreateCarparty = false
    /**
     * Handed to CarPartyListDialog together with isCreateCarparty each time the car-party button
     * opens it.
     */
    var fleetRoomId: Long? = 0L
    var bannerUrl = ""
    var firstJumpUrl = ""
    var firstBannerUrl = ""

}
