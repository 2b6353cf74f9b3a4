/*
 * Shows a bitmap fitted into a window below a toolbar, lets the user pinch, drag and rotate it,
 * and hosts child views for tags, text stickers and a clip window, plus paint and mosaic strokes
 * recorded in bitmap pixel coordinates. Touches pass through onTouchEvent to the scale and gesture
 * detectors, then to a mode-specific handler (stroke path or tag tap), and last to the subclass
 * hook onImageEditViewTouchEvent; drawing is left to the subclass's drawAllContext2Canvas. Pan
 * lives in the view's scroll offset while mImageRect holds zoom and position. One ResetImgAnimator
 * animates scale, rotation and scroll, and when it ends the scroll is folded into the rectangle,
 * tags and background stickers and set back to zero. The image rectangle is computed only once
 * both a layout size and a bitmap exist, in whichever order they arrive.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.animators.animator.ResetImgAnimator;
import com.obvadex.renren.android.lib.camera.beans.ImageEditViewMode;
import com.obvadex.renren.android.lib.camera.beans.ImageTagOrigin;
import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.beans.MosaicPathBean;
import com.obvadex.renren.android.lib.camera.beans.MosaicType;
import com.obvadex.renren.android.lib.camera.beans.PaintPathBean;
import com.obvadex.renren.android.lib.camera.beans.ResetImgBean;
import com.obvadex.renren.android.lib.camera.listeners.BaseImageEditViewListener;
import com.obvadex.renren.android.lib.camera.listeners.OnClipWindowListener;
import com.obvadex.renren.android.lib.camera.listeners.OnImageTagListener;
import com.obvadex.renren.android.lib.camera.listeners.OnImgStickerListener;
import com.obvadex.renren.android.lib.camera.utils.ImageEditUtils;
import com.obvadex.renren.android.lib.camera.utils.MosaicHelper;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the scale-gesture, animator, tag, sticker and clip-window callbacks itself, so one
 * instance is both host and listener; most callbacks forward to baseImageEditViewListener or
 * reposition child views.
 */
public abstract class BaseImageEditView extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener,
        ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, OnImageTagListener, OnImgStickerListener,
        OnClipWindowListener {


    /**
     * 底部边距
     */
    protected static final float mMarginBottom = 120;
    /**
     * 裁剪、马赛克和涂鸦模式下的顶部边距
     */
    protected static final float mMarginTopWithMosaicAndPaintAndClip = 42;
    /**
     * 获取到的原始的bitmap
     */
    protected Bitmap mSourceBitmap;
    /**
     * 按下时映射到图片上的坐标
     */
    float[] floats;
    /**
     * 旋转角度
     */
    protected float mImageRotate;
    /**
     * Angle the rotation animation heads for; routeImage keeps it a multiple of 90 while
     * mImageRotate follows it frame by frame.
     */
    protected float mTargetRotate;
    /**
     * Displayed image bounds before rotation, in content coordinates that ignore the scroll
     * offset; rotation is applied about its centre when mapping, and getScale compares its width
     * with the bitmap width.
     */
    protected RectF mImageRect = new RectF();
    /**
     * Bitmap pixel size; zero until a bitmap is set, which keeps calculateImageWidthAndHeight from
     * fitting anything.
     */
    protected int mImageWidth;
    protected int mImageHeight;
    /**
     * 默认的toolbar的内距值
     */
    protected float mMarginTopWithTAGAndNONE = 78;
    /**
     * 当前图片显示的真实区域
     */
    protected RectF mWindowRealReact = new RectF();
    /**
     * 图片的可视绘制区域【left，top】起始点
     */
    protected RectF mWindowReact = new RectF();
    /**
     * Only stickers in the background list are rescaled and shifted with the image, so the image
     * is changed only after this one is sent back, as setImageEditViewMode and a touch down do.
     */
    protected ImgStickerTextView mForegroundImgStickerTextView;
    protected List<ImgStickerTextView> mBackgroundImgStickerTextViewList;
    protected ScaleGestureDetector mScaleGestureDetector;
    protected BaseImageEditViewListener baseImageEditViewListener;
    /**
     * 当前图片编辑的模式
     */
    protected ImageEditViewMode mImageEditViewMode;
    /**
     * Scratch matrix shared by the scaling, translating, rotating and coordinate-mapping helpers;
     * each user in this class sets or resets it first, so its contents carry no meaning between
     * calls.
     */
    protected Matrix mMatrix;
    /**
     * Null until addTagView creates it, so getImageTagViewList can return null before the first
     * tag.
     */
    protected List<ImageTagView> mImageTagViewList;
    private GestureDetector mGestureDetector;
    /**
     * 是否需要预留额外的边距
     */
    protected boolean mIsNeedMargin;
    /**
     * Created on first use in startResetImg; the same animator drives every pan, zoom and rotation
     * homing, and callers cancel any run through stopResetImg before starting another.
     */
    protected ResetImgAnimator mResetImgAnimator;
    /**
     * 是否可以缩放和拖动
     */
    protected boolean isCanScale;
    protected RectF mClipRectF = new RectF();
    protected ClipWindowView mClipWindowView;
    /**
     * Finger count of the latest event, stored in onTouchEvent before the scale detector runs so
     * onScaleBegin and onScale can require two fingers.
     */
    protected int mPointerCount;
    /**
     * Zoom on top of the fitted size, reset to 1 for each new bitmap; gesture zoom keeps it
     * between 1 and 3.
     */
    private float mCurrentScale = 1.0f;
    /**
     * Set by setImageEditViewMode and cleared at the next animation end, which then hands the
     * settled image rectangle to the clip window.
     */
    protected boolean isResetModeChange;
    /**
     * Set by resetClipWindow and handled at animation end the same way as isResetModeChange.
     */
    protected boolean isResetClipWindow;
    /**
     * Last point added to the current stroke, in bitmap pixel coordinates.
     */
    protected float tempX;
    protected float tempY;
    protected Paint mMosaicPaint;
    protected Paint mPenPaint;
    protected int mCurrentColor = Color.WHITE;
    protected float mPaintWidth;
    protected Path mMosaicPaintPath;
    /**
     * True while the finger is outside the bitmap, so the next move back inside starts a fresh
     * path instead of joining across the gap.
     */
    protected boolean mPathIsMoveSafeArea;
    /**
     * Paint strokes in drawing order; undoPaint removes from the end.
     */
    protected List<PaintPathBean> mPaintPathList;
    protected List<MosaicPathBean> mMosaicPathBeanList;
    protected MosaicType mMosaicType;
    protected Path mPaintPath;
    /**
     * Built from the source bitmap each time MOSAIC mode is chosen, and recycled together with the
     * source by releaseBitmap.
     */
    protected Bitmap mMosaicBitmap;
    protected Bitmap mBlurBitmap;

    /**
     * This constructor skips initAttrs, so mIsNeedMargin keeps the Java default false here, while
     * XML inflation defaults it to true.
     */
    public BaseImageEditView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BaseImageEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttrs(context, attrs);
    }

    public BaseImageEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttrs(context, attrs);
    }

    public void setBaseImageEditViewListener(BaseImageEditViewListener baseImageEditViewListener) {
        this.baseImageEditViewListener = baseImageEditViewListener;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    private void init(Context context) {
        mMatrix = new Matrix();
        mPaintPathList = new ArrayList<>();
        mMosaicPathBeanList = new ArrayList<>();
        /**
         * 当前选择的模式
         */
        mImageEditViewMode = ImageEditViewMode.NONE;
        mMosaicType = MosaicType.MOSAIC_TYPE;
        mPaintWidth = 30;
        /**
         * 需要设置每次绘制之后重新绘制,否则图片不动
         */
        setWillNotDraw(false);
        mBackgroundImgStickerTextViewList = new ArrayList<>();
        // Must follow the mPaintWidth assignment above: initPenPaint reads it once, and nothing in
        // this class updates the pen width afterwards.
        initPaint();
        // Both detectors receive events from onTouchEvent only while isCanScale is true.
        mScaleGestureDetector = new ScaleGestureDetector(context, this);
        /**
         * 添加拖动手势识别
         */
        mGestureDetector = new GestureDetector(context, new ScaleMoveHandler());
    }

    /**
     * 初始化attrs
     *
     * @param context 上下文
     * @param attrs   属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // When the XML leaves isNeedMargin out, the default of true below applies.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageEditView);
        if (null != typedArray) {
            try {
                /***
                 * 控制是否要预留额外的容错的空间
                 */
                mIsNeedMargin = typedArray.getBoolean(R.styleable.ImageEditView_isNeedMargin, true);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * 移动事件
     */
    private class ScaleMoveHandler extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true makes the DOWN count as consumed in onTouchEvent, so the view keeps
            // receiving the rest of the gesture.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are previous minus current position, so a finger moving
            // right gives a negative value that lowers scrollX and the image follows the finger.
            return onScaleScroll(distanceX, distanceY);
        }
    }


    public float getScale() {
        // Displayed width over bitmap width: 540 px shown for a 1080 px bitmap gives 0.5. Rotation
        // plays no part because mImageRect is kept unrotated.
        return mImageRect.width() * 1.0f / mImageWidth;
    }

    public ImageEditViewMode getImageEditViewMode() {
        return mImageEditViewMode;
    }

    public float getImageRotate() {
        return mImageRotate;
    }

    public float getTargetRotate() {
        return mTargetRotate;
    }

    public List<ImageTagView> getImageTagViewList() {
        return mImageTagViewList;
    }

    public Bitmap getSourceBitmap() {
        return mSourceBitmap;
    }

    /**
     * 设置当前的模式
     *
     * @param imageEditViewMode 模式
     */
    public void setImageEditViewMode(ImageEditViewMode imageEditViewMode) {
        // The mode is stored first because resetImgForModeChange reads it to pick the top margin.
        this.mImageEditViewMode = imageEditViewMode;
        /**
         * 把表情移动背景
         */
        move2Background(mForegroundImgStickerTextView);
        /**
         * 回复位置
         */
        isResetModeChange = true;
        /**
         * 移动到指定的位置
         */
        resetImgForModeChange();
        // An earlier clip window is removed whatever the new mode is; CLIP then builds a fresh
        // one, whose rectangles are set when the homing animation ends.
        if (null != mClipWindowView) {
            /**
             * 移除
             */
            removeView(mClipWindowView);
            /**
             * 设置为空
             */
            mClipWindowView = null;
        }
        /**
         * 当前的模式
         *
         */
        switch (mImageEditViewMode) {
            case TAG:
                break;
            case CLIP:
                /**
                 * 绘制裁剪的
                 */
                showClipWindow();
                break;
            case PAINT:
                break;
            case MOSAIC:
                // Mosaic and blurred copies are rebuilt from the source each time MOSAIC is
                // chosen; with no source bitmap both stay as they were.
                if (null != mSourceBitmap) {
                    mMosaicBitmap = MosaicHelper.getMosaic(mSourceBitmap);
                }
                if (null != mSourceBitmap) {
                    mBlurBitmap = MosaicHelper.getBlur(mSourceBitmap);
                }
                break;
            default:
                break;
        }
    }


    public void setCanScale(boolean canScale) {
        isCanScale = canScale;
    }

    /**
     * 设置Toolbar的高度
     */
    public void setToolbarHeight(float toolbarHeight) {
        // Starts from the full view bounds, moves the top down by the toolbar height and, when
        // mIsNeedMargin is set, raises the bottom by mMarginBottom; both pass through dp2px.
        mWindowReact.set(mWindowRealReact);
        mWindowReact.top = mWindowRealReact.top + ObvaDexDimensionUtilsKt.dp2px((int) toolbarHeight);
        if (mIsNeedMargin) {
            mWindowReact.bottom = mWindowRealReact.bottom - ObvaDexDimensionUtilsKt.dp2px((int) mMarginBottom);
        } else {
            mWindowReact.bottom = mWindowRealReact.bottom;
        }
        L.d("图片显示的区域窗口是多少", mWindowReact.toString());
        // Refitting here makes the image follow any new window size.
        calculateImageWidthAndHeight();
    }

    public void setImageResource(String path) {
        // An unreadable path yields null and leaves the current image untouched.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (null == bitmap) {
            return;
        }
        setImageResourceBitmap(bitmap);
    }

    /**
     * 设置图片
     *
     * @param bitmap
     */
    public void setImageResourceBitmap(Bitmap bitmap) {
        /**
         * 释放图片
         */
        releaseBitmap();
        // A null bitmap throws on the next line. Earlier bitmaps
        // are recycled first, so callers must not keep using them.
        mSourceBitmap = bitmap;
        /**
         * 相机编辑需要显示的图片
         */
        mImageWidth = mSourceBitmap.getWidth();
        mImageHeight = mSourceBitmap.getHeight();
        // Gesture zoom restarts from the fitted size for each new bitmap.
        mCurrentScale = 1.0f;
        L.d("图片的真实宽高mImageWidth=" + mImageWidth + "mImageHeight=" + mImageHeight);
        // Does nothing until layout has given the window a width; onLayout then performs the fit.
        calculateImageWidthAndHeight();
    }

    protected void releaseBitmap() {
        // Recycles the source together with the mosaic and blur copies made from it, so any Bitmap
        // taken from getSourceBitmap is unusable afterwards.
        if (null != mSourceBitmap) {
            mSourceBitmap.recycle();
            mSourceBitmap = null;
        }
        if (null != mMosaicBitmap) {
            mMosaicBitmap.recycle();
            mMosaicBitmap = null;
        }
        if (null != mBlurBitmap) {
            mBlurBitmap.recycle();
            mBlurBitmap = null;
        }
    }


    /**
     * 计算图片的宽和高
     */
    private void calculateImageWidthAndHeight() {
        // Needs both the window and the bitmap; whichever of layout and setImageResourceBitmap
        // comes second performs the fit.
        if (mWindowReact.width() == 0 || mImageWidth == 0) {
            return;
        }
        mMatrix.reset();
        /**
         * 旋转之后的图片显示的区域[试着]
         */
        RectF mRectF = new RectF();
        mMatrix.setRotate(getImageRotate(), mWindowReact.centerX(), mWindowReact.centerY());
        /**
         * 把自己映进去
         */
        mMatrix.mapRect(mRectF, mWindowReact);
        /**
         * 获取一个比例大小
         */
        mImageRect.set(ImageEditUtils.getImageRectF(mWindowReact, mImageWidth, mImageHeight));
        L.d("图片显示的上下左右", mImageRect.toString());
        // The rectangle comes from ImageEditUtils.getImageRectF with the window and bitmap size;
        // listeners get onInit after every successful fit, not only the first.
        postInvalidate();
        if (null != baseImageEditViewListener) {
            baseImageEditViewListener.onInit();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /**
         * 如果图片复位动画正在执行,默认不消耗.
         */
        if (isResetImgIng()) {
            // Touches during a homing animation are refused here; a new DOWN is met earlier by
            // onInterceptTouchEvent, which cancels the animation first.
            return false;
        }
        /**
         * 如果当前的是裁剪模式,那么默认是处理裁剪框
         */
        if (mImageEditViewMode == ImageEditViewMode.CLIP) {
            return false;
        }
        /**
         * 手指的数量
         */
        mPointerCount = event.getPointerCount();
        // Results are combined with the non-short-circuit |, so every stage below runs even after
        // an earlier one has consumed the event.
        boolean superConsumedEvent = false;
        /**
         * 是否可以缩放
         */
        if (isCanScale) {
            boolean scaleGestureDetector = mScaleGestureDetector.onTouchEvent(event);
            boolean gestureDetector = mGestureDetector.onTouchEvent(event);
            superConsumedEvent = superConsumedEvent | scaleGestureDetector;
            superConsumedEvent = superConsumedEvent | gestureDetector;
            int actionMasked = event.getActionMasked();
            // Lifting or cancelling the gesture starts the animation that settles the image.
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                /**
                 * 复位图片
                 */
                resetImgLocation();
            }
        }
        /**
         * 代表是马赛克或涂鸦
         */
        if (mImageEditViewMode == ImageEditViewMode.MOSAIC || mImageEditViewMode == ImageEditViewMode.PAINT) {
            boolean paintTouchEvent = handlerTouchPath(event);
            superConsumedEvent = superConsumedEvent | paintTouchEvent;
        } else if (mImageEditViewMode == ImageEditViewMode.TAG) {
            /***
             * 代表需要添加标签
             */
            boolean tagTouchEvent = handlerTouchAddTag(event);
            superConsumedEvent = superConsumedEvent | tagTouchEvent;
        }
        /**
         * 隐藏表情框
         */
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new touch sends the foreground sticker to the background, where it takes part in
            // image scaling and panning.
            move2Background(mForegroundImgStickerTextView);
        }
        // The subclass hook always runs last and can add its own consumption.
        superConsumedEvent = superConsumedEvent | onImageEditViewTouchEvent(event);
        return superConsumedEvent;
    }


    /**
     * 重置
     */
    private void resetImgLocation() {
        /**
         * 停止重置动画
         */
        stopResetImg();
        /**
         * 当前X轴的偏移值
         */
        float scrollX = getScrollX();
        /**
         * Y轴的偏移量
         */
        float scrollY = getScrollY();
        /**
         * 起点（起始值）
         */
        ResetImgBean initResetImgBean = new ResetImgBean(scrollX, scrollY, getScale(), getImageRotate());
        /**
         * 终点--记录移动后的值
         */
        ResetImgBean endResetImgBean = new ResetImgBean(scrollX, scrollY, getScale(), getImageRotate());
        // The window is shifted by the scroll so it sits in the same content coordinates as
        // mImageRect.
        RectF rectF = new RectF(mWindowReact);
        rectF.offset(scrollX, scrollY);
        RectF imageRect = new RectF();
        // The rotated bounds of the image, not its unrotated rectangle, are compared with the
        // window.
        mMatrix.setRotate(getImageRotate(), mImageRect.centerX(), mImageRect.centerY());
        /**
         * 计算图片
         */
        mMatrix.mapRect(imageRect, mImageRect);
        // The adjustment ImageEditUtils.get derives from the two rectangles is merged into the end
        // values with rConcat, so the animation runs from the current scroll, scale and rotation
        // to the adjusted ones.
        ResetImgBean mResetImgBean = ImageEditUtils.get(rectF, imageRect);
        endResetImgBean.rConcat(mResetImgBean);
        startResetImg(initResetImgBean, endResetImgBean);
    }

    /**
     * 修改模式的使用
     */
    private void resetImgForModeChange() {
        /**
         * 停止重置动画
         */
        stopResetImg();
        /**
         * 起点（起始值）
         */
        ResetImgBean initResetImgBean = new ResetImgBean(0, 0, getScale(), 0);
        // The start assumes zero scroll and zero rotation. With margins, CLIP, MOSAIC and PAINT
        // get the smaller top inset and other modes mMarginTopWithTAGAndNONE, and mWindowReact.top
        // is overwritten with that value.
        if (mIsNeedMargin) {
            /**
             * 如果是裁剪模式或者马赛克或者是涂鸦
             */
            if (mImageEditViewMode == ImageEditViewMode.CLIP || mImageEditViewMode == ImageEditViewMode.MOSAIC || mImageEditViewMode == ImageEditViewMode.PAINT) {
                mWindowReact.top = ObvaDexDimensionUtilsKt.dp2px((int) mMarginTopWithMosaicAndPaintAndClip);
            } else {
                mWindowReact.top = ObvaDexDimensionUtilsKt.dp2px((int) mMarginTopWithTAGAndNONE);
            }
        }
        /**
         * 需要移动的位置
         */
        ResetImgBean modeChange = ImageEditUtils.getModeChange(mWindowReact, mImageHeight, mImageWidth, mImageRect);
        L.d("最终的需要移动", modeChange.x + "***" + modeChange.y);
        // The target comes from ImageEditUtils.getModeChange using the adjusted window, so the
        // image moves into the new window.
        startResetImg(initResetImgBean, modeChange);
    }

    /**
     * 开始位移[旋转]的动画
     */
    private void startRotateAnimator() {
        /**
         * 停止一切动画
         */
        stopResetImg();
        /**
         * 当前X轴的偏移值
         */
        float scrollX = getScrollX();
        /**
         * Y轴的偏移量
         */
        float scrollY = getScrollY();
        /**
         * 起点（起始值）
         */
        ResetImgBean initResetImgBean = new ResetImgBean(scrollX, scrollY, getScale(), getImageRotate());
        /**
         * 获取当前旋转角度之后的图片显示的显示的窗口
         */
        RectF rectF = new RectF();
        /**
         * 获取目的矩阵
         */
        mMatrix.setRotate(getTargetRotate(), mWindowReact.centerX(), mWindowReact.centerY());
        /**
         * 映射获取
         */
        mMatrix.mapRect(rectF, mWindowReact);
        // The window turned to the target angle gives the box the turned image must fit: a
        // 1000x1600 window turned 90 degrees maps to bounds 1600 wide and 1000 tall, and
        // getImageScale picks the scale for that box.
        float mScale = ImageEditUtils.getImageScale(rectF, mImageWidth, mImageHeight);
        L.d("旋转前后的缩放比例", getScale() + "***" + mScale);
        // Scroll is kept as it is, so only scale and rotation animate.
        ResetImgBean endResetImgBean = new ResetImgBean(scrollX, scrollY, mScale, getTargetRotate());
        if (null != mClipWindowView) {
            // The clip window gets the target angle and the relative change in scale: going from
            // 0.5 to 0.4 passes 0.8.
            float scale = mScale / getScale();
            mClipWindowView.rotateClipWindow(getTargetRotate(), scale);
        }
        startResetImg(initResetImgBean, endResetImgBean);
    }

    private void startResetImg(ResetImgBean initResetImgBean, ResetImgBean endResetImgBean) {
        // The view registers itself once as both update and lifecycle listener of the shared
        // animator.
        if (null == mResetImgAnimator) {
            mResetImgAnimator = new ResetImgAnimator();
            mResetImgAnimator.addUpdateListener(this);
            mResetImgAnimator.addListener(this);
        }
        mResetImgAnimator.setHomingValues(initResetImgBean, endResetImgBean);
        mResetImgAnimator.start();
    }

    private void move2Foreground(ImgStickerTextView imgStickerTextView) {
        if (null == imgStickerTextView) {
            return;
        }
        move2Background(mForegroundImgStickerTextView);
        /**
         * 已经处于显示状态则设为前景,否则先显示
         */
        if (imgStickerTextView.isShowing()) {
            // Only a sticker that is already showing is promoted; a hidden one is just shown here,
            // and promotion comes on a later call, such as the one onShowing makes.
            mForegroundImgStickerTextView = imgStickerTextView;
            mBackgroundImgStickerTextViewList.remove(imgStickerTextView);
        } else {
            imgStickerTextView.show();
        }
    }


    public void move2Background(ImgStickerTextView imgStickerTextView) {
        if (null == imgStickerTextView) {
            return;
        }
        // A showing sticker is only dismissed here; the list update comes on a later call made
        // while it is hidden, such as the one from onDismiss. A hidden sticker joins the
        // background list once, with no duplicates, and stops being the foreground.
        if (!imgStickerTextView.isShowing()) {
            if (!mBackgroundImgStickerTextViewList.contains(imgStickerTextView)) {
                mBackgroundImgStickerTextViewList.add(imgStickerTextView);
            }
            if (mForegroundImgStickerTextView == imgStickerTextView) {
                mForegroundImgStickerTextView = null;
            }
        } else {
            imgStickerTextView.dismiss();
        }
    }

    private void stopResetImg() {
        // Cancelling a started ValueAnimator also calls onAnimationEnd, so the scroll is still
        // folded into the image rectangle.
        if (null != mResetImgAnimator) {
            mResetImgAnimator.cancel();
        }
    }


    private boolean isResetImgIng() {
        return null != mResetImgAnimator && mResetImgAnimator.isRunning();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            /**
             * 默认不拦截
             */
            boolean intercept = false;
            // A DOWN during a homing animation stops it and is intercepted, so child tags or
            // stickers do not get the touch and this view's onTouchEvent, no longer blocked by
            // isResetImgIng, handles it.
            if (isResetImgIng()) {
                stopResetImg();
                intercept = true;
            }
            intercept = intercept || super.onInterceptTouchEvent(ev);
            return intercept;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds in the view's own coordinates, starting at 0,0.
        mWindowRealReact.set(0, 0, right - left, bottom - top);
        // The window is set up only until an image rectangle exists; later layouts leave
        // mWindowReact alone and only report to onWindowChange.
        if (mImageRect.width() == 0) {
            setToolbarHeight(mIsNeedMargin ? mMarginTopWithTAGAndNONE : 0);
        }
        L.d("基础控件的位置是多少changed=" + changed + "left=" + left + "top=" + top
                + "right=" + right + "bottom=" + bottom);
        onWindowChange(changed, left, top, right, bottom);
    }

    /**
     * 开始缩放
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // mPointerCount is set in onTouchEvent just before the detector runs, so a single finger
        // never starts a scale.
        return mPointerCount > 1 && isCanScale;
    }

    /**
     * 放大回调函数
     *
     * @param detector
     * @return
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (mPointerCount > 1 && isCanScale) {
            /**
             * 缩放比例因子
             */
            float scaleFactor = detector.getScaleFactor();
            // The focus point is in view coordinates; adding the scroll puts it into the content
            // coordinates of mImageRect.
            onScale(scaleFactor, this.getScrollX() + detector.getFocusX(), this.getScrollY() + detector.getFocusY(), false);
            postInvalidate();
            return true;
        }
        return false;
    }

    /**
     * 停止缩放
     *
     * @param detector
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /**
     * 绘制效果
     *
     * @param canvas 画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAllContext2Canvas(canvas, true);
    }


    /**
     * 释放
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Bitmaps are recycled here, so a view attached again has no image until one is set.
        releaseBitmap();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The clip window is hidden while the image moves and shown again in onAnimationEnd.
        if (null != mClipWindowView && mImageEditViewMode == ImageEditViewMode.CLIP) {
            mClipWindowView.dismiss();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        /**
         * 偏移
         */
        mImageRect.offset(-getScrollX(), -getScrollY());
        // Scroll is folded into mImageRect, tags and background stickers before scrollTo(0, 0):
        // content scrolled by 30 px sits 30 px to the left on screen, so shifting everything by
        // -30 keeps it in place. At rest the scroll is therefore zero.
        translateImgStickerView(-getScrollX(), -getScrollY());
        translateTagView(-getScrollX(), -getScrollY());
        /**
         * 偏移已计入图片区域,滚动归零
         */
        scrollTo(0, 0);
        // Both flags lead to the same step: the clip window is fitted to the settled image, then
        // the flag is cleared so later animations leave the clip rectangle alone.
        if (isResetModeChange) {
            if (mImageEditViewMode == ImageEditViewMode.CLIP && null != mClipWindowView) {
                mClipWindowView.setImageRectAndWinRectF(mImageRect);
                mClipWindowView.setClipRectF(mImageRect);
            }
            isResetModeChange = false;
        }
        if (isResetClipWindow) {
            if (mImageEditViewMode == ImageEditViewMode.CLIP && null != mClipWindowView) {
                mClipWindowView.setImageRectAndWinRectF(mImageRect);
                mClipWindowView.setClipRectF(mImageRect);
            }
            isResetClipWindow = false;
        }
        if (null != mClipWindowView && mImageEditViewMode == ImageEditViewMode.CLIP) {
            mClipWindowView.show();
        }
        /**
         * 刷新
         */
        postInvalidate();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        /**
         * 返回的更新之后的
         */
        ResetImgBean mResetImgBean = (ResetImgBean) animation.getAnimatedValue();
        // The factor is target scale over current scale, so applying it lands on the target: at
        // 0.5 heading for 0.6 the factor is 1.2, about the rectangle's centre. Passing true lets
        // the animation leave the 1 to 3 gesture range.
        onScale(mResetImgBean.scale / getScale(), mImageRect.centerX(), mImageRect.centerY(), true);
        /**
         * 设置当前的旋转角度
         */
        mImageRotate = mResetImgBean.rotate;
        /**
         * 平移缩放视图
         */
        boolean onScrollTo = onScrollTo(Math.round(mResetImgBean.x), Math.round(mResetImgBean.y));
        // scrollTo already invalidates when the offset changes, so an explicit redraw is needed
        // only when it did not.
        if (!onScrollTo) {
            /**
             * 没有动，重绘就行
             */
            postInvalidate();
        }
    }

    @Override
    public void onShowing(ImgStickerTextView imgStickerTextView) {
        move2Foreground(imgStickerTextView);
        postInvalidate();
    }

    @Override
    public void onDismiss(ImgStickerTextView imgStickerTextView) {
        move2Background(imgStickerTextView);
        postInvalidate();
    }

    protected void onScale(float scaleFactor, float px, float py, boolean isAnimator) {
        // A factor of exactly 1 changes nothing and is skipped.
        if (scaleFactor == 1) {
            return;
        }
        float scale = mCurrentScale * scaleFactor;
        // Gesture zoom is allowed only while the running product stays within 1 to 3: at 2.8 a
        // factor of 1.2 gives 3.36, which is refused and leaves everything unchanged. Animation
        // and CLIP mode skip the limit.
        if (isAnimator || mImageEditViewMode == ImageEditViewMode.CLIP || (scale <= 3 && scale >= 1)) {
            mCurrentScale = scale;
            // The image rectangle, tags and background stickers are all scaled about the same
            // point so they stay aligned.
            mMatrix.setScale(scaleFactor, scaleFactor, px, py);
            mMatrix.mapRect(mImageRect);
            /**
             * 处理图片上的labelTextView的相应的缩放
             */
            scaleTagView(scaleFactor, px, py);
            scaleAndRouteStickerText(scaleFactor, px, py);
        }
    }

    /**
     * 缩放和旋转表情文字
     *
     * @param scaleFactor 缩放比例
     * @param px          缩放焦点X
     * @param py          缩放焦点Y
     */
    private void scaleAndRouteStickerText(float scaleFactor, float px, float py) {
        // Each background sticker's own scale is multiplied by the factor and its centre is moved
        // as if scaled about px, py.
        if (!ListUtils.isEmpty(mBackgroundImgStickerTextViewList)) {
            for (ImgStickerTextView backgroundImgStickerTextView : mBackgroundImgStickerTextViewList) {
                /**
                 * 设置
                 */
                backgroundImgStickerTextView.setScale(backgroundImgStickerTextView.getScale() * scaleFactor);
                /**
                 * 获取中心点XY
                 */
                float[] centerXY = backgroundImgStickerTextView.getCenterXY();
                /**
                 * 设置矩阵
                 */
                mMatrix.setScale(scaleFactor, scaleFactor, px, py);
                /**
                 * 映射
                 */
                mMatrix.mapPoints(centerXY);
                /**
                 * 重写设置下位置
                 */
                backgroundImgStickerTextView.setCenterXY(centerXY);
                // Each sticker then receives the new image rectangle.
                backgroundImgStickerTextView.setImageRect(mImageRect);
            }
        }
    }

    /**
     * 处理标签窗口的缩放
     *
     * @param scaleFactor 缩放比例
     * @param px          缩放焦点X
     * @param py          缩放焦点Y
     */
    private void scaleTagView(float scaleFactor, float px, float py) {
        if (!ListUtils.isEmpty(mImageTagViewList)) {
            // Each tag's anchor point is scaled about px, py and handed back with the new image
            // rectangle.
            for (ImageTagView imageTagView : mImageTagViewList) {
                /**
                 * 获取XY
                 */
                float[] lastPoint = imageTagView.getPointXY();
                /**
                 * 设置缩放
                 */
                mMatrix.setScale(scaleFactor, scaleFactor, px, py);
                mMatrix.mapPoints(lastPoint);
                /**
                 * 重新设置
                 */
                imageTagView.setImageRect(mImageRect, lastPoint[0], lastPoint[1]);
            }
        }
    }

    private boolean onScrollTo(int scrollX, int scrollY) {
        // Returns whether the offset changed, which onAnimationUpdate uses to avoid a second
        // redraw.
        if (getScrollX() != scrollX || getScrollY() != scrollY) {
            scrollTo(scrollX, scrollY);
            return true;
        }
        return false;
    }

    private boolean onScaleScroll(float distanceX, float distanceY) {
        /**
         * 获取当前的偏移量
         */
        int x = getScrollX() + Math.round(distanceX);
        // Each call rounds its distances separately, so moves under half a pixel are dropped
        // rather than added up.
        int y = getScrollY() + Math.round(distanceY);
        return onScrollTo(x, y);
    }

    /**
     * 开始旋转
     *
     * @param degrees 角度[以90度为基数]->顺时针的方向
     */
    public void routeImage(int degrees) {
        // Ignored while any homing animation runs.
        if (isResetImgIng()) {
            return;
        }
        /**
         * 记录目标角度
         */
        mTargetRotate = (mImageRotate + degrees) / 90.0f;
        // Snaps to the nearest multiple of 90: from 90 with degrees -90 the target is 0, and
        // degrees 30 from 0 rounds back to 0.
        mTargetRotate = Math.round(mTargetRotate) * 90;
        startRotateAnimator();
    }

    public void resetClipWindow() {
        /**
         * 重置裁剪区域
         */
        isResetClipWindow = true;
        // Undoes only the remainder of the target angle: 270 gives -270 and returns to 0, 450
        // gives -90 and lands on 360, and -90 (Java keeps the sign) gives 90. If an animation is
        // running, routeImage returns early and the flag stays set until the next animation end.
        int degrees = -(int) (getTargetRotate() % 360);
        routeImage(degrees);
    }

    public void showClipWindow() {
        // Needs a fitted image rectangle; before that no clip window is created.
        if (mImageRect.width() == 0) {
            return;
        }
        // Its rectangles are filled in at the next animation end.
        mClipWindowView = new ClipWindowView(getContext());
        mClipWindowView.setOnClipWindowListener(this);
        addView(mClipWindowView);
    }

    @Override
    public void onClipWindowMoveListener() {
        if (null != baseImageEditViewListener) {
            baseImageEditViewListener.onClipWindowChange();
        }
    }

    protected abstract boolean onImageEditViewTouchEvent(MotionEvent event);

    /**
     * 标签改变监听事件
     *
     * @param e 事件
     */
    @Override
    public void onTagMove(MotionEvent e) {
        if (null != baseImageEditViewListener) {
            baseImageEditViewListener.onTagMoveListener(e);
        }
    }

    /**
     * 标签的点击取消监听
     *
     * @param e        事件
     * @param textView 图片标签视图
     */
    @Override
    public void onTagCancelTouch(MotionEvent e, ImageTagView textView) {
        if (null != baseImageEditViewListener) {
            baseImageEditViewListener.onTagCancelTouchListener(e, textView);
        }
    }

    @Override
    public void onImgStickerMove(MotionEvent e) {
        if (null != baseImageEditViewListener) {
            baseImageEditViewListener.onImageStickerMoveListener(e);
        }
    }

    @Override
    public void onImgStickerCancelTouch(MotionEvent e, ImgStickerTextView imgStickerTextView) {
        if (null != baseImageEditViewListener) {
            baseImageEditViewListener.onImageStickerCancelTouchListener(e, imgStickerTextView);
        }
    }

    @Override
    public void onImgStickerContextUpdate(ImgStickerTextBean imgStickerTextBean) {
        if (null != baseImageEditViewListener) {
            baseImageEditViewListener.onImgStickerContextUpdate(imgStickerTextBean);
        }
    }

    /**
     * 处理当前的移动
     *
     * @param translateX x轴的移动
     * @param translateY y轴的移动
     */
    private void translateImgStickerView(int translateX, int translateY) {
        /**
         * 移动背景表情的额位置
         */
        if (!ListUtils.isEmpty(mBackgroundImgStickerTextViewList)) {
            // Called with the negated scroll when an animation ends, moving each background
            // sticker's centre by the same amount as the image rectangle.
            for (ImgStickerTextView backgroundImgStickerTextView : mBackgroundImgStickerTextViewList) {
                /**
                 * 获取中心点XY
                 */
                float[] centerXY = backgroundImgStickerTextView.getCenterXY();
                /**
                 * 设置矩阵
                 */
                mMatrix.setTranslate(translateX, translateY);
                /**
                 * 映射
                 */
                mMatrix.mapPoints(centerXY);
                /**
                 * 重写设置下位置
                 */
                backgroundImgStickerTextView.setCenterXY(centerXY);
                backgroundImgStickerTextView.setImageRect(mImageRect);
            }
        }
    }

    /**
     * 处理标签窗口的移动
     *
     * @param translateX 移动的距离X
     * @param translateY 移动的距离Y
     */
    private void translateTagView(int translateX, int translateY) {
        // A zero shift leaves tags untouched.
        if (translateX == 0 && translateY == 0) {
            return;
        }
        if (!ListUtils.isEmpty(mImageTagViewList)) {
            for (ImageTagView imageTagView : mImageTagViewList) {
                /**
                 * 获取XY
                 */
                float[] lastPoint = imageTagView.getPointXY();
                /**
                 * 设置平移
                 */
                mMatrix.setTranslate(translateX, translateY);
                mMatrix.mapPoints(lastPoint);
                /**
                 * 重新设置
                 */
                imageTagView.setImageRect(mImageRect, lastPoint[0], lastPoint[1]);
            }
        }
    }

    /**
     * 添加标签
     */
    public void addTagView(float x, float y) {
        ImageTagView imageTagView = new ImageTagView(getContext());
        // Adding the scroll turns a view-relative point into the content coordinates that
        // mImageRect uses.
        imageTagView.setImageRect(mImageRect, x + getScrollX(), y + getScrollY());
        // A new list replaces it whenever ListUtils reports it empty.
        if (ListUtils.isEmpty(mImageTagViewList)) {
            mImageTagViewList = new ArrayList<>();
        }
        mImageTagViewList.add(imageTagView);
        imageTagView.setOnImageTagListener(this);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(imageTagView, layoutParams);
    }

    /***
     * 添加文本标签
     * @param imgStickerTextBean 文字表情
     */
    public void addStickerTextView(ImgStickerTextBean imgStickerTextBean) {
        ImgStickerTextView imgStickerTextView = new ImgStickerTextView(getContext());
        imgStickerTextView.setText(imgStickerTextBean);
        imgStickerTextView.setScale(imgStickerTextBean.scale);
        imgStickerTextView.setImageRect(mImageRect);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imgStickerTextView.setX(getScrollX());
        imgStickerTextView.setY(getScrollY());
        addView(imgStickerTextView, layoutParams);
        /**
         * 设置标签
         */
        imgStickerTextView.setOnImgStickerListener(this);
        // A new sticker goes through move2Foreground, which shows it if it is hidden.
        move2Foreground(imgStickerTextView);
    }

    /**
     * 去除所有的标签
     */
    public void removeAllTagView() {
        if (!ListUtils.isEmpty(mImageTagViewList)) {
            for (ImageTagView imageTagView : mImageTagViewList) {
                removeView(imageTagView);
            }
            mImageTagViewList.clear();
        }
    }

    /**
     * 移除标签
     */
    public void removeTagView() {
        if (!ListUtils.isEmpty(mImageTagViewList)) {
            // Removes the most recently added tag.
            removeTagView(mImageTagViewList.get(mImageTagViewList.size() - 1));
        }
    }

    /**
     * 移除标签
     *
     * @param imageTagView
     */
    public void removeTagView(ImageTagView imageTagView) {
        if (!ListUtils.isEmpty(mImageTagViewList) && mImageTagViewList.contains(imageTagView)) {
            mImageTagViewList.remove(imageTagView);
            removeView(imageTagView);
        }
    }

    /**
     * 移除表情
     *
     * @param imgStickerTextView
     */
    public void removeSticker(ImgStickerTextView imgStickerTextView) {
        // Nothing is removed while no sticker is in the foreground; otherwise the given sticker
        // leaves whichever slot holds it and is removed as a child.
        if (null != mForegroundImgStickerTextView) {
            if (mForegroundImgStickerTextView == imgStickerTextView) {
                mForegroundImgStickerTextView = null;
            } else {
                if (!ListUtils.isEmpty(mBackgroundImgStickerTextViewList)) {
                    mBackgroundImgStickerTextViewList.remove(imgStickerTextView);
                }
            }
            removeView(imgStickerTextView);
        }
    }

    public void setTagViewText(String charSequence) {
        if (!ListUtils.isEmpty(mImageTagViewList)) {
            // The text goes to the newest tag, with RIGHT as the default origin.
            mImageTagViewList.get(mImageTagViewList.size() - 1).setText(charSequence, ImageTagOrigin.RIGHT);
        }
    }

    public void setTagViewText(String charSequence, ImageTagOrigin imageTagOrigin) {
        if (!ListUtils.isEmpty(mImageTagViewList)) {
            mImageTagViewList.get(mImageTagViewList.size() - 1).setText(charSequence, imageTagOrigin);
        }
    }

    public void updateStickerTextView(ImgStickerTextBean imgStickerTextBean) {
        // Updates the foreground sticker, or else the newest background one.
        if (null != mForegroundImgStickerTextView) {
            mForegroundImgStickerTextView.setText(imgStickerTextBean);
        } else {
            if (!ListUtils.isEmpty(mBackgroundImgStickerTextViewList)) {
                mBackgroundImgStickerTextViewList.get(mBackgroundImgStickerTextViewList.size() - 1).setText(imgStickerTextBean);
            }
        }
    }

    public void setCurrentColor(int currentColor) {
        mCurrentColor = currentColor;
    }

    public void setMosaicType(MosaicType mosaicType) {
        mMosaicType = mosaicType;
    }

    /**
     * 设置裁剪的区域范围
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    protected abstract void onWindowChange(boolean changed, int left, int top, int right, int bottom);

    protected abstract void drawAllContext2Canvas(Canvas canvas, boolean needFrame);

    private void initMosaicPaint() {
        mMosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMosaicPaint.setFilterBitmap(false);
        // SRC_IN keeps source pixels only where the destination already has coverage, and turning
        // off filtering keeps mosaic blocks hard-edged when scaled.
        mMosaicPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    private void initPenPaint() {
        mPenPaint = new Paint();
        mPenPaint.setAntiAlias(true);
        mPenPaint.setStyle(Paint.Style.STROKE);
        mPenPaint.setStrokeJoin(Paint.Join.ROUND);
        mPenPaint.setStrokeCap(Paint.Cap.ROUND);
        mPenPaint.setStrokeWidth(mPaintWidth);
    }

    private void initPaint() {
        initPenPaint();
        initMosaicPaint();
    }

    public void undoPaint() {
        if (!ListUtils.isEmpty(mPaintPathList)) {
            // Strokes are removed newest first. canUndo uses 1 for paint strokes and 2 for mosaic
            // strokes, matching onPaintActionDown, and is sent with false once nothing is left to
            // undo.
            mPaintPathList.remove(mPaintPathList.size() - 1);
        }
        if (ListUtils.isEmpty(mPaintPathList)) {
            if (null != baseImageEditViewListener) {
                baseImageEditViewListener.canUndo(1, false);
            }
        }
        postInvalidate();
    }

    public void undoMosaic() {
        if (!ListUtils.isEmpty(mMosaicPathBeanList)) {
            mMosaicPathBeanList.remove(mMosaicPathBeanList.size() - 1);
        }
        if (ListUtils.isEmpty(mMosaicPathBeanList)) {
            if (null != baseImageEditViewListener) {
                baseImageEditViewListener.canUndo(2, false);
            }
        }
        postInvalidate();

    }

    public void clearAllPaintPath() {
        // Clearing sends no canUndo notice, and the redraw happens only when there was something
        // to clear.
        if (!ListUtils.isEmpty(mPaintPathList)) {
            mPaintPathList.clear();
            postInvalidate();
        }
    }

    public void clearAllMosaicPath() {
        if (!ListUtils.isEmpty(mMosaicPathBeanList)) {
            mMosaicPathBeanList.clear();
            postInvalidate();
        }
    }


    /**
     * 处理点击添加Tag
     *
     * @param event
     * @return
     */
    private boolean handlerTouchAddTag(MotionEvent event) {
        // type tracks the gesture: 1 for a possible tap, 2 once a second finger lands, 3 after a
        // drag; only 1 at lift time asks for a tag.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                type = 1;
                // The bitmap-pixel position of the press is kept for the bounds check on lift.
                floats = getMatrixPoint(event.getX(), event.getY());
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                type = 2;
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moved past the touch slop drags the image and adds no tag; a tap's
                // small jitter still does.
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    type = 3;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A tag is requested only when the press landed on the bitmap, yet the event is
                // consumed either way. The listener gets the lift event, whose coordinates may
                // differ a little from the press.
                if (type == 1) {
                    /***
                     * 获取到了数据
                     */
                    if (floats != null && pointIsOk(floats[0], floats[1])) {
                        if (null != baseImageEditViewListener) {
                            baseImageEditViewListener.onAddTag(event);
                        }
                    }
                    return true;
                }
                break;
        }
        return false;
    }


    private boolean pointIsOk(float x, float y) {
        // Maps mImageRect through the same translate and 1/scale steps as getMatrixPoint, turning
        // it into about 0,0 to the bitmap size, then tests containment: a rectangle
        // 100,200,600,700 showing a 1000 px wide bitmap has scale 0.5 and becomes 0,0,1000,1000.
        RectF mRectF = new RectF(mImageRect);
        getMatrixRectF(mRectF);
        return x >= mRectF.left && x <= mRectF.right && y >= mRectF.top && y <= mRectF.bottom;
    }

    /**
     * Tap state for handlerTouchAddTag; its switch gives the values of type.
     */
    int type = 1;
    float downX;
    float downY;

    /**
     * 处理点击滑动打马赛克和涂鸦
     *
     * @param event 事件
     * @return 返回是否消化当前事件
     */
    protected boolean handlerTouchPath(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                /***
                 * 按下
                 */
                onPaintActionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                /***
                 * 手指移动
                 */
                onPaintActionMove(event);
                break;
        }
        // Always consumed, so the view keeps getting the moves of a stroke even when the press
        // fell outside the bitmap.
        return true;
    }

    private void onPaintActionDown(MotionEvent event) {
        // Path coordinates are bitmap pixels, so strokes stay attached to the image through zoom
        // and pan.
        float[] matrixPoint = getMatrixPoint(event.getX(), event.getY());
        float eventX = matrixPoint[0];
        float eventY = matrixPoint[1];
        L.d("按下的eventX=" + eventX + "eventY=" + eventY);
        // A press outside the bitmap starts no path and marks the finger as outside.
        if (!pointIsOk(eventX, eventY)) {
            mPathIsMoveSafeArea = true;
            return;
        }
        tempX = eventX;
        tempY = eventY;
        if (mImageEditViewMode == ImageEditViewMode.PAINT) {
            mPaintPath = new Path();
            mPaintPath.moveTo(eventX, eventY);
            PaintPathBean paintPathBean = new PaintPathBean();
            paintPathBean.mPath = mPaintPath;
            paintPathBean.mColor = mCurrentColor;
            // The stroke is listed at press time, so undo can remove it while it is still being
            // drawn.
            mPaintPathList.add(paintPathBean);
            if (null != baseImageEditViewListener) {
                baseImageEditViewListener.canUndo(1, true);
            }
        } else if (mImageEditViewMode == ImageEditViewMode.MOSAIC) {
            mMosaicPaintPath = new Path();
            mMosaicPaintPath.moveTo(eventX, eventY);
            MosaicPathBean mosaicPathBean = new MosaicPathBean();
            mosaicPathBean.mPath = mMosaicPaintPath;
            mosaicPathBean.mMosaicType = mMosaicType;
            mMosaicPathBeanList.add(mosaicPathBean);
            if (null != baseImageEditViewListener) {
                baseImageEditViewListener.canUndo(2, true);
            }
        }
        postInvalidate();
    }

    private void onPaintActionMove(MotionEvent event) {
        float[] matrixPoint = getMatrixPoint(event.getX(), event.getY());
        float eventX = matrixPoint[0];
        float eventY = matrixPoint[1];
        if (!pointIsOk(eventX, eventY)) {
            /***
             * 在安全区域之外
             */
            mPathIsMoveSafeArea = true;
            return;
        }
        // Coming back inside starts a new path at this point so no segment crosses the outside
        // area; its distance from tempX is then 0, so this move adds no curve.
        if (mPathIsMoveSafeArea) {
            mPathIsMoveSafeArea = false;
            onPaintActionDown(event);
        }
        float dx = Math.abs(eventX - tempX);
        float dy = Math.abs(eventY - tempY);
        // Moves under 5 bitmap pixels on both axes are skipped without updating tempX and tempY,
        // so small steps add up until one axis reaches 5.
        if (dx >= 5 || dy >= 5) {
            float x2 = (eventX + tempX) / 2;
            float y2 = (eventY + tempY) / 2;
            if (mImageEditViewMode == ImageEditViewMode.PAINT) {
                // The control point is the new point and the end is the midpoint to the previous
                // one: moving from x 10 to 20 ends the curve at 15.
                mPaintPath.quadTo(eventX, eventY, x2, y2);
            } else if (mImageEditViewMode == ImageEditViewMode.MOSAIC) {
                mMosaicPaintPath.quadTo(eventX, eventY, x2, y2);
            }
            tempX = eventX;
            tempY = eventY;
            postInvalidate();
        }
    }

    /**
     * 获取到转换之后的RectF当前点，此Rectf是相对于实际的图片位置的
     *
     * @param rectF
     * @return
     */
    private void getMatrixRectF(RectF rectF) {
        mMatrix.reset();
        // Only the origin and the zoom are undone here; rotation is not, unlike getMatrixPoint.
        mMatrix.postTranslate(-mImageRect.left, -mImageRect.top);
        //获取当前图片真实放大比例
        float scale = getScale();
        //进行倒缩
        scale = 1 / scale;
        mMatrix.postScale(scale, scale);
        //对真实图片进行逆转
        mMatrix.mapRect(rectF);
    }

    /**
     * 获取到转换之后的x,y当前点，此xy是相对于实际的图片位置的
     *
     * @param x
     * @param y
     * @return
     */
    private float[] getMatrixPoint(float x, float y) {
        // Undoes the display steps in reverse: scroll, then rotation about the image centre, then
        // the rectangle origin, then the zoom. With no scroll or rotation, a rectangle at 100,200
        // and scale 0.5, a touch at 150,260 becomes 50,60 and then 100,120 in bitmap pixels.
        float p[] = {x, y};
        mMatrix.reset();
        /**
         * 拖动偏移
         */
        mMatrix.postTranslate(getScrollX(), getScrollY());
        /**
         * 图片旋转
         */
        mMatrix.postRotate(-getImageRotate(), mImageRect.centerX(), mImageRect.centerY());
        mMatrix.postTranslate(-mImageRect.left, -mImageRect.top);
        //获取当前图片真实放大比例
        float scale = getScale();
        //进行倒缩
        scale = 1 / scale;
        mMatrix.postScale(scale, scale);
        //对真实图片进行逆转
        mMatrix.mapPoints(p);
        return p;
    }
}
