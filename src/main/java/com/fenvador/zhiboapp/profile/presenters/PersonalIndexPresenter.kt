/*
 * Drives a user's profile page: each public method sends one request through MineNetUtils or
 * ProfileNetUtils and calls back into PersonalIndexView only when ResponseUtils.isNoError accepts
 * the response. The write actions (shield, blacklist, follow, show-star) open a progress dialog
 * first and close it in both onSuccess and onFailure. For those actions an error response or a
 * failure only closes the dialog and leaves the view untouched. loadUserInfo opens no dialog and
 * reports through the root layout status instead.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.model.MainUserBean
import com.fenvador.zhiboapp.profile.model.MainUserDataBean
import com.fenvador.zhiboapp.profile.model.UpdateConfigDataBean
import com.fenvador.zhiboapp.profile.model.UpdateConfigDetailBean
import com.fenvador.zhiboapp.profile.utils.MineNetUtils
import com.fenvador.zhiboapp.profile.utils.ProfileNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import java.util.ArrayList

class PersonalIndexPresenter(context: Context?, baseView: PersonalIndexView?) : BasePresenter<PersonalIndexView>(context, baseView) {
    /**
     * 屏蔽关系
     */
    fun toggleShieldRelation(mainUserDataBean: MainUserDataBean?) {
        showProgressDialog("loading...")
        // A null bean or a null userId falls back to uid 0. The id is narrowed with toInt() for
        // the shield calls, while toggleBlacklist passes the id without converting it.
        val uid = mainUserDataBean?.userId?.toInt() ?: 0
        // Relation values 2 and 4 choose removal. Every other value, including null when the bean
        // is missing, chooses adding a shield. Both branches end in the same onShieldUpdated
        // callback, which carries no new relation value.
        if (mainUserDataBean?.shieldRelation == 2 || mainUserDataBean?.shieldRelation == 4) {
            //移除屏蔽
            MineNetUtils.removeShield(uid, object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.onShieldUpdated()
                    }
                }
                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
        } else {
            //加入屏蔽
            MineNetUtils.addShield(uid, object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.onShieldUpdated()
                    }
                }
                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })
        }
    }

    /**
     * 黑名单关系
     */
    fun toggleBlacklist(mainUserDataBean: MainUserDataBean?) {
        showProgressDialog("loading...")
        // isBlack is true for every relation except 1 and 3, so a null bean or a null relation
        // also passes true. For example, relation 3 gives false. A missing userId is sent as 0L.
        val isBlack =  mainUserDataBean?.blacklistRelation !=1 && mainUserDataBean?.blacklistRelation != 3
        MineNetUtils.updateBlacklist(mainUserDataBean?.userId?:0L,isBlack , object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.onBlacklistUpdated()
                }
            }
            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * 更新关注关系
     */
    fun updateRelation(uid: String, type: Int?) {
        showProgressDialog("loading...")
        // Types 0 and 2 send isFollow = true, and 1, 3 or null send false. uid must parse as a
        // Long, or toLong() throws NumberFormatException before the request is sent.
        val isFollow = (type == 0 || type == 2)
        MineNetUtils.updateFollow(0, 0, uid.toLong(), isFollow, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // The reported relation swaps the old type in pairs, 0↔1 and 2↔3. For example,
                    // type 2 (sent with isFollow true) reports 3. Any other type, including null,
                    // reports 0.
                    var relation = 0
                    when (type) {
                        0 -> relation = 1
                        1 -> relation = 0
                        2 -> relation = 3
                        3 -> relation = 2
                    }
                    baseView?.onRelationChanged(relation)
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }

    /**
     * 加载页面数据
     */
    fun loadUserInfo(uid: String?) {
        // apply only lets this?.isSelfPage() be read. When the view is null, null is passed as the
        // self-page flag.
        baseView.apply {
            ProfileNetUtils.fetchProfileInfo(this?.isSelfPage(), uid, object : CommonResponseListener<MainUserBean>() {
                override fun onSuccess(successOb: MainUserBean?, result: String) {
                    // Status 1 is set on every success callback before the error check. An error
                    // response then replaces it with status 3, the same status onFailure sets.
                    baseView?.showRootLayoutStatus(1)
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showUserData(successOb!!.data)
                    } else {
                        baseView?.showRootLayoutStatus(3)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    baseView?.showRootLayoutStatus(3)
                }
            })
        }
    }

    fun updateShowStar(type:Int?, uid:String?) {
        showProgressDialog("loading...")
        // uid and type are both unwrapped with !!, so a null for either throws
        // NullPointerException before the request is sent. uid must also parse as a Long.
        val updateConfigDataBean = UpdateConfigDataBean(ArrayList(),uid!!.toLong())
        // The request carries exactly one detail: 1 when type is 1, otherwise 0, with 14 as its
        // second argument.
        val updateConfigDetailBean = UpdateConfigDetailBean(if(type!! == 1) 1 else 0,14)
        updateConfigDataBean.userConfigDetails.add(updateConfigDetailBean)
        ProfileNetUtils.batchUpdateConfig(updateConfigDataBean,object :CommonResponseListener<BaseResponseBean>(){
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    // The view gets the opposite flag from type: type 1 reports 0, and any other
                    // type reports 1.
                    if (type==1){
                        baseView?.onShowStarUpdated(0)
                    }else{
                        baseView?.onShowStarUpdated(1)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                hideProgressDialog()
            }
        })
    }
}
