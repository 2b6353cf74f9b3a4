/*
 * Shows short toasts from any thread by posting to the main handler, skipping any request that
 * arrives within one second of the previous one.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;

/**
 * toast
 */
public class T {

	/**
	 * Global switch: when false, every show call is ignored.
	 */
	public static boolean isShow = true;
	public static long showTime;

	/**
	 * 显示toast
	 *
	 * @param text
	 */
	public static void show(final CharSequence text) {
		/*
		 * 防止同一时间弹出多次
		 */
		if (isShow) {
			if (TextUtils.isEmpty(text)) return;
			ObvaDexBaseModuleHelper.instance().getMainHandler().post(() -> {
				long currentTime = System.currentTimeMillis();
				if (currentTime - showTime > 1000) {
					Toast.makeText(ObvaDexBaseModuleHelper.instance().getContext().getApplicationContext(), text, Toast.LENGTH_SHORT).show();
					L.d("显示toast" + text);
				} else {
					L.d("显示toast不" + text);
				}
				// Updated on every attempt, including suppressed ones, so requests spaced less
				// than a second apart keep suppressing one another.
				showTime = System.currentTimeMillis();
			});
		}
	}
}
