/*
 * Shows one token bill entry that arrives as a Parcelable under "Data", with the "fromType" extra
 * choosing the heading. initData passes both straight to showConsumeDetails, which writes the
 * bean's fields into the bound views as text. No presenter call is made in this screen.
 */
package com.fenvador.zhiboapp.tokenmoney.activitys

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityTokenConsumeDetailsBinding
import com.fenvador.zhiboapp.tokenmoney.beans.TokenConsumeListDataBean
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenConsumeDetailsPresenter
import com.fenvador.zhiboapp.tokenmoney.presenter.TokenConsumeDetailsView

class TokenConsumeDetailsActivity :
    BaseViewBindingActivity<ActivityTokenConsumeDetailsBinding, TokenConsumeDetailsPresenter>(),
    TokenConsumeDetailsView {
    override fun getContentLayout(): Int {
        return R.layout.activity_token_consume_details
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityTokenConsumeDetailsBinding {
        return ActivityTokenConsumeDetailsBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // With no extras nothing is filled in; a missing "fromType" reads as 0, which picks the
        // deduction heading.
        extras?.let {
            showConsumeDetails(
                it.getParcelable("Data"),
                it.getInt("fromType")
            )
        }
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("账单详情")
    }

    /**
     * 填充界面
     */
    @SuppressLint("SetTextI18n")
    override fun showConsumeDetails(
        mTokenConsumeListDataBean: TokenConsumeListDataBean?,
        fromType: Int
    ) {
        viewBinding?.title?.text =
            if (fromType == 1) "充值个数" else "扣除个数"
        // toString on a null result yields the text "null", so a missing bean shows the amount as
        // "null果".
        viewBinding?.money?.text =
            mTokenConsumeListDataBean?.tokensAmount.toString() + "果"
        // The same holds for the fields below: a null bean or field appears as the literal text
        // null.
        viewBinding?.orderName?.text = mTokenConsumeListDataBean?.bizDesc.toString()
        viewBinding?.orderStatus?.text = mTokenConsumeListDataBean?.transStatus.toString()
        viewBinding?.orderTime?.text = mTokenConsumeListDataBean?.transTime.toString()
        viewBinding?.orderNumber?.text = mTokenConsumeListDataBean?.transId.toString()
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }
}
