/*
 * Shows a personal task screen with a daily sign-in grid and two task lists, each filled from a
 * PersonalTaskEveryDayTaskListDataBean passed to the PersonalTaskListActivityView callbacks.
 * initData asks the presenter for the task list once, while onResume asks for task progress on
 * every resume, so progress is reloaded after returning from a page a task opened. Tapping a task
 * either claims its reward through the presenter or opens the feature it points to. The sign
 * button claims the reward for todayTaskId, which showTaskList stores. The toolbar sits over the
 * scrolling content and switches between light and dark styling as the page scrolls.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.fenvador.zhiboapp.databinding.ActivityPersonalTaskListBinding
import com.fenvador.zhiboapp.profile.adapters.PersonalTaskListDayTaskListAdapter
import com.fenvador.zhiboapp.profile.adapters.PersonalTaskListEveryDayTaskListAdapter
import com.fenvador.zhiboapp.profile.model.PersonalTaskEveryDayTaskListDataBean
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean
import com.fenvador.zhiboapp.profile.presenters.PersonalTaskListActivityView
import com.fenvador.zhiboapp.profile.presenters.PersonalTaskListPresenter
import com.fenvador.zhiboapp.profile.utils.PersonalFeatureJumpUtils
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.util.dp

/**
 * 我的任务
 */
class PersonalTaskListActivity : BaseViewBindingActivity<ActivityPersonalTaskListBinding, PersonalTaskListPresenter>(),
    PersonalTaskListActivityView,
    View.OnClickListener{

    /**
     * 今天的任务id
     */
    private var todayTaskId: Long = 0

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_personal_task_list
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun createPresenter(): PersonalTaskListPresenter {
        return PersonalTaskListPresenter(this, this)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ActivityPersonalTaskListBinding.inflate(layoutInflater)

    /**
     * Fills yearTaskList and its date label from the bean. A new adapter is built and set on every
     * call, so each delivery replaces the whole list rather than merging with it.
     */
    override fun showTaskRewards(mPersonalTaskEveryDayTaskListDataBean: PersonalTaskEveryDayTaskListDataBean) {
        viewBinding?.yearTaskListDateText?.text = mPersonalTaskEveryDayTaskListDataBean.dateStr
        viewBinding?.yearTaskList?.apply {
            val adapter = PersonalTaskListDayTaskListAdapter()
            adapter.setData(mPersonalTaskEveryDayTaskListDataBean.taskInfoList)
            // When receiveStatus is true, a tap claims the reward for that task id. Otherwise it
            // builds a UserCenterMainFeatureBean from the item's action, link, room and live
            // fields and jumps to that feature for the current user. A null link becomes an empty
            // string.
            adapter.setOnItemClickListener { item, position, type ->
                if (item.receiveStatus) {
                    presenter?.claimTaskReward(item.taskId.toLong())
                } else {
                    PersonalFeatureJumpUtils.jumpActivityByType(
                        UserCenterMainFeatureBean(
                            type = item.action,
                            id = item.taskId,
                            link = item.link ?: "",
                            roomId = item.roomId.toLong(),
                            playerId = item.roomPlayId.toLong(),
                            liveType = item.liveType,
                            imgs = emptyList(),
                        ),
                        this@PersonalTaskListActivity,
                        UserManager.userInfo.uid
                    )
                }
            }
            adapter?.let {
                setAdapter(it)

            }
        }
    }

    /**
     * Fills dayTaskList the same way showTaskRewards fills yearTaskList, with the same adapter
     * type and the same tap handling (claim when receiveStatus is true, otherwise jump), but
     * without a date label.
     */
    override fun showTaskProgress(mPersonalTaskEveryDayTaskListDataBean: PersonalTaskEveryDayTaskListDataBean) {

        viewBinding?.dayTaskList?.apply {
            val adapter = PersonalTaskListDayTaskListAdapter()
            adapter.setData(mPersonalTaskEveryDayTaskListDataBean.taskInfoList)
            adapter.setOnItemClickListener { item, position, type ->
                if (item.receiveStatus) {
                    presenter?.claimTaskReward(item.taskId.toLong())
                } else {
                    PersonalFeatureJumpUtils.jumpActivityByType(
                        UserCenterMainFeatureBean(
                            type = item.action,
                            id = item.taskId,
                            link = item.link ?: "",
                            roomId = item.roomId.toLong(),
                            playerId = item.roomPlayId.toLong(),
                            liveType = item.liveType,
                            imgs = emptyList(),
                        ),
                        this@PersonalTaskListActivity,
                        UserManager.userInfo.uid
                    )
                }
            }
            adapter?.let {
                setAdapter(it)

            }
        }
    }

    /**
     * Stores todayTaskId for the sign button, styles that button by signed state and lays out the
     * daily grid.
     */
    override fun showTaskList(mPersonalTaskEveryDayTaskListDataBean: PersonalTaskEveryDayTaskListDataBean) {
        // Stays 0 until this runs, so a sign tap before the list arrives claims id 0.
        todayTaskId = mPersonalTaskEveryDayTaskListDataBean.todayTaskId
        // Disabling the button once signed means its click reaches onClick only while unsigned.
        viewBinding?.everyDayTaskSignText?.isEnabled = !mPersonalTaskEveryDayTaskListDataBean.signed
        if (mPersonalTaskEveryDayTaskListDataBean.signed) {
            viewBinding?.everyDayTaskSignText?.setBackgroundResource(R.drawable.shape_bg_personal_task_every_day_task_sign_uncheck)
            viewBinding?.everyDayTaskSignText?.setTextColor(ContextCompat.getColor(this@PersonalTaskListActivity, R.color.color_7F5CFF))
            viewBinding?.everyDayTaskSignText?.text = "今日已领取"
        } else {
            viewBinding?.everyDayTaskSignText?.setBackgroundResource(R.drawable.shape_bg_personal_task_every_day_task_sign)
            viewBinding?.everyDayTaskSignText?.setTextColor(Color.WHITE)
            viewBinding?.everyDayTaskSignText?.text = "签到有奖"
        }
        // Four-column grid where position 6 spans two columns and every other cell spans one. For
        // example, positions 0–3 fill the first row, and 4, 5 and 6 fill the second as 1 + 1 + 2 =
        // 4 columns.
        viewBinding?.everyDayTaskList?.apply {
            layoutManager = GridLayoutManager(this@PersonalTaskListActivity, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            6 -> {
                                2
                            }
                            else -> {
                                1
                            }
                        }
                    }

                }
            }
        }
        // The adapter gets the activity as its context and is replaced on every call.
        viewBinding?.everyDayTaskList?.apply {
            val adapter = PersonalTaskListEveryDayTaskListAdapter(this@PersonalTaskListActivity)
            adapter.setData(mPersonalTaskEveryDayTaskListDataBean.taskInfoList)
            setAdapter(adapter)
        }
    }

    /**
     * Loads the full task list once, when the screen is set up.
     */
    override fun initData(bundle: Bundle?) {
        presenter?.loadTaskList()
    }

    override fun initListener() {
        super.initListener()
        // Routes sign-button taps to onClick, which dispatches on the view id.
        viewBinding?.everyDayTaskSignText?.setOnClickListener(this)
    }

    /**
     * Makes the action bar visible, then gives it a white title and a white back arrow over a
     * transparent top space.
     */
    override fun initToolbarData() {
        super.initToolbarData()

        //toolbar设置
        showActionBar()
        setActionBarTitleText("我的任务")
        setActionBarTopSpaceColor(Color.TRANSPARENT)

        // Both spacers are sized to the status bar height plus 44.dp, so the list starts below the
        // toolbar and the toolbar background covers the same band.
        viewBinding?.listTopStatusBarSpace?.let { listTopStatusBarSpace ->
            (listTopStatusBarSpace.layoutParams as ConstraintLayout.LayoutParams).height = StatusBarUtil.getStatusBarHeight(this@PersonalTaskListActivity) + 44.dp

        }
        viewBinding?.actionbarTopSpaceBg?.let { actionbarTopSpaceBg ->
            (actionbarTopSpaceBg.layoutParams as ConstraintLayout.LayoutParams).height = StatusBarUtil.getStatusBarHeight(this@PersonalTaskListActivity) + 44.dp

        }
        // Starting colours for the unscrolled state; the scroll listener below swaps them back and
        // forth.
        findViewById<TextView>(R.id.tv_actionbar_title).setTextColor(Color.WHITE)
        findViewById<ImageView>(R.id.ll_actionbar_left_image).apply {
            setImageResource(R.drawable.icon_common_black_left_arrow_white)
        }
        // The threshold is scrollY > 10: at scrollY 11 the title turns black, the arrow turns dark
        // and the background appears. At scrollY 10 or less, the white style returns and the
        // background is hidden.
        viewBinding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 10) {
                findViewById<TextView>(R.id.tv_actionbar_title).setTextColor(Color.BLACK)
                findViewById<ImageView>(R.id.ll_actionbar_left_image).apply {
                    setImageResource(R.drawable.icon_common_black_left_arrow)
                }
                viewBinding?.actionbarTopSpaceBg?.visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_actionbar_title).setTextColor(Color.WHITE)
                findViewById<ImageView>(R.id.ll_actionbar_left_image).apply {
                    setImageResource(R.drawable.icon_common_black_left_arrow_white)
                }
                viewBinding?.actionbarTopSpaceBg?.visibility = View.GONE
            }
        })
    }

    /**
     * Only the sign view's id triggers a claim, for the todayTaskId stored by showTaskList. Any
     * other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.tv_personal_task_every_day_task_sign -> {
                presenter?.claimTaskReward(todayTaskId)
            }
        }
    }

    /**
     * Runs each time the screen returns to the foreground, after initData on first launch, so task
     * progress reflects actions taken on other pages.
     */
    override fun onResume() {
        super.onResume()
        presenter?.loadTaskProgress()
    }

    /**
     * Only sets the height of the actionbarTopSpace view, pushing the toolbar below the status
     * bar.
     */
    override fun setActionBarMarginTop(marginTop: Int) {

        viewBinding?.actionbarTopSpace?.let { actionbarTopSpace ->
            (actionbarTopSpace.layoutParams as ConstraintLayout.LayoutParams).height = marginTop
        }
    }

    /**
     * Inflates the action bar stub, shows the title bar, wires the back arrow to
     * onActionbarLeftClick and offsets the bar by the status bar height.
     */
    override fun showActionBar() {
        viewBinding?.commonActionbarStub?.inflate()
        findViewById<ConstraintLayout>(R.id.llTitleBar).visibility = View.VISIBLE
        findViewById<View>(R.id.ll_actionbar_left_image).setOnClickListener { onActionbarLeftClick() }
        setActionBarMarginTop(StatusBarUtil.getStatusBarHeight(this@PersonalTaskListActivity))
    }


    /**
     * Forwards the status value unchanged to showLayoutStatus.
     */
    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }


    companion object {
        /**
         * Does nothing when context is null. Otherwise, every extra in the bundle is copied onto
         * the launch intent.
         */
        fun start(context: Context?, bundle: Bundle) {
            if (context != null) {
                val intent = Intent(context, PersonalTaskListActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }
}
