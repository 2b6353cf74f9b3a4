/*
 * Binds honor-wall entries to grid cells, each showing the entry's image, an award caption and its
 * name, with the content box resized to a square once it has been laid out. The adapter inflates
 * ItemMyHonorWallExerciseInfoBinding and wraps it in the inner view holder. The holder's
 * setData2View reads the entry for its position from the base adapter's data. The from value is
 * set at construction and only affects getItemCount, where "six" caps the list at six cells.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMyHonorWallExerciseInfoBinding
import com.fenvador.zhiboapp.profile.beans.HonorWallInfoDataListContentBean
import com.meltavex.util.dp2px

class MyHonorWallExerciseInfoAdapter(context: Context, from: String) : BaseViewBindRecycleViewAdapter<ItemMyHonorWallExerciseInfoBinding,
        HonorWallInfoDataListContentBean, MyHonorWallExerciseInfoAdapter.MyHonorWallExerciseInfoViewHolder>(context) {
    /**
     * Copied from the constructor parameter of the same name in init; getItemCount compares it to
     * "six", and any other value leaves the count uncapped.
     */
    var from = ""

    init {
        this.from = from
    }

    override fun inflateViewBinding(inflater: LayoutInflater?, parent: ViewGroup?): ItemMyHonorWallExerciseInfoBinding {
        return ItemMyHonorWallExerciseInfoBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(viewBinding: ItemMyHonorWallExerciseInfoBinding?, viewType: Int): MyHonorWallExerciseInfoViewHolder {
        return MyHonorWallExerciseInfoViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_my_honor_wall_exercise_info
    }

    override fun getItemCount(): Int {
        // An empty list gives no cells, and this check runs before data.size is read below.
        if (ListUtils.isEmpty(data)) return 0
        // With from equal to "six", 10 entries give 6 cells and 4 entries give 4; with any other
        // from, the count is data.size.
        return if (from == "six" && data.size > 6) 6 else data.size
    }

    inner class MyHonorWallExerciseInfoViewHolder(viewBinding: ItemMyHonorWallExerciseInfoBinding)
        : BaseViewHolder<ItemMyHonorWallExerciseInfoBinding>(viewBinding) {

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            (viewBiding?.rlContent?.layoutParams as ConstraintLayout.LayoutParams).topMargin = dp2px(15)

            // once measured, make the content square
            val vto = viewBiding?.rlContent?.viewTreeObserver
            // A listener is registered on every bind, and it removes itself on its first callback,
            // so each registration resizes the box only once.
            vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val obs = viewBiding?.rlContent?.viewTreeObserver
                    obs?.removeOnGlobalLayoutListener(this)
                    val params = viewBiding?.rlContent?.layoutParams as ConstraintLayout.LayoutParams
                    // The width becomes the measured width and the height copies it, so a measured
                    // 320px gives a 320×320 box; assigning layoutParams again applies the new
                    // size.
                    params.width = viewBiding?.rlContent?.measuredWidth!!
                    params.height = params.width
                    viewBiding?.rlContent?.layoutParams = params
                }
            })

            // An awardCount of 0 marks the entry as not earned. In that case the blackUrl image
            // and the not-earned caption in color c_FF9FA2B6 are shown, rather than url and the
            // award time.
            if (item.awardCount == 0) {
                Glide.with(context).load(item.blackUrl).into(viewBiding?.ivHonor!!)
                viewBiding?.tvAwardTime?.text = "未获得"
                viewBiding?.tvAwardTime?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_FF9FA2B6))
            } else {
                Glide.with(context).load(item.url).into(viewBiding?.ivHonor!!)
                // The caption and its c_ff000000 color are set only when awardTime is non-null;
                // the caption is awardTime followed by the earned suffix.
                if (item.awardTime != null) {
                    viewBiding?.tvAwardTime?.text = item.awardTime + "获得"
                    viewBiding?.tvAwardTime?.setTextColor(ContextCompat.getColor(context, com.obvadex.renren.android.lib.base.R.color.c_ff000000))
                }
            }
            // INVISIBLE, rather than GONE, keeps the name's space in the layout when the name is
            // empty.
            if (TextUtils.isEmpty(item.name)) {
                viewBiding?.tvName?.visibility = View.INVISIBLE
            } else {
                viewBiding?.tvName?.visibility = View.VISIBLE
            }
            if (item.name != null) {
                viewBiding?.tvName?.text = item.name
            }
            // The bottom view shows only on the entry at index data.size - 1, so position 3 of 4
            // entries shows it; every other row hides it with GONE.
            if (position == data.size - 1) {
                viewBiding?.viewBottom?.visibility = View.VISIBLE
            } else {
                viewBiding?.viewBottom?.visibility = View.GONE
            }
        }
    }
}
