/*
 * Loads feedback categories and submits feedback. Each is a single LoginNetUtils call whose
 * listener passes the result to the LoginQuestionView or toasts the server's errorMsg. Both calls
 * use FeedBackSubjectsBean as the response type. Only submitFeedback shows a progress dialog, but
 * both hide one on failure.
 */
package com.fenvador.zhiboapp.login.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.login.beans.FeedBackSubjectsBean
import com.fenvador.zhiboapp.login.utils.LoginNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class LoginQuestionPresenter(context: Context, baseView: LoginQuestionView) : BasePresenter<LoginQuestionView>(context, baseView) {
    /**
     * 获取反馈的分类标题
     */
    fun loadFeedbackSubjects(status: String) {
        LoginNetUtils.getFeedbackLoginSubjects(status, object : CommonResponseListener<FeedBackSubjectsBean?>() {
            override fun onSuccess(successOb: FeedBackSubjectsBean?, result: String) {
                // If the bean itself is null, successOb?.errorMsg is null and that null is what
                // gets passed to T.show.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showFeedbackSubjects(successOb)
                } else {
                    T.show(successOb?.errorMsg)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * 提交反馈内容
     */
    fun submitFeedback(appVersion: String, contact: String, content: String, subjectId: Int) {
        showProgressDialog("提交中")
        // The reply is parsed as FeedBackSubjectsBean, but only its error state and errorMsg are
        // read here.
        LoginNetUtils.feedback(appVersion, contact, content, subjectId, object : CommonResponseListener<FeedBackSubjectsBean?>() {
            override fun onSuccess(successOb: FeedBackSubjectsBean?, result: String) {
                hideProgressDialog()
                // Only a response that passes isNoError reaches onFeedbackSubmitSuccess, and every
                // other response toasts its errorMsg.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.onFeedbackSubmitSuccess()
                } else {
                    T.show(successOb?.errorMsg)
                }
            }

            // A network failure closes the dialog without any message and without calling the
            // view.
            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
