/*
 * Drives the live home screen with two requests that can chain: getHotRoomList loads a page of hot
 * rooms, and loadHomeList loads the banner list. The shared page counter goes up on each usable
 * result and back to 0 on banner errors. The bannerFallback flag limits how often the two calls
 * may trigger each other. A hot-room success or first-page failure leads on to loadHomeList only
 * when the user is logged in and no categoryId is given. A banner failure falls back to
 * getHotRoomList once.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import android.text.TextUtils
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean
import com.fenvador.zhiboapp.videolive.beans.LiveHomevoListBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class LiveHomePresenter(context: Context?, baseView: ILiveHomeView?) : BasePresenter<ILiveHomeView>(context, baseView) {

    /**
     * Goes up on each error-free banner result and on error-free hot-room results when offset is
     * 0. Goes back to 0 on any banner error response or failure.
     */
    var page = 0

    // Set while a banner failure's hot-room fallback is in progress, so it runs once per chain.
    private var bannerFallback = false

    /**
     * 加载首页直播视频列表
     */
    fun loadHomeList(clientType: Int, offset: Int, categoryId: String?) {
        // Only clientType reaches the banner request; offset and categoryId are kept for the
        // hot-room fallback in onFailure.
        VideoLiveHomeNetUtils.getBannerList(clientType, object : CommonResponseListener<LiveHomevoListBean>() {
            override fun onSuccess(successOb: LiveHomevoListBean?, result: String) {
                // A banner answer arrived, so the chain is over and a later failure may fall back
                // again.
                bannerFallback = false
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showLiveList(successOb)
                    page++
                } else {
                    baseView?.showLiveList(null)
                    page = 0
                }
            }

            override fun onFailure(failureObj: Any?) {
                // Example: a hot-room success calls loadHomeList, and its banner failure sets the
                // flag and reloads hot rooms with type 1. That success calls loadHomeList again,
                // and a second failure only clears the flag. The chain stops after one fallback.
                if (bannerFallback) {
                    bannerFallback = false
                } else {
                    bannerFallback = true
                    getHotRoomList(offset, 1, categoryId)
                }
                page = 0
            }
        })
    }

    /**
     * 加载直播首页
     * @param type 列表类型
     * @param categoryId 分类id
     */
    fun getHotRoomList(offset: Int, type: Int, categoryId: String?) {
        // Fixed page size sent with every hot-room request.
        val pageNum = 20
        VideoLiveHomeNetUtils.getHotRoomList(offset, pageNum, type, categoryId, object : CommonResponseListener<HotRoomListBean>() {

            override fun onSuccess(successOb: HotRoomListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    baseView?.showHotRooms(successOb)
                    // Only the first page (offset 0) counts toward page.
                    if (offset == 0) {
                        page++
                    }
                }

                // Runs whether or not the hot-room response was error-free. The chain goes on to
                // the banner list, with clientType 1, only for a logged-in user with an empty or
                // null categoryId.
                if (UserManager.isLogin()) {
                    baseView?.showRootLayoutStatus(1)
                    if (TextUtils.isEmpty(categoryId)) loadHomeList(1, offset, categoryId)
                } else {
                    baseView?.showNotice(null)
                    baseView?.showRootLayoutStatus(1)
                }
            }

            override fun onFailure(failureObj: Any?) {
                // Failures for later pages change nothing. A first-page failure still goes on to
                // the banner list when logged in; otherwise the root layout gets status 3.
                if (offset == 0) {
                    if (UserManager.isLogin()) {
                        baseView?.showRootLayoutStatus(1)
                        if (TextUtils.isEmpty(categoryId)) {
                            loadHomeList(1, offset, categoryId)
                        }
                    } else {
                        baseView?.showRootLayoutStatus(3)
                    }
                }
            }
        })
    }
}
