/*
 * Builds the list of icons to fetch from every IconResourceEntryBean in the ObjectBox store,
 * checking each icon's small image file in the icons folder. A missing file forces isDownd to 0,
 * puts the change back into the box and queues the icon. A present file is queued only while
 * isDownd is still 0, so flagged icons that have a file are left out.
 */
package com.fenvador.zhiboapp.work

import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.IconResourceEntryBean
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.util.fileExists
import kotlinx.coroutines.CoroutineScope

internal class UnDownloadIconListTask :
    suspend (CoroutineScope) -> ArrayList<IconResourceEntryBean> {

    /**
     * Returns icons whose file is missing or whose flag still says not downloaded. Icon files are
     * never hash-checked.
     */
    override suspend fun invoke(scope: CoroutineScope): ArrayList<IconResourceEntryBean> {

        val downloadIconList = ArrayList<IconResourceEntryBean>()
        // A null box store and an empty box both end in an empty result.
        val benList = ObjectBox.getIconResourceEntryBeanBoxStore()?.all
        if (!benList.isNullOrEmpty()) {
            for (bean in benList) {
                val iconId = bean.iconId
                // Uses the same after-last-dot extension rule as gifts, and icon files go in the
                // "icons" folder.
                val iconTypeFlag = bean.smallImg.substring(bean.smallImg.lastIndexOf(".") + 1, bean.smallImg.length)
                //检查本地文件是否存在
                val iconSavePath = iconTypeFlag?.let {
                    // The path comes from the same buildGiftFilePath helper the gift task uses,
                    // only with the icons folder.
                    WorkFileUtils.buildGiftFilePath(iconId, "icons",
                        it
                    )
                }
                if (!iconSavePath.isNullOrEmpty()) {
                    if (!fileExists(iconSavePath)) {
                        if (bean.isDownd != 0) {
                            bean.isDownd = 0
                            try {
                                ObjectBox.getIconResourceEntryBeanBoxStore()?.put(bean)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        downloadIconList.add(bean)
                    } else if (bean.isDownd == 0) {
                        // This branch does not touch the box, so an icon whose file exists but
                        // whose flag stayed 0 is returned on each pass until something sets the
                        // flag.
                        downloadIconList.add(bean)
                    }
                }
            }
        }
        return downloadIconList
    }
}
