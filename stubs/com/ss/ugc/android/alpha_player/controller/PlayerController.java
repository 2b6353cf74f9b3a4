// Stand-in for the alpha-video player library (com.ss.ugc.android.alpha_player, not served), a video renderer:
// the controller that plays a data source through the given media player and reports to the
// player action and the monitor: start when the player is prepared, end when it completes or
// fails. It draws nothing: its view is an empty one that the app attaches and detaches.
package com.ss.ugc.android.alpha_player.controller;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.DataSource;
import com.ss.ugc.android.alpha_player.player.IMediaPlayer;

/**
 * Unlike the library's controller, which renders the video with its alpha channel in an OpenGL
 * view, this one shows an empty View that is visible only while playing. It also ignores the
 * configuration's view type and lifecycle owner, which the library uses to pick that view and to
 * pause and resume with the lifecycle.
 */
public class PlayerController implements IPlayerController {
    /** Makes a controller for the configuration that plays through the media player. */
    public static IPlayerController get(com.ss.ugc.android.alpha_player.model.Configuration configuration, IMediaPlayer mediaPlayer) {
        return new PlayerController(configuration, mediaPlayer);
    }

    private final com.ss.ugc.android.alpha_player.model.Configuration configuration;
    private final IMediaPlayer player;
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IPlayerAction playerAction;
    private IMonitor monitor;

    private PlayerController(com.ss.ugc.android.alpha_player.model.Configuration configuration, IMediaPlayer player) {
        this.configuration = configuration;
        this.player = player;
        this.view = new View(configuration.context);
        view.setVisibility(View.GONE);
        player.setOnPreparedListener(() -> {
            player.start();
            view.setVisibility(View.VISIBLE);
            if (playerAction != null) {
                playerAction.startAction();
            }
            report(true, 0, 0, "");
        });
        player.setOnCompletionListener(this::finish);
        player.setOnErrorListener((what, extra, desc) -> {
            report(false, what, extra, desc);
            finish();
        });
    }

    private void report(boolean result, int what, int extra, String info) {
        if (monitor != null) {
            monitor.monitor(result, getPlayerType(), what, extra, info);
        }
    }

    private void finish() {
        view.setVisibility(View.GONE);
        if (playerAction != null) {
            handler.post(playerAction::endAction);
        }
    }

    @Override
    public String getPlayerType() {
        return player.getPlayerType();
    }

    /** Plays the data source's file for the screen's orientation. */
    @Override
    public void start(DataSource dataSource) {
        boolean portrait = configuration.context.getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE;
        String path = dataSource.getPath(portrait);
        try {
            player.reset();
            player.setDataSource(path);
            player.setLooping(false);
            player.prepareAsync();
        } catch (Exception e) {
            report(false, 0, 0, "setDataSource failed: " + e);
            finish();
        }
    }

    /** Attaches the view to the parent. */
    @Override
    public void attachAlphaView(ViewGroup parentView) {
        if (view.getParent() == null) {
            parentView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Detaches the view from the parent. */
    @Override
    public void detachAlphaView(ViewGroup parentView) {
        parentView.removeView(view);
    }

    /** Sets the player action. */
    @Override
    public void setPlayerAction(IPlayerAction playerAction) {
        this.playerAction = playerAction;
    }

    /** Sets the monitor. */
    @Override
    public void setMonitor(IMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void resume() {
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }
}
