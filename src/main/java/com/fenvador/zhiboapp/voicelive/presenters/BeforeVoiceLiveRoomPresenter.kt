/*
 * Drives the screen shown before a voice live room starts: it builds the share-target list, loads
 * room info, uploads a cover image, and validates and submits the start request. Each network call
 * reports back only through baseView, whose getTitle also supplies the room title. The presenter
 * keeps no state of its own. startLiveIfValid relies on its caller for the room info and cover
 * URL. Progress dialogs opened before an upload or a start request are hidden on both success and
 * failure.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.content.Context
import android.text.TextUtils
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.beans.LocationBean
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.beans.UploadFileBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.obvadex.renren.android.lib.net.utils.UploadNetUtils
import com.meltavex.util.deleteFile
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBean
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomInfoBean
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomListBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.listeners.UploadFileListener
import org.json.JSONObject
import java.io.File

class BeforeVoiceLiveRoomPresenter(context: Context?, baseView: IBeforeVoiceLiveRoomView?) :
    BasePresenter<IBeforeVoiceLiveRoomView>(context, baseView) {

    /**
     * Returns a new list on every call, with five entries in a fixed order. Each entry pairs a
     * _check drawable with its plain counterpart and carries ids 1 through 5 in that order.
     */
    fun getShareItems(): ArrayList<BeforeVoiceLiveRoomListBean> {
        val items = ArrayList<BeforeVoiceLiveRoomListBean>()
        items.add(
            BeforeVoiceLiveRoomListBean(
                R.drawable.icon_before_voice_live_room_share_qq_check,
                R.drawable.icon_before_voice_live_room_share_qq,
                1
            )
        )
        items.add(
            BeforeVoiceLiveRoomListBean(
                R.drawable.icon_before_voice_live_room_share_qzone_check,
                R.drawable.icon_before_voice_live_room_share_qzone,
                2
            )
        )
        items.add(
            BeforeVoiceLiveRoomListBean(
                R.drawable.icon_before_voice_live_room_share_weixin_check,
                R.drawable.icon_before_voice_live_room_share_weixin,
                3
            )
        )
        items.add(
            BeforeVoiceLiveRoomListBean(
                R.drawable.icon_before_voice_live_room_share_wxcircle_check,
                R.drawable.icon_before_voice_live_room_share_wxcircle,
                4
            )
        )
        items.add(
            BeforeVoiceLiveRoomListBean(
                R.drawable.icon_before_voice_live_room_share_weibo_check,
                R.drawable.icon_before_voice_live_room_share_weibo,
                5
            )
        )
        return items
    }

    /**
     * Checks run in a fixed order and only the first failing one acts. A non-empty server toast
     * wins over everything, then a null room or a role other than 1, then a missing cover, then an
     * empty view title, and finally the live state. For example, role 1 with an empty toast, a
     * cover and a title but liveState 2 opens the dialog, while liveState 0 goes straight to
     * requestStartLive.
     */
    fun startLiveIfValid(
        mRoomInfo: BeforeVoiceLiveRoomInfoBean?,
        coverUrl: String?,
        circleId: Long?,
        locationBean: LocationBean?
    ) {
        val message: String? = mRoomInfo?.toast
        if (mRoomInfo != null && (!TextUtils.isEmpty(message))) {
            T.show(mRoomInfo.toast)
        } else if (mRoomInfo == null || mRoomInfo.role != 1) {
            T.show("您还没有相关的开播权限噢...")
        } else if (TextUtils.isEmpty(coverUrl)) {
            T.show("您还没有上传封面噢...")
        } else if (TextUtils.isEmpty(baseView?.getTitle())) {
            T.show("您还没有输入标题噢...")
        } else if (mRoomInfo.liveState == 1 || mRoomInfo.liveState == 2) {
            // Requires a non-null context because of the !! assertion; the dialog's item index is
            // forwarded to onStartLiveDialogChoice.
            val dialog = IOSChooseDialog(context!!, "房间当前开播中...", "稍后再试", "进入房间")
            dialog.setOnItemClickListener {
                onStartLiveDialogChoice(this, mRoomInfo, coverUrl, circleId, locationBean, it)
            }
            dialog.show()
        } else {
            requestStartLive(mRoomInfo, coverUrl, circleId, locationBean)
        }
    }

    /**
     * Only index 100 submits the start request; every other index does nothing here.
     */
    private fun onStartLiveDialogChoice(
        presenter: BeforeVoiceLiveRoomPresenter,
        mRoomInfo: BeforeVoiceLiveRoomInfoBean,
        coverUrl: String?,
        circleId: Long?,
        locationBean: LocationBean?,
        index: Int,
    ) {
        if (index == 100) {
            presenter.requestStartLive(mRoomInfo, coverUrl, circleId, locationBean)
        }
    }

    private fun requestStartLive(
        mRoomInfo: BeforeVoiceLiveRoomInfoBean,
        coverUrl: String?,
        circleId: Long?,
        locationBean: LocationBean?
    ) {
        // The progress dialog opened here is hidden in both onSuccess and onFailure of the update
        // request.
        showProgressDialog("开播中....")
        var json: String? = ""
        var jobject: JSONObject
        // Without a location an empty string is sent. Otherwise the location is encoded as a JSON
        // object whose values are all strings, with latitude and longitude each written twice,
        // under the Exif and the Gps keys.
        if (locationBean == null) {
            json = ""
        } else {
            jobject = JSONObject()
            jobject.put("latExif", locationBean.latitude.toString())
            jobject.put("lonExif", locationBean.longitude.toString())
            jobject.put("latGps", locationBean.latitude.toString())
            jobject.put("lonGps", locationBean.longitude.toString())
            jobject.put("locateType", "0")
            jobject.put("needToDeflect", "0")
            jobject.put("pid", locationBean.poiId.toString())
            jobject.put("pname", locationBean.poiName.toString())
            jobject.put("sourceType", "5")
            jobject.put("uploadType", "0")
            jobject.put("city", locationBean.city.toString())
            jobject.put("province", locationBean.province.toString())
            json = jobject.toString()
        }
        VoiceLiveRoomNetUtils
            .updateRoomInfo(
                mRoomInfo.roomId,
                coverUrl,
                baseView?.getTitle(),
                json,
                circleId,
                -1,
                "",
                object : CommonResponseListener<BaseResponseBean>() {
                    override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                        hideProgressDialog()
                        // hideUploadProgress is called only when the response passes the error
                        // check; an error response just hides the progress dialog.
                        if (ResponseUtils.getInstance().isNoError(successOb)) {
                            baseView?.hideUploadProgress()
                        }
                    }

                    override fun onFailure(failureObj: Any?) {
                        hideProgressDialog()
                    }
                })
    }

    /**
     * Uses the same prepareLive request as BeforeLiveRoomPresenter but forwards the room info to
     * the view without any role check. Error responses and failures leave the view unchanged.
     */
    fun loadRoomInfo() {
        VoiceLiveRoomNetUtils
            .prepareLive(object : CommonResponseListener<BeforeVoiceLiveRoomBean>() {
                override fun onSuccess(successOb: BeforeVoiceLiveRoomBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showRoomInfo(successOb!!.data.roomInfo)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                }
            })
    }

    /**
     * Uploads the single file at editPath under the "zbbn-image" tag. The view always receives
     * onFilesUploaded, with an empty list standing for a failure or an error response.
     */
    fun uploadCoverImage(localMediaInfoBean: LocalMediaInfoBean) {
        showProgressDialog("图片上传中...")
        val uploadFileList = ArrayList<File>()
        uploadFileList.add(File(localMediaInfoBean.editPath))
        UploadNetUtils.getInstance()
            .uploadFile(uploadFileList, "zbbn-image", object : UploadFileListener<UploadFileBean>() {
                override fun onSuccess(successOb: UploadFileBean?, result: String) {
                    hideProgressDialog()
                    // The local edited file is deleted on any success callback, even when the
                    // response carries an error, but is kept when onFailure fires.
                    deleteFile(localMediaInfoBean.editPath)
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.onFilesUploaded(successOb!!.data.fileInfoList)
                    } else {
                        baseView?.onFilesUploaded(ArrayList())
                    }
                }

                override fun onProgress(progress: Int) {

                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                    baseView?.onFilesUploaded(ArrayList())
                }
            })
    }
}
