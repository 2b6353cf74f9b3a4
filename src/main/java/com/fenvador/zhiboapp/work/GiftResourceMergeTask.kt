/*
 * Merges the server's gift list into the local gift box and returns what still needs downloading.
 * With an empty box every server entry goes to worker.saveGiftResource; otherwise each entry is
 * looked up by giftId, unknown ones are saved the same way, and known ones whose version differs
 * and whose dynamicGraph is an http url get the new version, hex and url and state 4. The global
 * marker is then stored and worker.getUnDownloadGiftList gives the result.
 */
package com.fenvador.zhiboapp.work

import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.obvadex.renren.android.lib.base.utils.L
import com.fenvador.zhiboapp.utils.SharedPrefHelper
import com.fenvador.zhiboapp.work.bean.GiftResourceBean
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import kotlinx.coroutines.CoroutineScope

internal class GiftResourceMergeTask(
    private val giftList: List<GiftResourceBean?>?,
    private val globalNew: String?,
    private val worker: NewResourceWorker
) : suspend (CoroutineScope) -> ArrayList<GiftResourceEntryBean> {

    /**
     * The merge returns the list of gifts still to download and runs on the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope): ArrayList<GiftResourceEntryBean> {
        //查询本地数据库存储的礼物
        val list: List<GiftResourceEntryBean>? = ObjectBox.getGiftResourceEntryBeanBoxStore()?.all
        // Only the emptiness of this snapshot is used; the per-gift lookups below go to the store
        // again.
        L.d("礼物下载", "本地所有的礼物资源" + list?.size)

        if (!giftList.isNullOrEmpty()) {//判断服务器返回的礼物不空
            // An empty local store means every server gift is saved as new, with no version
            // comparison.
            if (list.isNullOrEmpty()) {//本地没有礼物资源
                giftList.forEach {
                    //本地没有存储信息，保存到数据库
                    worker.saveGiftResource(it)
                }
            } else {//循环服务器返回的礼物
                giftList.forEach { bean ->
                    //查询信息
                    val giftResourceByGiftId = ObjectBox.getGiftResourceByGiftId(bean?.giftId)
                    // e.g. with stored serverVersion 3, server 4 updates the row to 4 with state
                    // 4, server 3 leaves it, and a null server version passes this test but is
                    // stopped by the version check further in.
                    giftResourceByGiftId?.let {
                        // Only a differing or missing server version causes an update; a matching
                        // version leaves the row as it is.
                        if (!(bean?.version != null && bean.version == it.serverVersion)) {
                            //版本号不一致
                            if (bean?.giftId != null) {//礼物ID 不为空
                                //有效的链接地址，且有礼物的最新版本号
                                if (WorkFileUtils.isHttpUrl(bean.dynamicGraph) && bean.version != null) {
                                    //如果动态图hex为空 默认设置为空字符串
                                    if (bean.dynamicGraphHex == null) {
                                        // A null hex becomes an empty string so the stored hex is
                                        // never null; the later md5 comparison will then fail.
                                        bean.dynamicGraphHex = ""
                                    }
                                    //更改本地记录的服务器最新版本号
                                    it.serverVersion = bean.version!!
                                    //判断hex地址一致性
                                    if (it.dynamicGraphHex != bean.dynamicGraphHex) {
                                        //更新服务器最新的hex地址
                                        it.dynamicGraphHex = bean.dynamicGraphHex!!

                                    }
                                    // Only changed fields are reassigned, but the row is saved
                                    // with state 4 whenever the version differs, even when hex and
                                    // url are the same.
                                    if (it.dynamicGraph != bean.dynamicGraph) {
                                        it.dynamicGraph = bean.dynamicGraph!!
                                    }

                                    //设置礼物资源已更新
                                    it.isDownLoad = 4
                                    // A failed put is only printed, and the merge goes on with the
                                    // next gift.
                                    try {
                                        //保存数据
                                        ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(it)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } ?: run {
                        //没有存储信息
                        //保存到数据库
                        worker.saveGiftResource(bean)
                    }
                }
            }
        }

        // The global marker is written even when the server list is empty or null.
        SharedPrefHelper.setString("global_gift_new",globalNew)

        // Read after all the writes above, so it sees this merge's changes.
        return worker.getUnDownloadGiftList()
    }
}
