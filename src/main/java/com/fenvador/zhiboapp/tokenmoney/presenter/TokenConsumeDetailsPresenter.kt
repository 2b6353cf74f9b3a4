/*
 * Hands the context and the consume-details view to BasePresenter without adding any members of
 * its own.
 */
package com.fenvador.zhiboapp.tokenmoney.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

class TokenConsumeDetailsPresenter(context: Context, baseView: TokenConsumeDetailsView) : BasePresenter<TokenConsumeDetailsView>(context, baseView) {
}
