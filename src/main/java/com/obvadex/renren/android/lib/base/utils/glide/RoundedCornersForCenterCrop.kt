/*
 * Glide transformation that center-crops a bitmap to the requested size, then rounds its corners
 * by roundingRadius. equals, hashCode and the disk cache key depend only on the class ID and the
 * radius. This lets Glide treat instances with the same radius as the same transformation and
 * reuse cached results.
 */
package com.obvadex.renren.android.lib.base.utils.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.security.MessageDigest

class RoundedCornersForCenterCrop(roundingRadius: Int) : BitmapTransformation() {
    private val ID = "com.obvadex.renren.android.lib.base.utils.glide.RoundedCornersForCenterCrop"
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    var roundingRadius = 0


    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersForCenterCrop && roundingRadius == other.roundingRadius
    }

    override fun hashCode(): Int {
        return Util.hashCode(ID.hashCode(), Util.hashCode(roundingRadius))
    }


    init {
        this.roundingRadius = roundingRadius
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        val centerCrop =
            TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(
            pool, centerCrop,
            roundingRadius
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        val radiusData =
            ByteBuffer.allocate(4).putInt(roundingRadius).array()
        messageDigest.update(radiusData)
    }
}
