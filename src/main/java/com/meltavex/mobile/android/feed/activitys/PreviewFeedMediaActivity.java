/*
 * Full-screen preview of one feed entry's media: either a swipeable pager of photos with an
 * "n/total" index, or a single video played through the shared ExoVideoPlayer singleton. Callers
 * start it with launch or launchAtPosition, and the contract's view methods showVideo and
 * showPhotos fill the screen for one of the two media kinds. playListener turns player callbacks
 * into UI state: the play/pause icon, cover image, loading spinner and control bar. mediaSource
 * remembers the source this screen started, so onResume and onStop drive the player only while it
 * still holds that source, and finish releases the shared player.
 */
package com.meltavex.mobile.android.feed.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import com.obvadex.renren.android.lib.base.activitys.BaseBindActivity;
import com.obvadex.renren.android.lib.base.utils.AnimationUtils;
import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.utils.TimeUtils;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.activitys.contracts.PreviewFeedMediaActivityContract;
import com.meltavex.mobile.android.feed.activitys.presenters.PreviewFeedMediaActivityPresenter;
import com.meltavex.mobile.android.feed.adapters.PreviewFeedPhotoAdapter;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.PhotoItem;
import com.meltavex.mobile.android.feed.beans.VideoItem;
import com.meltavex.mobile.android.feed.databinding.ActivityPreviewFeedMediaBinding;
import com.meltavex.mobile.android.feed.player.ExoVideoPlayer;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.List;

public class PreviewFeedMediaActivity extends BaseBindActivity<ActivityPreviewFeedMediaBinding, PreviewFeedMediaActivityContract.Presenter> implements PreviewFeedMediaActivityContract.View {
    /**
     * Bundle keys for the parcelled FeedBean and the starting photo index, written by
     * launchAtPosition.
     */
    public static final String PARAM_FEED = "param_feed";
    public static final String PARAM_PHOTOS_POSITION = "param_photos_position";
    /**
     * Passed to BaseBindActivity.show so the caller can tell this screen's result apart.
     */
    public static final int REQUEST_CODE = 1010;

    /**
     * Stays null until the play button's click handler stores the source returned by
     * ExoVideoPlayer.play.
     */
    private ProgressiveMediaSource mediaSource;

    /**
     * Each callback touches views only when the binding is non-null; onError shows its toast
     * before that check.
     */
    ExoVideoPlayer.VideoPlayListener playListener = new ExoVideoPlayer.VideoPlayListener() {
        @Override
        public void onProgress(long position, long duration, int bufferPercentage, int speed) {
            if (getViewBind() != null) {
                // The label shows the total duration rather than the elapsed position, and the bar
                // is set from the buffer percentage.
                getViewBind().tvPreviewFeedVideoTime.setText(String.format("%s", TimeUtils.getInstance().getLongTimeText(duration)));
                getViewBind().seekBarPreviewFeedVideo.setProgress(bufferPercentage);
            }
        }

        @Override
        public void onRelease() {
            if (getViewBind() != null) {
                getViewBind().ivPreviewFeedVideoPlay.setImageResource(R.drawable.icon_mini_play);
                // Filling the bar to its max makes ended or released playback read as complete,
                // unlike onError, which resets it to zero.
                getViewBind().seekBarPreviewFeedVideo.setProgress(getViewBind().seekBarPreviewFeedVideo.getMax());
                getViewBind().ivPreviewFeedVideoCover.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onComplete() {
            // Completion reuses the release reset: play icon, full bar, cover visible.
            onRelease();
        }

        @Override
        public void onStart() {
            if (getViewBind() != null) {
                getViewBind().ivPreviewFeedVideoPlay.setImageResource(R.drawable.icon_mini_pause);
                getViewBind().ivPreviewFeedVideoCover.setVisibility(View.GONE);
                getViewBind().ivPreviewFeedVideoLoading.clearAnimation();
                getViewBind().ivPreviewFeedVideoLoading.setVisibility(View.GONE);
                getViewBind().llPreviewVideoEvent.setVisibility(View.VISIBLE);
                getViewBind().textureViewPreviewFeedVideo.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPause() {
            if (getViewBind() != null) {
                getViewBind().ivPreviewFeedVideoPlay.setImageResource(R.drawable.icon_mini_play);
            }
        }

        @Override
        public void onVideoSizeChanged(int w, int h) {
            if (getViewBind() != null) {
                // The width passed to the texture view is the screen width, and the height follows
                // from the video's aspect ratio.
                int playerWidth = ObvaDexDimensionUtilsKt.getScreenWidth(PreviewFeedMediaActivity.this, true);
                ViewGroup.LayoutParams layoutParams = getViewBind().textureViewPreviewFeedVideo.getLayoutParams();
                // Fit the video to the full width while keeping its aspect ratio
                if (w > 0 && h > 0) {
                    // Example: a 1920x1080 video on a 1080-pixel-wide screen gives ratio 1.778 and
                    // height (int)(1080 / 1.778) = 607. If either size is zero, the params are
                    // reapplied unchanged.
                    float ratio = ((float) w) / h;
                    layoutParams.width = playerWidth;
                    layoutParams.height = (int) (playerWidth / ratio);
                }
                getViewBind().textureViewPreviewFeedVideo.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void onBuffering() {
            if (getViewBind() != null) {
                // While buffering, the spinner rotates and the control bar is hidden; onStart or
                // onError clears the animation again.
                Animation animation = AnimationUtils.getCenterRotateAnimation();
                getViewBind().ivPreviewFeedVideoLoading.startAnimation(animation);
                getViewBind().ivPreviewFeedVideoLoading.setVisibility(View.VISIBLE);
                getViewBind().llPreviewVideoEvent.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(boolean ready) {
            // The toast goes out even when the binding is null, so the failure is still reported.
            T.show("播放失败");
            if (getViewBind() != null) {
                getViewBind().ivPreviewFeedVideoPlay.setImageResource(R.drawable.icon_mini_play);
                getViewBind().seekBarPreviewFeedVideo.setProgress(0);
                getViewBind().ivPreviewFeedVideoCover.setVisibility(View.VISIBLE);
                getViewBind().ivPreviewFeedVideoLoading.clearAnimation();
                getViewBind().ivPreviewFeedVideoLoading.setVisibility(View.GONE);
                getViewBind().llPreviewVideoEvent.setVisibility(View.VISIBLE);
            }
        }
    };

    private PreviewFeedPhotoAdapter photoAdapter;

    /**
     * Opens the preview at the first photo.
     */
    public static void launch(Activity activity, FeedBean feedBean) {
        launchAtPosition(activity, feedBean, 0);
    }

    public static void launchAtPosition(Activity activity, FeedBean feedBean, int position) {
        // A null activity or feed makes the launch a silent no-op.
        if (activity == null || feedBean == null) return;
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM_FEED, feedBean);
        bundle.putInt(PARAM_PHOTOS_POSITION, position);
        BaseBindActivity.show(activity, PreviewFeedMediaActivity.class, bundle, REQUEST_CODE);
    }

    /**
     * One listener serves both the back and the more buttons and dispatches on the clicked view's
     * id. "More" hands this activity to the presenter's bindActivity.
     */
    private View.OnClickListener createControlClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.iv_back) {
                    finish();
                } else if (view.getId() == R.id.iv_preview_feed_media_more) {
                    getPresenter().bindActivity(PreviewFeedMediaActivity.this);
                }
            }
        };
    }

    @Override
    public void finish() {
        // The player is a singleton, so it is released here before the activity finishes;
        // otherwise playback would outlive the screen.
        ExoVideoPlayer.getInstance().release();
        super.finish();
    }

    @Override
    public PreviewFeedMediaActivityContract.Presenter createPresenter() {
        return new PreviewFeedMediaActivityPresenter(this);
    }

    @Override
    protected ActivityPreviewFeedMediaBinding initViewBinding(LayoutInflater layoutInflater) {
        return ActivityPreviewFeedMediaBinding.inflate(layoutInflater);
    }

    @Override
    public void showVideo(VideoItem videoItem) {
        // Hides the photo pager and index and shows the video frame instead.
        getViewBind().tvPreviewFeedIndex.setVisibility(View.GONE);
        getViewBind().vpPreviewFeedPhoto.setVisibility(View.GONE);
        getViewBind().flPreviewFeedVideo.setVisibility(View.VISIBLE);

        // The cover image is requested from the same url that is later handed to the player.
        GlideBuild.create().setImageView(getViewBind().ivPreviewFeedVideoCover).setUrl(videoItem.url).request();
        getViewBind().seekBarPreviewFeedVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The user's drop point becomes a fraction of the bar. For example, progress 30 of
                // max 100 seeks to 0.3 of the video.
                float fraction = (float) seekBar.getProgress() / seekBar.getMax();
                ExoVideoPlayer.getInstance().seekToFraction(fraction);
            }
        });

        // Each tap passes the url, the texture view and playListener to the player, keeps the
        // returned source for the lifecycle checks, and unmutes.
        View.OnClickListener onTogglePlayListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = videoItem.url;
                ProgressiveMediaSource source = ExoVideoPlayer.getInstance().play(url, getViewBind().textureViewPreviewFeedVideo, playListener);
                PreviewFeedMediaActivity.this.mediaSource = source;
                ExoVideoPlayer.getInstance().setMuted(false);
            }
        };

        getViewBind().ivPreviewFeedVideoPlay.setOnClickListener(onTogglePlayListener);
        // The click is simulated only after the listener is attached, which starts playback as
        // soon as the video is shown.
        getViewBind().ivPreviewFeedVideoPlay.performClick();

        // A tap on the frame toggles the control bar only while the loading spinner is gone, so
        // the bar stays hidden during buffering.
        getViewBind().flPreviewFeedVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getViewBind().ivPreviewFeedVideoLoading.getVisibility() == View.GONE) {
                    if (getViewBind().llPreviewVideoEvent.getVisibility() == View.GONE) {
                        getViewBind().llPreviewVideoEvent.setVisibility(View.VISIBLE);
                    } else {
                        getViewBind().llPreviewVideoEvent.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void showPhotos(List<PhotoItem> photos, int currentPosition) {
        // A new adapter is built on each call and kept so hideLoading can refresh it.
        photoAdapter = new PreviewFeedPhotoAdapter(this, photos);
        getViewBind().vpPreviewFeedPhoto.setAdapter(photoAdapter);
        // An out-of-range start position is ignored. For example, position 5 with 3 photos leaves
        // the pager on the item the adapter starts at.
        if (photos.size() > currentPosition) {
            getViewBind().vpPreviewFeedPhoto.setCurrentItem(currentPosition);
        }
        // The index is read back from the pager, so it matches the shown page. For example, item 2
        // of 4 photos reads "3/4".
        getViewBind().tvPreviewFeedIndex.setText(String.format("%d/%d", getViewBind().vpPreviewFeedPhoto.getCurrentItem() + 1, photos.size()));
        getViewBind().vpPreviewFeedPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the one-based index label in step with swipes.
                getViewBind().tvPreviewFeedIndex.setText(String.format("%d/%d", position + 1, photos.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData(Bundle data) {
        // The superclass runs first, before the back and more buttons get their shared click
        // listener.
        super.initData(data);
        getViewBind().ivBack.setOnClickListener(createControlClickListener());
        getViewBind().ivPreviewFeedMediaMore.setOnClickListener(createControlClickListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only if the singleton still holds this screen's source, so a source
        // started elsewhere is left alone.
        if (ExoVideoPlayer.getInstance().isCurrentSource(mediaSource)) {
            ExoVideoPlayer.getInstance().resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses on stop under the same check, so a player now used for another source keeps
        // running.
        if (ExoVideoPlayer.getInstance().isCurrentSource(mediaSource)) {
            ExoVideoPlayer.getInstance().pause();
        }
    }

    @Override
    public void hideLoading() {
        // photoAdapter is null unless showPhotos ran, as in the video case; otherwise the pages
        // are redrawn.
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
    }
}
