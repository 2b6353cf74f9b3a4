/*
 * Glide transformation that crops an image into a circle surrounded by a solid ring of
 * borderColor. The image is scaled to cover the inner circle and centered. It is drawn with SRC_IN
 * onto an inner circle of borderColor, so only the part inside that circle survives. A full-size
 * circle drawn with DST_OVER then fills the ring behind it.
 */
package com.obvadex.renren.android.lib.base.utils.glide

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class GlideCircleWithBorderTransform(
    private val borderWidth: Int,
    val borderColor: Int
) :
    BitmapTransformation() {
    /**
     * Multiplies the border width by the system display density to get pixels, e.g. 2 at density 3
     * gives 6.
     */
    private var mBorderWidth: Float = borderWidth * Resources.getSystem().displayMetrics.density
    override fun transform(
        pool: BitmapPool,
        source: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        var size = Math.min(outWidth, outHeight).toFloat()
        val r = size / 2f
        val width = source.width.toFloat()
        val height = source.height.toFloat()
        val widthScale = (size - mBorderWidth * 2) / width
        val heightScale = (size - mBorderWidth * 2) / height
        // The larger scale makes the image cover the inner square. E.g. with size 100, border 5
        // and a 200x100 source, the scales are 0.45 and 0.9. The 0.9 scale gives 180x90, left -40
        // and top 5.
        val finalScale = Math.max(widthScale, heightScale)
        val showWidth = width * finalScale
        val showHeight = height * finalScale
        val left = (size - showWidth) / 2
        val top = (size - showHeight) / 2
        val bg = pool.get(
            size.toInt(),
            size.toInt(), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bg)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
        paint.color = borderColor
        val bgRect = RectF(left, top, showWidth + left, showHeight + top)
        canvas.drawCircle(r, r, r - mBorderWidth, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source, null, bgRect, paint)
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.FILL
        borderPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
        canvas.drawCircle(r, r, r, borderPaint)
        return bg
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
