package com.fenvador.zhiboapp.voicelive.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.fenvador.zhiboapp.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.GsonUtil
import com.obvadex.renren.android.lib.base.utils.json.JsonObject
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomManagerListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomManagerBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomShareDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.fenvador.zhiboapp.webview.CommonWebViewDialog

import java.util.ArrayList

/**
 * 功能:语聊房基类
 */
open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> : BaseViewBindingActivity<ActivityVoiceLiveRoomBinding, PB>(),
    VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener,
    VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener, CarPartyListDialog.OnCarPartyListListener {

    private var isCreateCarparty: Boolean = false
    /**
     * Zero means no fleet has been created from this room; onCarPartyClose resets to it.
     */
    private var fleetRoomId: Long? = 0L

    override val contentLayout: Int
        get() = R.layout.activity_voice_live_room

    override fun getLoadingLayout(): Int {
        return R.layout.live_room_loading;
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    //是否使用多图层的页面
    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    //集成点击申请麦位后的回调
    open fun applySeat_Super(mRoomId: Long?) {

    }

    //显示麦位列表
    open fun showVoiceLiveRoomApplySeatListForAudienceBottomDialog_Super() {

    }


    //显示申请上麦的麦位
    open fun showVoiceLiveRoomSelfApplySeatStatusBottomDialog_Super() {

    }

    protected fun updateRoomInfo_Super(roomInfo: VoiceRoomInfoBean) {
        updateRoomBackground(roomInfo.roomBackground)
        viewBinding?.topLayout?.setRoomInfoData2View(roomInfo)
        viewBinding?.bottomLayout?.initListData2View(roomInfo, presenter?.liveType, presenter?.rtcRoom)
        // Each notice goes through JSON and Gson so it becomes the same bean type as a type 202
        // room message and uses that message's rendering, here with a translucent black colour.
        val json = JsonObject()
        json.put("type", 202.toLong())
        val contentJson = JsonObject()
        contentJson.put("color", "#66000000")
        contentJson.put("content", roomInfo.joinNotice)
        json.put("content", contentJson)
        val mVoiceLiveRoomDiyEvenMsgBean1 = GsonUtil.getInstance().fromJson(
            json.toJsonString(),
            VoiceLiveRoomDiyEvenMsgBean::class.java
        )
        val json2 = JsonObject()
        json2.put("type", 202.toLong())
        val contentJson2 = JsonObject()
        contentJson2.put("color", "#66000000")
        contentJson2.put("content", roomInfo.notice)
        json2.put("content", contentJson2)
        val mVoiceLiveRoomDiyEvenMsgBean2 = GsonUtil.getInstance().fromJson(
            json2.toJsonString(),
            VoiceLiveRoomDiyEvenMsgBean::class.java
        )
        //房间信息放入聊天页显示
        val mVoiceLiveRoomDiyEvenMsgBeans = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()
        // The join notice is added before the general notice, which sets their order in the chat
        // list.
        mVoiceLiveRoomDiyEvenMsgBeans.add(mVoiceLiveRoomDiyEvenMsgBean1)
        mVoiceLiveRoomDiyEvenMsgBeans.add(mVoiceLiveRoomDiyEvenMsgBean2)
        viewBinding?.commentListInclude?.informationLayout?.addMessageDataList(
            mVoiceLiveRoomDiyEvenMsgBeans
        )
        // History is loaded after the local notices are added; the last 10 group messages are
        // requested.
        presenter?.loadGroupLastMsg(roomInfo.roomId, 10)

        // The car-party entry is shown for the owner or role 2 of a liveType 2 room, or for any
        // room with at least one fleet; the fleet count is checked for null before being
        // unwrapped.
        if ((roomInfo.liveType == 2 && (roomInfo.role == 1 || roomInfo.role == 2)) || (roomInfo.roomFleetCount != null && roomInfo.roomFleetCount!! > 0L))
        {
            viewBinding?.topLayout?.getMIncludeVoiceLiveRoomTopBinding()?.carPartyListLayout?.visibility =
                View.VISIBLE
            // The fleet list dialog opens by itself only when fleets already exist; an owner with
            // zero fleets sees the entry but no dialog.
            if (roomInfo.roomFleetCount != null && roomInfo.roomFleetCount!! > 0L)
            {
                // The dialog takes the fleet id and created flag as they stand at this moment, so
                // it reflects a fleet created earlier in this activity through onCarPartyCreate.
                val queueDialog = CarPartyListDialog(roomInfo, presenter, fleetRoomId, this.isCreateCarparty)
                queueDialog.showNow(supportFragmentManager, "CarPartyCreateDialog")
                // The listener is set after showNow, so callbacks fired while the dialog is first
                // shown do not reach this activity.
                queueDialog.setCarPartyListListener(this@BaseVoiceLiveRoomActivity)
            }
        } else {
            viewBinding?.topLayout?.getMIncludeVoiceLiveRoomTopBinding()?.carPartyListLayout?.visibility =
                View.GONE
        }
    }


    /**
     * 语聊房管理点击事件
     */
    protected fun voiceLiveRoomUpSeatManagerBottomDialogItemClick(mVoiceLiveRoomBottomManagerListBean: VoiceLiveRoomBottomManagerListBean?) {
        // A null bean gives a null action type, which matches no branch and does nothing.
        val itemData = mVoiceLiveRoomBottomManagerListBean?.actionType
        when (itemData) {
            1 -> {

            }
            2 -> {
            }
            3 -> {
            }
            4 -> {//设置
                val managerDialog = VoiceLiveRoomManagerBottomDialog(presenter)
                managerDialog.showNow(supportFragmentManager, "VoiceLiveRoomManagerBottomDialog")
                managerDialog.mOnButtonClickListener = object : BaseDialogFragment.OnButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) {
                        // Only click type 1 from the settings dialog opens the control list.
                        if (clickType == 1) {
                            showControlListDialog()
                        }
                    }
                }
            }
            5 -> {//分享
                val shareDialog = VoiceLiveRoomShareDialog()
                shareDialog.showNow(supportFragmentManager, "VoiceLiveRoomShareDialog")
                shareDialog.mOnButtonClickListener =
                    BaseVoiceLiveRoomActivityVoiceLiveRoomUpSeatManagerBottomDialogItemClickClosure2x1(shareDialog, this)
            }
            6 -> {
            }
            7 -> {//发布内容
                val isNeedBindPhone =
                    presenter?.userInfoData?.bindMobile == false
                if (isNeedBindPhone) {
                    val isTrueDialog = IOSChooseDialog(
                        this, "根据有关规定，绑定手机号才可以发布内容哦~", "确定", ""
                    )
                    // The dialog is shown only while the activity is not finishing, but the click
                    // listener is attached either way.
                    if (!isFinishing) {
                        isTrueDialog.show()
                    }
                    isTrueDialog.setOnItemClickListener { position: Int ->
                        //去绑定
                        startActivity(
                            Intent(
                                this,
                                BindPhoneActivity::class.java
                            )
                        )
                    }
                } else {
                    //点击评论
                    isClickComment = true
                    viewBinding?.inputBottomSpace?.visibility = View.GONE
                    viewBinding?.bottomInputLayout?.visibility = View.VISIBLE
                    //需要延迟显示输入框
                    RenRenApplication.getApplicationHandler().postDelayed(Runnable {
                        viewBinding!!.bottomInputLayout.comeInKeyBoard()
                    }, 100)
                }
            }
        }
    }

    /****************************实现的点击事件 开始********************************/
    //关闭房间
    override fun closeRoomOnClick() {}

    //点击了背景
    open fun setRoomBackgroundOnClick() {}

    //排麦队列
    override fun voiceLiveRoomTopListOnClick() {}

    protected fun updateRoomBackground(background: RoomBackgroundInfoBean?) {}
    override fun audienceListOnClick() {}

    //设置语聊房背景框
    override fun voiceLiveRoomSetRoomBackGroundOnClick() {}

    //设置游戏设置弹窗
    override fun voiceLiveRoomSetGameBackGroundOnClick() {}

    //设置聊天开关弹窗
    override fun voiceLiveRoomSetMessageBackGroundOnClick() {}


    /****************************实现的点击事件 结束********************************/
    override fun onVoiceLiveRoomInputSendTextClick(message: String?) {

    }

    override fun onCarPartyDataListen(data: List<VoiceCarpartyBean?>?) {
    }



    //显示打开的是网页
    protected fun showWebActivityDialog(jumpUrl: String) {
        val mCommonWebViewDialog =
            CommonWebViewDialog(
                jumpUrl,
                presenter?.roomId5,
                UserManager.getUserInfo().uid,
                presenter?.liveType
            )
        mCommonWebViewDialog.showNow(supportFragmentManager, "CommonWebViewDialog")
    }

    override fun onCarPartyAward() {
    }

    override fun onCarPartyActive() {
    }

    override fun onCarPartyRank() {
    }

    override fun onCarPartyClose() {
        // Closing resets the fleet state to its initial values, so the next dialog is built as if
        // no fleet had been created.
        fleetRoomId = 0L
        isCreateCarparty = false
        viewBinding?.topLayout?.getMIncludeVoiceLiveRoomTopBinding()?.carPartyListLayout?.visibility = View.GONE
    }

    override fun onCarPartyClick(bean: VoiceCarpartyBean?) {

    }

    override fun onCarPartyCreate(bean: VoiceCarpartyBean?) {
        // A null bean or room id is stored as 0, while the dialog below still receives the raw,
        // possibly null, id.
        fleetRoomId = bean?.roomId?:0
        isCreateCarparty = true
        viewBinding?.topLayout?.getMIncludeVoiceLiveRoomTopBinding()?.carPartyListLayout?.visibility = View.VISIBLE
        // Room info comes from the presenter here rather than from an argument, and the created
        // flag is always passed as true.
        val queueDialog = CarPartyListDialog(presenter.roomInfoBean?.mVoiceRoomInfoBean, presenter, bean?.roomId,true)
        queueDialog.showNow(supportFragmentManager, "CarPartyCreateDialog")
        queueDialog.setCarPartyListListener(this@BaseVoiceLiveRoomActivity)
    }


    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVoiceLiveRoomBinding {
        return ActivityVoiceLiveRoomBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * This flag lives in the companion object, so it is shared by every room activity instance
         * and outlives this one; callers read and reset it through the accessors below.
         */
        private var isClickComment: Boolean = false
        fun getClickComment(): Boolean {
            return isClickComment
        }
        fun setClickComment(clickComment: Boolean) {
            isClickComment = clickComment
        }

        fun startRoomActivity(
            liveType: Int = 2,
            context: Context?,
            roomId: Long,
            shareType: Int
        ) {
            val bundle = Bundle()
            // These keys are read back by the room activities, so renaming any of them breaks the
            // handoff.
            bundle.putInt("liveType", liveType)
            bundle.putLong("roomId", roomId)
            bundle.putInt("shareType", shareType)
            // Any liveType other than 2 to 5 falls back to the music room, the same screen as type
            // 3.
            val intent : Intent = when (liveType) {
                2 -> {
                    Intent(context, VoiceLiveRoomActivity::class.java)
                }
                3 -> {
                    Intent(context, ListenMusicLiveRoomActivity::class.java)
                }
                4 -> {
                    Intent(context, RadioStationLiveRoomActivity::class.java)
                }
                5 -> {
                    Intent(context, CarPartyLiveRoomActivity::class.java)
                }
                else -> {
                    Intent(context, ListenMusicLiveRoomActivity::class.java)
                }
            }
            intent.putExtras(bundle)
            // With a null context no activity starts and no error is raised.
            context?.startActivity(intent)
        }
    }
}
