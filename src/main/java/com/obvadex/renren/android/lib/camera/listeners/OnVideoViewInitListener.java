/*
 * Callbacks for video view setup, giving the view's bounds once it is created and the MediaPlayer
 * once it is prepared.
 */
package com.obvadex.renren.android.lib.camera.listeners;

import android.graphics.RectF;
import android.media.MediaPlayer;

public interface OnVideoViewInitListener {
    void onCreate(RectF rectF);

    void onPrepared(MediaPlayer mediaPlayer);
}
