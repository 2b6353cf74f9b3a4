/*
 * Caps a RecyclerView's height at a maximum read from a layout attribute, and lets it size to its
 * content below that cap.
 */
package com.fenvador.zhiboapp.profile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    /**
     * A view created from code reads no attributes, so maxHeight stays 0 and onMeasure passes the
     * parent's spec through unchanged.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads attribute index 0 as a pixel size and keeps the current value (0) if it is absent.
        // match_parent and wrap_content come back negative, so they leave the height uncapped.
        maxHeight = ta.getLayoutDimension(0, maxHeight);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Replaces the parent's height spec entirely with AT_MOST maxHeight. For example, a 300px
        // cap lets a 120px list stay at 120px but holds a 900px list to 300px.
        heightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

}
