/*
 * Shows live rooms as rows of item_live_home_six_list. onCreateViewHolder inflates a row, and
 * ViewHolder looks up its child views once. onBindViewHolder then fills the row from
 * list[position]: cover, mark images, level, name, a title with the tag highlighted in front, city
 * and a formatted view count. A row tap passes its position to the listener set through
 * setOnItemClickListener, and taps do nothing while no listener is set. Because list is a public
 * var, a caller who replaces it must also notify the adapter, or the rows keep showing the old
 * data.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvadex.renren.android.lib.base.R
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.obvadex.renren.android.lib.base.views.LevelTextView
import com.google.android.material.imageview.ShapeableImageView
import com.fenvador.zhiboapp.profile.utils.CountUtils
import com.fenvador.zhiboapp.videolive.beans.LiveHomeCareListDataInfoBean

class MyLiveFollowAdapter(
    val context: Context,
    var list: List<LiveHomeCareListDataInfoBean>
) : RecyclerView.Adapter<MyLiveFollowAdapter.ViewHolder>() {
    /**
     * Built once from the context's color, so every bind reuses this span instead of creating a
     * new one.
     */
    val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_FFE403))
    /**
     * Null until setOnItemClickListener is called, and onItemClicked skips the callback while it
     * is null.
     */
    var itemClickListener: OnItemClickListeners? = null

    /**
     * Finds the row's views once per inflated row, so rebinding a recycled row does not call
     * findViewById again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverImage: ShapeableImageView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.iv_item_live_home_six_img)
        val leftTypeImage: ImageView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.iv_item_live_home_six_type_left)
        val rightTypeImage: ImageView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.iv_item_live_home_six_type_right)
        val level: LevelTextView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.tv_item_live_home_six_level)
        val name: TextView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.tv_item_live_home_six_name)
        val title: TextView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.tv_item_live_home_six_title)
        val city: TextView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.tv_item_live_home_six_city)
        val viewCount: TextView =
            itemView.findViewById(com.fenvador.zhiboapp.R.id.tv_item_live_home_six_count)
    }

    interface OnItemClickListeners {
        fun onItemClick(position: Int)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, and passing the parent
     * keeps the root's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.fenvador.zhiboapp.R.layout.item_live_home_six_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // 加载封面图
        GlideBuild.create()
            .setImageView(holder.coverImage)
            .setUrl(item.coverImgUrl)
            .request()

        Glide.with(context).load(item.leftMarkImage).into(holder.leftTypeImage)

        // This is set on every bind, so a recycled row that hid the mark for an empty
        // leftMarkImage shows it again for the next item that has one.
        holder.leftTypeImage.visibility =
            if (item.leftMarkImage.isNullOrEmpty()) View.GONE else View.VISIBLE

        GlideBuild.create()
            .setImageView(holder.rightTypeImage)
            .setUrl(item.activityDecorate)
            .request()

        holder.level.setLevel(true, item.level)
        holder.name.text = item.userName

        // A present tag goes first and is colored over its own length. For example, tag "Hot" and
        // title "Live" give "HotLive" with characters 0 to 3 colored. A null tag leaves only the
        // uncolored title.
        val spannable = SpannableStringBuilder()
        item.tagName?.let {
            spannable.append(item.tagName)
            spannable.setSpan(highlightSpan, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spannable.append(item.title)

        holder.title.text = spannable
        holder.city.text = item.city
        // viewCount is widened to Long because that is the type CountUtils.formatCount takes.
        holder.viewCount.text = CountUtils.formatCount(item.viewCount.toLong())
        // The lambda captures the position bound now, so the listener gets that index even if
        // items later shift without a rebind.
        holder.itemView.setOnClickListener {
            onItemClicked(position, it)
        }
    }

    private fun onItemClicked(position: Int, view: View) {
        itemClickListener?.let {
            it.onItemClick(position)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListeners) {
        this.itemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int = list.size
}
