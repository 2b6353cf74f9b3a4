/*
 * A dialog fragment that lets the user send a gift or a knapsack item to one or more room users.
 * initData fills the receiver bar, adds the gift pages and asks VoiceLiveRoomGiftPresenter for the
 * count list; the presenter's answers come back through the IVoiceLiveRoomGiftView methods, which
 * set the balance, level, receivers and counts. The gift pages and the knapsack share one frame
 * and are swapped by hiding and showing, and sendGift reads which one is visible to pick the
 * item's source and pay type. The caller's selectedGiftUserInfoList is refilled in place whenever
 * the receiver bar reports a change.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomGiftBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomGiftDuoBeiAdapter
import com.fenvador.zhiboapp.voicelive.beans.AdditionPercentBean
import com.fenvador.zhiboapp.voicelive.beans.CategoryData
import com.fenvador.zhiboapp.voicelive.beans.GiftBean
import com.fenvador.zhiboapp.voicelive.beans.GiftData
import com.fenvador.zhiboapp.voicelive.beans.UserAmountBean
import com.fenvador.zhiboapp.voicelive.beans.UserLevelInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomSendGiftBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomSendGiftUserInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoBean
import com.fenvador.zhiboapp.voicelive.fragments.VoiceLiveRoomGiftContainerFragment
import com.fenvador.zhiboapp.voicelive.fragments.VoiceLiveRoomKnapsackContainerFragment
import com.fenvador.zhiboapp.voicelive.presenters.BaseGameVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomGiftView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomGiftPresenter
import com.fenvador.zhiboapp.voicelive.rtc.TRTCVoiceRoomImpl
import org.greenrobot.eventbus.EventBus

/**
 * The gift panel of the voice, game and video rooms: whom to give to (one user, or the seated
 * users when userId is empty), the gift pages or the knapsack, the count, the balance and level,
 * and the send button. The video room passes no room presenter.
 */
class VoiceLiveRoomGiftDialog(
    private val roomId: Long,
    private val voiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>?,
    private val gameBoardVoiceLiveRoomPresenter: BaseGameVoiceLiveRoomPresenter<*>?,
    private val userId: String,
    private val selectedGiftUserInfoList: ArrayList<Long>,
    private val liveType: Int,
    private val parentRoomId: Long
) : BaseDialogFragment<DialogVoiceLiveRoomGiftBinding, VoiceLiveRoomGiftPresenter>(),
    IVoiceLiveRoomGiftView, VoiceLiveRoomGiftContainerFragment.VoiceLiveRoomGiftListener,
    VoiceLiveRoomKnapsackContainerFragment.OnShowVoiceLiveRoomKnapsackContainerListener {

    /** Filled by the gift pages: the first entry is the gift that is sent. */
    private val selectedGifts = ArrayList<GiftData>()
    /**
     * Starts at 1; showGiftCountList sets it to the first count the presenter offers, and each
     * pick from the count list replaces it.
     */
    private var giftCount = 1
    /** What the knapsack pages select, by category: 1 gifts, 2 pieces, 3 games. */
    private val selectedKnapsackGifts = ArrayList<CategoryData>()
    private val selectedKnapsackPieces = ArrayList<CategoryData>()
    private val selectedKnapsackGames = ArrayList<CategoryData>()
    /**
     * Keeps its last value across knapsack opens and starts at 1, so until a category is reported
     * the knapsack path sends a gift.
     */
    private var knapsackCategoryId = 1
    /**
     * Built once in initData and never replaced; showKnapsack only hides or shows it.
     */
    private var giftContainer: VoiceLiveRoomGiftContainerFragment? = null
    /**
     * Null until the knapsack is first opened; sendGift treats null like hidden, so the gift pages
     * are then the source.
     */
    private var knapsackContainer: VoiceLiveRoomKnapsackContainerFragment? = null
    private var duoBeiAdapter: VoiceLiveRoomGiftDuoBeiAdapter? = null
    /**
     * Both are set by the host after creation; while null, a top-bar click only closes the panel,
     * and a knapsack piece or game selection sends nothing.
     */
    private var giftItemClickListener: OnGiftItemClickListener? = null
    private var commonListener: OnVoiceLiveRoomGiftDialogShowCommonListener? = null

    override fun createPresenter() = VoiceLiveRoomGiftPresenter(context, this)

    override fun inflateViewBinding(layoutInflater: LayoutInflater) =
        DialogVoiceLiveRoomGiftBinding.inflate(layoutInflater)

    override fun getContentLayout() = R.layout.dialog_voice_live_room_gift

    override fun getDialogDimAmount() = 0.1f

    override fun getWidthRatio() = 0f

    override fun getHeightRatio() = 0f

    /**
     * The two presenter requests made here answer later, through showUserInfoForGift for a single
     * user and showGiftCountList for the counts.
     */
    override fun initData(extras: Bundle?) {
        // The panel shows at once; its gift and knapsack pages load and show their own state.
        showLayoutStatus(1)
        val topLayout = viewBinding?.dialogVoiceLiveRoomGiftVgtl
        topLayout?.setOnVoiceLiveRoomGiftTopLayoutResult(object :
            VoiceLiveRoomGiftTopLayout.OnVoiceLiveRoomGiftTopLayoutResultListener {
            override fun onResultChanged(list: ArrayList<String>) {
                // The bar reports the whole current choice each time, so the list is replaced
                // rather than appended; ids that are not numbers are dropped, so 12 and x leave
                // only 12.
                selectedGiftUserInfoList.clear()
                list.forEach { id -> id.toLongOrNull()?.let { selectedGiftUserInfoList.add(it) } }
            }
        })
        topLayout?.setOnGiftTopClickListeners(object : VoiceLiveRoomGiftTopLayout.OnGiftTopClickListener {
            override fun onGiftTopClick(type: Int, userId: String, relation: Int) {
                // The panel closes whether or not a listener is set.
                giftItemClickListener?.onItemClick(type, userId)
                dismiss()
            }
        })
        // One user is asked for by id; otherwise everyone on a seat can be chosen.
        if (userId.isNotEmpty()) {
            // The bar stays empty until showUserInfoForGift fills it with this one user.
            presenter?.loadUserInfo(liveType, userId, roomId)
        } else {
            val seated = ArrayList<VoiceLiveRoomSendGiftUserInfoBean>()
            // Empty seats are skipped but each user keeps its seat index, so a user on seat 3 gets
            // 3; only seat 0 gets true, and a missing avatar or name becomes an empty string.
            TRTCVoiceRoomImpl.getSeatList()?.forEachIndexed { index, seat ->
                if (!seat.user.isNullOrEmpty()) {
                    seated.add(
                        VoiceLiveRoomSendGiftUserInfoBean(
                            seat.user!!, seat.userAvatar ?: "", seat.userName ?: "", index == 0, index, 0
                        )
                    )
                }
            }
            // true for the seat list, false for the single user in showUserInfoForGift; the
            // caller's chosen ids go along.
            topLayout?.setData(seated, true, selectedGiftUserInfoList)
        }

        // Added into the frame the knapsack later shares; from then on it is only hidden and
        // shown.
        giftContainer = VoiceLiveRoomGiftContainerFragment.newInstance(Bundle().apply {
            putLong("roomId", roomId)
            putInt("liveType", liveType)
            putParcelableArrayList("selectedGiftIdList", selectedGifts)
        })
        giftContainer?.setListener(this)
        addFragmentForChild(R.id.fl_dialog_voice_live_room_gift, giftContainer, "VoiceLiveRoomGiftContainerFragment")

        duoBeiAdapter = VoiceLiveRoomGiftDuoBeiAdapter(requireContext())
        viewBinding?.rvDialogVoiceLiveRoomGiftDuobei?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding?.rvDialogVoiceLiveRoomGiftDuobei?.adapter = duoBeiAdapter
        // The row's value is the count: picking 10 shows x10 and sendGift passes 10. The list
        // closes after a pick.
        duoBeiAdapter?.setOnItemClickListener(BaseRecycleViewAdapter.OnItemClickListener { count, position, _ ->
            duoBeiAdapter?.selectedPosition = position
            // the rows are bound again, so the list marks the chosen count when it opens next
            duoBeiAdapter?.notifyDataSetChanged()
            setGiftCount(count)
            viewBinding?.llDialogVoiceLiveRoomGiftDuobeiLayout?.visibility = View.GONE
        })
        // Its answer arrives in showGiftCountList, which also selects the first count.
        presenter?.loadGiftCount(liveType)
    }

    override fun initListener() {
        super.initListener()
        // The count label only opens and closes the list; the count itself changes when a row is
        // picked.
        viewBinding?.tvDialogVoiceLiveRoomGiftCount?.setOnClickListener {
            val duoBei = viewBinding?.llDialogVoiceLiveRoomGiftDuobeiLayout
            duoBei?.visibility = if (duoBei?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        viewBinding?.tvDialogVoiceLiveRoomGiftSend?.setOnClickListener { sendGift() }
        // showKnapsack hides this entry while the knapsack is open and shows it again on back.
        viewBinding?.viewDialogVoiceLiveRoomGiftKnapsack?.setOnClickListener { showKnapsack(true) }
    }

    /** The knapsack takes the gift pages' place until its back button is pressed. */
    private fun showKnapsack(show: Boolean) {
        // The first open builds the knapsack with the three selection lists; later opens show the
        // same instance.
        if (show && knapsackContainer == null) {
            knapsackContainer = VoiceLiveRoomKnapsackContainerFragment.newInstance(Bundle().apply {
                putLong("roomId", roomId)
                putInt("liveType", liveType)
                putParcelableArrayList("selectedKnapsackGiftIdList", selectedKnapsackGifts)
                putParcelableArrayList("selectedKnapsackFragmentIdList", selectedKnapsackPieces)
                putParcelableArrayList("selectedKnapsackGameIdList", selectedKnapsackGames)
            })
            knapsackContainer?.setOnShowVoiceLiveRoomKnapsackContainerListener(this)
            addFragmentForChild(R.id.fl_dialog_voice_live_room_gift, knapsackContainer, "VoiceLiveRoomKnapsackContainerFragment")
        } else if (show) {
            showFragmentForChild(knapsackContainer)
        } else {
            hideFragmentForChild(knapsackContainer)
        }
        // This visibility is what sendGift reads through knapsackContainer.isHidden to choose
        // between the knapsack and the gift pages.
        if (show) hideFragmentForChild(giftContainer) else showFragmentForChild(giftContainer)
        viewBinding?.viewDialogVoiceLiveRoomGiftKnapsack?.visibility = if (show) View.GONE else View.VISIBLE
        // Any tip is cleared on each switch; showTips sets it again.
        viewBinding?.tvDialogVoiceLiveRoomGiftTips?.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun setGiftCount(count: Int) {
        giftCount = count
        viewBinding?.tvDialogVoiceLiveRoomGiftCount?.text = "x$count"
    }

    private fun sendGift() {
        // The top bar's current ids are the receivers; they are copied into a new list for the
        // presenter.
        val receivers = viewBinding?.dialogVoiceLiveRoomGiftVgtl?.list
        val fromKnapsack = knapsackContainer?.isHidden == false
        // Knapsack pieces and games are not sent: they open their page.
        if (fromKnapsack && knapsackCategoryId == 2) {
            selectedKnapsackPieces.firstOrNull()?.let { commonListener?.onJumpUrlClick(it.jumpUrl) }
            return
        }
        if (fromKnapsack && knapsackCategoryId == 3) {
            selectedKnapsackGames.firstOrNull()?.let { commonListener?.onGameJumpRequested(it.jumpUrl, roomId) }
            return
        }
        // Gift pages give giftId, knapsack entries give id; only the first selection of either is
        // sent.
        val giftId = if (fromKnapsack) selectedKnapsackGifts.firstOrNull()?.id else selectedGifts.firstOrNull()?.giftId
        if (giftId == null) {
            T.show("请选择礼物")
            return
        }
        // The gift is checked first, so with neither chosen only the gift toast shows.
        if (receivers.isNullOrEmpty()) {
            T.show("请选择送礼对象")
            return
        }
        // The video room (liveType 1) and a room without a presenter send record 0; the
        // chairman is whoever holds seat 0.
        val recordId = if (liveType == 1) 0L else voiceLiveRoomPresenter?.getRoomInfo()?.recordId
            ?: gameBoardVoiceLiveRoomPresenter?.roomInfo?.recordId ?: 0L
        // Also 0 when seat 0 is empty or its user id is not a number.
        val chairmanUserId = if (voiceLiveRoomPresenter == null && gameBoardVoiceLiveRoomPresenter == null) 0L
        else TRTCVoiceRoomImpl.getSeatList()?.firstOrNull()?.user?.toLongOrNull() ?: 0L
        // payType 1 pays from the balance, 2 takes the gift from the knapsack.
        presenter?.sendGift(
            giftCount.toLong(), giftId, roomId, ArrayList(receivers), recordId,
            if (fromKnapsack) 2 else 1, liveType, chairmanUserId, parentRoomId
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showLevel(level: Int, percent: Int) {
        // showUserLevelInfo works percent out as a whole number; the other callers pass the
        // server's value unchanged.
        viewBinding?.tvDialogVoiceLiveRoomGiftLevel?.text = "Lv.$level"
        viewBinding?.pbDialogVoiceLiveRoomGift?.progress = percent
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onGiftChanged(giftBean: GiftBean) {
        // Reported by the gift pages; the balance and level follow their data.
        viewBinding?.tvDialogVoiceLiveRoomGiftBalance?.text = giftBean.data.amount.toString()
        showLevel(giftBean.data.currLevel, giftBean.data.percent)
    }

    override fun onGiftPanelClosed() {
        // Lets the gift pages close the whole panel.
        dismiss()
    }

    override fun onGiftSent(successOb: VoiceLiveRoomSendGiftBean?, receivers: ArrayList<String>, payType: Int) {
        // A null answer or null data changes nothing; otherwise the level is shown first, for both
        // pay types.
        val data = successOb?.data ?: return
        showLevel(data.currLevel, data.percent)
        // From the knapsack the amount is what is left of that gift; the knapsack pages take it.
        if (payType == 2) {
            EventBus.getDefault().post(successOb)
        } else {
            viewBinding?.tvDialogVoiceLiveRoomGiftBalance?.text = data.amount.toString()
        }
    }

    override fun onCategorySelected(categoryId: Int, list: ArrayList<CategoryData>) {
        // The category decides in sendGift whether a knapsack selection is sent or opened through
        // its jumpUrl.
        knapsackCategoryId = categoryId
    }

    override fun onBackClicked(count: Int) {
        // Back always hides the knapsack and shows the gift pages again.
        showKnapsack(false)
    }

    override fun showTips(tips: String?) {
        viewBinding?.tvDialogVoiceLiveRoomGiftTips?.text = tips
        // A null or empty tip hides the label.
        viewBinding?.tvDialogVoiceLiveRoomGiftTips?.visibility = if (tips.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun showUserAmount(successOb: UserAmountBean?) {
        // A null answer or amount sets null text, which leaves the label empty.
        viewBinding?.tvDialogVoiceLiveRoomGiftBalance?.text = successOb?.data?.amount?.toString()
    }

    override fun showUserLevelInfo(successOb: UserLevelInfoBean?) {
        val data = successOb?.data ?: return
        // The level's span is what is held plus what is missing: 30 held and 70 missing gives 30 *
        // 100 / 100 = 30; integer division rounds down, and a zero span shows 0 rather than
        // dividing by zero.
        val levelExp = data.currLevelExp + data.absentExpToNextLevel
        showLevel(data.level, if (levelExp > 0) data.currLevelExp * 100 / levelExp else 0)
    }

    override fun updateUserAmount(successOb: UserAmountBean?) {
        showUserAmount(successOb)
    }

    override fun showGiftCountList(list: ArrayList<Int>?) {
        // A null or empty list keeps the previous count, though position 0 is still marked as
        // chosen.
        duoBeiAdapter?.setData(list)
        list?.firstOrNull()?.let { setGiftCount(it) }
        duoBeiAdapter?.selectedPosition = 0
    }

    /** Too small a balance offers the recharge screen; any other refusal is told. */
    override fun showGiftError(errorCode: Int, errorMsg: String) {
        if (errorCode == BALANCE_TOO_LOW) {
            VoiceLiveRoomGoRechargeDialog(requireContext()).show()
        } else {
            T.show(errorMsg)
        }
    }

    override fun showUserInfoForGift(successOb: VoiceLiveRoomUserInfoBean?) {
        // The bar gets only this user, at position 0 with true and the server's relation; its id
        // is the constructor's userId, not one from the answer.
        val info = successOb?.data ?: return
        viewBinding?.dialogVoiceLiveRoomGiftVgtl?.setData(
            arrayListOf(
                VoiceLiveRoomSendGiftUserInfoBean(
                    userId, info.headUrl, info.nickname, true, 0, info.relation
                )
            ),
            false, selectedGiftUserInfoList
        )
    }

    override fun showAdditionPercent(successOb: AdditionPercentBean?) {
    }

    fun setGiftItemClickListener(listener: OnGiftItemClickListener) {
        giftItemClickListener = listener
    }

    fun setCommonListener(listener: OnVoiceLiveRoomGiftDialogShowCommonListener) {
        commonListener = listener
    }

    interface OnGiftItemClickListener {
        /** type 1: show the user's card. */
        fun onItemClick(type: Int, userId: String)
    }

    interface OnVoiceLiveRoomGiftDialogShowCommonListener {
        /**
         * Receives the first selected knapsack piece's jumpUrl.
         */
        fun onJumpUrlClick(jumpUrl: String)
        /**
         * Receives the first selected knapsack game's jumpUrl together with this dialog's roomId.
         */
        fun onGameJumpRequested(jumpUrl: String, roomId: Long)
    }

    companion object {
        /** the server's answer to a gift that the balance can't pay */
        const val BALANCE_TOO_LOW = 1130010
    }
}
