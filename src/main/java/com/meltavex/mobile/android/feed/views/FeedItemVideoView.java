/*
 * Shows one feed video as a cover image with a play button, and swaps it for live playback through
 * the shared ExoVideoPlayer singleton. bindFeed or bindDetail sizes the box, stores the URL and
 * loads the cover and duration. startPlayback then hands the URL and TextureView to the player,
 * which calls back into onStart, onBuffering, onProgress, onVideoSizeChanged, onError, onComplete
 * and onRelease to move the UI between cover, spinner and video. The media source returned by play
 * is kept so isCurrentPlaying can tell whether the singleton is still playing this view's video,
 * which gates both starting and stopping.
 */
package com.meltavex.mobile.android.feed.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.utils.TimeUtils;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.beans.FeedBean;
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanBodyVideo;
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanData;
import com.meltavex.mobile.android.feed.beans.VideoItem;
import com.meltavex.mobile.android.feed.player.ExoVideoPlayer;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

public class FeedItemVideoView extends FrameLayout implements View.OnClickListener, ExoVideoPlayer.VideoPlayListener {
    private static final int MAX_WIDTH = ObvaDexDimensionUtilsKt.dpToPx(300);
    private static final int MAX_HEIGHT = ObvaDexDimensionUtilsKt.dpToPx(200);
    private ImageView coverView;
    private ImageView playButton;
    private TextureView textureView;
    private ProgressBar progressBar;
    private TextView timeView;
    private String videoUrl;
    /**
     * Set from onError when the player reports the source; only a change of URL in setVideoUrl
     * sets it back to true, so an unplayable URL stays blocked until it changes.
     */
    private boolean canPlay = true;
    private Activity activity;
    private FeedDetailBeanData detailData;
    private FeedBean feedBean;
    private ImageView loadingView;
    private Animation loadingAnimation;
    /**
     * Handle returned by ExoVideoPlayer.play; compared against the player's current source to
     * decide whether this view owns the running playback.
     */
    private ProgressiveMediaSource mediaSource;
    /**
     * Holds the flag passed to the latest startPlayback; while it is false, onProgress records the
     * highest percent reached in maxProgress.
     */
    private boolean manualPlay;
    private int videoWidth;
    private int videoHeight;
    private String coverUrl;
    private int maxProgress;
    private TextView notWifiHint;

    public FeedItemVideoView(@NonNull Context context) {
        this(context, null);
    }

    public FeedItemVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedItemVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Created lazily on first use and then reused by every onBuffering call: one full turn per
     * second about the view's centre, at constant speed, repeating without end.
     */
    private Animation getLoadingAnimation() {
        if (loadingAnimation == null) {
            loadingAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            loadingAnimation.setDuration(1000);
            loadingAnimation.setRepeatMode(Animation.RESTART);
            loadingAnimation.setRepeatCount(Animation.INFINITE);
            loadingAnimation.setInterpolator(new LinearInterpolator());
        }
        return loadingAnimation;
    }

    /**
     * Inflates the layout into this frame and caches its children; both the play button and the
     * frame itself send clicks to onClick, which acts only on the button's id.
     */
    private void initView() {
        inflate(getContext(), R.layout.feed_item_video_layout, this);
        textureView = findViewById(R.id.sv_feed_video);
        coverView = findViewById(R.id.iv_feed_video_cover);
        playButton = findViewById(R.id.iv_feed_video_btn);
        loadingView = findViewById(R.id.iv_feed_video_loading);
        timeView = findViewById(R.id.tv_news_video_player_time);
        progressBar = findViewById(R.id.pb_news_video_player_bottom_progress);
        notWifiHint = findViewById(R.id.tv_not_wifi_hint);
        playButton.setOnClickListener(this);
        setOnClickListener(this);
    }

    /**
     * Returns without change when the view or either video dimension is missing, since the aspect
     * choice below needs both. The measured-width fallback and the min width are computed but do
     * not feed into the chosen size.
     */
    private void resizeView(View view, int width, int height) {
        if (view == null || width == 0 || height == 0) {
            return;
        }
        int viewWidth = getMeasuredWidth();
        if (viewWidth == 0) {
            viewWidth = ObvaDexDimensionUtilsKt.getScreenSize(ObvaDexBaseModuleHelper.instance().getContext(), true) - ObvaDexDimensionUtilsKt.dpToPx(50);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int minWidth = Math.min(width, viewWidth);
        int realWidth = 0;
        int realHeight = 0;
        // Width not greater than height picks the 150x200 dp portrait box, otherwise the 266x150
        // dp landscape box; for example 1080x1920 and a 500x500 square both get the portrait box,
        // while 1920x1080 gets the landscape one.
        if (Math.min(width, height) == width) {
            realWidth = ObvaDexDimensionUtilsKt.dpToPx(150);
            realHeight = ObvaDexDimensionUtilsKt.dpToPx(200);
        } else {
            realWidth = ObvaDexDimensionUtilsKt.dpToPx(266);
            realHeight = ObvaDexDimensionUtilsKt.dpToPx(150);
        }
        // A view that has no parent yet may have no layout params, so fresh ones are created in
        // that case.
        if (params != null) {
            params.width = realWidth;
            params.height = realHeight;
            view.setLayoutParams(params);
        } else {
            params = new ViewGroup.LayoutParams(realWidth, realHeight);
            view.setLayoutParams(params);
        }

    }

    private void setVideoCover(String coverUrl) {
        GlideBuild.create().setImageView(coverView).setUrl(coverUrl).setDefaultRes(com.obvadex.renren.android.lib.base.R.color.c_F2F6FD).request();
    }

    /**
     * 视频时长设置
     *
     * @param time 视频时长
     */
    private void setVideoTime(long time) {
        // Only positive durations are formatted into the label's text; zero or negative leaves the
        // previous text in place.
        if (time > 0) {
            timeView.setVisibility(View.GONE);
            timeView.setText(TimeUtils.getInstance().getLongTimeText(time));
        } else {
            timeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgress(long duration, long currentPosition, int percent, int bufferPercent) {
        // Percent drives the played bar and bufferPercent the secondary bar; the time label counts
        // down the remaining time.
        progressBar.setProgress(percent);
        progressBar.setSecondaryProgress(bufferPercent);
        // At 100 percent the full duration is shown again; otherwise the remainder, e.g. duration
        // 60000 at position 15000 gives 45000.
        if (percent >= 100) {
            setVideoTime(duration);
        } else {
            setVideoTime(duration - currentPosition);
        }
        if (manualPlay && feedBean != null && feedBean.subject != null && !feedBean.pending) {
            long seconds = currentPosition / 1000L;
        }
        if (!manualPlay && percent > maxProgress) {
            maxProgress = percent;
        }
    }

    @Override
    public void onError(boolean canPlay) {
        // The player decides whether the source may be retried; a false value makes isPlayable
        // fail until the URL changes.
        this.canPlay = canPlay;
        T.show("播放失败");
    }

    @Override
    public void onRelease() {
        // Precondition: bindFeed or bindDetail must have run, since the duration is read from
        // feedBean when set and otherwise from detailData.
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            loadingView.clearAnimation();
            loadingView.setVisibility(View.GONE);
            textureView.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
            if (feedBean == null) {
                setVideoTime(detailData.getBody().getVideo().getDuration());
            } else {
                setVideoTime(feedBean.getBody().getVideo().duration);
            }
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        // The texture takes the full screen width and a height that keeps the video's aspect. For
        // example, with a screen width of 1080 and a 1920x1080 video, the ratio is 1.7778, giving
        // a height of 607. Non-positive sizes reapply the current params unchanged.
        int viewWidth = ObvaDexDimensionUtilsKt.getScreenSize(getContext(), true);
        ViewGroup.LayoutParams params = textureView.getLayoutParams();
        if (width > 0 && height > 0) {
            params.width = viewWidth;
            params.height = (int) (viewWidth / ((float) width / (float) height));
        }
        textureView.setLayoutParams(params);
    }

    @Override
    public void onBuffering() {
        // The animation is cleared before starting so each buffering event restarts the spinner
        // from zero.
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
            loadingView.clearAnimation();
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startAnimation(getLoadingAnimation());
        }
    }

    @Override
    public void onPause() {
    }

    /**
     * Requires the body and video of a non-null data object; feedBean is left as is, so a view
     * previously bound with bindFeed still takes its duration from that feed in onRelease.
     */
    public void bindDetail(Activity activity, FeedDetailBeanData data) {
        this.activity = activity;
        this.detailData = data;
        if (data != null) {
            FeedDetailBeanBodyVideo videoData = data.getBody().getVideo();
            resizeView(this, videoData.getWidth(), videoData.getHeight());
            setVideoUrl(videoData.getUrl());
            setVideoCover(videoData.getThumbnail());
            setVideoTime(videoData.getDuration());
        }
    }

    /**
     * Requires a non-null video on a non-null feed; a null feed only clears the stored reference
     * and leaves the previous URL and cover in place.
     */
    public void bindFeed(Activity activity, FeedBean feedBean) {
        this.activity = activity;
        this.feedBean = feedBean;
        if (feedBean != null) {
            VideoItem video = feedBean.getVideo();
            resizeView(this, video.width, video.height);
            setVideoUrl(video.url);
            setVideoCover(video.coverUrl);
            setVideoTime(video.duration);
        }
    }


    public boolean isPlayable() {
        // Needs a non-empty URL and no earlier player error for that URL.
        return !TextUtils.isEmpty(videoUrl) && canPlay;
    }

    public boolean isCurrentPlaying() {
        return ExoVideoPlayer.getInstance().isCurrentSource(mediaSource);
    }

    /**
     * Acts only when the singleton is playing this view's source, so calling it on other views
     * never stops their video. The UI is restored before the player is released.
     */
    public void stopPlayback() {
        if (isCurrentPlaying()) {
            // 恢复显示封面等
            onRelease();
            // 释放当前播放视频
            ExoVideoPlayer.getInstance().release();
        }
    }

    /**
     * Returns true without restarting when this view already owns the playback. Returns false only
     * when a new start is needed but the URL is empty or was marked unplayable. New playback is
     * started muted.
     */
    public boolean startPlayback(boolean isManualPlay) {
        manualPlay = isManualPlay;
        // 判断是否为当前正在播放的视频
        if (!isCurrentPlaying()) {
            // 更新视频播放
            if (!isPlayable()) return false;
            mediaSource = ExoVideoPlayer.getInstance().play(videoUrl, textureView, this);
            ExoVideoPlayer.getInstance().setMuted(true);
            prepareState();
        }
        return true;
    }


    private void prepareState() {
    }

    @Override
    public void onClick(View v) {
        // Clicks on the frame also arrive here, but only the play button's id starts playback; a
        // refused start shows a toast.
        int id = v.getId();
        if (id == R.id.iv_feed_video_btn) {
            boolean started = startPlayback(false);
            if (!started) {
                T.show("无法播放此视频");
            }
        }
    }


    @Override
    public void onComplete() {
        // The UI is reset to the cover before the overridable finish hook runs.
        onRelease();
        onPlaybackFinished();
    }

    @Override
    public void onStart() {
        if (playButton != null) {
            playButton.setVisibility(View.GONE);
            coverView.setVisibility(View.GONE);
            loadingView.clearAnimation();
            loadingView.setVisibility(View.GONE);
        }
    }


    /**
     * Empty hook called after each completed playback, for subclasses to extend.
     */
    public void onPlaybackFinished() {
    }

    public void setVideoUrl(String videoUrl) {
        // An unchanged URL keeps the current canPlay value; a new URL clears any earlier error.
        if (!TextUtils.equals(videoUrl, this.videoUrl)) {
            this.videoUrl = videoUrl;
            this.canPlay = true;
        }
    }

}
