/*
 * collectNetworkInfo turns a DetectEntryceLog into a DetectLog by reading the active network type,
 * resolving the URL's host and timing one request through HttpConnectUtil, then appends the
 * record's text through DetectLogUtil. uploadDetectLog reads the stored records back as JSON,
 * posts them as a form field and flushes them only after a 200.
 */
package com.meltavex.networkdetection.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.meltavex.networkdetection.detectlog.DetectEntryceLog;
import com.meltavex.networkdetection.detectlog.DetectLog;
import com.meltavex.networkdetection.detectlog.HttpResponseData;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConfig;

import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Collects one detection record (network type, name resolution and a request to the probed
 * address) into the log file, and sends the stored records to the backend.
 */
public class NetworkDetectUtil {

	/**
	 * Built once when the class loads, from the base URL NetWorkUrlConfig gives at that moment.
	 */
	private static final String UPLOAD_URL = NetWorkUrlConfig.getBaseUrl(false) + "/netdetect/v1/upload";

	public static void collectNetworkInfo(Context context, DetectEntryceLog entry) {
		// A null context or entry, or an empty url, records nothing.
		if (context == null || entry == null || TextUtils.isEmpty(entry.url)) {
			return;
		}
		DetectLog log = new DetectLog();
		log.uid = entry.uid;
		log.version = entry.version;
		log.target = entry.url;
		log.url = entry.url;
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		log.networkEnvironment = info == null ? "" : info.getTypeName();
		try {
			StringBuilder resolved = new StringBuilder();
			// Every address of the host is kept, space separated, so two addresses give "a b" once
			// the trailing space is trimmed; a malformed URL or unknown host lands in the catch.
			for (InetAddress address : InetAddress.getAllByName(new URL(entry.url).getHost())) {
				resolved.append(address.getHostAddress()).append(' ');
			}
			log.resolve = resolved.toString().trim();
		} catch (Exception e) {
			// The exception text is stored in place of addresses, so the record is still written.
			log.resolve = String.valueOf(e);
		}
		HttpResponseData response = HttpConnectUtil.fetchResponse(entry.url, null);
		log.code = String.valueOf(response.responseCode);
		log.clength = String.valueOf(response.contentLength);
		// An endTime left at 0 counts as no completed request, so the record gets a failure
		// timestamp instead of a duration.
		if (response.endTime > 0) {
			log.time = String.valueOf(response.endTime - response.startTime);
		} else {
			log.failTime = String.valueOf(System.currentTimeMillis());
		}
		DetectLogUtil.appendLog(context, log.toString());
	}

	/**
	 * True when the stored records reached the backend; they are then removed.
	 */
	public static boolean uploadDetectLog(Context context) {
		String json = DetectLogUtil.readLogJson(context);
		if (TextUtils.isEmpty(json)) {
			return false;
		}
		try {
			int code = HttpConnectUtil.postData(UPLOAD_URL, "log=" + URLEncoder.encode(json, "UTF-8"));
			// Any other status, such as 500, or an exception keeps the records for the next
			// upload.
			if (code == 200) {
				DetectLogUtil.flush(context);
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
}
