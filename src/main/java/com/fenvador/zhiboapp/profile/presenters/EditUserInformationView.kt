/*
 * Lists what the profile-editing screen must handle: the show and on methods receive server
 * results, and the picker and editor methods open input UI.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.beans.ProvinceData
import com.obvadex.renren.android.lib.base.presenters.IBaseView
import com.fenvador.zhiboapp.profile.model.UserInfoDataBean

interface EditUserInformationView : IBaseView {
    fun showBirthday(year: Int, month: Int, day: Int)

    /**
     * gender is the one-based value, which is the picker position plus one.
     */
    fun showGender(gender: Int)

    fun showRegion(provinceData: ProvinceData, cityData: ProvinceData)

    fun onAvatarUpdated()

    fun showUserInfo(userInfo: UserInfoDataBean)

    fun showBackgroundList()

    fun onBackgroundDeleted(id: Int)

    fun showAvatarPicker()

    fun showBackgroundPicker()

    fun showBirthdayPicker()

    fun showGenderPicker()

    fun showRegionPicker()

    fun showNicknameEditor()

}
