/*
 * Shows the end-of-broadcast page for a voice live room: initData reads the room id and live type
 * from the launch extras and asks the presenter for room info, and the presenter answers through
 * the IVoiceLiveRoomFinishView methods here. updateRoomInfo picks the layout from the room's role.
 * Role 0 shows the room card and a few recommended rooms, and roles 1 and 2 show a stats summary
 * with rank grids. Role 1 also loads the game rank. The share button captures the window as a
 * bitmap, shows it as a preview and opens a share dialog whose listener receives that bitmap.
 * saveBitmap2File writes a bitmap as JPEG into the external cache, and shareFileToPlatform hands a
 * file path and share type to ThirdLoginActivity.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.BitmapUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.obvadex.renren.android.lib.base.utils.glide.GlideBlurTransform
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomFinishBinding
import com.fenvador.zhiboapp.login.activitys.ThirdLoginActivity
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.videolive.activitys.LiveTopicListActivity
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.videolive.adapters.LiveFinishHotListAdapter
import com.fenvador.zhiboapp.videolive.beans.HotRoomListBean
import com.fenvador.zhiboapp.videolive.beans.HotRoomListDataInfoBean
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomFinishGameRankListAdapter
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomFinishRankListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomGameRankListDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomShareItemBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomFinishView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomFinishPresenter
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomShareDialog
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.util.dp
import com.meltavex.util.fileExists
import java.io.File

/**
 * Acts as its own click listener for the close, back, share and favor views, and as the view its
 * presenter reports results to.
 */
class VoiceLiveRoomFinishActivity : BaseViewBindingActivity<ActivityVoiceLiveRoomFinishBinding, VoiceLiveRoomFinishPresenter>(), IVoiceLiveRoomFinishView, View.OnClickListener {


    /**
     * Both fields are overwritten in initData from the launch extras, so these initial values only
     * hold until then.
     */
    var roomId:Long? = -1L
    var liveType:Int? = 0


    companion object {
        /**
         * liveType is only put into the bundle when it is non-null, so the receiving side then
         * falls back to its default of 0; a null context means no activity is started.
         */
        fun start(context: Context?,roomId: Long,liveType: Int?) {
            val bundle = Bundle()
            if (liveType!=null){
                bundle.putInt("liveType",liveType)
            }
            bundle.putLong("roomId",roomId)
            val intent = Intent(context, VoiceLiveRoomFinishActivity::class.java)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }

    /**
     * 分享中转页面
     */
    internal fun shareFileToPlatform(filePath: String, mVoiceLiveRoomShareItemBean: VoiceLiveRoomShareItemBean) {
        // Passes the item's share type and the file path on to ThirdLoginActivity, which does the
        // actual sharing.
        ThirdLoginActivity.shareItem(this,mVoiceLiveRoomShareItemBean.shareItemType,filePath)
    }

    /**
     * 弹框布局显示
     */
    private fun showShotScreenDialog() {
        // The back and share texts are hidden before the capture and shown again right after, so
        // the screenshot is taken without them.
        getViewBinding()?.backText?.visibility = View.GONE
        getViewBinding()?.shareText?.visibility = View.GONE
        val captureScreen = captureScreen()
        Glide.with(this)
            .load(captureScreen)
            .into(getViewBinding()?.shotCutImage!!)
        // The preview group is shown only after the captured bitmap is handed to Glide, and it is
        // hidden again by the dialog's dismiss listener below.
        getViewBinding()?.shotCutGroup?.visibility = View.VISIBLE
        getViewBinding()?.backText?.visibility = View.VISIBLE
        getViewBinding()?.shareText?.visibility = View.VISIBLE

        val mShareDialog = VoiceLiveRoomShareDialog()
        // showNow adds the dialog right away, before its button and dismiss listeners are set on
        // the following lines.
        mShareDialog.showNow(supportFragmentManager,"VoiceLiveRoomShareDialog")

        // The listener receives the same captured bitmap that is shown in the preview, so sharing
        // uses exactly what the user sees.
        mShareDialog.setMOnButtonClickListener(ShotScreenShareClickListener(mShareDialog,this,captureScreen))
        mShareDialog.mOnDismissListener = DialogInterface.OnDismissListener {
            getViewBinding()?.shotCutGroup?.visibility = View.GONE
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showLiveDuration(totalSeconds: Long) {
        // Splits the total into hours, minutes and seconds and pads each to two digits; for
        // example, 3725 seconds gives 1, 2 and 5 and shows "01:02:05". Hours of 100 or more are
        // shown without truncation.
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        getViewBinding()?.firstInclude?.tvVideoLiveFinishOwnerTime?.text =
            (if (hours < 10) "0$hours" else hours.toString()) + ":" + (if (minutes < 10) "0$minutes" else minutes.toString()) + ":" + if (seconds < 10) "0$seconds" else seconds.toString()
    }


    /**
     * Each call builds a fresh 3-column grid adapter holding the given list, which may be null.
     */
    override fun showRoomRankList(voiceLiveRoomRankList: List<VoiceLiveRoomRankListDataBean>?) {
        getViewBinding()?.firstInclude?.rcvVoiceLiveRoomFinishFirstList?.visibility = View.VISIBLE
        getViewBinding()?.firstInclude?.rcvVoiceLiveRoomFinishFirstList?.layoutManager = GridLayoutManager(this, 3)
        getViewBinding()?.firstInclude?.rcvVoiceLiveRoomFinishFirstList?.adapter = VoiceLiveRoomFinishRankListAdapter(this).apply {
            setData(voiceLiveRoomRankList)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showFinishRoomInfo(roomInfo: VoiceRoomInfoBean) {
        // The cover is center-cropped with 8dp rounded corners for the room card, and the same
        // image is blurred below as the page background.
        Glide.with(this)
            .load(roomInfo.coverImg)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(8.dp)))
            .into(getViewBinding()?.secondInclude?.ivVoiceLiveRoomFinishRoomCover!!)

        getViewBinding()?.secondInclude?.tvVoiceLiveRoomFinishRoomName?.text = roomInfo.roomName

        /**
         * 收藏
         */
        getViewBinding()?.secondInclude?.tvVoiceLiveRoomFinishRoomFavor?.visibility = if (roomInfo.favor==1) View.GONE else View.VISIBLE

        /**
         * 人气值
         */
        getViewBinding()?.secondInclude?.tvVoiceLiveRoomFinishRoomViewCount?.text = "——  "+roomInfo.viewUserCount+"人看过 · 获得"+ CountUtils.formatCount(roomInfo.likeCount)+"点赞   ——"

        Glide.with(this)
            .load(roomInfo.coverImg)
            .apply(RequestOptions().transform(GlideBlurTransform(25, false, RenRenApplication.getContext().applicationContext)))
            .into(getViewBinding()?.backgroundImage!!)

    }

    /**
     * Binds the presenter to this activity, which it then calls back through the view interface.
     */
    override fun createPresenter(): VoiceLiveRoomFinishPresenter {
        return VoiceLiveRoomFinishPresenter(this, this)
    }
    override fun showFinishRoomSummary(roomInfo: VoiceRoomInfoBean) {
        showLiveDuration(roomInfo.liveTimeCount)
        // CountUtils may add a "w" unit to large counts; in that case the view is made visible and
        // the unit is shown upper-case, for example "1.2w" becomes "1.2W". Other counts are set
        // unchanged.
        var replace = CountUtils.formatCount(roomInfo.startCount)
        getViewBinding()?.firstInclude?.tvVideoLiveFinishOwnerStar?.apply {
            // When the formatted count carries a "w" suffix, the number view is made visible and
            // the unit kept in its text as "W", since this screen has no separate unit label.
            if (replace.contains("w")){
                getViewBinding()?.firstInclude?.tvVideoLiveFinishOwnerStar?.visibility = View.VISIBLE
                replace = replace.replace("w","W")
            }
            text = replace
        }
        getViewBinding()?.firstInclude?.tvVideoLiveFinishOwnerNewFans?.text = roomInfo.fansCount.toString()
        // The like count is formatted the same way as the star count above.
        var replace1 = CountUtils.formatCount(roomInfo.likeCount)
        getViewBinding()?.firstInclude?.tvVideoLiveFinishOwnerLike?.apply {
            if (replace1.contains("w")){
                getViewBinding()?.firstInclude?.tvVideoLiveFinishOwnerLike?.visibility = View.VISIBLE
                replace1 = replace1.replace("w","W")
            }
            text = replace1
        }

        // The watch count and new fans are shown raw, without CountUtils formatting.
        getViewBinding()?.firstInclude?.tvVoiceLiveFinishWatchCount?.text = roomInfo.viewUserCount.toString()

        /**
         * 背景
         */
        Glide.with(this)
            .load(roomInfo.coverImg)
            .apply(RequestOptions().transform(GlideBlurTransform(25, false, RenRenApplication.getContext().applicationContext)))
            .into(getViewBinding()?.backgroundImage!!)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVoiceLiveRoomFinishBinding {
        return ActivityVoiceLiveRoomFinishBinding.inflate(layoutInflater)
    }


    /**
     * 保存bitmap到本地
     */
    fun saveBitmap2File(bitmap: Bitmap,mVoiceLiveRoomShareItemBean: VoiceLiveRoomShareItemBean,) {
        // Files go under a "downloads" folder in the external cache, named by the current time in
        // milliseconds, so each save gets a new name.
        var filePath = externalCacheDir?.absolutePath + File.separator + "downloads" + File.separator
        val fileName = filePath + System.currentTimeMillis() + ".jpg"
        // Creates the folder on first use, before the bitmap is written into it.
        if (!fileExists(filePath)) {
            File(filePath).mkdirs()
        }


        // Writes the bitmap as JPEG at quality 100; ShotScreenSaveListener is given the bitmap,
        // this activity, the file name and the share item.
        BitmapUtils.getInstance().saveBitmapFile(bitmap, fileName, Bitmap.CompressFormat.JPEG, 100, ShotScreenSaveListener(bitmap,this,fileName,mVoiceLiveRoomShareItemBean))
    }

    /**截屏 */
    fun captureScreen(): Bitmap? {
        val decorView = window.decorView
        // The drawing cache is enabled and built only for the capture, then disabled and
        // destroyed, so the decor view is not left caching.
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()
        // Cuts a bitmap of the decor view's measured width and height from the cache, starting at
        // the top-left corner.
        val bitmap = Bitmap.createBitmap(decorView.drawingCache, 0, 0, decorView.measuredWidth, decorView.measuredHeight)
        decorView.isDrawingCacheEnabled = false
        decorView.destroyDrawingCache()
        return bitmap
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun showGameRankList(bean: VoiceLiveRoomGameRankListDataBean?) {
        getViewBinding()?.firstInclude?.ivVoiceLiveRoomFinishBottomSecondTitle?.visibility = View.VISIBLE
        getViewBinding()?.firstInclude?.tvVoiceLiveRoomFinishBottomSecondText?.visibility = View.VISIBLE

        // A null bean still shows the line, with a count of 0, so the text always has the same
        // prefix and suffix.
        val spanText = if (bean != null) {
            "直播间游戏分成累计收获 " + CountUtils.formatCount(bean.star) + " 星光"
        }else{
            "直播间游戏分成累计收获 0 星光"
        }
        val commentSpan = SpannableStringBuilder(spanText)

        // highlight the amount between the fixed prefix and the suffix
        commentSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.c_ff4c84ff)),12,commentSpan.length-2, SPAN_EXCLUSIVE_EXCLUSIVE)

        getViewBinding()?.firstInclude?.tvVoiceLiveRoomFinishBottomSecondText?.text = commentSpan


        getViewBinding()?.firstInclude?.rcvVoiceLiveRoomFinishSecondList?.visibility = View.VISIBLE
        getViewBinding()?.firstInclude?.rcvVoiceLiveRoomFinishSecondList?.layoutManager = GridLayoutManager(this, 3)
        // The game rank grid also uses 3 columns; a null bean clears it by passing null as the
        // data.
        getViewBinding()?.firstInclude?.rcvVoiceLiveRoomFinishSecondList?.adapter = VoiceLiveRoomFinishGameRankListAdapter(this).apply {
            if (bean != null) {
                setData(bean.userGames)
            }else{
                setData(null)
            }
        }

    }

    /**
     * 对下一个ui进行展示
     */
    override fun showHotRoomList(hotRoomList: HotRoomListBean?) {

        // The recommendation section is hidden when there is no list at all, and also below when
        // no room passes the filter.
        if (hotRoomList?.data?.roomInfoList.isNullOrEmpty()) {
            getViewBinding()?.secondInclude?.ctlVoiceLiveRoomFinishSLists?.visibility = View.GONE
            return
        }

        val liveList: ArrayList<HotRoomListDataInfoBean> = ArrayList()
        // Keeps at most 4 rooms with liveState 0. return@forEach only skips the rest of one item,
        // so the loop still runs to the end but adds nothing once 4 are kept.
        hotRoomList?.data?.roomInfoList?.forEach {
            if (liveList.size == 4) return@forEach
            if (it.liveState == 0) liveList.add(it)
        }
        if (liveList.isEmpty()) {
            getViewBinding()?.secondInclude?.ctlVoiceLiveRoomFinishSLists?.visibility = View.GONE
            return
        }
        // The recommended rooms use a 2-column grid.
        getViewBinding()?.secondInclude?.rcvVoiceLiveRoomFinishSecondRecommendList?.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 2)
        val mLiveHomeListAdapter = LiveFinishHotListAdapter(this)
        mLiveHomeListAdapter.setData(liveList)

        mLiveHomeListAdapter.registerTopicClickListener(object : LiveFinishHotListAdapter.OnLiveHomeLiveListTopicClickListener{
            override fun onTopicClick(hotRoomListDataInfoBean: HotRoomListDataInfoBean) {

                val mTagId = hotRoomListDataInfoBean?.tagId
                val mTagName = hotRoomListDataInfoBean?.tagName!!

                // Opening a topic list also closes this page.
                LiveTopicListActivity.start(this@VoiceLiveRoomFinishActivity, mTagId!!, mTagName)
                finish()
            }

        })

        mLiveHomeListAdapter.setOnItemClickListener { data, position, viewType ->
            data as HotRoomListDataInfoBean
            // In young mode every room click is blocked with a toast and nothing is opened.
            if (SettingManager.getInstance().isYoungModel) {
                T.show("当前为青少年模式，其他界面暂不能访问！")
                return@setOnItemClickListener
            }
            val roomId = data.roomId
            val liveType = data.liveType
            // Live types 2, 3 and 4 open through BaseVoiceLiveRoomActivity, and type 1 opens
            // VideoLiveActivity. Any other type only shows a toast asking to upgrade. Each route
            // that opens a room also finishes this page.
            if (liveType == 2 || liveType == 3 || liveType == 4){
                BaseVoiceLiveRoomActivity.startRoomActivity(liveType,this,roomId,-1)
               finish()
            }else if (liveType == 1){
                // The type 1 branch reads the item at the clicked position again from the
                // adapter's data, and uses its liveState both for the visitor event and to choose
                // the guest or manager entry.
                val newData = mLiveHomeListAdapter.data
                // Visitor analytics events are only sent when no user is logged in, and they do
                // not stop the room from opening.
                if (!UserManager.isLogin()) {
                    if (newData[position].liveState == 0) {
                        UMUtils.onEvent("login_app_visitor_liveroom")
                    } else {
                        UMUtils.onEvent("login_app_visitor_video")
                    }
                }
                //跳转至播放页
                if (newData[position].liveState == 0) {
                    VideoLiveActivity.startLiveRoomAsGuest(this,newData[position].roomId)
                } else {
                    VideoLiveActivity.startLiveRoomAsManager(this, newData[position].roomId)
                }
                finish()
            }else{
                T.show("升级最新版本才可以使用呦")
            }
        }
        getViewBinding()?.secondInclude?.rcvVoiceLiveRoomFinishSecondRecommendList?.adapter = mLiveHomeListAdapter
    }


    override fun initData(extras: Bundle?) {
        // Bundle.getLong returns 0 when the key is missing, and liveType falls back to 0, matching
        // what start leaves out for a null live type.
        roomId = extras?.getLong("roomId")
        liveType = extras?.getInt("liveType",0)

        /**
         * 拉取房间信息
         */
        getPresenter()?.loadRoomInfo(roomId,liveType)
    }

    public override fun initListener() {
        super.initListener()
        // All four views share the one onClick below, which tells them apart by id.
        getViewBinding()?.closeImage?.setOnClickListener(this)
        getViewBinding()?.backText?.setOnClickListener(this)
        getViewBinding()?.shareText?.setOnClickListener(this)
        getViewBinding()?.secondInclude?.tvVoiceLiveRoomFinishRoomFavor?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        /*根据沉浸式适配*/
        val layoutParams = getViewBinding()?.closeImage?.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the close button below the status bar: 15dp plus the status bar height, for the
        // immersive layout.
        layoutParams.topMargin = 15.dp+StatusBarUtil.getStatusBarHeight(this)
        getViewBinding()?.closeImage?.layoutParams = layoutParams
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_voice_live_room_finish_close,
            R.id.tv_voice_live_room_finish_back ->{
                // Both the close and the back view lead to the same back navigation.
                onBackPressed()
            }

            R.id.tv_voice_live_room_finish_share ->{
                showShotScreenDialog()
            }

            /**
             * 添加收藏
             */
            R.id.tv_voice_live_room_finish_room_favor ->{
                // Sends the favorite request with the room id stored by initData; showFinishPage
                // then updates the button.
                getPresenter()?.favoriteRoom(roomId)
            }

        }
    }

    override fun showFinishPage() {
        T.show("已收藏该房间")
        // Hides the favorite button after favoriting, in the same way a favor value of 1 hides it
        // in showFinishRoomInfo.
        getViewBinding()?.secondInclude?.tvVoiceLiveRoomFinishRoomFavor?.visibility = View.GONE
    }

    /**
     *对界面状态进行展示
     */
    override fun showRootLayoutStatus(status: Int) {
        // Forwards the status code unchanged to the base activity's layout status display.
        showLayoutStatus(status)
    }


    /**
     * 1:参与游戏房并且有游戏结果 2:参与游戏房但没有游戏结果
     * 0方案 纯聊天房间
     */
    override fun updateRoomInfo(roomInfo: VoiceRoomInfoBean) {
        // Roles other than 0, 1 and 2 change no visibility and load nothing further.
        when(roomInfo.role){
            /**
             * 展示今日推荐房间
             */
            0 ->{
                getViewBinding()?.firstInclude?.clVoiceLiveRoomFinishFirst?.visibility = View.GONE
                getViewBinding()?.secondInclude?.clVoiceLiveRoomFinishSecond?.visibility = View.VISIBLE

                showFinishRoomInfo(roomInfo)
                // The hot room list is only requested for role 0, and its result arrives in
                // showHotRoomList.
                getPresenter()?.loadHotRoomList(roomInfo)
            }
            1, 2->{
                getViewBinding()?.firstInclude?.clVoiceLiveRoomFinishFirst?.visibility = View.VISIBLE
                getViewBinding()?.secondInclude?.clVoiceLiveRoomFinishSecond?.visibility = View.GONE

                getViewBinding()?.bottomGroup?.visibility = View.VISIBLE

                showFinishRoomSummary(roomInfo)
                // Both rank requests use the live type and room id from initData together with the
                // recordId of this room info.
                getPresenter()?.loadRoomRank(liveType,roomId,roomInfo.recordId)

                if (roomInfo.role==1) getPresenter()?.loadGameRank(liveType,roomId,roomInfo.recordId)
                else{
                    // For role 2 the game rank views are made INVISIBLE rather than GONE, so they
                    // keep their space in the layout.
                    getViewBinding()?.firstInclude?.ivVoiceLiveRoomFinishBottomSecondTitle?.visibility = View.INVISIBLE
                    getViewBinding()?.firstInclude?.tvVoiceLiveRoomFinishBottomSecondText?.visibility = View.INVISIBLE
                    getViewBinding()?.firstInclude?.rcvVoiceLiveRoomFinishSecondList?.visibility = View.INVISIBLE
                }
            }

        }
    }

    override fun getContentLayout() = R.layout.activity_voice_live_room_finish

}
