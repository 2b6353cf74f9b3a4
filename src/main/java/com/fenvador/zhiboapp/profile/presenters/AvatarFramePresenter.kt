/*
 * Manages avatar frames for an AvatarFrameView: buying, wearing and removing a frame, loading one
 * frame's detail, and loading the paged frame list. On a non-error response, buying, wearing and
 * removing each reload page 1, so changes reach the view through a first-page reload rather than
 * by editing the shown list. loadFrameList also sets the root layout status, 1 when it hands the
 * view a list and 3 otherwise. Every failure callback passes the failure object's string to
 * T.show, and only the list load also changes the layout status.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.profile.beans.AvatarFrameDetailBean
import com.fenvador.zhiboapp.profile.beans.AvatarFrameListBean
import com.fenvador.zhiboapp.profile.utils.FrameNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class AvatarFramePresenter(context: Context?, baseView: AvatarFrameView?) :
    BasePresenter<AvatarFrameView?>(context, baseView) {

    /**
     * 购买头像框
     * @param id
     */
    fun buyFrame(id: Int,priceLevel: Int) {
        FrameNetUtils.buyFrame(id,priceLevel,object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    loadFrameList(1)
                }
            }

            override fun onFailure(failureObj: Any?) {
                // failureObj may be null; Kotlin's Any?.toString() then yields the text null
                // rather than throwing.
                T.show(failureObj.toString())
            }
        })
    }

    /**
     * 取消佩戴头像框
     */
    fun clearFrame() {
        FrameNetUtils.takeOffUserFrame(object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    loadFrameList(1)
                }
            }

            override fun onFailure(failureObj: Any?) {
                T.show(failureObj.toString())
            }
        })
    }

    /**
     * 佩戴头像框
     */
    fun equipFrame(id: Int) {
        FrameNetUtils.useFrame(id, object : CommonResponseListener<BaseResponseBean?>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    loadFrameList(1)
                }
            }

            override fun onFailure(failureObj: Any?) {
                T.show(failureObj.toString())
            }
        })
    }

    /**
     * 获取我的头像框详情
     */
    fun getFrameDetail(id: Int) {
        FrameNetUtils.getFrameDetail(id, object : CommonResponseListener<AvatarFrameDetailBean?>() {
            override fun onSuccess(successOb: AvatarFrameDetailBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // The assertion relies on isNoError having passed; a missing data or
                    // userHeadFrame skips the view call without notice.
                    successOb!!.data?.userHeadFrame?.let {
                        baseView?.showHeadFrame(it)
                    }
                }
            }

            override fun onFailure(failureObj: Any?) {
                T.show(failureObj.toString())
            }
        })
    }

    /**
     * 获取头像框列表
     * @param page 页码
     */
    fun loadFrameList(page: Int) {
        FrameNetUtils.getFrameList(page, object : CommonResponseListener<AvatarFrameListBean?>() {

            override fun onSuccess(successOb: AvatarFrameListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb) && successOb!!.data != null && !ListUtils.isEmpty(
                        successOb.data.userHeadFrameList)) {
                    showRootLayoutStatus(1)
                    baseView?.showHeadFrameList(successOb.data.userHeadFrameList)
                    return
                }

                // Reached on an error response, null data or an empty list. Past page 1 (for
                // example, page 2 returning no frames), the status is set to 1 and the view is
                // still called, with an empty list. On page 1 the layout goes to status 3.
                if (page > 1) {
                    showRootLayoutStatus(1)
                    baseView?.showHeadFrameList(emptyList())
                    return
                }

                showRootLayoutStatus(3)
            }

            // A failure sets status 3 for any page, unlike the success path, which uses status 1
            // past page 1.
            override fun onFailure(failureObj: Any?) {
                T.show(failureObj.toString())
                showRootLayoutStatus(3)
            }
        })
    }
}
