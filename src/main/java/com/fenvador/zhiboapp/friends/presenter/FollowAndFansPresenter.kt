/*
 * Fetches a paged follow list for a user id through MineNetUtils.getFollowerList and toggles the
 * follow relation of one entry via updateFollow, reporting both to a FollowAndFansView. Every
 * network call is asynchronous and answered in an anonymous CommonResponseListener. Every view
 * call is null-safe because the view held by BasePresenter may be null. The relation toggle writes
 * the new value into the caller's bean itself, so the list item and the view share that one
 * object.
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

class FollowAndFansPresenter(context: Context, baseView: FollowAndFansView) :
    BasePresenter<FollowAndFansView>(context, baseView) {
    /**
     * A null mUserId is passed on as it is. A passing response sets status 1 before the data is
     * delivered, while error responses and failures set status 3 only when page is 1, so rows
     * already loaded stay visible when a later page fails.
     */
    fun loadFollowList(mUserId: Long?, page: Int) {
        MineNetUtils.getFollowerList(
            mUserId,
            page,
            object : CommonResponseListener<FollowListBean>() {
                override fun onSuccess(successOb: FollowListBean?, result: String) {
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

    /**
     * 切换对该用户的关注状态，成功后刷新对应位置的关系
     *
     * @param position     记录位置
     */
    fun changeRelation(bean: FollowListFollowerBean?, position: Int) {
        // A null bean ends the call before the dialog is shown, so no request is sent.
        if (bean == null) {
            return
        }
        val dialog = CommonProgressDialog.makeDialog(context, "loading...")
        dialog.show()
        // The flag sent is true only when followRelationEnum is 0 or 2, and the progress dialog
        // closes in both callbacks whatever the outcome.
        MineNetUtils.updateFollow(
            0,
            0,
            bean.userId,
            bean.followRelationEnum == 0 || bean.followRelationEnum == 2,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    dialog.dismiss()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // Each value moves to its partner only after a passing response, for
                        // example 0 becomes 1 and 3 becomes 2; values outside 0 to 3 are left
                        // alone, but the view is still called.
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
