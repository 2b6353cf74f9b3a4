/*
 * A text sticker drawn over an image or video area, showing a bean's text on a shape background
 * that one finger drags and two fingers scale and rotate. Layout and setImageRect both feed
 * onWindowChanged. Once the display rect is known, that method first centers the sticker on the
 * rect, and afterwards places the view's top-left so that its center stays at centerXY. Dragging
 * updates centerXY, which getPointProportionXYForClipRect reports in thousandths of a clip rect.
 * show and dismiss toggle a selection flag that onDraw turns into the background drawable, and the
 * listener is told about each state change and touch.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.listeners.OnImgStickerListener;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

/**
 * 圖片文字貼紙控件
 */
public class ImgStickerTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * TextView.setTextSize with a plain number reads it as sp, so this is 32sp.
     */
    private static final int mTextSize = 32;
    /**
     * 內邊距
     */
    private static final int PADDING = 15;
    /**
     * 貼紙控件的中心座標
     */
    private float[] centerXY;
    /**
     * 判斷是單點滑動還是多指旋轉縮放
     */
    private int moveType;
    /**
     * Raw screen coordinates of the previous event, refreshed on every move, so each drag step
     * applies only the delta since the last event.
     */
    private float actionX;
    private float actionY;
    /**
     * Touch-driven scale factor, multiplied by the ratio of current to starting finger spacing
     * during two-finger moves.
     */
    private float scale = 1f;
    /**
     * 兩指縮放用參數
     */
    private float spacing;
    /**
     * 旋轉
     */
    private float rotation;
    /**
     * 旋轉
     */
    private float degree;
    /**
     * 統計縮放比例
     */
    private float mScale = 1f;

    /**
     * 貼紙的數據
     */
    private ImgStickerTextBean imgStickerTextBean;

    /**
     * 貼紙的事件監聽
     */
    private OnImgStickerListener onImgStickerListener;
    /**
     * 背景顏色
     */
    private int bgShapeColor = 0;
    /**
     * 是否顯示
     */
    private boolean isShowing = false;

    /**
     * 展示的矩形區域 這是展示除了差補以外的有效視頻區域
     */
    private RectF imageRect = new RectF();
    /**
     * 容器的矩形區域
     */
    private Rect imageStickerViewRect = new Rect();

    /**
     * Used only for double-tap detection; the other gestures are handled by hand in onTouchEvent.
     */
    private GestureDetector mGestureDetector;

    public ImgStickerTextView(Context context) {
        this(context, null);
    }

    public ImgStickerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgStickerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 計算ImgStickerTextView 最大寬度
     *
     * @param context
     */
    private void calculationMaxWidth(Context context) {
        // Measures one bold CJK glyph at the current text size and allows ten of them plus fixed
        // extras. For example, with a 40px glyph, dp2px(20)=60 and dp2px(4)=12, the limit is
        // 120+12+400=532px.
        Paint paint = new Paint();
        paint.setTextSize(getTextSize());
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Rect rect = new Rect();
        paint.getTextBounds("人", 0, 1, rect);
        setMaxWidth(ObvaDexDimensionUtilsKt.dp2px(20) * 2 + ObvaDexDimensionUtilsKt.dp2px(4) + rect.width() * 10);
    }

    /**
     * 初始化
     *
     * @param context
     */
    private void init(Context context) {
        int padding = ObvaDexDimensionUtilsKt.dp2px(PADDING);
        // Must precede calculationMaxWidth, which measures using getTextSize().
        setTextSize(mTextSize);
        setPadding(padding, padding, padding, padding);
        calculationMaxWidth(context);
        // A double tap hands the current bean to the listener for editing and consumes the tap.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onImgStickerListener != null) {
                    onImgStickerListener.onImgStickerContextUpdate(imgStickerTextBean);
                }
                return true;
            }
        });
    }

    /**
     * 當view在移動和布局發生改變的時候需要進行坐標的設置
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    private void onWindowChanged(boolean sizeChanged, int left, int top, int right, int bottom) {
        // setImageRect calls with sizeChanged false, so only a real layout change overwrites the
        // stored container rect.
        if (sizeChanged) {
            imageStickerViewRect.set(left, top, right, bottom);
        }
        // First placement happens only once both the display rect is known and no center has been
        // given: the sticker goes to the middle of imageRect.
        if (this.centerXY == null && imageRect.width() != 0) {
            centerXY = new float[2];
            centerXY[0] = imageRect.centerX();
            centerXY[1] = imageRect.centerY();
            //如果是第一次使用就需要設置左上角左邊
            setX(centerXY[0] - imageStickerViewRect.width() / 2.0F);
            setY(centerXY[1] - imageStickerViewRect.height() / 2.0F);
        }
        // On every later call the view is repositioned from its current size, so the center stays
        // fixed even when new text changes the width.
        if (this.centerXY != null) {
            setX(centerXY[0] - (getRight() - getLeft()) / 2.0F);
            setY(centerXY[1] - (getBottom() - getTop()) / 2.0F);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        onWindowChanged(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The selected and unselected states use different shape drawables. The fill color is
        // applied after each swap, and a bgShapeColor of 0 makes the fill fully transparent.
        if (isShowing()) {
            setBackgroundResource(R.drawable.shape_image_sticker_check_bg);
        } else {
            setBackgroundResource(R.drawable.shape_image_sticker_un_check_bg);
        }
        GradientDrawable drawable = (GradientDrawable) getBackground();
        drawable.setColor(bgShapeColor);
    }

    /**
     * 是否顯示
     *
     * @return
     */
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * 顯示
     */
    public void show() {
        // Acts only on an actual state change: it notifies the listener once and schedules a
        // redraw.
        if (!isShowing()) {
            isShowing = true;
            if (onImgStickerListener != null) {
                onImgStickerListener.onShowing(this);
            }
            postInvalidate();
        }
    }

    /**
     * 隱藏
     */
    public void dismiss() {
        if (isShowing()) {
            isShowing = false;
            if (onImgStickerListener != null) {
                onImgStickerListener.onDismiss(this);
            }
            postInvalidate();
        }
    }

    /**
     * 處理單指拖動以及兩指縮放和旋轉
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first so it sees the whole stream for double taps. Its
        // result is OR'ed in only for actions not handled below.
        boolean consume = mGestureDetector.onTouchEvent(event);
        if (!isShowing() && event.getAction() == MotionEvent.ACTION_DOWN) {
            //如果未焦點則設置成在焦點狀態
            show();
        }
        switch (event.getActionMasked()) {
            // Lifting any finger ends the gesture. Setting moveType to 0 means a remaining finger
            // does nothing until a new down.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                moveType = 0;
                if (onImgStickerListener != null) {
                    onImgStickerListener.onImgStickerCancelTouch(event, this);
                }
                return false;
            case MotionEvent.ACTION_DOWN:
                moveType = 1;
                actionX = event.getRawX();
                actionY = event.getRawY();
                return true;
            // A second finger switches to scale/rotate mode and records the starting finger
            // distance and angle as baselines.
            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;
                spacing = getSpacing(event);
                degree = getDegree(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The drag delta is added to the translation. The center is then recomputed from
                // getX/getY, which include translation, so centerXY follows the visible position.
                if (moveType == 1) {
                    //單指移動
                    float[] dxy = {event.getRawX() - actionX, event.getRawY() - actionY};
                    L.d("移动的距离", "dxy[0]=" + dxy[0] + "dxy[1]=" + dxy[1]);
                    float tranX = getTranslationX() + dxy[0];
                    float tranY = getTranslationY() + dxy[1];
                    setTranslationX(tranX);
                    setTranslationY(tranY);
                    centerXY[0] = getX() + (getRight() - getLeft()) / 2.0F;
                    centerXY[1] = getY() + (getBottom() - getTop()) / 2.0F;
                    if (onImgStickerListener != null) {
                        onImgStickerListener.onImgStickerMove(event);
                    }
                } else if (moveType == 2) {
                    //兩指以上觸摸活動
                    scale = scale * getSpacing(event) / spacing;
                    L.d("字体控件缩放比例", "" + scale);
                    setScale(scale);
                    rotation = rotation + getDegree(event) - degree;
                    // Wraps one full turn so the accumulated angle stays roughly within -360..360.
                    if (rotation > 360) rotation -= 360;
                    if (rotation < -360) rotation += 360;
                    L.d("字体控件旋转角度", "" + rotation);
                    setRotation(rotation);
                }
                actionX = event.getRawX();
                actionY = event.getRawY();
                return true;
            default:
                break;
        }
        // Actions not handled above fall through to normal TextView handling.
        return super.onTouchEvent(event) | consume;
    }

    /**
     * 用於得到縮放的比例
     *
     * @param event
     * @return
     */
    private float getSpacing(MotionEvent event) {
        // Distance between pointers 0 and 1. If reading pointer 1 throws, 0 is returned.
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 用於得到旋轉的角度
     *
     * @param event
     * @return
     */
    private float getDegree(MotionEvent event) {
        // Angle of the line between the two fingers in degrees, in (-180, 180]. For example, x=100
        // and y=100 give 45.
        try {
            //得到兩指的x,y差值
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            //反正切得到弧度，再轉為角度
            return (float) Math.toDegrees(Math.atan2(y, x));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 設置顯示的背景顏色
     *
     * @param bgShapeColor
     */
    private void setStickerBackgroundColor(int bgShapeColor) {
        this.bgShapeColor = bgShapeColor;
    }

    /**
     * 設置選中的坐標點
     *
     * @param centerXY
     */
    public void setCenterXY(float[] centerXY) {
        // The array is stored, not copied, so later drags write into the caller's array.
        this.centerXY = centerXY;
    }

    public float[] getCenterXY() {
        return centerXY;
    }

    /**
     * 設置展示的範圍大小
     *
     * @param rectF
     */
    public void setImageRect(RectF rectF) {
        // If the view has already been laid out, it repositions at once instead of waiting for the
        // next layout pass.
        this.imageRect.set(rectF);
        if (this.imageStickerViewRect.width() != 0) {
            onWindowChanged(false, imageStickerViewRect.left, imageStickerViewRect.top, imageStickerViewRect.right, imageStickerViewRect.bottom);
        }
    }

    /**
     * 設置ImgStickerTextView 監聽器
     *
     * @param onImgStickerListener
     */
    public void setOnImgStickerListener(OnImgStickerListener onImgStickerListener) {
        this.onImgStickerListener = onImgStickerListener;
    }

    /**
     * 獲取當前顯示的數據
     *
     * @return
     */
    public ImgStickerTextBean getImgStickerTextBean() {
        return imgStickerTextBean;
    }

    /**
     * 獲取點的x y 相對裁剪窗口的比例點1000
     *
     * @param clipRectF 剪裁的窗口
     * @return
     */
    public float[] getPointProportionXYForClipRect(RectF clipRectF) {
        // Each axis is scaled to 0..1000 across the clip rect. For example, clip left 0, width 500
        // and center x 250 give 500.
        return new float[]{(centerXY[0] - clipRectF.left) / clipRectF.width() * 1000, (centerXY[1] - clipRectF.top) / clipRectF.height() * 1000};
    }

    /**
     * 設置當前的縮放大小
     *
     * @param mScale
     */
    public void setScale(float mScale) {
        // Applies the same factor to both axes. The touch field scale is separate and is not
        // changed here.
        this.mScale = mScale;
        setScaleX(this.mScale);
        setScaleY(this.mScale);
    }

    /**
     * 獲取縮放比大小
     *
     * @returns
     */
    public float getScale() {
        return this.mScale;
    }

    /**
     * 設置顯示的數據
     *
     * @param imgStickerTextBean
     */
    public void setText(ImgStickerTextBean imgStickerTextBean) {
        // This is an overload of the TextView setText. In background mode the bean color fills the
        // shape and the text becomes black on white or white on anything else. Otherwise the text
        // takes the bean color over a transparent background.
        this.imgStickerTextBean = imgStickerTextBean;
        //設置顯示的文字
        setText(imgStickerTextBean.content);
        //設置不同的背景和字體顏色
        if (imgStickerTextBean.isBgColor) {
            if (imgStickerTextBean.color == Color.WHITE) {
                setTextColor(Color.BLACK);
            } else {
                setTextColor(Color.WHITE);
            }
            setStickerBackgroundColor(imgStickerTextBean.color);
        } else {
            setTextColor(imgStickerTextBean.color);
            setStickerBackgroundColor(0);
        }
    }
}
