/*
 * Loads the sections at the bottom of a profile page. The feature list is fetched independently.
 * Feed, honor wall, gift-send rank and guard list form a chain: each step's success and failure
 * callbacks both start the next step, so one loadFeedList call fetches all four in that order, and
 * one failed step does not stop the rest. Each section is shown only when its response has no
 * error.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.PersonalIndexFeedList
import com.fenvador.zhiboapp.profile.model.PersonalIndexGiftSendUidRankListBean
import com.fenvador.zhiboapp.profile.model.PersonalIndexHonorListBean
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureListBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class PersonalIndexBottomPresenter(
    context: Context?,
    baseView: PersonalIndexBottomView?
) : BasePresenter<PersonalIndexBottomView?>(context, baseView) {
    /**
     * isSelfProfile is read from the view when the call is made; if baseView is null, null is
     * passed instead.
     */
    fun loadFeatureList(uid: String?) {
        ProfileNetUtils.fetchIndexFeatureList(
            baseView?.isSelfProfile,
            uid,
            object : CommonResponseListener<UserCenterMainFeatureListBean?>() {
                override fun onSuccess(
                    successOb: UserCenterMainFeatureListBean?,
                    result: String
                ) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showFeatureList(successOb!!.data.featureList)
                    }
                }

                override fun onFailure(failureObj: Any?) {}
            })
    }

    fun loadFeedList(uid: String?) {
        ProfileNetUtils.fetchIndexFeedList(uid, object :
            CommonResponseListener<PersonalIndexFeedList?>() {
            // The next step starts before this result is checked, so the honor request runs even
            // when the feed response carries an error.
            override fun onSuccess(successOb: PersonalIndexFeedList?, result: String) {
                loadHonorList(uid)
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showFeedList(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                loadHonorList(uid)
            }
        })
    }

    fun loadGiftSendRankList(uid: String?) {
        ProfileNetUtils.fetchGiftSendRank(
            uid,
            object : CommonResponseListener<PersonalIndexGiftSendUidRankListBean?>() {
                override fun onSuccess(
                    successOb: PersonalIndexGiftSendUidRankListBean?,
                    result: String
                ) {
                    loadGiftRankList(uid)
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showGiftSendRankList(successOb!!.data)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    loadGiftRankList(uid)
                }
            })
    }

    /**
     * The end of the chain: it starts no further request, and a failure is ignored.
     */
    fun loadGiftRankList(uid: String?) {
        ProfileNetUtils.fetchGuardList(
            uid,
            object : CommonResponseListener<PersonalIndexGiftSendUidRankListBean?>() {
                override fun onSuccess(
                    successOb: PersonalIndexGiftSendUidRankListBean?,
                    result: String
                ) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showGiftRankList(successOb!!.data)
                    }
                }

                override fun onFailure(failureObj: Any?) {}
            })
    }

    /**
     * Calling this directly starts the chain midway, running honor, then gift-send rank, then
     * guard list, and skipping the feed.
     */
    fun loadHonorList(uid: String?) {
        ProfileNetUtils.fetchHonorWallPage(
            uid,
            1,
            6,
            object : CommonResponseListener<PersonalIndexHonorListBean?>() {
                override fun onSuccess(successOb: PersonalIndexHonorListBean?, result: String) {
                    loadGiftSendRankList(uid)
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showHonorList(successOb!!.data)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    loadGiftSendRankList(uid)
                }
            })
    }
}
