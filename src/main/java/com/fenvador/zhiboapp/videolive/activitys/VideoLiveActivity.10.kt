package com.fenvador.zhiboapp.videolive.activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.CommonCountDownTimerUtils
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.SPUtil
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.databinding.ActivityVideoLiveBinding
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.videolive.presenters.VideoLivePresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveView
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.KeyBoardAddViewUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout

class VideoLiveActivity : BaseViewBindingActivity<ActivityVideoLiveBinding, VideoLivePresenter>(),
    VideoLiveView, View.OnClickListener,
    VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener {

    private var keyBoardAddViewUtils: KeyBoardAddViewUtils? = null

    // PK弹窗相关
    private var pkDialog: VideoLiveRoomPkDialog? = null
    private var isKeyboardShowing = false

    var packType = 0

    var recordId = 0L

    var intervalTime = -1L


    private var countDownTimer: CommonCountDownTimerUtils? = null
    var giftBagTimer: CommonCountDownTimerUtils? = null
    //礼包弹窗
    var giftBagDialog: LiveRoomGiftBagDialog? = null

    //滚动到底部
    private var autoScroll: Boolean = true

    //消息列表
    var approachList = ArrayList<VoiceLiveRoomDiyEvenMsgBean>()

    /**
     * Only this class can write it; others may read it.
     */
    var giftBagShowTime: Long? = 0
        private set

    var jumpUrl = ""
    var bannerUrl = ""
    var firstJumpUrl = ""
    var firstBannerUrl = ""

    @SuppressLint("CheckResult")
    override fun showChatMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // A side with no info counts as a PK value of 0.
        val myPkValue = mVoiceLiveRoomDiyEvenMsgBean.content.myInfo?.pkValue ?: 0
        val theyPkValue = mVoiceLiveRoomDiyEvenMsgBean.content.theyInfo?.pkValue ?: 0
        //更新PK进度条
        //pk消息
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.updateProgress(
            myPkValue,
            theyPkValue, false
        )

        //初始化真人数
        if (ListUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgBean.content.myInfo?.userList)) {
            // An empty or missing list is swapped for a new one so the !! below gets a list; the
            // assignment is skipped when myInfo itself is null.
            mVoiceLiveRoomDiyEvenMsgBean.content.myInfo?.userList = ArrayList()
        }
        if (ListUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgBean.content.theyInfo?.userList)) {
            mVoiceLiveRoomDiyEvenMsgBean.content.theyInfo?.userList = ArrayList()
        }
        //真人数
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.pkLayout?.loadAvatars(
            mVoiceLiveRoomDiyEvenMsgBean.content.myInfo?.userList!!,
            mVoiceLiveRoomDiyEvenMsgBean.content.theyInfo?.userList!!,
        )

    }


    fun getPkDialog(): VideoLiveRoomPkDialog? {
        return pkDialog
    }

    override fun initCloseLive(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val dialog =
            IOSChooseDialog(this, voiceLiveRoomDiyEvenMsgBean.content.text, "", "确定")
        dialog.setOnItemClickListener { which: Int ->
            if (which == 3) {
                if (!TextUtils.isEmpty(voiceLiveRoomDiyEvenMsgBean.content.jumpUrl)) {
                    if (voiceLiveRoomDiyEvenMsgBean.content.jumpUrl.contains("action")) {
                        if (this is Activity) {
                            val intent = Intent()
                            intent.action = voiceLiveRoomDiyEvenMsgBean.content.jumpUrl
                            // Restricting the package makes the action resolve only inside this
                            // app.
                            intent.setPackage(packageName)
                            startActivityForResult(intent, 5)
                        }
                    }
                }
                // Closing happens whether or not an intent was started.
                finishAfterTransition()
            }
            if (which == 1) {
                finishAfterTransition()
            }
        }
        dialog.show()
    }

    override fun initData(extras: Bundle?) {
        presenter?.initFromBundle(extras)
        onLiveEnded()
        //如果是主播角色，则不需要显示礼包

        if (presenter?.getLiveRole() == 1) {
            onPlayerReady()
        }

        if (UserManager.isLogin()) {
            // A null presenter also compares unequal to 1, so the branch still runs and only the
            // presenter calls become no-ops.
            if (presenter?.getLiveRole() != 1) {
                presenter?.loadFirstGiftBag()
                //判断有没有限时信息,如果有就直接拉起来限时信息
                val giftBagShowInterval =
                    SPUtil.getLong("limit_gift_bag_count_down_time", 0L)
                // The stored value is an absolute time in milliseconds, so a value still in the
                // future means a limited-time countdown is pending, and nothing is stored or zero
                // means the timer path below.
                if (giftBagShowInterval > System.currentTimeMillis()) {
                    Handler().postDelayed({ stopPresenter(this) }, 800)
                } else {
                    // 300000 ms is five minutes.
                    startGiftBagShowTimer(300000L)
                }
            }
        } else {
            //没登录
            presenter?.loadUnLogInGiftBag()
        }
    }

    override fun initDecorateData(successOb: VoiceLiveRoomDecorateInfoBean?) {
        // A null result or an empty decorate list still sends a non-null empty list to the input
        // layout.
        if (successOb == null || ListUtils.isEmpty(successOb.data.decorates)) {

            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.setDecorateData(
                ArrayList()
            )
        } else {
            viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.inputBottomLayout?.setDecorateData(
                successOb.data.decorates
            )
        }
    }

    override fun initFirstGiftBag(bean: FirstChargeGiftBagBean?) {
        // Nothing changes unless data is present and switchStatus is exactly 1.
        if (bean?.data == null || bean.data.switchStatus != 1) {
            return
        }
        firstJumpUrl = bean.data.actionUrl
        firstBannerUrl = bean.data.giftBagBanner
        packType = bean.data.packType
        // The entrance float is updated 1.5 s later, after the three fields above are set.
        Handler().postDelayed({
            updateGiftEntranceFloat(this, bean)
        }, 1500)

    }

    override fun initGroupLastMsg(groupLastMsgList: ArrayList<VoiceLiveRoomDiyEvenMsgBean>) {
        viewBinding?.topLayerLayout?.mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.informationLayout?.addMessageDataList(
            groupLastMsgList
        )
    }
}
