/*
 * Plays gift and mount (special identity) effects for a voice room from custom event messages. The
 * constructor inflates the include layout, binds child 0 and creates two separate GiftShowUtils
 * queues, one for gifts and one for mounts. showGift sends every gift with giftInfo to the
 * double-row giftLayout. It also queues a dynamic effect when the gift has one and
 * isShowGiftAnimation is on. showSpecialIdentify queues mount effects, and both queues are
 * released when the view is detached.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.obvadex.renren.android.lib.base.utils.L
import com.google.gson.Gson
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.IncludeLiveRoomGiftAnimationLayoutBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.utils.GiftShowUtils
import com.meltavex.ui.gift.bean.DoubleGiftBean

class LiveRoomGiftAnimationLayout : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.include_live_room_gift_animation_layout, this)
        bindViews()
        afterInflate()
    }

    var mIncludeLiveRoomGiftAnimationLayoutBinding: IncludeLiveRoomGiftAnimationLayoutBinding? = null
    /**
     * Separate instances let gift effects and mount effects queue on their own, without waiting on
     * each other.
     */
    var mGiftShowUtils: GiftShowUtils? = null
    var mMountShowUtils: GiftShowUtils? = null

    //绑定控件
    private fun bindViews() {
        mIncludeLiveRoomGiftAnimationLayoutBinding = IncludeLiveRoomGiftAnimationLayoutBinding.bind(getChildAt(0))
        mGiftShowUtils = GiftShowUtils()
        mMountShowUtils = GiftShowUtils()

    }

    private fun afterInflate() {

    }

    /**
     * These flags gate only the queued effects. The double-row gift display in showGift runs
     * whatever they are set to.
     */
    var isShowGiftAnimation = true
    var isShowMountAnimation = true

    /*
    *
    * 展示送礼动画
    * */

    fun showGift(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val giftInfo = mVoiceLiveRoomDiyEvenMsgBean.content.giftInfo
        val userInfo = mVoiceLiveRoomDiyEvenMsgBean.content.userInfo
        if (giftInfo != null) {
            // The display text is the gift name prefixed with "赠送了  ". The sender's id, nickname
            // and avatar come from userInfo, and the receiver comes from giftInfo.
            val doubleGiftBean = DoubleGiftBean(giftInfo.giftId!!, giftInfo.smallImg!!, "赠送了  " + giftInfo.giftName, userInfo?.userId!!, userInfo?.nickname.toString(), userInfo?.headUrl.toString(), giftInfo.giftCount!!, giftInfo.receiveUserId!!)

            L.d("发送的礼物json", Gson().toJson(doubleGiftBean))
            //双排动画
            mIncludeLiveRoomGiftAnimationLayoutBinding?.giftLayout?.sendGift(doubleGiftBean)

        }


        //送礼动画--礼物有动态效果
        if (giftInfo != null && giftInfo.haveDynamic!! && isShowGiftAnimation) {

            // The effect is queued by resource id, sender id and gift count. This happens only
            // when giftInfo is present, haveDynamic is true and isShowGiftAnimation is on.
            mGiftShowUtils?.enqueueGift(giftInfo.giftResourceId!!, userInfo?.userId.toString(), giftInfo.giftCount!!)

        }

    }

    /*
    *
    * 展示坐骑动画
    * */

    fun showSpecialIdentify(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val specialIdentify = mVoiceLiveRoomDiyEvenMsgBean.content.specialIdentify

        // A mount has no sender or count here, so it is queued with an empty user id and a count
        // of 1.
        if (specialIdentify != null && specialIdentify.resourceId != null && isShowMountAnimation) {
            //动画展示
            mMountShowUtils?.enqueueGift(specialIdentify.resourceId!!, "", 1)
        }
    }


    /**
     * Both queues are released when the view leaves the window. They are created only once, in
     * bindViews during construction.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        mGiftShowUtils?.release()
        mMountShowUtils?.release()
    }
}
