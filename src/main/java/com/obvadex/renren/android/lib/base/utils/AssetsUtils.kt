/*
 * Reads a whole text file from the app's assets into one string.
 */
package com.obvadex.renren.android.lib.base.utils

import android.content.Context
import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 获取assets中的json
 */
object AssetsUtils {

    fun getJsonString(context: Context?, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager: AssetManager? = context?.assets
            // With a null context the stream is null, so the reader constructor throws and the
            // catch below leaves the result empty.
            val bufferedReader = BufferedReader(
                InputStreamReader(
                    assetManager?.open(
                        fileName
                    )
                )
            )
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // readLine strips line breaks, so the lines are joined with nothing between them.
                stringBuilder.append(line)
            }
        } catch (e: Exception) {
            // Any failure, such as a missing file, is only logged, and the lines read before it
            // are still returned.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
