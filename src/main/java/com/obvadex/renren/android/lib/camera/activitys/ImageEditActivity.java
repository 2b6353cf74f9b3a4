/*
 * Hosts the editor for one image: it loads the picture into the ievImageEditPreview view, offers
 * clip and rotate, a filter screen, tags, mosaic or blur strokes, paint strokes and text stickers,
 * and returns the edited LocalMediaInfoBean as the activity result. initData restores
 * mImageBundleBuilder and mLocalMediaInfoBean from savedInstanceState, then calls initPreview to
 * pick which tools show and initData2View to load the picture. The preview view calls back through
 * BaseImageEditViewListener; the activity answers by switching ImageEditViewMode and bottom panels
 * through showPreviewNoneMode, showPreviewClipMode and showBottomForType. Dragging a tag or
 * sticker over the delete icon, whose bounds are cached in mDeleteIconRectF, marks it; releasing
 * it there removes the item. saveImageEdit either returns the bean unchanged or writes a JPEG to
 * the external cache and sets its editPath first.
 */
package com.obvadex.renren.android.lib.camera.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.listeners.OnSaveFileListener;
import com.obvadex.renren.android.lib.base.presenters.NullPresenter;
import com.obvadex.renren.android.lib.base.utils.BitmapUtils;
import com.obvadex.renren.android.lib.base.utils.FileUtils;
import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.StatusBarUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.utils.YaSe;
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.ImageEditViewMode;
import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.beans.MosaicType;
import com.obvadex.renren.android.lib.camera.databinding.ActivityImageEditBinding;
import com.obvadex.renren.android.lib.camera.listeners.BaseImageEditViewListener;
import com.obvadex.renren.android.lib.camera.presenters.IImageEditView;
import com.obvadex.renren.android.lib.camera.utils.ImageBundleBuilder;
import com.obvadex.renren.android.lib.camera.utils.ImageEditUtils;
import com.obvadex.renren.android.lib.camera.views.AddTagDialog;
import com.obvadex.renren.android.lib.camera.views.ImageEditAddStickerTextDialog;
import com.obvadex.renren.android.lib.camera.views.ImageTagView;
import com.obvadex.renren.android.lib.camera.views.ImgStickerTextView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * The activity is both the screen's view contract (IImageEditView) and the listener for the
 * preview view, so touch and edit callbacks from ievImageEditPreview land on the methods below.
 */
public class ImageEditActivity extends BaseViewBindingActivity<ActivityImageEditBinding, NullPresenter> implements IImageEditView, BaseImageEditViewListener {
    /**
     * Holds the flags that decide which of the six common bottom tools are offered; while it is
     * null, initPreview changes nothing and the layout's own visibility stays.
     */
    private ImageBundleBuilder mImageBundleBuilder;

    /**
     * Bounds of the delete icon, filled in by a runnable posted in initListener. It stays all zero
     * until that runs, and a left of 0 is read as "not measured yet", so no drag can be marked for
     * deletion before then.
     */
    private RectF mDeleteIconRectF = new RectF();

    /**
     * The picture being edited and also the result: saveImageEdit replaces its tag list, may set
     * editPath, and puts it in the "ResultData" extra.
     */
    private LocalMediaInfoBean mLocalMediaInfoBean;

    /**
     * Called by the preview to light up the undo button of the active tool: type 2 sets the mosaic
     * reset button's selected state, type 1 the paint reset button's; any other type is ignored.
     */
    @Override
    public void canUndo(int type, boolean isCanUndo) {
        if (type == 2) {
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomMosaic.ivImageEditBottomMosaicReset.setSelected(isCanUndo);
        } else if (type == 1) {
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomPaint.ivImageEditBottomPaintReset.setSelected(isCanUndo);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_image_edit;
    }

    /**
     * Order matters here: the fields must be restored before initPreview and initData2View read
     * them. The bottom bar's slide-in is posted 50 ms later on the main handler instead of being
     * run at once.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mImageBundleBuilder = savedInstanceState.getParcelable("DATA");
            mLocalMediaInfoBean = savedInstanceState.getParcelable("ImgData");
        }
        initPreview();
        initData2View();
        ObvaDexBaseModuleHelper.instance().getMainHandler().postDelayed(this::startBottomAnimation, 50);
    }

    /**
     * Loads the picture asynchronously through YaSe. editPath is used over path when it is
     * non-empty, so reopening an item that was saved before continues from the edited copy rather
     * than from the original. With a null bean nothing is loaded.
     */
    @Override
    public void initData2View() {
        if (mLocalMediaInfoBean != null) {
            String mPath = mLocalMediaInfoBean.path;

            if (!TextUtils.isEmpty(mLocalMediaInfoBean.editPath)) {
                mPath = mLocalMediaInfoBean.editPath;
            }

            YaSe compressor = new YaSe();
            // Both outcomes load an image and turn scaling on: a failure falls back to the path
            // the listener hands back, a success uses the compressed bitmap.
            compressor.compress(mPath, new YaSe.OnCompressListener() {
                @Override
                public void onFailure(String path) {
                    if (getViewBinding().ievImageEditPreview != null) {
                        getViewBinding().ievImageEditPreview.setImageResource(path);
                        getViewBinding().ievImageEditPreview.setCanScale(true);
                    }
                }

                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (getViewBinding().ievImageEditPreview != null) {
                        getViewBinding().ievImageEditPreview.setImageResourceBitmap(bitmap);
                        getViewBinding().ievImageEditPreview.setCanScale(true);
                    }
                }
            });
        }
    }

    @Override
    public void initListener() {
        // The views that onViewClicked answers.
        for (int id : new int[]{R.id.iv_image_edit_back,
                R.id.iv_image_edit_save,
                R.id.tv_image_edit_bottom_common_clip,
                R.id.tv_image_edit_bottom_common_filter,
                R.id.tv_image_edit_bottom_common_tag,
                R.id.tv_image_edit_bottom_common_mosaic,
                R.id.tv_image_edit_bottom_common_paint,
                R.id.tv_image_edit_bottom_common_text,
                R.id.tv_image_edit_bottom_clip_route,
                R.id.tv_image_edit_bottom_clip_reset,
                R.id.iv_image_edit_bottom_clip_back,
                R.id.iv_image_edit_bottom_clip_save,
                R.id.iv_image_edit_bottom_mosaic_mosaic,
                R.id.iv_image_edit_bottom_mosaic_blur,
                R.id.iv_image_edit_bottom_mosaic_reset,
                R.id.iv_image_edit_bottom_mosaic_back,
                R.id.iv_image_edit_bottom_mosaic_save,
                R.id.iv_image_edit_bottom_paint_reset,
                R.id.iv_image_edit_bottom_paint_back,
                R.id.iv_image_edit_bottom_paint_save}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        // The paint panel's color picker drives the preview's stroke color directly; the position
        // argument is not used.
        getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomPaint.cpImageEditBottomPaint.setOnColorCheckChangeListener(
                (position, color) -> getViewBinding().ievImageEditPreview.setCurrentColor(color));

        // Registers this activity for the preview's callbacks (onAddTag, move and cancel touches,
        // onInit, canUndo, onClipWindowChange, sticker updates).
        getViewBinding().ievImageEditPreview.setBaseImageEditViewListener(this);

        // Posted so it runs after layout, when getLeft and its siblings return real values; read
        // earlier they would all be 0. The values are relative to the icon's parent.
        getViewBinding().ivEditImageBottomIsDelete.post(() -> {
            mDeleteIconRectF.left = getViewBinding().ivEditImageBottomIsDelete.getLeft();
            mDeleteIconRectF.top = getViewBinding().ivEditImageBottomIsDelete.getTop();
            mDeleteIconRectF.right = getViewBinding().ivEditImageBottomIsDelete.getRight();
            mDeleteIconRectF.bottom = getViewBinding().ivEditImageBottomIsDelete.getBottom();
            L.d("移动的位置", mDeleteIconRectF.toString());
        });

    }

    /**
     * Each of the six common tool buttons is VISIBLE only when its builder flag is true, otherwise
     * GONE.
     */
    @Override
    public void initPreview() {
        if (mImageBundleBuilder == null) {
            return;
        }
        getViewBinding().includeImageEditBottomCommon.tvImageEditBottomCommonClip.setVisibility(mImageBundleBuilder.isCanClip ? View.VISIBLE : View.GONE);
        getViewBinding().includeImageEditBottomCommon.tvImageEditBottomCommonFilter.setVisibility(mImageBundleBuilder.isNeedFilter ? View.VISIBLE : View.GONE);
        getViewBinding().includeImageEditBottomCommon.tvImageEditBottomCommonTag.setVisibility(mImageBundleBuilder.isCanAddTag ? View.VISIBLE : View.GONE);
        getViewBinding().includeImageEditBottomCommon.tvImageEditBottomCommonMosaic.setVisibility(mImageBundleBuilder.isCanDrawMosaic ? View.VISIBLE : View.GONE);
        getViewBinding().includeImageEditBottomCommon.tvImageEditBottomCommonPaint.setVisibility(mImageBundleBuilder.isCanDrawPaint ? View.VISIBLE : View.GONE);
        getViewBinding().includeImageEditBottomCommon.tvImageEditBottomCommonText.setVisibility(mImageBundleBuilder.isCanAddTextView ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initToolbarData() {
        super.initToolbarData();
        // Runs after the base setup so the transparent status bar is applied last.
        StatusBarUtils.instance().setStatusBarTransparent(this);
    }

    /**
     * Called when a dragged tag or sticker is released. It always hides the delete icon, and only
     * if the icon was marked selected during the last move does it remove the given view. type 1
     * means imageTagView is used and the other argument may be null; any other type uses
     * imgStickerTextView. The selection is cleared afterwards so the next drag starts unmarked.
     */
    @Override
    public void isDeleteTagOrImgStickerTextView(MotionEvent event, int type, ImageTagView imageTagView, ImgStickerTextView imgStickerTextView) {
        getViewBinding().ivEditImageBottomIsDelete.setVisibility(View.GONE);
        if (getViewBinding().ivEditImageBottomIsDelete.isSelected()) {
            // type 1: tag view, otherwise sticker text view
            if (type == 1) {
                if (getViewBinding().ievImageEditPreview != null) {
                    getViewBinding().ievImageEditPreview.removeTagView(imageTagView);
                }
            } else {
                if (getViewBinding().ievImageEditPreview != null) {
                    getViewBinding().ievImageEditPreview.removeSticker(imgStickerTextView);
                }
            }
            getViewBinding().ivEditImageBottomIsDelete.setSelected(false);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screen hands its result back through the static ImageEditUtils.editBitmap
        // field, the same one filled before it was opened. Marking the preview as edited makes
        // back ask for confirmation and makes save write a new file.
        if (resultCode == Activity.RESULT_OK && requestCode == ImageFilterActivity.IMAGE_FILTER_REQUEST_CODE) {
            getViewBinding().ievImageEditPreview.setImageResourceBitmap(ImageEditUtils.editBitmap);
            getViewBinding().ievImageEditPreview.setEdit(true);
        }
    }

    /**
     * Called when the preview is tapped in tag mode. The limit lets a tenth tag through (list size
     * 9) and refuses an eleventh (size 10) with a toast.
     */
    @Override
    public void onAddTag(MotionEvent event) {

        if (!ListUtils.isEmpty(getViewBinding().ievImageEditPreview.getImageTagViewList())
                && getViewBinding().ievImageEditPreview.getImageTagViewList().size() >= 10) {
            T.show("最多只可以添加十个标签哦");
            return;
        }
        getViewBinding().llImageEditTagTip.setVisibility(View.GONE);
        // The tag is placed at the touch point before the dialog opens, so cancelling has to
        // remove it again, and confirming only sets its text.
        getViewBinding().ievImageEditPreview.addTagView(event.getX(), event.getY());
        AddTagDialog addTagDialog = new AddTagDialog(this);
        addTagDialog.showAtLocation(getViewBinding().getRoot());
        addTagDialog.setOnAddTagListener(new AddTagDialog.OnAddTagListener() {
            @Override
            public void onCancelClick() {
                getViewBinding().ievImageEditPreview.removeTagView();
            }

            @Override
            public void onConfirm(String content) {
                getViewBinding().ievImageEditPreview.setTagViewText(content);
            }
        });

    }

    /**
     * Back first leaves tag mode if it is active. Otherwise, when the preview reports edits, a
     * dialog asks first and only an item id of 100 finishes; with no edits the screen closes at
     * once. super.onBackPressed is never called, so closing always goes through finish().
     */
    @Override
    public void onBackPressed() {
        getViewBinding().llImageEditTagTip.setVisibility(View.GONE);
        if (getViewBinding().ievImageEditPreview.getImageEditViewMode() == ImageEditViewMode.TAG) {
            showPreviewNoneMode();
        } else if (getViewBinding().ievImageEditPreview.isEdit()) {
            IOSChooseDialog iosChooseDialog = new IOSChooseDialog(this, "是否放弃此次编辑", "取消", "确定");
            iosChooseDialog.show();
            iosChooseDialog.setOnItemClickListener(itemId -> {
                if (itemId == 100) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Any move of the clip window makes a reset possible, so the reset button is enabled.
     */
    @Override
    public void onClipWindowChange() {
        getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomClip.tvImageEditBottomClipReset.setEnabled(true);
    }

    /**
     * Releasing a sticker uses type 2 in the delete check and brings back the bottom bar that
     * tagOrImgStickerTextViewMoveIsDelete hid while dragging.
     */
    @Override
    public void onImageStickerCancelTouchListener(MotionEvent event, ImgStickerTextView imgStickerTextView) {
        isDeleteTagOrImgStickerTextView(event, 2, null, imgStickerTextView);
        getViewBinding().rlEditImageBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageStickerMoveListener(MotionEvent event) {
        tagOrImgStickerTextViewMoveIsDelete(event);
    }

    /**
     * Tapping an existing sticker reopens the text dialog filled with its current content, so the
     * result comes back through onUpdateText.
     */
    @Override
    public void onImgStickerContextUpdate(ImgStickerTextBean imgStickerTextBean) {
        showAddStickerTextViewDialog(imgStickerTextBean);
    }

    /**
     * Restores tags saved on the bean into the preview, only when the preview has none yet, so a
     * repeated init does not add them a second time.
     */
    @Override
    public void onInit() {
        if (mLocalMediaInfoBean != null && ListUtils.isEmpty(getViewBinding().ievImageEditPreview.getImageTagViewList())) {
            if (!ListUtils.isEmpty(mLocalMediaInfoBean.mTagInfoBeanArrayList)) {
                getViewBinding().ievImageEditPreview.resetTagView(mLocalMediaInfoBean.mTagInfoBeanArrayList);
            }
        }
    }

    /**
     * After a tag drag, the bottom bar comes back only outside tag mode, since tag mode keeps it
     * hidden. In tag mode the back and save buttons, which the drag made INVISIBLE, are shown
     * again instead.
     */
    @Override
    public void onTagCancelTouchListener(MotionEvent event, ImageTagView imageTagView) {
        isDeleteTagOrImgStickerTextView(event, 1, imageTagView, null);

        if (getViewBinding().ievImageEditPreview.getImageEditViewMode() != ImageEditViewMode.TAG) {
            getViewBinding().rlEditImageBottom.setVisibility(View.VISIBLE);
        }

        if (getViewBinding().ievImageEditPreview.getImageEditViewMode() == ImageEditViewMode.TAG) {
            getViewBinding().ivImageEditBack.setVisibility(View.VISIBLE);
            getViewBinding().ivImageEditSave.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTagMoveListener(MotionEvent event) {
        tagOrImgStickerTextViewMoveIsDelete(event);
    }

    /**
     * Dispatches every click registered in initListener by view id; an id not listed here does
     * nothing.
     */
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_image_edit_back) {
            onBackPressed();
        } else if (i == R.id.iv_image_edit_save) {
            saveImageEdit();
        } else if (i == R.id.tv_image_edit_bottom_common_clip) {

            // Clip and rotate would lose existing tags, so with any tag present the user must
            // confirm in showIsDeleteAllTagDialog before clip mode opens.
            if (!ListUtils.isEmpty(getViewBinding().ievImageEditPreview.getImageTagViewList())) {
                showIsDeleteAllTagDialog();
            } else {
                showPreviewClipMode();
            }

        } else if (i == R.id.tv_image_edit_bottom_common_filter) {
            // Passes the current source bitmap to the filter screen through the static field and
            // opens it for a result; overridePendingTransition(0, 0) turns off the switch
            // animation.
            ImageEditUtils.editBitmap = getViewBinding().ievImageEditPreview.getSourceBitmap();
            intent2Activity(ImageFilterActivity.class, ImageFilterActivity.IMAGE_FILTER_REQUEST_CODE);
            overridePendingTransition(0, 0);
        } else if (i == R.id.tv_image_edit_bottom_common_tag) {
            // Tag mode keeps the toolbar, hides the bottom bar, and shows the hint only when no
            // tag exists yet.
            getViewBinding().ievImageEditPreview.setImageEditViewMode(ImageEditViewMode.TAG);
            showOrHideToolbar(true);
            showBottomForType(-1);
            if (ListUtils.isEmpty(getViewBinding().ievImageEditPreview.getImageTagViewList())) {
                getViewBinding().llImageEditTagTip.setVisibility(View.VISIBLE);
            }
        } else if (i == R.id.tv_image_edit_bottom_common_mosaic) {
            // Mosaic mode locks scaling so touches draw strokes, and always starts with the mosaic
            // brush, its button selected and blur deselected.
            getViewBinding().ievImageEditPreview.setImageEditViewMode(ImageEditViewMode.MOSAIC);
            showOrHideToolbar(false);
            showBottomForType(3);
            startBottomAnimation();
            getViewBinding().ievImageEditPreview.setCanScale(false);
            getViewBinding().ievImageEditPreview.setMosaicType(MosaicType.MOSAIC_TYPE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomMosaic.ivImageEditBottomMosaicMosaic.setSelected(true);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomMosaic.ivImageEditBottomMosaicBlur.setSelected(false);
        } else if (i == R.id.tv_image_edit_bottom_common_paint) {
            // Paint mode hides the toolbar, shows the paint panel and locks scaling so touches
            // draw.
            getViewBinding().ievImageEditPreview.setImageEditViewMode(ImageEditViewMode.PAINT);
            showOrHideToolbar(false);
            showBottomForType(4);
            startBottomAnimation();
            getViewBinding().ievImageEditPreview.setCanScale(false);
        } else if (i == R.id.tv_image_edit_bottom_common_text) {
            showAddStickerTextViewDialog(null);
        } else if (i == R.id.tv_image_edit_bottom_clip_route) {
            // Each click rotates a further -90 degrees, so four clicks bring the image back to
            // where it started.
            getViewBinding().ievImageEditPreview.routeImage(-90);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomClip.tvImageEditBottomClipReset.setEnabled(true);
        } else if (i == R.id.tv_image_edit_bottom_clip_reset) {
            // Resetting the clip window leaves nothing to reset, so the button is disabled until
            // onClipWindowChange or a rotation enables it again.
            getViewBinding().ievImageEditPreview.resetClipWindow();
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomClip.tvImageEditBottomClipReset.setEnabled(false);
        } else if (i == R.id.iv_image_edit_bottom_clip_back) {
            showPreviewNoneMode();
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomClip.tvImageEditBottomClipReset.setEnabled(false);
        } else if (i == R.id.iv_image_edit_bottom_clip_save) {
            // The clip is applied before returning to none mode; the clip back button, by
            // contrast, leaves without calling saveClip.
            getViewBinding().ievImageEditPreview.saveClip();
            showPreviewNoneMode();
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomClip.tvImageEditBottomClipReset.setEnabled(false);
        } else if (i == R.id.iv_image_edit_bottom_mosaic_mosaic) {
            getViewBinding().ievImageEditPreview.setMosaicType(MosaicType.MOSAIC_TYPE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomMosaic.ivImageEditBottomMosaicMosaic.setSelected(true);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomMosaic.ivImageEditBottomMosaicBlur.setSelected(false);
        } else if (i == R.id.iv_image_edit_bottom_mosaic_blur) {
            getViewBinding().ievImageEditPreview.setMosaicType(MosaicType.BLUR_TYPE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomMosaic.ivImageEditBottomMosaicMosaic.setSelected(false);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomMosaic.ivImageEditBottomMosaicBlur.setSelected(true);
        } else if (i == R.id.iv_image_edit_bottom_mosaic_reset) {
            getViewBinding().ievImageEditPreview.undoMosaic();
        } else if (i == R.id.iv_image_edit_bottom_mosaic_back) {
            // Leaving mosaic without saving discards every stroke drawn in this session.
            getViewBinding().ievImageEditPreview.clearAllMosaicPath();
            showPreviewNoneMode();
        } else if (i == R.id.iv_image_edit_bottom_mosaic_save) {
            // The strokes are baked into a new bitmap before the paths are cleared; in the
            // opposite order the saved bitmap would not contain them. The bitmap then becomes the
            // preview's image.
            Bitmap bitmap = getViewBinding().ievImageEditPreview.saveBitmap(false);
            getViewBinding().ievImageEditPreview.setImageResourceBitmap(bitmap);
            getViewBinding().ievImageEditPreview.clearAllMosaicPath();
            showPreviewNoneMode();
            getViewBinding().ievImageEditPreview.undoMosaic();
        } else if (i == R.id.iv_image_edit_bottom_paint_reset) {
            getViewBinding().ievImageEditPreview.undoPaint();
        } else if (i == R.id.iv_image_edit_bottom_paint_back) {
            getViewBinding().ievImageEditPreview.clearAllPaintPath();
            showPreviewNoneMode();
        } else if (i == R.id.iv_image_edit_bottom_paint_save) {
            // Same sequence as the mosaic save: bake the strokes with saveBitmap(false), set the
            // result as the image, then drop the stroke paths.
            Bitmap bitmap = getViewBinding().ievImageEditPreview.saveBitmap(false);
            getViewBinding().ievImageEditPreview.setImageResourceBitmap(bitmap);
            getViewBinding().ievImageEditPreview.clearAllPaintPath();
            showPreviewNoneMode();
            getViewBinding().ievImageEditPreview.undoPaint();
        }
    }

    /**
     * In tag mode the save button only ends tag mode and nothing is returned. Otherwise the bean's
     * tag list is rebuilt from the preview's current tags, creating the list when it is null, so
     * tags deleted here do not linger.
     */
    @Override
    public void saveImageEdit() {

        if (getViewBinding().ievImageEditPreview.getImageEditViewMode() == ImageEditViewMode.TAG) {
            showPreviewNoneMode();
            return;
        }

        Intent data = new Intent();
        if (mLocalMediaInfoBean.mTagInfoBeanArrayList == null) {
            mLocalMediaInfoBean.mTagInfoBeanArrayList = new ArrayList<>();
        }
        mLocalMediaInfoBean.mTagInfoBeanArrayList.clear();
        mLocalMediaInfoBean.mTagInfoBeanArrayList.addAll(getViewBinding().ievImageEditPreview.getImageTagInfoBeanArrayList());

        // With no edit flag, no tags, no background stickers and no foreground sticker, the bean
        // goes back without writing a file, keeping any earlier editPath.
        if (!getViewBinding().ievImageEditPreview.isEdit() && ListUtils.isEmpty(getViewBinding().ievImageEditPreview.getImageTagInfoBeanArrayList()) && ListUtils.isEmpty(getViewBinding().ievImageEditPreview.getBackgroundImgStickerTextViewList()) && getViewBinding().ievImageEditPreview.getForegroundImgStickerTextView() == null) {
            data.putExtra("ResultData", mLocalMediaInfoBean);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            // The file name is the current time in milliseconds, for example "<external
            // cache>/img/123456.jpg", so each save writes a new file instead of overwriting one.
            String fileCacheImageDir = getExternalCacheDir().getAbsolutePath() + "/img/" + System.currentTimeMillis() + ".jpg";

            try {
                // An exception from preparing the path is only printed; the save still goes ahead,
                // and any failure then shows up in onFailure.
                FileUtils.instance().checkLocalFilePath(fileCacheImageDir);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The final bitmap is written as JPEG at quality 100. The result is set and the screen
            // finishes only in onSuccess; on failure a toast is shown and the editor stays open.
            Bitmap bitmap = getViewBinding().ievImageEditPreview.saveBitmap(true);
            BitmapUtils.getInstance().saveBitmapFile(bitmap, fileCacheImageDir, Bitmap.CompressFormat.JPEG, 100, new OnSaveFileListener() {
                @Override
                public void onFailure() {
                    T.show("编辑照片失败");
                }

                @Override
                public void onSuccess() {
                    mLocalMediaInfoBean.editPath = fileCacheImageDir;
                    data.putExtra("ResultData", mLocalMediaInfoBean);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            });

        }
    }

    /**
     * With a null bean the dialog starts empty and its result arrives through onTextAddClick as a
     * new sticker; with a bean it is filled in first and the result normally arrives through
     * onUpdateText, changing the existing sticker.
     */
    @Override
    public void showAddStickerTextViewDialog(ImgStickerTextBean imgStickerTextBean) {
        ImageEditAddStickerTextDialog addTagDialog = new ImageEditAddStickerTextDialog(this);
        addTagDialog.setOnTextAddClickListener(new ImageEditAddStickerTextDialog.OnTextAddClickListener() {

            @Override
            public void onTextAddClick(ImgStickerTextBean imgStickerTextBean) {
                getViewBinding().ievImageEditPreview.addStickerTextView(imgStickerTextBean);
            }

            @Override
            public void onUpdateText(ImgStickerTextBean imgStickerTextBean) {
                getViewBinding().ievImageEditPreview.updateStickerTextView(imgStickerTextBean);
            }
        });
        if (null != imgStickerTextBean) {

            addTagDialog.setText(imgStickerTextBean);
        }
        addTagDialog.show();
    }

    /**
     * Values other than the five listed change nothing. Type 1 only hides the shared container of
     * the clip, mosaic and paint panels and leaves their own visibility as it was.
     */
    @Override
    public void showBottomForType(int type) {
        // -1: hidden, 1: common, 2: clip, 3: mosaic, 4: paint
        if (type == -1) {
            getViewBinding().rlEditImageBottom.setVisibility(View.GONE);
        } else if (type == 1) {
            getViewBinding().rlEditImageBottom.setVisibility(View.VISIBLE);
            getViewBinding().includeImageEditBottomCommon.llImageEditBottomCommon.setVisibility(View.VISIBLE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.clImageEditBottomOther.setVisibility(View.GONE);
        } else if (type == 2) {
            getViewBinding().rlEditImageBottom.setVisibility(View.VISIBLE);
            getViewBinding().includeImageEditBottomCommon.llImageEditBottomCommon.setVisibility(View.GONE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.clImageEditBottomOther.setVisibility(View.VISIBLE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomClip.clImageEditBottomClip.setVisibility(View.VISIBLE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomMosaic.clImageEditBottomMosaic.setVisibility(View.GONE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomPaint.clImageEditBottomPaint.setVisibility(View.GONE);
        } else if (type == 3) {
            getViewBinding().rlEditImageBottom.setVisibility(View.VISIBLE);
            getViewBinding().includeImageEditBottomCommon.llImageEditBottomCommon.setVisibility(View.GONE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.clImageEditBottomOther.setVisibility(View.VISIBLE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomClip.clImageEditBottomClip.setVisibility(View.GONE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomMosaic.clImageEditBottomMosaic.setVisibility(View.VISIBLE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomPaint.clImageEditBottomPaint.setVisibility(View.GONE);
        } else if (type == 4) {
            getViewBinding().rlEditImageBottom.setVisibility(View.VISIBLE);
            getViewBinding().includeImageEditBottomCommon.llImageEditBottomCommon.setVisibility(View.GONE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.clImageEditBottomOther.setVisibility(View.VISIBLE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomClip.clImageEditBottomClip.setVisibility(View.GONE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomMosaic.clImageEditBottomMosaic.setVisibility(View.GONE);
            getViewBinding().includeImageEditBottomClipMosaicPaint.includeImageEditBottomPaint.clImageEditBottomPaint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only an item id of 100 goes on, removing every tag and then entering clip mode; anything
     * else leaves the screen unchanged.
     */
    @Override
    public void showIsDeleteAllTagDialog() {
        IOSChooseDialog iosChooseDialog = new IOSChooseDialog(this, "裁剪或旋转后，已添加的标签将被删除，确认继续？", "取消", "确定");
        iosChooseDialog.setOnItemClickListener(itemId -> {
            if (itemId == 100) {
                getViewBinding().ievImageEditPreview.removeAllTagView();
                showPreviewClipMode();
            }
        });
        iosChooseDialog.show();
    }

    /**
     * Uses GONE, unlike the drag handler, which uses INVISIBLE so the buttons keep their space
     * while a tag is moved.
     */
    @Override
    public void showOrHideToolbar(boolean isShow) {
        getViewBinding().ivImageEditBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
        getViewBinding().ivImageEditSave.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Enters clip mode with the toolbar hidden, the clip panel shown and animated in, and scaling
     * locked while the clip window is in use.
     */
    @Override
    public void showPreviewClipMode() {
        getViewBinding().ievImageEditPreview.setImageEditViewMode(ImageEditViewMode.CLIP);
        showOrHideToolbar(false);
        showBottomForType(2);
        startBottomAnimation();
        getViewBinding().ievImageEditPreview.setCanScale(false);
    }

    /**
     * Common state every tool returns to: mode NONE, toolbar shown, common panel shown, scaling
     * re-enabled and the bar animated in.
     */
    @Override
    public void showPreviewNoneMode() {
        getViewBinding().ievImageEditPreview.setImageEditViewMode(ImageEditViewMode.NONE);
        showOrHideToolbar(true);
        showBottomForType(1);
        getViewBinding().ievImageEditPreview.setCanScale(true);
        startBottomAnimation();
    }

    /**
     * Slides the bottom bar up from one full height of itself below its place to its resting place
     * over 200 ms, and forces it VISIBLE; any earlier GONE from showBottomForType is undone
     * whenever this runs.
     */
    @Override
    public void startBottomAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        getViewBinding().rlEditImageBottom.startAnimation(translateAnimation);
        getViewBinding().rlEditImageBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Called on each move of a dragged tag or sticker: the delete icon shows, the bottom bar
     * hides, and in tag mode the toolbar buttons go INVISIBLE.
     */
    @Override
    public void tagOrImgStickerTextViewMoveIsDelete(MotionEvent motionEvent) {
        getViewBinding().ivEditImageBottomIsDelete.setVisibility(View.VISIBLE);
        if (getViewBinding().ievImageEditPreview.getImageEditViewMode() == ImageEditViewMode.TAG) {

            getViewBinding().ivImageEditBack.setVisibility(View.INVISIBLE);
            getViewBinding().ivImageEditSave.setVisibility(View.INVISIBLE);
        }
        getViewBinding().rlEditImageBottom.setVisibility(View.GONE);

        // Raw screen coordinates are compared with strict inequalities. For example, with bounds
        // left 400, right 520, top 1700, bottom 1820, a finger at (450, 1750) marks the icon,
        // while one at x 400 exactly does not; the mark is read when the drag ends.
        float x = motionEvent.getRawX();
        float y = motionEvent.getRawY();
        if (mDeleteIconRectF.left != 0
                && x > mDeleteIconRectF.left
                && x < mDeleteIconRectF.right
                && y > mDeleteIconRectF.top
                && y < mDeleteIconRectF.bottom) {
            getViewBinding().ivEditImageBottomIsDelete.setSelected(true);
        } else {
            getViewBinding().ivEditImageBottomIsDelete.setSelected(false);
        }
    }

    /**
     * Supplies the view binding the base class works with; getViewBinding() returns this layout's
     * views.
     */
    @NotNull
    @Override
    public ActivityImageEditBinding inflateViewBinding(@NotNull LayoutInflater inflater) {
        return ActivityImageEditBinding.inflate(inflater);
    }

    @Override
    public void showRootLayoutStatus(int statusCode) {

    }

    @Override
    public boolean isUseMultiLayerLayout() {
        return false;
    }
}
