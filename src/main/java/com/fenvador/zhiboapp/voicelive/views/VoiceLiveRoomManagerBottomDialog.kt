/*
 * Provides a bottom sheet for managing a voice room. One dialog switches among four panels: a main
 * menu, a room-name editor, a background picker and a paged list of muted members. A click in
 * onClick first hides every panel through showManagerEmpty, then calls the view method that shows
 * one panel. For the background and mute panels, that method also asks the dialog's own presenter
 * to load data, and results come back through callbacks such as showMuteMemberList and
 * showBackgroundList. The shared fields roomId, voicePresenter and pageNumber decide which room
 * id, type parameter and page each mute-list request carries.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.listeners.DiyTextWatcher
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.xrecyclerview.XRecyclerView
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogVoiceLiveRoomManagerBinding
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomCheckBackgroundListAdapter
import com.fenvador.zhiboapp.voicelive.adapters.VoiceLiveRoomStopTalkListAdapter
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBackgroundBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomStopTalkListMuteMemberDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.DialogVoiceLiveRoomManagerPresenter
import com.fenvador.zhiboapp.voicelive.presenters.IDialogVoiceLiveRoomManagerView
import com.meltavex.util.dpToPx

/** 房间管理的底部弹窗  */
class VoiceLiveRoomManagerBottomDialog :
    BaseDialogFragment<DialogVoiceLiveRoomManagerBinding?, DialogVoiceLiveRoomManagerPresenter?>,
    IDialogVoiceLiveRoomManagerView, View.OnClickListener, XRecyclerView.LoadingListener {
    /**
     * Room-level presenter that supplies roomInfo and liveType. When it is null, no save or
     * background load sends a request, and mute-list loads go out only if a nonzero roomId was
     * set.
     */
    private var voicePresenter: BaseVoiceLiveRoomPresenter<*>? = null
    /**
     * Room data set only through updateManagerRoomInfo. It fills the room-name labels and the
     * preselected background.
     */
    private var roomInfo: VoiceRoomInfoBean? = null

    /** 不为0时直接用此房间id请求禁言列表  */
    private var roomId: Long = 0

    /** 当前页面：1 主页，2 名称修改，3 背景修改，4 禁言名单  */
    private var selectedTab: Int = 1

    /** 禁言列表的页数  */
    private var pageNumber = 1

    /**
     * The no-argument constructor passes null here. A presenter given later through
     * setVoicePresenter must be in place before initData, or initData shows the main panel without
     * room data.
     */
    constructor(basePresenter: BaseVoiceLiveRoomPresenter<*>?) : super() {
        voicePresenter = basePresenter
    }

    /**
     * Fragments need a no-argument constructor for recreation. An instance built this way has no
     * room presenter and closes itself in onCreate.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after the activity was recreated, the dialog has lost the room's presenter and
        // its listener, so it closes; the manager menu opens a new one.
        if (savedInstanceState != null) dismiss()
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_voice_live_room_manager
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogVoiceLiveRoomManagerBinding {
        return DialogVoiceLiveRoomManagerBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DialogVoiceLiveRoomManagerPresenter {
        return DialogVoiceLiveRoomManagerPresenter(context, this)
    }

    override fun getHeightValue(): Int {
        // Fixed height of 308 dp for liveType 4 and 260 dp otherwise. liveType 4 is the same
        // condition under which showNetworkError reveals the control-list group.
        return if (voicePresenter != null && voicePresenter!!.liveType == 4) {
            dpToPx(260 + 48)
        } else {
            dpToPx(260)
        }
    }

    /** 隐藏所有页面  */
    override fun showManagerEmpty() {
        // Callers follow this with exactly one panel-showing method, so a single panel ends up
        // visible.
        viewBinding?.clDialogVoiceLiveRoomManagerMain?.setVisibility(View.GONE)
        viewBinding?.clDialogVoiceLiveRoomManagerEditName?.setVisibility(View.GONE)
        viewBinding?.clDialogVoiceLiveRoomManagerEditBackground?.setVisibility(View.GONE)
        viewBinding?.clDialogVoiceLiveRoomManagerStopTalk?.setVisibility(View.GONE)
    }

    /** 初始化数据  */
    override fun initData(extras: Bundle?) {
        // With no room presenter, the main panel is shown at once with a null roomInfo. The name
        // label is cleared and nothing is requested.
        if (voicePresenter == null) {
            updateManagerRoomInfo(null)
            return
        }
        val roomInfo: VoiceRoomInfoBean? = voicePresenter?.roomInfo
        if (roomInfo != null) {
            // When the room presenter has no roomInfo yet, nothing is requested and no panel is
            // switched here.
            presenter?.loadRoomInfo(roomInfo.roomId, roomInfo.liveType)
        }
    }

    override fun initListener() {
        super.initListener()
        viewBinding?.ivDialogVoiceLiveRoomManagerClose?.setOnClickListener(this)
        viewBinding?.ivDialogVoiceLiveRoomManagerToolbarBack?.setOnClickListener(this)
        viewBinding?.vDialogVoiceLiveRoomManagerMainRoomName?.setOnClickListener(this)
        viewBinding?.vDialogVoiceLiveRoomManagerMainRoomBackground?.setOnClickListener(this)
        viewBinding?.vDialogVoiceLiveRoomManagerMainStopTalkList?.setOnClickListener(this)
        viewBinding?.tvDialogVoiceLiveRoomManagerEditNameSave?.setOnClickListener(this)
        viewBinding?.tvDialogVoiceLiveRoomManagerEditBackgroundSave?.setOnClickListener(this)
        viewBinding?.vDialogVoiceLiveRoomManagerMainControlList?.setOnClickListener(this)
        viewBinding?.etDialogVoiceLiveRoomManagerEditName?.addTextChangedListener(object : DiyTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // Save is enabled only while the trimmed text is non-empty. For example, typing
                // three spaces leaves it disabled, because getDialogTitle trims before the length
                // check.
                viewBinding?.tvDialogVoiceLiveRoomManagerEditNameSave?.setEnabled(getDialogTitle().length > 0)
            }
        })
    }

    override fun showNetworkError() {
        // Shows the main menu panel: hides the back arrow, sets the title and shows the name from
        // roomInfo. It also empties the name editor, so an unsaved edit does not survive a return
        // to the menu.
        viewBinding?.ivDialogVoiceLiveRoomManagerToolbarBack?.setVisibility(View.GONE)
        viewBinding?.clDialogVoiceLiveRoomManagerMain?.setVisibility(View.VISIBLE)
        viewBinding?.tvDialogVoiceLiveRoomManagerToolbarTitle?.setText("房间管理")
        viewBinding?.tvDialogVoiceLiveRoomManagerMainRoomName?.setText(roomInfo?.roomName)
        viewBinding?.etDialogVoiceLiveRoomManagerEditName?.setText("")
        // The control-list group is only ever made visible here and is never hidden in this class,
        // so its starting visibility comes from the layout.
        if (voicePresenter != null && voicePresenter!!.liveType == 4) {
            viewBinding?.groupDialogVoiceLiveRoomManagerControlList?.setVisibility(View.VISIBLE)
        }
    }

    override fun updateManagerRoomInfo(info: VoiceRoomInfoBean?) {
        mContextView?.setBackgroundColor(Color.TRANSPARENT)
        roomInfo = info
        // Hides all panels and then shows the main one, so a room update always lands on the main
        // menu, whichever panel was open.
        showManagerEmpty()
        showNetworkError()
    }

    override fun refreshManagerList() {
        // Opens the name-editing panel with the back arrow and the current name. The editor was
        // emptied when the main panel was last shown.
        viewBinding?.ivDialogVoiceLiveRoomManagerToolbarBack?.setVisibility(View.VISIBLE)
        viewBinding?.clDialogVoiceLiveRoomManagerEditName?.setVisibility(View.VISIBLE)
        viewBinding?.tvDialogVoiceLiveRoomManagerToolbarTitle?.setText("房间名称修改")
        viewBinding?.tvDialogVoiceLiveRoomManagerEditNameCurrent?.setText(roomInfo?.roomName)
    }

    override fun hideManagerLoading() {
        // Closes the whole dialog instead of returning to the main panel.
        dismiss()
    }

    override fun dismissManagerDialog() {
        // Opens the background panel and asks for backgrounds on every opening. The list arrives
        // in showBackgroundList.
        viewBinding?.ivDialogVoiceLiveRoomManagerToolbarBack?.setVisibility(View.VISIBLE)
        viewBinding?.clDialogVoiceLiveRoomManagerEditBackground?.setVisibility(View.VISIBLE)
        viewBinding?.tvDialogVoiceLiveRoomManagerToolbarTitle?.setText("房间背景修改")
        presenter?.loadBackgroundList()
    }

    override fun showUserNameError(userName: String) {
        // Shows a toast saying the named member was unmuted, then reloads the mute list from page
        // 1 through onRefresh.
        T.show("已将" + userName + "解除禁言")
        onRefresh()
    }

    override fun showMuteListEmpty() {
        viewBinding?.ivDialogVoiceLiveRoomManagerToolbarBack?.setVisibility(View.VISIBLE)
        viewBinding?.clDialogVoiceLiveRoomManagerStopTalk?.setVisibility(View.VISIBLE)
        viewBinding?.tvDialogVoiceLiveRoomManagerToolbarTitle?.setText("禁言名单管理")
        // Each opening of the mute panel restarts paging at page 1 before the first request.
        pageNumber = 1
        // A nonzero roomId from setRoomId takes a separate path. The back and close icons are both
        // hidden, and the request uses type 1 instead of the liveType mapping.
        if (roomId != 0L) {
            viewBinding?.ivDialogVoiceLiveRoomManagerToolbarBack?.setVisibility(View.GONE)
            viewBinding?.ivDialogVoiceLiveRoomManagerClose?.setVisibility(View.GONE)
            presenter?.loadMuteMembers(roomId, pageNumber, 1)
            return
        }
        // 按直播类型换算接口的类型参数
        var platform: Int = 0
        // Traced: liveType 3 gives 3, liveType 4 gives 2, and any other value or a null presenter
        // keeps 0.
        val liveType: Int? = voicePresenter?.liveType
        if (liveType == 3) {
            platform = 3
        } else if (liveType == 4) {
            platform = 2
        }
        val roomInfo: VoiceRoomInfoBean? = voicePresenter?.roomInfo
        // When roomInfo is null no request goes out, and the panel keeps whatever list it showed
        // before.
        if (roomInfo != null) {
            presenter?.loadMuteMembers(roomInfo.roomId, pageNumber, platform)
        }
    }

    /** 显示禁言的列表  */
    override fun showMuteMemberList(muteMemberList: List<VoiceLiveRoomStopTalkListMuteMemberDataBean>?) {
        showLayoutStatus(1)
        viewBinding?.xrvDialogVoiceLiveRoomManagerStopTalkList?.reset()
        // The layout manager, adapter and load listener are set up once, on the first response.
        // onRefresh and onLoadMore can only be triggered by the list after this has run.
        if (viewBinding?.xrvDialogVoiceLiveRoomManagerStopTalkList?.adapter == null) {
            viewBinding?.xrvDialogVoiceLiveRoomManagerStopTalkList?.setLayoutManager(
                LinearLayoutManager(
                    requireContext()
                )
            )
            viewBinding?.xrvDialogVoiceLiveRoomManagerStopTalkList?.let {
                val stopTalkAdapter = VoiceLiveRoomStopTalkListAdapter(requireContext())
                stopTalkAdapter.setOnItemClickListener({ data, action, position -> onMuteMemberItemClick(data, action, position) })
                it.setAdapter(stopTalkAdapter)
            }
            viewBinding?.xrvDialogVoiceLiveRoomManagerStopTalkList?.setLoadingListener(this)
        }

        // pageNumber still holds the page just requested. Page 1 replaces the adapter data and
        // toggles the empty view, while later pages are appended.
        if (pageNumber == 1) {
            (viewBinding?.xrvDialogVoiceLiveRoomManagerStopTalkList?.adapter as VoiceLiveRoomStopTalkListAdapter).setData(
                muteMemberList
            )
            // A null or empty first page hides the list and shows the empty-state view. An empty
            // later page appends nothing and leaves the views unchanged.
            if (muteMemberList == null || muteMemberList.isEmpty()) {
                viewBinding?.xrvDialogVoiceLiveRoomManagerStopTalkList?.setVisibility(View.GONE)
                viewBinding?.llDialogVoiceLiveRoomManagerStopTalkEmpty?.setVisibility(View.VISIBLE)
            } else {
                viewBinding?.xrvDialogVoiceLiveRoomManagerStopTalkList?.setVisibility(View.VISIBLE)
                viewBinding?.llDialogVoiceLiveRoomManagerStopTalkEmpty?.setVisibility(View.GONE)
            }
            return
        }
        (viewBinding?.xrvDialogVoiceLiveRoomManagerStopTalkList?.adapter as VoiceLiveRoomStopTalkListAdapter).addData(
            muteMemberList
        )
    }

    private fun onMuteMemberItemClick(data: Any?, action: Int, actionCode: Int) {
        // Acts only when the listener's third argument, received here as actionCode, is 1. Any
        // other value returns without a request.
        if (actionCode != 1) {
            return
        }
        // Same mapping as the mute-list loads: 3 stays 3, 4 becomes 2, and anything else gives 0.
        var liveType = 0
        val liveTypeInner: Int? = voicePresenter?.liveType
        if (liveTypeInner == 3) {
            liveType = 3
        } else if (liveTypeInner == 4) {
            liveType = 2
        }
        if (presenter != null) {
            // A nonzero roomId set through setRoomId takes priority. Otherwise the id comes from
            // the room presenter's roomInfo, which may be null when no presenter is attached.
            var tempRoomId: Long? = roomId
            if (this.roomId == 0L) {
                tempRoomId = voicePresenter?.roomInfo?.roomId
            }
            // Casts data so userId and nickName can be read. A value of another type throws
            // ClassCastException here.
            data as VoiceLiveRoomStopTalkListMuteMemberDataBean
            // The type argument is 1 when a nonzero roomId was set, matching the type used to load
            // the list, and the mapped liveType otherwise. The nickname is passed on, and
            // showUserNameError takes a name for its toast.
            presenter!!.unmuteMember(
                tempRoomId,
                data.userId.toString(),
                if (roomId == 0L) liveType else 1,
                data.nickName
            )
        }
    }

    /** 显示房间背景的列表  */
    override fun showBackgroundList(list: ArrayList<BeforeVoiceLiveRoomBackgroundBean>) {
        // Only the first call builds the adapter and hands it the list. Later calls, such as
        // reopening the background panel, change nothing.
        if (viewBinding?.rvDialogVoiceLiveRoomManagerEditBackground?.getAdapter() == null) {
            viewBinding?.rvDialogVoiceLiveRoomManagerEditBackground?.setLayoutManager(GridLayoutManager(context, 3))
            viewBinding?.rvDialogVoiceLiveRoomManagerEditBackground?.let {
                val backgroundAdapter = VoiceLiveRoomCheckBackgroundListAdapter(requireContext())
                // selectedId starts at the room's current background id. The background save
                // button reads it back from the adapter.
                if (roomInfo != null) {
                    backgroundAdapter.selectedId = roomInfo?.roomBackground?.id!!
                }
                backgroundAdapter.setData(list)
                backgroundAdapter.setOnItemClickListener({ data, action, position -> onBackgroundItemClick(data, action, position) })
                it.setAdapter(backgroundAdapter)
            }
        }
    }

    private fun onBackgroundItemClick(data: Any?, action: Int, position: Int) {
        // Any item click enables saving. The id that gets sent is read from the adapter's
        // selectedId when save is pressed.
        viewBinding?.tvDialogVoiceLiveRoomManagerEditBackgroundSave?.setEnabled(true)
    }

    override fun getDialogTitle(): String {
        // Trimmed editor text. It serves both as the save-button check and as the new name sent by
        // the name save.
        return viewBinding?.etDialogVoiceLiveRoomManagerEditName?.getText().toString().trim()
    }

    override fun showRootLayoutStatus(status: Int) {
        showLayoutStatus(status)
    }

    override fun onClick(v: View?) {
        // Each panel branch hides all panels, shows one and records its number in selectedTab.
        when (v?.getId()) {
            R.id.iv_dialog_voice_live_room_manager_close -> dismiss()

            R.id.iv_dialog_voice_live_room_manager_toolbar_back -> {
                // Going back to the main panel also empties the name editor through
                // showNetworkError.
                selectedTab = 1
                showManagerEmpty()
                showNetworkError()
            }

            R.id.v_dialog_voice_live_room_manager_main_room_name -> {
                showManagerEmpty()
                refreshManagerList()
                selectedTab = 2
            }

            R.id.v_dialog_voice_live_room_manager_main_room_background -> {
                showManagerEmpty()
                dismissManagerDialog()
                selectedTab = 3
            }

            R.id.v_dialog_voice_live_room_manager_main_stop_talk_list -> {
                showManagerEmpty()
                showMuteListEmpty()
                selectedTab = 4
            }

            R.id.v_dialog_voice_live_room_manager_main_control_list -> {
                // Passes null data and code 1 to whichever button listener the base class holds.
                // Nothing happens when none is set.
                mOnButtonClickListener?.onButtonClick(null, 1)
            }

            R.id.tv_dialog_voice_live_room_manager_edit_name_save -> {
                val roomInfo: VoiceRoomInfoBean? = voicePresenter?.roomInfo
                if (roomInfo != null) {
                    // Name save passes null as the background argument, while background save
                    // below passes an empty name instead.
                    presenter?.updateRoomInfo(roomInfo.roomId, getDialogTitle(), null)
                }
            }

            R.id.tv_dialog_voice_live_room_manager_edit_background_save -> {
                // The adapter exists only after showBackgroundList has run. Without it, the click
                // does nothing.
                if (viewBinding?.rvDialogVoiceLiveRoomManagerEditBackground?.getAdapter() == null) {
                    return
                }
                val backgroundId: Long =
                    (viewBinding?.rvDialogVoiceLiveRoomManagerEditBackground?.getAdapter() as VoiceLiveRoomCheckBackgroundListAdapter).selectedId
                val roomInfo: VoiceRoomInfoBean? = voicePresenter?.roomInfo
                if (roomInfo != null) {
                    presenter?.updateRoomInfo(roomInfo.roomId, "", backgroundId)
                }
            }

            else -> {}
        }
    }

    override fun onRefresh() {
        // Reloads page 1 with the same id and type rules as opening the panel. showMuteMemberList
        // then replaces the data, because pageNumber is 1.
        this.pageNumber = 1
        if (roomId != 0L) {
            viewBinding?.ivDialogVoiceLiveRoomManagerToolbarBack?.setVisibility(View.GONE)
            viewBinding?.ivDialogVoiceLiveRoomManagerClose?.setVisibility(View.GONE)
            presenter?.loadMuteMembers(roomId, pageNumber, 1)
            return
        }
        var platform: Int = 0
        val liveType: Int? = voicePresenter?.liveType
        if (liveType == 3) {
            platform = 3
        } else if (liveType == 4) {
            platform = 2
        }
        val roomInfo: VoiceRoomInfoBean? = voicePresenter?.roomInfo
        if (roomInfo != null) {
            presenter?.loadMuteMembers(roomInfo.roomId, pageNumber, platform)
        }
    }

    override fun onLoadMore() {
        // The page number is advanced before the request is sent. It returns to 1 through
        // onRefresh or when the mute list page is opened.
        this.pageNumber++
        if (roomId != 0L) {
            viewBinding?.ivDialogVoiceLiveRoomManagerToolbarBack?.setVisibility(View.GONE)
            viewBinding?.ivDialogVoiceLiveRoomManagerClose?.setVisibility(View.GONE)
            // If pageNumber was 1, this requests page 2, and the response is appended because
            // pageNumber is no longer 1.
            presenter?.loadMuteMembers(roomId, pageNumber, 1)
            return
        }
        // Same mapping as above. For example, page 3 of a liveType 4 room goes out as roomId, 3,
        // 2.
        var platform: Int = 0
        val liveType: Int? = voicePresenter?.liveType
        if (liveType == 3) {
            platform = 3
        } else if (liveType == 4) {
            platform = 2
        }
        val roomInfo: VoiceRoomInfoBean? = voicePresenter?.roomInfo
        if (roomInfo != null) {
            presenter?.loadMuteMembers(roomInfo.roomId, pageNumber, platform)
        }
    }

    /**
     * Returns the room presenter set through the constructor or setVoicePresenter.
     */
    fun getVoicePresenter(): BaseVoiceLiveRoomPresenter<*>? {
        return voicePresenter
    }

    /** 设置房间presenter  */
    fun setVoicePresenter(voicePresenter: BaseVoiceLiveRoomPresenter<*>?) {
        // Replacing the presenter reloads nothing. Only later reads, such as saves, mute-list
        // requests and the height calculation, see the new one.
        this.voicePresenter = voicePresenter
    }

    /** 设置房间id，不为0时直接用此房间id请求禁言列表  */
    fun setRoomId(roomId: Long) {
        // A nonzero id also switches unmute requests to type 1. It hides the back and close icons
        // whenever the mute list loads.
        this.roomId = roomId
    }
}
