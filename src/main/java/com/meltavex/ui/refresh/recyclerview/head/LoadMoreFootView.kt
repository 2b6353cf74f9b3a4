/*
 * Default footer: each constructor only forwards to ILoadMoreFootView, which supplies the layout
 * and state handling.
 */
package com.meltavex.ui.refresh.recyclerview.head

import android.content.Context
import android.util.AttributeSet

// 如果想更改样式，可以用户自定义FootView，继承ILoadMoreFootView
class LoadMoreFootView : ILoadMoreFootView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
