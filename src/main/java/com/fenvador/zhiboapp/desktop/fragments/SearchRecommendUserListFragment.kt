/*
 * Shows the search screen's idle state: a wrap-around list of past search terms read from
 * ObjectBox and a two-column grid of recommended live rooms loaded by the presenter. The presenter
 * is created with this fragment as its view and reports results back through showRecommendUsers
 * and showRootLayoutStatus. The history list is rebuilt from storage each time showEmptyState
 * runs, which happens when the fragment becomes visible again and after the user clears the
 * history. Tapping a history term or a room hands control to the host search activity or to a
 * live-room activity.
 */
package com.fenvador.zhiboapp.desktop.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.dbs.ObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.SearchUserEntryBean
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.FragmentSearchRecommendUserListBinding
import com.fenvador.zhiboapp.desktop.activitys.SearchUserResultListActivity
import com.fenvador.zhiboapp.desktop.adapters.SearchRecommendLiveListAdapter
import com.fenvador.zhiboapp.desktop.adapters.SearchUserHistoryListAdapter
import com.fenvador.zhiboapp.desktop.beans.RecommendLiveRoomDataBean
import com.fenvador.zhiboapp.desktop.presenters.SearchRecommendUserListPresenter
import com.fenvador.zhiboapp.desktop.presenters.SearchRecommendUserListView
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity

class SearchRecommendUserListFragment : BaseViewBindingFragment<FragmentSearchRecommendUserListBinding, SearchRecommendUserListPresenter>(), SearchRecommendUserListView {

    override fun getContentLayout(): Int = R.layout.fragment_search_recommend_user_list

    override fun isUseMultiLayerLayout(): Boolean = false

    companion object {
        /**
         * Stores the caller's bundle as the fragment arguments; initData does not read them.
         */
        fun create(args: Bundle) = SearchRecommendUserListFragment().apply {
            arguments = args
        }
    }

    override fun showEmptyState() {
        // History is read before the binding check, so the stored entries are queried even when
        // the view is gone.
        val showHistorySearchList = ObjectBox.getAllSearchUserEntryBeanByTime()
        // Nothing to update while the history group is not available
        if (viewBinding?.userHistoryGroup == null) return
        viewBinding?.userHistoryGroup?.visibility = if(showHistorySearchList.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!showHistorySearchList.isNullOrEmpty()) {
            // A new layout manager and adapter are built on every call, so repeated calls replace
            // the old list rather than adding to it; row direction with wrapping lays the terms
            // out left to right and onto new lines as needed.
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
            viewBinding?.userHistoryList?.layoutManager = flexboxLayoutManager
            val searchUserHistoryListAdapter = SearchUserHistoryListAdapter(requireContext())
            viewBinding?.userHistoryList?.adapter = searchUserHistoryListAdapter
            // The cast requires the host to be SearchUserResultListActivity; any other host throws
            // here. The term is written into the activity's input and doSearch runs at once, while
            // focus and moving the cursor to the end of the text wait 200 ms on the application
            // handler.
            searchUserHistoryListAdapter.setOnItemClickListener { `object`: SearchUserEntryBean?, position, viewType ->
                (activity as SearchUserResultListActivity).viewBinding?.searchResultInput?.setText(`object`?.inputContext)
                RenRenApplication.getApplicationHandler().postDelayed({
                    (activity as SearchUserResultListActivity).viewBinding?.searchResultInput?.requestFocus()
                    `object`?.inputContext?.let {
                        (activity as SearchUserResultListActivity).viewBinding?.searchResultInput?.setSelection(it.length)
                    }
                }, 200)
                (activity as SearchUserResultListActivity).doSearch()
            }
            searchUserHistoryListAdapter.setData(showHistorySearchList)
        }
    }

    override fun initData(intent: Bundle?) {
        // The intent bundle is ignored; the presenter is only asked to load recommendations, and
        // this fragment, as its view, displays them.
        getPresenter()?.loadRecommendUsers()
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.userHistoryDeleteButton?.setOnClickListener {
            IOSChooseDialog(requireContext(), "确定清空搜索历史吗？", "再想想", "确定").apply {
                // If the activity is null, the comparison gives false and the dialog is not shown,
                // though its listener is still attached.
                var showDialog = activity?.isFinishing == false
                if (showDialog) {
                    show()
                }
                this.setOnItemClickListener { which ->
                    if (which == IOSChooseDialog.CONFIRM) {
                        // After every stored term is removed, showEmptyState finds an empty list
                        // and hides the history group.
                        ObjectBox.getSearchUserEntryBeanBoxStore()?.removeAll()
                        showEmptyState()
                    }
                }
            }
        }
    }

    override fun createPresenter(): SearchRecommendUserListPresenter = SearchRecommendUserListPresenter(context, this)
    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSearchRecommendUserListBinding = FragmentSearchRecommendUserListBinding.inflate(inflater)
    /**
     * Reloads the history when the fragment is shown again, so entries stored while it was hidden
     * appear.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            showEmptyState()
        }
    }

    override fun showRootLayoutStatus(layoutStatus: Int) {
        showLayoutStatus(layoutStatus)
    }

    /**
     * Builds a fresh two-column grid and adapter per call; a null or empty list hides both the
     * grid and its title.
     */
    override fun showRecommendUsers(recommendLiveRoomDataList: List<RecommendLiveRoomDataBean>?) {
        viewBinding?.recommendLiveList?.let { containerView ->
            containerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        val liveUserListAdapter = SearchRecommendLiveListAdapter(requireContext())
        viewBinding?.recommendLiveList?.adapter = liveUserListAdapter
        liveUserListAdapter.setData(recommendLiveRoomDataList)
        liveUserListAdapter.setOnItemClickListener { recommendLiveRoomDataBean, position, viewType ->
            openLiveRoom(recommendLiveRoomDataBean)
        }
        if (recommendLiveRoomDataList.isNullOrEmpty()) {
            viewBinding?.recommendLiveList?.setVisibility(View.GONE)
            viewBinding?.recommendLiveTitle?.setVisibility(View.GONE)
        } else {
            viewBinding?.recommendLiveList?.setVisibility(View.VISIBLE)
            viewBinding?.recommendLiveTitle?.setVisibility(View.VISIBLE)
        }
    }

    private fun openLiveRoom(recommendLiveRoomDataBean: RecommendLiveRoomDataBean?) {
        // Types 2, 3 and 4 open the voice room, passing the type itself and -1; type 1 opens a
        // video room. A null bean fails every comparison and falls through to the upgrade prompt,
        // as does any other type such as 5.
        if (recommendLiveRoomDataBean?.liveType == 2 || recommendLiveRoomDataBean?.liveType == 3  || recommendLiveRoomDataBean?.liveType == 4) {
            BaseVoiceLiveRoomActivity.startRoomActivity(
                recommendLiveRoomDataBean!!.liveType,
                context,
                recommendLiveRoomDataBean.roomId,
                -1
            )
        } else if (recommendLiveRoomDataBean?.liveType == 1) {
            // A video room with liveState 0 is live and opens as a guest; any other state opens its
            // replay.
            if (recommendLiveRoomDataBean?.liveState == 0) {
                VideoLiveActivity.startLiveRoomAsGuest(requireContext(), recommendLiveRoomDataBean.roomId)
            } else {
                VideoLiveActivity.startLiveRoomAsManager(requireContext(), recommendLiveRoomDataBean!!.roomId)
            }
        } else {
            T.show("升级最新版本才可以使用呦")
        }
    }
}
