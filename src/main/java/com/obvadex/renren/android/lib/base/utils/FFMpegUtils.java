/*
 * Each job method takes a result listener and hands its work to ThreadManager's pool. splitVideo
 * copies a time range of a file into a new MP4 through MediaExtractor and MediaMuxer without
 * re-encoding. It then posts the outcome to the main handler from ObvaDexBaseModuleHelper. One
 * shared instance is obtained through getInstance.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMuxer;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.listeners.CompressVideoListener;

import java.nio.ByteBuffer;

public class FFMpegUtils {

    private static FFMpegUtils mFFMpegUtils;
    private FFMpegUtils() {

    }
    /**
     * Every call takes the class lock, so the instance is created once even when several first
     * calls run at the same time.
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

    public void mP42Ts(String path, String savePath, boolean deleteOriginFile, OnFFmpegResultListener onFFmpegResultListener ) {

        ThreadManager.getManager().execute( () -> {



        });


    }

    public void concatTsVideo(String path, String savePath, OnFFmpegResultListener onFFmpegResultListener) {

        ThreadManager.getManager().execute( () -> {

        });


    }

    /**
     * Cuts the part from startTime to endTime (ms) out of the video into savePath, sample by sample
     * from the nearest key frame before the start, without re-encoding; the listener hears of it on
     * the main thread.
     */
    public void splitVideo(String path, String savePath, long startTime, long endTime, OnFFmpegResultListener onFFmpegResultListener) {

        ThreadManager.getManager().execute( () -> {
            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = null;
            boolean done = false;
            try {
                extractor.setDataSource(path);
                muxer = new MediaMuxer(savePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                // Every track is selected and added, so audio and video are both copied; tracks
                // maps an extractor track index to its muxer index for each write.
                int[] tracks = new int[extractor.getTrackCount()];
                for (int i = 0; i < tracks.length; i++) {
                    extractor.selectTrack(i);
                    tracks[i] = muxer.addTrack(extractor.getTrackFormat(i));
                }
                // The muxer must be started after all addTrack calls and before any sample is
                // written.
                muxer.start();
                // The ms arguments are scaled to the microseconds MediaExtractor works in, so the
                // output may begin slightly before startTime.
                extractor.seekTo(startTime * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                // Each sample is read whole into this 1 MB buffer at offset 0.
                ByteBuffer buffer = ByteBuffer.allocate(1024 * 1024);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                // Timestamp of the first copied sample; subtracting it makes the output start at
                // zero, e.g. samples at 4,980,000 µs and 5,013,000 µs are written at 0 and 33,000.
                long first = -1;
                // The loop stops at end of stream, when readSampleData returns a negative size, or
                // at the first sample past endTime in the extractor's interleaved order.
                while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endTime * 1000) {
                    if (first < 0) {
                        first = extractor.getSampleTime();
                    }
                    info.offset = 0;
                    info.presentationTimeUs = extractor.getSampleTime() - first;
                    info.flags = extractor.getSampleFlags();
                    muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                    extractor.advance();
                }
                // done is set only after stop succeeds, so an exception anywhere in the copy leads
                // to onFailure.
                muxer.stop();
                done = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Both objects are released on every path, and a failure while releasing the muxer
                // also turns the result into a failure.
                extractor.release();
                if (muxer != null) {
                    try {
                        muxer.release();
                    } catch (Exception e) {
                        done = false;
                    }
                }
            }
            // A final copy of done, because the lambda below can only capture an effectively final
            // value.
            boolean succeeded = done;
            // The listener is called once per job, always on the main thread.
            ObvaDexBaseModuleHelper.instance().getMainHandler().post(() -> {
                if (succeeded) {
                    onFFmpegResultListener.onFinish();
                } else {
                    onFFmpegResultListener.onFailure();
                }
            });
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
     * Outcome callback for the jobs; splitVideo calls exactly one of the two on the main thread.
     */
    public interface OnFFmpegResultListener{
        void onFinish();
        void onFailure();
    }


}
