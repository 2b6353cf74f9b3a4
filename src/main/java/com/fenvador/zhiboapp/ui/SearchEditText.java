/*
 * EditText that shows or hides one left compound drawable. The show flag and the icon id may be
 * set in either order, because each setter redraws from both.
 */
package com.fenvador.zhiboapp.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field that can show an icon at its left.
 */
public class SearchEditText extends AppCompatEditText {
    private boolean showLeftIcon;
    private int leftIconId;

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsShowLeftIcon(boolean showLeftIcon) {
        this.showLeftIcon = showLeftIcon;
        updateLeftIcon();
    }

    public void setLeftIcon(int leftIconId) {
        this.leftIconId = leftIconId;
        updateLeftIcon();
    }

    private void updateLeftIcon() {
        // Hidden, or an id of 0, means no drawable. The call also clears any top, right or bottom
        // compound drawables.
        int icon = showLeftIcon ? leftIconId : 0;
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }
}
