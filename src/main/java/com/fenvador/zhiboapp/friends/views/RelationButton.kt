/*
 * Draws a follow-relationship state as a centred label. setRelation maps a type code from 0 to 3
 * to a caption, a background drawable and a text colour, all taken from the shared base library
 * resources. A code outside 0–3 matches no branch, so text, background and colour keep whatever
 * the previous call set. Types 1 and 3 share the same background and grey colour and differ only
 * in caption.
 */
package com.fenvador.zhiboapp.friends.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R

@Keep
class RelationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    fun setRelation(type: Int) {
        gravity = Gravity.CENTER
        when (type){
            0 ->{
                text = "关注"
                setBackgroundResource(R.drawable.shape_bg_relation_first)
                setTextColor(Color.WHITE)
            }
            1 ->{
                text = "已关注"
                setBackgroundResource(R.drawable.shape_bg_relation_second)
                setTextColor(ContextCompat.getColor(context, R.color.gray_c))
            }
            2 ->{
                text = "回关"
                setBackgroundResource(R.drawable.shape_bg_relation_third)
                setTextColor(Color.BLACK)
            }
            3 ->{
                text = "相互关注"
                setBackgroundResource(R.drawable.shape_bg_relation_second)
                setTextColor(ContextCompat.getColor(context, R.color.gray_c))
            }
        }
    }
}
