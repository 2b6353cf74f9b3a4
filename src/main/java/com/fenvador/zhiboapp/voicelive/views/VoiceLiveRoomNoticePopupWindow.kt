/*
 * Shows a room notice in a popup that sizes itself to its content. At construction, the user's
 * local role is derived from the presenter's room info and seat position. Only role 1 is meant to
 * see the confirm button and the hint. Confirming reports onButtonClick(null, 1) to buttonListener
 * and dismisses. Every dismiss, whether from confirming or otherwise, then notifies the optional
 * dismiss listener.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.BasePopupWindow
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter

class VoiceLiveRoomNoticePopupWindow(context: Context?, presenter: BaseVoiceLiveRoomPresenter<*>?) : BasePopupWindow(context) {

    /**
     * 公告显示TextView。
     */
    var noticeText: TextView? = null

    /**
     * 确认修改按钮。
     */
    var confirmView: TextView? = null

    /**
     * 公告提示。
     */
    var hintView: View? = null

    /**
     * 按钮监听器。
     */
    var buttonListener: BaseDialogFragment.OnButtonClickListener? = null

    /**
     * 公告弹出层消失监听。
     */
    private var dismissListener: VoiceLiveRoomNoticePopupWindowDismissListener? = null

    /**
     * 标记当前用户的角色。
     */
    private var role = -1

    /**
     * 获取依附的 Presenter 对象。
     */
    val presenter = presenter

    /**
     * Maps roomInfo.role to a local role: 0 becomes 2 and 1 becomes 1. For 2, the user is role 1
     * only on seat index 0. Any other value leaves role at -1, which hides the confirm button and
     * the hint.
     */
    init {

        val currentUserId = UserManager.userInfo.uid.toString()
        // The seat index is looked up by the current user's uid as a string. If presenter or
        // rtcRoom is null, the index is null, which counts as not being on seat 0.
        val currentUserSeatId = presenter?.rtcRoom?.findSeatIndexByUser(currentUserId)
        when (presenter?.roomInfo?.role) {

            0 -> {
                role = 2
            }

            1 -> {
                role = 1
            }

            2 -> {
                // 是否在麦位上
                role = if (currentUserSeatId == 0) 1 else 2
            }

        }
        // The confirm button and the hint follow the same test, role == 1, so they always appear
        // or hide together.
        confirmView?.visibility = if (role == 1) View.VISIBLE else View.GONE
        hintView?.visibility = if (role != 1) View.GONE else View.VISIBLE
    }

    override fun getContentViews(): Int {
        return R.layout.popup_window_voice_live_room_notice
    }

    override fun initData() {
        // WRAP_CONTENT lets the popup width follow the length of the notice text.
        width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initListener() {
        confirmView?.setOnClickListener {
            // The confirm tap passes a null view and the value 1 to the listener.
            buttonListener?.onButtonClick(null, 1)
            dismiss()
        }
    }

    override fun initView(view: View?) {
        // These three views are looked up in the popup layout. They stay null if the layout lacks
        // them, and every later use goes through a safe call.
        noticeText = view?.findViewById(R.id.tv_popup_window_voice_live_room_notice)
        confirmView = view?.findViewById(R.id.tv_popup_window_voice_live_room_notice_confirm)
        hintView = view?.findViewById(R.id.tv_popup_window_voice_live_room_notice_hint)
    }

    override fun onClick(v: View?) {

    }

    /**
     * 显示公告。
     *
     * @param notice 需要显示的公告。
     */
    fun showNotice(notice: String?) {
        // A null notice clears the text.
        noticeText?.text = notice
    }

    override fun dismiss() {
        // The listener is called after the base class has dismissed, so this covers every way the
        // popup can close.
        super.dismiss()
        dismissListener?.onDismiss()
    }

    interface VoiceLiveRoomNoticePopupWindowDismissListener {

        /**
         * 监听消息：公告弹出层消失。
         */
        fun onDismiss()

    }

    fun getDismissListener(): VoiceLiveRoomNoticePopupWindowDismissListener? {
        return dismissListener
    }

    /**
     * This setter accepts only a non-null listener. Use setNullableDismissListener to clear it.
     */
    fun setDismissListener(voiceLiveRoomNoticePopupWindowDismissListener: VoiceLiveRoomNoticePopupWindowDismissListener) {
        this.dismissListener = voiceLiveRoomNoticePopupWindowDismissListener
    }

    fun setNullableDismissListener(nullableDismissListener: VoiceLiveRoomNoticePopupWindowDismissListener?) {
        this.dismissListener = nullableDismissListener
    }

}
