/*
 * Shows a grid of emojis from a list handed in by the host and reports which emoji was tapped. The
 * host must call setEmojiListNotNull before initData runs, because initData builds
 * EmojiListAdapter from that list. The adapter reports taps to this fragment through onEmojiClick,
 * which passes the emoji id on to the host's ItemClickListener.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentEmojiListContainerBinding
import com.fenvador.zhiboapp.voicelive.beans.EmojiListData
import com.fenvador.zhiboapp.voicelive.views.EmojiListAdapter

class VoiceRoomEmojiItemFragment : BaseViewBindingFragment<FragmentEmojiListContainerBinding,
        NullPresenter>(), EmojiListAdapter.ItemClickListener {

    var emojiList: ArrayList<EmojiListData>? = null
    var adapter: EmojiListAdapter? = null
    /**
     * The list is only read once, in initData, so setting it after the adapter exists does not
     * change the grid.
     */
    fun setEmojiListNotNull(list: ArrayList<EmojiListData>) {
        this.emojiList = list
    }

    var itemClickListener: ItemClickListener? = null
    fun setItemClickListenerNotNull(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun initData(extras: Bundle?) {
        showLayoutStatus(1)
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        // Throws a NullPointerException if no emoji list was set before the view was initialised.
        adapter = EmojiListAdapter(requireContext(), emojiList!!)
        getViewBinding()?.emojiGrid?.adapter = adapter
        adapter?.setItemClickListener(this)
    }

    override fun onEmojiClick(emojiId: String) {
        // If no listener has been set, the tap is silently ignored.
        itemClickListener?.onEmojiSelected(emojiId)
    }

    interface ItemClickListener {
        fun onEmojiSelected(emojiId: String)
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_emoji_list_container
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentEmojiListContainerBinding {
        return FragmentEmojiListContainerBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Unlike the rank fragment's factory, this one requires a non-null Bundle.
         */
        fun newInstance(args: Bundle): VoiceRoomEmojiItemFragment {
            val fragment = VoiceRoomEmojiItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
