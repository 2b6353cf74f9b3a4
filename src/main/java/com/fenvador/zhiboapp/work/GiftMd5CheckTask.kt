/*
 * A suspend function object: on invoke it hashes the file at worker.giftFilePath and, only when
 * the result equals bean.dynamicGraphHex, stores the bean with state 1 and posts the stored row on
 * EventBus. A mismatch writes and posts nothing, and exceptions from hashing or the store lookup
 * are printed rather than rethrown.
 */
package com.fenvador.zhiboapp.work

import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.fenvador.zhiboapp.utils.Md5
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import java.io.File

internal class GiftMd5CheckTask(
    private val bean: GiftResourceEntryBean,
    private val worker: NewResourceWorker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            //本地文件md5与服务器hex一致
            if (bean.dynamicGraphHex == Md5.fileMd5(File(worker.giftFilePath))) {
                //下载完成
                bean.isDownLoad = 1
                try {
                    // A failed put is only logged, but the event below is still posted.
                    ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(bean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The posted object is re-read from the store by giftId, so if the put failed it
                // carries the stored state, or is null.
                EventBus.getDefault().post(ObjectBox.getGiftResourceByGiftId(bean.giftId))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
