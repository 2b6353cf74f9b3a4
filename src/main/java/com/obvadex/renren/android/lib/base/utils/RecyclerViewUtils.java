/*
 * Answers layout questions about one item of a RecyclerView grid (span count, first or last
 * column, last row), typically for drawing item dividers. getSpanCount supplies the spanCount that
 * the other methods take, and each method handles GridLayoutManager and
 * StaggeredGridLayoutManager; in a horizontal staggered layout spans run as rows, so the column
 * and row tests swap formulas.
 */
package com.obvadex.renren.android.lib.base.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewUtils {
    private static RecyclerViewUtils mRecyclerViewUtils;

    private RecyclerViewUtils() {

    }

    public static RecyclerViewUtils getInstance() {
        if (mRecyclerViewUtils == null) {
            synchronized (RecyclerViewUtils.class) {
                if (mRecyclerViewUtils == null) {
                    mRecyclerViewUtils = new RecyclerViewUtils();
                }
            }
        }
        return mRecyclerViewUtils;
    }

    /**
     * 获取列数
     *
     * @param recyclerView
     * @return
     */
    public int getSpanCount(RecyclerView recyclerView) {
        //获取自身的LayoutManager 实例
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // -1 is returned for any other layout manager, including a LinearLayoutManager or none at
        // all.
        int spanCount = -1;
        // 判断是否属于GridLayoutManager
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            //属于瀑布流布局
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 是否是第一列
     *
     * @param recyclerView
     * @param pos
     * @param spanCount
     * @param childCount
     * @return
     */
    public boolean isFirstColumn(RecyclerView recyclerView, int pos, int spanCount,
                                 int childCount) {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // spanCount must not be zero, or the modulo throws ArithmeticException. Example with
        // spanCount 3: positions 0, 3, 6 are first-column items.
        if (layoutManager instanceof GridLayoutManager) {
            if (pos % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (pos % spanCount == 0)// 第一列
                {
                    return true;
                }
            } else {
                // Horizontal staggered case: with childCount 7 and spanCount 3 the bound is 7 - 1
                // = 6, so only position 6 passes; with childCount 6 the bound is 6 and no position
                // below it passes.
                if (pos >= childCount - childCount % spanCount) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是最后一列
     *
     * @param recyclerView
     * @param pos
     * @param spanCount
     * @param childCount
     * @return
     */
    public boolean isLastColumn(RecyclerView recyclerView, int pos, int spanCount,
                                int childCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Example with spanCount 3: positions 2, 5, 8 close a row.
            if ((pos + 1) % spanCount == 0)// 如果是最后一列，则不需要绘制右边
            {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0)// 如果是最后一列，则不需要绘制右边
                {
                    return true;
                }
            } else {
                // The last group holds childCount % spanCount items, or a full spanCount when that
                // remainder is 0: childCount 7, spanCount 3 gives pos >= 6; childCount 6 gives pos
                // >= 3.
                if (pos >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是最后一行
     *
     * @param recyclerView
     * @param pos
     * @param spanCount
     * @param childCount
     * @return
     */
    public boolean isLastRaw(RecyclerView recyclerView, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 如果是最后一行，则不需要绘制底部
            int lastRowCount = childCount % spanCount == 0 ? spanCount : childCount % spanCount;
            if (pos >= childCount - lastRowCount) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // 如果是最后一行，则不需要绘制底部
                if (pos >= childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount)) {
                    return true;
                }
            } else {
                // In a horizontal staggered layout a "row" is a span, so the end of a row is
                // detected the way the vertical column test does it.
                if ((pos + 1) % spanCount == 0)// 如果是最后一列，则不需要绘制右边
                {
                    return true;
                }
            }
        }
        return false;
    }
}
