/*
 * Process-wide wrapper around one SimpleExoPlayer, one active listener and one TextureView. The
 * player is created on the first play and dropped by release. play swaps in the new listener,
 * telling the old one onRelease, reuses the media source when the URL is unchanged, moves output
 * to the given view, and then either prepares or toggles playback. Player events become
 * VideoPlayListener callbacks. While playing, progressUpdater reposts itself on a main-looper
 * handler. pause and resume act only while a media source exists, and completion, error and
 * release clear it so the next play prepares again.
 */
package com.meltavex.mobile.android.feed.player;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.utils.L;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * @Description ExoPlayer包装类
 */
public class ExoVideoPlayer implements Player.EventListener, VideoListener {

    private static final String TAG = "ExoVideoPlayer";
    private static ExoVideoPlayer instance;
    private SimpleExoPlayer player;
    private TextureView textureView;
    private ProgressiveMediaSource mediaSource;
    private VideoPlayListener listener;
    private String currentUrl;
    /**
     * Last non-zero volume, restored on unmute; it starts at 0 until setMuted first sees a
     * positive player volume.
     */
    private float volume = 0;
    /**
     * Bound to the main looper, so progress callbacks run on the main thread.
     */
    private Handler handler = new Handler(ObvaDexBaseModuleHelper.instance().getMainHandler().getLooper());
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                long current = player.getCurrentPosition();
                long duration = player.getDuration();
                long buffered = player.getBufferedPosition();
                // For example, 30000 ms of 120000 ms gives 25 percent; the listener is only called
                // once duration is above 0.
                float mCurrentPosition = (current / (float) duration) * 100;
                float mBufferedPosition = (buffered / (float) duration) * 100;
                if (listener != null && duration > 0) {
                    listener.onProgress(duration, current, (int) mCurrentPosition, (int) mBufferedPosition);
                }
                // Reposting with no delay runs the update once per main-loop pass; the loop stops
                // when playback stops and is restarted by a READY state with playWhenReady.
                if (isPlaying()) {
                    handler.post(this);
                }
            }
        }
    };

    private ExoVideoPlayer() {
    }

    /**
     * @param textureView 用于显示视频的 textureView
     * @return 是否更换了textureView
     */
    private boolean switchTextureView(TextureView textureView) {

        // True only when an old view and a different non-null new view both exist; attaching the
        // first view or passing null returns false.
        boolean changed = this.textureView == null || textureView == null || this.textureView == textureView ? false : true;
        if (textureView != null) {
            textureView.setVisibility(View.VISIBLE);
        }
        // The old view is hidden only when a different non-null view replaces it.
        if (this.textureView != null && textureView != null && textureView != this.textureView) {
            this.textureView.setVisibility(View.GONE);
        }
        this.textureView = textureView;
        player.setVideoTextureView(this.textureView);
        return changed;
    }


    private ProgressiveMediaSource.Factory mediaSourceFactory;

    private ProgressiveMediaSource createMediaSource(String url) {
        // The factory is built once and reused; every source reads through VideoCacheManager's
        // cache-backed data source.
        if (mediaSourceFactory == null) {
            mediaSourceFactory = new ProgressiveMediaSource.Factory(VideoCacheManager.getInstance().createDataSourceFactory());
        }
        return mediaSourceFactory.createMediaSource(Uri.parse(url));
    }

    // 获取单例实例对象
    public static ExoVideoPlayer getInstance() {
        if (instance == null) {
            synchronized (ExoVideoPlayer.class) {
                if (instance == null) {
                    instance = new ExoVideoPlayer();
                }
            }
        }
        return instance;
    }

    private void initPlayer() {
        //创建Player并添加事件监听
        player = new SimpleExoPlayer.Builder(ObvaDexBaseModuleHelper.instance().getContext()).build();
        // These registrations are what make the event methods below receive player callbacks.
        player.addListener(this);
        player.addVideoListener(this);
        //默认不重复播放
        setRepeatMode(Player.REPEAT_MODE_OFF);
    }

    private void finishPlayback() {
        if (listener != null) {
            listener.onComplete();
        }
        // Clearing the source makes the next play of the same URL build a new source and prepare
        // again.
        mediaSource = null;
    }


    public void setRepeatMode(int repeatMode) {
        if (player != null) {
            player.setRepeatMode(repeatMode);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        finishPlayback();
        //只有数据源格式无法识别时不算真正的失败
        boolean trulyFailed = error == null || error.type != ExoPlaybackException.TYPE_SOURCE || !(error.getSourceException() instanceof UnrecognizedInputFormatException);
        if (listener != null) {
            listener.onError(trulyFailed);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        L.i(TAG, "onPlayerStateChanged playWhenReady = " + playWhenReady + " playbackState = " + playbackState);
        // Without a listener, state changes are only logged.
        if (listener == null) {
            return;
        }
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                listener.onBuffering();
                break;
            case Player.STATE_IDLE:
                //一般为初始化状态或播放错误状态
                break;
            case Player.STATE_ENDED:
                finishPlayback();
                // The view is hidden when playback ends.
                if (textureView != null) {
                    textureView.setVisibility(View.GONE);
                }
                break;
            case Player.STATE_READY:
                // Ready and playing reports onStart and starts the progress loop; ready but paused
                // reports onPause.
                if (playWhenReady) {
                    listener.onStart();
                    handler.post(progressUpdater);
                } else {
                    listener.onPause();
                }
                break;
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (listener != null) {
            listener.onVideoSizeChanged(width, height);
        }
    }
     /* =================================对外接口============================ */

    public boolean isCurrentSource(MediaSource newSource) {
        ProgressiveMediaSource mediaSource = this.mediaSource;
        // Compares object identity, not URL, so callers must keep the instance returned by play.
        return newSource != null && mediaSource != null && mediaSource == newSource;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        try {
            // Does nothing before the first play or after completion, error or release, because
            // mediaSource is null then.
            if (player != null && mediaSource != null) {
                player.setPlayWhenReady(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resume() {
        try {
            if (player != null && mediaSource != null) {
                player.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ProgressiveMediaSource play(String url, TextureView textureView, VideoPlayListener listener) {
        // A null URL becomes an empty string, so it still goes through source creation and the URL
        // check.
        if (url == null) {
            url = "";
        }
        if (player == null) {
            initPlayer();
        }
        // Passing the listener already set keeps it without an onRelease call.
        if (listener != this.listener) {
            if (this.listener != null) {
                this.listener.onRelease();
            }
            this.listener = listener;
        }
        boolean needSync = TextUtils.equals(url, currentUrl);
        // A new source is made when none exists or the URL changed; needSync means the same URL as
        // the last play.
        if (mediaSource == null || !needSync) {
            //创建MediaSource
            mediaSource = createMediaSource(url);
        }
        currentUrl = url;
        boolean change = switchTextureView(textureView);
        try {
            // Prepare again when the URL differs or the player is not READY (idle, buffering or
            // ended).
            if (!needSync || player.getPlaybackState() != Player.STATE_READY) {
                player.setPlayWhenReady(true);
                if (mediaSource != null) {
                    player.prepare(mediaSource);
                }
            } else {
                //更换了textureView时，重新触发当前播放状态的回调
                if (change) {
                    // The state is sent again so the new view and listener receive onStart.
                    player.setPlayWhenReady(true);
                    onPlayerStateChanged(player.getPlayWhenReady(), player.getPlaybackState());
                } else {
                    //如果播放相同内容且处于播放准备就绪的状态，只会切换播放状态
                    player.setPlayWhenReady(!isPlaying());
                }
            }
        } catch (Exception e) {
        }
        // Callers keep this instance to test it later with isCurrentSource.
        return mediaSource;
    }


    public void release() {
        if (player != null) {
            //取消监听并释放播放器
            player.removeListener(this);
            player.removeVideoListener(this);
            player.release();
            // Setting the player to null makes the next play build a new one; the listener stays
            // set but is told onRelease.
            player = null;
        }
        if (listener != null) {
            listener.onRelease();
        }
        mediaSource = null;
    }

    public void seekToFraction(float seekFraction) {
        if (player != null) {
            // For example, 0.5 of a 120000 ms duration seeks to 60000 ms.
            player.seekTo((long) (player.getDuration() * seekFraction));
        }
    }

    public void setMuted(boolean mute) {
        if (player == null) {
            return;
        }
        // Example: at volume 0.8, muting stores 0.8 and sets 0; unmuting then reads 0, keeps 0.8
        // and restores it.
        if (player.getVolume() > 0) {
            volume = player.getVolume();
        }
        player.setVolume(mute ? 0 : volume);
    }

    public interface VideoPlayListener {
        /**
         * 视频时长，进度，进度百分比，缓冲进度百分比
         */
        void onProgress(long duration, long current, int percent, int bufferPercent);

        /**
         * 视频宽高变化时回调
         */
        void onVideoSizeChanged(int width, int height);

        //开始播放或重新播放
        void onStart();

        //暂停状态
        void onPause();

        //缓冲中状态
        void onBuffering();

        //播放器出现错误，isTrueError为false表示数据源格式无法识别
        void onError(boolean isTrueError);

        //播放完毕功能
        void onComplete();

        //播放器资源被释放或监听被替换
        void onRelease();
    }
}
