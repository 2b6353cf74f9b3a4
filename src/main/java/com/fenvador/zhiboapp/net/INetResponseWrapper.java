/*
 * Splits the single onResponse callback into onSuccess and onError. A null result, a result that
 * is not a JsonObject, or a JsonObject that Methods.noError rejects each go to onError. Only a
 * JsonObject that passes reaches onSuccess.
 */
package com.fenvador.zhiboapp.net;

import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;

/**
 * 包装类，推荐使用这个包装类包装{@link INetResponse}.
 */
public abstract class INetResponseWrapper implements INetResponse {
    @Override
    public final void onResponse(INetRequest request, JsonValue result, final Throwable error) {
        if (result == null) {
            // result is passed as null here, so onError cannot assume there is a body.
            onError(request, null, error);
            return;
        }
        if (!(result instanceof JsonObject)) {
            onError(request, result, error);
            return;
        }
        JsonObject mainJsonObject = (JsonObject) result;
        if (!Methods.noError(request, mainJsonObject)) {
            onError(request, result, error);
            return;
        }
        onSuccess(request, mainJsonObject);
    }

    public abstract void onSuccess(INetRequest request, JsonObject responseObject);

    /**
     * Empty by default, so a subclass that does not override it drops every failure.
     */
    public void onError(INetRequest request, JsonValue result, Throwable error) {

    }
}
