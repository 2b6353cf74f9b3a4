/*
 * Receives the two mall results. Both parameters are nullable, since the presenter forwards the
 * response data with a safe call.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.beans.MountCategoryDataBean
import com.fenvador.zhiboapp.voicelive.beans.UserAmountDataBean

interface MountMallView : IBaseView {
    fun showUserAmount(userAmount: UserAmountDataBean?)
    fun showMountCategories(categories: MountCategoryDataBean?)
}
