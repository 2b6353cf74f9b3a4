/*
 * Binds each seat-application row in a voice live room list: avatar, name, level, gender, wait
 * time and one action button. The adapter-wide mode field sets the button's colours, label,
 * visibility and the action code sent to the item click listener. Set mode before rows bind, and
 * refresh the list after changing it. The base adapter supplies getItem, context and
 * onItemClickListener, and calls setData2View for each bound position.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomApplySeatListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomApplySeatListInfoBean

class VoiceLiveRoomApplySeatListAdapter (context: Context) : BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomApplySeatListBinding, VoiceLiveRoomApplySeatListInfoBean, VoiceLiveRoomApplySeatListAdapter.MyHolder>(context){

    /**
     * Only the value 1 is tested. Any other value, including the default -1, gives the second
     * button style. Rows already on screen keep their old styling until they are rebound.
     */
    var mode = -1
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomApplySeatListBinding {
        return ItemVoiceLiveRoomApplySeatListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomApplySeatListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_apply_seat_list
    }

    inner class MyHolder(viewBiding: ItemVoiceLiveRoomApplySeatListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomApplySeatListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val bean = getItem(position)
            // The !! throws if the binding is null, while the lines after it use safe calls
            // instead.
            Glide.with(context).load(bean.headUrl).circleCrop().into(viewBiding?.ivVoiceLiveRoomApplySeatListAvatar!!)
            viewBiding?.tvVoiceLiveRoomApplySeatListName?.text = bean.nickName
            viewBiding?.tvVoiceLiveRoomApplySeatListUserLevel?.setLevel(false,bean.userLevel)
            viewBiding?.ivVoiceLiveRoomApplySeatListGender?.setImageResource(
                if (bean.gender == 1)
                    com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man
                else
                    com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman
            )
            viewBiding?.tvVoiceLiveRoomApplySeatListApplyTime?.text = "已等待: " + formatElapsedMinutes(bean.applyTimeStamp)
            viewBiding?.tvVoiceLiveRoomApplySeatListButton?.setTextColor(if(mode == 1)Color.WHITE else Color.BLACK)
            viewBiding?.tvVoiceLiveRoomApplySeatListButton?.text = if(mode == 1)"抱上麦位" else "取消申请"
            // In mode 1 the button is always visible. In any other mode it shows only on the row
            // whose applicant equals the logged-in user's uid; for example, mode -1 with another
            // user's application gives GONE.
            viewBiding?.tvVoiceLiveRoomApplySeatListButton?.visibility = if(mode != 1 && bean.applicant != UserManager.getUserInfo().uid)View.GONE else View.VISIBLE
            viewBiding?.tvVoiceLiveRoomApplySeatListButton?.setBackgroundResource(if(mode == 1)com.obvadex.renren.android.lib.base.R.drawable.shape_bg_item_voice_live_room_seat_list_check else com.obvadex.renren.android.lib.base.R.drawable.shape_bg_item_voice_live_room_seat_list_default)
            // The listener gets action code 1 in mode 1 and 2 otherwise. The lambda reads mode
            // when it is clicked, not when the row was bound, so a later mode change alters the
            // code before the row is redrawn.
            viewBiding?.tvVoiceLiveRoomApplySeatListButton?.setOnClickListener {
                if(mode == 1){
                    onItemClickListener?.onItemClick(bean,position,1)
                }else{
                    onItemClickListener?.onItemClick(bean,position,2)
                }
            }
        }
    }

    // Waits shorter than a minute are shown as one minute
    private fun formatElapsedMinutes(applyTimeStamp: Long): String {
        val now = System.currentTimeMillis()
        val elapsedMillis = now - applyTimeStamp
        // Integer division truncates. For example, 150,000 ms elapsed gives 2, and 59,999 ms gives
        // 0, which the return line turns into 1.
        val elapsedMinutes = elapsedMillis / (1000 * 60)

        return "${if(elapsedMinutes == 0L)1 else elapsedMinutes}分钟"
    }
}
