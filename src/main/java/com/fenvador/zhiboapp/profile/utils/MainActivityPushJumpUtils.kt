/*
 * Routes a push notification's extras to the matching screen from the main activity.
 * handlePushJump reads two independent keys. imNotifyValue switches MainActivity to tab 2, while
 * skipType, with its JSON skipContent, picks a live room, profile, web page or tab. Both blocks
 * run in turn, so one bundle can trigger both. Tab changes happen only when the passed activity is
 * a MainActivity, and a null bundle or an unknown skipType does nothing.
 */
package com.fenvador.zhiboapp.profile.utils

import android.os.Bundle
import android.text.TextUtils

import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.desktop.activitys.MainActivity
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
import com.meltavex.base.activitys.ObvaDexBaseActivity

import org.json.JSONObject

/**
 * <p>Description: 大厅页跳转页面工具类</p>
 */
object MainActivityPushJumpUtils {

    /**
     * Opens a voice room by passing the room id to BaseVoiceLiveRoomActivity together with the
     * fixed arguments 2 and -1.
     */
    private fun startVoiceRoom(activity: ObvaDexBaseActivity?, roomId: Long) {
        BaseVoiceLiveRoomActivity.startRoomActivity(
            2, activity, roomId, -1)
    }

    fun handlePushJump(newDesktopActivity:ObvaDexBaseActivity?, bundle: Bundle?) {
        val tag = bundle?.getString("imNotifyValue")
        if (!TextUtils.isEmpty(tag)) {
            L.d("推送的值$tag")
            // "messageType" and "notifyType" both lead to the same tab.
            if (tag == "messageType") {
                if(newDesktopActivity is MainActivity) newDesktopActivity.onTabSelected(2, Bundle(), true)
            } else if (tag == "notifyType") {
                if(newDesktopActivity is MainActivity) newDesktopActivity.onTabSelected(2, Bundle(), true)
            }
        }
        val type = bundle?.getString("skipType")
        val msg = bundle?.getString("skipContent")
        if (!TextUtils.isEmpty(type)) {
            L.d("推送的值$type$msg")
            // 进入直播间
            if (TextUtils.equals(type, "1")) {
                // roomId arrives as a string and is converted with toLong. A non-numeric value
                // throws, the catch absorbs it, and nothing opens.
                if (!TextUtils.isEmpty(msg)) {
                    try {
                        val jsonObject = JSONObject(msg!!)
                        val roomId = jsonObject.getString("roomId")
                        val playerId = jsonObject.getString("playerId")
                        VideoLiveActivity.startLiveRoomAsGuest(newDesktopActivity, roomId.toLong())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (TextUtils.equals(type, "2")) {
                try {
                    // This branch has no empty check. A null msg fails at !!, and the catch below
                    // absorbs it just like a JSON error.
                    val jsonObject = JSONObject(msg!!)
                    val userId = jsonObject.getLong("userId")
                    // The profile provider receives the userId converted to a string.
                    ProviderUtils.getInstance().mJumpActivityProvider
                        .jumpPersonInfoActivity(newDesktopActivity, userId.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (TextUtils.equals(type, "3")) {

            } else if (TextUtils.equals(type, "4")) {
                //进入首页
                if(newDesktopActivity is MainActivity) newDesktopActivity.onTabSelected(0, Bundle(), true)
            } else if (TextUtils.equals(type, "5")) {

                try {
                    val jsonObject = JSONObject(msg!!)
                    val url = jsonObject.getString("url")
                    CommonWebViewActivity.launch(newDesktopActivity, url);
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (TextUtils.equals(type, "100")) {
                try {
                    val jsonObject = JSONObject(msg!!)
                    // For type "100", the target sits in a nested skipContent object inside the
                    // skipContent string.
                    val skipContent = jsonObject.getJSONObject("skipContent")
                    if(!skipContent.isNull("roomId")){
                        val roomId = skipContent.getLong("roomId")
                        // A present roomId takes precedence over userId. Entry into the voice room
                        // is delayed by 3000 ms on the application handler.
                        RenRenApplication.getApplicationHandler().postDelayed({ startVoiceRoom(newDesktopActivity, roomId) }, 3000)
                    }else{
                        // Without a roomId, a userId must exist; otherwise getLong throws and
                        // nothing opens.
                        val userId = skipContent.getLong("userId")
                        var toId: String = userId.toString()
                        val bundle = Bundle()
                        bundle.putString("uid", toId)
                        //直接跳转用户主页
                        PersonalIndexActivity.start(newDesktopActivity, bundle)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else if (TextUtils.equals(type, "231")) {//231专属推送
                try {
                    val jsonObject = JSONObject(msg!!)
                    val skipContent = jsonObject.getJSONObject("skipContent")
                    // A missing or JSON-null "type" field sends the user into the video room by
                    // roomId. Any other value switches MainActivity to tab 2.
                    if(skipContent.isNull("type")){
                        //直接进播
                        val roomId = skipContent.getLong("roomId")
                        val playerId = skipContent.getLong("playerId")
                        VideoLiveActivity.startLiveRoomAsGuest(newDesktopActivity, roomId)
                    }else{
                        //直接进入约玩大厅
                        if(newDesktopActivity is MainActivity) newDesktopActivity.onTabSelected(2, Bundle(), true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
