/*
 * Lets the user edit a voice live room's notice in a dialog fragment, prefilling it from the
 * current notice held by the room presenter passed to the constructor. Each text change updates a
 * trimmed-length counter and whether the save button is enabled. Save hands the room id and the
 * trimmed text to VoiceLiveRoomEditNoticePresenter. dismissEditNotice, part of the view interface,
 * reports the text to the registered listener and then closes the dialog. Closing while text is
 * present first asks the user to confirm.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.listeners.DiyTextWatcher
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomEditNoticeBinding
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomEditNoticeView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomEditNoticePresenter
import com.meltavex.util.dp2px

class VoiceLiveRoomEditNoticeDialog(var voiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>? = null) : BaseDialogFragment<DialogVoiceLiveRoomEditNoticeBinding, VoiceLiveRoomEditNoticePresenter>(), IVoiceLiveRoomEditNoticeView, View.OnClickListener {

    override fun getHeightRatio(): Float = 0f

    override fun isUserHeightRatio(): Boolean = false

    override fun getHeightValue(): Int = dp2px(260)

    override fun getWidthRatio(): Float = 0f

    override fun isUseMultiLayerLayout(): Boolean = false

    override fun getDialogDimAmount(): Float = 0.1f

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomEditNoticeBinding {
        return DialogVoiceLiveRoomEditNoticeBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): VoiceLiveRoomEditNoticePresenter {
        return VoiceLiveRoomEditNoticePresenter(requireContext(), this)
    }

    override fun initData(data: Bundle?) {
        viewBinding?.noticeInput?.setText(voiceLiveRoomPresenter?.roomInfo?.notice)
        // The counter counts trimmed text, so a notice of "  hi " shows "2/140". This class shows
        // 140 but does not cut input at that length.
        viewBinding?.lengthText?.text = "${getNoticeText().length}/140"
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.closeButton?.setOnClickListener(this)
        viewBinding?.saveButton?.setOnClickListener(this)
        viewBinding?.noticeInput?.addTextChangedListener(object : DiyTextWatcher() {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // Input of only whitespace trims to empty, so it disables save just as an empty
                // field does.
                viewBinding?.saveButton?.isEnabled = getNoticeText().isNotEmpty()
                viewBinding?.lengthText?.text = "${getNoticeText().length}/140"
            }
        })
    }

    /**
     * Because the text is trimmed here, the counter, the save request and the listener all get it
     * without leading or trailing whitespace.
     */
    override fun getNoticeText(): String = viewBinding?.noticeInput?.text.toString().trim()

    override fun dismissEditNotice() {
        // The listener is told before dismiss, so it gets the text while the input view still
        // exists.
        itemClickListener?.onNoticeSubmitted(getNoticeText())
        dismiss()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_dialog_voice_live_room_edit_notice_close ->
                if (getNoticeText().isNotEmpty()) {
                    val dialog = IOSChooseDialog(requireContext(), "确定放弃修改公告吗？", "再想想", "确定")
                    // The confirmation shows only while the host activity is alive and not
                    // finishing; otherwise the tap does nothing and the dialog stays open.
                    if (activity != null && !activity!!.isFinishing) {
                        dialog.show()
                    }
                    dialog.setOnItemClickListener {
                        // 100: the user confirmed discarding the edit
                        if (it == 100) {
                            dismiss()
                        }
                    }
                } else {
                    dismiss()
                }

            R.id.tv_dialog_voice_live_room_edit_notice_save ->
                presenter?.updateNotice(voiceLiveRoomPresenter?.roomInfo?.roomId, getNoticeText())

            else -> {}

        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun getContentLayout(): Int = R.layout.dialog_voice_live_room_edit_notice

    /**
     * Callers register only through setOnItemClickListener; while this is null, dismissEditNotice
     * notifies no one.
     */
    var itemClickListener: VoiceLiveRoomEditNoticeDialogItemClickListener? = null
        private set

    interface VoiceLiveRoomEditNoticeDialogItemClickListener {
        fun onNoticeSubmitted(notice: String)
    }

    fun setOnItemClickListener(itemClickListener: VoiceLiveRoomEditNoticeDialogItemClickListener?) {
        this.itemClickListener = itemClickListener
    }
}
