/*
 * Passes the context and the consume-list view to BasePresenter and declares no members of its
 * own.
 */
package com.fenvador.zhiboapp.tokenmoney.presenter

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

class TokenConsumeListPresenter(context: Context, baseView: TokenConsumeListView) : BasePresenter<TokenConsumeListView>(context, baseView) {
}
