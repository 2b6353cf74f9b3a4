/*
 * Runs a follow-list search for a text query and toggles the follow relation of a result entry,
 * feeding both outcomes to a SearchFollowListFragmentView. Unlike the paged list presenters, the
 * search has no page, so any error response or failure sets status 3. The relation toggle follows
 * the same steps as the list presenters: a flag, a progress dialog, an in-place bean update and
 * then a view callback.
 */
package com.fenvador.zhiboapp.friends.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.friends.beans.FollowListBean
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class SearchFollowListFragmentPresenter(
    context: Context?,
    baseView: SearchFollowListFragmentView?
) :
    BasePresenter<SearchFollowListFragmentView>(context, baseView) {
    /**
     * The query text goes to searchFollower as given, and a passing response sets status 1 before
     * the data is delivered.
     */
    fun searchFollowList(inputText: String) {
        MineNetUtils.searchFollower(inputText, object : CommonResponseListener<FollowListBean>() {
            override fun onSuccess(successOb: FollowListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showRootLayoutStatus(1)
                    baseView?.initData2View(successOb!!.data)
                } else {
                    baseView?.showRootLayoutStatus(3)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }
        })
    }

    /**
     * A null bean returns early with no dialog or request. The flag is true for followRelationEnum
     * 0 or 2, and after a passing response the value becomes its partner, so 2 becomes 3 and 3
     * becomes 2; values outside 0 to 3 stay unchanged.
     */
    fun changeRelation(bean: FollowListFollowerBean?, position: Int) {
        if (bean == null) {
            return
        }
        val dialog = CommonProgressDialog.makeDialog(context, "loading...")
        dialog.show()
        MineNetUtils.updateFollow(
            0,
            0,
            bean.userId,
            bean.followRelationEnum == 0 || bean.followRelationEnum == 2,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    // The dialog is dismissed first, so it closes even when the response reports
                    // an error.
                    dialog.dismiss()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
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
