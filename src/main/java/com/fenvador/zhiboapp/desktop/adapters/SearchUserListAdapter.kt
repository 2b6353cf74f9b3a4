/*
 * Binds search-result user rows. Each row shows a circle-cropped avatar, the user name with every
 * occurrence of the search keyword colored through HTML font tags, and the ID. It also shows
 * gender and level badges, optional verification and salesman icons, and a follow-relation
 * control. The owning screen must set keyword before rows bind, because setData2View reads it on
 * every bind. Taps on the row and on the relation control both go to the adapter's one
 * onItemClickListener, told apart by the third argument: 0 for the row and 1 for the relation
 * control.
 */
package com.fenvador.zhiboapp.desktop.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.github.penfeizhou.animation.glide.AnimationDecoderOption
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemSearchUserListBinding
import com.fenvador.zhiboapp.friends.beans.FollowListFollowerBean

class SearchUserListAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemSearchUserListBinding, FollowListFollowerBean, SearchUserListAdapter.MyHolder>(context) {

    /**
     * Current search text. Every bind reads it to decide which part of each name gets colored, so
     * changing it only affects rows bound afterwards.
     */
    var keyword: String = "";

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemSearchUserListBinding {
        // Inflated without a parent view, so the row root gets no layout params from the
        // RecyclerView at this point.
        return ItemSearchUserListBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemSearchUserListBinding?,
        viewType: Int
    ): MyHolder {
        return MyHolder(viewBinding);
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_search_user_list
    }

    inner class MyHolder(viewBiding: ItemSearchUserListBinding?) :
        BaseViewHolder<ItemSearchUserListBinding>(viewBiding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            // The avatar is loaded with the APNG animation decoder turned off, then circle-cropped
            // into the avatar view.
            val build: RequestBuilder<*> = Glide.with(context).load(item.userHeadUrl)
                .set(AnimationDecoderOption.DISABLE_ANIMATION_APNG_DECODER, true)
            build.apply(RequestOptions().circleCrop()).into(viewBiding?.avatar!!)

            // Builds the HTML for the name. An exact match colors the whole name. Otherwise the
            // name is split on the keyword and rejoined with a colored copy of the keyword between
            // the pieces, so each occurrence is marked.
            var string = if (item.userName == keyword) {
                "<font color=#4652EC>$keyword</font>"
            } else if (item.userName.contains(keyword)) {
                // 需要高亮显示的情况
                var strings = item.userName.split(keyword)
                if (strings.size == 1) {
                    if (item.userName.startsWith(keyword)) {
                        "<font color=#4652EC>$keyword</font>" + strings[0]
                    } else {
                        strings[0] + "<font color=#4652EC>$keyword</font>"
                    }
                } else if (strings.size == 2) {
                    // Example: name "abc" with keyword "b" splits into ["a","c"] and becomes a,
                    // colored b, c.
                    strings[0] + "<font color=#4652EC>$keyword</font>" + strings[1]
                } else if (strings.size > 2) {
                    // Example: "abab" with keyword "b" splits into ["a","a",""]. The loop appends
                    // the colored keyword after every piece except the last, which gives a,
                    // colored b, a, colored b.
                    var tempStr = ""
                    strings.forEachIndexed { index, s ->
                        tempStr += s;
                        if (index + 1 != strings.size) {
                            tempStr += "<font color=#4652EC>$keyword</font>";
                        }
                    }
                    tempStr
                } else {
                    ""
                }
            } else {
                // Names that do not contain the keyword are shown as they are, though they still
                // go through Html.fromHtml below.
                item.userName;
            }

            viewBiding?.name?.text = Html.fromHtml(string)
            viewBiding?.id?.text = "ID：" + item.userId
            viewBiding?.gender?.setImageResource(
                if (item.gender == 1) {
                    com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_man
                } else com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_gender_woman
            )
            viewBiding?.level?.setLevel(false, item.userLevel)
            // The user-level badge shows only for a level above zero. The anchor badge below shows
            // only when player is true.
            viewBiding?.level?.visibility = if (item.userLevel > 0) View.VISIBLE else View.GONE
            viewBiding?.anchorLevel?.setLevel(item.player, item.vjLevel);

            viewBiding?.anchorLevel?.visibility = if (item.player) View.VISIBLE else View.GONE

            // 判断是否展示vj图标
            viewBiding?.vjIcon?.let {
                val visible: Int;
                // Visibility is set in both branches because row views are reused, and leaving it
                // unset would keep the previous row's state. The icon is loaded and circle-cropped
                // only when a URL is present.
                if (item.verifyInfo?.iconUrl.isNullOrEmpty()) {
                    visible = View.GONE;
                } else {
                    visible = View.VISIBLE;
                    Glide.with(context).load(item.verifyInfo?.iconUrl)
                        .apply(RequestOptions().circleCrop())
                        .into(viewBiding?.vjIcon!!)
                }
                it.visibility = visible;
            }

            // 判断是否展示业务员图标
            viewBiding?.salesmanIcon?.let {
                val visible: Int;
                // Same pattern as the verification icon, but this image is loaded without
                // cropping.
                if (item.salesmanInfo?.iconUrl.isNullOrEmpty()) {
                    visible = View.GONE;
                } else {
                    visible = View.VISIBLE;
                    Glide.with(context).load(item.salesmanInfo?.iconUrl)
                        .into(viewBiding?.salesmanIcon!!)
                }
                it.visibility = visible;
            }

            // Hides the relation control on the signed-in user's own row, matched by comparing
            // userId with UserManager's uid.
            viewBiding?.relation?.visibility = if (item.userId == UserManager.userInfo.uid) {
                View.GONE
            } else {
                View.VISIBLE
            }
            viewBiding?.relation?.setRelation(item.followRelationEnum);
            // Listeners are set again on each bind, so the captured item and position always
            // belong to the row currently shown.
            viewBiding?.relation?.setOnClickListener {
                dispatchFollowClick(this@SearchUserListAdapter, item, position, it);
            }
            viewBiding?.followList?.setOnClickListener {
                dispatchItemClick(this@SearchUserListAdapter, item, position, it);
            }
        }

        private fun dispatchItemClick(
            adapter: SearchUserListAdapter,
            bean: FollowListFollowerBean,
            position: Int,
            view: View
        ) {
            // Row taps report type 0. Nothing happens when no listener is registered.
            if (adapter.onItemClickListener != null) {
                adapter.onItemClickListener.onItemClick(bean, position, 0)
            }
        }

        private fun dispatchFollowClick(
            adapter: SearchUserListAdapter,
            bean: FollowListFollowerBean,
            position: Int,
            view: View
        ) {
            // Relation-control taps report type 1 through the same listener, so the receiver must
            // branch on that value.
            if (adapter.onItemClickListener != null) {
                adapter.onItemClickListener.onItemClick(bean, position, 1)
            }
        }
    }
}
