/*
 * Runs the screen for a draw-and-guess voice room. Presenter callbacks (room ext info, IM game
 * messages, gift and danmu events) are passed to the bound child layouts, and clicks from the
 * center, bottom-action, input and top layouts are turned back into presenter calls. The shared
 * state is the room ext info held on the presenter: hideLoadingView and refreshGameBoard rebuild
 * seats and action buttons from it, onBackPressed reads it to decide whether leaving is allowed,
 * and onResume fetches it again unless the presenter's isActive flag is set. presenter.gameId
 * holds the current drawer; game result messages set and clear it, and it is read to block
 * speaking and to pick the gift target.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.PermissionUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityGameBoardVoiceLiveRoomBinding
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenMoneyRechargeActivity
import com.fenvador.zhiboapp.voicelive.beans.GameBoardVoiceRoomSeatInfo
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.GameBoardVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.GameBoardVoiceLiveRoomView
import com.fenvador.zhiboapp.voicelive.rtc.core.VoiceRoomTRTCService
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.fenvador.zhiboapp.voicelive.views.GameBoardResultDialog
import com.fenvador.zhiboapp.voicelive.views.GameBoardVoiceLiveRoomCenterLayout
import com.fenvador.zhiboapp.voicelive.views.LiveRoomBottomActionLayout
import com.fenvador.zhiboapp.voicelive.views.LiveRoomTopLayout
import com.fenvador.zhiboapp.voicelive.views.SpecialGiftsMoreFoldDialog
import com.fenvador.zhiboapp.voicelive.views.SpecialSendGiftsTenFoldDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInformationLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomStopLiveDialog
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.showSoftKeyboard

/**
 * Serves as the presenter's view and as the click listener for four child layouts; initListener
 * registers this instance with each layout, so layout clicks reach the methods below only once
 * that has run.
 */
class GameBoardVoiceLiveRoomActivity :
    BaseGameVoiceLiveRoomActivity<ActivityGameBoardVoiceLiveRoomBinding, GameBoardVoiceLiveRoomPresenter>(),
    GameBoardVoiceLiveRoomView,
    GameBoardVoiceLiveRoomCenterLayout.OnGameBoardVoiceLiveRoomCenterLayoutClickListener,
    LiveRoomBottomActionLayout.OnGameBoardVoiceLiveRoomBottomActionLayoutClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener,
    LiveRoomTopLayout.OnLiveRoomTopLayoutClickListener {

    /**
     * speakEnabled is static, so every instance shares it; this class only sets it to true, when
     * the user opens the text input through action -2.
     */
    companion object{
        var speakEnabled = false
        /**
         * A null context makes this a no-op; the room id and live type travel as Intent extras
         * under the keys "roomId" and "liveType".
         */
        fun launch(context: Context?, roomId: Long, liveType: Int) {
            if (context != null) {
                val intent = Intent(context, GameBoardVoiceLiveRoomActivity::class.java)
                intent.putExtra("roomId", roomId)
                intent.putExtra("liveType", liveType)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Stays null until hideLoadingView runs, and each call there replaces it with a new instance.
     */
    private var keyBoardUtils: KeyBoardAddViewUtils? = null

    /**
     * Set when the special panel of the input layout is opened; the next onResume reopens the
     * input after 300 ms, and showInputAfterResume clears the flag so this happens once.
     */
    var isShow = false

    /**
     * String form of the last special level picked in the input layout, sent with every text
     * message; it starts as "0", and a null level becomes the string "null" because
     * Int?.toString() on null yields that.
     */
    var selectedLevel = "0"

    override fun getContentLayout(): Int {
        return R.layout.activity_game_board_voice_live_room
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityGameBoardVoiceLiveRoomBinding {
        return ActivityGameBoardVoiceLiveRoomBinding.inflate(layoutInflater)
    }

    /**
     * Passes the four gift views of the included gift animation layout to the base class; any of
     * them is null when the binding or the include is missing.
     */
    override fun initData(extras: Bundle?) {
        super.initData(extras)
        val include = viewBinding?.giftAnimationLayout?.mIncludeLiveRoomGiftAnimationLayoutBinding
        bindGiftViews(include?.playGiftView, include?.mountPlayGiftView, include?.textDanmuLayout, include?.diyDanmuLayout)
    }

    /**
     * A null response or an empty decorates list both give the input layout an empty list, so it
     * always gets a non-null list.
     */
    override fun initDecorateData(successOb: VoiceLiveRoomDecorateInfoBean?) {
        //bottom input layout
        if (successOb != null && !ListUtils.isEmpty(successOb.data.decorates)) {
            viewBinding?.bottomInputLayout?.setDecorateData(successOb.data.decorates)
        } else {
            viewBinding?.bottomInputLayout?.setDecorateData(ArrayList())
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.centerLayout?.mOnGameBoardVoiceLiveRoomCenterLayoutClickListener = this
        viewBinding?.bottomActionLayout?.mOnGameBoardVoiceLiveRoomBottomActionLayoutClickListener = this
        viewBinding?.bottomInputLayout?.setOnVoiceLiveRoomBottomInputClickListeners(this)
        viewBinding?.topLayout?.mOnLiveRoomTopLayoutClickListener = this
        // Of the three callbacks, only user clicks in the comment list do anything (they open the
        // user card); quick comments and item clicks are ignored.
        viewBinding?.informationLayout?.gameBoardVocieLiveRoomCommentListBinding?.bottomInformation?.setOnGoUserInfo(object : VoiceLiveRoomBottomInformationLayout.OnGoUserInfoListener {
            override fun onUserInfoClicked(userId: Long) {
                showUserInfoDialog(userId.toString())
            }

            override fun onQuickCommentClicked(tagInfo: String) {
            }

            override fun onItemClicked() {
            }
        })
    }

    override fun createPresenter(): GameBoardVoiceLiveRoomPresenter {
        return GameBoardVoiceLiveRoomPresenter(this, this)
    }

    override fun showGiftEffectByMsg(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        showDiyMsgDialog(voiceLiveRoomDiyEvenMsgBean)
    }


    /**
     * The dialog is shown and then made to ignore touches outside it, so only its own controls
     * close it.
     */
    override fun initSpecialGiftMoreFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val dialog = SpecialGiftsMoreFoldDialog(this, mVoiceLiveRoomDiyEvenMsgBean)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun initSpecialGiftTenFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val dialog = SpecialSendGiftsTenFoldDialog(this, mVoiceLiveRoomDiyEvenMsgBean)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun showDrawCountdown() {
        TokenMoneyRechargeActivity.start(this)
    }

    override fun kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        onKickUserMsg(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        viewBinding?.informationLayout?.addMessage(mVoiceLiveRoomDiyEvenMsgBean)
    }

    /**
     * Scans the seat list for the current uid: a match sets mine, and a match at index 0 also sets
     * isRoomOwner. Status 2 counts as a running game. Example: seats [me, other] with status 1
     * gives the owner a stop-live dialog; the same seats with status 2 give the owner a toast and
     * no exit. super.onBackPressed is never called, so leaving only happens through
     * presenter.exitRoom.
     */
    override fun onBackPressed() {
        var mine = false
        var isRoomOwner = false
        presenter?.roomInfoExt?.drawGuessRoomInfo?.data?.let {
            // A null or empty seat list leaves both flags false, so the user is handled as a
            // spectator.
            if (it.isNotEmpty()) presenter?.roomInfoExt?.drawGuessRoomInfo?.data?.let { it1 ->
                for ((i, drawGuessRoomSeatInfo) in it1.withIndex()) {
                    if (drawGuessRoomSeatInfo.user == UserManager.getUserInfo().uid) {
                        mine = true
                        if (i == 0) isRoomOwner = true
                    }
                }
            }
        }
        // A null roomInfoExt or drawGuessRoomInfo makes this false, which selects the not-started
        // branch.
        val gameStatusIsLoading = presenter?.roomInfoExt?.drawGuessRoomInfo?.status == 2
        if (!gameStatusIsLoading){//没开始，关闭房间或退出房间
            if (isRoomOwner){
                val dialog = VoiceLiveRoomStopLiveDialog(this, 2)
                dialog.show()
                // The listener calls exitRoom for every click, whatever clickType is.
                dialog.setMOnButtonClickListener(object : BaseViewBindingDialog.OnButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) {
                        presenter?.exitRoom()
                    }
                })
            }else{
                val iosChooseDialog = IOSChooseDialog(this, "确定退出房间吗？", "再想想", "确定")
                // The dialog is only shown while the activity is not finishing; its listener is
                // attached either way.
                if (!isFinishing) {
                    iosChooseDialog.show()
                }
                iosChooseDialog.setOnItemClickListener { which ->
                    confirmExitRoomFromBack(this, which
                    )
                }
            }
        }else{//游戏中
            // While a game runs, the owner and seated players are blocked with a toast; only
            // spectators get the exit confirmation.
            if (isRoomOwner){
                T.show("游戏中无法关闭房间")
            }else if (mine){
                T.show("游戏中无法离开")
            }else{
                val iosChooseDialog = IOSChooseDialog(this, "确定退出房间吗？", "再想想", "确定")
                if (!isFinishing) {
                    iosChooseDialog.show()
                }
                iosChooseDialog.setOnItemClickListener { which ->
                    confirmExitRoom(this, which
                    )
                }
            }
        }
    }

    /**
     * Only choice 100 of the confirmation dialog leaves the room; any other choice leaves the user
     * in it.
     */
    private fun confirmExitRoomFromBack(self: GameBoardVoiceLiveRoomActivity, which: Int){
        if (which == 100) {
            self.presenter?.exitRoom()
        }
    }

    /**
     * If isActive is set, the flag is used up once and nothing is fetched. Otherwise the room ext
     * info is fetched again with a first argument of 1, and a success stores it and calls
     * hideLoadingView, which rebuilds the whole board. A failure is ignored, and a null liveType
     * skips the fetch.
     */
    override fun onResume() {
        super.onResume()
        if (isShow) {
            RenRenApplication.getApplicationHandler().postDelayed({
                showInputAfterResume(this)
            }, 300)
        }

        if (presenter?.isActive == true) {
            presenter?.isActive = false
        } else {
            presenter?.liveType?.let { liveType ->
                VoiceLiveRoomNetUtils.getRoomInfoExt(
                    1,
                    liveType,
                    presenter?.roomId,
                    object : CommonResponseListener<RoomInfoExtBean?>() {
                        override fun onFailure(failureObj: Any?) {}
                        override fun onSuccess(successOb: RoomInfoExtBean?, result: String) {
                            if (ResponseUtils.getInstance().isNoError(successOb)) {
                                presenter?.roomInfoExt = successOb!!.data
                                hideLoadingView()
                            }
                        }
                    })
            }
        }

    }

    /**
     * When userInfoData says the mobile is not bound, a dialog replaces the send and the message
     * is dropped. A null userInfoData lets the message go through, and choice 101 opens the
     * bind-mobile screen.
     */
    override fun onVoiceLiveRoomBottomSendTextClick(msg: String) {

        if (presenter != null && presenter?.userInfoData != null && !presenter?.userInfoData!!.bindMobile) {
            val iosChooseDialog = IOSChooseDialog(this, "根据有关规定，绑定手机号才可以发布内容哦~", "确定", "")
            if (!isFinishing) {
                iosChooseDialog.show()
            }
            iosChooseDialog.setOnItemClickListener { which -> onBindMobileForSendResult(this, which) }
            return
        }

        presenter?.sendText(msg, selectedLevel)
    }

    override fun onVoiceLiveRoomBottomSpecialClick(level: Int?, position: Int) {
        selectedLevel = level.toString()
    }

    override fun onVoiceLiveRoomBottomSpecialClickOpen() {
        isShow = true
    }

    private fun onBindMobileForSendResult(self: GameBoardVoiceLiveRoomActivity, which: Int) {
        if (which == 101) {
            BindMobileActivity.start(self, Bundle())
        }
    }

    /**
     * Only the emoji GIF in the message is used; it is attached to the seat adapter under the
     * sender's userId as a string.
     */
    override fun updateSeatStatusByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val emojiGif = mVoiceLiveRoomDiyEvenMsgBean.content.emojiGif
        emojiGif?.let {
            viewBinding?.centerLayout?.mGameBoardVoiceLiveRoomSeatListAdapter?.addEmojiUrl(mVoiceLiveRoomDiyEvenMsgBean.content.userId.toString(), it)
        }
    }

    override fun showGameDrawMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        viewBinding?.centerLayout?.handleGameEvent(mVoiceLiveRoomDiyEvenMsgBean)
    }

    /**
     * 1 opens the user list and 2 opens a user card; a null extData opens the card with an empty
     * id.
     */
    override fun onTopButtonClick(buttonType: Int, extData: Any?) {
        when (buttonType) {
            1 -> showUserList()
            2 -> showUserInfoDialog(if (extData != null) extData as String else "")
        }
    }

    /**
     * Order matters: refreshGameBoard rebuilds the seat list before the action buttons and the
     * center layout read it. The keyboard listener shows and focuses the input when the keyboard
     * opens and hides it when the keyboard closes. The !! operators throw if the binding or any of
     * those layouts is absent.
     */
    override fun hideLoadingView() {
        dismissGameBoard()
        refreshGameBoard()
        showGameStartTips()
        val roomInfo = presenter?.roomInfo
        if (roomInfo != null) {
            viewBinding?.topLayout?.bindRoomInfo(roomInfo)
        }

        viewBinding?.centerLayout?.applyRoomExtInfo(presenter?.roomInfoExt)
        keyBoardUtils = KeyBoardAddViewUtils()
        keyBoardUtils!!.addKeyboardListener(this, viewBinding?.constraintLayout!!, viewBinding?.informationLayout?.gameBoardVocieLiveRoomCommentListBinding?.bottomInformation?.llVoiceLiveRoomBottomInformationBottom!!,
                viewBinding?.bottomInputLayout!!, null, 0, 0)
        keyBoardUtils?.setListener(object : KeyBoardAddViewUtils.ShowHideKeyboardListener {
            override fun onKeyboardShow() {
                viewBinding?.bottomInputLayout?.visibility = View.VISIBLE
                viewBinding?.bottomInputLayout?.etVoiceLiveRoomInputMsg?.requestFocus()
            }

            override fun onKeyboardHide() {
                viewBinding?.bottomInputLayout?.visibility = View.GONE
            }
        })
    }

    override fun hideGameBoard() {
        startVoiceLiveRoomActivity()
    }

    override fun dismissGameBoard() {
        try {
            presenter?.roomId!!.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the map of speaking flags, keyed by user id string, to the seat adapter.
     */
    override fun updateSeatVolumeList(seatVolumeList: HashMap<String, Boolean>) {
        viewBinding?.centerLayout?.mGameBoardVoiceLiveRoomSeatListAdapter?.setSeatVolumeList(seatVolumeList)
    }

    /**
     * Negative codes are user actions: -5 back, -4 chat, -3 gifts, -2 speak, -1 emojis. Positive
     * codes are game and mic controls: 1 starts the game, 2 confirms ending it, 3 and 4 call
     * changeMicSeat with 0 or 1 for the own uid at position -1, 5 unmutes and 6 mutes.
     */
    override fun onActionClick(buttonType: Int, extData: Any?) {
        when (buttonType) {
            -5 -> onBackPressed()
            -4 -> showChatSession()
            -3 -> showGiftDialog("")
            -2 -> {

                // gameId equal to the own uid means this user is the current drawer, as recorded
                // from type 5 or 9 messages, so the text input stays closed.
                if (presenter != null && presenter?.gameId == UserManager.getUserInfo().uid) {
                    T.show("绘画中,不可发言")
                    return
                }

                if (presenter != null && presenter?.userInfoData != null && !presenter?.userInfoData!!.bindMobile) {
                    val iosChooseDialog = IOSChooseDialog(this, "根据有关规定，绑定手机号才可以发布内容哦~", "确定", "")
                    if (!isFinishing) {
                        iosChooseDialog.show()
                    }
                    iosChooseDialog.setOnItemClickListener { which -> onBindMobileForSpeakResult(this, which) }
                    return
                }

                // Reached only by a user who is not drawing and is not known to be unbound; the
                // flag is set before the input is shown and the keyboard is raised.
                speakEnabled = true
                val bottomInputLayout = viewBinding?.bottomInputLayout
                bottomInputLayout?.visibility = View.VISIBLE
                showSoftKeyboard(viewBinding?.bottomInputLayout?.etVoiceLiveRoomInputMsg, this)
            }
            -1 -> showEmojiList()
            1 -> presenter?.toggleGame(1)
            2 -> {
                val iosChooseDialog = IOSChooseDialog(this, "中途结束游戏不计分, 您确定要结束吗？", "再想想", "确定")
                if (!isFinishing) {
                    iosChooseDialog.show()
                }
                iosChooseDialog.setOnItemClickListener { which -> confirmEndGame(this, which) }
            }
            3 -> presenter?.changeMicSeat(0, -1, UserManager.getUserInfo().uid)
            4 -> presenter?.changeMicSeat(1, -1, UserManager.getUserInfo().uid)
            5 -> {
                // The drawer was muted by setSelfMute(1) when the type 5 message arrived and
                // cannot unmute until gameId changes.
                if (presenter != null && presenter?.gameId == UserManager.getUserInfo().uid) {
                    T.show("绘画中,不可解除静音")
                    return
                }
                presenter?.setSelfMute(0)
            }
            6 -> presenter?.setSelfMute(1)
        }
    }

    /**
     * Reached from the mic permission prompt in refreshGameBoard; choice 100 asks for RECORD_AUDIO
     * at runtime, and onRecordAudioPermissionResult handles the answer.
     */
    private fun requestRecordAudioPermission(self: GameBoardVoiceLiveRoomActivity, which: Int) {
        if (which == 100) {
            PermissionUtils.getInstance().requestPermission(self, { onRecordAudioPermissionResult(self, it) }
                    , android.Manifest.permission.RECORD_AUDIO)
        }

    }

    /**
     * On denial, shows a toast and then the permission dialog from PermissionUtils; a grant does
     * nothing further here.
     */
    private fun onRecordAudioPermissionResult(self: GameBoardVoiceLiveRoomActivity, permission: Boolean) {
        if (!permission) {
            T.show("请先打开麦克风权限哦")
            PermissionUtils.showPermissionDialog(self)
        }
    }

    /**
     * Only choice 100 ends the game through toggleGame(2); 1 is the code that starts it in
     * onActionClick.
     */
    private fun confirmEndGame(self: GameBoardVoiceLiveRoomActivity, which: Int) {
        if (which == 100) {
            self.presenter?.toggleGame(2)
        }
    }

    private fun confirmExitRoom(self: GameBoardVoiceLiveRoomActivity, which: Int) {
        if (which == 100) {
            self.presenter?.exitRoom()
        }
    }

    /**
     * Clears isShow so that later resumes do not reopen the input unless the special panel is
     * opened again.
     */
    private fun showInputAfterResume(self: GameBoardVoiceLiveRoomActivity) {
        self.viewBinding?.bottomInputLayout?.setVisibility(View.VISIBLE)
        showSoftKeyboard(self.viewBinding?.bottomInputLayout?.etVoiceLiveRoomInputMsg, self)
        self.isShow = false
    }

    private fun onBindMobileForSpeakResult(self: GameBoardVoiceLiveRoomActivity, which: Int) {
        if (which == 101) {
            BindMobileActivity.start(self, Bundle())
        }
    }

    /**
     * Game tip messages are accepted and ignored.
     */
    override fun showGameTipByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
    }

    /**
     * Handling by content type: 4 reloads the word list when the caller is the user in the
     * message. Type 5 records the new drawer and, if that is the caller, mutes them
     * (setSelfMute(1)); type 9, the work shown, records its drawer. For outer type 0x110 with content type 1, the drawer is cleared (0) and
     * the result dialog is shown; the start tips are refreshed for any 0x110 message.
     */
    override fun showGameResultMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        if (mVoiceLiveRoomDiyEvenMsgBean.content.type == 4) {
            val userId = mVoiceLiveRoomDiyEvenMsgBean.content.userId
            if (userId == UserManager.getUserInfo().uid) {
                resetGameBoard()
            }
        } else if (mVoiceLiveRoomDiyEvenMsgBean.content.type == 5) {
            val userId = mVoiceLiveRoomDiyEvenMsgBean.content.userId
            presenter?.gameId = userId
            if (userId == UserManager.getUserInfo().uid) {
                presenter?.setSelfMute(1)
            }
        } else if (mVoiceLiveRoomDiyEvenMsgBean.content.type == 9) {
            // The work shown names its drawer too, for one who came in after type 5.
            presenter?.gameId = mVoiceLiveRoomDiyEvenMsgBean.content.userId
        }
        // The null check guards the 0x110 comparison, so messages without an outer type skip this
        // block.
        if (mVoiceLiveRoomDiyEvenMsgBean.type != null && mVoiceLiveRoomDiyEvenMsgBean.type == 0x110) {
            if (mVoiceLiveRoomDiyEvenMsgBean.content.type == 1) {
                presenter?.gameId = 0L
                val dialog = presenter?.let { GameBoardResultDialog(it.roomId, it.roomInfoExt) }
                dialog?.showNow(supportFragmentManager, "GameBoardResultDialog")
            }
            showGameStartTips()
        }
        // Every message goes to the center layout's game handler, whatever its types.
        showGameDrawMsg(mVoiceLiveRoomDiyEvenMsgBean)
        // Only content types 1, 4, 5, 6, 7, 9 and 10 reach applyGameMessage; a type 8 message, for
        // example, skips it.
        if (mVoiceLiveRoomDiyEvenMsgBean.content.type == 1
                || mVoiceLiveRoomDiyEvenMsgBean.content.type == 4
                || mVoiceLiveRoomDiyEvenMsgBean.content.type == 5
                || mVoiceLiveRoomDiyEvenMsgBean.content.type == 6
                || mVoiceLiveRoomDiyEvenMsgBean.content.type == 7
                || mVoiceLiveRoomDiyEvenMsgBean.content.type == 9
                || mVoiceLiveRoomDiyEvenMsgBean.content.type == 10) {
            viewBinding?.centerLayout?.applyGameMessage(mVoiceLiveRoomDiyEvenMsgBean)
        }
        // Applies status and userGameStatus from roomInfoExt as currently held; this method does
        // not update them from the message.
        viewBinding?.centerLayout?.applyGameStatus(presenter?.roomInfoExt?.drawGuessRoomInfo?.status, presenter?.roomInfoExt?.drawGuessRoomInfo?.userGameStatus)
    }

    override fun updateRoomInfo(roomInfo: VoiceRoomInfoBean) {
        updateRoomNotices(viewBinding?.informationLayout, roomInfo)
    }

    override fun updateRoomInfoByMsg(mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean) {
        handleRoomUpdate(mVoiceLiveRoomDiyEvenMsgContentBean, viewBinding?.topLayout)
    }

    /**
     * 1: a seat; its player's card opens, or an empty one is taken. 9: 送礼 under the work shown
     * gives to its drawer, recorded as gameId.
     */
    override fun onLayoutButtonClick(buttonType: Int, extData: Any?) {
        when (buttonType) {
            1 -> {
                // Empty seats carry an empty userId, because refreshGameBoard maps user 0 to "",
                // and that is what sends the click to changeMicSeat at the seat's position.
                val seat = extData as GameBoardVoiceRoomSeatInfo
                val userId = seat.userId
                if (!userId.isNullOrEmpty()) {
                    showUserInfoDialog(userId)
                } else {
                    presenter?.changeMicSeat(1, seat.seatPosition, UserManager.getUserInfo().uid)
                }
            }
            // extData must be the Int that the center layout passes for the chosen word.
            2 -> presenter?.selectWord(extData as Int)
            3 -> presenter?.changeWord()
            // A null gameId gives the string "null", and after a result message has cleared it the
            // target is "0".
            9 -> showGiftDialog(presenter?.gameId.toString())
        }
    }

    /**
     * Does nothing if either liveType or roomId is null; otherwise the center layout reloads words
     * for that room id as a string.
     */
    override fun resetGameBoard() {
        val roomId = presenter?.roomId
        val liveType = presenter?.liveType ?: return
        if (roomId != null) {
            viewBinding?.centerLayout?.loadWordList(roomId.toString(), liveType)
        }


    }

    /**
     * Maps each server seat to a seat item with user 0 turned into an empty id. For the user's own
     * seat, it prompts for the mic if RECORD_AUDIO is missing and then calls switchToAnchor
     * whatever the permission state. A null seat list sets an empty list, which clears the seats.
     */
    override fun refreshGameBoard() {
        val dataList = ArrayList<GameBoardVoiceRoomSeatInfo>()
        presenter?.roomInfoExt?.drawGuessRoomInfo?.data?.let { seats ->
            for (drawGuessRoomSeatInfo in seats) {
                val mute = drawGuessRoomSeatInfo.mute
                val status = drawGuessRoomSeatInfo.status
                val userId = if (drawGuessRoomSeatInfo.user == 0L) "" else drawGuessRoomSeatInfo.user.toString()
                val userName = drawGuessRoomSeatInfo.userName
                val userAvatar = drawGuessRoomSeatInfo.userAvatar
                val userFrameUrl = drawGuessRoomSeatInfo.userFrameUrl
                val userGender = drawGuessRoomSeatInfo.userGender
                val muteUserId = drawGuessRoomSeatInfo.muteUserId.toString()
                val position = drawGuessRoomSeatInfo.position
                dataList.add(GameBoardVoiceRoomSeatInfo(mute, status, userId, userAvatar, userFrameUrl, userGender, userName, muteUserId, position))
                if (drawGuessRoomSeatInfo.user == UserManager.getUserInfo().uid) {
                    if (!PermissionUtils.checkPermission(this, android.Manifest.permission.RECORD_AUDIO)) {
                        val iosChooseDialog = IOSChooseDialog(this, "开启麦克风权限,用于进行通话或者录制音频,请在手机设置中开启相关权限", "取消", "开启")
                        if (!isFinishing) {
                            iosChooseDialog.show()
                        }
                        iosChooseDialog.setOnItemClickListener { which -> requestRecordAudioPermission(this, which
                        ) }
                    }
                    VoiceRoomTRTCService.switchToAnchor()
                }
            }
        }
        // showGameStartTips reads the adapter, so the seat list has to be set before it is called.
        viewBinding?.centerLayout?.setSeatList(dataList)
        showGameStartTips()
    }

    /**
     * Copies the adapter data into a new list before passing it on; a missing adapter or data list
     * leaves the action buttons unchanged.
     */
    override fun showGameStartTips() {
        val list = viewBinding?.centerLayout?.mGameBoardVoiceLiveRoomSeatListAdapter?.data?.let { ArrayList(it) }
        if (list != null) {
            viewBinding?.bottomActionLayout?.refreshActionButtons(presenter?.roomInfoExt?.drawGuessRoomInfo?.status, presenter?.liveType, list)
        }

    }

    /**
     * A special identity with a resourceId queues its effect as a gift with "" and 1; the approach
     * entry is added to the information layout in every case.
     */
    override fun showApproachView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        if (mVoiceLiveRoomDiyEvenMsgBean.content.specialIdentify != null) {
            val resourceId = mVoiceLiveRoomDiyEvenMsgBean.content.specialIdentify?.resourceId
            if (resourceId != null) {
                presenter?.specialGiftShowUtils?.enqueueGift(resourceId, "", 1)
            }
        }
        viewBinding?.informationLayout?.enqueueApproach(mVoiceLiveRoomDiyEvenMsgBean)
    }

    /**
     * Sends the gift message to the gift layout inside the gift animation include.
     */
    override fun showGiftDoubleView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val giftLayout = viewBinding?.giftAnimationLayout?.mIncludeLiveRoomGiftAnimationLayoutBinding?.giftLayout
        showGiftMessage(mVoiceLiveRoomDiyEvenMsgBean, giftLayout)
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * Special danmu goes to diyDanmuLayout, and showTextDanMu below uses textDanmuLayout from the
     * same include.
     */
    override fun showSpecialDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val diyDanmuLayout = viewBinding?.giftAnimationLayout?.mIncludeLiveRoomGiftAnimationLayoutBinding?.diyDanmuLayout
        showDiyDanMuSpecial(mVoiceLiveRoomDiyEvenMsgBean, diyDanmuLayout)
    }

    override fun showTextDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val textDanmuLayout = viewBinding?.giftAnimationLayout?.mIncludeLiveRoomGiftAnimationLayoutBinding?.textDanmuLayout
        showDiyDanMuText(mVoiceLiveRoomDiyEvenMsgBean, textDanmuLayout)
    }

    /**
     * Example: parentRoomId 0, or a null roomInfo, calls finish; a parentRoomId of 12 opens room
     * 12 through startVoiceLiveRoomActivity_Super.
     */
    override fun startVoiceLiveRoomActivity() {
        // Without a parent room the activity just closes
        val parentRoomId = presenter?.roomInfo?.parentRoomId ?: 0L
        if (parentRoomId == 0L) {
            finish()
        } else {
            startVoiceLiveRoomActivity_Super(parentRoomId)
        }
    }

    /**
     * Opens the room with 2 and -1 as the other arguments, then finishes this activity so it
     * leaves the back stack.
     */
    protected fun startVoiceLiveRoomActivity_Super(roomId: Long) {
        BaseVoiceLiveRoomActivity.startRoomActivity(2, this, roomId, -1)
        finish()
    }

}
