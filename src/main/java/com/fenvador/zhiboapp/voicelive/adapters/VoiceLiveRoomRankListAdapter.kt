/*
 * Binds each row of a voice live room ranking list. The shared view-binding base adapter inflates
 * the row binding, and its holder fills the row from the item at the bound position. The list type
 * passed at construction decides which columns appear. Types 1 and 2 show the user level badge and
 * hide the charm count, while types 3 and 4 show the anchor level badge and the count. Each holder
 * records the level badges' inflated widths so that a badge collapsed to zero width can be
 * restored when the row is recycled for an item that shows it.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVoiceLiveRoomRankListBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.voicelive.beans.VoiceLiveRoomRankListDataBean

class VoiceLiveRoomRankListAdapter(context: Context, listType: Int?) :
    BaseViewBindRecycleViewAdapter<ItemVoiceLiveRoomRankListBinding, VoiceLiveRoomRankListDataBean, VoiceLiveRoomRankListAdapter.MyHolder>(
        context
    ) {

    /**
     * Read on every bind rather than cached, so a change affects rows only as they are next bound;
     * null or any value outside 1 to 4 hides both level badges and shows the charm count.
     */
    var listType = listType

    override fun inflateViewBinding(
        inflater: LayoutInflater?, parent: ViewGroup?
    ): ItemVoiceLiveRoomRankListBinding {
        // No parent is passed, so the row is inflated unattached and its root gets no layout
        // params from the parent.
        return ItemVoiceLiveRoomRankListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBiding: ItemVoiceLiveRoomRankListBinding?, viewType: Int
    ): MyHolder {
        return MyHolder(viewBiding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_voice_live_room_rank_list
    }

    inner class MyHolder(viewBiding: ItemVoiceLiveRoomRankListBinding?) :
        BaseViewHolder<ItemVoiceLiveRoomRankListBinding>(viewBiding) {

        /**
         * Recorded once per holder from the inflated layout, because setWidth(0) below overwrites
         * the badge widths and these values are put back when the badge is shown again; 0 and
         * Int.MAX_VALUE apply only when the binding is null.
         */
        private val userLevelMinWidth = viewBiding?.userLevel?.minWidth ?: 0
        private val userLevelMaxWidth = viewBiding?.userLevel?.maxWidth ?: Int.MAX_VALUE
        private val anchorLevelMinWidth = viewBiding?.anchorLevel?.minWidth ?: 0
        private val anchorLevelMaxWidth = viewBiding?.anchorLevel?.maxWidth ?: Int.MAX_VALUE

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)

            val item = getItem(position)

            // Ranks in this list start at 2
            viewBiding?.position?.text = (position + 2).toString()
            // Position 0 (shown as rank 2) and position 1 (rank 3) each get their own color, and
            // every later position shares a third one.
            viewBiding?.position?.setTextColor(
                when (position) {
                    0 -> {
                        ContextCompat.getColor(context, com.meltavex.mobile.R.color.c_BEC4D6)
                    }

                    1 -> {
                        ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_DDA974)
                    }

                    else -> {
                        ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_7F8194)
                    }
                }
            )
            // The default avatar is used both while loading and on error; the frame load on the
            // next line sets neither.
            Glide.with(context).load(item.userInfo.headUrl).circleCrop().error(com.obvadex.renren.android.lib.base.R.mipmap.ic_avatar_default).placeholder(com.obvadex.renren.android.lib.base.R.mipmap.ic_avatar_default).into(viewBiding!!.avatar)
            Glide.with(context).load(item.userInfo.iframeUrl).circleCrop().into(viewBiding!!.avatarFrame)

            viewBiding?.name?.text = item.userInfo.nickName

            // The level is set even when the badge ends up hidden, because visibility is decided
            // on the next line: it shows only for a positive level in list types 1 or 2.
            viewBiding?.userLevel?.setLevel(false, item.userInfo.userLevel)
            viewBiding?.userLevel?.visibility = if ((item.userInfo.userLevel > 0) && (listType == 1 || listType == 2)) {
                viewBiding?.userLevel?.setMinWidth(userLevelMinWidth)
                viewBiding?.userLevel?.setMaxWidth(userLevelMaxWidth)
                View.VISIBLE
            } else {
                viewBiding?.userLevel?.setWidth(0)
                View.GONE
            }
            // When charmLevelInfo is null the level is not set and the anchor badge is hidden, so a
            // recycled row shows no badge of its earlier item.
            item.userInfo.charmLevelInfo?.let {
                // A level of 1 or below is passed as 0 with the flag false, and the visibility
                // check below hides the badge for it; for example, level 3 in list type 4 is set
                // as 3 and shown.
                viewBiding?.anchorLevel?.setLevel(it.level > 1, if (it.level > 1) it.level else 0)
            }
            item.userInfo.charmLevelInfo?.let {
                viewBiding?.anchorLevel?.visibility = if (it.level > 1 && (listType == 3 || listType == 4)) {
                    viewBiding?.anchorLevel?.setMinWidth(anchorLevelMinWidth)
                    viewBiding?.anchorLevel?.setMaxWidth(anchorLevelMaxWidth)
                    View.VISIBLE
                } else {
                    viewBiding?.anchorLevel?.setWidth(0)
                    View.GONE
                }
            } ?: viewBiding?.anchorLevel?.setVisibility(View.GONE)
            // Only gender 1 gets the male icon, and any other value gets the female icon.
            viewBiding?.gender?.setImageResource(if (item.userInfo.gender == 1) com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man else com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman)
            // Each of the six badges from here on follows one rule: hidden when its info or icon
            // URL is null or empty, otherwise loaded with Glide and shown.
            viewBiding?.noble?.visibility = if (item.userInfo.nobilityInfo?.iconUrl.isNullOrEmpty()) {
                View.GONE
            } else {
                Glide.with(context).load(item.userInfo.nobilityInfo?.iconUrl).into(viewBiding!!.noble)
                View.VISIBLE
            }
            viewBiding?.vip?.visibility = if (item.userInfo.vipInfo?.iconUrl.isNullOrEmpty()) {
                View.GONE
            } else {
                Glide.with(context).load(item.userInfo.vipInfo?.iconUrl).into(viewBiding!!.vip)
                View.VISIBLE
            }
            viewBiding?.title?.visibility = if (item.userInfo.activityMedalInfo?.iconUrl.isNullOrEmpty()) {
                View.GONE
            } else {
                Glide.with(context).load(item.userInfo.activityMedalInfo?.iconUrl).into(viewBiding!!.title)
                View.VISIBLE
            }
            viewBiding?.salesman?.visibility = if (item.userInfo.salesmanInfo?.iconUrl.isNullOrEmpty()) {
                View.GONE
            } else {
                Glide.with(context).load(item.userInfo.salesmanInfo?.iconUrl).into(viewBiding!!.salesman)
                View.VISIBLE
            }
            viewBiding?.star?.visibility = if (item.userInfo.weekStarInfo?.iconUrl.isNullOrEmpty()) {
                View.GONE
            } else {
                Glide.with(context).load(item.userInfo.weekStarInfo?.iconUrl).into(viewBiding!!.star)
                View.VISIBLE
            }
            viewBiding?.guard?.visibility = if (item.userInfo.guardInfo?.iconUrl.isNullOrEmpty()) {
                View.GONE
            } else {
                Glide.with(context).load(item.userInfo.guardInfo?.iconUrl).into(viewBiding!!.guard)
                View.VISIBLE
            }

            // For example, list type 3 shows the star count, formatted by CountUtils, beside the
            // fixed label, while types 1 and 2 hide both views.
            if (listType == 1 || listType == 2) {
                viewBiding?.starCount?.visibility = View.GONE
                viewBiding?.starTitle?.visibility = View.GONE
            } else {
                viewBiding?.starCount?.visibility = View.VISIBLE
                viewBiding?.starTitle?.visibility = View.VISIBLE
                viewBiding?.starCount?.text = CountUtils.formatCount(item.star)
                viewBiding?.starTitle?.text = "魅力值"
            }
        }
    }
}
