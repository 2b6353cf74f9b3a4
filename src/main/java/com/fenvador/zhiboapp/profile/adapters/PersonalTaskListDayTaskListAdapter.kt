/*
 * Binds each row of a daily task list: the task name, a gift line in which every gift is preceded
 * by an inline gift icon, and a claim button whose style and enabled state follow the item's
 * flags. setItemData2View first builds the gift text and records the offset where each icon
 * belongs, then turns those offsets into ImageSpans, so the offsets must come from the exact
 * string that is finally shown. Button clicks go to onItemClickListener with the bound item and
 * position. getTodayWatchLiveTime reads a per-user stored value and returns its watch time only
 * when the stored date is today.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.adapter.NoCacheListViewAdapter
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.utils.DateUtils
import com.fenvador.zhiboapp.databinding.ItemPersonalTaskListDayTaskListBinding
import com.fenvador.zhiboapp.profile.model.PersonalTaskEveryDayTaskListTaskInfoDataBean
import com.fenvador.zhiboapp.utils.SharedPrefHelper

class PersonalTaskListDayTaskListAdapter : NoCacheListViewAdapter<ItemPersonalTaskListDayTaskListBinding, PersonalTaskEveryDayTaskListTaskInfoDataBean>() {

    // 获取文字行数
    fun countTextLines(textView: TextView): Int {
        val staticLayout = StaticLayout(
            textView.text,
            textView.paint,
            textView.measuredWidth - textView.paddingLeft - textView.paddingRight,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        return staticLayout.lineCount
    }

    // 保存的值格式为 "日期_时长"，只返回当天的时长
    fun getTodayWatchLiveTime(): Long {
        val watchLiveTime =
            SharedPrefHelper.getString("${UserManager.getUserInfo().uid}profile_task_watch_live_time")
        if (watchLiveTime == null || watchLiveTime.isEmpty()) {
            return 0
        }
        val split = watchLiveTime.split(Regex("_")).toTypedArray()
        val date = split[0]
        if (DateUtils.getTodayDate() == date) {
            val s = split[1];
            return s.toLong()
        } else {
            return 0
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemPersonalTaskListDayTaskListBinding {
        return ItemPersonalTaskListDayTaskListBinding.inflate(inflater)
    }

    override fun setItemData2View(
        context: Context,
        viewBinding: ItemPersonalTaskListDayTaskListBinding,
        position: Int
    ) {
        val itemData = getItemData(position)

        viewBinding.tvItemPersonalTaskListDayTaskListName.text = itemData.name

        val dayTaskListGiftIcon =
            ContextCompat.getDrawable(
                context,
                R.drawable.icon_personal_task_day_task_list_gift
            )
        // The bounds start 4 px from the top and end at the intrinsic height, and this one
        // drawable instance is shared by every icon span in the row.
        dayTaskListGiftIcon!!.setBounds(
            0,
            4,
            dayTaskListGiftIcon.intrinsicWidth,
            dayTaskListGiftIcon.intrinsicHeight
        )

        // 图标的位置
        val iconIndexList = arrayListOf<Int>()
        // Each entry starts with two spaces, and the offset recorded is that of the first space,
        // which the one-character ImageSpan later covers so that the icon replaces it. For gifts A
        // x1 and B x2, the one-line text is "  A x1    " followed by "  B x2    ", which gives
        // offsets 0 and 10.
        val giftListText = if (itemData.giftList.isNullOrEmpty()) {
            ""
        } else {
            var temp = ""
            itemData.giftList.forEachIndexed { index, bean ->
                if (index == 0) {
                    iconIndexList.add(temp.length)
                    temp += "  ${bean.name} x${bean.num}" + "    "
                } else {
                    iconIndexList.add(temp.length)
                    temp += "  ${bean.name} x${bean.num}" + "    "
                }
            }
            // 获取文字行数
            val countTextLines = countTextLines(viewBinding.tvItemPersonalTaskListDayTaskListCount)
            // When the view reports more than one line, each later gift goes on its own line. Its
            // offset is taken one past the current length to skip the inserted newline, so with
            // the same two gifts the second icon lands at 11 instead of 10.
            if (countTextLines > 1) {
                // The one-line offsets from the first pass are dropped from iconIndexList, so
                // only the multi-line offsets get spans.
                temp = ""
                iconIndexList.clear()
                itemData.giftList.forEachIndexed { index, bean ->
                    if (index == 0) {
                        iconIndexList.add(temp.length)
                        temp += "  ${bean.name} x${bean.num}" + "    "
                    } else {
                        iconIndexList.add(temp.length + 1)
                        temp += "\n  ${bean.name} x${bean.num}" + "    "
                    }
                }
            }
            temp
        }
        val spannableString = SpannableStringBuilder(giftListText)
        iconIndexList.forEach {
            // Offsets at or past the end of the text get no span; an empty gift list yields no
            // offsets and an empty text.
            if (it < giftListText.length)
                spannableString.setSpan(
                    ImageSpan(dayTaskListGiftIcon, DynamicDrawableSpan.ALIGN_BASELINE),
                    it, it + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }

        viewBinding.tvItemPersonalTaskListDayTaskListCount.text = spannableString

        // finished == true means the reward is claimed, and the button is disabled; null counts as
        // not finished. Otherwise, receiveStatus == true gives the claim style with white text,
        // and any other value gives the go-complete style with black text; both are enabled.
        if (itemData.finished == true) {
            viewBinding.tvItemPersonalTaskListDayTaskListGet.setBackgroundResource(R.drawable.shape_bg_personal_task_list_get_03)
            viewBinding.tvItemPersonalTaskListDayTaskListGet.text = "已领取"
            viewBinding.tvItemPersonalTaskListDayTaskListGet.setTextColor(ContextCompat.getColor(context, R.color.c_9FA2B6))
            viewBinding.tvItemPersonalTaskListDayTaskListGet.isEnabled = false
        } else {
            viewBinding.tvItemPersonalTaskListDayTaskListGet.isEnabled = true
            if (itemData.receiveStatus == true) {
                viewBinding.tvItemPersonalTaskListDayTaskListGet.setBackgroundResource(R.drawable.shape_bg_personal_task_list_get_01)
                viewBinding.tvItemPersonalTaskListDayTaskListGet.text = "领取"
                viewBinding.tvItemPersonalTaskListDayTaskListGet.setTextColor(Color.WHITE)
            } else {
                viewBinding.tvItemPersonalTaskListDayTaskListGet.setBackgroundResource(R.drawable.shape_bg_personal_task_list_get_02)
                viewBinding.tvItemPersonalTaskListDayTaskListGet.text = "去完成"
                viewBinding.tvItemPersonalTaskListDayTaskListGet.setTextColor(Color.BLACK)
            }
        }

        // Every click passes the fixed value 0 as the third argument, along with the bound item
        // and its position.
        viewBinding.tvItemPersonalTaskListDayTaskListGet.setOnClickListener { onItemClickListener?.onItemClick(itemData, position, 0) }
    }

}
