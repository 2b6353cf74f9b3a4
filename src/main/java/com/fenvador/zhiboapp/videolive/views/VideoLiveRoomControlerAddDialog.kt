/*
 * A centered dialog reads a user ID from its text field and sends it through
 * VoiceLiveRoomNetUtils.modifyUserControl for the given roomId and playerId. On a no-error
 * response it calls listener.onAdded and closes itself. While the user types, afterTextChanged
 * switches the commit button's background between an empty and a non-empty look. Feedback goes to
 * two text views: a short-lived tip that showTip hides after three seconds, and a persistent tip
 * used for generic failures. The caller should set the listener before the user commits, or a
 * successful add only closes the dialog.
 */
package com.fenvador.zhiboapp.videolive.views

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVideoLiveRoomControlerAddBinding
import com.fenvador.zhiboapp.live.LiveVideoUtils
import com.fenvador.zhiboapp.utils.Methods
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dp2px

class VideoLiveRoomControlerAddDialog(val roomId: Long, val playerId: Long) :
	BaseDialogFragment<DialogVideoLiveRoomControlerAddBinding, NullPresenter>(), TextWatcher {

	/**
	 * The no-argument form gives roomId and playerId the value 0; onCreate closes any dialog
	 * restored from saved state.
	 */
	constructor() : this(0, 0)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Restored after the activity was recreated, the dialog has lost its room, player and
		// listener, so it closes; the list's add button opens a new one.
		if (savedInstanceState != null) dismiss()
	}

	override fun getContentLayout(): Int = R.layout.dialog_video_live_room_controler_add

	override fun inflateViewBinding(layoutInflater: LayoutInflater) =
		DialogVideoLiveRoomControlerAddBinding.inflate(layoutInflater)

	override fun getWidthRatio(): Float = 0.8f
	override fun getHeightRatio(): Float = 0f

	override fun isUseMultiLayerLayout(): Boolean = false
	override fun isUserHeightRatio(): Boolean = false
	override fun getDialogGravity(): Int = Gravity.CENTER

	override fun getDialogDimAmount(): Float {
		return 0.1f
	}

    override fun initListener() {
		super.initListener()
        viewBinding?.ivDialogVideoLiveRoomControlerAddClose?.setOnClickListener {
			dismiss()
		}
		viewBinding?.tvDialogVideoLiveRoomControlerAddCommit?.setOnClickListener {
			// When rate-limited, the click is dropped with no tip.
			if (LiveVideoUtils.isRateLimited()) {
				return@setOnClickListener
			}
			submitAddRequest()
		}
	}

	override fun initData(extras: Bundle?) {
		mContextView?.setBackgroundColor(Color.TRANSPARENT)
		viewBinding?.etDialogVideoLiveRoomControlerAddInput?.addTextChangedListener(this)
		// Focus and the soft-input toggle run 200 ms after initData rather than immediately.
		viewBinding?.etDialogVideoLiveRoomControlerAddInput?.postDelayed({
			viewBinding?.etDialogVideoLiveRoomControlerAddInput?.requestFocus()
			Methods.toggleSoftInput(viewBinding?.etDialogVideoLiveRoomControlerAddInput)
		}, 200)
	}

	/**
	 * Shows the tip and schedules its own hide 3000 ms later.
	 */
	private fun showTip(tip: String) {
		viewBinding?.tvDialogVideoLiveRoomControlerAddNoBindPhone?.setText(tip)
		viewBinding?.tvDialogVideoLiveRoomControlerAddNoBindPhone?.visibility = View.VISIBLE
		viewBinding?.tvDialogVideoLiveRoomControlerAddNoBindPhone?.postDelayed({
			viewBinding?.tvDialogVideoLiveRoomControlerAddNoBindPhone?.visibility = View.GONE
		}, 3000)
	}

	/**
	 * Stays null unless the caller assigns it here or through setListenerNotNull; every call to it
	 * is null-safe.
	 */
	var listener: VideoLiveRoomControlerAddDialogListener? = null


	@SuppressLint("SetTextI18n")
	private fun submitAddRequest() {
		// Clears any earlier transient tip before the new attempt is checked.
		viewBinding?.tvDialogVideoLiveRoomControlerAddNoBindPhone?.visibility = View.GONE
		val input = viewBinding?.etDialogVideoLiveRoomControlerAddInput?.text?.toString()
		if (TextUtils.isEmpty(input)) {
			showTip("\u7528\u6237ID\u4e0d\u80fd\u4e3a\u7a7a")
		} else if (input == UserManager.getUserInfo().uid.toString()) {
			showTip("\u4e0d\u80fd\u6dfb\u52a0\u81ea\u5df1")
		} else {
			// The ID is read again from the field at send time rather than taken from input, and 1
			// is passed through unchanged.
			VoiceLiveRoomNetUtils.modifyUserControl(roomId, playerId, 1, viewBinding?.etDialogVideoLiveRoomControlerAddInput?.text.toString(), object : CommonResponseListener<BaseResponseBean>() {
				override fun onSuccess(successOb: BaseResponseBean?, result: String) {
					// Only a no-error response notifies the listener and closes the dialog; every
					// other outcome leaves it open for another try.
					val noError: Boolean = ResponseUtils.getInstance().isNoError(successOb)
					if (noError) {
						viewBinding?.tvDialogVideoLiveRoomControlerAddTips?.visibility = View.GONE
						listener?.onAdded()
						dismiss()
					} else {
						// Four specific error codes each get their own transient tip. Any other
						// code, or a null body, goes to the persistent tip instead, which shows
						// the server's errorMsg or a fixed fallback text.
						if (successOb != null && successOb.errorCode == 1230013) {
							showTip("\u672a\u7ed1\u5b9a\u624b\u673a\u53f7")
						} else if (successOb != null && successOb.errorCode == 1110028) {
							showTip("\u7528\u6237ID\u4e0d\u5b58\u5728")
						} else if (successOb != null && successOb.errorCode == 1110029) {
							showTip("\u7528\u6237\u5df2\u7ecf\u662f\u573a\u63a7\u4e86")
						} else if (successOb != null && successOb.errorCode == 1110030) {
							showTip("\u7528\u6237\u672a\u7ed1\u5b9a\u624b\u673a\u53f7")
						} else {
							viewBinding?.tvDialogVideoLiveRoomControlerAddTips?.visibility = View.VISIBLE
							if (!TextUtils.isEmpty(successOb?.errorMsg)) {
								viewBinding?.tvDialogVideoLiveRoomControlerAddTips?.setText(successOb?.errorMsg)
							} else {
								viewBinding?.tvDialogVideoLiveRoomControlerAddTips?.setText("\u6dfb\u52a0\u573a\u63a7\u5931\u8d25")
							}
						}
					}
				}

				// A transport failure shows the same fallback text in both the persistent and the
				// transient tip.
				override fun onFailure(failureObj: Any?) {
					viewBinding?.tvDialogVideoLiveRoomControlerAddTips?.visibility = View.VISIBLE
					viewBinding?.tvDialogVideoLiveRoomControlerAddTips?.setText("\u6dfb\u52a0\u573a\u63a7\u5931\u8d25")
					showTip("\u6dfb\u52a0\u573a\u63a7\u5931\u8d25")
				}
			})
		}
	}

	override fun getHeightValue(): Int {
		// A fixed height of 270 dp, converted to pixels.
		return dp2px(270)
	}

	fun setListenerNotNull(videoLiveRoomControlerAddDialogListener: VideoLiveRoomControlerAddDialogListener) {
		listener = videoLiveRoomControlerAddDialogListener
	}

	interface VideoLiveRoomControlerAddDialogListener {
		fun onAdded()
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

	}

	override fun afterTextChanged(s: Editable?) {
		// A null Editable becomes the text "null" through Kotlin's toString, which counts as
		// non-empty.
		updateButtonBackground(TextUtils.isEmpty(s.toString()))
	}

	/**
	 * This changes only the background. The button stays clickable, and submitAddRequest itself
	 * rejects empty input. Empty input picks an app drawable; otherwise a drawable from the base
	 * library's resources is used.
	 */
	fun updateButtonBackground(isNull: Boolean) {
		if (isNull) {
			viewBinding?.tvDialogVideoLiveRoomControlerAddCommit?.setBackground(
				ContextCompat.getDrawable(
					requireContext(),
					R.drawable.shape_20_e6e8f4
				)
			)
		} else {
			viewBinding?.tvDialogVideoLiveRoomControlerAddCommit?.setBackground(
				ContextCompat.getDrawable(
					requireContext(),
					com.obvadex.renren.android.lib.base.R.drawable.shape_20_4c84ff
				)
			)
		}
	}
}
