/*
 * Drives the privacy settings screen: it loads the index live config, writes the index live switch
 * back, and runs the live real-name verification check. Each action is one network call through
 * LiveNetUtils. Its listener reports back to the PrivacySettingView held by BasePresenter, or to
 * dialogs, toasts and activities started from the presenter's context. The two calls that change
 * or check state show a progress dialog first and dismiss it in both the success and failure
 * callbacks, so it is closed whichever callback fires.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.profile.model.IndexConfigBean
import com.fenvador.zhiboapp.profile.model.LiveVideoVerifyUserResponseBean
import com.fenvador.zhiboapp.setting.activitys.PeopleVerifiedInputInfoActivity
import com.meltavex.net.listeners.CommonResponseListener

class PrivacySettingPresenter(context: Context, baseView: PrivacySettingView): BasePresenter<PrivacySettingView>(context, baseView){
    /**
     * 加载首页直播设置数据
     */
    fun loadIndexConfig(){
        // Status 1 is set on both success and failure, so the view's status does not depend on the
        // outcome. Config data reaches the view only when isNoError accepts the response.
        LiveNetUtils.getBasicConfig(object : CommonResponseListener<IndexConfigBean>(){
            override fun onSuccess(successOb: IndexConfigBean?, result: String) {
                baseView?.showRootLayoutStatus(1)

                if (ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.initIndexConfigData2View(successOb!!)
                }
            }

            override fun onFailure(failureObj: Any?) {
                baseView?.showRootLayoutStatus(1)
            }

        })
    }
    /**
     * 申请直播实名认证
     */
    fun getLiveVideoVerifyUser() {
        val progressDialog = CommonProgressDialog.makeDialog(context, "加载中...")
        progressDialog.show()
        LiveNetUtils.verifyUser(0, object : CommonResponseListener<LiveVideoVerifyUserResponseBean>(){
            override fun onSuccess(successOb: LiveVideoVerifyUserResponseBean?, result: String) {
                progressDialog.dismiss()
                // An error response is routed by its error_code, compared as text. 35002 shows a
                // toast; 35005 opens BindMobileActivity; 35017, 35006 and 35007 open
                // PeopleVerifiedInputInfoActivity; 35008 shows a review-pending dialog; any other
                // code shows a toast with the code appended.
                if(!ResponseUtils.getInstance().isNoError(successOb, false)){
                    val error_code = successOb?.error_code

                    if(error_code?.toString() == "35002"){
                        T.show("您已经被封禁，无法完成认证。")
                    }else if(error_code?.toString() == "35005"){
                        // 绑定手机号
                        var bundle = Bundle()
                        bundle.putInt("type", 2)
                        BindMobileActivity.start(context, bundle)
                    }else if(error_code?.toString() == "35017" || error_code?.toString() == "35006" || error_code?.toString() == "35007"){
                        // 跳转到实名认证流程
                        context?.startActivity(Intent(context, PeopleVerifiedInputInfoActivity::class.java))
                    }else if(error_code?.toString() == "35008"){
                        // 已经提交审核
                        context?.let {
                            var dialog = IOSChooseDialog(it, "实名认证正在审核中，审核结果将会通过短信及站内通知告知您，请耐心等候。", "", "确定")
                            dialog.show()
                        }
                    }else{
                        // 系统错误
                        T.show("系统错误：" + successOb?.error_code)
                    }

                }else{
                    // 判断申请认证的状态
                    if(successOb != null && successOb!!.result == 1){
                        // 已经完成认证
                        context?.let {
                            var dialog = IOSChooseDialog(it, "已通过云帆实名认证审核。", "", "确定")
                            dialog.show()
                        }
                    }else{
                        // 未完成认证，请重试
                        T.show("认证失败：" + successOb?.result + ", 请稍后重试。")
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                progressDialog.dismiss()
            }

        })
    }
    /**
     * 更新首页直播开关设置
     */
    fun setIndexConfig(isOpen: Boolean){
        val progressDialog = CommonProgressDialog.makeDialog(context, "修改中...")
        progressDialog.show()
        LiveNetUtils.setPrivacy(isOpen, object : CommonResponseListener<BaseResponseBean>(){
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                progressDialog.dismiss()
                // An error response tells the view to show the opposite of isOpen, so a rejected
                // request to turn the switch on sends false. A transport failure only closes the
                // dialog and leaves the view unchanged.
                if (!ResponseUtils.getInstance().isNoError(successOb)){
                    baseView?.refreshIndexConfig(!isOpen)
                }

            }

            override fun onFailure(failureObj: Any?) {
                progressDialog.dismiss()
            }

        })
    }
}
