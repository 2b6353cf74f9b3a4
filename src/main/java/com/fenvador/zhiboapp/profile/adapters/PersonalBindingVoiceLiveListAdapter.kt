/*
 * Lists rooms under a title row. Each row shows the cover, name, a type icon, the viewer count
 * with city, and either a live animation or a not-live message. The adapter inflates a binding for
 * each row and MyHolder fills it in setData2View. A tap on tvGoLive is forwarded with the row's
 * bean and position to the GoLiveListener set through assignGoLiveListener.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.GetUserCountUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemPersonalCollectionVoiceLiveListBinding
import com.fenvador.zhiboapp.profile.beans.RoomInfoListBean

class PersonalBindingVoiceLiveListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemPersonalCollectionVoiceLiveListBinding, RoomInfoListBean, PersonalBindingVoiceLiveListAdapter.MyHolder>(
        context
    ) {
    var apngDrawable: APNGDrawable? = null
    /**
     * Set only through assignGoLiveListener. A Go Live click before that reads the uninitialized
     * lateinit field and throws UninitializedPropertyAccessException.
     */
    lateinit var goLiveListener: GoLiveListener

    init {
        val loader = AssetStreamLoader(context, "apng/personal_collection_voice_list_living.png")
        apngDrawable = APNGDrawable(loader)
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemPersonalCollectionVoiceLiveListBinding {
        // Same pattern as the other adapters: a null inflater throws, and the parent is not used
        // when inflating.
        return ItemPersonalCollectionVoiceLiveListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemPersonalCollectionVoiceLiveListBinding?,
        viewType: Int
    ): MyHolder {
        // The binding is passed on as-is, even if null. Almost every access below goes through
        // safe calls, but ivCover is asserted with !!.
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_personal_collection_voice_live_list
    }

    inner class MyHolder(viewBiding: ItemPersonalCollectionVoiceLiveListBinding?) :
        BaseViewHolder<ItemPersonalCollectionVoiceLiveListBinding>(viewBiding) {

        private val livingDrawable =
            APNGDrawable(AssetStreamLoader(context, "apng/personal_collection_voice_list_living.png"))

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val roomInfoListBean = getItem(position)
            viewBiding?.tvListTitle?.text = "我绑定的房间列表"
            // The title is shown only on row 0, so it works as a single header above the first
            // room. Other rows use GONE so the title takes no space.
            if (position == 0) {
                viewBiding?.tvListTitle?.visibility = View.VISIBLE
            } else {
                viewBiding?.tvListTitle?.visibility = View.GONE
            }
            // The room tag is hidden on every row.
            viewBiding?.tvRoomTag?.visibility = View.GONE
            // 房间封面
            Glide.with(context).load(roomInfoListBean.coverImg).circleCrop()
                .into(viewBiding?.ivCover!!)

            // 房间名称
            viewBiding?.tvRoomName?.text = roomInfoListBean.roomName


            // 房间类型
            if (roomInfoListBean.liveType == 2) {
                // liveType 2, 3 and 4 each select one icon. Any other value sets no image here, so
                // ivRoomType is left unchanged.
                viewBiding?.ivRoomType?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_paidui)
            } else if (roomInfoListBean.liveType == 3) {
                viewBiding?.ivRoomType?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_tingge)
            } else if (roomInfoListBean.liveType == 4) {
                viewBiding?.ivRoomType?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_diantai)
            }

            // 观看人数 规则GetUserCountUtils
            viewBiding?.tvViewCount?.text =
                GetUserCountUtils.getUerCount(roomInfoListBean.viewUserCount) + "观看" + " \u0c79 " + roomInfoListBean.city

            // liveState 1 and 2 both count as live: the viewer count and the animation are shown,
            // and the not-live text and Go Live button are hidden.
            if (roomInfoListBean.liveState == 1 || roomInfoListBean.liveState == 2) {
                viewBiding?.tvNotLive?.visibility = View.GONE
                viewBiding?.tvViewCount?.visibility = View.VISIBLE
                viewBiding?.tvGoLive?.visibility = View.GONE
                viewBiding?.ivLiving?.visibility = View.VISIBLE
                // Each row holder owns its own APNGDrawable, so every live row animates on its own view.
                viewBiding?.ivLiving?.setImageDrawable(livingDrawable)

            } else {
                viewBiding?.tvNotLive?.visibility = View.VISIBLE
                viewBiding?.tvNotLive?.text = "该派对房间还未开播"
                viewBiding?.tvViewCount?.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the animation's space, so the row layout does
                // not shift between live and not-live rows.
                viewBiding?.ivLiving?.visibility = View.INVISIBLE
                // Go Live is offered only when role is 1 and the room is not live.
                if (roomInfoListBean.role == 1) {
                    viewBiding?.tvGoLive?.visibility = View.VISIBLE
                } else {
                    viewBiding?.tvGoLive?.visibility = View.GONE
                }
            }

            // The listener is replaced on every bind so it captures this row's bean and position.
            // It is attached even when tvGoLive is hidden.
            viewBiding?.tvGoLive?.setOnClickListener(View.OnClickListener { v ->
                goLiveListener.onGoLive(roomInfoListBean, position)
            })
        }

    }

    fun assignGoLiveListener(goLiveListener: GoLiveListener) {
        // Must be called before any Go Live tap, because the click handler reads this lateinit
        // field directly.
        this.goLiveListener = goLiveListener
    }

    interface GoLiveListener {
        fun onGoLive(roomInfoListBean: RoomInfoListBean, position: Int)
    }

}
