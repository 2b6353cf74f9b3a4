/*
 * Binds watch-history entries into two row kinds: entries flagged isSpace become date title rows,
 * and all others become content rows with a cover, name, live badge and check mark.
 * getItemViewType returns 1 or 2, and onCreateDefaultViewHolder and getItemLayout branch on the
 * same two numbers, so the three methods must stay in step. Delete mode and recommend mode are
 * adapter-wide flags that are read only while a row is bound. Taps reach onItemClickListener with
 * action code 0 for the cover and 1 for the check mark.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemPersonalWatchHistoryNBinding
import com.fenvador.zhiboapp.databinding.ItemPersonalWatchHistoryNTitleBinding
import com.fenvador.zhiboapp.profile.model.PersonalWatchHistoryListInfoBean
import com.meltavex.util.dp2px
import com.meltavex.util.formatTimestamp

class PersonalWatchHistoryAdapterN(context: Context) : BaseRecycleViewAdapter<PersonalWatchHistoryListInfoBean, BaseViewHolder<*>>(
    context
) {
    /**
     * When true, the avatar comes from head_url and the live badge depends on live_room_id. It
     * does not trigger a rebind, so it only affects rows bound after it is set.
     */
    private var isRecommendMode = false
    private var isDeleteMode = false

    /**
     * Rebinds every row so that check marks appear or hide, and live badges are re-evaluated, in
     * one pass.
     */
    fun setDeleteMode(deleteMode: Boolean) {
        isDeleteMode = deleteMode
        notifyDataSetChanged()
    }

    fun setRecommendMode(recommendMode: Boolean) {
        isRecommendMode = recommendMode
    }

    /**
     * 1 marks a date title row and 2 marks a content row. These values must match the checks in
     * onCreateDefaultViewHolder and getItemLayout.
     */
    override fun getItemViewType(position: Int): Int {
        val infoBean = getItem(position)
        return if (infoBean.isSpace) 1 else 2
    }

    override fun onCreateDefaultViewHolder(
        view: View?,
        viewType: Int
    ): BaseViewHolder<*> {
        return if (viewType == 1) {
            MyTitleHolder(view)
        } else {
            MyHolder(view)
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        return if (viewType == 1) R.layout.item_personal_watch_history_n_title else R.layout.item_personal_watch_history_n
    }

    /**
     * Click handling is wired per view inside MyHolder instead.
     */
    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }

    inner class MyTitleHolder(itemView: View?) :
        BaseViewHolder<ItemPersonalWatchHistoryNTitleBinding?>(itemView) {
        var titleView: TextView?

        init {
            titleView = itemView?.findViewById(R.id.tv_item_personal_watch_history_title)
        }

        override fun setData2View(position: Int) {
            super.setData2View(position)
            // The title text is upTime converted to Long and formatted with the pattern
            // yyyy.MM.dd.
            val historyListInfoBean = getItem(position)
            titleView?.setText(
                formatTimestamp(
                    historyListInfoBean.upTime.toLong(),
                    "yyyy.MM.dd"
                )
            )
        }
    }

    inner class MyHolder(itemView: View?) :
        BaseViewHolder<ItemPersonalWatchHistoryNBinding?>(itemView) {
        var coverView: ImageView?
        var nameView: TextView?
        var livingView: TextView?
        var checkView: ImageView?

        init {
            coverView = itemView?.findViewById(R.id.iv_item_personal_watch_history_list_content)
            nameView = itemView?.findViewById(R.id.tv_item_personal_watch_history_list_name)
            livingView = itemView?.findViewById(R.id.tv_item_personal_watch_history_list_is_living)
            checkView = itemView?.findViewById(R.id.iv_item_personal_watch_history_list_is_check)
        }

        override fun setData2View(position: Int) {
            super.setData2View(position)
            val infoBean = getItem(position)
            val url: String?
            url = if (isRecommendMode) {
                infoBean.head_url
            } else if (infoBean.head != null) {
                if (TextUtils.isEmpty(infoBean.head!!.main_url)) {
                    if (!TextUtils.isEmpty(infoBean.head!!.large_url)) infoBean.head!!.large_url else ""
                } else {
                    infoBean.head!!.main_url
                }
            } else {
                ""
            }
            // The image gets 4 dp rounded corners, and person_default is shown if the load fails.
            Glide.with(context)
                .load(url)
                .transform(RoundedCorners(dp2px(4)))
                .error(R.drawable.person_default)
                .into(coverView!!)
            nameView?.setText(infoBean.name)
            // In recommend mode the badge shows whenever live_room_id is non-zero. Otherwise it
            // needs living == 1 and delete mode to be off.
            livingView?.setVisibility(if (if (isRecommendMode) infoBean.live_room_id != 0L else infoBean.living == 1 && !isDeleteMode) View.VISIBLE else View.GONE)
            // The selected state mirrors isChecked, so a recycled holder shows the state of its
            // current bean.
            checkView?.setSelected(infoBean.isChecked)
            checkView?.setVisibility(if (isDeleteMode) View.VISIBLE else View.GONE)
            // Toggling isChecked on the bean keeps the choice across rebinds. The handler then
            // rebinds only this row and reports action 1. It uses the position captured when the
            // row was bound.
            checkView?.setOnClickListener(View.OnClickListener { v: View? ->
                infoBean.isChecked = !infoBean.isChecked
                notifyItemChanged(position)
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(
                        infoBean,
                        position,
                        1
                    )
                }
            })
            // The cover tap reports the same bean and position with action 0.
            coverView?.setOnClickListener(View.OnClickListener { v: View? ->
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(
                        infoBean,
                        position,
                        0
                    )
                }
            })
        }
    }
}
