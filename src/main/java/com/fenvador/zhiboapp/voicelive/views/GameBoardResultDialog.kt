/*
 * Shows an end-of-round score list in a modal dialog for a voice room and runs a ten-second
 * countdown on its bottom button. The presenter loads the list and hands it to initListData2View,
 * which fills the adapter, wires follow toggling and posts the first tick. Each tick then
 * reschedules itself until the count reaches zero. Two flags drive the outcome: whether the
 * current user appears in the room's draw-guess data, and whether they tapped the button. At zero,
 * a user who did not tap asks the presenter to update the seat, while one who tapped closes the
 * dialog; onSeatUpdated switches the audio role and dismisses, and onDismiss stops pending ticks.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.DialogGameBoardResultBinding
import com.fenvador.zhiboapp.voicelive.adapters.GameBoardResultScoreListAdapter
import com.fenvador.zhiboapp.voicelive.beans.GameBoardResultScoreListDataBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.presenters.GameBoardResultPresenter
import com.fenvador.zhiboapp.voicelive.presenters.GameBoardResultView
import com.fenvador.zhiboapp.voicelive.rtc.core.VoiceRoomTRTCService

class GameBoardResultDialog(mRoomId: Long, mVoiceLiveRoomExtInfoDataBean: RoomInfoExtDataBean?) :
    BaseDialogFragment<DialogGameBoardResultBinding, GameBoardResultPresenter>(), GameBoardResultView {

    var roomId: Long = mRoomId
    var roomInfo: RoomInfoExtDataBean? = mVoiceLiveRoomExtInfoDataBean
    var adapter: GameBoardResultScoreListAdapter? = null
    /**
     * Set to true by initBottomButton when the current uid matches a user in the draw-guess data;
     * it picks which label each tick writes.
     */
    var isParticipant = false // 我是否上涂鸦
    /**
     * Set once a participant taps "继续参与"; at zero it makes the tick dismiss the dialog instead of
     * requesting a seat update.
     */
    var cancelled = false
    /**
     * Guards initData so the list load and button setup run once per instance, even if initData is
     * called again.
     */
    var pendingInit = true
    /**
     * Posted once per second: first by initListData2View, then by runCountdown while the countdown
     * is above zero.
     */
    private val tickTask = Runnable {
        runCountdown()
    }
    /**
     * Bound to the creating thread's looper, so construction on a thread without a looper throws.
     * onDismiss nulls it, after which postDelayed calls are skipped.
     */
    var handler: Handler? = Handler(Looper.myLooper()!!)
    /**
     * Starts at 10 to match the "(10s)" label; the first tick, one second later, shows 9.
     */
    private var countdown = 10L

    override fun getWidthRatio(): Float {
        return 0.8f
    }

    override fun getDialogDimAmount(): Float {
        return 0.5f
    }

    override fun getDialogGravity(): Int {
        // 17 is Gravity.CENTER, the vertical and horizontal centre flags combined.
        return 17
    }

    override fun initListData2View(mGameBoardResultScoreListDataBean: List<GameBoardResultScoreListDataBean?>) {
        showLayoutStatus(1)

        getViewBinding()?.rcvDialogGameBoardResultList?.layoutManager = LinearLayoutManager(context)
        adapter = GameBoardResultScoreListAdapter(requireContext())
        this.adapter!!.setData(mGameBoardResultScoreListDataBean)
        getViewBinding()?.rcvDialogGameBoardResultList?.adapter = adapter
        adapter?.setOnItemClickListener(object :
            BaseRecycleViewAdapter.OnItemClickListener<GameBoardResultScoreListDataBean> {
            override fun onItemClick(
                v: GameBoardResultScoreListDataBean?,
                position: Int,
                type: Int
            ) {
                // Only type 1 clicks touch follow state; other click types are ignored.
                if (type == 1) {
                    // Relation values 1 and 3 go through the unfollow confirmation first; any
                    // other value toggles straight away.
                    if (v?.followRelationEnum == 1 || v?.followRelationEnum == 3) {
                        if (context != null) {
                            val chooseDialog = IOSChooseDialog(
                                context!!,
                                "确定取消关注吗？",
                                "再想想",
                                "取消关注"
                            )
                            chooseDialog.show()
                            chooseDialog.setOnItemClickListener { choiceType ->
                                if (choiceType == 100) {
                                    // Only choice 100 toggles; any other choice leaves the follow
                                    // state as it was.
                                    getPresenter()?.toggleFollow(v, position)
                                }
                            }
                        }
                    } else {
                        getPresenter()?.toggleFollow(v, position)
                    }
                }
            }
        })
        // 开始倒计时
        handler?.postDelayed(tickTask, 1000)
    }

    override fun initData(extras: Bundle?) {
        // 禁止点击空白处收起弹窗
        setCancelable(false)
        if (pendingInit) {
            getPresenter()?.loadScoreList(roomId)
            initBottomButton()
            pendingInit = false
        }
    }

    private fun initBottomButton() {
        // 初始化底部按钮
        if (roomInfo?.drawGuessRoomInfo != null && roomInfo?.drawGuessRoomInfo?.data?.isNotEmpty() == true) {
            // Scans every entry without stopping early; any match sets isParticipant, and nothing
            // here resets it to false.
            for (i in roomInfo?.drawGuessRoomInfo?.data!!) {
                if (i.user == UserManager.getUserInfo().uid) {
                    // 说明我上过
                    isParticipant = true

                }
            }
        }
        // Participants get the highlighted "继续参与" style and everyone else the waiting style; both
        // start at 10s.
        if (isParticipant) {
            getViewBinding()?.tvDialogGameBoardResultListConfirm?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.c_830000
                )
            )
            getViewBinding()?.tvDialogGameBoardResultListConfirm?.text = "继续参与(10s)"
            getViewBinding()?.tvDialogGameBoardResultListConfirm?.setBackgroundResource(
                R.drawable.bg_game_board_result_score_dialog_bottom_confirm
            )
        } else {
            getViewBinding()?.tvDialogGameBoardResultListConfirm?.setTextColor(Color.WHITE)
            getViewBinding()?.tvDialogGameBoardResultListConfirm?.text = "等待中(10s)"
            getViewBinding()?.tvDialogGameBoardResultListConfirm?.setBackgroundResource(
                R.drawable.bg_game_board_result_score_dialog_bottom_cancel
            )
        }
    }

    override fun initListener() {
        super.initListener()
        // The label text doubles as state: only "继续参与" reacts, so taps while the button shows
        // waiting do nothing.
        getViewBinding()?.tvDialogGameBoardResultListConfirm?.setOnClickListener {
            // 继续参与或等待
            // 上榜就是现在就可以参与了，没上榜就是等待
            if (getViewBinding()?.tvDialogGameBoardResultListConfirm?.text?.toString()!!.contains("继续参与")) {
                // 说明是要点击继续参与
                cancelled = true
                // 设置成等待
                getViewBinding()?.tvDialogGameBoardResultListConfirm?.setTextColor(Color.WHITE)
                // Uses the current countdown so the label stays in step until the next tick
                // rewrites it.
                getViewBinding()?.tvDialogGameBoardResultListConfirm?.text = "等待中(${countdown}s)"
                getViewBinding()?.tvDialogGameBoardResultListConfirm?.setBackgroundResource(
                    R.drawable.bg_game_board_result_score_dialog_bottom_cancel
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun runCountdown() {
        // Decrements before display, so ten ticks show 9, 8, …, 0 over about ten seconds.
        countdown--
        // 是继续参与按钮并且没有点击进入等待
        if (isParticipant && !cancelled) {
            // 设置成继续参与
            getViewBinding()?.tvDialogGameBoardResultListConfirm?.text = "继续参与(${countdown}s)"
        } else {
            getViewBinding()?.tvDialogGameBoardResultListConfirm?.text = "等待中(${countdown}s)"
        }
        // For example, with no tap the tenth tick reaches 0 and requests the seat update; the
        // dialog then closes when onSeatUpdated is called, not here.
        if (countdown <= 0L && !cancelled) {
            // 倒计时结束，更新座位
            getPresenter()?.updateSeat(
                roomId,
                6,
                0,
                -1,
                UserManager.getUserInfo().uid
            )
        }
        // 点过继续参与了，时间到了，主动dismiss
        if (countdown <= 0L && cancelled) {
            dismiss()
        }
        // Nothing is posted at zero, so the timer stops whether or not the seat update ever
        // answers.
        if (countdown > 0) {
            handler?.postDelayed(tickTask, 1000)
        }
    }


    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogGameBoardResultBinding {
        return DialogGameBoardResultBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): GameBoardResultPresenter {
        return GameBoardResultPresenter(context, this)
    }

    /**
     * Type 0 switches to audience and type 1 to anchor; any other value only dismisses.
     */
    override fun onSeatUpdated(seatType: Int) {
        if (seatType == 0) {
            VoiceRoomTRTCService.switchToAudience()
        } else if (seatType == 1) {
            VoiceRoomTRTCService.switchToAnchor()
        }
        dismiss()
    }

    override fun updateFollowItem(item: GameBoardResultScoreListDataBean?, position: Int) {
        // 关注状态变化后刷新对应条目
        if (adapter?.data?.isNotEmpty() == true) {
            // Replaces the entry at the clicked position with the updated item, then redraws the
            // whole list.
            adapter?.data!![position] = item
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing every queued callback before dropping the handler keeps a pending tick from
        // running runCountdown after dismissal.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDismiss(dialog)
    }

    override fun showRootLayoutStatus(code: Int) {
        showLayoutStatus(code)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_game_board_result
    }
}
