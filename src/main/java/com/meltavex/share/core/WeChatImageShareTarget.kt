/*
 * Glide drives this target. onResourceReady builds a WeChat image message with the bitmap as its
 * body and a 150x150 copy as thumbnail, and sends it through ShareManager.wxApi. onLoadFailed and
 * onLoadCleared only report the end. Every callback ends in action.listener's onFinish, and the
 * activity is held weakly so a pending load does not keep it alive.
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
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.lang.ref.WeakReference

/**
 * Glide target that loads the image at 150x150 and sends it to WeChat as an image message; the
 * listener's onFinish is called on every path, whether the send happens or not.
 */
class WeChatImageShareTarget internal constructor(private val action : ShareAction,private val scene : Int,private val activityRef : WeakReference<Activity>) : CustomTarget<Bitmap>(150, 150) {
    /**
     * Glide also calls this when a finished load is cleared, so a listener can get onFinish both
     * here and from onResourceReady.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        val activity = activityRef.get()
        // A destroyed activity is still referenced, so Glide.with would throw; finish and return
        // before clearing.
        if(activity != null && activity.isDestroyed){
            action.listener?.onFinish()
            Log.e("share","activity Destroyed")
            return
        }
        action.listener?.onFinish()
        // Throws if the activity has already been collected, because the reference is
        // force-unwrapped.
        Glide.with(activityRef.get()!!).clear(this)
    }
    override fun onLoadFailed(errorDrawable: Drawable?) {
        action.listener?.onFinish()
        Log.e("share","share wx img load failed")
    }
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?) {
        // The full bitmap is the shared image; only the thumbnail is reduced.
        val wxImageObject = WXImageObject(resource)

        val wxMediaMessage = WXMediaMessage()
        wxMediaMessage.mediaObject = wxImageObject
        // The thumbnail is scaled from the original; resource stays owned by Glide and is not
        // recycled here.
        val compressBitmap = Bitmap.createScaledBitmap(resource, 150, 150, true)
        // The copy is exactly 150x150 whatever the source shape, so a 150x100 load is stretched,
        // and it is what compressBitmap turns into thumbnail bytes.
        val byteArray = ThirdShareApi.compressBitmap(compressBitmap,true)
        // With no thumbnail bytes the request is never sent, and only onFinish and a log report
        // it.
        if(byteArray != null){
            wxMediaMessage.thumbData = byteArray
            val req = SendMessageToWX.Req()
            // The time-stamped transaction string tells this request apart from other requests.
            req.transaction = "img${System.currentTimeMillis()}"
            req.message = wxMediaMessage
            req.scene = scene//分享到朋友圈，参数为SendMessageToWX.Req.WXSceneTimeline，分享给好友则改为SendMessageToWX.Req.WXSceneSession
            // If wxApi is null nothing is sent, yet onFinish below still fires.
            ShareManager.wxApi?.sendReq(req)
            action.listener?.onFinish()
        }else{
            action.listener?.onFinish()
            Log.e("share","share wx img byte array is null")
        }

    }
}
