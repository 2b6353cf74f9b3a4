/*
 * Wraps each mount-related server call in a method that fills the shared request parameters, signs
 * them and sends them with CommonOkHttpClient.enqueuePut. Every method follows the same path. It
 * takes commonRequestParams from the common provider in ProviderUtils, adds its own fields
 * (usually the logged-in uid as hostId), adds sig after them, sets the endpoint from
 * NetWoekUrlConstantsForMount and enqueues the request. No method returns data: results reach the
 * caller only through the CommonResponseListener, wrapped in DisposeDataHandle. The class keeps no
 * state of its own, so calls do not depend on one another's order.
 */
package com.fenvador.zhiboapp.profile.utils

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NetWoekUrlConstantsForMount
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.responses.DisposeDataHandle

/**
 * 坐骑相关网络请求工具
 */
class MountNetUtils {

    /**
     * 购买坐骑
     */
    fun buyMount(mountId: Int, commonResponseListener: CommonResponseListener<*>) {
        // Parameters come from the shared common provider rather than being built here, so
        // whatever that provider fills in travels with every mount request.
        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // hostId is always the logged-in user's uid from UserManager, never a caller argument. The
        // sig argument is evaluated at its place in the chain, after carId and hostId are added,
        // and getActionLogSig gets the same commonRequestParams object. Keep sig after the other
        // addParam calls, because moving it earlier evaluates the signature before those calls
        // run.
        commonRequestParams.addParam("carId", mountId).addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWoekUrlConstantsForMount.buyMount)
        // The request is sent as a PUT, and the wrapped listener is the only channel for success
        // or failure because the method returns Unit.
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取分类列表
     */
    fun getMountCategoryList(commonResponseListener: CommonResponseListener<*>) {
        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // No fields come before sig here, so getActionLogSig sees the parameters exactly as the
        // common provider returned them.
        commonRequestParams.addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWoekUrlConstantsForMount.getMountCategoryList)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取坐骑列表
     */
    fun getMountListByCategory(categoryId: Int, commonResponseListener: CommonResponseListener<*>) {
        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // categoryId is the only field added before sig; unlike most calls in this class, no
        // hostId is sent.
        commonRequestParams.addParam("categoryId", categoryId).addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWoekUrlConstantsForMount.getMountListByCategory)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 用户获取坐骑列表
     */
    fun getMountListForUser(commonResponseListener: CommonResponseListener<*>) {
        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // hostId is the logged-in uid, and this class offers no parameter for asking about another
        // user's mounts.
        commonRequestParams.addParam("hostId", UserManager.getUserInfo().uid).addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWoekUrlConstantsForMount.getMountListForUser)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取坐骑碎片列表
     */
    fun getMountPatchList(page: Int, commonResponseListener: CommonResponseListener<*>) {
        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // pageSize is fixed at 20, so the caller only picks page; for example, 45 patches span
        // three pages, with 5 on the last.
        commonRequestParams
            .addParam("page", page)
            .addParam("pageSize",20)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWoekUrlConstantsForMount.getMountPatchList)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 获取坐骑碎片兑换列表
     */
    fun getMountPatchExchangeList(page: Int, commonResponseListener: CommonResponseListener<*>) {
        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Paging works as in getMountPatchList: a fixed pageSize of 20, the caller's page, and the
        // current uid as hostId.
        commonRequestParams
            .addParam("page", page)
            .addParam("pageSize",20)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWoekUrlConstantsForMount.getMountPatchExchangeList)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 坐骑碎片兑换坐骑
     */
    fun exchangeMountPatch(patchId: Int, count: Int, commonResponseListener: CommonResponseListener<*>) {
        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // patchId is sent under the key chipId and count under numberOfTimes; the request carries
        // these keys, not the Kotlin parameter names.
        commonRequestParams
            .addParam("chipId", patchId)
            .addParam("numberOfTimes", count)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWoekUrlConstantsForMount.exchangeMountPatch)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 添加坐骑碎片
     */
    fun addMountPatch(commonResponseListener: CommonResponseListener<*>) {
        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // count, feignId and type are fixed literals, so every call sends the same values. Only
        // userId varies, and it is sent as userId rather than hostId.
        commonRequestParams
            .addParam("count", 111)
            .addParam("feignId","")
            .addParam("type",125)
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWoekUrlConstantsForMount.addMountPatch)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 取消使用坐骑
     */
    fun disuseMount(mountId: Int, commonResponseListener: CommonResponseListener<*>) {
        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Sends the same carId and hostId fields as buyMount and differs only in the endpoint.
        commonRequestParams.addParam("carId", mountId)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWoekUrlConstantsForMount.disUseMount)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }

    /**
     * 使用坐骑
     */
    fun useMount(mountId: Int, commonResponseListener: CommonResponseListener<*>) {
        var commonRequestParams =
            ProviderUtils.getInstance().commonProvider.commonRequestParams
        // Sends the current uid twice, as hostId and as userId, while disuseMount sends only
        // hostId.
        commonRequestParams.addParam("carId", mountId)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("userId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWoekUrlConstantsForMount.useMount)
        CommonOkHttpClient
            .enqueuePut(commonRequestParams, DisposeDataHandle(commonResponseListener))
    }


}
