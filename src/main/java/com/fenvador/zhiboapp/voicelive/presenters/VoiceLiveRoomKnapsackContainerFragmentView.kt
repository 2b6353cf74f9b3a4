/*
 * Callbacks the knapsack presenter uses to hand loaded contents, a deleted category id or a load
 * error to its screen.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.voicelive.beans.KnapsackBean

interface VoiceLiveRoomKnapsackContainerFragmentView : IBaseView {
    fun showKnapsack(successOb: KnapsackBean?)
    fun onKnapsackItemDeleted(categoryId: Int)
    fun showKnapsackLoadError()
}
