/*
 * Hosts a one-to-one chat screen. It reads the peer id, name, live flag and anchor uid from its
 * arguments, then drives the ChatLayout view (history, title, incoming messages, blacklist state)
 * and hands friendship and blacklist requests to ChatPresenter. Incoming messages arrive through
 * EventBus subscribers on the main thread. Custom messages from one fixed sender trigger a
 * friendship reload; other messages are appended only when they belong to the current chat id.
 * Clicks come back through onChatLayoutButtonClick and onItemClick, where an integer type selects
 * navigation, blacklist actions or a dialog. Presenter callbacks write results back into the
 * layout, and audio playback is stopped on pause and when the view is destroyed.
 */
package com.meltavex.mobile.android.lib.chat.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Keep
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.meltavex.mobile.R
import com.meltavex.mobile.android.lib.chat.activity.BrowseImageActivity
import com.meltavex.mobile.android.lib.chat.activity.ChatSettingActivity
import com.meltavex.mobile.android.lib.chat.bean.FriendShipBean
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo
import com.meltavex.mobile.android.lib.chat.events.DeleteAllChatMessageEvent
import com.meltavex.mobile.android.lib.chat.events.NewMsgEvent
import com.meltavex.mobile.android.lib.chat.presenter.ChatPresenter
import com.meltavex.mobile.android.lib.chat.presenter.IChatView
import com.meltavex.mobile.android.lib.chat.utils.AudioPlayer
import com.meltavex.mobile.android.lib.chat.views.ChatLayout
import com.meltavex.mobile.databinding.ChatFragmentChatBinding
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@Keep
open class ChatFragment : BaseViewBindingFragment<ChatFragmentChatBinding, ChatPresenter>(), IChatView,
    ChatLayout.OnChatLayoutClickListener {

    /**
     * Passes this fragment as the IChatView, so presenter results come back to the override
     * methods further down.
     */
    override fun createPresenter(): ChatPresenter {
        return ChatPresenter(activity, this)
    }

    /**
     * Peer id used as the conversation key by every SDK and presenter call here. It stays null
     * until initData reads the ChatId argument.
     */
    private var mChatId: String? = null
    private var mUserName: String? = null

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Set from the is_live argument. When true, image preview is blocked and the back button goes
     * to onItemClickListener instead of finishing the activity.
     */
    private var isLive: Boolean = false
    /**
     * When non-empty, profile jumps are allowed during live. When it equals the current user's uid
     * while live, custom-message links are not followed.
     */
    private var mAnchorUid: String? = null

    companion object {
        /**
         * initData reads the keys ChatId, UserName, is_live and anchor_uid from these arguments.
         */
        fun newInstance(args: Bundle?): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ChatFragmentChatBinding {
        return ChatFragmentChatBinding.inflate(layoutInflater)
    }

    override fun getContentLayout(): Int {
        return R.layout.chat_fragment_chat
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    /**
     * Marks the current peer's one-to-one messages as read through the IM SDK, passing the
     * callback straight through. It relies on mChatId having been set by initData.
     */
    fun markC2CMessageAsRead(callback: V2TIMCallback?) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(mChatId, callback)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgClear(deleteAllChatMessageEvent: DeleteAllChatMessageEvent?) {
        // Clears the on-screen list no matter which conversation the event concerns, because
        // nothing in the event is checked here.
        getViewBinding()?.clChat?.clearMessages()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMsg(newMsgEvent: NewMsgEvent) {
        // Nothing is handled before initData has set a chat id, or when the message has no sender
        // user id.
        if (TextUtils.isEmpty(mChatId) || TextUtils.isEmpty(newMsgEvent.msg.userID)) {
            return
        }
        // 系统账号的自定义消息：涉及当前会话时刷新好友关系
        if (newMsgEvent.msg.userID == "975945095") {
            // Only custom elements carry the JSON payload. Other message types from this sender
            // are dropped and never reach the list.
            if (newMsgEvent.msg.elemType == V2TIMElem.V2TIM_ELEM_TYPE_CUSTOM) {
                try {
                    // A missing type, AccountOne or AccountTwo key throws and is caught below, so
                    // no reload happens. Example: with AccountOne A, AccountTwo B and mChatId B,
                    // friendship for B is reloaded.
                    val json = JSONObject(String(newMsgEvent.msg.customElem.data))
                    json.getString("type")
                    val accountOne = json.getString("AccountOne")
                    val accountTwo = json.getString("AccountTwo")
                    if (accountOne == mChatId || accountTwo == mChatId) {
                        presenter?.loadFriendShip(mChatId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Messages from this sender never reach the chat list, whether or not they matched the
            // current chat.
            return;
        }
        // Messages from other peers are ignored, so only the open conversation grows.
        if (newMsgEvent.msg.userID != mChatId) {
            return
        }
        getViewBinding()?.clChat?.appendReceivedMessage(newMsgEvent.msg)
    }

    /**
     * With a null bundle the fields keep their previous values and the layout is left
     * unconfigured. Otherwise the layout is set up in this order: mark as read, clear old messages
     * so history loads into an empty list, apply the live flag, load history, set the title and
     * click listener, then request friendship data.
     */
    override fun initData(extras: Bundle?) {
        if (extras == null) {
            return
        }
        mChatId = extras.getString("ChatId")
        mUserName = extras.getString("UserName")
        isLive = extras.getBoolean("is_live")
        mAnchorUid = extras.getString("anchor_uid")
        // The fields are already assigned by this point, so an empty ChatId still sets isLive and
        // the name, but no SDK or presenter call is made.
        if (TextUtils.isEmpty(mChatId)) {
            return
        }
        V2TIMManager.getMessageManager().markC2CMessageAsRead(mChatId, null)
        getViewBinding()?.clChat?.clearMessages()
        getViewBinding()?.clChat?.setIsLive(isLive)
        getViewBinding()?.clChat?.loadHistory(mChatId)
        getViewBinding()?.clChat?.setTitle(mUserName)
        getViewBinding()?.clChat?.setOnChatLayoutClickListener(this)
        presenter?.loadFriendShip(mChatId)
        // The layout gets childFragmentManager, so any fragments it adds are tied to this
        // fragment's lifecycle.
        getViewBinding()?.clChat?.setChildFragmentManager(childFragmentManager)
        hideKeyboard()
    }

    /**
     * Type 1 opens the settings activity with this fragment's own arguments, so it receives the
     * same ChatId. Type 0 is back: in live mode it is passed to the listener as onItemClick(null,
     * 0, 1) instead of closing the activity. Other values do nothing.
     */
    override fun onChatLayoutButtonClick(type: Int) {
        when (type) {
            1 -> {
                this@ChatFragment.intent2Activity(ChatSettingActivity::class.java, arguments)
            }

            0 -> {
                if (isLive) {
                    onItemClickListener?.onItemClick(null, 0, 1)
                } else {
                    activity?.finish()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // AudioPlayer is reached through getInstance rather than held by this fragment, so
        // playback is stopped explicitly here and in onPause.
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * The type selects the action: 6 previews an image, 4 opens the sender's profile, 3 follows a
     * custom message's jumpUrl, 99 asks before blacklisting, and 66 removes the peer from the
     * blacklist at once. Unknown types are ignored.
     */
    override fun onItemClick(info: MessageInfo, position: Int, type: Int) {
        when (type) {
            6 -> {
                val bundle = Bundle()
                if (isLive) {
                    T.show("当前直播中,无法查看图片")
                    return
                }
                // Only the first entry of the image list is sent to the browser, under the Url
                // key.
                bundle.putString("Url", info.timMessage.imageElem.imageList[0].url)
                intent2Activity(BrowseImageActivity::class.java, bundle)
            }

            4 -> {
                try {
                    // During live, leaving for a profile is allowed only when an anchor uid was
                    // supplied.
                    if (isLive && TextUtils.isEmpty(mAnchorUid)) {
                        T.show("您当前正在直播，不能跳出哦")
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The jump needs a registered provider and a sender user id. Messages from the
                // user ids listed next open nothing.
                if (ProviderUtils.getInstance().mJumpActivityProvider != null && info.timMessage != null && info.timMessage.userID != null) {
                    if (info.timMessage.userID == "1" || info.timMessage.userID == "2" || info.timMessage.userID == "6" || info.timMessage.userID == "8") {
                        return
                    }
                    ProviderUtils.getInstance().mJumpActivityProvider?.jumpPersonInfoActivity(
                        activity, info.timMessage.sender
                    )
                }
            }

            3 -> {
                try {
                    // When the current user is the anchor and is live, links are not followed.
                    if (!TextUtils.isEmpty(mAnchorUid)) {
                        if (mAnchorUid == UserManager.getUserInfo().uid.toString()) {
                            if (isLive) {
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Two payload shapes are accepted. With a title key, jumpUrl sits at the top
                    // level; without it, jumpUrl is nested under content. A missing key throws and
                    // is caught at the end, so nothing opens.
                    var json =
                        JSONObject(String(info.timMessage.customElem.data))


                    var jumpUrl: String? = null
                    if (!json.has("title")) {
                        jumpUrl = json.getJSONObject("content").getString("jumpUrl")
                    } else {

                        jumpUrl = json.getString("jumpUrl")
                    }
                    if (ProviderUtils.getInstance().mJumpActivityProvider != null && info.timMessage != null) {
                        try {
                            // The URL is split on slashes. The last segment picks the target and
                            // the segment before it is the id. Example: a URL ending
                            // 12345/voicelive opens voice room 12345. A non-numeric id such as
                            // abc/videolive throws in toLong, is caught, and nothing opens.
                            val NeedActivity = jumpUrl.split("/".toRegex())
                            if(NeedActivity[NeedActivity.size - 1]=="profile") {
                                ProviderUtils.getInstance().mJumpActivityProvider?.jumpPersonInfoActivity(activity, NeedActivity[NeedActivity.size - 2]);
                            } else if(NeedActivity[NeedActivity.size - 1]=="voicelive"){//语聊房
                                try {
                                    ProviderUtils.getInstance().mJumpActivityProvider
                                        ?.jumpVoiceLiveRoomActivity(activity,NeedActivity[NeedActivity.size - 2].toLong())
                                }catch (e:java.lang.Exception){
                                    e.printStackTrace()
                                }
                            }else if(NeedActivity[NeedActivity.size - 1]=="videolive"){//视频直播
                                try {
                                    ProviderUtils.getInstance().mJumpActivityProvider
                                        ?.jumpLiveRoomActivity(activity ,NeedActivity[NeedActivity.size - 2].toLong() , 1)
                                }catch (e:java.lang.Exception){
                                    e.printStackTrace()
                                }
                            } else if(NeedActivity[NeedActivity.size - 1]=="vodlive"){//视频回放
                                try {
                                    ProviderUtils.getInstance().mJumpActivityProvider
                                        ?.jumpVodLiveRoomActivity(activity ,NeedActivity[NeedActivity.size - 2].toLong())
                                }catch (e:java.lang.Exception){
                                    e.printStackTrace()
                                }
                            } else {//剩下的跳网页
                                ProviderUtils.getInstance().mJumpActivityProvider?.jumpWebViewActivity(activity, jumpUrl);
                            }
                        }catch (e:java.lang.Exception){
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            99 -> {
                // Blacklisting goes through a confirmation dialog; removal under type 66 does not.
                showChooseDialog()
            }

            66 -> {
                presenter?.addOrDeleteBlackList(false, mChatId)
            }
        }
    }

    /**
     * Needs an attached activity and skips showing the dialog if that activity is finishing. Only
     * position 100 asks the presenter to add mChatId to the blacklist.
     */
    private fun showChooseDialog() {
        val activity = activity ?: return
        val dialog = IOSChooseDialog(
            activity,
            "拉黑后你们彼此不能私聊和访问主页，新鲜事中也不会再出现彼此的动态，确定要拉黑TA吗？",
            "再想想", "确定"
        )
        if (!activity.isFinishing) {
            dialog.show()
        }
        dialog.setOnItemClickListener(object : IOSChooseDialog.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (position == 100) {
                    presenter?.addOrDeleteBlackList(true, mChatId)
                }
            }
        })
    }

    /**
     * Maps the presenter's flag onto the layout: true becomes status 0 and false becomes status 1.
     */
    override fun refreshBlackListStatus(isChecked: Boolean) {
        if (isChecked) {
            getViewBinding()?.clChat?.setBlackStatus(0)
        } else {
            getViewBinding()?.clChat?.setBlackStatus(1)
        }
    }

    override fun initFriendShipData2View(successOb: FriendShipBean) {
        getViewBinding()?.clChat?.setFriendShipData2View(successOb);
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onPause() {
        super.onPause()
        AudioPlayer.getInstance().stopPlay()

    }

    /**
     * Friendship is reloaded on every resume, so the state is refreshed after returning from
     * another screen. Before a chat id is set, this passes null to the presenter.
     */
    override fun onResume() {
        super.onResume()
        presenter?.loadFriendShip(mChatId)
    }

    /**
     * The listener is only invoked by the back button in live mode, which passes a null message.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(info: MessageInfo?, position: Int, type: Int)
    }

    /**
     * Hides the soft keyboard only when the input method is active and the activity has a focused
     * view with a window token; otherwise it does nothing.
     */
    protected fun hideKeyboard() {
        val activity = this.activity
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive) {
                if (it.getCurrentFocus() != null && it.getCurrentFocus()!!.getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(
                        it.getCurrentFocus()!!.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }
    }
}
