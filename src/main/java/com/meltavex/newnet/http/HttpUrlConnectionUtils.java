/*
 * sendAsyncRequest queues execute on the executor HttpClientFactory picks for the request's
 * priority and files the Future under the request's Context, where cancelRequests can later cancel
 * it; sendSyncRequest runs execute on the caller. execute reports each stage to the handler.
 * connect builds the URL, headers and body and writes the body, and toResponse reads status,
 * headers and the body stream into a BasicHttpResponse. getResponse and getResponseWithHeaders
 * skip the handler and return that response directly.
 */
package com.meltavex.newnet.http;

import android.content.Context;
import android.util.Log;

import com.meltavex.newnet.HttpRequestWrapper;
import com.meltavex.newnet.HttpResponseHandler;
import com.meltavex.newnet.IRequestHost;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * Sends an HttpRequestWrapper through HttpURLConnection and hands the answer to its response
 * handler as an org.apache.http HttpResponse, the form the handlers parse. Asynchronous requests run
 * on the executor of their priority and can be cancelled by the Context they were made with.
 */
public class HttpUrlConnectionUtils {

	private static final String TAG = "HttpUrlConnectionUtils";
	/**
	 * Applies to both connecting and reading, in milliseconds, so each stage can take up to 30 s.
	 */
	private static final int TIMEOUT = 30 * 1000;

	private static boolean debug = false;

	/**
	 * Weak keys let a Context that nothing else holds drop out along with its list, and the
	 * Futures are held weakly too. Every access locks the map itself.
	 */
	private static final Map<Context, List<WeakReference<Future<?>>>> requestsByContext = new WeakHashMap<Context, List<WeakReference<Future<?>>>>();

	public static void setDebug(boolean enabled) {
		debug = enabled;
	}

	public static void sendAsyncRequest(final HttpRequestWrapper request) {
		if (request == null) {
			return;
		}
		Future<?> future = HttpClientFactory.getExecutor(request.getPriority()).submit(new Runnable() {
			@Override
			public void run() {
				execute(request);
			}
		});
		// The Future is also kept on the request, and that is the only cancel handle for requests
		// made without a Context.
		request.setFuture(future);
		Context context = request.getContext();
		if (context != null) {
			synchronized (requestsByContext) {
				List<WeakReference<Future<?>>> list = requestsByContext.get(context);
				if (list == null) {
					list = new LinkedList<WeakReference<Future<?>>>();
					requestsByContext.put(context, list);
				}
				list.add(new WeakReference<Future<?>>(future));
			}
		}
	}

	public static void sendSyncRequest(HttpRequestWrapper request) {
		if (request != null) {
			execute(request);
		}
	}

	public static void cancelRequests(Context context, boolean mayInterruptIfRunning) {
		synchronized (requestsByContext) {
			// The list is removed, not just walked, so a second call for the same Context does
			// nothing until new requests are filed.
			List<WeakReference<Future<?>>> list = requestsByContext.remove(context);
			if (list != null) {
				for (WeakReference<Future<?>> reference : list) {
					Future<?> future = reference.get();
					if (future != null) {
						// With mayInterruptIfRunning true, a running execute is interrupted and
						// then skips handleResponse and sendFailure but still sends finish; a
						// queued one never starts.
						future.cancel(mayInterruptIfRunning);
					}
				}
			}
		}
	}

	public static HttpResponse getResponse(String url, HttpRequestWrapper.HttpType type) throws IOException {
		return getResponseWithHeaders(url, type, null);
	}

	/**
	 * The caller owns the returned body stream, and nothing here disconnects the connection.
	 */
	public static HttpResponse getResponseWithHeaders(String url, HttpRequestWrapper.HttpType type, Map<String, String> headers) throws IOException {
		HttpURLConnection conn = open(url, type);
		if (headers != null) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				conn.setRequestProperty(header.getKey(), header.getValue());
			}
		}
		return toResponse(conn);
	}

	/**
	 * Tells the handler start, then success, failure or cancel, then finish, as AsyncHttpRequest
	 * does for the HttpClient transport.
	 */
	private static void execute(HttpRequestWrapper request) {
		HttpResponseHandler<?> handler = request.getResponseHandler();
		IRequestHost host = request.getHost();
		HttpURLConnection conn = null;
		try {
			// The early return still runs the finally block, so an inactive host gets cancel then
			// finish, never start.
			if (host != null && !host.isActive()) {
				if (handler != null) {
					handler.sendCancel();
				}
				return;
			}
			if (handler != null) {
				handler.sendStart();
			}
			conn = connect(request);
			HttpResponse response = toResponse(conn);
			if (request.isIgnoreCache() && !"gzip".equalsIgnoreCase(conn.getContentEncoding())) {
				// the body came unpacked, so the handler must not unpack it again
				request.setIgnoreCache(false);
			}
			// A thread interrupted, as cancelRequests can do, drops the response without telling
			// the handler.
			if (!Thread.currentThread().isInterrupted() && handler != null) {
				handler.handleResponse(response);
			}
		}
		catch (Exception e) {
			Log.e(TAG, "request failed, url: " + request.getUrl() + ", error: " + e);
			if (handler != null && !Thread.currentThread().isInterrupted()) {
				handler.sendFailure(e, null);
			}
		}
		finally {
			if (conn != null) {
				// The body stream ends with disconnect, so the handler has to read it fully inside
				// handleResponse.
				conn.disconnect();
			}
			if (handler != null) {
				handler.sendFinish();
			}
		}
	}

	private static HttpURLConnection connect(HttpRequestWrapper request) throws IOException {
		RequestParams params = request.getParams();
		HttpRequestWrapper.HttpType type = request.getType();
		String url = request.getUrl();
		HttpEntity entity = request.getEntity();
		// GET and DELETE carry params in the query. Other methods send the request's own entity
		// when it has one and fall back to params only otherwise, so with both set the params are
		// not sent.
		if (type == HttpRequestWrapper.HttpType.Get || type == HttpRequestWrapper.HttpType.Delete) {
			if (params != null && params.getParamString().length() > 0) {
				url = AsyncHttpClient.buildUrl(url, params);
			}
		}
		else if (entity == null && params != null) {
			entity = params.getEntity();
		}
		HttpURLConnection conn = open(url, type);
		Header[] headers = request.getHeaders();
		if (headers != null) {
			for (Header header : headers) {
				conn.setRequestProperty(header.getName(), header.getValue());
			}
		}
		if (request.isIgnoreCache()) {
			conn.setRequestProperty("Accept-Encoding", "gzip");
		}
		if (entity != null) {
			conn.setDoOutput(true);
			// A Content-Type header from the request wins over the entity's own.
			if (conn.getRequestProperty("Content-Type") == null && entity.getContentType() != null) {
				conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
			}
			// getOutputStream connects and sends the headers, so every request property must be
			// set before this line.
			OutputStream out = conn.getOutputStream();
			try {
				entity.writeTo(out);
				out.flush();
			}
			finally {
				// The stream is closed even when writeTo throws, and the exception reaches
				// execute's catch as a failure.
				out.close();
			}
		}
		return conn;
	}

	private static HttpURLConnection open(String url, HttpRequestWrapper.HttpType type) throws IOException {
		if (debug) {
			Log.v(TAG, type + " " + url);
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(TIMEOUT);
		conn.setReadTimeout(TIMEOUT);
		// A null type means GET; otherwise the enum name is upper-cased, so Delete becomes DELETE.
		conn.setRequestMethod(type == null ? "GET" : type.name().toUpperCase());
		return conn;
	}

	private static HttpResponse toResponse(HttpURLConnection conn) throws IOException {
		int code = conn.getResponseCode();
		BasicHttpResponse response = new BasicHttpResponse(new BasicStatusLine(HttpVersion.HTTP_1_1, code, conn.getResponseMessage()));
		for (Map.Entry<String, List<String>> field : conn.getHeaderFields().entrySet()) {
			if (field.getKey() != null) {
				for (String value : field.getValue()) {
					response.addHeader(field.getKey(), value);
				}
			}
		}
		// For 400 and above getInputStream would throw, so the error stream is read instead. It
		// can be null when there is no body, and then the response has no entity.
		InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
		if (in != null) {
			BasicHttpEntity entity = new BasicHttpEntity();
			entity.setContent(in);
			entity.setContentLength(conn.getContentLength());
			entity.setContentType(conn.getContentType());
			entity.setContentEncoding(conn.getContentEncoding());
			response.setEntity(entity);
		}
		return response;
	}
}
