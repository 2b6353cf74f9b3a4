package com.fenvador.zhiboapp.voicelive.activitys

import android.view.View
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.activitys.BaseViewBindingActivity
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.views.BaseDialogFragment
import com.fenvador.zhiboapp.databinding.ActivityVoiceLiveRoomBinding
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomUserListDataBean
import com.fenvador.zhiboapp.voicelive.beans.FleetUsersBean
import com.fenvador.zhiboapp.voicelive.beans.LiveGameBoxDataBean
import com.fenvador.zhiboapp.voicelive.presenters.BaseVoiceLiveRoomPresenter
import com.fenvador.zhiboapp.voicelive.views.CarPartyListDialog
import com.fenvador.zhiboapp.voicelive.views.LiveGameBoxBottomDialog
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout

/**
 * Base screen for a voice live room: it owns the car-party seat strip in the view binding and
 * handles clicks from the top bar, bottom bar, bottom input and car-party list.
 */
open class BaseVoiceLiveRoomActivity<PB : BaseVoiceLiveRoomPresenter<*>> : BaseViewBindingActivity<ActivityVoiceLiveRoomBinding, PB>(), VoiceLiveRoomTopLayout.OnVoiceLiveRoomTopButtonClickListener,
        VoiceLiveRoomBottomLayout.OnVoiceLiveRoomBottomButtonClickListener, VoiceLiveRoomBottomInputLayout.OnVoiceLiveRoomBottomInputClickListener, CarPartyListDialog.OnCarPartyListListener {


    /**
     * Holds the car-party room this screen is showing. Zero means none is shown. Updates for any
     * other room id are not drawn into the seat strip.
     */
    private var fleetRoomId: Long? = 0//车队房间id

    protected fun showLiveGameBoxDialog() {
        // The game box dialog needs the presenter's live type, so this throws if the presenter or
        // its live type is null.
        LiveGameBoxBottomDialog(presenter?.liveType!!).also {
            it.showNow(supportFragmentManager, "LiveGameBoxBottomDialog")
        }.setMOnButtonClickListener(object : BaseDialogFragment.OnButtonClickListener {
            override fun onButtonClick(data: Any?, clickType: Int) {

                // A clickType of -1 carries a plain String, and any other type is read from its
                // data. A non-String with -1 is ignored, while a non-LiveGameBoxDataBean with any
                // other type fails the cast.
                if (clickType == -1) {
                    if (data is String) {
                        showWebActivityDialog(data)
                    }
                } else {
                    showWebActivityDialog(data as LiveGameBoxDataBean)
                }
            }
        })
    }



    /**
     * 更新车队房间
     */
    open fun showMyCarPartyInfo(data: FleetRoomUserListDataBean?,mfleetRoomId:Long) {
        // An empty or missing user list for the current room closes the strip and resets the id to
        // 0. For any other room id this falls through, and the "!!" further down is reached only
        // when the ids match.
        if (data==null||ListUtils.isEmpty(data!!.fleetUsers)) {
            if (fleetRoomId!=null&&mfleetRoomId==fleetRoomId) {
                dismissMyCarParty()
                fleetRoomId=0
                return
            }
        }
        if (fleetRoomId!=null&&mfleetRoomId==fleetRoomId) {
            viewBinding?.carPartyInclude?.carPartyContainer?.visibility = View.VISIBLE
            // Reached only when the ids match and the list is not empty, because the empty case
            // returned above, so data is not null here.
            var fleetUsers: ArrayList<FleetUsersBean> = data!!.fleetUsers
            if (!ListUtils.isEmpty(fleetUsers)) {
                // There are five seats. The first min(size, 5) seats get user avatars and the rest
                // get the empty-seat image. For example, 3 users fill seats 0 to 2 and reset seats
                // 3 and 4. Users after the fifth are not shown.
                if (fleetUsers.size == 1) {
                    Glide.with(this).load(fleetUsers.get(0).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar0!!)
                    viewBinding?.carPartyInclude?.seatAvatar1!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.carPartyInclude?.seatAvatar2!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.carPartyInclude?.seatAvatar3!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.carPartyInclude?.seatAvatar4!!.setImageResource(R.drawable.my_car_party_empty_img)
                } else if (fleetUsers.size == 2) {
                    Glide.with(this).load(fleetUsers.get(0).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar0!!)
                    Glide.with(this).load(fleetUsers.get(1).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar1!!)
                    viewBinding?.carPartyInclude?.seatAvatar2!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.carPartyInclude?.seatAvatar3!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.carPartyInclude?.seatAvatar4!!.setImageResource(R.drawable.my_car_party_empty_img)
                } else if (fleetUsers.size == 3) {
                    Glide.with(this).load(fleetUsers.get(0).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar0!!)
                    Glide.with(this).load(fleetUsers.get(1).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar1!!)
                    Glide.with(this).load(fleetUsers.get(2).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar2!!)
                    viewBinding?.carPartyInclude?.seatAvatar3!!.setImageResource(R.drawable.my_car_party_empty_img)
                    viewBinding?.carPartyInclude?.seatAvatar4!!.setImageResource(R.drawable.my_car_party_empty_img)
                } else if (fleetUsers.size == 4) {
                    Glide.with(this).load(fleetUsers.get(0).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar0!!)
                    Glide.with(this).load(fleetUsers.get(1).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar1!!)
                    Glide.with(this).load(fleetUsers.get(2).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar2!!)
                    // This loads user 2 into seat 2 a second time, so this step has no visible
                    // effect.
                    Glide.with(this).load(fleetUsers.get(2).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar2!!)
                    Glide.with(this).load(fleetUsers.get(3).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar3!!)
                    viewBinding?.carPartyInclude?.seatAvatar4!!.setImageResource(R.drawable.my_car_party_empty_img)

                } else if (fleetUsers.size >= 5) {
                    Glide.with(this).load(fleetUsers.get(0).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar0!!)
                    Glide.with(this).load(fleetUsers.get(1).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar1!!)
                    Glide.with(this).load(fleetUsers.get(2).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar2!!)
                    Glide.with(this).load(fleetUsers.get(2).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar2!!)
                    Glide.with(this).load(fleetUsers.get(3).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar3!!)
                    Glide.with(this).load(fleetUsers.get(4).headUrl)
                        .circleCrop().into(viewBinding?.carPartyInclude?.seatAvatar4!!)
                }
            }
        }
        // This label is set on every call, even when the strip is hidden or the room id does not
        // match. The room owner gets "开启房间" and everyone else gets "离开", including when data is
        // null.
        if (data!=null&&data.fleetOwner==UserManager.userInfo.uid){
            viewBinding?.carPartyInclude?.actionText?.text="开启房间"
        }else{
            viewBinding?.carPartyInclude?.actionText?.text="离开"
        }
    }
}
