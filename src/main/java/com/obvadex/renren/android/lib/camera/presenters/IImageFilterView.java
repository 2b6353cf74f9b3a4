/*
 * View contract for the image filter screen, covering filter list setup and display, a numeric
 * seek bar, listeners, and a bottom animation on the given ConstraintLayout.
 */
package com.obvadex.renren.android.lib.camera.presenters;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;

public interface IImageFilterView extends IBaseView {
    /**
     * 初始化滤镜列表
     */
    void initFilterList();
    void showFilterInfo();
    void showNumberSeekBar();
    void initListener();

    void startBottomAnimation(ConstraintLayout cslFilterContent);
    void initFilterData2View();

    void computerAndStartAnimation();
}
