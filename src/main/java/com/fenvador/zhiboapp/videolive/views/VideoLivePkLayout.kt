/*
 * Shows a head-to-head (PK) overlay in a video live room: it inflates one layout and gives the
 * room methods that show a start animation, a countdown, a score bar with a moving icon, avatar
 * rows and a result animation, and later hide and reset them. Score changes go from updateProgress
 * to startProgressAnimation, which reads and writes mRun so that each icon move starts where the
 * last one ended. The two countdown starters share startMin, startSecond and type with
 * updateCountdownText and post one runnable on the view's handler. startPkTime and startPunishTime
 * let each countdown start only once, until resetCountdown sets them back to zero. Clicks and the
 * end of the result animation reach OnVieoLivePkListener as numeric button types.
 */
package com.fenvador.zhiboapp.videolive.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.github.penfeizhou.animation.FrameAnimationDrawable
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.decode.APNGDecoder
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.databinding.IncludeVideoLiveRoomPkLayoutBinding
import com.fenvador.zhiboapp.voicelive.beans.CurrentLinePkDataBean
import com.fenvador.zhiboapp.voicelive.beans.MyInfoListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.meltavex.util.dp2px
import com.meltavex.util.getScreenWidth

/**
 * A LinearLayout that holds the inflated PK layout as its only child and is also the click
 * listener for three of its views, so every click arrives in onClick.
 */
class VideoLivePkLayout @SuppressLint("SetTextI18n") @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    /**
     * Set once in init by bindBinding. Every view access goes through it with safe calls, but the
     * `!!` uses further down throw if it is null.
     */
    var mIncludeVideoLiveRoomPkLayoutBinding: IncludeVideoLiveRoomPkLayoutBinding? = null
    /**
     * Zero means the type 1 countdown may start. startPunishCountdown stores its target time here,
     * and resetCountdown sets it back to 0.
     */
    var startPkTime: Long? = 0
    /**
     * Zero means the type 2 countdown may start. startPkCountdown stores its end time here, and
     * resetCountdown sets it back to 0.
     */
    var startPunishTime: Long? = 0
    /**
     * Minutes and seconds still shown. They are set by the countdown starters, and
     * updateCountdownText stops the countdown once both are at or below zero.
     */
    var startMin = 0
    var startSecond = 0
    /**
     * Two-digit strings built from startMin and startSecond by updateCountdownText.
     */
    var min = "00"
    var second = "00"

    /**
     * Writes the phase title and the mm:ss text. It then either stops the countdown or posts the
     * shared runnable again. Call it only after startMin, startSecond and type are set.
     */
    @SuppressLint("SetTextI18n")
    private fun updateCountdownText() {
        // Values 0 to 9 get a leading zero, so 2 min 5 s shows as "02:05". Negative values and
        // values of 10 or more are written unchanged.
        min = if (startMin in 0..9) {
            "0${startMin}"
        } else {
            startMin.toString()
        }
        second = if (startSecond in 0..9) {
            "0${startSecond}"
        } else {
            startSecond.toString()
        }
        // type 1 shows the start title and type 2 the punishment title. Any other value, including
        // null, leaves the title as it was.
        if (type == 1) {
            mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkCenterTitle?.text = "PK开始"
        } else if (type == 2) {
            mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkCenterTitle?.text = "惩罚阶段"
        }
        mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkCenterTime?.text = "$min:$second"
        // Both parts at or below zero ends the countdown. Otherwise the runnable is posted for the
        // next step.
        if (startMin <= 0 && startSecond <= 0) {
            stopCountdown()
        } else {
            // The view's handler is null while the view is detached from a window, so in that case
            // nothing is posted.
            if (handler != null && runnable != null) {
                handler.post(runnable)
            }
        }

    }

    /**
     * Set by setLinePkData and sent with button type 4 when the right-side name is clicked.
     */
    var currentLinePkDataBean: CurrentLinePkDataBean? = null

    /**
     * The order matters: inflate adds the layout as child 0, bindBinding reads that child, and
     * bindClickListeners needs the binding.
     */
    init {
        View.inflate(context, com.fenvador.zhiboapp.R.layout.include_video_live_room_pk_layout, this)
        bindBinding()
        bindClickListeners()
    }


    private fun bindClickListeners() {
        mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomTopAnchorInfoFavor?.setOnClickListener(this)
        mIncludeVideoLiveRoomPkLayoutBinding?.lavVideoLiveRoomTopAnchorInfoFavor?.setOnClickListener(this)
        mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkRightName?.setOnClickListener(this)
    }

    private fun bindBinding() {
        // Binds to the first child, which is the layout inflated in init. Any child added before
        // it would break the binding.
        mIncludeVideoLiveRoomPkLayoutBinding = IncludeVideoLiveRoomPkLayoutBinding.bind(getChildAt(0))
    }


    /**
     * Target x offset of the run icon for the current move, in pixels.
     */
    var mCurrent: Float = 0F
    /**
     * X offset where the last move ended. It is the start point of the next TranslateAnimation and
     * is never reset in the code shown.
     */
    var mRun: Float = 0F

    /**
     * Moves the run icon along the bar to a fraction value of the screen width and swaps in an
     * applaud image (type 1) or a run image (other types). Values at or below 0.1 pin the icon 6dp
     * from the left, and values at or above 0.9 pin it 30dp short of the right edge. For example,
     * on a 1080px screen at 3x density, 0.5 gives 540 - 36 = 504px.
     */
    private fun startProgressAnimation(type: Int, value: Float) {

        mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.visibility = View.VISIBLE
        // This cast needs the icon's layout params to be ConstraintLayout params; with null or any
        // other type the cast throws.
        val params = mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.layoutParams as ConstraintLayout.LayoutParams
        if (value == 0.0f || value <= 0.1) {
            mCurrent = dp2px(6).toFloat()
        } else if (value == 1.0f || value >= 0.9) {
            mCurrent = getScreenWidth(context, true) - dp2px(30).toFloat()
        } else {
            mCurrent = (getScreenWidth(context, true) * value) - dp2px(12)
        }
        mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.layoutParams = params
        // Each call builds a new APNG drawable from assets, so the icon's animation starts again
        // on every score update.
        val animation: FrameAnimationDrawable<APNGDecoder>
        animation = if (type == 1) {
            val loader = AssetStreamLoader(context, "apng/video_live_room_pk_progressbar_applaud.png")
            APNGDrawable(loader)
        } else {
            val loader = AssetStreamLoader(context, "apng/video_live_room_pk_progressbar_run.png")
            APNGDrawable(loader)
        }
        mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.setImageDrawable(animation)
        // Only x changes, from mRun to mCurrent. Over 500ms the icon slides from its last spot
        // rather than jumping back to 0.
        val ta = TranslateAnimation(mRun, mCurrent, 0F, 0F)
        ta.duration = 500
        mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.animation = ta
        // fillAfter keeps the icon at mCurrent after the animation, because the layout params
        // themselves are not moved.
        ta.fillAfter = true
        ta.startNow()
        // Saves the end point so the next call animates on from here.
        mRun = mCurrent
    }

    /**
     * One instance made for this view. updateCountdownText posts it and stopCountdown removes it,
     * so the same object is cancelled that was posted.
     */
    val runnable: Runnable = PkCountdownRunnable(this)

    /**
     * Removes pending posts of the runnable. While the view is detached the handler is null, and
     * nothing is removed.
     */
    fun stopCountdown() {

        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * Sets the right side's three item images and its first image to their grey drawables. The
     * left side is left unchanged.
     */
    fun setJinzhuGreyImages() { //将金柱置为灰色

        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightOne?.setImageResource(R.drawable.video_live_room_grey)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightTwo?.setImageResource(R.drawable.video_live_room_grey)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightThree?.setImageResource(R.drawable.video_live_room_grey)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightFirst?.setImageResource(R.drawable.video_live_room_pk_jinzhu_grey)
    }

    /**
     * Same as setJinzhuGreyImages but for the left side, using the left-specific grey drawable for
     * the first image.
     */
    fun setJinzhuLeftGreyImages() { //将金柱置为灰色

        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftOne?.setImageResource(R.drawable.video_live_room_grey)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftTwo?.setImageResource(R.drawable.video_live_room_grey)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftThree?.setImageResource(R.drawable.video_live_room_grey)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftFirst?.setImageResource(R.drawable.video_live_room_left_grey)
    }

    /**
     * Hides the whole PK area. updateProgress(0, 0, true) hides the bar and the run icon, and
     * resetJinzhuImages clears the avatars. The icon's drawable is also cleared so its APNG no
     * longer plays. The countdown is not stopped here.
     */
    fun hidePkViews() { //隐藏pk信息
        mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkUserInfoBgTop?.visibility = View.GONE
        mIncludeVideoLiveRoomPkLayoutBinding?.ctlVideoLiveRoomPkUserInfoBgBottom?.visibility = View.GONE
        updateProgress(0, 0, true)
        resetJinzhuImages()
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.root?.visibility = View.GONE
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.root?.visibility = View.GONE
        mIncludeVideoLiveRoomPkLayoutBinding?.llVideoLiveRoomPkStartTime?.visibility = View.GONE
        mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.setImageDrawable(null)
        mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.visibility = View.GONE
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.pbLayoutVideoLiveRoomPk?.visibility = View.GONE
    }

    /**
     * Shows 00:00, stops the runnable and sets both start times back to 0, so the next countdown
     * starter passes its guard again.
     */
    fun resetCountdown() {
        mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkCenterTime?.text = "00:00"
        startPkTime = 0L
        startPunishTime = 0L
        stopCountdown()
    }

    /**
     * Sets only the two first images, red on the left and blue on the right. Other images keep
     * their state.
     */
    fun setJinzhuRedBlueImages() {
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftFirst?.setImageResource(R.drawable.video_live_room_pk_jinzhu_red)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightFirst?.setImageResource(R.drawable.video_live_room_pk_jinzhu_blue)
    }

    /**
     * Back to the default state: red items on the left, blue on the right, and the first images
     * and all six avatar images cleared with resource 0.
     */
    fun resetJinzhuImages() {
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftOne?.setImageResource(R.drawable.video_live_room_red)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftTwo?.setImageResource(R.drawable.video_live_room_red)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftThree?.setImageResource(R.drawable.video_live_room_red)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftFirst?.setImageResource(0)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightOne?.setImageResource(R.drawable.video_live_room_blue)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightTwo?.setImageResource(R.drawable.video_live_room_blue)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightThree?.setImageResource(R.drawable.video_live_room_blue)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightFirst?.setImageResource(0)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftHeadOne?.setImageResource(0)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftHeadTwo?.setImageResource(0)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftHeadThree?.setImageResource(0)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightHeadOne?.setImageResource(0)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightHeadTwo?.setImageResource(0)
        mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightHeadThree?.setImageResource(0)
    }

    /**
     * Loads up to three circular avatars for each side, in reverse order: list index 0 goes to the
     * Three slot, 1 to Two and 2 to One. Entries after index 2 are ignored, and an empty list
     * leaves that side untouched.
     */
    fun loadAvatars(myList: ArrayList<MyInfoListBean>, theyList: ArrayList<MyInfoListBean>) {
        if (!ListUtils.isEmpty(myList)) {
            if (myList.size > 0) {
                // The `!!` throws a NullPointerException if the binding or the included layout is
                // null.
                Glide.with(this).load(myList[0].headUrl).circleCrop()
                    .into(mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftHeadThree!!)
            }
            if (myList.size > 1) {
                Glide.with(this).load(myList[1].headUrl).circleCrop()
                    .into(mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftHeadTwo!!)
            }
            if (myList.size > 2) {
                Glide.with(this).load(myList[2].headUrl).circleCrop()
                    .into(mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkLeftHeadOne!!)
            }
        }
        // The opponent side uses the same reversed mapping into the right-hand slots.
        if (!ListUtils.isEmpty(theyList)) {
            if (theyList.size > 0) {
                Glide.with(this).load(theyList[0].headUrl).circleCrop()
                    .into(mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightHeadThree!!)
            }
            if (theyList.size > 1) {
                Glide.with(this).load(theyList[1].headUrl).circleCrop()
                    .into(mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightHeadTwo!!)
            }
            if (theyList.size > 2) {
                Glide.with(this).load(theyList[2].headUrl).circleCrop()
                    .into(mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkJinzhuInfo?.ivVideoLiveRoomPkRightHeadOne!!)
            }
        }
    }

    //进度条：param1:我方   param2：他们   isCancle:是否取消进度条显示
    fun updateProgress(myPkvalue: Long, theyPkvalue: Long, isCancle: Boolean) {
        // Full bar width in pixels: screen width minus 12dp. Progress is set in these units, so
        // half width means a tie.
        val layoutParams: Int = getScreenWidth(context, true) - dp2px(12)
        L.d("进度宽度", "layoutParams = $layoutParams")
        if (!isCancle) {
            mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.pbLayoutVideoLiveRoomPk?.visibility = View.VISIBLE
            // With both sides at zero, the bar stands at half width and the applaud icon at the
            // middle.
            if (myPkvalue == 0L && theyPkvalue == 0L) { //双方都是0
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.tvLayoutVideoLiveRoomPkMyinfo?.text = "我方:0"
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.tvLayoutVideoLiveRoomPkTheyinfo?.text = "对方:0"
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.pbLayoutVideoLiveRoomPk?.setProgress(layoutParams.toFloat() / 2)
                startProgressAnimation(1, 0.5F)
            } else if (myPkvalue == 0L && theyPkvalue > 0L) { //我是0  他有值
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.tvLayoutVideoLiveRoomPkMyinfo?.text = "我方:0"
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.tvLayoutVideoLiveRoomPkTheyinfo?.text = "对方:$theyPkvalue"
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.pbLayoutVideoLiveRoomPk?.setProgress((0).toFloat())
                startProgressAnimation(2, 0F)
            } else if (myPkvalue > 0L && theyPkvalue == 0L) { //我有值  它是0
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.tvLayoutVideoLiveRoomPkMyinfo?.text = "我方:$myPkvalue"
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.tvLayoutVideoLiveRoomPkTheyinfo?.text = "对方:0"
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.pbLayoutVideoLiveRoomPk?.setProgress((layoutParams).toFloat())
                startProgressAnimation(1, 1F)
            } else {
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.tvLayoutVideoLiveRoomPkMyinfo?.text = "我方:$myPkvalue"
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.tvLayoutVideoLiveRoomPkTheyinfo?.text = "对方:$theyPkvalue"
                // Our share of the total decides the icon: applaud when we lead or tie, run when
                // we trail. For example, 30 to 10 gives 0.75, and 10 to 30 gives 0.25 with the run
                // image.
                if (myPkvalue > theyPkvalue) {//我方值大
                    val calculateRatio = calculateRatio(myPkvalue, myPkvalue + theyPkvalue)
                    startProgressAnimation(1, calculateRatio)
                } else if (myPkvalue == theyPkvalue) { //我方跟他们相等
                    startProgressAnimation(1, 0.5F)
                } else { //他们方大
                    startProgressAnimation(
                        2,
                        calculateRatio(myPkvalue, myPkvalue + theyPkvalue)
                    )
                }
                // Bar progress is our share times the width. With a 1044px bar and 30 to 10, this
                // is 0.75 × 1044 = 783.
                mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.pbLayoutVideoLiveRoomPk?.setProgress(
                    (calculateRatio(
                        myPkvalue,
                        myPkvalue + theyPkvalue
                    )) * layoutParams
                )
            }
        } else {
            // The cancel path only hides the bar and icon. The score texts and mRun keep their
            // last values.
            mIncludeVideoLiveRoomPkLayoutBinding?.layoutVideoLiveRoomPkProgressbarInfo?.pbLayoutVideoLiveRoomPk?.visibility = View.GONE
            mIncludeVideoLiveRoomPkLayoutBinding?.ivLayoutVideoLiveRoomPkRun?.visibility = View.GONE
        }
    }

    /**
     * Shows or hides the top background and the bottom container together.
     */
    fun setCountdownVisible(isShow: Boolean) {
        if (isShow) {
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkUserInfoBgTop?.visibility = View.VISIBLE
            mIncludeVideoLiveRoomPkLayoutBinding?.ctlVideoLiveRoomPkUserInfoBgBottom?.visibility = View.VISIBLE
        } else {
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkUserInfoBgTop?.visibility = View.GONE
            mIncludeVideoLiveRoomPkLayoutBinding?.ctlVideoLiveRoomPkUserInfoBgBottom?.visibility = View.GONE
        }
    }

    /**
     * INVISIBLE on the start banner keeps its space in the layout, while the start time row and
     * both result views are removed with GONE.
     */
    fun showPkStartViews() { //pk开始阶段展示信息
        mIncludeVideoLiveRoomPkLayoutBinding?.container?.visibility = View.VISIBLE
        mIncludeVideoLiveRoomPkLayoutBinding?.llVideoLiveRoomPkStartTime?.visibility = View.GONE
        mIncludeVideoLiveRoomPkLayoutBinding?.mlVideoLiveRoomPkStart?.visibility =
            View.INVISIBLE
        mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkLeftAnimalStart?.visibility = View.GONE
        mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkRightAnimalStart?.visibility = View.GONE
        mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkStartAnimation?.visibility = View.INVISIBLE
    }

    /**
     * Sent with button types 1 and 2. setLinePkData sets it to 0 when the bean has no id.
     */
    var linePlayerId: Long? = 0L
    var userRelation: Int? = 0
    /**
     * Phase chosen by the last countdown starter call and read by updateCountdownText to pick the
     * title.
     */
    var type: Int? = 0
    /**
     * Each known view id maps to a numeric button type for the listener: 1 for the follow text, 2
     * for the animated follow view, 4 for the right-side name. Other ids do nothing, and a null
     * view throws at `v!!`.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            com.fenvador.zhiboapp.R.id.tv_video_live_room_top_anchor_info_favor -> {//点击关注
                onVieoLivePkListener?.onButtonClick(1, linePlayerId)
            }
            com.fenvador.zhiboapp.R.id.lav_video_live_room_top_anchor_info_favor -> {
                onVieoLivePkListener?.onButtonClick(2, linePlayerId)
            }
            com.fenvador.zhiboapp.R.id.tv_video_live_room_pk_right_name -> {//点击右侧花名
                onVieoLivePkListener?.onButtonClick(4, currentLinePkDataBean)
            }

        }
    }

    /**
     * Starts the type 1 countdown, but only while startPkTime is 0, so later calls are ignored
     * until resetCountdown. punishmentTime is an epoch time in milliseconds. type is stored even
     * when the guard blocks.
     */
    fun startPunishCountdown(punishmentTime: Long, type: Int) {
        this.type = type
        if (type == 1) {
            if (startPkTime != null && startPkTime == 0L) {
                mIncludeVideoLiveRoomPkLayoutBinding?.llVideoLiveRoomPkStartTime?.visibility = View.VISIBLE
                mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkCenterTime?.visibility = View.VISIBLE
                startPkTime = punishmentTime
                val currentSecond = System.currentTimeMillis() / 1000
                L.d("XXX", "时间 startTime = ${punishmentTime}  currentTime = $currentSecond")
                // Remaining whole seconds. For example, 125,000 ms ahead gives 125, which is 2 min
                // 5 s.
                val totalSecond: Long = ((punishmentTime - System.currentTimeMillis()) / 1000)
                startMin = (totalSecond / 60).toInt()
                startSecond = (totalSecond % 60).toInt()
                // A target in the past or within the current second gives 0 or less. Then nothing
                // is shown or posted, but startPkTime is still set.
                if (totalSecond > 0) {
                    updateCountdownText()
                }
            }
        }
    }

    /**
     * Plays the win, lose or draw animation on both sides. When the left drawable finishes, it
     * hides both views and calls the listener passed in here with type 5 and resultType; the
     * stored listener field is not used.
     */
    fun playResultAnimation(resultType: Int, onVieoLivePkListener: OnVieoLivePkListener) {
        // resultType 3 plays the same asset on both sides. 1 puts success on the left and fail on
        // the right, and any other value swaps them.
        if (resultType == 3) {//平局
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkLeftAnimalStart?.visibility = View.VISIBLE
            val loader =
                AssetStreamLoader(
                    context,
                    "apng/video_live_room_draw.png"
                )
            val leftAnimal =
                APNGDrawable(loader)
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkLeftAnimalStart?.setImageDrawable(leftAnimal)
            // Only the left drawable has a callback, so the left animation's end alone decides
            // when both views are hidden.
            leftAnimal.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(d: Drawable?) {
                    super.onAnimationEnd(d)
                    mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkRightAnimalStart?.visibility =
                        View.GONE
                    mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkLeftAnimalStart?.visibility =
                        View.GONE
                    onVieoLivePkListener.onButtonClick(5, resultType)
                }
            })
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkRightAnimalStart?.visibility = View.VISIBLE
            // A second drawable from the same loader, so each side plays its own copy of the
            // animation.
            val rightAnimal =
                APNGDrawable(
                    loader
                )
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkRightAnimalStart?.setImageDrawable(rightAnimal)
        } else {
            var leftLoader: AssetStreamLoader? = null
            var rightLoader: AssetStreamLoader? = null
            if (resultType == 1) {//我方赢
                leftLoader = AssetStreamLoader(
                    context,
                    "apng/video_live_room_success.png"
                )
                rightLoader = AssetStreamLoader(
                    context,
                    "apng/video_live_room_fail.png"
                )
            } else {//我方输
                leftLoader = AssetStreamLoader(
                    context,
                    "apng/video_live_room_fail.png"
                )
                rightLoader =
                    AssetStreamLoader(
                        context,
                        "apng/video_live_room_success.png"
                    )
            }
            // Same flow as the draw branch: only the left drawable's end hides both views and
            // reports to the listener.
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkLeftAnimalStart?.visibility = View.VISIBLE
            val animal1 = APNGDrawable(leftLoader)
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkLeftAnimalStart?.setImageDrawable(animal1)
            animal1.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(d: Drawable?) {
                    super.onAnimationEnd(d)
                    mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkRightAnimalStart?.visibility = View.GONE
                    mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkLeftAnimalStart?.visibility = View.GONE
                    onVieoLivePkListener.onButtonClick(5, resultType)
                }
            })
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkRightAnimalStart?.visibility = View.VISIBLE
            val animal2 = APNGDrawable(rightLoader)
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkRightAnimalStart?.setImageDrawable(animal2)
        }
    }

    /**
     * Starts the type 2 countdown, but only while startPunishTime is 0. entTime is an epoch time
     * in milliseconds and is stored as the guard value.
     */
    fun startPkCountdown(entTime: Long, type: Int, isPunish: Boolean, endTime: Long) {
        this.type = type
        if (type == 2) {
            if (startPunishTime != null && startPunishTime == 0L) {
                mIncludeVideoLiveRoomPkLayoutBinding?.llVideoLiveRoomPkStartTime?.visibility = View.VISIBLE
                mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkCenterTime?.visibility = View.VISIBLE
                startPunishTime = entTime
                val currentSecond = System.currentTimeMillis() / 1000
                L.d("XXX", "时间 startTime = ${entTime}  currentTime = $currentSecond")
                // Both sides are in whole seconds, so the fractional part of the current second is
                // dropped. For example, entTime 1,000,125,000 at second 1,000,000 gives 125, shown
                // as 02:05.
                val totalSecond: Long = (entTime / 1000 - currentSecond)
                startMin = (totalSecond / 60).toInt()
                startSecond = (totalSecond % 60).toInt()
                if (totalSecond > 0) {
                    updateCountdownText()
                }
            }
        }

    }

    /**
     * Keeps the bean for the name click and copies its linePlayerId, using 0 when it is null.
     */
    fun setLinePkData(data: CurrentLinePkDataBean) {
        currentLinePkDataBean = data
        linePlayerId = if (data.linePlayerId == null) {
            0L
        } else {
            data.linePlayerId
        }
    }

    /**
     * Shows the right-hand block and puts the given name in the view that sends button type 4 when
     * clicked.
     */
    fun showLinePlayerName(linePlayerName: String) {
        mIncludeVideoLiveRoomPkLayoutBinding?.pkRightLayout?.visibility = View.VISIBLE
        mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkRightName?.text = linePlayerName
    }

    /**
     * Relation 0 or 2 shows the plain follow text. Any other value shows the animated follow view
     * and starts it playing.
     */
    fun updateRelationView(relation: Int) {
        if (relation == 0 || relation == 2) {
            mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomTopAnchorInfoFavor?.visibility = View.VISIBLE
            mIncludeVideoLiveRoomPkLayoutBinding?.lavVideoLiveRoomTopAnchorInfoFavor?.visibility = View.GONE
        } else {
            mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomTopAnchorInfoFavor?.visibility = View.GONE
            mIncludeVideoLiveRoomPkLayoutBinding?.lavVideoLiveRoomTopAnchorInfoFavor?.visibility = View.VISIBLE
            mIncludeVideoLiveRoomPkLayoutBinding?.lavVideoLiveRoomTopAnchorInfoFavor?.playAnimation()
        }
    }

    /**
     * Float division, so a zero v2 gives NaN or infinity instead of throwing. Callers pass a
     * side's score and the total.
     */
    fun calculateRatio(v1: Long, v2: Long) = v1 / v2.toFloat()

    /**
     * Single callback for all events. buttonType picks the meaning and data carries the
     * linePlayerId, the line PK bean or the result type.
     */
    interface OnVieoLivePkListener {
        fun onButtonClick(buttonType: Int, data: Any?)
    }

    var onVieoLivePkListener: OnVieoLivePkListener? = null

    /**
     * With isStart true it shows the start banner, plays the start APNG and fills both anchors.
     * When that APNG ends, it calls itself with false, which hides the banner, clears the drawable
     * and moves the transition back to its start.
     */
    fun setIsStartPkAnimation(
        isStart: Boolean,
        mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean,
        anchorId: Long?
    ) {
        if (isStart) {
            mIncludeVideoLiveRoomPkLayoutBinding?.mlVideoLiveRoomPkStart?.visibility =
                View.VISIBLE
        } else {
            mIncludeVideoLiveRoomPkLayoutBinding?.mlVideoLiveRoomPkStart?.visibility =
                View.INVISIBLE
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkStartAnimation?.setImageDrawable(null)
            mIncludeVideoLiveRoomPkLayoutBinding?.mlVideoLiveRoomPkStart?.transitionToStart()
        }
        // The false path registers no callback, so the call made from the callback does not
        // repeat.
        if (isStart) {
            val loader =
                AssetStreamLoader(context, "apng/icon_video_live_pk_start.png")
            val animal = APNGDrawable(loader)
            mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkStartAnimation?.setImageDrawable(animal)
            // Whichever side matches the current user or the given anchor goes on the left: the
            // inviter if it matches, otherwise the invitee. If neither matches, the avatars and
            // names keep their earlier content.
            if (UserManager.userInfo.uid.toLong() == mVoiceLiveRoomDiyEvenMsgBean.content.inviteInfo?.userId || anchorId == mVoiceLiveRoomDiyEvenMsgBean.content.inviteInfo?.userId
            ) {
                Glide.with(context).load(mVoiceLiveRoomDiyEvenMsgBean.content.inviteInfo?.headUrl).circleCrop()
                    .into(mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkStartLeftAnchorAvatar!!)
                mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkStartLeftAnchorName?.text = mVoiceLiveRoomDiyEvenMsgBean.content.inviteInfo?.nickname
                Glide.with(context).load(mVoiceLiveRoomDiyEvenMsgBean.content.beInviteInfo?.headUrl).circleCrop()
                    .into(mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkStartRightAnchorAvatar!!)
                mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkStartRightAnchorName?.text =
                    mVoiceLiveRoomDiyEvenMsgBean.content.beInviteInfo?.nickname
            } else if (UserManager.userInfo.uid.toLong() == mVoiceLiveRoomDiyEvenMsgBean.content.beInviteInfo?.userId || anchorId == mVoiceLiveRoomDiyEvenMsgBean.content.beInviteInfo?.userId) {
                Glide.with(context).load(mVoiceLiveRoomDiyEvenMsgBean.content.beInviteInfo?.headUrl).circleCrop()
                    .into(mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkStartLeftAnchorAvatar!!)
                mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkStartLeftAnchorName?.text =
                    mVoiceLiveRoomDiyEvenMsgBean.content.beInviteInfo?.nickname
                Glide.with(context).load(mVoiceLiveRoomDiyEvenMsgBean.content.inviteInfo?.headUrl).circleCrop()
                    .into(mIncludeVideoLiveRoomPkLayoutBinding?.ivVideoLiveRoomPkStartRightAnchorAvatar!!)
                mIncludeVideoLiveRoomPkLayoutBinding?.tvVideoLiveRoomPkStartRightAnchorName?.text = mVoiceLiveRoomDiyEvenMsgBean.content.inviteInfo?.nickname
            }
            // Plays the banner's transition forward while the APNG runs; the false path calls
            // transitionToStart to undo it.
            mIncludeVideoLiveRoomPkLayoutBinding?.mlVideoLiveRoomPkStart?.transitionToEnd()
            animal.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(d: Drawable?) {
                    super.onAnimationEnd(d)
                    setIsStartPkAnimation(false, mVoiceLiveRoomDiyEvenMsgBean, anchorId)
                }
            })
        }
    }

    /**
     * Stores the listener used by onClick. playResultAnimation takes its own listener instead.
     */
    fun setOnVieoLivePkItemClick(onVieoLivePkListener: OnVieoLivePkListener) {
        this.onVieoLivePkListener = onVieoLivePkListener
    }
}
