/*
 * Plain holder filled by HttpConnectUtil and read by NetworkDetectUtil, which turns code, length
 * and timing into log strings.
 */
package com.meltavex.networkdetection.detectlog;

import java.util.List;
import java.util.Map;

/**
 * What HttpConnectUtil learnt from one request: timing, status, headers and body.
 */
public class HttpResponseData {
	public String url;
	public long startTime;
	/**
	 * NetworkDetectUtil treats 0 here as a failed request and logs a failure time instead of a
	 * duration.
	 */
	public long endTime;
	public Map<String, List<String>> headers;
	public String sessionId;
	/**
	 * Stays -1 when no status was set, and is logged as "-1".
	 */
	public int responseCode = -1;
	public String responseMessage;
	public int connectTimeout;
	public String contentEncoding;
	public String contentType;
	public int contentLength = -1;
	public String content;
}
