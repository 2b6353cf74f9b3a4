/*
 * Lays out children left to right, wrapping them into rows, with each row aligned to start, center
 * or end and each child centered vertically in its row. onMeasure rebuilds the list of Line
 * objects from scratch by measuring every visible child and packing it greedily. onLayout then
 * places those same lines top to bottom, so layout relies on the lines built by the preceding
 * measure pass. The spacing and alignment setters trigger a new layout on the main thread, and
 * setAdapter fills the layout with one inflated child per data item.
 */
package com.fenvador.zhiboapp.voicelive.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A FlowLayout that can keep the child view in the each line, and can be centered.
 */
public class FlowLayout extends ViewGroup {
    public static final int DEFAULT_SPACING = 20;

    /**
     * currentLine, currentLineWidth and lines are working state for onMeasure and are reset at the
     * start of each measure pass.
     */
    private Line currentLine = null;
    private int horizontalSpacing = DEFAULT_SPACING;
    private int verticalSpacing = DEFAULT_SPACING;
    private int currentLineWidth = 0;
    private final List<Line> lines = new ArrayList<Line>();
    private int alignment = AlienState.ALIGN_START;
    /**
     * Caps the number of rows; once it is reached, the remaining children are neither measured nor
     * placed.
     */
    private int maxLines = Integer.MAX_VALUE;

    boolean enabled = true;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    class ViewHolder {
        View itemView;
        //缓存容器
        private SparseArray<View> viewCache;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            viewCache = new SparseArray<>();
        }

        /**
         * Each lookup is cached by id, so repeated binds skip findViewById.
         */
        public <T extends View> T findView(int id) {
            View view = viewCache.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                viewCache.put(id, view);
            }
            return (T) view;
        }

        public TextView findTextView(int id) {
            return (TextView) findView(id);
        }
    }

    /**
     * Truncates the fraction: 8dp at density 2.75 gives 22 pixels.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    class Line {
        int totalWidth = 0;
        int maxHeight = 0;
        List<View> views = new ArrayList<View>();

        public void layoutViews(int paddingLeft, int paddingTop) {
            //布局view之前的准备
            int viewCount = getViewCount();
            // Free space left in the row after child widths and the gaps between them; content
            // width 300, children 100 and 80 and spacing 20 leave 100. A negative value means the
            // row overflows, and its children are then not laid out.
            int lineWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - totalWidth - (viewCount - 1) * horizontalSpacing;
            if (lineWidth < 0) {
                //宽度大于该Line的宽度，不能布局
                return;
            }

            for (int i = 0; i < viewCount; i++) {
                View view = views.get(i);
                int viewWidth = view.getMeasuredWidth();
                int viewHeight = view.getMeasuredHeight();

                //单个view居中
                int centerY = (int) ((maxHeight - viewHeight) / 2.0 + 0.5);
                // A child taller than the row would give a negative offset, so it is pinned to the
                // row top; row height 40 and a child of 25 give (15 / 2.0 + 0.5) = 8.
                if (centerY < 0) {
                    centerY = 0;
                }

                if (i == 0) {
                    switch (alignment) {
                        case AlienState.ALIGN_CENTER:
                            // Alignment shifts only the first child and later children follow at
                            // fixed spacing, so centering with 100 free pixels starts the row 50
                            // pixels in.
                            paddingLeft += lineWidth / 2;
                            break;
                        case AlienState.ALIGN_END:
                            paddingLeft += lineWidth;
                            break;
                        default:
                            // Start alignment keeps the first view at the left padding passed in.
                            break;
                    }
                }

                view.layout(paddingLeft, centerY + paddingTop, paddingLeft + viewWidth, centerY + paddingTop + viewHeight);
                paddingLeft += viewWidth + horizontalSpacing;
            }

        }

        public void addView2(View view) {
            views.add(view);
            totalWidth += view.getMeasuredWidth();

            int viewHeight = view.getMeasuredHeight();
            maxHeight = maxHeight < viewHeight ? viewHeight : maxHeight;
        }

        //view的个数
        public int getViewCount() {
            return views.size();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();

        //layout line of the FlowLayout
        for (int i = 0, linesSize = lines.size(); i < linesSize; i++) {
            Line line = lines.get(i);
            line.layoutViews(paddingLeft, paddingTop);
            // Each row moves the top down by its tallest child plus the vertical spacing.
            paddingTop = paddingTop + line.maxHeight + verticalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure each child view
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // response width and height
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        reset();

        //添加view到layout里面去
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);

            if (childView.getVisibility() == GONE) {
                continue;
            }

            // An EXACTLY parent size becomes AT_MOST, so children can measure smaller than the
            // content area instead of being forced to fill it.
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSpecSize,
                    (widthMode == MeasureSpec.EXACTLY) ? MeasureSpec.AT_MOST : widthMode);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSpecSize,
                    (heightMode == MeasureSpec.EXACTLY) ? MeasureSpec.AT_MOST : heightMode);
            childView.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            if (currentLine == null) {
                currentLine = new Line();
            }

            int childW = childView.getMeasuredWidth();
            // The running width holds the child widths plus one spacing after each child already
            // in the row; the new child is added before the fit check.
            currentLineWidth = currentLineWidth + childW;

            // With content width 300 and spacing 20, children of 120 and 120 fit (running width
            // 140, then 280); a third of 100 makes it 380, so the row closes and that child starts
            // a new row with running width 120.
            if (currentLineWidth <= widthSpecSize) {
                //当前行放得下就放当前行
                currentLine.addView2(childView);

                currentLineWidth = currentLineWidth + horizontalSpacing;
                // Once the running width reaches the content width no further child can fit, so
                // the row closes at once.
                if (currentLineWidth >= widthSpecSize) {
                    if (!moveToNextLine()) {
                        break;
                    }
                }
            } else {
                // A child wider than the content area still gets an empty row to itself, and that
                // row closes immediately.
                if (currentLine.getViewCount() == 0) {
                    currentLine.addView2(childView);
                    if (!moveToNextLine()) {
                        break;
                    }
                } else {
                    // If the row cap is hit here, this child is left out along with all later
                    // ones.
                    if (!moveToNextLine()) {
                        break;
                    }

                    currentLine.addView2(childView);
                    currentLineWidth = currentLineWidth + childW + horizontalSpacing;
                }
            }
        }
        // The last open row is added unless moveToNextLine already stored it when the cap stopped
        // the loop.
        if (currentLine != null) {
            if (currentLine.getViewCount() > 0 && !lines.contains(currentLine)) {
                lines.add(currentLine);
            }
        }
        //宽度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        //高度
        int height = 0;
        int linesSize = lines.size();
        for (int i = 0; i < linesSize; i++) {
            Line line = lines.get(i);
            height = height + line.maxHeight;
        }
        //加上空格
        height = height + verticalSpacing * Math.max(linesSize - 1, 0) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * Returns false once the row count reaches maxLines, leaving the stored row as currentLine so
     * the final check in onMeasure does not add it twice.
     */
    private boolean moveToNextLine() {
        lines.add(currentLine);
        if (lines.size() < maxLines) {
            currentLine = new Line();
            currentLineWidth = 0;
            return true;
        }

        return false;
    }

    /**
     * Posting to the main looper lets the setters be called from any thread; the layout request
     * runs on a later turn of the main loop.
     */
    private void requestLayoutOnMainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    private void reset() {
        lines.clear();
        currentLine = new Line();
        currentLineWidth = 0;
    }

    /**
     * Replaces all children with one inflated view per item, binding each before it is added; a
     * null list leaves the current children untouched.
     */
    public void setAdapter(List<?> list, int layoutId, ItemView itemView) {
        if (list == null) {
            return;
        }
        removeAllViews();
        int layoutSpacing = dpToPx(getContext(), 8);
        setHorizontalSpacing(layoutSpacing);
        setVerticalSpacing(layoutSpacing);
        for (int i = 0, size = list.size(); i < size; i++) {
            Object itemData = list.get(i);
            View itemViewResult = LayoutInflater.from(getContext()).inflate(layoutId, null);
            itemView.bindView(itemData, new ViewHolder(itemViewResult), itemViewResult, i);
            addView(itemViewResult);
        }
    }

    /**
     * Sets how each line is aligned horizontally within the FlowLayout.
     */
    public void setAlignByCenter(@AlienState.Val int alignment) {
        // Layout is requested even when the alignment is unchanged.
        this.alignment = alignment;
        requestLayoutOnMainThread();
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        if (this.horizontalSpacing != horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            requestLayoutOnMainThread();
        }
    }

    public void setVerticalSpacing(int verticalSpacing) {
        if (this.verticalSpacing != verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            requestLayoutOnMainThread();
        }
    }

    public static abstract class ItemView<T> {
        /**
         * @param itemData data in the position
         * @param holder   ViewHolder
         */
        abstract void bindView(T itemData, ViewHolder holder, View view, int position);
    }


    public interface AlienState {
        @interface Val {
        }

        int ALIGN_END = 0;
        int ALIGN_START = 1;
        int ALIGN_CENTER = 2;
    }
}
