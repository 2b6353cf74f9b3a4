package com.fenvador.zhiboapp.providers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
import com.meltavex.mobile.android.feed.activitys.ReportActivity
import com.meltavex.mobile.android.lib.chat.activity.ChatActivity
import com.meltavex.share.SHARE_TYPE
import com.meltavex.share.ShareAction
import com.meltavex.share.bean.SHARE_PLATFORM
import com.obvadex.renren.android.lib.base.providers.JumpActivityProvider
import java.lang.ref.WeakReference

/**
 * Registered with ARouter under "/jump/jumpactivity": opens the app's screens for the modules
 * that reach them through ProviderUtils.
 */
@Route(path = "/jump/jumpactivity")
class JumpActivityProviderImpl : JumpActivityProvider {

    override fun init(context: Context?) {
    }

    override fun jumpPersonInfoActivity(context: Context?, uid: String?) {
        val bundle = Bundle()
        bundle.putString("uid", uid)
        PersonalIndexActivity.start(context, bundle)
    }

    override fun jumpLiveRoomActivity(context: Context?, roomId: Long, liveType: Int) {
        if (liveType == 1) {
            VideoLiveActivity.enterRoom(context, roomId)
        } else {
            BaseVoiceLiveRoomActivity.startRoomActivity(liveType, context, roomId, -1)
        }
    }

    override fun jumpChatActivity(context: Context?, uid: String?, nickname: String?, headUrl: String?) {
        context ?: return
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("ChatId", uid)
        intent.putExtra("UserName", nickname)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun jumpReportActivity(context: Context?, uid: Long, type: Int, contentId: Long) {
        ReportActivity.start(context, uid, type, contentId)
    }

    override fun jumpWebViewActivity(context: Context?, url: String?) {
        CommonWebViewActivity.launch(context, url ?: "")
    }

    override fun jumpThirdLoginActivity(
        activity: Activity?, platform: Int, shareUrl: String?, title: String?,
        description: String?, imageUrl: String?
    ) {
        activity ?: return
        val action = ShareAction(WeakReference(activity))
        action.platform = when (platform) {
            1 -> SHARE_PLATFORM.QZONE
            2 -> SHARE_PLATFORM.WEIXIN
            3 -> SHARE_PLATFORM.WEIXIN_CIRCLE
            4 -> SHARE_PLATFORM.SINA
            else -> SHARE_PLATFORM.QQ
        }
        action.type = SHARE_TYPE.LINK
        action.targetUrl = shareUrl ?: ""
        action.title = title ?: ""
        action.description = description ?: ""
        action.imageUrl = imageUrl ?: ""
        action.share()
    }
}
