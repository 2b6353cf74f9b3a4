/*
 * Hosts a draw-and-guess voice room's centre panel: a six-column seat grid, a three-column word
 * list, a drawing board with tool buttons, and a tip line with a one-second countdown. Every tap
 * is turned into a numeric button type for the single registered click listener. The host pushes
 * room state in through applyGameStatus, applyGameMessage, handleGameEvent and applyRoomExtInfo,
 * which toggle view groups and drive the seat adapter. All countdowns share one Handler and one
 * Runnable, so each restart first clears the pending tick. Detaching dismisses the popups and
 * drops the Handler.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.BasePopupWindow
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.IncludeGameBoardVoiceLiveRoomCenterLayoutBinding
import com.fenvador.zhiboapp.voicelive.adapters.GameBoardLiveRoomWordListAdapter
import com.fenvador.zhiboapp.voicelive.adapters.GameBoardVoiceLiveRoomSeatListAdapter
import com.fenvador.zhiboapp.voicelive.beans.GameBoardVoiceRoomSeatInfo
import com.fenvador.zhiboapp.voicelive.beans.GameWordListBean
import com.fenvador.zhiboapp.voicelive.beans.GameWordListDataInfoBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dpToPx

/**
 * 语聊房的组件
 */
class GameBoardVoiceLiveRoomCenterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Stays null until setupViews binds it, so every access goes through safe calls.
     */
    private var binding: IncludeGameBoardVoiceLiveRoomCenterLayoutBinding? = null

    //画板文字大小弹窗
    private var textSizePopup: CheckGameBoardTextSizePopupWindow? = null

    //画板文字颜色弹窗
    private var textColorPopup: CheckGameBoardTextColorPopupWindow? = null

    //橡皮擦文字大小弹窗
    private var erasTextSizePopup: CheckGameBoardTextSizePopupWindow? = null
    /**
     * 执行按钮点击操作
     */
    interface OnGameBoardVoiceLiveRoomCenterLayoutClickListener {
        /**
         * @param buttonType 1为位置点击；2为词语列表项的点击（extData为点击的index）；
         *  3为更换词语按钮；4为画笔按钮；5为颜色；6为橡皮；7为撤销；8为描述；9为发红包
         */
        fun onLayoutButtonClick(buttonType: Int, extData: Any?)
    }


    /**
     * Created on the first updateWordList call and kept for later lists.
     */
    private var wordListAdapter: GameBoardLiveRoomWordListAdapter? = null
    var mGameBoardVoiceLiveRoomSeatListAdapter: GameBoardVoiceLiveRoomSeatListAdapter? = null
    var mOnGameBoardVoiceLiveRoomCenterLayoutClickListener: OnGameBoardVoiceLiveRoomCenterLayoutClickListener? = null
    /**
     * Seconds left on the tip timer. The runnable and every restart site read and write it on the
     * Handler's thread.
     */
    private var countdown: Long = 0

    var mHandler: Handler? = null
    /**
     * Each tick subtracts one, schedules another tick only while the value is still positive, and
     * shows any non-negative value. Starting from 3, the display reads 2, 1, 0 at one-second steps
     * and then stops. Starting from 0, the value drops to -1, so nothing is shown and nothing is
     * rescheduled.
     */
    private val countdownRunnable: Runnable = Runnable {
        countdown--
        if (countdown > 0) {
            mHandler?.postDelayed(this.countdownRunnable, 1000)
        }
        if (countdown >= 0) {
            binding?.tipTimeText?.text = countdown.toString()
        }
    }

    init {
        // The Handler is bound to the constructing thread's looper; the !! throws if that thread
        // has none.
        mHandler = Handler(Looper.myLooper()!!)

        // Inflation has to come first, because setupViews binds to the first child that this call
        // attaches.
        inflate(context, R.layout.include_game_board_voice_live_room_center_layout, this)


        setupViews()
        // Listeners are bound after setupViews so that binding is already non-null.
        bindClickListeners()
    }

     private fun setupViews() {
        binding = IncludeGameBoardVoiceLiveRoomCenterLayoutBinding.bind(getChildAt(0))

        binding?.audioList?.layoutManager = GridLayoutManager(context, 6)
        binding?.wordList?.layoutManager = GridLayoutManager(context, 3)
        // A limit of zero means views of item type 0 are never kept in the shared pool, so seat
        // rows are inflated fresh instead of reused from it.
        binding?.audioList?.recycledViewPool?.setMaxRecycledViews(0, 0)
        binding?.statusBarView?.layoutParams?.height = StatusBarUtil.getStatusBarHeight(context)
        setBoardCon()
    }

    /**
     * 初始化词语列表
     */
     private fun updateWordList(wordList: List<GameWordListDataInfoBean>?) {
        // The adapter and its click listener are set up only once; later calls just replace the
        // data.
        if (this.wordListAdapter == null) {
            this.wordListAdapter = GameBoardLiveRoomWordListAdapter(context)
            binding?.wordList?.adapter = this.wordListAdapter

            this.wordListAdapter?.setOnItemClickListener(object :
                BaseRecycleViewAdapter.OnItemClickListener<GameWordListDataInfoBean> {
                override fun onItemClick(v: GameWordListDataInfoBean?, position: Int, type: Int) {
                    // Reports the bean's own index field, not the adapter position, and reports
                    // null when the bean is null.
                    mOnGameBoardVoiceLiveRoomCenterLayoutClickListener?.onLayoutButtonClick(2, v?.index)
                }

            })
        }

        this.wordListAdapter?.setData(wordList)
    }

    /**
     * 设置编辑工具显示和隐藏
     */
     private fun setEditState(isCanEdit: Boolean) {
        // Editing and viewing are exclusive: the tool group shows only while boardView is hidden,
        // and the reverse.
        if (isCanEdit) {
            binding?.boardView?.visibility = View.GONE
            binding?.boardUtilGroup?.visibility= View.VISIBLE
        } else {
            binding?.boardView?.visibility = View.VISIBLE
            binding?.boardUtilGroup?.visibility = View.GONE
        }

        // The rounded clip is re-applied after every visibility change.
        setBoardCon()
    }

    private fun setPanelVisible(isShow: Boolean) {
        binding?.wordListGroup?.visibility = if (isShow) View.VISIBLE else View.GONE
        setBoardCon()
    }


    private fun bindClickListeners() {
        // 画板区域：点击时什么都不做
        binding?.boardView?.setOnClickListener {
        }

        //换词按钮
        binding?.wordChangeButton?.setOnClickListener {
            mOnGameBoardVoiceLiveRoomCenterLayoutClickListener?.onLayoutButtonClick(3, null)
        }

        //画笔按钮：弹出文字大小
        binding?.paintButton?.setOnClickListener {
            // The size popup is created on first use and reused after that.
            if (textSizePopup == null) {
                // The size popup gets an empty Bundle; the eraser popup below reuses the same
                // class with "isEras" set to true.
                textSizePopup = CheckGameBoardTextSizePopupWindow(this.context, Bundle())
                textSizePopup?.setMOnButtonClickListener (object:
                    BasePopupWindow.OnPopupWindowButtonClickListener {
                    // Popup button clicks are ignored; the host learns only that the button was
                    // pressed, through button type 4.
                    override fun onButtonClick(data: Any?, clickType: Int) = Unit
                })
            }
            // The popup is shown below the anchor shifted 107 dp upward, so it appears over the
            // tool row.
            textSizePopup?.showAsDropDown(binding?.paintButton, 0, dpToPx(-107))
            mOnGameBoardVoiceLiveRoomCenterLayoutClickListener?.onLayoutButtonClick(4, null)
        }

        //颜色弹窗
        binding?.paintColorButton?.setOnClickListener {
            if (textColorPopup == null) {
                textColorPopup = CheckGameBoardTextColorPopupWindow(this.context, null)
                textColorPopup?.setMOnButtonClickListener (object:
                    BasePopupWindow.OnPopupWindowButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) = Unit
                })
            }
            // Anchored and offset exactly like the size popup.
            textColorPopup?.showAsDropDown(binding?.paintButton, 0, dpToPx(-107))
            mOnGameBoardVoiceLiveRoomCenterLayoutClickListener?.onLayoutButtonClick(5, null)
        }

        //橡皮按钮
        binding?.erasButton?.setOnClickListener {
            if (erasTextSizePopup == null) {
                val bundle= Bundle()
                bundle.putBoolean("isEras", true)
                erasTextSizePopup =
                    CheckGameBoardTextSizePopupWindow(this.context, bundle)
                erasTextSizePopup?.setMOnButtonClickListener (object:
                    BasePopupWindow.OnPopupWindowButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) = Unit

                })
            }

            // Same anchor and offset as the other two tool popups.
            erasTextSizePopup?.showAsDropDown(binding?.paintButton, 0, dpToPx(-107))
            mOnGameBoardVoiceLiveRoomCenterLayoutClickListener?.onLayoutButtonClick(6, null)
        }

        //撤销按钮
        binding?.undoButton?.setOnClickListener {
            mOnGameBoardVoiceLiveRoomCenterLayoutClickListener?.onLayoutButtonClick(7, null)
        }
        //描述按钮
        binding?.descImage?.setOnClickListener {
            mOnGameBoardVoiceLiveRoomCenterLayoutClickListener?.onLayoutButtonClick(8, null)
        }

        //打赏按钮
        binding?.answerSendGiftButton?.setOnClickListener {
            mOnGameBoardVoiceLiveRoomCenterLayoutClickListener?.onLayoutButtonClick(9, null)
        }
    }

    /**
     * 点击位置
     */
     private fun setupSeatListClick(adapter: GameBoardVoiceLiveRoomSeatListAdapter) {
        // The tapped bean is stamped with its adapter position before being passed on as type 1,
        // so the listener receives the slot index inside the bean.
        adapter.onItemClickListener =
            BaseRecycleViewAdapter.OnItemClickListener<GameBoardVoiceRoomSeatInfo> { v, position, type ->
                v?.seatPosition = position
                mOnGameBoardVoiceLiveRoomCenterLayoutClickListener?.onLayoutButtonClick(1, v)
            }
    }

    /**
     * 根据游戏状态处理UI内容
     * userGameStatus:1.选词；2.画中;3.看别人画中
     */
    fun applyGameStatus(gameStatus: Int?, userGameStatus: Int?) {
        //关闭画笔工具弹窗
        textSizePopup?.dismiss()
        // All three tool popups are closed first, so a stale popup never survives a state change.
        textColorPopup?.dismiss()
        erasTextSizePopup?.dismiss()
        // Game statuses 1 and 3 collapse the whole board UI. Status 2 opens it and then branches
        // on userGameStatus. Any other value, null included, only closes the popups. For example,
        // (2, 2) shows the board and tips, hides the word panel and shows the drawing tools.
        if (gameStatus == 1 || gameStatus == 3) {
            // 隐藏画板区域
            binding?.boardContainer?.visibility = GONE
            // 隐藏画板上边和底部标题
            binding?.tipGroup?.visibility = GONE
            // 隐藏作品展示的提示
            binding?.answerShowingGroup?.visibility = GONE
            // 隐藏词列表区域和换词按钮
            setPanelVisible(false)

            // 隐藏编辑工具
            setEditState(false)
        } else if (gameStatus == 2) {
            // 显示画板区域和提示
            binding?.boardContainer?.visibility = VISIBLE
            binding?.tipGroup?.visibility = VISIBLE
            if (userGameStatus == 1) {
                // 显示词列表区域和换词按钮
                setPanelVisible(true)
                // 隐藏编辑工具
                setEditState(false)
            } else if (userGameStatus == 2) {
                // 隐藏词列表区域和换词按钮
                setPanelVisible(false)

                // 显示绘制状态内容
                setEditState(true)
            } else if (userGameStatus == 3) {
                // 隐藏词列表区域和换词按钮
                setPanelVisible(false)

                // 隐藏编辑工具
                setEditState(false)
            }
        }
    }

    /**
     * 处理游戏的事件通知，更新麦位状态
     */
    fun handleGameEvent(msg: VoiceLiveRoomDiyEvenMsgBean) {
        // The first when updates seats from the content subtype; the second reacts to the outer
        // message type. Both run for every message.
        when (msg.content.type) {
            6 -> {
                // Subtype 6 overwrites the message's status with 3 before passing it on, so the
                // caller's bean is changed in place.
                msg.content.status = 3
                // 更新麦位状态
                mGameBoardVoiceLiveRoomSeatListAdapter?.updateSeatStatus(msg)
            }

            8 -> {
                // 更新麦位状态
                mGameBoardVoiceLiveRoomSeatListAdapter?.replaceSeatStatus(msg)
            }

            9, 10 -> {
                // 清空麦位状态
                mGameBoardVoiceLiveRoomSeatListAdapter?.clearSeatStatuses()
            }
        }

        when (msg.type) {
            // Under message type 272, subtype 1 resets every seat and hides scores, and subtype 0
            // shows scores.
            272 -> {
                if (msg.content.type == 1) {
                    mGameBoardVoiceLiveRoomSeatListAdapter?.resetAllSeats()
                    mGameBoardVoiceLiveRoomSeatListAdapter?.hideScore()
                } else if (msg.content.type == 0) {
                    mGameBoardVoiceLiveRoomSeatListAdapter?.showScore()
                }
            }
        }
    }

    /**
     * 处理游戏消息通知，更新提示文案和倒计时
     */
    @SuppressLint("SetTextI18n")
    fun applyGameMessage(msg: VoiceLiveRoomDiyEvenMsgBean) {
        // The outline clip is re-applied on every message, before any branch runs.
        setBoardCon()
        // 有人开始选词
        if (msg.content.type == 4) {
            // Compares the sender with the logged-in user to decide between the own-turn prompt
            // and the waiting prompt naming the chooser.
            if (msg.content.userId == UserManager.userInfo.uid) { // 如果轮到我选词
                binding?.tipText?.text = "请您选词"
                binding?.chooseWordText?.visibility = View.GONE
            } else {// 等待他人选词
                binding?.tipText?.text = "等待选词"
                binding?.chooseWordText?.visibility = View.VISIBLE
                binding?.chooseWordText?.text =
                    "[" + msg.content.userName + "] 正在选词..."
            }

            // 更新倒计时
            val time = msg.content.time
            // Restarting the timer clears every pending Handler message first, so only one tick
            // chain runs; without that, two chains would each subtract one per second.
            if (time != null) {
                this.countdown = time
                mHandler?.removeCallbacksAndMessages(null)
                mHandler?.postDelayed(this.countdownRunnable, 1000)
            }
        }
        // 有人开始画
        else if (msg.content.type == 5) {
            // Only the drawer's tip shows the word; other users keep their previous tip text.
            if (msg.content.userId == UserManager.userInfo.uid) { // 如果是我作画
                // 作画说明：- 请您作画：词
                binding?.tipText?.text = ("请您作画: " + msg.content.word)
            }
            binding?.chooseWordText?.visibility = View.GONE
            // 更新倒计时
            val time = msg.content.time
            if (time != null) {
                this.countdown = time
                mHandler?.removeCallbacksAndMessages(null)
                mHandler?.postDelayed(this.countdownRunnable, 1000)
            }
        } else if (msg.content.type == 7) {
            // Server-sent tips replace the text only for users other than the one named in the
            // message.
            if (msg.content.userId != UserManager.userInfo.uid) { // 收到服务端下发文案
                binding?.tipText?.text = msg.content.tips
            }
        } else if (msg.content.type == 9) { // 作品展示
            val time = msg.content.time
            if (time != null) {
                this.countdown = time
                mHandler?.removeCallbacksAndMessages(null)
                mHandler?.postDelayed(this.countdownRunnable, 1000)
            }
            binding?.tipText?.text = "答案: " + msg.content.answer
            // Viewers see the whole showcase group. The author sees only the caption, with the tip
            // button hidden.
            if (msg.content.userId != UserManager.userInfo.uid) {
                binding?.answerShowingGroup?.visibility = VISIBLE
            } else { // 我的话
                binding?.answerShowingText?.visibility = VISIBLE
                binding?.answerSendGiftButton?.visibility = GONE
            }
            binding?.answerShowingText?.text = "【" + msg.content.userName + "】的作品"
            // 隐藏编辑工具
            setEditState(false)
        } else if (msg.content.type == 10) {// 隐藏作品展示区
            binding?.answerShowingGroup?.visibility = GONE
        }
        // Checked independently of the chain above. A round reset under message type 272 with
        // subtype 1 hides the chooser line and the showcase.
        if (msg.type == 272 && msg.content.type == 1) {// 隐藏选词提示和作品展示区
            binding?.chooseWordText?.visibility = View.GONE
            binding?.answerShowingGroup?.visibility = GONE
        }
    }

    /**
     * 重置界面样式
     */
    fun resetLayout() {
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Re-applies the rounded clip on the board container.
        setBoardCon()
    }

    /**
     * 加载词语列表
     */
    fun loadWordList(roomId: String, liveType: Int) {
        VoiceLiveRoomNetUtils.getWordList(roomId, liveType, object : CommonResponseListener<GameWordListBean>(){
            override fun onSuccess(successOb: GameWordListBean?, result: String) {
                // The list is replaced only when the response passes the shared error check.
                // Failures leave the current words on screen.
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    updateWordList(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }
        })
    }

    fun applyRoomExtInfo(extInfo: RoomInfoExtDataBean?) {
        // A drawing phase (status 2) of type 1 or 2 is restored as a spectator view. Any other
        // combination falls through to the else branch.
        if (extInfo?.drawGuessRoomInfo != null && extInfo.drawGuessRoomInfo!!.status == 2) {
            if (extInfo.drawGuessRoomInfo!!.type == 1 || extInfo.drawGuessRoomInfo!!.type == 2) {
                // 只展示时间和文案
                extInfo.drawGuessRoomInfo!!.userGameStatus = 3
                applyGameStatus(extInfo.drawGuessRoomInfo!!.status, extInfo.drawGuessRoomInfo!!.userGameStatus)
                // 更新文案等提示信息
                binding?.tipText?.text = extInfo.drawGuessRoomInfo!!.tips
                // The server's remaining seconds restart the shared countdown, with any pending
                // tick cleared first.
                this.countdown = extInfo.drawGuessRoomInfo!!.second.toLong()
                mHandler?.removeCallbacksAndMessages(null)
                mHandler?.postDelayed(this.countdownRunnable, 1000)
            }
        } else {
            // With userGameStatus 0, status 2 matches no inner branch, so only the board and tips
            // are shown. A null extInfo leaves status null, so only the popups close.
            extInfo?.drawGuessRoomInfo?.userGameStatus =0
            applyGameStatus(extInfo?.drawGuessRoomInfo?.status, extInfo?.drawGuessRoomInfo?.userGameStatus)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears pending ticks. With mHandler set to null, any later countdown restart does
        // nothing, because every post goes through a safe call.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null

        textSizePopup?.dismiss()
        textSizePopup = null
        textColorPopup?.dismiss()
        textColorPopup = null
        erasTextSizePopup?.dismiss()
        erasTextSizePopup = null
    }

    fun setBoardCon(){
        // A new outline provider is installed on every call, and clipToOutline makes the board's
        // children draw within that outline.
        binding?.boardContainer?.outlineProvider = RoundBoardOutlineProvider()
        binding?.boardContainer?.clipToOutline = true
    }

    fun setSeatList(seatInfoList: MutableList<GameBoardVoiceRoomSeatInfo>?) {
        // The seat adapter is created and wired for clicks only while audioList has no adapter.
        // Every call then pushes the new seat list to it.
        if (binding?.audioList?.adapter == null) {
            mGameBoardVoiceLiveRoomSeatListAdapter = GameBoardVoiceLiveRoomSeatListAdapter(context)
            binding?.audioList?.adapter = mGameBoardVoiceLiveRoomSeatListAdapter
            mGameBoardVoiceLiveRoomSeatListAdapter?.apply {
                setupSeatListClick(this)
            }
        }
        mGameBoardVoiceLiveRoomSeatListAdapter?.setData(seatInfoList)
    }


}
