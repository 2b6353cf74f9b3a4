/*
 * A response wrapper for callers that take results as a BaseResponseModel through onParsed. The
 * raw JsonValue callback is final and empty, so subclasses cannot act on it.
 */
package com.fenvador.zhiboapp.net;

import com.fenvador.zhiboapp.data.BaseResponseModel;
import com.fenvador.zhiboapp.utils.json.JsonValue;

/**
 * 以{@link BaseResponseModel}接收结果的响应包装类。
 */
public abstract class GsonParseResponseWrapper implements INetResponse
{
    @Override
    public final void onResponse(INetRequest req, JsonValue result, final Throwable error)
    {
        // 原始JSON结果在此不做处理
    }

    /**
     * @param req 请求体
     * @param obj 结果实体model
     */
    public abstract void onParsed(INetRequest req, BaseResponseModel obj);
}
