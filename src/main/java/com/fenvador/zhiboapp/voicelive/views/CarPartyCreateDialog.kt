/*
 * Shows a form dialog that creates a fleet room from a name, an optional password, a privacy mode,
 * a live type, chosen tags and a background. `initData` creates the working lists, binds the
 * background adapter and starts two requests: one for the tag catalogue and one for the room
 * backgrounds. Tags are picked in a `VoiceLiveRoomCarPartyPopWindow`, which reports back through
 * `onItemSelected`. Text edits and tag changes repaint the commit button. The commit click
 * validates the same fields again and calls `createRoom`, which forwards a successful result to
 * `OnCarPartyCreateListener`. `initData` must run before any click or tag callback, because later
 * code forces `selectedTags` and `backgroundList` with `!!`.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.utils.UIUtils
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogCarPartyCreateBinding
import com.fenvador.zhiboapp.voicelive.adapters.CarPartyCreateRoomLabeleBgAdapter
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBackgroundBean
import com.fenvador.zhiboapp.voicelive.beans.BeforeVoiceLiveRoomBackgroundListBean
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListBean
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListDataBean
import com.fenvador.zhiboapp.voicelive.beans.FleetTagsListBean
import com.fenvador.zhiboapp.voicelive.beans.FleetTagsListDataInfoBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dp

import java.util.ArrayList

/**
 * `presenter` supplies the room id sent with the request and shows or hides the progress dialog
 * during creation. If it is null, the commit click throws at `presenter?.roomId!!`.
 */
class CarPartyCreateDialog(
    context: Context,
    var presenter: BaseVoiceLiveRoomPresenter<*>?,
    var roomInfo: VoiceRoomInfoBean,
    var fleetRoomId: Long?
) : BaseViewBindingDialog<DialogCarPartyCreateBinding>(context), View.OnClickListener,
    VoiceLiveRoomCarPartyPopWindow.OnItemSelectedListener {
    /**
     * Starts empty in `initData` and gains only `backgrounds[0]` when the background load
     * succeeds. Its first element is the background id sent on commit, so the adapter's list is
     * never read back for a choice.
     */
    var backgroundList: ArrayList<BeforeVoiceLiveRoomBackgroundBean>? = null
    /**
     * Stays null until `loadTags` gets a non-empty list. While it is null, tapping the label row
     * only closes the keyboards.
     */
    var tags: ArrayList<FleetTagsListDataInfoBean>? = null
    /**
     * Full background list from the server; it replaces the adapter's data after loading.
     */
    var backgrounds: ArrayList<BeforeVoiceLiveRoomBackgroundBean>? = null
    var listener: OnCarPartyCreateListener? = null
    var labelAdapter: CarPartyCreateRoomLabeleBgAdapter? = null
    /**
     * Chooses which validation branch `onClick` and `updateCommitButton` use, and whether the
     * password field's text is sent.
     */
    private var fleetPrivacy = 0 //0 公开  1 輸入密碼
    var liveType = 5 // 5 聊天， 6 画猜
    /**
     * Created empty in `initData`, then replaced wholesale by the list the popup passes to
     * `onItemSelected`.
     */
    private var selectedTags: ArrayList<FleetTagsListDataInfoBean>? = null
    /**
     * Non-null only between `showLabelPopup` and `dismissPopWindow`; it is not cleared when the
     * popup is dismissed any other way.
     */
    private var popupWindow: VoiceLiveRoomCarPartyPopWindow? = null
    override fun getContentLayout(): Int {
        return R.layout.dialog_car_party_create
    }

    public fun setOnCreateListener(listener: OnCarPartyCreateListener) {
        this.listener = listener
    }

    override fun initView(view: View?) {

    }

    /**
     * The two lists must exist before the adapter is built and before the network callbacks write
     * into them. For that reason they are assigned first.
     */
    override fun initData() {

        selectedTags = ArrayList()
        backgroundList = ArrayList()
        viewBinding?.roomBgList
            ?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Passes the same `backgroundList` instance that `loadBackgrounds` later appends to. The
        // next `setData(backgrounds)` then swaps in the full list.
        labelAdapter = CarPartyCreateRoomLabeleBgAdapter(context, backgroundList!!);
        viewBinding?.roomBgList?.adapter = labelAdapter
        loadTags()
        loadBackgrounds()
        // Both watchers only repaint the commit button after each edit; the entered text itself is
        // read later through `roomName` and `passwd`.
        viewBinding?.roomNameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateCommitButton()
            }

        })

        viewBinding?.roomPwdInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateCommitButton()
            }

        })
    }

    override fun initListener() {
        viewBinding?.publicTypeOption?.setOnClickListener(this)
        viewBinding?.pwdTypeOption?.setOnClickListener(this)
        viewBinding?.createCommitButton?.setOnClickListener(this)
        viewBinding?.dismissIcon?.setOnClickListener(this)
        viewBinding?.roomLabelContainer?.setOnClickListener(this)
        viewBinding?.chatTypeOption?.setOnClickListener(this)
        viewBinding?.drawGuessTypeOption?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Dispatches on view id, so each option registered in `initListener` must carry one of the
        // ids handled below.
        when (view!!.id) {
            // Hiding the password input keeps its text. In public mode the commit sends `""`
            // instead of that text.
            R.id.ll_dialog_car_party_create_type_public -> {
                fleetPrivacy = 0
                viewBinding?.publicTypeIcon?.setBackgroundResource(R.drawable.voice_live_room_car_create_selected)
                viewBinding?.pwdTypeIcon?.setBackgroundResource(R.drawable.dialog_car_party_create_unselected)
                viewBinding?.roomPwdInput?.visibility = View.GONE
                closeKeyboards()
            }

            R.id.ll_dialog_car_party_create_type_pwd -> {
                fleetPrivacy = 1
                viewBinding?.pwdTypeIcon?.setBackgroundResource(R.drawable.voice_live_room_car_create_selected)
                viewBinding?.publicTypeIcon?.setBackgroundResource(R.drawable.dialog_car_party_create_unselected)
                viewBinding?.roomPwdInput?.visibility = View.VISIBLE
                closeKeyboards()
            }

            // Chat mode shows the background picker; the background title and list visibility
            // change together with the radio icons.
            R.id.ll_dialog_car_party_create_type_chat -> {
                liveType = 5
                viewBinding?.drawGuessTypeIcon
                    ?.setBackgroundResource(R.drawable.dialog_car_party_create_unselected)
                viewBinding?.chatTypeIcon?.setBackgroundResource(R.drawable.voice_live_room_car_create_selected)
                viewBinding?.roomBgTitle?.visibility = View.VISIBLE
                viewBinding?.roomBgList?.visibility = View.VISIBLE
                closeKeyboards()
            }

            // Hiding the background picker does not lift the rule that a loaded background is
            // needed. The commit still sends `backgroundList[0]`.
            R.id.ll_dialog_car_party_create_type_draw_guess_game -> {
                liveType = 6
                viewBinding?.chatTypeIcon?.setBackgroundResource(R.drawable.dialog_car_party_create_unselected)
                viewBinding?.drawGuessTypeIcon
                    ?.setBackgroundResource(R.drawable.voice_live_room_car_create_selected)
                viewBinding?.roomBgTitle?.visibility = View.GONE
                viewBinding?.roomBgList?.visibility = View.GONE
                closeKeyboards()
            }

            R.id.ctl_dialog_car_party_create_room_label -> {
                closeKeyboards()
                // 弹框已显示时直接关闭
                if (popupWindow != null && popupWindow!!.isShowing) {
                    dismissPopWindow()
                    return
                }
                // The tag load may have failed, or returned nothing, or not finished yet. In those
                // cases there is nothing to show.
                if (tags == null) {
                    return
                }
                // The label row's arrow and background switch to the open style only when the
                // popup is actually shown. The dismiss listener set in `showLabelPopup` restores
                // them.
                if (!ListUtils.isEmpty(tags)) {
                    viewBinding?.labelOpenIcon?.setImageResource(
                        R.drawable.voice_live_room_car_create_label_close
                    )
                    viewBinding?.roomLabelContainer?.setBackgroundResource(
                        R.drawable.shape_8_top_left_right_fff6f7fa
                    )
                    showLabelPopup(tags!!)
                }

            }

            // The commit rule matches updateCommitButton: public rooms need a name and at least
            // one tag, password rooms also need a password. The button's look is only a hint; this
            // check is what actually blocks the request, and it also waits for a loaded background.
            R.id.tv_dialog_car_party_create_commit -> {
                // `TextUtils.isEmpty` does not trim, so a name of only spaces passes this check.
                if (fleetPrivacy == 0) {
                    if (TextUtils.isEmpty(roomName) || ListUtils.isEmpty(selectedTags) || ListUtils.isEmpty(backgroundList)) {
                        T.show("信息输入不完整")
                    } else {
                        // Only tag ids are sent; for example, two selected tags with ids 3 and 8
                        // become `[3, 8]`.
                        val tagList = ArrayList<Long>()
                        selectedTags?.forEach {
                            tagList.add(it.id)
                        }
                        // backgroundList[0] exists only after loadBackgrounds has succeeded with a
                        // non-empty list; presenter?.roomId is forced with !!, so a null
                        // presenter or a null roomId throws here.
                        createRoom(backgroundList!![0].id, fleetPrivacy, presenter?.roomId!!, roomName, "", tagList, liveType);
                    }
                } else {
                    // In password mode all four fields are required: name, password, background
                    // and tags. Any one missing shows the same toast.
                    if (TextUtils.isEmpty(roomName) || TextUtils.isEmpty(passwd) || ListUtils.isEmpty(backgroundList) || ListUtils.isEmpty(
                            selectedTags
                        )
                    ) {
                        T.show("信息输入不完整")
                    } else {
                        val tagList = ArrayList<Long>()
                        selectedTags?.forEach {
                            tagList.add(it.id)
                        }
                        createRoom(
                            backgroundList!![0].id,
                            fleetPrivacy,
                            presenter?.roomId!!,
                            roomName,
                            passwd,
                            tagList,
                            liveType)
                    }
                }
            }

            R.id.iv_dialog_car_party_create_dismiss -> {
                dismiss()
            }
        }
    }

    /**
     * The `fleetPrivacy` and `liveType` parameters shadow the fields. The callback and listener
     * see the values captured at commit time.
     */
    private fun createRoom(
        roomBackgroundId: Long,
        fleetPrivacy: Int,
        roomId: Long,
        name: String,
        password: String,
        fleetTags: ArrayList<Long>,
        liveType: Int
    ) {
        // The progress dialog is hidden on both success and failure, so the user cannot be left
        // behind it after the response.
        presenter?.showProgressDialog("创建中")
        // The tag ids are copied into an `ArrayList<Long?>` to match the request's parameter type.
        VoiceLiveRoomNetUtils.createFleetRoom(roomBackgroundId,
            fleetPrivacy,
            roomId,
            name,
            password,
            ArrayList<Long?>(fleetTags),
            liveType,
            object : CommonResponseListener<FleetRoomUserListBean?>() {
                override fun onSuccess(createResultBean: FleetRoomUserListBean?, result: String) {
                    presenter?.hideProgressDialog()
                    // A response the server marks as an error keeps the dialog open and shows its
                    // `errorMsg` in `infoText`.
                    if (ResponseUtils.getInstance().isNoError(createResultBean)) {
                        // A success without a `fleetRoomId`, or with no listener set, neither
                        // dismisses the dialog nor shows any message.
                        if (createResultBean?.data?.fleetRoomId != null && listener != null) {
                            dismiss()
                            // The dialog is dismissed before the listener runs, so the listener
                            // receives the new room data from an already closed dialog.
                            listener?.onRoomCreated(createResultBean!!.data!!, liveType)
                        }
                    } else {
                        viewBinding?.infoText?.visibility = View.VISIBLE
                        viewBinding?.infoText?.text = createResultBean?.errorMsg
                    }
                }

                // A network failure hides the progress dialog shown by createRoom so the user can
                // commit again.
                override fun onFailure(o: Any?) {
                    presenter?.hideProgressDialog()
                }
            })
    }

    /**
     * Both inputs are closed, because either one may hold focus depending on the privacy mode.
     */
    private fun closeKeyboards() {
        UIUtils.closeKeybord(viewBinding?.roomNameInput, context)
        UIUtils.closeKeybord(viewBinding?.roomPwdInput, context)
    }

    /**
     * Clearing the reference makes the next label tap build a fresh popup rather than reuse this
     * one.
     */
    private fun dismissPopWindow() {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
    }

    /**
     * Only one page is requested, so at most `size` tags (50 by default) reach the popup.
     */
    private fun loadTags(page: Int = 1, size: Int = 50) {
        VoiceLiveRoomNetUtils.getFleetTagsList(page,
            size,
            object : CommonResponseListener<FleetTagsListBean?>() {
                override fun onSuccess(fleetTagsListBean: FleetTagsListBean?, result: String) {
                    if (ResponseUtils.getInstance().isNoError(fleetTagsListBean)) {
                        val tagList: ArrayList<FleetTagsListDataInfoBean>? = fleetTagsListBean?.data?.data
                        // An empty or missing list leaves `tags` unchanged, so an earlier value or
                        // null remains.
                        if (!ListUtils.isEmpty(tagList)) {
                            // 赋值，之后存入弹框
                            tags = fleetTagsListBean?.data?.data
                        }
                    }
                }

                override fun onFailure(o: Any?) {
                }
            })
    }

    /**
     * Failures and error responses are ignored. `backgroundList` then stays empty, and every
     * commit is refused as incomplete.
     */
    private fun loadBackgrounds() {
        VoiceLiveRoomNetUtils.getBackgroundList(object :
            CommonResponseListener<BeforeVoiceLiveRoomBackgroundListBean?>() {
            override fun onSuccess(
                roomBackgroundListBean: BeforeVoiceLiveRoomBackgroundListBean?,
                result: String
            ) {
                if (ResponseUtils.getInstance().isNoError(roomBackgroundListBean)) {
                    val backgroundList = roomBackgroundListBean?.data?.backgroundList
                    if (!ListUtils.isEmpty(backgroundList)) {
                        backgrounds = roomBackgroundListBean?.data?.backgroundList
                        // Takes only the first background, which is later sent as the room
                        // background.
                        this@CarPartyCreateDialog.backgroundList?.add(backgrounds!![0])
                        labelAdapter?.setData(backgrounds)

                    }
                }
            }

            override fun onFailure(o: Any?) {
            }
        })
    }

    /**
     * Read live from the input on each access, so validation always sees the current text.
     */
    val roomName: String
        get() = viewBinding?.roomNameInput?.text.toString()

    private val passwd: String
        get() = viewBinding?.roomPwdInput?.text.toString()

    /**
     * `liveType` is passed back as well, so the caller knows whether a chat (5) or draw-and-guess
     * (6) room was made.
     */
    fun interface OnCarPartyCreateListener {
        fun onRoomCreated(
            fleetRoomListDataBean: FleetRoomUserListDataBean,
            liveType: Int
        )
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogCarPartyCreateBinding {
        return DialogCarPartyCreateBinding.inflate(layoutInflater)
    }

    /**
     * Forces `selectedTags`, so it relies on `initData` having assigned it. `INVISIBLE` keeps the
     * title's space in the layout, while `GONE` removes the empty tag flow entirely.
     */
    private fun refreshLabelView() {
        // 更新已选标签
        if (selectedTags!!.size > 0) {
            viewBinding?.selectedLabelFlow?.visibility = View.VISIBLE
            viewBinding?.roomLabelTitle?.visibility = View.INVISIBLE
        } else {
            viewBinding?.selectedLabelFlow?.visibility = View.GONE
            viewBinding?.roomLabelTitle?.visibility = View.VISIBLE
        }
        viewBinding?.selectedLabelFlow?.setAlignByCenter(1)
        // The flow is rebuilt from the whole current selection on each call, not updated item by
        // item.
        viewBinding?.selectedLabelFlow?.setAdapter(
            selectedTags,
            R.layout.iem_dialog_car_party_create_label,
            object : FlowLayout.ItemView<FleetTagsListDataInfoBean?>() {
                override fun bindView(
                    data: FleetTagsListDataInfoBean?,
                    holder: FlowLayout.ViewHolder?,
                    view: View?,
                    position: Int
                ) {
                    val textView: TextView? = holder?.findTextView(
                        R.id.item_dialog_party_create_label
                    )
                    textView?.setText(data?.tagsName)
                    textView?.setBackgroundResource(R.drawable.shape_13_ffe9f0ff_ff4c84ff)
                    textView?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_FF4C84FF
                        )
                    )
                }

            })
    }

    /**
     * The current selection is handed to the popup so it can start from the tags already chosen. A
     * new popup is built on each open.
     */
    private fun showLabelPopup(tagsList: ArrayList<FleetTagsListDataInfoBean>) {
        popupWindow = VoiceLiveRoomCarPartyPopWindow(context, tagsList, selectedTags)
        popupWindow!!.setOnItemSelectedListener(this)
        // Anchors the popup under the label divider, shifted 44 dp down with no horizontal offset.
        popupWindow!!.showAsDropDown(
            viewBinding?.roomLabelDivider,
            dp(0),
            dp(44)
        )
        // Runs on any dismissal, including outside taps. `popupWindow` then stays set but is no
        // longer showing, so the next label tap opens a new popup.
        popupWindow!!.setOnDismissListener {
            viewBinding?.labelOpenIcon?.setImageResource(R.drawable.voice_live_room_car_create_label_open)
            viewBinding?.roomLabelContainer?.setBackgroundResource(R.drawable.et_dialog_car_party_create)
        }
    }

    /**
     * Only repaints the button background; it does not enable or disable the button. It runs after
     * text edits and tag changes, but not when the privacy or live type option changes. Unlike the
     * commit check, it ignores whether a background has loaded.
     */
    fun updateCommitButton() {
        // 1. 先处理 fleetPrivacy == 0 的情况
        if (fleetPrivacy == 0) {
            if (TextUtils.isEmpty(roomName) || ListUtils.isEmpty(selectedTags)) {
                viewBinding?.createCommitButton?.setBackgroundResource(R.drawable.shape_22_ffe6e8f4)
            } else {
                viewBinding?.createCommitButton?.setBackgroundResource(R.drawable.shape_car_party_commit)
            }
            return
        }

        // 2. 后处理 fleetPrivacy != 0 的情况
        if (TextUtils.isEmpty(
                roomName
            ) || TextUtils.isEmpty(passwd) || ListUtils.isEmpty(selectedTags)
        ) {
            viewBinding?.createCommitButton?.setBackgroundResource(R.drawable.shape_22_ffe6e8f4)
        } else {
            viewBinding?.createCommitButton?.setBackgroundResource(R.drawable.shape_car_party_commit)
        }
    }

    /**
     * Stores the popup's list reference, then refreshes the tag flow before the button state, so
     * both reflect the new selection.
     */
    override fun onItemSelected(selectedTags: ArrayList<FleetTagsListDataInfoBean>) {
        this.selectedTags = selectedTags
        refreshLabelView()
        updateCommitButton()
    }
}
