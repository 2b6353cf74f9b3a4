/*
 * Shows a bottom bar with two horizontal icon lists: game and mic actions on the left, and
 * comment, gift, private message and close on the right. The constructor inflates the include
 * layout, binds it and sets the layout managers. The first refreshActionButtons call creates both
 * adapters. Every call rebuilds both lists from liveType, gameStatus and the seat list, matched
 * against the current user's uid. A click in either list reaches the one public listener as the
 * bean's iconType. Callers must call refreshActionButtons again after any change to seats, game
 * status or room type.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.fenvador.zhiboapp.databinding.IncludeLiveRoomBottomActionLayoutBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomLayoutIconListAdapter
import com.fenvador.zhiboapp.voicelive.beans.GameBoardVoiceRoomSeatInfo
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomLayoutRightIconBean

class LiveRoomBottomActionLayout : LinearLayout {
    /**
     * Set once in bindViews from the inflated child and stays null before that; it is public, so
     * callers can reach the inner views directly.
     */
    var mIncludeLiveRoomBottomActionLayoutBinding: IncludeLiveRoomBottomActionLayoutBinding? = null
    /**
     * Both adapters stay null until the first refreshActionButtons call creates them, so no click
     * can be delivered before then.
     */
    private var mLeftIconAdapter: VoiceLiveRoomBottomLayoutIconListAdapter? = null
    private var mRightIconAdapter: VoiceLiveRoomBottomLayoutIconListAdapter? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    /**
     * All shorter constructors chain here with zero defaults. The inflate call attaches the
     * include root as child 0, which bindViews depends on.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, com.fenvador.zhiboapp.R.layout.include_live_room_bottom_action_layout, this)
        bindViews()
        afterInflate()
    }

    //绑定控件
    private fun bindViews() {
        // getChildAt(0) works only because the inflate in the constructor added the include root
        // as this layout's first child.
        mIncludeLiveRoomBottomActionLayoutBinding = IncludeLiveRoomBottomActionLayoutBinding.bind(getChildAt(0))

        setupRecyclerViews()

    }

    /*
    *
    * 设置rv
    * */
    private fun setupRecyclerViews() {
        // Both lists scroll horizontally and are not reversed, so buttons appear left to right in
        // the order they are added in refreshActionButtons.
        mIncludeLiveRoomBottomActionLayoutBinding?.leftActionList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mIncludeLiveRoomBottomActionLayoutBinding?.rightActionList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }


    /**
     * buttonType is one of the codes listed below, and this class always passes null as extData.
     */
    interface OnGameBoardVoiceLiveRoomBottomActionLayoutClickListener {
        fun onActionClick(buttonType: Int, extData: Any?)
    }

    //1 开始游戏（左侧）
    //2 结束游戏   （左侧）
    //3 下麦观战   （左侧）
    //4 加入游戏   （左侧）
    //5 取消静音   （左侧）
    //6 静音   （左侧）

    //-2 评论 （右侧）
    //-3 送礼 （右侧）
    //-4 私信 （右侧）
    //-5 关闭 （右侧）
    var mOnGameBoardVoiceLiveRoomBottomActionLayoutClickListener: OnGameBoardVoiceLiveRoomBottomActionLayoutClickListener? = null

    /**
     * Only the bean's iconType is forwarded; the layout and position arguments are not used. A
     * null bean or an unset listener means the click goes nowhere.
     */
    private fun onRightIconClick(
        layout: LiveRoomBottomActionLayout,
        bean: VoiceLiveRoomBottomLayoutRightIconBean?,
        i: Int,
        i1: Int
    ) {
        if (bean != null) {
            mOnGameBoardVoiceLiveRoomBottomActionLayoutClickListener?.onActionClick(bean!!.iconType, null)
        }
    }

    /**
     * Same as onRightIconClick, but wired to the left list, so it forwards the positive codes 1 to
     * 6.
     */
    private fun onLeftIconClick(
        layout: LiveRoomBottomActionLayout,
        bean: VoiceLiveRoomBottomLayoutRightIconBean?,
        i: Int,
        i1: Int
    ) {
        if (bean != null) {
            mOnGameBoardVoiceLiveRoomBottomActionLayoutClickListener?.onActionClick(bean!!.iconType, null)
        }
    }

    /*
    * liveType 房间类型，为 6 时展示左右两侧按钮
    * mTXSeatInfoList 麦位信息，第0个麦位为主持人
    * gameStatus 为 1 或 3 时主持人看到开始游戏，否则看到结束游戏
    * */

    fun refreshActionButtons(gameStatus: Int?, liveType: Int?, mTXSeatInfoList: ArrayList<GameBoardVoiceRoomSeatInfo>) {
        // Checking the RecyclerView's adapter, not the field, means adapters and click handlers
        // are created only on the first refresh; later calls reuse them.
        if (mIncludeLiveRoomBottomActionLayoutBinding?.leftActionList?.adapter == null) {
            mLeftIconAdapter =
                context?.let { VoiceLiveRoomBottomLayoutIconListAdapter(it) }!!
            mIncludeLiveRoomBottomActionLayoutBinding?.leftActionList?.adapter = mLeftIconAdapter
            mLeftIconAdapter?.onItemClickListener =
                BaseRecycleViewAdapter.OnItemClickListener<VoiceLiveRoomBottomLayoutRightIconBean> { bean, i, i1 ->
                    onLeftIconClick(this@LiveRoomBottomActionLayout, bean, i, i1)
                }
        }

        if (mIncludeLiveRoomBottomActionLayoutBinding?.rightActionList?.adapter == null) {
            mRightIconAdapter =
                context?.let { VoiceLiveRoomBottomLayoutIconListAdapter(it) }!!
            mIncludeLiveRoomBottomActionLayoutBinding?.rightActionList?.adapter = mRightIconAdapter
            mRightIconAdapter?.onItemClickListener =
                BaseRecycleViewAdapter.OnItemClickListener<VoiceLiveRoomBottomLayoutRightIconBean> { bean, i, i1 ->
                    onRightIconClick(this@LiveRoomBottomActionLayout, bean, i, i1)
                }
        }

        // Rebuilt on every call. For any liveType other than 6 it stays empty, so the right list
        // gets no buttons.
        val mVoiceLiveRoomBottomLayoutRightIconBeanList = mutableListOf<VoiceLiveRoomBottomLayoutRightIconBean>()//右侧列表

        //右侧按钮
        if (liveType == 6) {
            mVoiceLiveRoomBottomLayoutRightIconBeanList.add(
                VoiceLiveRoomBottomLayoutRightIconBean(
                    R.drawable.icon_voice_live_room_bottom_comment,
                    "评论", 0, -2
                )
            )
            mVoiceLiveRoomBottomLayoutRightIconBeanList.add(
                VoiceLiveRoomBottomLayoutRightIconBean(
                    R.drawable.icon_voice_live_room_bottom_gift,
                    "送礼", 0, -3
                )
            )
            mVoiceLiveRoomBottomLayoutRightIconBeanList.add(
                VoiceLiveRoomBottomLayoutRightIconBean(
                    R.drawable.icon_voice_live_room_bottom_chat,
                    "私信", 0, -4
                )
            )
            mVoiceLiveRoomBottomLayoutRightIconBeanList.add(
                VoiceLiveRoomBottomLayoutRightIconBean(
                    R.drawable.icon_voice_live_room_bottom_close,
                    "关闭", 0, -5
                )
            )
        }

        // The right adapter gets its data before the left list is worked out. The two lists do not
        // depend on each other.
        mRightIconAdapter?.setData(mVoiceLiveRoomBottomLayoutRightIconBeanList)


        //左侧按钮
        var hasHostFilderType = false//当前用户在第0个麦位（主持人）时为true
        var hasTxSeat = false//当前用户在麦位上
        var hasMuted = false//静音标记

        // Each seat's userId string is compared with the current uid turned into a string. If the
        // user sits in more than one seat, the flags combine: host if any match is index 0, muted
        // if any matching seat is muted.
        mTXSeatInfoList.forEachIndexed { index, txSeatInfo ->
            if (txSeatInfo.userId == UserManager.userInfo.uid.toString()) {
                if (txSeatInfo.mute) {
                    hasMuted = true
                }
                if (index == 0) {
                    hasHostFilderType = true
                }
                hasTxSeat = true
            }
        }

        val mVoiceLiveRoomBottomLayoutLeftIconBeanList = mutableListOf<VoiceLiveRoomBottomLayoutRightIconBean>()

        // Left buttons are added in this order: the host's game button, then the mic actions.
        // Example: host in seat 0, not muted, gameStatus 2 gives [2 stop game, 3 leave mic, 6
        // mute]. A viewer with no seat gets only [4 join game]. A null gameStatus matches neither
        // 1 nor 3, so the host sees stop game.
        if (liveType == 6) {

            if (hasHostFilderType) {
                if (gameStatus == 1 || gameStatus == 3) {//开始游戏
                    mVoiceLiveRoomBottomLayoutLeftIconBeanList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            R.drawable.icon_voice_live_room_bottom_start_game,
                            "开始游戏", 0, 1
                        )
                    )

                } else {//结束游戏
                    mVoiceLiveRoomBottomLayoutLeftIconBeanList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            R.drawable.icon_voice_live_room_bottom_stop_game,
                            "结束游戏", 0, 2
                        )
                    )
                }
            }

            if (hasTxSeat) {
                mVoiceLiveRoomBottomLayoutLeftIconBeanList.add(
                    VoiceLiveRoomBottomLayoutRightIconBean(
                        R.drawable.icon_voice_live_room_bottom_quite_game,
                        "下麦观战", 0, 3
                    )
                )

                // The button offers the opposite of the seat's current state: a muted seat shows 5
                // (unmute), otherwise 6 (mute).
                if (hasMuted) {
                    mVoiceLiveRoomBottomLayoutLeftIconBeanList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            R.drawable.icon_voice_live_room_bottom_mute,
                            "取消静音", 0, 5
                        )
                    )
                } else {
                    mVoiceLiveRoomBottomLayoutLeftIconBeanList.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            R.drawable.icon_voice_live_room_bottom_un_mute,
                            "静音", 0, 6
                        )
                    )
                }

            } else {
                mVoiceLiveRoomBottomLayoutLeftIconBeanList.add(
                    VoiceLiveRoomBottomLayoutRightIconBean(
                        R.drawable.icon_voice_live_room_bottom_join_game,
                        "加入游戏", 0, 4
                    )
                )


            }

        }


        // For liveType other than 6 this list is empty, just like the right list.
        mLeftIconAdapter?.setData(mVoiceLiveRoomBottomLayoutLeftIconBeanList)


    }

    private fun afterInflate() {

    }
}
