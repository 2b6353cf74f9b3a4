/*
 * Handles the outcome of one gift download and keeps the chain of downloads going: every path ends
 * by raising the index in ref and calling worker.downGiftResource with the next position in list.
 * Success with the file present first runs worker.checkFileMdFiveIsOk on the worker's coroutine
 * scope; failure stores state 3, posts the stored row on EventBus and deletes the file; progress
 * stores state 2. The file checked and deleted is worker.giftFilePath as it stands when the
 * callback runs.
 */
package com.fenvador.zhiboapp.work

import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.T
import com.google.gson.Gson
import com.meltavex.net.listeners.DownloadFileListener
import com.meltavex.util.fileExists
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * One listener serves one bean; ref holds the chain's position in list, so finishing index 2 sets
 * ref to 3 and starts the item at 3.
 */
class GiftDownloadListener internal constructor(
    private val bean: GiftResourceEntryBean,
    private val worker: NewResourceWorker,
    private val ref: AtomicReference<Int?>,
    private val list: List<GiftResourceEntryBean>
) : DownloadFileListener<File>() {
    override fun onSuccess(successOb: File?, result: String) {
        L.d("礼物下载成功", Gson().toJson(bean))

        if (!fileExists(worker.giftFilePath)) {
            // A missing file skips the md5 check but still advances to the next index, so one bad
            // entry never stops the chain.
            val index = ref.get()!! + 1
            ref.set(index)
            worker.downGiftResource(list, index)
            return
        }

        // The index is only advanced after the md5 check finishes, which keeps downloads strictly
        // one after another.
        worker.getCoroutineScope().launch {
            worker.checkFileMdFiveIsOk(bean)
            val index = ref.get()!! + 1
            ref.set(index)
            worker.downGiftResource(list, index)
        }
    }

    /**
     * State 3 marks a failed download; the stored row is preferred so its other fields are not
     * overwritten by this bean.
     */
    override fun onFailure(failureObj: Any?) {
        L.d("礼物下载失败", Gson().toJson(bean))
        // The toast names the worker's current file path.
        T.show("礼物资源下载失败路径为  ${worker.giftFilePath}")

        val giftResourceByGiftId = ObjectBox.getGiftResourceByGiftId(bean.giftId)
        if (giftResourceByGiftId != null) {
            //下载失败
            giftResourceByGiftId.isDownLoad = 3
            try {
                // A failed put is printed and the chain still moves on.
                ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(giftResourceByGiftId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            bean.isDownLoad = 3
            try {
                ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(bean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Re-read by giftId, so subscribers get the row as stored, or null if neither put reached
        // the store.
        EventBus.getDefault().post(ObjectBox.getGiftResourceByGiftId(bean.giftId))

        // A partial file is removed so a later existence or md5 check cannot treat it as complete.
        File(worker.giftFilePath).delete()

        // A failure still moves on to the next gift, so the shared index in ref must be non-null
        // here.
        val index = ref.get()!! + 1
        ref.set(index)
        worker.downGiftResource(list, index)
    }

    override fun onProgress(progress: Int) {
        // State 2 marks downloading; a progress of zero writes nothing, and every positive tick
        // writes to the store.
        if (progress > 0) {
            //下载中
            bean.isDownLoad = 2
            try {
                ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(bean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
