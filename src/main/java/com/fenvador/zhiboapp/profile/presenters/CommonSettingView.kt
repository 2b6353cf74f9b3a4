/*
 * Callbacks for the settings presenter; showCacheSize receives an already formatted size string.
 */
package com.fenvador.zhiboapp.profile.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface CommonSettingView : IBaseView {

    fun onCacheCleared()

    fun onCacheCleanFailed()

    fun showCacheSize(cacheSize: String)
}
