/*
 * Requests one page of fleet records for the logged-in host. It fills the common request params,
 * signs them, sets the URL and enqueues an async PUT. DisposeDataHandle delivers the response to
 * the caller's listener.
 */
package com.fenvador.zhiboapp.profile.utils

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.net.CommonManager
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForCarParty
import com.meltavex.net.clients.CommonOkHttpClient
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.responses.DisposeDataHandle

object CarPartyNetUtils {
    fun fetchFleetRecord(page: Int, commonResponseListener: CommonResponseListener<*>) {
        val commonRequestParams = ProviderUtils.getInstance().commonProvider.commonRequestParams
        // The page size is fixed at 20, and callers choose only the page. The sig argument is
        // evaluated after page, size and hostId are added and before withUrl runs.
        commonRequestParams
            .addParam("page", page)
            .addParam("size", 20)
            .addParam("hostId", UserManager.getUserInfo().uid)
            .addParam("sig", CommonManager.getActionLogSig(commonRequestParams))
            .withUrl(NetWorkUrlConstantsForCarParty.getFleetRecord)
        CommonOkHttpClient.enqueuePut(
            commonRequestParams,
            DisposeDataHandle(commonResponseListener)
        )
    }
}
