/*
 * Gates the start of a live broadcast behind a server permission check, then the camera and
 * microphone runtime permissions, then a warning about pending gift resources. startLive asks
 * LiveNetUtils for a VideoLivePermissionBean, and onStartLiveResult dispatches on its
 * permissionCode. Codes 0 and 12 (the latter after the agreement dialog) lead into
 * startCameraFlow, which hands on to startAudioFlow, which counts gift resources and calls
 * confirmLiveWithGiftDownloads, the only step that opens BeforeLiveRoomActivity. Each step
 * continues only from a callback of the previous dialog or permission request, so the order is
 * fixed and no state is kept between calls.
 */
package com.fenvador.zhiboapp.profile.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.utils.PermissionUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.setting.activitys.PeopleVerifiedInputInfoActivity
import com.fenvador.zhiboapp.setting.activitys.VerifiedResultActivity
import com.fenvador.zhiboapp.videolive.beans.VideoLivePermissionBean
import com.fenvador.zhiboapp.videolive.beans.VideoLivePermissionDataBean
import com.fenvador.zhiboapp.videolive.views.LiveAgreementDialog
import com.fenvador.zhiboapp.voicelive.activitys.BeforeLiveRoomActivity
import com.meltavex.net.listeners.CommonResponseListener

object StartLiveUtils {
    /**
     * The activity may be null; the later steps are guarded by null checks or safe calls, so only
     * the toast-only codes still reach the user.
     */
    fun startLive(activity: FragmentActivity?) {
        LiveNetUtils.checkPermission(object : CommonResponseListener<VideoLivePermissionBean?>() {
            override fun onSuccess(successOb: VideoLivePermissionBean?, result: String) {
                // Only a response accepted by isNoError reaches the dispatch; its data is then
                // read with !!, so the bean is taken to be non-null there.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    onStartLiveResult(successOb!!.data, activity)
                }
            }

            // A failed request ends the flow here with no message to the user.
            override fun onFailure(failureObj: Any?) {
            }
        })
    }

    /**
     * 处理开播权限结果。
     *
     * @param bean    直播权限数据。
     * @param context 上下文。
     */
    private fun onStartLiveResult(bean: VideoLivePermissionDataBean, context: FragmentActivity?) {
        // Codes 1, 2, 3, 5, 7 and 8 only toast the server's permissionMsg; 6, and any code not
        // listed, falls to the empty else and does nothing.
        when (bean.permissionCode) {
            0 -> startCameraFlow(context, bean)
            1, 2, 3 -> {
                T.show(bean.permissionMsg)
            }

            4 -> if (context != null) {
                context.startActivity(Intent(context, PeopleVerifiedInputInfoActivity::class.java))
            }

            5 -> {
                T.show(bean.permissionMsg)
            }

            7, 8 -> {
                T.show(bean.permissionMsg)
            }

            // This dialog has no click listener, so it only informs the user and the flow stops.
            9 -> if (context != null) {
                val chooseDialog = IOSChooseDialog(context, "实名认证正在审核中，审核结果将会通过短信及站内通知告知您，请耐心等候。", "确定", "")
                if (!context.isFinishing) {
                    chooseDialog.show()
                }
            }

            // Code 10 opens the verification result screen with the server message as errorMsg;
            // fromType 0 and status 1 are passed as fixed values. The try/catch keeps an exception
            // from starting the activity from escaping into the network callback.
            10 -> try {
                val intentToH5 = Intent(context, VerifiedResultActivity::class.java)
                intentToH5.putExtra("fromType", 0)
                intentToH5.putExtra("errorMsg", bean.permissionMsg)
                intentToH5.putExtra("status", 1)
                context?.startActivity(intentToH5)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            11 -> if (context != null) {
                val dialog = IOSChooseDialog(context, "根据有关规定，绑定手机号才可以发布内容哦~", "确定", "")
                if (!context.isFinishing) {
                    dialog.show()
                }
                // The listener is attached even when the dialog was not shown because the activity
                // is finishing; only a CANCEL click starts BindMobileActivity, with an empty
                // Bundle.
                dialog.setOnItemClickListener { type ->
                    if (type == IOSChooseDialog.CANCEL) {
                        BindMobileActivity.start(context, Bundle())
                    }
                }
            }

            12 -> if (context != null) {
                // showNow commits the dialog synchronously before the listener is set; any button
                // click, whatever its clickType, resumes at the camera step with the same bean.
                val liveAgreementDialog = LiveAgreementDialog(bean.title, bean.content)
                liveAgreementDialog.showNow(context.supportFragmentManager, "LiveAgreementDialog")
                liveAgreementDialog.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
                    override fun onButtonClick(data: Any?, clickType: Int) {
                        resumeAfterBind(context, bean)
                    }
                })
            }

            else -> {}
        }
    }

    /**
     * 用户确认直播协议后继续直播权限流程。
     *
     * @param context 上下文。
     * @param bean    直播权限数据。
     */
    private fun resumeAfterBind(context: Activity?, bean: VideoLivePermissionDataBean) {
        startCameraFlow(context, bean)
    }

    private fun startCameraFlow(context: Activity?, bean: VideoLivePermissionDataBean) {
        // Work is posted to the UI thread because dialogs are created here; a null context skips
        // the whole chain.
        context?.runOnUiThread(Runnable {
            if (!PermissionUtils.checkPermission(context, Manifest.permission.CAMERA)) {
                val chooseDialog = IOSChooseDialog(context, "开启摄像头权限,用于拍照或者视频直播,请在手机设置中开启相关权限", "取消", "开启")
                if (!context.isFinishing) {
                    chooseDialog.show()
                }
                // Only CONFIRM requests the permission; any other click ends the flow. If the user
                // denies, a toast and the PermissionUtils settings dialog appear and the flow
                // stops.
                chooseDialog.setOnItemClickListener { type ->
                    if (type == IOSChooseDialog.CONFIRM) {
                        PermissionUtils.getInstance().requestPermission(context, {
                            if (it) {
                                startAudioFlow(context, bean)
                            } else {
                                T.show("请先打开相机权限哦")
                                PermissionUtils.showPermissionDialog(context)
                            }
                        }, Manifest.permission.CAMERA)
                    }
                }
            } else {
                // With the camera already granted, the microphone step follows at once.
                startAudioFlow(context, bean)
            }
        })
    }

    private fun startAudioFlow(context: Activity?, bean: VideoLivePermissionDataBean) {
        context?.runOnUiThread(Runnable {
            if (!PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                val chooseDialog = IOSChooseDialog(context, "开启麦克风权限,用于进行通话或者录制音频,请在手机设置中开启相关权限", "取消", "开启")
                if (!context.isFinishing) {
                    chooseDialog.show()
                }
                chooseDialog.setOnItemClickListener { type ->
                    if (type == IOSChooseDialog.CONFIRM) {
                        PermissionUtils.getInstance().requestPermission(context, {
                            if (it) {
                                // Counts the gift resources ObjectBox returns for isDownload 0; a
                                // null or empty list gives 0. The else branch repeats the same
                                // count when the microphone is already granted.
                                var downloadingCount = 0
                                val downloadingBeans = ObjectBox.getGiftResourceByIsDownload(0)
                                if (downloadingBeans != null && !downloadingBeans.isEmpty()) {
                                    downloadingCount = downloadingBeans.size
                                }
                                confirmLiveWithGiftDownloads(downloadingCount, context, bean)
                            } else {
                                T.show("请先打开麦克风权限哦")
                                PermissionUtils.showPermissionDialog(context)
                            }
                        }, Manifest.permission.RECORD_AUDIO)

                    }
                }
            } else {
                var downloadingCount = 0
                val downloadingBeans = ObjectBox.getGiftResourceByIsDownload(0)
                if (downloadingBeans != null && !downloadingBeans.isEmpty()) {
                    downloadingCount = downloadingBeans.size
                }
                confirmLiveWithGiftDownloads(downloadingCount, context, bean)
            }
        })
    }

    private fun confirmLiveWithGiftDownloads(pendingDownload: Int, context: Activity?, bean: VideoLivePermissionDataBean) {
        // With nothing pending, the live room opens directly, but only for actionType 1 or 2; any
        // other actionType ends silently.
        if (pendingDownload == 0) {
            if (bean.actionType == 1 || bean.actionType == 2) {
                BeforeLiveRoomActivity.start(context, bean.actionType)
            }
        } else if (context != null) {
            // The message embeds the count, so 3 pending resources gives a dialog naming 3 packs,
            // with "稍后再试" and "立即开播" as its two buttons.
            val chooseDialog = IOSChooseDialog(
                context,
                "您当前还剩" + pendingDownload + "个礼物资源包正在下载，现在开播会导致礼物无法正常展示，确定开播吗？",
                "稍后再试",
                "立即开播"
            )
            if (!context.isFinishing) {
                chooseDialog.show()
            }
            // Confirming still requires actionType 1 or 2, so with actionType 3 the dialog shows
            // but confirming does nothing.
            chooseDialog.setOnItemClickListener { type ->
                if (type == IOSChooseDialog.CONFIRM
                    && (bean.actionType == 1
                            || (bean.actionType == 2))
                ) {
                    BeforeLiveRoomActivity.start(context, bean.actionType)
                }
            }
        }
    }
}
