package com.fenvador.zhiboapp.setting.presenters

import android.content.Context
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

/**
 * The result screen only shows what its extras say; this binds it to BasePresenter.
 */
class VerifiedResultPresenter(context: Context?, baseView: VerifiedResultView?) : BasePresenter<VerifiedResultView?>(context, baseView)
