package com.obvadex.renren.android.lib.base.utils

object GridLayoutUtils {


    /**
     *                判断item的position 是否在第一列
     * @param position item的index
     * @param gridCount  GridLayoutManager 对应的spanCount
     */
    fun isFirstColumn(position: Int, gridCount: Int): Boolean {
        // With gridCount 3, positions 0, 3, 6 are first column.
        return position % gridCount == 0
    }

    /**
     *                判断item的position 是否在最后一列
     * @param position  Int
     * @param gridCount Int
     * @return Boolean
     */
    fun isLastColumn(position: Int, gridCount: Int): Boolean {
        // With gridCount 3, positions 2, 5, 8 are last column.
        return (position + 1) % gridCount == 0
    }

    /**
     *                  判断item的position 是否是第一行的
     * @param position  Int 当前的position
     * @param gridCount Int  一行展示的item数据
     * @return Boolean  如果在第一行 返回 true 否则返回 false
     */
    fun isFirstLine(position: Int, gridCount: Int): Boolean {
        return position < gridCount
    }

    /**
     *               是否是最后一行
     * @param position Int 当前的position
     * @param gridCount Int 在一行能够展示的Item数量
     * @param data List<*> 当前数据
     * @return Boolean 是否在最后一行
     */
    fun isLastLine(position: Int, gridCount: Int, data: List<*>): Boolean {
        // An empty list has no last row.
        if (data.isEmpty()) {
            return false
        }
        val dataSize = data.size
        // With 9 items and gridCount 3, positions 6 to 9 count as last row; positions up to
        // dataSize are accepted.
        if (dataSize % gridCount == 0) { // 正好填满不存在leftSize，看最后一行的position是否大于或者等于last的position
            val lastRowPosition = dataSize - gridCount
            if (position > dataSize || lastRowPosition > position) {
                return false
            }
        } else {
            // 计算开始position
            val leftSize = dataSize % gridCount
            val lastRowPosition = dataSize - leftSize
            if (position > dataSize || lastRowPosition > position) {
                return false
            }
        }
        return true
    }

}
