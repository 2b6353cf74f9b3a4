/*
 * Backs the settings screen's cache controls by measuring the app's internal and external cache
 * directories and by clearing them on request. Both jobs run as coroutines in a main-thread scope.
 * All file work moves to Dispatchers.IO, and dialog and view calls happen back on the main thread.
 * clearCache shows a progress dialog, waits for the deletion, then calls loadCacheSize so the view
 * gets the size left afterwards.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.utils.Methods
import com.fenvador.zhiboapp.utils.StorageUtils
import java.io.File
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonSettingPresenter(context: Context?, baseView: CommonSettingView?) :
    BasePresenter<CommonSettingView>(context, baseView) {

    /**
     * Job plus Dispatchers.Main makes every launched block start on the main thread; only the
     * withContext sections leave it.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * 在IO线程清理缓存
     */
    private suspend fun awaitClearCacheByIoThread(): Boolean = withContext(Dispatchers.IO) {
        // Exceptions are only logged, so the block returns true whenever no Error escapes, and
        // clearCache needs that true to dismiss its dialog.
        try {
            val sdCache = RenRenApplication.getContext().externalCacheDir
            val cacheDir = RenRenApplication.getContext().cacheDir
            // This step has its own Throwable catch so a failure here does not skip the deletions
            // that follow.
            try {
                clearAppCacheFiles(RenRenApplication.getContext())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            Methods.clearCacheDir()
            Methods.deleteRecursively(cacheDir)
            // 清除sd卡数据
            Methods.deleteRecursively(sdCache)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        true
    }

    @Throws(Exception::class)
    fun clearAppCacheFiles(context: Context?) {
        // Only the direct entries of this path are deleted, and File.delete removes a subdirectory
        // only when it is empty; a path that is neither directory nor file is left alone.
        val dir = StorageUtils.getCachePath(context, "cache")
        val cacheDir = File(dir)

        if (cacheDir.isDirectory) {
            val files = cacheDir.listFiles()
            for (file in files) {
                file.delete()
            }
        } else if (cacheDir.isFile) {
            cacheDir.delete()
        }
    }

    /**
     * 格式化缓存大小
     */
    private fun formatFileSize(fileS: Long): String {
        // The thresholds are powers of 1024 and "#.00" keeps two decimals, so 1536 bytes gives
        // 1536/1024 = 1.5, shown as "1.50K". Anything under 1024 bytes, zero included, shows as
        // "0M".
        val df = DecimalFormat("#.00")
        var fileSizeString = "0M"
        if (fileS == 0L) {
            return fileSizeString
        }
        if (fileS < 1024) {
            // 不足1K时按0M显示
            return fileSizeString
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS.toDouble() / 1024) + "K"
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS.toDouble() / 1048576) + "M"
        } else {
            fileSizeString = df.format(fileS.toDouble() / 1073741824) + "G"
        }
        return fileSizeString
    }

    /**
     * 清理缓存
     */
    fun clearCache() {
        // The dialog is created and shown on the main thread before the IO work starts, and it is
        // dismissed only after the awaited result comes back true.
        scope.launch {
            val dialog = CommonProgressDialog.makeDialog(context, "清理中...")
            dialog.show()
            val result = awaitClearCacheByIoThread()
            if (result) {
                dialog.dismiss()
                loadCacheSize()
            }
        }
    }

    /**
     * The external cache is added only when storage is mounted writable and externalCacheDir is
     * non-null; otherwise only the internal cache counts. With no internal cache the total stays
     * 0, which formats as "0M".
     */
    private suspend fun computeCacheSize(): String = withContext(Dispatchers.IO) {
        var cacheSize: Long = 0
        val sdCache = RenRenApplication.getContext().externalCacheDir
        val cacheDir = RenRenApplication.getContext().cacheDir
        if (isExternalStorageMounted && cacheDir != null && sdCache != null) {
            val cachePath = cacheDir.getAbsolutePath() + "/"
            val sdPath = sdCache.getAbsolutePath() + "/"
            cacheSize += getPathSize(cachePath)
            cacheSize += getPathSize(sdPath)
            L.d("缓存大小3", cacheSize.toString())
        } else if (cacheDir != null) {
            val cachePath = cacheDir.getAbsolutePath() + "/"
            cacheSize += getPathSize(cachePath)
            L.d("缓存大小4", cacheSize.toString())
        }
        formatFileSize(cacheSize)
    }

    /**
     * Walks the tree depth-first, adding file lengths and recursing into subdirectories. A null
     * argument or a null listFiles result counts as 0, and an OutOfMemoryError ends that level's
     * walk with its partial total.
     */
    private fun getDirectorySize(fileDir: File?): Long {
        if (fileDir == null) {
            return 0
        }
        var size: Long = 0
        try {
            val files = fileDir.listFiles() ?: return 0
            var i = 0
            val j = files.size
            while (i < j) {
                size += if (files[i].isDirectory) {
                    getDirectorySize(files[i])
                } else {
                    files[i].length()
                }
                i++
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * Returns true only for MEDIA_MOUNTED; a read-only mount yields false like any other state.
     */
    private val isExternalStorageMounted: Boolean
        private get() {
            val state: String = Environment.getExternalStorageState()
            val mExternalStorageAvailable: Boolean
            val mExternalStorageWriteable: Boolean
            if (Environment.MEDIA_MOUNTED == state) {
                mExternalStorageAvailable = true
                mExternalStorageWriteable = true
            } else {
                mExternalStorageAvailable = Environment.MEDIA_MOUNTED_READ_ONLY == state
                mExternalStorageWriteable = false
            }
            return if (mExternalStorageAvailable && mExternalStorageWriteable) {
                //外部存储可读写
                true
            } else {
                false
            }
        }

    fun loadCacheSize() {
        scope.launch {
            // The string is computed off the main thread, then handed to the view once the block
            // resumes on the main thread.
            val cacheFormatSize: String = computeCacheSize()
            baseView?.showCacheSize(cacheFormatSize)
        }
    }

    fun getPathSize(paths: String): Long {
        var paths = paths
        // Empty input returns 0. Otherwise the loop below trims leading and trailing characters
        // whose codes are at or below a space, so "  /data/cache/ " becomes "/data/cache/".
        if (TextUtils.isEmpty(paths)) {
            return 0
        }
        var startIndex = 0
        var endIndex = paths.length - 1
        var startFound = false
        // 去掉首尾的空白字符
        while (startIndex <= endIndex) {
            // startIndex moves forward until the first non-blank character is found; after that,
            // endIndex moves back until a non-blank character stops it.
            val c = paths[if (!startFound) startIndex else endIndex]
            val match = c.code <= ' '.code
            if (!startFound) {
                if (!match) {
                    startFound = true
                } else {
                    startIndex += 1
                }
            } else {
                if (!match) {
                    break
                }
                endIndex -= 1
            }
        }
        paths = paths.subSequence(startIndex, endIndex + 1).toString()
        val file = File(paths)
        var pathSize: Long = 0
        if (file.exists()) {
            if (file.isDirectory) {
                pathSize = getDirectorySize(file)
            } else if (file.isFile) {
                pathSize = file.length()
            }
        }
        return pathSize
    }
}
