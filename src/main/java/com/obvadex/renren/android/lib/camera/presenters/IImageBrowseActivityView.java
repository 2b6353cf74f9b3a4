/*
 * View contract for the image browse screen, covering setup of the list, preview, pager and finish
 * button, the select state, and finishing with a result.
 */
package com.obvadex.renren.android.lib.camera.presenters;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;

public interface IImageBrowseActivityView extends IBaseView {

    void initRecyclerview();
    void initCheck();
    void initViewPreview();
    void initViewPager();
    void initBottomFinishButton();

    void initSelectButtonIsCheck(boolean isCheck);

    void finishAndForResult();
}
