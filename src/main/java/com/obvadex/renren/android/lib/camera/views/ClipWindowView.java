/*
 * Draws a crop frame over an image area: a dark mask outside the frame, a white border with corner
 * marks, and a three-by-three grid while a finger is down. A press picks a corner, an edge or the
 * interior of the frame. Each following move resizes or shifts a copy of the frame, and the copy
 * is kept only if it stays inside the image rect and at least 65dp each way; it can also be forced
 * square. Callers set the image rect before the frame, may rotate and scale both rects together,
 * and read the frame back as thousandths of the image's width and height once the stored rotation
 * is undone.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.camera.beans.ClipPlace;
import com.obvadex.renren.android.lib.camera.listeners.OnClipWindowListener;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

/**
 * 说明:控制拖动的区域
 */
public class ClipWindowView extends View {

    /**
     * The crop frame in view coordinates; it is drawn, hit-tested and moved by drags, and
     * getClipPoint reads it back.
     */
    private RectF mClipRectF = new RectF();
    private Paint mClipWindowPaint;
    //旋转角度
    private float mRoute;
    /**
     * Area the image covers: the outer edge of the dark mask, and the bound that the frame's edges
     * must stay strictly inside while dragging.
     */
    private RectF mImageRect = new RectF();
    /**
     * Scratch matrix; rotateClipWindow and getClipPoint each reset it before use, so no transform
     * carries over between calls.
     */
    private Matrix mMatrix = new Matrix();
    /**
     * Last touch position, reset after every move, so each offset in moveClip is the step since
     * the previous event rather than since the press.
     */
    private float eventStartX;
    private float eventStartY;
    /**
     * Region grabbed at ACTION_DOWN; null means the press missed the frame, and moveClip then does
     * nothing.
     */
    private ClipPlace mClipPlace;
    private boolean isShow = true;
    /**
     * True from down or move until up or cancel; onDraw shows the grid lines and inner points only
     * while it holds.
     */
    private boolean isTouch;
    private OnClipWindowListener onClipWindowListener;
    /**
     * 剪切框是否为正方形
     */
    private boolean clipWindowIsSquare;

    /**
     * Takes effect from the next drag step or the next setClipRectF call; the current frame is not
     * reshaped here.
     */
    public void setClipWindowIsSquare(boolean clipWindowIsSquare) {
        this.clipWindowIsSquare = clipWindowIsSquare;
    }

    public void setOnClipWindowListener(OnClipWindowListener onClipWindowListener) {
        this.onClipWindowListener = onClipWindowListener;
    }


    public ClipWindowView(Context context) {
        super(context);
        init(context);
    }

    public ClipWindowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClipWindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All constructors share this one Paint, so each draw method sets its own colour, style and
     * stroke width instead of relying on what the previous method left.
     */
    private void init(Context context) {
        mClipWindowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mClipWindowPaint.setColor(Color.WHITE);
    }


    /**
     * 说明:绘制四边外框
     */
    private void drawOuterRect(Canvas canvas) {
        mClipWindowPaint.setColor(Color.WHITE);
        mClipWindowPaint.setStyle(Paint.Style.STROKE);
        mClipWindowPaint.setStrokeWidth(ObvaDexDimensionUtilsKt.dpToPx(1));
        canvas.drawRect(mClipRectF, mClipWindowPaint);
    }


    /**
     * 说明:绘制上下左右四条线
     */
    private void drawCenterLine(Canvas canvas) {
        // Grid lines at one and two thirds of the frame's height and width, in half-transparent
        // white; for a frame with top 100 and height 300 the horizontal lines sit at y 200 and y
        // 300.
        mClipWindowPaint.setStyle(Paint.Style.STROKE);
        mClipWindowPaint.setColor(Color.parseColor("#7FFFFFFF"));
        //先画2条横线
        float[] pts = new float[4];
        pts[0] = mClipRectF.left;
        pts[1] = mClipRectF.height() / 3 + mClipRectF.top;
        pts[2] = mClipRectF.right;
        pts[3] = mClipRectF.height() / 3 + mClipRectF.top;
        mClipWindowPaint.setStrokeWidth(ObvaDexDimensionUtilsKt.dpToPx(1));
        canvas.drawLine(pts[0], pts[1], pts[2], pts[3], mClipWindowPaint);

        pts[1] = mClipRectF.height() * 0.6666667F + mClipRectF.top;
        pts[3] = mClipRectF.height() * 0.6666667F + mClipRectF.top;
        mClipWindowPaint.setStrokeWidth(ObvaDexDimensionUtilsKt.dpToPx(1));
        canvas.drawLine(pts[0], pts[1], pts[2], pts[3], mClipWindowPaint);

        //再画2条竖线
        pts[0] = mClipRectF.width() / 3 + mClipRectF.left;
        pts[1] = mClipRectF.top;
        pts[2] = mClipRectF.width() / 3 + mClipRectF.left;
        pts[3] = mClipRectF.bottom;
        mClipWindowPaint.setStrokeWidth(ObvaDexDimensionUtilsKt.dpToPx(1));
        canvas.drawLine(pts[0], pts[1], pts[2], pts[3], mClipWindowPaint);

        pts[0] = mClipRectF.width() * 0.6666667F + mClipRectF.left;
        pts[1] = mClipRectF.top;
        pts[2] = mClipRectF.width() * 0.6666667F + mClipRectF.left;
        pts[3] = mClipRectF.bottom;
        mClipWindowPaint.setStrokeWidth(ObvaDexDimensionUtilsKt.dpToPx(1));
        canvas.drawLine(pts[0], pts[1], pts[2], pts[3], mClipWindowPaint);
    }

    /**
     * 说明:绘制九宫格内部的四个交点
     */
    private void drawCenterPoint(Canvas canvas) {
        // 3dp dots at the four crossings of the grid, using the same thirds as drawCenterLine.
        mClipWindowPaint.setStyle(Paint.Style.STROKE);
        mClipWindowPaint.setColor(Color.WHITE);
        mClipWindowPaint.setStrokeWidth(ObvaDexDimensionUtilsKt.dpToPx(3));
        float[] points = new float[2];
        points[0] = mClipRectF.left + mClipRectF.width() / 3;
        points[1] = mClipRectF.height() / 3 + mClipRectF.top;
        canvas.drawPoint(points[0], points[1], mClipWindowPaint);

        points[0] = mClipRectF.left + mClipRectF.width() * 0.6666667F;
        points[1] = mClipRectF.height() / 3 + mClipRectF.top;
        canvas.drawPoint(points[0], points[1], mClipWindowPaint);

        points[0] = mClipRectF.left + mClipRectF.width() / 3;
        points[1] = mClipRectF.height() * 0.6666667F + mClipRectF.top;
        canvas.drawPoint(points[0], points[1], mClipWindowPaint);

        points[0] = mClipRectF.left + mClipRectF.width() * 0.6666667F;
        points[1] = mClipRectF.height() * 0.6666667F + mClipRectF.top;
        canvas.drawPoint(points[0], points[1], mClipWindowPaint);
    }


    /**
     * 说明:绘制四个角
     */
    private void drawAllAngle(Canvas canvas) {
        mClipWindowPaint.setColor(Color.WHITE);
        mClipWindowPaint.setStyle(Paint.Style.STROKE);
        mClipWindowPaint.setStrokeWidth(ObvaDexDimensionUtilsKt.dpToPx(3));

        //角线的长度
        float angle = ObvaDexDimensionUtilsKt.dpToPx(24);
        //竖线向内的偏移
        float padding = ObvaDexDimensionUtilsKt.dpToPx(2);
        // Each corner gets two 24dp strokes of 3dp width; the horizontal strokes lie on the frame
        // edge, and the vertical ones are moved 2dp inward from the left or right edge.
        float[] points = new float[4];
        //左上角横线
        points[0] = mClipRectF.left;
        points[1] = mClipRectF.top;
        points[2] = mClipRectF.left + angle;
        points[3] = mClipRectF.top;
        canvas.drawLine(points[0], points[1], points[2], points[3], mClipWindowPaint);
        //右上角横线
        points[0] = mClipRectF.right - angle;
        points[1] = mClipRectF.top;
        points[2] = mClipRectF.right;
        points[3] = mClipRectF.top;
        canvas.drawLine(points[0], points[1], points[2], points[3], mClipWindowPaint);
        //右上角竖线
        points[0] = mClipRectF.right - padding;
        points[1] = mClipRectF.top;
        points[2] = mClipRectF.right - padding;
        points[3] = mClipRectF.top + angle;
        canvas.drawLine(points[0], points[1], points[2], points[3], mClipWindowPaint);
        //右下角竖线
        points[0] = mClipRectF.right - padding;
        points[1] = mClipRectF.bottom - angle;
        points[2] = mClipRectF.right - padding;
        points[3] = mClipRectF.bottom;
        canvas.drawLine(points[0], points[1], points[2], points[3], mClipWindowPaint);
        //右下角横线
        points[0] = mClipRectF.right - angle;
        points[1] = mClipRectF.bottom;
        points[2] = mClipRectF.right;
        points[3] = mClipRectF.bottom;
        canvas.drawLine(points[0], points[1], points[2], points[3], mClipWindowPaint);
        //左下角横线
        points[0] = mClipRectF.left;
        points[1] = mClipRectF.bottom;
        points[2] = mClipRectF.left + angle;
        points[3] = mClipRectF.bottom;
        canvas.drawLine(points[0], points[1], points[2], points[3], mClipWindowPaint);
        //左下角竖线
        points[0] = mClipRectF.left + padding;
        points[1] = mClipRectF.bottom - angle;
        points[2] = mClipRectF.left + padding;
        points[3] = mClipRectF.bottom;
        canvas.drawLine(points[0], points[1], points[2], points[3], mClipWindowPaint);
        //左上角竖线
        points[0] = mClipRectF.left + padding;
        points[1] = mClipRectF.top;
        points[2] = mClipRectF.left + padding;
        points[3] = mClipRectF.top + angle;
        canvas.drawLine(points[0], points[1], points[2], points[3], mClipWindowPaint);
    }


    /**
     * Tests corners first, then the left and right edges, then top and bottom, then the interior,
     * so a press within 24dp of a corner on both axes picks the corner even though it is also near
     * an edge. Example: frame left 100 and top 100, press at (110, 90): both distances are 10, not
     * more than 24, so TOP_LEFT. A press outside the frame and beyond the 24dp band returns null.
     */
    private ClipPlace downIsHandler() {
        //拖动角的最大距离
        float downPlace = ObvaDexDimensionUtilsKt.dpToPx(24);
        if (isInAngle(eventStartX, eventStartY, mClipRectF.left, mClipRectF.top, downPlace)) {
            return ClipPlace.TOP_LEFT;
        } else if (isInAngle(eventStartX, eventStartY, mClipRectF.right, mClipRectF.top, downPlace)) {
            return ClipPlace.TOP_RIGHT;
        } else if (isInAngle(eventStartX, eventStartY, mClipRectF.left, mClipRectF.bottom, downPlace)) {
            return ClipPlace.BOTTOM_LEFT;
        } else if (isInAngle(eventStartX, eventStartY, mClipRectF.right, mClipRectF.bottom, downPlace)) {
            return ClipPlace.BOTTOM_RIGHT;
        } else if (isInTopOrBottomStroke(eventStartX, eventStartY, mClipRectF.left, mClipRectF.top, mClipRectF.bottom, downPlace)) {
            return ClipPlace.LEFT;
        } else if (isInTopOrBottomStroke(eventStartX, eventStartY, mClipRectF.right, mClipRectF.top, mClipRectF.bottom, downPlace)) {
            return ClipPlace.RIGHT;
        } else if (isInLeftOrRightStroke(eventStartX, eventStartY, mClipRectF.top, mClipRectF.left, mClipRectF.right, downPlace)) {
            return ClipPlace.TOP;
        } else if (isInLeftOrRightStroke(eventStartX, eventStartY, mClipRectF.bottom, mClipRectF.left, mClipRectF.right, downPlace)) {
            return ClipPlace.BOTTOM;
        } else if (isInCenter(eventStartX, eventStartY, mClipRectF.left, mClipRectF.top, mClipRectF.right, mClipRectF.bottom)) {
            return ClipPlace.CENTER;
        } else {
            return null;
        }

    }

    /**
     * 说明:判断矩形是否在角落
     *
     * @param pointTitleX 点标的x
     * @param pointTitleY 点标的y
     * @param pointX      点的x 包括角
     * @param pointY      点的y
     * @param distance    判定的距离
     */
    private boolean isInAngle(float pointTitleX, float pointTitleY, float pointX, float pointY, float distance) {
        // Square hit box rather than a circle: a point 24dp right and 24dp down from the corner
        // still counts.
        return Math.abs(pointTitleX - pointX) <= distance && Math.abs(pointTitleY - pointY) <= distance;
    }


    /**
     * 说明:判断在上下线上面
     */
    private boolean isInTopOrBottomStroke(float pointTitleX, float pointTitleY, float pointX, float topY, float bottomY, float distance) {
        // True when x is within distance of a vertical edge at pointX and y lies strictly between
        // top and bottom; downIsHandler uses it for LEFT and RIGHT.
        return Math.abs(pointTitleX - pointX) <= distance && pointTitleY > topY && pointTitleY < bottomY;
    }

    /**
     * 说明:判断在左右线上面
     */
    private boolean isInLeftOrRightStroke(float pointTitleX, float pointTitleY, float pointY, float leftX, float rightX, float distance) {
        // Same test turned sideways for a horizontal edge at pointY with x strictly between left
        // and right; used for TOP and BOTTOM.
        return Math.abs(pointTitleY - pointY) <= distance && pointTitleX > leftX && pointTitleX < rightX;
    }

    /**
     * 说明:判断在中心
     */
    private boolean isInCenter(float pointTitleX, float pointTitleY, float left, float top, float right, float bottom) {
        // Strict bounds, so a point exactly on the border is not interior; such points are
        // normally caught earlier by the edge tests.
        return pointTitleX > left && pointTitleX < right && pointTitleY > top && pointTitleY < bottom;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        L.d("裁剪框的范围", mClipRectF.toString());
        // Nothing is drawn until both rects have width, or while dismissed.
        if (mClipRectF.width() == 0 || mImageRect.width() == 0 || !isShow) {
            return;
        }
        // Mask first, then the border, grid and corners on top of it.
        drawBg(canvas);
        drawOuterRect(canvas);
        if (isTouch) {
            drawCenterLine(canvas);
            drawCenterPoint(canvas);
        }
        drawAllAngle(canvas);
    }


    /**
     * 说明:绘制的背景
     * 画背景,先画出一块区域,然后以mImageRect图片的所在View的区域画一块
     * 最后以mClipRectF画布上画一块裁剪区域,这样就画出中间有区域的矩形背景
     */
    private void drawBg(Canvas canvas) {
        mClipWindowPaint.setStyle(Paint.Style.FILL);
        mClipWindowPaint.setColor(Color.parseColor("#BB000000"));
        // The path uses the default nonzero winding: the image rect added clockwise and the frame
        // added counter-clockwise cancel inside the frame, so only the area outside the frame is
        // darkened.
        Path path = new Path();
        path.addRect(mImageRect, Path.Direction.CW);
        path.addRect(mClipRectF, Path.Direction.CCW);
        canvas.drawPath(path, mClipWindowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouch = true;
                eventStartX = event.getX();
                eventStartY = event.getY();
                mClipPlace = downIsHandler();
                // Returning false on down when the press misses the frame means this view gets no
                // further events of that gesture.
                if (mClipPlace == null) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isTouch = true;
                // moveClip reads the old start point, so the start is updated only after it;
                // swapping the two steps would make every offset zero.
                moveClip(event);
                eventStartX = event.getX();
                eventStartY = event.getY();
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing isTouch and redrawing hides the grid once the finger lifts.
                isTouch = false;
                postInvalidate();
                break;
        }
        return true;
    }

    /**
     * 说明:移动剪切区
     */
    private void moveClip(MotionEvent event) {
        if (mClipPlace == null) return;
        // The listener fires on every move step while a region is held, even if the step is then
        // rejected below.
        if (onClipWindowListener != null) {
            onClipWindowListener.onClipWindowMoveListener();
        }
        // Minimum frame size in pixels, 65dp on each axis.
        int min_clip_with = ObvaDexDimensionUtilsKt.dpToPx(65);
        int min_clip_height = ObvaDexDimensionUtilsKt.dpToPx(65);
        float eventOffsetX = event.getX() - eventStartX;
        float eventOffsetY = event.getY() - eventStartY;
        // Changes go into a copy so that a rejected step leaves mClipRectF as it was.
        RectF temp = new RectF(mClipRectF);
        float newLeft;
        float newRight;
        float newTop;
        float newBottom;
        switch (mClipPlace) {
            case TOP:
                newTop = mClipRectF.top + eventOffsetY;
                // An edge moves only if its new position stays strictly inside the image;
                // otherwise that edge keeps its place for this step.
                if (newTop > mImageRect.top) {
                    temp.top = newTop;
                }
                break;

            case LEFT:
                newLeft = mClipRectF.left + eventOffsetX;
                if (newLeft > mImageRect.left) {
                    temp.left = newLeft;
                }
                break;

            case RIGHT:
                newRight = mClipRectF.right + eventOffsetX;
                if (newRight < mImageRect.right) {
                    temp.right = newRight;
                }
                break;

            case BOTTOM:
                newBottom = mClipRectF.bottom + eventOffsetY;
                if (newBottom < mImageRect.bottom) {
                    temp.bottom = newBottom;
                }
                break;
            // Each axis is decided separately, and only the edge in the direction of motion is
            // checked; both edges then shift together, so the size is kept. Example: right 300,
            // image right 305, offset +10 gives newRight 310, which is not below 305, so the
            // horizontal part is skipped while a vertical offset still applies.
            case CENTER:
                newRight = mClipRectF.right + eventOffsetX;
                newLeft = mClipRectF.left + eventOffsetX;
                if (eventOffsetX > 0) {
                    if (newRight < mImageRect.right) {
                        temp.right = newRight;
                        temp.left = newLeft;
                    }
                } else {
                    if (newLeft > mImageRect.left) {
                        temp.right = newRight;
                        temp.left = newLeft;
                    }
                }
                newTop = mClipRectF.top + eventOffsetY;
                newBottom = mClipRectF.bottom + eventOffsetY;
                if (eventOffsetY > 0) {
                    if (newBottom < mImageRect.bottom) {
                        temp.top = newTop;
                        temp.bottom = newBottom;
                    }
                } else {
                    if (newTop > mImageRect.top) {
                        temp.top = newTop;
                        temp.bottom = newBottom;
                    }
                }
                break;

            case TOP_LEFT:
                //更改左边
                newLeft = mClipRectF.left + eventOffsetX;
                if (newLeft > mImageRect.left) {
                    temp.left = newLeft;
                }

                //更改上边
                newTop = mClipRectF.top + eventOffsetY;
                if (newTop > mImageRect.top) {
                    temp.top = newTop;
                }
                break;
            case TOP_RIGHT:
                //更改上边
                newTop = mClipRectF.top + eventOffsetY;
                if (newTop > mImageRect.top) {
                    temp.top = newTop;
                }
                //更改右边
                newRight = mClipRectF.right + eventOffsetX;
                if (newRight < mImageRect.right) {
                    temp.right = newRight;
                }
                break;

            case BOTTOM_LEFT:
                newBottom = mClipRectF.bottom + eventOffsetY;
                if (newBottom < mImageRect.bottom) {
                    temp.bottom = newBottom;
                }

                newLeft = mClipRectF.left + eventOffsetX;
                if (newLeft > mImageRect.left) {
                    temp.left = newLeft;
                }
                break;

            case BOTTOM_RIGHT:
                newBottom = mClipRectF.bottom + eventOffsetY;
                if (newBottom < mImageRect.bottom) {
                    temp.bottom = newBottom;
                }

                newRight = mClipRectF.right + eventOffsetX;
                if (newRight < mImageRect.right) {
                    temp.right = newRight;
                }
                break;

        }

        // In square mode, corner and edge drags are reshaped, and the result must lie inside the
        // image rect or the whole step is dropped; a center drag already keeps the shape.
        if (clipWindowIsSquare && mClipPlace != ClipPlace.CENTER) {
            makeSquare(temp, mClipPlace);
            if (!mImageRect.contains(temp)) {
                return;
            }
        }

        // A step that would make the frame narrower or shorter than 65dp is dropped whole instead
        // of clamped, so the frame stops at its last accepted size.
        if (temp.width() < min_clip_with || temp.height() < min_clip_height) {
            return;
        }


        mClipRectF.set(temp);
    }

    /**
     * 说明:正方形模式下,保持拖动点对面的角或边不动,把剪切框调整为正方形
     */
    private void makeSquare(RectF rect, ClipPlace place) {
        // Side length is the width for left or right drags, the height for top or bottom drags,
        // and the mean of the two for corners. Example: a 200x160 rect from TOP_LEFT gives side
        // 180, then left = right − 180 and top = bottom − 180, so the bottom-right corner stays
        // fixed.
        float side = place == ClipPlace.LEFT || place == ClipPlace.RIGHT ? rect.width()
                : place == ClipPlace.TOP || place == ClipPlace.BOTTOM ? rect.height()
                : (rect.width() + rect.height()) / 2;
        // The centre is read before the switch changes anything, so an edge drag keeps the frame
        // centred on the other axis.
        float cx = rect.centerX();
        float cy = rect.centerY();
        switch (place) {
            case TOP_LEFT:
                rect.left = rect.right - side;
                rect.top = rect.bottom - side;
                break;
            case TOP_RIGHT:
                rect.right = rect.left + side;
                rect.top = rect.bottom - side;
                break;
            case BOTTOM_LEFT:
                rect.left = rect.right - side;
                rect.bottom = rect.top + side;
                break;
            case BOTTOM_RIGHT:
                rect.right = rect.left + side;
                rect.bottom = rect.top + side;
                break;
            case LEFT:
            case RIGHT:
                rect.top = cy - side / 2;
                rect.bottom = cy + side / 2;
                break;
            case TOP:
            case BOTTOM:
                rect.left = cx - side / 2;
                rect.right = cx + side / 2;
                break;
            default:
                break;
        }
    }

    /**
     * Sets only the image area; setClipRectF reads this rect in square mode, so call this one
     * first.
     */
    public void setImageRectAndWinRectF(RectF rectF) {
        mImageRect.set(rectF);
        postInvalidate();
    }

    /**
     * 说明:旋转裁剪区域
     * 控制剪切区域,这个方法是调整相对于背景的大小的时候用的,以postRotate位置进行旋转,然后依据imageView所有的rect
     * 重新生成image 的背景RECT ,而真正的需要裁剪区域是需要调用getClipPoint() 来获取裁剪的位置
     */
    public void rotateClipWindow(float route, float maxZoomCeShi) {
        // Rotates by the difference from the stored angle, so repeating the same angle only
        // scales. Both rects are mapped in place and mapRect stores the axis-aligned bounds of the
        // result. No redraw is requested here.
        mMatrix.reset();
        //这里是要保存所有的旋转和缩放
        mMatrix.postRotate(route - mRoute, mImageRect.centerX(), mImageRect.centerY());
        mMatrix.postScale(maxZoomCeShi, maxZoomCeShi, mImageRect.centerX(), mImageRect.centerY());
        mMatrix.mapRect(mClipRectF);
        mMatrix.mapRect(mImageRect);
        // Kept so that the next call and getClipPoint know which angle is already applied.
        mRoute = route;
    }

    /**
     * 说明:设置ClipWindow的大小
     * 重新更新裁剪的宽高
     */
    public void setClipRectF(RectF rectF) {
        // In square mode the frame is trimmed evenly on the axis where the image is longer.
        // Example: image 400x300 and a frame passed as the same 400x300: squareWidth 300,
        // widthOffset 50, and the frame becomes 300x300, centred horizontally.
        mClipRectF.set(rectF);
        if (clipWindowIsSquare) {
            float squareWidth = Math.min(mImageRect.width(), mImageRect.height());
            //宽比高大
            if (mImageRect.width() > mImageRect.height()) {
                float widthOffset = (mClipRectF.width() - squareWidth) / 2;
                mClipRectF.set(mClipRectF.left + widthOffset,
                        mClipRectF.top,
                        mClipRectF.right - widthOffset,
                        mClipRectF.bottom);
            } else {
                float heightOffset = (mClipRectF.height() - squareWidth) / 2;
                mClipRectF.set(mClipRectF.left,
                        mClipRectF.top + heightOffset,
                        mClipRectF.right,
                        mClipRectF.bottom - heightOffset);
            }
        }
        postInvalidate();
    }

    /**
     * 说明:对裁剪框的坐标位置进行还原,依据转动的角度和mClipRectF的位置
     * 最后得到相对位置
     */
    public float[] getClipPoint() {
        // Rotates both rects back by −mRoute in place, so they stay in unrotated coordinates after
        // the call. The result is left, top, right, bottom in thousandths of the image's width and
        // height. Example: image left 0 and width 400, frame left 100, so points[0] is 250.
        float[] points = new float[4];
        mMatrix.reset();
        mMatrix.postRotate(-mRoute, mImageRect.centerX(), mImageRect.centerY());
        mMatrix.mapRect(mClipRectF);
        mMatrix.mapRect(mImageRect);
        points[0] = (mClipRectF.left - mImageRect.left) / mImageRect.width() * 1000;
        points[1] = (mClipRectF.top - mImageRect.top) / mImageRect.height() * 1000;
        points[2] = (mClipRectF.right - mImageRect.left) / mImageRect.width() * 1000;
        points[3] = (mClipRectF.bottom - mImageRect.top) / mImageRect.height() * 1000;
        return points;
    }

    /**
     * Only hides the drawing through onDraw's isShow check; both rects are kept, so show() brings
     * back the same frame.
     */
    public void dismiss() {
        isShow = false;
        postInvalidate();
    }


    public void show() {
        isShow = true;
        postInvalidate();
    }
}
