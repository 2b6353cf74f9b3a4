/*
 * Shows one of two kinds of mount-patch records in a vertical list, chosen by showType from the
 * arguments. initData reads showType and calls loadRecords. loadRecords asks for either the gained
 * list or the exchange list; both replies are read as MountPatchRecordBean, using gainList or
 * exchangeList respectively. A non-empty list is shown through a freshly built adapter, while an
 * error, a failure or an empty list shows the empty layout. The retry action on the empty layout
 * repeats the same request.
 */
package com.fenvador.zhiboapp.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentMountPatchRecordListBinding
import com.fenvador.zhiboapp.profile.adapters.MountPatchExchangeRecordListAdapter
import com.fenvador.zhiboapp.profile.adapters.MountPatchRecordListAdapter
import com.fenvador.zhiboapp.profile.beans.MountPatchExchangeRecordData
import com.fenvador.zhiboapp.profile.beans.MountPatchRecordBean
import com.fenvador.zhiboapp.profile.beans.MountPatchRecordData
import com.fenvador.zhiboapp.profile.utils.MountNetUtils
import com.meltavex.net.listeners.CommonResponseListener

class MountPatchRecordFragment :
    BaseViewBindingFragment<FragmentMountPatchRecordListBinding, NullPresenter>() {

    companion object {
        /**
         * The arguments must contain showType, because initData force-unwraps the bundle.
         */
        fun newInstance(args: Bundle): MountPatchRecordFragment {
            val fragment = MountPatchRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // 0 shows gained records, 1 shows exchange records
    private var showType = 0

    /**
     * This is passed to both requests as the page number and stays 1 in the shown code.
     */
    private var page = 1

    override fun getContentLayout(): Int {
        return R.layout.fragment_mount_patch_record_list
    }

    /**
     * This replaces the layout manager and the adapter on every call, so nothing from a previous
     * load is kept.
     */
    fun showExchangeRecords(data: List<MountPatchExchangeRecordData>?) {
        showRootLayoutStatus(1)
        viewBinding?.recordList?.layoutManager = LinearLayoutManager(requireContext())
        val adapter = MountPatchExchangeRecordListAdapter(requireContext())
        viewBinding?.recordList?.adapter = adapter
        adapter.setData(data)
    }

    /**
     * This mirrors showExchangeRecords but uses the adapter for gained records.
     */
    fun showGainRecords(data: List<MountPatchRecordData>?) {
        showRootLayoutStatus(1)
        viewBinding?.recordList?.layoutManager = LinearLayoutManager(requireContext())
        val adapter = MountPatchRecordListAdapter(requireContext())
        viewBinding?.recordList?.adapter = adapter
        adapter.setData(data)
    }

    override fun initData(extras: Bundle?) {
        // Bundle.getInt yields 0 when the key is absent, which selects gained records. Any value
        // other than 0 or 1 makes loadRecords send no request at all.
        showType = extras!!.getInt("showType")
        loadRecords()
    }

    /**
     * Status 0 is shown first. The request for the current showType is then sent again.
     */
    override fun onEmptyLayoutActionClick() {
        super.onEmptyLayoutActionClick()
        showRootLayoutStatus(0)
        loadRecords()
    }

    /**
     * Any status other than 3 goes to the base class's showLayoutStatus.
     */
    fun showRootLayoutStatus(status: Int) {
        // Status 3 shows the empty layout instead of the generic status layout
        if (status == 3) {
            showEmptyLayout(R.drawable.icon_search_no_result, "暂无数据", true)
        } else {
            showLayoutStatus(status)
        }
    }

    /**
     * Unlike the mall list, these callbacks do not check isAdded before touching the views.
     */
    fun loadRecords() {
        if (showType == 0) {
            val mountNetUtils = MountNetUtils()
            mountNetUtils.getMountPatchList(
                page,
                object : CommonResponseListener<MountPatchRecordBean>() {
                    override fun onSuccess(successOb: MountPatchRecordBean?, result: String) {
                        if (ResponseUtils.getInstance().isNoError(successOb)) {
                            // The gained-records request reads only gainList. An error, a null
                            // list or an empty list each lead to status 3.
                            val gainList = successOb?.data?.gainList
                            if (ListUtils.isEmpty(gainList).not()) {
                                showGainRecords(gainList)
                            } else {
                                showRootLayoutStatus(3)
                            }
                        } else {
                            showRootLayoutStatus(3)
                        }
                    }

                    override fun onFailure(failureObj: Any?) {
                        showRootLayoutStatus(3)
                    }
                })
        } else if (showType == 1) {
            val mountNetUtils = MountNetUtils()
            // The exchange request is read into the same MountPatchRecordBean type as the gained
            // request.
            mountNetUtils.getMountPatchExchangeList(
                page,
                object : CommonResponseListener<MountPatchRecordBean>() {
                    override fun onSuccess(successOb: MountPatchRecordBean?, result: String) {
                        if (ResponseUtils.getInstance().isNoError(successOb)) {
                            // The exchange request reads only exchangeList, with the same empty
                            // and error handling as the gained branch.
                            val exchangeList = successOb?.data?.exchangeList
                            if (ListUtils.isEmpty(exchangeList).not()) {
                                showExchangeRecords(exchangeList)
                            } else {
                                showRootLayoutStatus(3)
                            }
                        } else {
                            showRootLayoutStatus(3)
                        }
                    }

                    override fun onFailure(failureObj: Any?) {
                        showRootLayoutStatus(3)
                    }
                })
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentMountPatchRecordListBinding {
        return FragmentMountPatchRecordListBinding.inflate(layoutInflater)
    }
}
