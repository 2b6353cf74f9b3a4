/*
 * Carries one banner item, holding a single image URL string.
 */
package com.meltavex.ui.banner.core

class ObvaDexBannerData(imgUrl: String) {

    var imgUrl: String = ""

    init {
        this.imgUrl = imgUrl
    }
}
