/*
 * Switches between photo and video mode with two labels that slide sideways. Tapping a label
 * animates both labels, shows the tapped one in white, dims the other and reports the chosen mode
 * to the listener. setIsCanClick(false) makes every tap do nothing until it is set back to true.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.renren.android.lib.camera.R;

public class CameraBottomCheckTypeLayout extends FrameLayout implements View.OnClickListener {

    private TextView mTvCameraCheckImage;
    private TextView mTvCameraCheckVideo;
    private OnCameraTypeCheckListener mOnCameraTypeCheckListener;

    /**
     * When false, onClick returns before any animation, colour change or callback.
     */
    private boolean isCanClick = true;

    public CameraBottomCheckTypeLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CameraBottomCheckTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CameraBottomCheckTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.include_camera_bottom_check_type, this);
        initView();
    }

    private void initView() {
        mTvCameraCheckImage = findViewById(R.id.tv_camera_check_image);
        mTvCameraCheckVideo = findViewById(R.id.tv_camera_check_video);

        mTvCameraCheckImage.setOnClickListener(this);
        mTvCameraCheckVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(!isCanClick){
            return;
        }
        if (id == R.id.tv_camera_check_image) {
            // Moving both labels back to translation 0 restores the resting layout with the photo
            // label in its original place.
            startAnimation(mTvCameraCheckImage, 0);
            startAnimation(mTvCameraCheckVideo, 0);
            mTvCameraCheckImage.setTextColor(Color.WHITE);
            // ARGB with alpha 7F, white at about half opacity for the label that is not selected.
            mTvCameraCheckVideo.setTextColor(Color.parseColor("#7FFFFFFF"));
            if (mOnCameraTypeCheckListener != null) {
                mOnCameraTypeCheckListener.onCameraTypeCheck(1);
            }
        } else if (id == R.id.tv_camera_check_video) {
            // Both labels shift left by the photo label's width, so the video label moves toward
            // where the photo label sat. Before the first layout getWidth() is 0 and nothing
            // moves.
            startAnimation(mTvCameraCheckImage, -mTvCameraCheckImage.getWidth());
            startAnimation(mTvCameraCheckVideo, -mTvCameraCheckImage.getWidth());
            mTvCameraCheckVideo.setTextColor(Color.WHITE);
            mTvCameraCheckImage.setTextColor(Color.parseColor("#7FFFFFFF"));
            if (mOnCameraTypeCheckListener != null) {
                mOnCameraTypeCheckListener.onCameraTypeCheck(2);
            }
        }
    }

    public void setIsCanClick(boolean isCanClick) {
        this.isCanClick = isCanClick;
    }

    public void setOnCameraTypeCheckListener(OnCameraTypeCheckListener mOnCameraTypeCheckListener) {
        this.mOnCameraTypeCheckListener = mOnCameraTypeCheckListener;
    }

    /**
     * X方向移动
     */
    public void startAnimation(TextView v, int disX) {
        //平移动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", disX);
        // With a single target value the animator starts from the view's current translationX, so
        // a repeated tap on the same label moves nothing and a tap mid-animation continues from
        // where the label is.
        animator.setDuration(300);
        animator.start();
    }

    public interface OnCameraTypeCheckListener {
        /**
         * @param type 1:图片 2：视频
         */
        void onCameraTypeCheck(int type);
    }
}
