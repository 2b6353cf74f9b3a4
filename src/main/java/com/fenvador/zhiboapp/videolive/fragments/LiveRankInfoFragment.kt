/*
 * Shows one of four leaderboards, chosen by showType, as a "top three" strip above a full ranking
 * list. initData reads showType from the arguments and calls loadRankData. That method picks the
 * title and the two request values, shows the loading status, resets the strip to its small form
 * and requests the board from VideoLiveHomeNetUtils.getGlobalRank. The callback hands the data, or
 * null, to bindRankData, which builds the small strip, the large strip and the list adapters, or
 * hides them. Item clicks open a profile or a live room, and the more icon and the title switch
 * between the small and large strip through the shared expanded flag.
 */
package com.fenvador.zhiboapp.videolive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UMUtils
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.databinding.ItemLiveRankLast3Binding
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.videolive.adapters.LiveRankInfoLast3BigAdapter
import com.fenvador.zhiboapp.videolive.adapters.LiveRankInfoLast3SmallAdapter
import com.fenvador.zhiboapp.videolive.adapters.LiveRankInfoListAdapter
import com.fenvador.zhiboapp.videolive.beans.LiveRankInfoBean
import com.fenvador.zhiboapp.videolive.beans.LiveRankInfoDataBean
import com.fenvador.zhiboapp.videolive.beans.LiveRankInfoListBean
import com.fenvador.zhiboapp.videolive.utils.VideoLiveHomeNetUtils
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.meltavex.net.listeners.CommonResponseListener

class LiveRankInfoFragment :
    BaseViewBindingFragment<ItemLiveRankLast3Binding, NullPresenter>() {
    override fun inflateViewBinding(layoutInflater: LayoutInflater): ItemLiveRankLast3Binding {
        return ItemLiveRankLast3Binding.inflate(layoutInflater)
    }

    // 0: 热度日榜；1：热度月榜；2：风云日榜；3：风云月榜
    var showType = 0;

    /**
     * Starts false while the small strip is visible, so the first toggle sets it true and shows
     * the large strip.
     */
    private var expanded = false;

    override fun getContentLayout(): Int {
        return com.fenvador.zhiboapp.R.layout.item_live_rank_last_3;
    }

    companion object {
        /**
         * Stores showType under the "showType" key, which initData reads back from the arguments.
         */
        fun newInstance(showType: Int): LiveRankInfoFragment {
            val args = Bundle()
            args.putInt("showType", showType)
            val fragment = LiveRankInfoFragment();
            fragment.setArguments(args);
            return fragment
        }
    }

    override fun initData(extras: Bundle?) {
        // The !! throws if the fragment has no arguments; if the key is missing, Bundle.getInt
        // gives 0, which is the daily heat board.
        this.showType = extras?.getInt("showType")!!;
        this.loadRankData();
    }

    private fun loadRankData() {
        showLayoutStatus(0)

        // The defaults equal case 0, so a showType outside 0 to 3 makes the same request as 0.
        // rankType is 1 for the yesterday titles and 2 for the last-month titles, and periodType
        // is 1 for heat and 2 for the other board. For example, showType 3 sends rankType 2 and
        // periodType 2.
        var rankType = 1;
        var periodType = 1;
        var title = "昨日热度榜前三";
        when (this.showType) {
            0 -> {
                title = "昨日热度榜前三";
                rankType = 1;
                periodType = 1;
            }
            1 -> {
                title = "上月热度榜前三";
                rankType = 2;
                periodType = 1;
            }
            2 -> {
                title = "昨日风云榜前三";
                rankType = 1;
                periodType = 2;
            }
            3 -> {
                title = "上月风云榜前三";
                rankType = 2;
                periodType = 2;
            }
        }
        viewBinding?.tvItemLiveRankLast3Title?.text = title;

        // The strip always starts small on each load, whatever the expanded flag holds.
        viewBinding?.rvItemLiveRankLast3ListSmall?.visibility = View.VISIBLE;
        viewBinding?.rvItemLiveRankLast3ListLarge?.visibility = View.GONE;
        VideoLiveHomeNetUtils.getGlobalRank(
            rankType,
            periodType,
            object : CommonResponseListener<LiveRankInfoBean>() {
                // Both failure paths pass null, so bindRankData shows the same hidden strip and
                // no-data view as for an empty response.
                override fun onSuccess(successOb: LiveRankInfoBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        // A successful response without data shows the empty state.
                        this@LiveRankInfoFragment.bindRankData(successOb?.data);
                    } else {
                        this@LiveRankInfoFragment.bindRankData(null);
                    }
                }

                override fun onFailure(failureObj: Any?) {
                    this@LiveRankInfoFragment.bindRankData(null);
                }
            });

    }

    /**
     * Ends the loading status, then handles two independent sections. The top-three block is
     * hidden when lastTopThree is null or empty, and the list shows the no-data view when ranks is
     * null or empty. For example, a bean with no top three but ten ranks hides the strip and still
     * shows ten list rows.
     */
    fun bindRankData(bean: LiveRankInfoDataBean?) {
        showLayoutStatus(1);

        if (bean == null || bean.lastTopThree.isNullOrEmpty()) {
            viewBinding?.clRankInfoLast3Bg?.visibility = View.GONE;
        } else {
            viewBinding?.clRankInfoLast3Bg?.visibility = View.VISIBLE;
            // New layout managers and adapters are created on every bind, so a repeated call
            // replaces the old rows instead of adding to them.
            viewBinding?.rvItemLiveRankLast3ListSmall?.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            var smallAdapter = LiveRankInfoLast3SmallAdapter(requireContext())
            smallAdapter.setData(bean.lastTopThree)
            viewBinding?.rvItemLiveRankLast3ListSmall?.adapter = smallAdapter

            smallAdapter.setOnItemClickListener { obj, position, type ->
                onSmallItemClick(obj, position, type)
            }

            viewBinding?.rvItemLiveRankLast3ListLarge?.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            // Only the large strip and the list adapters receive showType; the small strip gets
            // only the data.
            var bigAdapter = LiveRankInfoLast3BigAdapter(requireContext(), showType)
            bigAdapter.setData(bean.lastTopThree)
            viewBinding?.rvItemLiveRankLast3ListLarge?.adapter = bigAdapter

            bigAdapter.setOnItemClickListener { obj, position, type ->
                onBigItemClick(obj, position, type)
            }

            // The toggle listeners are attached only when there is a top three to expand.
            viewBinding?.ivItemLiveRankLast3More?.setOnClickListener { view ->
                onMoreClick(view)
            }

            viewBinding?.tvItemLiveRankLast3Title?.setOnClickListener { view ->
                onTitleClick(view)
            }
        }


        if (bean == null || bean.ranks.isNullOrEmpty()) {
            viewBinding?.clVideoLiveRoomDayRankNodata?.visibility = View.VISIBLE;
            viewBinding?.ivLiveRankNoDataImg?.visibility = View.VISIBLE;
            viewBinding?.tvLiveRankNoDataText?.visibility = View.VISIBLE;
            viewBinding?.rvItemLiveRankInfoList?.visibility = View.GONE;
        } else {
            viewBinding?.clVideoLiveRoomDayRankNodata?.visibility = View.GONE
            viewBinding?.ivLiveRankNoDataImg?.visibility = View.GONE
            viewBinding?.tvLiveRankNoDataText?.visibility = View.GONE
            viewBinding?.rvItemLiveRankInfoList?.visibility = View.VISIBLE

            viewBinding?.rvItemLiveRankInfoList?.layoutManager = LinearLayoutManager(requireContext())
            var listAdapter = LiveRankInfoListAdapter(requireContext(), showType)
            listAdapter.setData(bean.ranks)
            viewBinding?.rvItemLiveRankInfoList?.adapter = listAdapter

            listAdapter.setOnItemClickListener { obj, position, type ->
                onListItemClick(obj, position, type)
            }
        }
    }


    private fun onSmallItemClick(obj: Any?, position: Int, type: Int) {
        // The cast throws a ClassCastException if the adapter passes any object other than
        // LiveRankInfoListBean.
        val data: LiveRankInfoListBean = obj as LiveRankInfoListBean
        openProfile(data.userInfo.userId.toString())
    }

    private fun onBigItemClick(obj: Any?, position: Int, type: Int) {
        val data: LiveRankInfoListBean = obj as LiveRankInfoListBean;
        // On boards 2 and 3 a tap always opens the profile. On the heat boards it enters the room
        // only when the user is online and roomId is positive. For example, onLine true with
        // roomId 0 still opens the profile.
        if (showType == 2 || showType == 3) {
            openProfile(data.userInfo.userId.toString())
        } else {
            if (data.onLine && data.roomId > 0) {
                enterLiveRoom(data.liveType, data.roomId)
            } else {
                openProfile(data.userInfo.userId.toString())
            }
        }
    }

    /**
     * The list uses the same routing rule as the large strip, while the small strip always opens
     * the profile.
     */
    private fun onListItemClick(obj: Any?, position: Int, type: Int) {
        val data: LiveRankInfoListBean = obj as LiveRankInfoListBean;
        if (showType == 2 || showType == 3) {
            openProfile(data.userInfo.userId.toString())
        } else {
            if (data.onLine && data.roomId > 0) {
                enterLiveRoom(data.liveType, data.roomId)
            } else {
                openProfile(data.userInfo.userId.toString())
            }
        }

    }

    private fun onMoreClick(view: View) {
        toggleExpanded();
    }

    private fun onTitleClick(view: View) {
        toggleExpanded();
    }

    /**
     * expanded true means the small strip is hidden and the large one shown; the icon is
     * swapped to match the new state.
     */
    private fun toggleExpanded() {
        // The state flips before the icon is set, so the close icon shows whenever the large strip
        // is visible.
        if (!expanded) {
            viewBinding?.rvItemLiveRankLast3ListSmall?.visibility = View.GONE;
            viewBinding?.rvItemLiveRankLast3ListLarge?.visibility = View.VISIBLE;
            expanded = true;
            viewBinding?.ivItemLiveRankLast3More?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_item_live_rank_last_3_more_close
                )
            )

        } else {
            viewBinding?.rvItemLiveRankLast3ListSmall?.visibility = View.VISIBLE;
            viewBinding?.rvItemLiveRankLast3ListLarge?.visibility = View.GONE;
            expanded = false;
            viewBinding?.ivItemLiveRankLast3More?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_item_live_rank_last_3_more
                )
            )
        }
    }

    /**
     * The profile screen receives the user id as a string under the "uid" key.
     */
    private fun openProfile(userId: String) {
        val bundle = Bundle()
        bundle.putString("uid", userId)
        PersonalIndexActivity.start(context, bundle)
    }


    /**
     * 进入直播间，青少年模式下不可进入，按直播类型打开对应的直播间
     */
    private fun enterLiveRoom(liveType: Int, roomId: Long) {
        // This check runs before the liveType branch, so no kind of room opens in this mode.
        if (SettingManager.getInstance().isYoungModel) {
            T.show("当前为青少年模式，其他界面暂不能访问！");
            return;
        }
        // liveType 1 opens the video room as a guest and logs a visitor event when no user is
        // logged in. Types 2, 3 and 4 go to the voice room with -1 as the last argument. Any other
        // value only shows a message asking the user to upgrade.
        when (liveType) {
            1 -> {
                if (!UserManager.isLogin()) {
                    UMUtils.onEvent("login_app_visitor_liveroom")
                }
                VideoLiveActivity.startLiveRoomAsGuest(requireContext(), roomId)
            }
            2, 3, 4 -> {
                BaseVoiceLiveRoomActivity.startRoomActivity(liveType, requireContext(), roomId, -1);
            }
            else -> {
                T.show("升级最新版本才可以使用呦")
            }
        }
    }

}
