/*
 * Builds and dispatches HTTP requests. The static factory methods only create and configure an
 * HttpRequestWrapper (type, handler, params, headers, host, priority, paths) and return it without
 * sending it. The caller then calls start or execute on the wrapper, which comes back to
 * executeRequest or executeSyncRequest here. Those pass the request to HttpUrlConnectionUtils or
 * HttpClientUtils, as useUrlConnection chooses. The short overloads fill in Normal priority and
 * nulls, and the Simple variants pass a null context.
 */
package com.meltavex.newnet;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.meltavex.newnet.http.HttpClientUtils;
import com.meltavex.newnet.http.HttpUrlConnectionUtils;
import com.meltavex.newnet.http.RequestParams;

import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * HTTP请求管理类。
 * 封装了一些常用方法，如GET:{@link HttpManager#get} POST:{@link HttpManager#post} 下载:{@link HttpManager#download}
 * 上传:{@link HttpManager#upload}
 * 
 */
public class HttpManager {

	private static final String TAG = "HttpManager";

	/**
	 * The constructor sets this from the SDK level: true on GINGERBREAD (API 9) and above, false
	 * below. It is public and is read again on every dispatch, cancel and debug call, so changing
	 * it switches the backend for later calls.
	 */
	public boolean useUrlConnection = true;

	/**
	 * Set only through setContext and returned by the static getContext; null until set.
	 */
	private Context context;

	/**
	 * Holder class: the instance is created on the first getInstance call, and JVM class
	 * initialization makes sure only one is created, even across threads.
	 */
	private static class SingletonCreator {
		private static final HttpManager instance = new HttpManager();
	}

	public static HttpManager getInstance() {
		return SingletonCreator.instance;
	}

	private HttpManager() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			useUrlConnection = true;
		}
		else {
			useUrlConnection = false;
		}
	}

	/** 请求context */
	public static Context getContext() {
		// Returns the context given to setContext, not the context passed to any single request.
		return getInstance().context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Only the backend that useUrlConnection selects at this moment is asked to cancel requests
	 * for the context.
	 */
	public static void cancelRequests(Context context, boolean mayInterruptIfRunning) {
		if (getInstance().useUrlConnection) {
			HttpUrlConnectionUtils.cancelRequests(context, mayInterruptIfRunning);
		}
		else {
			HttpClientUtils.getInstance().cancelRequests(context, mayInterruptIfRunning);
		}
	}

	/** enable/disable debug mode. */
	public static void setDebugEnabled(boolean enabled) {
		// As with cancelRequests, the debug flag goes only to the backend now selected.
		if (getInstance().useUrlConnection) {
			HttpUrlConnectionUtils.setDebug(enabled);
		}
		else {
			HttpClientUtils.getInstance().setDebugForAll(enabled);
		}
	}

	public static HttpRequestWrapper get(Context context, String url, HttpResponseHandler<?> responseHandler) {
		return getWithPriority(context, url, responseHandler, HttpRequestWrapper.HttpPriority.Normal);
	}

	/**
	 * The request gets a null context.
	 */
	public static HttpRequestWrapper getSimple(String url, HttpResponseHandler<?> responseHandler) {
		return get(null, url, responseHandler);
	}

	public static HttpRequestWrapper getWithPriority(Context context, String url, HttpResponseHandler<?> responseHandler, HttpRequestWrapper.HttpPriority priority) {
		return getWithParams(context, url, responseHandler, priority, null, null, null);
	}

	public static HttpRequestWrapper getSimpleWithPriority(String url, HttpResponseHandler<?> responseHandler, HttpRequestWrapper.HttpPriority priority) {
		return getWithPriority(null, url, responseHandler, priority);
	}

	/**
	 * The most general GET builder; the other get methods all end here, passing null for params,
	 * headers and host.
	 */
	public static HttpRequestWrapper getWithParams(Context context, String url, HttpResponseHandler<?> responseHandler, HttpRequestWrapper.HttpPriority priority, RequestParams params, List<Header> headers, IRequestHost host) {
		Log.v("HttpManager", "get(), url: " + url);
		HttpRequestWrapper request = new HttpRequestWrapper(HttpRequestWrapper.HttpType.Get, url);
		request.setContext(context);
		// setResponseHandler and setParams also link those objects back to this request, which the
		// handler needs to read its params.
		request.setResponseHandler(responseHandler).setParams(params).setHeaders(headers).setHost(host).setPriority(priority);
		return request;
	}

	public static HttpRequestWrapper post(Context context, String url, HttpResponseHandler<?> responseHandler) {
		return postWithPriority(context, url, responseHandler, HttpRequestWrapper.HttpPriority.Normal);
	}

	public static HttpRequestWrapper postSimple(String url, HttpResponseHandler<?> handler) {
		return post(null, url, handler);
	}

	public static HttpRequestWrapper postWithPriority(Context context, String url, HttpResponseHandler<?> responseHandler, HttpRequestWrapper.HttpPriority priority) {
		return postWithParams(context, url, responseHandler, priority, null, null, null, null);
	}

	public static HttpRequestWrapper postSimpleWithPriority(String url, HttpResponseHandler<?> handler, HttpRequestWrapper.HttpPriority priority) {
		return postWithPriority(null, url, handler, priority);
	}

	/**
	 * The argument order differs from getWithParams: headers come before params, and savePath is
	 * added.
	 */
	public static HttpRequestWrapper postWithParams(Context context, String url, HttpResponseHandler<?> responseHandler, HttpRequestWrapper.HttpPriority priority, List<Header> headers, RequestParams params, String savePath, IRequestHost host) {
		Log.v("HttpManager", "post(), url: " + url);
		HttpRequestWrapper request = new HttpRequestWrapper(HttpRequestWrapper.HttpType.Post, url);
		request.setContext(context);
		request.setResponseHandler(responseHandler).setParams(params).setHeaders(headers).setHost(host).setPriority(priority).setSavePath(savePath);
		return request;
	}

	/**
	 * Sends a prepared HttpEntity as the body instead of RequestParams.
	 */
	public static HttpRequestWrapper postEntity(Context context, String url, HttpResponseHandler<?> responseHandler, HttpRequestWrapper.HttpPriority priority, List<Header> headers, HttpEntity entity, String savePath, IRequestHost host) {
		Log.v("HttpManager", "post(), url: " + url);
		HttpRequestWrapper request = new HttpRequestWrapper(HttpRequestWrapper.HttpType.Post, url);
		request.setContext(context);
		request.setResponseHandler(responseHandler).setHeaders(headers).setEntity(entity).setSavePath(savePath).setHost(host).setPriority(priority);
		return request;
	}

	public static HttpRequestWrapper download(Context context, String url, String saveFilePath, HttpResponseHandler<?> responseHandler) {
		return downloadWithPriority(context, url, saveFilePath, responseHandler, HttpRequestWrapper.HttpPriority.Normal, null);
	}

	public static HttpRequestWrapper downloadSimple(String url, String saveFilePath, HttpResponseHandler<?> handler) {
		return download(null, url, saveFilePath, handler);
	}

	/**
	 * 文件下载
	 */
	public static HttpRequestWrapper downloadWithPriority(Context context, String url, String saveFilePath, HttpResponseHandler<?> responseHandler, HttpRequestWrapper.HttpPriority priority, IRequestHost host) {
		Log.v("HttpManager", "download(), url: " + url + ", saveFilePath: " + saveFilePath);
		HttpRequestWrapper request = new HttpRequestWrapper(HttpRequestWrapper.HttpType.Get, url);
		request.setContext(context);
		request.setResponseHandler(responseHandler).setHost(host).setPriority(priority).setDownloadFilePath(saveFilePath);
		return request;
	}

	public static HttpRequestWrapper upload(Context context, String url, String uploadFilePath, HttpResponseHandler<?> responseHandler) {
		return uploadWithPriority(context, url, uploadFilePath, responseHandler, HttpRequestWrapper.HttpPriority.Normal, null);
	}

	public static HttpRequestWrapper uploadSimple(String url, String uploadFilePath, HttpResponseHandler<?> handler) {
		return upload(null, url, uploadFilePath, handler);
	}

	/**
	 * 文件上传
	 */
	public static HttpRequestWrapper uploadWithPriority(Context context, String url, String uploadFilePath, HttpResponseHandler<?> responseHandler, HttpRequestWrapper.HttpPriority priority, IRequestHost host) {
		Log.v("HttpManager", "upload(), url: " + url + ", uploadFilePath: " + uploadFilePath);
		HttpRequestWrapper request = new HttpRequestWrapper(HttpRequestWrapper.HttpType.Post, url);
		request.setContext(context);
		request.setResponseHandler(responseHandler).setHost(host).setPriority(priority).setUploadFilePath(uploadFilePath);
		return request;
	}

	/**
	 * Called from HttpRequestWrapper.sendRequest; a null request is ignored and the send is
	 * asynchronous.
	 */
	protected void executeRequest(HttpRequestWrapper request) {
		if (null == request)
			return;
		if (getInstance().useUrlConnection) {
			HttpUrlConnectionUtils.sendAsyncRequest(request);
		}
		else {
			HttpClientUtils.getInstance().sendAsyncRequest(request);
		}
	}

	/**
	 * Called from HttpRequestWrapper.executeSync; the chosen backend sends the request on the
	 * calling thread's call path.
	 */
	protected void executeSyncRequest(HttpRequestWrapper request) {
		if (request != null) {
			if (getInstance().useUrlConnection) {
				HttpUrlConnectionUtils.sendSyncRequest(request);
			}
			else {
				HttpClientUtils.getInstance().sendSyncRequest(request);
			}
		}
	}
}
