/*
 * Binds a week ranking list in a live video room that always has four rows. Each row first gets a
 * fixed title string and default head drawable picked by its position, and then the bean at that
 * position is applied. A bean whose userId is -1 makes its row an empty slot that shows only the
 * GetCavs view. A click on that view goes through the holder to the listener stored by
 * setClickListener or setClickListenerNonNull. Other rows show the nickname, the level, and frame
 * and head images loaded with GlideBuild, plus the star value when showStar is on. Because
 * showStar is read at bind time, setShowStar affects only rows bound later, while
 * setShowStarAndNotify rebinds every row.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVideoLiveRoomWeekRank4Binding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.videolive.beans.VideoLiveWeekRankListDataBean

class VideoLiveRoomWeekRank4Adapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVideoLiveRoomWeekRank4Binding, VideoLiveWeekRankListDataBean, VideoLiveRoomWeekRank4Adapter.MyHolder>(
        context) {


    /**
     * Read through isShowStar during each bind to decide whether the star block is visible, so
     * flipping it has no effect on rows already on screen until they are rebound.
     */
    private var showStar: Boolean = false
    /**
     * Stays null until one of the two setters runs, and handleItemClick dereferences it with !!,
     * so it must be set before an empty slot's GetCavs view can be clicked.
     */
    private var clickListener: VideoLiveRoomWeekRank4AdapterClickListener? = null

    fun getClickListener(): VideoLiveRoomWeekRank4AdapterClickListener? {
        return clickListener
    }

    interface VideoLiveRoomWeekRank4AdapterClickListener {
        fun onItemClick(position: Int)
    }

    fun isShowStar(): Boolean {
        return showStar
    }

    /**
     * The count is fixed at four regardless of how many beans were supplied, so positions 0 to 3
     * are always bound and each one calls getItem.
     */
    override fun getItemCount(): Int {
        return 4
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
    ): ItemVideoLiveRoomWeekRank4Binding {
        // The parent argument is not used here, and the binding is inflated without being attached
        // to a parent.
        return ItemVideoLiveRoomWeekRank4Binding.inflate(
            inflater!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_video_live_room_week_rank_4
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVideoLiveRoomWeekRank4Binding?,
        viewType: Int,
    ): MyHolder {
        return MyHolder(viewBinding!!)
    }

    /**
     * Same effect as setClickListenerNonNull, but also accepts null, which leaves clicks on empty
     * slots with no listener to call.
     */
    fun setClickListener(listener: VideoLiveRoomWeekRank4AdapterClickListener?) {
        clickListener = listener
    }


    /**
     * Only stores the flag, and no rebind is requested; use setShowStarAndNotify when visible rows
     * must update.
     */
    fun setShowStar(isShow: Boolean) {
        showStar = isShow
    }

    inner class MyHolder(viewBiding: ItemVideoLiveRoomWeekRank4Binding?) :
        BaseViewHolder<ItemVideoLiveRoomWeekRank4Binding?>(viewBiding) {


        /**
         * Forwards the adapter position rather than the clicked view, so the listener learns which
         * of the four slots was tapped.
         */
        private fun handleItemClick(adapter: VideoLiveRoomWeekRank4Adapter, position: Int, view: View) {
            adapter.getClickListener()!!.onItemClick(position)
        }

        override fun setData2View(position: Int) {
            super.setData2View(position)
            var title = "蔷薇骑士"
            // Each position 0 to 3 selects its own title and default head drawable; any other
            // position keeps the first title and gets a null drawable.
            val drawable = when (position) {
                0 -> ContextCompat.getDrawable(this@VideoLiveRoomWeekRank4Adapter.context,
                    com.obvadex.renren.android.lib.base.R.drawable.video_live_room_week_rank_qiangwei_default)
                1 -> {
                    title = "鸢尾骑士"
                    ContextCompat.getDrawable(this@VideoLiveRoomWeekRank4Adapter.context,
                        com.obvadex.renren.android.lib.base.R.drawable.video_live_room_week_rank_yuanwei_default)
                }
                2 -> {
                    title = "铃兰骑士"
                    ContextCompat.getDrawable(this@VideoLiveRoomWeekRank4Adapter.context,
                        com.obvadex.renren.android.lib.base.R.drawable.video_live_room_week_rank_linglan_default)
                }
                3 -> {
                    title = "木槿骑士"
                    ContextCompat.getDrawable(this@VideoLiveRoomWeekRank4Adapter.context,
                        com.obvadex.renren.android.lib.base.R.drawable.video_live_room_week_rank_mujin_default)
                }
                else -> {
                    null
                }
            }

            viewBiding?.tvItemWeekRank4Title?.text = title
            // This default drawable is what shows for an empty slot; for a filled row the head
            // request further down loads the user's image into the same view.
            viewBiding?.civItemWeekRank4Head?.setImageDrawable(drawable)

            val item = getItem(position)

            // A userId of -1 marks the slot as unfilled. Every visibility is set in both branches
            // because holders are recycled, and a view hidden for an empty slot would otherwise
            // stay hidden when the holder is reused for a filled one.
            if (item.userId == -1L) {
                viewBiding?.llItemWeekRank4Star?.visibility = View.GONE
                viewBiding?.tvItemWeekRank4Name?.visibility = View.GONE
                viewBiding?.ltvItemWeekRank4Level?.visibility = View.GONE
                viewBiding?.ivItemWeekRank4Fram?.visibility = View.GONE
                viewBiding?.tvItemWeekRank4GetCavs?.visibility = View.VISIBLE

                // The listener captures this bind's position, and rebinding the holder replaces
                // it, so a reused holder never reports a stale slot.
                viewBiding?.tvItemWeekRank4GetCavs?.setOnClickListener {
                    handleItemClick(this@VideoLiveRoomWeekRank4Adapter, position, it)
                }
            } else {
                //显示星浆
                if (isShowStar()) {
                    viewBiding?.llItemWeekRank4Star?.visibility = View.VISIBLE
                    viewBiding?.tvItemWeekRank4StarValue?.text = CountUtils.formatCount(item.star)
                } else {
                    viewBiding?.llItemWeekRank4Star?.visibility = View.GONE
                }

                // These calls undo the GONE states that an earlier empty-slot bind may have left
                // on this recycled view.
                viewBiding?.tvItemWeekRank4Name?.visibility = View.VISIBLE
                viewBiding?.ltvItemWeekRank4Level?.visibility = View.VISIBLE
                viewBiding?.ivItemWeekRank4Fram?.visibility = View.VISIBLE
                viewBiding?.tvItemWeekRank4GetCavs?.visibility = View.GONE



                viewBiding?.tvItemWeekRank4Name?.text = item.userInfo?.nickName
                // The frame is loaded only when iframeUrl is non-empty. Otherwise frameImage is
                // cleared.
                if (!TextUtils.isEmpty(item.userInfo?.iframeUrl)) {

                    GlideBuild.create()
                        .setImageView(viewBiding?.ivItemWeekRank4Fram)
                        .setUrl(item.userInfo?.iframeUrl)
                        .request()
                } else {
                    // Clearing the image keeps a frame from a previously bound user off a recycled
                    // row.
                    viewBiding?.ivItemWeekRank4Fram?.setImageDrawable(null)
                }
                GlideBuild.create()
                    .setImageView(viewBiding?.civItemWeekRank4Head)
                    .setUrl(item.userInfo?.headUrl)
                    .request()
                // Needs both userInfo and userLevel to be non-null; the !! throws otherwise.
                viewBiding?.ltvItemWeekRank4Level?.setLevel(false, item.userInfo?.userLevel!!)
            }
        }
    }

    fun setClickListenerNonNull(videoLiveRoomWeekRank4AdapterClickListener: VideoLiveRoomWeekRank4AdapterClickListener) {
        clickListener = videoLiveRoomWeekRank4AdapterClickListener
    }

    /**
     * Writes the flag and rebinds all rows, so the star block appears or disappears at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setShowStarAndNotify(isShow: Boolean) {
        showStar = isShow
        notifyDataSetChanged()
    }

}
