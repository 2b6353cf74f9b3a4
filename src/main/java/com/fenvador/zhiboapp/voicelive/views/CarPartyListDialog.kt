/*
 * Shows a fixed-height dialog that lists the fleets of the current voice room, loaded by
 * roomInfo.roomId through VoiceLiveRoomNetUtils into CarPartyListAdapter. The bottom button either
 * opens CarPartyCreateDialog or asks to confirm a disband, and row taps come back through
 * onCarPartyItemClick as action 1, 2 or 3, which lead to disband, join or leave requests. Each
 * successful request notifies the host through OnCarPartyListListener and then reloads the list. A
 * matching EventBus string can also force a reload. Until setCarPartyListListener is called, all
 * host notifications are skipped.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog
import com.obvadex.renren.android.lib.net.utils.ResponseUtils
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.DialogCarPartyListBinding
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity
import com.fenvador.zhiboapp.voicelive.adapters.CarPartyListAdapter
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomListBean
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomListDataInfoBean
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListDataBean
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomInfoBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.presenters.CarPartyListDialogPresneter
import com.fenvador.zhiboapp.voicelive.presenters.CarPartyListDialogView
import com.fenvador.zhiboapp.voicelive.utils.VoiceLiveRoomNetUtils
import com.meltavex.net.listeners.CommonResponseListener
import com.meltavex.util.dpToPx
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 车队列表弹窗
 */
class CarPartyListDialog(
    var roomInfo: VoiceRoomInfoBean,
    var baseVoiceLiveRoomPresenter: BaseVoiceLiveRoomPresenter<*>?,
    var fleetRoomId: Long?,
    var isCreateCarparty: Boolean
) : BaseDialogFragment<DialogCarPartyListBinding, CarPartyListDialogPresneter>(), CarPartyListDialogView, View.OnClickListener, CarPartyCreateDialog.OnCarPartyCreateListener, CarPartyListAdapter.OnCarPartyListListener {

    /**
     * Created in initData before the first load. While it is null, setData calls from list
     * responses are skipped.
     */
    var carPartyListAdapter: CarPartyListAdapter? = null
    /**
     * Every notification goes through a null check or safe call, so a dialog without a listener
     * still runs its requests but reports nothing.
     */
    var listener: OnCarPartyListListener? = null

    /**
     * 车队列表操作回调
     */
    interface OnCarPartyListListener{
        /**
         * Called after a join succeeds, and always before any enter-room call for the same join.
         */
        fun onAddCarParty(fleetRoomId: Long)
        /**
         * Called only when a join's enterType is 1 or its liveType is 6, or unconditionally after
         * a password join on the liveState 1 branch.
         */
        fun onCarPartyListEnterRoom(fleetRoomId: Long,liveType: Int)
        /**
         * Called after both a successful leave and a successful disband, so the host cannot tell
         * the two apart from this callback.
         */
        fun onCarPartydisbanded() // 解散或离开车队后的回调
        /**
         * Receives the new room data from CarPartyCreateDialog, after this dialog has already
         * dismissed itself.
         */
        fun onCarPartyList(data: FleetRoomUserListDataBean,liveType: Int)
    }

    /**
     * Returning true lets updateList receive posted strings.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateList(str: String) {
        // Only this exact string triggers a reload, and any other String posted on the bus is
        // ignored. The reload uses the room id, not fleetRoomId.
        if ("REFRESH_CarPartyListDialog_list" == str) {
            loadCarPartyList(roomInfo.roomId)
        }
    }

    override fun isUseMultiLayerLayout(): Boolean {
        return false
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_car_party_list
    }

    override fun getWidthRatio(): Float {
        return 0f
    }

    override fun getHeightRatio(): Float {
        return 0f
    }

    override fun isUserHeightRatio(): Boolean {
        return false
    }

    override fun getHeightValue(): Int {
        // 410 dp is converted to pixels, so the dialog height does not depend on screen density.
        return dpToPx(410)
    }

    override fun getDialogDimAmount(): Float {
        return 0.1f
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogCarPartyListBinding {
        return DialogCarPartyListBinding.inflate(layoutInflater)
    }

    override fun initData(extras: Bundle?) {
        L.d("房间", "fleetRoomId = $fleetRoomId isCreateCarparty = $isCreateCarparty")
        //角色为 1 或 2 时，按是否已有车队决定按钮的显示
        if (roomInfo.role == 1 || roomInfo.role == 2) {
            // Null and 0 both count as having no fleet. For example, fleetRoomId 0 with
            // isCreateCarparty false shows the button labelled 创建车队.
            if (fleetRoomId == null || fleetRoomId == 0L) {
                //没有车队，显示创建车队
                if (!isCreateCarparty){
                    viewBinding?.tvDialogCarPartyList?.visibility = View.VISIBLE
                    viewBinding?.tvDialogCarPartyList?.text = "创建车队"
                }else{
                    viewBinding?.tvDialogCarPartyList?.visibility = View.GONE
                }
            }else{
                //已有车队
                if (isCreateCarparty){
                    // The button is hidden here, but its label is still set, and onClick later
                    // compares against that label.
                    viewBinding?.tvDialogCarPartyList?.visibility = View.GONE
                    viewBinding?.tvDialogCarPartyList?.text = "解散"
                }else{
                    viewBinding?.tvDialogCarPartyList?.visibility = View.VISIBLE
                    viewBinding?.tvDialogCarPartyList?.text = "创建车队"
                }
            }
        }else{
            // Roles other than 1 or 2 never see the bottom button.
            viewBinding?.tvDialogCarPartyList?.visibility = View.GONE
        }
        viewBinding?.rlvDialogCarPartyList?.layoutManager = LinearLayoutManager(context)
        carPartyListAdapter = CarPartyListAdapter(requireContext())
        viewBinding?.rlvDialogCarPartyList?.adapter = carPartyListAdapter
        // The listener is set before the first load, so rows tapped as soon as they appear already
        // route to onCarPartyItemClick.
        carPartyListAdapter?.listener = this
        loadCarPartyList(roomInfo.roomId)
    }

    override fun initListener() {
        viewBinding?.ivDialogCarPartyListDismiss?.setOnClickListener(this)
        viewBinding?.tvDialogCarPartyList?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Click handling is registered only on the two views in initListener, so v is expected to
        // be non-null.
        when (v!!.id) {
            R.id.iv_dialog_car_party_list_dismiss -> {
                dismiss()
            }
            R.id.tv_dialog_car_party_list -> {
                // The branch is chosen by the button's current label. After disbandCarParty
                // succeeds, the label becomes 创建车队, so the next tap opens the create flow instead
                // of the disband prompt.
                if (viewBinding?.tvDialogCarPartyList?.text == "创建车队") {
                    // 正在主持麦位时不可创建车队
                    val findSeat = baseVoiceLiveRoomPresenter!!.rtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString())
                    // The presenter passed in must be non-null here. Seat index 0 blocks creation.
                    // A null result, or any other index, lets the create dialog open.
                    if (findSeat != null) {
                        if (findSeat == 0){
                            T.show("您当前正在主持麦位，不可进入车队房间噢...")
                            return
                        }
                    }
                    val carPartyCreateDialog = CarPartyCreateDialog(requireContext(), baseVoiceLiveRoomPresenter, roomInfo,fleetRoomId)
                    carPartyCreateDialog.show()
                    carPartyCreateDialog.setCanceledOnTouchOutside(false)
                    // With this dialog as the create listener, a successful creation arrives in
                    // onRoomCreated.
                    carPartyCreateDialog.setOnCreateListener(this)
                } else {
                    // 解散
                    val dgDisbandC = IOSChooseDialog(requireContext(), "确定解散吗？", "再想想", "确定")
                    dgDisbandC.show()
                    dgDisbandC.setOnItemClickListener { modelIndex ->
                        if (modelIndex == 100) {
                           // Only choice 100 sends the request. Any other choice closes the prompt
                           // without contacting the server.
                           disbandCarParty(fleetRoomId!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * 创建成功回调
     */
    override fun onRoomCreated(data: FleetRoomUserListDataBean,liveType: Int) {
        // Dismissing first means the host handles the new room with this dialog already gone.
        dismiss()
        listener?.onCarPartyList(data,liveType)
    }

    /**
     * 车队列表点击回调
     */
    override fun onCarPartyItemClick(
        action: Int,
        data: FleetRoomListDataInfoBean
    ) {
        // The adapter passes 1 to disband, 2 to join or enter, and 3 to leave. Any other value
        // does nothing.
        when (action) {
            1 -> {
                val dgDisband = IOSChooseDialog(requireContext(), "确定解散吗？", "再想想", "确定")
                dgDisband.show()
                dgDisband.setOnItemClickListener { modelIndex ->
                    if (modelIndex == 100) {
                        disbandCarParty(data.fleetRoomId)
                    }
                }
            }
            2 -> {
                // 正在主持麦位时不可进入车队房间
                val findSeat = baseVoiceLiveRoomPresenter!!.rtcRoom?.findSeatIndexByUser(UserManager.getUserInfo().uid.toString())
                if (findSeat != null) {
                    if (findSeat == 0){
                        T.show("您当前正在主持麦位，不可进入车队房间噢...")
                        return
                    }
                }
                // liveState 1 joins with enterType 1, which always notifies enter-room. Other
                // states join with enterType 2, which notifies enter-room only for liveType 6. For
                // example, liveState 0 with liveType 3 reports onAddCarParty only.
                if (data.liveState == 1){
                    if (data.fleetPrivacy == 0){
                        joinCarParty(data.fleetRoomId,"",1,data.liveType)
                    }else{
                        // 加密
                        val joinCarPartyPwdDialog = JoinCarPartyPwdDialog(requireContext(),data.fleetRoomId,data.liveType)
                        joinCarPartyPwdDialog.show()
                        joinCarPartyPwdDialog.setCanceledOnTouchOutside(false)
                        joinCarPartyPwdDialog.setListenerNonNull(object :JoinCarPartyPwdDialog.OnJoinCarPartyPwdListener{
                            override fun onJoinSuccess() {
                                loadCarPartyList(roomInfo.roomId)
                                // The dialog's fleetRoomId is overwritten with the row's id before
                                // it is read back for both callbacks.
                                joinCarPartyPwdDialog.fleetRoomId = data.fleetRoomId
                                if (listener != null) {
                                    listener?.onAddCarParty(joinCarPartyPwdDialog.fleetRoomId)
                                }
                                if (listener != null) {
                                    listener?.onCarPartyListEnterRoom(joinCarPartyPwdDialog.fleetRoomId,joinCarPartyPwdDialog.liveType)
                                }
                            }
                        })
                    }
                }else{
                    if (data.fleetPrivacy == 0){
                        joinCarParty(data.fleetRoomId,"",2,data.liveType)
                    }else{
                        // 加密
                        val joinCarPartyPwdDialog = JoinCarPartyPwdDialog(requireContext(),data.fleetRoomId,data.liveType)
                        joinCarPartyPwdDialog.show()
                        joinCarPartyPwdDialog.setCanceledOnTouchOutside(false)
                        joinCarPartyPwdDialog.setListenerNonNull(object :JoinCarPartyPwdDialog.OnJoinCarPartyPwdListener{
                            override fun onJoinSuccess() {
                                loadCarPartyList(roomInfo.roomId)
                                joinCarPartyPwdDialog.fleetRoomId = data.fleetRoomId
                                if (listener != null) {
                                    listener?.onAddCarParty(joinCarPartyPwdDialog.fleetRoomId)
                                }
                                // action 为 1 或 liveType 为 6 时进入房间
                                if (action == 1 || joinCarPartyPwdDialog.liveType == 6) {
                                    if (listener != null) {
                                        listener?.onCarPartyListEnterRoom(joinCarPartyPwdDialog.fleetRoomId,joinCarPartyPwdDialog.liveType)
                                    }
                                }
                            }
                        })
                    }
                }
            }
            3 -> {
                // Leaving needs confirmation, and only choice 100 sends quitFleetRoom.
                val dgLeaveCarParty = IOSChooseDialog(requireContext(), "确定离开当前车队吗？", "再想想", "确定")
                dgLeaveCarParty.show()
                dgLeaveCarParty.setOnItemClickListener { modelIndex ->
                    if (modelIndex == 100) {
                        leaveCarParty(data.fleetRoomId)
                    }
                }
            }
        }
    }

    /**
     * 提示绑定手机
     */
    private fun showBindMobileDialog() {
        // The empty string is passed as this dialog's second option. Here choice 101 opens
        // BindMobileActivity with an empty Bundle.
        val iosChooseDialog = IOSChooseDialog(requireContext(), "是否绑定手机号", "确定", "")
        // Showing is skipped if the activity is finishing, but the click listener is still
        // attached.
        if (!requireActivity().isFinishing) {
            iosChooseDialog.show()
        }
        iosChooseDialog.setOnItemClickListener { modelIndex ->
            if (modelIndex == 101) {
                BindMobileActivity.start(iosChooseDialog.context, Bundle())
            }
        }
    }

    /**
     * 加入车队
     */
    fun joinCarParty(fleetRoomId: Long,pwd: String,enterType: Int,liveType: Int) {
        // The progress dialog opened here is hidden in both onFailure and onSuccess, so every
        // outcome clears it.
        getPresenter()?.showProgressDialog("加入中")
        VoiceLiveRoomNetUtils.joinFleetRoom(fleetRoomId,pwd,liveType, object :
            CommonResponseListener<FleetRoomListBean?>() {
            // Both onFailure and onSuccess hide the progress dialog.
            override fun onFailure(failureObj: Any?) {
                // 加入失败
                getPresenter()?.hideProgressDialog()
                T.show("加入失败")
            }

            override fun onSuccess(successOb: FleetRoomListBean?, result: String) {
                getPresenter()?.hideProgressDialog()
                // When isNoError fails, error code 1338017 leads to the bind-mobile prompt, and
                // any other code shows the server's errorMsg.
                val noError = ResponseUtils.getInstance().isNoError(successOb)
                if (noError) {
                    if (listener != null) {
                        listener?.onAddCarParty(fleetRoomId)
                    }
                    // enterType 为 1 或 liveType 为 6 时进入房间
                    if (enterType == 1 || liveType == 6) {
                        if (listener != null) {
                            listener?.onCarPartyListEnterRoom(fleetRoomId,liveType)
                        }
                    }
                    // The list is reloaded only after the host has been notified, and only on
                    // success.
                    loadCarPartyList(roomInfo.roomId)
                } else {
                    if (successOb?.errorCode == 1338017) {
                        showBindMobileDialog()
                    } else {
                        T.show(successOb?.errorMsg)
                    }
                }
            }
        })
    }

    /**
     * 离开车队
     */
    fun leaveCarParty(fleetRoomId: Long) {
        getPresenter()?.showProgressDialog("离开中")
        VoiceLiveRoomNetUtils.quitFleetRoom(fleetRoomId,object :
            CommonResponseListener<FleetRoomListBean?>() {
            override fun onFailure(failureObj: Any?) {
                // 离开失败
                getPresenter()?.hideProgressDialog()
                T.show("离开失败")
            }

            override fun onSuccess(data: FleetRoomListBean?, errorMsg: String) {
                getPresenter()?.hideProgressDialog()
                // An error response only hides the progress dialog, with no toast and no reload,
                // so the list keeps its old rows.
                if (ResponseUtils.getInstance().isNoError(data)) {
                    if (listener != null) {
                        listener?.onCarPartydisbanded()
                    }
                    loadCarPartyList(roomInfo.roomId)
                }
            }
        })
    }

    /**
     * 解散车队
     */
    fun disbandCarParty(fleetRoomId: Long) {
        getPresenter()?.showProgressDialog("解散中")
        VoiceLiveRoomNetUtils.disbandFleetRoom(fleetRoomId, object : CommonResponseListener<FleetRoomListBean?>() {
            override fun onFailure(failureObj: Any?) {
                getPresenter()?.hideProgressDialog()
                T.show("解散失败")
            }

            override fun onSuccess(data: FleetRoomListBean?, errorMsg: String) {
                // 解散
                getPresenter()?.hideProgressDialog()
                if (ResponseUtils.getInstance().isNoError(data)){
                    if (listener != null) {
                        listener?.onCarPartydisbanded()
                    }
                    // The button is shown with the create label after a disband whatever the role,
                    // which switches onClick to the create branch.
                    getViewBinding()?.tvDialogCarPartyList?.visibility = View.VISIBLE
                    getViewBinding()?.tvDialogCarPartyList?.text = "创建车队"
                    loadCarPartyList(roomInfo.roomId)
                }
            }
        })
    }

    /**
     * 设置车队列表操作回调
     */
    fun setCarPartyListListener(onCarPartyListListener: OnCarPartyListListener) {
        this.listener = onCarPartyListListener
    }

    /**
     * 车队列表
     */
    fun loadCarPartyList(roomId: Long) {
        // Failures are ignored, so the current rows and visibility stay as they were.
        VoiceLiveRoomNetUtils.getFleetRoomList(roomId, object  : CommonResponseListener<FleetRoomListBean?>(){
            override fun onFailure(failureObj: Any?) {
            }

            override fun onSuccess(successOb: FleetRoomListBean?, result: String) {
                if (ResponseUtils.getInstance().isNoError(successOb)){
                    var mLst = successOb?.data?.list
                    val binding = getViewBinding()
                    // A null or empty list shows the empty view. setData is not called, so the
                    // hidden adapter keeps its previous rows.
                    if (ListUtils.isEmpty(mLst)) {
                        binding?.rlvDialogCarPartyList?.visibility = View.GONE
                        binding?.llDialogCarPartyListNoData?.visibility = View.VISIBLE
                    }else{
                        binding?.rlvDialogCarPartyList?.visibility = View.VISIBLE
                        binding?.llDialogCarPartyListNoData?.visibility = View.GONE
                        carPartyListAdapter?.setData(mLst)
                    }
                }
            }
        })
    }


    override fun createPresenter(): CarPartyListDialogPresneter {
        // The presenter gets this dialog as its CarPartyListDialogView, which lets it call back
        // into showRootLayoutStatus.
        return CarPartyListDialogPresneter(requireContext(),this)
    }

    override fun showRootLayoutStatus(status: Int) {
        // Forwards the status given by the presenter to the base class's showLayoutStatus.
        showLayoutStatus(status)
    }
}
