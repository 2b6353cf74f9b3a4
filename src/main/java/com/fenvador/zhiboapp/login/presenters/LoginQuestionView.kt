/*
 * Holds the callbacks LoginQuestionPresenter uses to hand back the loaded feedback categories and
 * to signal a successful submission.
 */
package com.fenvador.zhiboapp.login.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.login.beans.FeedBackSubjectsBean

interface LoginQuestionView : IBaseView {
    /**
     * 反馈问题分类数据加载成功
     */
    fun showFeedbackSubjects(successOb: FeedBackSubjectsBean?)

    /**
     * 反馈提交成功
     */
    fun onFeedbackSubmitSuccess()
}
