/*
 * Callback an adapter implements so a drag can move an item between positions.
 */
package com.meltavex.mobile.android.feed.interfaces;

/**
 * @Description
 * 拖动图片时的回调
 */
public interface DragItemCallback{

    void onItemMove(int fromPosition, int toPosition);
}
