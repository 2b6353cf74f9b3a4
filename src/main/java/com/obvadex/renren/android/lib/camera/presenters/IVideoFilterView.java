/*
 * View contract for the video filter screen: filter list setup and display, a numeric seek bar,
 * producing a filtered video, and animations, one of which takes a file path.
 */
package com.obvadex.renren.android.lib.camera.presenters;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;

public interface IVideoFilterView extends IBaseView {

    void initFilterList();

    void generateVideoWithFilter();

    void initListener();

    void showNumberSeekBar();

    void showFilterInfo();

    void computerAndStartAnimation(String path);

    void startBottomAnimation(ConstraintLayout cslFilterContent);

    void initFilterData2View();
}
