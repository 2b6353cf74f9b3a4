/*
 * Starts the gift sync: the server list and the bean's globalV go to
 * worker.getGiftResourceSuccess, whose result is logged and, when not empty, downloaded one item
 * after another by the worker's chain.
 */
package com.fenvador.zhiboapp.work

import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.fenvador.zhiboapp.work.bean.GiftResourceBean
import com.fenvador.zhiboapp.work.bean.ResourceGiftBean
import kotlinx.coroutines.CoroutineScope

internal class GiftResourcesSyncTask(
    private val worker: NewResourceWorker,
    private val list: List<GiftResourceBean>,
    private val bean: ResourceGiftBean?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null bean throws here, and no download is started.
        val globalV = bean!!.data.globalV

        val unDownloaded = worker.getGiftResourceSuccess(list, globalV)
        L.d("礼物下载", "未下载列表" + unDownloaded.size)
        // An empty result starts no download.
        if (!ListUtils.isEmpty(unDownloaded)) {
            // Downloads always start at index 0; each finished item moves the index forward.
            worker.downGiftResource(unDownloaded, 0)
        }
    }
}
