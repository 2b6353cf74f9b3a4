/*
 * Converts dp and sp to pixels with the system display metrics, and reads the screen width or
 * height from the default display. The many wrappers and extensions all route to these few
 * helpers.
 */
package com.meltavex.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

fun dpToPx(dp: Int): Int {
    // The result is truncated by toInt, not rounded. For example, 3 dp at density 2.625 gives
    // 7.875, which becomes 7 px.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * The width flag picks widthPixels over heightPixels. A null context or a missing window service
 * yields 0.
 */
internal fun getScreenPixels(context: Context?, width: Boolean): Int {
    if (context == null) {
        return 0
    }

    val wm = (context.getSystemService(Context.WINDOW_SERVICE) ?: return 0) as WindowManager
    val metrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(metrics)

    return if (width) metrics.widthPixels else metrics.heightPixels
}

fun dp2px(dp: Int): Int = dpToPx(dp)

@JvmName("dp2pxExt")
fun Int.dp2px(): Int = dpToPx(this)

fun dip2px(dp: Int): Int = dpToPx(dp)

fun dp2pxInt(dp: Int): Int = dpToPx(dp)

fun dp(dp: Int): Int = dpToPx(dp)

val Int.dp: Int
    get() = dpToPx(this)

@JvmName("dpExt")
fun Int.dp(): Int = dpToPx(this)

fun Int.toPx(): Int = dpToPx(this)

@JvmName("dpToPxExt")
fun Int.dpToPx(): Int = dpToPx(this)

fun Int.spToPx(): Int = (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()

fun getScreenSize(context: Context?, width: Boolean): Int = getScreenPixels(context, width)

fun getScreenWidth(context: Context?, width: Boolean): Int = getScreenPixels(context, width)

@JvmName("getScreenWidthExt")
fun Context.getScreenWidth(width: Boolean): Int = getScreenPixels(this, width)

/**
 * The width flag still decides which dimension is returned, so passing true gives the width.
 */
fun getScreenHeight(context: Context?, width: Boolean): Int = getScreenPixels(context, width)
