/*
 * Previews a video and lets the user draw paint strokes and place text stickers on an overlay
 * above it, then burns that overlay into the video on save. Clipping and filtering are handed to
 * other screens via startActivityForResult, and each result replaces mLocalMediaInfoBean and
 * reloads the preview. onPrepared records the video size that the FFmpeg watermark step later
 * uses. Sticker drags are routed back here so a delete icon can be hit-tested against bounds
 * captured after layout. The finished media bean is returned to the caller under the "ResultData"
 * extra.
 */
package com.obvadex.renren.android.lib.camera.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity;
import com.obvadex.renren.android.lib.base.listeners.OnSaveFileListener;
import com.obvadex.renren.android.lib.base.presenters.NullPresenter;
import com.obvadex.renren.android.lib.base.utils.AlbumNotifyHelper;
import com.obvadex.renren.android.lib.base.utils.FFMpegUtils;
import com.obvadex.renren.android.lib.base.utils.FileUtils;
import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.StatusBarUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.views.CommonProgressDialog;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.beans.VideoEditViewMode;
import com.obvadex.renren.android.lib.camera.databinding.ActivityVideoEditBinding;
import com.obvadex.renren.android.lib.camera.listeners.OnEditVideoViewPaintLayoutListener;
import com.obvadex.renren.android.lib.camera.listeners.OnVideoViewInitListener;
import com.obvadex.renren.android.lib.camera.presenters.IVideoEditView;
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder;
import com.obvadex.renren.android.lib.camera.utils.ImageEditManager;
import com.obvadex.renren.android.lib.camera.views.ImageEditAddStickerTextDialog;
import com.obvadex.renren.android.lib.camera.views.ImgStickerTextView;

import org.jetbrains.annotations.NotNull;

import lombok.SneakyThrows;

/**
 * 视频编辑
 */
public class VideoEditActivity extends BaseViewBindingActivity<ActivityVideoEditBinding, NullPresenter> implements IVideoEditView, OnVideoViewInitListener, OnEditVideoViewPaintLayoutListener, ImageEditAddStickerTextDialog.OnTextAddClickListener {
    //事件删除的坐标区域
    private RectF mDeleteIconRectF = new RectF();
    /**
     * The video currently being edited. It is replaced by clip and filter results, its path is
     * rewritten after a successful save, and it is returned as the activity result.
     */
    private LocalMediaInfoBean mLocalMediaInfoBean;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Video height and width come from the MediaPlayer in onPrepared. They stay 0 until the player
     * is prepared and are passed unchanged to the FFmpeg watermark call.
     */
    private int mVideoHeight;
    private int mVideoWidth;
    /**
     * Read from the launching bundle and passed along unchanged when the clip and filter screens
     * are started.
     */
    private ImageBundleBuilder mImageBundleBuilder;

    /**
     * The reset icon's selected state mirrors whether the paint overlay has a stroke it can undo.
     */
    @Override
    public void canUndo(boolean can) {
        //涂鸦是否可以撤销
        getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomPaint.ivImageEditBottomPaintReset.setSelected(can);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_video_edit;
    }

    /**
     * Called on each move of a sticker drag. It shows the delete target in place of the bottom bar
     * and marks it selected while the finger is inside the recorded bounds.
     */
    @Override
    public void imgStickerTextViewMoveIsDelete(MotionEvent event) {
        getViewBinding().ivEditVideoBottomIsDelete.setVisibility(View.VISIBLE);
        getViewBinding().rlEditVideoBottom.setVisibility(View.GONE);
        float x = event.getRawX();
        float y = event.getRawY();
        // Raw screen coordinates are tested against the stored rect. For example, with left=400,
        // right=560, top=1700 and bottom=1860, a touch at (480,1750) selects the icon. While left
        // is still 0, before the posted measurement has run, nothing is selected.
        if (mDeleteIconRectF.left != 0 && x > mDeleteIconRectF.left && x < mDeleteIconRectF.right && y > mDeleteIconRectF.top && y < mDeleteIconRectF.bottom) {
            getViewBinding().ivEditVideoBottomIsDelete.setSelected(true);
        } else {
            getViewBinding().ivEditVideoBottomIsDelete.setSelected(false);
        }
    }

    @Override
    public void initData(Bundle data) {
        // With no bundle, neither the builder nor the video is set, so no path is given to the
        // preview.
        if (data != null) {
            mImageBundleBuilder = data.getParcelable("DATA");
            mLocalMediaInfoBean = data.getParcelable("VideoData");
        }
        // Listeners are attached before the video path is set, so the video view already has this
        // activity as its init listener when loading starts.
        initListener();
        if (mLocalMediaInfoBean != null) {
            String path = mLocalMediaInfoBean.path;
            getViewBinding().vvEditVideoPreview.setVideoPath(path);
        }
    }

    @Override
    public void initListener() {
        // The views that onViewClicked answers.
        for (int id : new int[]{R.id.iv_edit_video_back,
                R.id.iv_edit_video_save,
                R.id.tv_edit_video_bottom_common_clip,
                R.id.tv_edit_video_bottom_common_filter,
                R.id.tv_edit_video_bottom_common_paint,
                R.id.tv_edit_video_bottom_common_text,
                R.id.iv_image_edit_bottom_paint_reset,
                R.id.iv_image_edit_bottom_paint_back,
                R.id.iv_image_edit_bottom_paint_save}) {
            // Every id listed routes to the single dispatcher onViewClicked.
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        // A colour picked in the paint panel becomes the overlay's stroke colour.
        getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomPaint.cpImageEditBottomPaint.setOnColorCheckChangeListener((pos, color) -> {
            // 选中颜色更改
            getViewBinding().evvEditVideoPreview.setCurrentColor(color);
        });
        // This activity receives the video view's display rect (onCreate) and player preparation
        // (onPrepared).
        getViewBinding().vvEditVideoPreview.setOnVideoViewInitListener(this);
        // Sticker drag, release and edit events from the overlay come back through the listener
        // methods below.
        getViewBinding().evvEditVideoPreview.setOnEditVideoViewPaintLayoutListener(this);

        //记录删除区域的坐标
        getViewBinding().ivEditVideoBottomIsDelete.post(() -> {
            // This runs inside a posted runnable, so the icon's bounds are read after layout.
            // Until then mDeleteIconRectF is all zeros.
            mDeleteIconRectF.left = getViewBinding().ivEditVideoBottomIsDelete.getLeft();
            mDeleteIconRectF.top = getViewBinding().ivEditVideoBottomIsDelete.getTop();
            mDeleteIconRectF.right = getViewBinding().ivEditVideoBottomIsDelete.getRight();
            mDeleteIconRectF.bottom = getViewBinding().ivEditVideoBottomIsDelete.getBottom();
            L.d("移动的位置", mDeleteIconRectF.toString());
        });
    }

    @Override
    public void initToolbarData() {
        super.initToolbarData();
        // Makes the status bar transparent after the base toolbar setup.
        StatusBarUtils.instance().setStatusBarTransparent(VideoEditActivity.this);
    }

    @Override
    public void isDeleteImgStickerTextView(MotionEvent event, ImgStickerTextView imgStickerTextView) {
        getViewBinding().ivEditVideoBottomIsDelete.setVisibility(View.GONE);
        if (getViewBinding().ivEditVideoBottomIsDelete.isSelected()) {
            if (getViewBinding().evvEditVideoPreview != null) {
                getViewBinding().evvEditVideoPreview.removeSticker(imgStickerTextView);
            }
            getViewBinding().ivEditVideoBottomIsDelete.setSelected(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled clip or filter screen leaves the current video
        // and preview unchanged.
        if (resultCode == RESULT_OK) {
            // The clip and filter results are handled the same way: the returned bean replaces the
            // current one and its path is loaded into the preview.
            if (requestCode == ImageBundleBuilder.START_VIDEO_SPLIT_ACTIVITY_CODE) {
                if (data != null) {
                    mLocalMediaInfoBean = data.getParcelableExtra("ResultData");
                    if (mLocalMediaInfoBean != null) {
                        String path = mLocalMediaInfoBean.path;
                        getViewBinding().vvEditVideoPreview.setVideoPath(path);
                    }
                }
            } else if (requestCode == ImageBundleBuilder.START_VIDEO_FILTER_ACTIVITY_CODE) {
                if (data != null) {
                    mLocalMediaInfoBean = data.getParcelableExtra("ResultData");
                    if (mLocalMediaInfoBean != null) {
                        String path = mLocalMediaInfoBean.path;
                        getViewBinding().vvEditVideoPreview.setVideoPath(path);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(RectF rectF) {
        // The video view reports the rect the video occupies, and the overlay is given that rect.
        getViewBinding().evvEditVideoPreview.setVideoRectF(rectF);
    }

    @Override
    public void onImageStickerCancelTouchListener(MotionEvent event, ImgStickerTextView view) {
        // The delete check runs before the bottom bar is restored. isDeleteImgStickerTextView
        // hides the delete icon, and this line brings the bar back.
        isDeleteImgStickerTextView(event, view);
        getViewBinding().rlEditVideoBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageStickerMoveListener(MotionEvent event) {
        imgStickerTextViewMoveIsDelete(event);
    }

    @Override
    public void onImgStickerContextUpdate(ImgStickerTextBean stickerTextBean) {
        // Tapping an existing sticker reopens the text dialog prefilled with that sticker's
        // content.
        showImageTextDialog(stickerTextBean);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // These are the video's own pixel dimensions, not the view size. They are what
        // addWaterMark receives in saveVideo.
        mVideoWidth = mediaPlayer.getVideoWidth();
        mVideoHeight = mediaPlayer.getVideoHeight();
    }

    /**
     * SneakyThrows lets checked exceptions from the metadata retriever propagate without a throws
     * clause.
     */
    @SneakyThrows
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume grabs the sync frame closest to time 0 and shows it as the video view's
        // background. Android delivers onActivityResult before onResume, so after a clip or filter
        // this reads the new path. It needs mLocalMediaInfoBean to be set.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(mLocalMediaInfoBean.path);
        Bitmap bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        getViewBinding().vvEditVideoPreview.setVideoViewBackground(bitmap);
        media.release();
    }

    @Override
    public void onTextAddClick(ImgStickerTextBean textBean) {
        // Adds a new text sticker from the dialog. onUpdateText below instead changes an existing
        // one.
        getViewBinding().evvEditVideoPreview.addStickerText(textBean);
    }

    @Override
    public void onUpdateText(ImgStickerTextBean imgStickerTextBean) {
        getViewBinding().evvEditVideoPreview.updateStickerTextView(imgStickerTextBean);
    }

    /**
     * A single click dispatcher for every id registered in initListener.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_edit_video_back) {
            // 返回
            onBackPressed();
        } else if (id == R.id.iv_edit_video_save) {
            saveVideo();
        } else if (id == R.id.tv_edit_video_bottom_common_clip) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("VideoData", mLocalMediaInfoBean);
            // The current video and builder are passed to the clip screen. Its result comes back
            // in onActivityResult under START_VIDEO_SPLIT_ACTIVITY_CODE.
            ImageBundleBuilder.doVideoSplit().setImageBundleBuilder(mImageBundleBuilder).setBundle(bundle).startActivityForResult(VideoEditActivity.this, ImageBundleBuilder.START_VIDEO_SPLIT_ACTIVITY_CODE);
            // Passing 0 for both resources disables the window transition animation.
            overridePendingTransition(0, 0);
        } else if (id == R.id.tv_edit_video_bottom_common_filter) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("VideoData", mLocalMediaInfoBean);
            ImageBundleBuilder.doVideoFilter().setImageBundleBuilder(mImageBundleBuilder).setBundle(bundle).startActivityForResult(VideoEditActivity.this, ImageBundleBuilder.START_VIDEO_FILTER_ACTIVITY_CODE);
            overridePendingTransition(0, 0);
        } else if (id == R.id.tv_edit_video_bottom_common_paint) {
            // Paint mode makes the overlay take strokes. Type 3 shows only the paint panel, which
            // then slides up.
            getViewBinding().evvEditVideoPreview.setVideoEditViewMode(VideoEditViewMode.PAINT);
            showBottomForType(3);
            startBottomAnimation();
        } else if (id == R.id.tv_edit_video_bottom_common_text) {
            // 文本
            showImageTextDialog(null);
        } else if (id == R.id.iv_image_edit_bottom_paint_reset) {
            // 重置
            getViewBinding().evvEditVideoPreview.undoPaint();
        } else if (id == R.id.iv_image_edit_bottom_paint_back) {
            // 返回
            getViewBinding().evvEditVideoPreview.setVideoEditViewMode(VideoEditViewMode.NONE);
            // Returns to the main button row. The paint panel's back and save buttons run
            // identical code here, and neither calls undoPaint.
            showBottomForType(1);
            startBottomAnimation();
        } else if (id == R.id.iv_image_edit_bottom_paint_save) {
            // 保存
            getViewBinding().evvEditVideoPreview.setVideoEditViewMode(VideoEditViewMode.NONE);
            showBottomForType(1);
            startBottomAnimation();
        }
    }

    @Override
    public void saveVideo() {
        if (!getViewBinding().evvEditVideoPreview.isEdit()) {
            Intent intent = new Intent();
            intent.putExtra("ResultData", mLocalMediaInfoBean);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // The progress dialog is dismissed on every failure callback and after finishing on
        // success.
        mCommonProgressDialog = CommonProgressDialog.makeDialog(this, "合成视频中");
        mCommonProgressDialog.show();
        // The path is the external cache dir plus "/img/" plus the current millis plus ".jpg", so
        // each save gets a fresh name.
        String editImagePath = getExternalCacheDir().getAbsolutePath() + "/img/" + System.currentTimeMillis() + ".jpg";
        try {
            // An error while preparing the path is only printed, and the overlay save is still
            // attempted.
            FileUtils.instance().checkLocalFilePath(editImagePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getViewBinding().evvEditVideoPreview.saveBitmap2File(editImagePath, new OnSaveFileListener() {
            @Override
            public void onFailure() {
                // On failure a toast is shown and the activity stays open, so the user can retry.
                T.show("合成失败");
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onSuccess() {
                // 将编辑图层作为水印合成到视频中
                String outPath = ImageEditManager.getInstance().getVideoFileDirPath() + System.currentTimeMillis() + ".mp4";
                // The overlay image is laid over the original video using the dimensions captured
                // in onPrepared.
                FFMpegUtils.getInstance().addWaterMark(mLocalMediaInfoBean.path, editImagePath, mVideoWidth, mVideoHeight, outPath, new FFMpegUtils.OnFFmpegResultListener() {
                    @Override
                    public void onFailure() {
                        T.show("合成失败");
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onFinish() {
                        // The temporary overlay JPEG is deleted only after a successful composite.
                        FileUtils.instance().deleteFile(editImagePath);
                        // The new file is added to the media store with the current time and the
                        // original duration, since the watermark does not change the length.
                        AlbumNotifyHelper.insertVideoToMediaStore(VideoEditActivity.this, outPath, System.currentTimeMillis(), mLocalMediaInfoBean.duration);
                        // The bean is updated in place, so the returned result and any later use
                        // point at the composited file.
                        mLocalMediaInfoBean.path = outPath;

                        Intent intent = new Intent();
                        intent.putExtra("ResultData", mLocalMediaInfoBean);
                        setResult(RESULT_OK, intent);
                        finish();
                        mCommonProgressDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void showBottomForType(int type) {
        if (type == 1) {
            // 显示多个按钮
            getViewBinding().includeImageEditBottomClipMosaicPaint.clImageEditBottomOther.setVisibility(View.GONE);
            getViewBinding().includeVideoEditBottomCommon.llEditVideoBottomCommon.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            // 只显示画笔区域
            getViewBinding().includeImageEditBottomClipMosaicPaint.clImageEditBottomOther.setVisibility(View.VISIBLE);
            getViewBinding().includeVideoEditBottomCommon.llEditVideoBottomCommon.setVisibility(View.GONE);

            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomClip.clImageEditBottomClip.setVisibility(View.GONE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomMosaic.clImageEditBottomMosaic.setVisibility(View.GONE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomPaint.clImageEditBottomPaint.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showImageTextDialog(ImgStickerTextBean textBean) {
        // A null textBean opens an empty dialog for a new sticker, and a bean prefills it for
        // editing. The result comes back through this activity as listener.
        ImageEditAddStickerTextDialog imageEditAddStickerTextDialog = new ImageEditAddStickerTextDialog(this);
        imageEditAddStickerTextDialog.setText(textBean);
        imageEditAddStickerTextDialog.setOnTextAddClickListener(this);
        imageEditAddStickerTextDialog.show();
    }

    @Override
    public void startBottomAnimation() {
        // Slides the bottom area from one of its own heights below to its resting place.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        // Starts the 200 ms slide on the bottom bar.
        getViewBinding().rlEditVideoBottom.startAnimation(translateAnimation);
        // Visibility is set when the animation starts, so the bar is shown while it slides in.
        getViewBinding().rlEditVideoBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isUseMultiLayerLayout(){
    	// This screen does not use the base class's multi-layer root layout, and
    	// showRootLayoutStatus is left empty.
    	return false;
    }

    @Override
    public void showRootLayoutStatus(int status){

    }

    @NotNull
    @Override
    public ActivityVideoEditBinding inflateViewBinding(@NotNull LayoutInflater inflater) {
        // Supplies the generated binding that getViewBinding returns throughout this class.
        return ActivityVideoEditBinding.inflate(inflater);
    }
}
