/*
 * Spaces the cells of a RecyclerView grid. getItemOffsets gives each cell a top gap of the full
 * spacing, except in the first row. It splits the horizontal gap into halves between neighbouring
 * columns and leaves the outer left and right edges flush. Spacing and colour go into a fill Paint
 * at construction, while onDraw only defers to the base class.
 */
package com.meltavex.mobile.android.feed.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int color;
    private Paint paint;

    /**
     * Defaults to 2 pixels of spacing and colour 0.
     */
    public GridItemDecoration() {
        this(2);
    }

    public GridItemDecoration(int spacing) {
        this(spacing, 0);
    }

    public GridItemDecoration(int spacing, int color) {
        this.spacing = spacing;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(spacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires a GridLayoutManager; a cell's column is taken as its adapter position
        // modulo the span count, which holds only while each item occupies one span.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int itemCount = parent.getChildCount();
        int spanCount = layoutManager.getSpanCount();
        // Integer halving: odd spacing loses a pixel, e.g. spacing 3 gives 1 on each side of a
        // column gap.
        int halfWidth = spacing / 2;
        int currentPosition = parent.getChildAdapterPosition(view);
        // Positions below spanCount form the first row and get no top offset. For example, with
        // spacing 10 and 3 spans, position 0 gets right 5, position 1 gets 5 on both sides, and
        // position 2 gets left 5. Position 4 falls in column 1 and gets 5, 10, 5, 0.
        if (currentPosition < spanCount) {
            int oddNum = currentPosition % spanCount;
            if (oddNum == 0) {
                outRect.set(0, 0, halfWidth, 0);
            } else if (oddNum == spanCount - 1) {
                outRect.set(halfWidth, 0, 0, 0);
            } else {
                outRect.set(halfWidth, 0, halfWidth, 0);
            }
        } else {
            int oddNum = currentPosition % spanCount;
            if (oddNum == 0) {
                outRect.set(0, spacing, halfWidth, 0);
            } else if (oddNum == spanCount - 1) {
                outRect.set(halfWidth, spacing, 0, 0);
            } else {
                outRect.set(halfWidth, spacing, halfWidth, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
