/*
 * Shows a pending PK invitation between an initiator and an invitee inside a parent
 * VideoLiveRoomPkDialog, and casts parentFragment to that type wherever it reaches it. Each
 * onResume asks the presenter to load the current line. The result arrives in showLineInfo, which
 * fills both user cards and works out how many of the 20 seconds are left. For the invitee it also
 * starts a one-second Handler countdown, which switches the parent to tab 1 when it runs out.
 * Agree and refuse clicks go to presenter.handleLine with codes 1 and 3, and the outcome returns
 * through onLineHandled; EventBus strings and IM messages can also close the dialog.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.T
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.databinding.FragmentVideoLiveRoomPkIngStatusBinding
import com.fenvador.zhiboapp.videolive.beans.CurrentLiveLineInfoDataBean
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveRoomPkIngStatusPresenter
import com.fenvador.zhiboapp.videolive.presenters.VideoLiveRoomPkIngStatusView
import com.fenvador.zhiboapp.videolive.views.VideoLiveRoomPkDialog
import com.meltavex.mobile.android.lib.chat.events.NewMsgEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * PK等待状态页
 */
class VideoLiveRoomPkIngStatusFragment : BaseViewBindingFragment<FragmentVideoLiveRoomPkIngStatusBinding, VideoLiveRoomPkIngStatusPresenter>(),
    VideoLiveRoomPkIngStatusView, View.OnClickListener {
    /**
     * Shared by showLineInfo and MyHandler; countdown ticks always use message code 1, so
     * removeMessages(1) clears any tick still queued.
     */
    private var handler:MyHandler ?=MyHandler()
    /**
     * Seconds left in the 20-second accept window; showLineInfo sets it from the line's createTime
     * and each MyHandler tick lowers it by one.
     */
    private var remainingSeconds:Long=0
    var playerId: String? = ""
    var roomId: String? = ""

    /**
     * String form of bean.lineId and passed to handleLine on click; it stays "" until showLineInfo
     * receives a non-null bean.
     */
    var lineId:String?=""
    companion object {
        /**
         * The bundle becomes the arguments, and initData later reads "playerId" and "roomId" from
         * it.
         */
        fun newInstance(bundle: Bundle?): VideoLiveRoomPkIngStatusFragment {
            val fragment =
                VideoLiveRoomPkIngStatusFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentLayout(): Int =com.fenvador.zhiboapp.R.layout.fragment_video_live_room_pk_ing_status

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun createPresenter(): VideoLiveRoomPkIngStatusPresenter =
        VideoLiveRoomPkIngStatusPresenter(
            context,
            this
        )

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentVideoLiveRoomPkIngStatusBinding =
        FragmentVideoLiveRoomPkIngStatusBinding.inflate(inflater)



    @SuppressLint("SetTextI18n")
    override fun showLineInfo(bean: CurrentLiveLineInfoDataBean?) {
        // With no current line there is nothing to wait on, so the parent is switched to tab 1
        // instead.
        if (bean==null){
            showPendingPosition(1)
            return
        }
        lineId=bean.lineId.toString()
        // createTime is in milliseconds, like currentTimeMillis; for an invite created 5000 ms ago
        // this gives 20 - 5 = 15 seconds. Integer division drops the fraction, so 5999 ms also
        // gives 15.
        remainingSeconds=20-(System.currentTimeMillis() - bean.createTime)/1000
        // A value above 20 means createTime is later than the local clock. The invitee's dialog
        // closes here, and the initiator returns with the views left unfilled. An already expired
        // invite (0 or less) still falls through, and its first tick moves to tab 1.
        if (remainingSeconds>20L){//不是20s发送状态的，直接关闭
            if(bean.initiator.userId!=UserManager.getUserInfo().uid && parentFragment!=null)(parentFragment as VideoLiveRoomPkDialog).dismiss()
            return
        }
        showRootLayoutStatus(1)
        Glide.with(requireContext())
            .load(bean.initiator.headUrl)
            .circleCrop().into(viewBinding!!.leftAvatarImage)
        viewBinding?.leftNameText?.text = bean.initiator.nickname
        // Gender 1 picks the man icon and any other value the woman icon; the next line shows the
        // icon only for 1 or 2.
        viewBinding?.leftGenderImage?.setImageResource(if(bean.initiator.gender==1)R.drawable.icon_user_center_gender_man else R.drawable.icon_user_center_gender_woman)
        viewBinding?.leftGenderImage?.visibility=if(bean.initiator.gender==1 || bean.initiator.gender==2)View.VISIBLE else View.INVISIBLE
        viewBinding?.leftUserLevelText?.setLevel(true, bean.initiator.level)
        // Level 0 or below hides the level view rather than showing an empty level.
        viewBinding?.leftUserLevelText?.visibility=if(bean.initiator.level>0)View.VISIBLE else View.INVISIBLE
        Glide.with(requireContext())
            .load(bean.invitee.headUrl)
            .circleCrop().into(viewBinding!!.rightAvatarImage)
        viewBinding?.rightNameText?.text = bean.invitee.nickname
        viewBinding?.rightGenderImage?.setImageResource(if(bean.invitee.gender==1)R.drawable.icon_user_center_gender_man else R.drawable.icon_user_center_gender_woman)
        viewBinding?.rightGenderImage?.visibility=if(bean.invitee.gender==1 || bean.invitee.gender==2)View.VISIBLE else View.INVISIBLE
        viewBinding?.rightUserLevelText?.setLevel(true, bean.invitee.level)
        viewBinding?.rightUserLevelText?.visibility=if(bean.invitee.level>0)View.VISIBLE else View.INVISIBLE
        // The current user's uid decides the role: the initiator gets a disabled "inviting" button
        // and no countdown.
        if(bean.initiator.userId==UserManager.getUserInfo().uid){
            viewBinding?.tipText?.text="已发送邀请，请耐心等待…"
            viewBinding?.refuseText?.visibility=View.GONE
            viewBinding?.agreeText?.text="邀请中..."
            viewBinding?.agreeText?.setBackgroundResource(R.drawable.shape_bg_video_live_pk_status_agree_ing)
            viewBinding?.agreeText?.isEnabled=false
        }else{
            viewBinding?.tipText?.text="您收到了来自 ${bean.initiator.nickname} 的连接邀请"
            viewBinding?.refuseText?.visibility=View.VISIBLE
            viewBinding?.agreeText?.visibility=View.VISIBLE
            // Sets the first label; each MyHandler tick rewrites it with the lowered count.
            viewBinding?.agreeText?.text="接受邀请（${remainingSeconds}s）"
            viewBinding?.agreeText?.setBackgroundResource(R.drawable.shape_bg_video_live_pk_status_agree)
            // Only the invitee starts the countdown. Any tick still queued is removed first, so a
            // reload through onResume keeps a single message pending.
            handler?.removeMessages(1)
            handler?.sendEmptyMessageDelayed(1,1000)
            // The invitee cannot cancel the dialog by back press or outside touch while the
            // countdown runs; onPkStopped turns this back on.
            if(parentFragment!=null)(parentFragment as VideoLiveRoomPkDialog).isCancelable=false
        }


        // The line animation is rebuilt from the APNG asset each time showLineInfo runs.
        val assetStreamLoader = AssetStreamLoader(
            context,
            "apng/icon_video_live_line.png"
        )
        val apngDrawable = APNGDrawable(assetStreamLoader)
        viewBinding?.lineIngImage?.setImageDrawable(apngDrawable)
    }

    /**
     * Code 1 lets the parent confirm the invite, and code 3 shows a refusal toast and closes the
     * dialog; other codes are ignored. Nothing happens once the fragment has no parent.
     */
    override fun onLineHandled(handleLineLiveType: Int) {
        if(parentFragment==null)return
        when(handleLineLiveType){
            1->(parentFragment as VideoLiveRoomPkDialog).confirmInvite()
            3->{
                T.show("您已拒绝该邀请")
                (parentFragment as VideoLiveRoomPkDialog).dismiss()
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        playerId = bundle?.getString("playerId")
        roomId = bundle?.getString("roomId")
        mContextView?.setBackgroundResource(R.drawable.bg_popu_live_bottom_more)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.agreeText?.setOnClickListener(this)
        viewBinding?.refuseText?.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when(v?.id){
            // View ids map to handleLine codes: agree sends 1 and refuse sends 3, together with
            // the current lineId.
            com.fenvador.zhiboapp.R.id.tv_video_live_pk_status_agree->presenter?.handleLine(1,lineId)
            com.fenvador.zhiboapp.R.id.tv_video_live_pk_status_refuse->presenter?.handleLine(3,lineId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(str: String) {
        // Only the exact string "connect_success" closes the dialog; other string events are
        // ignored.
        if(str=="connect_success"){//PK关闭事件
            if(parentFragment!=null)(parentFragment as VideoLiveRoomPkDialog).dismiss()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//IM(新消息)
    fun onNewMsg(event: NewMsgEvent) {
        val message = event.msg
        // Every incoming IM message is forwarded with roomId, and the presenter decides whether it
        // concerns this line.
        presenter?.handleCustomMessage(message, roomId)
    }

    override fun isOpenEventBus(): Boolean =true

    /**
     * 每秒刷新接受倒计时，归零后切换到待处理页
     */
    @SuppressLint("HandlerLeak")
    private inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each tick decrements and relabels, then reschedules only while time is left; for
            // example 2 → 1 → 0, and at 0 it switches to tab 1 and stops posting.
            remainingSeconds--
            viewBinding?.agreeText?.text="接受邀请（${remainingSeconds}s）"
            if(remainingSeconds<=0) {
                showPendingPosition(1)
            } else {
                handler?.sendEmptyMessageDelayed(1, 1000)
            }
        }
    }

    /**
     * 当fragment resume 刷新数据
     */
    override fun onResume() {
        super.onResume()
        // Each resume reloads the line, so showLineInfo recomputes the remaining time from
        // createTime instead of resuming the old count.
        presenter?.loadCurrentLine()
    }

    override fun showPendingPosition(position: Int) {
        // position is used directly as the parent dialog's tab index.
        if(parentFragment!=null)
            (parentFragment as VideoLiveRoomPkDialog).selectTab(position)
    }

    /**
     * 恢复弹窗可取消并关闭弹窗
     */
    override fun onPkStopped() {
        if(parentFragment!=null)(parentFragment as VideoLiveRoomPkDialog).isCancelable=true
        if(parentFragment!=null)(parentFragment as VideoLiveRoomPkDialog).dismiss()
    }
}
