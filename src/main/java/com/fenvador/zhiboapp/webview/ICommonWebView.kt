/*
 * Marker view contract for the common WebView screen, declaring nothing beyond IBaseView.
 */
package com.fenvador.zhiboapp.webview

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface ICommonWebView : IBaseView {}
