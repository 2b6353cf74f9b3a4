/*
 * Loads a task page through three separate fetches. Each fetch feeds one
 * PersonalTaskListActivityView method, and only when ResponseUtils.isNoError accepts the response.
 * loadTaskProgress calls loadTaskRewards from both its success and failure callbacks, so rewards
 * are requested once the progress call returns either way. claimTaskReward is the only write: it
 * wraps finishTask in a progress dialog and, on success, reloads the list and the progress, and
 * the progress reload then reloads the rewards.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.PersonalTaskEveryDayTaskListBean
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class PersonalTaskListPresenter(context: Context?, baseView: PersonalTaskListActivityView?) : BasePresenter<PersonalTaskListActivityView>(context, baseView) {

    /**
     * 领取指定的任务奖励
     * @param mTaskId 任务id
     */
    fun claimTaskReward(mTaskId: Long) {
        showProgressDialog("领取中...")
        ProfileNetUtils.finishTask(mTaskId, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()

                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // A successful claim starts both reloads without waiting for them and shows
                    // the toast right away. An error response or a failure only closes the dialog.
                    loadTaskList()
                    loadTaskProgress()
                    T.show("领取成功")
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * 加载任务列表
     */
    fun loadTaskList() {
        ProfileNetUtils.fetchDailySignTasks(object : CommonResponseListener<PersonalTaskEveryDayTaskListBean>() {
            override fun onSuccess(successOb: PersonalTaskEveryDayTaskListBean?, result: String) {
                // Status 1 is set on any success callback, even when the response carries an error
                // and no list is shown. Only onFailure sets status 3.
                baseView?.showRootLayoutStatus(1)

                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showTaskList(successOb!!.data)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(3)
            }
        })
    }

    /**
     * 加载任务进展
     */
    fun loadTaskProgress() {
        ProfileNetUtils.fetchDailyTasks(object : CommonResponseListener<PersonalTaskEveryDayTaskListBean>() {
            override fun onSuccess(successOb: PersonalTaskEveryDayTaskListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showTaskProgress(successOb!!.data)
                }

                loadTaskRewards()
            }

            override fun onFailure(failureObj: Any?) {
                loadTaskRewards()
            }
        })
    }

    /**
     * 任务奖励
     */
    fun loadTaskRewards() {
        ProfileNetUtils.fetchYearTaskList(object : CommonResponseListener<PersonalTaskEveryDayTaskListBean>() {
            override fun onSuccess(successOb: PersonalTaskEveryDayTaskListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showTaskRewards(successOb!!.data)
                }
            }

            // A failed rewards fetch is ignored: there is no status change and no call to the
            // view.
            override fun onFailure(failureObj: Any?) {
            }
        })
    }
}
