/*
 * A suspend function of a CoroutineScope that, like InitDisplayDownloadTask, passes its single
 * bean to the worker's downInitDisplay and ignores the scope.
 */
package com.fenvador.zhiboapp.work

import com.fenvador.zhiboapp.work.bean.InitDsiplayBean
import kotlinx.coroutines.CoroutineScope

internal class InitDisplayRedownloadTask(
    private val worker: NewResourceWorker,
    private val bean: InitDsiplayBean
) : suspend (CoroutineScope) -> Unit {

    /**
     * Same as the other init display callback: only hands the bean to the worker.
     */
    override suspend fun invoke(scope: CoroutineScope) {
       worker.downInitDisplay(bean)
    }
}
