/*
 * Bottom dialog that lists game boxes in a horizontal row. initData asks the presenter to load the
 * list for liveType. The presenter passes the result back through showGameBoxList, which sets the
 * empty tip, the help icon and the adapter. Item and help-icon clicks are both forwarded to
 * mOnButtonClickListener, and an item click also dismisses the dialog.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogLiveGameBoxBottmBinding
import com.fenvador.zhiboapp.voicelive.adapters.LiveGameBoxListAdapter
import com.fenvador.zhiboapp.voicelive.beans.LiveGameBoxDataBean
import com.fenvador.zhiboapp.voicelive.beans.LiveGameBoxListDataBean
import com.fenvador.zhiboapp.voicelive.presenters.LiveGameBoxBottomDialogPresenter
import com.fenvador.zhiboapp.voicelive.presenters.LiveGameBoxBottomDialogView
import com.meltavex.util.dpToPx

class LiveGameBoxBottomDialog(var liveType: Int) :
    BaseDialogFragment<DialogLiveGameBoxBottmBinding, LiveGameBoxBottomDialogPresenter>(),
    LiveGameBoxBottomDialogView {

    override fun getContentLayout(): Int {
        return R.layout.dialog_live_game_box_bottm
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    /**
     * The presenter gets this dialog as its view, so it can call showGameBoxList and
     * showRootLayoutStatus.
     */
    override fun createPresenter(): LiveGameBoxBottomDialogPresenter {
        return LiveGameBoxBottomDialogPresenter(context, this)
    }

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    override fun inflateViewBinding(inflater: LayoutInflater): DialogLiveGameBoxBottmBinding {
        return DialogLiveGameBoxBottmBinding.inflate(inflater)
    }

    override fun getHeightValue(): Int {
        return 150.dpToPx()
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the presenter is null, nothing is loaded and the list stays empty.
        presenter?.loadGameBoxList(liveType)
    }

    override fun showGameBoxList(mLiveGameBoxListDataBean: LiveGameBoxListDataBean) {
        val noData = mLiveGameBoxListDataBean.list.isNullOrEmpty()
        // The tip is only ever made visible here. With a non-empty list, its visibility stays as
        // the layout sets it, and the adapter is still bound either way.
        if (noData) {
            viewBinding?.noDataTip?.visibility = View.VISIBLE
        }
        if (mLiveGameBoxListDataBean.descUrl.isNullOrEmpty()) {
            viewBinding?.explainIcon?.visibility = View.GONE
        } else {
            viewBinding?.explainIcon?.visibility = View.VISIBLE
        }
        // The help icon passes descUrl with index -1, while item clicks pass the item bean and the
        // adapter's index.
        viewBinding?.explainIcon?.setOnClickListener {
            mOnButtonClickListener?.onButtonClick(mLiveGameBoxListDataBean.descUrl, -1)
        }
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        viewBinding?.boxList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A new adapter is built on each call, and only while the dialog still has a context.
        context?.let { context ->
            viewBinding?.boxList?.let { itemView ->
                LiveGameBoxListAdapter(requireContext()).run {
                    this.setData(mLiveGameBoxListDataBean.list)
                    this.setOnItemClickListener { object_, position, index ->
                        mOnButtonClickListener?.onButtonClick(object_ as LiveGameBoxDataBean, index)
                        dismiss()
                    }
                    itemView.adapter = this
                }
            }
        }
    }
}
