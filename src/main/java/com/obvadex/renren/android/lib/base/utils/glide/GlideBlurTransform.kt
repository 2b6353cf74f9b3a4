/*
 * Glide calls transform with the decoded bitmap. The blur works on the pixel array of a
 * quarter-size copy, and the result keeps that smaller size. updateDiskCacheKey, equals and
 * hashCode all key on radius and darken, so images blurred with different settings are cached
 * apart.
 */
package com.obvadex.renren.android.lib.base.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs the image (a box blur of the given radius, run twice, on a copy scaled down four times),
 * for room backgrounds; with darken, a translucent black layer goes over it so text on it stays
 * readable.
 */
class GlideBlurTransform(
    private val radius: Int,
    private val darken: Boolean,
    @Suppress("unused") private val context: Context
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Each side is divided by SCALE and kept at least 1. A 400x300 image becomes 100x75, and a
        // 3-pixel side becomes 1.
        val width = (toTransform.width / SCALE).coerceAtLeast(1)
        val height = (toTransform.height / SCALE).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        // The radius is scaled down too and held within 1..25. Radius 10 gives 2, and radius 3
        // gives 0, which is raised to 1.
        val r = (radius / SCALE).coerceIn(1, 25)
        // A horizontal pass then a vertical pass blurs in both directions. Running the pair twice
        // softens the hard box edges.
        repeat(2) {
            boxBlur(pixels, width, height, r, true)
            boxBlur(pixels, width, height, r, false)
        }
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        if (darken) {
            // Alpha 76 of 255, about 30% black, is drawn over the blurred pixels.
            Canvas(result).drawColor(Color.argb(76, 0, 0, 0))
        }
        // createScaledBitmap can return the input itself, and the bitmap handed in must not be
        // recycled here.
        if (small != toTransform) small.recycle()
        return result
    }

    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        // One routine serves both passes. A line is a row when horizontal and a column otherwise,
        // indexed into the row-major array.
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // Each line is copied first, so every average uses the values from before this pass rather
        // than ones already blurred.
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) {
                line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            }
            for (i in 0 until length) {
                var a = 0; var red = 0; var green = 0; var blue = 0
                // The window is clipped at the ends, and n counts only the pixels inside it, so
                // edges are not darkened. With r 2, i 0 averages pixels 0 to 2.
                val from = (i - r).coerceAtLeast(0)
                val to = (i + r).coerceAtMost(length - 1)
                for (k in from..to) {
                    val c = line[k]
                    a += Color.alpha(c); red += Color.red(c); green += Color.green(c); blue += Color.blue(c)
                }
                val n = to - from + 1
                pixels[if (horizontal) l * width + i else i * width + l] = Color.argb(a / n, red / n, green / n, blue / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // With radius 10 and darken on, the key text is GlideBlurTransform10true.
        messageDigest.update("GlideBlurTransform$radius$darken".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is GlideBlurTransform && other.radius == radius && other.darken == darken

    /**
     * Matches equals: radius 10 with darken gives 311.
     */
    override fun hashCode(): Int = 31 * radius + if (darken) 1 else 0

    private companion object {
        const val SCALE = 4
    }
}
