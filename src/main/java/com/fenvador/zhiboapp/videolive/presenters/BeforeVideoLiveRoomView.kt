/*
 * Callbacks a pre-broadcast presenter uses to update its screen. The presenter in this document
 * calls only showLastVideoLiveInfo, showCreateRoomResult and showUploadedImages.
 */
package com.fenvador.zhiboapp.videolive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.net.beans.UploadFileBean
import com.fenvador.zhiboapp.live.bean.CreateLiveRoomDataBean
import com.fenvador.zhiboapp.videolive.beans.LastVideoLiveInfoDataBean

interface BeforeVideoLiveRoomView : IBaseView {
    fun showWarning()

    fun showLocalMedia(localMediaInfoBean: LocalMediaInfoBean?)

    fun showAuthRequired()

    fun showNetworkError()

    fun showLastVideoLiveInfo(mLastVideoLiveInfoDataBean: LastVideoLiveInfoDataBean)

    fun showCreateRoomResult(createLiveRoomDataBean: CreateLiveRoomDataBean)

    fun showCoverPicker()

    fun hideCoverPicker()

    /**
     * Receives an empty list when the upload fails or returns an error.
     */
    fun showUploadedImages(fileInfoList: List<UploadFileBean.DataBean.FileInfoListBean>)

}
