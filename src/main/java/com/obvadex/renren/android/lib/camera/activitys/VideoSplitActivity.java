/*
 * Lets the user pick a time window of a local video, loops that window in a VideoView with a white
 * marker moving under a thumbnail strip, and cuts it out with FFmpeg, returning the new path and
 * length. initData shows a still frame and loads the video. onPrepared then runs
 * initRangeSeekBarView, getVideoThumbList and playVideo in that order, because the thumbnails need
 * the count and ms-per-pixel ratio computed first. Positions are absolute milliseconds:
 * mLeftProgressPos and mRightProgressPos bound the window, and range bar values are offsets from
 * scrollPos. The static VideoEditConstant.MAX_SHOOT_DURATION is rewritten to the selected length,
 * and the range bar spans it.
 */
package com.obvadex.renren.android.lib.camera.activitys;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.presenters.NullPresenter;
import com.obvadex.renren.android.lib.base.utils.FFMpegUtils;
import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.StatusBarUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.adapters.VideoSplitThumbListAdapter;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.databinding.ActivityVideoSplitBinding;
import com.obvadex.renren.android.lib.camera.presenters.IVideoSplitView;
import com.obvadex.renren.android.lib.camera.utils.ImageEditManager;
import com.obvadex.renren.android.lib.camera.utils.VideoEditConstant;
import com.obvadex.renren.android.lib.camera.views.VideoRangeSeekBarView;
import com.obvadex.renren.android.lib.camera.views.VideoThumbItemDecoration;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

/**
 * 视频裁剪Activity
 */
public class VideoSplitActivity extends BaseViewBindingActivity<ActivityVideoSplitBinding, NullPresenter> implements
        IVideoSplitView, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, VideoRangeSeekBarView.OnRangeSeekBarChangeListener {
    /**
     * Video passed in under the key "VideoData". After a successful cut, its path and duration are
     * overwritten and it is returned as the result.
     */
    private LocalMediaInfoBean mLocalMediaInfoBean;
    /**
     * Set in initRangeSeekBarView as mDuration divided by the full strip width, and used to turn
     * list scroll pixels into a time offset. For example, 600000 ms over 2000 px gives 300 ms per
     * px.
     */
    private float mAverageMsPx;//每px像素所占用的ms毫秒值
    /**
     * VideoEditConstant.getVideoFramesWidth divided by the bar's right value, used to place the
     * white marker. For example, 900 px over 30000 ms gives 0.03 px per ms.
     */
    private float averagePxMs;//每毫秒所占的px像素值
    /**
     * Set in initVideoThumbList from the frame width less 10 dp, split over six items; here it is
     * only stored and logged.
     */
    private float mItemWidth;//缩略图的宽度
    /**
     * Pending background thumbnail job; getVideoThumbList cancels it with interruption before
     * starting another.
     */
    private Future mResult;
    /**
     * When onPrepared fires again, this makes it only restart playback instead of rebuilding the
     * bar and thumbnails.
     */
    private boolean isInit;//防止重复初始化
    /**
     * Created on the thread that constructs the activity, so the progress runnable it posts runs
     * on that thread.
     */
    private Handler mAnimationHandler = new Handler();
    /**
     * Video length in ms from MediaPlayer.getDuration in onPrepared; it is zero before that.
     */
    private int mDuration = 0;
    /**
     * updateVideoProgress reposts this runnable to itself, forming a polling loop that
     * pauseWhiteProgressAnimation removes.
     */
    private Runnable mAnimationRunnable = this::updateVideoProgress;
    /**
     * Built by the first initRangeSeekBarView call and added to the bottom layout; its selected
     * values are relative to scrollPos.
     */
    private VideoRangeSeekBarView mRangeSeekBarView;
    /**
     * Number of null slots given to the adapter and of frames requested in the background.
     */
    private int mThumbsTotalCount;//缩略图的个数
    //裁剪区域的左边和右边座标
    private long mLeftProgressPos, mRightProgressPos;
    /**
     * Moves the white marker's left margin from the window start to its end over as many ms as
     * remain, so the marker keeps pace with playback.
     */
    private ValueAnimator mWhiteProgressAnimator;//动画
    /**
     * Absolute ms where the marker animation starts; reset to mLeftProgressPos whenever the start
     * moves or playback reaches the window end.
     */
    private long mWhiteProgressBarPos;//暂停时进度条的位置
    /**
     * Raised after getVideoThumbList scrolls the list from code. The next user-driven onScrolled
     * call clears it and is otherwise ignored.
     */
    private boolean isUpdate;//数据更新时的标记
    /**
     * While false, the marker's update and end listeners do nothing, so a paused preview neither
     * moves the marker nor loops.
     */
    private boolean isPlay = true;
    /**
     * Holds one bitmap per thumbnail slot, null until that frame arrives. It is nulled in
     * onDestroy so that late frame results are dropped.
     */
    private VideoSplitThumbListAdapter mVideoSplitThumbListAdapter;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * While true, playVideo returns at once, so scroll-state changes and loop restarts cannot
     * start playback during a drag.
     */
    private boolean isTouch;//处理当触摸RangeSeekBar,滚动RecyclerView时,禁止播放动画
    /**
     * Set on touch down or move in the list and cleared when scrolling goes idle; onScrolled
     * ignores scrolls made while it is false.
     */
    private boolean isTouchRecyclerView;//处理当前列表是被用户滚动还是自己滚动
    /**
     * Time in ms at the range bar's left edge, derived from how far the list is scrolled; it is
     * added to the bar's values to get absolute positions.
     */
    private long scrollPos;//列表滚动对应的时间偏移量
    /**
     * Set when the range bar pushes the list by dragging at its edge. While true, incoming
     * thumbnails are discarded; onScrollEnd or a value change clears it.
     */
    private boolean isScroll;//是否滚动

    @Override
    public int getContentLayout() {
        return R.layout.activity_video_split;
    }

    @Override
    public boolean isUseMultiLayerLayout() {
        return false;
    }

    @Override
    public void showRootLayoutStatus(int statusType) {

    }

    @Override
    public void initToolbarData() {
        super.initToolbarData();
        //设置状态栏透明
        StatusBarUtils.instance().setStatusBarTransparent(this);
    }

    @Override
    public void initData(Bundle intent) {
        // The views that onViewClicked answers.
        for (int id : new int[]{R.id.iv_video_split_back,
                R.id.iv_video_split_save,
                R.id.vv_video_split_preview}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        // Any Throwable, checked or not, propagates out of initData unchanged via sneakyThrow.
        try {
            //初始化接收的参数
            if (intent != null) {
                mLocalMediaInfoBean = intent.getParcelable("VideoData");
            }
            // Without data nothing further is set up: the VideoView gets no path, so onPrepared,
            // the range bar and the thumbnails never run.
            if (mLocalMediaInfoBean == null) {
                L.e("传递的视频数据为空");
                return;
            }
            //设置预览图,使用MediaMetadataRetriever获取视频第0秒的图片作为底图,防止视频加载时的黑屏不好的体验
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(mLocalMediaInfoBean.path);
            // OPTION_CLOSEST_SYNC returns the key frame nearest to time 0. This bitmap stays
            // visible until onPrepared sees the first rendered frame.
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            getViewBinding().ivVideoSplitPreviewSpace.setImageBitmap(frameAtTime);
            // Released straight away, since only the one frame is needed.
            mediaMetadataRetriever.release();
            //视频时长不能超过300s,超过300s,设置成300s
            if (mLocalMediaInfoBean.duration > 300000) {
                // Caps the static maximum window length at 300000 ms: a 420000 ms video gives
                // 300000, while a 90000 ms video gives 90000. calculateRangeSeekBarAndRecyclerView
                // later rewrites this value.
                VideoEditConstant.MAX_SHOOT_DURATION = 300000;
            } else {
                VideoEditConstant.MAX_SHOOT_DURATION = mLocalMediaInfoBean.duration;
            }
            //初始化一些数据
            initVideoThumbList();//初始化缩略图列表
            // Only attaches the path and listeners; everything that needs the duration waits for
            // onPrepared.
            initVideoView();//初始化视频预览控件
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @NotNull
    @Override
    public ActivityVideoSplitBinding inflateViewBinding(@NotNull LayoutInflater inflater) {
        return ActivityVideoSplitBinding.inflate(inflater);
    }

    /**
     * 初始化VideoRangeSeekBarView相关
     */
    @Override
    public void initRangeSeekBarView() {
        // Needs mDuration, so it runs from onPrepared and again after every range change. In the
        // short case, all MAX_COUNT_RANGE thumbnails fit the frame width and the bar ends at
        // mDuration. Otherwise the strip is longer than the frame width and the bar ends at the
        // maximum window length.
        float skepWith;
        if (mDuration <= VideoEditConstant.MAX_SHOOT_DURATION) {//如果小于最大截取时间,则不需要滚动框的滑动距离,直接显示所有缩略图就可
            mThumbsTotalCount = VideoEditConstant.MAX_COUNT_RANGE;
            skepWith = VideoEditConstant.getVideoFramesWidth(this);
            //手动赋值,防止不滚动VideoRangeSeekBarView,onRangeSeekBarValuesChanged方法在DOWN和UP时不执行导致的最大时间不为mDuration的情况
            mRightProgressPos = mDuration;
        } else {//如果大于最大截取时间,则需要滚动框的滑动距离,算出所有缩略图的宽度
            // Six thumbnails per maximum window. With mDuration 600000 and a maximum of 300000,
            // this gives 12 thumbnails, and the next line gives a strip twice the frame width.
            mThumbsTotalCount = (int) ((mDuration * 1.0f / (VideoEditConstant.MAX_SHOOT_DURATION * 1.0f)) * 6.0f);
            skepWith = VideoEditConstant.getVideoFramesWidth(this) * 1.0f / 6.0f * mThumbsTotalCount;
            //手动赋值,防止不滚动VideoRangeSeekBarView,onRangeSeekBarValuesChanged方法在DOWN和UP时不执行导致的最大时间不为mDuration的情况
            mRightProgressPos = VideoEditConstant.MAX_SHOOT_DURATION;
        }
        //每px像素所占用的ms毫秒值
        mAverageMsPx = mDuration * 1.0f / skepWith * 1.0f;
        //每毫秒所占的px像素值
        averagePxMs = (VideoEditConstant.getVideoFramesWidth(this) * 1.0f / mRightProgressPos);
        // Only the first call creates and adds the bar; later calls reuse it and just reset its
        // range.
        if (mRangeSeekBarView == null) {
            mRangeSeekBarView = new VideoRangeSeekBarView(this);
            mRangeSeekBarView.setOnRangeSeekBarChangeListener(this);
            getViewBinding().llVideoSplitBottomSeekBarLayout.addView(mRangeSeekBarView);
        }
        // The bar always restarts at 0, so its values are offsets from scrollPos, which
        // getVideoThumbList sets.
        mRangeSeekBarView.setStartEndTime(0, mRightProgressPos);
        // getVideoThumbList refreshes the label as well, after adding the start back into
        // mRightProgressPos.
        if (mLeftProgressPos == 0) {
            showTotalSplitTime();
        }

    }

    /**
     * 设置缩略图RecyclerView的相关配置
     */
    @Override
    public void initVideoThumbList() {
        // Runs once from initData, before the duration is known; the strip's data comes later from
        // getVideoThumbList.
        getViewBinding().rcvVideoSplitThumbList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mVideoSplitThumbListAdapter = new VideoSplitThumbListAdapter(this);
        getViewBinding().rcvVideoSplitThumbList.setAdapter(mVideoSplitThumbListAdapter);
        //平分6个item的宽度
        float itemWidth = (VideoEditConstant.getVideoFramesWidth(this) - ObvaDexDimensionUtilsKt.dp2px(10)) / 6.0f;
        // Six items fill the frame width less the margin; for example, a 910 px frame width less
        // 10 px gives 150 px per item.
        mItemWidth = itemWidth;
        mVideoSplitThumbListAdapter.setItemWidth(itemWidth);
        L.d("每个控件的宽度是多少", String.valueOf(mItemWidth));
        //设置列表两侧的间距
        if (mVideoSplitThumbListAdapter != null && ListUtils.isEmpty(mVideoSplitThumbListAdapter.getData())) {
            // The adapter is new and empty here, so the decoration is added. It offsets the first
            // item by RECYCLER_VIEW_PADDING, which calcScrollXDistance later reports as a negative
            // scroll.
            getViewBinding().rcvVideoSplitThumbList.addItemDecoration(new VideoThumbItemDecoration(VideoEditConstant.RECYCLER_VIEW_PADDING, VideoEditConstant.RECYCLER_VIEW_PADDING, ObvaDexDimensionUtilsKt.dp2px(2)));
        }
        //标记列表是被用户触摸滚动的
        getViewBinding().rcvVideoSplitThumbList.setOnTouchListener((view, motionEvent) -> {
            // Returning false leaves the touch to the RecyclerView so it still scrolls; this
            // listener only records that the user started the scroll.
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    isTouchRecyclerView = true;
                    break;
            }
            return false;
        });
        //视频滑动的回调
        getViewBinding().rcvVideoSplitThumbList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当用户停止滑动时候,从起点重新开始播放
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // On idle, both flags are cleared so playVideo is allowed, and playback
                    // restarts from the window start. Any other state blocks playback and pauses.
                    isTouchRecyclerView = false;
                    isTouch = false;
                    seekTo(mLeftProgressPos);
                    playVideo();
                } else {
                    isTouch = true;
                    pauseVideo();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //只处理用户触摸引起的滚动
                if (!isTouchRecyclerView) {
                    // Scrolls made from code, such as smoothScrollBy in getVideoThumbList or
                    // onRangeSeekBarScroll, are ignored here.
                    return;
                }
                if (isUpdate) {
                    isUpdate = false;
                    return;
                }
                //计算列表滚动的距离 多加了左边的距离,第0个滚动到起始位置了就不要计算比例了
                if (calcScrollXDistance() == -VideoEditConstant.RECYCLER_VIEW_PADDING) {
                    // At the very start, the first item sits RECYCLER_VIEW_PADDING px in, so
                    // calcScrollXDistance returns minus that padding and the offset is zero.
                    scrollPos = 0;
                } else {
                    // Pixels past the start are multiplied by ms per pixel. With a 40 px padding,
                    // a scroll of 160 px and 300 ms/px, scrollPos is 200 × 300 = 60000 ms.
                    scrollPos = (long) (mAverageMsPx * (VideoEditConstant.RECYCLER_VIEW_PADDING + calcScrollXDistance()));
                }
                //从新的位置算起点位置
                mLeftProgressPos = mRangeSeekBarView.getSelectedMinValue() + scrollPos;
                //从新的位置算最后位置,最大的右边点跟着动
                mRightProgressPos = mRangeSeekBarView.getSelectedMaxValue() + scrollPos;
                // Both ends were shifted by the same scrollPos, so the window length is unchanged
                // as the list slides.
                L.d("开始和结束时间是", mLeftProgressPos + "******" + mRightProgressPos);
                //白线的位置,暂时以左边的为准,只要不动RangeSeekBar,白线的位置和开始的位置一致
                mWhiteProgressBarPos = mLeftProgressPos;
                // Pauses directly rather than via pauseVideo, which would rewind to the old start;
                // the seek below shows the new start instead.
                if (getViewBinding().vvVideoSplitPreview.isPlaying()) {
                    getViewBinding().vvVideoSplitPreview.pause();
                }
                //隐藏白线
                getViewBinding().vVideoSplitBottomPosition.setVisibility(View.GONE);
                // The marker stays hidden until startWhiteProgressAnimation shows it again on the
                // next playVideo.
                seekTo(mLeftProgressPos);
                //显示时间
                showTotalSplitTime();
            }
        });
    }

    /**
     * 设置视频预览控件,此处仅设置回调
     */
    @Override
    public void initVideoView() {
        // Setting the path starts preparation. onPrepared then drives sizing, duration and
        // thumbnails, and onCompletion loops playback.
        getViewBinding().vvVideoSplitPreview.setVideoPath(mLocalMediaInfoBean.path);
        // 设置监听
        getViewBinding().vvVideoSplitPreview.setOnPreparedListener(this);
        // 设置播放完毕回调
        getViewBinding().vvVideoSplitPreview.setOnCompletionListener(this);
    }

    /**
     * 设置VideoView的width和height,改成跟视频一样的比例
     */
    @Override
    public void initVideoViewWidthAndHeight(MediaPlayer mp) {
        // Fits the video inside the view's current size, keeping its aspect ratio, and centres it
        // with equal margins. For a 1080×1920 view and a 1920×1080 video, the scale is min(0.5625,
        // 1.78) = 0.5625, giving 1080×607 with 656 px margins top and bottom.
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        float scale = Math.min(getViewBinding().vvVideoSplitPreview.getWidth() * 1.0f / videoWidth, getViewBinding().vvVideoSplitPreview.getHeight() * 1.0f / videoHeight);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getViewBinding().vvVideoSplitPreview.getLayoutParams();
        //设置VideoView的width和height,改成跟视频一样的比例
        lp.width = (int) (videoWidth * scale);
        lp.height = (int) (videoHeight * scale);
        float surplusWidth = (getViewBinding().vvVideoSplitPreview.getWidth() - lp.width) / 2.0f;
        float surplusHeight = (getViewBinding().vvVideoSplitPreview.getHeight() - lp.height) / 2.0f;
        lp.setMargins((int) surplusWidth, (int) surplusHeight, (int) surplusWidth, (int) surplusHeight);
        getViewBinding().vvVideoSplitPreview.setLayoutParams(lp);
    }

    /**
     * Rebuilds the thumbnail strip for the current count. If the window does not start at 0, it
     * scrolls the list there and turns mRightProgressPos back into an absolute time. It must
     * follow initRangeSeekBarView, which sets mThumbsTotalCount, mAverageMsPx and the relative
     * right value.
     */
    @Override
    public void getVideoThumbList() {
        // Old thumbnails are recycled and removed, so the new set starts empty.
        if (mVideoSplitThumbListAdapter != null && !ListUtils.isEmpty(mVideoSplitThumbListAdapter.getData())) {
            for (Bitmap bitmap : mVideoSplitThumbListAdapter.getData()) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
            mVideoSplitThumbListAdapter.removeAllData();
        }
        // Cancelling with interruption stops a previous extraction from filling the new list; the
        // bounds check in the callback covers results that still arrive.
        if (mResult != null) {
            mResult.cancel(true);
        }
        // Null placeholders give the adapter one slot per thumbnail, so results can be placed by
        // index as they arrive in any order.
        ArrayList<Bitmap> list = new ArrayList<>();
        for (int i = 0; i < mThumbsTotalCount; i++) {
            list.add(null);
        }
        mVideoSplitThumbListAdapter.setData(list);
        //起点不为0时,把列表滚动到起点对应的位置
        if (mLeftProgressPos > 0) {
            // Converts the start time back to pixels: a start of 60000 ms at 30 ms per px gives
            // 2000 px, less the padding that offsets the first item.
            int distance = (int) (mLeftProgressPos / mAverageMsPx - VideoEditConstant.RECYCLER_VIEW_PADDING);
            getViewBinding().rcvVideoSplitThumbList.smoothScrollBy(distance, 0);
            //为RangeSeekBar白线按赋值,当拖动的时候会自动播放
            scrollPos = mLeftProgressPos;
            mWhiteProgressBarPos = mLeftProgressPos;
            //RangeSeekBar赋值
            mRightProgressPos += mLeftProgressPos;
            // Marks the code-driven scroll so that onScrolled does not recompute the window from
            // it.
            isUpdate = true;
        } else if (mLeftProgressPos == 0) {//当视频初始化时,直接播放
            playVideo();
        }
        showTotalSplitTime();
        // Frames are taken over the whole video, from 0 to mDuration, not just the window; each
        // result carries its slot index.
        mResult = VideoEditConstant.shootVideoThumbInBackgroundForFast(this,
                Uri.parse(mLocalMediaInfoBean.path), mThumbsTotalCount,
                0, mDuration,
                new VideoEditConstant.SingleCallback() {
                    @Override
                    public void onSingleCallback(ArrayList<Bitmap> result) {

                    }

                    @Override
                    public void onSingleBitmapCallback(Bitmap bitmap, final int pos) {
                        //当用户主动滑动列表,不需要再继续的渲染没用的数据,防止因为某个线程没有手动停止,而导致在用户滑动的时候,又渲染老数据,导致数据出现混乱
                        if (!isScroll) {
                            // Non-null frames are handed to the main thread, where the adapter
                            // null check covers results arriving after onDestroy.
                            if (bitmap != null) {
                                ObvaDexBaseModuleHelper.instance().getMainHandler().post(() -> {
                                    if (mVideoSplitThumbListAdapter != null) {
                                        //防止当用户同时在拖动时间尺的时候,会出现发送过来的数据大于集合数据的范围,导致数组会标越界
                                        if (pos > mVideoSplitThumbListAdapter.getData().size() - 1) {
                                            // A rebuild may have shrunk the list since this frame
                                            // was requested, so out-of-range indexes are dropped.
                                            return;
                                        }
                                        mVideoSplitThumbListAdapter.getData().set(pos, bitmap);
                                        mVideoSplitThumbListAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    }
                });
    }


    /**
     * If the video is already playing, this goes through pauseVideo, which seeks back to the
     * window start, so a call while playing restarts from the start. It then restarts both the
     * marker animation and the progress polling loop.
     */
    @Override
    public void playVideo() {
        //如果当前用户在编辑,则不进行视频播放和动画启动的监听
        if (isTouch) {
            return;
        }
        if (getViewBinding().vvVideoSplitPreview != null &&
                getViewBinding().vvVideoSplitPreview.isPlaying()) {
            pauseVideo();
        }
        if (getViewBinding().vvVideoSplitPreview != null) {
            getViewBinding().vvVideoSplitPreview.start();
        }
        isPlay = true;
        if (getViewBinding().ivVideoSplitVideoPlay == null) return;
        getViewBinding().ivVideoSplitVideoPlay.setVisibility(View.INVISIBLE);
        //先取消上次的动画,再重新开始
        pauseWhiteProgressAnimation();
        startWhiteProgressAnimation();
        //更新播放进度
        mAnimationHandler.post(mAnimationRunnable);
    }

    /**
     * isPlay is cleared before the animator is cancelled. ValueAnimator.cancel also delivers
     * onAnimationEnd, and this keeps that end listener from starting playback again. The rewind to
     * the window start happens only when the video was playing.
     */
    @Override
    public void pauseVideo() {
        isPlay = false;
        //取消白线动画
        pauseWhiteProgressAnimation();
        if (getViewBinding().vvVideoSplitPreview.isPlaying()) {
            seekTo(mLeftProgressPos);
            getViewBinding().vvVideoSplitPreview.pause();
        }
    }

    /**
     * Rejects windows shorter than MIN_SHOOT_DURATION, then pauses, shows a progress dialog and
     * asks FFmpeg to cut from mLeftProgressPos to mRightProgressPos into a new file named after
     * the current time in ms. On success, the input bean is reused as the result under
     * "ResultData" with the new path and length. On failure, the dialog closes and the activity
     * stays open.
     */
    @Override
    public void saveSplitVideo() {
        if (mRightProgressPos - mLeftProgressPos < VideoEditConstant.MIN_SHOOT_DURATION) {
            T.show("视频长不足3秒,无法上传");
            return;
        }
        pauseVideo();
        mCommonProgressDialog = CommonProgressDialog.makeDialog(this, "裁剪视频中");
        mCommonProgressDialog.show();
        String videoFileName = ImageEditManager.getInstance().getVideoFileDirPath() + System.currentTimeMillis() + ".mp4";
        FFMpegUtils.getInstance().splitVideo(mLocalMediaInfoBean.path, videoFileName, mLeftProgressPos, mRightProgressPos, new FFMpegUtils.OnFFmpegResultListener() {
            @Override
            public void onFinish() {
                mCommonProgressDialog.dismiss();
                Intent data = new Intent();
                mLocalMediaInfoBean.path = videoFileName;
                mLocalMediaInfoBean.duration = mRightProgressPos - mLeftProgressPos;
                data.putExtra("ResultData", mLocalMediaInfoBean);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onFailure() {
                mCommonProgressDialog.dismiss();
                T.show("视频裁剪失败");
            }
        });
    }

    @Override
    public void seekTo(long pos) {
        if (getViewBinding().vvVideoSplitPreview != null) {
            getViewBinding().vvVideoSplitPreview.seekTo((int) pos);
        }
    }

    /**
     * Shows whole seconds, truncated: a window of 29999 ms shows 29.
     */
    @Override
    public void showTotalSplitTime() {
        int totalSplitTime = (int) ((mRightProgressPos - mLeftProgressPos) / 1000);
        getViewBinding().tvVideoSplitBottomCheckTime.setText(String.format("已选取%ds（最少支持3s）", totalSplitTime));
    }

    /**
     * clearAnimation only drops view animations. The ValueAnimator is cancelled, and the polling
     * runnable removed, only while the animator is running.
     */
    @Override
    public void pauseWhiteProgressAnimation() {
        if (getViewBinding().vVideoSplitBottomPosition != null) {
            getViewBinding().vVideoSplitBottomPosition.clearAnimation();
        }
        //如果动画正在进行,停止动画和进度更新
        if (mWhiteProgressAnimator != null && mWhiteProgressAnimator.isRunning()) {
            mAnimationHandler.removeCallbacks(mAnimationRunnable);
            mWhiteProgressAnimator.cancel();
        }
    }

    /**
     * Makes the selected window the new full range of the bar. With mDuration 600000, start 60000
     * and end 90000, the maximum becomes 30000 and initRangeSeekBarView makes 120 thumbnails with
     * the bar ending at 30000. getVideoThumbList then scrolls to 60000 ms, sets scrollPos to 60000
     * and restores the end to 90000. Resetting the list to position 0 first makes that scroll
     * distance count from the start.
     */
    @Override
    public void calculateRangeSeekBarAndRecyclerView() {
        //当拖动RangeSeekBar时,最小值就不能是0到第0秒了,应该是相对于上一次滚动的位置左边的位置为最小值,这里用到了滚动的距离
        VideoEditConstant.MAX_SHOOT_DURATION = mRightProgressPos - mLeftProgressPos;
        getViewBinding().rcvVideoSplitThumbList.scrollToPosition(0);
        initRangeSeekBarView();
        getVideoThumbList();
    }

    /**
     * 计算RecyclerView滚动的宽度，便于确定裁剪的位置
     */
    @Override
    public int calcScrollXDistance() {
        // Assumes equal item widths: pixels scrolled = index of the first visible item × its width
        // − its left edge. With index 3, width 150 and left −40, this is 490. At the start, item
        // 0's left edge is at the padding, so the result is minus the padding. It returns 0 if
        // that view is not laid out.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getViewBinding().rcvVideoSplitThumbList.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        if (firstVisibleChildView == null) {
            return 0;
        }
        int itemWidth = firstVisibleChildView.getWidth();
        int itemLeft = firstVisibleChildView.getLeft();
        return position * itemWidth - itemLeft;
    }

    /**
     * 最后一个可见的Item是列表的最后一项时返回它的右边位置，否则返回0
     */
    public int calcScrollXDistanceIsEnd() {
        // Used when dragging right to tell whether the final item is visible; the caller subtracts
        // the returned right edge from the screen width.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getViewBinding().rcvVideoSplitThumbList.getLayoutManager();
        int position = layoutManager.findLastVisibleItemPosition();
        int count = layoutManager.getItemCount();
        View lastVisibleChildView = layoutManager.findViewByPosition(position);
        if (lastVisibleChildView == null) {
            return 0;
        }
        // 区分总数和位数，位移要加1
        position++;
        // With 12 items and last visible index 11, the incremented 12 equals the count, so the
        // right edge is returned.
        return position == count ? lastVisibleChildView.getRight() : 0;
    }

    // ----------------------------接口回调处理----------------------------------//

    @Override
    public void onPrepared(MediaPlayer mp) {
        //开始渲染第一帧后隐藏预览底图
        mp.setOnInfoListener((mp1, what, extra) -> {
            // MEDIA_INFO_VIDEO_RENDERING_START marks the first drawn frame, so the still image
            // from initData can be hidden.
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // Have rendered the first frame
                if (getViewBinding().ivVideoSplitPreviewSpace != null) {
                    getViewBinding().ivVideoSplitPreviewSpace.setVisibility(View.GONE);
                }
            }
            return false;
        });
        //当绑定时,重复调用时,防止重复加载缩略图
        if (isInit) {
            // Later prepares only restart playback.
            playVideo();
            return;
        }
        // On the first prepare the order matters: the view size uses the player's video size, the
        // bar needs mDuration, the thumbnails need the bar's count and ratios, and playback needs
        // the window.
        isInit = true;
        //设置VideoView的width和height,改成跟视频一样的比例
        initVideoViewWidthAndHeight(mp);
        //获取视频时长
        mDuration = mp.getDuration();
        //计算RangeSeekBarView和缩略图
        initRangeSeekBarView();
        //获取缩略图
        getVideoThumbList();
        //播放
        playVideo();
    }

    /**
     * Reaching the file's end also loops back to the window start.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        //结束后,从新开始播放
        seekTo(mLeftProgressPos);
        playVideo();
    }

    /**
     * RangeSeekBarView滑到边缘时滚动缩略图列表
     *
     * @param toLeft 是否向左滑动
     */
    @Override
    public void onRangeSeekBarScroll(boolean toLeft) {
        //缩略图为空时不处理
        if (mVideoSplitThumbListAdapter != null && ListUtils.isEmpty(mVideoSplitThumbListAdapter.getData())) {
            // Nothing to scroll before thumbnails exist.
            return;
        }
        //标记正在滚动,不再渲染缩略图回调
        isScroll = true;
        // The marker hides while the list is pushed. isScroll, set just above, keeps late
        // thumbnails from being drawn during the scroll.
        getViewBinding().vVideoSplitBottomPosition.setVisibility(View.GONE);
        if (toLeft) {
            if (getViewBinding().vvVideoSplitPreview.isPlaying()) {
                getViewBinding().vvVideoSplitPreview.pause();
            }
            // Dragging left moves the list by 100 px and recomputes only the start, so the window
            // grows leftwards while mRightProgressPos stays.
            getViewBinding().rcvVideoSplitThumbList.smoothScrollBy(-100, 0);
            //计算滚动后的距离
            float scrollX = calcScrollXDistance();
            //已滚动到最左侧
            if (scrollX == -VideoEditConstant.RECYCLER_VIEW_PADDING) {
                // Reaching the start pins the start, the offset and the marker to 0.
                scrollPos = 0;
                mLeftProgressPos = 0;
                mWhiteProgressBarPos = 0;
                L.d("滑到底了,不能滑动,向左滑动的时候");
            } else {
                L.d("向左滑动", String.valueOf(scrollX));
                //根据滚动距离换算偏移时间
                scrollPos = (long) (mAverageMsPx * (VideoEditConstant.RECYCLER_VIEW_PADDING + scrollX));
                //起点位置为 0 + 距离
                mLeftProgressPos = mRangeSeekBarView.getSelectedMinValue() + scrollPos;
                mWhiteProgressBarPos = mLeftProgressPos;
                L.d("开始和结束时间是", mLeftProgressPos + "******" + mRightProgressPos);
            }
        } else {
            //向右滑动,计算当前RecyclerView最后一个Item的位置信息,看看有没有完全显示
            int scrollEndX = calcScrollXDistanceIsEnd();
            // The screen width minus the last item's right edge equals the right padding exactly
            // when the list is at its end. Otherwise calcScrollXDistanceIsEnd returned 0 and the
            // difference is the full screen width.
            int totalWidth = ObvaDexDimensionUtilsKt.getScreenWidth(this, true);
            //满屏幕宽度 - 当前滑动的距离,判断是否大于固定距离
            int mm = totalWidth - scrollEndX;
            if (mm == VideoEditConstant.RECYCLER_VIEW_PADDING) {//如果距离等于右侧固定距离
                scrollPos = 0;
                // At the end, the window end pins to mDuration.
                mRightProgressPos = mDuration;
                L.d("滑到底了,不能滑动,向右滑动的时候");
            } else {
                // Dragging right moves the list by 100 px and recomputes only the end, from the
                // bar's maximum plus the new offset.
                getViewBinding().rcvVideoSplitThumbList.smoothScrollBy(100, 0);
                //计算滚动后的距离
                float scrollX = calcScrollXDistance();
                L.d("向右滑动", String.valueOf(scrollX));
                scrollPos = (long) (mAverageMsPx * (VideoEditConstant.RECYCLER_VIEW_PADDING + scrollX));
                //终点位置为 scrollPos + RangeSeekBar的选中距离
                mRightProgressPos = mRangeSeekBarView.getSelectedMaxValue() + scrollPos;
                L.d("开始和结束时间是", mLeftProgressPos + "******" + mRightProgressPos);
            }
        }
        //滚动结束,重新算时间进行显示
        showTotalSplitTime();
    }

    /**
     * Once the edge drag stops, thumbnails may render again and the bar is rebuilt around the new
     * window.
     */
    @Override
    public void onScrollEnd() {
        isScroll = false;
        calculateRangeSeekBarAndRecyclerView();
    }

    /**
     * Bar values are offsets from scrollPos. With scrollPos 60000, min 5000 and max 25000, the
     * window becomes 65000 to 85000 ms, and the marker start follows the new start.
     */
    @Override
    public void onRangeSeekBarValuesChanged(long minValue, long maxValue, int action, VideoRangeSeekBarView.Thumb pressedThumb) {
        isScroll = false;
        mWhiteProgressBarPos = mLeftProgressPos = scrollPos + minValue;
        mRightProgressPos = scrollPos + maxValue;
        showTotalSplitTime();
        L.d("开始和结束时间是", mLeftProgressPos + "******" + mRightProgressPos);
        switch (action) {
            case MotionEvent.ACTION_DOWN://触摸按钮
                // isTouch blocks playVideo until the finger lifts.
                isTouch = true;
                pauseVideo();
                break;
            case MotionEvent.ACTION_MOVE://拖动
                pauseVideo();
                //移动到指定位置,更换预览
                seekTo((int) (VideoRangeSeekBarView.Thumb.MIN.equals(pressedThumb) ? mLeftProgressPos : mRightProgressPos));
                // The marker follows the dragged thumb at padding plus offset times px per ms,
                // e.g. (65000 − 60000) × 0.03 = 150 px past the padding.
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getViewBinding().vVideoSplitBottomPosition.getLayoutParams();
                //拖动白线
                if (VideoRangeSeekBarView.Thumb.MIN.equals(pressedThumb)) {
                    //左边白线跟着左边最小位置走
                    lp.leftMargin = (int) (VideoEditConstant.RECYCLER_VIEW_PADDING + (mWhiteProgressBarPos - scrollPos) * (averagePxMs));
                } else {
                    //右边白线跟着右边最大位置走
                    lp.leftMargin = (int) (VideoEditConstant.RECYCLER_VIEW_PADDING + (mRightProgressPos - scrollPos) * (averagePxMs));
                }
                if (getViewBinding().vVideoSplitBottomPosition != null) {
                    getViewBinding().vVideoSplitBottomPosition.setLayoutParams(lp);
                }
                break;
            case MotionEvent.ACTION_UP://松开
            case MotionEvent.ACTION_CANCEL://取消
                // Lifting rebuilds the bar so the chosen window fills it, then rewinds the preview
                // to its start.
                isTouch = false;
                L.d("开始和结束时间是", mLeftProgressPos + "******" + mRightProgressPos);
                //当手指松开或者取消时,重新渲染当前视频框的缩略图
                calculateRangeSeekBarAndRecyclerView();
                //每次截取完视频后都要重新定位到起始位置
                seekTo((int) mLeftProgressPos);
                break;
            default:
                break;
        }
    }


    /**
     * Animates the marker from the start position to the window end, converting both ms values to
     * left margins as padding + (time − scrollPos) × averagePxMs. With 0.03 px/ms, start 65000,
     * end 85000 and scrollPos 60000, it moves linearly from padding + 150 to padding + 750 over
     * 20000 ms, keeping pace with playback.
     */
    @Override
    public void startWhiteProgressAnimation() {
        //过滤起点和终点小于0的数值
        if (mWhiteProgressBarPos - scrollPos < 0 || mRightProgressPos - scrollPos < 0) {
            // Skips when either end lies before the bar's left edge.
            return;
        }
        //发现在end点的时候,滚动RecyclerView,会出现负值,这里避开
        if (mRightProgressPos - scrollPos - (mWhiteProgressBarPos - scrollPos) < 0) {

            // The checked difference is just end minus start, so a start past the end gives no
            // animation.
            return;
        }
        //过滤,防止当开启视频预览滚动页面,出现空指针
        if (getViewBinding().vVideoSplitBottomPosition == null) {
            return;
        }
        if (getViewBinding().vVideoSplitBottomPosition.getVisibility() == View.GONE) {
            getViewBinding().vVideoSplitBottomPosition.setVisibility(View.VISIBLE);
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) getViewBinding().vVideoSplitBottomPosition.getLayoutParams();
        //防止左右拉动RangeSeekBar时,averagePxMs的值出现乱滑
        if (averagePxMs < 0) {
            return;
        }
        mWhiteProgressAnimator = ValueAnimator.ofInt((int) (VideoEditConstant.RECYCLER_VIEW_PADDING + (mWhiteProgressBarPos - scrollPos) * (averagePxMs)),
                (int) (VideoEditConstant.RECYCLER_VIEW_PADDING + (mRightProgressPos - scrollPos) * (averagePxMs)))
                .setDuration(mRightProgressPos - scrollPos - (mWhiteProgressBarPos - scrollPos));
        mWhiteProgressAnimator.setInterpolator(new LinearInterpolator());
        // The same layout params object is updated on each frame; frames are ignored while paused.
        mWhiteProgressAnimator.addUpdateListener(animation -> {
            if (!isPlay) {
                return;
            }
            lp.leftMargin = (int) animation.getAnimatedValue();
            if (getViewBinding().vVideoSplitBottomPosition != null) {
                getViewBinding().vVideoSplitBottomPosition.setLayoutParams(lp);
            }
        });
        mWhiteProgressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On a natural end, or on a cancel while isPlay is still true, playback restarts
                // from the window start, which also restarts the marker.
                if (!isPlay) {
                    return;
                }
                seekTo((int) mLeftProgressPos);
                playVideo();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mWhiteProgressAnimator.start();
    }


    /**
     * Reposts itself with no delay, so it polls the player position on every pass of the looper
     * until the window end is reached.
     */
    @Override
    public void updateVideoProgress() {
        if (getViewBinding().vvVideoSplitPreview == null) {
            return;
        }
        long currentPosition = getViewBinding().vvVideoSplitPreview.getCurrentPosition();
        //播放超过结束位置时暂停
        if (currentPosition >= mRightProgressPos) {
            // At the window end, the marker start resets and both marker and video stop;
            // pauseVideo also rewinds to the start.
            mWhiteProgressBarPos = mLeftProgressPos;
            pauseWhiteProgressAnimation();
            pauseVideo();
        } else {
            mAnimationHandler.post(mAnimationRunnable);
        }
    }


    // ----------------------------视图点击---------------------------------- //

    public void onViewClicked(View view) {
        // Tapping the preview pauses or resumes in place: the video is not rewound, and the marker
        // animator is paused or resumed rather than rebuilt.
        int id = view.getId();
        if (id == R.id.iv_video_split_back) {//关闭
            onBackPressed();
        } else if (id == R.id.iv_video_split_save) {//保存裁剪的视频
            saveSplitVideo();
        } else if (id == R.id.vv_video_split_preview) {//播放和暂停video
            if (getViewBinding().vvVideoSplitPreview.isPlaying()) {
                isPlay = false;
                getViewBinding().vvVideoSplitPreview.pause();
                getViewBinding().ivVideoSplitVideoPlay.setVisibility(View.VISIBLE);
                //动画暂停
                if (mWhiteProgressAnimator != null) {
                    mWhiteProgressAnimator.pause();
                }
            } else {
                isPlay = true;
                getViewBinding().vvVideoSplitPreview.start();
                getViewBinding().ivVideoSplitVideoPlay.setVisibility(View.INVISIBLE);
                //动画继续
                if (mWhiteProgressAnimator != null) {
                    mWhiteProgressAnimator.resume();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // No result is set, so the caller receives RESULT_CANCELED; the zero transitions drop the
        // exit animation.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        pauseWhiteProgressAnimation();
        if (getViewBinding().vvVideoSplitPreview != null) {
            //当前的videoView内部维护了一个MediaPlayer 如果不释放 就会造成内存泄漏
            getViewBinding().vvVideoSplitPreview.suspend();//释放videoView  内部的mediaPlayer
            // Listeners are detached so that a late prepare or completion cannot call back into
            // this activity.
            getViewBinding().vvVideoSplitPreview.setOnPreparedListener(null);
            getViewBinding().vvVideoSplitPreview.setOnCompletionListener(null);
        }
        if (mVideoSplitThumbListAdapter != null) {
            List<Bitmap> data = mVideoSplitThumbListAdapter.getData();
            if (!ListUtils.isEmpty(data)) {
                for (Bitmap bitmap : data) {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
            }
        }
        // A frame result arriving after this finds a null adapter and is dropped.
        mVideoSplitThumbListAdapter = null;
        super.onDestroy();
    }

    //不包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to a type parameter is unchecked and erased, so the compiler sees no checked
        // exception. Callers write throw sneakyThrow(t), and the method itself never returns.
        throw (E) throwable;
    }
}
