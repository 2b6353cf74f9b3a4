/*
 * Base activity for game-style voice live rooms: the presenter holds the room state (room id,
 * liveType, roomInfo, rtcRoom and the two gift show queues), and this class turns that state and
 * parsed IM custom messages into dialogs, danmu, gift animations and notices. Incoming IM messages
 * arrive as NewMsgEvent on the main thread and go straight to the presenter; the protected helpers
 * below each take one parsed VoiceLiveRoomDiyEvenMsgBean plus a target view and render it. Dialogs
 * chain into each other: user list to user info, user info to gift panel, gift panel back to user
 * info or to web dialogs. The gift players only receive views once bindGiftViews has attached them
 * to the presenter's queues.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.GsonUtil
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.json.JsonObject
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.google.gson.Gson
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.login.views.UnLoginDialogFragment
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.voicelive.beans.GiftInfo
import com.fenvador.zhiboapp.voicelive.beans.LiveGameBoxDataBean
import com.fenvador.zhiboapp.voicelive.beans.UserInfo
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseGameVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomLuckGiftUtils
import com.fenvador.zhiboapp.voicelive.views.DiyDanMuSpecialView
import com.fenvador.zhiboapp.voicelive.views.DiyDanMuTextView
import com.fenvador.zhiboapp.voicelive.views.EmojiListDialog
import com.fenvador.zhiboapp.voicelive.views.GameBoardLiveUserInfoBottomDialog
import com.fenvador.zhiboapp.voicelive.views.LiveChatSessionBottomDialog
import com.fenvador.zhiboapp.voicelive.views.LiveGameBoxBottomDialog
import com.fenvador.zhiboapp.voicelive.views.LiveRoomTopLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomGiftDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomInformationAndApproachViewLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomKickUserByImDialogFragment
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomUserListBottomDialog
import com.fenvador.zhiboapp.webview.CommonWebViewDialog
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.mobile.android.lib.chat.events.NewMsgEvent
import com.meltavex.ui.danmu.ObvaDexDanMuLayout
import com.meltavex.ui.gift.bean.DoubleGiftBean
import com.meltavex.ui.gift.view.DoubleGiftLayout
import com.meltavex.ui.gift.view.VoiceLiveRoomPlayGiftView
import com.meltavex.util.getScreenWidth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * 游戏直播房间基础类
 */
abstract class BaseGameVoiceLiveRoomActivity<V : ViewBinding,PB:BaseGameVoiceLiveRoomPresenter<*>> : BaseViewBindingActivity<V,PB>() {
    /**
     * Gift recipient ids shared across gift panels: the same list object is handed to every
     * VoiceLiveRoomGiftDialog this activity opens, so it lives for the whole activity rather than
     * for one dialog.
     */
    var selectedGiftUserInfoList:ArrayList<Long> = arrayListOf()

    override fun isOpenEventBus(): Boolean = true
    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    /**
     * clickType -1 carries a plain URL String; any other clickType is cast to LiveGameBoxDataBean,
     * which throws if the dialog sends something else. Both paths go through
     * showWebActivityDialog, so the room's recordId is appended either way. getPresenter()!!
     * throws if the presenter is not yet available.
     */
    protected fun showLiveGameBoxDialog() {
        val liveGameBoxBottomDialog = LiveGameBoxBottomDialog(getPresenter()!!.liveType)
        liveGameBoxBottomDialog.showNow(supportFragmentManager, "LiveGameBoxBottomDialog")
        liveGameBoxBottomDialog.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(data: Any?, clickType: Int) {
                if (clickType == -1) {
                    if (data is String && data!=null) {
                        showWebActivityDialog(data)
                    }
                }else{
                    val mWebActivityBean: LiveGameBoxDataBean = data as LiveGameBoxDataBean
                    showWebActivityDialog(mWebActivityBean.jumpUrl)
                }
            }
        })
    }

    /**
     * 显示用户数据
     * @param userId
     */
    fun showUserInfoDialog(userId: String) {
        // Only clickType 1 is handled: its payload is the user id String, which opens the gift
        // panel with that user as target; other click types are ignored.
        val mGameBoardLiveUserInfoBottomDialog = GameBoardLiveUserInfoBottomDialog(getPresenter(),userId)
        mGameBoardLiveUserInfoBottomDialog.showNow(supportFragmentManager, "GameBoardLiveUserInfoBottomDialog")
        mGameBoardLiveUserInfoBottomDialog.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(userId: Any?, clickType: Int) {
                if (clickType == 1) {
                    showGiftDialog(userId as String)
                }
            }
        })
    }

    /**
     * Login prompt shown by the danmu click handlers when no user is logged in.
     */
    protected fun showUnDialogFragment() {
        val unLoginDialogFragment = UnLoginDialogFragment()
        unLoginDialogFragment.showNow(supportFragmentManager, "UnLoginDialogFragment")
    }

    override fun getLoadingLayout(): Int {
        return R.layout.live_room_loading
    }

    override fun initToolbarData() {
        StatusBarUtil.setStatusBarStyle(this, false)
    }

    override fun initData(extras: Bundle?) {
        // Both window flags are added before the presenter reads its extras, so the screen wakes
        // and stays on for as long as the room is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        getPresenter()?.initFromExtras(extras)
    }

    /**
     * 显示web页面
     * @param jumpUrl
     */
    private fun showCommonWebViewDialog(jumpUrl: String) {
        // Opens a URL unchanged with zero room and anchor ids and the fixed type 6; used for the
        // gift panel's plain link clicks, unlike showWebActivityDialog which adds room context.
        val commonWebViewDialog = CommonWebViewDialog(jumpUrl, 0L, 0L, 6)
        commonWebViewDialog.showNow(supportFragmentManager, "CommonWebViewDialog")
    }

    protected fun showWebActivityDialog(jumpUrl: String) {
        val presenter = getPresenter()
        // The room's recordId is appended as a query parameter and the current roomId and liveType
        // are passed along; for example jumpUrl "game/box" with recordId 42 opens
        // "game/box?recordId=42".
        val webViewDialog = CommonWebViewDialog(jumpUrl + "?recordId=" + presenter?.roomInfo?.recordId, presenter?.roomId, 0L, presenter?.liveType)
        webViewDialog.showNow(supportFragmentManager, "CommonWebViewDialog")
    }

    /**
     * 更新房间公告
     * @param voiceLiveRoomInformationAndApproachViewLayout
     * @param mVoiceRoomInfoBean
     */
    fun updateRoomNotices(
        voiceLiveRoomInformationAndApproachViewLayout: VoiceLiveRoomInformationAndApproachViewLayout?,
        mVoiceRoomInfoBean: VoiceRoomInfoBean
    ) {
        // Each notice is built as JSON with type 202 and a content object of colour plus text,
        // then parsed by Gson into the same bean type the IM path produces, so the information
        // layout renders them like any other room message. The colour "#66000000" is ARGB black
        // with alpha 0x66. The join notice is added before the general notice, so it appears
        // first.
        val jsonObjectJoinNotice = JsonObject()
        jsonObjectJoinNotice.put("type", 202L)
        val jsonObjectContentJoinNotice = JsonObject()
        jsonObjectContentJoinNotice.put("color", "#66000000")
        jsonObjectContentJoinNotice.put("content", mVoiceRoomInfoBean.joinNotice)
        jsonObjectJoinNotice.put("content", jsonObjectContentJoinNotice)
        val mJoinNoticeVoiceLiveRoomDiyEvenMsgBean = GsonUtil.getInstance().fromJson<VoiceLiveRoomDiyEvenMsgBean>(jsonObjectJoinNotice.toJsonString(), VoiceLiveRoomDiyEvenMsgBean::class.java)
        val jsonObjectNotice = JsonObject()
        jsonObjectNotice.put("type", 202L)
        val jsonObjectContentNotice = JsonObject()
        jsonObjectContentNotice.put("color", "#66000000")
        jsonObjectContentNotice.put("content", mVoiceRoomInfoBean.notice)
        jsonObjectNotice.put("content", jsonObjectContentNotice)
        val mNoticeVoiceLiveRoomDiyEvenMsgBean = GsonUtil.getInstance().fromJson<VoiceLiveRoomDiyEvenMsgBean>(jsonObjectNotice.toJsonString(), VoiceLiveRoomDiyEvenMsgBean::class.java)
        val list = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()
        list.add(mJoinNoticeVoiceLiveRoomDiyEvenMsgBean)
        list.add(mNoticeVoiceLiveRoomDiyEvenMsgBean)
        voiceLiveRoomInformationAndApproachViewLayout?.addMessageList(list)
    }

    /**
     * 绑定礼物显示view
     * @param voiceLiveRoomPlayGiftViewForGift 礼物
     * @param voiceLiveRoomPlayGiftViewForMount 坐骑
     * @param mTextObvaDexDanMuLayout 弹幕
     * @param mSpecialObvaDexDanMuLayout 礼物全屏弹幕
     */
    fun bindGiftViews(
        voiceLiveRoomPlayGiftViewForGift: VoiceLiveRoomPlayGiftView?,
        voiceLiveRoomPlayGiftViewForMount: VoiceLiveRoomPlayGiftView?,
        mTextObvaDexDanMuLayout: ObvaDexDanMuLayout?,
        mSpecialObvaDexDanMuLayout: ObvaDexDanMuLayout?
    ) {
        // The gift view and the mount view are attached to separate presenter queues
        // (giftShowUtils and specialGiftShowUtils), so regular gifts and mounts animate
        // independently. Both danmu layouts are given the current screen width.
        getPresenter()?.giftShowUtils?.attach(voiceLiveRoomPlayGiftViewForGift, this, this)
        getPresenter()?.specialGiftShowUtils?.attach(voiceLiveRoomPlayGiftViewForMount, this, this)
        mTextObvaDexDanMuLayout?.initScreenWidth(getScreenWidth(this, true))
        mSpecialObvaDexDanMuLayout?.initScreenWidth(getScreenWidth(this, true))
    }

    /**
     * 显示表情盘
     */
    fun showEmojiList() {
        // Both the presenter and its roomId must be non-null here, otherwise the !! throws.
        val emojiListDialog = EmojiListDialog(getPresenter()?.roomId!!)
        emojiListDialog.showNow(supportFragmentManager, "EmojiListDialog")
    }

    /**
     * 显示会话界面
     */
    fun showChatSession() {
        // Opens the chat session list with -1 as its argument; nothing is wired back from it.
        val liveChatSessionBottomDialog = LiveChatSessionBottomDialog(-1)
        liveChatSessionBottomDialog.showNow(supportFragmentManager, "LiveChatSessionBottomDialog")
    }

    /**
     * 显示用户列表
     */
    fun showUserList() {
        // roomId and liveType must both be set on the presenter. Every click type from the list is
        // treated as a row click: the payload is cast to VoiceRoomUserListRoomUserBean and its
        // userId opens the user info dialog.
        val mVoiceLiveRoomUserListBottomDialog = VoiceLiveRoomUserListBottomDialog(0L, getPresenter()?.roomId!!, getPresenter()?.liveType!!)
        mVoiceLiveRoomUserListBottomDialog.showNow(supportFragmentManager, "VoiceLiveRoomUserListBottomDialog")
        mVoiceLiveRoomUserListBottomDialog.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(userId: Any?, clickType: Int) {
                showUserInfoDialog((userId as VoiceRoomUserListRoomUserBean).userId.toString())
            }
        })
    }

    /**
     * 显示礼物盘
     * @param userId
     */
    protected fun showGiftDialog(userId: String?) {
        // roomInfo.roomId, userId, liveType and roomInfo.parentRoomId are all forced with !!, so
        // the panel can only open once room info is loaded. The item listener is set before
        // showNow; the link listener is set after it.
        val mVoiceLiveRoomGiftDialog = VoiceLiveRoomGiftDialog(getPresenter()?.roomInfo?.roomId!!, null,
          getPresenter(),userId!!,selectedGiftUserInfoList,getPresenter()?.liveType!!,getPresenter()?.roomInfo?.parentRoomId!!)
        mVoiceLiveRoomGiftDialog.setGiftItemClickListener(object : VoiceLiveRoomGiftDialog.OnGiftItemClickListener {
            override fun onItemClick(type: Int, userId: String) {
                // Item type 1 opens the profile of the given user; other types are ignored here.
                if (type == 1){
                    showUserInfoDialog(userId)
                }
            }

        })
        mVoiceLiveRoomGiftDialog.showNow(supportFragmentManager, "VoiceLiveRoomGiftDialog")
        //添加链接跳转监听
        mVoiceLiveRoomGiftDialog.setCommonListener(object :VoiceLiveRoomGiftDialog.OnVoiceLiveRoomGiftDialogShowCommonListener{
            override fun onJumpUrlClick(jumpUrl: String) {
                showCommonWebViewDialog(jumpUrl)
            }

            // Game links are opened with the roomId supplied by the gift panel and the fixed type
            // 2, with this room's recordId appended as in showWebActivityDialog. When the web
            // dialog closes, the tag string "CommonWebViewDialog" is posted on EventBus so any
            // String subscriber can react to it.
            override fun onGameJumpRequested(jumpUrl: String, roomId: Long) {
                val webViewDialog = CommonWebViewDialog(jumpUrl + "?recordId=" + getPresenter()?.roomInfo?.recordId, roomId, 0L, 2)
                webViewDialog.showNow(supportFragmentManager, "CommonWebViewDialog")
                webViewDialog.mOnDismissListener = DialogInterface.OnDismissListener {
                   EventBus.getDefault().post("CommonWebViewDialog")
                }
            }
        })
    }

    /**
     * 处理房间更新界面
     * @param mVoiceLiveRoomDiyEvenMsgContentBean
     * @param mLiveRoomTopLayout
     */
    protected fun handleRoomUpdate(
        mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean, mLiveRoomTopLayout: LiveRoomTopLayout?) {
        // The condition reduces to currentUserCount being non-null and not -1; a value of -1
        // leaves the displayed count unchanged. For liveType 5 the count is never shown. Example:
        // count 37 in a liveType 2 room calls updateUserCount(37); the same message in a liveType
        // 5 room does nothing.
        if (mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount != null && (!(mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount != null) || mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount != -1L)) {
            if (!(getPresenter() != null && getPresenter()?.liveType == 5)) {
                mLiveRoomTopLayout?.updateUserCount(mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount!!)
            }
        }
        // Reloads the top bar's user avatars only when refreshRoomUsers is exactly 1, using the
        // roomId from the message rather than the presenter's. liveType 5 rooms skip this as well.
        if (mVoiceLiveRoomDiyEvenMsgContentBean.refreshRoomUsers != null && mVoiceLiveRoomDiyEvenMsgContentBean.refreshRoomUsers == 1) {
            if (!(getPresenter() != null && getPresenter()?.liveType == 5)) {
                getPresenter()?.let {
                    mLiveRoomTopLayout?.loadRoomUsers(mVoiceLiveRoomDiyEvenMsgContentBean.roomId, it.liveType)
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The luck-gift helper is a shared singleton, so it is released when this room activity is
        // destroyed.
        VoiceLiveRoomLuckGiftUtils.instance?.release()
    }

    /**
     * MAIN delivery means the presenter handles every IM message on the UI thread, so it can
     * update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(newMsgEvent: NewMsgEvent) {
        getPresenter()?.onImMessage(newMsgEvent.msg)
    }

    /**
     * 显示用户被踢出提示
     * @param mVoiceLiveRoomDiyEvenMsgBean
     */
    protected fun onKickUserMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean){
        val mVoiceLiveRoomKickUserByImDialogFragment: VoiceLiveRoomKickUserByImDialogFragment
        // Acts only when the kicked user's id equals the logged-in user's uid; kick messages about
        // other users show nothing.
        if (mVoiceLiveRoomDiyEvenMsgBean.content.userInfo != null && mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.userId == UserManager.getUserInfo().uid) {
            mVoiceLiveRoomKickUserByImDialogFragment = VoiceLiveRoomKickUserByImDialogFragment(mVoiceLiveRoomDiyEvenMsgBean)
            mVoiceLiveRoomKickUserByImDialogFragment.showNow(supportFragmentManager, "VoiceLiveRoomKickUserByImDialogFragment")
            mVoiceLiveRoomKickUserByImDialogFragment.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
                override fun onButtonClick(data: Any?, clickType: Int) {
                    // Any button leaves the room. In a liveType 5 room the user is sent to the
                    // parent room, opened as type 2 (parentRoomId, or 0 when unknown), before this
                    // activity finishes.
                    if (getPresenter() != null && getPresenter()?.liveType == 5) {
                        //liveType 为 5 时回到父房间
                        BaseVoiceLiveRoomActivity.startRoomActivity(2,this@BaseGameVoiceLiveRoomActivity, getPresenter()?.roomInfo?.parentRoomId ?: 0L, -1)
                        finish()
                    } else {
                        finish()
                    }
                }
            })
        }
    }

    /**
     * 显示礼物弹幕
     * @param mVoiceLiveRoomDiyEvenMsgBean
     * @param mDoubleGiftLayout
     */
    protected fun showGiftMessage(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean,
                                       mDoubleGiftLayout: DoubleGiftLayout?) {
        // A gift message produces two outputs: a combo entry in DoubleGiftLayout whenever giftInfo
        // exists, and a full animation only when haveDynamic is true. giftId, smallImg, giftName,
        // giftCount, receiveUserId and the sender's userId are forced with !!, so a gift message
        // without userInfo throws. A missing nickname or headUrl becomes the text "null" through
        // toString().
        val mGiftInfo: GiftInfo? = mVoiceLiveRoomDiyEvenMsgBean.content.giftInfo
        val mUserInfo: UserInfo? = mVoiceLiveRoomDiyEvenMsgBean.content.userInfo
        if (mGiftInfo != null) {
            val mDoubleGiftBean = DoubleGiftBean(
                mGiftInfo.giftId!!, mGiftInfo.smallImg!!, "赠送了  " + mGiftInfo.giftName!!,
                mUserInfo?.userId!!, mUserInfo?.nickname.toString(), mUserInfo?.headUrl.toString(), mGiftInfo.giftCount!!, mGiftInfo.receiveUserId!!,
            )
            L.d("发送的礼物json",Gson().toJson(mDoubleGiftBean))
            mDoubleGiftLayout?.sendGift(mDoubleGiftBean)
        }
        // haveDynamic is also forced with !!, so a null flag throws. The animation is queued by
        // giftResourceId with the sender id and count, and waits for the gift view attached in
        // bindGiftViews.
        if (mGiftInfo != null && mGiftInfo.haveDynamic!!) {
            getPresenter()?.giftShowUtils?.enqueueGift(mGiftInfo.giftResourceId!!, mUserInfo?.userId.toString(), mGiftInfo.giftCount!!)
        }
    }

    /**
     * 显示弹幕数据
     * @param mVoiceLiveRoomDiyEvenMsgBean
     * @param mObvaDexDanMuLayout
     */
    protected fun showDiyDanMuSpecial(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean,mObvaDexDanMuLayout: ObvaDexDanMuLayout?) {
        // The danmu view receives its data as a Bundle; the click listener reads "roomId" and
        // "liveType" back from the Bundle the view hands it. Avatars are only added when
        // withHeadUrl is true, and a missing URL is stored as the text "null".
        val mDanMuBean = Bundle()
        if (mVoiceLiveRoomDiyEvenMsgBean.content.withHeadUrl) {
            mDanMuBean.putString("leftAvatar", mVoiceLiveRoomDiyEvenMsgBean.content.headUrls?.left?.headUrl.toString())
            mDanMuBean.putString("rightAvatar", mVoiceLiveRoomDiyEvenMsgBean.content.headUrls?.right?.headUrl.toString())
        }
        mDanMuBean.putString("coverUrl", mVoiceLiveRoomDiyEvenMsgBean.content.coverUrl)
        mDanMuBean.putParcelableArrayList("text", mVoiceLiveRoomDiyEvenMsgBean.content.body)
        mDanMuBean.putLong("roomId", mVoiceLiveRoomDiyEvenMsgBean.content.roomId)
        mDanMuBean.putInt("liveType", mVoiceLiveRoomDiyEvenMsgBean.content.liveType)
        val mDiyDanMuSpecialView = DiyDanMuSpecialView(this, mDanMuBean)
        mDiyDanMuSpecialView.mOnDanMuClickListener = (object : DiyDanMuSpecialView.OnDanMuClickListener {
            override fun onDanMuClick(mBundle: Bundle?) {
                // Clicking a danmu can move the user to the room it advertises. Nothing happens
                // when the roomId is missing or 0, when it is the current room, or when the user
                // holds a seat here (findSeatIndexByUser is not -1, or there is no presenter or
                // rtcRoom). Example: liveType 3 and roomId 88 call startRoomActivity(3, this, 88,
                // -1), then finish.
                if (!UserManager.isLogin()) {
                    showUnDialogFragment()
                    return
                }
                val roomId = mBundle?.getLong("roomId")
                val liveType = mBundle?.getInt("liveType")
                if (roomId == null || roomId == 0L) {
                    return
                }
                if (roomId == getPresenter()?.roomId) {
                    return
                }
                if (!(getPresenter() != null && getPresenter()?.rtcRoom != null && getPresenter()?.rtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString()) == -1)) {
                    return
                }
                // liveType 1 opens a video room as a guest; 5 returns without leaving; 6 finishes
                // this room without opening another; any other type opens a voice room activity of
                // that type.
                if (liveType != null) {
                    when (liveType) {
                        1 -> VideoLiveActivity.startLiveRoomAsGuest(this@BaseGameVoiceLiveRoomActivity, roomId)
                        5 -> return
                        6 -> {}
                        else -> BaseVoiceLiveRoomActivity.startRoomActivity(liveType, this@BaseGameVoiceLiveRoomActivity, roomId, -1)
                    }
                }
                finish()
            }
        })
        mObvaDexDanMuLayout?.sendDanMu(mDiyDanMuSpecialView)
    }

    /**
     * 显示弹幕数据
     * @param mVoiceLiveRoomDiyEvenMsgBean
     * @param mObvaDexDanMuLayout
     */
    protected fun showDiyDanMuText(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean,
                                        mObvaDexDanMuLayout: ObvaDexDanMuLayout?) {
        // Plain-text variant of showDiyDanMuSpecial: it carries only body text, roomId and
        // liveType (no avatars or cover), and its click handler applies exactly the same login,
        // same-room, seat and liveType rules.
        val mDanMuBean = Bundle()
        mDanMuBean.putParcelableArrayList("text", mVoiceLiveRoomDiyEvenMsgBean.content.body)
        mDanMuBean.putLong("roomId", mVoiceLiveRoomDiyEvenMsgBean.content.roomId)
        mDanMuBean.putInt("liveType", mVoiceLiveRoomDiyEvenMsgBean.content.liveType)
        val mDiyDanMuTextView = DiyDanMuTextView(this, mDanMuBean)
        mDiyDanMuTextView.mOnDanMuClickListener = (object : DiyDanMuTextView.OnDanMuClickListener {
            override fun onDanMuClick(mBundle: Bundle?) {
                if (!UserManager.isLogin()) {
                    showUnDialogFragment()
                    return
                }
                val roomId = mBundle?.getLong("roomId")
                val liveType = mBundle?.getInt("liveType")
                if (roomId == null || roomId == 0L) {
                    return
                }
                if (roomId == getPresenter()?.roomId) {
                    return
                }
                if (!(getPresenter() != null && getPresenter()?.rtcRoom != null && getPresenter()?.rtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString()) == -1)) {
                    return
                }
                if (liveType != null) {
                    when (liveType) {
                        1 -> VideoLiveActivity.startLiveRoomAsGuest(this@BaseGameVoiceLiveRoomActivity, roomId)
                        5 -> return
                        6 -> {}
                        else -> BaseVoiceLiveRoomActivity.startRoomActivity(liveType, this@BaseGameVoiceLiveRoomActivity, roomId, -1)
                    }
                }
                finish()
            }
        })
        mObvaDexDanMuLayout?.sendDanMu(mDiyDanMuTextView)
    }

    /**
     * 显示im自定义消息类型弹窗
     * @param mVoiceLiveRoomDiyEvenMsgBean
     */
    protected fun showDiyMsgDialog(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // Shows the message text with an empty second field and a single "确定" button.
        val iOSChooseDialog = IOSChooseDialog(this,
            mVoiceLiveRoomDiyEvenMsgBean.content.text,
            "",
            "确定"
        )
        iOSChooseDialog.setOnItemClickListener { which ->
            if (which == 100) {
                if (mVoiceLiveRoomDiyEvenMsgBean.type != null && mVoiceLiveRoomDiyEvenMsgBean.type == 234) {
                    finish()
                }
            }
        }
        iOSChooseDialog.show()
    }
}
