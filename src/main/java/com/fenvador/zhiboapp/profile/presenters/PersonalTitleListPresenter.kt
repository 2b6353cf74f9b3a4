/*
 * Fetches the medal list for one user through MineNetUtils.getMedalList and hands it to
 * PersonalTitleListView.initData2View. It sets root layout status 1 on an accepted response, and
 * status 3 on an error response or a failure.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.PersonalTitleListBean
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 称号列表
 */
class PersonalTitleListPresenter(context: Context?, baseView: PersonalTitleListView?) : BasePresenter<PersonalTitleListView>(context, baseView) {

    /**
     * 加载称号
     */
    fun loadTitles(userId: String?) {
        var currentSelectUserId = userId
        // A null or empty userId falls back to the logged-in user's uid from UserManager, so
        // loadTitles(null) loads the current user's own list.
        if (currentSelectUserId.isNullOrEmpty()) {
            currentSelectUserId = UserManager.getUserInfo().uid.toString()
        }

        MineNetUtils.getMedalList(currentSelectUserId, object : CommonResponseListener<PersonalTitleListBean>() {
            override fun onSuccess(successOb: PersonalTitleListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // Status 1 is set only after isNoError passes, so an error response goes
                    // straight to status 3.
                    baseView?.showRootLayoutStatus(1)
                    baseView?.initData2View(successOb!!.liveActivityMedalInfoList)
                } else {
                    baseView?.showRootLayoutStatus(3)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }
        })
    }
}
