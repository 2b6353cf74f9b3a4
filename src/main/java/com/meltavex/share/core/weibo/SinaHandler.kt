/*
 * Holds the share and login listeners for the Weibo flow in a singleton. Only the share listener
 * has a getter, so other code can read it back and notify it directly.
 */
package com.meltavex.share.core.weibo

import com.meltavex.share.core.ThirdLoginListener
import com.meltavex.share.core.ThirdShareListener

object SinaHandler {
    private var shareListener: ThirdShareListener? = null
    private var loginListener: ThirdLoginListener? = null

    fun getShareListener(): ThirdShareListener? {
        return shareListener
    }

    fun setShareListener(mThirdShareListener: ThirdShareListener?) {
        this.shareListener = mThirdShareListener
    }

    fun setLoginListener(mThirdLoginListener: ThirdLoginListener?) {
        this.loginListener = mThirdLoginListener
    }
}
