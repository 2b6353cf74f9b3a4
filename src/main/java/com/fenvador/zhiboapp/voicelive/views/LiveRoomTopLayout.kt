/*
 * Shows the header of a live room: room name, a room ID line, a status-bar spacer, a horizontal
 * strip of online users and a user count. The constructor inflates and binds the layout and wires
 * the count click. bindRoomInfo fills the text views and then calls loadRoomUsers. A successful
 * response feeds updateRoomUsers, which refills the adapter and calls updateUserCount. Taps on the
 * count and on a user item both go through the one listener field, told apart by buttonType 1 or
 * 2.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.databinding.IncludeLiveRoomTopLayoutBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomUserListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.base.utils.StatusBarUtil
import com.meltavex.net.listeners.CommonResponseListener

/**
 * 直播房间顶部布局
 */
class LiveRoomTopLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    interface OnLiveRoomTopLayoutClickListener {
        /**
         * 顶部按钮点击事件
         * @param buttonType 1: 在线人数按钮; 2: 用户列表某一项点击事件
         * @param extData 根据 buttonType 判断
         * */
        fun onTopButtonClick(buttonType: Int, extData: Any?)
    }

    /**
     * Receives both kinds of click; while it is null, taps on the count text and on user items do
     * nothing.
     */
    var mOnLiveRoomTopLayoutClickListener: OnLiveRoomTopLayoutClickListener? = null

    var mIncludeLiveRoomTopLayoutBinding: IncludeLiveRoomTopLayoutBinding? = null

    init {
        // Inflation must come first, because initViews binds the first child of this layout, and
        // that child exists only once the inflated layout is attached here.
        inflate(context, com.fenvador.zhiboapp.R.layout.include_live_room_top_layout, this)
        initViews()
        bindClickListeners()
    }

    private fun initViews() {
        mIncludeLiveRoomTopLayoutBinding = IncludeLiveRoomTopLayoutBinding.bind(getChildAt(0))
        // Sizes the spacer view to the status bar height so the header content starts below the
        // system bar.
        mIncludeLiveRoomTopLayoutBinding?.statusBar?.layoutParams?.height = StatusBarUtil.getStatusBarHeight(context)
        initRecyclerView()
    }

    /**
     * 初始化用户列表 RecyclerView
     */
    private fun initRecyclerView() {
        // Horizontal with reverseLayout set to true, so the first item is laid out at the end side
        // of the strip.
        mIncludeLiveRoomTopLayoutBinding?.audienceList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        mIncludeLiveRoomTopLayoutBinding?.audienceList?.adapter = VoiceLiveRoomUserListAdapter(context)
    }

    private fun bindClickListeners() {
        mIncludeLiveRoomTopLayoutBinding?.userListCountText?.setOnClickListener {
            mOnLiveRoomTopLayoutClickListener?.onTopButtonClick(1, null)
        }
    }

    fun loadRoomUsers(roomId: Long, liveType: Int) {
        VoiceLiveRoomNetUtils.getRoomUsers(liveType, 0L, roomId, 1, 0, object : CommonResponseListener<VoiceRoomUserListBean>() {
            override fun onSuccess(successOb: VoiceRoomUserListBean?, result: String) {
                // Only a response without error updates the strip and the count; onFailure is
                // empty, so a failed request leaves the previous users and count showing.
                if (ResponseUtils.getInstance().isNoError(successOb)) {
                    updateRoomUsers(successOb!!.data.roomUsers)
                }
            }

            override fun onFailure(failureObj: Any?) {

            }

        })
    }

    /**
     * 根据房间信息填充顶部视图
     * @param roomInfo 房间信息实体
     */
    @SuppressLint("SetTextI18n")
    fun bindRoomInfo(roomInfo: VoiceRoomInfoBean) {
        // 直播间名字
        setRoomName(roomInfo.roomName)
        // 房间ID
        mIncludeLiveRoomTopLayoutBinding?.totalViewCountText?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.icon_video_live_room_top_like_count_start,
            0,
            0,
            0,
        )
        // This view shows the room ID text, with the start drawable set just above it; for
        // example, roomId 1234 shows as 房间ID: 1234.
        mIncludeLiveRoomTopLayoutBinding?.totalViewCountText?.text = "房间ID: ${roomInfo.roomId}"
        // 加载房间在线用户
        loadRoomUsers(roomInfo.roomId, roomInfo.liveType)
    }

    /**
     * 填充房间名字
     * @param roomName 房间名字
     */
    fun setRoomName(roomName: String) {
        mIncludeLiveRoomTopLayoutBinding?.roomNameText?.text = roomName
    }

    private fun updateRoomUsers(roomUsers: List<VoiceRoomUserListRoomUserBean>) {
        if(mIncludeLiveRoomTopLayoutBinding?.audienceList?.adapter != null && mIncludeLiveRoomTopLayoutBinding?.audienceList?.adapter is VoiceLiveRoomUserListAdapter) {
            (mIncludeLiveRoomTopLayoutBinding?.audienceList?.adapter as VoiceLiveRoomUserListAdapter)?.setData(roomUsers.toList())
            if(roomUsers.isNotEmpty()) {
                mIncludeLiveRoomTopLayoutBinding?.audienceList?.smoothScrollToPosition(roomUsers.size)
            }
            (mIncludeLiveRoomTopLayoutBinding?.audienceList?.adapter as VoiceLiveRoomUserListAdapter).setOnItemClickListener { t, o, position ->
                mOnLiveRoomTopLayoutClickListener?.onTopButtonClick(2, (t as VoiceRoomUserListRoomUserBean).userId.toString())
            }
        }
        // The count is the size of the returned list, and it is updated even when the adapter
        // check above fails.
        updateUserCount(roomUsers.size.toLong())
    }

    /**
     * 更新用户人数
     * @param currentUserCount 当前房间用户人数
     */
    fun updateUserCount(currentUserCount: Long) {
        // Zero hides the count text and any other value shows it; the formatted text is written in
        // both cases.
        if(currentUserCount == 0L) {
            mIncludeLiveRoomTopLayoutBinding?.userListCountText?.visibility = GONE
        } else {
            mIncludeLiveRoomTopLayoutBinding?.userListCountText?.visibility = VISIBLE
        }
        mIncludeLiveRoomTopLayoutBinding?.userListCountText?.text = CountUtils.formatCount(currentUserCount)
    }
}
