package com.obvadex.renren.android.lib.base.utils;

import com.obvadex.renren.android.lib.base.listeners.CompressVideoListener;

public class FFMpegUtils {

    private static FFMpegUtils mFFMpegUtils;
    private FFMpegUtils() {

    }
    /**
     * Every call takes the class lock before returning the single shared instance.
     */
    public static FFMpegUtils getInstance() {
        synchronized (FFMpegUtils.class)
        {
            if( null == mFFMpegUtils ) {
                mFFMpegUtils = new FFMpegUtils();
            }
        }
       return mFFMpegUtils;
    }

    /**
     * Each operation is queued on the ThreadManager executor, so it returns immediately and
     * reports through the listener, not the return value.
     */
    public void mP42Ts(String path, String savePath, boolean deleteOriginFile, OnFFmpegResultListener onFFmpegResultListener ) {

        ThreadManager.getManager().execute( () -> {



        });


    }

    public void concatTsVideo(String path, String savePath, OnFFmpegResultListener onFFmpegResultListener) {

        ThreadManager.getManager().execute( () -> {

        });


    }

    public void splitVideo(String path, String savePath, long startTime, long endTime, OnFFmpegResultListener onFFmpegResultListener) {

        ThreadManager.getManager().execute( () -> {

        });


    }

    public void addWaterMark(String path, String tempPath, int width, int height, String important, OnFFmpegResultListener onFFmpegResultListener) {

        ThreadManager.getManager().execute( () -> {

        });

    }

    public void compressVideo(String path, String savePath, CompressVideoListener listener ) {
        ThreadManager.getManager().execute( () -> {

        });
    }

    /**
     * Callback for the asynchronous operations; expect it off the calling thread, so switch
     * threads before touching views.
     */
    public interface OnFFmpegResultListener{
        void onFinish();
        void onFailure();
    }


}
