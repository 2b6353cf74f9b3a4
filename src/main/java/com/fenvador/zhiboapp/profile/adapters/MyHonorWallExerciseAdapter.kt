/*
 * Shows a list of honor-wall groups, and each row holds a nested three-column grid that shows the
 * group's dataList. Tapping a grid item opens a HonorWallDialog for that entry. Tapping the row's
 * "more" text passes the group's list and row position to loadMoreListener. That listener is
 * stored on the adapter and is set, replaced or read through its three accessor methods. The row
 * background is chosen from the group name, and the last row gets extra bottom margin.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemMyHonorWallExerciseBinding
import com.fenvador.zhiboapp.profile.beans.HonorWallInfoDataListBean
import com.fenvador.zhiboapp.profile.beans.HonorWallInfoDataListContentBean
import com.fenvador.zhiboapp.profile.widget.HonorWallDialog
import com.meltavex.util.dpToPx
import java.util.ArrayList

class MyHonorWallExerciseAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemMyHonorWallExerciseBinding, HonorWallInfoDataListBean, MyHonorWallExerciseAdapter.MyHonorWallExerciseViewHolder>(context) {

    /**
     * This is null until a listener is given. setLoadMoreListener only accepts a non-null
     * listener, while updateLoadMoreListener can also clear it with null.
     */
    private var loadMoreListener: OnHonorWallLoadMoreInfoListener? = null

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemMyHonorWallExerciseBinding {
        return ItemMyHonorWallExerciseBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemMyHonorWallExerciseBinding?,
        viewType: Int
    ): MyHonorWallExerciseViewHolder {
        return MyHonorWallExerciseViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_my_honor_wall_exercise
    }

    fun setLoadMoreListener(listener: OnHonorWallLoadMoreInfoListener) {
        loadMoreListener = listener
    }

    fun updateLoadMoreListener(listener: OnHonorWallLoadMoreInfoListener?) {
        loadMoreListener = listener
    }

    fun getLoadMoreListener(): OnHonorWallLoadMoreInfoListener? {
        return loadMoreListener
    }

    inner class MyHonorWallExerciseViewHolder(viewBinding: ItemMyHonorWallExerciseBinding) :
        BaseViewHolder<ItemMyHonorWallExerciseBinding>(viewBinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)

            val item = getItem(position)
            // A new layout manager and a new inner adapter are created on every bind, so a
            // recycled row replaces its grid rather than reusing it.
            viewBiding?.rcvItemMyHonorWallExerciseList?.layoutManager = GridLayoutManager(context, 3)
            val infoAdapter = MyHonorWallExerciseInfoAdapter(context, "six")
            viewBiding?.rcvItemMyHonorWallExerciseList?.adapter = infoAdapter
            infoAdapter.setData(item.dataList)
            // Only the clicked item is used; the position and value arguments are ignored. The
            // item must be a HonorWallInfoDataListContentBean, or the cast throws.
            infoAdapter.setOnItemClickListener { honorWallInfo, position, value ->
                HonorWallDialog(context, honorWallInfo as HonorWallInfoDataListContentBean).show()
            }

            // The cast assumes the row's parent uses LinearLayout params. Any other params type
            // throws here.
            val layoutParams: LinearLayout.LayoutParams =
                viewBiding?.clItemMyHonorWallExercise?.layoutParams as LinearLayout.LayoutParams

            // Only the last row gets the 50 dp bottom margin. For example, with 4 groups, position
            // 3 matches 4 - 1.
            if (position == data.size - 1) {
                layoutParams.bottomMargin = dpToPx(50)
            }

            viewBiding?.tvItemMyHonorWallExerciseMore?.setOnClickListener {
                // The callback receives the whole content list of this group together with the
                // outer row position.
                loadMoreListener?.onLoadMore(item.dataList, position)
            }

            // A group named exactly "活动" gets the exercise background. Any other name gets the
            // achievement background.
            if (item.name == "活动") {
                viewBiding?.ivItemMyHonorWallExerciseBg?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.bg_my_honor_wall_exercise)
            } else {
                viewBiding?.ivItemMyHonorWallExerciseBg?.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.bg_my_honor_wall_achievement)
            }

            // Both branches set the bottom view to GONE, so it stays hidden on every row.
            if (position == data.size - 1) {
                viewBiding?.viewItemMyHonorWallExerciseBottom?.visibility = View.GONE
            } else {
                viewBiding?.viewItemMyHonorWallExerciseBottom?.visibility = View.GONE
            }
        }
    }

    /**
     * 展示更多的listener
     */
    interface OnHonorWallLoadMoreInfoListener {
        /**
         * The listener is called once per tap on a row's "more" text.
         */
        fun onLoadMore(
            honorWallInfoBeanList: ArrayList<HonorWallInfoDataListContentBean>,
            position: Int
        )
    }

}
