/*
 * Screen contract for the manual check: PeopleVerifiedInputInfoPresenter reads the name and ID
 * number from it and tells it to open the result screen, and it calls none of the other methods.
 */
package com.fenvador.zhiboapp.setting.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean

interface PeopleVerifiedInputInfoView : IBaseView {
    fun getIdCard(): String
    fun getUserName(): String
    fun initCheckPic2View(localMediaInfoBean: LocalMediaInfoBean)
    fun initPreview()
    fun showCheckPicDialog()
    fun startAlbum()
    fun startCamera()
    fun startVerifiedResultActivity(errorMsg: String, isSuccess: Boolean)
}
