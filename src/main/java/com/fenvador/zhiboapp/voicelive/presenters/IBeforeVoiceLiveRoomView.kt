/*
 * Declares the view operations for preparing a voice room before going live: showing room info, a
 * picked media item, and the outcome of a file upload.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.net.beans.UploadFileBean
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomInfoBean

interface IBeforeVoiceLiveRoomView : IBaseView {
    fun showRoomInfo(roomInfo: BeforeVoiceLiveRoomInfoBean)

    fun showSelectedMedia(localMediaInfoBean: LocalMediaInfoBean?)

    /**
     * Returns a non-null String, so an implementation with no title must still return a String.
     */
    fun getTitle(): String

    fun hideUploadProgress()

    fun showUploadFailed()

    fun onFilesUploaded(fileInfoList: List<UploadFileBean.DataBean.FileInfoListBean>)
}
