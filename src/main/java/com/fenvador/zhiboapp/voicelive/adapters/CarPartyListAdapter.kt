/*
 * Binds rows of a fleet room list, each showing the owner's avatar, the room name, up to two tag
 * labels tinted from a fixed palette, a lock icon, the member count, the owner's level and
 * nickname, and one action button. The button's label comes from selfRoom and joinStatus. The
 * click handler maps that label back to a type code and sends it to the registered
 * OnCarPartyListListener. Clicks made while no listener is set are dropped.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.databinding.ItemCarPartyListBinding
import com.fenvador.zhiboapp.voicelive.beans.FleetRoomListDataInfoBean
import com.meltavex.mobile.android.lib.chat.utils.UserLevelUtils

class CarPartyListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemCarPartyListBinding, FleetRoomListDataInfoBean,
            CarPartyListAdapter.CarPartyListViewHolder>(context) {

    /**
     * Palette of seven background colors for the tag labels. Each bind picks indices at random in
     * 0 to 6, so a row's tag colors can change every time it is rebound.
     */
    private val colorResIds = arrayOf(
        R.color.c_FFDBEDFF,
        R.color.c_FFE9E0FF,
        R.color.c_FFFFE4F3,
        R.color.c_FFFFDCC7,
        R.color.c_FFDBE2FF,
        R.color.c_FFFFEBAA,
        R.color.c_FFC4EFEE
    )

    interface OnCarPartyListListener {
        /**
         * @param type 1 解散，2 加入，3 离开
         */
        fun onCarPartyItemClick(type: Int, data: FleetRoomListDataInfoBean)
    }

    /**
     * Read inside the click handler at click time rather than captured at bind time, so replacing
     * it also takes effect for rows already on screen.
     */
    var listener: OnCarPartyListListener? = null

    fun setOnCarPartyListListener(onCarPartyListListener: OnCarPartyListListener) {
        listener = onCarPartyListListener
    }

    override fun getItemLayout(viewType: Int): Int {
        return com.fenvador.zhiboapp.R.layout.item_car_party_list
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemCarPartyListBinding {
        // Uses the single-argument inflate, so the row is inflated without the RecyclerView as
        // parent and does not take layout params from it.
        return ItemCarPartyListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemCarPartyListBinding?,
        viewType: Int
    ): CarPartyListViewHolder {
        return CarPartyListViewHolder(viewBinding!!)
    }

    inner class CarPartyListViewHolder(viewBinding: ItemCarPartyListBinding) :
        BaseViewHolder<ItemCarPartyListBinding>(viewBinding) {
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val data = getItem(position)
            // With no avatar URL, a gray circle drawable is loaded instead, so a recycled row does
            // not keep the previous owner's avatar.
            if (data.ownerInfo.headUrl != null) {
                Glide.with(context).load(data.ownerInfo.headUrl).circleCrop()
                    .into(viewBiding?.headImage!!)
            } else {
                Glide.with(context).load(R.drawable.shape_circle_f7f7f7).circleCrop()
                    .into(viewBiding?.headImage!!)
            }
            viewBiding?.title?.text = data.roomName
            // An empty tag list hides both labels. One or two tags fill labelOne and then labelTwo
            // in list order.
            if (ListUtils.isEmpty(data.tags)) {
                viewBiding?.labelOne?.visibility = View.GONE
                viewBiding?.labelTwo?.visibility = View.GONE
            } else {
                if (data.tags.size == 1) {
                    viewBiding?.labelOne?.visibility = View.VISIBLE
                    viewBiding?.labelOne?.text = data.tags[0]
                    viewBiding?.labelTwo?.visibility = View.GONE

                    val drawable = viewBiding?.labelOne?.background as GradientDrawable
                    // A fresh index from 0 to 6 is drawn on every bind, so a single tag gets any
                    // of the seven colors.
                    val nextRandomIndex = (colorResIds.indices).random()
                    drawable.setColor(ContextCompat.getColor(context, colorResIds[nextRandomIndex]))
                } else if (data.tags.size == 2) {
                    viewBiding?.labelOne?.visibility = View.VISIBLE
                    viewBiding?.labelOne?.text = data.tags[0]
                    viewBiding?.labelTwo?.visibility = View.VISIBLE
                    viewBiding?.labelTwo?.text = data.tags[1]

                    val drawable1 = viewBiding?.labelOne?.background as GradientDrawable
                    var firstRandomIndex = (colorResIds.indices).random()
                    drawable1.setColor(
                        ContextCompat.getColor(
                            context,
                            colorResIds[firstRandomIndex]
                        )
                    )

                    val drawable2 = viewBiding?.labelTwo?.background as GradientDrawable
                    var nextRandomIndex = (colorResIds.indices).random()
                    // 与第一个标签颜色相同时重新随机一次
                    if (nextRandomIndex == firstRandomIndex) {
                        // Only one reroll is made. With seven colors, the second draw matches
                        // again one time in seven, for example first index 3 and both draws 3, and
                        // then both labels share a color.
                        nextRandomIndex = (colorResIds.indices).random()
                    }
                    drawable2.setColor(
                        ContextCompat.getColor(
                            context,
                            colorResIds[nextRandomIndex]
                        )
                    )
                }
            }
            // Any fleetPrivacy value other than 0 shows the lock image.
            if (data.fleetPrivacy == 0) {
                viewBiding?.pwdImage?.visibility = View.GONE
            } else {
                viewBiding?.pwdImage?.visibility = View.VISIBLE
            }
            // Shows occupancy as a fraction. For example, userCount 3 and maxUserCount 8 give
            // "3/8".
            viewBiding?.num?.text = "${data.userCount}/${data.maxUserCount}"
            val level = data.ownerInfo.userLevel
            UserLevelUtils.applyUserLevel(level, true, viewBiding?.level)
            viewBiding?.content?.text = data.ownerInfo.nickName
            // selfRoom is checked first, so the owner always sees 解散 whatever joinStatus holds.
            // Otherwise joinStatus 0 gives 加入 and 1 gives 离开, each with its own background and
            // text color.
            if (data.selfRoom) {
                viewBiding?.join?.text = "解散"
                viewBiding?.join?.setBackgroundResource(com.fenvador.zhiboapp.R.drawable.shape_4_ffbec4d6)
                viewBiding?.join?.setTextColor(ContextCompat.getColor(context, R.color.c_ff000000))
            } else if (data.joinStatus == 0) {
                viewBiding?.join?.text = "加入"
                viewBiding?.join?.setBackgroundResource(com.fenvador.zhiboapp.R.drawable.shape_4_ff4652ec)
                viewBiding?.join?.setTextColor(ContextCompat.getColor(context, R.color.c_ffffffff))
            } else if (data.joinStatus == 1) {
                viewBiding?.join?.text = "离开"
                viewBiding?.join?.setBackgroundResource(com.fenvador.zhiboapp.R.drawable.shape_4_ffbec4d6)
                viewBiding?.join?.setTextColor(ContextCompat.getColor(context, R.color.c_ff000000))
            }
            // The handler compares the button's current text rather than the bean's fields, so the
            // type sent to the listener matches what the row displays. For example, a member row
            // showing 离开 reports type 3.
            viewBiding?.join?.setOnClickListener {
                if (viewBiding?.join?.text == "解散") {
                    listener?.onCarPartyItemClick(1, data)
                } else if (viewBiding?.join?.text == "加入") {
                    listener?.onCarPartyItemClick(2, data)
                } else if (viewBiding?.join?.text == "离开") {
                    listener?.onCarPartyItemClick(3, data)
                }
            }
            // A liveType of 5 selects the chat icon, and every other value gets the draw-and-guess
            // game icon.
            if (data.liveType == 5) {
                viewBiding?.typeImage?.setImageResource(R.drawable.voice_live_room_car_list_chat)
            } else {
                viewBiding?.typeImage?.setImageResource(R.drawable.voice_live_room_car_list_draw_guess_game)
            }
        }
    }
}
