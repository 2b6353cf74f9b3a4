/*
 * The alpha player controller drives this class through IMediaPlayer. setDataSource builds a
 * progressive source from a file path and prepareAsync hands it to ExoPlayer. One Player listener
 * turns state changes into the prepared and completion callbacks, and errors into both the
 * IMediaPlayer error callback and mExoPlayerImplListener. reset keeps the built source, so
 * prepareAsync can run again without setDataSource.
 */
package com.meltavex.ui.gift.view

import android.content.Context
import android.net.Uri
import android.view.Surface
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.ss.ugc.android.alpha_player.player.IMediaPlayer
import java.io.File

/**
 * The media player of the video gifts: plays a local gift file with ExoPlayer for the alpha player
 * controller. mExoPlayerImplListener is told when playback fails.
 */
class ExoPlayerImpl(private val context: Context) : IMediaPlayer {

    /**
     * Gets the raw ExoPlaybackException, which the IMediaPlayer error callback reduces to type and
     * text.
     */
    interface ExoPlayerImplListener {
        fun onPlayerError(error: ExoPlaybackException)
    }

    var mExoPlayerImplListener: ExoPlayerImplListener? = null

    private val exoPlayer: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
    private var mediaSource: ProgressiveMediaSource? = null
    /**
     * READY also follows later buffering or seeks, so this flag limits onPrepared to once per
     * prepareAsync.
     */
    private var preparing = false
    private var preparedListener: IMediaPlayer.OnPreparedListener? = null
    private var completionListener: IMediaPlayer.OnCompletionListener? = null
    private var errorListener: IMediaPlayer.OnErrorListener? = null

    init {
        exoPlayer.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_READY && preparing) {
                    preparing = false
                    preparedListener?.onPrepared()
                } else if (state == Player.STATE_ENDED) {
                    completionListener?.onCompletion()
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                preparing = false
                // what is the ExoPlaybackException type, and extra is always 0.
                errorListener?.onError(error.type, 0, "ExoPlayer on error: " + error.message)
                mExoPlayerImplListener?.onPlayerError(error)
            }
        })
    }

    override fun getPlayerType(): String = "ExoPlayerImpl"

    override fun setSurface(surface: Surface) {
        exoPlayer.setVideoSurface(surface)
    }

    override fun setDataSource(dataPath: String) {
        val factory = DefaultDataSourceFactory(context, "ExoPlayerImpl")
        // Only builds the source, and nothing is read until prepareAsync. The path must be a local
        // file, since Uri.fromFile makes a file URI.
        mediaSource = ProgressiveMediaSource.Factory(factory)
            .createMediaSource(MediaItem.fromUri(Uri.fromFile(File(dataPath))))
    }

    override fun setLooping(looping: Boolean) {
        exoPlayer.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    override fun prepareAsync() {
        // Without setDataSource this returns quietly and no listener ever fires.
        val source = mediaSource ?: return
        preparing = true
        exoPlayer.setMediaSource(source)
        exoPlayer.prepare()
    }

    override fun start() {
        // If called before READY, playback simply begins once prepared.
        exoPlayer.playWhenReady = true
    }

    override fun pause() {
        exoPlayer.playWhenReady = false
    }

    override fun stop() {
        exoPlayer.stop()
    }

    override fun reset() {
        preparing = false
        // stop alone keeps the media items, while reset also clears them, and the next
        // prepareAsync sets the kept source again.
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
    }

    override fun release() {
        // The player cannot be used after this, so a new ExoPlayerImpl is needed.
        exoPlayer.release()
    }

    override fun setOnPreparedListener(listener: IMediaPlayer.OnPreparedListener) {
        preparedListener = listener
    }

    override fun setOnCompletionListener(listener: IMediaPlayer.OnCompletionListener) {
        completionListener = listener
    }

    override fun setOnErrorListener(listener: IMediaPlayer.OnErrorListener) {
        errorListener = listener
    }
}
