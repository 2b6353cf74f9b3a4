/*
 * Path and URL helpers for gift files: buildGiftFilePath checks free space before building an
 * absolute path, while the others split extensions and test URL prefixes and suffixes.
 */
package com.fenvador.zhiboapp.work.utils

import android.text.TextUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.utils.FileTools
import com.fenvador.zhiboapp.utils.Methods
import java.io.File

object WorkFileUtils {

    var typeCounts: HashMap<String, Int> = HashMap()

    /**
     * uri : 文件名（礼物id）
     * strPath : 礼物文件所在子目录
     * typePath : 文件后缀名
    */
    fun buildGiftFilePath( uri: String, strPath: String, typePath: String): String? {
        val hasSpaceAvailable = FileTools.hasSpaceAvailable()
        // 内存不足，弹出提醒：
        if(!hasSpaceAvailable){
            T.show("手机内存已满，请及时清理")
            // Returns null after showing the toast, so callers must handle a missing path.
            return null
        }

        val filesSubDir = Methods.getFilesSubDir("gift/$strPath/")
        if(filesSubDir != null && !TextUtils.isEmpty(uri)){
            // E.g. uri "12", strPath "gifts", typePath "svga" gives 12.svga in the directory
            // returned for gift/gifts/.
            return File(filesSubDir,uri + "." + typePath).absolutePath
        }
        return null
    }

    /**
     * 获取文件的后缀名
     */
    fun getFileExtension(url : String) : String{
        // Without a dot, lastIndexOf is -1, so the whole url is returned.
        return url.substring(url.lastIndexOf(".") + 1, url.length)
    }


    /**
     * 以 http 或者 https 开头：true
    */
    fun isHttpUrl(url: String?) : Boolean {
        return if(TextUtils.isEmpty(url)){
            false
        }else (url!!.startsWith("https://") || url.startsWith("http://"))
    }/**
     * 以 http 或者 https 开头
     * 后缀名为 svga:true
    */

    fun isSvgaUrl(url: String?) : Boolean {
        // The suffix check is case-sensitive, so a URL ending in ".SVGA" returns false.
        return if(null != url && url.endsWith(".svga") && isHttpUrl(url)) {
            true
        }else false
    }


}
