/*
 * A badge text view that shows a numeric level as white text on a colored shape background, with a
 * leading icon chosen from level bands. Anchors and ordinary users use separate band tables. init
 * runs from every constructor after the superclass has applied XML attributes, so it overrides any
 * text color or background given in XML. setLevel normalizes the level, writes it as text,
 * recolors the mutated background and sets the left compound drawable. It returns early when
 * neither the effective level nor the anchor flag has changed.
 */
package com.obvadex.renren.android.lib.base.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.obvadex.renren.android.lib.base.R

@Keep
class LevelTextView : AppCompatTextView {
    /**
     * Starts at 0, which setLevel never stores because input 0 becomes 1, so the first setLevel
     * call always gets past the early return.
     */
    private var level = 0
    private var isAnchor = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        setTextColor(Color.WHITE)
        setBackgroundResource(R.drawable.shape_bg_level_text_view)
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setLevel(isAnchor: Boolean, level: Int) {
        // Compares against the normalized input: after setLevel(false, 1), a call to
        // setLevel(false, 0) returns early because both mean level 1. A call with the same level
        // but a different anchor flag still redraws.
        if (this.level == (if (level == 0) 1 else level) && this.isAnchor == isAnchor) {
            return
        }
        this.isAnchor = isAnchor
        // Level 0 is shown as 1.
        this.level = if (level == 0) {
            1
        } else {
            level
        }
        // The text shows the stored level, so input 0 displays "1".
        text = this.level.toString()
        // The background is mutated so that later color changes affect only this view.
        val drawable: GradientDrawable = background.mutate() as GradientDrawable
        // Anchor bands are 1–25, 26–40 and 41–50, then ten-wide bands up to 80, five-wide bands up
        // to 95, then 96–99 and 100–109. For example, level 83 falls in 81..85 and gets the
        // seventh anchor icon.
        if (isAnchor) {
            when (this.level) {
                in 1..25 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FF64A2))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_01, 0, 0, 0)
                }
                in 26..40 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FF4891))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_02, 0, 0, 0)
                }
                in 41..50 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FF237B))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_03, 0, 0, 0)
                }
                in 51..60 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FF23AA))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_04, 0, 0, 0)
                }
                in 61..70 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_F418BE))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_05, 0, 0, 0)
                }
                in 71..80 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_D911B6))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_06, 0, 0, 0)
                }
                in 81..85 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_A411C9))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_07, 0, 0, 0)
                }
                in 86..90 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_C711C9))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_08, 0, 0, 0)
                }
                in 91..95 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_870EC0))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_09, 0, 0, 0)
                }
                in 96..99 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_4F29CC))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_10, 0, 0, 0)
                }
                in 100..109 -> {
                    // The 100–109 and above-109 colors are the same for anchors and users; only
                    // the icons differ.
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FF9000))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_11, 0, 0, 0)
                }
                else -> {
                    // The else branch also catches levels of 0 or below, which only come from
                    // negative input. Those fail this test, so the color and icon from the
                    // previous call stay while the text shows the negative number.
                    if (this.level > 109) {
                        drawable.setColor(ContextCompat.getColor(context, R.color.c_FF7200))
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_12, 0, 0, 0)
                    }
                }
            }
        } else {
            // User bands are split differently from anchor bands. For example, level 45 is in the
            // third anchor band (41..50) but the second user band (26..50), and from 51 the user
            // bands narrow from 8 levels down to 3.
            when (this.level) {
                in 1..25 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FFE400))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_01, 0, 0, 0)
                }
                in 26..50 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FFB913))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_02, 0, 0, 0)
                }
                in 51..58 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FF8A26))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_03, 0, 0, 0)
                }
                in 59..67 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FF5C3D))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_04, 0, 0, 0)
                }
                in 68..75 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FF3451))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_05, 0, 0, 0)
                }
                in 76..81 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FF226B))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_06, 0, 0, 0)
                }
                in 82..87 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_BE0DBB))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_07, 0, 0, 0)
                }
                in 88..92 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_EF1593))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_08, 0, 0, 0)
                }
                in 93..96 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_8618D7))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_09, 0, 0, 0)
                }
                in 97..99 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_5C10DC))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_10, 0, 0, 0)
                }
                in 100..109 -> {
                    drawable.setColor(ContextCompat.getColor(context, R.color.c_FF9000))
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_11, 0, 0, 0)
                }
                else -> {
                    if (this.level > 109) {
                        drawable.setColor(ContextCompat.getColor(context, R.color.c_FF7200))
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_12, 0, 0, 0)
                    }
                }
            }
        }

    }
}
