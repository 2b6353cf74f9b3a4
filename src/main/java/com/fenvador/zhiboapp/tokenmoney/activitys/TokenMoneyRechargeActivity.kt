/*
 * Shows the token recharge screen, where the user either picks a preset product from a
 * three-column grid or types a custom amount in yuan, then chooses a payment method in a dialog
 * before the presenter creates an order. initData asks the presenter for ticket and gift-bag data,
 * and the presenter answers through the init...Data2View callbacks. The selected state of
 * inputBackground is the shared flag between custom and preset mode: the text watcher sets it,
 * item clicks clear it, and onClick and showCheckRechargeMethodDialog read it to decide which
 * product, price and amount to send. customRechargeRate turns a custom yuan amount into the token
 * count shown beside it.
 */
package com.fenvador.zhiboapp.tokenmoney.activitys

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserSettingManager
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.StringUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.ActivityTokenMoneyRechargeBinding
import com.fenvador.zhiboapp.tokenmoney.TokenMoneyUtil
import com.fenvador.zhiboapp.tokenmoney.adapters.TokenMoneyRechargeListAdapter
import com.fenvador.zhiboapp.tokenmoney.beans.CustomRechargeProduct
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.tokenmoney.beans.IndexNewTicketInfoBean
import com.fenvador.zhiboapp.tokenmoney.beans.PredefineProduct
import com.fenvador.zhiboapp.tokenmoney.beans.TokenProductListDataBean
import com.fenvador.zhiboapp.tokenmoney.beans.TokensAccountResponse
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenMoneyRechargePresenter
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenMoneyRechargeView
import com.fenvador.zhiboapp.tokenmoney.views.TokenMoneyRechargeMethodDialog
import com.fenvador.zhiboapp.videolive.views.LiveRoomGiftBagDialog
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
import com.meltavex.util.dpToPx

/**
 * 内币充值页面
 */
@Keep
class TokenMoneyRechargeActivity :
    BaseViewBindingActivity<ActivityTokenMoneyRechargeBinding, TokenMoneyRechargePresenter>(),
    TokenMoneyRechargeView,
    View.OnClickListener {
    /**
     * Comes from the product list; its id is sent as the order product in custom mode, and stays
     * null until the list arrives.
     */
    private var customRechargeProduct: CustomRechargeProduct? = null
    private var customRechargeRate: Int //每元可兑换的内币数（如单价是0.1元，则是10内币）
    /**
     * Empty until gift-bag data sets it from actionUrl; it is handed to LiveRoomGiftBagDialog when
     * the banner icon is tapped.
     */
    private var giftBagUrl = ""

    /**
     * Starts at 10 tokens per yuan, and initTokenProductListData2View replaces it once the product
     * list arrives.
     */
    init {
        customRechargeRate = 10
    }

    /**
     * The two bounds are used by the text watcher to clamp custom input; 10000 has five digits,
     * which is why the cursor is then moved to 5.
     */
    companion object {
        const val MAX_MONEY_COUNT = 10000//自定义充值的最大金额
        const val MIN_MONEY_COUNT = 1//自定义充值的最小金额

        /**
         * Does nothing when context is null; no extras are added, and initData does not read any.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, TokenMoneyRechargeActivity::class.java))
        }
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_token_money_recharge
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityTokenMoneyRechargeBinding {
        return ActivityTokenMoneyRechargeBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): TokenMoneyRechargePresenter {
        // Passes this activity for both constructor arguments.
        return TokenMoneyRechargePresenter(this, this)
    }

    /**
     * Only starts two requests; their results come back later through
     * initIndexNewTicketInfoData2View and initFirstGiftBagData, and nothing is sent if there is no
     * presenter.
     */
    override fun initData(extras: Bundle?) {
        //获取充值的产品列表
        getPresenter()?.loadNewTicketInfo()
        getPresenter()?.loadFirstChargeGiftBag()
    }

    override fun initFirstGiftBagData(bean: FirstChargeGiftBagBean?) {
        // The layout is hidden only when data is present, switchStatus is 0 and chargeBanner is
        // non-empty; in every other case, a null bean included, it is shown, the banner is loaded
        // and giftBagUrl falls back to "" when actionUrl is missing.
        if (bean != null && bean.data != null && bean.data?.switchStatus == 0 && !TextUtils.isEmpty(
                bean.data?.chargeBanner
            )
        ) {
            viewBinding?.giftBagLayout?.visibility = View.GONE
        } else {
            viewBinding?.giftBagLayout?.visibility = View.VISIBLE
            GlideBuild.create()
                .setImageView(viewBinding?.giftBagIcon).setUrl(bean?.data?.chargeBanner).request()
            giftBagUrl = bean?.data?.actionUrl ?: ""
        }
    }

    override fun initIndexNewTicketInfoData2View(successOb: IndexNewTicketInfoBean) {
        viewBinding?.lotteryCount?.text = successOb.countGameAll.toString()
        // Shows countTicketAll, but the threshold is checked on countBullet, so countBullet 120
        // gives "99+" whatever the ticket count is.
        viewBinding?.giftCertificateCount?.text =
            if (successOb.countBullet < 100) "${successOb.countTicketAll}" else "99+"
    }

    /**
     * The title, count and unit labels of each counter all route to onClick, so the whole row can
     * be tapped.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.rechargeButton?.setOnClickListener(this)
        viewBinding?.protocolText?.setOnClickListener(this)
        viewBinding?.lotteryTitle?.setOnClickListener(this)
        viewBinding?.lotteryCount?.setOnClickListener(this)
        viewBinding?.lotteryUnit?.setOnClickListener(this)
        viewBinding?.giftCertificateTitle?.setOnClickListener(this)
        viewBinding?.giftCertificateCount?.setOnClickListener(this)
        viewBinding?.giftCertificateUnit?.setOnClickListener(this)
        viewBinding?.giftBagIcon?.setOnClickListener(this)
        viewBinding?.moneyInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Non-empty input switches to custom mode: the input frame is marked selected, the
                // grid check is cleared and the token preview is shown.
                val customerCount = getInputCustomerCount()
                if (!TextUtils.isEmpty(customerCount)) {
                    //自定义选择
                    UMUtils.onEvent("recharge_app_userdefined")
                    viewBinding?.inputBackground?.isSelected = true
                    var tokenCount = customerCount!!.toInt()
                    //超出范围时重置为最小或最大金额
                    if (tokenCount < MIN_MONEY_COUNT) {
                        // setText here runs this watcher again with the clamped text, which then
                        // takes the in-range branch; typing 0 becomes "1" and shows 10 tokens at
                        // the default rate.
                        viewBinding?.moneyInput?.setText("$MIN_MONEY_COUNT")
                        viewBinding?.moneyInput?.setSelection(1)
                        viewBinding?.inputToken?.setText("${customRechargeRate * MIN_MONEY_COUNT}")
                    } else if (tokenCount > MAX_MONEY_COUNT) {
                        viewBinding?.moneyInput?.setText("$MAX_MONEY_COUNT")
                        // Puts the cursor after the five characters of "10000".
                        viewBinding?.moneyInput?.setSelection(5)
                        viewBinding?.inputToken?.setText("${customRechargeRate * MAX_MONEY_COUNT}")
                    } else {
                        // At the default rate, 50 yuan previews 50 × 10 = 500 tokens.
                        viewBinding?.inputToken?.setText("${tokenCount * customRechargeRate}")
                    }
                    // Reads the field again so the label matches the clamped value, e.g. 20000
                    // typed shows 10000 yuan.
                    viewBinding?.rechargeButton?.text = "立即充值" + getInputCustomerCount() + "元"
                    viewBinding?.inputTokenGroup?.visibility = View.VISIBLE
                    // Position -1 leaves no preset checked while a custom amount is entered.
                    if (viewBinding?.rechargeList?.adapter != null) {
                        (viewBinding?.rechargeList?.adapter as TokenMoneyRechargeListAdapter).setCheckPosition(
                            -1
                        )
                    }
                } else {
                    // With the field empty the preview hides; the button drops to 0 yuan only
                    // while still in custom mode, so a preset label set by an item click is kept.
                    viewBinding?.inputTokenGroup?.visibility = View.GONE
                    if (viewBinding?.inputBackground != null && viewBinding?.inputBackground!!.isSelected) {
                        viewBinding?.rechargeButton?.text = "立即充值0元"
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * 获取自定义充值的金额
     */
    override fun getInputCustomerCount(): String? {
        // Trimmed text of the custom field, or null when the binding or its text is missing.
        return viewBinding?.moneyInput?.text?.toString()?.trim()
    }

    @SuppressLint("SetTextI18n")
    override fun initTokenProductListData2View(mTokenProductListDataBean: TokenProductListDataBean) {
        customRechargeProduct = mTokenProductListDataBean.customRechargeProduct
        // The rate is 1 / unitPrice, truncated to an int: "0.5" gives 2 tokens per yuan and "0.25"
        // gives 4; an empty unitPrice keeps 10.
        customRechargeRate =
            if (TextUtils.isEmpty(mTokenProductListDataBean.customRechargeProduct.unitPrice)) 10 else 1f.div(
                mTokenProductListDataBean.customRechargeProduct.unitPrice.toFloat()
            ).toInt()
        //设置充值列表
        viewBinding?.rechargeList?.layoutManager = GridLayoutManager(this, 3)
        // Builds a fresh adapter each time the list arrives, so an earlier check position is not
        // carried over.
        viewBinding?.rechargeList?.run {
            val adapterTemp = TokenMoneyRechargeListAdapter(this@TokenMoneyRechargeActivity)
            adapterTemp.data = mTokenProductListDataBean.predefineProducts
            adapterTemp.onItemClickListener = object :
                BaseRecycleViewAdapter.OnItemClickListener<PredefineProduct> {
                override fun onItemClick(itemData: PredefineProduct?, position: Int, resId: Int) {
                    //item点击
                    var inputMoneyCount = itemData?.unitPrice ?: when (position) {
                        0 -> "6"
                        1 -> "18"
                        2 -> "58"
                        3 -> "108"
                        4 -> "588"
                        else -> "1298"
                    }
                    viewBinding?.rechargeButton?.text = "立即充值" + inputMoneyCount + "元"
                    // Clearing the selected flag before emptying the field matters: the watcher
                    // then sees preset mode and leaves the label just set instead of writing 0
                    // yuan.
                    viewBinding?.inputBackground?.isSelected = false
                    viewBinding?.moneyInput?.setText("")
                    //友盟统计充值渠道
                    when (position) {
                        0 -> UMUtils.onEvent("recharge_app_6yuan")
                        1 -> UMUtils.onEvent("recharge_app_58yuan")
                        2 -> UMUtils.onEvent("recharge_app_108yuan")
                        3 -> UMUtils.onEvent("recharge_app_1298yuan")
                        4 -> UMUtils.onEvent("recharge_app_3888yuan")
                        5 -> UMUtils.onEvent("recharge_app_5888yuan")
                    }
                }
            }
            adapter = adapterTemp
        }
        // The label is set to 6 yuan whenever the list has items, without reading the first
        // product's price.
        if (!mTokenProductListDataBean.predefineProducts.isEmpty()) {
            viewBinding?.rechargeButton?.text = "立即充值6元"
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("我的账户")
        // Right-side action bar text; tapping it goes to onActionbarRightClick.
        actionBarRightText?.text = "账单"
        actionBarRightText?.setTextColor(ContextCompat.getColor(this, R.color.c_4A4A4A))
        actionBarRightText?.textSize = 14.0f
    }

    override fun initTotalData2View(tokensAccountResponse: TokensAccountResponse) {
        viewBinding?.totalMoney?.text =
            StringUtils.transWithStringJustSaveInterger(tokensAccountResponse.tokensAmount)
        // Each total update sets the top background to 120dp high and reapplies its drawable.
        val layoutParamsTemp = viewBinding?.topBackground?.layoutParams
        layoutParamsTemp?.height = 120.dpToPx()
        viewBinding?.topBackground?.layoutParams = layoutParamsTemp
        viewBinding?.topBackground?.setBackgroundResource(R.drawable.shape_bg_token_money_recharge_top)
    }

    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        UMUtils.onEvent("recharge_app_bill")
        // Opens the bill list screen after logging the event.
        intent2Activity(TokenConsumeListActivity::class.java)
    }

    /**
     * Dispatches by view id: lottery labels open a web page, on the test host when the debug
     * setting is on; gift-certificate labels, the protocol text and the gift-bag icon open their
     * pages or dialog; the recharge button logs analytics and opens the payment dialog.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == com.fenvador.zhiboapp.R.id.tv_token_money_top_lottery_remaining_title || viewId == com.fenvador.zhiboapp.R.id.tv_token_money_top_lottery_remaining_count || viewId == com.fenvador.zhiboapp.R.id.tv_token_money_top_lottery_remaining_unit) {
            //检查彩票
            CommonWebViewActivity.launchWithRightJumpUrl(
                this,
                if (UserSettingManager.isUsedDebug()) "https://test-minigame.gamehub.example/lotteryTicket/giftTicketNew.html" else "https://minigame.gamehub.example/lotteryTicket/giftTicketNew.html",
                if (UserSettingManager.isUsedDebug()) "https://test-minigame.gamehub.example/lotteryTicket/rule.html" else "https://minigame.gamehub.example/lotteryTicket/rule.html"
            )
        } else if (viewId == com.fenvador.zhiboapp.R.id.tv_token_money_top_gift_certificate_remaining_title || viewId == com.fenvador.zhiboapp.R.id.tv_token_money_top_gift_certificate_remaining_count || viewId == com.fenvador.zhiboapp.R.id.tv_token_money_top_gift_certificate_remaining_unit) {
            //检查礼券
            CommonWebViewActivity.launchWithRightJumpUrl(
                this,
                "http://huodong.social.example/common/giftTicket/index",
                "https://minigame.social.example/giftTicket/giftTicketIntro.html"
            )
        } else if (viewId == com.fenvador.zhiboapp.R.id.tv_token_money_recharge) {
            //统计充值按钮点击
            if (viewBinding?.inputBackground != null && viewBinding?.inputBackground!!.isSelected) {
                //自定义
                UMUtils.onEvent("recharge_app_userdefined_recharge")
            } else {
                //友盟统计充值渠道
                if (viewBinding?.rechargeList?.adapter != null) {
                    // Logs by checked grid position; -1 or anything above 5 logs nothing.
                    when ((viewBinding?.rechargeList?.adapter as TokenMoneyRechargeListAdapter).getCheckPosition()) {
                        0 -> UMUtils.onEvent("recharge_app_6yuan_recharge")
                        1 -> UMUtils.onEvent("recharge_app_58yuan_recharge")
                        2 -> UMUtils.onEvent("recharge_app_108yuan_recharge")
                        3 -> UMUtils.onEvent("recharge_app_1298yuan_recharge")
                        4 -> UMUtils.onEvent("recharge_app_3888yuan_recharge")
                        5 -> UMUtils.onEvent("recharge_app_5888yuan_recharge")
                    }
                }
            }
            // Reached in both modes once the analytics event is logged.
            showCheckRechargeMethodDialog()
        } else if (viewId == com.fenvador.zhiboapp.R.id.tv_token_money_recharge_protocol) {
            //充值协议
            CommonWebViewActivity.launch(this, "http://huodong.social.example/common/famous/tuiguang/android")
        } else if (viewId == com.fenvador.zhiboapp.R.id.iv_token_money_gift_bag) {
            //礼包
            LiveRoomGiftBagDialog(giftBagUrl, null).showNow(supportFragmentManager,"LiveRoomGiftBagDialog")
        }
    }

    /**
     * Collects product id, price and amount for the payment dialog; if inputBackground is missing,
     * the dialog receives 0, 0 and "".
     */
    override fun showCheckRechargeMethodDialog() {
        var productId: Int? = 0
        var productPrice = ""
        var productAmount = 0
        // Custom mode: id from customRechargeProduct, price is the raw input string, amount is the
        // yuan count; e.g. "30" gives price "30" and amount 30.
        if (viewBinding != null && viewBinding?.inputBackground != null && viewBinding?.inputBackground!!.isSelected) {
            //自定义
            productId = customRechargeProduct?.id
            if (TextUtils.isEmpty(getInputCustomerCount())) {
                // No dialog is shown while the custom field is empty.
                return
            }
            productPrice = getInputCustomerCount()!!
            productAmount = getInputCustomerCount()!!.toInt()

        } else if (viewBinding?.inputBackground != null) {
            // Preset mode: id and unitPrice come from the checked adapter item, and the amount is
            // always 1.
            if (viewBinding?.rechargeList?.adapter != null) {
                val adapterTemp = viewBinding?.rechargeList?.adapter as TokenMoneyRechargeListAdapter
                productId = adapterTemp.data[adapterTemp.getCheckPosition()].id
                productPrice = adapterTemp.data[adapterTemp.getCheckPosition()].unitPrice
            }
            productAmount = 1
        }
        val mTokenMoneyRechargeMethodDialog =
            TokenMoneyRechargeMethodDialog(productId, productAmount, productPrice)
        mTokenMoneyRechargeMethodDialog.onItemClickListener = object :
            TokenMoneyRechargeMethodDialog.OnTokenMoneyRechargeActivityItemClickListener {
            // The last createOrder argument tells the presenter whether custom mode is on, read
            // when the method is chosen rather than when the dialog opened.
            override fun onMethodSelected(method: Int, productId: Int?, productAmount: Int?) {
                // Throttles rapid taps with a toast, so two orders are not started back to back.
                if (TokenMoneyUtil.isRepeatedClick()) {
                    T.show("您的操作太快了，请稍后再试")
                    return
                }
                //201: 支付宝，202: 微信
                getPresenter()?.createOrder(this@TokenMoneyRechargeActivity, method, productId, productAmount,
                    viewBinding?.inputBackground?.isSelected == true)
            }
        }
        // showNow attaches the dialog at once rather than queuing the transaction.
        mTokenMoneyRechargeMethodDialog.showNow(
            supportFragmentManager,
            "TokenMoneyRechargeMethodDialog"
        )
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * 判断是否安装微信或者支付宝
     * */
    private fun isInstallWeiXin(packageName: String): Boolean {
        // Works for any package name: true when PackageManager finds its package info, false on
        // NameNotFoundException.
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 打开支付宝
     * */
    fun startAliPay() {
        val pkg: String = "com.eg.android.AlipayGphone"
        val cls: String = "com.alipay.mobile.quinox.splash.ShareDispenseActivity"
        // Launches Alipay's component only when the package is installed; otherwise nothing
        // happens.
        if (isInstallWeiXin(pkg)) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val cmp = ComponentName(pkg, cls)
            intent.setComponent(cmp)
            startActivity(intent)
        }
    }

    /**
     * 打开微信
     * */
    fun startWeChat() {
        val pkg: String = "com.tencent.mm"
        val cls: String = "com.tencent.mm.ui.LauncherUI"
        if (isInstallWeiXin(pkg)) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Only the WeChat launch adds FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val cmp = ComponentName(pkg, cls)
            intent.setComponent(cmp)
            startActivity(intent)
        }
    }

    override fun startTokenMoneyRechargeDetailsActivity(orderId: Long?) {
        TokenMoneyRechargeDetailsActivity.startRechargeDetailsActivity(this, orderId)
        // Finishing here means going back from the details screen skips this recharge page.
        finish()
    }
}
