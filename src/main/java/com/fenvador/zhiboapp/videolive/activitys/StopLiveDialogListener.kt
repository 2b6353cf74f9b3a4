/*
 * A stop-live dialog listener that turns any button press into the presenter's stream-timeout
 * handling.
 */
package com.fenvador.zhiboapp.videolive.activitys

import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog

class StopLiveDialogListener(private val activity: VideoLiveActivity): BaseViewBindingDialog.OnButtonClickListener {
    /**
     * Any button on this dialog counts as a stream timeout: data and clickType are ignored, and
     * nothing happens if the presenter is null.
     */
    override fun onButtonClick(data: Any?, clickType: Int) {
        activity.presenter?.onStreamTimeout()
    }
}
