/*
 * Loads and shows one ranking of a voice live room: the top entry fills a header, and the
 * remaining entries go to a RecyclerView. initData reads the room id, list type and live type from
 * a bundle, puts the header into its no-data state and starts the request. The success callback
 * passes the entries to showRankData, which builds the header from entry 0 and the adapter from
 * the rest. listType is read by the request, the header and the adapter, so it decides both the
 * request's type pair and which level and charm-value views appear. Taps on the header or on a row
 * all go through onRankItemClick to the listener set from outside, which onDestroyView clears.
 */
package com.fenvador.zhiboapp.voicelive.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.presenters.NullPresenter
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.databinding.FragmentVoiceLiveRoomRankListBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomRankListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListDataBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomRankListDialog
import com.meltavex.net.listeners.CommonResponseListener

import java.util.ArrayList

class VoiceLiveRoomRankListFragment : BaseViewBindingFragment<FragmentVoiceLiveRoomRankListBinding, NullPresenter>() {
    /**
     * Gets taps on the header and on list rows; while it is null, taps do nothing.
     */
    private var itemClickListener: VoiceLiveRoomRankListDialog.OnVoiceLiveRoomRankItemClickListener? =
        null
    /**
     * initData always overwrites this from the "RoomId" key (capital R), so a value given to
     * setRoomId before initData runs does not survive.
     */
    private var roomId: String? = ""
    private var recordId: String? = ""
    /**
     * Values 1 to 4 select the ranking. If the bundle lacks the key, getInt gives 0; if the bundle
     * is null, the value is null. Both cases fall into the else branches of getRankList.
     */
    private var listType: Int? = 1
    /**
     * Passed unchanged as the first argument of the ranks request; initData overwrites it from the
     * bundle like the fields above.
     */
    private var liveType: Int? = 0
    fun setLiveType(liveType: Int?) {
        this.liveType = liveType
    }

    fun getLiveType(): Int? {
        return liveType
    }

    fun setItemClickListener(itemClickListener: VoiceLiveRoomRankListDialog.OnVoiceLiveRoomRankItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    fun getItemClickListener(): VoiceLiveRoomRankListDialog.OnVoiceLiveRoomRankItemClickListener? {
        return itemClickListener
    }

    fun setRoomId(roomId: String?) {
        this.roomId = roomId
    }

    fun getRoomId(): String? {
        return roomId
    }

    /**
     * Shared by the header background click and the adapter's row clicks, so both report the same
     * bean type.
     */
    private fun onRankItemClick(voiceLiveRoomRankListDataBean: VoiceLiveRoomRankListDataBean) {
        itemClickListener?.onItemClick(voiceLiveRoomRankListDataBean)
    }

    /**
     * Every field is replaced from the bundle here, even when a key is missing. The header is then
     * reset to its no-data look until showRankData fills it.
     */
    override fun initData(bundle: Bundle?) {
        recordId = bundle?.getString("recordId")
        roomId = bundle?.getString("RoomId")
        listType = bundle?.getInt("listType")
        liveType = bundle?.getInt("liveType")
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        // A null room id is passed on as null, but a non-numeric string makes toLong throw
        // NumberFormatException here.
        getRankList(roomId?.toLong())
        // Hides the name and charm-value views and shows the no-data label. An empty reply leaves
        // the header in this state.
        viewBinding?.tvVoiceLiveRoomRankListFirstStarTitle?.visibility = View.GONE
        viewBinding?.tvVoiceLiveRoomRankListFirstStarCount?.visibility = View.GONE
        viewBinding?.tvVoiceLiveRoomRankListFirstName?.visibility = View.GONE
        viewBinding?.tvVoiceLiveRoomRankListFirstNameNodata?.visibility = View.VISIBLE
    }

    private fun getRankList(roomId: Long?) {
        var masterType: Int
        var consumeType: Int
        // Worked mapping to (masterType, consumeType): listType 1 gives (1,1), 2 gives (2,1), 3
        // gives (1,2), and 4, 0 or null give (2,2).
        masterType =
            if (listType == 1) {
                1
            } else if (listType == 3) {
                1
            } else {
                2
            }
        consumeType =
            if (listType == 1) {
                1
            } else if (listType == 2) {
                1
            } else {
                2
            }
        VoiceLiveRoomNetUtils
            .getRanks(
                liveType,
                roomId,
                "",
                masterType,
                consumeType,
                object : CommonResponseListener<VoiceLiveRoomRankListBean?>() {
                    // Status 1 is set on every success reply before the error check, so a reply
                    // with an error code still changes the layout status but does not touch the
                    // rank views.
                    override fun onSuccess(voiceLiveRoomRankListBean: VoiceLiveRoomRankListBean?, s: String) {
                        showLayoutStatus(1)
                        if (ResponseUtils.getInstance().isNoError(voiceLiveRoomRankListBean)) {
                            showRankData(voiceLiveRoomRankListBean!!.data)
                        }
                    }

                    // Any failure sets status 3; the header keeps the no-data state set by
                    // initData.
                    override fun onFailure(o: Any?) {
                        showLayoutStatus(3)
                    }
                })
    }

    /**
     * The list is read, not changed. A one-entry list fills the header and gives the adapter an
     * empty list.
     */
    private fun showRankData(listData: ArrayList<VoiceLiveRoomRankListDataBean>) {
        if (listData.size > 0) {
            // The top entry is shown in the header, the rest below it
            val itemData = listData[0]
            // The avatar falls back to the default circle both while loading and on error. The
            // frame below has no fallback.
            Glide.with(this)
                .load(itemData.userInfo.headUrl)
                .circleCrop()
                .error(R.drawable.default_avatar_circle)
                .placeholder(R.drawable.default_avatar_circle)
                .into((viewBinding?.ivVoiceLiveRoomRankListFirstAvatar)!!)
            Glide.with(this)
                .load(itemData.userInfo.iframeUrl)
                .circleCrop()
                .into((viewBinding?.ivVoiceLiveRoomRankListFirstFrame)!!)
            viewBinding?.tvVoiceLiveRoomRankListFirstNameNodata?.visibility = View.GONE
            viewBinding?.tvVoiceLiveRoomRankListFirstName?.visibility = View.VISIBLE
            viewBinding?.tvVoiceLiveRoomRankListFirstName?.text = itemData.userInfo.nickName
            viewBinding?.lvVoiceLiveRoomRankListFirstUserLevel?.setLevel(false, itemData.userInfo.userLevel)
            // Shown only when the user level is above 0 and listType is 1 or 2. Otherwise its
            // width is also set to 0 before it is hidden.
            viewBinding?.lvVoiceLiveRoomRankListFirstUserLevel?.visibility =
                if (itemData.userInfo.userLevel > 0 && (listType == 1 || listType == 2)) View.VISIBLE else {
                    viewBinding?.lvVoiceLiveRoomRankListFirstUserLevel?.width = 0
                    View.GONE
                }
            val charmLevelInfo = itemData.userInfo.charmLevelInfo
            // The first argument is true only when the level is above 0, and negative levels are
            // passed as 0. When charmLevelInfo is null, this view keeps whatever level it had.
            if (charmLevelInfo != null) {
                viewBinding?.lvVoiceLiveRoomRankListFirstAnchorLevel?.setLevel(
                    itemData.userInfo.charmLevelInfo?.level != null && charmLevelInfo.level > 0,
                    if (charmLevelInfo.level > 0) charmLevelInfo.level else 0
                )
            }
            // This reads the same charmLevelInfo as above. When that is null, this view's
            // visibility is left untouched. Otherwise the view is shown only for a positive level
            // with listType 3 or 4.
            val anchorLevelInfo = itemData.userInfo.charmLevelInfo
            if (anchorLevelInfo != null) {
                viewBinding?.lvVoiceLiveRoomRankListFirstAnchorLevel?.visibility =
                    if (anchorLevelInfo.level > 0 && (listType == 3 || listType == 4)) View.VISIBLE else {
                        viewBinding?.lvVoiceLiveRoomRankListFirstAnchorLevel?.width = 0
                        View.GONE
                    }
            }
            // Only gender 1 gets the man icon; every other value, including 0, gets the woman
            // icon.
            viewBinding?.ivVoiceLiveRoomRankListFirstGender?.setImageResource(
                if (itemData.userInfo.gender == 1) R.drawable.icon_user_center_gender_man else R.drawable.icon_user_center_gender_woman
            )
            // Each badge below follows the same rule. A null or empty icon URL hides the view;
            // otherwise Glide loads the URL into it and shows it.
            viewBinding?.ivVoiceLiveRoomRankListFirstGuard?.visibility =
                if (itemData.userInfo.guardInfo?.iconUrl.isNullOrEmpty()) View.GONE else {
                    Glide.with(requireContext())
                        .load(itemData.userInfo.guardInfo?.iconUrl)
                        .into((viewBinding?.ivVoiceLiveRoomRankListFirstGuard)!!)
                    View.VISIBLE
                }
            viewBinding?.ivVoiceLiveRoomRankListFirstNoble?.visibility =
                if (itemData.userInfo.nobilityInfo?.iconUrl.isNullOrEmpty()) View.GONE else {
                    Glide.with(requireContext())
                        .load(itemData.userInfo.nobilityInfo?.iconUrl)
                        .into((viewBinding?.ivVoiceLiveRoomRankListFirstNoble)!!)
                    View.VISIBLE
                }
            viewBinding?.ivVoiceLiveRoomRankListFirstVip?.visibility =
                if (itemData.userInfo.vipInfo?.iconUrl.isNullOrEmpty()) View.GONE else {
                    Glide.with(requireContext())
                        .load(itemData.userInfo.vipInfo?.iconUrl)
                        .into((viewBinding?.ivVoiceLiveRoomRankListFirstVip)!!)
                    View.VISIBLE
                }
            viewBinding?.ivVoiceLiveRoomRankListFirstTitle?.visibility =
                if (itemData.userInfo.activityMedalInfo?.iconUrl.isNullOrEmpty()) View.GONE else {
                    Glide.with(requireContext())
                        .load(itemData.userInfo.activityMedalInfo?.iconUrl)
                        .into((viewBinding?.ivVoiceLiveRoomRankListFirstTitle)!!)
                    View.VISIBLE
                }
            viewBinding?.ivVoiceLiveRoomRankListFirstSalesman?.visibility =
                if (itemData.userInfo.salesmanInfo?.iconUrl.isNullOrEmpty()) View.GONE else {
                    Glide.with(requireContext())
                        .load(itemData.userInfo.salesmanInfo?.iconUrl)
                        .into((viewBinding?.ivVoiceLiveRoomRankListFirstSalesman)!!)
                    View.VISIBLE
                }
            viewBinding?.ivVoiceLiveRoomRankListFirstStar?.visibility =
                if (itemData.userInfo.weekStarInfo?.iconUrl.isNullOrEmpty()) View.GONE else {
                    Glide.with(requireContext())
                        .load(itemData.userInfo.weekStarInfo?.iconUrl)
                        .into((viewBinding?.ivVoiceLiveRoomRankListFirstStar)!!)
                    View.VISIBLE
                }
            // The charm value is shown only when listType is neither 1 nor 2 and star is not 0.
            // For example, listType 3 with star 0 hides it, and listType 4 with a nonzero star
            // shows the formatted count.
            if ((listType == 1 || listType == 2) || itemData.star == 0L) {
                viewBinding?.tvVoiceLiveRoomRankListFirstStarTitle?.visibility = View.GONE
                viewBinding?.tvVoiceLiveRoomRankListFirstStarCount?.visibility = View.GONE
            } else {
                viewBinding?.tvVoiceLiveRoomRankListFirstStarTitle?.text = "魅力值"
                viewBinding?.tvVoiceLiveRoomRankListFirstStarTitle?.visibility = View.VISIBLE
                viewBinding?.tvVoiceLiveRoomRankListFirstStarCount?.visibility = View.VISIBLE
                viewBinding?.tvVoiceLiveRoomRankListFirstStarCount?.text = CountUtils.formatCount(itemData.star)
            }
            // The lambda captures entry 0, so a header tap reports that entry. A later
            // showRankData call replaces this listener.
            viewBinding?.vVoiceLiveRoomRankListFirstBg?.setOnClickListener { v ->
                onRankItemClick(itemData)
            }
            if (listData.isNotEmpty()) {
                // A new layout manager and adapter are created on each call, so a repeated reply
                // replaces the rows rather than adding to them.
                viewBinding?.rcvVoiceLiveRoomRankList?.layoutManager =
                    LinearLayoutManager(requireContext())
                viewBinding?.rcvVoiceLiveRoomRankList?.let { rankRecycler ->
                    val adapter = VoiceLiveRoomRankListAdapter(requireContext(), listType)
                    // The header shows entry 0; the rows, numbered from 2, are the entries after it.
                    adapter.setData(listData.drop(1))
                    // Rows report an untyped item, which is cast back to the bean type; position
                    // and flag are ignored.
                    adapter.setOnItemClickListener { o, position, flag ->
                        onRankItemClick(o as VoiceLiveRoomRankListDataBean)
                    }
                    rankRecycler.setAdapter(adapter)
                }
            }
        } else {
            // With no entries, the header container and the list are hidden, and only the empty
            // view is shown.
            viewBinding?.llVoiceLiveRoomRankList?.visibility = View.GONE
            viewBinding?.rcvVoiceLiveRoomRankList?.visibility = View.GONE
            viewBinding?.clVoiceLiveRoomRankListEmpty?.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates the same layout that getContentLayout names.
     */
    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentVoiceLiveRoomRankListBinding {
        return FragmentVoiceLiveRoomRankListBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int =
        com.fenvador.zhiboapp.R.layout.fragment_voice_live_room_rank_list

    /**
     * Clears the listener with the view, so the fragment keeps no reference to it afterwards. If
     * the view is created again, a caller must set the listener again before taps reach it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        itemClickListener = null
    }

    companion object {
        /**
         * The given bundle becomes the fragment's arguments unchanged; a null bundle leaves the
         * fragment without arguments.
         */
        fun newInstance(args: Bundle?): VoiceLiveRoomRankListFragment {
            val fragment = VoiceLiveRoomRankListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
