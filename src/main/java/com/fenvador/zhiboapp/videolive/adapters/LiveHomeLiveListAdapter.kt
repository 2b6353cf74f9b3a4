/*
 * Fills each card of a room list from a HotRoomListDataInfoBean: cover image, optional corner
 * badge, level, host name, a title led by a coloured tag, a formatted view count and a city. The
 * adapter inflates ItemLiveHomeSixListBinding and wraps it in a LiveHomeSixListViewHolder, and
 * that holder's setData2View binds the item at its position. A tap on the title goes through
 * onTagClick to the listener stored by bindTopicClickListener, so that method must run before any
 * tagged title can be tapped.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.databinding.ItemLiveHomeSixListBinding
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.videolive.beans.HotRoomListDataInfoBean

class LiveHomeLiveListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemLiveHomeSixListBinding, HotRoomListDataInfoBean, LiveHomeLiveListAdapter.LiveHomeSixListViewHolder>(
        context
    ) {
    /**
     * Lateinit and set only by bindTopicClickListener; onTagClick reads it, so a tap on a title
     * with a non-empty tag throws UninitializedPropertyAccessException if no listener was bound.
     */
    lateinit var onLiveHomeLiveListTopicClickListener: OnLiveHomeLiveListTopicClickListener
    /**
     * Built once from the adapter's context and shared by every title this adapter binds.
     */
    val tagColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_FFE403))

    override fun inflateViewBinding(
        inflater: LayoutInflater?, parent: ViewGroup?
    ): ItemLiveHomeSixListBinding {
        // The non-null assertion throws NullPointerException if no inflater is passed.
        return ItemLiveHomeSixListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemLiveHomeSixListBinding?, viewType: Int
    ): LiveHomeSixListViewHolder {
        return LiveHomeSixListViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        // Taken from the app's R, while colours and drawables here come from the base library's R
        // imported above.
        return com.fenvador.zhiboapp.R.layout.item_live_home_six_list
    }

    inner class LiveHomeSixListViewHolder : BaseViewHolder<ItemLiveHomeSixListBinding> {
        constructor(viewBiding: ItemLiveHomeSixListBinding) : super(viewBiding)

        override fun setData2View(position: Int) {
            super.setData2View(position)
            // Even positions hide rightView and odd ones show it, so position 0 gets GONE and
            // position 3 gets VISIBLE.
            if (position % 2 == 0) {
                viewBiding?.rightView?.visibility = View.GONE
            } else {
                viewBiding?.rightView?.visibility = View.VISIBLE
            }
            val item: HotRoomListDataInfoBean = getItem(position)
            // The same drawable serves as the image while loading and as the image after a failed
            // load.
            Glide.with(context).load(item.coverImgUrl).placeholder(R.drawable.news_list_thumb_ddfault)
                .error(R.drawable.news_list_thumb_ddfault).into(viewBiding.image)
            // The badge load is always requested; the next statement hides the view when the URL
            // is null or empty.
            Glide.with(context).load(item.leftMarkImage).into(viewBiding.typeLeft)
            viewBiding.typeLeft.visibility =
                if (item.leftMarkImage.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (viewBiding != null) {
                viewBiding?.level?.setLevel(true, item.level)
            }

            // A null name skips the call and leaves the view's current text in place.
            if (item.userName != null) {
                viewBiding?.name?.setText(item.userName)
            }
            // The tag is shown highlighted in front of the title
            val spannableStringBuilder = SpannableStringBuilder()
            // The span covers only the tag's characters, from 0 to its length. For tag "#Music"
            // and title "Live" the text is "#MusicLive", with the first 6 characters in the
            // highlight colour.
            item.tagName?.let { tagName ->
                spannableStringBuilder.append(item.tagName)
                spannableStringBuilder.setSpan(
                    tagColorSpan, 0, tagName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (item.title != null) {
                spannableStringBuilder.append(item.title)
            }
            viewBiding?.title?.text = spannableStringBuilder
            viewBiding?.count?.text = CountUtils.formatCount(item.viewCount)
            // A null or empty city shows the fixed text "地球" instead.
            if (TextUtils.isEmpty(item.city)) {
                viewBiding?.city?.text = "地球"
            } else {
                viewBiding?.city?.text = item.city
            }
            // The listener is attached to every title, tagged or not; onTagClick decides whether
            // to forward the tap.
            viewBiding?.title?.setOnClickListener {
                onTagClick(item, this@LiveHomeLiveListAdapter, it)
            }

        }

        /**
         * Forwards only when tagName is non-null and non-empty; any other tap does nothing.
         */
        private fun onTagClick(
            bean: HotRoomListDataInfoBean, adapter: LiveHomeLiveListAdapter, view: View
        ) {
            bean.tagName?.let {
                if (it.isNotEmpty()) {
                    adapter.onLiveHomeLiveListTopicClickListener.onTopicClick(bean)
                }
            }
        }
    }

    /**
     * Receives the whole bean of the tapped row, not only its tag.
     */
    interface OnLiveHomeLiveListTopicClickListener {
        public abstract fun onTopicClick(bean: HotRoomListDataInfoBean)

    }

    /**
     * Stores the listener for onTagClick; call it before the list can be tapped.
     */
    public fun bindTopicClickListener(onLiveHomeLiveListTopicClickListener: OnLiveHomeLiveListTopicClickListener) {
        this.onLiveHomeLiveListTopicClickListener = onLiveHomeLiveListTopicClickListener
    }
}
