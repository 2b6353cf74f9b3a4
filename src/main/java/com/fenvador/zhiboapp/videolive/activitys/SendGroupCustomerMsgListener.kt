/*
 * A response listener for sending a custom group message from the video room. A successful send of
 * type 2 adds the bean to the room's comment list, and a mute failure shows a toast.
 */
package com.fenvador.zhiboapp.videolive.activitys

import com.obvadex.renren.android.lib.base.utils.T
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.meltavex.net.listeners.CommonResponseListener

class SendGroupCustomerMsgListener(
    private val msgType: Int,
    private val activity: VideoLiveActivity,
    private val bean: VoiceLiveRoomDiyEvenMsgBean
) : CommonResponseListener<String>() {

    override fun onSuccess(successOb: String?, result: String) {
        // Only msgType 2 is echoed into the local message list; other types are sent without a
        // local copy.
        if (msgType == 2) {
            // A null binding anywhere along this chain skips the add without any message.
            activity.viewBinding?.topLayerLayout
                ?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomCommentList?.addMessageData(
                bean
            )
        }
    }

    /**
     * failureObj is compared with equals, so only a boxed Int 10017 matches; the text "10017" or a
     * Long would not.
     */
    override fun onFailure(failureObj: Any?) {
        // Failure code 10017 is the only one that shows the muted toast. Any other failure is
        // silent.
        if (failureObj == 10017) {
            T.show("您已被禁言")
        }
    }

}
