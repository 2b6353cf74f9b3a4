/*
 * Presenter for the common WebView screen; it adds nothing to BasePresenter.
 */
package com.fenvador.zhiboapp.webview

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

class CommonWebViewPresenter(context: Context, baseView: ICommonWebView?) : BasePresenter<ICommonWebView?>(context, baseView)
