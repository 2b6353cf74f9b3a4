/*
 * A LinearLayout that clips everything it draws, its background and children included, to a
 * rectangle whose four corners each have their own radius. init reads the four radii once from XML
 * attributes and packs them into an eight-value array. onLayout keeps a rectangle matching the
 * current size, and draw builds a rounded path from the two and clips the canvas before normal
 * drawing runs. Until the first layout the rectangle is empty, so anything drawn before then is
 * clipped away.
 */
package com.obvadex.renren.android.lib.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.obvadex.renren.android.lib.base.R;

public class DiyRadiusLayout extends LinearLayout {
    private RectF mClipRectF;
    private Rect mViewRectF;
    private Path mPath;
    /**
     * Corner radii as x,y pairs in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left. Each corner uses one value for both axes.
     */
    private float[] radius = new float[8];


    /**
     * 左上角圆角半径
     */
    private int mLeftTopRadius;

    /**
     * 右上角圆角半径
     */
    private int mRightTopRadius;

    /**
     * 右下角圆角半径
     */
    private int mRightBottomRadius;

    /**
     * 左下角圆角半径
     */
    private int mLeftBottomRadius;


    public DiyRadiusLayout(Context context) {
        super(context);
        mViewRectF = new Rect();
        init(context, null);
    }

    public DiyRadiusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewRectF = new Rect();
        init(context, attrs);
    }

    public DiyRadiusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewRectF = new Rect();
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPath = new Path();
        // Without this, a layout with no background may be drawn through dispatchDraw alone, which
        // skips the overridden draw and so the clip.
        setWillNotDraw(false);

        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiyRadiusLayout);

            // Each attribute is a dimension converted to whole pixels. A corner that is not set
            // stays 0, which gives a square corner.
            mLeftTopRadius = typedArray.getDimensionPixelSize(R.styleable.DiyRadiusLayout_leftTopRadius, 0);
            mRightTopRadius = typedArray.getDimensionPixelSize(R.styleable.DiyRadiusLayout_rightTopRadius, 0);
            mRightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.DiyRadiusLayout_rightBottomRadius, 0);
            mLeftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.DiyRadiusLayout_leftBottomRadius, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        // Example: a leftTopRadius of 8px with the rest unset gives {8,8,0,0,0,0,0,0}, so only the
        // top-left corner is rounded.
        radius[0] = mLeftTopRadius;
        radius[1] = mLeftTopRadius;

        radius[2] = mRightTopRadius;
        radius[3] = mRightTopRadius;

        radius[4] = mRightBottomRadius;
        radius[5] = mRightBottomRadius;

        radius[6] = mLeftBottomRadius;
        radius[7] = mLeftBottomRadius;

        mClipRectF = new RectF();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // The clip size follows the current layout size and is updated whenever it changes.
            if (mViewRectF.width() == right - left && mViewRectF.height() == bottom - top) {
                return;
            }
            mViewRectF.set(0, 0, right - left, bottom - top);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        mClipRectF.set(mViewRectF);
        mPath.reset();
        // The path is rebuilt on every draw, so a new size from onLayout takes effect on the next
        // frame.
        mPath.addRoundRect(mClipRectF, radius, Path.Direction.CW);
        canvas.clipPath(mPath);
        super.draw(canvas);
    }
}
