/*
 * Draws a draggable tag on top of an image from four child views: an animated black dot with a
 * white centre, a short white connector line and a text label. With LEFT origin they run label,
 * line, dot; with RIGHT origin they run dot, line, label. The dot's position lives in pointXY, in
 * the same coordinate space as imageRect and getX/getY. onWindowChanged moves the whole view with
 * setX/setY so the dot lands on pointXY, then lays out the children; onLayout, setImageRect,
 * setText, taps and drag release all call it. pointXY exists only after setImageRect, and the
 * drag, release and proportion paths read it directly.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.ImageTagOrigin;
import com.obvadex.renren.android.lib.camera.listeners.OnImageTagListener;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

/**
 * 图片标签View
 */
public class ImageTagView extends ViewGroup {

    /**
     * 标签黑色背景视图
     */
    private View mPointBlackView;
    /**
     * Dot size in pixels, set by initWidthAndHeight; init must run that first because it builds
     * the children's LayoutParams from these values.
     */
    private int mPointBlackViewWidth;
    private int mPointBlackViewHeight;
    /**
     * 标签白色点视视图
     */
    private View mPointWriteView;
    private int mPointWriteViewWidth;
    private int mPointWriteViewHeight;
    /**
     * 标签连接线视图
     */
    private View mLineView;
    private int mLineViewWidth;
    private int mLineViewHeight;
    /**
     * 标签内容
     */
    private TextView mTextView;
    /**
     * Cached measured label size, refreshed on every onWindowChanged; onScroll and ACTION_DOWN
     * locate the dot from these cached values, not from a fresh measure.
     */
    private int mTextViewWidth;
    private int mTextViewHeight;


    /**
     * 标签内容
     */
    private String text;
    /**
     * 标签的起点位置
     */
    private ImageTagOrigin mImageTagOrigin = ImageTagOrigin.RIGHT;
    /**
     * 图片的位置
     */
    private RectF imageRect = new RectF();
    /**
     * 手指按下时标签点的位置，移动完标签后标签点不在图片上时，用来还原标签的位置
     */
    private float[] basePointXY;
    /**
     * 标签点的位置
     */
    private float[] pointXY;
    /**
     * 标签的位置 左，上，右，下
     */
    private Rect tagViewRect = new Rect();
    /**
     * 拖动和单击手势
     */
    private GestureDetector mGestureDetector;
    /**
     * 是否正在显示
     */
    private boolean isShowing = true;

    /**
     * Told about each drag step and each finger release; may stay null, and every call site
     * checks.
     */
    private OnImageTagListener mOnImageTagListener;

    public ImageTagView(Context context) {
        this(context, null);
    }

    public ImageTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Children are added black dot, white dot, line, label, so the white dot is drawn over the
     * black one. The line and label start invisible and appear only once onWindowChanged sees
     * non-empty text.
     */
    private void init(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        initWidthAndHeight();
        mPointBlackView = new View(context);
        mPointBlackView.setBackgroundResource(R.drawable.shape_image_edit_tag_black_circle);
        LayoutParams layoutParams = new LayoutParams(mPointBlackViewWidth, mPointBlackViewHeight);
        addView(mPointBlackView, layoutParams);

        mPointWriteView = new View(context);
        mPointWriteView.setBackgroundResource(R.drawable.shape_image_edit_tag_white_circle);
        layoutParams = new LayoutParams(mPointWriteViewWidth, mPointWriteViewHeight);
        addView(mPointWriteView, layoutParams);

        mLineView = new View(context);
        mLineView.setBackgroundColor(Color.WHITE);
        layoutParams = new LayoutParams(mLineViewWidth, mLineViewHeight);
        addView(mLineView, layoutParams);
        mLineView.setVisibility(INVISIBLE);


        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setIncludeFontPadding(false);
        mTextView.setTextSize(12);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setBackgroundResource(R.drawable.shape_image_edit_tag_context_bg);
        mTextView.setPadding(ObvaDexDimensionUtilsKt.dpToPx(12), ObvaDexDimensionUtilsKt.dpToPx(3), ObvaDexDimensionUtilsKt.dpToPx(12),
                ObvaDexDimensionUtilsKt.dpToPx(3));
        layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(mTextView, layoutParams);
        mTextView.setVisibility(INVISIBLE);


        // The animation is attached to the black dot only; the white centre and the label stay
        // still.
        startPointAnimator();
        requestLayout();


        // Tap handling and drag handling share one detector, fed from onTouchEvent.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Event coordinates are relative to this view, and the view has already followed
                // the finger. So e2 minus the down point e1 is only the shift not yet applied.
                // Adding it to the current translation moves the view by that step.
                float[] showXY = new float[]{
                        e2.getX() - e1.getX(),
                        e2.getY() - e1.getY()
                };
                float x = getTranslationX() + showXY[0];
                float y = getTranslationY() + showXY[1];
                setTranslationX(x);
                setTranslationY(y);
                if (mImageTagOrigin == ImageTagOrigin.LEFT) {
                    // LEFT origin: the dot sits at the right end, after label and line, halfway
                    // down the label. With a 100-wide, 30-high label and an 18-wide line, it is at
                    // getX()+118, getY()+15.
                    float pointX = getX() + mTextViewWidth + mLineViewWidth;
                    float pointY = getY() + (mTextViewHeight / 2.0f);
                    pointXY[0] = pointX;
                    pointXY[1] = pointY;
                } else if (mImageTagOrigin == ImageTagOrigin.RIGHT) {
                    // RIGHT origin: the dot is the leftmost child, so its centre is half a dot
                    // width from the view's left edge.
                    float pointX = getX() + (mPointBlackViewWidth / 2.0f);
                    float pointY = getY() + (mTextViewHeight / 2.0f);
                    pointXY[0] = pointX;
                    pointXY[1] = pointY;
                }
                if (mOnImageTagListener != null) {
                    mOnImageTagListener.onTagMove(e2);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {

                // A tap only flips the side. pointXY is unchanged, so the re-layout keeps the dot
                // in place and moves the label to the other side.
                if (mImageTagOrigin == ImageTagOrigin.LEFT) {
                    mImageTagOrigin = ImageTagOrigin.RIGHT;
                } else {
                    mImageTagOrigin = ImageTagOrigin.LEFT;
                }
                onWindowChanged(false, tagViewRect.left, tagViewRect.top, tagViewRect.right, tagViewRect.bottom);
                return true;
            }
        });
    }

    /**
     * The white centre (4dp) sits inside the black dot (14dp); the line is 18dp long and 2dp
     * thick.
     */
    private void initWidthAndHeight() {
        mPointBlackViewWidth = ObvaDexDimensionUtilsKt.dpToPx(14);
        mPointBlackViewHeight = ObvaDexDimensionUtilsKt.dpToPx(14);
        mPointWriteViewWidth = ObvaDexDimensionUtilsKt.dpToPx(4);
        mPointWriteViewHeight = ObvaDexDimensionUtilsKt.dpToPx(4);
        mLineViewWidth = ObvaDexDimensionUtilsKt.dpToPx(18);
        mLineViewHeight = ObvaDexDimensionUtilsKt.dpToPx(2);
    }

    /**
     * Places the view so the dot centre is on pointXY and lays out the children by hand for the
     * current text and origin. Only onLayout passes changed=true, which stores the bounds in
     * tagViewRect; the other callers pass tagViewRect back and leave it unchanged. If pointXY is
     * null, the children are still laid out but the view is not moved.
     */
    private void onWindowChanged(boolean changed, int left, int top, int right, int bottom) {
        L.d("changed=" + changed + "left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom);

        if (changed) {
            tagViewRect.set(left, top, right, bottom);
        }
        // Widths are read from the last measure pass; setText measures the text first.
        mTextViewWidth = mTextView.getMeasuredWidth();
        mTextViewHeight = mTextView.getMeasuredHeight();
        // Empty or null text shows the dot alone, so the view's top-left is half a dot up and left
        // of pointXY.
        if (TextUtils.isEmpty(text)) {
            mTextView.setVisibility(View.INVISIBLE);
            mLineView.setVisibility(View.INVISIBLE);

            if (pointXY != null) {
                getX();
                getY();
                float pointX = pointXY[0];
                float pointY = pointXY[1];
                setX(pointX - mPointBlackViewWidth / 2.0f);
                setY(pointY - mPointBlackViewHeight / 2.0f);
            }


            mPointBlackView.layout(0, 0, mPointBlackViewWidth, mPointBlackViewHeight);
            // Insetting 5dp on each side of the 14dp dot leaves a 4dp square, centring the white
            // dot.
            mPointWriteView.layout(ObvaDexDimensionUtilsKt.dpToPx(5),
                    ObvaDexDimensionUtilsKt.dpToPx(5),
                    mPointBlackViewWidth - ObvaDexDimensionUtilsKt.dpToPx(5),
                    mPointBlackViewWidth - ObvaDexDimensionUtilsKt.dpToPx(5));
        } else {
            mTextView.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.VISIBLE);
            // LEFT: the view starts a label plus a line left of the dot. For pointXY (300,200), a
            // 100x30 label and an 18 line, setX gives 182 and setY gives 185, and the dot centre
            // is local (118,15).
            if (mImageTagOrigin == ImageTagOrigin.LEFT) {

                if (pointXY != null) {
                    float pointX = pointXY[0];
                    float pointY = pointXY[1];
                    setX(pointX - mLineViewWidth - mTextViewWidth);
                    setY(pointY - mTextViewHeight / 2.0f);
                }

                mTextView.layout(0, 0, mTextViewWidth, mTextViewHeight);
                mLineView.layout(mTextViewWidth, (mTextViewHeight - mLineViewHeight) / 2,
                        mTextViewWidth + mLineViewWidth, mTextViewHeight / 2 + mLineViewHeight / 2);
                mPointBlackView.layout(mTextViewWidth + mLineViewWidth - mPointBlackViewWidth / 2,
                        (mTextViewHeight - mPointBlackViewHeight) / 2,
                        mTextViewWidth + mLineViewWidth + mPointBlackViewWidth / 2,
                        mTextViewHeight / 2 + mPointBlackViewHeight / 2);
                mPointWriteView.layout(mTextViewWidth + mLineViewWidth - mPointWriteViewWidth / 2,
                        (mTextViewHeight - mPointWriteViewHeight) / 2,
                        mTextViewWidth + mLineViewWidth + mPointWriteViewWidth / 2,
                        mTextViewHeight / 2 + mPointWriteViewHeight / 2);
            } else if (mImageTagOrigin == ImageTagOrigin.RIGHT) {

                // RIGHT: the view starts half a dot left of pointXY, so the dot centre lands on
                // it. The line starts at the dot centre and the label follows the line.
                if (pointXY != null) {
                    float pointX = pointXY[0];
                    float pointY = pointXY[1];
                    setX(pointX - mPointBlackViewWidth / 2.0f);
                    setY(pointY - mTextViewHeight / 2.0f);
                }

                mPointBlackView.layout(0, (mTextViewHeight - mPointBlackViewHeight) / 2, mPointBlackViewWidth,
                        mTextViewHeight / 2 + mPointBlackViewHeight / 2);
                mPointWriteView.layout((mPointBlackViewWidth - mPointWriteViewWidth) / 2,
                        (mTextViewHeight - mPointWriteViewHeight) / 2,
                        mPointBlackViewWidth / 2 + mPointWriteViewWidth / 2,
                        mTextViewHeight / 2 + mPointWriteViewHeight / 2);
                mLineView.layout(mPointBlackViewWidth / 2,
                        (mTextViewHeight - mLineViewHeight) / 2, mPointBlackViewWidth / 2 + mLineViewWidth,
                        mTextViewHeight / 2 + mLineViewHeight / 2);
                mTextView.layout(mPointBlackViewWidth / 2 + mLineViewWidth, 0,
                        mPointBlackViewWidth / 2 + mLineViewWidth + mTextViewWidth, mTextViewHeight);
            }
        }
    }

    /**
     * Loads the dot animation resource, forces linear timing and starts it on the black dot.
     */
    private void startPointAnimator() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.set_image_edit_tag_point);
        animation.setInterpolator(new LinearInterpolator());
        mPointBlackView.setAnimation(animation);
        animation.start();
    }

    /**
     * With isShowing false, no child is drawn but the view keeps its size and position;
     * onTouchEvent also ignores touches then.
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (isShowing) {
            return super.drawChild(canvas, child, drawingTime);
        }
        return false;
    }

    public ImageTagOrigin getImageTagOrigin() {
        return mImageTagOrigin;
    }

    /**
     * Gives the dot position relative to imageRect on a 0 to 1000 scale. With imageRect
     * (50,100,550,600) and pointXY (300,350), (300-50)/500*1000 gives 500 on both axes. A
     * zero-width or zero-height imageRect gives infinite or NaN values, since this is float
     * division.
     */
    public float[] getPointProportionXY() {

        float[] pointProportionXY = new float[2];
        pointProportionXY[0] = ((pointXY[0] - imageRect.left) / (imageRect.width())) * 1000;
        pointProportionXY[1] = ((pointXY[1] - imageRect.top) / (imageRect.height())) * 1000;
        return pointProportionXY;
    }

    /**
     * Returns the same array the view writes to while dragging, so later drags change what the
     * caller holds.
     */
    public float[] getPointXY() {
        return pointXY;
    }

    public String getText() {
        return text;
    }

    /**
     * Child placement and the view's own position come entirely from onWindowChanged.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        onWindowChanged(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            v.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int textWidth = mTextView.getMeasuredWidth();
        int textHeight = mTextView.getMeasuredHeight();
        int width = textWidth + ObvaDexDimensionUtilsKt.dpToPx(14) + ObvaDexDimensionUtilsKt.dpToPx(18);
        int height = textHeight;

        if (TextUtils.isEmpty(mTextView.getText())) {
            setMeasuredDimension(ObvaDexDimensionUtilsKt.dpToPx(14), ObvaDexDimensionUtilsKt.dpToPx(14));
        } else {
            setMeasuredDimension(width, height);
        }
    }

    /**
     * Always returns true, so this view keeps getting the move and up events after the down; the
     * gesture detector sees every event first.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isShowing) return false;
        mGestureDetector.onTouchEvent(event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:


                // Records where the dot was at the start of the touch, using the same per-origin
                // formulas as onScroll, so a release outside the image can put it back.
                if (basePointXY == null) {
                    basePointXY = new float[2];
                }
                if (mImageTagOrigin == ImageTagOrigin.LEFT) {
                    float pointX = getX() + mTextViewWidth + mLineViewWidth;
                    float pointY = getY() + (mTextViewHeight / 2.0f);
                    basePointXY[0] = pointX;
                    basePointXY[1] = pointY;

                } else if (mImageTagOrigin == ImageTagOrigin.RIGHT) {
                    float pointX = getX() + (mPointBlackViewWidth / 2.0f);
                    float pointY = getY() + (mTextViewHeight / 2.0f);
                    basePointXY[0] = pointX;
                    basePointXY[1] = pointY;
                }


                break;
            case MotionEvent.ACTION_UP:
                // Builds the dot's square around the dragged pointXY. If any edge leaves
                // imageRect, for example right edge 552 against an image right of 550, the dot
                // goes back to the down position. onWindowChanged then overwrites the drag
                // translation through setX/setY.
                float pointLeft = pointXY[0] - mPointBlackViewWidth / 2.0f;
                float pointTop = pointXY[1] - mPointBlackViewHeight / 2.0f;
                float pointRight = pointXY[0] + mPointBlackViewWidth / 2.0f;
                float pointBottom = pointXY[1] + mPointBlackViewHeight / 2.0f;

                L.d("标签点的位置pointLeft=" + pointLeft + "pointTop=" + pointTop + "pointRight=" + pointRight + "pointBottom=" + pointBottom);

                L.d("图片的位置left=" + imageRect.left + "top=" + imageRect.top + "right=" + imageRect.right + "bottom=" + imageRect.bottom);

                // 标签点移出图片范围时，还原到按下时的位置
                if (pointLeft < imageRect.left || pointRight > imageRect.right
                        || (pointTop < imageRect.top) || (pointBottom > imageRect.bottom)) {

                    pointXY[0] = basePointXY[0];
                    pointXY[1] = basePointXY[1];

                    onWindowChanged(false, tagViewRect.left, tagViewRect.top, tagViewRect.right, tagViewRect.bottom);
                }
                // Called on every release, whether or not the position was restored.
                if (mOnImageTagListener != null) {
                    mOnImageTagListener.onTagCancelTouch(event, this);
                }
                break;
        }
        return true;
    }

    /**
     * 设置图片的位置和标签点的位置
     *
     * @param imageRect     图片的位置
     * @param imgPointXProp 标签点的X
     * @param imgPointYProp 标签点的Y
     */
    public void setImageRect(RectF imageRect, float imgPointXProp, float imgPointYProp) {
        // The rect values are copied into this view's own RectF. The two point values are stored
        // as-is as the dot's coordinates, in the same space as imageRect, not as proportions.
        this.imageRect.set(imageRect);
        if (pointXY == null) {
            pointXY = new float[2];
        }
        pointXY[0] = imgPointXProp;
        pointXY[1] = imgPointYProp;
        L.d("标签点的位置X" + pointXY[0] + "Y=" + pointXY[1]);
        onWindowChanged(false, tagViewRect.left, tagViewRect.top, tagViewRect.right, tagViewRect.bottom);
    }

    /**
     * 设置是否正在显示
     */
    public void setIsShowing(boolean isShowing) {
        // postInvalidate triggers a redraw so drawChild applies the new flag.
        this.isShowing = isShowing;
        postInvalidate();
    }

    public void setOnImageTagListener(OnImageTagListener onImageTagListener) {
        mOnImageTagListener = onImageTagListener;
    }

    /**
     * Uses RIGHT origin, discarding any side chosen earlier by a tap.
     */
    public void setText(String text) {
        setText(text, ImageTagOrigin.RIGHT);
    }

    /**
     * The text goes both to the field, which onWindowChanged checks for emptiness, and to the
     * TextView, which supplies the measured size.
     */
    public void setText(String text, ImageTagOrigin imageTagOrigin) {
        this.mImageTagOrigin = imageTagOrigin;
        this.text = text;
        mTextView.setText(text);
        // The text is measured now: the layout below would otherwise keep its old measure.
        mTextView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        onWindowChanged(false, tagViewRect.left, tagViewRect.top, tagViewRect.right, tagViewRect.bottom);
    }
}
