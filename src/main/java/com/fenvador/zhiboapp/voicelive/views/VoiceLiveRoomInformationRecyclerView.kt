/*
 * A RecyclerView that draws no overscroll edge glow and no bottom fading edge.
 */
package com.fenvador.zhiboapp.voicelive.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

class VoiceLiveRoomInformationRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {
    init {
        // 去掉滑动时边际阴影效果
        var edgeEffectFactory: EdgeEffectFactory = object : EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                // Each direction gets an EdgeEffect whose draw never paints anything.
                return object : EdgeEffect(context) {
                    override fun draw(canvas: Canvas): Boolean {
                        // Returning false tells RecyclerView that no further redraw is needed for
                        // this effect.
                        return false
                    }
                }
            }
        }
        setEdgeEffectFactory(edgeEffectFactory);
    }

    // 去除View底部边缘渐隐效果
    override fun getBottomFadingEdgeStrength(): Float {
        // A strength of zero makes the bottom fade invisible, even if fading edges are enabled.
        return 0f
    }
}
