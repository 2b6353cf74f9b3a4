/*
 * Shows a promotional dialog built from the first entry of a MainActivityListBean's configInfoList
 * and routes a tap on its image by that entry's configType. Type 1 opens a video live room, type 3
 * a voice room and any other type a web page. Each route reads its target from the entry's JSON
 * info string. Types 1 and 3 draw the image into the center view and other types into the
 * background view, yet only the background view and the close button get click listeners. Taps are
 * refused while youth mode is on.
 */
package com.fenvador.zhiboapp.profile.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.ProviderUtils
import com.obvadex.renren.android.lib.base.utils.T
import com.obvadex.renren.android.lib.base.views.BaseViewBindingDialog
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.base.RenRenApplication
import com.fenvador.zhiboapp.databinding.DialogMainActivityBinding
import com.fenvador.zhiboapp.profile.model.ConfigInfo
import com.fenvador.zhiboapp.profile.model.MainActivityListBean
import com.fenvador.zhiboapp.settingManager.SettingManager
import com.fenvador.zhiboapp.videolive.activitys.VideoLiveActivity
import com.fenvador.zhiboapp.voicelive.activitys.BaseVoiceLiveRoomActivity
import com.fenvador.zhiboapp.webview.CommonWebViewActivity
import org.json.JSONObject

class MainActivityDialog(context: Context,successOb:MainActivityListBean?) : BaseViewBindingDialog<DialogMainActivityBinding>(context),View.OnClickListener {
    var listBean: MainActivityListBean ?= null
    init {
        // listBean's null initializer runs first because it is declared above this block, so the
        // bean is assigned here before initData reads it.
        listBean = successOb
        initData()
    }
    /**
     * 打开开播间直播间
     */
    private fun openLiveRoom() {
        try {
            // A missing roomId or playerId key makes getString throw, and a non-numeric roomId
            // makes toLong throw. Both land in the catch, so nothing opens.
            val configObj: ConfigInfo = listBean?.data?.configInfoList?.get(0) as ConfigInfo
            val info: String = configObj.info
            val jsonObject = JSONObject(info)
            val roomId: String = jsonObject.getString("roomId")
            val playerId: String = jsonObject.getString("playerId")
            // An empty roomId sends the user to playerId's profile page instead of a room.
            if (TextUtils.isEmpty(roomId)) {
                //跳转主页
                ProviderUtils.getInstance().mJumpActivityProvider.jumpPersonInfoActivity(RenRenApplication.getCurrentActivity(), playerId)
                return
            }
            VideoLiveActivity.startLiveRoomAsGuest(
                RenRenApplication.getCurrentActivity(), roomId.toLong()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开语音直播间
     */
    private fun openVoiceRoom() {
        try {
            val configObj: ConfigInfo = listBean?.data?.configInfoList?.get(0) as ConfigInfo
            val info: String = configObj.info
            val jsonObject = JSONObject(info)
            val roomId: String = jsonObject.getString("roomId")
            // Unlike openLiveRoom, an empty roomId here opens nothing at all.
            if (!TextUtils.isEmpty(roomId)) {
                BaseVoiceLiveRoomActivity.startRoomActivity(
                    2, context, roomId.toLong(), -1
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开活动网页
     */
    private fun openWebPage() {
        try {
            val configObj: ConfigInfo = listBean?.data?.configInfoList?.get(0) as ConfigInfo
            val info: String = configObj.info
            val jsonObject = JSONObject(info)
            // The page URL is read from the huodongUrl key of the same info JSON.
            val webUrl: String = jsonObject.getString("huodongUrl")
            CommonWebViewActivity.launch(RenRenApplication.getCurrentActivity(), webUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun inflateViewBinding(layoutInflater: LayoutInflater): DialogMainActivityBinding {
        return DialogMainActivityBinding.inflate(layoutInflater)
    }

    override fun initView(contentView: View?) {

    }

    override fun initData() {
        listBean?.let {
            // Only element 0 is read, so the list must hold at least one entry.
            if (it.data.configInfoList[0].configType == 1 || it.data.configInfoList[0].configType == 3){
                //加载图片
                Glide.with(context)
                    .load(it.data.configInfoList[0].imgUrl)
                    .into(viewBinding!!.ivDialogMainActivityCenterUser)
            } else {
                //加载图片
                Glide.with(context)
                    .load(it.data.configInfoList[0].imgUrl)
                    .into(viewBinding!!.ivDialogMainActivityBg)
            }
        }
    }

    override fun initListener() {
        viewBinding?.ivDialogMainActivityBg?.setOnClickListener(this)
        viewBinding?.ivDialogMainActivityClose?.setOnClickListener(this)
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_main_activity
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_dialog_main_activity_bg -> {
                //判断是否为青少年模式
                if (SettingManager.getInstance().isYoungModel) {
                    T.show("当前为青少年模式，其他界面暂不能访问！")
                    return
                }
                if ((listBean?.data?.configInfoList?.get(0) as ConfigInfo).configType == 1){
                    openLiveRoom()
                } else if ((listBean?.data?.configInfoList?.get(0) as ConfigInfo).configType == 3){
                    openVoiceRoom()
                } else {
                    openWebPage()
                }
            }
            R.id.iv_dialog_main_activity_close -> {
                // The close button only dismisses the dialog and never navigates.
                dismiss()
            }
        }
    }
}
