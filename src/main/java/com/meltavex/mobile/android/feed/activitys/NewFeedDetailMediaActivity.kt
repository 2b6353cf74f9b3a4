/*
 * Shows one feed item's media on a full screen, either as a paged photo gallery or as a single
 * video played through the shared ExoVideoPlayer instance. Callers start it with openPhotoDetail
 * or openVideoDetail, which put the media and the feed and publisher fields into the intent
 * extras. initData passes those extras to the presenter's loadMedia, and showPhotos and showVideo
 * are the view callbacks that build each mode. The extras are read again when the more button
 * opens the share dialog. In video mode, mediaSource records the source this screen started, so
 * the lifecycle hooks only pause or resume the shared player while it still plays that source, and
 * finish releases it.
 */
package com.meltavex.mobile.android.feed.activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.viewpager.widget.ViewPager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.AnimationUtils
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.TimeUtils
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.mobile.android.feed.R
import com.meltavex.mobile.android.feed.activitys.presenters.INewFeedDetailMediaView
import com.meltavex.mobile.android.feed.activitys.presenters.NewFeedDetailMediaPresenter
import com.meltavex.mobile.android.feed.adapters.PreviewFeedPhotoAdapter
import com.meltavex.mobile.android.feed.databinding.ActivityNewFeedDetailMediaBinding
import com.meltavex.mobile.android.feed.player.ExoVideoPlayer
import com.meltavex.util.getScreenWidth

class NewFeedDetailMediaActivity : BaseViewBindingActivity<ActivityNewFeedDetailMediaBinding, NewFeedDetailMediaPresenter>(),
    INewFeedDetailMediaView,
    SeekBar.OnSeekBarChangeListener {
    /**
     * Extras keys written by the two launchers and read back in initData. MEDIA_TYPE_KEY is 0 for
     * photos and 1 for video, and the photo keys and video keys are only present for their own
     * mode.
     */
    companion object {
        const val PHOTO_LIST_KEY = "feed_detail_photo_list"
        const val VIDEO_URL_KEY = "feed_detail_video_url"
        const val VIDEO_THUMB_KEY = "feed_detail_video_thumb"
        const val PHOTO_POSITION_KEY = "feed_detail_photo_position"
        const val MEDIA_TYPE_KEY = "feed_detail_media_type"
        const val FEED_ID_KEY = "feed_detail_feed_feedId"
        const val FEED_TYPE_KEY = "feed_detail_feed_feedType"
        const val PUBLISHER_NAME_KEY = "feed_detail_feed_publisherName"
        const val PUBLISHER_ID_KEY = "feed_detail_feed_publisherId"
        const val PUBLISHER_SHIELD_STATE_KEY = "feed_detail_feed_publisherShieldState"
        const val PUBLISHER_RELATION_KEY = "feed_detail_feed_publisherRelation"
        const val BODY_HEAD_IMAGE_KEY = "feed_detail_feed_bodyHeadImage"
        const val SHARE_URL_KEY = "feed_detail_feed_shareUrl"
        const val BODY_CONTENT_KEY = "feed_detail_feed_bodyContent"
        const val PRIVACY_TYPE_KEY = "feed_detail_feed_privacy_type"

        /**
         * Puts the photo list, the start index and the shared feed fields into one Bundle, sets
         * media type 0, and starts this activity from act.
         */
        fun openPhotoDetail(
            act: Activity, photos: ArrayList<String>, position: Int,
            feedId: Long, feedType: Int, publisherName: String, publisherId: Long, publisherShieldState: Boolean,
            publisherRelation: Int,
            bodyHeadImage: String, shareUrl: String, bodyContent: String, privacyType: Int
        ) {
            val bundle = Bundle()
            bundle.apply {
                putStringArrayList(PHOTO_LIST_KEY, photos)
                putInt(PHOTO_POSITION_KEY, position)
                putInt(MEDIA_TYPE_KEY, 0)
                putLong(FEED_ID_KEY, feedId)
                putInt(FEED_TYPE_KEY, feedType)
                putString(PUBLISHER_NAME_KEY, publisherName)
                putLong(PUBLISHER_ID_KEY, publisherId)
                putBoolean(PUBLISHER_SHIELD_STATE_KEY, publisherShieldState)
                putInt(PUBLISHER_RELATION_KEY, publisherRelation)
                putString(BODY_HEAD_IMAGE_KEY, bodyHeadImage)
                putString(SHARE_URL_KEY, shareUrl)
                putString(BODY_CONTENT_KEY, bodyContent)
                putInt(PRIVACY_TYPE_KEY, privacyType)
            }
            val intent = Intent(act, NewFeedDetailMediaActivity::class.java)
            intent.putExtras(bundle)
            act.startActivity(intent)
        }

        /**
         * Puts the same feed fields as openPhotoDetail, but with media type 1 and the thumbnail
         * and video URL in place of a photo list.
         */
        fun openVideoDetail(
            act: Activity,
            thumbnail: String,
            videoUrl: String,
            feedId: Long,
            feedType: Int,
            publisherName: String,
            publisherId: Long,
            publisherShieldState: Boolean,
            publisherRelation: Int,
            bodyHeadImage: String,
            shareUrl: String,
            bodyContent: String,
            privacyType: Int
        ) {
            val bundle = Bundle()
            bundle.apply {
                putString(VIDEO_THUMB_KEY, thumbnail)
                putString(VIDEO_URL_KEY, videoUrl)
                putInt(MEDIA_TYPE_KEY, 1)
                putLong(FEED_ID_KEY, feedId)
                putInt(FEED_TYPE_KEY, feedType)
                putString(PUBLISHER_NAME_KEY, publisherName)
                putLong(PUBLISHER_ID_KEY, publisherId)
                putBoolean(PUBLISHER_SHIELD_STATE_KEY, publisherShieldState)
                putInt(PUBLISHER_RELATION_KEY, publisherRelation)
                putString(BODY_HEAD_IMAGE_KEY, bodyHeadImage)
                putString(SHARE_URL_KEY, shareUrl)
                putString(BODY_CONTENT_KEY, bodyContent)
                putInt(PRIVACY_TYPE_KEY, privacyType)
            }
            val intent = Intent(act, NewFeedDetailMediaActivity::class.java)
            intent.putExtras(bundle)
            act.startActivity(intent)
        }
    }

    /**
     * Assigned only when the play button is clicked. onResume and onStop check isInitialized
     * first, so in photo mode they never touch the player.
     */
    lateinit var mediaSource: ProgressiveMediaSource
    lateinit var photoAdapter: PreviewFeedPhotoAdapter

    override fun getContentLayout(): Int {
        return R.layout.activity_new_feed_detail_media
    }

    override fun createPresenter(): NewFeedDetailMediaPresenter {
        return NewFeedDetailMediaPresenter(this, this)
    }

    /**
     * Inflates with LayoutInflater.from(this) and does not use the inflater that is passed in.
     */
    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityNewFeedDetailMediaBinding {
        return ActivityNewFeedDetailMediaBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Back calls finish, which also releases the shared player. The share fields are not cached
     * here; they are read from the extras each time the more button is pressed.
     */
    override fun initData(extras: Bundle?) {
        StatusBarUtil.setStatusBarMode(this, true)

        presenter?.loadMedia(extras)
        viewBinding?.backButton?.setOnClickListener {
            this@NewFeedDetailMediaActivity.finish()
        }
        viewBinding?.moreButton?.setOnClickListener {
            // Needs non-null extras. Any missing string key becomes the text "null" through
            // toString on a null String.
            val feedId = extras?.getLong(FEED_ID_KEY)!!
            extras!!.run {
                showShareDialog(
                    feedId,
                    getInt(FEED_TYPE_KEY),
                    getString(PUBLISHER_NAME_KEY).toString(),
                    getLong(PUBLISHER_ID_KEY),
                    getBoolean(PUBLISHER_SHIELD_STATE_KEY),
                    getInt(PUBLISHER_RELATION_KEY),
                    getString(BODY_HEAD_IMAGE_KEY).toString(),
                    getString(SHARE_URL_KEY).toString(),
                    getString(BODY_CONTENT_KEY).toString(),
                    getInt(PRIVACY_TYPE_KEY),
                    this@NewFeedDetailMediaActivity
                )
            }
        }
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    /**
     * Hides the photo pager and index text, shows the video layout, then starts playback right
     * away by clicking the play button in code.
     */
    override fun showVideo(videoThumb: String, videoUrl: String) {
        showLayoutStatus(1)
        viewBinding?.photoPager?.visibility = View.GONE
        viewBinding?.previewVideoLayout?.visibility = View.VISIBLE
        viewBinding?.indexText?.visibility = View.GONE
        GlideBuild.create().setImageView(viewBinding?.videoCover).setUrl(videoThumb).request()

        viewBinding?.seekBar?.setOnSeekBarChangeListener(this@NewFeedDetailMediaActivity)

        // Each click calls play again and replaces mediaSource with the newly returned source.
        // This keeps the onResume and onStop checks tied to the latest playback.
        viewBinding?.playButton?.setOnClickListener {
            mediaSource = ExoVideoPlayer.getInstance()
                .play(videoUrl, viewBinding?.textureView,
                    object : ExoVideoPlayer.VideoPlayListener {
                        override fun onPause() {
                            viewBinding?.playButton?.setImageResource(R.drawable.icon_mini_play)
                        }

                        // Playback has started, so the cover and the loading spinner are hidden,
                        // and the controls and TextureView are shown.
                        override fun onStart() {
                            viewBinding?.playButton?.setImageResource(R.drawable.icon_mini_pause)
                            viewBinding?.videoCover?.visibility = View.GONE
                            viewBinding?.videoLoading?.clearAnimation()
                            viewBinding?.videoLoading?.visibility = View.GONE
                            viewBinding?.videoEventLayout?.visibility = View.VISIBLE
                            viewBinding?.textureView?.visibility = View.VISIBLE
                        }

                        // While buffering, the spinning loader replaces the controls. The tap
                        // toggle in previewVideoLayout stays disabled until the loader is hidden
                        // again.
                        override fun onBuffering() {
                            viewBinding?.videoLoading?.startAnimation(AnimationUtils.getCenterRotateAnimation())
                            viewBinding?.videoLoading?.visibility = View.VISIBLE
                            viewBinding?.videoEventLayout?.visibility = View.GONE
                        }

                        // currentProgress is written to the seek bar as it is. onStopTrackingTouch
                        // divides the bar's progress by its max, so both must use the same scale.
                        override fun onProgress(
                            maxPosition: Long,
                            currentPosition: Long,
                            currentProgress: Int,
                            bufferProgress: Int
                        ) {
                            viewBinding?.videoTimeText?.text =
                                TimeUtils.getInstance().getLongTimeText(currentPosition).toString()
                            viewBinding?.seekBar?.progress = currentProgress
                        }

                        // Shows the ended state: the play icon, a full seek bar and the cover
                        // image again.
                        override fun onRelease() {
                            viewBinding?.playButton?.setImageResource(R.drawable.icon_mini_play)
                            viewBinding?.seekBar?.progress = viewBinding?.seekBar?.max!!
                            viewBinding?.videoCover?.visibility = View.VISIBLE
                        }

                        // Resets to the start: progress 0, the cover is shown, and the controls
                        // come back so the user can press play to retry.
                        override fun onError(isSourceError: Boolean) {
                            T.show("播放失败")
                            viewBinding?.playButton?.setImageResource(R.drawable.icon_mini_play)
                            viewBinding?.seekBar?.progress = 0
                            viewBinding?.videoCover?.visibility = View.VISIBLE
                            viewBinding?.videoLoading?.clearAnimation()
                            viewBinding?.videoLoading?.visibility = View.GONE
                            viewBinding?.videoEventLayout?.visibility = View.VISIBLE
                        }

                        // Fits the video to the screen width and keeps its aspect ratio. For
                        // example, a 1920x1080 video on a 1080-pixel-wide screen gives a ratio of
                        // about 1.778 and a height of 607. If either size is zero or less, the
                        // params are set back unchanged.
                        override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int) {
                            val deviceWidth =
                                getScreenWidth(this@NewFeedDetailMediaActivity, true)
                            val layoutParams = viewBinding?.textureView?.layoutParams
                            if (videoWidth > 0 && videoHeight > 0) {
                                val aspectRatio = videoWidth.toFloat() / videoHeight
                                layoutParams?.width = deviceWidth
                                layoutParams?.height = (deviceWidth / aspectRatio).toInt()
                            }
                            viewBinding?.textureView?.layoutParams = layoutParams
                        }

                        // Completion is shown the same way as a release.
                        override fun onComplete() {
                            onRelease()
                        }

                    })
            // Unmutes after every play call, because the player instance is shared and another
            // screen may have left it muted.
            ExoVideoPlayer.getInstance().setMuted(false)
        }

        // 自动播放
        viewBinding?.playButton?.performClick()

        // A tap shows or hides the controls, but only when the loader is gone.
        viewBinding?.previewVideoLayout?.setOnClickListener {
            if (viewBinding?.videoLoading?.visibility == View.GONE) {
                viewBinding?.videoEventLayout?.run {
                    visibility = if (this.visibility == View.GONE) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Builds the gallery from the image list and keeps a 1-based "current/total" label in sync as
     * the user swipes.
     */
    @SuppressLint("SetTextI18n")
    override fun showPhotos(images: ArrayList<String>, position: Int) {
        showLayoutStatus(1)
        photoAdapter = PreviewFeedPhotoAdapter(images, this@NewFeedDetailMediaActivity)
        viewBinding?.photoPager?.adapter = photoAdapter
        // An out-of-range start index leaves the pager on item 0. For example, 3 images with
        // position 5 shows page 0 and the label "1/3".
        if (images.size > position) {
            viewBinding?.photoPager?.currentItem = position
        }
        viewBinding?.indexText?.text =
            "${viewBinding?.photoPager?.currentItem?.plus(1)}/${images.size}"
        // A new listener is added on each call to showPhotos.
        viewBinding?.photoPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                viewBinding?.indexText?.text = "${position + 1}/${images.size}"
            }

        })
    }

    /**
     * Seeks only when the drag ends. For example, progress 50 on a max of 100 seeks to the
     * fraction 0.5.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        ExoVideoPlayer.getInstance()
            .seekToFraction(seekBar!!.progress.toFloat() / seekBar.max)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    /**
     * Releases the shared player before the activity closes. This runs for the back button and for
     * any other call to finish.
     */
    override fun finish() {
        ExoVideoPlayer.getInstance().release()
        super.finish()
    }

    /**
     * Resumes only if the shared player still holds this screen's source. A source started by
     * another screen in the meantime is left alone.
     */
    override fun onResume() {
        super.onResume()
        if (this::mediaSource.isInitialized && ExoVideoPlayer.getInstance()
                .isCurrentSource(mediaSource)
        ) {
            ExoVideoPlayer.getInstance().resume()
        }
    }

    /**
     * Pauses under the same rule as onResume, so a hidden screen stops only its own playback.
     */
    override fun onStop() {
        super.onStop()
        if (this::mediaSource.isInitialized && ExoVideoPlayer.getInstance()
                .isCurrentSource(mediaSource)
        ) {
            ExoVideoPlayer.getInstance().pause()
        }
    }

    /**
     * Passes the presenter's status straight to the base class's layout switcher.
     */
    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }
}
