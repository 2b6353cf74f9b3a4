/*
 * Merges the server icon list into the local icon box. An empty box sends every icon through
 * worker.saveIconResource; otherwise each icon is looked up by iconId and written directly as an
 * IconResourceEntryBean, as a new row for an unknown icon or under the same row id for a known
 * icon whose version changed. Those direct writes need an iconId, an http smallImg and a version,
 * and always pass 0 as the last argument.
 */
package com.fenvador.zhiboapp.work

import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.IconResourceEntryBean
import com.fenvador.zhiboapp.utils.SharedPrefHelper
import com.fenvador.zhiboapp.work.bean.IconBean
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import kotlinx.coroutines.CoroutineScope

internal class IconResourceMergeTask(
    private val mBeanFinal: List<IconBean>?,
    private val iconNew: String,
    private val worker: NewResourceWorker
) : suspend (CoroutineScope) -> ArrayList<IconResourceEntryBean> {

    /**
     * Syncs the server icon list into the local icon box, records the global icon version, then
     * returns the icons still needing download. The version is saved even when the list is null or
     * empty.
     */
    override suspend fun invoke(scope: CoroutineScope): ArrayList<IconResourceEntryBean> {
        val boxStore = ObjectBox.getIconResourceEntryBeanBoxStore()
        // Fetched once, only to tell an empty box from a filled one.
        val resourceEntryBeans = boxStore?.all
        if (!mBeanFinal.isNullOrEmpty()) {
            // With an empty box every icon goes through the worker's save path, so no per-id
            // lookup is done.
            if (resourceEntryBeans.isNullOrEmpty()) {
                mBeanFinal.forEach { iconBean ->
                    worker.saveIconResource(iconBean)
                }
            } else {
                // Each server icon falls into one of three cases: unknown (new row), known with a
                // changed or null version (rewritten when complete), known with the same version
                // (left alone).
                for (mBean in mBeanFinal) {
                    val iconResourceEntryBean = ObjectBox.getIconResourceEntryBeanByIconId(mBean.iconId)
                    if (iconResourceEntryBean == null) {
                        val iconId = mBean.iconId
                        val smallImg = mBean.smallImg
                        // Entries lacking an id, image or version are skipped rather than stored
                        // with blanks.
                        if (null != iconId && null != smallImg && null != mBean.version) {
                            // A smallImg that is not an http url drops the entry here, with no row
                            // written.
                            if (WorkFileUtils.isHttpUrl(smallImg)) {
                                // An id of 0 asks the box for a new row, and the last argument
                                // stores the entry as not yet downloaded.
                                val bean = IconResourceEntryBean(
                                    0, iconId,
                                    smallImg, mBean
                                        .version!!.toLong(), 0
                                )
                                // A failed put is printed and the loop goes on, so one bad icon
                                // does not stop the merge.
                                try {
                                    ObjectBox.getIconResourceEntryBeanBoxStore()?.put(bean)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // serverVersion is the version the box holds for this icon; e.g. stored 5
                        // and server 6 rewrites the row with 6, while stored 6 and server 6 leaves
                        // it.
                        val newVersion = iconResourceEntryBean.serverVersion
                        val version = mBean.version
                        // A null server version also counts as changed, but the null check below
                        // then skips the write, so such entries keep their old row.
                        if (null == version || newVersion != version) {
                            val dbId = iconResourceEntryBean.id
                            val iconId = mBean.iconId
                            val smallImg = mBean.smallImg
                            if (null != iconId && null != smallImg && null != mBean.version) {
                                if (WorkFileUtils.isHttpUrl(smallImg)) {
                                    // Reusing the existing row id overwrites that entry in place
                                    // instead of adding a duplicate, and resets it to not
                                    // downloaded.
                                    val extIconbean = IconResourceEntryBean(
                                        dbId, iconId,
                                        smallImg, mBean
                                            .version!!.toLong(), 0
                                    )
                                    try {
                                        ObjectBox.getIconResourceEntryBeanBoxStore()?.put(extIconbean)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Written only after the box is updated, so a saved version never runs ahead of the stored
        // entries.
        SharedPrefHelper.setString("global_icon_new", iconNew)
        // Read after all the puts above, so it sees this merge's writes.
        return worker.getUnDownloadIconList()
    }
}
