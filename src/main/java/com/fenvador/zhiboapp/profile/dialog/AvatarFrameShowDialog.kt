/*
 * Shows one avatar frame in a dialog and lets the user buy, wear or remove it. A frame reaches the
 * dialog either directly through bindFrame, or by id through loadFrameDetail, which fetches the
 * detail over the network and then binds it. Binding fills the views and records frameId and
 * buttonMode. The commit button reads buttonMode to choose a buy, use or take-off request, and a
 * buy sends the period picked in the three option rows. Each successful request reports to the
 * callback and then reloads the same frame, so the labels and button follow the new state;
 * setCallBack must run before any request succeeds, since callback is lateinit.
 */
package com.fenvador.zhiboapp.profile.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogAvatarFrameShowBinding
import com.fenvador.zhiboapp.profile.beans.AvatarFrameDetailBean
import com.fenvador.zhiboapp.profile.beans.HeadFrameGoods
import com.fenvador.zhiboapp.profile.utils.FrameNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class AvatarFrameShowDialog(context: Context) :
    BaseViewBindingDialog<DialogAvatarFrameShowBinding>(context) {

    /**
     * Buy period picked in the option rows, 1 to 3, and sent as the price level of a purchase; it
     * starts at 1, so a buy made without tapping an option uses the first row.
     */
    private var selectedOption = 1

    /**
     * Last bound frame; being lateinit, it can only be read after bindFrame has run.
     */
    lateinit var dataBean: HeadFrameGoods

    /**
     * Id used by every commit action and by the reload after it; both bindFrame and
     * loadFrameDetail set it.
     */
    private var frameId: Int = 0

    // 1 = buy, 2 = use, 3 = take off
    private var buttonMode = 0

    /**
     * Fills the dialog from a frame and picks the button mode from ownership: an owned frame gets
     * mode 3 if it is currently worn, else 2; an unowned frame on normal sale gets mode 1 and
     * shows its three prices.
     */
    @SuppressLint("SetTextI18n", "ResourceAsColor")
    fun bindFrame(bean: HeadFrameGoods) {
        frameId = bean.id
        dataBean = bean
        GlideBuild.create().setImageView(getViewBinding()?.frameHead)
            .setUrl(UserManager.getUserInfo().head_url)
            .request()
        GlideBuild.create().setImageView(getViewBinding()?.frameImage)
            .setUrl(bean.file)
            .request()
        // Color.parseColor throws IllegalArgumentException when bgColorValue is not a colour
        // string such as #RRGGBB.
        getViewBinding()?.frameBackground?.setBackgroundColor(Color.parseColor(bean.bgColorValue))
        getViewBinding()?.frameNameText?.text = bean.name
        // Reset first, because an earlier bind of a frame with saleType 2 leaves the button
        // invisible.
        getViewBinding()?.commitButton?.visibility = View.VISIBLE
        if (bean.userBelongInfo.belong) {
            getViewBinding()?.framePriceRow?.visibility = View.GONE
            getViewBinding()?.frameTimeText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.obvadex.renren.android.lib.base.R.color.c_7f8194
                )
            )
            // validateType 1 shows the permanent label; any other value shows characters 0 to 15
            // of endTime plus the expiry suffix, and subSequence throws if endTime is shorter than
            // 16 characters.
            getViewBinding()?.frameTimeText?.text =
                if (bean.userBelongInfo.validateType == 1) {
                    "永久"
                } else {
                    bean.userBelongInfo.endTime.subSequence(0, 16).toString() + " 到期"
                }
            getViewBinding()?.commitButton?.text =
                if (bean.userBelongInfo.currentUse) {
                    "卸下"
                } else {
                    "使用"
                }
            buttonMode = if (bean.userBelongInfo.currentUse) {
                3
            } else {
                2
            }
        } else {
            getViewBinding()?.frameTimeText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.obvadex.renren.android.lib.base.R.color.c_FB8C18
                )
            )
            getViewBinding()?.frameTimeText?.text = bean.description
            // saleType 2 frames cannot be bought here: there are no prices and the commit button
            // is hidden, so buttonMode is not set for them.
            if (bean.saleType == 2) {
                getViewBinding()?.framePriceRow?.visibility = View.GONE
                getViewBinding()?.commitButton?.visibility = View.INVISIBLE
            } else {
                getViewBinding()?.framePriceRow?.visibility = View.VISIBLE
                // The three prices line up with the option rows buy7dOption, buy30dOption and
                // buy180dOption, that is levels 1, 2 and 3 as stored in selectedOption.
                getViewBinding()?.price7d?.text = bean.priceLevel1.toString()
                getViewBinding()?.price30d?.text = bean.priceLevel2.toString()
                getViewBinding()?.price180d?.text = bean.priceLevel3.toString()
                getViewBinding()?.commitButton?.text = "购买"
                buttonMode = 1
            }
        }
    }

    /**
     * Fetches the frame by id and rebinds the dialog only when the response passes the
     * ResponseUtils error check; a failure only shows a toast and leaves the views as they were.
     */
    fun loadFrameDetail(id: Int) {
        frameId = id
        FrameNetUtils.getFrameDetail(id, object : CommonResponseListener<AvatarFrameDetailBean>() {
            override fun onSuccess(successOb: AvatarFrameDetailBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    bindFrame(successOb!!.data.userHeadFrame)
                }
            }

            override fun onFailure(failureObj: Any?) {
                T.show(failureObj.toString())
            }

        })
    }


    /**
     * Each option row highlights itself and stores its level: tapping buy30dOption, for example,
     * sets selectedOption to 2, so the next buy sends level 2. The commit button dispatches on
     * buttonMode, and mode 0, before any bind, does nothing.
     */
    override fun initListener() {
        getViewBinding()?.frameClose?.setOnClickListener {
            dismiss()
        }
        getViewBinding()?.buy7dOption?.setOnClickListener {
            updateOptionBackgrounds(1)
            selectedOption = 1
        }
        getViewBinding()?.buy30dOption?.setOnClickListener {
            updateOptionBackgrounds(2)
            selectedOption = 2
        }
        getViewBinding()?.buy180dOption?.setOnClickListener {
            updateOptionBackgrounds(3)
            selectedOption = 3
        }
        getViewBinding()?.commitButton?.setOnClickListener {
            when (buttonMode) {
                1 -> {
                    buyFrame(frameId, selectedOption)
                }

                2 -> {
                    useFrame(frameId)
                }

                3 -> {
                    takeOffFrame()
                }
            }
        }
    }

    /**
     * Removes the worn frame; the request carries no frame id. A null body or non-zero errorCode
     * shows errorMsg; success notifies the callback and reloads, which returns the button to the
     * use mode.
     */
    private fun takeOffFrame() {
        FrameNetUtils.takeOffUserFrame(object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (successOb == null || successOb.errorCode != 0) {
                    T.show(successOb?.errorMsg)
                } else {
                    callback.onTakeOffSuccess()
                    loadFrameDetail(frameId)
                }
            }

            override fun onFailure(failureObj: Any?) {
                T.show(failureObj.toString())
            }

        })
    }

    /**
     * Wears the frame; on success the reload binds it as currently used, which gives buttonMode 3.
     */
    private fun useFrame(frameId: Int) {
        FrameNetUtils.useFrame(frameId, object : CommonResponseListener<BaseResponseBean>() {
            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                if (successOb == null || successOb.errorCode != 0) {
                    T.show(successOb?.errorMsg)
                } else {
                    callback.onUseSuccess(frameId)
                    loadFrameDetail(frameId)
                }
            }

            override fun onFailure(failureObj: Any?) {
                T.show(failureObj.toString())
            }

        })
    }

    /**
     * Buys the frame at the chosen level. Success reports frameId and the level, then the reload
     * rebinds the frame with its new ownership state.
     */
    private fun buyFrame(frameId: Int, selectedOption: Int) {
        FrameNetUtils.buyFrame(
            frameId,
            selectedOption,
            object : CommonResponseListener<BaseResponseBean>() {
                override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                    if (successOb == null || successOb.errorCode != 0) {
                        T.show(successOb?.errorMsg)
                    } else {
                        callback.onBuySuccess(frameId, selectedOption)
                        loadFrameDetail(frameId)
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    T.show(failureObj.toString())
                }

            })
    }

    /**
     * Highlights exactly one option row; a value outside 1 to 3 returns early and leaves all rows
     * unchanged.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateOptionBackgrounds(select: Int) {
        if (select !in 1..3) return
        val activeBg = R.drawable.shape_8_0dffd481_1b_ffd481
        val inactiveBg = R.drawable.shape_8_fff_1b_d2d8e7
        getViewBinding()?.apply {
            buy7dOption.background = context.getDrawable(if (select == 1) activeBg else inactiveBg)
            buy30dOption.background = context.getDrawable(if (select == 2) activeBg else inactiveBg)
            buy180dOption.background = context.getDrawable(if (select == 3) activeBg else inactiveBg)
        }
    }

    /**
     * Replaces any earlier listener; only the last one set is notified.
     */
    fun setCallBack(listener: OnFrameDialogCallBack) {
        callback = listener
    }

    override fun initData() {

    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogAvatarFrameShowBinding {
        return DialogAvatarFrameShowBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_avatar_frame_show
    }

    override fun initView(view: View?) {

    }

    private lateinit var callback: OnFrameDialogCallBack

    companion object {

        /**
         * Lets the host react to successful actions; priceLevel is the 1 to 3 option used for the
         * purchase.
         */
        interface OnFrameDialogCallBack {

            fun onTakeOffSuccess()

            fun onUseSuccess(frameId: Int)

            fun onBuySuccess(frameId: Int, priceLevel: Int)

        }


    }

}
