/*
 * A bottom dialog that lists string options in a RecyclerView under a cancel button and reports
 * either choice through one OnIosSingleChooseItemClickListener before dismissing itself. Callers
 * fill it with setData and register the callback with setOnIosSingleChooseItemClickListener. The
 * listener is read only when a click happens, so these two calls can come in either order. Item
 * clicks come from the adapter into onItemClick, and cancel clicks come into onClick; both then
 * call dismiss.
 */
package com.obvadex.renren.android.lib.base.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.databinding.PopuIosSingleChooseLayoutBinding
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.IosSingleChooseListAdapter

class IOSSingleChooseDialog(context: Context?) :
    BaseViewBindingBottomDialog<PopuIosSingleChooseLayoutBinding>(
        context,
        R.style.LibCommonBottomDialog
    ), BaseRecycleViewAdapter.OnItemClickListener<String>, View.OnClickListener {


    /**
     * Nullable callback; without one, clicks still dismiss the dialog but report nothing.
     */
    private var mOnIosSingleChooseItemClickListener: OnIosSingleChooseItemClickListener? = null
    override fun getContentLayout(): Int {
        return R.layout.popu_ios_single_choose_layout
    }

    override fun initListener() {
        viewBinding?.tvPopupIosSingleChooseCancel?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_popup_ios_single_choose_cancel) {
            // Cancel is reported through the same callback as an item, with an empty string,
            // position 0 and type 1.
            mOnIosSingleChooseItemClickListener?.onIosSingleChooseItemClick("", 0, 1)
            dismiss()
        }
    }

    /**
     * Each call builds a new adapter and layout manager, replacing any earlier list. If
     * viewBinding is still null here, the label, layout manager and adapter are not attached,
     * though the adapter is still created and filled.
     */
    fun setData(cancelText: String?, listData: ArrayList<String>) {
        viewBinding?.tvPopupIosSingleChooseCancel?.text = cancelText
        val adapter = IosSingleChooseListAdapter(context)
        viewBinding?.rcvPopupIosSingleChooseList?.layoutManager = LinearLayoutManager(context)
        viewBinding?.rcvPopupIosSingleChooseList?.adapter = adapter
        adapter.setData(listData)
        // The dialog registers itself, so item clicks arrive in onItemClick below.
        adapter.setOnItemClickListener(this)
    }

    fun setOnIosSingleChooseItemClickListener(onIosSingleChooseItemClickListener: OnIosSingleChooseItemClickListener) {
        mOnIosSingleChooseItemClickListener = onIosSingleChooseItemClickListener
    }


    override fun inflateViewBinding(layoutInflater: LayoutInflater): PopuIosSingleChooseLayoutBinding {
        return PopuIosSingleChooseLayoutBinding.inflate(
            layoutInflater
        )
    }

    override fun initView(view: View) {

    }

    override fun initData() {

    }

    override fun onItemClick(s: String, position: Int, type: Int) {
        // The adapter's string, position and type are passed on unchanged.
        mOnIosSingleChooseItemClickListener?.onIosSingleChooseItemClick(s, position, type)
        dismiss()
    }

    interface OnIosSingleChooseItemClickListener {
        fun onIosSingleChooseItemClick(string: String?, position: Int, type: Int)
    }

}
