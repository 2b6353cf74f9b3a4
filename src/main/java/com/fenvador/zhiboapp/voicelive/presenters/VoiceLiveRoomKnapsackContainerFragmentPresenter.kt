/*
 * Wraps two network calls for the knapsack screen: one fetches knapsack contents starting at an
 * offset, the other clears a category's red point. Each callback checks the response with
 * ResponseUtils before it reports to the view. Because baseView is reached through safe calls, a
 * null baseView just drops the result.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.utils.GiftNetUtils
import com.fenvador.zhiboapp.voicelive.beans.KnapsackBean
import com.meltavex.net.listeners.CommonResponseListener

class VoiceLiveRoomKnapsackContainerFragmentPresenter(context: Context?, baseView: VoiceLiveRoomKnapsackContainerFragmentView) : BasePresenter<VoiceLiveRoomKnapsackContainerFragmentView>(context, baseView) {
    /**
     * The view learns of the deletion only after clearRedPoint answers without an error code.
     * Error responses and failures leave the view unchanged and silent.
     */
    fun deleteKnapsackItem(categoryId: Int,liveType: Int){
        GiftNetUtils.clearRedPoint(categoryId, liveType, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.onKnapsackItemDeleted(categoryId)
                }
            }

            override fun onFailure(failureObj: Any?) {}
        })
    }

    fun loadKnapsack(start: Int, liveType: Int) {
        GiftNetUtils.getContents(start, liveType, object : CommonResponseListener<KnapsackBean>() {
            override fun onSuccess(successOb: KnapsackBean?, result: String) {
                // An error response and a transport failure both end in showKnapsackLoadError, so
                // the view has one error path to handle.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showKnapsack(successOb)
                } else {
                    baseView?.showKnapsackLoadError()
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showKnapsackLoadError()
            }
        })
    }
}
