/*
 * Shows one image in an edit view that is locked to clip mode, lets the user rotate, reset, cancel
 * or save the crop, and hands the saved JPEG path back to the caller. initData restores the
 * configuration and media fields from the saved-state bundle, starts loading the image through the
 * YaSe compressor and wires the bottom-bar buttons. onInit switches the view into clip mode and
 * slides the bottom bar in. On save, the view applies the clip, the bitmap is written to the app's
 * external cache, and only a successful write sets the result and finishes the activity.
 */
package com.obvadex.renren.android.lib.camera.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity;
import com.obvadex.renren.android.lib.base.listeners.OnSaveFileListener;
import com.obvadex.renren.android.lib.base.presenters.NullPresenter;
import com.obvadex.renren.android.lib.base.utils.BitmapUtils;
import com.obvadex.renren.android.lib.base.utils.FileUtils;
import com.obvadex.renren.android.lib.base.utils.StatusBarUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.utils.YaSe;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.ImageEditViewMode;
import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.databinding.ActivityImageClipBinding;
import com.obvadex.renren.android.lib.camera.listeners.BaseImageEditViewListener;
import com.obvadex.renren.android.lib.camera.presenters.IImageClipView;
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder;
import com.obvadex.renren.android.lib.camera.views.ImageTagView;
import com.obvadex.renren.android.lib.camera.views.ImgStickerTextView;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *     desc   : 图片裁剪界面
 * </pre>
 */
public class ImageClipActivity extends BaseViewBindingActivity<ActivityImageClipBinding, NullPresenter> implements IImageClipView, BaseImageEditViewListener {


    /**
     * 裁剪跳转传入的数据
     */
    private LocalMediaInfoBean mLocalMediaInfoBean;

    /**
     * 裁剪界面传入的配置信息
     */
    private ImageBundleBuilder mImageBundleBuilder;


    /**
     * Inflates the generated binding for this screen; getViewBinding() returns it to every other
     * method here.
     */
    @NotNull
    @Override
    public ActivityImageClipBinding inflateViewBinding(@NotNull LayoutInflater inflater) {
        return ActivityImageClipBinding.inflate(inflater);
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_image_clip;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Both fields are assigned only here, from the keys "DATA" and "ImgData"; with a null
        // bundle they stay null, so initData2View loads no image and showPreviewClipMode leaves
        // the view's clip window shape unchanged.
        if (savedInstanceState != null) {
            mImageBundleBuilder = savedInstanceState.getParcelable("DATA");
            mLocalMediaInfoBean = savedInstanceState.getParcelable("ImgData");
        }
        initData2View();
        initListener();
    }


    @Override
    public void initData2View() {
        if (mLocalMediaInfoBean != null) {
            String path = mLocalMediaInfoBean.path;
            YaSe compressor = new YaSe();
            // On success the compressed bitmap is shown; on failure the view loads the returned
            // path instead. Either branch turns scaling on, while showPreviewClipMode turns it
            // off, so whichever of the two runs last decides whether the image can be scaled.
            compressor.compress(path, new YaSe.OnCompressListener() {
                @Override
                public void onSuccess(Bitmap outBitmap) {
                    if (getViewBinding() != null) {
                        getViewBinding().ievImageClipPreview.setImageResourceBitmap(outBitmap);
                        getViewBinding().ievImageClipPreview.setCanScale(true);
                    }
                }


                @Override
                public void onFailure(String outPath) {
                    if (getViewBinding() != null) {
                        getViewBinding().ievImageClipPreview.setImageResource(outPath);
                        getViewBinding().ievImageClipPreview.setCanScale(true);
                    }
                }
            });
        }
    }


    @Override
    public void initListener() {
        // The views that onViewClicked answers.
        for (int id : new int[]{R.id.tv_image_edit_bottom_clip_route,
                R.id.tv_image_edit_bottom_clip_reset,
                R.id.iv_image_edit_bottom_clip_back,
                R.id.iv_image_edit_bottom_clip_save}) {
            // The ids are looked up with findViewById rather than the binding, so each one must
            // exist in the inflated layout, or setOnClickListener is called on null.
            findViewById(id).setOnClickListener(this::onViewClicked);
        }

        // Registers this activity for the edit view's callbacks, including the empty tag, sticker
        // and undo ones below.
        getViewBinding().ievImageClipPreview.setBaseImageEditViewListener(this);

    }


    @Override
    public void initToolbarData() {
        super.initToolbarData();
        // Runs after the base toolbar setup so the transparent status bar is applied last.
        StatusBarUtils.instance().setStatusBarTransparent(this);
    }


    @Override
    public void onInit() {
        showPreviewClipMode();
    }


    @Override
    public void saveClipAndForResult() {

        Intent intent = new Intent();
        // Builds a unique file name from the current time in milliseconds, in the form
        // <externalCache>/img/<millis>.jpg.
        String or_path = getExternalCacheDir().getAbsolutePath() + "/img/" + System.currentTimeMillis() + ".jpg";
        try {
            // A failure here is only printed, and the save below is still attempted.
            FileUtils.instance().checkLocalFilePath(or_path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Writes at JPEG quality 100. On success the new path goes into editPath and the whole
        // bean is returned under "ResultData" with RESULT_OK; on failure a toast is shown and the
        // activity stays open.
        BitmapUtils.getInstance().saveBitmapFile(getViewBinding().ievImageClipPreview.saveBitmap(true), or_path, Bitmap.CompressFormat.JPEG, 100, new OnSaveFileListener() {
            @Override
            public void onSuccess() {
                mLocalMediaInfoBean.editPath = or_path;
                intent.putExtra("ResultData", mLocalMediaInfoBean);
                setResult(RESULT_OK, intent);
                finish();
            }


            @Override
            public void onFailure() {
                T.show("编辑照片失败");
            }
        });
    }


    @Override
    public void showBottomForClip() {
        getViewBinding().includeImageEditBottomClip.clImageEditBottomClip.setVisibility(View.VISIBLE);
    }


    @Override
    public void showPreviewClipMode() {
        getViewBinding().ievImageClipPreview.setImageEditViewMode(ImageEditViewMode.CLIP);

        // The square clip-window setting is applied only when a configuration bundle was restored.
        if (mImageBundleBuilder != null) {
            getViewBinding().ievImageClipPreview.setClipWindowIsSquare(mImageBundleBuilder.mClipWindowIsSquare);
        }
        showBottomForClip();
        startBottomAnimation();
        getViewBinding().ievImageClipPreview.setCanScale(false);
    }


    @Override
    public void startBottomAnimation() {
        // The Y offset goes from 1 to 0 times the bar's own height, so over 200 ms the bar slides
        // up from one full height below into place.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF
                , 1f, Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(200);
        getViewBinding().includeImageEditBottomClip.clImageEditBottomClip.startAnimation(translateAnimation);
        // Keeps the bar visible after the animation starts, as showBottomForClip also does.
        getViewBinding().includeImageEditBottomClip.clImageEditBottomClip.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean isUseMultiLayerLayout() {
        return false;
    }


    /**
     * This and the tag, sticker, clip-window and undo callbacks below have empty bodies, so those
     * events have no effect on this screen.
     */
    @Override
    public void showRootLayoutStatus(int status) {

    }


    @Override
    public void onClipWindowChange() {

    }


    @Override
    public void onAddTag(MotionEvent event) {

    }


    @Override
    public void onImageStickerMoveListener(MotionEvent event) {

    }


    @Override
    public void onTagMoveListener(MotionEvent event) {

    }


    @Override
    public void onImageStickerCancelTouchListener(MotionEvent event, ImgStickerTextView imgStickerText) {

    }


    @Override
    public void onTagCancelTouchListener(MotionEvent event, ImageTagView imgTagBean) {

    }


    @Override
    public void onImgStickerContextUpdate(ImgStickerTextBean textBean) {

    }


    @Override
    public void canUndo(int undoCount, boolean canUndo) {

    }


    @SuppressWarnings("All")
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each rotate click turns the image by -90 degrees and enables reset; four clicks bring it
        // back to its starting angle.
        if (id == R.id.tv_image_edit_bottom_clip_route) {
            getViewBinding().ievImageClipPreview.routeImage(-90);
            getViewBinding().includeImageEditBottomClip.tvImageEditBottomClipReset.setEnabled(true);
        } else if (id == R.id.tv_image_edit_bottom_clip_reset) {
            // Resetting the clip window disables the reset button until the next rotation.
            getViewBinding().ievImageClipPreview.resetClipWindow();
            getViewBinding().includeImageEditBottomClip.tvImageEditBottomClipReset.setEnabled(false);
        } else if (id == R.id.iv_image_edit_bottom_clip_back) {
            // Back leaves without setting a result.
            onBackPressed();
        } else if (id == R.id.iv_image_edit_bottom_clip_save) {
            // The view's saveClip runs before saveClipAndForResult takes the bitmap with
            // saveBitmap(true), and reset is disabled first.
            getViewBinding().ievImageClipPreview.saveClip();
            getViewBinding().includeImageEditBottomClip.tvImageEditBottomClipReset.setEnabled(false);
            saveClipAndForResult();
        }
    }


}
