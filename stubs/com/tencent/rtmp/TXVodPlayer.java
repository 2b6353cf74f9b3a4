// Stand-in for the Tencent LiteAV SDK's com.tencent.rtmp.TXVodPlayer, a video-on-demand player (the
// SDK ships native code for Android only). It decodes nothing: startPlay takes an address, answers
// 0 and reports the start of play (event 2004) to the listener on the main thread; an empty address
// answers -1. seek keeps the position it is given (seconds); a new startPlay starts again at 0.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView view;
    private boolean playing;
    private boolean paused;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        playing = true;
        paused = false;
        position = 0;
        ITXVodPlayListener target = listener;
        handler.post(() -> {
            if (playing && target != null && target == listener) {
                target.onPlayEvent(this, TXLivePlayer.PLAY_EVT_PLAY_BEGIN, new Bundle());
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * This only stores the position. The stub sends no progress or end events afterwards, while
     * the SDK reports progress through onPlayEvent as playback advances.
     */
    public void seek(int seconds) {
        position = seconds;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }
}
