/*
 * Reads media arguments from a Bundle and forwards them to the view as one video or as a photo
 * list with a selected position. mediaType 1 takes the video path; any other value, including the
 * -1 default, takes the photo path.
 */
package com.meltavex.mobile.android.feed.activitys.presenters

import android.content.Context
import android.os.Bundle
import com.obvadex.renren.android.lib.base.presenters.BasePresenter

class NewFeedDetailMediaPresenter(context: Context?, baseView: INewFeedDetailMediaView): BasePresenter<INewFeedDetailMediaView>(context, baseView) {
    private var mediaType = -1

     fun getMediaType(): Int {
        return mediaType
    }

    fun setMediaType(mediaType: Int) {
        this.mediaType = mediaType
    }

    fun loadMedia(data: Bundle?) {

        // A null Bundle throws on the !!. A missing key reads as 0, which takes the photo branch.
        mediaType = data?.getInt("feed_detail_media_type")!!


        if (mediaType == 1){
            val videoThumbUrl = data.getString("feed_detail_video_thumb")
            val videoUrl = data.getString("feed_detail_video_url")

            // Missing video URLs end the call silently, so the view is never told.
            if (videoThumbUrl == null || videoUrl == null){
                return
            }

            baseView?.showVideo(videoThumbUrl,videoUrl)
        }else{
            // Throws if the photo list key is absent.
            val photoUrls = data.getStringArrayList("feed_detail_photo_list")!!

            val selectIndex = data.getInt("feed_detail_photo_position")

            baseView?.showPhotos(photoUrls,selectIndex)
        }
    }

}
