/*
 * Plays video gifts one after another in a VoiceLiveRoomPlayGiftView. It queues every sent gift
 * and downloads any gift file not yet on disk. enqueueGift fills the queue, and playback starts
 * there or in attach. Each finished video fires endAction, which takes the next queued gift, so
 * the queue drains through playGift one item at a time. A gift whose file is missing is remembered
 * in pendingGiftPath and played from onNewMsg when an EventBus event with that id arrives. attach
 * must run before anything plays; release unregisters from EventBus and drops the view.
 */
package com.fenvador.zhiboapp.voicelive.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.voicelive.beans.PlayGiftBean
import com.fenvador.zhiboapp.work.utils.FileDownLoadUtils
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.ui.gift.view.VoiceLiveRoomPlayGiftView
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftShowUtils {
    private var playGiftView: VoiceLiveRoomPlayGiftView? = null
    /**
     * Id of the gift waiting for its download; onNewMsg compares incoming events with it.
     */
    private var pendingGiftPath: String? = null
    private val giftQueue = ArrayList<PlayGiftBean>()
    /**
     * True from the moment a gift is taken for playing until playGift receives null; while true,
     * enqueueGift only adds to the queue.
     */
    private var isPlaying = false
    /**
     * When true, only gifts sent by the logged-in user are played, and the rest are dropped from
     * the queue.
     */
    private var clearOther = false

    /**
     * Null, meaning an empty queue, ends playback. Otherwise the file path is built from playPath
     * under "gifts" with "mp4", then split into directory and name for the view.
     */
    private fun playGift(giftData: PlayGiftBean?) {
        if (giftData == null) {
            isPlaying = false
            return
        }
        isPlaying = true
        val filePath = WorkFileUtils.buildGiftFilePath(giftData.playPath, "gifts", "mp4").toString()
        val directory = com.meltavex.util.getFileDirectory(filePath)
        val fileName = com.meltavex.util.getFileName(filePath)
        L.d("礼物播放路径", "$directory***$fileName")
        if (com.meltavex.util.fileExists(filePath)) {
            L.d("礼物播放", "$directory***$fileName")
            if (clearOther) {
                if (giftData.sendUserId == UserManager.getUserInfo().uid.toString()) {
                    playGiftView?.startVideoGift(directory, fileName)

                } else {
                    // A gift from another user is discarded by recursing onto the next queued
                    // gift, until a gift of the current user or an empty queue is reached.
                    playGift(firstGift())
                }
            } else {
                playGiftView?.startVideoGift(directory, fileName)
            }
        } else {
            // isPlaying stays true during the download, so new gifts only queue up until onNewMsg
            // starts this one and its endAction resumes the queue.
            pendingGiftPath = giftData.playPath
            FileDownLoadUtils.enqueueGift(giftData.playPath)
        }
    }

    /**
     * Adds sendSize copies of the gift; for example, sendSize 3 queues three entries that play
     * back to back, and zero or less adds none. Playback starts only if nothing is playing and a
     * view is attached.
     */
    fun enqueueGift(giftData: String, sendUserId: String, sendSize: Int) {
        if (sendSize == 1) {
            giftQueue.add(PlayGiftBean(giftData, sendUserId))
        } else {
            for (i in 0 until sendSize) {
                giftQueue.add(PlayGiftBean(giftData, sendUserId))
            }
        }
        if (!isPlaying && playGiftView != null) {
            playGift(firstGift())
        }
    }

    /**
     * Removes and returns the head of the queue, or null when it is empty, which playGift treats
     * as the end of playback.
     */
    fun firstGift(): PlayGiftBean? {
        if (giftQueue.isEmpty()) {
            return null
        }
        return giftQueue.removeFirst()
    }

    fun release() {
        EventBus.getDefault().unregister(this)
        playGiftView?.releasePlayerController()
        playGiftView = null
        giftQueue.clear()
    }

    fun setClearOther(isClearOther: Boolean?) {
        if (isClearOther == null) return
        this.clearOther = isClearOther
    }

    /**
     * Registers with EventBus only once, passes the player callbacks to the view, then starts the
     * queue if gifts arrived before the view existed.
     */
    fun attach(
        voiceLiveRoomPlayGiftView: VoiceLiveRoomPlayGiftView?,
        context: Context,
        owner: LifecycleOwner
    ) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        playGiftView = voiceLiveRoomPlayGiftView
        playGiftView?.initPlayerController(context, owner, playerAction, monitor)
        if (giftQueue.isNotEmpty()) {
            playGift(firstGift())
        }
    }

    private val playerAction = object : IPlayerAction {

        override fun startAction() {
            L.i("视频礼物播放开始", "call startAction()")
        }

        // The end of each video pulls the next gift, which is what keeps the queue moving.
        override fun endAction() {
            playGift(firstGift())
            L.i("视频礼物播放结束了", "call endAction")
        }

        override fun onVideoSizeChanged(
            videoWidth: Int,
            videoHeight: Int,
            scaleType: ScaleType
        ) {
            L.i(
                "视频礼物播放",
                "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType"
            )
        }
    }
    private val monitor = object : IMonitor {
        override fun monitor(
            result: Boolean,
            playType: String,
            what: Int,
            extra: Int,
            errorInfo: String
        ) {
            L.i(
                "视频礼物播放",
                "call monitor(), state: $result, playType = $playType, what = $what, extra = $extra, errorInfo = $errorInfo"
            )
        }
    }

    /**
     * Runs on the main thread for each posted GiftResourceEntryBean, but acts only when giftId
     * equals pendingGiftPath. Setting "-1" clears the pending mark so a repeated event for the
     * same id does not replay it. If the file is still absent, the mark is restored and the
     * download requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(giftResourceBean: GiftResourceEntryBean) {
        if (giftResourceBean.giftId == pendingGiftPath) {
            pendingGiftPath = "-1"
            val filePath = WorkFileUtils.buildGiftFilePath(giftResourceBean.giftId, "gifts", "mp4").toString()
            val directory = com.meltavex.util.getFileDirectory(filePath)
            val fileName = com.meltavex.util.getFileName(filePath)
            L.d("礼物播放路径", "$directory***$fileName")
            if (com.meltavex.util.fileExists(filePath)) {
                L.d("礼物播放", "$directory***$fileName")
                playGiftView?.startVideoGift(directory, fileName)
            } else {
                pendingGiftPath = giftResourceBean.giftId
                FileDownLoadUtils.enqueueGift(giftResourceBean.giftId)
            }
        }
    }
}
