/*
 * Syncs gift animations, icon images and a launch display image from the server into local storage
 * when the WorkManager job runs. doWork starts three separate network requests through
 * fetchAllResources. Each success callback checks the response, then launches a task on the
 * worker's own Main-dispatched coroutine scope, and the suspend helpers switch to Dispatchers.IO
 * for database merges and for reading pending lists. Downloads walk a pending list one entry at a
 * time, each completion callback recursing to the next index, and finished entries are stored in
 * ObjectBox with their downloaded flag set to 1.
 */
package com.fenvador.zhiboapp.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.obvadex.renren.android.lib.base.dbs.beans.IconResourceEntryBean
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NewWorkUrlConstantsForVoiceGift
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.obvadex.renren.android.lib.net.utils.UploadNetUtils
import com.google.gson.Gson
import com.fenvador.zhiboapp.utils.SharedPrefHelper
import com.fenvador.zhiboapp.work.bean.GiftResourceBean
import com.fenvador.zhiboapp.work.bean.IconBean
import com.fenvador.zhiboapp.work.bean.InitDsiplayBean
import com.fenvador.zhiboapp.work.bean.ResourceGiftBean
import com.fenvador.zhiboapp.work.bean.ResourceIconBean
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.listeners.DownloadFileListener
import com.meltavex.net.responses.DisposeDataHandle
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class NewResourceWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    /**
     * Has its own Job and Main dispatcher, so it is not tied to the worker's lifecycle, and
     * nothing in this class cancels it. Tasks launched here start on the main thread, which is why
     * the database helpers below wrap their work in withContext(Dispatchers.IO).
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Overwritten on every step of downGiftResource, so it names only the target of the most
     * recent gift download.
     */
    internal var giftFilePath = ""
    internal var iconFilePath = ""
    override fun doWork(): Result {
        // This only starts the three requests; their listeners run later, so the Result below is
        // settled before any resource is saved or downloaded.
        fetchAllResources()
        return try {
            L.e("XXX", "worker成功")
            Result.success()
        } catch (e: Throwable) {
            L.e("XXX", "worker失败")

            Result.failure()
        }

    }

    fun getCoroutineScope(): CoroutineScope {
        return scope
    }

    fun fetchGiftResource(
        globalV: String,
        commonResponseListener: CommonResponseListener<*>
    ) {
        // The sig parameter is computed from requestParams while the argument to addParam is
        // evaluated, which happens after globalV is added, so the signature covers globalV. Any
        // new parameter must be added before the sig line to be included.
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        requestParams
            .addParam("globalV", globalV)
            .addParam("sig", CommonManager.getActionLogSig(requestParams))
            .withUrl(NewWorkUrlConstantsForVoiceGift.getGiftResource)
        CommonOkHttpClient
            .enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * Same request shape as fetchGiftResource, sent as a PUT with the stored icon version string
     * and a signature computed after it.
     */
    fun fetchIconResource(
        globalV: String,
        commonResponseListener: CommonResponseListener<*>
    ) {
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        requestParams
            .addParam("globalV", globalV)
            .addParam("sig", CommonManager.getActionLogSig(requestParams))
            .withUrl(NewWorkUrlConstantsForVoiceGift.getIconResource)
        CommonOkHttpClient
            .enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

    fun getInitDisplays() {
        requestInitDisplay(object : CommonResponseListener<InitDsiplayBean?>() {
            override fun onFailure(failureObj: Any?) {}
            public override fun onSuccess(successOb: InitDsiplayBean?, result: String) {
                if (!ResponseUtils.getInstance().isNoError(successOb)) {
                    return
                }

                // The stored URL of the last downloaded display image is read because the local
                // path is derived from that URL, not from the new response.
                val downLoadInitDisplayUrl = SPUtil.getString("init_display_picUrl", "")
                // An error-free response with no data or an empty initDisplayVOList means no
                // launch image is offered, so any cached image and its settings are removed.
                if (null == successOb?.data || ListUtils.isEmpty(successOb.data?.initDisplayVOList)) {
                    //预加载关闭,删除之前可能已下载的图片
                    val fileName = downLoadInitDisplayUrl.substring(
                        downLoadInitDisplayUrl.lastIndexOf(".") + 1,
                        downLoadInitDisplayUrl.length
                    )
                    val filePath = WorkFileUtils.buildGiftFilePath(
                        "initDisplayImg",
                        "initDisplay", fileName
                    )!!
                    // The preferences are cleared only when a cached file was actually found, so a
                    // missing file leaves them as they were.
                    if (File(filePath).exists()) {
                        File(filePath).delete()

                        //把已删除的文件倒计时失效。
                        SPUtil.putlong("init_display_end_time",0)
                        SPUtil.putlong("init_display_start_time",0)
                        SPUtil.putString("init_display_picUrl","")
                        SPUtil.putString("init_display_type","")
                        SPUtil.putString("init_display_goto","")
                        SPUtil.putInt("init_display_version", 0)
                    }
                    return
                } else {
                    val fileName = downLoadInitDisplayUrl.substring(
                        downLoadInitDisplayUrl.lastIndexOf(".") + 1,
                        downLoadInitDisplayUrl.length
                    )
                    val filePath = WorkFileUtils.buildGiftFilePath(
                        "initDisplayImg",
                        "initDisplay", fileName
                    )!!
                    // When no cached file exists, a first download is launched with the whole
                    // response.
                    if (!File(filePath).exists()) {
                        getCoroutineScope().launch(
                            block = InitDisplayDownloadTask(this@NewResourceWorker, successOb)
                        )
                    } else {
                        // get(0) is reached only when the list is non-empty, as checked above. For
                        // example, a stored version of 3 and a server version of 4 leads to
                        // deletion and a redownload, while equal versions keep the file. The
                        // stored default of 0 differs from any nonzero server version.
                        if (SPUtil.getInt("init_display_version", 0) != successOb.data?.initDisplayVOList?.get(
                                0
                            )?.version) {
                            // The file is deleted and the preferences are reset before the
                            // redownload is launched. This keeps the old times and URL from
                            // describing a file that no longer exists while the new download runs.
                            File(filePath).delete()
                            //把已删除的文件倒计时失效。
                            SPUtil.putlong("init_display_end_time",0)
                            SPUtil.putlong("init_display_start_time",0)
                            SPUtil.putString("init_display_picUrl","")
                            SPUtil.putString("init_display_type","")
                            SPUtil.putString("init_display_goto","")
                            SPUtil.putInt("init_display_version", 0)
                            getCoroutineScope().launch(
                                block = InitDisplayRedownloadTask(this@NewResourceWorker, successOb)
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * These are three independent requests. Their order only sets the order in which they are
     * queued, not the order in which their callbacks arrive.
     */
    fun fetchAllResources() {
        getIconResources()
        getGiftResources()
        getInitDisplays()
    }

    /**
     * 获取需要下载的图标信息列表
     */
    internal suspend fun getUnDownloadIconList(): ArrayList<IconResourceEntryBean> {
        // The task object is passed as the withContext block, so it runs on the IO dispatcher and
        // its result is returned to the caller on the original dispatcher.
        return withContext(Dispatchers.IO, UnDownloadIconListTask())
    }

    /**
     * 获取未下载的礼物资源列表
     */
    internal suspend fun getUnDownloadGiftList(): ArrayList<GiftResourceEntryBean> {
        return withContext(Dispatchers.IO, UnDownloadGiftListTask())
    }

    /**
     * The task runs on IO and receives this worker so it can use the worker's members. Its result
     * is discarded.
     */
    internal suspend fun checkFileMdFiveIsOk(unDownloadGiftResourceBean: GiftResourceEntryBean) {
        withContext(Dispatchers.IO, GiftMd5CheckTask(unDownloadGiftResourceBean, this))
    }

    /**
     * Merges the online gift list with the version string on IO and returns the merged entries.
     */
    internal suspend fun getGiftResourceSuccess(
        onlineGiftResourceList: List<GiftResourceBean>,
        globalV: String
    ): ArrayList<GiftResourceEntryBean> {
        return withContext(
            Dispatchers.IO,
            GiftResourceMergeTask(onlineGiftResourceList, globalV, this)
        )
    }

    /**
     * Works like getGiftResourceSuccess, but for the icon list.
     */
    internal suspend fun getIconResourceSuccess(
        onlineIconResourceList: List<IconBean>,
        globalV: String
    ): ArrayList<IconResourceEntryBean> {
        return withContext(
            Dispatchers.IO,
            IconResourceMergeTask(onlineIconResourceList, globalV, this)
        )
    }

    /**
     * 下载启动展示图片,下载信息交给监听处理
     */
    internal fun downInitDisplay(successOb: InitDsiplayBean?) {
        // The !! throws if the response, its data or its list is null. Only the first entry is
        // used, and the caller launches this only after seeing a non-empty list.
        val initDisplayVOList = successOb?.data?.initDisplayVOList!!
        val picUrl = initDisplayVOList[0].picUrl
        val displayType = initDisplayVOList[0].displayType
        val displayGoto = initDisplayVOList[0].displayGoto
        val fileName = picUrl.substring(picUrl.lastIndexOf(".") + 1, picUrl.length)
        // The path is derived from the extension of the new picUrl, which matches how
        // getInitDisplays later rebuilds it from the stored URL.
        val filePath = WorkFileUtils.buildGiftFilePath("initDisplayImg", "initDisplay", fileName)
        val endTime = initDisplayVOList[0].endTime
        val startTime = initDisplayVOList[0].startTime
        val version = initDisplayVOList[0].version
        // The display's times, URL, type, goto target and version travel with the listener. This
        // method writes none of them to preferences itself.
        UploadNetUtils.getInstance().downloadFile(
            picUrl, filePath,
            InitDisplayDownloadListener(endTime, startTime, picUrl, displayType, displayGoto, version)
        )
    }

    /**
     * 把线上的礼物资源存入数据库
     */
    internal fun saveGiftResource(giftResourceBean: GiftResourceBean?) {
        // A null bean is ignored without storing anything.
        if (giftResourceBean == null) {
            return
        }
        // Entries without an id or version, or whose dynamicGraph is missing or fails
        // WorkFileUtils.isHttpUrl, are skipped without storing anything.
        if (giftResourceBean.giftId != null && giftResourceBean.dynamicGraph != null
            && WorkFileUtils.isHttpUrl(giftResourceBean.dynamicGraph) && giftResourceBean.version != null
        ) {
            // A missing hex is normalised to an empty string, so the !! on dynamicGraphHex below
            // cannot throw.
            if (giftResourceBean.dynamicGraphHex == null) {
                giftResourceBean.dynamicGraphHex = ""
            }
            // isDownLoad = 0 marks the entry as still pending for the download pass.
            val bean = GiftResourceEntryBean(
                giftId = giftResourceBean.giftId!!,
                serverVersion = giftResourceBean.version!!,
                dynamicGraphHex = giftResourceBean.dynamicGraphHex!!,
                dynamicGraph = giftResourceBean.dynamicGraph!!,
                isDownLoad = 0
            )
            // Storage errors are printed and swallowed, so a failed put leaves this gift unsaved
            // with no signal to the caller.
            try {
                ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(bean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 把线上的图标资源存入数据库
     */
    internal fun saveIconResource(iconResourceBean: IconBean) {
        // Applies the same filter as saveGiftResource. An icon needs an id, a version and a
        // smallImg that passes isHttpUrl, and it is stored with isDownd = 0 as pending.
        if (iconResourceBean.iconId != null && iconResourceBean.smallImg != null
            && WorkFileUtils.isHttpUrl(iconResourceBean.smallImg) && iconResourceBean.version != null
        ) {
            val bean = IconResourceEntryBean(
                iconId = iconResourceBean.iconId!!,
                smallImg = iconResourceBean.smallImg!!,
                serverVersion = iconResourceBean.version!!,
                isDownd = 0
            )
            // Errors from put are printed and swallowed, as they are for gifts.
            try {
                ObjectBox.getIconResourceEntryBeanBoxStore()?.put(bean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 开始下载礼物动图资源
     */
    fun downGiftResource(
        unDownloadGiftResourceList: List<GiftResourceEntryBean>?,
        getIndex: Int
    ) {
        // The index is wrapped so that GiftDownloadListener, which receives the same reference,
        // can advance it and continue the chain.
        val index = AtomicReference<Int?>(getIndex)
        if (unDownloadGiftResourceList != null) {
            if (unDownloadGiftResourceList.isEmpty()) {
                return
            }
        } else {
            return
        }
        // An index at or past the end of the list ends the recursion. For example, with 5 entries,
        // index 5 returns here.
        if (index.get()!! >= unDownloadGiftResourceList.size) {
            return
        }
        val giftResourceEntryBean: GiftResourceEntryBean =
            unDownloadGiftResourceList.get(index.get()!!)
        L.d("礼物下载", Gson().toJson(giftResourceEntryBean))
        // Only an entry with a non-empty animation URL is downloaded. An empty URL counts as
        // nothing to fetch.
        if (giftResourceEntryBean.dynamicGraph.isNotEmpty()) {
            val subId = giftResourceEntryBean.giftId
            val fileName =
                giftResourceEntryBean.dynamicGraph.substring(
                    giftResourceEntryBean.dynamicGraph.lastIndexOf(".") + 1,
                    giftResourceEntryBean.dynamicGraph.length
                )
            val filePath = WorkFileUtils.buildGiftFilePath(
                subId,
                "gifts", fileName
            )
            // A null or empty path is stored as an empty string so that the single isEmpty check
            // below covers both cases.
            giftFilePath = if (filePath.isNullOrEmpty()) "" else filePath
            L.d("礼物下载",giftFilePath)
            // An entry with no usable path is skipped: index 2 of 5 becomes 3 and the method
            // recurses, so one bad entry does not stop the rest.
            if (giftFilePath.isEmpty()) {
                L.d("礼物下载失败","生成的路径为空")
                index.set(index.get()!! + 1)
                downGiftResource(unDownloadGiftResourceList, index.get()!!)
                return
            }
            //下载对应文件
            UploadNetUtils.getInstance().downloadFile(
                giftResourceEntryBean.dynamicGraph, giftFilePath,
                GiftDownloadListener(giftResourceEntryBean, this, index, unDownloadGiftResourceList)
            )
        } else {
            //没动图就相当于不用下,直接标记为已下载
            giftResourceEntryBean.isDownLoad = 1
            try {
                // The entry, now flagged 1, is saved so that later pending lists leave it out.
                ObjectBox.getGiftResourceEntryBeanBoxStore()?.put(giftResourceEntryBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The entry posted is read back from the database by giftId rather than taken from the
            // list, so EventBus subscribers receive the stored state.
            EventBus.getDefault()
                .post(
                    ObjectBox.getGiftResourceByGiftId(
                        giftResourceEntryBean.giftId
                    )
                )
        }
    }

    /**
     * 开始下载未下载的图标资源
     * 1、按[getIndex]取出列表中的图标
     * 2、用其iconId生成存储路径[iconFilePath]
     * 3、下载成功后把downd标识置为1并存库
     * 4、然后递归处理列表后续的数据
     */
    fun downloadIconResources(iconResourceList: List<IconResourceEntryBean>?, getIndex: Int) {
        // The index is a local var captured by the listener below, and ++index inside the
        // callbacks moves the chain to the next entry.
        var index = getIndex
        if (iconResourceList != null) {
            if (iconResourceList.isEmpty()) {
                return
            }
        } else {
            return
        }
        // Past the end of the list, the recursion stops.
        if (index >= iconResourceList.size) {
            return
        }
        val iconResourceEntryBean: IconResourceEntryBean =
            iconResourceList.get(index)
        if (iconResourceEntryBean.smallImg.isNotEmpty()) {
            val subId = iconResourceEntryBean.iconId
            val fileName =
                iconResourceEntryBean.smallImg.substring(
                    iconResourceEntryBean.smallImg.lastIndexOf(".") + 1,
                    iconResourceEntryBean.smallImg.length
                )
            val filePath = WorkFileUtils.buildGiftFilePath(
                subId,
                "icons", fileName
            )
            // As with gifts, a null or empty path becomes an empty string, and that entry is
            // skipped by recursing with the next index.
            iconFilePath = if (filePath.isNullOrEmpty()) "" else filePath
            if (iconFilePath.isEmpty()) {
                downloadIconResources(iconResourceList, ++index)
                return
            } else {
                // The next icon download starts only from inside this listener, so one icon is in
                // flight at a time and iconFilePath still names this icon when its callback runs.
                UploadNetUtils.getInstance().downloadFile(iconResourceEntryBean.smallImg,iconFilePath,object : DownloadFileListener<File?>() {
                    // A failed icon keeps isDownd at 0 in the database, so it stays pending for a
                    // later run.
                    override fun onFailure(failureObj: Any?) {
                        //下载失败,删除可能残留的文件后继续下一个
                        File(iconFilePath).delete()
                        downloadIconResources(iconResourceList, ++index)
                    }

                    override fun onSuccess(successOb: File?, result: String) {
                        // The record is looked up again by iconId so that the flag is set on the
                        // stored row. If none is found, the list's own copy is flagged and saved
                        // instead.
                        val iconResourceEntryBeanByIconId = ObjectBox.getIconResourceEntryBeanByIconId(iconResourceEntryBean.iconId)
                        if (iconResourceEntryBeanByIconId != null) {
                            iconResourceEntryBeanByIconId.isDownd = 1
                            try {
                                ObjectBox.getIconResourceEntryBeanBoxStore()?.put(
                                    iconResourceEntryBeanByIconId
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            iconResourceEntryBean.isDownd = 1
                            try {
                                ObjectBox.getIconResourceEntryBeanBoxStore()?.put(iconResourceEntryBean)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Advances to the next icon after this one is recorded.
                        downloadIconResources(iconResourceList,++index)
                    }

                    override fun onProgress(progress: Int) {
                        //可根据需求自行实现
                    }

                })
            }
        }
    }

    private fun getIconResources() {
        // The last icon version string is sent, with an empty string when none has been saved yet.
        val globalV = SharedPrefHelper.getString("global_icon_new", "")
        fetchIconResource(globalV, object : CommonResponseListener<ResourceIconBean?>() {
            override fun onFailure(failureObj: Any?) {}
            override fun onSuccess(
                successOb: ResourceIconBean?,
                result: String
            ) {
                if (!ResponseUtils.getInstance().isNoError(successOb)) {
                    return
                }
                val icons = successOb?.data?.icons
                // The `icons ?: return` inside the argument returns from onSuccess before anything
                // is launched when the response has no icon list.
                getCoroutineScope().launch(
                    block = IconResourcesSyncTask(this@NewResourceWorker, icons ?: return, successOb)
                )
            }
        })
    }

    private fun getGiftResources() {

        // Uses the same pattern as the icon sync, but reads the gift version string under its own
        // key.
        val globalV = SharedPrefHelper.getString("global_gift_new", "")
        fetchGiftResource(globalV, object : CommonResponseListener<ResourceGiftBean?>() {
            override fun onFailure(failureObj: Any?) {
                L.e("XXX", "getGiftResource失败")
            }

            override fun onSuccess(
                successOb: ResourceGiftBean?,
                result: String
            ) {
                if (!ResponseUtils.getInstance().isNoError(successOb)) {
                    return
                }
                val gifts = successOb?.data?.gifts
                // A null gift list returns from onSuccess before the sync task is launched, and a
                // non-null list is handed to GiftResourcesSyncTask together with the full
                // response.
                getCoroutineScope().launch(
                    block = GiftResourcesSyncTask(this@NewResourceWorker, gifts ?: return, successOb)
                )
            }
        })

    }


    /**
     * 请求启动展示数据
     * @param commonResponseListener
     */
    private fun requestInitDisplay(commonResponseListener: CommonResponseListener<*>) {
        // Unlike the two resource requests, this one sends no version string, only clientType 1.
        // The sig is computed after clientType is added, so it covers that parameter.
        val requestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        requestParams
            .addParam("clientType", 1)
            .addParam("sig", CommonManager.getActionLogSig(requestParams))
            .withUrl(NewWorkUrlConstantsForVoiceGift.getInitDisplay)
        CommonOkHttpClient
            .enqueuePut(requestParams, DisposeDataHandle(commonResponseListener))
    }

}
