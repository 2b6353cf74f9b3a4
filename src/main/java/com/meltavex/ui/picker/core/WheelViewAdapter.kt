/*
 * Supplies a wheel with an item count and a BasePickerBean for each position.
 */
package com.meltavex.ui.picker.core

import com.meltavex.ui.picker.bean.BasePickerBean

interface WheelViewAdapter {
    fun count(): Int
    fun getItem(position: Int): BasePickerBean
}
