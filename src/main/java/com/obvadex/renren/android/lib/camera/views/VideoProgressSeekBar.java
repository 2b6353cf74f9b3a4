/*
 * Progress bar that marks the current position with a thin bar and a seconds label below it, and
 * also draws extra marks at progress values added by the caller. Attributes set text and mark
 * color and size, and init reserves bottom padding for the label. Each change to the progress or
 * the mark list calls invalidate, and onDraw rebuilds all marks from the current state.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.camera.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoProgressSeekBar extends ProgressBar {

    private Paint mPaint;
    private int mTextColor;
    private int mTextSize;
    private float mTextBaseLineY;
    /**
     * 刻度的颜色
     */
    private int mScaleColor;
    /**
     * 刻度的宽度
     */
    private int mScaleWidth;
    /**
     * 标注的刻度集合
     */
    private List<Integer> scaleList = new ArrayList<>();
    /**
     * Set to 60 in init and not read by any code here.
     */
    private float mBgWidth;
    private float mBgHeight;

    public VideoProgressSeekBar(Context context) {
        this(context, null);
    }

    public VideoProgressSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoProgressSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setProgressDrawable(getResources().getDrawable(R.drawable.bg_video_progress_seekbar_progress));

        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoProgressSeekBar);
            mTextColor = typedArray.getColor(R.styleable.VideoProgressSeekBar_VideoProgress_textColor, Color.parseColor("#DFDFE4"));
            // Defaults from getDimensionPixelSize are raw pixels, so 12 and 3 are not scaled for
            // screen density.
            mTextSize = typedArray.getDimensionPixelSize(R.styleable.VideoProgressSeekBar_VideoProgress_textSize, 12);
            mScaleWidth = typedArray.getDimensionPixelSize(R.styleable.VideoProgressSeekBar_VideoProgress_scale_width,3);
            mScaleColor =  typedArray.getColor(R.styleable.VideoProgressSeekBar_VideoProgress_scaleColor, Color.parseColor("#FFFFFF"));

            mBgWidth = 60f;
            mBgHeight = 60f;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        // 初始化画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(mTextSize);
        //seekBar添加底部文字的空间
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), mTextSize * 2);
    }

    /**
     * 添加刻度
     * @param progress 对应的时长进度
     */
    public void addScale2List(int progress) {
        scaleList.add(progress);
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected synchronized void onDraw(Canvas c) {
        super.onDraw(c);
        //view的宽度
        int viewWidth = getRight() - getLeft();

        //当前进度对应的x坐标
        int bottomTextX = (int) (viewWidth * (((float) getProgress()) / getMax()));
        int lineLeft = bottomTextX - mScaleWidth / 2;
        int lineRight = lineLeft + mScaleWidth;

        Rect bounds = getProgressDrawable().getBounds();
        int top = bounds.top;
        int bottom = bounds.bottom;
        mPaint.setColor(mScaleColor);
        c.drawRect( lineLeft,top, lineRight, bottom,  mPaint);


        // Integer division drops the remainder, so progress 15999 shows as "15s".
        String string = ((getProgress()) / 1000) + "s";
        float width = mPaint.measureText(string);
        int mlineLeft = lineLeft;
        int mlineRight = lineRight;
        float mBottomTextX = lineLeft + ((mlineRight - mlineLeft) / 2) - width;
        // The label baseline sits the text size plus 10 px below the progress drawable's bottom.
        float mBottomTextY = bottom + mTextSize + 10;

        mPaint.setColor(mTextColor);
        c.drawText(string, mBottomTextX, mBottomTextY, mPaint);

        //draw刻度
        Iterator<Integer> iterator = scaleList.iterator();
        while (iterator.hasNext()) {
            int keyIndex = iterator.next();
            // Added marks use a fixed divisor of 60000 rather than getMax(), and the product is
            // computed in int before dividing; width 600 and value 30000 give x 300.
            int keyViewWidth = keyIndex * viewWidth / 60000;
            int keyLineLeft = keyViewWidth - mScaleWidth / 2;
            int keyLineRight = keyLineLeft + mScaleWidth / 2;
            mPaint.setColor(mScaleColor);
            c.drawRect( keyLineLeft,top, keyLineRight, bottom, mPaint);
        }
    }

    public synchronized void setProgress(int progress) {
        // The override adds invalidate so the cursor and label follow each progress change.
        super.setProgress(progress);
        invalidate();
    }

    public void removeAllScale2List(){
        if(!ListUtils.isEmpty(scaleList)){
            scaleList.clear();
        }
        invalidate();
    }

    public void removeScale2List() {
        if (!ListUtils.isEmpty(scaleList)) {
            // Removes only the most recently added mark, so repeated calls undo marks in reverse
            // order.
            scaleList.remove(scaleList.size() - 1);
        }
        invalidate();
    }
}
