/*
 * Fills each row of a voice-room user list from a VoiceRoomUserListRoomUserBean. The base adapter
 * gets its binding, holder and layout from the three overrides, then calls MyHolder.setData2View
 * for each position. That method fetches the item and writes the avatar (cropped to a circle),
 * nickname, frame, level and gender icon. It then runs a row of badge images through the same
 * rule: a badge is shown only when its info object has a non-empty iconUrl.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomBottomUserListBinding
import com.fenvador.zhiboapp.voicelive.beans.VoiceRoomUserListRoomUserBean

class VoiceLiveRoomBottomUserListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomBottomUserListBinding, VoiceRoomUserListRoomUserBean, VoiceLiveRoomBottomUserListAdapter.MyHolder>(context) {
    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVoiceLiveRoomBottomUserListBinding {
        // The binding is inflated with the inflater alone, so no parent layout params are applied.
        // A null inflater throws at the !!.
        return ItemVoiceLiveRoomBottomUserListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVoiceLiveRoomBottomUserListBinding?,
        viewType: Int,
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_bottom_user_list
    }

    /**
     * Every view update in this holder goes through this binding. Most calls use safe calls, but
     * the avatar and frame loads use !!, so a null binding throws there.
     */
    inner class MyHolder(viewBiding: ItemVoiceLiveRoomBottomUserListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomBottomUserListBinding>(viewBiding) {
        override fun setData2View(
            position: Int,
        ) {
            super.setData2View(position)
            val item = getItem(position)

            // Glide loads the head URL into the avatar view with a circular crop.
            Glide.with(context).load(item.headUrl).circleCrop().into(viewBiding?.avatar!!)
            viewBiding?.name?.text = item.nickName

            Glide.with(context).load(item.iframeUrl).into(viewBiding?.frame!!)


            // Each badge block sets visibility on both branches. A recycled row that showed a
            // badge for an earlier user is hidden again when the new user has no icon. Null
            // iconUrl and "" are both treated as absent.
            viewBiding?.isVjs?.apply {
                if (item.verifyInfo?.iconUrl == null || item.verifyInfo?.iconUrl?.isEmpty() == true) {
                    visibility = View.GONE
                }else {
                    Glide.with(this@VoiceLiveRoomBottomUserListAdapter.context).load(item.verifyInfo?.iconUrl).into(this)
                    visibility = View.VISIBLE
                }
            }

            // The level widget is driven by item.userLevel.
            viewBiding?.userLevel?.setLevel(false,item.userLevel)

            // Only gender == 1 picks the man icon. Any other value, for example 0 or 2, falls
            // through to the woman icon.
            viewBiding?.gender?.setImageResource(
                if (item.gender == 1) com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man else
                    com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman
            )

            viewBiding?.nobility?.apply {
                if (item.nobilityInfo?.iconUrl == null || item.nobilityInfo?.iconUrl?.isEmpty() == true) {
                    visibility = View.GONE
                }else {
                    Glide.with(this@VoiceLiveRoomBottomUserListAdapter.context).load(item.nobilityInfo?.iconUrl).into(this)
                    visibility = View.VISIBLE
                }
            }

            viewBiding?.vip?.apply {
                if (item.vipInfo?.iconUrl == null || item.vipInfo?.iconUrl?.isEmpty() == true) {
                    visibility = View.GONE
                }else {
                    Glide.with(this@VoiceLiveRoomBottomUserListAdapter.context).load(item.vipInfo?.iconUrl).into(this)
                    visibility = View.VISIBLE
                }
            }
            // The titleUrl view shows the activity medal icon, not a title.
            viewBiding?.titleUrl?.apply {
                if (item.activityMedalInfo?.iconUrl == null || item.activityMedalInfo?.iconUrl?.isEmpty() == true) {
                    visibility = View.GONE
                }else {
                    Glide.with(this@VoiceLiveRoomBottomUserListAdapter.context).load(item.activityMedalInfo?.iconUrl).into(this)
                    visibility = View.VISIBLE
                }
            }

            viewBiding?.weekStar?.apply {
                if (item.weekStarInfo?.iconUrl == null || item.weekStarInfo?.iconUrl?.isEmpty() == true) {
                    visibility = View.GONE
                }else {
                    Glide.with(this@VoiceLiveRoomBottomUserListAdapter.context).load(item.weekStarInfo?.iconUrl).into(this)
                    visibility = View.VISIBLE
                }
            }


            viewBiding?.salesman?.apply {
                if (item.salesmanInfo?.iconUrl == null || item.salesmanInfo?.iconUrl?.isEmpty() == true) {
                    visibility = View.GONE
                }else {
                    Glide.with(this@VoiceLiveRoomBottomUserListAdapter.context).load(item.salesmanInfo?.iconUrl).into(this)
                    visibility = View.VISIBLE
                }
            }

            // The guard badge is the last one and follows the same hide-or-load rule as the badges
            // above it.
            viewBiding?.guard?.apply {
                if (item.guardInfo?.iconUrl == null || item.guardInfo?.iconUrl?.isEmpty() == true) {
                    visibility = View.GONE
                }else {
                    Glide.with(this@VoiceLiveRoomBottomUserListAdapter.context).load(item.guardInfo?.iconUrl).into(this)
                    visibility = View.VISIBLE
                }
            }


        }
    }
}
