/*
 * A popup that offers a fixed row of text colours for the game board and closes once one is
 * picked. initData fills a horizontal RecyclerView with seven colour beans. An item click forwards
 * the clicked item to the base popup's button listener and then dismisses. The layout and binding
 * are shared with the text-size popup, so only the data and adapter differ.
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
import com.fenvador.zhiboapp.voicelive.adapters.CheckGameBoardTextColorListAdapter
import com.fenvador.zhiboapp.voicelive.beans.CheckGameBoardTextSizeBean

class CheckGameBoardTextColorPopupWindow(context: Context?, bundle: Bundle?): BasePopupWindow<PopupCheckGameBoardTextSizeBinding>(context, bundle) {

    override fun inflateViewBinding(inflater: LayoutInflater): PopupCheckGameBoardTextSizeBinding {
        return PopupCheckGameBoardTextSizeBinding.inflate(inflater);
    }

    override fun getContentLayout(context: Context?): Int {
        return R.layout.popup_check_game_board_text_size
    }

    /**
     * The base popup calls this hook. The list is built only after the binding exists.
     */
    override fun initData(context: Context?, bundle: Bundle?) {
        setupColorList()
    }

    private fun setupColorList() {
        // Colours are "#AARRGGBB" strings, all fully opaque. The list order is the order shown
        // left to right.
        val bean1 = CheckGameBoardTextSizeBean(textColor = "#ffff4848")
        val bean2 = CheckGameBoardTextSizeBean(textColor = "#fff9bb27")
        val bean3 = CheckGameBoardTextSizeBean(textColor = "#ff65b016")
        val bean4 = CheckGameBoardTextSizeBean(textColor = "#ff6096ff")
        val bean5 = CheckGameBoardTextSizeBean(textColor = "#ff8d40fe")
        val bean6 = CheckGameBoardTextSizeBean(textColor = "#ff303030")
        val bean7 = CheckGameBoardTextSizeBean(textColor = "#ffffffff")
        val list = mutableListOf<CheckGameBoardTextSizeBean>(bean1, bean2, bean3, bean4, bean5, bean6, bean7)
        // If the binding or its list view is null, both assignments are skipped silently. A null
        // context leaves the adapter set to null, so no items appear.
        getViewBinding()?.textSizeList?.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        getViewBinding()?.textSizeList?.adapter = getContext()?.let {
            CheckGameBoardTextColorListAdapter(it).apply {
                setData(list);
                // The clicked item itself is sent with a fixed code of 0, and the two position
                // arguments are ignored. The receiver must therefore read the chosen colour from
                // the item.
                setOnItemClickListener { o, i, i2 ->
                    getMOnButtonClickListener()?.onButtonClick(o, 0)
                    dismiss()
                }
            }
        }
    }
}
