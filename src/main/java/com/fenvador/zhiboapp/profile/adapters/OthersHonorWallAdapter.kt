/*
 * Fills honor-wall list rows from HonorWallInfoDataListContentBean items. The adapter inflates a
 * binding for each row, and the inner holder's setData2View binds the bean at its position, using
 * the adapter's context and getItem. On each bind it sets the medal container's top margin and
 * queues a one-shot layout pass that makes the container square. It then loads the medal image
 * with Glide and shows the name and award time.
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
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMyHonorWallExerciseInfoBinding
import com.fenvador.zhiboapp.profile.beans.HonorWallInfoDataListContentBean
import com.meltavex.util.dp2px

class OthersHonorWallAdapter(context: Context) : BaseViewBindRecycleViewAdapter<ItemMyHonorWallExerciseInfoBinding, HonorWallInfoDataListContentBean, OthersHonorWallAdapter.MyHonorWallExerciseInfoViewHolder>(context) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemMyHonorWallExerciseInfoBinding {
        // The inflater is asserted non-null, so a null one throws. The parent is not passed to
        // inflate, so the row is built without its parent's layout params.
        return ItemMyHonorWallExerciseInfoBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemMyHonorWallExerciseInfoBinding?,
        viewType: Int
    ): MyHonorWallExerciseInfoViewHolder {
        return MyHonorWallExerciseInfoViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_my_honor_wall_exercise_info
    }

    inner class MyHonorWallExerciseInfoViewHolder(viewBinding: ItemMyHonorWallExerciseInfoBinding) : BaseViewHolder<ItemMyHonorWallExerciseInfoBinding>(viewBinding) {
        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val honorWallInfoDataListContentBean = getItem(position)

            // 设置勋章间距并佛如图片会完整显示
            val layoutParams:ViewGroup.MarginLayoutParams = viewBiding?.rlHonor?.layoutParams as ConstraintLayout.LayoutParams
            // rlHonor must sit in a ConstraintLayout, or the cast above throws a
            // ClassCastException.
            layoutParams.topMargin = dp2px(15)
            // A new listener is added on every bind. It waits for the next layout pass, when
            // measuredWidth is known, then removes itself so it runs only once.
            viewBiding?.rlHonor?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewBiding?.rlHonor?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    val viewLayout = viewBiding?.rlHonor?.layoutParams as ConstraintLayout.LayoutParams
                    // Height also comes from the measured width, so a 100px-wide container becomes
                    // 100x100. Reassigning layoutParams below triggers a new layout at that size.
                    viewLayout.width = viewBiding?.rlHonor?.measuredWidth!!
                    viewLayout.height = viewBiding?.rlHonor?.measuredWidth!!
                    viewBiding?.rlHonor?.layoutParams = viewLayout
                }
            })

            Glide.with(context).load(honorWallInfoDataListContentBean.url).into(
                viewBiding?.ivHonor!!
            )

            // 活动标志
            if (TextUtils.isEmpty(honorWallInfoDataListContentBean.name)) {
                // TextUtils.isEmpty is true for both null and "". INVISIBLE rather than GONE keeps
                // the label's space, so rows with and without a name stay the same height.
                viewBiding?.tvHonorName?.visibility = View.INVISIBLE
            } else {
                viewBiding?.tvHonorName?.visibility = View.VISIBLE
            }
            // A null name leaves the earlier text in place, but the label is already INVISIBLE in
            // that case.
            if (honorWallInfoDataListContentBean.name != null) {
                viewBiding?.tvHonorName?.text = honorWallInfoDataListContentBean.name
            }

            // 获得时间
            viewBiding?.tvAwardTime?.text = honorWallInfoDataListContentBean.awardTime + "获得"
            viewBiding?.tvAwardTime?.setTextColor(ContextCompat.getColor(context,
                com.obvadex.renren.android.lib.base.R.color.c_ff000000
            ))
        }


    }
}
