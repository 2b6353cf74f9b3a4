/*
 * Shows one group of honor medals in a three-column grid and opens a dialog for whichever medal is
 * tapped. The list comes from the Serializable extra that MyHonorWallActivity puts in, and the
 * "position" extra picks the title. All data arrives with the intent; nothing is loaded here.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityMyHonorWallInfoBinding
import com.fenvador.zhiboapp.profile.adapters.MyHonorWallExerciseInfoAdapter
import com.fenvador.zhiboapp.profile.beans.HonorWallInfoDataListContentBean
import com.fenvador.zhiboapp.profile.widget.HonorWallDialog

/**
 * 我的荣誉墙详细信息界面
 */
class MyHonorWallInfoActivity: BaseViewBindingActivity<ActivityMyHonorWallInfoBinding, NullPresenter>() {


    /**
     * Stays null when there are no extras or the key is absent, and in that case the adapter is
     * given null data.
     */
    private var honorWallInfoBeanList: ArrayList<HonorWallInfoDataListContentBean>? = null

    /**
     * 0 selects the 活动勋章 title and any other value selects 成就勋章.
     */
    var position = 0



    override fun getContentLayout(): Int {
        return R.layout.activity_my_honor_wall_info
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMyHonorWallInfoBinding {
        return ActivityMyHonorWallInfoBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {

        extras?.let {
            // The cast targets a nullable type, so a missing key gives null instead of throwing.
            honorWallInfoBeanList =
                    extras.getSerializable("honorWallInfoBeanList") as ArrayList<HonorWallInfoDataListContentBean>?
        }

        setActionBarTitleColor(Color.BLACK)

        viewBinding?.infoList?.layoutManager = GridLayoutManager(this, 3)

        val adapter = MyHonorWallExerciseInfoAdapter(this, "all")

        viewBinding?.infoList?.adapter = adapter

        adapter.data = honorWallInfoBeanList

        // Each tap builds a new dialog for the tapped item.
        adapter.setOnItemClickListener { item, clickPosition, index ->
            showHonorWallDialog(this, item, clickPosition, index)
        }

    }

    override fun initToolbarData() {
        super.initToolbarData()

        showActionBar()

        if (intent.extras != null) {
            // Falls back to 0, and so to the activity-medal title, when the key is missing.
            position = intent.getIntExtra("position", 0)
        }

        if (position == 0) {
            setActionBarTitleText("活动勋章")
        } else {
            setActionBarTitleText("成就勋章")
        }
    }

    private fun showHonorWallDialog(activity: MyHonorWallInfoActivity, item: Any?, clickPosition: Int, index: Int) {
        // The cast is unchecked, so the adapter must hand over HonorWallInfoDataListContentBean
        // items.
        val dialog = HonorWallDialog(activity, item as HonorWallInfoDataListContentBean)
        dialog.show()
    }
}
