/*
 * A TextView that centres its left compound drawable and its text together as one block by
 * shifting the canvas before the normal draw. On device models whose name contains one of the
 * listed strings, each instance switches to a software layer.
 */
package com.fenvador.zhiboapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.fenvador.zhiboapp.utils.Methods;

public class DrawableCenterTextView extends TextView {

    private static String[] blockedModels = {"M040", "M030", "M031", "M032", "T528", "T329", "K860"};

    private static boolean hardwareLayerAllowed = true;

    static {
        // Runs once at class load, so every instance shares the result.
        for (String m : blockedModels) {
            if (Build.MODEL != null && Build.MODEL.contains(m)) {
                hardwareLayerAllowed = false;
                break;
            }
        }
    }

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Applies only on the models that the static block matched.
        if(!hardwareLayerAllowed && Methods.isSdkAtLeast(11)) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                // Measures the whole text as one line, so wrapped text is sized by its full
                // length.
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth ;
                drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Moves the drawing right by half the free width: width 200, text 60, drawable 24
                // and padding 8 give a body of 92 and a shift of 54.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
