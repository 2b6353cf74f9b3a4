package com.fenvador.zhiboapp.net;

import com.fenvador.zhiboapp.utils.json.JsonValue;

public interface INetResponse {

    String TYPE_IMG = "img";
    String TYPE_HTML = "html";
    String TYPE_VOICE = "voice";

    /**
     * 网络请求的结果回调。
     *
     * @param request 请求
     * @param result  result
     * @param error   异常
     */
    void onResponse(INetRequest request, JsonValue result, Throwable error);
}
