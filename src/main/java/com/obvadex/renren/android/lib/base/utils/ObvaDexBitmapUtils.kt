/*
 * Inserts a new media store entry for the picture, then compresses the bitmap into the stream the
 * resolver opens for that entry. JvmOverloads gives Java callers forms without the trailing
 * defaults.
 */
package com.obvadex.renren.android.lib.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/**
 * Saves the bitmap as a JPEG in the device's picture album under fileName (relativePath is a
 * folder under Pictures, none when empty).
 *
 * @return the new picture's uri, or null when it could not be written
 */
@JvmOverloads
fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String? = null, quality: Int = 75): Uri? {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
    if (!relativePath.isNullOrEmpty()) {
        // For example, a relativePath of Room puts the picture in Pictures/Room.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + relativePath)
    }
    val resolver = context.contentResolver
    // A thrown insert and a null uri both end the function with null before anything is written.
    val uri = try {
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } ?: return null
    return try {
        // use closes the stream after compress, also when compress throws.
        resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, quality, it) }
        uri
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
