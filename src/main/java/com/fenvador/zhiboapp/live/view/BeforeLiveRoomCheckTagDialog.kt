/*
 * Bottom-sheet dialog that fetches live-room tags, shows them as wrapping rows, and reports the
 * selected tag when confirm is tapped. initData starts the request, and a successful response
 * installs a fresh adapter on the list. onClick then reads that adapter's checkPosition to pick
 * the tag for the listener.
 */
package com.fenvador.zhiboapp.live.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.views.BaseBottomViewBindingDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fenvador.zhiboapp.databinding.DialogBeforeLiveRoomCheckTagBinding
import com.fenvador.zhiboapp.live.adapter.BeforeLiveRoomTagListAdapter
import com.fenvador.zhiboapp.live.bean.LiveTagListBean
import com.fenvador.zhiboapp.live.bean.TagInfo
import com.fenvador.zhiboapp.live.util.LiveNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class BeforeLiveRoomCheckTagDialog(context: Context) :
	BaseBottomViewBindingDialog<DialogBeforeLiveRoomCheckTagBinding>(
		context,
		R.style.Bottom_Dialog
	), View.OnClickListener {

	/**
	 * With no listener set, confirm still dismisses but reports nothing.
	 */
	var onBeforeLiveRoomCheckTagListener: OnBeforeLiveRoomCheckTagListener? = null

	interface OnBeforeLiveRoomCheckTagListener {
		fun onTagCheck(tagInfo: TagInfo)
	}

	private fun getTagList() {
		// Rows fill left to right and wrap onto new lines, so tags of different widths pack
		// together.
		val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
			flexDirection = FlexDirection.ROW
			flexWrap = FlexWrap.WRAP
			justifyContent = JustifyContent.FLEX_START
		}
		viewBinding?.tagList?.layoutManager = flexboxLayoutManager
		// A failed request is ignored, so no adapter is installed and confirm only dismisses.
		LiveNetUtils.getLiveTagList(object : CommonResponseListener<LiveTagListBean>() {
			override fun onFailure(failureObj: Any?) {
			}

			override fun onSuccess(successOb: LiveTagListBean?, result: String) {
				// Data reaches the list only when isNoError accepts the response.
				if (ResponseUtils.getInstance().isNoError(successOb)) {
					initData2View(successOb!!.data)
				}
			}
		})
	}

	/**
	 * Each call builds a new adapter, replacing any earlier one and its selection.
	 */
	private fun initData2View(data: ArrayList<TagInfo>) {
		viewBinding?.tagList?.apply {
			adapter = BeforeLiveRoomTagListAdapter(this@BeforeLiveRoomCheckTagDialog.context).apply {
				this.data = data
			}
		}
	}

	override fun initData() {
		getTagList()
	}

	override fun initListener() {
		viewBinding?.confirmButton?.setOnClickListener(this)
		viewBinding?.closeIcon?.setOnClickListener(this)
	}


	override fun onClick(view: View?) {
		when (view?.id) {
			com.fenvador.zhiboapp.R.id.tv_dialog_before_live_room_check_tag_confirm -> {
				// The adapter is still null until the tag request succeeds.
				if (viewBinding?.tagList?.adapter != null) {
					val adapter = (viewBinding?.tagList?.adapter as BeforeLiveRoomTagListAdapter)
					// checkPosition indexes into data; a position outside the list the adapter
					// currently holds reports no tag.
					val tag = adapter.data.getOrNull(adapter.checkPosition)
					if (tag != null) {
						onBeforeLiveRoomCheckTagListener?.onTagCheck(tag)
					}
				}
				// The dialog closes whether or not a tag was reported.
				dismiss()
			}
			com.fenvador.zhiboapp.R.id.iv_dialog_before_live_room_check_tag_close -> {
				dismiss()
			}
		}
	}

	override fun inflateViewBinding(inflater: LayoutInflater): DialogBeforeLiveRoomCheckTagBinding {
		return DialogBeforeLiveRoomCheckTagBinding.inflate(inflater)
	}


	override fun getContentLayout(): Int {
		return com.fenvador.zhiboapp.R.layout.dialog_before_live_room_check_tag
	}

	/**
	 * Nothing to set up here, since views are reached through viewBinding.
	 */
	override fun initView(contentView: View?) {
	}
}
