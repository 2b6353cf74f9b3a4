/*
 * Draws a solid blue bar that fills the view from the bottom up, with its height set by a progress
 * value out of 5. setProgress stores the value and asks for a redraw.
 */
package com.meltavex.mobile.android.lib.chat.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class AudioRecordRadioView extends View {

    private Paint paint;
    private RectF rect;
    /**
     * Starts at 3, so before any update the bar covers the lower 60% of the view.
     */
    private int progress = 3;

    public AudioRecordRadioView(Context context) {
        super(context);
        initView(context);
    }

    public AudioRecordRadioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AudioRecordRadioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        paint = new Paint();
        paint.setColor(Color.parseColor("#4C84FF"));

        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        // The top edge of the bar is found from the height, e.g. a height of 100 and a progress of
        // 3 give y = 100 − 60 = 40, so the rect spans 40..100. A progress above 5 gives a negative
        // y and fills the whole view, and a negative progress puts y below the bottom so nothing
        // shows.
        float y = height - height * (progress / 5f);
        rect.set(0, y, getWidth(), getHeight());
        canvas.drawRect(rect, paint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // postInvalidate, unlike invalidate, may be called from a non-UI thread such as a
        // recording callback.
        postInvalidate();
    }
}
