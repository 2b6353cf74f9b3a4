/*
 * Bundles the settings for one share, defaulting to QQ text, and passes itself to ThirdShareApi
 * when share is called; the activity is held through a weak reference.
 */
package com.meltavex.share

import android.app.Activity
import com.meltavex.share.bean.SHARE_PLATFORM
import com.meltavex.share.core.ThirdShareApi
import com.meltavex.share.core.ThirdShareListener
import java.lang.ref.WeakReference

class ShareAction(var activity: WeakReference<Activity>) {
    var platform = SHARE_PLATFORM.QQ
    var type = SHARE_TYPE.TEXT
    var text = ""
    var flags = 0
    var description = ""
    var title = ""
    var targetUrl = ""
    var imageUrl = ""
    var listener: ThirdShareListener? = null
    fun share() {
        ThirdShareApi.share(activity, this)
    }
}
