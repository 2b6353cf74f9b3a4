package com.fenvador.zhiboapp.utils;

import android.text.TextUtils;

import java.util.HashMap;

public class RenrenUrlParser {
	private String url;
	private String scheme;
	private String path;
	private HashMap<String, String> params;

	public RenrenUrlParser(String url) {
		// A null url throws NullPointerException here.
		this.url = url.trim();
		// Only the scheme is known after construction; path and params stay null until parse()
		// runs.
		parseScheme();
	}

	private void parseParams(String[] segments) {
		if (segments == null || segments.length <= 0) {
			return;
		}
		if (params == null) {
			params = new HashMap<String, String>();
		}
		for (String s : segments) {
			int index = s.indexOf('=');
			// Skips pairs with an empty key or empty value, for example "=x" or "k=".
			if (index <= 0 || index >= s.length() - 1) {
				continue;
			}
			// A repeated key keeps the last value.
			params.put(s.substring(0, index), s.substring(index + 1));
		}
	}

	/**
	 * parses the scheme of the url
	 */
	private void parseScheme() {
		if (!TextUtils.isEmpty(url)) {
			// With no "://", the whole url becomes the scheme.
			String[] arr = url.split("://");
			if (arr.length > 0) {
				scheme = arr[0];
			}
		}
	}

	/**
	 * Returns the path of url extended from scheme. For example: Path of
	 * "scheme://host/page?param1=value1" string is
	 * "host/page";
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Returns the map of params of the url; Note: the map is valid if and only
	 * if it was parsed
	 */
	public HashMap<String, String> getParams() {
		return params;
	}

	/**
	 * Returns the scheme of the url; Note: the scheme is valid if and only if
	 * it was parsed.
	 */
	public String getScheme() {
		return scheme;
	}

	/**
	 * Returns the url string of the parser.
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * Parses the url; Note: this method must be called before any detailed
	 * information could be obtained.
	 */
	public void parse() {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		int schemeEndIndex = url.indexOf("://");
		// A url starting with "://" or lacking it leaves path and params unset.
		if (schemeEndIndex > 0) {
			// set scheme
			scheme = url.subSequence(0, schemeEndIndex).toString();

			String details = url.substring(schemeEndIndex + 3);
			if (!TextUtils.isEmpty(details)) {
				int paramIndex = details.indexOf("?");
				if (paramIndex >= 0) {
					// set path
					path = details.substring(0, paramIndex);
					String paramStr = details.substring(paramIndex + 1);
					parseParams(paramStr.split("&"));
				} else {
					path = details;
				}
			}
		}
	}
}
