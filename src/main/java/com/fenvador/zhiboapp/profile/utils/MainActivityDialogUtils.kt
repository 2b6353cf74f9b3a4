/*
 * Decides which startup dialogs to show on the current screen and chains them so that closing one
 * starts the next. The young-mode check and the week-star check both lead on to
 * requestClientConfig. A configured activity dialog then ends in onConfigDone, as does every path
 * where no activity dialog is shown. Each dialog is attached to
 * RenRenApplication.getCurrentActivity() at the moment it is shown. Per-user or per-day markers
 * kept in SPUtil, SettingManager and SharedPrefHelper limit how often the gift-bag, week-star and
 * young-mode dialogs appear.
 */
package com.fenvador.zhiboapp.profile.utils

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.DateUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.google.gson.Gson
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.desktop.YoungModelDialog
import com.fenvador.zhiboapp.discover.weekstar.WeekStarDialog
import com.fenvador.zhiboapp.gsonbean.WeekStarDialogDataBean
import com.fenvador.zhiboapp.net.INetResponse
import com.fenvador.zhiboapp.profile.model.MainActivityListBean
import com.fenvador.zhiboapp.profile.widget.MainActivityDialog
import com.fenvador.zhiboapp.service.ServiceProvider
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.tokenmoney.utils.MoneyNetUtils
import com.fenvador.zhiboapp.utils.Methods
import com.fenvador.zhiboapp.utils.SharedPrefHelper
import com.fenvador.zhiboapp.utils.json.JsonObject
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.meltavex.net.listeners.CommonResponseListener

import androidx.fragment.app.FragmentActivity

import java.text.SimpleDateFormat
import java.util.Date

/**
 * <p>Description:  mainActivity 显示对应的弹窗</p>
 */

object MainActivityDialogUtils {

    /**
     * 请求首充礼包，今天未显示过时弹出礼包弹窗
     */
    private fun requestGiftBag() {
        // The whole network request is the body of this if, so nothing is sent once today's date
        // is stored under this user's key. The "1900-01-01" default never matches today, so a user
        // with no stored day is always asked.
        if (!SPUtil.getString("${UserManager.getUserInfo().uid}gift_bag_show_day",
                "1900-01-01").equals(DateUtils.getTodayDate()))
        MoneyNetUtils.getFirstChargePack(object : CommonResponseListener<FirstChargeGiftBagBean>(){
            // A failed request ends here without calling onGiftBagDone.
            override fun onFailure(failureObj: Any?) {
            }
            override fun onSuccess(successOb: FirstChargeGiftBagBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // The dialog is shown only when the server switch is exactly 1. Any other
                    // value, or a missing data block, ends the step through onGiftBagDone.
                    if (successOb?.data != null && successOb?.data?.switchStatus == 1) {
                        val activity = RenRenApplication.getCurrentActivity();
                        // A FragmentActivity is required because the dialog is added through its
                        // supportFragmentManager.
                        if (activity != null && activity is FragmentActivity) {
                            LiveRoomGiftBagDialog(successOb?.data?.actionUrl.orEmpty(),
                                object : LiveRoomGiftBagDialog.LiveRoomGiftBagDialogCloseListener {
                                    override fun onPaySuccess() {
                                        onGiftBagDone()
                                    }

                                    override fun onPayFailed() {
                                        onGiftBagDone()
                                    }

                                }).showNow(activity.supportFragmentManager, "LiveRoomGiftBagDialog")
                            // Today is recorded only after the dialog has been shown. A disabled
                            // switch or a missing activity leaves the key unchanged, so the next
                            // call asks the server again.
                            SPUtil.putString("${UserManager.getUserInfo().uid}gift_bag_show_day", DateUtils.getTodayDate())
                        }
                        else {
                            onGiftBagDone();
                        }
                    }
                    else{
                        onGiftBagDone()
                    }
                }
                else{
                    onGiftBagDone()
                }
            }


        })
    }

    /**
     * Completion hook with an empty body, reached when the gift-bag step ends, whether the user
     * paid or not.
     */
    fun onGiftBagDone(){}

    /**
     * 请求客户端配置，按配置显示活动弹窗
     */
    fun requestClientConfig(){
        // The young-mode and week-star steps fall back to this method when they finish.
        ProfileNetUtils.fetchClientConfig(object : CommonResponseListener<MainActivityListBean>() {
            override fun onFailure(failureObj: Any?) {
                onConfigDone()
            }

            // Only the first entry of configInfoList decides the outcome, and its isShow must
            // equal 1. An empty list or an error response goes straight to onConfigDone.
            override fun onSuccess(successOb: MainActivityListBean?, result: String) {
                //todo 这里网络请求可以判断是否为空
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    // 是否显示弹窗
                    if (!successOb!!.data.configInfoList.isEmpty() && successOb.data.configInfoList[0].isShow == 1) {
                        // 显示弹窗
                        showMainDialog(successOb)
                    } else {
                        onConfigDone()
                    }
                } else {
                    onConfigDone()
                }
            }
        })
    }

    /**
     * Hook with an empty body, marking the end of the startup dialog chain.
     */
    fun onConfigDone(){}

    /**
     * 显示mainActivity首次进入弹窗
     */
    private fun showMainDialog(successOb: MainActivityListBean) {
        val mainActivityDialog = MainActivityDialog(RenRenApplication.getCurrentActivity(), successOb)
        mainActivityDialog.show()
        // The dismiss listener hands control to onConfigDone, so the chain ends only after the
        // user closes the activity dialog.
        mainActivityDialog.setOnDismissListener { dialog ->
            onConfigDone();
        }
    }


    /**
     * Public entry that starts the chain at the young-mode check.
     */
    fun checkYoungModel(){
        checkYoungModelDialog()
    }

    /**
     * 周星弹窗顺延
     */
   private  fun checkWeekStar() {
       try {
           val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")
           val lastDateStr: String = SettingManager.getInstance().getWeekStarDialogDate()

           var now: Date = Date( System.currentTimeMillis())

           // parse throws on a malformed stored string. The catch below then ends the check with
           // nothing shown and no further dialog.
           val lastDay: Date = simpleDateFormat.parse(lastDateStr)

           val lastDayWeek: Date = simpleDateFormat.parse("19700105")

           // Both values are whole days counted from the reference day 19700105, and dividing by 7
           // turns them into week numbers. For example, a stored date 13 days after the reference
           // falls in week 1, and a current time 14 days after it falls in week 2; since 2 > 1,
           // the server is asked.
           val weekSum: Long = ((lastDay.getTime() - lastDayWeek.getTime()) / (24 * 60 * 60 * 1000))
           val currentDaySum: Long = ((now.getTime() - lastDayWeek.getTime()) / (24 * 60 * 60 * 1000))
           // 过了周数
           if (currentDaySum / 7 > weekSum / 7) {
               val currentDate: String = simpleDateFormat.format(now)

               // When the current week is not later than the stored one, the method ends without
               // showing anything or calling requestClientConfig.
               ServiceProvider.getWeekStarFollowRankCount(UserManager.getUserInfo().uid,
                   false,
                   INetResponse { request, value, e ->
                       val jsonObject = value as JsonObject
                       if (Methods.noError(request, jsonObject)) {
                           // An isPop of 0 means no week-star dialog, so the chain moves on to the
                           // client config. Otherwise the whole response is mapped onto
                           // WeekStarDialogDataBean.
                           if (jsonObject.getNum("isPop").toInt() == 0) {
                               requestClientConfig()
                           } else {
                               val weekStartDialogDataBean: WeekStarDialogDataBean =
                                   Gson().fromJson<WeekStarDialogDataBean>(
                                       jsonObject.toJsonString(), com.fenvador.zhiboapp.gsonbean.WeekStarDialogDataBean::class.java)
                               // The dialog is posted to the application handler instead of being
                               // built inside the network callback.
                               RenRenApplication.getApplicationHandler().post(
                                   Runnable { showWeekStarDialog(weekStartDialogDataBean, currentDate) })
                           }
                       } else {
                           requestClientConfig()
                       }
                   })
           }
       } catch (e: Exception) {
           e.printStackTrace()
       }
   }

    /**
     * 周星弹窗
     */
    private fun showWeekStarDialog(dataDataBean: WeekStarDialogDataBean, currentDate: String) {
        val weekStartDialog: WeekStarDialog = WeekStarDialog(RenRenApplication.getCurrentActivity(), dataDataBean)
        weekStartDialog.show()
        // Storing today's date moves the stored week forward, so checkWeekStar asks again only in
        // a later week.
        SettingManager.getInstance().setWeekStarDialogDate(currentDate)
        weekStartDialog.setOnDismissListener { dialog -> requestClientConfig() }
    }

    /**
     * 青少年模式弹窗
     */
    private fun checkYoungModelDialog() {
        val fm: SimpleDateFormat = SimpleDateFormat("yyyy_MM_dd_")
        val date: Date = Date(System.currentTimeMillis())
        val currentYoung = (fm.format(date) + UserManager.getUserInfo().uid)
        // firstYoung holds the last "yyyy_MM_dd_uid" marker that was written. When one exists, it
        // is overwritten with today's marker and read back, so the test below holds when the
        // stored marker already matched today for this user.
        val firstYoung: String? = SharedPrefHelper.getFirstYoung()
        var currentYoung2: String? = null
        if (firstYoung != null) {
            SharedPrefHelper.setFirstYoung(currentYoung)
            currentYoung2 = SharedPrefHelper.getFirstYoung()
        }
        // The dialog is skipped, and the config requested directly, in three cases: it was already
        // shown today for this uid, no user is logged in, or young mode is already on. A missing
        // marker never causes a skip by itself.
        if ((firstYoung != null && firstYoung == currentYoung2) || !UserManager
                .isLogin || SettingManager.getInstance().isYoungModel()
        ) {
            requestClientConfig()
        } else {
            // The young-mode counter is reset and today's marker stored before the dialog shows,
            // so a later call on the same day for the same user skips it.
            SharedPrefHelper.setIntYoung(0)
            SharedPrefHelper.setFirstYoung(currentYoung)
            val youngModelDialog: YoungModelDialog = YoungModelDialog(RenRenApplication.getCurrentActivity())
            youngModelDialog.show()
            // Closing the dialog continues the chain with requestClientConfig.
            youngModelDialog.setOnDismissListener { dialog -> requestClientConfig() }
        }
    }
}
