/*
 * Binds a context and a PushSettingView through BasePresenter and adds no behaviour of its own.
 */
package com.fenvador.zhiboapp.profile.presenters

import android.content.Context

import com.obvadex.renren.android.lib.base.presenters.BasePresenter

class PushSettingPresenter(context: Context, baseView: PushSettingView): BasePresenter<PushSettingView>(context, baseView){
}
