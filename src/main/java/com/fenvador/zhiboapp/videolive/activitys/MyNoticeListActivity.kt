/*
 * Shows the user's own live announcements in a vertical list, lets the user cancel one, and leads
 * to the publish screen. The list is reloaded in onResume, so it refreshes on first display and
 * again each time the user comes back, for example after publishing. Cancelling goes from the
 * adapter callback through a confirmation dialog to presenter.removeNotice, which answers through
 * onNoticeRemoved. The toolbar button calls presenter.clearNotices, which is answered by
 * onNoticesCleared.
 */
package com.fenvador.zhiboapp.videolive.activitys

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.fenvador.zhiboapp.databinding.ActivityMyNoticeListBinding
import com.fenvador.zhiboapp.videolive.adapters.LiveMyNoticeListAdapter
import com.fenvador.zhiboapp.videolive.beans.LiveMyNoticeBean
import com.fenvador.zhiboapp.videolive.beans.LiveMyNoticeDataBean
import com.fenvador.zhiboapp.videolive.presenters.MyNoticeListPresenter
import com.fenvador.zhiboapp.videolive.presenters.MyNoticeListView
import com.meltavex.util.dp2px

/**
 * 我的预告列表界面
 */
class MyNoticeListActivity : BaseViewBindingActivity<ActivityMyNoticeListBinding, MyNoticeListPresenter>(), MyNoticeListView {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyNoticeListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var adapter: LiveMyNoticeListAdapter ?= null

    override fun createPresenter(): MyNoticeListPresenter =
        MyNoticeListPresenter(this, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityMyNoticeListBinding =
        ActivityMyNoticeListBinding.inflate(layoutInflater)

    override fun getContentLayout(): Int =
        com.fenvador.zhiboapp.R.layout.activity_my_notice_list

    override fun isUseMultiLayerLayout(): Boolean  = true

    override fun initData(extras: Bundle?) {
        viewBinding?.noticeList?.layoutManager = LinearLayoutManager(this)

        adapter = LiveMyNoticeListAdapter(this)
        viewBinding?.noticeList?.adapter = adapter

        // The adapter reports the tapped bean together with its position; both are passed on so
        // the removal callback can update that same row.
        adapter?.setOnCancelLiveNoticeListener(object : LiveMyNoticeListAdapter.OnCancelLiveNoticeListener {

            override fun onCancelNotice(liveMyNoticeDataBean: LiveMyNoticeDataBean, position: Int) {
                val dialog = IOSChooseDialog(this@MyNoticeListActivity, "确定取消该直播预告吗？",
                    "再想想", "确定")
                if (!this@MyNoticeListActivity.isFinishing) {
                    dialog.show()
                }
                dialog.setOnItemClickListener { which ->
                    when(which) {
                        // Only the choice reported as 100 removes the notice and dismisses the
                        // dialog; this listener does nothing for any other value.
                        100 -> {
                            presenter?.removeNotice(liveMyNoticeDataBean.id, position)
                            dialog.dismiss()
                        }
                    }
                }
            }
        })
    }

    override fun initToolbarData() {
        super.initToolbarData()
        showActionBar()
        setActionBarTitleText("我的预告")

        // The right action-bar text is styled as a small button; the let block is skipped when
        // that view is null.
        actionBarRightText?.let {
            it.text = "发布"
                it.setBackgroundResource(R.drawable.bg_4_ff4652ec)
                it.textSize = 12f
                it.setTextColor(Color.WHITE)
                it.setPadding(dp2px(9), dp2px(3),
                    dp2px(9), dp2px(3))
            }
    }

    override fun onActionbarRightClick() {
        super.onActionbarRightClick()
        // Tapping the button does not open the publish screen directly; it clears first, and
        // navigation happens in onNoticesCleared.
        presenter?.clearNotices()
    }

    override fun onResume() {
        super.onResume()
        presenter?.loadMyNotices()
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun showMyNotices(successOb: LiveMyNoticeBean?) {
        showLayoutStatus(1)
        // A null result is passed to the adapter unchanged, and the empty layout is shown for both
        // null and empty data.
        adapter?.setData(successOb?.data)

        if (successOb?.data.isNullOrEmpty()) {
            showEmptyLayout(R.drawable.video_live_room_no_play, "您还没有发布过直播预告噢～", false)
        }
    }

    override fun onNoticesCleared() {
        // 跳转发布预告界面
        intent2Activity(PublishLiveNoticeActivity::class.java)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNoticeRemoved(position: Int) {
        // The cancelled row stays in the list with only its state changed, and then the whole list
        // is redrawn; position must still match the row that was tapped.
        adapter?.data!![position].state = 3
        adapter?.notifyDataSetChanged()
        T.show("您的直播预告已取消")
    }
}
