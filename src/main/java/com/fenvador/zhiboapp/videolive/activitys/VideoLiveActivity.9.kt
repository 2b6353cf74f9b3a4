package com.fenvador.zhiboapp.videolive.activitys

import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(), VideoLiveView,
        View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {
    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null

    //PK弹窗
    private var pkDialog: VideoLiveRoomPkDialog? = null

    override fun createPresenter(): VideoLivePresenter {
        return VideoLivePresenter(this, this)
    }

    private var isMuted = false
    private var flagM = false
    private var cameraEnabled = true

    private var jumpUrl: String = ""
    private var bannerUrl: String = ""

    /**
     * The stored userRelation ends one step off the value passed in: relation 2 is saved as 3, and
     * any other value is saved as relation minus 1 (1 becomes 0). The same value is then handed to
     * updateRelationView.
     */
    override fun onRelationChanged(relation: Int) {
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation =
            relation
        if (relation == 2) {
            // The !! reads throw if the binding, pkLayout or currentLinePkDataBean is null, so
            // this callback needs a PK bean already present.
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation =
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation!!.plus(
                    1
                )
        } else {
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation =
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation!!.minus(
                    1
                )
        }
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateRelationView(
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.currentLinePkDataBean?.userRelation!!
        )
    }

    /**
     * Ends this screen once the refresh is done.
     */
    override fun onRefreshComplete() {
        finish()
    }

    /**
     * Only type 4 is handled; every other type leaves the PK state untouched.
     */
    override fun onLineLiveTypeChanged(handleLineLiveType: Int) {
        if (handleLineLiveType == 4) {
            // Both flags are cleared here as well as the views, so the next PK round starts
            // unmuted.
            isMuted = false
            flagM = false
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.container?.visibility =
                View.GONE
            // Both timers go back to 0 so a later round does not resume the old countdown.
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPunishTime = 0
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.startPkTime = 0
            //设置时钟不可见
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.setCountdownVisible(
                false
            )
            //重置金柱的布局
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.resetJinzhuImages()
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.jinzhuInfo?.rootLayout?.visibility =
                View.GONE
            //更新数据
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateProgress(
                0,
                0,
                true
            )

            //重置PK进度条UI
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.progressbarInfo?.rootLayout?.visibility =
                View.GONE
            getViewBinding()?.topLayerLayout?.setLineLiveState(0)
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.runIcon?.setImageDrawable(
                null
            )
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.runIcon?.visibility =
                View.GONE
            getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.progressbarInfo?.progressView?.visibility =
                View.GONE
        }
    }

    /**
     * Unlike type 4 handling, this keeps isMuted and the PK timers and clears only flagM and the
     * PK views.
     */
    fun resetPkProgress() {
        flagM = false
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.mIncludeVideoLiveRoomPkLayoutBinding?.progressbarInfo?.rootLayout?.visibility =
            View.GONE
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.hidePkViews()
        getViewBinding()?.topLayerLayout?.setLineLiveState(0)
    }
}
