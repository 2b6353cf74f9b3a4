/*
 * Shows the user's collected rooms, or one empty-state row when there is no data. getItemCount
 * recomputes listState on every call, and each holder's setData2View reads it to pick between the
 * room layout and the empty layout. A room row shows a cover, a name, a live-type icon, viewer
 * count and city, an animated living marker and a favorite or unfavorite button. Taps on a row or
 * its buttons go to SetCollectionListener, which must be set through bindCollectionListener before
 * any tap.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.GetUserCountUtils
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemPersonalCollectionVoiceLiveListBinding
import com.fenvador.zhiboapp.profile.beans.RoomInfoListBean
import com.meltavex.util.dp2px

class PersonalCollectionVoiceLiveListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemPersonalCollectionVoiceLiveListBinding, RoomInfoListBean, PersonalCollectionVoiceLiveListAdapter.MyHolder>(
        context
    ) {

    /**
     * getItemCount writes this field and the holders read it during binding.
     */
    var listState: Int = 1 //1:无数据, 2:有数据

    /**
     * It is lateinit, so a tap before bindCollectionListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var setCollectionListener: SetCollectionListener

    fun bindCollectionListener(setCollectionListener: SetCollectionListener) {
        this.setCollectionListener = setCollectionListener
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemPersonalCollectionVoiceLiveListBinding {
        return ItemPersonalCollectionVoiceLiveListBinding.inflate(inflater!!)
    }

    /**
     * Empty or null data gives listState 1 and a count of 1, so the empty row is drawn. Three
     * rooms give listState 2 and a count of 3.
     */
    override fun getItemCount(): Int {
        if (ListUtils.isEmpty(data))
            listState = 1
        else
            listState = 2

        return if (listState == 2) data.size else 1
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemPersonalCollectionVoiceLiveListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)

    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_personal_collection_voice_live_list
    }

    inner class MyHolder(viewBiding: ItemPersonalCollectionVoiceLiveListBinding?) :
        BaseViewHolder<ItemPersonalCollectionVoiceLiveListBinding>(viewBiding) {
        // Each row holder owns its own APNGDrawable, so every live row animates on its own view.
        private val livingDrawable =
            APNGDrawable(AssetStreamLoader(context, "apng/personal_collection_voice_list_living.png"))

        /**
         * The viewer text below is built by string concatenation, which is what this lint check
         * flags.
         */
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            // This relies on listState as last set by getItemCount, which the RecyclerView calls
            // before it binds rows.
            if (listState == 2) {
                viewBiding?.tvListTitle?.visibility = View.VISIBLE
                viewBiding?.layoutItem?.visibility = View.VISIBLE
                viewBiding?.layoutEmpty?.visibility = View.GONE


                val item = getItem(position)

                viewBiding?.tvLabel?.visibility = View.GONE

                // Only the first room row shows the list title and has no top margin. For example,
                // position 2 hides the title and gets a 10dp gap. The cast needs layoutItem to sit
                // in a LinearLayout.
                if (position == 0) {
                    viewBiding?.tvListTitle?.visibility = View.VISIBLE
                    val layoutParams = (viewBiding?.layoutItem?.layoutParams) as LinearLayout.LayoutParams
                    layoutParams.topMargin = dp2px(0)
                    viewBiding?.layoutItem?.layoutParams = layoutParams
                } else {
                    viewBiding?.tvListTitle?.visibility = View.GONE
                    val layoutParams = (viewBiding?.layoutItem?.layoutParams) as LinearLayout.LayoutParams
                    layoutParams.topMargin = dp2px(10)
                    viewBiding?.layoutItem?.layoutParams = layoutParams
                }

                Glide.with(context)
                    .load(item!!.coverImg).circleCrop()
                    .into(viewBiding?.ivCover!!)
                viewBiding?.tvRoomName?.text = item.roomName
                // Live types 2, 3 and 4 each get their own icon. Any other value sets no icon
                // here.
                if (item.liveType == 2) {
                    viewBiding?.ivLiveType?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_paidui)
                } else if (item.liveType == 3) {
                    viewBiding?.ivLiveType?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_tingge)
                } else if (item.liveType == 4) {
                    viewBiding?.ivLiveType?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_diantai)
                }
                // GetUserCountUtils formats the viewer count, and the city is appended after a
                // fixed separator.
                viewBiding?.tvViewInfo?.text =
                    GetUserCountUtils.getUerCount(item.viewUserCount) + "观看 \u0c79 " + item.city
                // Live states 1 and 2 count as live and show the viewer text and the shared
                // animation. Otherwise the marker is INVISIBLE, so it keeps its space, while the
                // viewer text is GONE.
                if (item.liveState == 1 || item.liveState == 2) {
                    viewBiding?.tvViewInfo?.visibility = View.VISIBLE
                    viewBiding?.ivLiving?.visibility = View.VISIBLE
                    viewBiding?.ivLiving?.setImageDrawable(livingDrawable)
                } else {
                    viewBiding?.ivLiving?.visibility = View.INVISIBLE
                    viewBiding?.tvViewInfo?.visibility = View.GONE
                }

                // favor == 1 marks a room already collected, so only the unfavorite button shows.
                // Otherwise only the favorite button shows.
                if (item.favor == 1) {
                    viewBiding?.tvUnfavorite?.visibility = View.VISIBLE
                    viewBiding?.tvFavorite?.visibility = View.GONE
                } else {
                    viewBiding?.tvUnfavorite?.visibility = View.GONE
                    viewBiding?.tvFavorite?.visibility = View.VISIBLE
                }

                viewBiding?.tvUnfavorite?.setOnClickListener { v ->
                    onUnfavoriteClick(item, position, v)
                }

                viewBiding?.tvFavorite?.setOnClickListener { v ->
                    onFavoriteClick(item, position, v)
                }

                viewBiding?.layoutItem?.setOnClickListener { v ->
                    onListItemClick(item, position, v)
                }
            } else {
                // Empty state: only layoutEmpty is visible, and no click listeners are set on this
                // path.
                viewBiding?.tvListTitle?.visibility = View.GONE
                viewBiding?.layoutItem?.visibility = View.GONE
                viewBiding?.layoutEmpty?.visibility = View.VISIBLE
            }

        }

        /**
         * Reports removal with isAdd false. The item must not be null.
         */
        private fun onUnfavoriteClick(
            item: RoomInfoListBean?, position: Int,
            view: View?
        ) {
            setCollectionListener.onCollectionToggled(item!!, position, false)
        }

        /**
         * Reports addition with isAdd true. The item must not be null.
         */
        private fun onFavoriteClick(
            item: RoomInfoListBean?, position: Int,
            view: View?
        ) {
            setCollectionListener.onCollectionToggled(item!!, position, true)
        }

        private fun onListItemClick(
            item: RoomInfoListBean?, position: Int,
            view: View?
        ) {
            // Row taps reach the listener only while there is real data.
            if (listState == 2) {
                setCollectionListener.onItemClick(item!!, position)
            }
        }

    }

    /**
     * Implemented by the screen that owns the list. onCollectionToggled gets the room, its
     * position and whether the user asked to add it (true) or remove it (false). onItemClick gets
     * a tapped room row.
     */
    interface SetCollectionListener {
        fun onCollectionToggled(
            roomInfoListBean: RoomInfoListBean,
            position: Int, isAdd: Boolean
        )

        fun onItemClick(
            roomInfoListBean: RoomInfoListBean,
            position: Int
        )
    }
}
