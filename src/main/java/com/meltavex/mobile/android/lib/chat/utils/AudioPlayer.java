package com.meltavex.mobile.android.lib.chat.utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;

import java.io.File;

/**
 * 语音消息的录制和播放：一次只录一段、只放一段
 */
public class AudioPlayer {

    /**
     * 语音文件所在的目录，以 "/" 结尾
     */
    public static final String AUDIO_CACHE_DIR =
            ObvaDexBaseModuleHelper.instance().getContext().getCacheDir().getAbsolutePath() + "/audio/";

    /**
     * 录音或播放结束时回调，true 表示成功结束
     */
    public interface Callback {
        void onCompletion(Boolean success);
    }

    private static final AudioPlayer instance = new AudioPlayer();

    private MediaRecorder mediaRecorder;
    private Callback recordCallback;
    private String recordPath;
    private long recordStartTime;
    private int duration;

    private MediaPlayer mediaPlayer;
    private Callback playCallback;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void startRecord(Callback callback) {
        stopPlay();
        recordCallback = callback;
        duration = 0;
        try {
            new File(AUDIO_CACHE_DIR).mkdirs();
            recordPath = AUDIO_CACHE_DIR + System.currentTimeMillis() + ".m4a";
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(recordPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            recordStartTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            finishRecord(false);
        }
    }

    public void stopRecord() {
        if (mediaRecorder == null) {
            return;
        }
        boolean success = true;
        try {
            mediaRecorder.stop();
            duration = (int) (SystemClock.elapsedRealtime() - recordStartTime);
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        releaseRecorder();
        finishRecord(success);
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void finishRecord(boolean success) {
        Callback callback = recordCallback;
        recordCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    /**
     * 正在录音时的录音机，否则为 null
     */
    public MediaRecorder getMediaRecorder() {
        return mediaRecorder;
    }

    /**
     * 上一段录音的文件
     */
    public String getPath() {
        return recordPath;
    }

    /**
     * 上一段录音的时长，毫秒
     */
    public int getDuration() {
        return duration;
    }

    public void startPlay(String path, Callback callback) {
        stopPlay();
        playCallback = callback;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(mp -> finishPlay(true));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                finishPlay(false);
                return true;
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            finishPlay(false);
        }
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            finishPlay(false);
        }
    }

    private void finishPlay(boolean success) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        Callback callback = playCallback;
        playCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null;
    }
}
