/*
 * Merges rapid repeated gift taps into one network send. Each scheduleGiftSend call stores the
 * latest room and gift arguments, counts one more round and restarts a one-second timer on a
 * main-looper Handler. When the timer fires, sendGiftRunnable multiplies the per-tap count by the
 * round count, picks a record id from whichever presenter is set, calls sendGift and clears the
 * counters. sendGift forwards to GiftNetUtils and turns the reply into a success or failure
 * EventBus event. A shared object comes from getOrCreateInstance; release cancels any pending send
 * and clears both the handler and the shared reference.
 */
package com.fenvador.zhiboapp.voicelive.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper

import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.utils.GiftNetUtils
import com.fenvador.zhiboapp.voicelive.beans.GiftData
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomSendGiftBean
import com.fenvador.zhiboapp.voicelive.events.VoiceLiveRoomSendGiftEvent
import com.fenvador.zhiboapp.voicelive.events.VoiceLiveRoomSendGiftFailedEvent
import com.fenvador.zhiboapp.voicelive.presenters.BaseGameVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.meltavex.net.listeners.CommonResponseListener

import org.greenrobot.eventbus.EventBus

/**
 * description：语音直播间送礼物工具类
 */
class VoiceLiveRoomLuckGiftUtils {
    var voiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>? = null
    var gameBoardVoiceLiveRoomPresenter: BaseGameVoiceLiveRoomPresenter<*>? = null
    /**
     * Number of scheduleGiftSend calls since the last send, reset to 0 after each send.
     */
    private var sendRound = 0
    var giftCount = 0
    private var totalGiftCount = 0
    /**
     * Only element 0 is read when sending, so an empty list throws IndexOutOfBoundsException when
     * the timer fires.
     */
    private var selectedGiftList = arrayListOf<GiftData>()
    private var roomId = 0L
    private var liveType = 0
    private var parentRoomId = 0L
    var receiversList: ArrayList<String> = arrayListOf()
    private var chairmanUserId = 0L
    /**
     * Set to null by release. After that, scheduleGiftSend still updates fields and counts rounds
     * but posts nothing.
     */
    private var sendGiftHandler: SendGiftHandler? = SendGiftHandler()

    /**
     * 发送礼物
     */
    private var sendGiftRunnable = Runnable {
        // Only the giftCount from the latest call is used. Three taps with giftCount 10 send 30,
        // even if earlier taps passed another count.
        val giftId: Long
        val recordId: Long?
        totalGiftCount = giftCount * sendRound
        giftId = selectedGiftList[0].giftId
        // liveType 1 always sends record id 0. Otherwise the voice presenter is preferred, then
        // the game presenter, and 0 if neither is set; a presenter without room info yields null.
        recordId =
            if (liveType != 1 && null != voiceLiveRoomPresenter) {
                voiceLiveRoomPresenter?.getRoomInfo()?.recordId
            } else if (liveType != 1 && null != gameBoardVoiceLiveRoomPresenter) {
                gameBoardVoiceLiveRoomPresenter?.roomInfo?.recordId
            } else {
                0
            }
        sendGift(
            totalGiftCount.toLong(),
            giftId,
            roomId,
            receiversList,
            recordId,
            1,
            liveType,
            chairmanUserId,
            parentRoomId
        )
        // Clearing the counters makes the next burst of taps start again from zero.
        sendRound = 0
        totalGiftCount = 0
    }

    fun scheduleGiftSend(
        voiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>?,
        gameBoardVoiceLiveRoomPresenter: BaseGameVoiceLiveRoomPresenter<*>?,
        giftCount: Int,
        selectedGiftIdList: ArrayList<GiftData>,
        roomId: Long,
        liveType: Int,
        parentRoomId: Long,
        receiversList: ArrayList<String>,
        chairmanUserId: Long
    ) {
        // Cancelling here and again before posting keeps at most one send pending, and the
        // one-second delay restarts with every call.
        sendGiftHandler?.removeCallbacks(sendGiftRunnable)
        this.voiceLiveRoomPresenter = voiceLiveRoomPresenter
        this.gameBoardVoiceLiveRoomPresenter = gameBoardVoiceLiveRoomPresenter
        sendRound++
        this.giftCount = giftCount
        selectedGiftList = selectedGiftIdList
        this.roomId = roomId
        this.liveType = liveType
        this.parentRoomId = parentRoomId
        this.receiversList = receiversList
        this.parentRoomId = parentRoomId
        this.chairmanUserId = chairmanUserId
        //1秒内的连续点击合并为一次发送
        sendGiftHandler?.removeCallbacks(sendGiftRunnable)
        sendGiftHandler?.postDelayed(sendGiftRunnable, 1000)
    }

    /**
     * 释放连续点击发送礼物资源
     */
    fun release() {
        // Because instance is cleared too, the next getOrCreateInstance builds a fresh object with
        // a new handler.
        if (null != sendGiftHandler) {
            sendGiftHandler?.removeCallbacks(sendGiftRunnable)
            sendGiftHandler = null
        }
        if (null != instance) {
            instance = null
        }
    }

    /**
     * 发送礼物
     */
    fun sendGift(
        giftCount: Long,
        giftId: Long,
        roomId: Long,
        receivers: ArrayList<String>,
        recordId: Long?,
        payType: Int,
        liveType: Int,
        chairmanUserId: Long,
        parentRoomId: Long
    ) {
        GiftNetUtils.sendGift(
            giftCount,
            giftId,
            roomId,
            receivers,
            recordId,
            payType,
            liveType,
            chairmanUserId,
            parentRoomId,
            object : CommonResponseListener<VoiceLiveRoomSendGiftBean?>() {
                // A reply that ResponseUtils judges error-free posts a success event with the
                // receivers and payType. Otherwise a failure event carries the reply's error code
                // and message, both null when the reply itself is null.
                override fun onSuccess(successOb: VoiceLiveRoomSendGiftBean?, result: String) {
                    if (ResponseUtils.getInstance()
                            .isNoError(successOb)
                    ) {
                        EventBus.getDefault().post(
                            VoiceLiveRoomSendGiftEvent(
                                successOb,
                                receivers,
                                payType
                            )
                        )
                    } else {
                        EventBus.getDefault().post(
                            VoiceLiveRoomSendGiftFailedEvent(
                                successOb?.errorCode,
                                successOb?.errorMsg
                            )
                        )
                    }
                }

                // Transport failures post no event, so listeners hear nothing in that case.
                override fun onFailure(failureObj: Any?) {
                }
            })
    }

    /**
     * Bound to the main looper, so the send runnable runs on the main thread whatever thread
     * schedules it.
     */
    @SuppressLint("HandlerLeak")
    private inner class SendGiftHandler : Handler(Looper.getMainLooper())

    companion object {
        /**
         * 单例
         */
        var instance: VoiceLiveRoomLuckGiftUtils? = null

        /**
         * Double-checked creation under the class lock. It returns the existing object until
         * release clears instance.
         */
        fun getOrCreateInstance(): VoiceLiveRoomLuckGiftUtils? {
            if (instance == null) {
                synchronized(VoiceLiveRoomLuckGiftUtils::class.java) {
                    if (instance == null) {
                        instance = VoiceLiveRoomLuckGiftUtils()
                    }
                }
            }
            return instance
        }
    }
}
