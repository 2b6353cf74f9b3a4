/*
 * Wraps one HTTP call. The Builder starts from the provider's common RequestParams and collects
 * headers, params, the URL, the listener and the method; build() then signs the params and creates
 * the NetRequest. send() queues the call on CommonOkHttpClient as a GET or, when the method flag
 * is false (the Builder's default), as a PUT, wrapping the listener in a fresh DisposeDataHandle.
 */
package com.obvadex.renren.android.lib.net.requests;

import android.text.TextUtils;

import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.net.CommonManager;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.meltavex.net.clients.CommonOkHttpClient;
import com.meltavex.net.requests.RequestParams;
import com.meltavex.net.responses.DisposeDataHandle;

import java.net.URLEncoder;
import java.util.Objects;

/**
 * 这个是对http请求的一个封装。
 */
public class NetRequest {

    private final RequestParams requestParams;
    private final HttpResultListener<?> resultListener;
    private final int hasCode;
    private boolean isGetMethod;

    private NetRequest(RequestParams requestParams, HttpResultListener<?> resultListener, boolean isGetMethod) {
        this.requestParams = requestParams;
        this.resultListener = resultListener;
        this.isGetMethod = isGetMethod;
        // Stores the object's identity hash from Object.hashCode, taken once at construction.
        this.hasCode = hashCode();
    }

    public static Builder builderRequestBuilder() {
        return new Builder();
    }

    public int getHasCode() {
        return hasCode;
    }


    public RequestParams getRequestParams() {
        return requestParams;
    }

    /**
     * Each call wraps the listener in a new DisposeDataHandle.
     */
    public DisposeDataHandle getResultListener() {
        return new DisposeDataHandle(resultListener);
    }

    public boolean isGetMethod() {
        return isGetMethod;
    }

    public void send() {
        // With no URL, the call is dropped silently and the listener is never called back.
        if (TextUtils.isEmpty(requestParams.getUrl())) {
            return;
        }
        // A missing listener throws NullPointerException here, before anything is queued.
        Objects.requireNonNull(resultListener, "HttpResultListener不能为空。");
        if (isGetMethod) {
            CommonOkHttpClient.instance.enqueueGet(getRequestParams(), getResultListener());
        } else {
            CommonOkHttpClient.instance.enqueuePut(getRequestParams(), getResultListener());
        }
    }

    public static class Builder {
        private RequestParams requestParams;
        private HttpResultListener<?> resultListener;
        private boolean isGetMethod;

        public Builder() {
            requestParams = ProviderUtils.getInstance().commonProvider.getCommonRequestParams();
        }

        public Builder addHeaders(String key, String value) {
            requestParams.addHeader(key, value);
            return this;
        }

        public Builder addParams(String key, Object value) {
            requestParams.addParam(key, value);
            return this;
        }

        public NetRequest build() {
            RequestParams requestParams = this.requestParams;
            // sig is computed from the params present at this moment, so params added afterwards,
            // including clientInfo below, are not among those it was computed from.
            requestParams.addParam("sig", CommonManager.getActionLogSig(requestParams));
            if (isGetMethod) {
                requestParams.addParam("clientInfo", URLEncoder.encode(ProviderUtils.getInstance().commonProvider.getClientInfo()));
            }
            // The built request shares this builder's RequestParams object, so later builder calls
            // still change it, and building twice runs the signing step on it again.
            return new NetRequest(requestParams, resultListener, isGetMethod);
        }

        public RequestParams getRequestParams() {
            return requestParams;
        }

        public Builder setMethod(boolean isGetMethod){
            this.isGetMethod = isGetMethod;
            return this;
        }

        public Builder setRequestListener(HttpResultListener<?> listener) {
            this.resultListener = listener;
            return this;
        }

        public Builder setRequestUrl(String url) {
            requestParams.setUrl(url);
            return this;
        }
    }

}
