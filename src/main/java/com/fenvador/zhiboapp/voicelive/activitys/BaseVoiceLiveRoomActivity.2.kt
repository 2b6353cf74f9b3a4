package com.fenvador.zhiboapp.voicelive.activitys

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoActivityDataBean
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveActivityIndicator
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout
import com.meltavex.ui.banner.core.ObvaDexBannerData

open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> : BaseViewBindingActivity<ActivityVoiceLiveRoomBinding?, PB>(), VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener, VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener, CarPartyListDialog.OnCarPartyListListener {
    var giftBagDialog: LiveRoomGiftBagDialog? = null
    var giftBagTimer: CommonCountDownTimerUtils? = null
    var packType: Int = 0
    var recordId: Long = 0L
    var approachList: ArrayList<VoiceLiveRoomDiyEvenMsgBean> = ArrayList()
    var selectedGiftUserInfoList: ArrayList<Long> = ArrayList()
    var selectedLevel: String = "0"
    var fleetRoomId: Long? = 0L
    var jumpUrl: String = ""
    var bannerUrl: String = ""

    //首充相关
    var firstJumpUrl: String = ""
    var firstBannerUrl: String = ""
    var intervalTime: Long = -1L

    /**
     * exitRoom runs on every finish call, including the ones made before jumping to another room.
     */
    override fun finish() {
        getPresenter()?.exitRoom()
        super.finish()
    }


    fun initActivityInfo(activityVOList: ArrayList<VideoLiveInfoActivityDataBean>?) {
//设置横幅推荐信息
        val list = ArrayList<ObvaDexBannerData>()
        if (activityVOList != null && !activityVOList.isEmpty()) {
            for (bean in activityVOList) {
                //未限定直播类型则直接展示
                if (bean.liveTypes == null || bean.liveTypes.isEmpty()) {
                    //无图片则不展示
                    if (!TextUtils.isEmpty(bean.activityPicUrl)) {
                        list.add(ObvaDexBannerData(bean.activityPicUrl!!))
                    }
                    continue
                }
                //未限定平台则直接展示
                if (bean.platforms == null || bean.platforms.isEmpty()) {
                    //无图片则不展示
                    if (!TextUtils.isEmpty(bean.activityPicUrl)) {
                        list.add(ObvaDexBannerData(bean.activityPicUrl!!))
                    }
                    continue
                }
                val liveTypes = bean.liveTypes
                //是否可以直播
                var livePlatform = false
                // Only platform value 1 lets the live-type check run; if 1 is missing,
                // liveTypeShow stays false and the entry is skipped even when its type matches.
                for (onlyLive in bean.platforms) {
                    if (onlyLive == 1) {
                        livePlatform = true
                    }
                }
                //是否是此房间展示的直播类型
                var liveTypeShow = false
                if (livePlatform) {
                    for (liveDataType in liveTypes) {
                        // A live type matches only when it equals the presenter's live type after
                        // conversion to Int; if the presenter is null the comparison is never true
                        // and the banner is dropped.
                        if (liveDataType.toInt() == presenter?.getLiveType()) {
                            liveTypeShow = true
                        }
                    }
                }
                //无图片或非此直播类型则不展示
                if (TextUtils.isEmpty(bean.activityPicUrl) || !liveTypeShow) {
                    continue
                }
                list.add(ObvaDexBannerData(bean.activityPicUrl!!))
            }
        }
        // The banner is hidden when no entry has a picture that passes the filters, which includes
        // a null or empty activity list.
        viewBinding?.includeActivity?.activityBanner?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding?.includeActivity?.activityBanner?.indicator = VideoLiveActivityIndicator(this, 0)
        viewBinding?.includeActivity?.activityBanner?.setBannerData(com.fenvador.zhiboapp.R.layout.item_video_live_activity_list, list)
        // The adapter gets the unfiltered activity list, while the banner data holds only the
        // filtered pictures, so positions in the two lists can differ.
        viewBinding?.includeActivity?.activityBanner?.bindAdapter = BaseVoiceLiveRoomActivityInitActivityInfoClosure2(activityVOList, this)
    }

    protected fun initCloseLive_Super(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val dia = IOSChooseDialog(this, voiceLiveRoomDiyEvenMsgBean.content.text, "", "确定")
        dia.setOnItemClickListener { option: Int ->
            when (voiceLiveRoomDiyEvenMsgBean.content.closeType) {
                1 -> {
                    //返回房颜馆
                    finish()
                    // finish() runs first so the current room closes before the next screen opens;
                    // option 1 and option 0 open different screens, and any other option only
                    // closes the room.
                    if (option == 1) {
                        VideoLiveMainActivity.jump(this, 1)
                    } else if (option == 0) {
                        GrowthSystemActivity.jump(this, 2)
                    }
                }
                2 -> {
                    // 返回私聊红包
                    finish()
                }
                3 -> {
                    // 0-返回直播间 1-弹充值窗 2-背包窗
                    when (voiceLiveRoomDiyEvenMsgBean.content.linkType) {
                        0 -> RouterUtils.goToWebContainer(jumpUrl)
                        1 -> {
                            // A jump URL that starts with "@@" opens the in-app charge dialog
                            // instead of a web page.
                            if(jumpUrl.startsWith("@@")){
                                TokenMoneyChargeDialog().show(supportFragmentManager,"chargeDialog")
                            }else{
                                RouterUtils.goToWebContainer(jumpUrl)
                            }
                        }
                        2 -> {
                            viewBinding!!.bottomLayout.showGiftDialog();
                        }
                    }
                }
                else -> {
                    // 展示此楼层
                    viewBinding?.includeActivity?.activityBanner?.currentItem = voiceLiveRoomDiyEvenMsgBean.content.layerIndex
                }
            }
        }
        dia.show()
    }

    override fun initData(extras: Bundle?) {
        // The screen stays on for as long as this room window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The presenter is filled from the extras before the preview is drawn, so the preview can
        // use that room data.
        getPresenter()?.initFromExtras(extras)
        //提前显示部分界面
        initPreview()
        //登录后展示的数据
        if (UserManager.isLogin) {
            getPresenter()?.loadFirstGiftBag()
            // A saved future deadline resumes the gift-bag countdown with only the remaining
            // milliseconds, e.g. a deadline 90000 ms ahead gives a 90000 ms timer; the 800 ms
            // delay means the remaining time is measured again when the post runs.
            if (SPUtil.getLong("limit_gift_bag_count_down_time", 0L) > System.currentTimeMillis()) {
                //如果设置的展示时间大于当前时间，等待800毫秒后再展示
                Handler().postDelayed({
                    startGiftBagShowTimer(SPUtil.getLong("limit_gift_bag_count_down_time", 0L) - System.currentTimeMillis())
                }, 800L)
            } else {
                //正常模式，展示倒计时
                startGiftBagShowTimer(1000L * 60 * 5)

            }
        } else {
            //未登录展示的数据
            getPresenter()?.loadUnLoginGiftBag()
        }
    }

    protected fun initDecorateData_Super(successOb: VoiceLiveRoomDecorateInfoBean?) {
        // A null result or an empty decorate list both reset the input layout to an empty list, so
        // it never keeps data from an earlier load.
        if (successOb != null && !ListUtils.isEmpty(successOb.data.decorates)) {
            viewBinding?.bottomInputLayout?.decorateData = successOb.data.decorates;
        } else {
            viewBinding?.bottomInputLayout?.decorateData = ArrayList();
        }
    }

    protected open fun initFirstGiftBag_Super(bean: FirstChargeGiftBagBean?) {
        if (bean?.data != null) {
            if (bean.data.switchStatus == 1) {
                firstJumpUrl = bean.data.actionUrl
                firstBannerUrl = bean.data.giftBagBanner
                packType = bean.data.packType
                // The check runs 1500 ms later and skips the show if the dialog is already added,
                // so a dialog opened in the meantime is not shown a second time.
                Handler().postDelayed({
                    giftBagDialog?.let {
                        if (it.isAdded) {
                            return@let
                        }
                        // The dialog opens on its own only when the data asks for it at once and
                        // packType is -1; packType is stored from this same data just above.
                        if (bean.data.openAtOnce && packType == -1) {
                            giftBagDialog?.show(this@BaseVoiceLiveRoomActivity, viewBinding!!.topLayout, false)
                        }
                    }
                }, 1500)
            }
        }
    }

    protected fun initGroupLastMsg_Super(groupLastMsgList: ArrayList<VoiceLiveRoomDiyEvenMsgBean>?) {
        if (groupLastMsgList != null) {
            //记录数据
            viewBinding?.commentList?.informationLayout?.addMessageDataList(groupLastMsgList)
        }
    }



    override fun initListener() {
        super.initListener()
        viewBinding?.topLayout?.mOnVoiceLiveRoomTopButtonClickListener = this;
        viewBinding?.topLayout?.voiceLiveRoomPresenter = getPresenter();
        viewBinding?.bottomLayout?.mOnVoiceLiveRoomBottomButtonClickListener = this;
        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.runWayView?.setOnRunWayClick { roomId, liveType ->
            if (roomId != getPresenter()?.roomId && roomId != 0L) {
                if (!UserManager.isLogin) {
                    showUnDialogFragment()
                    return@setOnRunWayClick
                }
                //房间返回
                finish()
                // Live type 1 opens the video room; every other type goes through
                // startRoomActivity with -1 as the last argument.
                if(liveType==1){
                    VideoLiveActivity.start(this,roomId)
                }else{
                    startRoomActivity(liveType, this, roomId, -1)
                }
            }
        }
        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.myCarPartyImage?.setOnClickListener {
            if(UserManager.isLogin){
                if(viewBinding?.includeCarParty?.carPartyLayout?.visibility == View.GONE){
                    // Both branches reload the party data before changing visibility, so the panel
                    // always shows fresh data when it opens.
                    viewBinding!!.bottomLayout.initDataCarParty()
                    viewBinding?.includeCarParty?.carPartyLayout?.visibility = View.VISIBLE
                }else{
                    viewBinding!!.bottomLayout.initDataCarParty()
                    viewBinding?.includeCarParty?.carPartyLayout?.visibility = View.GONE
                }
            }else{
                showUnDialogFragment()
            }

        }
        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.onMicListImage?.setOnClickListener {
            if(UserManager.isLogin){
                val onMicListDialog = OnMicListDialog(viewBinding!!.topLayout)
                onMicListDialog.show(this, viewBinding!!.root)
            }else{
                showUnDialogFragment()
            }
        }

        viewBinding?.topLayout?.mIncludeVoiceLiveRoomTopBinding?.carPartyImage?.setOnClickListener {
            if(UserManager.isLogin){
               if(viewBinding?.includeCarParty?.carPartyLayout?.visibility == View.GONE){
                    viewBinding!!.bottomLayout.initDataCarParty()
                   viewBinding?.includeCarParty?.carPartyLayout?.visibility = View.VISIBLE
                }else{
                    viewBinding!!.bottomLayout.initDataCarParty()
                   viewBinding?.includeCarParty?.carPartyLayout?.visibility = View.GONE
                }
            }else{
                showUnDialogFragment()
            }
        }
        viewBinding?.commentList?.generalizeView?.setOnClickListener {
            if(UserManager.isLogin){
                GeneralizeActivity.start(this, UserManager.userId, null)
            }else{
                showUnDialogFragment()
            }

        };
        viewBinding?.includeActivity?.gameListLayout?.setOnClickListener {
            if(UserManager.isLogin){
                GameListActivity.start(this)
            }else{
                showUnDialogFragment()
            }
        }
    }

    fun dismissMyCarParty() {
        viewBinding?.includeCarParty?.carPartyLayout?.visibility = View.GONE
         // Every seat image is reset to the empty picture so the panel does not show old members
         // when it opens again.
         viewBinding?.includeCarParty?.seat1Image!!.setImageResource(R.drawable.my_car_party_empty_img)
         viewBinding?.includeCarParty?.seat2Image!!.setImageResource(R.drawable.my_car_party_empty_img)
         viewBinding?.includeCarParty?.seat3Image!!.setImageResource(R.drawable.my_car_party_empty_img)
         viewBinding?.includeCarParty?.seat4Image!!.setImageResource(R.drawable.my_car_party_empty_img)
         viewBinding?.includeCarParty?.seat5Image!!.setImageResource(R.drawable.my_car_party_empty_img)
    }

    companion object
}
