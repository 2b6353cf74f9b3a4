/*
 * Handles the reply to a line PK query for one line player: an error-free reply is stamped with
 * that player's id and handed to the presenter, while failed replies are dropped.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.voicelive.beans.CurrentLinePkBean
import com.meltavex.net.listeners.CommonResponseListener

class CurrentLinePkListener(
    private val linePlayerId: Long,
    private val presenter: BaseVideoLivePresenter<*>
) :
    CommonResponseListener<CurrentLinePkBean?>() {
    /**
     * Only an error-free response is passed on, and it is first tagged with the line player id
     * this listener was built with.
     */
    override fun onSuccess(successOb: CurrentLinePkBean?, result: String) {
        if (ResponseUtils.getInstance().isNoError(successOb)) {
            // The response does not carry this id itself, so the constructor value is written onto
            // the data before the presenter sees it.
            successOb?.data?.linePlayerId = linePlayerId
            presenter.onLinePkReceived(successOb?.data)
        }
    }

    /**
     * A failed request makes no presenter call, so the presenter keeps whatever line PK state it
     * already had.
     */
    override fun onFailure(failureObj: Any?) {

    }
}
