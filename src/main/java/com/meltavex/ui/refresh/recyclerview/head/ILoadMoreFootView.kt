/*
 * Abstract footer view that inflates its own layout into itself and starts hidden. setState
 * switches between three looks: hidden, loading with a progress bar and tip text, or no-more-data
 * with tip text only. Subclasses only pick a constructor and inherit all layout and state
 * handling.
 */
package com.meltavex.ui.refresh.recyclerview.head

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.meltavex.ui.R

abstract class ILoadMoreFootView : LinearLayout {

    companion object {
        /**
         * Only these three values change the view; setState ignores any other value.
         */
        const val STATE_HIDDEN = 201
        const val STATE_LOAD_MORE = 202
        const val STATE_NO_MORE_DATA = 203
    }

    private var tipView: TextView? = null
    private var progressBar: ProgressBar? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }


    private fun initView(context: Context) {
        // The layout is inflated with this as its root, so its children attach directly to the
        // footer.
        View.inflate(context, R.layout.recyclerview_load_more_foot_view, this)
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 0, 0, 0)
        this.layoutParams = lp
        findViews()
        // The footer stays GONE until setState shows it.
        visibility = View.GONE
    }

    private fun findViews() {
        // The layout must be inflated before these lookups run; the casts throw if an id is
        // missing or has another view type.
        tipView = findViewById(R.id.tv_load_more_foot_view_tip) as TextView
        progressBar = findViewById(R.id.pb_load_more_foot_view) as ProgressBar
    }

    fun setState(state: Int) {
        when (state) {
            ILoadMoreFootView.STATE_HIDDEN -> {
                // Hiding leaves the progress bar visible and keeps the last tip text.
                progressBar!!.visibility = View.VISIBLE
                setVisibility(View.GONE)
            }
            ILoadMoreFootView.STATE_LOAD_MORE -> {
                progressBar!!.visibility = View.VISIBLE
                setVisibility(View.VISIBLE)
                if (tipView != null) {
                    tipView!!.text = "加载更多"
                }
            }
            ILoadMoreFootView.STATE_NO_MORE_DATA -> {
                // No-more-data shows only the tip text; the progress bar is removed from layout.
                progressBar!!.visibility = View.GONE
                setVisibility(View.VISIBLE)
                if (tipView != null) {
                    tipView!!.text = "暂无更多数据"
                }
            }
        }
    }
}
