/*
 * Sends a ShareAction to QQ, Qzone, a WeChat chat or timeline, or Weibo, building each platform
 * SDK's request from the action's fields and reporting through the action's listener. share
 * chooses the platform and calls the matching private method. The SDK clients live on
 * ShareManager: the QQ and WeChat clients are created there on first use, while the Weibo client
 * must already exist. Remote images are loaded by Glide into a 150x150 target, so those sends
 * happen later in Glide's callback. Local images and resource thumbnails are decoded on the spot
 * and turned into PNG bytes by compressBitmap.
 */
package com.meltavex.share.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.meltavex.share.SHARE_TYPE
import com.meltavex.share.ShareAction
import com.meltavex.share.ShareManager
import com.meltavex.share.bean.SHARE_PLATFORM
import com.meltavex.share.core.wechat.WeChatHandler
import com.meltavex.share.core.weibo.SinaHandler
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Holds no state of its own; all shared state it reads or writes is on ShareManager.
 */
object ThirdShareApi {

    /**
     * Encodes the bitmap as PNG and returns the bytes, or null when the bitmap is already
     * recycled. PNG is lossless, so Android ignores the quality value of 100.
     */
    fun compressBitmap(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
        val output = ByteArrayOutputStream()
        if (bmp.isRecycled) {
            return null
        }
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // toByteArray copies the bytes out before close, so a failing close is only printed and
        // the result is still returned.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Turns a local file into a content URI string through the app's FileProvider, whose authority
     * is the package name plus ".fileprovider". It grants the WeChat package read access to that
     * URI and returns an empty string when the file does not exist. getUriForFile throws for a
     * file outside the provider's configured paths, and the caller catches that.
     */
    private fun getContentUriString(context: Context, file: File): String {
        var imageUri: Uri? = null
        if (!file.exists()) {
            return ""
        }

        val contentUri = FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.fileprovider", file)
        context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        imageUri = contentUri

        return imageUri.toString()
    }

    // type 1 shares to QQ, type 2 to Qzone
    private fun shareToQq(activity: WeakReference<Activity>, shareAction: ShareAction, type: Int) {
        val shareManager = ShareManager
        // The Tencent client is created once and cached on ShareManager; later shares reuse it,
        // even from another Activity.
        if (shareManager.tencent == null) {
            shareManager.tencent = Tencent.createInstance(shareManager.appId, activity.get()?.applicationContext)
        }
        val params = Bundle()
        when (shareAction.type) {
            SHARE_TYPE.TEXT -> {
                // For QQ, text only logs, so params gets no req_type.
                if (type == 2) {
                    params.putInt("req_type", 3)
                    params.putString("summary", shareAction.text)
                } else {
                    Log.e("share", "share qq not support text")
                }
            }
            SHARE_TYPE.IMAGE -> {
                // Qzone takes a list of image locations, while QQ takes one local path under
                // imageLocalUrl. Both read the location from shareAction.title.
                if (type == 2) {
                    params.putInt("req_type", 3)
                    val imgs = ArrayList<String?>()
                    imgs.add(shareAction.title)
                    params.putStringArrayList("imageUrl", imgs)
                } else {
                    params.putInt("req_type", 5)
                    params.putString("imageLocalUrl", shareAction.title)
                }

            }
            SHARE_TYPE.LINK -> {
                // The Tencent keys are filled from the action's fields as they stand: targetUrl
                // from description, imageUrl from title, title from imageUrl and summary from
                // targetUrl. The WeChat and Weibo link paths read the fields in the same roles.
                params.putInt("req_type", 1)
                params.putString("targetUrl", shareAction.description)
                params.putString("imageUrl", shareAction.title)
                params.putString("title", shareAction.imageUrl)
                params.putString("summary", shareAction.targetUrl)
            }

            else -> {}
        }

        // Only type 1 reaches shareToQQ, and only type 2 reaches the Qzone calls. Any other type
        // sends nothing and never calls the listener.
        if (type == 1) {
            shareManager.tencent?.shareToQQ(activity.get(), params, object : IUiListener {

                override fun onComplete(response: Any?) {
                    shareAction.listener?.onSuccess(SHARE_PLATFORM.QQ)
                }


                override fun onCancel() {
                    shareAction.listener?.onCancel(SHARE_PLATFORM.QQ)
                }

                override fun onError(error: UiError?) {
                    shareAction.listener?.onError(error?.errorMessage.toString(), SHARE_PLATFORM.QQ)
                }

                override fun onWarning(code: Int) {
                }

            })
            // onFinish runs as soon as shareToQQ returns, without waiting for the IUiListener;
            // success, cancel or error arrive on their own.
            shareAction.listener?.onFinish()
        } else {
            if (type == 2) {
                // Links go through shareToQzone, and text and images go through publishToQzone.
                // Both report errors as message, detail and code joined by "***".
                if (shareAction.type == SHARE_TYPE.LINK) {
                    shareManager.tencent?.shareToQzone(activity.get(), params, object : IUiListener {
                        override fun onCancel() {
                            shareAction.listener?.onCancel(SHARE_PLATFORM.QZONE)
                        }

                        override fun onComplete(response: Any?) {
                            shareAction.listener?.onSuccess(SHARE_PLATFORM.QZONE)
                        }

                        override fun onError(error: UiError?) {
                            shareAction.listener?.onError("${error?.errorMessage}***${error?.errorDetail}***${error?.errorCode}", SHARE_PLATFORM.QZONE)
                        }

                        override fun onWarning(code: Int) {
                        }

                    })
                } else {
                    shareManager.tencent?.publishToQzone(activity.get(), params, object : IUiListener {
                        override fun onCancel() {
                            shareAction.listener?.onCancel(SHARE_PLATFORM.QZONE)
                        }

                        override fun onComplete(response: Any?) {
                            shareAction.listener?.onSuccess(SHARE_PLATFORM.QZONE)
                        }

                        override fun onError(error: UiError?) {
                            shareAction.listener?.onError("${error?.errorMessage}***${error?.errorDetail}***${error?.errorCode}", SHARE_PLATFORM.QZONE)
                        }

                        override fun onWarning(code: Int) {
                        }

                    })
                }
                shareAction.listener?.onFinish()
            }
        }
    }

    /**
     * Builds a WeiboMultiMessage and sends it with sinaApi. Unlike the QQ and WeChat paths, this
     * never creates the client: when ShareManager.sinaApi is null it only logs and returns,
     * without calling the listener.
     */
    private fun shareToSina(activity: WeakReference<Activity>, shareAction: ShareAction) {
        // SinaHandler receives this action's listener before any early return.
        SinaHandler.setShareListener(shareAction.listener)

        val shareManager = ShareManager
        if (shareManager.sinaApi == null) {
            Log.e("share", "sina is not init")
            return
        }

        // Reports an error only when the client says Weibo is not installed; the ?: true fallback
        // makes a null answer proceed.
        if (!(shareManager.sinaApi?.isWBAppInstalled ?: true)) {
            shareAction.listener?.onError("未安装微博", SHARE_PLATFORM.SINA)
            return
        }

        val message = WeiboMultiMessage()
        when (shareAction.type) {
            SHARE_TYPE.TEXT -> {
                val textObject = TextObject()
                textObject.text = shareAction.text
                message.textObject = textObject

                shareManager.sinaApi?.shareMessage(activity.get(), message, false)
                shareAction.listener?.onFinish()
            }


            SHARE_TYPE.IMAGE -> {

                // Glide refuses to start a load for a destroyed Activity, so the share ends with
                // onFinish before Glide.with is reached.
                if (activity.get()?.isDestroyed == true) {
                    shareAction.listener?.onFinish()
                    Log.e("share", "activity Destroyed")
                    return
                }
                Glide.with(activity.get()!!)
                        .asBitmap()
                        .load(shareAction.title)
                        .into(object : CustomTarget<Bitmap>(150, 150) {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                shareAction.listener?.onFinish()
                                Log.e("share", "share sina img load failed")
                            }

                            // Glide calls this when the target is cleared. Unless the Activity is
                            // destroyed, it reports onFinish and removes this target from the
                            // Activity's request manager.
                            override fun onLoadCleared(placeholder: Drawable?) {

                                if (activity.get()?.isDestroyed == true) {
                                    shareAction.listener?.onFinish()
                                    Log.e("share", "activity Destroyed")
                                    return
                                }

                                shareAction.listener?.onFinish()
                                Glide.with(activity.get()!!).clear(this)
                            }


                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                                val imgObj = ImageObject()
                                // The loaded bitmap is passed straight to the image object, with
                                // no PNG step as in the link paths.
                                imgObj.setImageData(resource)
                                message.imageObject = imgObj

                                ShareManager.sinaApi?.shareMessage(activity.get(), message, false)


                                shareAction.listener?.onFinish()
                            }


                        })
            }

            SHARE_TYPE.LINK -> {
                // An empty title means there is no remote thumbnail, so the thumbnail comes from
                // the drawable resource id in shareAction.flags. Otherwise the title is loaded as
                // the thumbnail image.
                if (shareAction.title.isEmpty()) {
                    val mediaObject = WebpageObject()
                    // A random UUID gives each web page object its own identify value.
                    mediaObject.identify = UUID.randomUUID().toString()
                    mediaObject.title = shareAction.imageUrl
                    mediaObject.description = shareAction.targetUrl

                    // With a cleared Activity reference, resources is null.
                    val bitmap = BitmapFactory.decodeResource(activity.get()?.resources, shareAction.flags)

                    // decodeResource returns null for an id that is not a decodable bitmap.
                    // That case skips compressBitmap and ends at the null check below.
                    val bytes = bitmap?.let { compressBitmap(it, true) }

                    if (bytes == null) {
                        shareAction.listener?.onFinish()
                        Log.e("share", "share sina img byte array is null")
                        return
                    }

                    mediaObject.thumbData = bytes

                    // The link the web page opens is shareAction.description, the same field the
                    // WeChat path uses as its webpageUrl.
                    mediaObject.actionUrl = shareAction.description
                    mediaObject.defaultText = "\u5206\u4eab\u7f51\u2eda"
                    message.mediaObject = mediaObject


                    shareManager.sinaApi?.shareMessage(activity.get(), message, false)
                    shareAction.listener?.onFinish()
                } else {
                    if (activity.get()?.isDestroyed == true) {
                        shareAction.listener?.onFinish()
                        Log.e("share", "activity Destroyed")
                        return
                    }
                    Glide.with(activity.get()!!)
                            .asBitmap()
                            .load(shareAction.title)
                            .into(object : CustomTarget<Bitmap>(150, 150) {
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    shareAction.listener?.onFinish()
                                    Log.e("share", "share sina img load failed")
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                    if (activity.get()?.isDestroyed == true) {
                                        shareAction.listener?.onFinish()
                                        Log.e("share", "activity Destroyed")
                                        return
                                    }

                                    shareAction.listener?.onFinish()
                                    Glide.with(activity.get()!!).clear(this)
                                }

                                // Builds the same web page object as the resource branch, but
                                // takes the thumbnail bytes from the 150x150 bitmap Glide loaded.
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    val mediaObject = WebpageObject()
                                    mediaObject.identify = UUID.randomUUID().toString()
                                    mediaObject.title = shareAction.imageUrl
                                    mediaObject.description = shareAction.targetUrl


                                    val bytes = compressBitmap(resource, true)

                                    if (bytes == null) {
                                        shareAction.listener?.onFinish()
                                        Log.e("share", "share sina img byte array is null")
                                        return
                                    }

                                    mediaObject.thumbData = bytes

                                    mediaObject.actionUrl = shareAction.description
                                    mediaObject.defaultText = "\u5206\u4eab\u7f51\u2eda"
                                    message.mediaObject = mediaObject

                                    ShareManager.sinaApi?.shareMessage(activity.get(), message, false)

                                    shareAction.listener?.onFinish()
                                }
                            })
                }


            }

            else -> {}
        }


    }

    /**
     * Sends a SendMessageToWX.Req whose scene is the type given by share, chat or timeline. Its
     * transaction is a kind prefix ("text", "img" or "webpage") followed by the current time in
     * milliseconds. WeChatHandler receives this action's listener first.
     */
    private fun shareToWeChat(activity: WeakReference<Activity>, type: Int, shareAction: ShareAction) {
        WeChatHandler.setShareListener(shareAction.listener)
        val shareManager = ShareManager
        // The WeChat API is created once with wxAppId and cached on ShareManager.
        if (shareManager.wxApi == null) {
            shareManager.wxApi = WXAPIFactory.createWXAPI(activity.get(), shareManager.wxAppId, false)
        }

        when (shareAction.type) {
            SHARE_TYPE.TEXT -> {

                val textObj = WXTextObject()
                textObj.text = shareAction.text

                val msg = WXMediaMessage()
                msg.mediaObject = textObj
                // The text doubles as the message description.
                msg.description = shareAction.text

                val req = SendMessageToWX.Req()
                req.transaction = "text" + System.currentTimeMillis()
                req.message = msg
                req.scene = type


                shareManager.wxApi?.sendReq(req)
                shareAction.listener?.onFinish()
            }
            SHARE_TYPE.IMAGE -> {
                // These three checks log and return without calling onFinish.
                if (activity.get() == null) {
                    Log.e("share", "share wx context == null")
                    return
                }
                if (shareAction.title.isEmpty()) {
                    Log.e("share", "share wx img is empty")
                    return
                }

                if (activity.get()?.isDestroyed == true) {
                    Log.e("share", "activity Destroyed")
                    return
                }

                // A title starting with "http" is treated as a remote image and handed with the
                // scene to WeChatImageShareTarget. Anything else is read as a local file path.
                if (shareAction.title.startsWith("http")) {
                    Glide.with(activity.get()!!)
                            .asBitmap()
                            .load(shareAction.title)
                            .into(WeChatImageShareTarget(shareAction, type, activity))
                } else {
                    val imgObj = WXImageObject()
                    // When isWxSupported, WeChat gets a FileProvider content URI string. A failure
                    // there is only printed, which leaves imgObj without a path while the share
                    // goes on. Otherwise WeChat gets the raw file path.
                    if (shareManager.isWxSupported) {
                        try {
                            val uri = getContentUriString(activity.get()!!, File(shareAction.title))
                            imgObj.setImagePath(uri)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        imgObj.setImagePath(shareAction.title)
                    }


                    val msg = WXMediaMessage()
                    msg.mediaObject = imgObj

                    // decodeFile returns null for a missing or unreadable file, which ends the
                    // share as a failure.
                    val bitmap = BitmapFactory.decodeFile(shareAction.title)
                    if (bitmap == null) {
                        shareAction.listener?.onFinish()
                        Log.e("share", "share wx img bitmap is null")
                        return
                    }
                    // The thumbnail is forced to 150x150 whatever the aspect ratio. The full-size
                    // bitmap is recycled right after, since only the thumbnail is used from here
                    // on.
                    val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                    bitmap.recycle()
                    val bytes = compressBitmap(thumbBmp, true)
                    if (bytes == null) {
                        shareAction.listener?.onFinish()
                        Log.e("share", "share wx img byte array is null")
                        return
                    }
                    msg.thumbData = bytes
                    val req = SendMessageToWX.Req()
                    req.transaction = "img" + System.currentTimeMillis()
                    req.message = msg
                    req.scene = type


                    ShareManager.wxApi?.sendReq(req)
                    shareAction.listener?.onFinish()
                }

            }

            SHARE_TYPE.LINK -> {
                if (activity.get() == null) {
                    Log.e("share", "share wx context == null")
                    return
                }
                // A link needs imageUrl, used as the message title, and targetUrl, used as its
                // description. Both checks log and return without calling onFinish.
                if (shareAction.imageUrl.isEmpty()) {
                    Log.e("share", "share wx link shareLinkTitle is empty")
                    return
                }
                if (shareAction.targetUrl.isEmpty()) {
                    Log.e("share", "share wx link shareLinkDesc is empty")
                    return
                }

                // An empty title takes the thumbnail from the resource id in shareAction.flags and
                // sends right away. Otherwise Glide loads the title into WeChatLinkShareTarget,
                // which gets the scene and the weak Activity.
                if (shareAction.title.isEmpty()) {
                    val textObj = WXWebpageObject()
                    textObj.webpageUrl = shareAction.description
                    val msg = WXMediaMessage(textObj)
                    msg.title = shareAction.imageUrl
                    msg.description = shareAction.targetUrl

                    val bitmap = BitmapFactory.decodeResource(activity.get()?.resources, shareAction.flags)
                    // thumbData can be null here if the resource does not decode or compressBitmap
                    // returns null. The request is still sent.
                    msg.thumbData = bitmap?.let { compressBitmap(it, false) }

                    val req = SendMessageToWX.Req()
                    req.transaction = "webpage" + System.currentTimeMillis()
                    req.message = msg
                    req.scene = type


                    shareManager.wxApi?.sendReq(req)
                    shareAction.listener?.onFinish()
                } else {

                    // Checked before Glide.with, which does not accept a destroyed Activity.
                    if (activity.get()?.isDestroyed == true) {
                        shareAction.listener?.onFinish()
                        Log.e("share", "activity Destroyed")
                        return
                    }

                    Glide.with(activity.get()!!)
                            .asBitmap()
                            .load(shareAction.title)
                            .into(WeChatLinkShareTarget(shareAction, type, activity))
                }


            }

            else -> {}
        }
    }

    /**
     * The public entry point maps the platform to a handler. QQ uses type 1 and QZONE type 2;
     * WEIXIN uses the WeChat chat scene and WEIXIN_CIRCLE the timeline scene; SINA goes to the
     * Weibo path. Any other platform does nothing and never calls the listener.
     */
    fun share(activity: WeakReference<Activity>, shareAction: ShareAction) {
        when (shareAction.platform) {
            SHARE_PLATFORM.QQ -> {
                shareToQq(activity, shareAction, 1)
            }
            SHARE_PLATFORM.QZONE -> {
                shareToQq(activity, shareAction, 2)
            }

            SHARE_PLATFORM.WEIXIN -> {
                shareToWeChat(activity, SendMessageToWX.Req.WXSceneSession, shareAction)
            }

            SHARE_PLATFORM.WEIXIN_CIRCLE -> {
                shareToWeChat(activity, SendMessageToWX.Req.WXSceneTimeline, shareAction)
            }

            SHARE_PLATFORM.SINA -> {
                shareToSina(activity, shareAction)
            }

            else -> {}
        }
    }
}
