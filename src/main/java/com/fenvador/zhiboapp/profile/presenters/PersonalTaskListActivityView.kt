/*
 * Receives the task page data from PersonalTaskListPresenter. All three methods take the same bean
 * type, each filled by a separate fetch for the list, the progress and the rewards.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.PersonalTaskEveryDayTaskListDataBean

interface PersonalTaskListActivityView:IBaseView {
    fun showTaskRewards(mPersonalTaskEveryDayTaskListDataBean: PersonalTaskEveryDayTaskListDataBean)

    fun showTaskProgress(mPersonalTaskEveryDayTaskListDataBean: PersonalTaskEveryDayTaskListDataBean)

    fun showTaskList(mPersonalTaskEveryDayTaskListDataBean: PersonalTaskEveryDayTaskListDataBean)
}
