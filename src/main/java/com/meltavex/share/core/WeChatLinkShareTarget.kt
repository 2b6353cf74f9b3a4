/*
 * The loaded bitmap only becomes the card's thumbnail, while the link, title and description come
 * from the ShareAction. Glide calls one of the three callbacks, and each ends in action.listener's
 * onFinish. The activity is held weakly and is used only to clear the target.
 */
package com.meltavex.share.core

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.meltavex.share.ShareAction
import com.meltavex.share.ShareManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.lang.ref.WeakReference

/**
 * Same as the image target, but sends a link card whose thumbnail is the loaded bitmap.
 */
class WeChatLinkShareTarget internal constructor(private val action : ShareAction,private val scene : Int,private val activityRef : WeakReference<Activity>) :CustomTarget<Bitmap>(150, 150){
    override fun onLoadCleared(placeholder: Drawable?) {
        val activity = activityRef.get()
        // Glide.with rejects a destroyed activity, so clearing is skipped in that case.
        if(activity != null && activity.isDestroyed){
            action.listener?.onFinish()
            Log.e("share","activity Destroyed")
            return
        }
        action.listener?.onFinish()
        // A collected activity makes the !! throw NullPointerException here.
        Glide.with(activityRef.get()!!).clear(this)
    }
    /**
     * Nothing is sent on a failed load, so a link share without a loadable image never reaches
     * WeChat.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        action.listener?.onFinish()
        Log.e("share","share wx img load failed")
    }
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?) {
        //初始化WXWebpageObject对象
        val webpage = WXWebpageObject()
        // read crosswise, as ThirdShareApi's link branch reads them
        webpage.webpageUrl = action.description // 需要被分享的 url

        //初始化WXMediaMessage对象
        val msg = WXMediaMessage(webpage)
        msg.title = action.imageUrl //分享的标题
        msg.description = action.targetUrl //分享的描述
        // May be null; the request is sent even then, unlike the image share.
        msg.thumbData = ThirdShareApi.compressBitmap(resource, false) //分享的图片

        //初始化SendMessageToWX.Req
        val req = SendMessageToWX.Req()
        // The prefix is webpage, not img, so the two share kinds carry different transaction
        // strings.
        req.transaction = "webpage${System.currentTimeMillis()}"
        req.message = msg
        req.scene = scene//分享给好友为 WXSceneSession，分享到朋友圈为 WXSceneTimeline

        //调用api接口发送数据到微信
        ShareManager.wxApi?.sendReq(req)
        // onFinish means the send was handed to WeChat, not that sharing succeeded; the outcome
        // arrives through WeChatHandler.
        action.listener?.onFinish()
    }
}
