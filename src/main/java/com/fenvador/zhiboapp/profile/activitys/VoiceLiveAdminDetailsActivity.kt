/*
 * Shows one voice-live host's profile card and a horizontal scheduling strip for the user id
 * passed in the launch extras. initData reads the id, asks the presenter for host info, sets up
 * the scheduling list and its adapter, then asks for scheduling data. The presenter answers
 * through showVoiceHost and showSchedulingInfo. showSchedulingInfo keeps the last response in
 * schedulingData, which the item-click handler later passes to the detail dialog, so a tap only
 * shows details once scheduling data has arrived.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.glide.GlideCircleWithBorderTransform
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveAdminDetailsBinding
import com.fenvador.zhiboapp.profile.adapters.VoiceLiveSchedulingAdapter
import com.fenvador.zhiboapp.profile.beans.SchedulingInfoBean
import com.fenvador.zhiboapp.profile.beans.SchedulingInfoDataBean
import com.fenvador.zhiboapp.profile.beans.VoiceHostBean
import com.fenvador.zhiboapp.profile.dialog.VoiceLiveSchedulingDetailedDataDialog
import com.fenvador.zhiboapp.profile.presenters.IVoiceLiveAdminDetailsView
import com.fenvador.zhiboapp.profile.presenters.VoiceLiveAdminDetailsPresenter
import com.fenvador.zhiboapp.profile.utils.CountUtils

class VoiceLiveAdminDetailsActivity : BaseViewBindingActivity<ActivityVoiceLiveAdminDetailsBinding, VoiceLiveAdminDetailsPresenter>(),
    IVoiceLiveAdminDetailsView {
    /**
     * Set from the "userId" extra in initData, which overwrites any value given earlier through
     * setUserId.
     */
    private var userId = 0L

    private var adapter: VoiceLiveSchedulingAdapter? = null

    /**
     * Holds the whole scheduling response so the detail dialog opened on item click can use it.
     */
    private var schedulingData: SchedulingInfoDataBean? = null

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_voice_live_admin_details
    }

    override fun createPresenter(): VoiceLiveAdminDetailsPresenter {
        return VoiceLiveAdminDetailsPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVoiceLiveAdminDetailsBinding {
        return ActivityVoiceLiveAdminDetailsBinding.inflate(layoutInflater)
    }

    fun setUserId(userId: Long){
        this.userId = userId
    }

    fun getUserId4(): Long {
        return this.userId
    }

    @SuppressLint("SetTextI18n")
    override fun showVoiceHost(successOb: VoiceHostBean) {
        val data = successOb.data
        Glide.with(this).load(data.userInfo.headUrl)
            .centerCrop()
            .placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
            .transform(GlideCircleWithBorderTransform(2, Color.WHITE))
            .into(viewBinding?.headImage!!)

        viewBinding?.name?.text = data.userInfo.nickname

        // Gender 1 gets the male icon, 0 hides the icon entirely (next line), and any other value
        // shows the female icon.
        viewBinding?.sexImage?.setImageResource(if (data.userInfo.gender == 1) R.drawable.icon_user_center_gender_man else R.drawable.icon_user_center_gender_woman)
        viewBinding?.sexImage?.visibility = if (data.userInfo.gender == 0) View.GONE else View.VISIBLE

        viewBinding?.userLevel?.setLevel(false, data.userLevel)
        // Level badges are hidden when the level is 0 or below.
        viewBinding?.userLevel?.visibility = if (data.userLevel > 0) View.VISIBLE else View.GONE

        viewBinding?.anchorLevel?.setLevel(true, data.charmLevel)
        viewBinding?.anchorLevel?.visibility = if (data.charmLevel > 0) View.VISIBLE else View.GONE

        viewBinding?.uid?.text = "UID："+data.userInfo.userId

        // The bar spans current experience plus what is still missing. For example, experience 300
        // and experienceD 200 give max 500 with 300 filled, which is 60% of the way to the next
        // level.
        viewBinding?.levelProgress?.max = data.experience + data.experienceD
        viewBinding?.levelProgress?.progress = data.experience

        viewBinding?.topCardLevel02?.setLevel(true, data.charmLevel)
        // The right-hand badge previews the next charm level, one above the current one.
        viewBinding?.centerTopCardLevel03?.setLevel(true, data.charmLevel + 1)

        viewBinding?.centerTopCardLevel04?.text = "距离下一级还差${data.experienceD}点"

        viewBinding?.dataStarNum?.text = data.userStarMonthIncome.toString()
        // Both seat durations are multiplied by 60 before being handed to CountUtils.formatHours,
        // and an "h" suffix is appended to its result.
        viewBinding?.onDutyNum?.text = CountUtils.formatHours(data.hostSeatDuration * 60) + "h"
        viewBinding?.onDutyCaptainNum?.text = CountUtils.formatHours(data.otherSeatDuration * 60) + "h"
    }

    override fun showSchedulingInfo(successOb: SchedulingInfoBean) {

        val schedulingInfoList = successOb.data.schedulingInfoList

        // Stored before the empty check, so the dialog always sees the latest response, even an
        // empty one.
        this.schedulingData = successOb.data

        // An empty list hides the whole scheduling section instead of showing an empty strip.
        if (schedulingInfoList.isEmpty()){
            viewBinding?.schedulingLayout?.visibility = View.GONE
        }else{
            viewBinding?.schedulingLayout?.visibility = View.VISIBLE
            adapter?.setData(schedulingInfoList)
        }

    }

    override fun initData(extras: Bundle?) {
        // getLong on a present Bundle yields 0 when the key is absent; only a null Bundle makes
        // the !! throw.
        userId = extras?.getLong("userId")!!

        //获取主播信息
        presenter?.loadHostInfo(userId)

        viewBinding?.schedulingList?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        adapter = VoiceLiveSchedulingAdapter(this)

        // Only entries whose scheduling flag is true open the detail dialog; taps on other entries
        // do nothing.
        adapter?.setOnItemClickListener { item, position, clickType ->
            if (item.scheduling){
                val view = VoiceLiveSchedulingDetailedDataDialog(this)
                view.show()
                // The dialog is shown first and then filled with the stored response and the
                // tapped entry.
                view.showSchedulingDetail(schedulingData!!, item)
            }
        }
        // The adapter is created and attached before loadSchedulingInfo below, because
        // showSchedulingInfo pushes rows through this adapter and skips them if it is still null.
        viewBinding?.schedulingList?.adapter = adapter

        //获取排班数据
        presenter?.loadSchedulingInfo(userId)

    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("查看队长")
    }

    /**
     * Forwards the presenter's layout status code to the base class's showLayoutStatus.
     */
    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }
}
