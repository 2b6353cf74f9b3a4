/*
 * Backs a grid or list of emoji images, one item per entry of the list passed in. Each item view
 * is inflated once, and its image holder is cached in the view's tag. Each time a view is bound,
 * it loads the entry's image URL through GlideBuild and installs a click handler. Clicks reach the
 * listener set by setItemClickListener as the entry's id, and are dropped while no listener is
 * set.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.obvadex.renren.android.lib.base.utils.FastClickUtils
import com.obvadex.renren.android.lib.base.utils.GlideBuild
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.voicelive.beans.EmojiListData

class EmojiListAdapter(context: Context, list: List<EmojiListData>) :
    BaseAdapter() {

    private var context: Context? = context
    private var list: List<EmojiListData>? = list

    private var itemClickListener: ItemClickListener? = null

    fun setItemClickListener(itemClicklistener: ItemClickListener) {
        itemClickListener = itemClicklistener
    }

    fun interface ItemClickListener {
        fun onEmojiClick(emojiId: String)
    }

    override fun getCount(): Int {
        return list?.size!!
    }

    override fun getItem(position: Int): Any {
        return list?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: EmojiListViewHolder
        var view = convertView
        if (view == null) {
            // Inflating with a null parent means layout params declared on the item layout's root
            // are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_emoji_list, null)
            holder = EmojiListViewHolder(view)
            // Storing the holder in the tag lets recycled views skip findViewById on later binds.
            view.tag = holder
        } else {
            holder = view.tag as EmojiListViewHolder
        }
        GlideBuild.create()
            .setUrl(list?.get(position)?.url)
            .setImageView(holder.emojiImage)
            .request()

        // The click handler is replaced on every bind, so a recycled view reports the id for its
        // current position rather than the one it was first bound to.
        holder.emojiImage?.setOnClickListener {
            val emojiList = list ?: return@setOnClickListener
            // Entries without an id do nothing when tapped.
            val emojiId = emojiList[position]?.id ?: return@setOnClickListener
            // Taps that the fast-click check rejects are ignored, so rapid repeated taps do not
            // send several emoji.
            if (!FastClickUtils.isNotFastClick(
                    holder.emojiImage)) return@setOnClickListener
            itemClickListener?.onEmojiClick(emojiId)
        }

        return view!!
    }

    inner class EmojiListViewHolder(view: View) {
        var emojiImage: ImageView? = null

        init {
            emojiImage = view.findViewById(R.id.iv_item_emoji_img)
        }
    }

}
