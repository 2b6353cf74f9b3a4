/*
 * Shows one sender's repeated-gift banner with avatar, names, gift icon, a count drawn as digit
 * images, and a star APNG on milestone counts. Control runs from startIn to the entry animation,
 * then to startCountDoubleAnimation, which pulses the count; when a pulse ends, the exit animation
 * plays, and its end sets mDoubleGiftBean back to null. addItem adds to the current bean's count
 * and restarts the pulse, so the exit only follows a pulse that runs to its end. The bean is
 * shared mutable state: addItem changes its sendCount and the milestone check writes its
 * bombDouble.
 */
package com.meltavex.ui.gift.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.meltavex.ui.R
import com.meltavex.ui.gift.bean.DoubleGiftBean
import kotlin.jvm.internal.Ref

@Keep
class DoubleGiftView : LinearLayout {

    /**
     * Container that runs the entry and exit animations; the exit listener compares its current
     * animation to decide whether to clear the bean.
     */
    private var clLiveRoomGiftRepeatedly: ConstraintLayout? = null
    private var vLiveRoomGiftRepeatedlyBg: View? = null
    private var ivLiveRoomGiftRepeatedlyAvatar: ImageView? = null
    private var clLiveRoomGiftRepeatedlyNameInfo: ConstraintLayout? = null
    private var tvLiveRoomGiftRepeatedlyName: TextView? = null
    private var tvLiveRoomGiftRepeatedlyGiftName: TextView? = null
    private var ivLiveRoomGiftRepeatedlyGift: ImageView? = null
    private var tvLiveRoomGiftRepeatedlyGiftCount: TextView? = null

    /**
     * Holds the star APNG; startCountDoubleAnimation shows it only on a pulse that reaches a new
     * milestone.
     */
    private var ivLiveRoomGiftRepeatedlyGiftApng: ImageView? = null
    private var apngDrawable: APNGDrawable? = null

    /**
     * Each animation is loaded once and reused by every start; listeners are swapped on these
     * objects rather than new animations being built.
     */
    private var animationIn: Animation? = null
    private var animationOut: Animation? = null
    private var animationGiftScale: Animation? = null

    /**
     * Bean currently on screen; null means the view is idle. startIn sets it and the exit
     * animation's end clears it.
     */
    var mDoubleGiftBean: DoubleGiftBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * The layout is inflated first so that initView's findViewById calls find the children;
     * initAnimation then loads the animations.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        View.inflate(context, R.layout.double_gift_view, this)
        initView()
        initAnimation(context)
    }

    /**
     * Maps one character of the count text to its "_up" image, used when the count is above 66.
     * 'x' has its own glyph, and any other non-digit falls back to the 00 image, so a '-' from a
     * negative count shows as zero.
     */
    private fun getSecondNumImgList(count: Char): Drawable? {
        var imgList: Drawable? = null
        when (count) {
            'x' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_x_up)
            '0' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_00_up)
            '1' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_01_up)
            '2' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_02_up)
            '3' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_03_up)
            '4' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_04_up)
            '5' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_05_up)
            '6' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_06_up)
            '7' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_07_up)
            '8' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_08_up)
            '9' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_09_up)
            else -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_00_up)
        }
        return imgList
    }

    /**
     * Same mapping as getSecondNumImgList but to the "_less" images, used when the count is 66 or
     * less.
     */
    private fun getFirstNumImgList(count: Char): Drawable? {
        var imgList: Drawable? = null
        when (count) {
            'x' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_x_less)
            '0' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_00_less)
            '1' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_01_less)
            '2' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_02_less)
            '3' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_03_less)
            '4' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_04_less)
            '5' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_05_less)
            '6' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_06_less)
            '7' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_07_less)
            '8' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_08_less)
            '9' -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_09_less)
            else -> imgList = ContextCompat.getDrawable(context, R.drawable.icon_voice_live_room_double_00_less)

        }
        return imgList
    }

    private fun initAnimation(context: Context) {
        animationIn = AnimationUtils.loadAnimation(context, R.anim.double_gift_show_item_in)
        animationOut = AnimationUtils.loadAnimation(context, R.anim.double_gift_show_item_dismiss)
        animationGiftScale = AnimationUtils.loadAnimation(context, R.anim.double_gift_show_gift_anim)
        // fillAfter keeps the last frame of entry and exit after they end, so the banner stays
        // where the animation left it instead of snapping back.
        animationIn?.setFillAfter(true)
        animationOut?.setFillAfter(true)
        animationOut?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Clearing the bean after the exit animation marks this view as free for the next
                // sender; an exit cleared by a new bump is no longer the container's animation.
                if (animation === clLiveRoomGiftRepeatedly?.animation) mDoubleGiftBean = null
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    /**
     * Binds the bean to the children and rebuilds the count as "x" plus sendCount, covering each
     * character with an ImageSpan. For example, a sendCount of 120 gives "x120" with spans at
     * [0,1), [1,2), [2,3) and [3,4), all taken from the _up set because 120 > 66.
     */
    private fun initData2View() {
        if (mDoubleGiftBean == null) return
        // The !! needs both image views present in the layout; Glide loads asynchronously and
        // crops the image to a circle.
        Glide.with(context).asDrawable().load(mDoubleGiftBean?.sendAvatar).circleCrop().into(ivLiveRoomGiftRepeatedlyAvatar!!)
        tvLiveRoomGiftRepeatedlyName?.setText(mDoubleGiftBean?.sendName.toString())
        tvLiveRoomGiftRepeatedlyGiftName?.setText(mDoubleGiftBean?.giftName.toString())
        Glide.with(context).asDrawable().load(mDoubleGiftBean?.giftIcon).circleCrop().into(ivLiveRoomGiftRepeatedlyGift!!)
        val sStringBuilder = "x" + mDoubleGiftBean?.sendCount
        val spannableString = SpannableString(sStringBuilder)
        val sStringBuilderArr = sStringBuilder.toCharArray()
        var index = 0
        if (mDoubleGiftBean != null) {
            // The digit set switches above 66, while the star check in startCountDoubleAnimation
            // uses >= 66. A count of exactly 66 therefore shows _less digits but still triggers
            // the star.
            if (mDoubleGiftBean!!.sendCount > 66) {
                for (char in sStringBuilderArr) {

                    val drawable = getSecondNumImgList(char)
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val span = drawable?.let { ImageSpan(it) }
                    spannableString.setSpan(span, index, index + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE) //用span显示数字图片
                    // One span per character: index equals the character's position, since the
                    // text holds only single-character digits, 'x' and possibly a sign.
                    index += 1
                }
            } else {
                for (char in sStringBuilderArr) {

                    val drawable = getFirstNumImgList(char)
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val span = drawable?.let { ImageSpan(it) }
                    spannableString.setSpan(span, index, index + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE) //用span显示数字图片
                    index += 1
                }
            }
        }

        tvLiveRoomGiftRepeatedlyGiftCount?.setText(spannableString)
    }

    private fun initView() {
        clLiveRoomGiftRepeatedly = findViewById(R.id.cl_live_room_gift_repeatedly)
        vLiveRoomGiftRepeatedlyBg = findViewById(R.id.v_live_room_gift_repeatedly_bg)
        ivLiveRoomGiftRepeatedlyAvatar = findViewById(R.id.iv_live_room_gift_repeatedly_avatar)
        clLiveRoomGiftRepeatedlyNameInfo = findViewById(R.id.cl_live_room_gift_repeatedly_name_info)
        tvLiveRoomGiftRepeatedlyName = findViewById(R.id.tv_live_room_gift_repeatedly_name)
        tvLiveRoomGiftRepeatedlyGiftName = findViewById(R.id.tv_live_room_gift_repeatedly_gift_name)
        ivLiveRoomGiftRepeatedlyGift = findViewById(R.id.iv_live_room_gift_repeatedly_gift)
        tvLiveRoomGiftRepeatedlyGiftCount = findViewById(R.id.tv_live_room_gift_repeatedly_gift_count)
        ivLiveRoomGiftRepeatedlyGiftApng = findViewById(R.id.iv_live_room_gift_repeatedly_gift_apng)
        // The APNG drawable is built once from the asset and attached here; later code only
        // toggles the view's visibility.
        val loader = AssetStreamLoader(context, "apng/doublegiftstar.png")
        apngDrawable = com.github.penfeizhou.animation.apng.APNGDrawable(loader)
        ivLiveRoomGiftRepeatedlyGiftApng?.setImageDrawable(apngDrawable)
    }

    internal fun startCountDoubleAnimation() {
        // Clearing the container's animation stops a running entry or exit and removes its
        // fillAfter transform, so a bump arriving mid-exit puts the banner back at its laid-out
        // position.
        clLiveRoomGiftRepeatedly?.clearAnimation()
        animationGiftScale?.setAnimationListener(null)
        // Restarting the same Animation object on the count text resets the pulse. Its listener
        // was nulled beforehand and is reattached below.
        tvLiveRoomGiftRepeatedlyGiftCount?.startAnimation(animationGiftScale)
        animationGiftScale?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // Only a pulse that finishes starts the exit; a bump that restarts the pulse first
            // holds the exit back.
            override fun onAnimationEnd(animation: Animation?) {
                startViewOutAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        if (mDoubleGiftBean != null) {
            // For example, a count jumping from 60 to 700 sets "666bomb" and skips 66, 233 and
            // 520. A later bump to 710 finds "666bomb" already set, so the star is hidden, and
            // reaching 888 shows it again.
            var playApng = false
            // only the highest reached threshold is checked; each one plays the star animation once
            if (mDoubleGiftBean!!.sendCount >= 1314) {
                if (mDoubleGiftBean!!.bombDouble != "1314bomb") {
                    playApng = true
                    mDoubleGiftBean!!.bombDouble = "1314bomb"
                }
            } else if (mDoubleGiftBean!!.sendCount >= 888) {
                if (mDoubleGiftBean!!.bombDouble != "888bomb") {
                    playApng = true
                    mDoubleGiftBean!!.bombDouble = "888bomb"
                }
            } else if (mDoubleGiftBean!!.sendCount >= 666) {
                if (mDoubleGiftBean!!.bombDouble != "666bomb") {
                    playApng = true
                    mDoubleGiftBean!!.bombDouble = "666bomb"
                }
            } else if (mDoubleGiftBean!!.sendCount >= 520) {
                if (mDoubleGiftBean!!.bombDouble != "520bomb") {
                    playApng = true
                    mDoubleGiftBean!!.bombDouble = "520bomb"
                }
            } else if (mDoubleGiftBean!!.sendCount >= 233) {
                if (mDoubleGiftBean!!.bombDouble != "233bomb") {
                    playApng = true
                    mDoubleGiftBean!!.bombDouble = "233bomb"
                }
            } else if (mDoubleGiftBean!!.sendCount >= 66) {
                if (mDoubleGiftBean!!.bombDouble != "66bomb") {
                    playApng = true
                    mDoubleGiftBean!!.bombDouble = "66bomb"
                }
            }
            // On every pulse that doesn't reach a new milestone, the star view is hidden.
            ivLiveRoomGiftRepeatedlyGiftApng?.visibility = if (playApng) View.VISIBLE else View.GONE
        }
    }

    private fun startViewOutAnimation() {
        clLiveRoomGiftRepeatedly?.startAnimation(animationOut)
    }

    /**
     * Needs a bean already set by startIn; with none, the !! throws a NullPointerException. Only
     * the incoming sendCount is used, so showing 10 and adding 5 gives 15. The pulse restarts
     * before the digits are redrawn.
     */
    fun addItem(doubleGiftBean: DoubleGiftBean) {
        mDoubleGiftBean?.sendCount = mDoubleGiftBean?.sendCount!! + doubleGiftBean.sendCount
        startCountDoubleAnimation()
        initData2View()
    }

    /**
     * Replaces the bean outright and replays the entry from its start; the count pulse begins only
     * when the entry ends.
     */
    fun startIn(doubleGiftBean: DoubleGiftBean) {
        mDoubleGiftBean = doubleGiftBean
        clLiveRoomGiftRepeatedly?.clearAnimation()
        animationIn?.setAnimationListener(null)
        // The listener is attached after startAnimation, which takes effect because the animation
        // only begins on the next drawn frame.
        clLiveRoomGiftRepeatedly?.startAnimation(animationIn)
        // Holds the time of the first delivered entry end, with 0 meaning none yet. Each startIn
        // call makes a fresh one, so every entry's listener keeps its own.
        val ref = Ref.LongRef()
        animationIn?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

                // For example, a first end at t=1000 records 1000 and pulses. Another end at 1020
                // falls within 30 ms and is ignored. One at 1050 pulses again, because the
                // recorded time is never updated.
                if (ref.element == 0L) {
                    ref.element = System.currentTimeMillis();
                } else {
                    if (System.currentTimeMillis() - ref.element < 30) {
                        return
                    }
                }
                startCountDoubleAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        // Binding happens before the next frame is drawn, so the entry's first visible frame
        // already shows this bean.
        initData2View()
    }
}
