package com.fenvador.zhiboapp.videolive.activitys

import android.text.TextUtils
import android.view.View
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.GsonUtil
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.utils.json.JsonObject
import com.fenvador.zhiboapp.videolive.beans.LikePicVO
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.util.fileExists

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(), VideoLiveView, View.OnClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {

    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null
    private var isPendingRefresh = false
    private var giftBagDialog: LiveRoomGiftBagDialog? = null
    private var autoScroll = true
    private var bannerUrl = ""

    /**
     * Applies one room event to the top layer. A field is applied only when present, and the
     * counts also skip -1, so a partial event leaves the other values as they are.
     */
    override fun updateRoomInfoByMsg(mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean) {
        if (mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount != null && mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount != -1L) {
            getViewBinding()?.topLayerLayout?.setUserCount(mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount!!)
        }

        // Only the value 1 reloads the player info, using the presenter's current player id and
        // room id.
        if (mVoiceLiveRoomDiyEvenMsgContentBean.refreshRoomUsers != null && mVoiceLiveRoomDiyEvenMsgContentBean.refreshRoomUsers == 1) {
            getViewBinding()?.topLayerLayout?.setPlayerInfo(presenter?.getVideoLiveInfo()?.playerId, presenter?.getRoomId())
        }

        if (mVoiceLiveRoomDiyEvenMsgContentBean.likeCount != null && mVoiceLiveRoomDiyEvenMsgContentBean.likeCount != -1L) {
            getViewBinding()?.topLayerLayout?.setLikeCount(mVoiceLiveRoomDiyEvenMsgContentBean.likeCount!!)
        }

        if (mVoiceLiveRoomDiyEvenMsgContentBean.starCount != null && mVoiceLiveRoomDiyEvenMsgContentBean.starCount != -1L) {
            // The new value is also stored on the presenter's live info, so later reads there
            // match what is shown.
            presenter?.getVideoLiveInfo()?.starCount = mVoiceLiveRoomDiyEvenMsgContentBean.starCount!!
            getViewBinding()?.topLayerLayout?.setStarCount(mVoiceLiveRoomDiyEvenMsgContentBean.starCount!!)
        }

        //直播间装扮
        if (mVoiceLiveRoomDiyEvenMsgContentBean.decorate != null) {
            getViewBinding()?.topLayerLayout?.setDecorate(mVoiceLiveRoomDiyEvenMsgContentBean.decorate)
        }

    }

    /**
     * Builds the room parts that depend on getLiveExtInfo(). Each part is guarded, so a null
     * presenter or null ext info leaves that part in its default state.
     */
    override fun onLiveStarted() {
        //显示本周之星的部分
        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomWeekStarLayout?.visibility =
            if (presenter?.getLiveExtInfo()?.weekStarOpen == true) View.VISIBLE else View.GONE
        //初始化点赞小图标列表
        UserManager.isLogin()
        run {
            val list: MutableList<LikePicVO>? = presenter?.getLiveExtInfo()?.likePicVOList
            var isLoadServerImage = false
            // The flag is set once any like picture has an icon file on disk. Pictures without a
            // file are skipped.
            if (presenter?.getLiveExtInfo()?.likePicVOList?.isNotEmpty() == true && list != null) {
                list.forEach {
                    val imagePath = WorkFileUtils.buildGiftFilePath(it.id, "icons", "png")
                    // The path may be null or empty, so it is checked before the file lookup.
                    if (!TextUtils.isEmpty(imagePath) && fileExists(imagePath!!)) {
                        getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.likeView?.addLocResId(imagePath)
                        isLoadServerImage = true
                    }
                }
            }
            // The built-in drawables are used when the list is null or empty, or when none of its
            // icons exist locally.
            if (!isLoadServerImage) {
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.likeView?.addResIdArray(
                    R.drawable.icon_video_live_like_crown,
                    R.drawable.icon_video_live_like_crown2,
                    R.drawable.icon_video_live_like_fire,
                    R.drawable.icon_video_live_like_like,
                    R.drawable.icon_video_live_like_microphone,
                    R.drawable.icon_video_live_like_smile,
                    R.drawable.icon_video_live_like_smile2,
                )
            }
        }//直播间装扮
        run {
            UserManager.isLogin()
            if (presenter?.getLiveExtInfo()?.decorate != null) {
                //表示已经装扮过
                getViewBinding()?.topLayerLayout?.setDecorate(presenter?.getLiveExtInfo()?.decorate)
            }
        }//快捷评论
        run {
            // Quick comments are skipped for role 1. The !! below relies on this non-empty check.
            if (presenter?.getLiveRole() != 1 && !ListUtils.isEmpty(presenter?.getLiveExtInfo()?.msgList)) {
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.informationLayout?.setQuickCommentData(presenter?.getLiveExtInfo()?.msgList!!)
            }
        }
        run {
            presenter?.getLiveExtInfo()?.racetrackData
        }
        run {
            val hint = presenter?.getLiveExtInfo()?.hintMsg
            // hintMsg only decides whether the notice is posted. The text shown is always the
            // fixed notice below.
            if (!TextUtils.isEmpty(hint)) {
                val bean = JsonObject()
                bean.put("type", 202L)
                val contentBean = JsonObject()
                contentBean.put("color", "#66000000")
                contentBean.put("content", "欢迎来到青禾星空直播间!严禁未成年人直播或打赏直播间内严禁出现违法违规、低俗色情、吸烟酗酒、人身伤害等内容。如主播在直播过程中以不当方式诱导打赏、私下交易，请谨慎判断，以防人身财产损失。请大家注意财产安全，谨防网络诈骗。")
                bean.put("content", contentBean)
                // The notice is built as JSON and parsed into the room message bean, so it is
                // added the same way as other messages.
                val beanMsg = GsonUtil.getInstance().fromJson<VoiceLiveRoomDiyEvenMsgBean>(bean.toJsonString(), VoiceLiveRoomDiyEvenMsgBean::class.java)
                getViewBinding()?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.informationLayout?.addMessageData(beanMsg)
            }
        }

    }

    fun setPendingRefresh(isPendingRefresh: Boolean) {
        this.isPendingRefresh = isPendingRefresh
    }
}
