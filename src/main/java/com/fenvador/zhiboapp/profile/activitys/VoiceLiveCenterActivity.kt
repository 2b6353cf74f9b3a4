/*
 * Shows a voice-room host's dashboard: monthly star income, duration figures, charm-level
 * progress, the top three recent "mater" entries, a scheduling strip and a feature grid. initData
 * sets up the scheduling list and then asks the presenter for host info, scheduling info and
 * features, and the overridden view callbacks draw each result. The host data and scheduling data
 * are kept in fields because later taps reuse them: the income toggle, the 7/30-day switch and the
 * scheduling detail dialog. A scheduling item tap therefore needs showSchedulingInfo to have run
 * first, or the non-null assertion on schedulingInfoData throws.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveCenterBinding
import com.fenvador.zhiboapp.profile.adapters.LiveCenterFeatureListAdapter
import com.fenvador.zhiboapp.profile.adapters.VoiceLiveSchedulingAdapter
import com.fenvador.zhiboapp.profile.beans.RecentMaterBean
import com.fenvador.zhiboapp.profile.beans.SchedulingInfoBean
import com.fenvador.zhiboapp.profile.beans.SchedulingInfoDataBean
import com.fenvador.zhiboapp.profile.beans.VoiceHostBean
import com.fenvador.zhiboapp.profile.beans.VoiceHostDataBean
import com.fenvador.zhiboapp.profile.dialog.VoiceLiveSchedulingDetailedDataDialog
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean
import com.fenvador.zhiboapp.profile.presenters.IVoiceLiveCenterView
import com.fenvador.zhiboapp.profile.presenters.VoiceLiveCenterPresenter
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.profile.utils.PersonalFeatureJumpUtils
import com.meltavex.base.utils.StatusBarUtil

/**
 * Acts as the view for VoiceLiveCenterPresenter and as the click listener for the range-switch
 * label.
 */
class VoiceLiveCenterActivity :
    BaseViewBindingActivity<ActivityVoiceLiveCenterBinding, VoiceLiveCenterPresenter>(),
    IVoiceLiveCenterView,
    View.OnClickListener {
    /**
     * Null until showVoiceHost runs; the income toggle and the 7/30-day switch read it later, so
     * they always use the latest data.
     */
    private var voiceHostData: VoiceHostDataBean? = null
    /**
     * Set by showSchedulingInfo and handed to the detail dialog when a scheduling item is tapped.
     */
    private var schedulingInfoData: SchedulingInfoDataBean? = null
    private var schedulingAdapter: VoiceLiveSchedulingAdapter? = null

    /**
     * Only onClick flips this value; it decides both the range label text and which list
     * showRecentMaters draws.
     */
    private var recentDayRange: Int = 1 // 1代表是7天,2代表是30天

    companion object {
        /**
         * Starts the screen with no extras; initData ignores its Bundle.
         */
        fun start(context: Context) {
            val starter = Intent(context, VoiceLiveCenterActivity::class.java)
            context.startActivity(starter)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showVoiceHost(voiceHostBean: VoiceHostBean) {
        voiceHostData = voiceHostBean.data
        // liveType 4 hides the income toggle and shows time and day counts; every other value
        // shows host-seat and other-seat durations and offers the toggle to role 1 only.
        when (voiceHostBean.data!!.liveType) {
            4 -> {
                getViewBinding()?.roomProfitChange?.visibility = View.GONE
                getViewBinding()?.roomProfit?.text = "当月累计星光收益"
                if (voiceHostData?.role == 1) {
                    getViewBinding()?.roomProfit?.text = "当月累计星光收益"
                    getViewBinding()?.roomProfitNum?.text =
                        CountUtils.formatCount(voiceHostData?.roomStarMonthIncome!!)
                } else {
                    getViewBinding()?.roomProfit?.text = "当月个人星光收益"
                    getViewBinding()?.roomProfitNum?.text =
                        CountUtils.formatCount(voiceHostData?.userStarMonthIncome!!)
                }
                getViewBinding()?.tvVoiceLiveCenterScheduling?.text = "当月有效时长"
                getViewBinding()?.tvVoiceLiveCenterTopCard05?.text = "当月有效天数"
                // The let only skips the label when time is null; the text itself comes from
                // formatHours on the same field.
                voiceHostData!!.time?.toLong()?.let {
                    getViewBinding()?.tvVoiceLiveCenterTopCard09?.text =
                        CountUtils.formatHours(voiceHostData?.time!!) + "h"
                }
                // Same null guard for day; the label shows the raw value followed by "天".
                voiceHostData!!.day?.toInt()?.let {
                    getViewBinding()?.tvVoiceLiveCenterTopCard10?.text = voiceHostData!!.day.toString() + "天"
                }
            }
            else -> {
                getViewBinding()?.roomProfitChange?.visibility = View.VISIBLE
                getViewBinding()?.roomProfit?.text = "当月房间星光收益"
                if (voiceHostData?.role == 1) {
                    getViewBinding()?.roomProfit?.text = "当月房间星光收益"
                    getViewBinding()?.roomProfitNum?.text =
                        CountUtils.formatCount(voiceHostData?.roomStarMonthIncome!!)
                } else {
                    getViewBinding()?.roomProfit?.text = "当月个人星光收益"
                    getViewBinding()?.roomProfitNum?.text =
                        CountUtils.formatCount(voiceHostData?.userStarMonthIncome!!)
                }
                getViewBinding()?.tvVoiceLiveCenterScheduling?.text = "当月主持时长"
                getViewBinding()?.tvVoiceLiveCenterTopCard05?.text = "当月队长时长"
                // A zero duration is shown as "0h" instead of "0.00h"; any other result of
                // formatMinutes gets "h" appended as-is.
                if (CountUtils.formatMinutes(voiceHostData!!.hostSeatDuration) == "0.00") {
                    getViewBinding()?.tvVoiceLiveCenterTopCard09?.text = "0" + "h"
                } else {
                    getViewBinding()?.tvVoiceLiveCenterTopCard09?.text =
                        CountUtils.formatMinutes(voiceHostData!!.hostSeatDuration) + "h"
                }
                getViewBinding()?.tvVoiceLiveCenterTopCard10?.text =
                    CountUtils.formatMinutes(voiceHostData!!.otherSeatDuration) + "h"
                // Overrides the VISIBLE set at the top of this branch, so only role 1 ends up with
                // the toggle.
                getViewBinding()?.roomProfitChange?.visibility =
                    if (voiceHostData?.role == 1) View.VISIBLE else View.GONE
            }
        }
        // Each call replaces the previous listener. The toggle keys off its own label: when it
        // reads "切换个人" it switches to personal income and relabels itself "切换房间"; any other label
        // shows room income again.
        getViewBinding()?.roomProfitChange?.setOnClickListener {
            if (getViewBinding()?.roomProfitChange?.text!!.equals("切换个人")) {
                getViewBinding()?.roomProfitChange?.text = "切换房间"
                getViewBinding()?.roomProfit?.text = "当月个人星光收益"
                getViewBinding()?.roomProfitNum?.text =
                    CountUtils.formatCount(voiceHostData?.userStarMonthIncome!!)
            } else {
                getViewBinding()?.roomProfitChange?.text = "切换个人"
                getViewBinding()?.roomProfit?.text = "当月房间星光收益"
                getViewBinding()?.roomProfitNum?.text =
                    CountUtils.formatCount(voiceHostData?.roomStarMonthIncome!!)
            }
        }
        getViewBinding()?.animationView?.playAnimation()

        // The first render always uses the 7-day list (type 1).
        showRecentMaters(voiceHostData!!, 1)
        // The bar spans current experience plus the amount still missing. For example, experience
        // 300 and experienceD 200 give max 500 and progress 300 (60% full), and the label reads
        // "距离下一级还差200点".
        getViewBinding()?.pbVoiceLiveCenterTopCardLevel01?.max =
            voiceHostData!!.experience!!.toInt() + voiceHostData!!.experienceD!!.toInt()
        getViewBinding()?.pbVoiceLiveCenterTopCardLevel01?.progress =
            voiceHostData!!.experience!!.toInt()
        // Shows the current charm level next to the following level, which is charmLevel + 1.
        getViewBinding()?.tvVoiceLiveCenterTopCardLevel02?.setLevel(true, voiceHostData!!.charmLevel!!.toInt())
        getViewBinding()?.tvVoiceLiveCenterTopCardLevel03?.setLevel(true, voiceHostData!!.charmLevel!!.toInt() + 1)
        getViewBinding()?.tvVoiceLiveCenterTopCardLevel04?.text =
            "距离下一级还差${voiceHostData!!.experienceD!!.toInt()}点"
    }

    @SuppressLint("SetTextI18n")
    fun showRecentMaters(voiceHostDataBean: VoiceHostDataBean, type: Int) {
        getViewBinding()?.ivVoiceLiveCenterTopCard01?.setImageResource(0)
        getViewBinding()?.ivVoiceLiveCenterTopCard02?.setImageResource(0)
        getViewBinding()?.ivVoiceLiveCenterTopCard03?.setImageResource(0)
        getViewBinding()?.ivVoiceLiveCenterTopCardAvatar01?.setImageResource(0)
        getViewBinding()?.ivVoiceLiveCenterTopCardAvatar02?.setImageResource(0)
        getViewBinding()?.ivVoiceLiveCenterTopCardAvatar03?.setImageResource(0)
        getViewBinding()?.tvVoiceLiveCenterTopCardFruit01?.visibility = View.GONE
        getViewBinding()?.tvVoiceLiveCenterTopCardFruit02?.visibility = View.GONE
        getViewBinding()?.tvVoiceLiveCenterTopCardFruit03?.visibility = View.GONE
        getViewBinding()?.tvVoiceLiveCenterTopCardFruit01?.text = ""
        getViewBinding()?.tvVoiceLiveCenterTopCardFruit02?.text = ""
        getViewBinding()?.tvVoiceLiveCenterTopCardFruit03?.text = ""

        val list: List<RecentMaterBean>
        // Any type other than 1 selects the 30-day list.
        if (type == 1) {
            list = voiceHostDataBean.recent7MaterList
        } else {
            list = voiceHostDataBean.recent30MaterList
        }
        if (list.isNotEmpty()) {
            // Slot 1 shows a circle-cropped head image with the frame image laid over it in a
            // separate view.
            Glide.with(this).load(list.get(0)?.headUrl)
                .circleCrop()
                .into(getViewBinding()?.ivVoiceLiveCenterTopCard01!!)
            Glide.with(this).load(list.get(0)?.frame)
                .into(getViewBinding()?.ivVoiceLiveCenterTopCardAvatar01!!)

            // Shows guo through formatCount followed by "果"; a null guo throws.
            getViewBinding()?.tvVoiceLiveCenterTopCardFruit01?.text =
                CountUtils.formatCount(list.get(0)?.guo!!.toLong()) + "果"
            getViewBinding()?.tvVoiceLiveCenterTopCardFruit01?.visibility = View.VISIBLE
            // Tapping the head opens PersonalIndexActivity with the entry's uid passed as a String
            // under "uid".
            getViewBinding()?.ivVoiceLiveCenterTopCard01?.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("uid", list[0].uid.toString())
                PersonalIndexActivity.start(this, bundle)
            }
        }
        // The size checks keep each index in range. For example, a two-entry list fills slots 1
        // and 2 and leaves slot 3 cleared.
        if (list.size > 1) {
            Glide.with(this).load(list?.get(1)?.headUrl)
                .circleCrop()
                .into(getViewBinding()?.ivVoiceLiveCenterTopCard02!!)
            Glide.with(this).load(list?.get(1)?.frame)
                .into(getViewBinding()?.ivVoiceLiveCenterTopCardAvatar02!!)
            getViewBinding()?.tvVoiceLiveCenterTopCardFruit02?.text =
                CountUtils.formatCount(list.get(1)?.guo!!.toLong()) + "果"
            getViewBinding()?.tvVoiceLiveCenterTopCardFruit02?.visibility = View.VISIBLE
            getViewBinding()?.ivVoiceLiveCenterTopCard02?.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("uid", list[1].uid.toString())
                PersonalIndexActivity.start(this, bundle)
            }
        }
        if (list.size > 2) {
            Glide.with(this).load(list?.get(2)?.headUrl)
                .circleCrop()
                .into(getViewBinding()?.ivVoiceLiveCenterTopCard03!!)
            Glide.with(this).load(list?.get(2)?.frame)
                .into(getViewBinding()?.ivVoiceLiveCenterTopCardAvatar03!!)
            getViewBinding()?.tvVoiceLiveCenterTopCardFruit03?.text =
                CountUtils.formatCount(list.get(2)?.guo!!.toLong()) + "果"
            getViewBinding()?.tvVoiceLiveCenterTopCardFruit03?.visibility = View.VISIBLE
            getViewBinding()?.ivVoiceLiveCenterTopCard03?.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("uid", list[2].uid.toString())
                PersonalIndexActivity.start(this, bundle)
            }
        }
    }

    /**
     * Builds a new adapter on every call from rows of feature items. A tap passes the delivered
     * list's item at the clicked position to PersonalFeatureJumpUtils, together with the current
     * user's uid.
     */
    override fun showFeatures(featureList: List<List<UserCenterMainFeatureBean>>) {
        getViewBinding()?.featureList?.let {
            val adapter = LiveCenterFeatureListAdapter()
            adapter.setOnItemClickListener(object :
                BaseRecycleViewAdapter.OnItemClickListener<List<UserCenterMainFeatureBean>> {
                override fun onItemClick(
                    data: List<UserCenterMainFeatureBean>?,
                    position: Int,
                    viewType: Int
                ) {
                    PersonalFeatureJumpUtils.jumpActivityByType(
                        data!!.get(position),
                        this@VoiceLiveCenterActivity, UserManager.userInfo.uid
                    )
                }
            })
            // Copies the rows into a new ArrayList before handing them to the adapter.
            adapter.setData(ArrayList(featureList))
            it.setAdapter(adapter)
        }
    }

    /**
     * The layout manager and adapter are attached before any load is requested, so
     * showSchedulingInfo always finds an adapter to fill.
     */
    override fun initData(extras: Bundle?) {
        //初始化排版列表
        getViewBinding()?.rcvVoiceLiveCenterScheduling?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        schedulingAdapter = VoiceLiveSchedulingAdapter(this)
        // Items whose scheduling flag is false ignore the tap. Otherwise the dialog is shown first
        // and then given both the whole scheduling data and the tapped item.
        schedulingAdapter!!.setOnItemClickListener { schedulingInfo, position, clickFlag ->
            if (schedulingInfo.scheduling) {
                val dialog = VoiceLiveSchedulingDetailedDataDialog(this)
                dialog.show()
                dialog.showSchedulingDetail(schedulingInfoData!!, schedulingInfo)
            }
        }
        getViewBinding()?.rcvVoiceLiveCenterScheduling?.adapter = schedulingAdapter
        getPresenter()?.loadVoiceHostInfo()
        getPresenter()?.loadSchedulingInfo(UserManager.userInfo.uid)
        getPresenter()?.loadFeatureList()

        // Only this label is routed to onClick, where it switches between the 7-day and 30-day
        // ranges.
        getViewBinding()?.tvVoiceLiveCenterTopCard08?.setOnClickListener(this)
    }

    /**
     * Runs the base setup, then inflates the custom action bar and clears its top spacer colour.
     */
    override fun initToolbarData() {
        super.initToolbarData()
        // 选择展示actionbar，还是statusbar
        showActionBar()
        setActionBarTitleText("语音房") // 设置actionbar标题
        setActionBarTopSpaceColor(Color.TRANSPARENT)
    }

    /**
     * A null data object throws. An empty list hides the whole scheduling section. A null list
     * gives null rather than true, so it takes the else branch, where the non-null assertion
     * throws.
     */
    override fun showSchedulingInfo(schedulingInfoBean: SchedulingInfoBean) {
        val infoList = schedulingInfoBean.data!!.schedulingInfoList
        schedulingInfoData = schedulingInfoBean.data
        if (infoList?.isEmpty() == true) {
            getViewBinding()?.clVoiceLiveCenterScheduling?.visibility = View.GONE
        } else {
            getViewBinding()?.clVoiceLiveCenterScheduling?.visibility = View.VISIBLE
            schedulingAdapter?.setData(infoList!!)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_voice_live_center_top_card_08 -> {
                if (recentDayRange == 1) {
                    recentDayRange = 2
                    getViewBinding()?.tvVoiceLiveCenterTopCard07?.text = "（近30天）"
                    showRecentMaters(voiceHostData ?: return, 2)
                } else {
                    recentDayRange = 1
                    getViewBinding()?.tvVoiceLiveCenterTopCard07?.text = "（近7天）"
                    showRecentMaters(voiceHostData ?: return, 1)
                }
            }
        }
    }

    /**
     * Edits the spacer's existing LayoutParams in place, which needs its parent to be a
     * LinearLayout or the cast fails.
     */
    override fun setActionBarMarginTop(marginTop: Int) {
        getViewBinding()?.vVoiceLiveCenterActionbarTopSpace?.let {
            val params: LinearLayout.LayoutParams = it.layoutParams as LinearLayout.LayoutParams
            params.height = marginTop
        }

    }

    /**
     * The stub must be inflated before findViewById can locate layout_actionbar. The spacer then
     * takes the status bar's height so the bar sits below the status bar.
     */
    override fun showActionBar() {
        getViewBinding()?.vsVoiceLiveCenterCommonActionbar?.inflate()
        findViewById<ConstraintLayout>(R.id.layout_actionbar).visibility = View.VISIBLE
        setActionBarMarginTop(StatusBarUtil.getStatusBarHeight(this))
    }

    /**
     * Passes the status straight to the base class's showLayoutStatus.
     */
    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    /**
     * Passes this activity in both constructor arguments.
     */
    override fun createPresenter(): VoiceLiveCenterPresenter {
        return VoiceLiveCenterPresenter(this, this)
    }

    /**
     * Creates the binding that every getViewBinding call in this class reads.
     */
    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityVoiceLiveCenterBinding {
        return ActivityVoiceLiveCenterBinding.inflate(layoutInflater)
    }


    override fun getContentLayout(): Int {
        return R.layout.activity_voice_live_center
    }
}
