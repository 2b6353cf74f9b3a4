/*
 * Drives the screen shown before a video broadcast starts. It loads the previous broadcast's info,
 * uploads a chosen cover image, checks the cover and title, and then asks the server to create a
 * live room. Each network call reports back through a listener callback, and results go to the
 * BeforeVideoLiveRoomView held in baseView. Every call that opens a progress dialog hides it in
 * both its success and failure callbacks. When room creation is refused, the server's error code
 * selects either a blocking dialog or a verification screen.
 */
package com.fenvador.zhiboapp.videolive.presenters

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.beans.LocationBean
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean
import com.obvadex.renren.android.lib.net.beans.UploadFileBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.obvadex.renren.android.lib.net.utils.UploadNetUtils
import com.fenvador.zhiboapp.live.bean.CreateLiveRoomBean
import com.fenvador.zhiboapp.live.bean.TagInfo
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.setting.activitys.PeopleVerifiedInputInfoActivity
import com.fenvador.zhiboapp.setting.activitys.VerifiedResultActivity
import com.fenvador.zhiboapp.ui.RenrenConceptDialog
import com.meltavex.util.deleteFile
import com.fenvador.zhiboapp.videolive.beans.LastVideoLiveInfoBean
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomListBean
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.net.listeners.UploadFileListener
import org.json.JSONObject
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

class BeforeVideoLiveRoomPresenter(
    context: Context?,
    baseView: BeforeVideoLiveRoomView?
) :
    BaseVideoLivePresenter<BeforeVideoLiveRoomView>(context, baseView) {

    override fun needsRoomRelease(): Boolean {
        return false
    }

    private fun showWarningDialog(type: Int) {
        // Returns true, marking the event as handled, only for the first Back key event
        // (repeatCount 0). With setCancelable(false), this keeps the dialogs open when Back is
        // pressed. A null event gives false.
        val keyListener = DialogInterface.OnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0
        }

        // The type is the errorCode of a refused createLiveRoom response, and a null response
        // arrives as 0. Codes not listed here, 0 included, do nothing. For example, errorCode 1121
        // falls into the banned branch.
        when (type) {
            // The positive button opens mobile binding, and the negative button calls an empty
            // handler.
            1128017 -> {
                //未绑定手机
                val dialog =
                    RenrenConceptDialog.Builder(context)
                        .setMessage(R.string.live_video_need_bind_phone)
                        .setPositiveButton(R.string.news_dialog_positive_btn_text) {
                            startBindMobile(this, it)
                        }
                        .setNegativeButton(R.string.news_dialog_negative_btn_text,
                            View.OnClickListener { view ->
                                onBindPhoneCancel(
                                    view
                                )
                            }).setCanceledOnTouchOutside(false).create()
                // Non-cancelable and closed to outside taps, so neither Back nor a tap beside the
                // dialog closes it.
                dialog.setCancelable(false)
                dialog.setOnKeyListener(keyListener)
                dialog.show()
            }
            // Both codes show the same banned dialog with only a confirm button, whose handler has
            // an empty body.
            1120, 1121 -> {

                //封停
                val dialog = RenrenConceptDialog.Builder(context)
                    .setMessage(R.string.live_video_has_been_banned)
                    .setPositiveButton(
                        R.string.news_dialog_positive_btn_text,
                        View.OnClickListener { view: View? ->
                            onBannedConfirm(
                                view
                            )
                        })
                    .setCanceledOnTouchOutside(false)
                    .create()
                dialog.hideNegativeButton()
                dialog.setOnKeyListener(keyListener)
                dialog.setCancelable(false)
                dialog.show()
            }
            // Opens the verification result screen with fromType 0, status 2 and a fixed message
            // saying the real-name submission is under review.
            1123 -> {
                //实名信息提交中...
                context?.run {
                    val intent = Intent(context, VerifiedResultActivity::class.java)
                    intent.putExtra("fromType", 0)
                    intent.putExtra(
                        "errorMsg",
                        "您的实名认证已提交，我们将尽快为您审核， 审核结果将会通过官方助手消息告知您，请密 切关注并耐心等候。"
                    )
                    intent.putExtra("status", 2)
                    startActivity(intent)
                }

            }
            // Sends the user to the real-name information input screen, again only when context is
            // non-null.
            1111 -> {
                //去上传审核资料
                context?.run {
                    startActivity(Intent(context, PeopleVerifiedInputInfoActivity::class.java))
                }
            }
        }
    }

    /**
     * 封停弹窗确认
     */
    private fun onBannedConfirm(view: View?) {

    }

    /**
     * 取消手机绑定
     */
    private fun onBindPhoneCancel(view: View?) {

    }

    /**
     * 点击绑定手机按钮
     */
    private fun startBindMobile(presenter: BeforeVideoLiveRoomPresenter, view: View?) {
        // Passes type 2 in the bundle to BindMobileActivity.start, together with the presenter's
        // context.
        val bundle = Bundle().apply {
            putInt("type", 2)
        }
        BindMobileActivity.start(presenter.context, bundle)

    }

    /**
     * 获取分享平台列表
     */
    val shareList: ArrayList<BeforeVoiceLiveRoomListBean>
        get() {
            // Each read builds a new list of five entries, in this fixed order. Each entry pairs a
            // checked icon with an unchecked icon and has an id from 1 to 5 in the order added.
            val list = ArrayList<BeforeVoiceLiveRoomListBean>()
            list.add(
                BeforeVoiceLiveRoomListBean(
                    R.drawable.icon_before_voice_live_room_share_qq_check,
                    R.drawable.icon_before_voice_live_room_share_qq,
                    1
                )
            )
            list.add(
                BeforeVoiceLiveRoomListBean(
                    R.drawable.icon_before_voice_live_room_share_qzone_check,
                    R.drawable.icon_before_voice_live_room_share_qzone,
                    2
                )
            )
            list.add(
                BeforeVoiceLiveRoomListBean(
                    R.drawable.icon_before_voice_live_room_share_weixin_check,
                    R.drawable.icon_before_voice_live_room_share_weixin,
                    3
                )
            )
            list.add(
                BeforeVoiceLiveRoomListBean(
                    R.drawable.icon_before_voice_live_room_share_wxcircle_check,
                    R.drawable.icon_before_voice_live_room_share_wxcircle,
                    4
                )
            )
            list.add(
                BeforeVoiceLiveRoomListBean(
                    R.drawable.icon_before_voice_live_room_share_weibo_check,
                    R.drawable.icon_before_voice_live_room_share_weibo,
                    5
                )
            )
            return list
        }

    /**
     * 查询上次直播信息
     */
    fun loadLastVideoLiveInfo() {
        // Only a response that passes isNoError reaches the view. Error responses and network
        // failures are silently ignored.
        LiveNetUtils
            .getLastLiveInfo(object : CommonResponseListener<LastVideoLiveInfoBean?>() {
                override fun onSuccess(successOb: LastVideoLiveInfoBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        baseView?.showLastVideoLiveInfo(successOb!!.data)
                    }
                }

                override fun onFailure(failureObj: Any?) {

                }
            })
    }

    /**
     * 开始直播
     */
    fun startLive(
        mCoverImgLargeUrl: String?,
        title: String,
        checkTagInfo: TagInfo?,
        mLocationBean: LocationBean?
    ) {

        // A null or empty cover URL stops here with a toast, before any dialog or request.
        if (TextUtils.isEmpty(mCoverImgLargeUrl)) {
            T.show("好看的封面和有趣的标题会给直播内容加分噢~")
            return
        }
        // The pattern strips all whitespace, so a title such as "  \t " becomes empty and is
        // rejected with the same toast. The stripped text is used only for this check, and the
        // original title is sent unchanged.
        val pat: Pattern = Pattern.compile("\\s*|\t|\r|\n")
        val m: Matcher = pat.matcher(title)
        val editPoi: String = m.replaceAll("")
        if (TextUtils.isEmpty(editPoi)) {
            T.show("好看的封面和有趣的标题会给直播内容加分噢~")
            return
        }


        // Both createLiveRoom callbacks hide this dialog.
        showProgressDialog("开播中...")
        // Stays empty when no location is given, and is otherwise replaced by the JSON text built
        // below.
        var locationRequestStr: String = ""
        if (mLocationBean != null) {
            // The same latitude and longitude go under both the Exif and the GPS keys. Every
            // value, including the fixed flags, is stored as a string.
            val poiJson = JSONObject()
            poiJson.put("latExif", mLocationBean.latitude.toString())
            poiJson.put("lonExif", mLocationBean.longitude.toString())
            poiJson.put("latGps", mLocationBean.latitude.toString())
            poiJson.put("lonGps", mLocationBean.longitude.toString())
            poiJson.put("locateType", "0")
            poiJson.put("needToDeflect", "0")
            poiJson.put("pid", mLocationBean.poiId.toString())
            poiJson.put("pname", mLocationBean.poiName.toString())
            poiJson.put("sourceType", "5")
            poiJson.put("uploadType", "0")
            poiJson.put("city", mLocationBean.city.toString())
            poiJson.put("province", mLocationBean.province.toString())
            locationRequestStr = poiJson.toString()
        }

        // When checkTagInfo is null, Kotlin's toString on the null id sends the string "null" as
        // the tag argument.
        LiveNetUtils.createLiveRoom(title, mCoverImgLargeUrl, locationRequestStr,
            checkTagInfo?.id.toString(),
            object : CommonResponseListener<CreateLiveRoomBean?>() {
                override fun onSuccess(successOb: CreateLiveRoomBean?, result: String) {
                    hideProgressDialog()
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // The trtcRoom from the base presenter, which may be null, stops playing
                        // and loses its service delegate before the view gets the new room data.
                        trtcRoom?.stopPlay()
                        trtcRoom?.setServiceDelegate(null)
                        baseView?.showCreateRoomResult(successOb!!.data)
                    } else {
                        // A null response maps to 0, which matches no branch, so nothing is shown.
                        showWarningDialog(successOb?.errorCode ?: 0)
                    }
                }

                // A network failure only hides the dialog, and no message reaches the user.
                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                }
            })

    }

    /**
     * 上传封面
     * @param localMediaInfoBean
     */
    fun uploadCoverImage(localMediaInfoBean: LocalMediaInfoBean) {
        // Uploads the single edited file at editPath, passing the "zbbn-image" argument. Upload
        // progress is ignored.
        showProgressDialog("图片上传中...")
        val fileList = ArrayList<File?>()
        fileList.add(File(localMediaInfoBean.editPath))
        UploadNetUtils.getInstance().uploadFile(
            fileList,
            "zbbn-image",
            object : UploadFileListener<UploadFileBean?>() {
                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(successOb: UploadFileBean?, result: String) {
                    hideProgressDialog()
                    // The local edited file is deleted in the success callback even when the
                    // response carries an error. On failure it stays on disk.
                    deleteFile(localMediaInfoBean.editPath)
                    if (ResponseUtils.getInstance().isNoError(successOb)) {

                        baseView?.showUploadedImages(successOb!!.data.fileInfoList)

                    } else {
                        // Error responses and failures both send an empty list, so the view gets
                        // exactly one showUploadedImages call per upload.
                        baseView?.showUploadedImages(ArrayList())
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    hideProgressDialog()
                    baseView?.showUploadedImages(ArrayList())
                }
            })
    }


}
