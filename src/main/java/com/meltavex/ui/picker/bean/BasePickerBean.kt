/*
 * Holds one picker entry as two mutable strings, content and label.
 */
package com.meltavex.ui.picker.bean

import androidx.annotation.Keep

@Keep
class BasePickerBean(var content: String, var label: String)
