/*
 * Loads one page of fleet records for a CarPartyRecordListView through
 * CarPartyNetUtils.fetchFleetRecord. A non-error response hands its data, which may be null, to
 * showRecordData. A network failure sets the root layout status to 3 instead, and an error
 * response leads to no view call.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.CarPartyRecordBean
import com.fenvador.zhiboapp.profile.utils.CarPartyNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class CarPartyRecordListPresenter(context: Context?, baseView: CarPartyRecordListView) : BasePresenter<CarPartyRecordListView?>(
    context, baseView) {

    fun loadRecordList(page:Int) {
        CarPartyNetUtils.fetchFleetRecord(page,object : CommonResponseListener<CarPartyRecordBean?>() {
            override fun onFailure(failureObj: Any?) {
                showRootLayoutStatus(3)
            }

            override fun onSuccess(successOb: CarPartyRecordBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRecordData(successOb?.data)
                }
            }
        })
    }

}
