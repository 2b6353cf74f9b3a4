/*
 * A concrete BasePresenter that adds no members, so it can be created directly.
 */
package com.obvadex.renren.android.lib.base.presenters

import android.content.Context

class NullPresenter constructor(context: Context?, baseView:IBaseView?) : BasePresenter<IBaseView>(context, baseView) {

}
