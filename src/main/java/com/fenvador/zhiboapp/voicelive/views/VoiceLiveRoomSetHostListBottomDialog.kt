/*
 * Bottom dialog that loads the room's host list through its own presenter and lets the user pick
 * one entry to become a room manager. initData sets up the list and its adapter before asking the
 * presenter to load, so that initData2View can later cast the adapter and fill it. An empty result
 * hides the list and shows the empty layout instead. On an item click it looks up the user's seat
 * in the room presenter's RTC room, kicks the user off that seat first if one is found, then calls
 * setRoomManager, and closes the dialog straight away.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomSetHostListBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomSetHostListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomHostListManagerBean
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomSetHostListView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomSetHostListPresenter
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoomCallback
import com.meltavex.util.dp2px

class VoiceLiveRoomSetHostListBottomDialog(liveRoomPresenter: VoiceLiveRoomPresenter?) :
    BaseDialogFragment<DialogVoiceLiveRoomSetHostListBinding,
            VoiceLiveRoomSetHostListPresenter?>(),
    IVoiceLiveRoomSetHostListView,
    View.OnClickListener {

    /**
     * Room-level presenter that supplies the room id, the seat lookup and kickFromSeat; when it is
     * null, the room id passed to loadHostList is null too.
     */
    var liveRoomPresenter: VoiceLiveRoomPresenter? = null;

    init {
        this.liveRoomPresenter = liveRoomPresenter
    }

    private fun initList() {
        viewBinding?.hostList?.layoutManager = LinearLayoutManager(context)
        viewBinding?.hostList?.adapter = VoiceLiveRoomBottomSetHostListAdapter(requireContext()).apply {
            setOnItemClickListener { v, position, type ->
                val bean = v as VoiceLiveRoomHostListManagerBean
                // A seated user is removed from the seat first
                val indexForUser = liveRoomPresenter?.rtcRoom?.findSeatIndexByUser(bean.userId.toString())
                // A result of -1 is taken to mean the user holds no seat; for a seated user,
                // setRoomManager runs only inside the kick callback, whatever code that callback
                // reports.
                if (indexForUser != -1){
                    liveRoomPresenter?.kickFromSeat(indexForUser!!,object: TRTCVoiceRoomCallback.ActionCallback{
                        override fun onCallback(code: Int, desc: String?) {
                            presenter?.setRoomManager(liveRoomPresenter?.roomInfo?.roomId,liveRoomPresenter,bean)
                        }
                    })
                }else{
                    presenter?.setRoomManager(liveRoomPresenter?.roomInfo?.roomId,liveRoomPresenter,bean)
                }
                // Dismissal does not wait for the kick or for setRoomManager to finish.
                dismiss()
            }
        }
    }

    /**
     * Fixed height of 270 dp; both ratio getters return 0 and isUserHeightRatio returns false.
     */
    override fun getHeightValue(): Int {
        return dp2px(270)
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_voice_live_room_set_host_list
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomSetHostListBinding =
        DialogVoiceLiveRoomSetHostListBinding.inflate(layoutInflater)


    override fun createPresenter(): VoiceLiveRoomSetHostListPresenter {
        return VoiceLiveRoomSetHostListPresenter(context, this)
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    override fun initData(savedInstanceState: Bundle?) {
        initList()
        presenter?.loadHostList(liveRoomPresenter?.roomInfo?.roomId)
    }

    /**
     * The presenter calls this with the loaded list; it relies on initList having installed this
     * adapter type. For example, an empty list sets no rows, hides hostList and shows emptyLayout.
     */
    override fun initData2View(managers: List<VoiceLiveRoomHostListManagerBean>) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        (viewBinding?.hostList?.adapter as VoiceLiveRoomBottomSetHostListAdapter).setData(managers)
        viewBinding?.hostList?.visibility = if (managers.isEmpty()) View.GONE else View.VISIBLE
        viewBinding?.emptyLayout?.visibility = if (managers.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun showRootLayoutStatus(layoutStatus: Int) {
        showLayoutStatus(layoutStatus)
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.closeButton?.setOnClickListener(this)

    }

    /**
     * Only the close button is registered in initListener, so this id is the one expected from
     * that view; any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_dialog_voice_live_room_set_host_list_close -> {
                dismiss()
            }
        }
    }
}
