/*
 * Helpers for the current activity's status bar: one reads the platform's status bar height
 * resource, and the other flips a single visibility flag on the window's decor view.
 * getStatusHeight and the three extra setters are aliases with identical behaviour, and a null
 * activity or window leaves everything unchanged.
 */
package com.meltavex.base.utils

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * Status bar height and the colour of its text and icons.
 */
object StatusBarUtil {

    @JvmStatic
    val instance: StatusBarUtil
        get() = this

    /**
     * @return the status bar's height in pixels, 0 when the system names none
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        if (context == null) {
            return 0
        }
        // getIdentifier returns 0 when the platform defines no such dimen, and the check below
        // turns that into a height of 0.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    @JvmStatic
    fun getStatusHeight(context: Context?): Int = getStatusBarHeight(context)

    /**
     * Draws the status bar's text and icons dark (for a light background) or light.
     */
    @JvmStatic
    fun setStatusBarMode(activity: Activity?, darkFont: Boolean) {
        val decorView = activity?.window?.decorView ?: return
        // Starts from the current flags so that only the light-status-bar bit changes; false
        // clears that bit by and-ing the flags with its inverse.
        var flags = decorView.systemUiVisibility
        flags = if (darkFont) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = flags
    }

    @JvmStatic
    fun setStatusBarTextColor(activity: Activity?, darkFont: Boolean) = setStatusBarMode(activity, darkFont)

    @JvmStatic
    fun setStatusBarStyle(activity: Activity?, darkFont: Boolean) = setStatusBarMode(activity, darkFont)

    @JvmStatic
    fun setStatusBarDarkFont(activity: Activity?, darkFont: Boolean) = setStatusBarMode(activity, darkFont)
}
