/*
 * Host activity variant whose show helper launches FriendListActivity for the given fragment class
 * and args with no extra params; a null context or class starts nothing.
 */
package com.fenvador.zhiboapp.ui.newui;

import android.content.Context;
import android.os.Bundle;

public class FriendListActivity extends TerminalIAcitvity {
    public static void show(Context activity, Class<?> fragment, Bundle args) {
        if (activity != null && fragment != null) {
            WrapIntent fragmentWrapIntent = new WrapIntent(activity, fragment,
                    args, null, FriendListActivity.class);
            fragmentWrapIntent.start();
        }
    }
}
