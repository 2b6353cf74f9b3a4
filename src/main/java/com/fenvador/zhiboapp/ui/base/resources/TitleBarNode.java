/*
 * Holds one title-bar view and two resource ids and applies one of them on demand. Because
 * ThemeManager always reports the default theme, apply always uses normalResId.
 */
package com.fenvador.zhiboapp.ui.base.resources;

import android.view.View;
import android.widget.TextView;

/**
 * A view on a title bar with its resource for the default theme and for the others: the text
 * colour of a TextView, the background of any other view.
 */
public class TitleBarNode {
    private final View view;
    private final int normalResId;
    private final int titleBarResId;

    public TitleBarNode(View view, int normalResId, int titleBarResId) {
        this.view = view;
        this.normalResId = normalResId;
        this.titleBarResId = titleBarResId;
    }

    public void apply() {
        int resId = ThemeManager.getInstance().isDefaultTheme() ? normalResId : titleBarResId;
        // TextView subclasses such as Button also take this branch, so their resource must be a
        // colour; other views accept any background resource.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(view.getResources().getColor(resId, view.getContext().getTheme()));
        } else {
            view.setBackgroundResource(resId);
        }
    }
}
