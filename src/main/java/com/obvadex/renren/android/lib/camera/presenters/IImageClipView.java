/*
 * View contract for the image clip screen: data setup, bottom clip tools and their animation, clip
 * preview, and saving the result.
 */
package com.obvadex.renren.android.lib.camera.presenters;

import com.obvadex.renren.android.lib.base.presenters.IBaseView;

public interface IImageClipView extends IBaseView {
    void initData2View();

    void showBottomForClip();

    void startBottomAnimation();

    void showPreviewClipMode();

    void saveClipAndForResult();
}
