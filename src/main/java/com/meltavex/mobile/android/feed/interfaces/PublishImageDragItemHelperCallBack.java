/*
 * Drives drag-to-reorder in the publish image list. It forwards each accepted move to the adapter
 * through DragItemCallback. The TYPE_ADD tile can neither be picked up nor used as a drop target.
 * Drag directions depend on the layout manager, and swiping is turned off for every item.
 */
package com.meltavex.mobile.android.feed.interfaces;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description 类功能描述: 发布时，选择图片不能拖动到“➕”之后
 */

public class PublishImageDragItemHelperCallBack extends ItemTouchHelper.Callback {
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
        // Positions are read before the null-adapter check; they are only used once the move is
        // accepted.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = viewHolder1.getAdapterPosition();
        if (recyclerView.getAdapter() == null){
            return false;
        }
        // Refusing a TYPE_ADD target keeps images from being dropped onto or past the add tile.
        if (viewHolder1.getItemViewType() == ItemType.TYPE_ADD) {
            return false;
        }
        // Returning true tells ItemTouchHelper the move happened, but the data is only reordered
        // when the adapter implements DragItemCallback.
        if (recyclerView.getAdapter() instanceof DragItemCallback) {
            ((DragItemCallback) recyclerView.getAdapter()).onItemMove(fromPosition, toPosition);
        }
        return true;
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView,viewHolder);

    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionstate) {
        super.onSelectedChanged(viewHolder, actionstate);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        //手指拖动item时，能够拖动的方向(上下左右)
        int dragFlags = 0;
        // A grid can move items sideways into neighbouring cells, so all four directions are
        // allowed; a linear list only moves up and down.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {//网格布局
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {//线性布局
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // A zero drag flag means the add tile can never be picked up.
        if (viewHolder.getItemViewType() == ItemType.TYPE_ADD) {
            dragFlags = 0;
        }
        //返回int表示是否监听该方向
        //第一个 拖拽状态的标志 0为禁用拖拽
        //第二个 滑动状态的标志 0为禁用滑动
        return makeMovementFlags(dragFlags, 0);
    }
}
