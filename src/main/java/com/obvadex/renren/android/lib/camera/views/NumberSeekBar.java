/*
 * A SeekBar with its own thumb and progress drawables that draws the current progress number above
 * the thumb. init reserves top padding for the label. onDraw places the label horizontally by the
 * progress fraction of the progress drawable's width, and each touch forces a redraw so the number
 * follows the thumb.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.obvadex.renren.android.lib.camera.R;

/**
 * @desc: 滑动条
 */
public class NumberSeekBar extends AppCompatSeekBar {
    private Paint mPaint;
    private int mTextColor;
    private int mTextSize;
    private float mBgWidth;
    private float mBgHeight;
    private String mText;
    private float mTextWidth;
    private float mTextBaseLineY; //文字的baseLine


    public NumberSeekBar(Context context) {
        this(context, null);
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setThumb(getResources().getDrawable(R.drawable.bg_number_seekbar_thumb));
        setProgressDrawable(getResources().getDrawable(R.drawable.bg_number_seekbar_progress));


        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberSeekBar);
            mTextColor = typedArray.getColor(R.styleable.NumberSeekBar_Number_textColor, Color.parseColor("#DFDFE4"));
            // The default of 12 is in pixels, since getDimensionPixelSize returns px.
            mTextSize = typedArray.getDimensionPixelSize(R.styleable.NumberSeekBar_Number_textSize, 12);
            //设置文字背景的宽高，这里给了固定值，没有自适应
            mBgWidth = 60;
            mBgHeight = 60;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }


        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        //设置View的paddingTop = 文字大小的两倍，这样文字就可以完全显示了
        setPadding(getPaddingLeft(), mTextSize * 2, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mText = String.valueOf(getProgress());
        mTextWidth = mPaint.measureText(mText);

        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // This baseline vertically centers the text in a 60px box. For example, with ascent -30
        // and descent 8: 30 - 8 + 19 = 41.
        mTextBaseLineY = mBgHeight / 2 - fm.descent + (fm.descent - fm.ascent) / 2;

        float textX = (mBgWidth - mTextWidth) / 2;
        // Integer arithmetic. For example, a progress width of 600, progress 25 and max 100 shift
        // the label right by 600*25/100=150px.
        textX += getProgressDrawable().getBounds().width() * getProgress() / getMax();
        // Adds 0.08 of the box height (4.8px) plus a fixed 10px.
        float textY = (float) (mTextBaseLineY + mBgHeight * 0.16 / 2);
        textY += 10;
        canvas.drawText(mText, textX, textY, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Redraws on every touch so the label tracks the moving thumb.
        invalidate();
        return super.onTouchEvent(event);
    }
}
