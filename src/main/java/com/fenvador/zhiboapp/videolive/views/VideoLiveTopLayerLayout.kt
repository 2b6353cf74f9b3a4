/*
 * Builds the overlay drawn over a video live room: a top bar with the anchor's avatar, name and
 * like count, the audience list, the star count and a live timer, and a bottom bar with a comment
 * entry, two icon lists and an activity banner. The constructor inflates the layout, binds it,
 * wires clicks and sets up the recycler views, so every later call goes through
 * mIncludeVideoLiveRoomTopLayerLayoutBinding, which is cleared on detach. User actions are not
 * handled here: each click, tap or icon tap becomes an integer code forwarded to
 * mOnVideoLiveRoomBottomButtonClickListener. updateBottomIcons picks the icons for a user type
 * and, for type 1, starts the one-second handler that advances startLiveTime. Counts, users,
 * activities and anchor details are pushed in by the host through the public update methods.
 */
package com.fenvador.zhiboapp.videolive.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R as RMainR
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.IncludeVideoLiveRoomTopLayerLayoutBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoActivityDataBean
import com.fenvador.zhiboapp.videolive.beans.VideoLiveInfoDataBean
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomLayoutRightIconListAdapter
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomUserListAdapter
import com.fenvador.zhiboapp.voicelive.beans.RoomBackgroundInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomLayoutRightIconBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomUserInfoDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListDataBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.mobile.android.lib.chat.utils.UnreadCountUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.ui.banner.core.ObvaDexBannerData

/**
 * Subclasses LinearLayout so the inflated layout becomes its only child, which initBinding relies
 * on when it binds getChildAt(0). It implements View.OnClickListener, so a single onClick routes
 * every registered top and bottom bar view.
 */
class VideoLiveTopLayerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    /**
     * Set in initBinding and set to null in onDetachedFromWindow. Every access is null-safe, so
     * update calls that arrive after detach leave the views untouched.
     */
    var mIncludeVideoLiveRoomTopLayerLayoutBinding: IncludeVideoLiveRoomTopLayerLayoutBinding? = null
    /**
     * Elapsed live time in milliseconds. It is public so the host can seed it before the timer
     * starts. Each handler tick adds 1000 and redraws the duration text.
     */
    var startLiveTime = 0L
    /**
     * Last like count shown. updateLikeCount sends only the difference from this value to the like
     * animation view, and updateAnchorInfo sets it to the server count without animating.
     */
    private var lastLikeCount = 0L
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that constructs the view. It is set to null on detach, which also ends the self-rescheduling
     * tick in MyHandler.
     */
    private var mHandler: MyHandler? = MyHandler()
    /**
     * Activities held across mergeActivityInfo calls. It is null until the first merge, after
     * which it can be the very list object the caller passed in.
     */
    private var activityList: ArrayList<VideoLiveInfoActivityDataBean>? = null
    /**
     * Receives every button code this view produces. While it is null, clicks, taps and icon taps
     * are dropped.
     */
    var mOnVideoLiveRoomBottomButtonClickListener: OnVideoLiveRoomBottomButtonClickListener? = null

    /**
     * Both bottom lists use the same adapter type. The left one is filled only for userType 1.
     */
    var mVoiceLiveRoomBottomLayoutLeftIconListAdapter: VoiceLiveRoomBottomLayoutRightIconListAdapter? = null
    var mVoiceLiveRoomBottomLayoutRightIconListAdapter: VoiceLiveRoomBottomLayoutRightIconListAdapter? = null

    /**
     * Set through setVoiceLiveRoomUserInfo. Its verifyType decides whether the type 7 icon goes
     * into the left list, so it must be set before updateBottomIcons for that to take effect.
     */
    private var userInfo: VoiceLiveRoomUserInfoDataBean? = null

    /**
     * APNG read from the app assets. updateAnchorInfo shows it on anchorInfoFavorIcon, and the
     * same drawable is reused on every call.
     */
    val assetLoader =
        AssetStreamLoader(context, "apng/apng_live_room_favor.png")
    val apngDrawable = APNGDrawable(assetLoader)
    /**
     * Stays true until updateAnchorInfo first runs for a room the user does not own. While it is
     * true the favor APNG is not stopped, so its single loop plays.
     */
    private var firstEnterRoom = true

    /**
     * Order matters. initBinding must run after inflate because it binds the first child, and
     * initClickListeners and initUserList read the binding it sets.
     */
    init {
        inflate(context, R.layout.include_video_live_room_top_layer_layout, this)
        initBinding()
        initClickListeners()
        initUserList()
    }

    /**
     * Splits startLiveTime into hours, minutes and seconds and pads each value below 10 with a
     * zero. Example: 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s, shown as 01:02:05. Hours
     * are not capped, so 100 hours shows as 100.
     */
    @SuppressLint("SetTextI18n")
    private fun updateLiveDuration() {
        val hours = (startLiveTime / 1000) / 3600
        val minutes = ((startLiveTime / 1000) % 3600) / 60
        val seconds = (startLiveTime / 1000) % 60
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomStartTimeText?.text =
            "已开播 ${if (hours < 10) "0$hours" else hours}:${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
    }

    /**
     * With isClean true, the top group and bottom container are hidden and the group holding the
     * restore icon is shown; false reverses all three. onClick repeats the false branch inline for
     * the restore icon.
     */
    private fun applyCleanMode(isClean: Boolean) {
        if (isClean) {
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topGroup?.visibility = GONE
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.unCleanGroup?.visibility = VISIBLE
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.container?.visibility = GONE
        } else {
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topGroup?.visibility = VISIBLE
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.unCleanGroup?.visibility = GONE
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.container?.visibility = VISIBLE
        }
    }

    /**
     * Both lists scroll horizontally and forward each item tap as that item's iconType with null
     * data. This runs from initBinding, before any icon data exists.
     */
    private fun initIconLists() {
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomRightIconList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mVoiceLiveRoomBottomLayoutRightIconListAdapter = VoiceLiveRoomBottomLayoutRightIconListAdapter(context).apply {
            setOnItemClickListener { data, position, itemId ->
                mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(data.iconType, null)
            }
        }
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomRightIconList?.adapter = mVoiceLiveRoomBottomLayoutRightIconListAdapter

        mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomLeftIconList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mVoiceLiveRoomBottomLayoutLeftIconListAdapter = VoiceLiveRoomBottomLayoutRightIconListAdapter(context).apply {
            setOnItemClickListener { data, position, itemId ->
                mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(
                    data.iconType,
                    null
                )
            }
        }
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomLeftIconList?.adapter = mVoiceLiveRoomBottomLayoutLeftIconListAdapter
    }

    /**
     * onClick tells views apart by resource id, so any view registered here also needs a branch
     * there.
     */
    private fun initClickListeners() {
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.apply {
            topBinding?.anchorInfoFavorAnimation?.setOnClickListener(this@VideoLiveTopLayerLayout)
            topBinding?.anchorInfoFavorIcon?.setOnClickListener(this@VideoLiveTopLayerLayout)
            topBinding?.roomUserListCountText?.setOnClickListener(this@VideoLiveTopLayerLayout)
            topBinding?.roomStarCountText?.setOnClickListener(this@VideoLiveTopLayerLayout)
            topBinding?.roomWeekStarLayout?.setOnClickListener(this@VideoLiveTopLayerLayout)
            topBinding?.anchorInfoView?.setOnClickListener(this@VideoLiveTopLayerLayout)
            bottomBinding?.bottomCommentText?.setOnClickListener(this@VideoLiveTopLayerLayout)
            bottomBinding?.gameListLayout?.setOnClickListener(this@VideoLiveTopLayerLayout)
            topBinding?.roomCloseIcon?.setOnClickListener(this@VideoLiveTopLayerLayout)
            topBinding?.roomUnCleanIcon?.setOnClickListener(this@VideoLiveTopLayerLayout)
            topBinding?.roomStarLogoIcon?.setOnClickListener(this@VideoLiveTopLayerLayout)
            // A tap on the touch layout sends code 10 with an empty string. A swipe to the right
            // leaves clean mode, and any other swipe enters it.
            layout.setTouchEventHandleListener(object :
                VideoLiveTouchCleanLayout.TouchEventHandleListener {
                override fun onTap() {
                    mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(10, "")
                }

                override fun onSwipe(isRight: Boolean) {
                    L.d("滑动方向", isRight.toString())
                    applyCleanMode(!isRight)
                }
            })
        }
    }

    /**
     * The audience list uses reverseLayout true, so items are laid out starting from the right
     * edge.
     */
    private fun initUserList() {
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.audienceList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.audienceList?.adapter = VoiceLiveRoomUserListAdapter(context)
    }

    /**
     * The list is updated only when the adapter has the expected type, but the count text is
     * updated either way. Tapping an audience item sends code -5 with the user id as a string; the
     * anchor info view sends the same code with null data.
     */
    private fun updateRoomUsers(roomUsers: VoiceRoomUserListDataBean) {
        if (mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.audienceList?.adapter != null && mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.audienceList?.adapter is VoiceLiveRoomUserListAdapter) {
            (mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.audienceList?.adapter as VoiceLiveRoomUserListAdapter).setData(
                roomUsers.roomUsers
            )
            // Scrolls only when there are users.
            if (roomUsers.roomUsers.isNotEmpty()) mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.audienceList?.scrollToPosition(
                roomUsers.roomUsers.size
            )
            (mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.audienceList?.adapter as VoiceLiveRoomUserListAdapter).setOnItemClickListener { data, position, itemId ->
                mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(-5, data.userId.toString())
            }
        }
        // The count comes from the response's count field, not from the size of the list.
        updateRoomUserCount(roomUsers.count)
    }

    private fun initBinding() {
        // The first child is the layout that inflate just added as the only child of this view.
        mIncludeVideoLiveRoomTopLayerLayoutBinding = IncludeVideoLiveRoomTopLayerLayoutBinding.bind(getChildAt(0))
        initIconLists()
    }

    /**
     * Example: with lastLikeCount 120 and likeCount 125, the text shows the formatted 125 and the
     * like view gets 5 added. A lower count gives a negative difference, which is passed on as is,
     * and the Long difference is narrowed to Int.
     */
    fun updateLikeCount(likeCount: Long) {
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoLikeCountText?.text = CountUtils.formatCount(likeCount)
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.vlVideoLiveRoomLike?.addTotalCount((likeCount - lastLikeCount).toInt())
        lastLikeCount = likeCount
    }

    fun updateStarCount(starCount: Long) {
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomStarCountText?.text = CountUtils.formatCount(starCount)
    }

    /**
     * Shown as the raw number, while the like and star counts go through CountUtils.formatCount.
     */
    fun updateRoomUserCount(roomUserCount: Long) {
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomUserListCountText?.text =
            roomUserCount.toString()
    }

    /**
     * Requests users with the fixed arguments 1, 1 and 0 around the two ids. On an error-free
     * response it fills the audience list and count. onFailure does nothing, so the previous list
     * and count stay.
     */
    fun loadRoomUsers(playerId: Long?, videoLiveRoomId: Long?) {
        VoiceLiveRoomNetUtils.getRoomUsers(
            1,
            playerId,
            videoLiveRoomId,
            1,
            0,
            object : CommonResponseListener<VoiceRoomUserListBean?>() {
                override fun onSuccess(
                    successOb: VoiceRoomUserListBean?,
                    data: String
                ) {
                    // successOb is dereferenced with !! only after isNoError accepts it.
                    if (ResponseUtils.getInstance().isNoError(successOb)) {
                        updateRoomUsers(successOb!!.data)
                    }
                }

                override fun onFailure(failureObj: Any?) {

                }

            })
    }

    /**
     * Builds banner entries from activities that have a picture URL. An activity that lists both
     * liveTypes and platforms is kept only if platforms contains 1 and liveTypes contains 1. If
     * either list is null or empty, the picture URL alone decides.
     */
    fun initActivityInfo(activityVOList: ArrayList<VideoLiveInfoActivityDataBean>?) {
        val bannerList = arrayListOf<ObvaDexBannerData>()
        if (!activityVOList.isNullOrEmpty()) {
            activityVOList.forEach {
                var containAndroid = false
                var containLiveMode = false
                // Example: platforms [1, 2] with liveTypes [2] is dropped, and platforms [2] is
                // dropped without liveTypes ever being checked.
                if (!it.liveTypes.isNullOrEmpty() && !it.platforms.isNullOrEmpty()) {
                    val liveType = it.liveTypes
                    it.platforms.forEach { platform ->
                        if (platform == 1) {
                            containAndroid = true
                        }
                    }
                    // liveTypes is scanned only after the platform check passes, so
                    // containLiveMode stays false otherwise.
                    if (containAndroid) {
                        liveType.forEach { type ->
                            if (type == 1) {
                                containLiveMode = true
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(it.activityPicUrl) && containLiveMode){
                        bannerList.add(ObvaDexBannerData(it.activityPicUrl!!))
                    }
                } else {
                    if (!TextUtils.isEmpty(it.activityPicUrl)) bannerList.add(
                        ObvaDexBannerData(
                            it.activityPicUrl!!
                        )
                    )
                }
            }
        }
        // The banner is hidden when no entry passed the filter, but its indicator, data and
        // adapter are still set.
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.activityListBanner?.visibility =
            if (bannerList.isNotEmpty()) VISIBLE else GONE
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.activityListBanner?.setIndicator(
            VideoLiveActivityIndicator(context, 0)
        )
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.activityListBanner?.setBannerData(
            R.layout.item_video_live_activity_list, bannerList
        )
        // The bind adapter gets the full activityVOList, which can include activities left out of
        // bannerList, together with this view.
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.activityListBanner?.setBindAdapter(
            ActivityBannerBindAdapter(activityVOList, this)
        )
    }

    /**
     * Rebuilds both bottom icon lists for userType. Type 1 hides the comment entry, starts the
     * duration timer, shows only close on the right, and shows more, the optional type 7 icon and
     * chat on the left. Types 2 and 3 show the comment entry, hide the left list and show gift,
     * chat, more and close on the right. Any other value sets an empty right list and leaves the
     * left list unchanged. Change animations are turned off, so notifyItemChanged from
     * refreshBadges redraws rows without the change animation.
     */
    fun updateBottomIcons(userType: Int?) {
        (mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomLeftIconList?.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        (mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomRightIconList?.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        //底部右侧icon列表
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomRightIconList?.adapter?.run {
            val iconList = arrayListOf<VoiceLiveRoomBottomLayoutRightIconBean>()
            when (userType) {
                1 -> {
                    // Pending messages are removed first, so repeated calls do not queue a second
                    // tick chain that would advance the timer twice a second.
                    mHandler?.removeMessages(1)
                    mHandler?.sendEmptyMessageDelayed(1, 1000)
                    mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.bottomCommentText?.visibility = GONE
                    mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomLeftIconList?.visibility = VISIBLE
                    iconList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            RMainR.drawable.icon_voice_live_room_bottom_close,
                            "关闭",
                            0,
                            6
                        )
                    )
                }

                // The chat entry takes the current unread count as its badge. refreshBadges later
                // updates it in place by finding iconType 4.
                2, 3 -> {
                    mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomLeftIconList?.visibility = GONE
                    mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.bottomCommentText?.visibility = VISIBLE
                    //礼物
                    iconList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            RMainR.drawable.icon_voice_live_room_bottom_gift,
                            "礼物",
                            0,
                            2
                        )
                    )
                    //聊天
                    iconList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            RMainR.drawable.icon_voice_live_room_bottom_chat,
                            "私聊",
                            UnreadCountUtils.getInstance().getUnreadCount(),
                            4
                        )
                    )
                    //更多
                    iconList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            RMainR.drawable.icon_voice_live_room_bottom_more,
                            "更多",
                            0,
                            5
                        )
                    )
                    //关闭
                    iconList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            RMainR.drawable.icon_voice_live_room_bottom_close,
                            "关闭",
                            0,
                            6
                        )
                    )
                }
            }
            // Uses the stored adapter field rather than the run receiver; initIconLists set both
            // to the same object.
            mVoiceLiveRoomBottomLayoutRightIconListAdapter?.setData(iconList)
        }
        //底部左侧icon列表
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomLeftIconList?.adapter?.run {
            val iconList = arrayListOf<VoiceLiveRoomBottomLayoutRightIconBean>()
            when (userType) {
                1 -> {
                    //更多
                    iconList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            RMainR.drawable.icon_voice_live_room_bottom_more,
                            "更多",
                            0,
                            5
                        )
                    )
                    //连线
                    if (userInfo?.verifyType == 1) iconList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            RMainR.drawable.icon_voice_live_room_bottom_pk_start,
                            "主播连线",
                            0,
                            7
                        )
                    )
                    //聊天
                    iconList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            RMainR.drawable.icon_voice_live_room_bottom_chat,
                            "私聊",
                            UnreadCountUtils.getInstance().getUnreadCount(),
                            4
                        )
                    )
                    mVoiceLiveRoomBottomLayoutLeftIconListAdapter?.setData(iconList)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Maps view ids to button codes. The star count text and the star logo both send -4. The
     * restore icon is handled here by showing the top and bottom groups again, with no listener
     * call. Ids with no branch are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_video_live_room_top_anchor_info_favor -> mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(-1, null)
            R.id.lav_video_live_room_top_anchor_info_favor -> mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(-2, null)
            R.id.tv_video_live_room_top_room_user_list_count -> mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(-3, null)
            R.id.tv_video_live_room_top_room_star_count, R.id.iv_video_live_room_top_room_star_logo -> mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(
                -4,
                null
            )

            R.id.v_video_live_top_anchor_info -> mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(-5, null)
            R.id.tv_video_live_room_bottom_comment -> mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(1, null)
            R.id.cl_video_live_room_game_list -> mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(9, null)
            R.id.iv_video_live_room_top_room_close -> mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(6, null)
            R.id.iv_video_live_room_top_room_un_clean -> {
                mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.topGroup?.visibility = VISIBLE
                mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.unCleanGroup?.visibility = GONE
                mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.container?.visibility = VISIBLE
            }

            R.id.ll_video_live_room_top_room_week_star -> mOnVideoLiveRoomBottomButtonClickListener?.onButtonClick(-6, null)
        }
    }

    /**
     * buttonType is a code chosen by this view: negative values for top bar views, 1, 6, 9 and 10
     * for direct views, or an icon's iconType. data is null except for the audience item's user id
     * string and the empty string sent on a tap.
     */
    interface OnVideoLiveRoomBottomButtonClickListener {
        fun onButtonClick(buttonType: Int, data: Any?)
    }

    /**
     * Pending handler messages are dropped and the handler is set to null, which stops MyHandler's
     * reschedule through mHandler. The binding is only created in init, so it stays null if the
     * view is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mIncludeVideoLiveRoomTopLayerLayoutBinding = null
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    /**
     * When activities are already held, every incoming entry with a matching activityId replaces
     * the stored one in place. All matched incoming entries are removed before the rest are
     * appended. In this branch activityVOList must not be null, and it is changed in place.
     */
    fun mergeActivityInfo(activityVOList: ArrayList<VideoLiveInfoActivityDataBean>?) {
        // Example: with held [A1, B1] and incoming [B2, C1], where the letters are activityIds, B1
        // becomes B2 in place, B2 is removed from the incoming list and C1 is appended, giving
        // [A1, B2, C1].
        if (!ListUtils.isEmpty(activityList)) {
            var dup = -1
            var isDup = false
            for (i in activityVOList!!.indices) {
                for (k in activityList!!.indices) {
                    if (activityVOList[i].activityId == activityList!![k].activityId) {
                        dup = i
                        isDup = true
                        activityList!![k] = activityVOList[i]
                    }
                }
            }
            // Removal checks the incoming list against activityList after the replacements, so it
            // drops every incoming entry whose id is now held.
            if (isDup) activityVOList.removeAll { v -> activityList!!.any { it.activityId == v.activityId } }
            // The whole held list is passed on, not just the new entries, so the banner is rebuilt
            // from all activities on each merge.
            activityList?.addAll(activityVOList)
            initActivityInfo(activityList)
        } else {
            // The caller's list is stored by reference, so later merges replace items in that same
            // list object and append to it.
            activityList = activityVOList
            initActivityInfo(activityList)
        }
    }

    /**
     * Loads the avatar (circle-cropped) and its frame with Glide, then sets the name and like
     * count. Which favor and star views show depends on whether playerId equals the logged-in uid.
     */
    fun updateAnchorInfo(videoLiveInfo: VideoLiveInfoDataBean?) {
        Glide.with(this).load(videoLiveInfo?.headUrl)
            .circleCrop().into(mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoAvatarIcon!!)
        Glide.with(this).load(videoLiveInfo?.headFrameUrl)
            .into(mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoAvatarFrameIcon!!)
        mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoNameText?.text = videoLiveInfo?.name
        videoLiveInfo?.let {
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoLikeCountText?.text =
                CountUtils.formatCount(videoLiveInfo.likeCount)
            lastLikeCount = videoLiveInfo.likeCount
        }
        // In the user's own room both favor views are hidden.
        if (videoLiveInfo != null && videoLiveInfo.playerId == UserManager.getUserInfo().uid) {
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoFavorIcon?.visibility = GONE
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoFavorAnimation?.visibility = GONE
        } else {
            apngDrawable.setAutoPlay(true)
            apngDrawable.setLoopLimit(1)
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoFavorIcon?.setImageDrawable(apngDrawable)
            // A userRelation of 0 or 2 shows the static favor icon with the APNG. Any other value,
            // null included, shows the favor animation view at its last frame by setting progress
            // to 1f.
            if (videoLiveInfo?.userRelation == 0 || videoLiveInfo?.userRelation == 2) {
                mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoFavorIcon?.visibility = VISIBLE
                // On the first call the APNG keeps running so its single loop plays. Later calls
                // stop it, so refreshes do not replay it.
                if (!firstEnterRoom) {
                    apngDrawable.stop()
                }
                mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoFavorAnimation?.visibility = GONE
            } else {
                mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoFavorIcon?.visibility = GONE
                mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoFavorAnimation?.visibility = VISIBLE
                mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.anchorInfoFavorAnimation?.progress = 1f
            }
            // Cleared only here, after the first call for a room the user does not own.
            // setFirstEnterRoom can set it back to true so the animation plays again.
            if (firstEnterRoom) {
                firstEnterRoom = false
            }
        }
        // A separate check: when videoLiveInfo is null this branch runs and shows the star logo.
        // In the else branch videoLiveInfo is non-null, because its playerId matched the uid.
        if (videoLiveInfo?.playerId != UserManager.getUserInfo().uid) {
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomStarLogoIcon?.visibility = VISIBLE
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomStarCountText?.visibility = GONE
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomStarKeyText?.visibility = GONE
        } else {
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomStarLogoIcon?.visibility = GONE
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomStarCountText?.visibility = VISIBLE
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomStarKeyText?.visibility = VISIBLE
            mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.roomStarCountText?.text =
                CountUtils.formatCount(videoLiveInfo.starCount)

        }
    }

    fun setFirstEnterRoom(firstEnterRoom: Boolean) {
        this.firstEnterRoom = firstEnterRoom
    }

    fun isFirstEnterRoom(): Boolean {
        return firstEnterRoom
    }

    fun setVoiceLiveRoomUserInfo(voiceLiveRoomUserInfoBean: VoiceLiveRoomUserInfoDataBean?) {
        userInfo = voiceLiveRoomUserInfoBean
    }

    // Ticks once a second to advance and show the live duration
    @SuppressLint("HandlerLeak")
    private inner class MyHandler : Handler() {
        /**
         * The next tick is queued before the count advances, and every message that reaches here
         * counts as a tick whatever its what value. It reschedules through mHandler, so once
         * onDetachedFromWindow sets that to null the chain ends.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mHandler?.sendEmptyMessageDelayed(1, 1000)
            startLiveTime += 1000
            updateLiveDuration()
        }
    }

    /**
     * Writes the current unread count into the chat entry (iconType 4) of the list that
     * updateBottomIcons filled for this userType and redraws only that row. The adapter's data
     * items are changed directly. Other user types do nothing.
     */
    fun refreshBadges(userType: Int?) {
        if (userType == 1) {
            mVoiceLiveRoomBottomLayoutLeftIconListAdapter?.run {
                data?.let {
                    it.forEachIndexed { index, data ->
                        if (data.iconType == 4) {
                            data.redTip = UnreadCountUtils.getInstance().getUnreadCount()
                            mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomLeftIconList?.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
        if (userType == 2 || userType == 3)
            mVoiceLiveRoomBottomLayoutRightIconListAdapter?.run {
                data?.let {
                    it.forEachIndexed { index, data ->
                        if (data.iconType == 4) {
                            data.redTip = UnreadCountUtils.getInstance().getUnreadCount()
                            mIncludeVideoLiveRoomTopLayerLayoutBinding?.bottomBinding?.rcvVideoLiveRoomBottomRightIconList?.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
    }

    /**
     * Replaces each iconType 7 entry in the left list. Types 0 and 1 keep the start drawable with
     * different labels, and any other type uses the in-progress drawable. It returns early when
     * ListUtils reports the data empty, and changes nothing when no type 7 entry exists, which
     * happens when verifyType was not 1.
     */
    fun updatePkIcon(type: Int) {
        val adapter = mVoiceLiveRoomBottomLayoutLeftIconListAdapter
        if (null != adapter) {
            if (ListUtils.isEmpty(adapter.data)) return
            for (i in adapter.data.indices) {
                if (adapter.data.get(i).iconType == 7) {
                    when (type) {
                        0 -> adapter.data.set(
                            i,
                            VoiceLiveRoomBottomLayoutRightIconBean(
                                RMainR.drawable.icon_voice_live_room_bottom_pk_start,
                                "主播连线",
                                0,
                                7
                            )
                        )

                        1 -> adapter.data.set(
                            i,
                            VoiceLiveRoomBottomLayoutRightIconBean(
                                RMainR.drawable.icon_voice_live_room_bottom_pk_start,
                                "主播连线中",
                                0,
                                7
                            )
                        )

                        else -> adapter.data.set(
                            i,
                            VoiceLiveRoomBottomLayoutRightIconBean(
                                RMainR.drawable.icon_voice_live_room_bottom_pk_ing,
                                "主播连线",
                                0,
                                7
                            )
                        )
                    }
                    // Runs once for each matching entry and redraws the whole list each time.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * decorate may be null, and then both URLs reach Glide as null.
     */
    fun loadDecorate(decorate: RoomBackgroundInfoBean?) {
        Glide.with(context).load(decorate?.topUrl).into(mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.bottomDecorateTopIcon!!)
        Glide.with(context).load(decorate?.downUrl).into(mIncludeVideoLiveRoomTopLayerLayoutBinding?.topBinding?.bottomDecorateBottomIcon!!)
    }

}
