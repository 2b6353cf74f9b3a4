/*
 * Event object carrying one tab value in its public checkTab field.
 */
package com.obvadex.renren.android.lib.base.events;

public class SwitchTabEvent {
    public int checkTab;
}
