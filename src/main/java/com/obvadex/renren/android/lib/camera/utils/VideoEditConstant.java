/*
 * Helpers for video trimming: fixed trim limits and sizes, the width of the frame strip, and two
 * background thumbnail extractors. Both extractors open the video with MediaMetadataRetriever on a
 * ThreadManager worker and pick numberOfFrames evenly spaced times between the start and end
 * positions. Each frame is shrunk through compressQuality, which re-encodes it as JPEG and decodes
 * it back subsampled toward a 54dp square. One extractor delivers the whole list in a single
 * SingleCallback call; the other delivers each frame with its index and returns a Future.
 */
package com.obvadex.renren.android.lib.camera.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.obvadex.renren.android.lib.base.utils.ThreadManager;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Future;

public class VideoEditConstant {


    /**
     * 计算图片的压缩比率 缩放的图片
     *
     * @param options   位图
     * @param reqWidth  要求宽度
     * @param reqHeight 所需的高度
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Uses integer ratios of actual to requested size and takes the larger; a 720 x 1280 frame
        // with a 162-pixel request gives 720 / 162 = 4 and 1280 / 162 = 7, so 7. A ratio must
        // reach 2 before anything other than 1 is returned.
        final int outHeight = options.outHeight;
        final int outWidth = options.outWidth;
        int inSampleSize = 1;

        if (outWidth / reqWidth > 1 || outHeight / reqHeight > 1) {
            inSampleSize = Math.max(outWidth / reqWidth, outHeight / reqHeight);
        }
        return inSampleSize;
    }

    /**
     * 按 quality 压缩图像
     *
     * @param bmp    位图
     * @param quality 压缩的质量
     * @return
     */
    private static Bitmap compressQuality(Bitmap bmp, int quality) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，压缩后的数据存放到 baos 中
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        final byte[] bti = baos.toByteArray();
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // Sizes are copied straight from the bitmap rather than from a bounds-only decode, since
        // calculateInSampleSize reads only these two fields.
        newOpts.outHeight = bmp.getHeight();
        newOpts.outWidth = bmp.getWidth();
        newOpts.inSampleSize = calculateInSampleSize(newOpts,
                ObvaDexDimensionUtilsKt.dp2px(54), ObvaDexDimensionUtilsKt.dp2px(54));
        //重新读入图片，此时 options.inJustDecodeBounds 为 false
        newOpts.inJustDecodeBounds = false;
        // The sample size is applied while decoding the JPEG bytes, and BitmapFactory rounds it
        // down to a power of two, so 7 decodes at a quarter of each dimension. The JPEG step drops
        // any alpha channel.
        return BitmapFactory.decodeByteArray(bti, 0, bti.length, newOpts);
    }

    /**
     * Unlike the other limits this is not final, so it can be reassigned at runtime.
     */
    public static long MAX_SHOOT_DURATION = 60 * 1000L;//最大允许的裁剪时间,单位是ms

    public static final int RECYCLER_VIEW_PADDING = ObvaDexDimensionUtilsKt.dp2px(30);
    public static final int MAX_COUNT_RANGE = 6;//seekBar的区域内一共有多少张图片
    public static final long MIN_SHOOT_DURATION = 3000L;//最小裁剪间隔，单位是ms

    /**
     * 获得用来展示裁剪的控件宽度.
     */
    public static int getVideoFramesWidth(Activity activity) {
        // Screen width less the padding on both sides, in pixels.
        return ObvaDexDimensionUtilsKt.getScreenWidth(activity, true) - 2 * RECYCLER_VIEW_PADDING;
    }

    /**
     * 后台线程 单次回调
     *
     * @param context
     * @param videoUri
     * @param numberOfFrames
     * @param startPosition  起始时间，单位是ms
     * @param endPosition    结束时间，单位是ms
     * @param thumbnailList
     */
    public static void shootVideoThumbInBackground(final Context context, final Uri videoUri,
                                                   final int numberOfFrames,
                                                   final long startPosition,
                                                   final long endPosition,
                                                   final SingleCallback thumbnailList) {
        ThreadManager.getManager().execute(() -> {
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(context, videoUri);
                // 得到每一帧(图片)是在视频的哪个时间处.
                long mInterval = (endPosition - startPosition) / (numberOfFrames - 1);
                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                // Times are start + i * (end - start) / (n - 1), so the first frame is at the
                // start and the last at most at the end: start 0, end 10000 ms and 6 frames give
                // 0, 2000, ... 10000. With one frame the division by zero throws and ends in the
                // catch below.
                for (int i = 0; i < numberOfFrames; i++) {
                    long frameTime = mInterval * i + startPosition;
                    // getFrameAtTime takes microseconds, hence * 1000; OPTION_CLOSEST_SYNC returns
                    // the nearest sync frame, which may differ from the exact time.
                    Bitmap originalBitmap = mediaMetadataRetriever.getFrameAtTime(frameTime * 1000,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    // Frames the retriever cannot produce are skipped, so the list can hold fewer
                    // than numberOfFrames bitmaps.
                    if (originalBitmap != null) {
                        //对原始缩略图进行质量压缩
                        Bitmap bitmap = originalBitmap;
                        try {
                            // If compression fails, the uncompressed frame is kept.
                            bitmap = compressQuality(originalBitmap, 60);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        bitmaps.add(bitmap);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                    }
                }
                // The callback runs on the worker thread, not the caller's; the retriever is
                // released after it returns.
                thumbnailList.onSingleCallback(bitmaps);
                mediaMetadataRetriever.release();
            } catch (final Throwable e) {
                // Failures, including an unreadable Uri, go to the default uncaught-exception
                // handler instead of the callback, which is then not called.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        });
    }

    /**
     * 后台线程 多次回调
     *
     * @param context
     * @param videoUri
     * @param numberOfFrames
     * @param startPosition  起始时间，单位是ms
     * @param endPosition    结束时间，单位是ms
     * @param thumbnailList
     */
    public static Future shootVideoThumbInBackgroundForFast(final Context context, final Uri videoUri,
                                                            final int numberOfFrames,
                                                            final long startPosition,
                                                            final long endPosition,
                                                            final SingleCallback thumbnailList) {
        // Returns the Future from submit so the caller can cancel the extraction or wait for it.
        Future future = ThreadManager.getManager().submit(() -> {
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(context, videoUri);
                // 得到每一帧(图片)是在视频的哪个时间处.
                long mInterval = (endPosition - startPosition) / (numberOfFrames - 1);
                for (int i = 0; i < numberOfFrames; i++) {
                    long frameTime = mInterval * i + startPosition;
                    Bitmap originalBitmap = mediaMetadataRetriever.getFrameAtTime(frameTime * 1000,
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (originalBitmap != null) {
                        //对原始缩略图进行质量压缩
                        Bitmap bitmap = originalBitmap;
                        try {
                            bitmap = compressQuality(originalBitmap, 60);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;

                        // Each frame is delivered as soon as it is ready, with its loop index;
                        // skipped frames leave gaps in the indices.
                        thumbnailList.onSingleBitmapCallback(bitmap, i);
                    }
                }
                mediaMetadataRetriever.release();
            } catch (final Throwable e) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            }
        });
        return future;
    }

    /**
     * Both methods must be implemented even though each extractor calls only one.
     * shootVideoThumbInBackground calls the list form; shootVideoThumbInBackgroundForFast calls
     * the per-frame form, whose second argument is the frame index.
     */
    public interface SingleCallback {
        void onSingleCallback(ArrayList<Bitmap> bitmapList);

        void onSingleBitmapCallback(Bitmap bitmap, int interval);
    }
}
