/*
 * Confirmation dialog shown when ending a live room, whose top image depends on the live type
 * given to the constructor. Of its two buttons, the cancel one reports back through
 * mOnButtonClickListener with (null, 0) before closing, while the confirm one only closes the
 * dialog.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomStopLiveBinding

class VoiceLiveRoomStopLiveDialog(context: Context, liveType: Int) :
    BaseViewBindingDialog<DialogVoiceLiveRoomStopLiveBinding>(context), View.OnClickListener {

    var liveType = 0;

    init {
        this.liveType = liveType
    }

    override fun initView(contentView: View?) {

    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomStopLiveBinding =
        DialogVoiceLiveRoomStopLiveBinding.inflate(layoutInflater)

    override fun initData() {
        // liveType 1 selects the video image; any other value, including the default 0, selects
        // the voice image.
        if (liveType==1){
            viewBinding?.topImage?.setImageResource(R.drawable.icon_video_live_room_stop_live_top)
        }else{
            viewBinding?.topImage?.setImageResource(R.drawable.icon_voice_live_room_stop_live_top)
        }

    }

    override fun initListener() {
        viewBinding?.cancelText?.setOnClickListener(this)
        viewBinding?.confirmText?.setOnClickListener(this)
    }

    /**
     * Ids come from the app's R, while the drawables above come from the base library's R import.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.iv_dialog_voice_live_room_stop_live_cancel -> {
                mOnButtonClickListener?.onButtonClick(null,0);
                dismiss()
            }
            com.fenvador.zhiboapp.R.id.iv_dialog_voice_live_room_stop_live_confirm ->{
                dismiss();

            }
        }
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.dialog_voice_live_room_stop_live;
    }

}
