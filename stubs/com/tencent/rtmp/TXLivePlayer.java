// Stand-in for the Tencent LiteAV SDK's com.tencent.rtmp.TXLivePlayer, a live-stream player (the SDK
// ships native code for Android only). It decodes nothing: startPlay takes a stream address,
// answers 0 and reports the start of play (event 2004) to the listener on the main thread; an
// empty address answers -1.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXLivePlayConfig config;
    private TXCloudVideoView view;
    private boolean playing;
    private boolean paused;

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    /**
     * The rotation is ignored in this stub, whereas the SDK turns the rendered picture by it.
     */
    public void setRenderRotation(int rotation) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        playing = true;
        paused = false;
        ITXLivePlayListener target = listener;
        handler.post(() -> {
            if (playing && target != null && target == listener) {
                target.onPlayEvent(PLAY_EVT_PLAY_BEGIN, new Bundle());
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

    public boolean isPlaying() {
        return playing && !paused;
    }
}
