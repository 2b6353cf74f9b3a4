/*
 * Shows the summary screen after a video live room ends, with an owner view (userType 1: play
 * time, stars, likes, new fans, viewers, rankings) and a visitor view (userType 2 or 3: viewer and
 * like text, follow button, recommended live rooms). start() packs the room id, user type and
 * owner id into extras; initData reads them and asks the presenter for room info. The presenter
 * answers through showFinishInfo, which asks for rankings or hot rooms; those come back through
 * showRankList, showGameRank and showRecommendRooms. roomId, ownerId, userType and followed are
 * shared by the click handler, the follow button logic and every presenter call. The share button
 * captures the window into a bitmap, previews it and opens a share dialog; saveBitmap2File writes
 * that bitmap as a JPEG for sharing.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.BitmapUtils
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.obvadex.renren.android.lib.base.utils.glide.GlideBlurTransform
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveFinishBinding
import com.fenvador.zhiboapp.login.activitys.ThirdLoginActivity
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.videolive.adapters.LiveFinishHotListAdapter
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean
import com.fenvador.zhiboapp.videolive.beans.HotRoomListDataInfoBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoDataBean
import com.fenvador.zhiboapp.videolive.presenters.IVideoLiveFinishView
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveFinishPresenter
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomFinishFollowPopupWindow
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomFinishGameRankListAdapter
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomFinishRankListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomGameRankListDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomShareItemBean
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomShareDialog
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.util.dp2px
import com.meltavex.util.fileExists

import java.io.File
import java.util.ArrayList

/**
 * 视频直播完成页
 */
class VideoLiveFinishActivity : BaseViewBindingActivity<ActivityVideoLiveFinishBinding, VideoLiveFinishPresenter>(),
    IVideoLiveFinishView, View.OnClickListener {

    /**
     * Filled from the "roomId" extra in initData; every presenter call made after that reads it.
     */
    var roomId: Long? = -1L

    /**
     * Starts as the "ownerId" extra and is replaced by bean.playerId in the visitor branch.
     * updateFollowButton compares it with the current user's uid, and the follow and unfollow
     * presenter calls receive it.
     */
    private var ownerId = 0L

    /**
     * Starts true and changes only in updateFollowButton, and only when the owner is not the
     * current user; onClick picks the presenter method for the follow button by this flag.
     */
    private var followed: Boolean = true
    /**
     * 1 selects the owner layout, 2 and 3 the visitor layout (3 also retitles the page), and any
     * other value shows an error and layout status 3.
     */
    private var userType = 0

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_video_live_finish
    }

    override fun createPresenter(): VideoLiveFinishPresenter {
        return VideoLiveFinishPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVideoLiveFinishBinding {
        return ActivityVideoLiveFinishBinding.inflate(layoutInflater)
    }

    /**
     * Reads the three extras written by start(), sizes the status bar spacer to the real status
     * bar height, then requests room info; the result arrives in showFinishInfo.
     */
    override fun initData(extras: Bundle?) {
        roomId = extras?.getLong("roomId")
        userType = extras?.getInt("userType", 0)!!
        ownerId = extras.getLong("ownerId")
        viewBinding?.vVideoLiveFinishStatusbar?.layoutParams?.height = StatusBarUtil.getStatusBarHeight(this)
        presenter?.loadRoomInfo(roomId!!, userType)
    }

    /**
     * All five views route to onClick, which tells them apart by view id.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.tvVoiceLiveRoomFinishBack?.setOnClickListener(this)
        viewBinding?.ivVideoLiveFinishClose?.setOnClickListener(this)
        viewBinding?.tvVoiceLiveRoomFinishShare?.setOnClickListener(this)
        viewBinding?.tvVoiceLiveRoomFinishFollow?.setOnClickListener(this)
        viewBinding?.tvVideoLiveFinishDelete?.setOnClickListener(this)
    }

    /**
     * Back and close share one path. The follow button calls exitPlayerRoom while followed is true
     * and handleFinishAction otherwise; delete asks the presenter to close the room.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.tv_voice_live_room_finish_back, com.fenvador.zhiboapp.R.id.iv_video_live_finish_close -> onBackPressed()
            com.fenvador.zhiboapp.R.id.tv_voice_live_room_finish_share -> {
                showShotScreenDialog()
            }
            com.fenvador.zhiboapp.R.id.tv_voice_live_room_finish_follow -> {
                if (followed) {
                    presenter?.exitPlayerRoom(roomId!!, ownerId)
                } else {
                    presenter?.handleFinishAction(roomId!!, ownerId)
                }
            }
            com.fenvador.zhiboapp.R.id.tv_video_live_finish_delete -> {
                presenter?.closeRoom(roomId!!)
            }
        }
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    /**
     * Text is cleared first so no stale label stays. When the owner is the current user the button
     * is hidden and followed keeps its old value. Otherwise the new state is stored and styled.
     * Each switch to the not-followed style also opens the follow popup, so repeated calls with
     * false show it again.
     */
    private fun updateFollowButton(isFollowed: Boolean) {
        viewBinding?.tvVoiceLiveRoomFinishFollow?.text = ""
        if (ownerId == UserManager.getUserInfo().uid) {
            viewBinding?.tvVoiceLiveRoomFinishFollow?.visibility = View.GONE
        } else {
            followed = isFollowed
            if (followed) {
                viewBinding?.tvVoiceLiveRoomFinishFollow?.text = "已关注"
                viewBinding?.tvVoiceLiveRoomFinishFollow?.setTextColor(ContextCompat.getColor(this, R.color.c_80ffffff))
                viewBinding?.tvVoiceLiveRoomFinishFollow?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_circle_33f3f6fc)
            } else {
                viewBinding?.tvVoiceLiveRoomFinishFollow?.text = "关注主播"
                viewBinding?.tvVoiceLiveRoomFinishFollow?.setTextColor(ContextCompat.getColor(this, com.rich.oauth.R.color.white))
                viewBinding?.tvVoiceLiveRoomFinishFollow?.background =
                    ContextCompat.getDrawable(this, com.fenvador.zhiboapp.R.drawable.shape_bg_voice_live_room_finish_share)
                showFollowPopup()
            }
        }
    }

    /**
     * Presenter callback that turns the button to the not-followed style, which also shows the
     * follow popup.
     */
    override fun hideFinishLoading() {
        updateFollowButton(false)
    }

    /**
     * Presenter callback that turns the button to the followed style.
     */
    override fun onFinishClosed() {
        updateFollowButton(true)
    }

    @SuppressLint("SetTextI18n")
    override fun showFinishInfo(bean: VideoLiveInfoDataBean) {
        // Relation values 1 and 3 count as already following; only the visitor branch reads this.
        val showFollow = bean.userRelation == 3 || bean.userRelation == 1
        showLayoutStatus(1)
        // The cover image, blurred with radius 25, fills the page background in both layouts.
        Glide.with(this).load(bean.coverImgUrl).apply(
            RequestOptions().transform(
                GlideBlurTransform(
                    25, false, RenRenApplication.getContext().applicationContext
                )
            )
        ).into(viewBinding!!.ivRoomBg)
        when (userType) {
            1 -> {
                viewBinding?.rlVideoLiveFinishOwner?.visibility = View.VISIBLE
                viewBinding?.rlVideoLiveFinishVisitor?.visibility = View.GONE

                viewBinding?.tvVideoLiveFinishDelete?.visibility = View.VISIBLE
                viewBinding?.tvVideoLiveFinishWatchCount?.visibility = View.VISIBLE
                viewBinding?.llVideoLiveRoomFinishOwnerBtns?.visibility = View.VISIBLE
                viewBinding?.llVideoLiveRoomFinishVisitorList?.visibility = View.GONE

                GlideBuild.create().setImageView(viewBinding?.tvVideoLiveFinishAvatar).setUrl(bean.coverImgUrl)
                    .setRadius(8).request()
                // playDuration is divided by 1000 and passed as whole seconds; for example 3723500
                // becomes 3723, shown as 01:02:03.
                showPlayDuration(bean.playDuration / 1000)
                viewBinding?.tvVideoLiveFinishOwnerStar?.text = CountUtils.formatCount(bean.starCountInc)
                viewBinding?.tvVideoLiveFinishOwnerLike?.text = CountUtils.formatCount(bean.likeCount)
                viewBinding?.tvVideoLiveFinishOwnerNewFans?.text = bean.newFans.toString()

                viewBinding?.tvVideoLiveFinishWatchCount?.text = CountUtils.formatCount(bean.viewerCount.toLong())
                viewBinding?.tvVideoLiveFinishDesc?.text = " 人观看"
                // Ranking data is requested only for the owner view.
                presenter?.loadRoomRankings(roomId!!)
            }
            2, 3 -> {
                viewBinding?.rlVideoLiveFinishOwner?.visibility = View.GONE
                viewBinding?.rlVideoLiveFinishVisitor?.visibility = View.VISIBLE

                viewBinding?.tvVideoLiveFinishDelete?.visibility = View.GONE
                viewBinding?.tvVideoLiveFinishWatchCount?.text = ""
                viewBinding?.llVideoLiveRoomFinishOwnerBtns?.visibility = View.GONE
                viewBinding?.llVideoLiveRoomFinishVisitorList?.visibility = View.VISIBLE

                // Replaces the id from the extras so the follow calls and the self-check in
                // updateFollowButton use the room's player id.
                ownerId = bean.playerId
                GlideBuild.create().setImageView(viewBinding?.tvVideoLiveFinishAvatar).setUrl(bean.coverImgUrl)
                    .setRadius(8).request()
                val viewCounts = CountUtils.formatCount(bean.viewerCount.toLong())
                val likeCounts = CountUtils.formatCount(bean.likeCount)
                val roomInfoText = "${viewCounts}人看过     获得${likeCounts}点赞"
                // The like count sits just before the two trailing characters. With viewCounts
                // "12" and likeCounts "5" the text is 15 characters long, so startIndex is 15 - 2
                // - 1 = 12, and the span 12..13 covers only "5".
                val startIndex = roomInfoText.length - 2 - likeCounts.length
                val spannableString = SpannableStringBuilder(roomInfoText)
                // The first highlight covers the view count, which always starts the text.
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_FFCC00)),
                    0,
                    viewCounts.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_FFCC00)),
                    startIndex,
                    roomInfoText.length - 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                viewBinding?.tvVideoLiveFinishVisitorRoomInfo?.text = spannableString
                viewBinding?.tvVideoLiveFinishDesc?.text = "主播累了，休息好了再来直播～"

                // The button state comes from userRelation before the hot room request is sent.
                updateFollowButton(showFollow)
                presenter?.loadHotRooms()
                if (userType == 3) {
                    viewBinding?.tvVideoLiveFinishTitle?.text = "直播回放结束"
                }
            }
            else -> {
                // Unknown user types show an error and switch the layout to status 3 instead of a
                // half-filled page.
                T.show("数据错误")
                showLayoutStatus(3)
            }
        }
    }

    /**
     * Shows the message that the replay data was deleted and hides the delete button so it cannot
     * be pressed again.
     */
    override fun showRetry() {
        T.show("已删除本次直播回放数据")
        viewBinding?.tvVideoLiveFinishDelete?.visibility = View.GONE
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * A null bean still produces the text with a zero count and an empty rank list.
     */
    override fun showGameRank(bean: VoiceLiveRoomGameRankListDataBean?) {
        val starText = if (bean != null) {
            "直播间游戏分成累计收获 ${CountUtils.formatCount(bean.star)} 星光"
        } else {
            "直播间游戏分成累计收获 0 星光"
        }
        val spannable = SpannableStringBuilder(starText)
        // The 12-character prefix, up to and including the space, ends at index 12, and the last
        // two characters are excluded. For a null bean the highlight covers "0 ".
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_ff4c84ff)),
            12,
            spannable.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        viewBinding?.tvVoiceLiveRoomFinishBottomSecondText?.text = spannable
        // Game ranks are laid out three per row.
        viewBinding?.rcvVoiceLiveRoomFinishSecondList?.layoutManager = GridLayoutManager(
            this, 3
        )
        val adapter = VoiceLiveRoomFinishGameRankListAdapter(this)
        if (bean != null) {
            adapter.setData(bean.userGames)
        } else {
            adapter.setData(null)
        }
        viewBinding?.rcvVoiceLiveRoomFinishSecondList?.adapter = adapter
    }

    /**
     * Null data, an empty list and a list with no live rooms all hide the whole recommendation
     * section.
     */
    override fun showRecommendRooms(hotRoomList: HotRoomListBean?) {
        val roomInfoList = hotRoomList?.data?.roomInfoList
        if (roomInfoList.isNullOrEmpty()) {
            viewBinding?.llVideoLiveRoomFinishVisitorList?.visibility = View.GONE
            return
        }

        // at most four rooms that are live right now
        val roomList = ArrayList<HotRoomListDataInfoBean>()
        for (hotRoom in roomInfoList) {
            // The size check runs before adding, so with six live rooms only the first four in
            // list order are kept.
            if (roomList.size == 4) break
            if (hotRoom.liveState == 0) {
                roomList.add(hotRoom)
            }
        }

        if (roomList.isEmpty()) {
            viewBinding?.llVideoLiveRoomFinishVisitorList?.visibility = View.GONE
            return
        }

        // Recommended rooms are shown two per row.
        viewBinding?.rcvVoiceLiveRoomFinishSecondRecommendList?.layoutManager = GridLayoutManager(
            this, 2
        )
        val adapter = LiveFinishHotListAdapter(this)
        adapter.setData(roomList)
        // A topic tap opens the topic list for that room's tag and closes this page.
        adapter.registerTopicClickListener(object : LiveFinishHotListAdapter.OnLiveHomeLiveListTopicClickListener {
            override fun onTopicClick(hotRoomListDataInfoBean: HotRoomListDataInfoBean) {
                this@VideoLiveFinishActivity.let {
                    LiveTopicListActivity.start(
                        it,
                        hotRoomListDataInfoBean.tagId,
                        hotRoomListDataInfoBean.tagName!!
                    )
                }
                finish()
            }
        })
        // Youth mode blocks every jump. liveType 2, 3 and 4 open a voice room with -1 as the last
        // argument. liveType 1 opens a video room. Any other type only shows the upgrade message.
        adapter.setOnItemClickListener { item, position, _ ->
            item as HotRoomListDataInfoBean
            if (SettingManager.getInstance().isYoungModel) {
                T.show("当前为青少年模式，其他界面暂不能访问！")
            } else if (item.liveType == 2 || item.liveType == 3 || item.liveType == 4) {
                BaseVoiceLiveRoomActivity.startRoomActivity(
                    item.liveType,
                    this@VideoLiveFinishActivity,
                    item.roomId,
                    -1
                )
                finish()
            } else if (item.liveType == 1) {
                // Reads the room from the adapter's data at the tapped position rather than from
                // item.
                val hotList = adapter.data
                // Analytics events are sent only for users who are not logged in, chosen by the
                // same liveState that picks the join mode.
                if (!UserManager.isLogin()) {
                    if (hotList[position].liveState == 0) {
                        UMUtils.onEvent("login_app_visitor_liveroom")
                    } else {
                        UMUtils.onEvent("login_app_visitor_video")
                    }
                }
                // liveState 0 joins as a guest, and any other state joins as manager.
                if (hotList[position].liveState == 0) {
                    this@VideoLiveFinishActivity.let {
                        VideoLiveActivity.startLiveRoomAsGuest(
                            it,
                            hotList[position].roomId
                        )
                    }
                } else {
                    this@VideoLiveFinishActivity.let {
                        VideoLiveActivity.startLiveRoomAsManager(
                            it,
                            hotList[position].roomId
                        )
                    }
                }
                finish()
            } else {
                T.show("升级最新版本才可以使用哦")
            }
        }
        viewBinding?.rcvVoiceLiveRoomFinishSecondRecommendList?.adapter = adapter
    }

    /**
     * The list is handed to the adapter as is, null included, and shown three per row.
     */
    override fun showRankList(voiceLiveRoomRankList: List<VoiceLiveRoomRankListDataBean>?) {
        viewBinding?.rcvVoiceLiveRoomFinishFirstList?.layoutManager = GridLayoutManager(
            this, 3
        )
        val adapter = VoiceLiveRoomFinishRankListAdapter(this)
        adapter.setData(voiceLiveRoomRankList)
        viewBinding?.rcvVoiceLiveRoomFinishFirstList?.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun showPlayDuration(totalSeconds: Long) {
        val hous = totalSeconds / 3600
        val minute = (totalSeconds % 3600) / 60
        val second = totalSeconds % 60
        val houString = if (hous < 10) {
            "0$hous"
        } else {
            "$hous"
        }
        val minuteString = if (minute < 10) {
            "0$minute"
        } else {
            "$minute"
        }
        val secondString = if (second < 10) {
            "0$second"
        } else {
            "$second"
        }
        viewBinding?.tvVideoLiveFinishOwnerTime?.text = "$houString:$minuteString:$secondString"
    }

    /**
     * The back and share buttons are hidden while the window is captured and shown again right
     * after. The capture is previewed in the shot-cut group. The share dialog gets the bitmap
     * through ShotShareItemClickListener. Dismissing the dialog hides the preview again.
     */
    private fun showShotScreenDialog() {
        // hide the buttons while the screen is captured
        viewBinding?.tvVoiceLiveRoomFinishBack?.visibility = View.GONE
        viewBinding?.tvVoiceLiveRoomFinishShare?.visibility = View.GONE
        val bitmap = captureDecorView()
        Glide.with(this).load(bitmap).into(viewBinding?.ivVoiceLiveRoomFinishShotCut!!)
        viewBinding?.gpVoiceLiveRoomFinishShotCut?.visibility = View.VISIBLE
        viewBinding?.tvVoiceLiveRoomFinishBack?.visibility = View.VISIBLE
        viewBinding?.tvVoiceLiveRoomFinishShare?.visibility = View.VISIBLE
        val mVoiceLiveRoomShareDialog = VoiceLiveRoomShareDialog()
        // The listeners are attached after showNow has added the dialog.
        mVoiceLiveRoomShareDialog.showNow(getSupportFragmentManager(), "VoiceLiveRoomShareDialog")
        mVoiceLiveRoomShareDialog.mOnButtonClickListener = ShotShareItemClickListener(mVoiceLiveRoomShareDialog, this, bitmap)
        mVoiceLiveRoomShareDialog.mOnDismissListener = DialogInterface.OnDismissListener { dialog: DialogInterface ->
            viewBinding?.gpVoiceLiveRoomFinishShotCut?.visibility = View.GONE
        }
    }

    /**
     * Passes the item's share type and the saved file path to ThirdLoginActivity.share.
     */
    internal fun shareToThirdParty(filePath: String, mVoiceLiveRoomShareItemBean: VoiceLiveRoomShareItemBean) {
        ThirdLoginActivity.share(
            this,
            mVoiceLiveRoomShareItemBean.shareItemType,
            filePath
        )
    }

    /**
     * Builds a file name from the current time in milliseconds under a downloads folder of the
     * external cache directory, and creates that folder when it does not exist yet. The bitmap is
     * saved as a JPEG at quality 100, and ShareSavedShotListener receives the bitmap, this
     * activity, the path and the share item.
     */
    fun saveBitmap2File(
        bitmap: Bitmap,
        mVoiceLiveRoomShareItemBean: VoiceLiveRoomShareItemBean
    ) {
        val targetDir = "${externalCacheDir?.absolutePath}${File.separator}downloads${File.separator}"
        val path = targetDir + System.currentTimeMillis() + ".jpg"
        if (!fileExists(targetDir)) {
            val file: File = File(targetDir)
            file.mkdirs()
        }
        BitmapUtils.getInstance().saveBitmapFile(
            bitmap,
            path,
            Bitmap.CompressFormat.JPEG,
            100,
            ShareSavedShotListener(bitmap, this, path, mVoiceLiveRoomShareItemBean)
        )
    }

    /**
     * Enables the decor view's drawing cache and copies its measured width and height into a new
     * bitmap. The copy is returned so it stays usable after the cache is disabled and destroyed.
     */
    private fun captureDecorView(): Bitmap {
        val decorView = getWindow().getDecorView()
        decorView.setDrawingCacheEnabled(true)
        decorView.buildDrawingCache()
        val drawingCache = decorView.drawingCache
        val bitmap = Bitmap.createBitmap(
            drawingCache,
            0,
            0,
            decorView.measuredWidth,
            decorView.measuredHeight
        )
        decorView.setDrawingCacheEnabled(false)
        decorView.destroyDrawingCache()
        return bitmap
    }

    /**
     * The popup hangs off the follow button, shifted 18dp right and 53dp up.
     */
    private fun showFollowPopup() {
        val followWindow = VideoLiveRoomFinishFollowPopupWindow(this)
        followWindow.showAsDropDown(
            viewBinding?.tvVoiceLiveRoomFinishFollow, dp2px(18), dp2px(-53)
        )
    }

    companion object {
        /**
         * Uses the same three extra keys that initData reads. A null context starts nothing.
         */
        fun start(context: Context?, roomId: Long, userType: Int, ownerId: Long) {
            val intent = Bundle()
            intent.putLong("roomId", roomId)
            intent.putInt("userType", userType)
            intent.putLong("ownerId", ownerId)
            val videoLiveIntent = Intent(context, VideoLiveFinishActivity::class.java)
            videoLiveIntent.putExtras(intent)
            context?.startActivity(videoLiveIntent)
        }
    }

}
