/*
 * A popup offering three board text sizes, sharing its layout and binding with the colour popup.
 * initData reads the "isEras" flag from the bundle and then builds a horizontal list whose adapter
 * receives that flag. Picking an item passes the item to the button listener and closes the popup.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvadex.renren.android.lib.base.views.BasePopupWindow
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.PopupCheckGameBoardTextSizeBinding
import com.fenvador.zhiboapp.voicelive.adapters.CheckGameBoardTextSizeListAdapter
import com.fenvador.zhiboapp.voicelive.beans.CheckGameBoardTextSizeBean

class CheckGameBoardTextSizePopupWindow(context: Context?, bundle: Bundle?) : BasePopupWindow<PopupCheckGameBoardTextSizeBinding>(context, bundle) {
    /**
     * Read from the bundle before the list is built; changing it afterwards does not reach the
     * existing adapter.
     */
    var eras = false

    override fun inflateViewBinding(inflater: LayoutInflater): PopupCheckGameBoardTextSizeBinding {
        return PopupCheckGameBoardTextSizeBinding.inflate(inflater);
    }

    override fun getContentLayout(context: Context?): Int {
        return R.layout.popup_check_game_board_text_size
    }

    override fun initData(context: Context?, bundle: Bundle?) {
        // A missing bundle or missing key both give false. This must run before setupTextSizeList,
        // because the adapter copies the value when it is constructed.
        eras = bundle?.getBoolean("isEras", false) ?: false
        setupTextSizeList()
    }

    private fun setupTextSizeList() {
        // Sizes ascend 10, 16, 24 with matching labels, and the order is the display order.
        val bean1 = CheckGameBoardTextSizeBean(textSize = 10, textName = "1号")
        val bean2 = CheckGameBoardTextSizeBean(textSize = 16, textName = "2号")
        val bean3 = CheckGameBoardTextSizeBean(textSize = 24, textName = "3号")

        val list = mutableListOf<CheckGameBoardTextSizeBean>(bean1, bean2, bean3)
        getViewBinding()?.textSizeList?.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        getViewBinding()?.textSizeList?.adapter = getContext()?.let {
            CheckGameBoardTextSizeListAdapter(it, eras).apply {
                setData(list);
                // The item is forwarded with code 0 regardless of position, and the popup
                // dismisses right after.
                setOnItemClickListener { o, i, i2 ->
                    getMOnButtonClickListener()?.onButtonClick(o, 0)
                    dismiss()
                }
            }
        }
    }
}
