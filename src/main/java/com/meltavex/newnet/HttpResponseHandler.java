/*
 * Base class for typed response handlers. It keeps the request wrapper given by
 * HttpRequestWrapper.setResponseHandler and logs the success, failure and cancel callbacks.
 * Successes go to handleContent, and failures go on to onFailureLegacy. onSuccessWithHeaders drops
 * the headers and calls onSuccess.
 */
package com.meltavex.newnet;

import android.util.Log;

import com.meltavex.newnet.http.BaseHttpResponseHandler;

import org.apache.http.Header;

public abstract class HttpResponseHandler<T> extends BaseHttpResponseHandler<T> {

	private static final String TAG = "HttpResponseHandler";

	/**
	 * Fills the inherited requestWrapper field that subclasses use to find their params.
	 */
	protected void setRequest(HttpRequestWrapper request) {
		this.requestWrapper = request;
	}

	/**
	 * 将结果内容以T形式传递
	 * 
	 * @param content
	 */
	@Override
	public abstract void handleContent(T content);

	@Override
	public void onCancel2() {
		Log.v(TAG, "onCancel()");
	}

	@Override
	public void onFailure2(Throwable error, T content) {
		Log.v(TAG, "onFailure(), , content: " + (content != null ? content.toString() : "null") + ", error: " + error);
		// Only the error is passed on; the content given to the failure callback is logged and
		// then dropped.
		onFailureLegacy(error);
	}

	/**
	 * 请求失败回调,这边处理异常的情况
	 * 
	 * @param error
	 *            异常的信息
	 */
	@Override
	@Deprecated
	public void onFailureLegacy(Throwable error) {
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onProgress(int progress, int currentLength) {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(int statusCode, T content) {
		Log.v(TAG, "onSuccess(), statusCode: " + statusCode + ", content: " + (content != null ? content.toString() : "null"));
		handleContent(content);
	}

	@Override
	public void onSuccessWithHeaders(int statusCode, Header[] headers, T content) {
		// The headers are dropped; subclasses that need them must override this method.
		onSuccess(statusCode, content);
	}

}
