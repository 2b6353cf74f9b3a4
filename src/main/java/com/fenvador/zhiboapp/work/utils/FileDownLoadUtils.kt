/*
 * Runs gift animation downloads one at a time. enqueueGift looks up the stored
 * GiftResourceEntryBean for a gift id and appends it to downloadQueue when its isDownLoad state
 * allows it. It starts downGiftLoad only when the queue was empty. downGiftLoad downloads the
 * entry's dynamicGraph URL to a path from WorkFileUtils.buildGiftFilePath. Its callbacks write
 * isDownLoad 2 on the first progress report, 1 on success with a matching md5, and 0 on failure or
 * mismatch back to ObjectBox, posting the stored row on EventBus. Each finished entry is removed
 * and the new head is started, and downloadPath is shared state overwritten for each download.
 */
package com.fenvador.zhiboapp.work.utils

import android.text.TextUtils
import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.obvadex.renren.android.lib.net.utils.UploadNetUtils
import com.fenvador.zhiboapp.utils.Md5
import com.meltavex.net.listeners.DownloadFileListener
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.ArrayList

/**
 * As a Kotlin object, the queue and downloadPath are single process-wide instances shared by every
 * caller.
 */
object FileDownLoadUtils {


    /**
     * 下载文件的本地路径
    */
    var downloadPath: String? = null

    /**
     * 下载的资源缓存
     */
    var downloadQueue : ArrayList<GiftResourceEntryBean> = ArrayList()



    /**
     * 按礼物id 将礼物资源加入下载队列
     * 队列为空时立即开始下载
    */

    fun enqueueGift(giftId: String?){

        // 队列数值大于0表示已有下载任务执行中，只最后再加入队列尾巴
        if(downloadQueue.size > 0){

            // A null lookup is ignored, so an unknown gift id is dropped without effect.
            val giftByGiftId = ObjectBox.getGiftResourceByGiftId(giftId)
            giftByGiftId?.let {
                // While busy, only states 0 and 3 are appended; a row in state 4 is not appended
                // here, though the idle branch below accepts it.
                if(it.isDownLoad == 0 || it.isDownLoad == 3){
                    downloadQueue.add(giftByGiftId)
                }

            }

        }else{
            // 队列数值等于0表示无下载任务执行中，直接加入队头，触发下载
            val giftByGiftId = ObjectBox.getGiftResourceByGiftId(giftId)
            giftByGiftId?.let {
                if(it.isDownLoad == 0 || it.isDownLoad == 3 || it.isDownLoad == 4){
                    downloadQueue.add(giftByGiftId)
                    // Every call shown passes index 0; later entries are started from the download
                    // callbacks.
                    downGiftLoad(downloadQueue,0)
                }
            }
        }
    }

    /**
     * 资源下载
     * list ：待下载的礼物数据队列
     * i : 当前下载的礼物在 list 中的位置
     */
    fun downGiftLoad(
        list: ArrayList<GiftResourceEntryBean>?,
        i: Int
    ) {
        // A null list does nothing.
        if (list == null){
            return
        }

        // Captured by the listener so that state 2 is written and posted only once per download.
        var isFirst = true

        val dynamicGraph = list[i].dynamicGraph

        // 如果是空就直接跳过
        if(!TextUtils.isEmpty(dynamicGraph)){
            val giftId = "${list[i].giftId}"
            // The extension is everything after the last dot, e.g. "…/a.svga" gives "svga"; with
            // no dot, lastIndexOf is -1 and the whole string is used.
            val fileExtension = dynamicGraph.substring(dynamicGraph.lastIndexOf(".") + 1, dynamicGraph.length)

            // The file is named by gift id plus extension in the gift/gifts/ subdirectory, e.g.
            // gift 12 gives …/gift/gifts/12.svga.
            downloadPath = WorkFileUtils.buildGiftFilePath(giftId, "gifts", fileExtension)
            UploadNetUtils.getInstance().downloadFile(list[i].dynamicGraph,downloadPath, object : DownloadFileListener<File?>(){
                override fun onSuccess(successOb: File?, result: String) {
                    // 校验远程 md5 与本地动态图 md5
                    val localMd5 = Md5.fileMd5(File(result))
                    // Only a matching md5 marks the row as 1; a mismatch deletes the file and
                    // resets the stored state to 0, as a failed download does.
                    if(list[i].dynamicGraphHex == localMd5){
                        // Prefers the row currently stored for this gift id over the queued copy,
                        // falling back to the queued copy only when nothing is stored.
                        val queryResource = ObjectBox.getGiftResourceByGiftId(list[i].giftId)
                        if(queryResource != null){
                            // If the server versions differ, the queued version, URL and hash are
                            // copied onto the stored row before saving.
                            if(list[i].serverVersion == queryResource.serverVersion){
                                queryResource.isDownLoad = 1
                                ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(queryResource)
                            }else{
                                queryResource.isDownLoad = 1
                                queryResource.serverVersion = list[i].serverVersion
                                if(queryResource.dynamicGraph != list[i].dynamicGraph){
                                    queryResource.dynamicGraph = list[i].dynamicGraph
                                }
                                if(queryResource.dynamicGraphHex != list[i].dynamicGraphHex){
                                    queryResource.dynamicGraphHex = list[i].dynamicGraphHex
                                }
                                ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(queryResource)
                            }
                        }else{
                            list[i].isDownLoad = 1
                            ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(list[i])
                        }
                        // 下载完一个动态图就更新到页面
                        EventBus.getDefault().post(ObjectBox.getGiftResourceByGiftIdAndDownload(list[i].giftId, 1))

                        // Removing the head and calling again with 0 advances the queue, so the
                        // next download starts from inside this callback.
                        list.removeAt(i)
                        if(list.size > 0){
                            downGiftLoad(list,0)
                        }
                    }else{
                        // md5 校验失败
                        val failedResource = ObjectBox.getGiftResourceByGiftId(list[i].giftId) ?: list[i]
                        // A mismatch is stored as 0, a state enqueueGift accepts, so the gift can
                        // be queued again.
                        failedResource.isDownLoad = 0
                        ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(failedResource)
                        EventBus.getDefault().post(ObjectBox.getGiftResourceByGiftId(list[i].giftId))
                        // Deletes the file whose content failed the md5 check.
                        File(downloadPath!!).delete()
                        list.removeAt(i)
                        if(list.size > 0){
                            downGiftLoad(list,0)
                        }
                    }
                }

                // Same bookkeeping as onSuccess but with state 0: it updates and syncs the stored
                // row, or saves the queued entry when no row is stored.
                override fun onFailure(failureObj: Any?) {
                    val queryResource = ObjectBox.getGiftResourceByGiftId(list[i].giftId)
                    if(queryResource != null){
                        if(list[i].serverVersion == queryResource.serverVersion){
                            queryResource.isDownLoad = 0
                            ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(queryResource)
                        }else{
                            queryResource.isDownLoad = 0
                            queryResource.serverVersion = list[i].serverVersion
                            if(queryResource.dynamicGraph != list[i].dynamicGraph){
                                queryResource.dynamicGraph = list[i].dynamicGraph
                            }
                            if(queryResource.dynamicGraphHex != list[i].dynamicGraphHex){
                                queryResource.dynamicGraphHex = list[i].dynamicGraphHex
                            }
                            ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(queryResource)
                        }
                    }else{
                        // 下载失败
                            list[i].isDownLoad = 0
                            ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(list[i])
                    }
                    // 通知页面下载失败
                    EventBus.getDefault().post(ObjectBox.getGiftResourceByGiftId(list[i].giftId))

                    // 下载失败，删除本地无用存储文件,继续后续的任务
                    File(downloadPath!!).delete()
                    // The queue continues after a failure, so one failing URL does not stop later
                    // entries.
                    list.removeAt(i)
                    if(list.size > 0){
                        downGiftLoad(list,0)
                    }
                }

                override fun onProgress(progress: Int) {
                    // Negative progress values are ignored, and the state-2 write and event happen
                    // only on the first qualifying report.
                    if(isFirst && progress >= 0){
                        isFirst = false
                        val queryResource = ObjectBox.getGiftResourceByGiftId(list[i].giftId)
                        if(queryResource != null){
                            if(list[i].serverVersion == queryResource.serverVersion){
                                queryResource.isDownLoad = 2
                                ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(queryResource)
                            }else{
                                queryResource.isDownLoad = 2
                                queryResource.serverVersion = list[i].serverVersion
                                if(queryResource.dynamicGraph != list[i].dynamicGraph){
                                    queryResource.dynamicGraph = list[i].dynamicGraph
                                }
                                if(queryResource.dynamicGraphHex != list[i].dynamicGraphHex){
                                    queryResource.dynamicGraphHex = list[i].dynamicGraphHex
                                }
                                ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(queryResource)
                            }
                        }else{
                            list[i].isDownLoad = 2
                            ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(list[i])
                        }

                        // 更新中状态
                        EventBus.getDefault().post(ObjectBox.getGiftResourceByGiftIdAndDownload(list[i].giftId, 2))
                    }
                }
            })
        }else{
            // An entry with an empty dynamicGraph is dropped with no database write or event, and
            // the next entry starts at once.
            list.removeAt(i)
            if(list.size > 0){
                downGiftLoad(list,0)
            }
        }
    }
}
