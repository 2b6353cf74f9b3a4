/*
 * Overrides only submitRequest, so every step before it stays as in AsyncHttpClient while the
 * executor is skipped.
 */
package com.meltavex.newnet.http;

import android.content.Context;

import com.meltavex.newnet.HttpResponseHandler;
import com.meltavex.newnet.IRequestHost;

import java.util.concurrent.Future;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

/**
 * An AsyncHttpClient that runs each request on the calling thread and returns when the handler
 * has been told the outcome.
 */
public class SyncHttpClient extends AsyncHttpClient {

	@Override
	protected Future<?> submitRequest(DefaultHttpClient defaultHttpClient, HttpContext httpContext,
									  HttpUriRequest uriRequest, String contentType,
									  HttpResponseHandler<?> responseHandler, Context context,
									  IRequestHost host) {
		if (contentType != null) {
			uriRequest.addHeader("Content-Type", contentType);
		}
		// run executes on the caller's thread, so calling this from the main thread blocks it for
		// the whole request.
		new AsyncHttpRequest(defaultHttpClient, httpContext, uriRequest, responseHandler, host).run();
		// No Future exists, so callers get null and cannot cancel through it.
		return null;
	}
}
