/*
 * Receives the single callback made after a verification request succeeds.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface EditCertificationView : IBaseView {

    fun editSuccess()
}
