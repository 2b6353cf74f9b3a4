/*
 * Drives a RecyclerView of numbered days, where each row shows a day title, that day's gifts, a
 * gift icon and a claimed mark. getItemViewType marks position 6 as type 1, and getItemLayout and
 * onCreateDefaultViewHolder map that type to the alternate layout and MyLastHolder. Every other
 * position gets the standard layout and MyHolder. Both holders bind the same fields in the same
 * way, and MyLastHolder also starts a Lottie background animation on each bind.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemPersonalWatchHistoryNTitleBinding
import com.fenvador.zhiboapp.profile.model.PersonalTaskEveryDayTaskListTaskInfoDataBean

class PersonalTaskListEveryDayTaskListAdapter(context: Context) :
    BaseRecycleViewAdapter<PersonalTaskEveryDayTaskListTaskInfoDataBean, BaseViewHolder<*>>(context) {

    /**
     * 获取不同的Item的类型 这里是为了区分最后一个Item显示的布局
     */
    override fun getItemViewType(position: Int): Int {
        // Only the seventh row (index 6) gets type 1, whatever the list size; every other position
        // keeps the base adapter's type.
        return if (position == 6) {
            1
        } else {
            super.getItemViewType(position)
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        // Type 1 must mean the same thing here, in getItemViewType and in
        // onCreateDefaultViewHolder, or a holder would look up ids its layout lacks.
        return if (viewType == 1) R.layout.item_personal_task_list_every_day_task_list_last else R.layout.item_personal_task_list_every_day_task_list
    }

    override fun onCreateDefaultViewHolder(
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<*> {
        return if (viewType == 1)
            MyLastHolder(itemView)
        else
            MyHolder(itemView)
    }

    /**
     * Views are looked up by id once, when the holder is created, and are refreshed on every
     * setData2View; an id that is not found leaves its field null, and the safe calls then skip
     * it.
     */
    inner class MyHolder(itemView: View?) :
        BaseViewHolder<ItemPersonalWatchHistoryNTitleBinding>(itemView) {

        var titleView: TextView? = null
        var giftIcon: ImageView? = null
        var giftCheckGroup: Group? = null
        var countView: TextView? = null

        init {
            titleView =
                itemView?.findViewById(R.id.tv_item_personal_task_list_every_day_task_list_title)
            giftIcon = itemView?.findViewById(R.id.iv_item_personal_task_list_every_day_task_list_gift)
            giftCheckGroup =
                itemView?.findViewById(R.id.gp_item_personal_task_list_every_day_task_list_gift_check)
            countView =
                itemView?.findViewById(R.id.tv_item_personal_task_list_every_day_task_list_count)
        }

        override fun setData2View(position: Int) {
            super.setData2View(position)


            val bean = getItem(position)

            // Titles are 1-based, so index 0 reads as day 1.
            titleView?.text = "第${position + 1}天"
            // Only finished == true shows the check group; false or null hides it with GONE.
            if (bean.finished == true) {
                giftCheckGroup?.visibility = View.VISIBLE
            } else {
                giftCheckGroup?.visibility = View.GONE
            }
            // Gifts are joined one per line as "name xnum", so [A x1, B x2] gives two lines, and a
            // null or empty list sets empty text.
            countView?.text = if (bean.giftList.isNullOrEmpty()) {
                ""
            } else {
                var temp = ""
                for (item in bean.giftList) {
                    temp = if (temp.isEmpty()) {
                        "${item.name} x${item.num}"
                    } else {
                        "$temp\n${item.name} x${item.num}"
                    }
                }

                temp
            }

            // The gift icon is reloaded through Glide from the row's iconUrl on every bind, using
            // the adapter's context.
            Glide.with(context).load(bean.iconUrl).into(giftIcon!!)
        }
    }

    /**
     * Binds exactly as MyHolder does, but uses the ids of the last-item layout and adds a Lottie
     * view behind the gift.
     */
    inner class MyLastHolder(itemView: View?) :
        BaseViewHolder<ItemPersonalWatchHistoryNTitleBinding>(itemView) {

        var titleView: TextView? = null
        var giftIcon: ImageView? = null
        var giftCheckGroup: Group? = null
        var countView: TextView? = null
        var giftBackground: LottieAnimationView? = null

        init {
            titleView =
                itemView?.findViewById(R.id.tv_item_personal_task_list_every_day_task_list_last_title)
            giftIcon = itemView?.findViewById(R.id.iv_item_personal_task_list_every_day_task_list_last_gift)
            giftCheckGroup =
                itemView?.findViewById(R.id.gp_item_personal_task_list_every_day_task_list_last_gift_check)
            countView =
                itemView?.findViewById(R.id.tv_item_personal_task_list_every_day_task_list_last_count)
            giftBackground =
                itemView?.findViewById(R.id.lav_item_personal_task_list_every_day_task_list_last_gift_bg)
        }

        override fun setData2View(position: Int) {
            super.setData2View(position)

            val bean = getItem(position)

            titleView?.text = "第${position + 1}天"
            if (bean.finished == true) {
                giftCheckGroup?.visibility = View.VISIBLE
            } else {
                giftCheckGroup?.visibility = View.GONE
            }
            countView?.text = if (bean.giftList.isNullOrEmpty()) {
                ""
            } else {
                var temp = ""
                for (item in bean.giftList) {
                    temp = if (temp.isEmpty()) {
                        "${item.name} x${item.num}"
                    } else {
                        "$temp\n${item.name} x${item.num}"
                    }
                }

                temp
            }

            Glide.with(context).load(bean.iconUrl).into(giftIcon!!)

            // 礼物背景动画
            giftBackground?.playAnimation()
        }
    }
}
