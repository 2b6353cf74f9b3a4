/*
 * Fills one row of a feature list from a UserCenterMainFeatureBean. setItemData2View reads the
 * item at the position and sets the icon, name, badge dot, divider and text. It then chooses a
 * value-image height, a hot icon and an animation from the item's type. When the type is 12 and
 * there are images, a row of up to four circular honor images replaces the single value image.
 * Each visibility that a type branch can change is first set to a default in the same call, so the
 * result depends only on the current item.
 */
package com.fenvador.zhiboapp.profile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.adapter.NoCacheListViewAdapter
import com.fenvador.zhiboapp.databinding.ItemUserCenterOtherFeatureInnerListBinding
import com.fenvador.zhiboapp.profile.model.UserCenterMainFeatureBean
import com.meltavex.util.dpToPx

class PersonalIndexFeatureListAdapter: NoCacheListViewAdapter<ItemUserCenterOtherFeatureInnerListBinding, UserCenterMainFeatureBean>() {
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemUserCenterOtherFeatureInnerListBinding {
        return ItemUserCenterOtherFeatureInnerListBinding.inflate(inflater)
    }

    override fun setItemData2View(
        context: Context,
        viewBinding: ItemUserCenterOtherFeatureInnerListBinding,
        position: Int
    ) {
        val featureItem = getItemData(position)

        Glide
            .with(context)
            .load(featureItem.icon)
            .into(viewBinding.ivItemUserCenterOtherFeatureListIcon)

        viewBinding.tvItemUserCenterOtherFeatureListName.text = featureItem.name
        // The red dot shows only for a badge above zero; a badge of zero or below hides it.
        viewBinding.vItemUserCenterOtherFeatureListRedPoint.visibility = if (featureItem.badge > 0) View.VISIBLE else View.GONE
        // The divider is hidden only on the first row, so it separates each later row from the row
        // above it.
        viewBinding.vItemUserCenterOtherFeatureListLine.visibility = if (position == 0) View.GONE else View.VISIBLE
        viewBinding.tvItemUserCenterOtherFeatureListValue.text = featureItem.content

        // 类型16的图标高度更小
        val layoutParams = viewBinding.ivvItemUserCenterOtherFeatureListValue.layoutParams as ConstraintLayout.LayoutParams
        if (featureItem.type == 16) {
            layoutParams.height = dpToPx(15)
        } else {
            layoutParams.height = dpToPx(20)
        }
        // The params are assigned back to the view, not only changed in place, so the view lays
        // out again with the new height.
        viewBinding.ivvItemUserCenterOtherFeatureListValue.layoutParams = layoutParams

        // 设置feature item的热门图标
        Glide
            .with(context)
            .load(if (featureItem.hotIcon.isNullOrEmpty()) "" else featureItem.hotIcon)
            .into(viewBinding.ivItemUserCenterOtherFeatureListParty)

        // 设置party feature item动效
        if (featureItem.type == 27) {
            if (featureItem.content.isNullOrEmpty()) {
                viewBinding.lavItemUserCenterOtherFeatureListParty.visibility = View.GONE
            } else {
                viewBinding.lavItemUserCenterOtherFeatureListParty.visibility = View.VISIBLE
                viewBinding.lavItemUserCenterOtherFeatureListParty.playAnimation()
            }
        } else {
            viewBinding.lavItemUserCenterOtherFeatureListParty.visibility = View.GONE
        }


        Glide
            .with(context)
            .load(if (featureItem.imgs.isNullOrEmpty()) "" else featureItem.imgs[0])
            .into(viewBinding.ivvItemUserCenterOtherFeatureListValue)

        // This is set to visible on every bind because the type 12 branch below may hide it. As a
        // result the value image shows for every item except type 12 items that have images.
        if (viewBinding.ivvItemUserCenterOtherFeatureListValue.visibility != View.VISIBLE) {
            viewBinding.ivvItemUserCenterOtherFeatureListValue.visibility = View.VISIBLE
        }

        // The whole row can be clicked, and it passes the item with 0 as the third argument.
        viewBinding.clItemUserCenterOtherFeatureList.setOnClickListener {
            onItemClickListener?.onItemClick(featureItem, position, 0)
        }

        // Honor images fill the slots in reverse order: imgs[0] goes to Honor04, imgs[1] to
        // Honor03, and so on. With two images, only Honor04 and Honor03 get a load and the other
        // two slots are left as they are. Images after the fourth are ignored.
        viewBinding.clItemUserCenterOtherFeatureListHonorList.visibility = View.GONE
        if (featureItem.type == 12 && featureItem.imgs.isNotEmpty()) {
            viewBinding.clItemUserCenterOtherFeatureListHonorList.visibility = View.VISIBLE
            viewBinding.ivvItemUserCenterOtherFeatureListValue.visibility = View.GONE

            if (featureItem.imgs.isNotEmpty()) {
                Glide
                    .with(context)
                    .load(featureItem.imgs[0])
                    .circleCrop()
                    .into(viewBinding.ivvItemUserCenterOtherFeatureListHonor04)
            }

            if (featureItem.imgs.size > 1) {
                Glide
                    .with(context)
                    .load(featureItem.imgs[1])
                    .circleCrop()
                    .into(viewBinding.ivvItemUserCenterOtherFeatureListHonor03)
            }

            if (featureItem.imgs.size > 2) {
                Glide
                    .with(context)
                    .load(featureItem.imgs[2])
                    .circleCrop()
                    .into(viewBinding.ivvItemUserCenterOtherFeatureListHonor02)
            }

            if (featureItem.imgs.size > 3) {
                Glide
                    .with(context)
                    .load(featureItem.imgs[3])
                    .circleCrop()
                    .into(viewBinding.ivvItemUserCenterOtherFeatureListHonor01)
            }

        }

    }
}
