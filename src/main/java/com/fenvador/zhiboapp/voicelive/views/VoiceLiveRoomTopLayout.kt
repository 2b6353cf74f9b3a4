/*
 * Builds the header bar of a voice live room: inflates a layout into itself, binds it, sizes a
 * status-bar spacer and sends taps on header views to one listener as numeric button codes. A host
 * pushes room data through setRoomInfoData2View, which fills the name, like count, notice and
 * favor state and fetches the audience list. For liveType 5 it hides most controls and shows the
 * room id instead. For role 1 or 2, or when the current user owns the room, a Handler ticks each
 * second, adding 1000 ms to startLiveTime and redrawing an elapsed-time label. Detaching clears
 * and nulls that Handler, so this instance never ticks again.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.IncludeVoiceLiveRoomTopBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomUserListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dp2px

/**
 * @Description:房间页面头部view
 */
@Keep
class VoiceLiveRoomTopLayout : LinearLayout, View.OnClickListener {

    /**
     * Bound in initView during construction; every later access still goes through safe calls
     * because the property is a public nullable var.
     */
    var mIncludeVoiceLiveRoomTopBinding: IncludeVoiceLiveRoomTopBinding? = null

    var mOnVoiceLiveRoomTopButtonClickListener: OnVoiceLiveRoomTopButtonClickListener? = null
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs this
     * view, so ticks run on that thread.
     */
    private var mHandler: MyHandler? = MyHandler()
    /**
     * Holds elapsed milliseconds since the room went live, not a timestamp: it is set to now minus
     * lastLiveTime and then grows by 1000 per tick.
     */
    private var startLiveTime = 0L
    /**
     * Last like count passed to updateLikeCount, kept so only the difference is fed to the like
     * view; starting at 0 makes the first update pass the whole count.
     */
    private var localLikeCountInt = 0L
    /**
     * A value of 1 makes taps on the favor image do nothing.
     */
    private var favor = 0
    /**
     * Only used to build the notice popup.
     */
    private var presenter: BaseVoiceLiveRoomPresenter<*>? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )
    /**
     * All shorter constructors end here; the four-argument LinearLayout constructor needs API 21
     * or later.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Order matters: the layout must be inflated before initView binds getChildAt(0), and the
     * status bar and listener setup both need that binding.
     */
    init {
        inflate(context, R.layout.include_voice_live_room_top, this)
        initView()
        initStatusBar()
        initListener()
    }

    private fun initListener() {

        // Every registered view shares onClick, which tells them apart by view id.
        mIncludeVoiceLiveRoomTopBinding?.llVoiceLiveRoomTopRoomInfo?.setOnClickListener(this)
        mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomNotice?.setOnClickListener(this)
        mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopRoomRankingList?.setOnClickListener(this)
        mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomUserListCount?.setOnClickListener(this)
        mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoFavor?.setOnClickListener(this)
        mIncludeVoiceLiveRoomTopBinding?.lavVoiceLiveRoomTopRoomInfoFavor?.setOnClickListener(this)
        mIncludeVoiceLiveRoomTopBinding?.llVoiceLiveRoomCarPartyList?.setOnClickListener(this)
        mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomRank?.setOnClickListener(this)
    }

    /**
     * Pushes the user list into the adapter and wires item taps to button code 5 with the tapped
     * user's id; if the adapter is not the expected type, only the count is updated.
     */
    private fun initRoomUserListData2View(roomUsers: List<VoiceRoomUserListRoomUserBean>) {
        mIncludeVoiceLiveRoomTopBinding?.let {
            if (it.rcvVoiceLiveRoomTopAudienceList?.adapter != null && it.rcvVoiceLiveRoomTopAudienceList?.adapter is VoiceLiveRoomUserListAdapter) {
                (mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomTopAudienceList?.adapter as VoiceLiveRoomUserListAdapter).setData(
                    roomUsers.toMutableList()
                )
                // Only a non-empty list is scrolled.
                if (roomUsers.isNotEmpty() == true) {
                    mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomTopAudienceList?.smoothScrollToPosition(
                        roomUsers.size
                    )
                }
                (mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomTopAudienceList?.adapter as VoiceLiveRoomUserListAdapter).setOnItemClickListener { data, type, position ->
                    mOnVoiceLiveRoomTopButtonClickListener?.onVoiceLiveRoomTopButtonClick(
                        5,
                        (data as VoiceRoomUserListRoomUserBean).userId.toString()
                    )
                }
            }
        }
        // The right-hand count is the size of this list, so an empty list hides the count view.
        updateTopRightUserCount(roomUsers.size.toLong())
    }

    private fun initStatusBar() {
        // Sets the spacer's height to the status bar height so the header content sits below it;
        // this runs during construction, before the first layout pass, so changing the params in
        // place takes effect.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
        val lp = mIncludeVoiceLiveRoomTopBinding?.vVoiceLiveRoomTopStatusBar?.layoutParams
        lp?.height = statusBarHeight
    }

    private fun initView() {
        // inflate attached the layout root as this view's first child, which is what the binding
        // is built from.
        mIncludeVoiceLiveRoomTopBinding = IncludeVoiceLiveRoomTopBinding.bind(getChildAt(0))
        // Horizontal and reversed, so items are laid out from the right edge.
        mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomTopAudienceList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomTopAudienceList?.adapter =
            VoiceLiveRoomUserListAdapter(context)
    }


    @SuppressLint("SetTextI18n")
    private fun updateLiveTime() {
        // Example: 3,723,000 ms gives 3723 s, hour 1, minute 2, second 3, shown as 01:02:03;
        // values under 10 get a leading zero, and hours of 100 or more print in full.
        val seconds = startLiveTime / 1000
        val hour = seconds / 3600
        val minute = (seconds % 3600) / 60
        val second = seconds % 60
        mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomStartTime?.text = "已开播 " +
                (if (hour < 10) "0$hour" else hour) + ':' +
                (if (minute < 10) "0$minute" else minute) +
                ':' +
                (if (second < 10) "0$second" else second)
    }

    /**
     * Only a response that passes isNoError updates the view; failures are ignored and leave the
     * current list and count as they were.
     */
    fun getAudienceList(roomId: Long) {
        VoiceLiveRoomNetUtils.getRoomUsers(0,0,roomId, 1, 0, object :
            CommonResponseListener<VoiceRoomUserListBean>() {
            override fun onSuccess(successOb: VoiceRoomUserListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    initRoomUserListData2View((successOb!!.data!!.roomUsers)!!)
                }
            }

            override fun onFailure(failureObj: Any?) {}
        })
    }

    /**
     * Maps view ids to listener codes: room info 1, both ranking views 2, notice 3, user count 4,
     * favor animation view 8, favor image 6 after its animation ends, car party list 9; code 7
     * comes from the notice popup's button.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_voice_live_room_top_room_info -> {
                mOnVoiceLiveRoomTopButtonClickListener?.onVoiceLiveRoomTopButtonClick(1, "")
            }
            R.id.iv_voice_live_room_top_room_ranking_list -> {
                mOnVoiceLiveRoomTopButtonClickListener?.onVoiceLiveRoomTopButtonClick(2, "")
            }
            R.id.tv_voice_live_room_top_room_notice -> {
                // Code 3 is sent before the notice check, so the listener hears the tap even when
                // only the toast is shown.
                mOnVoiceLiveRoomTopButtonClickListener?.onVoiceLiveRoomTopButtonClick(3, "")
                if(mNotice.isNullOrEmpty()){
                    T.show("暂无公告")
                }else {
                    // The indicator is shown while the popup is open and hidden again by the
                    // dismiss listener below.
                    mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopRoomNotice?.visibility =
                        View.VISIBLE
                    var popupWindow: VoiceLiveRoomNoticePopupWindow? =
                        VoiceLiveRoomNoticePopupWindow(context, presenter)
                    // The popup is anchored under the indicator and shifted 75 dp to the left.
                    popupWindow!!.showAsDropDown(
                        mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopRoomNotice,
                        dp2px(-75),
                        dp2px(0)
                    )
                    popupWindow!!.showNotice(mNotice)
                    popupWindow!!.setDismissListener(object :
                        VoiceLiveRoomNoticePopupWindow.VoiceLiveRoomNoticePopupWindowDismissListener {
                        override fun onDismiss() {
                            mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopRoomNotice?.visibility =
                                View.INVISIBLE
                        }
                    })
                    popupWindow!!.buttonListener = object : BaseDialogFragment.OnButtonClickListener {
                        override fun onButtonClick(data: Any?, clickType: Int) {
                            mOnVoiceLiveRoomTopButtonClickListener?.onVoiceLiveRoomTopButtonClick(
                                7,
                                ""
                            )
                        }
                    }
                }
            }
            R.id.tv_voice_live_room_top_room_user_list_count -> {
                mOnVoiceLiveRoomTopButtonClickListener?.onVoiceLiveRoomTopButtonClick(4, "")
            }
            R.id.iv_voice_live_room_rank -> {
                mOnVoiceLiveRoomTopButtonClickListener?.onVoiceLiveRoomTopButtonClick(2, "")
            }
            R.id.lav_voice_live_room_top_room_info_favor -> {
                mOnVoiceLiveRoomTopButtonClickListener?.onVoiceLiveRoomTopButtonClick(8, "")
            }
            R.id.tv_voice_live_room_top_room_info_favor -> {
                // Swaps the static favor image for the animation view and reports code 6 only when
                // the animation ends; the listener removes itself there, so it does not fire on
                // later plays.
                if (favor == 1) return
                mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoFavor?.visibility = View.GONE
                mIncludeVoiceLiveRoomTopBinding?.lavVoiceLiveRoomTopRoomInfoFavor?.visibility = View.VISIBLE
                mIncludeVoiceLiveRoomTopBinding?.lavVoiceLiveRoomTopRoomInfoFavor?.playAnimation()
                mIncludeVoiceLiveRoomTopBinding?.lavVoiceLiveRoomTopRoomInfoFavor?.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}

                    override fun onAnimationEnd(animation: Animator?) {
                        mIncludeVoiceLiveRoomTopBinding?.lavVoiceLiveRoomTopRoomInfoFavor?.removeAnimatorListener(this)
                        mOnVoiceLiveRoomTopButtonClickListener?.onVoiceLiveRoomTopButtonClick(6, "")
                    }

                    override fun onAnimationCancel(animation: Animator?) {}

                    override fun onAnimationRepeat(animation: Animator?) {}
                })

            }
            R.id.ll_voice_live_room_car_party_list ->{
                mOnVoiceLiveRoomTopButtonClickListener?.onVoiceLiveRoomTopButtonClick(9, "")
            }

        }

    }

    /**
     * Clears pending ticks and nulls the Handler; handleMessage checks mHandler before
     * rescheduling, so the loop cannot restart itself.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
            mHandler = null
        }

    }

    @SuppressLint("HandlerLeak")
    private inner class MyHandler : Handler() {

        /**
         * Each message schedules the next one before updating, which keeps a one-second loop
         * going; the elapsed time advances by a fixed 1000 ms per tick rather than re-reading the
         * clock.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mHandler != null) mHandler!!.sendEmptyMessageDelayed(1, 1000)
            startLiveTime += 1000
            updateLiveTime()

        }
    }

    fun setVoiceLiveRoomPresenter(presenter: BaseVoiceLiveRoomPresenter<*>?) {
        this.presenter = presenter
    }

    fun setRoomInfoData2View(roomInfo: VoiceRoomInfoBean) {
        updateRoomName(roomInfo.roomName)
        // For liveType other than 5 the like count, audience list, notice and favor are all
        // filled; the favor button is then hidden for role 1 or 2.
        if(roomInfo.liveType != 5){
            updateLikeCount(roomInfo!!.likeCount!!)
            getAudienceList(roomInfo.roomId!!)
            updateNotice(roomInfo.notice)
            updateFavor(roomInfo.favor!!)
            if (roomInfo!!.role == 1 || roomInfo!!.role == 2) {
                mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoFavor?.visibility =
                    View.GONE
            }
        }else {
            mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomUserListCount?.visibility =
                View.GONE
            mIncludeVoiceLiveRoomTopBinding?.rlVoiceLiveRoomTopRoomInfoFavor?.visibility =
                View.GONE
            mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomTopRoomRankingList?.visibility =
                View.INVISIBLE
            mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomNotice?.visibility =
                View.INVISIBLE

            mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomRank?.visibility =
                View.VISIBLE
            // In the liveType 5 branch, the label that otherwise shows likes or views shows the
            // room id.
            mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoTotalViewCount?.text = "房间ID: ${roomInfo.roomId}"
        }
        if(roomInfo!!.role == 1 || roomInfo!!.role == 2){//显示开播时长并开始计时
            mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomStartTime?.visibility =
                View.VISIBLE
            // Assumes lastLiveTime is in epoch milliseconds, so the difference is the elapsed live
            // time.
            startLiveTime = System.currentTimeMillis() - roomInfo.lastLiveTime!!
            // Removing pending messages first keeps repeated calls from running parallel loops,
            // which would add 2000 ms or more per second.
            mHandler?.removeCallbacksAndMessages(null)
            mHandler?.sendEmptyMessageDelayed(1, 1000)
        }

        // Runs even when the role block above already started the timer; it resets startLiveTime
        // to the same value and restarts a single loop.
        if (roomInfo!!.owner == UserManager.getUserInfo().uid) {
            mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomStartTime?.visibility =
                View.VISIBLE
            startLiveTime = System.currentTimeMillis() - roomInfo.lastLiveTime!!
            mHandler?.removeCallbacksAndMessages(null)
            mHandler?.sendEmptyMessageDelayed(1, 1000)
        }
    }
    /**
     * Declared after the init block, so it is created after construction-time setup; it is only
     * read by updateFavor.
     */
    val assetLoader = AssetStreamLoader(
        context,
        "apng/apng_live_room_collct.png"
    )
    /**
     * One drawable is reused by every updateFavor call with favor 0.
     */
    val apngDrawable = APNGDrawable(assetLoader)
    /**
     * Lets the favor APNG play only on the first updateFavor call; the flag is cleared after that
     * call whatever the favor value.
     */
    var isFirstEnterRoom = true
    fun updateFavor(favor: Int) {
        this.favor = favor
        // Example: a first call with favor 0 plays the APNG once, since the loop limit is 1; any
        // later call with favor 0 stops it right after it is set.
        if (favor == 0) {
            apngDrawable!!.setAutoPlay(true)
            apngDrawable!!.setLoopLimit(1)
            mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoFavor?.setImageDrawable(apngDrawable)
            if(!isFirstEnterRoom){
                apngDrawable!!.stop()
            }
            mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoFavor?.visibility = View.VISIBLE
            mIncludeVoiceLiveRoomTopBinding?.lavVoiceLiveRoomTopRoomInfoFavor?.visibility = View.GONE
        } else {
            // Any nonzero favor shows the static collected drawable and hides the animation view.
            mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoFavor?.visibility = View.VISIBLE
            mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoFavor?.setImageDrawable(ContextCompat.getDrawable(
                context,
                com.obvadex.renren.android.lib.base.R.drawable.voice_live_collected
            ))
            mIncludeVoiceLiveRoomTopBinding?.lavVoiceLiveRoomTopRoomInfoFavor?.visibility = View.GONE

        }
        if (isFirstEnterRoom){
            isFirstEnterRoom = false
        }
    }

    /**
     * Writes an icon and the formatted count into the same label that updateTopLeftUserCount and
     * the room-id text also write, so the last call wins.
     */
    fun updateLikeCount(likeCount: Long) {
        mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoTotalViewCount?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            com.obvadex.renren.android.lib.base.R.drawable.icon_video_live_room_top_like_count_start,
            0, 0, 0
        )
        mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoTotalViewCount?.text =
            CountUtils
                .formatCount(likeCount)
        // Feeds only the change: going from 120 to 150 adds 30. Both values are narrowed to Int
        // first.
        mIncludeVoiceLiveRoomTopBinding?.vlVoiceLiveRoomLike?.addTotalCount(likeCount.toInt() - localLikeCountInt!!.toInt())
        localLikeCountInt = likeCount
    }


    /**
     * Starts empty, so tapping the notice before updateNotice is called shows the "no notice"
     * toast.
     */
    private var mNotice: String? = ""
    fun updateNotice(notice: String?) {
        mNotice = notice
    }

    fun updateRoomName(roomName: String) {
        mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoName?.text = roomName
    }

    @SuppressLint("SetTextI18n")
    fun updateTopLeftUserCount(historyUserCount: Long) {
        mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomInfoTotalViewCount?.text =
            CountUtils
                .formatCount(historyUserCount) + " 观看"
    }

    /**
     * A count of zero hides the view; any other count shows it with the formatted number.
     */
    fun updateTopRightUserCount(currentUserCount: Long) {
        if (currentUserCount == 0L) {
            mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomUserListCount?.visibility = View.GONE
        } else {
            mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomUserListCount?.visibility = View.VISIBLE
        }
        mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomTopRoomUserListCount?.text =
            CountUtils
                .formatCount(currentUserCount)
    }

    /**
     * userId is an empty string for every code except 5, which carries the tapped audience
     * member's id.
     */
    interface OnVoiceLiveRoomTopButtonClickListener {
        fun onVoiceLiveRoomTopButtonClick(buttonType: Int, userId: String)
    }
}
