/*
 * Shows a list of hot live rooms, one HotRoomListDataInfoBean per row. Each bind fills the row's
 * views from the bean: cover, mark images, level, name, viewer count, city and a title made of a
 * highlighted tag followed by the room title. A tap on the title reaches the registered topic
 * listener only when the row's bean has a non-empty tagName. registerTopicClickListener must run
 * before such a tap, because the listener field is lateinit and reading it unset throws.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.databinding.ItemLiveFinishHotListBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.videolive.beans.HotRoomListDataInfoBean

class LiveFinishHotListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemLiveFinishHotListBinding, HotRoomListDataInfoBean, LiveFinishHotListAdapter.LiveHomeSixListViewHolder>(
        context
    ) {

    /**
     * 话题点击
     */
    lateinit var onLiveHomeLiveListTopicClickListener: OnLiveHomeLiveListTopicClickListener

    /**
     * One span instance, built once from the adapter's context colour, is shared by every row's
     * title.
     */
    val highlightSpan: ForegroundColorSpan =
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_FFE403))

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemLiveFinishHotListBinding?,
        viewType: Int
    ): LiveHomeSixListViewHolder {
        // A null binding from the base adapter fails here with a NullPointerException.
        return LiveHomeSixListViewHolder(viewBinding!!)
    }


    override fun getItemLayout(viewType: Int): Int {
        return com.fenvador.zhiboapp.R.layout.item_live_home_six_list
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemLiveFinishHotListBinding {
        // The binding is inflated from the inflater alone, so the parent argument is not used.
        return ItemLiveFinishHotListBinding.inflate(inflater!!)
    }

    /**
     * 注册直播广场列表话题点击
     */
    public fun registerTopicClickListener(onLiveHomeLiveListTopicClickListener: OnLiveHomeLiveListTopicClickListener) {
        this.onLiveHomeLiveListTopicClickListener = onLiveHomeLiveListTopicClickListener
    }


    inner class LiveHomeSixListViewHolder(viewBiding: ItemLiveFinishHotListBinding) :
        BaseViewHolder<ItemLiveFinishHotListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)

            // Hides rightView on even positions and shows it on odd ones, so positions 0, 1 and 2
            // give GONE, VISIBLE and GONE.
            if (position % 2 == 0) {
                viewBiding?.rightView?.visibility = View.GONE
            } else {
                viewBiding?.rightView?.visibility = View.VISIBLE
            }

            val data: HotRoomListDataInfoBean = getItem(position)
            data.let {

                // The placeholder drawable shows while the cover loads and also replaces a failed
                // load.
                Glide.with(context).load(it.coverImgUrl)
                    .placeholder(R.drawable.news_list_thumb_ddfault)
                    .error(R.drawable.news_list_thumb_ddfault)
                    .into(viewBiding.image)


                Glide.with(context).load(it.leftMarkImage).into(viewBiding.typeLeft)
                // Hides the left mark when there is no image URL, so an empty badge does not take
                // up space.
                viewBiding.typeLeft.visibility =
                    if (it.leftMarkImage.isNullOrEmpty()) View.GONE else View.VISIBLE
                Glide.with(context).load(it.activityDecorate).into(viewBiding?.typeRight!!)
                viewBiding?.level?.setLevel(true, it.level)

                // A null userName leaves the name view's current text as it is.
                if (it.userName != null) {
                    viewBiding?.name?.text = it.userName
                }

                // Builds the title as tag plus title, with only the tag coloured. For tagName
                // "abc" and title "xyz" the text is "abcxyz", and indices 0 to 3 carry the span.
                val spannable = SpannableStringBuilder()
                it.tagName?.let { name ->
                    spannable.append(it.tagName)
                    spannable.setSpan(
                        highlightSpan, 0, name.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                it.title?.let { title -> spannable.append(it.title) }

                // A row whose tag and title are both null gets an empty title.
                viewBiding?.title?.text = spannable

                viewBiding?.count?.text =
                    CountUtils.formatCount(it.viewCount)


                if (it.city != null) {
                    // 设置城市文本
                    viewBiding?.city?.text = it.city
                }


            }

            // The listener is attached to the whole title view, but handleTagClick decides whether
            // the tap counts as a topic click.
            viewBiding?.title?.setOnClickListener {
                data.let { itemData ->
                    handleTagClick(itemData, this@LiveFinishHotListAdapter)
                }
            }

        }

        private fun handleTagClick(
            it: HotRoomListDataInfoBean,
            adapter: LiveFinishHotListAdapter
        ) {
            // Null or empty tags are ignored, so tapping a plain title never calls the listener.
            if (!it.tagName.isNullOrEmpty()) {
                adapter.onLiveHomeLiveListTopicClickListener.onTopicClick(it)
            }
        }
    }

    /**
     * 直播广场列表话题点击
     */
    interface OnLiveHomeLiveListTopicClickListener {
        /**
         * 直播广场列表话题点击
         */
        fun onTopicClick(it: HotRoomListDataInfoBean)
    }

}
