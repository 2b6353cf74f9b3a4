/*
 * Loads one page of a user's gift-sending ranking and hands the resulting list to the view.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.GiftRankingBean
import com.fenvador.zhiboapp.profile.utils.GiftNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class GiftRankingPresenter(context: Context?, baseView: GiftRankingView)
    : BasePresenter<GiftRankingView>(context, baseView) {
    /**
     * Every outcome calls showGiftRanking once. An error-free response passes its list, while a
     * reported error or a failed request passes null. Note that getGiftSendRank takes page first,
     * unlike this method.
     */
    fun loadGiftRanking(type: Int, uid: Long, page: Int) {
        GiftNetUtils.getGiftSendRank(page, type, uid, object : CommonResponseListener<GiftRankingBean>() {
            override fun onSuccess(successOb: GiftRankingBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showGiftRanking(successOb?.data?.giftSendVOS)
                } else {
                    baseView?.showGiftRanking(null)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showGiftRanking(null)
            }
        })
    }
}
