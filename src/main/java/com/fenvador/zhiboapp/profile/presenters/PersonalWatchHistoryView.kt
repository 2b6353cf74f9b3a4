/*
 * Receives the whole watch-history response bean once PersonalWatchHistoryPresenter.loadHistory
 * accepts it.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.PersonalWatchHistoryListBean

interface PersonalWatchHistoryView :IBaseView {
    fun showHistory(personalWatchHistoryListBean: PersonalWatchHistoryListBean)
}
