/*
 * Runs paged user searches and toggles follow state for a single result. searchUsers sets the root
 * layout to status 1 after a no-error response and to 3 after an error or a failure, then hands
 * the result list to the view. toggleFollow wraps the follow request in a progress dialog. On
 * success, it flips the bean's relation in place and reports the position to the view.
 */
package com.fenvador.zhiboapp.desktop.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.desktop.beans.RecommendUserListBean
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class SearchUserListPresenter(context: Context?, baseView: SearchUserListView?) : BasePresenter<SearchUserListView?>(context, baseView) {
    fun searchUsers(inputText: String, current: Int) {
        ProfileNetUtils.searchUsers(inputText, current, object : CommonResponseListener<RecommendUserListBean?>() {
            override fun onSuccess(t: RecommendUserListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(t)) {
                    // The status changes before the list arrives. The list may be null when the
                    // response's data is absent.
                    showRootLayoutStatus(1)
                    if (baseView != null) {
                        baseView?.initListData2View(t!!.data?.data)
                    }
                } else {
                    showRootLayoutStatus(3)
                }
            }

            override fun onFailure(failureObj: Any?) {
                showRootLayoutStatus(3)
            }
        })
    }

    fun toggleFollow(follower: FollowListFollowerBean?, position: Int) {
        // A null follower returns before any dialog or request.
        if (follower == null) {
            return
        }
        showProgressDialog("loading...")
        // Relation 0 or 2 sends true; 1, 3 or any other value sends false. Values outside 0 to 3
        // are also left untouched below.
        MineNetUtils.updateFollow(0, 0L, follower.userId,
                follower.followRelationEnum == 0 || follower.followRelationEnum == 2,
                object : CommonResponseListener<BaseResponseBean?>() {
                    override fun onSuccess(t: BaseResponseBean?, result: String) {
                        // The dialog is hidden before the error check, so an error response also
                        // closes it.
                        hideProgressDialog()
                        if (ResponseUtils.getInstance().isNoError(t)) {
                            // swap the relation with its counterpart after the follow state changed
                            when (follower.followRelationEnum) {
                                0 -> follower.followRelationEnum = 1
                                1 -> follower.followRelationEnum = 0
                                2 -> follower.followRelationEnum = 3
                                3 -> follower.followRelationEnum = 2
                            }
                            if (baseView != null) {
                                // The view receives the same mutated bean, for example 2 now 3,
                                // with the caller's unchecked position.
                                baseView?.changeRelation(follower, position)
                            }
                        }
                    }

                    override fun onFailure(failureObj: Any?) {
                        // Only the dialog closes, and the bean keeps its old relation.
                        hideProgressDialog()
                    }
                })
    }
}
