/*
 * Shows a bottom dialog where the user picks a room background from a three-column grid and
 * confirms it with a save button. initData asks the presenter to load the list. The presenter
 * answers through showCheckBackgroundList, which builds the adapter and preselects the current
 * background. On save, the adapter's selected background goes to mOnButtonClickListener with code
 * 1, and the dialog closes.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomCheckBackgroundBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomCheckBackgroundListAdapter
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBackgroundBean
import com.fenvador.zhiboapp.voicelive.beans.RoomBackgroundInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomCheckBackgroundView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomCheckBackgroundPresenter
import com.meltavex.util.dpToPx

/**
 * backgroundInfo must be non-null by the time the list arrives, because showCheckBackgroundList
 * dereferences it with !!.
 */
class VoiceLiveRoomCheckBackgroundBottomDialog(var roomId: Long, var backgroundInfo: RoomBackgroundInfoBean?) :
    BaseDialogFragment<DialogVoiceLiveRoomCheckBackgroundBinding, VoiceLiveRoomCheckBackgroundPresenter>(),
    IVoiceLiveRoomCheckBackgroundView,
    View.OnClickListener {

    /**
     * No-argument constructor lets the fragment be created with roomId 0 and no background.
     */
    constructor() : this(0, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after the activity was recreated, the dialog has lost its background and the
        // listener that takes the pick, so it closes; the screen opens a new one when tapped.
        if (savedInstanceState != null) dismiss()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): DialogVoiceLiveRoomCheckBackgroundBinding {
        return DialogVoiceLiveRoomCheckBackgroundBinding.inflate(inflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_voice_live_room_check_background
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    /**
     * Height is fixed at 270 dp, converted to pixels; the ratio methods above return 0 and
     * isUserHeightRatio returns false.
     */
    override fun getHeightValue(): Int {
        return dpToPx(270)
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    /**
     * Dims the screen behind the dialog at 0.6.
     */
    override fun getDialogDimAmount(): Float {
        return 0.6f
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.loadBackgroundList()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.saveButton?.setOnClickListener(this)
        viewBinding?.closeButton?.setOnClickListener { dismiss() }
    }

    /**
     * Only the save button is routed here; the close button dismisses through its own lambda.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dialog_voice_live_room_background_list_save -> {
                // Before the list has loaded there is no adapter, so tapping save does nothing and
                // the dialog stays open.
                if (viewBinding?.backgroundList?.adapter != null) {
                    val array = (viewBinding?.backgroundList?.adapter as VoiceLiveRoomCheckBackgroundListAdapter).selectedBackground
                    if (array != null) {
                        // With no selection no callback fires, but the dialog still dismisses
                        // below.
                        mOnButtonClickListener?.onButtonClick(array, 1)
                    }
                    dismiss()
                }
            }
        }
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun showCheckBackgroundList(backgroundList: ArrayList<BeforeVoiceLiveRoomBackgroundBean>) {
        // Clears the container's background once data is shown.
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        // The adapter is built only on the first call; any later list passed here is ignored.
        if (viewBinding?.backgroundList?.adapter == null) {
            viewBinding?.backgroundList?.layoutManager = GridLayoutManager(context, 3)
            viewBinding?.backgroundList?.let {
                val adapter = VoiceLiveRoomCheckBackgroundListAdapter(requireContext())
                adapter.setData(backgroundList)
                // Preselects the room's current background by its id.
                adapter.selectedId = backgroundInfo!!.id
                it.adapter = adapter
            }
        }
    }

    override fun createPresenter(): VoiceLiveRoomCheckBackgroundPresenter {
        // The presenter gets this dialog as its view so it can call back with the list and layout
        // status.
        return VoiceLiveRoomCheckBackgroundPresenter(context, this)
    }


}
