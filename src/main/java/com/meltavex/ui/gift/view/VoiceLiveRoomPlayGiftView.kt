/*
 * Plays gift videos with transparency through an alpha-player controller inside this FrameLayout.
 * The constructor adds a full-size RelativeLayout container. initPlayerController builds a
 * GL-surface Configuration, wraps an ExoPlayerImpl, gets a controller, sets its action and
 * monitor, and attaches the container. startVideoGift hands a DataSource to that controller, and
 * releasePlayerController detaches and releases it. mExoPlayerImplListener must be set before
 * initPlayerController, because it is copied into the player only then.
 */
package com.meltavex.ui.gift.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.IPlayerController
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource

@Keep
class VoiceLiveRoomPlayGiftView : FrameLayout {
    /**
     * Created with the view's own context, so it exists before any controller. It is nulled by
     * releasePlayerController.
     */
    private var mVideoContainer: RelativeLayout? = RelativeLayout(context)
    private var mPlayerController: IPlayerController? = null
    /**
     * Assigning this after initPlayerController does not reach the player already built.
     */
    var mExoPlayerImplListener : ExoPlayerImpl.ExoPlayerImplListener? = null

    constructor(context: Context): this(context, null) {

    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        val cParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(mVideoContainer, cParams)
    }

    /**
     * Does nothing unless both the container and the controller are non-null.
     */
    private fun attachView() {
        mVideoContainer?.run {
            mPlayerController?.attachAlphaView(this)
        }
    }

    fun initPlayerController(context: Context, owner: LifecycleOwner, playerAction: IPlayerAction, monitor: IMonitor) {
        val configuration: Configuration =
                Configuration(
                    context,
                    owner
                )
        configuration.setAlphaVideoViewType(
            AlphaVideoViewType.GL_SURFACE_VIEW
        )
        val player = ExoPlayerImpl(context).apply {
            mExoPlayerImplListener = this@VoiceLiveRoomPlayGiftView.mExoPlayerImplListener
        }

        mPlayerController = PlayerController.get(configuration, player)
        mPlayerController?.run {
            setPlayerAction(playerAction)
            setMonitor(monitor)
        }
        attachView()
    }

    fun releasePlayerController() {

        // Guarded by the controller: if it is null, the container stays attached and is not
        // nulled. Otherwise the container is passed to detachAlphaView and then dropped, so a later
        // initPlayerController no longer reaches attachView.
        mPlayerController?.run {
            mVideoContainer?.apply {
                detachAlphaView(this)
                mVideoContainer = null
            }
            release()
        }
    }

    fun startVideoGift(filePath: String, fileName: String) {
        // Only an empty directory path is rejected here; fileName is not checked.
        if (TextUtils.isEmpty(filePath)) return
        // The same file name and value 2 go to both portrait and landscape, so device orientation
        // does not change which file plays.
        var giftData =
                DataSource().setBaseDir(filePath).setPortraitPath(fileName, 2).setLandscapePath(fileName, 2)
        // The controller receives the source only when isValid() on it returns true.
        if (giftData.isValid()) {
            // If initPlayerController has not run yet, the controller is null and the gift is
            // silently skipped.
            mPlayerController?.start(giftData)
        }
    }
}
