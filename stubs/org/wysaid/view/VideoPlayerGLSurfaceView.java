// Stand-in for the video filter library's org.wysaid.view.VideoPlayerGLSurfaceView (a GL renderer
// with native code, not served). It plays the video with Android's MediaPlayer, answering the
// prepared, completion and failure callbacks, and keeps the filter settings without drawing them:
// nothing is rendered into the view.
package org.wysaid.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout here, where the library's view is a GLSurfaceView that draws the video frames.
 */
public class VideoPlayerGLSurfaceView extends FrameLayout {
    public interface PlayPreparedCallback {
        void playPrepared(MediaPlayer player);
    }

    public interface PlayCompletionCallback {
        void playComplete(MediaPlayer player);

        boolean playFailed(MediaPlayer player, int what, int extra);
    }

    private MediaPlayer player;
    private String filterConfig;
    private float filterIntensity = 1f;

    public VideoPlayerGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoUri(Uri uri, PlayPreparedCallback preparedCallback, PlayCompletionCallback completionCallback) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        MediaPlayer current = player;
        current.setOnPreparedListener(mp -> {
            if (preparedCallback != null) {
                preparedCallback.playPrepared(mp);
            } else {
                mp.start();
            }
        });
        current.setOnCompletionListener(mp -> {
            if (completionCallback != null) {
                completionCallback.playComplete(mp);
            }
        });
        current.setOnErrorListener((mp, what, extra) ->
                completionCallback != null && completionCallback.playFailed(mp, what, extra));
        try {
            current.setDataSource(getContext(), uri);
            current.prepareAsync();
        } catch (Exception e) {
            if (completionCallback != null) {
                completionCallback.playFailed(current, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
