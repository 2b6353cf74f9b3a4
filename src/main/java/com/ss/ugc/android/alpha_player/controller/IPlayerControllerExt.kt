/*
 * Lets a caller hand the player controller a prepared Surface.
 */
package com.ss.ugc.android.alpha_player.controller

import android.view.Surface

/**
 * 扩展IPlayerController，可传入自定义Surface
 */
interface IPlayerControllerExt: IPlayerController {
    fun surfacePrepared(surface: Surface)
}
