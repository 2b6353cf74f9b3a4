/*
 * Lets the user drag two thumbs to pick a sub-range of the time span given to setStartEndTime, and
 * reports the chosen start and end times to a listener. Thumb positions are stored as fractions
 * from 0 to 1 of a track rectangle that onLayout sizes to the view width minus two paddings.
 * Drawing and touch handling convert between fraction and pixel by multiplying by the track width
 * and adding mLeftPadding. onTouchEvent picks a thumb on press, trackTouchEvent moves it while
 * keeping a minimum gap, and release clears the drag state and notifies the listener. A finger
 * past either end of the track sets a scroll flag, which changes drawing and callbacks until the
 * next in-range move or release.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.camera.R;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

public class VideoRangeSeekBarView extends View {

    /**
     * Track area in track coordinates, with left at 0; its width stays zero until the first
     * changed layout, so onDraw draws nothing and getPxByProportion returns 0 before that.
     */
    private RectF mRangSeekBarViewRectF = new RectF();

    private Paint mPaint;

    private Bitmap thumbLeftImageBitmap, thumbRightImageBitmap;
    private float mThumbImageWidth, mTopLineHeight;

    /**
     * Thumb fractions of the track; the setters round them to two decimals and setStartEndTime
     * resets them to 0 and 1.
     */
    private float normalizedMinValue = 0f;
    private float normalizedMaxValue = 1f;

    private OnRangeSeekBarChangeListener mRangeSeekBarChangeListener;
    /**
     * Time span that the full track width represents; the fractions map linearly onto it in
     * getSelectedMinValue and getSelectedMaxValue.
     */
    private long mStartPosition = 0;
    private long mEndPosition = 60 * 1000;


    /**
     * Pointer captured on ACTION_DOWN; trackTouchEvent reads its x on each move.
     */
    private int mActivePointerId = 0;

    private Thumb pressedThumb = null;
    private boolean mIsDragging;

    private float mLeftPadding = ObvaDexDimensionUtilsKt.dpToPx(30);

    private float mRightPadding = ObvaDexDimensionUtilsKt.dpToPx(30);

    /**
     * Set while the dragged finger is beyond the left or right end of the track; cleared by any
     * in-range move and by release.
     */
    private boolean isScrollLeft ,isScrollRight;

    private long mMinShootTime = 3 * 1000;//最小拍摄的时长 默认是3s

    public VideoRangeSeekBarView(Context context) {
        super(context);
        init(context);
    }

    public VideoRangeSeekBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoRangeSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        initThumbImage(context);
        initPaint(context);
        mTopLineHeight = ObvaDexDimensionUtilsKt.dpToPx(2);
    }

    private void initPaint(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
    }

    private void initThumbImage(Context context) {
        //将滑块图片解码为bitmap 并且获取其宽高
        Bitmap bitmapThumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon_video_split_thumb_start);
        int widthThumb = bitmapThumb.getWidth();
        int heightThumb = bitmapThumb.getHeight();
        // 设置想要的大小
        int newWidthThumb = ObvaDexDimensionUtilsKt.dpToPx(10);
        int newHeightThumb = ObvaDexDimensionUtilsKt.dpToPx(54);
        mThumbImageWidth = newWidthThumb;
        // 计算缩放比例
        float scaleWidth = (float) (newWidthThumb) / widthThumb;
        float scaleHeight = (float) (newHeightThumb) / heightThumb;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Both thumbs share one bitmap, scaled to exactly 10dp by 54dp; for example, a 20px-wide
        // source gets a width factor of 10dp/20.
        thumbRightImageBitmap = thumbLeftImageBitmap = Bitmap.createBitmap(bitmapThumb, 0, 0, widthThumb, heightThumb, matrix, true);
    }


    /**
     * 获取比例对应的px 左边距到 右边距之间
     */
    private float getPxByProportion(float normalizedCoord) {
        if (mRangSeekBarViewRectF.width() == 0) {
            return 0;
        }
        // Returns a track-relative offset, for example 0.5 on a 900px track gives 450; callers add
        // mLeftPadding to get a view x.
        return mRangSeekBarViewRectF.width() * normalizedCoord;
    }

    public void setMinShootTime(long minShootTime) {
        this.mMinShootTime = minShootTime;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        if (changed) {
            // The track width subtracts mLeftPadding twice and ignores mRightPadding; a 1080px
            // view with 90px padding gives a 900px track.
            mRangSeekBarViewRectF.set(0, 0, width - mLeftPadding * 2, height);
        }
    }

    /**
     * 获取按下的滑块
     *
     * @param touchX 点击的x轴
     */
    private Thumb evalPressedThumb(float touchX) {
        Thumb result = null;
        boolean minThumbPressed = isInThumbRange(touchX, this.normalizedMinValue);
        boolean maxThumbPressed = isInThumbRange(touchX, this.normalizedMaxValue);
        // When the two hit areas overlap, a touch in the right half of the view selects MIN and a
        // touch in the left half selects MAX.
        if (minThumbPressed && maxThumbPressed) {
            if ((touchX / getWidth()) > 0.5f) {
                result = Thumb.MIN;
            } else {
                result = Thumb.MAX;
            }
        } else if (minThumbPressed) {
            result = Thumb.MIN;
        } else if (maxThumbPressed) {
            result = Thumb.MAX;
        }
        return result;
    }

    private boolean isInThumbRange(float touchX, float normalizedThumbValue) {
        // The hit area reaches two thumb widths on each side of the thumb's view x.
        return Math.abs(touchX - (getPxByProportion(normalizedThumbValue) + mLeftPadding)) <= mThumbImageWidth * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mRangSeekBarViewRectF.width() == 0) {
            return;
        }
        mPaint.setColor(Color.WHITE);
        // Converts both fractions to view x coordinates; the selection band is drawn between them.
        float initleft = getPxByProportion(normalizedMinValue) + mLeftPadding;
        float initright = getPxByProportion(normalizedMaxValue) + mLeftPadding;

        // While scrolling past an end, the band is stretched by one padding on the opposite side
        // and the thumb on the scrolling side is not drawn.
        if (isScrollRight) {//当正在滑动右边的时候
            initleft -= mLeftPadding;
        }
        if (isScrollLeft) {//当正在滑动左边的时候
            initright += mLeftPadding;
        }

        //滑块左侧
        if (!isScrollRight) {
            canvas.drawBitmap(thumbLeftImageBitmap, initleft, 0, mPaint);
        }
        //滑块右侧
        if (!isScrollLeft) {
            canvas.drawBitmap(thumbRightImageBitmap, initright - mThumbImageWidth, 0, mPaint);
        }

        //中间的线条
        canvas.drawRect(initleft, 0, initright, mTopLineHeight, mPaint);
        canvas.drawRect(initleft, mRangSeekBarViewRectF.bottom - mTopLineHeight, initright, mRangSeekBarViewRectF.bottom, mPaint);

        // Translucent black dims the right padding strip unless scrolling left, and the left
        // padding strip unless scrolling right.
        mPaint.setColor(Color.parseColor("#8c000000"));
        if (!isScrollLeft) {//当不是滑动左边的时候
            canvas.drawRect(mRangSeekBarViewRectF.right + mLeftPadding, 0, mRangSeekBarViewRectF.right + mLeftPadding * 2, ObvaDexDimensionUtilsKt.dpToPx(54), mPaint);
        }
        if (!isScrollRight) {//当不是滑动右边的时候
            canvas.drawRect(0, 0, ObvaDexDimensionUtilsKt.dpToPx(30), ObvaDexDimensionUtilsKt.dpToPx(54), mPaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-touch is ignored by the range logic and handed to the default View handling.
        if (event.getPointerCount() > 1) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mActivePointerId = event.getPointerId(event.getPointerCount() - 1);
                final float x = event.getX(event.findPointerIndex(mActivePointerId));
                pressedThumb = evalPressedThumb(x);

                // Only handle thumb presses.
                if (pressedThumb == null) {
                    // A press away from both thumbs starts no drag, so its later moves also fall
                    // through to the default handling.
                    return super.onTouchEvent(event);
                }
                mIsDragging = true;
                if (mRangeSeekBarChangeListener != null) {
                    // The listener receives the current values with ACTION_DOWN as the action when
                    // a drag starts.
                    mRangeSeekBarChangeListener.onRangeSeekBarValuesChanged(getSelectedMinValue(), getSelectedMaxValue(), event.getActionMasked(), pressedThumb);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (mIsDragging) {
                    trackTouchEvent(event);
                    return true;
                } else {
                    return super.onTouchEvent(event);
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //按下的时候进行了回调，手指抬起的时候也要进行回调
                mIsDragging = false;
                // pressedThumb is cleared before the callback below, so the release callback
                // always receives a null thumb.
                pressedThumb = null;
                if (mRangeSeekBarChangeListener != null) {
                    // A release while past an end reports onScrollEnd instead of the values.
                    if (!isScrollLeft && !isScrollRight) {
                        mRangeSeekBarChangeListener.onRangeSeekBarValuesChanged(getSelectedMinValue(), getSelectedMaxValue(), event.getActionMasked(), pressedThumb);
                    }else {
                        mRangeSeekBarChangeListener.onScrollEnd();
                    }
                }
                isScrollLeft = false;
                isScrollRight = false;
                invalidate();
                break;
            default:
                return super.onTouchEvent(event);
        }
        // After UP or CANCEL, the result comes from the default View handling.
        return super.onTouchEvent(event);
    }

    private void trackTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            return;
        }
        int index;
        float x;
        // If the pointer is gone, findPointerIndex gives -1 and getX throws; the move is then
        // ignored.
        try {
            index = event.findPointerIndex(mActivePointerId);
            //Remove thumb padding for equation
            x = event.getX(index) - mLeftPadding;
        } catch (Exception e) {
            return;
        }
        //控制范围是屏幕内
        if (x >= mRangSeekBarViewRectF.left && x <= mRangSeekBarViewRectF.right) {
            if (pressedThumb == null) {
                return;
            }
            // New fraction for the dragged thumb; for example, x = 450 on a 900px track gives 0.5.
            float scrollDistance = (x / mRangSeekBarViewRectF.width()); //当前新点击或移动的位置
            //手机屏幕 所占的时间等于setStartEndTime方法中得到的时间，所以移动的最小距离 等于最小距离的px
            float minShootDuration = mMinShootTime * 1.0f / (mEndPosition - mStartPosition) * 1.0f * mRangSeekBarViewRectF.width();
            if (Thumb.MIN.equals(pressedThumb)) {
                // Rejects a MIN move that would leave less than the gap to MAX; with MAX at 0.5
                // (450px), x = 420 leaves 30 < 45, so the thumb stays.
                if ((normalizedMaxValue * mRangSeekBarViewRectF.width() - x) < minShootDuration) {
                    return;
                }
                setNormalizedMinValue(scrollDistance);
            } else if (Thumb.MAX.equals(pressedThumb)) {
                // Mirror check for MAX, measured from the MIN thumb's pixel position.
                if ((x - normalizedMinValue * mRangSeekBarViewRectF.width()) < minShootDuration) {
                    return;
                }
                setNormalizedMaxValue(scrollDistance);
            }
            if (mRangeSeekBarChangeListener != null) {
                // The first in-range move after an edge scroll reports onScrollEnd; the flags are
                // then cleared, so later moves report values.
                if (!isScrollLeft && !isScrollRight) {
                    mRangeSeekBarChangeListener.onRangeSeekBarValuesChanged(getSelectedMinValue(), getSelectedMaxValue(), event.getActionMasked(), pressedThumb);
                }else {
                    mRangeSeekBarChangeListener.onScrollEnd();
                }

            }
            isScrollLeft = false;
            isScrollRight = false;
        } else if (x < mRangSeekBarViewRectF.left) {//滑块移动左边边
            if (mRangeSeekBarChangeListener != null) {
                mRangeSeekBarChangeListener.onRangeSeekBarScroll(true);

            }
            isScrollLeft = true;
            isScrollRight = false;
            invalidate();
        } else if (x > mRangSeekBarViewRectF.right) {//滑块移动右边的情况
            isScrollRight = true;
            isScrollLeft = false;
            if (mRangeSeekBarChangeListener != null) {
                mRangeSeekBarChangeListener.onRangeSeekBarScroll(false);
            }
            invalidate();
        }
    }

    public long getSelectedMaxValue() {
        // For example, a span of 0 to 60000 with a max fraction of 0.75 gives 45000; the long cast
        // truncates any fraction of a unit.
        return (long) (mStartPosition + (normalizedMaxValue * (mEndPosition - mStartPosition)));
    }

    public long getSelectedMinValue() {
        return (long) (mStartPosition + (normalizedMinValue * (mEndPosition - mStartPosition)));
    }


    /**
     * Setting a new span also selects the whole track again.
     */
    public void setStartEndTime(long startTime, long endTime) {
        this.mStartPosition = startTime;
        this.mEndPosition = endTime;
        L.d("开始和结束时间是", mStartPosition + "******" + mEndPosition);
        normalizedMinValue = 0;
        normalizedMaxValue = 1f;//占满个屏幕的时候，进行切分
        invalidate();//进行刷新
    }

    public void setNormalizedMaxValue(float value) {
        // Rounds to two decimals through an int, so 0.4567 becomes 46/100 = 0.46.
        normalizedMaxValue = Math.round(value * 100) / (float) 100;
        invalidate();
    }

    public void setNormalizedMinValue(float value) {
        this.normalizedMinValue = Math.round(value * 100) / (float) 100;
        invalidate();
    }


    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.mRangeSeekBarChangeListener = listener;
    }

    public enum Thumb {
        MIN, MAX
    }

    /**
     * Times passed to the listener use the units given to setStartEndTime.
     */
    public interface OnRangeSeekBarChangeListener {

        /**
         * action is the masked MotionEvent action of the event that caused the report.
         */
        void onRangeSeekBarValuesChanged(long minValue, long maxValue, int action, Thumb pressedThumb);

        /**
         * toLeft is true when the finger went past the left end of the track, false for the right
         * end.
         */
        void onRangeSeekBarScroll(boolean toLeft);

        /**
         * Called on release, or on the first in-range move, after a scroll past an end.
         */
        void onScrollEnd();
    }
}
