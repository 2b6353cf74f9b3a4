/*
 * Runs one icon sync step as a suspend function of a CoroutineScope. It reads the global version
 * out of the icon response and has the worker turn the icon list into the entries still to fetch.
 * When any remain, it starts the worker's download at the first of them. The scope argument is
 * never used.
 */
package com.fenvador.zhiboapp.work

import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.fenvador.zhiboapp.work.bean.IconBean
import com.fenvador.zhiboapp.work.bean.ResourceIconBean
import kotlinx.coroutines.CoroutineScope

internal class IconResourcesSyncTask(
    private val worker: NewResourceWorker,
    private val bean: List<IconBean>,
    private val mResourceIconBean: ResourceIconBean?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fails with a null pointer error if the response bean is null. The global version from the
     * response is passed along so it gets saved after the icons are converted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val iconNew = mResourceIconBean!!.data.globalV
        val downLoadIconList = worker.getIconResourceSuccess(bean, iconNew)
        if (!ListUtils.isEmpty(downLoadIconList)) {
            // Downloading starts at index 0 of the returned list.
            worker.downloadIconResources(downLoadIconList, 0)
        }

    }
}
