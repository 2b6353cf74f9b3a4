/*
 * Shows a banner that scrolls coloured HTML text from queued message beans, with a one-shot light
 * animation before each marquee starts. setData appends a bean to runWayList and calls
 * startRunwayMarque. That method displays the head of the queue only when nothing is already
 * scrolling, so later beans simply wait their turn. When a marquee ends, the head is dropped and
 * the next bean is shown after 500 ms. When the last bean ends, the banner hides and
 * runWayRunnable starts counting once per second, then replays that bean. Clicks report the shown
 * bean's room id and live type to onRunWayClickListener, and dismiss empties the queue.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVideoLiveRoomRunwayViewBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean

class VideoLiveRoomRunWayView : LinearLayout, View.OnClickListener {

    var itemVideoLiveRoomRunwayViewBind: ItemVideoLiveRoomRunwayViewBinding? = null

    /**
     * True from the moment displayRunWay starts a bean until the queue runs out or the user
     * dismisses it, so startRunwayMarque skips displayRunWay while it is set.
     */
    private var startMarque: Boolean = false

    var roomId: Long = 0L

    var liveType: Int = 0

    private var starAnimDrawable: APNGDrawable? = null

    private var lightDrawable: APNGDrawable? = null

    private var currentRoomId: Long? = null

    // 跑道数据的集合
    val runWayList = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()

    /**
     * False while a bean is queued or replaying, and set back to true only when the last queued
     * bean finishes; the replay in runWayRunnable requires it to be true.
     */
    private var showRunWay = true

    // 上一条弹幕
    var mLastVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean? = null

    // runway 秒数
    var mRunwayNum: Int = 0

    var runWayHandler: RunWayHandler? = RunWayHandler()

    var videoLiveRoomId = 0L

    /**
     * The first post is made with no delay and each later run reposts after 1000 ms, so the 60th
     * run, about 59 seconds after the start, re-queues the last bean and does not repost.
     */
    var runWayRunnable: Runnable = object : Runnable {
        override fun run() {
            mRunwayNum++
            if (mRunwayNum == 60) {
                runWayHandler?.removeCallbacks(this)
                mRunwayNum = 0
                val body = mLastVoiceLiveRoomDiyEvenMsgBean?.content?.body
                if (!ListUtils.isEmpty(body) && isShowRunWay()) {
                    // Cleared before re-queuing so that isShowRunWay reports busy while the replay
                    // scrolls.
                    showRunWay = false
                    runWayList.add(mLastVoiceLiveRoomDiyEvenMsgBean!!)
                    startRunwayMarque(runWayList, videoLiveRoomId)
                }

            } else {
                L.d("跑道倒计时", "111")
                runWayHandler?.postDelayed(this, 1000L)
            }
        }
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // inflate adds the layout root as child 0, which bindView relies on; bindView must also
        // run before bindClickListeners because the listeners are set through the binding.
        inflate(context, R.layout.item_video_live_room_runway_view, this)
        bindView()
        bindClickListeners()
    }

    private fun bindView() {
        starAnimDrawable =
            APNGDrawable(AssetStreamLoader(context, "apng/live_room_star_animal.png"))
        itemVideoLiveRoomRunwayViewBind = ItemVideoLiveRoomRunwayViewBinding.bind(this.getChildAt(0))
        itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayStarAnimal?.setImageDrawable(starAnimDrawable)
    }

    private fun bindClickListeners() {
        itemVideoLiveRoomRunwayViewBind?.rlVideoLiveRoomTopRoomRunWay?.setOnClickListener(this)
        itemVideoLiveRoomRunwayViewBind?.ivVideoLiveRoomRunWayDismiss?.setOnClickListener(this)
        itemVideoLiveRoomRunwayViewBind?.rlVideoLiveRoomRunWayGoLive?.setOnClickListener(this)
    }

    /**
     * Reads only index 0, so the list must not be empty. The text starts scrolling (initMarquee)
     * only in the light animation's end callback. Each body entry becomes one font tag; for
     * example, two entries give "<font color=c1>t1</font><font color=c2>t2</font>".
     */
    fun displayRunWay(runWayList: ArrayList<VoiceLiveRoomDiyEvenMsgBean>) {
        val bodyList = runWayList[0].content.body
        if (bodyList != null && bodyList.isNotEmpty()) {
            itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayLightAnimal?.visibility = View.VISIBLE
            lightDrawable =
                APNGDrawable(AssetStreamLoader(context, "apng/live_room_light_animal.png"))
            lightDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    lightDrawable = null
                    itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayLightAnimal?.setImageDrawable(null)
                    itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayLightAnimal?.visibility = View.GONE
                    itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayRwtv?.initMarquee(0)
                }
            })
            itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayLightAnimal?.setImageDrawable(lightDrawable)
            lightDrawable?.start()
            startMarque = true
            var text = ""
            // Cleared first so that clicks are ignored until the new room id is set.
            roomId = 0
            bodyList.forEach {
                text += "<font color=" + it.color + ">" + it.text + "</font>"
            }
            roomId = runWayList[0].content.roomId
            liveType = runWayList[0].content.liveType
            itemVideoLiveRoomRunwayViewBind?.rlVideoLiveRoomTopRoomRunWay?.visibility = View.VISIBLE
            itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayRwtv?.setPadding(0, 0, 0, 0)
            itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayRwtv?.text = Html.fromHtml(text)
        }
    }

    fun isShowRunWay(): Boolean {
        return showRunWay
    }

    fun setShowRunWay(showRunWay: Boolean) {
        this.showRunWay = showRunWay
    }

    fun isStartMarque(): Boolean {
        return startMarque
    }

    fun setStartMargue(startMarque: Boolean) {
        this.startMarque = startMarque
    }

    fun setLastVoiceLiveRoomDiyEvenMsgBean(mLastVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        this.mLastVoiceLiveRoomDiyEvenMsgBean = mLastVoiceLiveRoomDiyEvenMsgBean
    }

    /**
     * Once runWayHandler is null, every ?. post or remove on it does nothing, so the countdown
     * cannot restart afterwards.
     */
    fun releaseHandler() {
        if (runWayHandler != null) {
            runWayHandler?.removeCallbacksAndMessages(null)
            runWayHandler = null
        }
    }


    /**
     * Always replaces the marquee end listener, even when a bean is already showing. The listener
     * captures the list passed in, which in this class is always runWayList.
     */
    @Synchronized
    fun startRunwayMarque(
        runWayList: ArrayList<VoiceLiveRoomDiyEvenMsgBean>,
        currentRoomId: Long?
    ) {
        this.currentRoomId = currentRoomId
        // 显示弹幕 跑道
        if (!startMarque) {
            displayRunWay(runWayList)
        }
        itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayRwtv?.setOnMarqueEnd(object :
            VideoLiveRoomRunWayTextView.VideoLiveRoomRunWayTextViewMarqueEndListener {
            override fun onMarqueEnd(currentNum: Int, num: Int) {
                val size = runWayList.size
                //只有一个元素的时候
                if (size == 1 && currentNum == num) {
                    showRunWay = true
                    mLastVoiceLiveRoomDiyEvenMsgBean = runWayList[0]
                    runWayHandler?.postDelayed(runWayRunnable, 0)
                    itemVideoLiveRoomRunwayViewBind?.rlVideoLiveRoomTopRoomRunWay?.visibility = View.GONE
                    itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayRwtv?.stopScroll()
                    runWayList.removeAt(0)
                    startMarque = false
                } else if (runWayList.size > 1 && currentNum >= num) {
                    runWayList.removeAt(0)
                    itemVideoLiveRoomRunwayViewBind?.rlVideoLiveRoomTopRoomRunWay?.visibility = View.GONE
                    itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayRwtv?.stopScroll()
                    // Posted through the View's own handler, not runWayHandler, so releaseHandler
                    // does not remove it.
                    handler.postDelayed({
                        displayRunWay(runWayList)
                    }, 500)
                }
            }
        })
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // The banner and the go-live button both report the shown bean's room, but only when a
            // listener is set and roomId is non-zero.
            R.id.rl_video_live_room_top_room_run_way, R.id.rl_video_live_room_run_way_go_live -> {
                onRunWayClickListener?.apply {
                    if (roomId != 0L) {
                        onRunWayClick(roomId, liveType)
                    }
                }
            }
            // Hides the banner, drops all queued beans and clears startMarque; showRunWay is left
            // unchanged and no countdown is started.
            R.id.iv_video_live_room_run_way_dismiss -> {
                itemVideoLiveRoomRunwayViewBind?.rlVideoLiveRoomTopRoomRunWay?.visibility = View.GONE
                itemVideoLiveRoomRunwayViewBind?.tvVideoLiveRoomTopRoomRunWayRwtv?.stopScroll()
                if (!ListUtils.isEmpty(runWayList)) {
                    runWayList.clear()
                }
                startMarque = false
            }
        }
    }

    /**
     * Stops the countdown for good by nulling runWayHandler, and drops any queued beans.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseHandler()
        if (!ListUtils.isEmpty(runWayList)) {
            runWayList.clear()
        }
    }

    /**
     * videoLiveRoomId is stored here because runWayRunnable later passes it to startRunwayMarque
     * when it replays the last bean.
     */
    fun setData(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean, videoLiveRoomId: Long) {
        this@VideoLiveRoomRunWayView.videoLiveRoomId = videoLiveRoomId
        this@VideoLiveRoomRunWayView.showRunWay = false
        runWayList.add(mVoiceLiveRoomDiyEvenMsgBean)
        this@VideoLiveRoomRunWayView.startRunwayMarque(runWayList, videoLiveRoomId)

    }

    /**
     * Bound to the main looper, so runWayRunnable runs on the UI thread alongside the view
     * updates.
     */
    @SuppressLint("HandlerLeak")
    inner class RunWayHandler : Handler(Looper.getMainLooper())

    var onRunWayClickListener: OnRunWayClickListener? = null

    fun setOnRunWayClick(onRunWayClickListener: OnRunWayClickListener) {
        this.onRunWayClickListener = onRunWayClickListener
    }

    interface OnRunWayClickListener {
        /**
         * 点击直播间
         */
        fun onRunWayClick(roomId: Long, liveType: Int)
    }
}
