/*
 * Composes an edited photo from four layers: the source bitmap, pen strokes, mosaic or blur
 * strokes, and sticker views. It renders that composition into a new bitmap for saving or
 * cropping. saveClip drives the crop path: it rotates the stickers, turns the clip window's
 * per-mille points into view coordinates in mClipRectF, moves the stickers into the area the
 * cropped image will fill, renders through saveBitmap(false) and installs the result as the new
 * source. mImageRect, mClipRectF, mMatrix and the sticker and tag lists come from the base class
 * and are shared by every method here. A handler moves the foreground sticker to the background
 * two seconds after a sticker is added or a sticker touch is cancelled, and a sticker move cancels
 * that pending message.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.camera.beans.ImageEditViewMode;
import com.obvadex.renren.android.lib.camera.beans.ImageTagInfoBean;
import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.beans.MosaicPathBean;
import com.obvadex.renren.android.lib.camera.beans.MosaicType;
import com.obvadex.renren.android.lib.camera.beans.PaintPathBean;
import com.obvadex.renren.android.lib.camera.utils.ImageEditUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageEditView extends BaseImageEditView {

    /**
     * Message code for the delayed sticker dismissal handled by mHandle.
     */
    private final int DISMISS_TEXT = 201;

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the view. On DISMISS_TEXT it hands the current foreground sticker to move2Background.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == DISMISS_TEXT) {
                move2Background(mForegroundImgStickerTextView);
            }
        }
    };

    /**
     * Set true by saveBitmap and reset only through setEdit, so callers can tell whether a render
     * has happened.
     */
    private boolean isEdit;

    public ImageEditView(@NonNull Context context) {
        super(context);
    }

    public ImageEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * A null source rect draws the whole bitmap stretched into mImageRect.
     */
    private void drawBackgroundBitmap(Canvas canvas) {
        if (mSourceBitmap != null) {
            canvas.drawBitmap(mSourceBitmap, null, mImageRect, null);
        }
    }

    /**
     * Paths are kept in unscaled image coordinates, so the canvas is moved to the image origin and
     * scaled. The stroke width is divided by the scale so that it still shows mPaintWidth pixels
     * on screen. For example, at scale 2 and width 20 the stroke is 10 in path space and 20 once
     * scaled.
     */
    private void drawPenPaintPath(Canvas canvas) {
        if (!ListUtils.isEmpty(mPaintPathList)) {
            canvas.save();
            canvas.translate(mImageRect.left, mImageRect.top);
            canvas.scale(getScale(), getScale());
            for (PaintPathBean paintPathBean : mPaintPathList) {
                mPenPaint.setColor(paintPathBean.mColor);
                mPenPaint.setStrokeWidth(mPaintWidth * (1F / getScale()));
                canvas.drawPath(paintPathBean.mPath, mPenPaint);
            }
            canvas.restore();
        }
    }

    /**
     * Each path gets its own layer bounded by mImageRect. The stroke is drawn first, then the
     * mosaic or blur bitmap is drawn over it with mMosaicPaint, which decides how the bitmap
     * combines with the stroke already in the layer. restoreToCount then merges the layer back
     * before the next path.
     */
    private void drawMosaicPath(Canvas canvas) {
        // 判断是否有马赛克的滤镜效果
        if (!ListUtils.isEmpty(mMosaicPathBeanList) && mMosaicBitmap != null) {
            canvas.save();
            for (MosaicPathBean mosaicPathBean : mMosaicPathBeanList) {
                int count = canvas.saveLayer(mImageRect.left, mImageRect.top,
                        mImageRect.right, mImageRect.bottom, null, Canvas.ALL_SAVE_FLAG);
                // The inner save and restore confine the translate and scale to the stroke, so the
                // bitmap afterwards is drawn in plain view coordinates.
                canvas.save();
                canvas.translate(mImageRect.left, mImageRect.top);
                canvas.scale(getScale(), getScale());
                mPenPaint.setStrokeWidth(mPaintWidth * (1F / getScale()));
                canvas.drawPath(mosaicPathBean.mPath, mPenPaint);
                canvas.restore();
                if (mosaicPathBean.mMosaicType == MosaicType.MOSAIC_TYPE) {
                    canvas.drawBitmap(mMosaicBitmap, null, mImageRect, mMosaicPaint);
                    canvas.restoreToCount(count);
                } else if (mosaicPathBean.mMosaicType == MosaicType.BLUR_TYPE) {
                    canvas.drawBitmap(mBlurBitmap, null, mImageRect, mMosaicPaint);
                    canvas.restoreToCount(count);
                }
            }
            canvas.restore();
        }
    }

    /**
     * Paints only stickers whose isShowing is false. Each one is translated to its x and y, then
     * scaled and rotated around its own center, taken as half its width and height by an integer
     * shift. The view then draws itself in its local coordinates.
     */
    private void drawStickers(Canvas canvas) {
        if (!ListUtils.isEmpty(mBackgroundImgStickerTextViewList)) {
            canvas.save();
            for (ImgStickerTextView textView : mBackgroundImgStickerTextViewList) {
                if (!textView.isShowing()) {
                    canvas.save();
                    final float x = textView.getX();
                    final float y = textView.getY();
                    final float cx = textView.getWidth() >> 1;
                    final float cy = textView.getHeight() >> 1;
                    float[] center = new float[2];
                    center[0] = cx;
                    center[1] = cy;
                    float[] point = new float[2];
                    point[0] = x;
                    point[1] = y;
                    canvas.translate(point[0], point[1]);
                    final float viewScale = textView.getScale();
                    canvas.scale(viewScale, viewScale, center[0], center[1]);
                    final float rotation = textView.getRotation();
                    canvas.rotate(rotation, center[0], center[1]);
                    // 获取文字控件的位置
                    L.d("字体控件的位置", x + "***" + y + "***" + cx + "***" + cy + "***" + (x + cx) + "***" + (y + cy) + "***" + viewScale);
                    // Toggles the live view on screen: hidden in CLIP mode and visible otherwise,
                    // before the view is painted onto this canvas.
                    if (mImageEditViewMode == ImageEditViewMode.CLIP) {
                        textView.setVisibility(INVISIBLE);
                    } else {
                        textView.setVisibility(VISIBLE);
                    }
                    textView.draw(canvas);
                    canvas.restore();
                }
            }
            canvas.restore();
        }
    }

    /**
     * 将背景图、涂鸦、马赛克和贴纸绘制到画布上
     */
    @Override
    protected void drawAllContext2Canvas(Canvas canvas, boolean isUseMosaic) {
        // The background, paint and mosaic layers always turn with the image rotation. Stickers
        // turn with it only in CLIP mode; otherwise they are drawn after the restore, unrotated.
        // When isUseMosaic is false, as in saveClip, no stickers are drawn at all.
        canvas.save();
        //按图片旋转的角度旋转画布
        canvas.rotate(getImageRotate(), mImageRect.centerX(), mImageRect.centerY());


        //1、绘制背景图
        drawBackgroundBitmap(canvas);

        //2、绘制画笔的涂鸦操作
        drawPenPaintPath(canvas);

        //3、马赛克Path集合
        drawMosaicPath(canvas);

        //4、绘制贴纸
        if (isUseMosaic && getImageEditViewMode() == ImageEditViewMode.CLIP) {
            drawStickers(canvas);
        }

        canvas.restore();

        if (isUseMosaic && getImageEditViewMode() != ImageEditViewMode.CLIP) {
            drawStickers(canvas);
        }

    }


    /**
     * Returns false for every event, so this class adds no touch handling of its own.
     */
    @Override
    protected boolean onImageEditViewTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Rotates each background sticker about the image center. The angle is added to the sticker's
     * own rotation and its center point is mapped through the same rotation. For example, a turn
     * of 90 about (500,500) moves a center at (600,500) to (500,600). A zero angle returns at
     * once.
     */
    private void routeSticker(float rotation) {
        if (rotation == 0) {
            return;
        }
        if (!ListUtils.isEmpty(mBackgroundImgStickerTextViewList)) {
            for (ImgStickerTextView textView : mBackgroundImgStickerTextViewList) {
                textView.setRotation(textView.getRotation() + rotation);
                mMatrix.setRotate(rotation, mImageRect.centerX(), mImageRect.centerY());
                float[] centerXY = textView.getCenterXY();
                mMatrix.mapPoints(centerXY);
                textView.setCenterXY(centerXY);
                textView.setImageRect(mImageRect);
            }
        }
    }

    /**
     * Pushes the foreground sticker to the background first so that it can be drawn. It picks the
     * clip rect when one is set, or mImageRect otherwise, then rotates it and scales it by 1/scale
     * about the image center to get the output size in source pixels. For example, a 540x540 rect
     * shown at scale 0.5 gives a 1080x1080 bitmap.
     */
    public Bitmap saveBitmap(boolean isUseMosaic) {
        isEdit = true;
        move2Background(mForegroundImgStickerTextView);
        float scale = 1F / getScale();
        RectF rectF = new RectF(mImageRect);

        // A zero width means no crop is pending, because saveClip empties mClipRectF after each
        // use.
        if (mClipRectF.width() != 0) {
            rectF = new RectF(mClipRectF);
        }

        mMatrix.reset();
        mMatrix.postRotate(getTargetRotate(), mImageRect.centerX(), mImageRect.centerY());
        mMatrix.postScale(scale, scale, mImageRect.centerX(), mImageRect.centerY());
        mMatrix.mapRect(rectF);


        Bitmap bitmap = Bitmap.createBitmap(Math.round(rectF.width()), Math.round(rectF.height())
                , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Canvas operations apply to drawing in reverse order: points are first scaled about the
        // image center and then shifted, so the corner of the mapped rect lands at (0,0).
        canvas.translate(-rectF.left, -rectF.top);
        canvas.scale(scale, scale, mImageRect.centerX(), mImageRect.centerY());

        drawAllContext2Canvas(canvas, isUseMosaic);

        //下次进入的时候，旋转角度会为0,因为mImageRect已经旋转过一次了，如果在旋转就会重复
        mImageRotate = 0;
        mTargetRotate = 0;

        return bitmap;
    }

    /**
     * Rotates the clip rect by the target rotation and rounds its edges. ImageEditUtils then
     * supplies the scale and rect the cropped image will have inside mWindowReact. Each sticker's
     * scale is multiplied by that scale, and its center is placed by its per-mille position in the
     * clip rect. For example, (500,250) in a new rect at left 0, top 100, 1080 wide and 800 high
     * gives (540,300).
     */
    private void translateClipSticker() {
        mMatrix.setRotate(getTargetRotate(), mImageRect.centerX(), mImageRect.centerY());
        RectF temp_clipRect = new RectF();
        mMatrix.mapRect(temp_clipRect, mClipRectF);

        L.d("裁剪框的参数", temp_clipRect.toString() + "***" + mWindowReact.toString());
        // Rounds each edge to two decimals, for example 12.3456 to 12.35.
        temp_clipRect.left = Math.round(temp_clipRect.left * 100) / 100F;
        temp_clipRect.top = Math.round(temp_clipRect.top * 100) / 100F;
        temp_clipRect.right = Math.round(temp_clipRect.right * 100) / 100F;
        temp_clipRect.bottom = Math.round(temp_clipRect.bottom * 100) / 100F;
        // The int casts drop any fractional width and height before the utility calls.
        float scale = ImageEditUtils.getImageScale(mWindowReact, (int) temp_clipRect.width(), (int) temp_clipRect.height());

        RectF imageRectF = ImageEditUtils.getImageRectF(mWindowReact, (int) temp_clipRect.width(), (int) temp_clipRect.height());
        if (!ListUtils.isEmpty(mBackgroundImgStickerTextViewList)) {
            for (ImgStickerTextView textView : mBackgroundImgStickerTextViewList) {
                textView.setScale(textView.getScale() * scale);
                // 获取贴纸中心点在裁剪框中的比例，然后根据新的裁剪框大小，来进行换算
                float[] pointProportionXYForClipRect = textView.getPointProportionXYForClipRect(temp_clipRect);

                float[] imageCenterXY = new float[2];
                imageCenterXY[0] = pointProportionXYForClipRect[0] / 1000F * imageRectF.width() + imageRectF.left;
                imageCenterXY[1] = pointProportionXYForClipRect[1] / 1000F * imageRectF.height() + imageRectF.top;
                textView.setCenterXY(imageCenterXY);
                textView.setImageRect(imageRectF);
                // Sets the view's top-left so that its center sits on the computed point, using
                // its laid-out width and height.
                textView.setX((imageCenterXY[0] - (textView.getRight() - textView.getLeft()) / 2F));
                textView.setY((imageCenterXY[1] - (textView.getBottom() - textView.getTop()) / 2F));
            }
        }
    }

    /**
     * Schedules the move of the foreground sticker to the background 2000 ms after a sticker is
     * added.
     */
    @Override
    public void addStickerTextView(ImgStickerTextBean imgStickerTextBean) {
        super.addStickerTextView(imgStickerTextBean);
        if (mHandle != null) {

            mHandle.sendMessageDelayed(mHandle.obtainMessage(DISMISS_TEXT), 2000);
        }
    }

    /**
     * Restarts the 2000 ms dismissal when a sticker touch is cancelled.
     */
    @Override
    public void onImgStickerCancelTouch(MotionEvent event, ImgStickerTextView textView) {
        super.onImgStickerCancelTouch(event, textView);
        if (mHandle != null) {

            mHandle.sendMessageDelayed(mHandle.obtainMessage(DISMISS_TEXT), 2000);
        }
    }

    /**
     * A null token removes every pending message, so a drag stops the dismissal from firing
     * mid-move.
     */
    @Override
    public void onImgStickerMove(MotionEvent event) {
        super.onImgStickerMove(event);
        if (mHandle != null) {
            mHandle.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 执行裁剪操作
     *
     * @implNote mClipRectF 裁剪框的大小
     */
    public void saveClip() {

        // Stickers are rotated before the clip rect is computed; translateClipSticker later
        // applies the same target rotation to the clip rect.
        float targetRotate = getTargetRotate();
        routeSticker(targetRotate);

        if (mClipWindowView != null) {

            // The clip points are per-mille of mImageRect, in left, top, right, bottom order. For
            // example, 250 on a width of 800 with left 40 gives 240.
            float[] clipPoint = mClipWindowView.getClipPoint();
            if (clipPoint != null) {
                mClipRectF.left = (clipPoint[0] / 1000F * mImageRect.width()) + mImageRect.left;
                mClipRectF.top = (clipPoint[1] / 1000F * mImageRect.height()) + mImageRect.top;
                mClipRectF.right = (clipPoint[2] / 1000F * mImageRect.width()) + mImageRect.left;
                mClipRectF.bottom = (clipPoint[3] / 1000F * mImageRect.height()) + mImageRect.top;
            }
        }

        translateClipSticker();

        // With false, saveBitmap paints no stickers, so the cropped bitmap holds only the
        // background, paint and mosaic layers. The stickers stay as separate, repositioned views,
        // and the bitmap becomes the new source.
        setImageResourceBitmap(saveBitmap(false));


        // Emptying the rect makes the next saveBitmap fall back to mImageRect.
        mClipRectF.setEmpty();
    }

    /**
     * Passes the setting to the clip window when one is attached.
     */
    public void setClipWindowIsSquare(boolean isSquare) {
        if (mClipWindowView != null) {
            mClipWindowView.setClipWindowIsSquare(isSquare);
        }
    }

    /**
     * Returns the field itself, so changes a caller makes affect what drawStickers paints.
     */
    public List<ImgStickerTextView> getBackgroundImgStickerTextViewList() {
        return mBackgroundImgStickerTextViewList;
    }

    public ImgStickerTextView getForegroundImgStickerTextView() {
        return mForegroundImgStickerTextView;
    }

    /**
     * Builds a new list that records each tag's text, origin and per-mille position inside the
     * image.
     */
    public ArrayList<ImageTagInfoBean> getImageTagInfoBeanArrayList() {
        ArrayList<ImageTagInfoBean> rsList = new ArrayList<>();
        if (!ListUtils.isEmpty(mImageTagViewList)) {
            for (ImageTagView imageTagView : mImageTagViewList) {
                ImageTagInfoBean imageTagInfoBean = new ImageTagInfoBean();
                imageTagInfoBean.text = imageTagView.getText();
                imageTagInfoBean.mImageTagOrigin = imageTagView.getImageTagOrigin();
                float[] pointProportionXY = imageTagView.getPointProportionXY();
                imageTagInfoBean.leftMargin = pointProportionXY[0];
                imageTagInfoBean.topMargin = pointProportionXY[1];
                rsList.add(imageTagInfoBean);
            }
        }

        return rsList;
    }

    /**
     * 重新设置标签的位置
     */
    public void resetTagView(List<ImageTagInfoBean> imageTagInfoBeans) {
        if (ListUtils.isEmpty(mImageTagViewList)) {
            mImageTagViewList = new ArrayList<>();
        } else {
            mImageTagViewList.clear();
        }

        if (mImageRect.width() == 0) {
            return;
        }

        //根据提供的标签重新添加
        if (!ListUtils.isEmpty(imageTagInfoBeans) && mImageRect.width() != 0) {
            for (ImageTagInfoBean imageTagInfoBean : imageTagInfoBeans) {
                float enaleLeftMargin = imageTagInfoBean.leftMargin / 1000F * mImageRect.width();
                float enaleTopMargin = imageTagInfoBean.topMargin / 1000F * mImageRect.height();
                addTagView(mImageRect.left + enaleLeftMargin, mImageRect.top + enaleTopMargin);
                setTagViewText(imageTagInfoBean.text, imageTagInfoBean.mImageTagOrigin);
            }
        }
    }

    /**
     * Does nothing when the window changes.
     */
    @Override
    protected void onWindowChange(boolean hasWindowFocus, int left, int top, int right, int bottom) {
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Removes pending messages and nulls the handler, so the null checks in later add, cancel and
     * move calls skip scheduling.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandle != null) {
            mHandle.removeCallbacksAndMessages(null);
            mHandle = null;
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onScale(float factor, float x, float y, boolean eventOperate) {
        super.onScale(factor, x, y, eventOperate);


    }
}
