/*
 * Shows one empty-state row per string in the list, each with an image and that string as its
 * text. The item count equals the list size, so an empty list renders no rows.
 */
package com.meltavex.mobile.android.feed.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltavex.mobile.android.feed.R

class FeedDetailEmptyAdapter(val list: List<String>) :
    RecyclerView.Adapter<FeedDetailEmptyAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both views are set visible on every bind, whatever visibility the inflated layout or a
        // recycled holder carries.
        holder.emptyImage.visibility = View.VISIBLE
        holder.emptyText.visibility = View.VISIBLE
        holder.emptyText.text = list[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_feed_detail_empty, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val emptyImage: ImageView = itemView.findViewById(R.id.empty_image)
        val emptyText: TextView = itemView.findViewById(R.id.empty_text)
    }
}
