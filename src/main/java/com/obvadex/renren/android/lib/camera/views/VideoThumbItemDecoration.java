/*
 * Sets horizontal gaps around RecyclerView items. The first item gets leftSpace on its left, every
 * other item gets space on its left, and the last item also gets rightSpace on its right only when
 * the adapter holds more than six items.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义divider
 */

public class VideoThumbItemDecoration extends RecyclerView.ItemDecoration {

    private int leftSpace;
    private int rightSpace;
    private int space;

    public VideoThumbItemDecoration(int leftSpace, int rightSpace, int space) {
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Returns NO_POSITION (-1) for a view being removed, so such a view takes the middle-item
        // case.
        int position = parent.getChildAdapterPosition(view);  //获取View的位置

        int childCount = parent.getAdapter().getItemCount();   //childCount为适配器里面item的数量
        if (position == 0) {
            outRect.left = leftSpace;
            outRect.right = 0;
        } else if (childCount > 6 && position == childCount - 1) {
            outRect.left = space;
            outRect.right = rightSpace;
        } else {
            outRect.left = space;
            outRect.right = 0;

        }
    }

}
