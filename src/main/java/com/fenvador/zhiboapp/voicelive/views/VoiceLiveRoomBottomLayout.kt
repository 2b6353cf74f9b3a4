package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.databinding.IncludeVoiceLiveRoomBottomBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomBottomLayoutRightIconListAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomBottomLayoutRightIconBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.rtc.base.TRTCVoiceRoom
import com.meltavex.mobile.android.lib.chat.utils.UnreadCountUtils
import com.meltavex.util.dp2px

@Keep
class VoiceLiveRoomBottomLayout : LinearLayout, View.OnClickListener {
    var mIncludeVoiceLiveRoomBottomBinding: IncludeVoiceLiveRoomBottomBinding? = null

    /*左按钮类型*/
    private var leftFirstButtonType = -10
    private var leftSecondButtonType = -10
    var mOnVoiceLiveRoomBottomButtonClickListener //按钮点击监听
            : OnVoiceLiveRoomBottomButtonClickListener? = null
    private var voiceLiveRoomBottomLayoutRightIconListAdapter: VoiceLiveRoomBottomLayoutRightIconListAdapter? =
        null

    //申请上麦等待中显示的apng图片
    private var mLeftApplyUpSeatIngApngDrawable: APNGDrawable? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The order matters: initView creates the binding that initList then uses to attach the
     * adapter.
     */
    init {
        inflate(context, com.fenvador.zhiboapp.R.layout.include_voice_live_room_bottom, this)
        initView()
        initList()
    }

    private fun initList() {
        mIncludeVoiceLiveRoomBottomBinding?.iconList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        voiceLiveRoomBottomLayoutRightIconListAdapter =
            VoiceLiveRoomBottomLayoutRightIconListAdapter(context)
        mIncludeVoiceLiveRoomBottomBinding?.iconList?.adapter =
            voiceLiveRoomBottomLayoutRightIconListAdapter
        voiceLiveRoomBottomLayoutRightIconListAdapter?.setOnItemClickListener { item, _, _ ->
            onIconItemClick(item as VoiceLiveRoomBottomLayoutRightIconBean)
        }
    }

    private fun initView() {
        // The binding attaches to child 0, which is the root that inflate just added. This relies
        // on the layout being inflated into an empty view.
        mIncludeVoiceLiveRoomBottomBinding =
            IncludeVoiceLiveRoomBottomBinding.bind(getChildAt(0))
        mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.container?.setOnClickListener(this)
        mIncludeVoiceLiveRoomBottomBinding?.leftSecond?.container?.setOnClickListener(this)
        // Loaded once here and reused each time the apply-in-progress state is shown.
        val assetStreamLoader = AssetStreamLoader(context, "apng/icon_voice_live_room_bottom_left_up_seat_ing.png")
        mLeftApplyUpSeatIngApngDrawable = APNGDrawable(assetStreamLoader)
    }

    private fun onIconItemClick(voiceLiveRoomBottomLayoutRightIconBean: VoiceLiveRoomBottomLayoutRightIconBean?) {
        if (voiceLiveRoomBottomLayoutRightIconBean == null) {
            return
        }
        mOnVoiceLiveRoomBottomButtonClickListener?.onVoiceLiveRoomBottomButtonClick(
            voiceLiveRoomBottomLayoutRightIconBean.iconType
        )
    }

    /**
     * 修改左侧icon的宽度
     *
     * @param isWrapWidth true为自适应宽度，false为固定55dp
     */
    private fun setBottomLeftFirstIconWidth(isWrapWidth: Boolean) {
        if (isWrapWidth) {
            val layoutParams = mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.getLayoutParams()
            layoutParams?.width = LayoutParams.WRAP_CONTENT
            mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setLayoutParams(layoutParams)
        } else {
            val layoutParams = mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.getLayoutParams()
            layoutParams?.width = dp2px(55)
            mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setLayoutParams(layoutParams)
        }
    }


    /**
     * Rebuilds the right icon list in a fixed order: comment (1), gift (2), private chat (4),
     * emoji (7), more (5), close (6). Nothing happens until initList has attached the adapter.
     */
    fun initListData2View(roomInfo: VoiceRoomInfoBean, liveType: Int?, mTRTCVoiceRoom: TRTCVoiceRoom?) {
        val adapter: RecyclerView.Adapter<*>? = mIncludeVoiceLiveRoomBottomBinding?.iconList?.adapter
        if (adapter != null) {
            val voiceLiveRoomBottomLayoutRightIconBeans: ArrayList<VoiceLiveRoomBottomLayoutRightIconBean> =
                ArrayList()
            val role: Int? = mTRTCVoiceRoom?.findSeatIndexByUser(
                UserManager.userInfo.uid.toString()
            )

            //添加评论按钮
            if (roomInfo.owner == null || !roomInfo.owner.equals(UserManager.userInfo.uid)) {
                if (role == null || role != 0) {
                    voiceLiveRoomBottomLayoutRightIconBeans.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            R.drawable.icon_voice_live_room_bottom_comment,
                            "评论", 0, 1
                        )
                    )
                }
            }
            //判断是否添加礼物
            if (liveType?:0 != 5) {
                voiceLiveRoomBottomLayoutRightIconBeans.add(
                    VoiceLiveRoomBottomLayoutRightIconBean(
                        R.drawable.icon_voice_live_room_bottom_gift,
                        "礼物", 0, 2
                    )
                )
            } else {
                if (roomInfo.owner != UserManager.userInfo.uid) {
                    voiceLiveRoomBottomLayoutRightIconBeans.add(
                        VoiceLiveRoomBottomLayoutRightIconBean(
                            R.drawable.icon_voice_live_room_bottom_gift,
                            "礼物", 0, 2
                        )
                    )
                }
            }
            //添加私聊
            voiceLiveRoomBottomLayoutRightIconBeans.add(
                VoiceLiveRoomBottomLayoutRightIconBean(
                    R.drawable.icon_voice_live_room_bottom_chat,
                    "私聊", UnreadCountUtils.getInstance().getUnreadCount(), 4
                )
            )
            //表情
            voiceLiveRoomBottomLayoutRightIconBeans.add(
                VoiceLiveRoomBottomLayoutRightIconBean(
                    R.drawable.icon_voice_live_room_bottom_emoji,
                    "表情", 0, 7
                )
            )
            //更多
            voiceLiveRoomBottomLayoutRightIconBeans.add(
                VoiceLiveRoomBottomLayoutRightIconBean(
                    R.drawable.icon_voice_live_room_bottom_more,
                    "更多", 0, 5
                )
            )
            //固定添加关闭按钮
            voiceLiveRoomBottomLayoutRightIconBeans.add(
                VoiceLiveRoomBottomLayoutRightIconBean(
                    R.drawable.icon_voice_live_room_bottom_close,
                    "关闭", 0, 6
                )
            )
            voiceLiveRoomBottomLayoutRightIconListAdapter?.setData(voiceLiveRoomBottomLayoutRightIconBeans)
        }
    }

    /**
     * Refreshes only the private chat badge (iconType 4) from the shared unread count, then
     * redraws the whole list.
     */
    fun notifyActionListRedTab() {
        voiceLiveRoomBottomLayoutRightIconListAdapter?.data?.forEach {
            it as VoiceLiveRoomBottomLayoutRightIconBean
            if(it.iconType == 4){
                it.redTip = UnreadCountUtils.getInstance().getUnreadCount()
            }
        }
        voiceLiveRoomBottomLayoutRightIconListAdapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        // Routes clicks by view id to the stored left button type. The clicks themselves are
        // registered on the containers, so this needs each container's id to match these ids.
        when (v?.id) {
            com.fenvador.zhiboapp.R.id.ic_voice_live_room_bottom_left_first -> {
                mOnVoiceLiveRoomBottomButtonClickListener?.onVoiceLiveRoomBottomButtonClick(
                    leftFirstButtonType
                )
            }

            com.fenvador.zhiboapp.R.id.ic_voice_live_room_bottom_left_second -> {
                mOnVoiceLiveRoomBottomButtonClickListener?.onVoiceLiveRoomBottomButtonClick(
                    leftSecondButtonType
                )
            }

            else -> {}
        }
    }

    interface OnVoiceLiveRoomBottomButtonClickListener {
        /**
         * 按钮点击回调
         * @param buttonType 左侧按钮：-1是上麦 -2是麦控管理 -3是申请上麦 -4是申请上麦中 -5表示静音 -6表示取消静音 -10是初始化；
         *                   右侧列表按钮为其iconType
         */
        fun onVoiceLiveRoomBottomButtonClick(buttonType: Int)
    }

    fun setGiftGone() {
        val iterator: MutableIterator<Any?>? =
            voiceLiveRoomBottomLayoutRightIconListAdapter?.data?.iterator()
        // Throws if the adapter or its data is null, since the iterator is forced with !!. Each
        // removed entry triggers its own full refresh.
        while (iterator!!.hasNext()) {
            val voiceLiveRoomBottomLayoutRightIconBean: VoiceLiveRoomBottomLayoutRightIconBean =
                iterator.next() as VoiceLiveRoomBottomLayoutRightIconBean
            if (voiceLiveRoomBottomLayoutRightIconBean.iconType == 2) {
                iterator.remove()
                voiceLiveRoomBottomLayoutRightIconListAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sets the left buttons from the live type, the room role and the current user's seat index.
     * Only live type 2 also rebuilds the right icon list.
     */
    fun setSeatListData2View(mBaseVoiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>?, mRoomInfo: VoiceRoomInfoBean?, mTRTCVoiceRoom: TRTCVoiceRoom?) {
        val role: Int? =
            mTRTCVoiceRoom?.findSeatIndexByUser(UserManager.userInfo.uid.toString())
        //默认隐藏左侧第一个按钮的提示
        mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.tip?.visibility = View.GONE
        setBottomLeftFirstIconWidth(true)
        when (mBaseVoiceLiveRoomPresenter?.liveType) {
            2 -> {
                if (mRoomInfo != null) {
                    initListData2View(mRoomInfo, mBaseVoiceLiveRoomPresenter!!.liveType, mTRTCVoiceRoom)
                }
                when (mRoomInfo?.role) {
                    0 -> {
                        mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.container?.visibility = View.VISIBLE
                        mIncludeVoiceLiveRoomBottomBinding?.leftSecond?.container?.visibility = View.GONE
                        // A non-null seat index other than -1 puts the user on a seat. Any seat,
                        // and a null index too, clears the pending apply flag and shows mic
                        // control (-2).
                        if (role == null || role != -1) {
                            mRoomInfo!!.hasApply = 0
                            mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageResource(R.drawable.icon_voice_live_room_bottom_left_up_seat_manager)
                            leftFirstButtonType = -2
                        } else {
                            // hasApply == 1 means an apply is pending. It shows the animated APNG
                            // at a fixed 55dp width. Otherwise the plain apply icon (-3) is shown.
                            if (mRoomInfo!!.hasApply == 1) {
                                // 申请上麦中
                                setBottomLeftFirstIconWidth(false)
                                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageDrawable(
                                    mLeftApplyUpSeatIngApngDrawable
                                )
                                leftFirstButtonType = -4
                            } else {
                                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageResource(
                                    R.drawable.icon_voice_live_room_bottom_left_up_seat_audience
                                )
                                leftFirstButtonType = -3
                            }
                        }
                    }
                    1 -> {
                        if (role == null || role != -1) {
                            mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.container?.visibility = View.VISIBLE
                            mIncludeVoiceLiveRoomBottomBinding?.leftSecond?.container?.visibility = View.VISIBLE
                            //第一个按钮
                            mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageResource(R.drawable.icon_voice_live_room_bottom_left_up_seat) //上麦
                            //第二个按钮
                            mIncludeVoiceLiveRoomBottomBinding?.leftSecond?.icon?.setImageResource(R.drawable.icon_voice_live_room_bottom_left_up_seat_manager) //麦控
                            leftFirstButtonType = -1
                            leftSecondButtonType = -2
                            // Must run after leftFirstButtonType is set to -1, because
                            // updateApplyCount shows the count only for that type.
                            updateApplyCount(mRoomInfo!!.applyCount)
                        } else {
                            mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.container?.visibility = View.VISIBLE
                            mIncludeVoiceLiveRoomBottomBinding?.leftSecond?.container?.visibility = View.GONE
                            mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageResource(
                                R.drawable.icon_voice_live_room_bottom_left_up_seat
                            )
                            leftFirstButtonType = -1
                        }
                    }
                    2 -> {
                        if (role == null || role != -1) {
                            mRoomInfo!!.hasApply = 0
                            // Off seat 0, a seated user sees only mic control. On seat 0 the user
                            // gets both "up seat" (-1) and mic control (-2), plus the apply count.
                            if (role == null || role != 0) {
                                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.container?.visibility = View.VISIBLE
                                mIncludeVoiceLiveRoomBottomBinding?.leftSecond?.container?.visibility = View.GONE
                                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageResource(R.drawable.icon_voice_live_room_bottom_left_up_seat_manager)
                                leftFirstButtonType = -2
                            } else {
                                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.container?.visibility = View.VISIBLE
                                mIncludeVoiceLiveRoomBottomBinding?.leftSecond?.container?.visibility = View.VISIBLE
                                //第一个按钮
                                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageResource(R.drawable.icon_voice_live_room_bottom_left_up_seat) //上麦
                                //第二个按钮
                                mIncludeVoiceLiveRoomBottomBinding?.leftSecond?.icon?.setImageResource(R.drawable.icon_voice_live_room_bottom_left_up_seat_manager) //麦控
                                leftFirstButtonType = -1
                                leftSecondButtonType = -2
                                updateApplyCount(mRoomInfo.applyCount)
                            }
                        } else {
                            mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.container?.visibility = View.VISIBLE
                            mIncludeVoiceLiveRoomBottomBinding?.leftSecond?.container?.visibility = View.GONE
                            if (mRoomInfo!!.hasApply == 1) {
                                // 申请上麦中
                                setBottomLeftFirstIconWidth(false)
                                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageDrawable(
                                    mLeftApplyUpSeatIngApngDrawable
                                )
                                leftFirstButtonType = -4
                            } else {
                                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageResource(
                                    R.drawable.icon_voice_live_room_bottom_left_up_seat_audience
                                )
                                leftFirstButtonType = -3
                            }
                        }
                    }
                }
            }

            // Live type 5 offers only mute or unmute. Being on the mic shows the "cancel mute"
            // icon (-6), otherwise the "mute" icon (-5). The presenter is forced with !!, so a
            // null presenter would already have skipped the when.
            5 -> if (mBaseVoiceLiveRoomPresenter!!.isOnMic) {
                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.container?.visibility = View.VISIBLE
                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageResource(R.drawable.icon_voice_live_room_bottom_left_cancel_mute)
                leftFirstButtonType = -6
            } else {
                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.container?.visibility = View.VISIBLE
                mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageResource(R.drawable.icon_voice_live_room_bottom_left_mute)
                leftFirstButtonType = -5
            }

            // Live type 4 sets the left button only for role 1. A seated user sees mic control. An
            // unseated one has it hidden and reset to the initial -10, so a stale click sends -10.
            4 -> if (mRoomInfo?.role == 1) {
                if (role == null || role != -1) {
                    mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.container?.visibility = View.VISIBLE
                    mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.icon?.setImageResource(R.drawable.icon_voice_live_room_bottom_left_up_seat_manager)
                    leftFirstButtonType = -2
                } else {
                    mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.container?.visibility = View.GONE
                    // leftSecondButtonType is left as it was in this branch. That is harmless only
                    // while the second container stays hidden.
                    leftFirstButtonType = -10
                }
            }
            else -> {}
        }
    }

    /**
     * A count of 0 always hides the tip. The count is shown only while the first button is "up
     * seat" (-1). Above 99 it shows "...", so 100 displays "..." and 99 displays "99".
     */
    fun updateApplyCount(applyCount: Long) {
        if (applyCount == 0L) {
            mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.tip?.visibility = View.GONE
            return
        }
        // 只有上麦按钮显示申请数，超过99显示省略
        if (leftFirstButtonType == -1) {
            mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.tip?.visibility = View.VISIBLE
            mIncludeVoiceLiveRoomBottomBinding?.leftFirst?.tip?.text =
                (if (applyCount > 99L) "..." else applyCount).toString()
        }
    }
}
