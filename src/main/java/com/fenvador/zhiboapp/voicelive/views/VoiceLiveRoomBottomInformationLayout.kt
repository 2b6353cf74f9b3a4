/*
 * Custom vertical layout that inflates a message list and a horizontal quick-comment row, connects
 * each to its adapter, and passes taps out through one OnGoUserInfoListener. addMessageData and
 * addMessageDataList append messages, then post a scroll to the last row on a main-looper handler.
 * setQuickCommentData fills the quick comments, and showQuickData and hideQuickData show or hide
 * their container. removeQucikHandlerCallback drops any scroll still pending, and taps that come
 * before setOnGoUserInfo reach no one.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomInformationAdapter
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomQuickCommentAdapter
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomDiyEvenMsgBean

/**
 * 房间消息列表: the room's messages, newest at the bottom, and under them a row of quick comments
 * that shows while the input is open.
 */
class VoiceLiveRoomBottomInformationLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both secondary constructors end in the three-argument one, so init runs once however the
     * view is created.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val messageList: RecyclerView
    private val quickList: RecyclerView
    private val informationAdapter = VoiceLiveRoomInformationAdapter(context)
    private val quickCommentAdapter = VoiceLiveRoomQuickCommentAdapter(context)
    /**
     * Tied to the main looper, so posted scrolls run on the UI thread.
     */
    private val quickHandler = Handler(Looper.getMainLooper())
    private var mOnGoUserInfoListener: OnGoUserInfoListener? = null

    /**
     * The part under the messages (the quick comments); it moves with the keyboard.
     */
    val llVoiceLiveRoomBottomInformationBottom: LinearLayout

    init {
        orientation = VERTICAL
        // Inflation must come before the findViewById calls, because they look up children of the
        // inflated layout.
        inflate(context, R.layout.view_voice_live_room_bottom_information, this)
        messageList = findViewById(R.id.rcv_voice_live_room_bottom_information_list)
        quickList = findViewById(R.id.rcv_voice_live_room_bottom_information_quick)
        llVoiceLiveRoomBottomInformationBottom = findViewById(R.id.ll_voice_live_room_bottom_information_bottom)
        // stackFromEnd keeps a short list against the bottom, so the first messages appear just
        // above the quick row.
        messageList.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        messageList.adapter = informationAdapter
        quickList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        quickList.adapter = quickCommentAdapter
        informationAdapter.setOnItemClickInfoListener(object : VoiceLiveRoomInformationAdapter.OnItemClickInfoListener {
            override fun onItemClick(voiceRoomInformationInfo: VoiceLiveRoomDiyEvenMsgBean) {
                // A message without a sender (a notice) opens nothing.
                val userId = voiceRoomInformationInfo.content.userInfo?.userId ?: -1L
                if (userId > 0) {
                    mOnGoUserInfoListener?.onUserInfoClicked(userId)
                } else {
                    mOnGoUserInfoListener?.onItemClicked()
                }
            }

            override fun onBlankAreaTouched() {
                mOnGoUserInfoListener?.onItemClicked()
            }
        })
        quickCommentAdapter.setOnQuickCommentClickListener(object : VoiceLiveRoomQuickCommentAdapter.OnQuickCommentClickListener {
            override fun onQuickCommentClick(tagInfo: String) {
                mOnGoUserInfoListener?.onQuickCommentClicked(tagInfo)
            }
        })
    }

    fun setOnGoUserInfo(onGoUserInfoListener: OnGoUserInfoListener) {
        mOnGoUserInfoListener = onGoUserInfoListener
    }

    fun addMessageData(voiceLiveRoomDiyEvenMsgBean: VoiceLiveRoomDiyEvenMsgBean?) {
        // A null message is skipped before wrapping, so the list path never receives a null entry.
        if (voiceLiveRoomDiyEvenMsgBean == null) return
        addMessageDataList(arrayListOf(voiceLiveRoomDiyEvenMsgBean))
    }

    fun addMessageDataList(list: List<VoiceLiveRoomDiyEvenMsgBean>?) {
        // Returning early on a null or empty list skips both the adapter update and the posted
        // scroll.
        if (list.isNullOrEmpty()) return
        informationAdapter.addData(list)
        // Scrolls after the new rows are laid out, so the newest message is in view.
        quickHandler.post { messageList.scrollToPosition(informationAdapter.itemCount - 1) }
    }

    fun setQuickCommentData(msgList: List<String>) {
        quickCommentAdapter.setData(msgList)
    }

    /**
     * Shows the quick comments, if there are any.
     */
    fun showQuickData() {
        // Example: with no quick comments set, itemCount is 0, so the row stays gone even when
        // asked to show.
        llVoiceLiveRoomBottomInformationBottom.visibility = if (quickCommentAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    fun hideQuickData() {
        llVoiceLiveRoomBottomInformationBottom.visibility = View.GONE
    }

    fun removeQucikHandlerCallback() {
        // Passing null removes every pending callback and message on this handler, which covers
        // any queued scroll.
        quickHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The host implements this; onItemClicked covers both sender-less messages and taps on blank
     * list area.
     */
    interface OnGoUserInfoListener {
        fun onUserInfoClicked(userId: Long)
        fun onItemClicked()
        fun onQuickCommentClicked(tagInfo: String)
    }
}
