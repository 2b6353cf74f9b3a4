/*
 * Shows one member's scheduling detail for a day: name, UID, date and two lists of host-seat and
 * captain-seat logs. initData creates one adapter per list and wires each to its RecyclerView.
 * showSchedulingDetail then fills the texts and hands each log list to its adapter. The only
 * control is the delete image, which closes the dialog.
 */
package com.fenvador.zhiboapp.profile.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveSchedulingDetailedDataBinding
import com.fenvador.zhiboapp.profile.adapters.VoiceLiveSchedulingDetailedDataAdapter
import com.fenvador.zhiboapp.profile.beans.SchedulingInfoDataBean
import com.fenvador.zhiboapp.profile.beans.SchedulingInfoListBean

class VoiceLiveSchedulingDetailedDataDialog(context: Context) :
    BaseViewBindingDialog<DialogVoiceLiveSchedulingDetailedDataBinding>(context),
    View.OnClickListener {
    private var hostSeatAdapter: VoiceLiveSchedulingDetailedDataAdapter? = null
    private var captainSeatAdapter: VoiceLiveSchedulingDetailedDataAdapter? = null
    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveSchedulingDetailedDataBinding {
        return DialogVoiceLiveSchedulingDetailedDataBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    fun showSchedulingDetail(
        schedulingInfoDataBean: SchedulingInfoDataBean,
        schedulingInfoListBean: SchedulingInfoListBean,
    ) {
        viewBinding?.nameText?.text = schedulingInfoDataBean.nickname
        // Wraps the UID in brackets, so uid 1024 gives "(UID 1024)"; this literal text is why the
        // lint warning is suppressed above.
        viewBinding?.uidText?.text = "(UID ${schedulingInfoDataBean.uid})"
        // Because of the safe calls, if this runs before initData has created the adapters, both
        // lists are silently skipped while the texts still update, so call it after the dialog is
        // set up.
        hostSeatAdapter?.setData(schedulingInfoListBean.hostSeatSchedulingLogs)
        captainSeatAdapter?.setData(schedulingInfoListBean.captainSeatSchedulingLogs)
        viewBinding?.timeText?.text = schedulingInfoListBean.dateCn
    }

    override fun initData() {
        hostSeatAdapter = VoiceLiveSchedulingDetailedDataAdapter(context)
        viewBinding?.hostRecycler?.adapter = hostSeatAdapter
        viewBinding?.hostRecycler?.layoutManager = LinearLayoutManager(context)
        captainSeatAdapter = VoiceLiveSchedulingDetailedDataAdapter(context)
        viewBinding?.captainRecycler?.layoutManager = LinearLayoutManager(context)
        viewBinding?.captainRecycler?.adapter = captainSeatAdapter
    }

    override fun initListener() {
        viewBinding?.deleteImage?.setOnClickListener(this)
    }

    override fun initView(view: View?) {

    }

    override fun onClick(v: View?) {
        // The id must be that of deleteImage, the only view given this listener.
        if (v?.id == R.id.iv_voice_live_scheduling_detailed_data_delete) {
            dismiss()
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_voice_live_scheduling_detailed_data
    }

}
