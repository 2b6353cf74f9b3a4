/*
 * Loads a drawable from a file path, returning null when loading fails or the result is not a
 * bitmap.
 */
package com.fenvador.zhiboapp.voicelive.utils

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object FileToDrawbaleUtils {
    /**
     * 从文件路径加载出图片，统一处理异常
     */
    fun loadDrawableFromPath(path: String?): Drawable? {
        return try {
            // A null result from createFromPath fails this cast, so it also ends in the catch.
            BitmapDrawable.createFromPath(path) as BitmapDrawable
        } catch (e: Exception) {
            null
        }
    }
}
