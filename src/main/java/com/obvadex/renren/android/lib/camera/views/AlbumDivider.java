/*
 * Draws 2dp grid lines between the cells of a RecyclerView in one paint colour. getItemOffsets
 * leaves gaps beside and below each cell, choosing them by row and column through
 * RecyclerViewUtils. onDraw fills those gaps by painting a bar from padding to padding under every
 * visible child and a full-height bar to the right of each. ItemDecoration.onDraw paints beneath
 * the children, so only the parts lying in the gaps show.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.utils.RecyclerViewUtils;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

public class AlbumDivider extends RecyclerView.ItemDecoration {

    private Paint mPaint;

    /**
     * One dp in pixels. The gap between two columns is two of these, split as one on each side of
     * the boundary, and the bottom gap is two.
     */
    private final int mWidth; // 分割线尺寸

    public AlbumDivider(Context context, @ColorInt int color) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mWidth = ObvaDexDimensionUtilsKt.dpToPx(1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //在这里把每个格子分别向右偏移出一部分以使绘制两条矩形（纵横）
        int spanCount = RecyclerViewUtils.getInstance().getSpanCount(parent);
        // The adapter must already be attached when item offsets are computed.
        int itemCount = parent.getAdapter().getItemCount();
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Checked first, so a cell in the last row gets 1dp on both sides and no bottom gap even
        // when it is also in the first or last column. Example at 3px per dp: (3, 0, 3, 0).
        if (RecyclerViewUtils.getInstance().isLastRaw(parent, pos, spanCount, itemCount)) {//如果是最后一行，则不需要绘制底部
            outRect.set(mWidth, 0, mWidth, 0);
        } else if (RecyclerViewUtils.getInstance().isLastColumn(parent, pos, spanCount, itemCount)) {//如果是最后一列，则不需要绘制右边
            // A last-column cell keeps 1dp on its left, which pairs with its neighbour's 1dp right
            // to make a 2dp gap, and gets nothing on the outer edge.
            outRect.set(mWidth, 0, 0, mWidth * 2);
        } else if (RecyclerViewUtils.getInstance().isFirstColumn(parent, pos, spanCount, itemCount)) {//如果是第一列则不需要绘制左边
            outRect.set(0, 0, mWidth, mWidth * 2);
        } else {
            // Middle cells, e.g. at 3px per dp: (3, 0, 3, 6).
            outRect.set(mWidth, 0, mWidth, mWidth * 2);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    /**
     * 绘画水平分割线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        //在每个格子的底部绘制合适宽度的分割线
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Starting at the child's bottom plus margin puts the bar in the 2dp gap from
            // getItemOffsets; last-row cells have no gap, so their bar lies below the cell.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mWidth * 2;
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * 绘画垂直分割线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        // 在每个格子的右侧绘制合适宽度的分割线
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The bar spans the whole list height, so every cell in one column draws the same
            // strip again.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mWidth * 2;
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }


    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
