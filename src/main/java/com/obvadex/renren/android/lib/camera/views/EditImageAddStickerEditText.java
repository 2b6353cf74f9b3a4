/*
 * An edit text whose maximum width is fixed once, at construction, so it fits about ten bold CJK
 * characters plus padding.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.meltavex.util.ObvaDexDimensionUtilsKt;

/**
 * packageName: com.obvadex.renren.android.lib.camera.views
 * class describe: 图片编辑 添加文本贴图的弹框内输入框
 */
public class EditImageAddStickerEditText extends AppCompatEditText {

    public EditImageAddStickerEditText(Context context) {
        super(context);
        init(context);
    }

    public EditImageAddStickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditImageAddStickerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Paint mTextPaint = new Paint();
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Rect bounds = new Rect();
        mTextPaint.getTextBounds("人", 0, 1, bounds);
        // Width is ten glyph widths plus 2×20dp plus 4dp. For example, a 40px glyph where 1dp =
        // 3px gives 400 + 120 + 12 = 532px. The glyph is measured with a separate bold Paint at
        // the text size in effect at construction. Later text size changes do not recompute it.
        setMaxWidth(bounds.width() * 10 + ObvaDexDimensionUtilsKt.dpToPx(20) * 2 + ObvaDexDimensionUtilsKt.dpToPx(4));
    }
}
