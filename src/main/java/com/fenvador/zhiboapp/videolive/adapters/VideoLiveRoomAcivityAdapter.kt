/*
 * Builds one line of two-part coloured text per activity item. The key comes first, then the
 * value, and each part gets its own colour parsed from a colour string on the item. If a colour
 * string is null or not in a format Color.parseColor accepts, the exception is caught and that
 * part falls back to the white colour resource. An empty key or value is simply left out, and the
 * finished SpannableStringBuilder is set on the row's single TextView.
 */
package com.fenvador.zhiboapp.videolive.adapters

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder
import com.fenvador.zhiboapp.R
import com.fenvador.zhiboapp.databinding.ItemVideoLiveRoomActivityBinding
import com.fenvador.zhiboapp.videolive.beans.DataInfoBean

class VideoLiveRoomAcivityAdapter(context: Context) :
    BaseViewBindRecycleViewAdapter<ItemVideoLiveRoomActivityBinding,
            DataInfoBean, VideoLiveRoomAcivityAdapter.VideoLiveRoomAcivityViewHolder>(context) {

    override fun inflateViewBinding(
        inflater: LayoutInflater?,
        parent: ViewGroup?
    ): ItemVideoLiveRoomActivityBinding {
        // Inflated without the parent; a null inflater throws NullPointerException.
        return ItemVideoLiveRoomActivityBinding.inflate(inflater!!)
    }

    override fun onCreateDefaultViewHolder(
        viewBinding: ItemVideoLiveRoomActivityBinding?,
        viewType: Int
    ): VideoLiveRoomAcivityViewHolder {
        return VideoLiveRoomAcivityViewHolder(viewBinding!!)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_video_live_room_activity
    }

    inner class VideoLiveRoomAcivityViewHolder(viewBinding: ItemVideoLiveRoomActivityBinding) :
        BaseViewHolder<ItemVideoLiveRoomActivityBinding>(viewBinding) {
        override fun setData2View(position: Int) {
            super.setData2View(position)
            val item = getItem(position)
            val mContentBuilder = SpannableStringBuilder()
            // keyLen stays 0 when the key is empty, so the value span then starts at the beginning
            // of the text.
            var keyLen = 0
            if (!TextUtils.isEmpty(item.key)) {
                mContentBuilder.append(item.key)
                keyLen = mContentBuilder.length
                try {
                    // A null keyColor fails the non-null assertion, and an unparsable string makes
                    // parseColor throw IllegalArgumentException. The catch below handles both
                    // cases the same way.
                    val color = Color.parseColor(item.keyColor!!)
                    mContentBuilder.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        keyLen,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                    val color = ContextCompat.getColor(this@VideoLiveRoomAcivityAdapter.context, com.rich.oauth.R.color.white)
                    mContentBuilder.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        keyLen,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The value span covers keyLen to the new length. For example, key "Rank:" (5 chars)
            // and value "12" give a key span of 0..5 and a value span of 5..7.
            if (!TextUtils.isEmpty(item.value)) {
                mContentBuilder.append(item.value)
                val valueLen = mContentBuilder.length
                try {
                    val color = Color.parseColor(item.valueColor!!)
                    mContentBuilder.setSpan(
                        ForegroundColorSpan(color),
                        keyLen,
                        valueLen,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                    val color = ContextCompat.getColor(this@VideoLiveRoomAcivityAdapter.context, com.rich.oauth.R.color.white)
                    mContentBuilder.setSpan(
                        ForegroundColorSpan(color),
                        keyLen,
                        valueLen,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The text is assigned here and again after the block, so every path ends with
                    // the same builder on the view.
                    viewBiding?.tvItemVideoLiveRoomActivity?.text = mContentBuilder
                }
            }
            // When both key and value are empty, this sets empty text, which clears whatever a
            // recycled row showed before.
            viewBiding?.tvItemVideoLiveRoomActivity?.text = mContentBuilder
        }

    }

}
