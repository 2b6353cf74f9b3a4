/*
 * Shows a video with a live filter preview, lets the user pick a filter and its intensity, then
 * renders the filtered video to a new file and returns it as the activity result. initData reads
 * the media bean, puts the video's first frame in a placeholder image, and 100 ms later animates
 * that image into place and reveals the filter list. Meanwhile the GL surface plays the video on a
 * loop and hides the placeholder once frames render. Filters come from the list shared through the
 * ImageEditManager singleton; taps, swipes on the sweep view and the seek bar all update
 * mCheckFilterInfoBean, which generateVideoWithFilter reads.
 */
package com.obvadex.renren.android.lib.camera.activitys;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.StatusBarUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.adapters.ImageFilterListAdapter;
import com.obvadex.renren.android.lib.camera.beans.FilterInfoBean;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.databinding.ActivityVideoFilterBinding;
import com.obvadex.renren.android.lib.camera.presenters.IVideoFilterView;
import com.obvadex.renren.android.lib.camera.presenters.VideoFilterPresenter;
import com.obvadex.renren.android.lib.camera.utils.ImageEditManager;
import com.obvadex.renren.android.lib.camera.views.CameraSweepView;
import com.obvadex.renren.android.lib.camera.views.CenterLayoutManager;
import com.obvadex.renren.android.lib.camera.views.FilterListItemDecoration;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.wysaid.nativePort.CGEFFmpegNativeLibrary;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.VideoPlayerGLSurfaceView;

import java.io.IOException;

/**
 * Acts as its own listener for filter-list taps, sweep-view swipes and seek-bar changes, so all
 * three paths meet in onItemClick and onProgressChanged.
 */
public class VideoFilterActivity extends BaseViewBindingActivity<ActivityVideoFilterBinding, VideoFilterPresenter> implements IVideoFilterView, BaseRecycleViewAdapter.OnItemClickListener<FilterInfoBean>, CameraSweepView.OnCameraSweepViewTouchListener, SeekBar.OnSeekBarChangeListener {
    private ImageFilterListAdapter mImageFilterListAdapter;
    private CenterLayoutManager mCenterLayoutManager;
    /**
     * The selected filter: the first list entry once the list is available, null before that. Its
     * currentIntensity is the value used for both preview and output.
     */
    private FilterInfoBean mCheckFilterInfoBean;
    /**
     * Assigned only from the "VideoData" parcelable in initData, so initData needs a Bundle that
     * carries it before anything reads width, height or path.
     */
    private LocalMediaInfoBean mLocalMediaInfoBean;
    /**
     * Created fresh on each save and dismissed in onPostExecute.
     */
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Built on the first showFilterInfo call and reused after that, so repeated filter changes
     * restart one sequence instead of stacking animations.
     */
    private AnimatorSet mShowFilterInfoAnimatorSet;
    @Override
    public void showRootLayoutStatus(int status) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mLocalMediaInfoBean = savedInstanceState.getParcelable("VideoData");
        }
        // The nearest sync frame at time 0 becomes a still placeholder that covers the surface
        // until GL playback shows real frames.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(mLocalMediaInfoBean.path);
        Bitmap bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        getViewBinding().ivVideoFilterSpaceAnimation.setImageBitmap(bitmap);
        // The catch is required because release is declared to throw the checked IOException here.
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // editPath wins over path whenever it is non-empty; the preview below makes the same
        // choice, so the animated still and the playing video match.
        ObvaDexBaseModuleHelper.instance().getMainHandler().postDelayed(() -> computerAndStartAnimation(TextUtils.isEmpty(mLocalMediaInfoBean.editPath) ? mLocalMediaInfoBean.path : mLocalMediaInfoBean.editPath), 100);
        String path = mLocalMediaInfoBean.path;
        getViewBinding().svVideoFilterPreview.setVideoUri(Uri.parse(TextUtils.isEmpty(mLocalMediaInfoBean.editPath) ? path : mLocalMediaInfoBean.editPath), mediaPlayer ->
                {
                    // Info code 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START. Waiting 400 ms
                    // more before hiding the placeholder and its cover view keeps the swap hidden
                    // behind frames that are already drawn.
                    mediaPlayer.setOnInfoListener((mediaPlayer1, i, i1) -> {
                        if (i == 3 && getViewBinding().ivVideoFilterSpaceAnimation != null) {
                            ObvaDexBaseModuleHelper.instance().getMainHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getViewBinding().ivVideoFilterSpaceAnimation.setVisibility(View.GONE);
                                    getViewBinding().vVideoFilterSpaceAnimation.setVisibility(View.GONE);
                                }
                            }, 400);
                        }
                        return true;
                    });
                    mediaPlayer.start();
                }
                , new VideoPlayerGLSurfaceView.PlayCompletionCallback() {
                    @Override
                    public void playComplete(MediaPlayer mediaPlayer) {
                        // Restarting on completion makes the preview loop.
                        mediaPlayer.start();
                    }

                    @Override
                    public boolean playFailed(MediaPlayer mediaPlayer, int i, int i1) {
                        return false;
                    }
                });
        // The filter list must exist before initListener, and both run after the layout is
        // inflated so that findViewById finds the buttons.
        initFilterList();
        initListener();
    }

    @Override
    public void initToolbarData() {
        super.initToolbarData();
        StatusBarUtils.instance().setStatusBarTransparent(this);
    }

    @Override
    public void onBackPressed() {
        // Passing 0, 0 turns off the exit transition; the save path with no filter does the same.
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 开始计算并开始动画
     */
    @Override
    public void computerAndStartAnimation(String videoPath) {
        // The first scale fits the video into the screen minus 198 dp, and the second fits that
        // result into the screen minus 225 dp, so the second is a ratio relative to the first.
        // Example at density 3 on a 1080x2340 screen with a 1080x1920 video: videoInitScale =
        // min(1080/1080, 1746/1920) = 0.909, giving 982x1746; realInitScale = min(1080/982,
        // 1665/1746) ≈ 0.954, so animating scale from 1 to it shrinks the still by about 4.6%.
        float oriImageWidth = mLocalMediaInfoBean.width;
        float oriImageHeight = mLocalMediaInfoBean.height;
        float containerWidth = ObvaDexDimensionUtilsKt.getScreenSize(this, true);
        float containerHeight = ObvaDexDimensionUtilsKt.getScreenSize(this, false);
        //视频缩放动画初始大小
        float videoInitScale = getImageScale(containerWidth, containerHeight - ObvaDexDimensionUtilsKt.dp2px(198), oriImageWidth, oriImageHeight);
        //视频缩放动画最终大小
        float realInitScale = getImageScale(
                containerWidth,
                containerHeight - ObvaDexDimensionUtilsKt.dp2px(225),
                oriImageWidth * videoInitScale,
                oriImageHeight * videoInitScale);
        RectF initTrans = new RectF();
        initTrans.set(0,
                ObvaDexDimensionUtilsKt.dp2px(78),
                containerWidth,
                containerHeight - ObvaDexDimensionUtilsKt.dp2px(120));
        RectF finalTrans = new RectF();
        finalTrans.set(0,
                ObvaDexDimensionUtilsKt.dp2px(43),
                containerWidth,
                containerHeight - ObvaDexDimensionUtilsKt.dp2px(182));
        // The screen height cancels out: the centres differ by (78 − 120 − 43 + 182) / 2 = 48.5
        // dp. Animating to −startTransY therefore lifts the still by about 48.5 dp (about 145 px
        // at density 3) on any screen.
        float startTransY = initTrans.centerY() - finalTrans.centerY();

        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1, realInitScale);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1, realInitScale);
        PropertyValuesHolder animTranslationY = PropertyValuesHolder.ofFloat("translationY", 0, -startTransY);
        // Scale and lift run together for 300 ms while the bottom area switches from the progress
        // panel to the filter list.
        ObjectAnimator animatorSet = ObjectAnimator.ofPropertyValuesHolder(getViewBinding().ivVideoFilterSpaceAnimation, animTranslationY, scaleXHolder, scaleYHolder);
        animatorSet.setDuration(300);
        animatorSet.start();
        getViewBinding().clVideoFilterBottomProgress.setVisibility(View.GONE);
        getViewBinding().clVideoFilterBottomFilterList.setVisibility(View.VISIBLE);
        startBottomAnimation(getViewBinding().clVideoFilterBottomFilterList);
    }

    @Override
    public void generateVideoWithFilter() {
        // The millisecond timestamp gives each render its own file name in the video directory.
        String path = ImageEditManager.getInstance().getVideoFileDirPath() + System.currentTimeMillis() + ".mp4";
        mCommonProgressDialog = CommonProgressDialog.makeDialog(this, "合成视频中");
        mCommonProgressDialog.show();
        // onPostExecute runs back on the main thread, so the dialog and the result can be handled
        // there safely.
        new AsyncTask<Integer, Integer, Boolean>() {

            @Override
            protected Boolean doInBackground(Integer... integers) {
                // Runs off the main thread because rendering the filtered file is slow; the source
                // is editPath when set (as in the preview), else the original path, with the
                // intensity chosen on the seek bar.
                String sourcePath = TextUtils.isEmpty(mLocalMediaInfoBean.editPath) ? mLocalMediaInfoBean.path : mLocalMediaInfoBean.editPath;
                // The native call returns whether rendering succeeded, and that boolean drives
                // onPostExecute.
                return CGEFFmpegNativeLibrary.generateVideoWithFilter(path, sourcePath, mCheckFilterInfoBean.param, mCheckFilterInfoBean.currentIntensity, null,
                        CGENativeLibrary.TextureBlendMode.CGE_BLEND_ADDREV, 1.0f, false);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);
                mCommonProgressDialog.dismiss();
                // On success only path is replaced with the new file; editPath is left as it was.
                // The bean goes back under "ResultData". On failure a toast appears and the screen
                // stays open.
                if (result) {
                    mLocalMediaInfoBean.path = path;
                    Intent intent = new Intent();
                    intent.putExtra("ResultData", mLocalMediaInfoBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    T.show("视频合成失败");
                }
            }
        }.execute();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_video_filter;
    }

    /**
     * Returns the largest uniform scale that fits the source inside the container. Example: a
     * 1080x1746 container and a 1080x1920 source give min(1.0, 0.909) = 0.909. A zero source
     * dimension makes that axis Infinity, so the other axis decides.
     */
    public float getImageScale(float containerWidth, float containerHeight, float oriWidth, float oriHeight) {
        float imageWidth = containerWidth / oriWidth;
        float imageHeight = containerHeight / oriHeight;
        return Math.min(imageWidth, imageHeight);
    }

    @Override
    public VideoFilterPresenter createPresenter() {
        return new VideoFilterPresenter(this, this);
    }

    @NotNull
    @Override
    public ActivityVideoFilterBinding inflateViewBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityVideoFilterBinding.inflate(layoutInflater);
    }
    @Override
    public boolean isUseMultiLayerLayout() {
        return false;
    }

    @Override
    public void initFilterData2View() {
        // Does nothing until initFilterList has created the adapter. It selects the first entry
        // but does not push a filter to the preview.
        if (mImageFilterListAdapter != null) {
            mImageFilterListAdapter.setData(ImageEditManager.getInstance().filterInfoList);
            mCheckFilterInfoBean = ImageEditManager.getInstance().filterInfoList.get(0);
        }
    }

    @Override
    public void initFilterList() {
        // Its smoothScrollToPosition is used in onItemClick to scroll the chosen filter into view.
        mCenterLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        getViewBinding().rcvVideoFilterList.setLayoutManager(mCenterLayoutManager);
        mImageFilterListAdapter = new ImageFilterListAdapter(this);
        getViewBinding().rcvVideoFilterList.setAdapter(mImageFilterListAdapter);
        getViewBinding().rcvVideoFilterList.addItemDecoration(new FilterListItemDecoration(ObvaDexDimensionUtilsKt.dp2px(12), ObvaDexDimensionUtilsKt.dp2px(4)));
        mImageFilterListAdapter.setOnItemClickListener(this);
        // An empty shared list is fetched through the presenter, and initFilterData2View fills the
        // adapter later. A cached list is reused at once.
        if (ListUtils.isEmpty(ImageEditManager.getInstance().filterInfoList)) {
            if (getPresenter() != null) {
                getPresenter().getFilterList();
            }
        } else {
            mImageFilterListAdapter.setData(ImageEditManager.getInstance().filterInfoList);
            mCheckFilterInfoBean = ImageEditManager.getInstance().filterInfoList.get(0);
        }
    }

    @Override
    public void initListener() {
        // The views that onViewClicked answers.
        for (int id : new int[]{R.id.iv_video_filter_cancel,
                R.id.iv_video_filter_save,
                R.id.iv_video_filter_progress_cancel,
                R.id.iv_video_filter_progress_save}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        getViewBinding().csvVideoFilterTouchView.setOnCameraSweepViewTouchListener(this);
        getViewBinding().nsbVideoFilterProgress.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onItemClick(FilterInfoBean filterInfoBean, int position, int index) {

        mCheckFilterInfoBean = filterInfoBean;
        if (mImageFilterListAdapter != null) {
            if (mImageFilterListAdapter.getCheckFilterPosition() != position) {
                mImageFilterListAdapter.setCheckFilterPosition(position);
            } else {
                if (!TextUtils.isEmpty(filterInfoBean.param)) {
                    showNumberSeekBar();
                }
                return;
            }
        }
        // Seek-bar progress is the default intensity as a percent of the maximum: intensity 0.8
        // with maximum 1.0 gives 80. A changed progress fires onProgressChanged with a truncated
        // value, so the next line then restores the exact default.
        getViewBinding().nsbVideoFilterProgress.setProgress((int) (mCheckFilterInfoBean.intensity * 1.0f / mCheckFilterInfoBean.maxIntensity * 100));
        mCheckFilterInfoBean.currentIntensity = mCheckFilterInfoBean.intensity;
        getViewBinding().svVideoFilterPreview.setFilterWithConfig(filterInfoBean.param);
        getViewBinding().svVideoFilterPreview.setFilterIntensity(filterInfoBean.intensity);
        showFilterInfo();
        // A fresh RecyclerView.State is passed because the scroll is started from outside a layout
        // pass.
        mCenterLayoutManager.smoothScrollToPosition(getViewBinding().rcvVideoFilterList, new RecyclerView.State(), position);
    }

    @Override
    public void onSlideRight() {
        int index = 0;
        if (mImageFilterListAdapter != null) {
            index = mImageFilterListAdapter.getCheckFilterPosition();
        }
        FilterInfoBean filterInfoBean = null;
        if (!ListUtils.isEmpty(ImageEditManager.getInstance().filterInfoList)) {
            if (index == ImageEditManager.getInstance().filterInfoList.size() - 1) {
                index = 0;
            } else {
                index = index + 1;
            }
            filterInfoBean = ImageEditManager.getInstance().filterInfoList.get(index);
        }
        if (filterInfoBean != null) {
            onItemClick(filterInfoBean, index, 0);
        }
    }

    @Override
    public void onSlideLeft() {
        int index = 0;
        if (mImageFilterListAdapter != null) {
            index = mImageFilterListAdapter.getCheckFilterPosition();
        }
        FilterInfoBean filterInfoBean = null;
        if (!ListUtils.isEmpty(ImageEditManager.getInstance().filterInfoList)) {
            if (index == 0) {
                index = ImageEditManager.getInstance().filterInfoList.size();
            }
            filterInfoBean = ImageEditManager.getInstance().filterInfoList.get(--index);
        }
        if (filterInfoBean != null) {
            onItemClick(filterInfoBean, index, 0);
        }
    }

    @Override
    public void onSweepViewClick() {

    }

    /**
     * Saving with no selection, or with a filter whose param is empty, closes without calling
     * setResult, so the caller gets RESULT_CANCELED.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_video_filter_cancel) {
            onBackPressed();
        } else if (id == R.id.iv_video_filter_save) {
            if (mCheckFilterInfoBean == null || TextUtils.isEmpty(mCheckFilterInfoBean.param)) {
                finish();
                overridePendingTransition(0, 0);
            } else {
                generateVideoWithFilter();
            }
        } else if (id == R.id.iv_video_filter_progress_cancel) {
            // Cancel puts the seek bar back to the default percent, and the resulting
            // onProgressChanged resets currentIntensity and the preview. Save, below, keeps the
            // adjusted value.
            getViewBinding().clVideoFilterBottomProgress.setVisibility(View.GONE);
            getViewBinding().clVideoFilterBottomFilterList.setVisibility(View.VISIBLE);
            startBottomAnimation(getViewBinding().clVideoFilterBottomFilterList);
            getViewBinding().nsbVideoFilterProgress.setProgress((int) (mCheckFilterInfoBean.intensity * 1.0f / mCheckFilterInfoBean.maxIntensity * 100));
        } else if (id == R.id.iv_video_filter_progress_save) {
            getViewBinding().clVideoFilterBottomProgress.setVisibility(View.GONE);
            getViewBinding().clVideoFilterBottomFilterList.setVisibility(View.VISIBLE);
            startBottomAnimation(getViewBinding().clVideoFilterBottomFilterList);
        }

    }

    @Override
    public void startBottomAnimation(ConstraintLayout constraintLayout) {
        // The Y offset runs from 1 to 0 of the panel's own height, so the panel slides up from
        // below over 200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        constraintLayout.startAnimation(translateAnimation);
        constraintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNumberSeekBar() {
        // Swaps the filter list for the intensity panel; the progress buttons in onViewClicked
        // swap them back.
        getViewBinding().clVideoFilterBottomProgress.setVisibility(View.VISIBLE);
        getViewBinding().clVideoFilterBottomFilterList.setVisibility(View.GONE);
        startBottomAnimation(getViewBinding().clVideoFilterBottomProgress);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (mCheckFilterInfoBean != null) {
            // Maps progress 0 to 100 linearly onto 0 to maxIntensity: progress 50 with maximum 1.0
            // gives 0.5. It also fires for the programmatic setProgress calls in onItemClick and
            // onViewClicked.
            mCheckFilterInfoBean.currentIntensity = (i / 100.0f) * mCheckFilterInfoBean.maxIntensity;
            getViewBinding().svVideoFilterPreview.setFilterIntensity(mCheckFilterInfoBean.currentIntensity);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 动画播放滤镜介绍
     */
    @Override
    public void showFilterInfo() {
        // Made visible here directly, so the first run shows the panel whatever the listener does.
        // The full sequence takes 2 s: 500 ms fade in, 1000 ms hold, 500 ms fade out.
        getViewBinding().llVideoFilterFilterInfo.setVisibility(View.VISIBLE);
        if (mCheckFilterInfoBean != null) {
            getViewBinding().tvVideoFilterFilterName.setText(String.format("-   %s   -", mCheckFilterInfoBean.name));
            getViewBinding().tvVideoFilterFilterDesc.setText(mCheckFilterInfoBean.desc);
        }
        if (mShowFilterInfoAnimatorSet != null) {
            // end() jumps the running sequence to its finish, firing onAnimationEnd, and start()
            // then replays it from full transparency for the new filter.
            mShowFilterInfoAnimatorSet.end();
            mShowFilterInfoAnimatorSet.start();
        } else {
            ObjectAnimator introduceAnimator1 = ObjectAnimator.ofFloat(getViewBinding().llVideoFilterFilterInfo, "alpha", 0, 1);
            introduceAnimator1.setDuration(500);
            introduceAnimator1.setInterpolator(new LinearInterpolator());

            // Animating alpha from 1 to 1 acts as a 1000 ms pause inside the sequence.
            ObjectAnimator introduceAnimator2 = ObjectAnimator.ofFloat(getViewBinding().llVideoFilterFilterInfo, "alpha", 1, 1);
            introduceAnimator2.setDuration(1000);
            introduceAnimator2.setInterpolator(new LinearInterpolator());

            ObjectAnimator introduceAnimator3 = ObjectAnimator.ofFloat(getViewBinding().llVideoFilterFilterInfo, "alpha", 1, 0);
            introduceAnimator3.setDuration(500);
            introduceAnimator3.setInterpolator(new LinearInterpolator());

            mShowFilterInfoAnimatorSet = new AnimatorSet();
            mShowFilterInfoAnimatorSet.playSequentially(introduceAnimator1, introduceAnimator2, introduceAnimator3);
            mShowFilterInfoAnimatorSet.start();
            mShowFilterInfoAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (getViewBinding().llVideoFilterFilterInfo != null) {
                        getViewBinding().llVideoFilterFilterInfo.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (getViewBinding().llVideoFilterFilterInfo != null) {
                        // Hiding the panel on end stops the faded-out info from taking space or
                        // touches until the next filter change.
                        getViewBinding().llVideoFilterFilterInfo.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }



}
