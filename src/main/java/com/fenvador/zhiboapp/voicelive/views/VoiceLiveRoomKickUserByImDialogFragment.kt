/*
 * Shows a blocking dialog telling the user why they cannot stay in or enter a voice live room,
 * picking an icon and text from the message type or showing the message's own text. The message
 * bean is saved as JSON in the arguments when the dialog is built and read back in initData. After
 * that, a one-second Handler tick lowers a leave countdown and, for type 209, a ban timer, then
 * redraws both. When the countdown reaches zero, or the close button is tapped, the listener gets
 * onButtonClick(0, 0) and the dialog dismisses. onDestroyView stops the ticks.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomKickUserByImBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.google.gson.Gson
import com.meltavex.util.dp

class VoiceLiveRoomKickUserByImDialogFragment(var mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) : BaseDialogFragment<DialogVoiceLiveRoomKickUserByImBinding, NullPresenter>(), View.OnClickListener {

    /**
     * The system re-creates a restored dialog (after a rotation or a process restore) through this
     * constructor; initData then reads the message back from the arguments.
     */
    constructor() : this(VoiceLiveRoomDiyEvenMsgBean(VoiceLiveRoomDiyEvenMsgContentBean()))

    /**
     * The bean is stored as JSON so that initData can rebuild it from the arguments. A dialog made
     * through the no-arg constructor starts with an empty bean, which initData then replaces.
     */
    init {
        arguments = Bundle().apply { putString("msgBean", Gson().toJson(mVoiceLiveRoomDiyEvenMsgBean)) }
    }

    /**
     * 被踢人，且踢出类型为-----被踢人在被踢房间24小时内不能进入直播间时，该字段有值，其余无值。
     */
    private var banTime = 0L

    /**
     * 计时器单位，标记消息的显示时常，以秒计。
     */
    private var countdown = 3L

    /**
     * handler，用于处理计时器消息。
     */
    private var handler: MyHandler? = MyHandler()

    override fun getHeightValue(): Int {
        return 252.dp
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getHeightRatio(): Float {
        return 0.0f
    }

    override fun getWidthRatio(): Float {
        return 0.7f
    }

    override fun getDialogDimAmount(): Float {
        return 0.2f
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_voice_live_room_kick_user_by_im
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = DialogVoiceLiveRoomKickUserByImBinding.inflate(layoutInflater)

    /**
     * 计时器类。
     */
    private inner class MyHandler : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The next tick is queued before the counters change, so ticks go on once a second
            // until onDestroyView clears the queue and nulls the handler.
            handler?.sendEmptyMessageDelayed(1, 1000)
            countdown -= 1L
            banTime -= 1L
            updateCountdownText()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateCountdownText() {
        // The hh:mm:ss timer is written only for type 209 while banTime is still positive. For
        // example, banTime 3725 gives 3725/3600 = 1 hour, 125/60 = 2 minutes and 125%60 = 5
        // seconds, shown as "01:02:05".
        if (mVoiceLiveRoomDiyEvenMsgBean.type == 209 && banTime > 0) {
            // 将秒数转换为小时、分钟、秒的格式
            val hours = banTime / 3600L
            val minutes = banTime % 3600L / 60L
            // Taking the value modulo 3600 and then modulo 60 gives the same result as banTime %
            // 60.
            val seconds = banTime % 3600L % 60L
            // 格式化为两位数的字符串
            val hoursStr = if (hours < 10) "0$hours" else hours.toString()
            val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()
            val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()
            // 组合成 hh:mm:ss 的格式
            viewBinding?.tvDialogVoiceLiveRoomKickUserByImTime?.text = "$hoursStr:$minutesStr:$secondsStr"
        }
        // The close label shows the remaining seconds. With countdown starting at 3, it reads 3s,
        // then 2s and 1s on the following ticks, and the third tick reaches 0.
        viewBinding?.tvDialogVoiceLiveRoomKickUserByImClose?.text = "离开（${countdown}s）"
        if (countdown <= 0) {
            // Expiry sends the same callback as tapping the close button, so the caller handles
            // both ways of leaving alike.
            mOnButtonClickListener?.onButtonClick(0, 0)
            dismiss()
        }
    }

    override fun initData(extras: Bundle?) {
        mVoiceLiveRoomDiyEvenMsgBean = Gson().fromJson(extras?.getString("msgBean"), VoiceLiveRoomDiyEvenMsgBean::class.java)
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        // Back presses and outside taps do not close the dialog. It only goes away through the
        // close button or when the countdown ends.
        isCancelable = false
        viewBinding?.ivDialogVoiceLiveRoomKickUserByImIcon?.setImageResource(R.drawable.icon_voice_live_room_error_black_user)
        // When the message carries its own text, that text wins and the type-based texts below are
        // skipped. In that case banTime stays 0, so no timer is written.
        if (mVoiceLiveRoomDiyEvenMsgBean.content.content.isNullOrEmpty()) {
            when (mVoiceLiveRoomDiyEvenMsgBean.type) {
                209 -> {
                    // banTime is taken in seconds from content.time and becomes the start value
                    // for the hh:mm:ss timer.
                    banTime = mVoiceLiveRoomDiyEvenMsgBean.content.time!!
                    viewBinding?.ivDialogVoiceLiveRoomKickUserByImIcon?.setImageResource(R.drawable.icon_voice_live_room_error_kick_user)
                    viewBinding?.tvDialogVoiceLiveRoomKickUserByImContent?.text = "很遗憾，您已被踢出该直播间，24小时内不能再次进入"
                }

                218 -> {
                    // For type 218, blackStatus null and 1 or 3 mean the user blocked the host,
                    // and 2 means the host blocked the user. liveType 6 swaps in different
                    // wording.
                    when (mVoiceLiveRoomDiyEvenMsgBean.content.blackStatus) {
                        null -> {
                            viewBinding?.tvDialogVoiceLiveRoomKickUserByImTime?.visibility = View.GONE
                            viewBinding?.tvDialogVoiceLiveRoomKickUserByImContent?.text = "很遗憾，您已把主播拉黑，不能进入TA的直播间"
                        }

                        1, 3 -> {
                            viewBinding?.tvDialogVoiceLiveRoomKickUserByImTime?.visibility = View.GONE
                            when (mVoiceLiveRoomDiyEvenMsgBean.content.liveType) {
                                6 -> {
                                    viewBinding?.tvDialogVoiceLiveRoomKickUserByImContent?.text = "您已拉黑对方，无法进入TA的直播间"
                                }

                                else -> {
                                    viewBinding?.tvDialogVoiceLiveRoomKickUserByImContent?.text = "很遗憾，您已把主播拉黑，不能进入TA的直播间"
                                }
                            }
                        }

                        2 -> {
                            viewBinding?.tvDialogVoiceLiveRoomKickUserByImTime?.visibility = View.GONE
                            when (mVoiceLiveRoomDiyEvenMsgBean.content.liveType) {
                                6 -> {
                                    viewBinding?.tvDialogVoiceLiveRoomKickUserByImContent?.text = "由于对方的隐私设置，您无法进入TA的直播间"
                                }

                                else -> {
                                    viewBinding?.tvDialogVoiceLiveRoomKickUserByImContent?.text = "您很遗憾，您已被主播拉黑，不能进入TA的直播间"
                                }
                            }
                        }
                    }
                }

                219 -> {
                    viewBinding?.tvDialogVoiceLiveRoomKickUserByImTime?.visibility = View.GONE
                    viewBinding?.tvDialogVoiceLiveRoomKickUserByImContent?.text = "您已拉黑对方,无法进入TA的直播间"
                }
            }
        } else {
            // 其它原因
            viewBinding?.ivDialogVoiceLiveRoomKickUserByImIcon?.setImageResource(R.drawable.icon_voice_live_room_error_kick_user)
            viewBinding?.tvDialogVoiceLiveRoomKickUserByImContent?.text = mVoiceLiveRoomDiyEvenMsgBean.content.content
        }
        // The first draw happens at once, so the labels show their start values before the first
        // one-second tick.
        updateCountdownText()
        handler?.sendEmptyMessageDelayed(1, 1000)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.tvDialogVoiceLiveRoomKickUserByImClose?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == com.fenvador.zhiboapp.R.id.tv_dialog_voice_live_room_kick_user_by_im_close) {
            mOnButtonClickListener?.onButtonClick(0, 0)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing every queued message and nulling the handler means no tick fires against a
        // destroyed view.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

}
