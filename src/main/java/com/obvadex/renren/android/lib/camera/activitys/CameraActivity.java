/*
 * Runs a camera screen that takes photos or records video in segments through the sfCameraPreview
 * view, applies filters from the list shared in ImageEditManager, and returns the chosen media to
 * its caller. A photo is captured with the current filter, saved as JPEG and registered in the
 * media store, then either opened in the image editor or returned at once. Each video press
 * records one mp4 segment while mHandler adds 100 ms per tick; stopping stores the segment in
 * mVideoFileList and its length in mRecordTimeList. Finishing needs at least 3000 ms in total:
 * mp42Ts converts the segments to ts one at a time, concatVideo joins them, and the result goes to
 * the video editor. Results from the album and the editors come back through onActivityResult and
 * are passed on with setResult.
 */
package com.obvadex.renren.android.lib.camera.activitys;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.listeners.OnSaveFileListener;
import com.obvadex.renren.android.lib.base.utils.AlbumNotifyHelper;
import com.obvadex.renren.android.lib.base.utils.BitmapUtils;
import com.obvadex.renren.android.lib.base.utils.FFMpegUtils;
import com.obvadex.renren.android.lib.base.utils.FileUtils;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.StatusBarUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog;
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog;
import com.obvadex.renren.android.lib.base.views.IOSSingleChooseDialog;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.adapters.FilterListAdapter;
import com.obvadex.renren.android.lib.camera.beans.AlbumCheckType;
import com.obvadex.renren.android.lib.camera.beans.FilterInfoBean;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.beans.MediaType;
import com.obvadex.renren.android.lib.camera.beans.Mp4TsVideo;
import com.obvadex.renren.android.lib.camera.databinding.ActivityCameraBinding;
import com.obvadex.renren.android.lib.camera.presenters.CameraPresenter;
import com.obvadex.renren.android.lib.camera.presenters.ICameraView;
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder;
import com.obvadex.renren.android.lib.camera.utils.ImageEditManager;
import com.obvadex.renren.android.lib.camera.views.CameraBottomCheckTypeLayout;
import com.obvadex.renren.android.lib.camera.views.CameraBottomTakeOrRecordButton;
import com.obvadex.renren.android.lib.camera.views.CameraSweepView;
import com.obvadex.renren.android.lib.camera.views.CenterLayoutManager;
import com.obvadex.renren.android.lib.camera.views.FilterListItemDecoration;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CameraActivity extends BaseViewBindingActivity<ActivityCameraBinding, CameraPresenter> implements
        ICameraView, CameraBottomCheckTypeLayout.OnCameraTypeCheckListener, CameraBottomTakeOrRecordButton.OnCameraBottomButtonClickListener, BaseRecycleViewAdapter.OnItemClickListener<FilterInfoBean>, CameraSweepView.OnCameraSweepViewTouchListener, IOSSingleChooseDialog.OnIosSingleChooseItemClickListener {

    /**
     * Message code for the recording timer; mHandler reposts it every 100 ms while a segment
     * records.
     */
    private static final int UPDATE_VIDEO_LENGTH = 2;
    /**
     * 拍摄类型：1 为拍照 2 为录制视频
     */
    private int mCameraType = 1;
    /**
     * 选中的滤镜
     */
    private FilterInfoBean mCheckFilterInfoBean;
    /**
     * 滤镜列表是否展示
     */
    private boolean isShowFilterListView;
    /**
     * 滤镜列表适配器
     */
    private FilterListAdapter mFilterListAdapter;
    /**
     * Kept as a field so onItemClick can smooth-scroll the chosen filter to the centre of the
     * list.
     */
    private CenterLayoutManager mCenterLayoutManager;
    /**
     * 展示滤镜信息动画
     */
    private AnimatorSet mShowFilterInfoAnimatorSet;

    /**
     * 是否正在倒计时
     */
    private boolean isCountDown;
    /**
     * 是否正在录制视频
     */
    private boolean isRecordVideo;
    /**
     * 录制视频时长
     */
    private long videoTime;
    /**
     * 每段视频长度集合
     */
    private ArrayList<Long> mRecordTimeList = new ArrayList<>();
    /**
     * 每段视频地址
     */
    private ArrayList<Mp4TsVideo> mVideoFileList = new ArrayList<>();
    /**
     * ts paths already converted, in the same order as mVideoFileList; its size is the index of
     * the next segment mp42Ts converts, and when both sizes match mp42Ts concatenates instead.
     */
    private ArrayList<String> mVideoTsFileList = new ArrayList<>();
    /**
     * Sum in milliseconds of all finished segments; each segment's share is also kept in
     * mRecordTimeList so deleting the last segment can subtract it. It is checked against the 3000
     * ms minimum and, plus videoTime, against the 60000 ms cap.
     */
    private long mVideoTotalTime = 0;
    /**
     * 是否停止录屏
     */
    private boolean isStopRecord;
    /**
     * 选中的媒体文件
     */
    private ArrayList<LocalMediaInfoBean> mCheckLocalMediaInfoBeanArrayList;
    /**
     * Options read from the launch bundle under "DATA": the allowed media type, whether the album
     * and filter buttons show, and whether a photo goes to the editor; it is also forwarded to the
     * album and editor screens.
     */
    private ImageBundleBuilder mImageBundleBuilder;
    /**
     * Created by saveAndConcatVideo; mp42Ts and concatVideo dismiss it on their exit paths, so
     * they must only run after it has been made.
     */
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Recording timer: each UPDATE_VIDEO_LENGTH message adds 100 ms to videoTime, refreshes the
     * progress bar and schedules the next message, so after 25 ticks videoTime is 2500. It stops
     * when isStopRecord is set or stopRecordVideo removes the queued messages.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_VIDEO_LENGTH) {
                // A tick already queued when recording ends must not add time to the finished
                // segment.
                if (isStopRecord) {
                    return;
                }
                videoTime += 100;
                upDateVideoLength();
                mHandler.sendEmptyMessageDelayed(UPDATE_VIDEO_LENGTH, 100);
            }
        }
    };

    @Override
    public int getScreenHeight() {
        WindowManager wm = this.getWindowManager();
        // Returns the full display height in pixels; the preview callback in initListener uses it
        // to size the space below the preview.
        if (wm == null) {
            return 0;
        }
        return wm.getDefaultDisplay().getHeight();
    }

    @Override
    public void initData(Bundle bundle) {
        // Without a bundle both the options and the preselected media stay null.
        if (bundle != null) {
            mImageBundleBuilder = bundle.getParcelable("DATA");
            mCheckLocalMediaInfoBeanArrayList = bundle.getParcelableArrayList("CheckData");
        }
        initListener();
        initPreview();
        initFilterList();
    }

    @Override
    public void initFilterList() {
        // Horizontal filter strip whose item spacing is given as 12 dp and 4 dp.
        mCenterLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        if (getViewBinding() != null) {
            getViewBinding().rcvCameraFilterList.setLayoutManager(mCenterLayoutManager);
            getViewBinding().rcvCameraFilterList.addItemDecoration(new FilterListItemDecoration(ObvaDexDimensionUtilsKt.dp2px(12), ObvaDexDimensionUtilsKt.dp2px(4)));
            mFilterListAdapter = new FilterListAdapter(this);
            getViewBinding().rcvCameraFilterList.setAdapter(mFilterListAdapter);
            mFilterListAdapter.setOnItemClickListener(this);
        }

        // The filter list lives in the ImageEditManager singleton and can be reused; when it is
        // empty the presenter loads it and later calls initFilterListData2View, otherwise the
        // first filter becomes the current one.
        if (ListUtils.isEmpty(ImageEditManager.getInstance().filterInfoList)) {
            if (getPresenter() != null) {
                getPresenter().getFilters();
            }
        } else {
            mFilterListAdapter.setData(ImageEditManager.getInstance().filterInfoList);
            mCheckFilterInfoBean = ImageEditManager.getInstance().filterInfoList.get(0);
        }
    }

    @Override
    public void initFilterListData2View() {
        // Called after the presenter has filled the shared list; get(0) needs that list to be
        // non-empty.
        if (mFilterListAdapter != null) {
            mFilterListAdapter.setData(ImageEditManager.getInstance().filterInfoList);
            mCheckFilterInfoBean = ImageEditManager.getInstance().filterInfoList.get(0);
        }
    }

    @Override
    public void initListener() {
        // The views that onViewClicked answers.
        for (int id : new int[]{R.id.iv_camera_close,
                R.id.iv_camera_flash_lamp,
                R.id.iv_camera_count_down,
                R.id.iv_camera_flip,
                R.id.tv_camera_album,
                R.id.tv_camera_filter,
                R.id.tv_camera_video_record_finish,
                R.id.tv_camera_video_record_delete}) {
            // Every button listed above goes to the single dispatcher onViewClicked.
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        if (getViewBinding() != null) {
            getViewBinding().cbCameraBottomTakeRecord.setOnCameraBottomButtonClickListener(this);
            getViewBinding().cbcCameraBottomCheckType.setOnCameraTypeCheckListener(this);
            // Once the preview surface exists, the bottom spacer gets the screen height left below
            // the preview, e.g. 2340 - 1920 = 420 px; an exact 0 becomes 1. The layout change is
            // posted to the UI thread.
            getViewBinding().sfCameraPreview.setOnCreateCallback(() -> runOnUiThread(()->{
                ConstraintLayout.LayoutParams vBottomSpaceLayoutParams = (ConstraintLayout.LayoutParams) getViewBinding().vCameraBottomSpace.getLayoutParams();
                int spaceHeight = getScreenHeight() - getViewBinding().sfCameraPreview.getHeight();
                vBottomSpaceLayoutParams.height = spaceHeight;
                if (spaceHeight == 0) {
                    vBottomSpaceLayoutParams.height = 1;
                }
                getViewBinding().vCameraBottomSpace.setLayoutParams(vBottomSpaceLayoutParams);
            }));

            if (getViewBinding() != null) {
                getViewBinding().csvCameraTouchView.setOnCameraSweepViewTouchListener(this);
            }
        }
    }

    @Override
    public void initPreview() {
        // When the caller passed already-chosen media, the type switcher is hidden and the mode is
        // fixed by the first item: an image gives photo mode (1), anything else video mode (2).
        if (!ListUtils.isEmpty(mCheckLocalMediaInfoBeanArrayList)) {
            //隐藏相机类型选择
            if (getViewBinding() != null) {
                getViewBinding().cbcCameraBottomCheckType.setVisibility(View.GONE);
            }
            if (mCheckLocalMediaInfoBeanArrayList.get(0).mMediaType == MediaType.IMAGE) {
                onCameraTypeCheck(1);
            } else {
                onCameraTypeCheck(2);
            }
        }

        // Runs after the preselection check, so an ONLY_IMAGE or ONLY_VIDEO restriction overrides
        // the mode chosen from the preselected media.
        if (getViewBinding() != null) {
            if (mImageBundleBuilder.mAlbumCheckType == AlbumCheckType.ONLY_IMAGE) {
                getViewBinding().cbcCameraBottomCheckType.setVisibility(View.GONE);
                onCameraTypeCheck(1);
            } else if (mImageBundleBuilder.mAlbumCheckType == AlbumCheckType.ONLY_VIDEO) {
                getViewBinding().cbcCameraBottomCheckType.setVisibility(View.GONE);
                onCameraTypeCheck(2);
            }

            if (!mImageBundleBuilder.mIsShowCameraAlbum) {
                getViewBinding().tvCameraAlbum.setVisibility(View.GONE);
            }
            if (!mImageBundleBuilder.isNeedFilter) {
                getViewBinding().tvCameraFilter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initToolbarData() {
        super.initToolbarData();
        StatusBarUtils.instance().setStatusBarTransparent(this);
    }

    @Override
    public void isShowFilterListView(boolean isShowFilterListView) {
        // A hide request while the panel is already hidden does nothing; a show request always
        // runs and replays the show animation.
        if (this.isShowFilterListView || isShowFilterListView) {
            this.isShowFilterListView = isShowFilterListView;
            ObjectAnimator objectAnimator = null;
            if (isShowFilterListView) {
                if (getViewBinding() != null) {
                    // Show slides the panel up from 178 dp below into place; hide slides it back
                    // down to 178 dp, both over 300 ms.
                    objectAnimator = ObjectAnimator.ofFloat(getViewBinding().llCameraFilterList, "translationY", ObvaDexDimensionUtilsKt.dp2px(178), 0);
                }
            } else {
                if (getViewBinding() != null) {
                    objectAnimator = ObjectAnimator.ofFloat(getViewBinding().llCameraFilterList, "translationY", ObvaDexDimensionUtilsKt.dp2px(178));
                }
            }
            if (objectAnimator == null) {
                return;
            }
            objectAnimator.setDuration(300);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
            getViewBinding().llCameraFilterList.setVisibility(isShowFilterListView ? View.VISIBLE : View.GONE);

            PropertyValuesHolder scaleXPropertyValuesHolder;
            PropertyValuesHolder scaleYPropertyValuesHolder;
            PropertyValuesHolder translationYPropertyValuesHolder;
            // While the panel is open the shutter button shrinks to 0.56 of its size and moves 30
            // dp down; closing reverses this over the same 300 ms.
            if (isShowFilterListView) {
                scaleXPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.56f);
                scaleYPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.56f);
                translationYPropertyValuesHolder = PropertyValuesHolder.ofFloat("translationY", 0f, ObvaDexDimensionUtilsKt.dp2px(30));
            } else {
                scaleXPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 0.56f, 1f);
                scaleYPropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 0.56f, 1f);
                translationYPropertyValuesHolder = PropertyValuesHolder.ofFloat("translationY", ObvaDexDimensionUtilsKt.dp2px(30), 0f);
            }
            ObjectAnimator.ofPropertyValuesHolder(getViewBinding().cbCameraBottomTakeRecord,
                    translationYPropertyValuesHolder,
                    scaleXPropertyValuesHolder,
                    scaleYPropertyValuesHolder).setDuration(300).start();
            //隐藏 底部其他布局
            if (isShowFilterListView) {
                getViewBinding().cbcCameraBottomCheckType.setVisibility(View.GONE);
                getViewBinding().tvCameraAlbum.setVisibility(View.GONE);
                getViewBinding().tvCameraFilter.setVisibility(View.GONE);
            } else {
                // The type switcher returns only when there is no preselected media, matching what
                // initPreview hid.
                if (ListUtils.isEmpty(mCheckLocalMediaInfoBeanArrayList)) {
                    getViewBinding().cbcCameraBottomCheckType.setVisibility(View.VISIBLE);
                }
                getViewBinding().tvCameraAlbum.setVisibility(View.VISIBLE);
                getViewBinding().tvCameraFilter.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void mp42Ts() {
        if (ListUtils.isEmpty(mVideoFileList)) {
            mCommonProgressDialog.dismiss();
            T.show("请先录制视频");
            return;
        }
        if (mVideoTsFileList.size() == mVideoFileList.size()) {
            concatVideo(mVideoTsFileList);
            return;
        }
        // A single segment skips conversion and joining: its mp4 is registered in the media store
        // with the total length and sent straight to the video editor.
        if (mVideoFileList.size() == 1) {
            //只录制了一段视频
            AlbumNotifyHelper.insertVideoToMediaStore(this, mVideoFileList.get(0).mp4Path,
                    System.currentTimeMillis(), mVideoTotalTime);
            mCommonProgressDialog.dismiss();
            //直接编辑当前视频
            LocalMediaInfoBean localMediaInfoBean = new LocalMediaInfoBean();
            localMediaInfoBean.mMediaType = MediaType.VIDEO;
            localMediaInfoBean.path = mVideoFileList.get(0).mp4Path;
            Bundle bundle = new Bundle();
            bundle.putParcelable("VideoData", localMediaInfoBean);
            ImageBundleBuilder.doVideoEdit()
                    .setImageBundleBuilder(mImageBundleBuilder)
                    .setBundle(bundle)
                    .startActivityForResult(this, ImageBundleBuilder.START_VIDEO_EDIT_ACTIVITY_CODE);
            return;
        }
        // The number of ts files done is the index of the next mp4 to convert.
        int index = mVideoTsFileList.size();
        Mp4TsVideo mp4TsVideo = mVideoFileList.get(index);
        // flip was set when the segment was recorded on the front camera and is passed through to
        // the conversion.
        FFMpegUtils.getInstance().mP42Ts(mp4TsVideo.mp4Path, mp4TsVideo.tsPath, mp4TsVideo.flip, new FFMpegUtils.OnFFmpegResultListener() {
            @Override
            public void onFinish() {
                mVideoTsFileList.add(mp4TsVideo.tsPath);
                mp42Ts();
            }

            @Override
            public void onFailure() {
                mCommonProgressDialog.dismiss();
                T.show("视频转换失败");
            }
        });
    }

    @Override
    public void concatVideo(List<String> commandList) {
        // Joins the ts paths with "|" and drops the trailing separator, so ["a.ts", "b.ts"]
        // becomes "a.ts|b.ts". mp42Ts only calls this with a non-empty list.
        StringBuilder concatVideoCommandBuilder = new StringBuilder();
        for (String videoFilePath : commandList) {
            concatVideoCommandBuilder.append(videoFilePath);
            concatVideoCommandBuilder.append("|");
        }
        String command = concatVideoCommandBuilder.substring(0, concatVideoCommandBuilder.length() - 1);
        // Output file in the video directory, named by the current time in milliseconds.
        String outputPath = ImageEditManager.getInstance().getVideoFileDirPath() + System.currentTimeMillis() + ".mp4";
        FFMpegUtils.getInstance().concatTsVideo(command, outputPath, new FFMpegUtils.OnFFmpegResultListener() {
            @Override
            public void onFinish() {
                // The joined video is registered in the media store with the total recorded length
                // and opened in the video editor; the editor's result comes back through
                // onActivityResult.
                AlbumNotifyHelper.insertVideoToMediaStore(CameraActivity.this, outputPath, System.currentTimeMillis(), mVideoTotalTime);
                mCommonProgressDialog.dismiss();
                LocalMediaInfoBean localMediaInfoBean = new LocalMediaInfoBean();
                localMediaInfoBean.mMediaType = MediaType.VIDEO;
                localMediaInfoBean.path = outputPath;
                Bundle bundle = new Bundle();
                bundle.putParcelable("VideoData", localMediaInfoBean);
                ImageBundleBuilder.doVideoEdit()
                        .setImageBundleBuilder(mImageBundleBuilder)
                        .setBundle(bundle)
                        .startActivityForResult(CameraActivity.this, ImageBundleBuilder.START_VIDEO_EDIT_ACTIVITY_CODE);
            }

            @Override
            public void onFailure() {
                mCommonProgressDialog.dismiss();
                T.show("视频转换失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the camera open for another try.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The album's result is passed on to the caller unchanged.
        if (requestCode == ImageBundleBuilder.START_ALBUM_ACTIVITY_CODE) {
            setResult(RESULT_OK, data);
            finish();
        } else if(requestCode == ImageBundleBuilder.START_IMAGE_EDIT_ACTIVITY_CODE){
            // The edited image is added after any preselected media, and the whole list is
            // returned under "ResultData".
            if (data != null) {
                LocalMediaInfoBean localMediaInfoBean = data.getParcelableExtra("ResultData");
                if (mCheckLocalMediaInfoBeanArrayList == null) {
                    mCheckLocalMediaInfoBeanArrayList = new ArrayList<>();
                }
                mCheckLocalMediaInfoBeanArrayList.add(localMediaInfoBean);
            }
            setResult(RESULT_OK,new Intent().putParcelableArrayListExtra("ResultData",mCheckLocalMediaInfoBeanArrayList));
            finish();
        } else if (requestCode == ImageBundleBuilder.START_VIDEO_EDIT_ACTIVITY_CODE) {
            // The edited video replaces any preselected media, so the returned list holds just
            // that one item.
            if (data != null) {
                LocalMediaInfoBean localMediaInfoBean = data.getParcelableExtra("ResultData");
                if (mCheckLocalMediaInfoBeanArrayList == null) {
                    mCheckLocalMediaInfoBeanArrayList = new ArrayList<>();
                }
                mCheckLocalMediaInfoBeanArrayList.clear();
                mCheckLocalMediaInfoBeanArrayList.add(localMediaInfoBean);
            }
            setResult(RESULT_OK,new Intent().putParcelableArrayListExtra("ResultData",mCheckLocalMediaInfoBeanArrayList));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Photo mode, or video mode with no segments yet, exits at once; otherwise a two-option
        // dialog asks first, and onIosSingleChooseItemClick handles the choice.
        if (mCameraType == 1) {
            finish();
        } else if (mCameraType == 2) {
            if (ListUtils.isEmpty(mVideoFileList)) {
                finish();
            } else {
                IOSSingleChooseDialog iosSingleChooseDialog = new IOSSingleChooseDialog(this);
                iosSingleChooseDialog.show();
                ArrayList<String> datas = new ArrayList<>();
                datas.add("重新拍摄");
                datas.add("退出");
                iosSingleChooseDialog.setData("取消", datas);
                iosSingleChooseDialog.setOnIosSingleChooseItemClickListener(this);
            }
        }
    }

    @Override
    public void onCameraBottomButtonClick(int buttonType) {
        // buttonType 1 takes a photo, 2 starts a segment and 3 stops it. If the filter panel is
        // open it is closed first and the button animation waits 300 ms for the panel's hide
        // animation, but recording starts right away.
        if (buttonType == 1) {
            takePicture();
        } else if (buttonType == 2) {
            if (getViewBinding() != null) {
                if (getViewBinding().llCameraFilterList.getVisibility() == View.GONE) {
                    getViewBinding().cbCameraBottomTakeRecord.startAnimation(true);
                } else {
                    isShowFilterListView(false);
                    ObvaDexBaseModuleHelper.instance().getMainHandler().postDelayed(() -> {
                        getViewBinding().cbCameraBottomTakeRecord.startAnimation(true);
                    }, 300);
                }
            }
            startRecordVideo();
        } else if (buttonType == 3) {
            stopRecordVideo(false);
        }
    }

    @Override
    public void onCameraTypeCheck(int cameraType) {
        // 1 is photo and 2 is video; the shutter button is given the same type.
        mCameraType = cameraType;
        if (getViewBinding() != null) {
            getViewBinding().cbCameraBottomTakeRecord.setCameraType(cameraType);
        }
    }

    @Override
    public void onCountDownFinish() {
        // Undoes what startCountDown disabled, then shoots or starts recording according to the
        // current mode.
        isCountDown = false;
        if (getViewBinding() != null) {
            getViewBinding().cbCameraBottomTakeRecord.setEnabled(true);
            getViewBinding().cbcCameraBottomCheckType.setIsCanClick(true);
            getViewBinding().tvCameraCountDownTip.setVisibility(View.GONE);
        }
        if (mCameraType == 1) {
            takePicture();
        } else if (mCameraType == 2) {
            getViewBinding().cbCameraBottomTakeRecord.startAnimation(true);
            startRecordVideo();
        }
    }

    @Override
    public void onCountDownTick(long millisUntilFinished) {
        if (getViewBinding() != null) {
            // Integer division plus one rounds up the seconds left, so 2999 ms shows "3" and 999
            // ms shows "1".
            getViewBinding().tvCameraCountDownTip.setText(String.valueOf((millisUntilFinished / 1000) + 1));
        }
        if (getPresenter()!= null) {
            getPresenter().startCountDownAnimationSet(getViewBinding().tvCameraCountDownTip);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the preview and drops queued timer messages; mHandler becomes null, which is
        // why stopRecordVideo checks it.
        super.onDestroy();
        if (getViewBinding() != null) {
            getViewBinding().sfCameraPreview.release(null);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onIosSingleChooseItemClick(String content, int item, int position) {
        // Position 1 closes the screen; any other position discards all segments and returns to
        // the pre-recording layout.
        if (position == 1) {
            finish();
        } else {
            resetRecordVideo();
            showVideoRecordView();
        }
    }

    @Override
    public void onItemClick(FilterInfoBean filterInfoBean, int position, int viewType) {
        // Stores the choice, highlights it, applies its config and intensity to the live preview,
        // briefly shows its name and description, and centres it in the list. onSlideLeft and
        // onSlideRight also come through here.
        mCheckFilterInfoBean = filterInfoBean;
        if (mFilterListAdapter != null) {
            mFilterListAdapter.setCheckFilterPosition(position);
        }
        if (getViewBinding() != null) {
            getViewBinding().sfCameraPreview.setFilterWithConfig(filterInfoBean.param);
            getViewBinding().sfCameraPreview.setFilterIntensity(filterInfoBean.intensity);
        }
        showFilterInfo();
        // smoothScrollToPosition takes a RecyclerView.State, so a new one is passed.
        mCenterLayoutManager.smoothScrollToPosition(getViewBinding().rcvCameraFilterList, new RecyclerView.State(), position);
    }

    @Override
    public void onSlideLeft() {
        // Steps to the previous filter and wraps around: with 5 filters, index 0 goes to 4 and
        // index 3 goes to 2.
        int index = mFilterListAdapter != null ? mFilterListAdapter.getCheckFilterPosition() : 0;
        FilterInfoBean filterInfoBean = null;
        if (!ListUtils.isEmpty(ImageEditManager.getInstance().filterInfoList)) {
            if (index == 0) {
                index = ImageEditManager.getInstance().filterInfoList.size();
            }
            index = index - 1;
            filterInfoBean = ImageEditManager.getInstance().filterInfoList.get(index);
        }
        if (filterInfoBean != null) {
            onItemClick(filterInfoBean, index, 0);
        }
    }

    @Override
    public void onSlideRight() {
        // Steps to the next filter and wraps around: with 5 filters, index 4 goes to 0 and index 2
        // goes to 3.
        int index = mFilterListAdapter != null ? mFilterListAdapter.getCheckFilterPosition() : 0;
        FilterInfoBean filterInfoBean = null;
        if (!ListUtils.isEmpty(ImageEditManager.getInstance().filterInfoList)) {
            if (index == ImageEditManager.getInstance().filterInfoList.size() - 1) {
                index = 0;
            } else {
                index ++;
            }
            filterInfoBean = ImageEditManager.getInstance().filterInfoList.get(index);
        }
        if (filterInfoBean != null) {
            onItemClick(filterInfoBean, index, 0);
        }
    }

    @Override
    public void onSweepViewClick() {
        // A tap on the preview closes the filter panel; when it is already closed the guard in
        // isShowFilterListView makes this a no-op.
        isShowFilterListView(false);
    }

    public void onViewClicked(View view) {
        // While a countdown runs, every button handled here is ignored.
        if (isCountDown) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_camera_close) {
            onBackPressed();
        } else if (viewId == R.id.iv_camera_flash_lamp) {
            switchFlashLamp();
        } else if (viewId == R.id.iv_camera_count_down) {
            startCountDown();
        } else if (viewId == R.id.iv_camera_flip) {
            switchCameraDeviceIndex();
        } else if (viewId == R.id.tv_camera_album) {
            // The album gets the current preselection; its result comes back under
            // START_ALBUM_ACTIVITY_CODE.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("CheckData",mCheckLocalMediaInfoBeanArrayList);
            ImageBundleBuilder.doAlbum()
                    .setImageBundleBuilder(mImageBundleBuilder)
                    .setBundle(bundle)
                    .startActivityForResult(this, ImageBundleBuilder.START_ALBUM_ACTIVITY_CODE);
        } else if (viewId == R.id.tv_camera_filter) {
            isShowFilterListView(true);
        } else if (viewId == R.id.tv_camera_video_record_finish) {
            if (getViewBinding() != null) {
                getViewBinding().cbCameraBottomTakeRecord.stopAnimation();
            }
            // While recording, stopRecordVideo(true) saves the current segment and then joins
            // everything; otherwise joining starts at once.
            if (isRecordVideo) {
                stopRecordVideo(true);
            } else {
                saveAndConcatVideo();
            }
        } else if (viewId == R.id.tv_camera_video_record_delete) {
            showDeleteVideoDialog();
        }
    }

    @Override
    public CameraPresenter createPresenter() {
        // The presenter gets this activity both as a context and as its ICameraView.
        return new CameraPresenter(this, this);
    }

    @NotNull
    @Override
    public ActivityCameraBinding inflateViewBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityCameraBinding.inflate(layoutInflater);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_camera;
    }

    @Override
    public boolean isUseMultiLayerLayout() {
        return false;
    }

    @Override
    public void showRootLayoutStatus(int status) {
    }

    @Override
    public void resetRecordVideo() {
        //清空 所有视频
        try {
            // Clears the timer, all three segment lists, the total and the progress marks, and
            // deletes each mp4 that still exists. An exception is printed and swallowed, so the
            // clearing can stop partway.
            videoTime = 0;
            mRecordTimeList.clear();
            for (Mp4TsVideo mp4TsVideo : mVideoFileList) {
                if (FileUtils.instance().fileIsExist(mp4TsVideo.mp4Path)) {
                    FileUtils.instance().deleteFile(mp4TsVideo.mp4Path);
                }
            }
            mVideoFileList.clear();
            mVideoTsFileList.clear();

            mVideoTotalTime = 0;
            if (getViewBinding() != null) {
                getViewBinding().vpCameraVideoProgress.removeAllScale2List();
                getViewBinding().vpCameraVideoProgress.setProgress(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveAndConcatVideo() {
        // At least 3000 ms in total are needed: two segments of 1200 and 1500 ms (2700 ms) are
        // refused.
        if (mVideoTotalTime < 3000) {
            T.show("时间少于3s，再拍一段儿吧");
            return;
        }

        // The dialog must exist before mp42Ts runs, because each of its end paths dismisses it.
        mCommonProgressDialog = CommonProgressDialog.makeDialog(this, "合成视频中");
        mCommonProgressDialog.show();
        mp42Ts();
    }

    @Override
    public void showDeleteVideoDialog() {
        IOSChooseDialog deleteDialog = new IOSChooseDialog(this, "确定删除上一段视频吗?","取消","确定");
        deleteDialog.show();


        deleteDialog.setOnItemClickListener(position -> {
            // 100 is the code this dialog gives for the confirm choice. Confirming deletes the
            // last mp4, drops the last entry of each list and subtracts that segment's length:
            // with segments of 2000 and 1500 ms the total goes from 3500 to 2000.
            if (position == 100) {
                if (!ListUtils.isEmpty(mVideoFileList)) {
                    Mp4TsVideo mp4TsVideo = mVideoFileList.get(mVideoFileList.size() - 1);
                    FileUtils.instance().deleteFile(mp4TsVideo.mp4Path);
                    mVideoFileList.remove(mVideoFileList.size() - 1);
                }

                if (!ListUtils.isEmpty(mVideoTsFileList)) {
                    mVideoTsFileList.remove(mVideoTsFileList.size() - 1);
                }
                mVideoTotalTime = mVideoTotalTime - mRecordTimeList.get(mRecordTimeList.size() - 1);
                if (!ListUtils.isEmpty(mRecordTimeList)) {
                    mRecordTimeList.remove(mRecordTimeList.size() - 1);
                }
                if (getViewBinding() != null) {
                    //刷新录制进度
                    getViewBinding().vpCameraVideoProgress.setProgress((int) mVideoTotalTime);
                    getViewBinding().vpCameraVideoProgress.removeScale2List();
                }
                // Once no segments remain, the screen returns to its pre-recording layout.
                if (ListUtils.isEmpty(mVideoFileList)) {
                    showVideoRecordView();

                }
            }

        });
    }

    @Override
    public void showFilterInfo() {
        // Shows the current filter's name and description with a fade in of 500 ms, a hold of 1000
        // ms and a fade out of 500 ms, 2000 ms in all. The animator set is built on the first call
        // and reused after that.
        if (getViewBinding() != null) {
            getViewBinding().llCameraFilterInfo.setVisibility(View.VISIBLE);
        }

        if (mCheckFilterInfoBean != null) {
            getViewBinding().tvCameraFilterName.setText(String.format("-   %s   -", mCheckFilterInfoBean.name));
            getViewBinding().tvCameraFilterDesc.setText(mCheckFilterInfoBean.desc);
        }

        if (mShowFilterInfoAnimatorSet != null) {
            // end() moves a running set to its end, which fires onAnimationEnd and hides the
            // panel; start() then replays it from the beginning and onAnimationStart shows the
            // panel again.
            mShowFilterInfoAnimatorSet.end();
            mShowFilterInfoAnimatorSet.start();
        } else {
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(getViewBinding().llCameraFilterInfo, "alpha", 0, 1);
            objectAnimator1.setDuration(500);
            objectAnimator1.setInterpolator(new LinearInterpolator());

            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(getViewBinding().llCameraFilterInfo, "alpha", 1, 1);
            objectAnimator2.setDuration(1000);
            objectAnimator2.setInterpolator(new LinearInterpolator());

            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(getViewBinding().llCameraFilterInfo, "alpha", 1, 0);
            objectAnimator3.setDuration(500);
            objectAnimator3.setInterpolator(new LinearInterpolator());

            mShowFilterInfoAnimatorSet = new AnimatorSet();
            mShowFilterInfoAnimatorSet.playSequentially(objectAnimator1, objectAnimator2, objectAnimator3);
            mShowFilterInfoAnimatorSet.start();
            mShowFilterInfoAnimatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (getViewBinding() != null) {
                        getViewBinding().llCameraFilterInfo.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (getViewBinding() != null) {
                        getViewBinding().llCameraFilterInfo.setVisibility(View.GONE);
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

    @Override
    public void showVideoRecordFinishView() {
        // Layout between segments: the delete and finish buttons both show, and the type switcher
        // stays hidden and disabled only when there is no preselection.
        if (getViewBinding() != null) {
            //同时展示 录制完成和 删除上一段按钮
            getViewBinding().tvCameraFilter.setVisibility(View.GONE);
            getViewBinding().tvCameraAlbum.setVisibility(View.GONE);
            if (ListUtils.isEmpty(mCheckLocalMediaInfoBeanArrayList)) {
                getViewBinding().cbcCameraBottomCheckType.setVisibility(View.INVISIBLE);
                getViewBinding().cbcCameraBottomCheckType.setIsCanClick(false);
            }
            getViewBinding().ivCameraClose.setVisibility(View.VISIBLE);
            getViewBinding().ivCameraFlashLamp.setVisibility(View.VISIBLE);
            getViewBinding().ivCameraCountDown.setVisibility(View.VISIBLE);
            getViewBinding().ivCameraFlip.setVisibility(View.VISIBLE);
            getViewBinding().vpCameraVideoProgress.setVisibility(View.VISIBLE);
            getViewBinding().tvCameraVideoRecordDelete.setVisibility(View.VISIBLE);
            getViewBinding().tvCameraVideoRecordFinish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showVideoRecordView() {
        if (getViewBinding() != null) {
            getViewBinding().tvCameraFilter.setVisibility(View.VISIBLE);
            getViewBinding().tvCameraAlbum.setVisibility(View.VISIBLE);
            if (ListUtils.isEmpty(mCheckLocalMediaInfoBeanArrayList)) {
                getViewBinding().cbcCameraBottomCheckType.setVisibility(View.VISIBLE);
            }
            getViewBinding().cbcCameraBottomCheckType.setIsCanClick(true);
            getViewBinding().ivCameraClose.setVisibility(View.VISIBLE);
            getViewBinding().ivCameraFlashLamp.setVisibility(View.VISIBLE);
            getViewBinding().ivCameraCountDown.setVisibility(View.VISIBLE);
            getViewBinding().ivCameraFlip.setVisibility(View.VISIBLE);
            getViewBinding().vpCameraVideoProgress.setVisibility(View.GONE);
            getViewBinding().tvCameraVideoRecordDelete.setVisibility(View.GONE);
            getViewBinding().tvCameraVideoRecordFinish.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVideoRecordingView() {
        // Layout while recording: flash and countdown are gone, flip is invisible and delete is
        // hidden, so only the close and finish buttons can be used.
        if (getViewBinding() != null) {
            getViewBinding().tvCameraFilter.setVisibility(View.GONE);
            getViewBinding().tvCameraAlbum.setVisibility(View.GONE);
            if (ListUtils.isEmpty(mCheckLocalMediaInfoBeanArrayList)) {
                getViewBinding().cbcCameraBottomCheckType.setVisibility(View.INVISIBLE);
                getViewBinding().cbcCameraBottomCheckType.setIsCanClick(false);
            }
            getViewBinding().ivCameraClose.setVisibility(View.VISIBLE);
            getViewBinding().ivCameraFlashLamp.setVisibility(View.GONE);
            getViewBinding().ivCameraCountDown.setVisibility(View.GONE);
            getViewBinding().ivCameraFlip.setVisibility(View.INVISIBLE);
            getViewBinding().vpCameraVideoProgress.setVisibility(View.VISIBLE);
            getViewBinding().tvCameraVideoRecordDelete.setVisibility(View.GONE);
            getViewBinding().tvCameraVideoRecordFinish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startCountDown() {
        // The flag blocks onViewClicked; the presenter then drives onCountDownTick and at the end
        // onCountDownFinish.
        isCountDown = true;
        if (getViewBinding() != null) {
            getViewBinding().tvCameraCountDownTip.setVisibility(View.VISIBLE);
            getViewBinding().cbCameraBottomTakeRecord.setEnabled(false);
            getViewBinding().cbcCameraBottomCheckType.setIsCanClick(false);
        }
        if (getPresenter() != null) {
            getPresenter().startCountDown();
        }
    }

    @Override
    public void startRecordVideo() {
        // Each segment gets its own mp4 in the video directory, named by the current time in
        // milliseconds.
        String videoFileName = System.currentTimeMillis() + ".mp4";
        String videoFilePath = ImageEditManager.getInstance().getVideoFileDirPath() + videoFileName;

        if (getViewBinding() != null) {
            // The recording flags, the progress bar and the 100 ms timer are set up only after the
            // preview reports that recording has started, on the UI thread.
            getViewBinding().sfCameraPreview.startRecording(videoFilePath, aBoolean -> runOnUiThread(()->{
                isStopRecord = false;
                isRecordVideo = true;
                if (getViewBinding() != null) {
                    getViewBinding().vpCameraVideoProgress.setVisibility(View.VISIBLE);
                }

                mHandler.sendEmptyMessageDelayed(UPDATE_VIDEO_LENGTH, 100);
                showVideoRecordingView();
            }));
        }
    }

    @Override
    public void stopRecordVideo(boolean isConcat) {
        if (getViewBinding() != null) {
            // After the preview ends a segment, its time is added to the total and marked on the
            // progress bar: 2000 ms done plus 1800 ms new gives 3800 and a mark at 3800. The
            // segment is then queued for later ts conversion.
            getViewBinding().sfCameraPreview.endRecording(filePath -> runOnUiThread(()->{
                getViewBinding().cbCameraBottomTakeRecord.stopAnimation();

                isStopRecord = true;
                isRecordVideo = false;
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                }

                showVideoRecordFinishView();

                //记录录制时间
                mVideoTotalTime += videoTime;
                mRecordTimeList.add(videoTime);
                videoTime = 0;

                getViewBinding().vpCameraVideoProgress.addScale2List((int) mVideoTotalTime);

                Mp4TsVideo mp4TsVideo = new Mp4TsVideo();
                // True when recorded on the front camera; mp42Ts passes it to the conversion.
                mp4TsVideo.flip = !getViewBinding().sfCameraPreview.isCameraBackForward();
                mp4TsVideo.mp4Path = filePath;

                String fileName = "renren_" + System.currentTimeMillis() + ".ts";
                // The ts output goes to the external cache directory with the "renren_" prefix and
                // the current milliseconds.
                mp4TsVideo.tsPath = FileUtils.instance().getExternalCacheDir(this) + File.separator + fileName;
                mVideoFileList.add(mp4TsVideo);
                // True when the finish button or the 60 s cap stopped recording, so joining
                // follows straight away.
                if (isConcat) {
                    saveAndConcatVideo();
                }
            }));
        }
    }

    @Override
    public void switchCameraDeviceIndex() {
        // After switching, the flash button is enabled only for the back camera.
        if (getViewBinding() != null) {
            getViewBinding().sfCameraPreview.switchCamera();
            getViewBinding().ivCameraFlashLamp.setEnabled(true);
            if (!getViewBinding().sfCameraPreview.isCameraBackForward()) {
                getViewBinding().ivCameraFlashLamp.setEnabled(false);
            }
        }
    }

    @Override
    public void switchFlashLamp() {
        //是否支持闪光灯
        if (getViewBinding() != null && !getViewBinding().sfCameraPreview.isCameraBackForward()) {
            return;
        }
        if (getViewBinding() != null) {
            // Photo mode toggles the flash setting and video mode the torch; the button's selected
            // state is flipped by itself, not read back from the preview.
            if (mCameraType == 1) {
                getViewBinding().ivCameraFlashLamp.setSelected(!getViewBinding().ivCameraFlashLamp.isSelected());
                boolean flashLightStatus = getViewBinding().sfCameraPreview.getFlashLightStatus();
                getViewBinding().sfCameraPreview.setFlashLightStatus(!flashLightStatus);
            } else {
                getViewBinding().ivCameraFlashLamp.setSelected(!getViewBinding().ivCameraFlashLamp.isSelected());
                boolean torchStatus = getViewBinding().sfCameraPreview.getTorchStatus();
                getViewBinding().sfCameraPreview.setTorchStatus(!torchStatus);
            }
        }
    }

    @Override
    public void takePicture() {
        // The photo goes to the img folder of the external cache, named by milliseconds; an error
        // in checkLocalFilePath is printed and capture still goes ahead.
        String sourceImageFilePath = getExternalCacheDir().getAbsolutePath() + "/img/" + System.currentTimeMillis() + ".jpg";
        try {
            FileUtils.instance().checkLocalFilePath(sourceImageFilePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getViewBinding() != null) {
            // The preview captures with the current filter's config and intensity, or an empty
            // config and intensity 1 when none is chosen, and the bitmap is saved as JPEG at
            // quality 100.
            getViewBinding().sfCameraPreview.takePicture(bitmap -> BitmapUtils.getInstance().saveBitmapFile(bitmap, sourceImageFilePath, Bitmap.CompressFormat.JPEG, 100, new OnSaveFileListener() {
                @Override
                public void onSuccess() {
                    AlbumNotifyHelper.insertImageToMediaStore(CameraActivity.this, sourceImageFilePath, System.currentTimeMillis());
                    LocalMediaInfoBean localMediaInfoBean = new LocalMediaInfoBean();
                    localMediaInfoBean.path = sourceImageFilePath;
                    localMediaInfoBean.mMediaType = MediaType.IMAGE;
                    // With isCanEdit the photo opens in the image editor, whose result comes back
                    // through onActivityResult; otherwise it is added to the preselection and
                    // returned at once.
                    if (mImageBundleBuilder.isCanEdit) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ImgData", localMediaInfoBean);
                        ImageBundleBuilder.doImageEdit()
                                .setImageBundleBuilder(mImageBundleBuilder)
                                .setBundle(bundle)
                                .startActivityForResult(CameraActivity.this, ImageBundleBuilder.START_IMAGE_EDIT_ACTIVITY_CODE);
                    } else {
                        if (mCheckLocalMediaInfoBeanArrayList == null) {
                            mCheckLocalMediaInfoBeanArrayList = new ArrayList<>();
                        }
                        mCheckLocalMediaInfoBeanArrayList.add(localMediaInfoBean);
                        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultData", mCheckLocalMediaInfoBeanArrayList));
                        finish();
                    }
                }

                @Override
                public void onFailure() {
                }
            }), null, mCheckFilterInfoBean == null ? "" : mCheckFilterInfoBean.param, mCheckFilterInfoBean == null ? 1 : mCheckFilterInfoBean.intensity, true);
        }

    }

    @Override
    public void upDateVideoLength() {
        if (getViewBinding() == null) {
            return;
        }

        // Progress is the finished total plus the running segment; 45000 + 15000 = 60000 ms
        // reaches the one-minute cap. The cap sets isStopRecord so the timer stops, then saves the
        // segment and joins everything.
        long totalTime = mVideoTotalTime + videoTime;
        getViewBinding().vpCameraVideoProgress.setProgress((int) totalTime);

        if (totalTime >= 1 * 60 * 1000) {
            isStopRecord = true;
            stopRecordVideo(true);
        }
    }

}
