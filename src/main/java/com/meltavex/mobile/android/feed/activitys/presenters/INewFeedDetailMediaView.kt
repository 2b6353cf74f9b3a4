/*
 * Lets a presenter hand the view either a photo list with a starting index or one video.
 */
package com.meltavex.mobile.android.feed.activitys.presenters

import com.obvadex.renren.android.lib.base.presenters.IBaseView

interface INewFeedDetailMediaView: IBaseView {
    fun showPhotos(photoUrls: ArrayList<String>, selectIndex: Int)

    fun showVideo(videoThumbUrl: String, videoUrl: String)
}
