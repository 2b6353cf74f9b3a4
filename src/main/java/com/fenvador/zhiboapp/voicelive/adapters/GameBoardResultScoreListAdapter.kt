/*
 * Builds a ranked list of game results. Each row shows a place marker, the player's avatar, name,
 * gender icon and score, plus a follow-relation button. The first three positions use medal images
 * and later positions show their rank as a number. Tapping the relation button sends the bean and
 * position to the base adapter's onItemClickListener with 1 as the last argument; rows are not
 * rebound afterward.
 */
package com.fenvador.zhiboapp.voicelive.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.obvadex.renren.android.lib.base.R as BaseR
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemGameBoardResultScoreListBinding
import com.fenvador.zhiboapp.voicelive.beans.GameBoardResultScoreListDataBean

class GameBoardResultScoreListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemGameBoardResultScoreListBinding, GameBoardResultScoreListDataBean, GameBoardResultScoreListAdapter.MyHolder>(
        context
    ) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemGameBoardResultScoreListBinding {
        return ItemGameBoardResultScoreListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemGameBoardResultScoreListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_game_board_result_score_list
    }

    /**
     * Answers false to the base adapter; only relationButton in MyHolder reports clicks.
     */
    override fun isSetBaseItemViewClickListener(): Boolean {
        return false
    }

    inner class MyHolder(viewBiding: ItemGameBoardResultScoreListBinding?) :
        BaseViewHolder<ItemGameBoardResultScoreListBinding?>(viewBiding) {

        @SuppressLint("SetTextI18n")
        override fun setData2View(position: Int) {
            super.setData2View(position)

            val item = getItem(position);

            // Each branch sets the visibility of both topicImage and topicText, because a recycled
            // holder may still show the other marker from an earlier row.
            when (position) {
                0 -> {
                    viewBiding?.apply {
                        topicImage.visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the text's space in the layout, so the
                        // other columns stay aligned with the numbered rows.
                        topicText.visibility = View.INVISIBLE
                        topicImage.setImageResource(BaseR.drawable.icon_game_board_result_score_list_01)
                    }
                }

                1 -> {
                    viewBiding?.apply {
                        topicImage.visibility = View.VISIBLE
                        topicText.visibility = View.INVISIBLE
                        topicImage.setImageResource(BaseR.drawable.icon_game_board_result_score_list_02)
                    }
                }

                2 -> {
                    viewBiding?.apply {
                        topicImage.visibility = View.VISIBLE
                        topicText.visibility = View.INVISIBLE
                        topicImage.setImageResource(BaseR.drawable.icon_game_board_result_score_list_03)
                    }
                }
                else -> {
                    viewBiding?.apply {
                        topicImage.visibility = View.INVISIBLE
                        topicText.visibility = View.VISIBLE
                        // Rank numbers start at 1: position 3 shows "4", the first row that has no
                        // medal image.
                        topicText.setText((position + 1).toString())
                    }
                }

            }

            // Glide loads the avatar asynchronously and crops it to a circle. The !! throws if the
            // binding is null.
            Glide.with(context).load(item.userAvatar).circleCrop().into(viewBiding?.avatarImage!!)
            viewBiding?.nameText?.setText(item.userName)
            // A gender of 1 shows the man icon; any other value, including 0, shows the woman
            // icon.
            viewBiding?.genderImage?.setImageResource(if (item.userGender == 1) BaseR.drawable.icon_user_center_gender_man else BaseR.drawable.icon_user_center_gender_woman)
            viewBiding?.scoreText?.setText(item.score.toString())

            // Hides the button on the row of the logged-in user, whose uid is read from
            // UserManager on each bind.
            viewBiding?.relationButton?.visibility =
                if (item.userId == UserManager.getUserInfo().uid) View.GONE else View.VISIBLE
            viewBiding?.relationButton?.setRelation(item.followRelationEnum)
            // Set again on each bind, so a recycled holder reports the item and position it shows
            // now.
            viewBiding?.relationButton?.setOnClickListener {
                dispatchItemClick(item, position, it)
            }
        }
    }

    private fun dispatchItemClick(bean: GameBoardResultScoreListDataBean, position: Int, view: View) {
        if (onItemClickListener != null) {
            // Only reports the tap; any change to the relation button must come from the caller
            // updating the data.
            onItemClickListener.onItemClick(bean, position, 1)
        }
    }
}
