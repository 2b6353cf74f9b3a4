/*
 * Plays a one-shot room-entry banner: each call to showApproachAnimal replaces the current row
 * with a freshly inflated one holding the avatar and entry text. The row slides in from the right
 * edge, may scroll its text, gets a light sweep chosen by identity type, then slides off to the
 * left and is removed. Control runs through chained animation callbacks. When the slide-in ends,
 * the text view decides whether to scroll. If it scrolls, the exit waits for its marquee-end
 * callback; otherwise the exit starts at once with a 2-second offset. The shown row lives in
 * approachView, and the text width is passed through
 * VoiceLiveRoomAppRoachSpanUtils.totalSpanWidth, which is zeroed before the text is built.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomAppRoachSpanUtils
import com.meltavex.util.dp2px
import com.meltavex.util.getScreenWidth

/**
 * Host container for entry banners; callers learn a banner is finished through
 * OnApproachViewAnimalEndListener, which fires after the row is removed.
 */
@Keep
class VoiceLiveRoomApproachView @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    // View.inflate with this as root attaches the layout and returns the root, so this holds the
    // view itself.
    var view :View? =null
    // Parent that each banner row is added to and removed from; cleared at the start of every
    // showApproachAnimal call.
    internal var llVoiceLiveRoomApproach: LinearLayout ?=null
    init{
        view = View.inflate(context, R.layout.volice_live_room_approach_view, this)
        llVoiceLiveRoomApproach = view!!.findViewById(R.id.ll_voice_live_room_approach_view)
    }


    // Called once per banner, after the exit slide ends and the row has been taken out of the
    // container.
    interface OnApproachViewAnimalEndListener{
        fun onApproachAnimalEnd()
    }

    var onApproachViewAnimalEndListener: OnApproachViewAnimalEndListener ?=null

    fun setOnApproachViewAnimalEnd(onApproachViewAnimalEndListener: OnApproachViewAnimalEndListener){
        this.onApproachViewAnimalEndListener = onApproachViewAnimalEndListener
    }

    @SuppressLint("InflateParams")
    fun showApproachAnimal(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        llVoiceLiveRoomApproach?.removeAllViews()

        val inflater =  LayoutInflater.from(context)
        // Inflated with a null parent, so the row root's XML layout_* params are dropped and
        // addView gives it default LinearLayout params; hence the InflateParams suppression.
        approachView = inflater.inflate(R.layout.voice_live_room_approach,null)

        val tvLlVoiceLiveRoomApproachHorse: VoiceLiveRoomApproachHorseView = approachView!!.findViewById(R.id.tv_ll_voice_live_room_approach)
        val ivLlVoiceLiveRoomApproach: ImageView = approachView!!.findViewById(R.id.iv_ll_voice_live_room_approach)
        val ivVoiceLiveRoomApproachLight: ImageView = approachView!!.findViewById(R.id.iv_voice_live_room_approach_light)
        val ivVoiceLiveRoomApproachStarsRight: LottieAnimationView = approachView!!.findViewById(R.id.iv_voice_live_room_approach_stars_right)
        val ivVoiceLiveRoomApproachStarsLeft: LottieAnimationView = approachView!!.findViewById(R.id.iv_voice_live_room_approach_stars_left)
        llVoiceLiveRoomApproach?.addView(approachView)

        // Star animations appear only for identity type 2; any other value, or a null
        // userIdentify, hides them.
        if(mVoiceLiveRoomDiyEvenMsgBean.content.userIdentify?.showIdentifyType == 2){
            ivVoiceLiveRoomApproachStarsRight.visibility = View.VISIBLE
            ivVoiceLiveRoomApproachStarsLeft.visibility = View.VISIBLE
        }else{
            ivVoiceLiveRoomApproachStarsRight.visibility = View.GONE
            ivVoiceLiveRoomApproachStarsLeft.visibility = View.GONE
        }

        Glide.with(context).load(mVoiceLiveRoomDiyEvenMsgBean.content.userInfo?.headUrl).circleCrop().into(ivLlVoiceLiveRoomApproach)

        // totalSpanWidth is shared state on the utils object, so it is zeroed before the new text
        // is applied and read back when the slide-in ends.
        VoiceLiveRoomAppRoachSpanUtils.totalSpanWidth = 0
        VoiceLiveRoomAppRoachSpanUtils.applyRoomEnterText(context,tvLlVoiceLiveRoomApproachHorse,mVoiceLiveRoomDiyEvenMsgBean)

        // Start x of the slide-in, e.g. a screen width of 1080 makes the row enter from x=1080 and
        // stop at dp2px(10).
        val finAnim = getScreenWidth(context,true).toFloat()

        // Registered before any animation runs, so the exit is ready when the scrolling text
        // reports its end.
        tvLlVoiceLiveRoomApproachHorse.setOnMarqueEnd(object : VoiceLiveRoomApproachHorseView.MarqueEndListener{
            override fun onMarqueeEnd() {
                // Moves the row from dp2px(10) to minus (dp2px(10) + text width); e.g. 30 and 500
                // give 30 to -530, carrying the whole text past the left edge.
                val mHiddenAction = TranslateAnimation(dp2px(10).toFloat(),-(dp2px(10) + tvLlVoiceLiveRoomApproachHorse.textMeasuredWidth).toFloat(),0f, 0f)
                //解释一下：后面两个0f表示平移不改变y坐标
                mHiddenAction.duration = 1000
                approachView?.animation = mHiddenAction
                // fillAfter keeps the row at its end position instead of snapping back before it
                // is removed.
                mHiddenAction.fillAfter = true
                // The row rests for 2000 ms after the marquee ends before the 1000 ms exit runs.
                mHiddenAction.startOffset = 2000
                mHiddenAction.setAnimationListener(object :Animation.AnimationListener{
                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Removes the row first and then notifies the listener, so the listener
                        // sees an empty container.
                        llVoiceLiveRoomApproach?.removeView(approachView)
                        onApproachViewAnimalEndListener?.onApproachAnimalEnd()

                    }

                    override fun onAnimationStart(animation: Animation?) {

                    }

                })
                mHiddenAction.start()
            }
        })
        val showSetOut = TranslateAnimation(finAnim, dp2px(10).toFloat(), 0f, 0f)
        showSetOut.duration = 1000
        approachView?.animation = showSetOut
        // Keeps the row parked at dp2px(10) after the slide-in, until the exit animation takes
        // over.
        showSetOut.fillAfter = true
        showSetOut.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Passes the accumulated text width to the text view; its answer picks either the
                // scroll-then-exit path or the direct exit below.
                tvLlVoiceLiveRoomApproachHorse.isStartMarque(VoiceLiveRoomAppRoachSpanUtils.totalSpanWidth, object :VoiceLiveRoomApproachHorseView.CanStartMarqueListener{
                    override fun onCanStart(isCanStart: Boolean) {
                        if(isCanStart){
                            //开启跑马灯
                            L.e("XXX","跑马灯开启")
                            ivVoiceLiveRoomApproachLight.visibility = View.GONE
                            // The light starts 500 ms after the slide-in: once for type 1, twice
                            // for type 2, and not at all for other types.
                            if(mVoiceLiveRoomDiyEvenMsgBean.content.userIdentify?.showIdentifyType == 1) {
                                approachView?.postDelayed({
                                    //1播放一次
                                    playLightOnce(ivVoiceLiveRoomApproachLight, tvLlVoiceLiveRoomApproachHorse)
                                }, 500)
                            }else if (mVoiceLiveRoomDiyEvenMsgBean.content.userIdentify?.showIdentifyType == 2){
                                approachView?.postDelayed({
                                    //播放2次
                                    playLightTwice(ivVoiceLiveRoomApproachLight, tvLlVoiceLiveRoomApproachHorse)
                                }, 500)
                            }
                        }else{
                            // The light sweep runs during the exit's 2000 ms start offset: 500 ms
                            // delay plus at most 1200 ms for two sweeps ends by 1700 ms, before
                            // the row moves.
                            approachView?.postDelayed({
                                //2 同样闪烁
                                playLightByIdentify(mVoiceLiveRoomDiyEvenMsgBean, ivVoiceLiveRoomApproachLight, tvLlVoiceLiveRoomApproachHorse)
                            }, 500)
                            if(mVoiceLiveRoomDiyEvenMsgBean.content.userIdentify?.showIdentifyType == 1 && mVoiceLiveRoomDiyEvenMsgBean.content.userIdentify?.showIdentifyType == 2) {

                            }else{
                                ivVoiceLiveRoomApproachLight.visibility = View.GONE
                            }
                            val mMarqueeAction = TranslateAnimation(dp2px(10).toFloat(),-(dp2px(10) + tvLlVoiceLiveRoomApproachHorse.textMeasuredWidth).toFloat(),0f, 0f)
                            //解释一下：后面两个0f表示平移不改变y坐标
                            mMarqueeAction.duration = 1000
                            approachView?.animation = mMarqueeAction
                            mMarqueeAction.fillAfter = true
                            mMarqueeAction.startOffset = 2000
                            mMarqueeAction.setAnimationListener(object :Animation.AnimationListener{
                                override fun onAnimationRepeat(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    llVoiceLiveRoomApproach?.removeView(approachView)
                                    onApproachViewAnimalEndListener?.onApproachAnimalEnd()

                                }

                                override fun onAnimationStart(animation: Animation?) {

                                }

                            })
                            // startNow begins timing immediately, so the startOffset counts from
                            // the moment the slide-in ends.
                            mMarqueeAction.startNow()
                        }
                    }
                })
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })

        showSetOut.startNow()
    }

    /**
     * 播放2次
     */
    private fun playLightTwice(ivVoiceLiveRoomApproachLight: ImageView, tvLlVoiceLiveRoomApproachHorse: VoiceLiveRoomApproachHorseView) {
        // repeat=1 gives two 600 ms sweeps, 1200 ms in all.
        showLightAnimal(ivVoiceLiveRoomApproachLight,1,tvLlVoiceLiveRoomApproachHorse)
    }

    /**
     * 播放一次
     */
    private fun playLightOnce(ivVoiceLiveRoomApproachLight: ImageView, tvLlVoiceLiveRoomApproachHorse: VoiceLiveRoomApproachHorseView) {
        // repeat=0 gives a single 600 ms sweep.
        showLightAnimal(ivVoiceLiveRoomApproachLight,0,tvLlVoiceLiveRoomApproachHorse)
    }

    // Same type mapping as the scroll path; a null userIdentify or any other value falls to the
    // branch that hides the light.
    private fun playLightByIdentify(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean, ivVoiceLiveRoomApproachLight: ImageView, tvLlVoiceLiveRoomApproachHorse: VoiceLiveRoomApproachHorseView) {
        val identityType = mVoiceLiveRoomDiyEvenMsgBean.content.userIdentify?.showIdentifyType

        when(identityType){
            1 -> {
                playLightOnce(ivVoiceLiveRoomApproachLight, tvLlVoiceLiveRoomApproachHorse)
            }
            2 -> {
                playLightTwice(ivVoiceLiveRoomApproachLight, tvLlVoiceLiveRoomApproachHorse)
            }
            else -> {
                ivVoiceLiveRoomApproachLight.visibility = View.GONE
            }
        }
    }
    // Holds the row from the latest showApproachAnimal call; the animation callbacks read this
    // field when they run.
    var approachView: View ?=null

    fun showLightAnimal(view: ImageView, repeat: Int, tv_approach: TextView) {
        view.visibility = View.VISIBLE
        // Sweeps across the text view's width minus dp2px(32); e.g. a width of 300 and dp2px(32)
        // of 96 moves the light from 0 to 204.
        val animator1 = ObjectAnimator.ofFloat(view, "translationX", 0f, (tv_approach.measuredWidth.toFloat()-dp2px(32)))
        L.d("XXX","闪光动画 = "+(tv_approach.measuredWidth.toFloat()))
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1.0f,0.5f)
        val animSet = AnimatorSet()
        animSet.play(animator1).with(alphaAnimator)
        // The set's duration overrides both children's, so each sweep and its fade last 600 ms
        // together.
        animSet.duration = 600
        // repeatCount counts extra runs after the first, so 0 plays once and 1 plays twice.
        animator1.repeatCount = repeat
        alphaAnimator.repeatCount = repeat
        animSet.addListener(object :Animator.AnimatorListener{
            override fun onAnimationRepeat(animator: Animator?) {
            }

            override fun onAnimationEnd(animator: Animator?) {
                // INVISIBLE, not GONE, keeps the light's layout space after the sweep.
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animator: Animator?) {
            }

            override fun onAnimationStart(animator: Animator?) {
            }
        })
        animSet.start()
    }
}
