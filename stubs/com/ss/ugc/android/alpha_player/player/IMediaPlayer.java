// Stand-in for the alpha-video player library (com.ss.ugc.android.alpha_player, not served), a video renderer:
// the media player a controller drives; the app supplies its own (ExoPlayerImpl).
package com.ss.ugc.android.alpha_player.player;

import android.view.Surface;

public interface IMediaPlayer {
    String getPlayerType();

    /**
     * This controller never calls it; the library's controller passes in the surface its GL
     * renderer draws to.
     */
    void setSurface(Surface surface);

    void setDataSource(String dataPath) throws Exception;

    void setLooping(boolean looping);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String desc);
    }
}
