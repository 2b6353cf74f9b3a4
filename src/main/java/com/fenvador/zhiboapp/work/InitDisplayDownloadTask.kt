/*
 * Wraps the worker's downInitDisplay call for one bean in a suspend function of a CoroutineScope,
 * so it can run as a coroutine step.
 */
package com.fenvador.zhiboapp.work

import com.fenvador.zhiboapp.work.bean.InitDsiplayBean
import kotlinx.coroutines.CoroutineScope

internal class InitDisplayDownloadTask(
    private val worker: NewResourceWorker,
    private val bean: InitDsiplayBean
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only hands the bean to the worker's init display download.
     */
    override suspend fun invoke(scope: CoroutineScope) {
       worker.downInitDisplay(bean)
    }
}
