/*
 * Turns raw HTTP callbacks from UploadFileListener into one typed BaseHttpResult per call and
 * hands it to onComplete. onSuccess checks that the body is JSON, reads the subclass's generic
 * argument by reflection, and asks GsonUtil to parse the body into rootClass with that data type.
 * onFailure wraps the raw response in a result carrying error code -200. Subclasses implement only
 * onComplete, which gets a non-null result on each of these paths.
 */
package com.obvadex.renren.android.lib.net.listeners;

import androidx.annotation.NonNull;

import com.obvadex.renren.android.lib.base.utils.GsonUtil;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.google.gson.JsonParser;
import com.meltavex.net.listeners.UploadFileListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 接收网络请求的回调，按子类声明的泛型类型把返回的Json解析成 BaseHttpResult 对象。
 */
public abstract class HttpResultListener<T> extends UploadFileListener {

    private Class<?> rootClass;

    public HttpResultListener() {
        this(BaseHttpResult.class);
    }

    /**
     * A null class falls back to BaseHttpResult, so rootClass is never null when parsing.
     */
    public HttpResultListener(Class<? extends BaseHttpResult> rootCls) {
        rootClass = rootCls != null ? rootCls : BaseHttpResult.class;
    }

    public final BaseHttpResult<T> createFailureResult() {
        return createFailureResult("请求失败");
    }

    public final BaseHttpResult<T> createFailureResult(String error) {
        BaseHttpResult<T> rootHttpResult = new BaseHttpResult<>();
        rootHttpResult.errorCode = -200; // 自定义错误码
        rootHttpResult.errorMsg = error;
        return rootHttpResult;
    }

    @Override
    public void onProgress(int current) {

    }

    @Override
    public final void onFailure(Object response) {
        // A null response becomes an empty string, used both as the raw text and as the error
        // message.
        String responseString = response == null ? "" : response.toString();
        onComplete(responseString, createFailureResult(responseString));
    }

    @Override
    public final void onSuccess(Object response, String responseString) {
        // 所有的数据，都认为是Json数据，无论是什么样的数据，都需要按照这个接口规则来进行传输。
        BaseHttpResult<T> rootHttpResult = null;
        if (!GsonUtil.getInstance().isJson(responseString)) {
            onComplete(responseString, createFailureResult());
            return;
        }

        // Only a JSON object is parsed; an array or primitive leaves the result null and falls
        // through to the failure result below.
        if (new JsonParser().parse(responseString).isJsonObject()) {
            // An anonymous subclass such as new HttpResultListener<Foo>(){} has a parameterized
            // direct superclass, so dataType becomes Foo. A subclass declared without type
            // arguments leaves dataType null, and the body is parsed into rootClass alone.
            Type superClass = getClass().getGenericSuperclass();
            Type dataType = null;
            if (superClass != null && (
                    (superClass instanceof ParameterizedType)
                            && (((ParameterizedType) superClass).getActualTypeArguments() != null)
                            && ((ParameterizedType) superClass).getActualTypeArguments()[0] != null)) {
                dataType = ((ParameterizedType) superClass).getActualTypeArguments()[0];
            }
            try {
                if (dataType != null) {
                    rootHttpResult = GsonUtil.getInstance().fromJsonToCommon(responseString, rootClass, dataType);
                } else {
                    rootHttpResult = (BaseHttpResult<T>) GsonUtil.getInstance().fromJson(responseString, rootClass);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Parse exceptions and null parses both end here, so onComplete still runs exactly once
        // with a result.
        if (rootHttpResult == null) {
            rootHttpResult = createFailureResult();
        }
        onComplete(responseString, rootHttpResult);
    }

    /**
     * 返回数据
     *
     * @param responseString string类型的数据
     * @param httpResult     Model 实例类型数据
     */
    public abstract void onComplete(String responseString, @NonNull BaseHttpResult<T> httpResult);
}
