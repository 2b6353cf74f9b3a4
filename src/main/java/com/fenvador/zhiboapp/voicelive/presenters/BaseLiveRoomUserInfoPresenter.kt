/*
 * Fetches a live-room user's profile over the network and fills a profile dialog binding with it.
 * loadUserInfo asks VoiceLiveRoomNetUtils for the data, sets the base view's root status and
 * passes error-free data to onUserInfoLoaded. A subclass is expected to call bindUserInfo from
 * there. bindUserInfo loads images with Glide, toggles badge visibility, fills the text fields and
 * the honour list, starts the car bobbing animation, and finally calls onUserInfoBound. The two
 * empty open hooks are the extension points, and onUserInfoBound runs only after every view has
 * been set.
 */
package com.fenvador.zhiboapp.voicelive.presenters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomUserInfoBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomUserInfoHonorListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener

/**
 * Abstract so that each concrete presenter supplies its own view type B and overrides the two
 * hooks.
 */
abstract class BaseLiveRoomUserInfoPresenter<B : IBaseView>(override var context: Context?, override var baseView: B?) :
    BasePresenter<B>(context, baseView) {
    private fun startCarAnimation(viewBinding: DialogVoiceLiveRoomUserInfoBinding?) {
        // 计算起始位置和结束位置
        val location = IntArray(2)
        // The offsets are measured from the view's own origin, whatever its location in the
        // window.
        viewBinding?.horse?.getLocationInWindow(location)
        // Only Y changes (0 to 15 px) while X stays at 0, so the car moves straight down and back.
        val startX = 0f
        val endX: Float = startX
        val startY = 0f
        val distance = 15
        val endY = startY + distance
        // 创建 TranslateAnimation 对象并设置属性
        val translate = TranslateAnimation(startX, endX, startY, endY)
        // Each leg takes 1000 ms; REVERSE with INFINITE repeat makes the car bob down and up until
        // the view is cleared.
        translate.duration = 1000L
        translate.repeatCount = Animation.INFINITE
        translate.repeatMode = Animation.REVERSE

        // 将动画应用到 View
        viewBinding?.horse?.animation = translate
        translate.start()
    }

    fun loadUserInfo(liveType: Int, userId: String, roomId: Long?) {
        VoiceLiveRoomNetUtils.getUserInfo(
            liveType,
            userId,
            roomId,
            object : CommonResponseListener<VoiceLiveRoomUserInfoBean>() {
                override fun onSuccess(successOb: VoiceLiveRoomUserInfoBean?, result: String) {
                    // Status 1 is set on any successful response, even when the payload then fails
                    // the error check and no data is delivered.
                    baseView?.showRootLayoutStatus(1)
                    // onUserInfoLoaded runs only when ResponseUtils reports no error, so
                    // subclasses never see error payloads.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        onUserInfoLoaded(successOb!!.data)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    // Status 3 marks a failed request; no hook is called in that case.
                    baseView?.showRootLayoutStatus(3)
                }
            })

    }

    /**
     * Empty hook; override to react to fresh data, typically by calling bindUserInfo.
     */
    open fun onUserInfoLoaded(voiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean) {

    }


    @SuppressLint("SetTextI18n")
    fun bindUserInfo(
        viewBinding: DialogVoiceLiveRoomUserInfoBinding?,
        voiceLiveRoomUserInfoDataBean: VoiceLiveRoomUserInfoDataBean?
    ) {
        // Without a context Glide cannot load, so nothing is bound and onUserInfoBound is not
        // called.
        context ?: return

        // The background is loaded only for a non-empty URL; otherwise the view keeps whatever it
        // already showed.
        voiceLiveRoomUserInfoDataBean?.bgDecorateResponse?.showUrl?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(context!!).load(it).into(viewBinding!!.background)
        }
        // viewBinding must be non-null; the !! here throws before any view is touched if it is
        // not.
        Glide.with(context!!).load(voiceLiveRoomUserInfoDataBean?.headUrl).circleCrop().into(viewBinding!!.avatar)

        Glide.with(context!!).load(voiceLiveRoomUserInfoDataBean?.frame).into(viewBinding.frame)
        Glide.with(context!!).load(voiceLiveRoomUserInfoDataBean?.carUrl).into(viewBinding.horse)

        startCarAnimation(viewBinding)
        viewBinding.name.text = voiceLiveRoomUserInfoDataBean?.nickname

        // The verification icon uses INVISIBLE rather than GONE, so it keeps its space in the row;
        // the badges below collapse with GONE.
        if (voiceLiveRoomUserInfoDataBean?.verifyInfo?.iconUrl.isNullOrEmpty()) {
            viewBinding.isVj.visibility = View.INVISIBLE
        } else {
            Glide.with(context!!).load(voiceLiveRoomUserInfoDataBean?.verifyInfo?.iconUrl).into(viewBinding.isVj)
            viewBinding.isVj.visibility = View.VISIBLE
        }

        // Only gender 1 picks the male icon; any other value, or a null bean, shows the female
        // icon.
        viewBinding.gender.setImageResource(if (voiceLiveRoomUserInfoDataBean?.gender == 1) R.drawable.icon_user_center_gender_man else R.drawable.icon_user_center_gender_woman)
        if (voiceLiveRoomUserInfoDataBean != null) {
            viewBinding.userLevel.setLevel(false, voiceLiveRoomUserInfoDataBean.grade)
        }
        if (voiceLiveRoomUserInfoDataBean != null) {
            // The anchor level appears only above 1: charmLevel 1 hides it, while charmLevel 2
            // shows it and passes true as the first argument.
            viewBinding.anchorLevel.setLevel(voiceLiveRoomUserInfoDataBean.charmLevel > 1, voiceLiveRoomUserInfoDataBean.charmLevel)
            viewBinding.anchorLevel.visibility = if (voiceLiveRoomUserInfoDataBean.charmLevel > 1) View.VISIBLE else View.GONE
        }
        if (voiceLiveRoomUserInfoDataBean?.activityMedalInfo?.iconUrl.isNullOrEmpty()) {
            viewBinding.activity.visibility = View.GONE
        } else {
            Glide.with(context!!).load(voiceLiveRoomUserInfoDataBean?.activityMedalInfo?.iconUrl).into(viewBinding.activity)
            viewBinding.activity.visibility = View.VISIBLE
        }
        if (voiceLiveRoomUserInfoDataBean?.nobilityInfo?.iconUrl.isNullOrEmpty()) {
            viewBinding.nobe.visibility = View.GONE
        } else {
            Glide.with(context!!).load(voiceLiveRoomUserInfoDataBean?.nobilityInfo?.iconUrl).into(viewBinding.nobe)
            viewBinding.nobe.visibility = View.VISIBLE
        }
        if (voiceLiveRoomUserInfoDataBean?.vipInfo?.iconUrl.isNullOrEmpty()) {
            viewBinding.vip.visibility = View.GONE
        } else {
            Glide.with(context!!).load(voiceLiveRoomUserInfoDataBean?.vipInfo?.iconUrl).into(viewBinding.vip)
            viewBinding.vip.visibility = View.VISIBLE
        }

        if (voiceLiveRoomUserInfoDataBean?.weekStarInfo?.iconUrl.isNullOrEmpty()) {
            viewBinding.weekStar.visibility = View.GONE
        } else {
            Glide.with(context!!).load(voiceLiveRoomUserInfoDataBean?.weekStarInfo?.iconUrl).into(viewBinding.weekStar)
            viewBinding.weekStar.visibility = View.VISIBLE
        }
        if (voiceLiveRoomUserInfoDataBean?.guardInfo?.iconUrl.isNullOrEmpty()) {
            viewBinding.guard.visibility = View.GONE
        } else {
            Glide.with(context!!).load(voiceLiveRoomUserInfoDataBean?.guardInfo?.iconUrl).into(viewBinding.guard)
            viewBinding.guard.visibility = View.VISIBLE
        }
        if (voiceLiveRoomUserInfoDataBean?.salesmanInfo?.iconUrl.isNullOrEmpty()) {
            viewBinding.sales.visibility = View.GONE
        } else {
            Glide.with(context!!).load(voiceLiveRoomUserInfoDataBean?.salesmanInfo?.iconUrl).into(viewBinding.sales)
            viewBinding.sales.visibility = View.VISIBLE
        }

        // Both parts are required: province "A" with city "B" gives "A B", but an empty or missing
        // city gives an empty string.
        viewBinding.area.text =
            if (voiceLiveRoomUserInfoDataBean?.provinceName.isNullOrEmpty() || voiceLiveRoomUserInfoDataBean?.cityName.isNullOrEmpty()) "" else "${voiceLiveRoomUserInfoDataBean?.provinceName} ${voiceLiveRoomUserInfoDataBean?.cityName}"

        // With a null bean this line and the two count fields show the text null, because
        // Any?.toString() is used.
        viewBinding.userId.text = "ID：${voiceLiveRoomUserInfoDataBean?.userId}"
        // An empty or missing bio is replaced with a fixed placeholder sentence.
        viewBinding.desc.text =
            if (voiceLiveRoomUserInfoDataBean?.content.isNullOrEmpty()) "这个人很懒，什么都没有留下..." else voiceLiveRoomUserInfoDataBean?.content
        viewBinding.fansCount.text = voiceLiveRoomUserInfoDataBean?.fansCount.toString()
        viewBinding.followCount.text = voiceLiveRoomUserInfoDataBean?.followCount.toString()
        if (voiceLiveRoomUserInfoDataBean?.honorMedals.isNullOrEmpty()) {
            viewBinding.achievementList.visibility = View.GONE
        } else {
            viewBinding.achievementList.visibility = View.VISIBLE
            // A new horizontal layout manager and adapter are created on every bind, replacing any
            // previous list contents.
            viewBinding.achievementList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = VoiceLiveRoomUserInfoHonorListAdapter(context!!)
            adapter.setData(voiceLiveRoomUserInfoDataBean?.honorMedals)
            viewBinding.achievementList.adapter = adapter
        }
        // Called last, so overrides can rely on every field above being set.
        onUserInfoBound()
    }

    /**
     * Empty hook for subclasses to adjust the dialog after binding.
     */
    open fun onUserInfoBound() {

    }
}
