/*
 * Listens for broadcasts and, when Wi-Fi reaches CONNECTED and at least an hour has passed since
 * the last successful upload, runs NetworkDetectUtil.uploadDetectLog on a new thread. The
 * timestamps are static, so the hourly limit holds across receiver instances in the same process.
 */
package com.meltavex.networkdetection.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.meltavex.networkdetection.Utils.NetworkDetectUtil;

public class UploadDetectLogReceiver extends BroadcastReceiver {

	/**
	 * Starting at 0 makes the first qualifying broadcast always pass the interval check.
	 */
	private static long lastUploadTime = 0;
	/**
	 * 60 * 60 * 1000 = 3,600,000 ms, one hour.
	 */
	private final long uploadInterval = 60 * 60 * 1000;
	private static long elapsedSinceUpload=0;
	
	@Override
	public void onReceive(final Context context, Intent intent) {
		elapsedSinceUpload = System.currentTimeMillis() - lastUploadTime;
	
		// The && chain short-circuits, so the NetworkInfo extra is cast and read only for Wi-Fi
		// network state broadcasts.
		if (intent.getAction().equals(
				WifiManager.NETWORK_STATE_CHANGED_ACTION)
				&& ((NetworkInfo) intent
						.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO))
						.getState().equals(NetworkInfo.State.CONNECTED) && elapsedSinceUpload >= uploadInterval) {
			WifiManager wm = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wi = wm.getConnectionInfo();

			new Thread(new Runnable() {
				@Override
				public void run() {
					// The time is recorded only when the upload returns true, so after a failure
					// the next connect event tries again.
					if(NetworkDetectUtil.uploadDetectLog(context))
						lastUploadTime = System.currentTimeMillis();
				}
			}).start();
			Log.i("jane.doe-网络检测", "连接到网络" + wi.getSSID());
		}
	}
}
