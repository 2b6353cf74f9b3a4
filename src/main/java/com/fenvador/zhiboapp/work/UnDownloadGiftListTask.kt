/*
 * Builds the list of gifts whose dynamic graph file needs fetching: it reads every
 * GiftResourceEntryBean from the ObjectBox store and checks its file under the gifts folder. A
 * missing file clears isDownLoad and queues the gift. A present file is hashed with Md5 and
 * compared with dynamicGraphHex: a mismatch deletes the file, clears the flag and queues the gift,
 * while a match sets the flag to 1. Every flag change is put back into the box at once, and a
 * failed put is only printed, so the walk goes on.
 */
package com.fenvador.zhiboapp.work

import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.fenvador.zhiboapp.utils.Md5
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.util.fileExists
import kotlinx.coroutines.CoroutineScope

import java.io.File

internal class UnDownloadGiftListTask :
    suspend (CoroutineScope) -> ArrayList<GiftResourceEntryBean> {

    /**
     * Walks every stored gift, keeps its download flag in step with the file on disk, and returns
     * the gifts that must be fetched again.
     */
    override suspend fun invoke(scope: CoroutineScope): ArrayList<GiftResourceEntryBean> {
        val downLoadGiftList = ArrayList<GiftResourceEntryBean>()
        // A null box store and an empty box both end in an empty result.
        val benList = ObjectBox.getGiftResourceEntryBeanBoxStore()?.all
        if (!benList.isNullOrEmpty()) {
            for (bean in benList) {
                val giftId = bean.giftId
                // The extension is the text after the last dot. With no dot, lastIndexOf gives -1
                // and the whole string is used, so "a/b.svga" gives "svga".
                val giftTypeFlag = bean.dynamicGraph.substring(bean.dynamicGraph.lastIndexOf(".") + 1, bean.dynamicGraph.length)
                //检查本地文件是否存在
                val giftSavePath = giftTypeFlag?.let {
                    WorkFileUtils.buildGiftFilePath(giftId, "gifts",
                        it
                    )
                }
                // A null or empty path skips the gift, so it is neither flagged nor queued.
                if (!giftSavePath.isNullOrEmpty()) {
                    if (!fileExists(giftSavePath)) {
                        // The flag is written only when it changes, to avoid needless box writes.
                        if (bean.isDownLoad != 0) {
                            bean.isDownLoad = 0
                            try {
                                ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(bean)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        // A missing file queues the gift even when its flag was already 0, so the
                        // gift is returned again on every pass until its file exists.
                        downLoadGiftList.add(bean)
                    } else {
                        //校验本地文件md5值
                        try {
                            // The stored hex and the computed value are compared by plain string
                            // equality, so they must share case and format, or every present file
                            // counts as a mismatch.
                            val localFileMd5 = bean.dynamicGraphHex
                            val localFile = File(giftSavePath)
                            // A hashing failure is caught by the outer handler, so that gift is
                            // neither flagged nor queued on this pass.
                            val fileMd5=Md5.fileMd5(localFile)
                            // On a mismatch the file is deleted, the flag is reset, and the gift
                            // is queued for download.
                            if (localFileMd5 != fileMd5) {
                                //Md5校验不成功删除源文件从新下载
                                localFile.delete()
                                // Unlike the missing-file branch, this branch puts the flag back
                                // even when it was already 0, so each mismatch costs one box
                                // write.
                                bean.isDownLoad = 0
                                try {
                                    ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(bean)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                downLoadGiftList.add(bean)
                            } else {
                                // A verified file marks the gift as downloaded.
                                if (bean.isDownLoad != 1) {
                                    bean.isDownLoad = 1
                                    try {
                                        ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(bean)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // Entries keep the order of the box's all list, and gifts whose file matched its hex are
        // left out.
        return downLoadGiftList
    }
}
