/*
 * Mutable description of one HTTP request, configured with chained setters that return this.
 * setParams, setResponseHandler and getOrCreateParams link the params and handler back to this
 * wrapper. start and execute pass it to the HttpManager singleton to send, either sync or async.
 * cancel works only after a Future has been stored with setFuture.
 */
package com.meltavex.newnet;

import android.content.Context;

import com.meltavex.newnet.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

public class HttpRequestWrapper {

	public static enum HttpPriority {
		Foreground, Normal, Background
	}

	public static enum HttpType {
		Get, Post, Put, Delete
	}

	private static final String KEY_ACCEPT_ENCODING = "Accept-Encoding";
	private static final String GZIP_ENCODING = "gzip";
	private Context context;
	private Object tag;
	private String savePath;// 文件储存路径

	private HttpType type = HttpType.Get;
	private HttpPriority priority = HttpPriority.Normal;
	private IRequestHost host = null;
	/**
	 * Set by setFuture; cancel uses it and then clears it.
	 */
	private Future<?> future = null;
	private boolean ignoreCache = false;
	private String url;// 请求资源地址
	private HttpResponseHandler<?> responseHandler;
	private List<Header> headers;// 请求头信息
	private RequestParams params;
	private HttpEntity entity = null;

	public HttpRequestWrapper(HttpType type, String url) {
		this.type = type;
		this.url = url;
	}

	/**
	 * Creates params the first time it is needed, so setUploadFilePath, addParam and
	 * setDownloadFilePath all write into the same RequestParams.
	 */
	private RequestParams getOrCreateParams() {
		if (params == null) {
			params = new RequestParams();
			params.setRequest(this);
		}
		return params;
	}

	public HttpRequestWrapper setEntity(HttpEntity entity) {
		this.entity = entity;
		return this;
	}

	public HttpRequestWrapper setPriority(HttpPriority priority) {
		this.priority = priority;
		return this;
	}

	public HttpRequestWrapper setFuture(Future<?> future) {
		this.future = future;
		return this;
	}

	public HttpRequestWrapper setHost(IRequestHost host) {
		this.host = host;
		return this;
	}

	/**
	 * Replaces any params made earlier, so calling setParams after addParam or setDownloadFilePath
	 * drops those values.
	 */
	public HttpRequestWrapper setParams(RequestParams params) {
		this.params = params;
		if (params != null) {
			params.setRequest(this);
		}
		return this;
	}

	public HttpRequestWrapper setResponseHandler(HttpResponseHandler<?> responseHandler) {
		this.responseHandler = responseHandler;
		if (responseHandler != null) {
			// Gives the handler its back reference, which it uses to reach the params.
			responseHandler.setRequest(this);
		}
		return this;
	}

	public HttpRequestWrapper setType(HttpType type) {
		this.type = type;
		return this;
	}

	public HttpRequestWrapper setUrl(String url) {
		this.url = url;
		return this;
	}

	public HttpRequestWrapper setUploadFilePath(String uploadFilePath) {
		getOrCreateParams().setUploadFilePath(uploadFilePath);
		return this;
	}

	/**
	 * If a list was passed to setHeaders, the header is added to that same list; a later
	 * setHeaders call replaces everything added here.
	 */
	public HttpRequestWrapper addHeader(String name, String value) {
		if (headers == null) {
			headers = new ArrayList<Header>();
		}
		headers.add(new BasicHeader(name, value));
		return this;
	}

	public HttpRequestWrapper addParam(String key, String value) {
		getOrCreateParams().put(key, value);
		return this;
	}

	/**
	 * 取消该请求
	 */
	public synchronized void cancel(boolean isCancelWhileRunning) {
		// With no Future set this does nothing; clearing the field makes a second call do nothing
		// as well.
		if (future != null) {
			future.cancel(isCancelWhileRunning);
			future = null;
		}
	}

	/**
	 * 设置该请求下载文件的保存路径
	 * 
	 * @param saveFilePath
	 *            文件保存路径，绝对路径
	 */
	public HttpRequestWrapper setDownloadFilePath(String saveFilePath) {
		getOrCreateParams().setDownloadFilePath(saveFilePath);
		return this;
	}

	/**
	 * 发送异步请求
	 */
	public HttpRequestWrapper start() {
		return execute(false);
	}

	/**
	 * 执行该请求
	 * 
	 * @param isSync
	 *            true同步 false异步
	 */
	public HttpRequestWrapper execute(boolean isSync) {
		// execute(true) blocks through executeSync; execute(false) is the same as start.
		if (isSync) {
			return executeSync();
		}
		else {
			// 发送请求
			return sendRequest();
		}
	}

	/**
	 * 同步执行该请求
	 */
	public HttpRequestWrapper executeSync() {
		HttpManager.getInstance().executeSyncRequest(this);
		return this;
	}

	/**
	 * 发送异步请求
	 */
	public HttpRequestWrapper sendRequest() {
		HttpManager.getInstance().executeRequest(this);
		return this;
	}

	/**
	 * 取得请求文件储存路径
	 */
	public String getSavePath() {
		return savePath;
	}

	/**
	 * 取得请求context
	 */
	public Context getContext() {
		return this.context;
	}

	/**
	 * 取得请求对应的业务对象
	 */
	public Object getTag() {
		return tag;
	}

	/**
	 * 是否为无缓存请求
	 */
	public boolean isIgnoreCache() {
		return ignoreCache;
	}

	/**
	 * 取得请求的Headers
	 */
	public Header[] getHeaders() {
		// Returns null, not an empty array, when no headers were ever set or added.
		if (headers != null) {
			Header[] array = new Header[headers.size()];
			return headers.toArray(array);
		}
		else {
			return null;
		}
	}

	public Map<String, String> getHeaderMap() {
		if (headers != null) {
			Map<String, String> params = new HashMap<String, String>();
			for (Header header : headers) {
				// If a header name appears more than once, the map keeps the last value.
				params.put(header.getName(), header.getValue());
			}
			return params;
		}
		else {
			return null;
		}
	}

	public HttpEntity getEntity() {
		return entity;
	}

	/**
	 * 取得请求优先级
	 */
	public HttpPriority getPriority() {
		return priority;
	}

	/**
	 * 返回发起该请求的宿主
	 */
	public IRequestHost getHost() {
		return this.host;
	}

	/**
	 * 取得该请求的参数
	 */
	public RequestParams getParams() {
		return params;
	}

	/**
	 * 取得请求响应对象
	 */
	public HttpResponseHandler<?> getResponseHandler() {
		return responseHandler;
	}

	/**
	 * 获取请求类型
	 */
	public HttpType getType() {
		return type;
	}

	/**
	 * 获取请求资源地址
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * 设置请求文件储存路径
	 * 
	 * @param savePath
	 *            保存文件路径
	 */
	public HttpRequestWrapper setSavePath(String savePath) {
		this.savePath = savePath;
		return this;
	}

	/**
	 * 设置该请求context
	 * 
	 * @param context
	 *            context
	 */
	public HttpRequestWrapper setContext(Context context) {
		this.context = context;
		return this;
	}

	/**
	 * 为该请求设置一个自定义对象,{@link #getTag()}
	 */
	public HttpRequestWrapper setTag(Object tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * 为该请求设置是否忽略缓存
	 */
	public HttpRequestWrapper setIgnoreCache(boolean ignoreCache) {
		this.ignoreCache = ignoreCache;
		return this;
	}

	public HttpRequestWrapper setHeaders(List<Header> headers) {
		// Stores the caller's list itself, so later changes to that list change the request's
		// headers.
		this.headers = headers;
		return this;
	}

}
