/*
 * View contract for the video split screen: sizing the video view from a MediaPlayer, setting up
 * the thumbnail strip and range seek bar, and play and pause with a progress animation. It also
 * covers seeking to a time, working out the scroll distance and saving the split.
 */
package com.obvadex.renren.android.lib.camera.presenters;

import android.media.MediaPlayer;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;

public interface IVideoSplitView extends IBaseView {

    void initVideoView();
    void getVideoThumbList();
    void initRangeSeekBarView();
    void initVideoViewWidthAndHeight(MediaPlayer mp);
    void initVideoThumbList();
    void pauseVideo();
    void playVideo();
    void updateVideoProgress();

    void pauseWhiteProgressAnimation();
    void startWhiteProgressAnimation();
    void calculateRangeSeekBarAndRecyclerView();
    void seekTo(long time);
    int calcScrollXDistance();
    void showTotalSplitTime();

    void saveSplitVideo();
}
