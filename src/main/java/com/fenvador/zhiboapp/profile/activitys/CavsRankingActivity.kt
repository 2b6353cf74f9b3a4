/*
 * Shows a weekly ranking screen for one user, whose id arrives as the "user_id" extra through
 * start(). initData stores that id and asks the presenter to load the ranking. The presenter
 * answers through showWeekRankList, which always fills a four-column grid and puts any entries
 * past the fourth into a vertical list. When there are four entries or fewer, the grid is padded
 * with placeholders and the empty layout replaces the list. Taps on real entries open a
 * person-info screen through the jump provider.
 */
package com.fenvador.zhiboapp.profile.activitys

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.fenvador.zhiboapp.databinding.ActivityWeekCavsRankingBinding
import com.fenvador.zhiboapp.live.util.UrlConcatUtil
import com.fenvador.zhiboapp.profile.presenters.CavsRankingPresenter
import com.fenvador.zhiboapp.profile.presenters.CavsRankingView
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomWeekRank4Adapter
import com.fenvador.zhiboapp.videolive.adapters.VideoLiveRoomWeekRankAllAdapter
import com.fenvador.zhiboapp.videolive.beans.VideoLiveWeekRankListDataBean

class CavsRankingActivity:BaseViewBindingActivity<ActivityWeekCavsRankingBinding, CavsRankingPresenter>(),
    CavsRankingView, VideoLiveRoomWeekRank4Adapter.VideoLiveRoomWeekRank4AdapterClickListener {

    /**
     * Holds the id read in initData; onItemClick reuses it, so it must be set before any adapter
     * callback arrives.
     */
    var userId:Long = 0

    companion object{
        /**
         * The bundle must carry a Long under "user_id", because initData reads that key.
         */
        fun start(mActivity: Activity, bundle: Bundle){
            val intent = Intent(mActivity, CavsRankingActivity::class.java)
            intent.putExtras(bundle)
            mActivity.startActivity(intent)
        }
    }

    override fun initData(bundle: Bundle?) {
        // The !! throws when the bundle is null. A bundle without the key yields 0 from getLong
        // rather than failing.
        userId = bundle?.getLong("user_id")!!
        presenter?.loadWeekRank(userId)
        viewBinding?.titleLayout?.tvCommonTitle?.setTextColor(Color.WHITE)
        viewBinding?.titleLayout?.tvCommonTitle?.text = "骑士周榜"
        viewBinding?.titleLayout?.ivCommonBack?.setImageResource(R.drawable.back_white)
        viewBinding?.titleLayout?.ivCommonBack?.setOnClickListener{
            onBackClicked(it)
        }
    }

    override fun onItemClick(position: Int) {
        UrlConcatUtil.openGuardUrl(this, userId, 0, 8)
    }

    override fun createPresenter(): CavsRankingPresenter {
        return CavsRankingPresenter(this, this)
    }

    override fun showRootLayoutStatus(stateType: Int) {
        showLayoutStatus(stateType)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityWeekCavsRankingBinding {
        return ActivityWeekCavsRankingBinding.inflate(layoutInflater)
    }

    override fun showWeekRankList(roomWeekRankList: List<VideoLiveWeekRankListDataBean>?) {
        // A new layout manager and adapter are created on every call, so each result replaces the
        // previous grid entirely.
        viewBinding?.rankFourList?.layoutManager = GridLayoutManager(this, 4)
        val mRank4Adapter = VideoLiveRoomWeekRank4Adapter(this )
        mRank4Adapter.setClickListenerNonNull(this)
        mRank4Adapter.setShowStarAndNotify(true)
        viewBinding?.rankFourList?.adapter = mRank4Adapter
        // In this branch no item click listener is attached, so the four placeholders are not
        // clickable.
        if(roomWeekRankList == null){
            mRank4Adapter.setData(createEmptyRankList(4))
            showLoadedLayout()
        }else{
            // Pads the grid to exactly four cells, e.g. two entries plus createEmptyRankList(2)
            // gives four items, the last two being placeholders.
            if(roomWeekRankList.size <= 4){
                val showRankList = mutableListOf<VideoLiveWeekRankListDataBean>()
                showRankList.addAll(roomWeekRankList)
                showRankList.addAll(createEmptyRankList(4-roomWeekRankList.size))
                mRank4Adapter.setData(showRankList)
                showLoadedLayout()
            }else{
                // The grid adapter receives the whole list here, not just its first four entries.
                mRank4Adapter.setData(roomWeekRankList)
            }
            mRank4Adapter.setOnItemClickListener { data, position, type ->
                onRankItemClicked(data, position, type)
            }

            if(roomWeekRankList.size > 4){
                // the first four entries are shown in the grid, the rest go to the full list
                val otherRankList = mutableListOf<VideoLiveWeekRankListDataBean>()
                // The counter stands in for the index, so i>3 keeps positions 4 onward, e.g. seven
                // entries leave three in otherRankList.
                var i = 0
                for (item in roomWeekRankList){
                    if(i>3){
                        otherRankList.add(item)
                    }
                    i++
                }
                viewBinding?.rankAllList?.layoutManager = LinearLayoutManager(this)
                viewBinding?.rankAllList?.run {
                    val mRankAllAdapter = VideoLiveRoomWeekRankAllAdapter(this@CavsRankingActivity)
                    mRankAllAdapter.setOnItemClickListener { data, position, type ->
                        onRankAllItemClicked(data, position, type)
                    }
                    mRankAllAdapter.setData(otherRankList)
                    mRankAllAdapter.setShowStarAndNotify(true)

                    this.adapter = mRankAllAdapter
                }
            }
        }

    }

    private fun onRankAllItemClicked(data: Any?, position: Int, type: Int) {
        // The let does not guard against null, since the cast inside runs either way. If the jump
        // provider is null, nothing happens.
        data.let {
            ProviderUtils.getInstance().mJumpActivityProvider?.run {
                this.jumpPersonInfoActivity(this@CavsRankingActivity, (data as VideoLiveWeekRankListDataBean).userId.toString())
            }
        }
    }

    private fun onRankItemClicked(data: Any?, position: Int, type: Int) {
        (data as VideoLiveWeekRankListDataBean).run {
            // Skips the padding cells from createEmptyRankList, which carry a userId of -1, so
            // only real entries open a profile.
            if(this.userId != -1L){
                ProviderUtils.getInstance().mJumpActivityProvider?.run {
                    this.jumpPersonInfoActivity(this@CavsRankingActivity, data.userId.toString())
                }
            }
        }
    }

    private fun createEmptyRankList(i: Int):List<VideoLiveWeekRankListDataBean> {
        val result = mutableListOf<VideoLiveWeekRankListDataBean>()
        // A count of 0 or less gives an empty range and returns an empty list.
        for(i in 1..i){
            result.add(VideoLiveWeekRankListDataBean(-1, -1, null))
        }
        return result
    }

    /**
     * Used whenever four or fewer entries exist, so the full-list view stays hidden and the empty
     * layout shows in its place.
     */
    private fun showLoadedLayout() {
        viewBinding?.rankAllList?.visibility = View.GONE
        viewBinding?.emptyLayout?.visibility = View.VISIBLE
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun getContentLayout(): Int {
        // Fully qualified because the imported R refers to the base library, not this app.
        return com.fenvador.zhiboapp.R.layout.activity_week_cavs_ranking
    }
}
