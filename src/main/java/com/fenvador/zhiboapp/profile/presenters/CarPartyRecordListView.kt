package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.CarPartyRecordDataBean

/**
 * Receives one page of record data from CarPartyRecordListPresenter; the argument can be null.
 */
interface CarPartyRecordListView : IBaseView {
    fun showRecordData(recordDataBean: CarPartyRecordDataBean?)
}
