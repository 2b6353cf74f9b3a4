/*
 * Watches the root view's layout to detect the soft keyboard, then slides the given views up above
 * it or back to zero. addKeyboardListener installs a global layout listener. It measures the gap
 * between the root's height and the visible window frame and compares it with a fifth of a screen
 * measure. The keyboardShowing flag makes the animations and listener callbacks fire only when the
 * state changes. setListener must be called before the keyboard first appears.
 */
package com.fenvador.zhiboapp.voicelive.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.fenvador.zhiboapp.voicelive.activitys.GameBoardVoiceLiveRoomActivity

class KeyBoardAddViewUtils {
    private var rootView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /*
    重要，移除软键盘高度改变的监听
     */
    fun removeLayoutListener() {
        // Both fields are set only by addKeyboardListener, so this does nothing before that has
        // run.
        if (layoutListener != null && rootView != null) {
            rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Reading this before setListener throws on the first show or hide transition.
     */
    private lateinit var listener: ShowHideKeyboardListener
    private var keyboardShowing = false//软键盘是否显示着

    fun isKeyboardShowing(): Boolean {
        return keyboardShowing
    }

    /**
     * mHeight and mPlayBackHeight are dp values passed through dpToPx. The first is added to how
     * far view and floatview move; the second is subtracted from the measured keyboard height.
     */
    fun addKeyboardListener(
        context: Activity,
        root: View,
        floatview: View,
        bottomView: View,
        view: View?,
        mHeight: Int,
        mPlayBackHeight: Int
    ) {
        // 监听软键盘
        rootView = root
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The listener takes itself off the observer while it runs and adds itself back at the
            // end.
            removeLayoutListener()
            var keyboardHeight: Int
            var isKeyboardShowing = false //是否显示软键盘
            val r = Rect()
            //获取窗口的可见区域
            context.window.decorView.getWindowVisibleDisplayFrame(r)
            // Example: root height 2340, visible bottom 1400 and mPlayBackHeight 0 give 940. This
            // counts as a keyboard when it exceeds getScreenPixels(context, false) / 5, for
            // example 468 when that returns 2340.
            keyboardHeight =
                root.height - r.bottom - com.meltavex.util.dpToPx(mPlayBackHeight)
            isKeyboardShowing =
                keyboardHeight > com.meltavex.util.getScreenPixels(context, false) / 5
            if (isKeyboardShowing) {
                // A raised keyboard is acted on only in these activities and only while their
                // static flag is set; otherwise nothing moves and keyboardShowing stays false.
                if ((context is BaseVoiceLiveRoomActivity<*> && BaseVoiceLiveRoomActivity.getClickComment())
                    || (context is VideoLiveActivity && VideoLiveActivity.isRunning())
                    || (context is GameBoardVoiceLiveRoomActivity && GameBoardVoiceLiveRoomActivity.speakEnabled)
                ) {
                    if (!keyboardShowing) {
                        keyboardShowing = true
                        listener.onKeyboardShow()
                        //键盘弹起，动画弹起
                        L.d("键盘打开", keyboardHeight.toString())
                        // view and floatview rise by the keyboard height plus mHeight in pixels,
                        // for example -(100 + 940) = -1040, while bottomView rises by the keyboard
                        // height alone.
                        val translationY =
                            -(com.meltavex.util.dpToPx(mHeight) + keyboardHeight.toFloat())
                        view?.animate()
                            ?.translationY(translationY)
                            ?.setDuration(120)
                            ?.start()
                        floatview
                            .animate().translationY(translationY).setDuration(120).start()

                        bottomView?.animate()?.translationY(-keyboardHeight.toFloat())?.setDuration(120)
                            ?.start()
                    }
                }
            } else {//键盘收起
                // Hiding has no activity check: any drop below the threshold after a show resets
                // all three views to 0.
                if (keyboardShowing) {
                    keyboardShowing = false
                    L.d("键盘关闭", keyboardHeight.toString())
                    listener.onKeyboardHide()
                    view?.animate()
                        ?.translationY(0f)
                        ?.start()
                    floatview
                        .animate().translationY(0f).start()

                    bottomView?.animate()?.translationY(0f)?.start()
                }
            }
            //重新注册监听
            root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Overrides the flag, which changes whether the next layout pass counts as a transition. For
     * example, setting false while the keyboard is up makes the next pass animate the views again.
     */
    fun setKeyboardShowing(keyboardShowing: Boolean) {
        this.keyboardShowing = keyboardShowing
    }

    fun setListener(
        showHideKeyboardListener: ShowHideKeyboardListener
    ) {
        listener = showHideKeyboardListener
    }

    interface ShowHideKeyboardListener {
        fun onKeyboardShow()
        fun onKeyboardHide()
    }
}
