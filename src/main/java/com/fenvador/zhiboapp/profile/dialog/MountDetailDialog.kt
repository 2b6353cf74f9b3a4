/*
 * Shows one mount's details in a centered dialog and lets the user act on it. Which actions appear
 * depends on showType and on the mount's accessType and ownership. initData first sets view
 * visibility from showType, then bindMountInfo fills text, prices and button states from
 * mountBean. onClick dispatches on view id and starts buy, equip, unequip or patch-exchange
 * requests through MountNetUtils. Equip and unequip write their result back into
 * mountBean.currentUse, and the close listener receives that value when dismiss runs.
 * selectedCount is shared by the plus and minus buttons and the exchange request, and
 * updateBuyButtonState keeps the commit button in step with it.
 */
package com.fenvador.zhiboapp.profile.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.DialogMountDetailBinding
import com.fenvador.zhiboapp.profile.activitys.MountMallActivity
import com.fenvador.zhiboapp.profile.beans.MountDetailBean
import com.fenvador.zhiboapp.profile.utils.MountNetUtils
import com.fenvador.zhiboapp.webview.BaseWebViewFragment
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dp
import java.util.concurrent.TimeUnit

/**
 * showType picks the layout variant: 1 and 2 show buy/equip controls, 3 shows patch exchange, and
 * other values get no visibility changes. mountBean is read while binding and has its currentUse
 * field written after equip or unequip succeeds.
 */
class MountDetailDialog(
    val showType: Int, val mountBean: MountDetailBean
) : BaseDialogFragment<DialogMountDetailBinding, NullPresenter>(), View.OnClickListener {

    /**
     * position is whatever setPosition stored, or -1. currentUse is mountBean.currentUse at the
     * moment of dismissal.
     */
    interface MountDetailDialogCloseListener {
        fun onClosed(position: Int, currentUse: Boolean)
    }

    /**
     * Both URLs stay empty until setUrls is called. The commit click for the "会员专属" and "贵族专属"
     * labels uses them as they stand.
     */
    private var vipUrl = ""
    private var purchaseUrl = ""
    /**
     * Number of exchange units chosen in showType 3. It starts at 1, and the minus button is
     * disabled whenever it is 1, so clicks alone cannot take it below 1. It is both multiplied by
     * exchangeCount and sent with the exchange request.
     */
    private var selectedCount = 1
    /**
     * Read only in the showType 2 commit click. 0 and 1 each block the move to the mount mall with
     * a toast. Any other value, including the default -1, dismisses and opens the mall.
     */
    var roomStatus = -1
    /**
     * Compared with the signed-in user's uid in showType 2. With the default 0, it differs from
     * any non-zero uid, so the "我也想要" button shows.
     */
    var liveUserId: Long = 0

    fun setUrls(vipUrl: String, purchaseUrl: String) {
        this.vipUrl = vipUrl
        this.purchaseUrl = purchaseUrl
    }

    /**
     * Nullable, so dismissing without a listener does nothing more.
     */
    private var closeListener: MountDetailDialogCloseListener? = null

    fun setCloseListener(closeListener: MountDetailDialogCloseListener?) {
        this.closeListener = closeListener
    }

    fun setRoomInfo(type: Int, liveUserId: Long) {
        this.roomStatus = type
        this.liveUserId = liveUserId
    }

    /**
     * Has the same effect as setCloseListener, but its parameter is non-null, so it cannot be used
     * to clear the listener.
     */
    fun setCloseListenerChecked(listener: MountDetailDialogCloseListener) {
        this.closeListener = listener
    }

    /**
     * Echoed back to the close listener only. The dialog itself never reads it.
     */
    private var position = -1

    fun setPosition(position: Int) {
        this.position = position
    }

    fun getCloseListener(): MountDetailDialogCloseListener? {
        return this.closeListener
    }

    /**
     * The close listener is told after the dialog is gone and gets the latest currentUse. The
     * equip and unequip callbacks change that field in place, so the caller learns whether the
     * mount ended up equipped. position stays -1 unless setPosition is called. State loss is
     * allowed, as a buy or exchange reply may close the dialog after the screen's state was saved.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
        closeListener?.onClosed(this.position, mountBean.currentUse)
    }

    override fun getWidthRatio(): Float {
        return 0.76f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    /**
     * showType 3 is the only type that shows the patch exchange rows, and it gets the taller
     * value. 529 is converted with dp() against 440 for every other type.
     */
    override fun getHeightValue(): Int {
        return (if (showType == 3) 529 else 440).dp()
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogMountDetailBinding {
        return DialogMountDetailBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_mount_detail
    }

    override fun getDialogDimAmount(): Float {
        return 0.4f
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Visibility comes first and content second. bindMountInfo later overrides some of the views
     * touched here, such as the commit button in showType 2.
     */
    override fun initData(extras: Bundle?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        applyTypeVisibility()
        bindMountInfo()
    }

    /**
     * Only handles owner-info views and patch-exchange views. Types 1 and 3 hide the owner row,
     * and type 3 is the only one that shows the divider and every patch control.
     */
    @SuppressLint("SetTextI18n")
    fun applyTypeVisibility() {
        when (showType) {
            1 -> {
                viewBinding?.civDialogMountDetailOwnUserHead?.visibility = View.GONE
                viewBinding?.tvDialogMountDetailOwnUserName?.visibility = View.GONE
                viewBinding?.tvDialogMountDetailOwnUserNameEnd?.visibility = View.GONE
                viewBinding?.vDialogMountDetailOwnBg?.visibility = View.GONE
                viewBinding?.vDialogMountDetailLine?.visibility = View.GONE

                viewBinding?.tvDialogMountDetailPatchHave?.visibility = View.GONE
                viewBinding?.tvDialogMountDetailPatchHaveCount?.visibility = View.GONE
                viewBinding?.tvDialogMountDetailPatchExchange?.visibility = View.GONE
                viewBinding?.vDialogMountDetalExchangeCountBg?.visibility = View.GONE
                viewBinding?.ivDialogMountDetailPatchAdd?.visibility = View.GONE
                viewBinding?.ivDialogMountDetailPatchMinus?.visibility = View.GONE
                viewBinding?.tvDialogMountDetailPatchExchangeCount?.visibility = View.GONE
            }

            2 -> {
                viewBinding?.civDialogMountDetailOwnUserHead?.visibility = View.VISIBLE
                viewBinding?.tvDialogMountDetailOwnUserName?.visibility = View.VISIBLE
                viewBinding?.tvDialogMountDetailOwnUserNameEnd?.visibility = View.VISIBLE
                viewBinding?.vDialogMountDetailOwnBg?.visibility = View.VISIBLE
                // Type 2 shows the owner's avatar and name but, unlike type 3, no divider.
                viewBinding?.vDialogMountDetailLine?.visibility = View.GONE

                viewBinding?.tvDialogMountDetailPatchHave?.visibility = View.GONE
                viewBinding?.tvDialogMountDetailPatchHaveCount?.visibility = View.GONE
                viewBinding?.tvDialogMountDetailPatchExchange?.visibility = View.GONE
                viewBinding?.vDialogMountDetalExchangeCountBg?.visibility = View.GONE
                viewBinding?.ivDialogMountDetailPatchAdd?.visibility = View.GONE
                viewBinding?.ivDialogMountDetailPatchMinus?.visibility = View.GONE
                viewBinding?.tvDialogMountDetailPatchExchangeCount?.visibility = View.GONE
            }

            3 -> {
                viewBinding?.civDialogMountDetailOwnUserHead?.visibility = View.GONE
                viewBinding?.tvDialogMountDetailOwnUserName?.visibility = View.GONE
                viewBinding?.tvDialogMountDetailOwnUserNameEnd?.visibility = View.GONE
                viewBinding?.vDialogMountDetailOwnBg?.visibility = View.GONE
                viewBinding?.vDialogMountDetailLine?.visibility = View.VISIBLE

                viewBinding?.tvDialogMountDetailPatchHave?.visibility = View.VISIBLE
                viewBinding?.tvDialogMountDetailPatchHaveCount?.visibility = View.VISIBLE
                viewBinding?.tvDialogMountDetailPatchExchange?.visibility = View.VISIBLE
                viewBinding?.vDialogMountDetalExchangeCountBg?.visibility = View.VISIBLE
                viewBinding?.ivDialogMountDetailPatchAdd?.visibility = View.VISIBLE
                viewBinding?.ivDialogMountDetailPatchMinus?.visibility = View.VISIBLE
                viewBinding?.tvDialogMountDetailPatchExchangeCount?.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindMountInfo() {
        GlideBuild.create().setUrl(mountBean.img).setImageView(viewBinding?.ivDialogMountDetailImg)
            .request()

        viewBinding?.tvDialogMountDetailName?.setText(mountBean.mountName)
        viewBinding?.tvDialogMountDetailDesc?.setText(mountBean.desc)

        // Any speedPercent of 0 or below hides the whole speed row. For example, 15 shows as
        // "15%".
        if (mountBean.speedPercent > 0) {
            viewBinding?.vDialogMountDetailExpBg?.visibility = View.VISIBLE
            viewBinding?.tvDialogMountDetailExpStart?.visibility = View.VISIBLE
            viewBinding?.tvDialogMountDetailExpValue?.visibility = View.VISIBLE
            viewBinding?.tvDialogMountDetailExpValue?.text = mountBean.speedPercent.toString() + "%"
        } else {
            viewBinding?.vDialogMountDetailExpBg?.visibility = View.GONE
            viewBinding?.tvDialogMountDetailExpStart?.visibility = View.GONE
            viewBinding?.tvDialogMountDetailExpValue?.visibility = View.GONE
        }

        // accessType 0 is the only case that shows a token price and a buy button. Every other
        // value hides the price and labels the commit button from the when below.
        if (mountBean.accessType == 0) {
            viewBinding?.vDialogMountDetailActiviPoint?.visibility = View.GONE
            viewBinding?.tvDialogMountDetailActiviDesc?.visibility = View.GONE

            viewBinding?.ivDialogMountDetailGuo?.visibility = View.VISIBLE
            viewBinding?.tvDialogMountDetailPrice?.visibility = View.VISIBLE
            viewBinding?.tvDialogMountDetailPriceDesc?.visibility = View.VISIBLE
            viewBinding?.tvDialogMountDetailPriceOriginal?.visibility = View.VISIBLE

            viewBinding?.tvDialogMountDetailPrice?.setText(mountBean.tokenCount.toString() + "")
            // The strike spans the whole string, label included. With originalTokenCount 120, all
            // five characters of "原价120" are struck through.
            val priceStr: String = "原价" + mountBean.originalTokenCount
            val priceText: SpannableString = SpannableString(priceStr)
            priceText.setSpan(
                StrikethroughSpan(), 0, priceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewBinding?.tvDialogMountDetailPriceOriginal?.setText(priceText)

            viewBinding?.tvDialogMountDetailCommit?.setText("购买")
            viewBinding?.tvDialogMountDetailCommit?.setClickable(true)
            viewBinding?.tvDialogMountDetailCommit?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.c_6A451A
                )
            )
            viewBinding?.tvDialogMountDetailCommit
                ?.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        com.fenvador.zhiboapp.R.drawable.shape_21_ffeeb6_ffc767
                    )
                )
        } else {
            viewBinding?.ivDialogMountDetailGuo?.visibility = View.GONE
            viewBinding?.tvDialogMountDetailPrice?.visibility = View.GONE
            viewBinding?.tvDialogMountDetailPriceDesc?.visibility = View.GONE
            viewBinding?.tvDialogMountDetailPriceOriginal?.visibility = View.GONE

            // An empty or null activityText hides both the dot and the text, so the row does not
            // show blank.
            if (TextUtils.isEmpty(mountBean.activityText)) {
                viewBinding?.vDialogMountDetailActiviPoint?.visibility = View.GONE
                viewBinding?.tvDialogMountDetailActiviDesc?.visibility = View.GONE
            } else {
                viewBinding?.vDialogMountDetailActiviPoint?.visibility = View.VISIBLE
                viewBinding?.tvDialogMountDetailActiviDesc?.visibility = View.VISIBLE
                viewBinding?.tvDialogMountDetailActiviDesc?.setText(mountBean.activityText)
            }

            // 3 and 6 get the same active gold style with different labels. Any other non-zero
            // value becomes an inactive grey "活动获得" button. onClick later tells these cases apart
            // only by the label text.
            when (mountBean.accessType) {
                3 -> {
                    viewBinding?.tvDialogMountDetailCommit?.setText("会员专属")
                    viewBinding?.tvDialogMountDetailCommit?.setClickable(true)
                    viewBinding?.tvDialogMountDetailCommit?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.c_6A451A
                        )
                    )
                    viewBinding?.tvDialogMountDetailCommit
                        ?.setBackground(
                            ContextCompat.getDrawable(
                                requireContext(),
                                com.fenvador.zhiboapp.R.drawable.shape_21_ffeeb6_ffc767
                            )
                        )
                }

                6 -> {
                    viewBinding?.tvDialogMountDetailCommit?.setText("贵族专属")
                    viewBinding?.tvDialogMountDetailCommit?.setClickable(true)
                    viewBinding?.tvDialogMountDetailCommit?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.c_6A451A
                        )
                    )
                    viewBinding?.tvDialogMountDetailCommit
                        ?.setBackground(
                            ContextCompat.getDrawable(
                                requireContext(),
                                com.fenvador.zhiboapp.R.drawable.shape_21_ffeeb6_ffc767
                            )
                        )
                }

                else -> {
                    viewBinding?.tvDialogMountDetailCommit?.setText("活动获得")
                    viewBinding?.tvDialogMountDetailCommit?.setClickable(false)
                    viewBinding?.tvDialogMountDetailCommit?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.c_9FA2B6
                        )
                    )
                    viewBinding?.tvDialogMountDetailCommit
                        ?.setBackground(
                            ContextCompat.getDrawable(
                                requireContext(),
                                com.fenvador.zhiboapp.R.drawable.shape_21_f4f5fa_e6e8f4
                            )
                        )
                }
            }
        }

        // Types 1 and 2 share the owned/unowned button layout. Type 3 replaces it with the patch
        // exchange state in the branch further below.
        if (showType == 1 || showType == 2) {
            // An owner gets two buttons, renew and equip/unequip, in place of the single commit
            // button. They are set up gold first and then downgraded below if renewal is not
            // allowed.
            if (mountBean.own) {
                viewBinding?.tvDialogMountDetailCommit?.setVisibility(View.GONE)

                viewBinding?.tvDialogMountDetailBuy?.setVisibility(View.VISIBLE)
                viewBinding?.tvDialogMountDetailTake?.setVisibility(View.VISIBLE)

                viewBinding?.tvDialogMountDetailBuy?.setText("续费")
                viewBinding?.tvDialogMountDetailBuy?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.c_6A451A
                    )
                )
                viewBinding?.tvDialogMountDetailBuy
                    ?.setBackground(
                        ContextCompat.getDrawable(
                            requireContext(),
                            com.fenvador.zhiboapp.R.drawable.shape_21_ffeeb6_ffc767
                        )
                    )

                viewBinding?.tvDialogMountDetailTake?.setText("装备")
                // timeDiff is treated as seconds and truncated to whole days. For example, 172799
                // seconds shows as "剩余1天".
                viewBinding?.tvDialogMountDetailDiffTime?.setText("剩余" + formatDaysLeft(mountBean.timeDiff) + "天")
                // The label starts as "装备" and switches to "卸下" with the selected mark only when
                // the mount is in use. The tap handler reads currentUse, not this label.
                if (mountBean.currentUse) {
                    viewBinding?.tvDialogMountDetailTake?.setText("卸下")
                    viewBinding?.ivDialogMountDetailSelected?.setVisibility(View.VISIBLE)
                }
                // Non-zero accessType cannot be renewed. The label changes to "不可续费", and because
                // the buy click acts only on the exact text "续费", tapping it does nothing.
                if (mountBean.accessType != 0) {
                    viewBinding?.tvDialogMountDetailBuy?.setText("不可续费")
                    viewBinding?.tvDialogMountDetailBuy?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.c_9FA2B6
                        )
                    )
                    viewBinding?.tvDialogMountDetailBuy
                        ?.setBackground(
                            ContextCompat.getDrawable(
                                requireContext(),
                                com.fenvador.zhiboapp.R.drawable.shape_21_f4f5fa_e6e8f4
                            )
                        )
                }
            } else {
                // Non-owners see only the commit button, already labelled by the accessType branch
                // above.
                viewBinding?.tvDialogMountDetailCommit?.setVisibility(View.VISIBLE)
                viewBinding?.tvDialogMountDetailBuy?.setVisibility(View.GONE)
                viewBinding?.tvDialogMountDetailTake?.setVisibility(View.GONE)
            }

            // In type 2 the owner info is filled in whether or not the mount is owned.
            if (showType == 2) {
                GlideBuild.create().setImageView(viewBinding?.civDialogMountDetailOwnUserHead)
                    .setUrl(mountBean.userHead).request()

                viewBinding?.tvDialogMountDetailOwnUserName?.setText(mountBean.userName)

                // When the dialog is not about the current user's own room id, the commit button
                // is forced visible and relabelled "我也想要". This overrides both the accessType
                // label and the owned-state hiding above, and its click leads to the room-status
                // check in onClick.
                if (liveUserId != UserManager.getUserInfo().uid) {
                    viewBinding?.tvDialogMountDetailCommit?.setVisibility(View.VISIBLE)
                    viewBinding?.tvDialogMountDetailCommit?.setText("我也想要")
                    viewBinding?.tvDialogMountDetailCommit?.setClickable(true)
                    viewBinding?.tvDialogMountDetailCommit?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.c_6A451A
                        )
                    )
                    viewBinding?.tvDialogMountDetailCommit
                        ?.setBackground(
                            ContextCompat.getDrawable(
                                requireContext(),
                                com.fenvador.zhiboapp.R.drawable.shape_21_ffeeb6_ffc767
                            )
                        )
                }
            }
        } else if (showType == 3) {
            viewBinding?.tvDialogMountDetailPatchHaveCount?.setText(mountBean.patchCount.toString())
            viewBinding?.tvDialogMountDetailCommit?.setText("兑换")
            updateBuyButtonState()

            viewBinding?.ivDialogMountDetailGuo?.visibility = View.GONE
            viewBinding?.tvDialogMountDetailPrice?.visibility = View.GONE
            viewBinding?.tvDialogMountDetailPriceOriginal?.visibility = View.GONE
            viewBinding?.tvDialogMountDetailPriceDesc?.visibility = View.GONE

            viewBinding?.vDialogMountDetailActiviPoint?.visibility = View.VISIBLE
            viewBinding?.tvDialogMountDetailActiviDesc?.visibility = View.VISIBLE
            // With exchangeCount 10, the text reads "每10个碎片可兑换1个月" followed by the mount name.
            viewBinding?.tvDialogMountDetailActiviDesc?.setText(("每" + mountBean.exchangeCount) + "个碎片可兑换1个月" + mountBean.mountName)
        }
    }

    /**
     * TimeUnit.toDays truncates toward zero, so any remainder under 86400 seconds is dropped.
     */
    private fun formatDaysLeft(time: Long): String {
        return TimeUnit.SECONDS.toDays(time).toString()
    }

    /**
     * Calling setOnClickListener on an Android view makes it clickable. The setClickable(false) on
     * minus must therefore come after its listener, or minus would start enabled while
     * selectedCount is 1.
     */
    override fun initListener() {
        viewBinding?.tvDialogMountDetailCommit?.setOnClickListener(this)
        viewBinding?.ivDialogMountDetailClose?.setOnClickListener(this)
        viewBinding?.ivDialogMountDetailPatchAdd?.setOnClickListener(this)
        viewBinding?.ivDialogMountDetailPatchMinus?.setOnClickListener(this)
        viewBinding?.ivDialogMountDetailPatchMinus?.setClickable(false)
        viewBinding?.tvDialogMountDetailBuy?.setOnClickListener(this)
        viewBinding?.tvDialogMountDetailTake?.setOnClickListener(this)
    }

    /**
     * Dispatches by view id. Several branches then pick their action from the current button
     * label, so the labels set in bindMountInfo act as state.
     */
    override fun onClick(v: View?) {
        when (v?.getId()) {
            com.fenvador.zhiboapp.R.id.iv_dialog_mount_detail_close -> {
                dismiss()
            }

            com.fenvador.zhiboapp.R.id.iv_dialog_mount_detail_patch_add -> {
                // No upper limit is applied here. Instead, the commit button is recomputed so a
                // count whose patch cost exceeds patchCount greys it out. Since count is at least
                // 2 after a plus, minus is re-enabled.
                selectedCount++
                viewBinding?.ivDialogMountDetailPatchMinus?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.con_dialog_mount_detail_echange_count_minus
                    )
                )
                viewBinding?.ivDialogMountDetailPatchMinus?.setClickable(true)
                viewBinding?.tvDialogMountDetailPatchExchangeCount?.setText(selectedCount.toString())
                updateBuyButtonState()
            }

            com.fenvador.zhiboapp.R.id.iv_dialog_mount_detail_patch_minus -> {
                // Going down to 1 greys out and disables minus, which keeps selectedCount at or
                // above 1. Any higher value keeps minus active.
                selectedCount--
                if (selectedCount == 1) {
                    viewBinding?.ivDialogMountDetailPatchMinus?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.con_dialog_mount_detail_echange_count_minus_unselect
                        )
                    )
                    viewBinding?.ivDialogMountDetailPatchMinus?.setClickable(false)
                } else {
                    viewBinding?.ivDialogMountDetailPatchMinus?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.con_dialog_mount_detail_echange_count_minus
                        )
                    )
                    viewBinding?.ivDialogMountDetailPatchMinus?.setClickable(true)
                }
                viewBinding?.tvDialogMountDetailPatchExchangeCount?.setText(selectedCount.toString())
                updateBuyButtonState()
            }

            com.fenvador.zhiboapp.R.id.tv_dialog_mount_detail_buy -> {
                // Only the exact label "续费" triggers a request. "不可续费" falls through with no
                // action.
                if (viewBinding?.tvDialogMountDetailBuy?.text?.toString().equals("续费")) {
                    MountNetUtils().buyMount(
                        mountBean.id,
                        object : CommonResponseListener<BaseResponseBean?>() {
                            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                                if (ResponseUtils.getInstance().isNoError(successOb)) {
                                    T.show("购买成功")
                                }
                                // Dismisses on success and on failure alike. The success toast
                                // shows only when the response has no error.
                                dismiss()
                            }

                            override fun onFailure(failureObj: Any?) {
                                dismiss()
                            }
                        })
                }
            }

            com.fenvador.zhiboapp.R.id.tv_dialog_mount_detail_take -> {
                // Unequips when the mount is in use and equips otherwise. The dialog stays open
                // either way.
                if (mountBean.currentUse) {
                    MountNetUtils().disuseMount(
                        mountBean.id,
                        object : CommonResponseListener<BaseResponseBean?>() {
                            override fun onSuccess(
                                successOb: BaseResponseBean?,
                                result: String
                            ) {
                                if (ResponseUtils.getInstance().isNoError(successOb)) {
                                    // Flips the shared flag only on an error-free reply, so a
                                    // later dismiss reports the new state to the close listener.
                                    mountBean.currentUse = false
                                    viewBinding?.tvDialogMountDetailTake?.setText("装备")
                                    viewBinding?.ivDialogMountDetailSelected?.setVisibility(View.GONE)
                                }
                            }

                            // A failed request leaves the label, the mark and currentUse as they
                            // were, with no message.
                            override fun onFailure(failureObj: Any?) {}
                        })
                } else {
                    MountNetUtils().useMount(
                        mountBean.id,
                        object : CommonResponseListener<BaseResponseBean?>() {
                            override fun onSuccess(
                                successOb: BaseResponseBean?,
                                result: String
                            ) {
                                if (ResponseUtils.getInstance().isNoError(successOb)) {
                                    mountBean.currentUse = true
                                    viewBinding?.tvDialogMountDetailTake?.setText("卸下")
                                    viewBinding?.ivDialogMountDetailSelected?.setVisibility(View.VISIBLE)
                                }
                            }

                            override fun onFailure(failureObj: Any?) {}
                        })
                }
            }

            com.fenvador.zhiboapp.R.id.tv_dialog_mount_detail_commit -> {
                // The label checks run before any showType branch, so "活动获得", "会员专属" and "贵族专属"
                // each stop here whatever the type. "活动获得" does nothing even if the view is still
                // clickable.
                if (viewBinding?.tvDialogMountDetailCommit?.getText().toString() == "活动获得") {
                    return
                }

                if (viewBinding?.tvDialogMountDetailCommit?.getText().toString() == "会员专属") {
                    // The signed-in uid and a fixed viewtype are appended as query parameters
                    // straight onto vipUrl.
                    CommonWebViewActivity.launch(
                        context,
                        vipUrl + "?userId=" + UserManager.getUserInfo().uid + "&viewtype=0"
                    )
                    return
                }

                if (viewBinding?.tvDialogMountDetailCommit?.getText().toString() == "贵族专属") {
                    BaseWebViewFragment.openUrl(context, null, purchaseUrl)
                    return
                }

                // Reached in type 1 only when the label was "购买", because the accessType 0 branch
                // is the only place that sets it.
                if (showType == 1) {
                    MountNetUtils().buyMount(
                        mountBean.id,
                        object : CommonResponseListener<BaseResponseBean?>() {
                            override fun onSuccess(successOb: BaseResponseBean?, result: String) {
                                if (ResponseUtils.getInstance().isNoError(successOb)) {
                                    T.show("购买成功")
                                }
                                dismiss()
                            }

                            override fun onFailure(failureObj: Any?) {
                                dismiss()
                            }
                        })
                } else if (showType == 2) {
                    // Type 2 sends the user to the mount mall unless roomStatus blocks leaving the
                    // room. The dialog is dismissed before the new screen starts.
                    if (roomStatus == 0) {
                        T.show("正在直播无法跳转噢")
                    } else if (roomStatus == 1) {
                        T.show("您当前正在麦上，暂时不能离开房间噢")
                    } else {
                        dismiss()
                        // 跳转到坐骑店
                        MountMallActivity.start(RenRenApplication.getCurrentActivity())
                    }
                } else if (showType == 3) {
                    // Checks the total cost again before the request, since the label path can
                    // still reach here. For example, 3 units at 10 patches each costs 30, and with
                    // a patchCount of 25 it shows "坐骑碎片数量不足" and stops.
                    val exchangePatchCount: Int = selectedCount * mountBean.exchangeCount!!
                    if (exchangePatchCount > mountBean.patchCount!!) {
                        T.show("坐骑碎片数量不足")
                        return
                    }
                    // Sends the unit count, not the patch total. Success and failure both dismiss,
                    // and "兑换成功" shows only on an error-free reply.
                    MountNetUtils().exchangeMountPatch(
                        mountBean.id,
                        selectedCount,
                        object : CommonResponseListener<BaseResponseBean?>() {
                            override fun onSuccess(
                                successOb: BaseResponseBean?,
                                result: String
                            ) {
                                if (ResponseUtils.getInstance().isNoError(successOb)) {
                                    T.show("兑换成功")
                                }
                                dismiss()
                            }

                            override fun onFailure(
                                failureObj: Any?
                            ) {
                                dismiss()
                            }
                        })
                }
            }
        }
    }

    /**
     * Compares selectedCount times exchangeCount with patchCount and switches the commit button
     * between disabled grey and enabled gold. For example, 2 × 10 = 20 against 15 patches disables
     * it, and against 20 enables it. Both counts are unwrapped with !!, so calling this with
     * either null throws.
     */
    private fun updateBuyButtonState() {
        val exchangePatchCount: Int = selectedCount * mountBean.exchangeCount!!
        if (exchangePatchCount > (mountBean.patchCount!!)) {
            viewBinding?.tvDialogMountDetailCommit?.setClickable(false)
            viewBinding?.tvDialogMountDetailCommit?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.c_9FA2B6
                )
            )
            viewBinding?.tvDialogMountDetailCommit
                ?.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        com.fenvador.zhiboapp.R.drawable.shape_21_f4f5fa_e6e8f4
                    )
                )
        } else {
            viewBinding?.tvDialogMountDetailCommit?.setClickable(true)
            viewBinding?.tvDialogMountDetailCommit?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.c_6A451A
                )
            )
            viewBinding?.tvDialogMountDetailCommit
                ?.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        com.fenvador.zhiboapp.R.drawable.shape_21_ffeeb6_ffc767
                    )
                )
        }
    }

}
