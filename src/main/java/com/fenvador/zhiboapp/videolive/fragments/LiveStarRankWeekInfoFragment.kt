/*
 * Shows a single page of the weekly star rank. newInstance stores giftId in the arguments bundle,
 * and initData copies it back into the giftId field before calling showLayoutStatus(1).
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.FragmentLiveStarRankWeekInfoBinding

class LiveStarRankWeekInfoFragment : BaseViewBindingFragment<FragmentLiveStarRankWeekInfoBinding, NullPresenter>() {

    /**
     * Stays 0 until initData runs.
     */
    var giftId: Int = 0

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentLiveStarRankWeekInfoBinding {
        return FragmentLiveStarRankWeekInfoBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        // Throws if extras is null. A bundle without the "giftId" key gives 0.
        giftId = extras!!.getInt("giftId")
        showLayoutStatus(1)
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_live_star_rank_week_info

    }


    companion object {
        fun newInstance(giftId: Int): LiveStarRankWeekInfoFragment {
            val fragment = LiveStarRankWeekInfoFragment()
            val bundle = Bundle().apply {
                putInt("giftId", giftId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
