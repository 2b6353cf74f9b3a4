/*
 * Fetches a user's fan list page by page through MineNetUtils and toggles the follow relation of
 * one listed user, reporting both results to a FansListView. Both calls are asynchronous: each
 * passes an anonymous CommonResponseListener whose callbacks act on the view held by
 * BasePresenter, which may be null, so every view call is null-safe. changeRelation edits the
 * given bean in place and then hands that same bean and its position back to the view.
 */
package com.fenvador.zhiboapp.friends.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.friends.beans.FansListBean
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class FansListPresenter(
    context: Context?,
    baseView: FansListView?
) :
    BasePresenter<FansListView>(context, baseView) {
    /**
     * On a passing response the view gets status 1 and then the page data; on an error response or
     * a failure only page 1 gets status 3, so a failing later page leaves the rows already shown
     * untouched.
     */
    fun loadFansList(mUserId: Long?, page: Int) {
        MineNetUtils.getFanList(mUserId, page, object : CommonResponseListener<FansListBean>() {
            override fun onSuccess(successOb: FansListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRootLayoutStatus(1)
                    baseView?.initData2View(successOb!!.data)
                } else {
                    when (page) {
                        1 -> baseView?.showRootLayoutStatus(3)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                when (page) {
                    1 -> baseView?.showRootLayoutStatus(3)
                }
            }
        })
    }

    fun changeRelation(bean: FollowListFollowerBean?, position: Int) {
        // A null bean ends the call before any dialog is shown or request is sent.
        if (bean == null) {
            return
        }
        val dialog = CommonProgressDialog.makeDialog(context, "loading...")
        dialog.show()
        // The flag sent is true only when followRelationEnum is 0 or 2, and the progress dialog
        // shown above is closed in both callbacks.
        MineNetUtils.updateFollow(
            0,
            0,
            bean.userId,
            bean.followRelationEnum == 0 || bean.followRelationEnum == 2,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    dialog.dismiss()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // Runs only after a passing response and moves the value to its partner, 0
                        // with 1 and 2 with 3; any other value stays as it is, yet the view is
                        // still told.
                        when (bean.followRelationEnum) {
                            0 -> {
                                bean.followRelationEnum = 1
                            }
                            1 -> {
                                bean.followRelationEnum = 0
                            }
                            2 -> {
                                bean.followRelationEnum = 3
                            }
                            3 -> {
                                bean.followRelationEnum = 2
                            }
                        }
                        baseView?.changeRelation(bean, position)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    dialog.dismiss()
                }
            })
    }
}
