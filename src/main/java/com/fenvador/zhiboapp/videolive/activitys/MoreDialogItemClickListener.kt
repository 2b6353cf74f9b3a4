/*
 * Passes the bottom "more" dialog's button callback on to VideoLiveActivity; it holds the activity
 * only to pass it along.
 */
package com.fenvador.zhiboapp.videolive.activitys

import com.obvadex.renren.android.lib.base.views.BaseDialogFragment

class MoreDialogItemClickListener(private val activity: VideoLiveActivity): BaseDialogFragment.OnButtonClickListener {


    override fun onButtonClick(data: Any?, clickType: Int) {
        // Hands the chosen item and click type straight to the activity's static handler, so all
        // bottom-dialog results are decided in one place.
        VideoLiveActivity.onBottomDialogResult(activity,data,clickType)
    }

}
