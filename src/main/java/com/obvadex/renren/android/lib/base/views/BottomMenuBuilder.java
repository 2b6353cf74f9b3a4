/*
 * Fields are package-private so that BottomMenuDialog reads them directly. The dialog keeps this
 * builder, so later changes here are seen when its rows are drawn.
 */
package com.obvadex.renren.android.lib.base.views;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the items of a BottomMenuDialog: its menus in order, the listener, and optionally the
 * selected item and the icon that marks it.
 */
public class BottomMenuBuilder {
    final Context context;
    /**
     * List order gives each item's position, and duplicates are kept.
     */
    final List<String> menus = new ArrayList<>();
    BottomMenuDialog.OnMenuClickListener listener;
    int selectedIcon;
    /**
     * -1 selects nothing. A row is marked only when its index matches and selectedIcon is not 0.
     */
    int selectedIndex = -1;

    private BottomMenuBuilder(Context context) {
        this.context = context;
    }

    public static BottomMenuBuilder create(Context context) {
        return new BottomMenuBuilder(context);
    }

    public BottomMenuBuilder addMenu(String menu) {
        menus.add(menu);
        return this;
    }

    public BottomMenuBuilder setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
        return this;
    }

    public BottomMenuBuilder setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    public BottomMenuBuilder setOnItemClickListener(BottomMenuDialog.OnMenuClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomMenuDialog builder() {
        return new BottomMenuDialog(this);
    }
}
