package com.fenvador.zhiboapp.voicelive.activitys

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.voicelive.beans.RoomBackgroundInfoBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.util.fileExists

open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> : BaseViewBindingActivity<ActivityVoiceLiveRoomBinding, PB>()
    , VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener
    , VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener
    , VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener
    , CarPartyListDialog.OnCarPartyListListener {

    /**
     * 更新房间内部信息
     */
    protected fun upDateRoomInfoExt(roomInfoExtDataBean: RoomInfoExtDataBean) {
        //活动指令渲染
        val activityVOList = roomInfoExtDataBean.activityVOList
        // Activity entries come from the passed bean, while the like, game and runway parts below
        // read the presenter's room info.
        initRoomActivityInfoData2View(activityVOList)
        //点赞动画初始化
        var flag = false
        val likePicVOList = presenter?.getRoomInfoExt()?.likePicVOList
        // An empty list is treated like null, so the default icons below are loaded instead.
        if (likePicVOList != null && likePicVOList.isNotEmpty()) {
            presenter?.getRoomInfoExt()?.likePicVOList?.forEach { vo ->
                val picPath = WorkFileUtils.buildGiftFilePath(vo.id, "icons", "png")
                // Only pictures already downloaded to disk are used; an id whose file is missing
                // is skipped without falling back on its own.
                if (!TextUtils.isEmpty(picPath) && fileExists(picPath!!)) {
                    flag = true
                    viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.likeView?.addLocResId(picPath)
                }
            }
        }
        // The built-in icons are used only when no downloaded like picture was found on disk, so
        // the like view always has something to animate.
        if (!flag) {
            viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.likeView?.addResIdArray(
                R.drawable.icon_video_live_like_crown
                , R.drawable.icon_video_live_like_crown2
                , R.drawable.icon_video_live_like_fire
                , R.drawable.icon_video_live_like_like
                , R.drawable.icon_video_live_like_microphone
                , R.drawable.icon_video_live_like_smile
                , R.drawable.icon_video_live_like_smile2
            )
        }
        //游戏渲染
        val gameVO = presenter?.getRoomInfoExt()?.gameVO
        // When gameVO is null the game layout keeps whatever visibility it already had; it is
        // never hidden here.
        if (gameVO != null) {
            viewBinding?.activityInclude?.gameListLayout?.visibility = View.VISIBLE
            Glide.with(this)
                .load(presenter?.getRoomInfoExt()?.gameVO!!.gamePicUrl)
                .into(viewBinding?.activityInclude?.gameIcon!!)
        }
        //跑道
        if (roomInfoExtDataBean.racetrackData != null) {
            val mInfo = roomInfoExtDataBean.racetrackData
            // The runway view keeps the latest message even when it is hidden; type 264 marks it
            // as a runway event.
            viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomRunWayView?.setLastVoiceLiveRoomDiyEvenMsgBean(
                VoiceLiveRoomDiyEvenMsgBean(mInfo, 264)
            )
            val isHaveRunWayRunning =
                viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.topRoomRunWayView?.isShowRunWay() == true
            // The runway is re-rendered only when the view reports one is already showing, so room
            // info alone never starts a new runway.
            if (isHaveRunWayRunning) {
                initRunwayInfo_super(VoiceLiveRoomDiyEvenMsgBean(mInfo, 264))
            }
        }
    }

    /**
     * 收藏直播回调
     */
    protected fun updateFavorSuccess_Super(add: Boolean) {
        viewBinding?.apply {
            topLayout?.updateFavor(if (add) 1 else 0)
        }
    }

    protected fun updateMusicName(musicName: String) {
        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.listenMusicText?.text = musicName
        // Relayout is requested so the text view can resize to fit a name of a different length.
        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.listenMusicText?.requestLayout()
    }

    protected fun updateRoomBackground(background: RoomBackgroundInfoBean?) {
        // Null URLs are passed straight to Glide, which clears the image instead of keeping the
        // old background.
        Glide.with(this).load(background?.topUrl).into(viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.bgTopImage!!)
        Glide.with(this).load(background?.middleUrl).into(viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.bgCenterImage!!)
        Glide.with(this).load(background?.downUrl).into(viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.bgBottomImage!!)
    }

    protected fun updateRoomInfoByMsg_Super(mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean) {

        //更新申请数
        if (mVoiceLiveRoomDiyEvenMsgContentBean.applyCount != -1L) {
            viewBinding?.apply {
                bottomLayout?.updateApplyCount(mVoiceLiveRoomDiyEvenMsgContentBean.applyCount)
            }
        }
        //更新在线人数,直播类型为5时不更新
        if (mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount != null &&
            (mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount == null || mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount != -1L) &&
            !(presenter?.getLiveType() == 5)
        ) {
            //需要更新
            viewBinding?.apply {
                topLayout?.updateTopRightUserCount(mVoiceLiveRoomDiyEvenMsgContentBean.currentUserCount!!)
            }
        }

        //直播间历史人数
        if (mVoiceLiveRoomDiyEvenMsgContentBean.historyUserCount != -1L) {
            // A historyUserCount other than -1 only triggers a getLiveType() read here; the count
            // itself is not shown anywhere.
            presenter?.getLiveType()
        }
        //刷新room用户列表
        if (mVoiceLiveRoomDiyEvenMsgContentBean.refreshRoomUsers != null) {
            // The audience list is fetched again only for refreshRoomUsers == 1 and never for live
            // type 5.
            if ((mVoiceLiveRoomDiyEvenMsgContentBean.refreshRoomUsers == 1) && presenter?.getLiveType() != 5) {
                viewBinding?.apply {
                    topLayout?.getAudienceList(mVoiceLiveRoomDiyEvenMsgContentBean.roomId)
                }
            }
        }
        //这里通过push点赞数做好展示
        if (mVoiceLiveRoomDiyEvenMsgContentBean.likeCount != null
            && (mVoiceLiveRoomDiyEvenMsgContentBean.likeCount == null || mVoiceLiveRoomDiyEvenMsgContentBean.likeCount != -1L)
            && !(presenter?.getLiveType() == 5)
        ) {
                viewBinding?.apply {
                    topLayout?.updateLikeCount(mVoiceLiveRoomDiyEvenMsgContentBean.likeCount!!)
                }
        }
        //房间背景更改
        if (mVoiceLiveRoomDiyEvenMsgContentBean.background != null) {
            updateRoomBackground(mVoiceLiveRoomDiyEvenMsgContentBean.background!!)
        }
        //房间名称更改
        if (!TextUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgContentBean.roomName)) {
            viewBinding?.apply {
                topLayout?.updateRoomName(mVoiceLiveRoomDiyEvenMsgContentBean.roomName!!)
            }
        }
        // -1 means the push carries no apply-switch change; any other value overwrites the cached
        // room info.
        if (mVoiceLiveRoomDiyEvenMsgContentBean.applySwitch != -1) {
            presenter?.getRoomInfo3()?.applySwitch = mVoiceLiveRoomDiyEvenMsgContentBean.applySwitch
        }
        //直播间公告
        if (!TextUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgContentBean.notice)) {
            // The notice is cached in the presenter before the view is updated, so later reads of
            // room info see the new text.
            presenter?.getRoomInfo3()?.notice = mVoiceLiveRoomDiyEvenMsgContentBean.notice!!
            viewBinding?.apply {
                topLayout?.updateNotice(mVoiceLiveRoomDiyEvenMsgContentBean.notice)
            }
        }

        if (!TextUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgContentBean.musicName)) {
            updateMusicName(mVoiceLiveRoomDiyEvenMsgContentBean.musicName!!)
        }
    }

}
