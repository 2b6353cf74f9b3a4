/*
 * Polls the followed live-room list and, when the number of live rooms changes, plays a timed
 * animation that presents up to three live users in turn before revealing the count. Polling
 * begins when a caller invokes getFollowVideoLiveRoomList. Each response, successful or not,
 * reposts refreshRunnable after 10 seconds while the view is attached, and stopRefresh or
 * detaching removes the pending post. updateRoomList compares the new size with lastRoomCount to
 * decide whether to replay, and showRoomUsers trims the cached list to three entries. Clicks read
 * the alpha values those animations leave behind to choose between the follow list and one user's
 * room.
 */
package com.fenvador.zhiboapp.videolive.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.MarqueeTextView
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.videolive.activitys.MyLiveFollowActivity
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.videolive.beans.LiveHomeCareListBean
import com.fenvador.zhiboapp.videolive.beans.LiveHomeCareListDataInfoBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dpToPx

/**
 * Every constructor funnels into the four-argument one, so handler setup, inflation and view
 * lookup run once whichever constructor is used.
 */
class FollowVideoLiveCountView : RelativeLayout {
    //最外层
    private var container: ConstraintLayout? = null
    //关注数
    private var countText: TextView? = null
    private var descText: TextView? = null
    //直播中
    private var ingText: TextView? = null
    //所有用户
    private var userLayout: ConstraintLayout? = null
    //直播中用户数据01
    private var userLayout01: ConstraintLayout? = null
    private var avatar01: ImageView? = null
    private var name01: MarqueeTextView? = null
    private var status01: TextView? = null
    private var circleStatus01: ImageView? = null
    //直播中用户数据02
    private var userLayout02: ConstraintLayout? = null
    private var avatar02: ImageView? = null
    private var name02: MarqueeTextView? = null
    private var status02: TextView? = null
    private var circleStatus02: ImageView? = null
    //直播中用户数据03
    private var userLayout03: ConstraintLayout? = null
    private var avatar03: ImageView? = null
    private var name03: MarqueeTextView? = null
    private var status03: TextView? = null
    private var circleStatus03: ImageView? = null
    //用于刷新关注直播间
    var mHandler: Handler
    /**
     * Posts at most one pending refresh; each response reschedules it while the view is attached,
     * so the loop stops after detach or after stopRefresh.
     */
    private var refreshRunnable: Runnable
    /**
     * Rooms from the latest accepted response; after showRoomUsers it holds at most the first
     * three in server order, and the click handler indexes it by slot 0 to 2.
     */
    private val mFollowVideoLiveRoomList: ArrayList<LiveHomeCareListDataInfoBean> = ArrayList()
    /**
     * Full size of the last list shown, taken before trimming to three. For example, a response of
     * 5 rooms stores 5 here while the cached list keeps 3, so a later response of 5 does not
     * replay the animation but one of 4 does.
     */
    private var lastRoomCount = 0//最后一次数据个数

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
        // Binds to the constructing thread's looper, and the !! throws if the view is built on a
        // thread without one, so refresh posts run on that thread.
        mHandler = Handler(Looper.myLooper()!!)
        refreshRunnable = Runnable {
            getFollowVideoLiveRoomList()
        }
        // Inflates the layout into this RelativeLayout itself; bindViews must follow, because
        // every findViewById searches this inflated content.
        View.inflate(context, R.layout.include_follow_video_live_count, this)
        bindViews()
        bindClickListener()
        initExtras()
    }

    /**
     * Empty input hides the whole view and clears the cache, so the next non-empty list counts as
     * new. Non-empty input replays only on first fill or when the size differs from lastRoomCount;
     * a list of the same size with different users leaves the display and cached rooms unchanged.
     */
    private fun updateRoomList(roomInfoList: List<LiveHomeCareListDataInfoBean>) {
        if (roomInfoList.isEmpty()) {
            if (visibility == VISIBLE) visibility = GONE
            mFollowVideoLiveRoomList.clear()
            // Resets the count area to transparent so it stays hidden until showRoomUsers fades it
            // in again.
            container?.alpha = 0f
        } else {
            if (visibility == GONE) visibility = VISIBLE
            // An empty cache means nothing is on screen yet, so the list is shown without
            // comparing counts.
            if (mFollowVideoLiveRoomList.isEmpty()) {
                mFollowVideoLiveRoomList.addAll(roomInfoList)
                if (mFollowVideoLiveRoomList.isNotEmpty()) showRoomUsers()
            } else if (lastRoomCount != roomInfoList.size) {
                mFollowVideoLiveRoomList.clear()
                mFollowVideoLiveRoomList.addAll(roomInfoList)
                if (mFollowVideoLiveRoomList.isNotEmpty()) showRoomUsers()
            }
        }
    }

    /**
     * Runs one full presentation. It sets the count, trims the cache, then starts independent
     * animators whose start delays chain users 1, 2 and 3. Each user fades in, blinks its status
     * circle three times and fades out, and then the strip fades away and the container fades in.
     * All delays count from this call.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun showRoomUsers() {
        countText?.text = mFollowVideoLiveRoomList.size.toString()
        lastRoomCount = mFollowVideoLiveRoomList.size
        //超过3个列表数据时，则需要进行截取处理
        if (mFollowVideoLiveRoomList.size > 3) {
            // Copies the first three into a separate list before clearing, because subList is a
            // view over the list that clear would empty.
            val mutableList = mutableListOf<LiveHomeCareListDataInfoBean>()
            mutableList.addAll(mFollowVideoLiveRoomList.subList(0, 3))
            mFollowVideoLiveRoomList.clear()
            mFollowVideoLiveRoomList.addAll(mutableList)
        }
        userLayout?.visibility = VISIBLE
        userLayout01?.visibility = VISIBLE
        avatar01?.let { Glide.with(context).load(mFollowVideoLiveRoomList[0].headUrl).circleCrop().into(it) }
        name01?.text = mFollowVideoLiveRoomList[0].userName
        // The strip starts invisible and is revealed by the alpha animator below while it slides
        // 120 dp left over 840 ms.
        userLayout?.alpha = 0f
        //背景进场动画
        val animatorSet = AnimatorSet()
        val backgroundAnimator =
            ObjectAnimator.ofFloat(userLayout, "translationX", 0f, dpToPx(-120).toFloat())
        val backgroundAnimator1 = ObjectAnimator.ofFloat(userLayout, "alpha", 0f, 1f)
        val userAnimator01 = ObjectAnimator.ofFloat(userLayout01, "alpha", 0f, 1f)
        animatorSet.duration = 840L
        animatorSet.play(backgroundAnimator).with(backgroundAnimator1).with(userAnimator01)
        animatorSet.start()
        //动态状态显示效果01
        circleStatus01?.alpha = 0f
        // Six keyframes give three blinks of user 1's status circle from 672 ms to 3356 ms (672 +
        // 2684), ending at full alpha.
        val statusAnimator01 = ObjectAnimator.ofFloat(
            circleStatus01,
            "alpha",
            0f,
            1f,
            0f,
            1f,
            0f,
            1f
        )
        statusAnimator01.duration = 2684L
        statusAnimator01.startDelay = 672L
        statusAnimator01.start()
        // User 1 fades out from 2852 ms and is gone at 3356 ms, the moment user 2 begins fading
        // in.
        val userAnimator0101 = ObjectAnimator.ofFloat(userLayout01, "alpha", 1f, 0f)
        userAnimator0101.duration = 504L
        userAnimator0101.startDelay = 2852L
        userAnimator0101.start()
        // Slot 2 repeats the slot 1 pattern later: fade in from 3356 ms, status blinks until 6040
        // ms, fade out from 5536 ms to 6040 ms.
        if (mFollowVideoLiveRoomList.size > 1) {
            //动态状态显示效果02
            userLayout02?.visibility = VISIBLE
            avatar02?.let { Glide.with(context).load(mFollowVideoLiveRoomList[1].headUrl).circleCrop().into(it) }
            name02?.text = mFollowVideoLiveRoomList[1].userName
            val userAnimator02 = ObjectAnimator.ofFloat(userLayout02, "alpha", 0f, 1f)
            userAnimator02.duration = 504L
            userAnimator02.startDelay = 3356L
            userAnimator02.start()
            circleStatus02?.alpha = 0f
            val statusAnimator02 =
                ObjectAnimator.ofFloat(
                    circleStatus02,
                    "alpha",
                    0f,
                    1f,
                    0f,
                    1f,
                    0f,
                    1f
                )
            statusAnimator02.duration = 2684L
            statusAnimator02.startDelay = 3356L
            statusAnimator02.start()
            val userAnimator0102 = ObjectAnimator.ofFloat(userLayout02, "alpha", 1f, 0f)
            userAnimator0102.duration = 504L
            userAnimator0102.startDelay = 5536L
            userAnimator0102.start()
        }
        // Slot 3 starts at 6040 ms, blinks until 8724 ms and fades out from 8220 ms.
        if (mFollowVideoLiveRoomList.size > 2) {
            //动态状态显示效果03
            userLayout03?.visibility = VISIBLE
            avatar03?.let { Glide.with(context).load(mFollowVideoLiveRoomList[2].headUrl).circleCrop().into(it) }
            name03?.text = mFollowVideoLiveRoomList[2].userName
            val userAnimator03 = ObjectAnimator.ofFloat(userLayout03, "alpha", 0f, 1f)
            userAnimator03.duration = 504L
            userAnimator03.startDelay = 6040L
            userAnimator03.start()
            circleStatus03?.alpha = 0f
            val statusAnimator03 =
                ObjectAnimator.ofFloat(
                    circleStatus03,
                    "alpha",
                    0f,
                    1f,
                    0f,
                    1f,
                    0f,
                    1f
                )
            statusAnimator03.duration = 2684L
            statusAnimator03.startDelay = 6040L
            statusAnimator03.start()
            val userAnimator0103 = ObjectAnimator.ofFloat(userLayout03, "alpha", 1f, 0f)

            userAnimator0103.duration = 504L
            userAnimator0103.startDelay = 8220L
            userAnimator0103.start()

        }
        // The container is made visible but transparent so the closing animator below can fade it
        // in after the user sequence.
        container?.alpha = 0f
        container?.visibility = VISIBLE
        // The strip fades out together with the last user, and the container then fades in over
        // 252 ms. For example, one user gives strip out at 2852 to 3356 ms and container in at
        // 3356 to 3608 ms. After trimming the size is 1 to 3, so updateRoomList never reaches the
        // else branch.
        when (mFollowVideoLiveRoomList.size) {
            1 -> {
                val statusAnimator01 = ObjectAnimator.ofFloat(userLayout, "alpha", 1f, 0f)
                statusAnimator01.duration = 504L
                statusAnimator01.startDelay = 2852L
                statusAnimator01.start()
                val statusAnimator011 = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f)
                statusAnimator011.duration = 252L
                statusAnimator011.startDelay = 3356L
                statusAnimator011.start()
            }
            2 -> {
                val statusAnimator02 = ObjectAnimator.ofFloat(userLayout, "alpha", 1f, 0f)
                statusAnimator02.duration = 504L
                statusAnimator02.startDelay = 5536L
                statusAnimator02.start()
                val statusAnimator021 = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f)
                statusAnimator021.duration = 252L
                statusAnimator021.startDelay = 6040L
                statusAnimator021.start()
            }
            3 -> {
                val statusAnimator03 = ObjectAnimator.ofFloat(userLayout, "alpha", 1f, 0f)
                statusAnimator03.duration = 504L
                statusAnimator03.startDelay = 8220L
                statusAnimator03.start()
                val statusAnimator031 = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f)
                statusAnimator031.duration = 252L
                statusAnimator031.startDelay = 8724L
                statusAnimator031.start()
            }
            else -> {
            }
        }
    }

    /**
     * When SettingManager reports isYoungModel, the click passes a message to T.show and opens
     * nothing.
     */
    private fun bindClickListener() {
        setOnClickListener {
            if (SettingManager.getInstance().isYoungModel) {
                T.show("当前为青少年模式，其他界面暂不能访问！")
                return@setOnClickListener
            }
            // Strip alpha 0, before the first run or after the closing fade, opens the follow
            // list. Otherwise the slot whose layout sits at exactly alpha 1 opens that room.
            // During a fade no branch matches and the click does nothing; at 1000 ms, user 1 is at
            // 1 and room 0 opens.
            if (userLayout?.alpha == 0f) {
                MyLiveFollowActivity.start(RenRenApplication.getCurrentActivity())
            } else if (userLayout01?.alpha == 1f) {
                VideoLiveActivity.startLiveRoomAsGuest(context, mFollowVideoLiveRoomList[0].roomId)
            } else if (userLayout02?.alpha == 1f) {
                VideoLiveActivity.startLiveRoomAsGuest(context, mFollowVideoLiveRoomList[1].roomId)
            } else if (userLayout03?.alpha == 1f) {
                VideoLiveActivity.startLiveRoomAsGuest(context, mFollowVideoLiveRoomList[2].roomId)
            }
        }
    }

    /**
     * A missing id leaves its field null, and the ?. calls that use it then skip that view.
     */
    private fun bindViews() {
        container = findViewById(R.id.ic_cl_follow_video_live)
        countText = findViewById(R.id.ic_tv_follow_video_live_count)
        descText = findViewById(R.id.ic_tv_follow_video_live_cunt_desc)
        ingText = findViewById(R.id.ic_tv_follow_video_live_cunt_ing)
        userLayout = findViewById(R.id.ic_cl_follow_video_live_user)
        userLayout01 = findViewById(R.id.ic_cl_follow_video_live_user_01)
        avatar01 = findViewById(R.id.ic_iv_follow_video_live_ing_avatar_01)
        name01 = findViewById(R.id.ic_iv_follow_video_live_ing_name_01)
        status01 = findViewById(R.id.ic_iv_follow_video_live_ing_status_01)
        circleStatus01 = findViewById(R.id.ic_iv_follow_video_live_ing_circle_status_01)
        userLayout02 = findViewById(R.id.ic_cl_follow_video_live_user_02)
        avatar02 = findViewById(R.id.ic_iv_follow_video_live_ing_avatar_02)
        name02 = findViewById(R.id.ic_iv_follow_video_live_ing_name_02)
        status02 = findViewById(R.id.ic_iv_follow_video_live_ing_status_02)
        circleStatus02 = findViewById(R.id.ic_iv_follow_video_live_ing_circle_status_02)
        userLayout03 = findViewById(R.id.ic_cl_follow_video_live_user_03)
        avatar03 = findViewById(R.id.ic_iv_follow_video_live_ing_avatar_03)
        name03 = findViewById(R.id.ic_iv_follow_video_live_ing_name_03)
        status03 = findViewById(R.id.ic_iv_follow_video_live_ing_status_03)
        circleStatus03 = findViewById(R.id.ic_iv_follow_video_live_ing_circle_status_03)
    }

    private fun initExtras() {
    }

    /**
     * 获取关注的直播间列表
     */
    fun getFollowVideoLiveRoomList() {
        VideoLiveHomeNetUtils.getForRoomList(50, 0,
            object : CommonResponseListener<LiveHomeCareListBean>() {
                override fun onSuccess(successOb: LiveHomeCareListBean?, result: String) {
                    if (ResponseUtils.getInstance()
                            .isNoError(successOb)
                    ) {
                        // Only responses passing isNoError update the display; others keep the
                        // current view.
                        updateRoomList(successOb!!.data.roomInfoList)
                    }
                    // Reschedules even when the response carried an error, as does onFailure.
                    if (isAttachedToWindow) mHandler.postDelayed(refreshRunnable, 10000)
                }

                override fun onFailure(failureObj: Any?) {
                    // Failures keep polling at the same 10-second interval, so a transient network
                    // error does not end the loop.
                    if (isAttachedToWindow) mHandler.postDelayed(refreshRunnable, 10000)
                }
            })
    }

    /**
     * 停止刷新
     */
    fun stopRefresh() {
        // Removes only a pending post; a request already in flight still reschedules itself when
        // it returns while the view is attached.
        mHandler.removeCallbacks(refreshRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null clears every callback and message on this handler, including
        // refreshRunnable; the attached check in the callbacks keeps a late response from posting
        // again.
        mHandler.removeCallbacksAndMessages(null)
    }
}
