/*
 * Pairs a title with an icon resource id, both set by the constructor.
 */
package com.meltavex.mobile.android.feed.beans;

public class ShareDialogMenuItem {
    public int iconRes;
    public String title;

    public ShareDialogMenuItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
