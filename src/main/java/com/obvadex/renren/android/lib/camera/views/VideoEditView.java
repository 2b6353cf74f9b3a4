/*
 * A frame that creates its VideoView on the first setVideoPath call. Once the player is prepared,
 * it fits that view to the video's aspect ratio inside its own bounds, centers it with margins,
 * reports the resulting rect to the listener, and starts looping playback. onLayout records the
 * frame size, and onPrepared needs it to be nonzero. A bitmap background set as a placeholder is
 * cleared when the first frame renders.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.camera.listeners.OnVideoViewInitListener;

public class VideoEditView extends FrameLayout implements MediaPlayer.OnPreparedListener {


    /**
     * Pixel size reported by the player in onPrepared, and the source dimensions for the fit
     * calculation.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    private VideoView mVideoView;
    private OnVideoViewInitListener mOnVideoViewInitListener;
    /**
     * This view's own size in local coordinates. mVideoRectF is the fitted video area inside it.
     */
    private RectF mWindowsRectF = new RectF();
    private RectF mVideoRectF = new RectF();

    public VideoEditView(@NonNull Context context) {
        super(context);
    }

    public VideoEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置监听
     *
     * @param onVideoViewInitListener
     */
    public void setOnVideoViewInitListener(OnVideoViewInitListener onVideoViewInitListener) {
        this.mOnVideoViewInitListener = onVideoViewInitListener;
    }

    /**
     * 给视频一个背景样式 (需要处理好图像的缩放前提)
     *
     * @param bitmap
     */
    public void setVideoViewBackground(Bitmap bitmap) {
        if (mVideoView != null) {
            // Resources.getSystem() supplies the display density for the bitmap.
            BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
            mVideoView.setBackground(drawable);
        }
    }

    /**
     * 计算VideoWidth 的真是宽度和高度
     */
    private void calculateVideoViewWidthAndHeight() {
        // Fit-inside scaling uses the smaller ratio. For example, a 1080x1920 window with a
        // 1920x1080 video gives 0.5625 against about 1.78, so the video becomes 1080x607.
        float widthRatio = mWindowsRectF.width() / (mVideoWidth * 1.0f);
        float heightRatio = mWindowsRectF.height() / (mVideoHeight * 1.0f);
        float ratio = Math.min(widthRatio, heightRatio);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
        layoutParams.width = (int) (mVideoWidth * ratio);
        layoutParams.height = (int) (mVideoHeight * ratio);
        L.d("需要缩放的比例是多少", widthRatio + "***" + heightRatio + "***" + ratio);
        L.d("窗口显示的宽度和高度", mWindowsRectF.toString());
        L.d("视频显示的宽度和高度", layoutParams.width + "***" + layoutParams.height);
        //更新两者显示的中心位置先水平和垂直居中
        float tagLeft = (mWindowsRectF.width() - layoutParams.width) / 2;
        float tagTop = (mWindowsRectF.height() - layoutParams.height) / 2;
        float tagRight = tagLeft + layoutParams.width;
        float tagBottom = tagTop + layoutParams.height;
        // The right and bottom margins mirror the left and top ones, centering the view in the
        // frame.
        layoutParams.setMargins((int) tagLeft, (int) tagTop, (int) tagLeft, (int) tagTop);
        mVideoRectF.set(tagLeft, tagTop, tagRight, tagBottom);
        //添加Margins
        mVideoView.setLayoutParams(layoutParams);
        if (mOnVideoViewInitListener != null) {
            mOnVideoViewInitListener.onCreate(mVideoRectF);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            mWindowsRectF.set(0, 0, right - left, bottom - top);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // When the first video frame renders, the placeholder background is removed so the video
        // shows through.
        mediaPlayer.setOnInfoListener((mediaPlayer1, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (mVideoView != null) {
                    mVideoView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
            return false;
        });
        mVideoWidth = mediaPlayer.getVideoWidth();
        mVideoHeight = mediaPlayer.getVideoHeight();
        if (mOnVideoViewInitListener != null) {
            mOnVideoViewInitListener.onPrepared(mediaPlayer);
        }
        L.d("视频真实的宽度和高度", mVideoWidth + "***" + mVideoHeight);
        // If layout has not happened yet, the method returns before sizing, and the player is
        // neither started nor set to loop.
        if (mWindowsRectF.width() == 0) {
            return;
        }
        calculateVideoViewWidthAndHeight();
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }

    /**
     * 设置本地的视频的地址
     *
     * @param url
     */
    public void setVideoPath(String url) {
        // The VideoView is created and added only once, then reused for later paths.
        if (mVideoView == null) {
            //第一次添加录像的组件
            mVideoView = new VideoView(getContext());
            //默认居中应该为否则无法完整的显示视频尤其是横视频在竖屏显示的时候
            addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mVideoView.setVideoPath(url);
        // Preparation completes asynchronously, after which onPrepared handles sizing and
        // playback.
        mVideoView.setOnPreparedListener(this);
    }
}
