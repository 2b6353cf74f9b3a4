/*
 * Stores string pairs in insertion order. HttpUrlConnectionUtils.connect reads getParamString for
 * GET and DELETE and getEntity for other methods, and a set upload file replaces the pairs as the
 * body.
 */
package com.meltavex.newnet.http;

import com.meltavex.newnet.HttpRequestWrapper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;

/**
 * The params of one HttpRequestWrapper: key/value pairs (sent in the query of a GET, as a form body
 * otherwise), the file an upload sends as its body, and the path a download is saved to.
 */
public class RequestParams {

	/**
	 * Insertion order is kept; putting a key again replaces its value but keeps its first
	 * position.
	 */
	private final Map<String, String> params = new LinkedHashMap<String, String>();
	private HttpRequestWrapper request;
	private String uploadFilePath;
	private String downloadFilePath;

	public void setRequest(HttpRequestWrapper request) {
		this.request = request;
	}

	public HttpRequestWrapper getRequest() {
		return request;
	}

	public void put(String key, String value) {
		// A null key or value is dropped without notice.
		if (key != null && value != null) {
			params.put(key, value);
		}
	}

	public void setUploadFilePath(String uploadFilePath) {
		this.uploadFilePath = uploadFilePath;
	}

	public void setDownloadFilePath(String downloadFilePath) {
		this.downloadFilePath = downloadFilePath;
	}

	public String getDownloadFilePath() {
		return downloadFilePath;
	}

	/**
	 * "k1=v1&k2=v2" with URL-encoded values.
	 */
	public String getParamString() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			try {
				// Only values are encoded: put("q", "a b") gives "q=a+b", while a key is copied as
				// it is.
				sb.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
			catch (UnsupportedEncodingException e) {
				// Java always supports UTF-8, so this is not reached.
				throw new IllegalStateException(e);
			}
		}
		return sb.toString();
	}

	/**
	 * The upload file when one is set, else the pairs as a form body; null when there is neither.
	 */
	public HttpEntity getEntity() {
		if (uploadFilePath != null) {
			// The file is not checked here, so an absent file fails only when the body is written.
			return new FileEntity(new File(uploadFilePath), ContentType.APPLICATION_OCTET_STREAM);
		}
		if (params.isEmpty()) {
			return null;
		}
		return new StringEntity(getParamString(), ContentType.APPLICATION_FORM_URLENCODED);
	}
}
