package com.ss.ugc.android.alpha_player.controller

import android.view.View
import android.view.ViewGroup

import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.DataSource

/**
 * The getPlayerType value is what IMonitor receives as playType.
 */
interface IPlayerController {
    /**
     * get player type.
     */
    fun getPlayerType(): String

    /**
     * set data source for current playing video.
     * @param dataSource video source.
     */
    fun start(dataSource: DataSource)

    fun attachAlphaView(parentView: ViewGroup)

    fun detachAlphaView(parentView: ViewGroup)

    /**
     * set player action callback.
     * @param playerAction [IPlayerAction]
     */
    fun setPlayerAction(playerAction: IPlayerAction)

    /**
     * set play result monitor.
     * @param monitor [IMonitor]
     */
    fun setMonitor(monitor: IMonitor)

    /**
     * resume play.
     */
    fun resume()

    /**
     * pause current playing.
     */
    fun pause()

    /**
     * reset playing status.
     */
    fun reset()

    /**
     * stop play.
     */
    fun stop()

    /**
     * release all.
     */
    fun release()

    /**
     * Get render view.
     */
    fun getView(): View

    /**
     * set visibility of the view.
     */
    fun setVisibility(visibility: Int)
}
