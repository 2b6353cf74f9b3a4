// Stand-in for the Tencent LiteAV SDK's com.tencent.live2.impl.V2TXLivePlayerImpl, a live-stream
// player (the SDK ships native code for Android only). It decodes nothing: it takes the view and
// the stream address and answers 0 (V2TXLIVE_OK), or -2 (invalid parameter) for an empty address.
package com.tencent.live2.impl;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl {
    private View renderView;
    private boolean playing;

    public V2TXLivePlayerImpl(Context context) {
    }

    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return 0;
    }

    public int setRenderView(TextureView view) {
        renderView = view;
        return 0;
    }

    public int setRenderView(SurfaceView view) {
        renderView = view;
        return 0;
    }

    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -2;
        }
        playing = true;
        return 0;
    }

    public int stopPlay() {
        playing = false;
        return 0;
    }

    public int isPlaying() {
        return playing ? 1 : 0;
    }
}
