/*
 * View contract the camera presenter calls into, covering countdown events, filter list setup and
 * display, and the recording, capture and video concatenation actions of the camera screen.
 * CameraPresenter calls only onCountDownTick, onCountDownFinish and initFilterListData2View; the
 * screen uses the rest for itself.
 */
package com.obvadex.renren.android.lib.camera.presenters;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;

import java.util.List;

public interface ICameraView extends IBaseView {
    /**
     * 启动倒计时
     */
    void startCountDown();

    /**
     * 倒计时计数事件息
     * @param millisUntilFinished
     */
    void onCountDownTick(long millisUntilFinished);

    /**
     * 倒计时完成
     */
    void onCountDownFinish();

    /**
     * 初始化筛选列表
     */
    void initFilterList();

    /**
     * 初始化相机
     */
    void initPreview();

    void initListener();

    int getScreenHeight();

    void initFilterListData2View();

    void showFilterInfo();

    void resetRecordVideo();

    void startRecordVideo();

    void stopRecordVideo(boolean isSaveVideo);

    void isShowFilterListView(boolean isShow);

    void showVideoRecordView();

    void showVideoRecordingView();

    void showVideoRecordFinishView();

    void upDateVideoLength();

    void showDeleteVideoDialog();

    void switchCameraDeviceIndex();

    void takePicture();

    void switchFlashLamp();

    void concatVideo(List<String> mp4Paths);

    void mp42Ts();

    void saveAndConcatVideo();
}
