/*
 * Shows a horizontal row of round color swatches, one for each entry in colors, and keeps track of
 * which one is selected. Each swatch is a 22dp View wrapped in its own padded LinearLayout, and
 * that wrapper takes the clicks. The only selection state is mCurrentPosition and mCurrentColor. A
 * click redraws the old swatch as unselected, stores the new index and color, redraws the clicked
 * swatch as selected, and then notifies the listener. changeViewBackground picks the shape
 * drawable for each state and tints it with the swatch color.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obvadex.renren.android.lib.camera.R;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

/**
 * packageName: com.obvadex.renren.android.lib.camera.views
 * class describe: 图片编辑 颜色选择器
 */
public class ColorPickerView extends LinearLayout {
    /**
     * 定义颜色的集合
     */
    private int[] colors = new int[]{
            Color.WHITE,
            Color.BLACK,
            0xffff0000,
            0xffff6400,
            0xff00b7ff,
            0xff00ffb2,
            0xffffd600,
    };
    /**
     * Starts as white to match index 0, which initColorView draws as selected. It changes only on
     * a click, never from code.
     */
    private int mCurrentColor = Color.WHITE;
    /**
     * Indexes both colors and this view's children, because init adds exactly one wrapper per
     * color in array order. The click handler relies on that to reach the old swatch through
     * getChildAt(mCurrentPosition).getChildAt(0).
     */
    private int mCurrentPosition = 0;
    private OnColorCheckChangeListener onColorCheckChangeListener;

    public ColorPickerView(Context context) {
        super(context);
        init(context);
    }

    public ColorPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColorPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Called from every constructor. Field initializers run before the constructor body, so colors
     * is already filled here.
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);
        for (int i = 0; i < colors.length; i++) {
            initColorView(i, context);
        }
    }

    /**
     * 给每个颜色显示控件装载数据
     *
     * @param position 下标
     * @param context  上下文
     */
    private void initColorView(int position, Context context) {
        // 默认选中白色
        View colorView = new View(context);
        colorView.setLayoutParams(new LayoutParams(
                ObvaDexDimensionUtilsKt.dpToPx(22),
                ObvaDexDimensionUtilsKt.dpToPx(22)
        ));
        // Only the first swatch starts selected, which keeps it in line with mCurrentPosition = 0.
        if (position == 0) {
            changeViewBackground(colorView, position, true);
        } else {
            changeViewBackground(colorView, position, false);
        }
        LinearLayout linearLayout = new LinearLayout(context);
        // The first wrapper gets 28dp of left padding and the others get 11dp. The row starts
        // further in, and neighbouring swatches end up 22dp apart (11 + 11).
        if (position == 0) {
            linearLayout.setPadding(ObvaDexDimensionUtilsKt.dpToPx(28), 0, ObvaDexDimensionUtilsKt.dpToPx(11), 0);
        } else {
            linearLayout.setPadding(ObvaDexDimensionUtilsKt.dpToPx(11), 0, ObvaDexDimensionUtilsKt.dpToPx(11), 0);
        }
        linearLayout.addView(colorView);
        // Clicking the swatch that is already selected unselects and reselects the same view, and
        // the listener still fires with unchanged values.
        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消选中状态  设置选中颜色
                changeViewBackground(((ViewGroup) getChildAt(mCurrentPosition)).getChildAt(0), mCurrentPosition, false);
                mCurrentPosition = position;
                mCurrentColor = colors[position];
                changeViewBackground(colorView, mCurrentPosition, true);
                if (onColorCheckChangeListener != null) {
                    onColorCheckChangeListener.onColorCheckChange(mCurrentPosition, mCurrentColor);
                }
            }
        });
        addView(linearLayout);
    }

    /**
     * 改变颜色显示控件的背景颜色
     *
     * @param colorView 显示颜色的view
     * @param position  position 下标
     * @param isSelect  是否是选中状态
     */
    private void changeViewBackground(View colorView, int position, boolean isSelect) {
        // Non-black swatches are tinted with their color in both states. Black uses its own
        // unselected drawable and is tinted only when selected. The cast needs each background
        // resource to inflate to a GradientDrawable.
        if (colors[position] != Color.BLACK) {
            colorView.setBackgroundResource(isSelect ? R.drawable.shape_image_edit_color_picker_select_bg
                    : R.drawable.shape_image_edit_color_picker_unselect_bg);
            GradientDrawable drawable = (GradientDrawable) colorView.getBackground();
            drawable.setColor(colors[position]);
        } else {
            colorView.setBackgroundResource(isSelect ? R.drawable.shape_image_edit_color_picker_select_bg
                    : R.drawable.shape_image_edit_color_picker_black_unselect_bg);
            if (isSelect) {
                GradientDrawable drawable = (GradientDrawable) colorView.getBackground();
                drawable.setColor(colors[position]);
            }
        }
    }

    public void setOnColorCheckChangeListener(OnColorCheckChangeListener onColorCheckChangeListener) {
        this.onColorCheckChangeListener = onColorCheckChangeListener;
    }

    /**
     * Called after mCurrentPosition and mCurrentColor are updated. It receives the index into
     * colors and the ARGB value.
     */
    public interface OnColorCheckChangeListener {
        /**
         * 选择的颜色改变监听
         *
         * @param position 位置
         * @param color    要改变成 的颜色
         */
        void onColorCheckChange(int position, int color);
    }
}
