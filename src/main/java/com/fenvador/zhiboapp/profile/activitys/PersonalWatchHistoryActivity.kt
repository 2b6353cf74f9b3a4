/*
 * Shows the user's watch history as a three-column grid, with a full-width date header before each
 * run of same-day items, and lets the user select entries and delete them. The presenter loads the
 * data and calls back into showHistory, or into showRootLayoutStatus for layout states. An empty
 * history switches to a recommendation grid instead. The action bar's right text toggles edit
 * mode. Checkbox taps and select-all both rebuild selectedIds through refreshDeleteState, and the
 * delete button passes totalCount and selectedIds to the presenter.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.ActivityPersonalWatchHistoryBinding
import com.fenvador.zhiboapp.profile.adapters.PersonalWatchHistoryAdapterN
import com.fenvador.zhiboapp.profile.model.PersonalWatchHistoryListBean
import com.fenvador.zhiboapp.profile.model.PersonalWatchHistoryListInfoBean
import com.fenvador.zhiboapp.profile.presenters.PersonalWatchHistoryPresenter
import com.fenvador.zhiboapp.profile.presenters.PersonalWatchHistoryView
import com.meltavex.mobile.R
import com.meltavex.util.formatTimestamp

class PersonalWatchHistoryActivity :
    BaseViewBindingActivity<ActivityPersonalWatchHistoryBinding, PersonalWatchHistoryPresenter>(),
    PersonalWatchHistoryView, View.OnClickListener {

    //适配器
    private var adapter: PersonalWatchHistoryAdapterN? = null
    //总个数
    private var totalCount = 0
    //是否可编辑
    private var editable = true
    //是否需要全选
    private var selectAll = true
    //储存被选中的
    private var selectedIds = arrayListOf<String>()

    /**
     * 切换全选
     */
    private fun toggleSelectAll(){
        // The label is chosen before selectAll flips. Starting from true, the first tap checks all
        // rows, shows "取消全选" and leaves selectAll false.
        if (selectAll) viewBinding?.allCheckText?.text = "取消全选"
        else viewBinding?.allCheckText?.text = "全选"

        if (adapter != null){
            if (adapter?.data.isNullOrEmpty().not()) {
                // Date header items get isChecked too, but refreshDeleteState skips them, so they
                // never reach selectedIds.
                adapter?.data?.forEach { watchHistoryBean ->
                    watchHistoryBean.isChecked = selectAll
                }
            }
        }
        // Runs after the flags change, so the count and ids match the new state.
        refreshDeleteState()
        selectAll = !selectAll
        // Redraws every row so the checkboxes follow the changed flags.
        adapter?.notifyDataSetChanged()
    }

    /**
     * 刷新底部删除文字
     */
    private fun refreshDeleteState() {
        // Rebuilt from scratch on each call, so it always mirrors the current checked flags;
        // headers are excluded because their isSpace is true.
        selectedIds.clear()
        var selectedCount = 0
        adapter?.let {
            if (it.data.isNullOrEmpty().not()) {
                it.data.forEach { watchHistoryBean ->
                    if (watchHistoryBean.isChecked && watchHistoryBean.isSpace.not()){
                        selectedCount++
                        selectedIds.add(watchHistoryBean.playerId.toString())
                    }
                }
            }
        }
        // With two checked rooms, the text becomes "删除 2" in the darker colour; with none it
        // becomes plain "删除" in the lighter one.
        viewBinding?.deleteText?.setTextColor(
            ContextCompat.getColor(
                this,
                if (selectedCount > 0) R.color.c_505368 else R.color.c_BEC4D6
            )
        )
        viewBinding?.deleteText?.text = if (selectedCount > 0) "删除 $selectedCount" else "删除"
    }

    /**
     * 显示推荐列表
     */
    private fun showRecommendList(roomInfoList: ArrayList<PersonalWatchHistoryListInfoBean?>?) {
        showLayoutStatus(2)
        // Hides the edit action, since this state has no history to edit.
        getActionBarRightText()?.visibility = View.GONE
        val rcvPersonalIndexWatchHistoryRecommendList =
            findViewById<RecyclerView>(com.fenvador.zhiboapp.R.id.rcv_personal_index_watch_history_recommend_list)
        // When there is nothing to recommend, the section title is hidden as well; the finish
        // button is wired either way.
        if (roomInfoList.isNullOrEmpty()) {
            val tvPersonalIndexWatchHistoryRecommendListTitle =
                findViewById<TextView>(com.fenvador.zhiboapp.R.id.tv_personal_index_watch_history_recommend_list_title)
            tvPersonalIndexWatchHistoryRecommendListTitle.visibility = View.GONE
        }
        val tvPersonalIndexWatchHistoryEmptyFinish =
            findViewById<TextView>(com.fenvador.zhiboapp.R.id.tv_personal_index_watch_history_empty_finish)
        tvPersonalIndexWatchHistoryEmptyFinish.setOnClickListener { finish() }
        rcvPersonalIndexWatchHistoryRecommendList?.layoutManager = GridLayoutManager(this, 3)
        rcvPersonalIndexWatchHistoryRecommendList?.adapter =
            PersonalWatchHistoryAdapterN(this).apply {
                setRecommendMode(true)
                setData(
                    if (roomInfoList.isNullOrEmpty()) ArrayList() else {
                        // Caps the list at six items, which is two rows in the three-column grid.
                        if (roomInfoList.size > 6) roomInfoList.subList(0, 6) else roomInfoList
                    }
                )
                onItemClickListener =
                    BaseRecycleViewAdapter.OnItemClickListener { v, _, type ->
                        if (type == 0) {
                            // Only item clicks of type 0 open the live room; `v!!` throws if the
                            // clicked bean is null.
                            ProviderUtils.getInstance().mJumpActivityProvider.jumpLiveRoomActivity(this@PersonalWatchHistoryActivity, v!!.live_room_id, 1)
                        }
                    }
            }
    }

    override fun createPresenter(): PersonalWatchHistoryPresenter {
        return PersonalWatchHistoryPresenter(this, this)
    }

    override fun initData(extras: Bundle?) {
        presenter?.loadHistory()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.allCheckText?.setOnClickListener(this)
        viewBinding?.deleteText?.setOnClickListener(this)
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("观看历史")
        getActionBarRightText()?.text = "编辑"
    }

    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        // Entering edit mode sets selectAll to false and then toggles it, which unchecks every
        // row, labels the button "全选" and leaves selectAll true for the next tap. Leaving edit
        // mode keeps the check flags as they are.
        if (editable) {
            //去除勾选
            getActionBarRightText()?.text = "取消"
            selectAll = false
            toggleSelectAll()
        } else {
            getActionBarRightText()?.text = "编辑"
        }
        viewBinding?.bottomLayout?.visibility = if (editable) View.VISIBLE else View.GONE
        // Does nothing if no history has loaded yet, because adapter is still null then.
        adapter?.setDeleteMode(editable) //记录编辑状态
        editable = !editable
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun showHistory(personalWatchHistoryListBean: PersonalWatchHistoryListBean) {
        if (adapter == null) {
            adapter = PersonalWatchHistoryAdapterN(this)
            viewBinding?.historyList?.adapter = adapter
        }
        if (personalWatchHistoryListBean.infoList.isNullOrEmpty()
                .not()
        ) {
            //总个数
            totalCount = personalWatchHistoryListBean.infoList?.size!!
            val allInfoList = ArrayList<PersonalWatchHistoryListInfoBean>()
            // A header is inserted whenever an item's day differs from the previous item's. Days
            // A, A, B give [header A, A, A, header B, B]. The same day appearing again later,
            // after another day, gets a second header.
            var compareDate = ""
            personalWatchHistoryListBean.infoList?.filterNotNull()?.forEach {
                if (compareDate.isEmpty()) {
                    compareDate = formatTimestamp(it.upTime, "yyyy.MM.dd")
                    val watchHistoryListInfoBean = PersonalWatchHistoryListInfoBean()
                    watchHistoryListInfoBean.upTime = it.upTime
                    watchHistoryListInfoBean.isSpace = true
                    allInfoList.add(watchHistoryListInfoBean)
                } else if (compareDate != formatTimestamp(it.upTime, "yyyy.MM.dd")) {
                    val watchHistoryListInfoBean = PersonalWatchHistoryListInfoBean()
                    watchHistoryListInfoBean.upTime = it.upTime
                    watchHistoryListInfoBean.isSpace = true
                    allInfoList.add(watchHistoryListInfoBean)
                    compareDate = formatTimestamp(it.upTime, "yyyy.MM.dd")
                }
                allInfoList.add(it)
            }
            viewBinding?.historyList?.layoutManager = GridLayoutManager(this, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Indexes the same allInfoList passed to the adapter, so positions line
                        // up; a header takes all 3 spans and becomes its own row.
                        val currentItemData = allInfoList[position]
                        return if (currentItemData.isSpace) 3 else 1
                    }
                }
            }
            adapter?.setData(allInfoList)
            adapter?.setOnItemClickListener { v, _, type ->
                if (type == 1) { //按下了选择框
                    refreshDeleteState()
                } else {
                    openPersonalIndex(v)
                }
            }
        } else {
            showRecommendList(personalWatchHistoryListBean.roomInfoList)
        }
    }

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_personal_watch_history
    }

    override fun getEmptyLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.activity_personal_watch_history_empty
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return true
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityPersonalWatchHistoryBinding {
        return ActivityPersonalWatchHistoryBinding.inflate(layoutInflater)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.fenvador.zhiboapp.R.id.tv_personal_watch_history_all_check -> {
                toggleSelectAll()
            }
            com.fenvador.zhiboapp.R.id.tv_personal_watch_history_delete -> {
                // Must run first. The delete button is only visible in edit mode, so this call
                // leaves edit mode, and that branch does not rebuild selectedIds, so the selection
                // is still intact when it is passed to the presenter.
                onActionbarRightClick()
                presenter?.deleteHistory(totalCount, selectedIds)
            }
        }
    }

    private fun openPersonalIndex(personalWatchHistoryListInfoBean: PersonalWatchHistoryListInfoBean?) {
        PersonalIndexActivity.start(
            this,
            Bundle().apply {
                // The entry's playerId is sent as "uid"; the value is null when the bean or its id
                // is missing.
                putString("uid", personalWatchHistoryListInfoBean?.playerId?.toString())
            }
        )
    }

    companion object {
        fun start(context: Context?, bundle: Bundle) {
            // A null context makes this a silent no-op.
            context ?: return
            val intent = Intent(context, PersonalWatchHistoryActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
