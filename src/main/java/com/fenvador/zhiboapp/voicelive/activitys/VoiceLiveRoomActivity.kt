/*
 * Runs the voice live room screen as the view side of a VoiceLiveRoomPresenter, which is built in
 * createPresenter and then calls back through IVoiceLiveRoomView. Most callbacks forward straight
 * to same-named *_Super methods of BaseVoiceLiveRoomActivity; this class itself renders the seat
 * list, the header for seat 0, speaking indicators and seat emojis, and drives the fleet-room
 * dialogs and moves. anchorId is written by initSeatData2View and read by emojiMsg, and
 * fleetRoomId from the base class is shared by the click, fleet-update and quit paths. initPreview
 * must run before seat, volume or emoji updates, because those methods find the seat adapter
 * through an `is` check and silently skip it when absent.
 */
package com.fenvador.zhiboapp.voicelive.activitys

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.FastClickUtils
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.PermissionUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.tokenmoney.beans.FirstChargeGiftBagBean
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomSeatListAdapter
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListDataBean
import com.fenvador.zhiboapp.voicelive.beans.RoomInfoExtDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomApplySeatListInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDecorateInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgContentBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomSeatInfo
import com.fenvador.zhiboapp.voicelive.presenters.IVoiceLiveRoomView
import com.fenvador.zhiboapp.voicelive.presenters.VoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomApplySeatListBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomSelfApplySeatStatusBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomSetHostListBottomDialog
import com.fenvador.zhiboapp.work.utils.WorkFileUtils
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dpToPx
import com.meltavex.util.fileExists
import com.meltavex.util.hideKeyboard
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

@Keep
class VoiceLiveRoomActivity : BaseVoiceLiveRoomActivity<VoiceLiveRoomPresenter>(), IVoiceLiveRoomView,
    View.OnClickListener {

    /**
     * User id of whoever sits in seat 0, or 0 when that seat is empty. It is reset at the start of
     * every initSeatData2View and compared with incoming emoji senders in emojiMsg.
     */
    private var anchorId = 0L

    /**
     * Stays true until the first non-empty seat list arrives, so the check that leaves a seat the
     * current user already holds runs only once per activity instance.
     */
    private var isFirst = true

    override fun createPresenter(): VoiceLiveRoomPresenter {
        return VoiceLiveRoomPresenter(this, this)
    }

    override fun startVoiceLiveRoomActivity() {

    }

    /**
     * Does nothing unless the seat belongs to the current user and RECORD_AUDIO is not granted.
     * Because initSeatData2View calls this for every occupied seat on every update, the prompt
     * comes back on each seat refresh until permission is granted.
     */
    private fun isRequestPermission(seatInfo: VoiceRoomSeatInfo) {
        if (seatInfo.userId == UserManager.getUserInfo().uid.toString() && !PermissionUtils.checkPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            val iosChooseDialog = IOSChooseDialog(
                this,
                "\u5f00\u542f\u9ea6\u514b\u98ce\u6743\u9650,\u7528\u4e8e\u8fdb\u884c\u901a\u8bdd\u6216\u8005\u5f55\u5236\u97f3\u9891,\u8bf7\u5728\u624b\u673a\u8bbe\u7f6e\u4e2d\u5f00\u542f\u76f8\u5173\u6743\u9650",
                "\u53d6\u6d88", "\u5f00\u542f"
            )
            // The dialog is only shown while the activity is not finishing. The listener is
            // attached after show, which still works because a choice can only arrive after the
            // dialog is on screen.
            if (!this.isFinishing) {
                iosChooseDialog.show()
            }
            // Only result 100 leads to the runtime request. A denial calls T.show and then
            // PermissionUtils.showPermissionDialog, and a grant needs no further step here.
            iosChooseDialog.setOnItemClickListener { i ->
                if (i == 100) {
                    PermissionUtils.getInstance()
                        .requestPermission(
                            this,
                            { isGranted ->
                                if (!isGranted) {
                                    T.show("\u8bf7\u5148\u6253\u5f00\u9ea6\u514b\u98ce\u6743\u9650\u54e6")
                                    PermissionUtils.showPermissionDialog(this)
                                }
                            }, Manifest.permission.RECORD_AUDIO
                        )
                }
            }
        }

    }

    /**
     * Dispatches on view id for the three views this class registers: the main anchor avatar, the
     * overlay behind the input bar and the fleet button. Any other id falls through without
     * effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //点击音频房的头像或者自己的头像
            com.fenvador.zhiboapp.R.id.iv_voice_live_room_main_anchor_avatar -> {
                presenter?.onSelfSeatClick()

            }
            //点击输入框外的任意区域收起输入框
            com.fenvador.zhiboapp.R.id.view_voice_live_room_input_bottom -> {
                // Only acts while the input bar is visible. It hides the bar and then dismisses
                // the keyboard bound to its message field, so a tap on the overlay while the bar
                // is already gone changes nothing.
                if (viewBinding?.voiceLiveRoomInputBottom?.visibility == View.VISIBLE) {
                    viewBinding?.voiceLiveRoomInputBottom?.visibility = View.GONE
                    hideKeyboard(
                        viewBinding?.voiceLiveRoomInputBottom?.etVoiceLiveRoomInputMsg,
                        this
                    )
                }
            }
            com.fenvador.zhiboapp.R.id.tv_voice_live_room_car_party_open -> {
                // The branch is chosen by exact equality with the button's current text against
                // two fixed labels; any other text makes the click do nothing, so the labels set
                // on this button elsewhere must match these literals.
                if (viewBinding?.icVoiceLiveRoomCarParty?.carPartyButton?.text == "\u5f00\u542f\u623f\u95f4") {
                    // A user found at seat index 0 is refused with a message and the flow stops.
                    // If rtcRoom is null the index is null, which is not 0, so the dialog still
                    // opens.
                    val seatIndex = presenter!!.rtcRoom?.findSeatIndexByUser(
                        UserManager.getUserInfo().uid.toString()
                    )
                    if (seatIndex == 0) {
                        T.show("\u60a8\u5f53\u524d\u6b63\u5728\u4e3b\u6301\u9ea6\u4f4d\uff0c\u4e0d\u53ef\u8fdb\u5165\u8f66\u961f\u623f\u95f4\u5662...")
                        return
                    }

                    val iosChooseDialog = IOSChooseDialog(
                        this, "\u786e\u5b9a\u5f00\u542f\u623f\u95f4\u5417\uff1f", "\u518d\u60f3\u60f3",
                        "\u786e\u5b9a"
                    )

                    // On result 100 the move is confirmed with the server first; only on success
                    // does it start room type 5 for fleetRoomId with -1 as the last argument and
                    // finish this screen. fleetRoomId must be non-null by then because of the !!.
                    iosChooseDialog.setOnItemClickListener { i ->
                        if (i == 100) {
                            //开启车队房间
                            VoiceLiveRoomNetUtils.toFleetRoom(
                                fleetRoomId!!, object : CommonResponseListener<BaseResponseBean>() {
                                    override fun onSuccess(
                                        successOb: BaseResponseBean?,
                                        result: String
                                    ) {
                                        startRoomActivity(5, this@VoiceLiveRoomActivity, fleetRoomId!!, -1)
                                        finish()
                                    }

                                    override fun onFailure(failureObj: Any?) {

                                    }

                                }
                            )
                        }
                    }

                    iosChooseDialog.show()

                } else if (viewBinding?.icVoiceLiveRoomCarParty?.carPartyButton?.text == "\u79bb\u5f00") {
                    // The second label leads to a confirm dialog whose result 100 hands
                    // fleetRoomId to presenter.loadFleetRoom; other results do nothing.
                    val iosChooseDialog = IOSChooseDialog(
                        this,
                        "\u786e\u5b9a\u79bb\u5f00\u5f53\u524d\u8f66\u961f\u5417\uff1f",
                        "\u518d\u60f3\u60f3", "\u786e\u5b9a"
                    )

                    iosChooseDialog.setOnItemClickListener { i ->
                        if (i == 100) {
                            presenter?.loadFleetRoom(fleetRoomId!!)
                        }
                    }

                    iosChooseDialog.show()
                }
            }
        }
    }

    /**
     * The base listeners are wired first, then the avatar and input overlay. The fleet button is
     * registered in initPreview instead.
     */
    override fun initListener() {
        super.initListener()
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatar?.setOnClickListener(
            this
        )
        viewBinding?.viewVoiceLiveRoomInputBottom?.setOnClickListener(this)

    }

    /**
     * Runs the base-class handling before asking the presenter to apply for a seat in the given
     * room.
     */
    override fun applySeat_Super(mRoomId: Long?) {
        super.applySeat_Super(mRoomId)
        presenter?.applyForSeat(mRoomId)
    }

    /**
     * Rebuilds the bottom bar's seat controls from the presenter's current room info and room
     * object, the same call that ends initSeatData2View.
     */
    override fun applySeatSuccess() {
        viewBinding?.llVoiceLiveRoomBottom?.setSeatListData2View(
            mBaseVoiceLiveRoomPresenter = presenter,
            mRoomInfo = presenter?.roomInfo,
            mTRTCVoiceRoom = presenter?.rtcRoom
        )
    }

    override fun isFastClick(): Boolean {
        return isFastClick_Super()
    }

    /**
     * Throttled through FastClickUtils, using the top background view as the key, so rapid taps
     * are dropped. Role 0, 1 and 2 each route to a different presenter handler, and any other role
     * or a null roomInfo ignores the tap.
     */
    private fun onSeatListItemClick(seatInfo: VoiceRoomSeatInfo, position: Int) {

        if (!FastClickUtils.isNotFastClick(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomBgTop)) {
            return
        }

        if (presenter?.roomInfo?.role == 0) {
            presenter?.onOccupiedSeatClicked(seatInfo)
        } else if (presenter?.roomInfo?.role == 1) {
            // Grid position is shifted by one before it reaches the presenter, so the first grid
            // item is reported as 1; role 2 below gets the same shift.
            presenter?.onSeatLongClicked(seatInfo, position + 1)
        } else if (presenter?.roomInfo?.role == 2) {
            presenter?.onSeatClicked(seatInfo, position + 1)
        }
    }

    /**
     * Acts only on the current user's seat, and only when muteUserId differs from userId, so a
     * mute the user set on themselves is left alone. isOnMic works as a flag that keeps each
     * change from repeating. Example: own seat mute=true, muteUserId "7", userId "5", flag false;
     * it calls muteSelf(true) and sets the flag true, and the next identical update finds the flag
     * already true and does nothing new.
     */
    override fun isMuteLocalAudio(mVoiceRoomSeatInfo: VoiceRoomSeatInfo) {
        if (mVoiceRoomSeatInfo.userId == UserManager.getUserInfo().uid.toString()) {
            if (mVoiceRoomSeatInfo.mute && mVoiceRoomSeatInfo.muteUserId != mVoiceRoomSeatInfo.userId) {
                if (presenter?.isOnMic == false) {
                    T.show("\u60a8\u7684\u8bdd\u7b52\u5df2\u88ab\u7ba1\u7406\u9759\u97f3")
                    presenter?.rtcRoom?.muteSelf(true)
                }
                presenter?.setOnMic(true)
            }

            // The reverse case: once the other party lifts the mute and the flag is still true,
            // local audio is unmuted and the flag is cleared.
            if (!mVoiceRoomSeatInfo.mute && mVoiceRoomSeatInfo.muteUserId != mVoiceRoomSeatInfo.userId) {
                if (presenter?.isOnMic == true) {
                    T.show("\u60a8\u7684\u8bdd\u7b52\u5df2\u6062\u590d")
                    presenter?.rtcRoom?.muteSelf(false)
                }
                presenter?.setOnMic(false)
            }
        }
    }

    override fun updateRoomInfo(roomInfo: VoiceRoomInfoBean) {
        updateRoomInfo_Super(roomInfo)
    }

    override fun initSeatData2View(seatInfoList: List<VoiceRoomSeatInfo>) {
        // Reset first so that an empty seat 0, or an empty list, leaves anchorId at 0 rather than
        // the previous occupant.
        anchorId = 0L
        // An empty list skips the header and per-seat work but still reaches the adapter and
        // bottom bar below, which then get the empty list.
        if (seatInfoList.isNotEmpty()) {
            if (isFirst) {
                //查询自己是否在麦位上

                for (index in seatInfoList) {
                    // On the first non-empty list, a seat that is occupied (status 1) by the
                    // current user triggers leaveSeat with a callback whose result is ignored. The
                    // loop stops at the first match.
                    if (index.status == 1 && !index.userId.isNullOrEmpty() && index.userId == UserManager.getUserInfo().uid.toString()) {
                        //说明自己在麦位上
                        presenter?.leaveSeat(IgnoredVoiceRoomLeaveSeatCallback())
                        break
                    }
                }
                // Cleared whether or not a seat was found, so later updates never leave a seat
                // this way.
                isFirst = false
            }

            // Status 1 fills the header from seat 0. userId!!.toLong() requires a non-null numeric
            // id there.
            if (seatInfoList[0].status == 1) {
                anchorId = seatInfoList[0].userId!!.toLong()
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomMainAnchorName?.text =
                    seatInfoList[0].userName
                // The avatar is loaded with a circle crop and the frame is loaded as is; both
                // targets use !!, so the top binding must exist at this point.
                Glide.with(this)
                    .load(seatInfoList[0].headUrl)
                    .circleCrop()
                    .into(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatar!!)
                Glide.with(this)
                    .load(seatInfoList[0].headFrame)
                    .into(viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatarFrame!!)
                // Gender 1 selects the man icon and every other value the woman icon.
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorGender?.setImageResource(if (seatInfoList[0].gender == 1) R.drawable.icon_user_center_gender_man else R.drawable.icon_user_center_gender_woman)
                // A new APNG talk drawable is loaded from assets on each update, replacing
                // whatever the talk view held.
                val loader = AssetStreamLoader(this, "apng/bg_voice_live_room_talk.png")
                val drawable = APNGDrawable(loader)
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorIsTalk?.setImageDrawable(
                    drawable
                )
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorGender?.visibility =
                    View.VISIBLE
                val stopVolume =
                    viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorStopVolume
                // A muted seat 0 hides the talk view and shows the stop-volume icon. When unmuted
                // the icon is hidden but the talk view is left as it was, since
                // initSeatVolumeListData2View sets it from hostVolume.
                if (stopVolume != null) {
                    var stopVolumeVisibility = View.GONE
                    if (seatInfoList[0].mute) {
                        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorIsTalk?.visibility =
                            View.GONE
                        stopVolumeVisibility = View.VISIBLE
                    }
                    stopVolume.visibility = stopVolumeVisibility
                }
            } else if (seatInfoList[0].status == 0) {
                //为空表示空麦
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatarFrame?.setImageResource(
                    0
                )
                // Status 0 resets the header to the placeholder avatar, the fixed name text and no
                // gender, mute or talk view, and the frame is cleared with resource 0 just above.
                // Any other status leaves the header unchanged.
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorAvatar?.setImageResource(
                    R.drawable.icon_voice_live_room_holder_default
                )
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorGender?.visibility =
                    View.GONE
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.tvVoiceLiveRoomMainAnchorName?.text =
                    "\u7533\u8bf7\u4e0a\u9ea6"
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorStopVolume?.visibility =
                    View.GONE
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorIsTalk?.visibility =
                    View.GONE
            }

            // Each occupied seat with a userId runs the permission and mute checks, both of which
            // return at once for seats of other users.
            for (position in seatInfoList) {
                if (position.status == 1) {
                    if (position.userId != null) {
                        //检查一下说自己是否被麦克风属性
                        isRequestPermission(position)
                        isMuteLocalAudio(position)
                    }
                }

                //说明手动下麦，或者管理员抱下麦
                if (presenter?.rtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString()) == -1) {
                    // The seat lookup does not depend on the loop item, so it repeats once per
                    // seat with the same result. When the current user holds no seat (-1), a set
                    // flag is cleared; a null rtcRoom gives null, which never equals -1.
                    if (presenter?.isOnMic == true) {
                        presenter?.setOnMic(false)
                    }
                }
            }
        }

        val mMIncludeVoiceLiveRoomTopLayout =
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding
        // Seat data only reaches the grid if initPreview installed the adapter. The click listener
        // is attached again on every update and routes to onSeatListItemClick.
        if (mMIncludeVoiceLiveRoomTopLayout?.rcvVoiceLiveRoomAnchorList?.adapter is VoiceLiveRoomSeatListAdapter) {
            val seatListAdapter =
                mMIncludeVoiceLiveRoomTopLayout.rcvVoiceLiveRoomAnchorList.adapter as VoiceLiveRoomSeatListAdapter
            seatListAdapter.setData(seatInfoList)
            seatListAdapter.setOnItemClickListener { item, position, _ ->
                onSeatListItemClick(item as VoiceRoomSeatInfo, position)
            }
        }
        // The bottom bar is refreshed after the grid, including when the list is empty.
        viewBinding?.llVoiceLiveRoomBottom?.setSeatListData2View(
            mBaseVoiceLiveRoomPresenter = presenter,
            mRoomInfo = presenter?.roomInfo,
            mTRTCVoiceRoom = presenter?.rtcRoom
        )

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initSeatVolumeListData2View(
        seatVolumeList: HashMap<String, Boolean>,
        hostVolume: Boolean?
    ) {
        // The speaking map is replaced even when the refresh below is skipped, so the next full
        // refresh draws the latest state.
        if (viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.adapter is VoiceLiveRoomSeatListAdapter) {
            val seatListAdapter =
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.adapter as VoiceLiveRoomSeatListAdapter
            seatListAdapter.speakingMap = seatVolumeList
            val list = seatListAdapter.data.orEmpty()
            var isPlaying = false
            // The loop reads at most nine entries, indexes 0 to 8, and stops early on a shorter
            // list. The full refresh is skipped while any of those
            // seats has an emoji playing; only the speaking map is updated then.
            for (i in 0 until minOf(9, list.size)) {
                if (list[i].isEmojiPlaying == true) {
                    isPlaying = true
                }
            }
            if (!isPlaying) {
                seatListAdapter.notifyDataSetChanged()
            }
        }
        // The header talk view follows hostVolume alone; false or null hides it.
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorIsTalk?.visibility =
            if (hostVolume == true) View.VISIBLE else View.GONE
    }

    override fun carPartyUpdate(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        carPartyUpdateVoice(mVoiceLiveRoomDiyEvenMsgBean)
    }

    /**
     * roomCount!! requires a count in every message. The list row shows when count > 0, or when
     * liveType is 2 and role is 1 or 2; otherwise it is hidden. Example: count 0, liveType 2, role
     * 0 gives GONE.
     */
    protected fun carPartyUpdateVoice(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        val roomCount = mVoiceLiveRoomDiyEvenMsgBean.content.roomCount!!
        var isInFleet = false
        if (roomCount > 0) {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.llVoiceLiveRoomCarPartyList?.visibility =
                View.VISIBLE
        } else if (presenter?.roomInfo?.liveType == 2 && (presenter?.roomInfo?.role == 1 || presenter?.roomInfo?.role == 2)) {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.llVoiceLiveRoomCarPartyList?.visibility =
                View.VISIBLE
        } else {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.llVoiceLiveRoomCarPartyList?.visibility =
                View.GONE
        }

        // 判断当前车队是否在开启的车队列表中
        if (!ListUtils.isEmpty(mVoiceLiveRoomDiyEvenMsgBean.content.fleetRoomIds)) {
            // Every listed id is logged next to fleetRoomId and compared with it. Any match sets
            // isInFleet, and the loop keeps going after a match.
            val size = mVoiceLiveRoomDiyEvenMsgBean.content.fleetRoomIds!!.size
            for (i in 0 until size) {
                L.d(
                    "\u8f66\u961fid",
                    "fleetRoomId = " + fleetRoomId.toString() + "  mVoiceLiveRoomDiyEvenMsgBean.content.fleetRoomIds = "
                            + mVoiceLiveRoomDiyEvenMsgBean.content.fleetRoomIds!![i]
                )
                if (fleetRoomId == mVoiceLiveRoomDiyEvenMsgBean.content.fleetRoomIds!![i]) {
                    isInFleet = true
                }
            }
        }

        val event = mVoiceLiveRoomDiyEvenMsgBean.content.event
        // Events 0, 2 and 3 post the fixed refresh string on the default EventBus and reload fleet
        // users, but only while fleetRoomId is not 0, which initQitFleetRoom sets after quitting.
        if (event == 0 || event == 3 || event == 2) {
            EventBus.getDefault().post("REFRESH_CarPartyListDialog_list")
            if (fleetRoomId != 0L) {
                presenter?.loadFleetRoomUsers(fleetRoomId!!)
            }
        } else if (event == 1 && isInFleet) {
            // Event 1 shows a prompt only when this user's fleet is among the listed ids; any
            // other event value does nothing here.
            val iosChooseDialog = IOSChooseDialog(
                this,
                "\u60a8\u52a0\u5165\u7684\u8f66\u961f\u623f\u95f4\u5df2\u5f00\u542f\uff0c\u73b0\u5728\u8fdb\u5165\u5417\uff1f",
                "\u79bb\u5f00\u8f66\u961f", "\u7acb\u5373\u8fdb\u5165"
            )
            // Result 100 runs the same seat-0 refusal, server call, start and finish as the fleet
            // button. Any other result calls loadFleetRoom, the same call the button's leave
            // confirmation makes.
            iosChooseDialog.setOnItemClickListener { i ->
                if (i == 100) {
                    val seatIndex = presenter!!.rtcRoom?.findSeatIndexByUser(
                        UserManager.getUserInfo().uid.toString()
                    )
                    if (seatIndex == 0) {
                        T.show("\u60a8\u5f53\u524d\u6b63\u5728\u4e3b\u6301\u9ea6\u4f4d\uff0c\u4e0d\u53ef\u8fdb\u5165\u8f66\u961f\u623f\u95f4\u5662...")
                        return@setOnItemClickListener
                    }
                    VoiceLiveRoomNetUtils.toFleetRoom(
                        fleetRoomId!!, object : CommonResponseListener<BaseResponseBean>() {
                            override fun onSuccess(
                                successOb: BaseResponseBean?,
                                result: String
                            ) {
                                startRoomActivity(5, this@VoiceLiveRoomActivity, fleetRoomId!!, -1)
                                finish()
                            }

                            override fun onFailure(failureObj: Any?) {

                            }

                        }
                    )
                } else {
                    presenter?.loadFleetRoom(fleetRoomId!!)
                }
            }
            iosChooseDialog.show()
        }
    }

    /**
     * This method and the run of overrides after it pass their argument unchanged to the
     * base-class method with the matching name, so their behaviour lives entirely in the base
     * class.
     */
    override fun initUnLogInGiftBag(bean: FirstChargeGiftBagBean?) {
        initUnLogInGiftBag_Super(bean)
    }


    override fun initFirstGiftBag(bean: FirstChargeGiftBagBean?) {
        initFirstGiftBag_Super(bean)
    }

    override fun initTimeLimit(bean: FirstChargeGiftBagBean?) {
        initTimeLimit_Super(bean)
    }

    override fun initCloseLive(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initCloseLive_Super(voiceLiveRoomDiyEvenMsgBean)
    }

    override fun initRunwayInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initRunwayInfo_super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun showApproachView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        showApproachView_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun showSpecialDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        showSpecialDanMu_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun showGiftDoubleView(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        showGiftDoubleView_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun initSpecialGiftMoreFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initSpecialGiftMoreFold_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun initSpecialGiftTenFold(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        initSpecialGiftTenFold_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun upDateRoomInfoExtData2View(data: RoomInfoExtDataBean) {
        upDateRoomInfoExt(data)
    }

    /**
     * A new dialog built around the presenter is created on every call and committed at once
     * through showNow under a fixed tag.
     */
    override fun showSetHostListDialog() {
        val specialShowHostListBottomDialog =
            VoiceLiveRoomSetHostListBottomDialog(presenter)
        specialShowHostListBottomDialog.showNow(
            this.supportFragmentManager,
            "VoiceLiveRoomSetHostListBottomDialog"
        )
    }

    override fun showVoiceLiveRoomApplySeatListForAudienceBottomDialog() {
        val mVoiceLiveRoomApplySeatListBottomDialog =
            VoiceLiveRoomApplySeatListBottomDialog(presenter)
        mVoiceLiveRoomApplySeatListBottomDialog.showNow(
            this.supportFragmentManager,
            "VoiceLiveRoomApplySeatListForAudienceBottomDialog"
        )

        // The selection listener is attached only after showNow returns, so it belongs to this
        // dialog instance and is not kept between calls.
        mVoiceLiveRoomApplySeatListBottomDialog.itemClickListener =
            object :
                VoiceLiveRoomApplySeatListBottomDialog.VoiceLiveRoomApplySeatListBottomDialogItemClickListener {
                override fun onApplicantSelected(mVoiceLiveRoomApplySeatListInfoBean: VoiceLiveRoomApplySeatListInfoBean?) {
                    //获取可以上麦的位置，-1 表示麦位已满
                    val seatId = presenter?.rtcRoom?.findFirstEmptySeat()
                    // A free seat from findFirstEmptySeat is passed to pickSeat together with the
                    // applicant's id, avatar, nickname, frame and gender, but only if both the
                    // bean and the presenter exist. A result of -1 only calls T.show.
                    if (seatId != -1) {
                        if (mVoiceLiveRoomApplySeatListInfoBean != null &&
                            presenter != null
                        ) {
                            presenter?.pickSeat(
                                seatId!!,
                                mVoiceLiveRoomApplySeatListInfoBean.applicant,
                                mVoiceLiveRoomApplySeatListInfoBean.headUrl,
                                mVoiceLiveRoomApplySeatListInfoBean.nickName,
                                mVoiceLiveRoomApplySeatListInfoBean.iframeUrl,
                                mVoiceLiveRoomApplySeatListInfoBean.gender
                            )
                        }
                    } else {
                        T.show("\u9ea6\u4f4d\u5df2\u6ee1")
                    }

                }

            }

    }

    /**
     * The *_Super variants of the two apply-seat dialogs simply call their plain counterparts
     * defined in this class.
     */
    override fun showVoiceLiveRoomApplySeatListForAudienceBottomDialog_Super() {
        showVoiceLiveRoomApplySeatListForAudienceBottomDialog()
    }

    override fun showVoiceLiveRoomSelfApplySeatStatusBottomDialog() {
        val mVoiceLiveRoomSelfApplySeatStatusBottomDialog =
            VoiceLiveRoomSelfApplySeatStatusBottomDialog(
                presenter
            )
        mVoiceLiveRoomSelfApplySeatStatusBottomDialog.showNow(
            this.supportFragmentManager,
            "VoiceLiveRoomSelfApplySeatStatusBottomDialog"
        )
    }

    override fun showVoiceLiveRoomSelfApplySeatStatusBottomDialog_Super() {
        showVoiceLiveRoomSelfApplySeatStatusBottomDialog()
    }

    override fun showVoiceLiveRoomUserInfoBottomDialog(userId: String) {
        showVoiceLiveRoomUserInfoBottomDialog_Super(userId)
    }

    override fun showTextDanMu(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        showTextDanMu_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun updateFavorSuccess(add: Boolean) {
        updateFavorSuccess_Super(add)
    }

    override fun updateRoomInfoByMsg(mVoiceLiveRoomDiyEvenMsgContentBean: VoiceLiveRoomDiyEvenMsgContentBean) {
        updateRoomInfoByMsg_Super(mVoiceLiveRoomDiyEvenMsgContentBean)
    }

    override fun startVoiceLiveRoomFinishActivity(roomId: Long?) {
        startVoiceLiveRoomFinishActivity_Super(roomId)
    }

    override fun kickUserByIm(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        kickUserByIm_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun emojiMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        // A sender equal to anchorId gets the emoji on the header view. Anyone else is handed to
        // the grid adapter by user id string, and only when an emojiGif is present.
        if (mVoiceLiveRoomDiyEvenMsgBean.content.userId == anchorId) {
            viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorEmoji?.visibility =
                View.VISIBLE

            // The local file path is built from the emojiGif value with the "icons" folder and
            // "png" extension.
            val path = mVoiceLiveRoomDiyEvenMsgBean.content.emojiGif?.let {
                WorkFileUtils.buildGiftFilePath(it, "icons", "png")
            }

            // A message without an emoji, or a gift file that has not been downloaded yet, is
            // skipped, leaving the emoji view visible but unchanged.
            if (path != null && fileExists(path)) {
                // The drawable plays one loop without autoplay and is started by hand after it is
                // attached. The callback receives both the drawable and this activity.
                val drawable = APNGDrawable.fromFile(path)
                //设置循环播放次数
                drawable.setLoopLimit(1)
                drawable.setAutoPlay(false)
                //监听播放
                drawable.registerAnimationCallback(VoiceRoomAnchorEmojiAnimationCallback(drawable, this))
                viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.ivVoiceLiveRoomMainAnchorEmoji?.setImageDrawable(
                    drawable
                )
                drawable.start()
            }

        } else {
            if (viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.adapter is VoiceLiveRoomSeatListAdapter) {
                val seatListAdapter =
                    viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.adapter as VoiceLiveRoomSeatListAdapter
                val emojiGif = mVoiceLiveRoomDiyEvenMsgBean.content.emojiGif
                if (emojiGif != null) {
                    seatListAdapter.addSeatEmoji(
                        mVoiceLiveRoomDiyEvenMsgBean.content.userId.toString(),
                        emojiGif
                    )
                }
            }
        }
    }

    override fun mobilizationAnnouncementByMsg(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {
        mobilizationAnnouncementByMsg_Super(mVoiceLiveRoomDiyEvenMsgBean)
    }

    override fun initPreview() {
        super.initPreview()

        // A four-column grid and the seat adapter are installed here; later seat, volume and emoji
        // updates depend on this adapter being present.
        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.layoutManager =
            GridLayoutManager(this, 4)

        viewBinding?.llVoiceLiveRoomTop?.mIncludeVoiceLiveRoomTopBinding?.rcvVoiceLiveRoomAnchorList?.adapter =
            VoiceLiveRoomSeatListAdapter(this)
        // The chat list's top spacer is sized to the status bar height plus 372 dp, converted to
        // pixels.
        viewBinding?.vVoiceLiveRoomChatListTopSpace?.layoutParams?.height =
            StatusBarUtil.getStatusHeight(this) + dpToPx(372)

        viewBinding?.icVoiceLiveRoomCarParty?.carPartyButton?.setOnClickListener(this)
    }

    override fun shareRoom(
        shareType: Int?,
        shareLink: String?,
        roomName: String,
        coverImg: String
    ) {
        shareRoom_Super(shareType, shareLink, roomName, coverImg)
    }

    override fun showGiftDialogByUserId(userId: String?) {
        showGiftDialogByUserId_Super(userId)
    }

    /**
     * Status 3 shows the action bar with an empty title, wires only the base-class listeners and
     * shows the load-failed empty layout. Every other status goes to showLayoutStatus.
     */
    override fun showRootLayoutStatus(status: Int) {
        when (status) {
            3 -> {
                showActionBar()
                super.initListener()
                setActionBarTitleText("")
                showEmptyLayout(R.drawable.icon_common_load_failed, "\u52a0\u8f7d\u5931\u8d25\u4e86\u5466", false)
            }
            else -> {

                showLayoutStatus(status)

            }
        }
    }

    override fun initActivityInfo(mVoiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean) {

        // Only the activity list from the message content reaches the view; the rest of the
        // message is not used.
        initRoomActivityInfoData2View(mVoiceLiveRoomDiyEvenMsgBean.content.activityVOList)

    }

    override fun initGroupLastMsg(groupLastMsgList: ArrayList<VoiceLiveRoomDiyEvenMsgBean>?) {
        initGroupLastMsg_Super(groupLastMsgList)
    }

    /**
     * Setting fleetRoomId to 0 stops later fleet events from reloading users before the fleet
     * views are dismissed.
     */
    override fun initQitFleetRoom() {
        fleetRoomId = 0L
        dismissMyCarParty()
    }

    override fun initVoiceFeetRoomUserList(
        data: FleetRoomUserListDataBean?,
        fleetRoomId: Long
    ) {
        // The parameter fleetRoomId shadows the base-class property, so the id from this call is
        // shown and the stored one is left unchanged.
        showMyCarPartyInfo(data, fleetRoomId)
    }

    override fun initDecorateData(successOb: VoiceLiveRoomDecorateInfoBean?) {
        initDecorateData_Super(successOb)
    }

}
