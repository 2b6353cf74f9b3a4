/*
 * Feeds a RecyclerView with live room cards for a topic list. onCreateViewHolder inflates
 * item_live_home_six_list, and ViewHolder looks up each child view once. onBindViewHolder then
 * fills those views from the LiveTopicListBeanRoomInfo at the bound position: cover, side badges,
 * level, name, a title prefixed with a highlighted tag, city and formatted view count. Item clicks
 * go to an optional listener with the bound position. setList only swaps the list reference and
 * calls no notify method, so the RecyclerView redraws only when the caller notifies it.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.LevelTextView
import com.google.android.material.imageview.ShapeableImageView
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.videolive.beans.LiveTopicListBeanRoomInfo

class LiveTopicListAdapter(
    private val context: Context,
    private var list: List<LiveTopicListBeanRoomInfo>
) : RecyclerView.Adapter<LiveTopicListAdapter.ViewHolder>() {
    private var listener: OnLiveTopicListAdapterClickListener? = null
    /**
     * One span instance is created per adapter and reused on every bind.
     */
    private val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_FFE403))

    fun getContext(): Context {
        return this.context
    }

    fun getList(): List<LiveTopicListBeanRoomInfo> {
        return this.list
    }

    fun getListener(): OnLiveTopicListAdapterClickListener? {
        return this.listener
    }

    fun getHighlightSpan(): ForegroundColorSpan {
        return this.highlightSpan
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listInfo = list[position]
        GlideBuild
            .create()
            .setImageView(holder.getImageView())
            .setUrl(listInfo.coverImgUrl).request()
        // The left badge is always requested from Glide. It is then hidden when leftMarkImage is
        // null or empty, so an item without a badge does not show the view.
        Glide.with(context).load(listInfo.leftMarkImage).into(holder.getLeftTypeImage())
        holder.getLeftTypeImage().isGone = listInfo.leftMarkImage.isNullOrEmpty()
        GlideBuild.create()
            .setImageView(holder.getRightTypeImage())
            .setUrl(listInfo.activityDecorate)
            .request()
        // 等级
        holder.getLevelText().setLevel(true, listInfo.level)
        //直播间名称
        holder.getNameText().text = listInfo.userName
        // 直播间标题
        val stringBuilder = SpannableStringBuilder()
        // For example, tagName "Music" (5 chars) and title "Night show" give "MusicNight show",
        // with only characters 0 to 5 coloured.
        val str = listInfo.tagName
        stringBuilder.append(listInfo.tagName)
        // The span is exclusive at both ends, so the title appended afterwards does not take on
        // the highlight colour.
        stringBuilder.setSpan(highlightSpan, 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.getTitleText().text = stringBuilder.append(listInfo.title)
        // 城市
        holder.getCityText().text = listInfo.city
        // viewCount is widened to Long before CountUtils.formatCount turns it into display text.
        holder.getCountText().text = CountUtils.formatCount(listInfo.viewCount.toLong())
        // The lambda captures the position at bind time. With no listener set, the safe call makes
        // a click do nothing.
        holder.itemView.setOnClickListener { listener?.onItemClick(position) }
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                com.fenvador.zhiboapp.R.layout.item_live_home_six_list, parent, false
            )
        )
    }

    /**
     * Replaces the backing list without notifying the RecyclerView. getItemCount reads the new
     * size right away.
     */
    fun setList(list: List<LiveTopicListBeanRoomInfo>) {
        this.list = list
    }

    /**
     * setListener and setOnLiveTopicListAdapterClickListener assign the same field. Only
     * setListener accepts null, which clears the click callback.
     */
    fun setListener(listener: OnLiveTopicListAdapterClickListener?) {
        this.listener = listener
    }

    fun setOnLiveTopicListAdapterClickListener(onLiveTopicListAdapterClickListener: OnLiveTopicListAdapterClickListener) {
        listener = onLiveTopicListAdapterClickListener
    }

    /**
     * Each child is found by id once, at construction. findViewById returns a platform type, so an
     * id missing from the layout fails the non-null property check with a NullPointerException at
     * construction.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ShapeableImageView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.iv_item_live_home_six_img)

        fun getRightTypeImage(): ImageView {
            return this.rightTypeImage
        }

        fun getLeftTypeImage(): ImageView {
            return this.leftTypeImage
        }

        fun getLevelText(): LevelTextView {
            return this.levelText
        }

        fun getImageView(): ShapeableImageView {
            return this.imageView
        }

        fun getCityText(): TextView {
            return this.cityText
        }

        fun getCountText(): TextView {
            return this.countText
        }

        fun getTitleText(): TextView {
            return this.titleText
        }

        fun getNameText(): TextView {
            return this.nameText
        }

        /**
         * These properties come after the getters in the source but are all initialised during
         * construction, before any caller can use a getter.
         */
        private val leftTypeImage: ImageView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.iv_item_live_home_six_type_left)
        private val rightTypeImage: ImageView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.iv_item_live_home_six_type_right)
        private val levelText: LevelTextView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.tv_item_live_home_six_level)
        private val nameText: TextView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.tv_item_live_home_six_name)
        private val titleText: TextView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.tv_item_live_home_six_title)
        private val cityText: TextView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.tv_item_live_home_six_city)
        private val countText: TextView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.tv_item_live_home_six_count)

    }

    /**
     * onItemClick receives the position captured when the item was last bound.
     */
    interface OnLiveTopicListAdapterClickListener {
        fun onItemClick(position: Int)
    }
}
