/*
 * Spaces the items of a RecyclerView horizontally. Every item gets rightSpace on its right. Only
 * adapter position 0 also gets leftSpace on its left, so the list is indented once and the items
 * are rightSpace apart.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * packageName: com.obvadex.renren.android.lib.camera.views
 * class describe: 编辑图片 视频 过滤器列表间距，非第一项的左间距为0
 */
public class FilterListItemDecoration extends RecyclerView.ItemDecoration {
    private int leftSpace;
    private int rightSpace;

    public FilterListItemDecoration(int leftSpace, int rightSpace) {
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
    }

    /**
     * Views that are being removed report NO_POSITION (-1) and take the else branch. Top and
     * bottom offsets stay 0.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //如果是第一项  左间距为传入的左边距
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = leftSpace;
            outRect.right = rightSpace;
        } else {
            outRect.left = 0;
            outRect.right = rightSpace;
        }
    }
}
