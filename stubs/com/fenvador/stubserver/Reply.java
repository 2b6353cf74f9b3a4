// Stands in for the app's own backend, which can't be had here: the reply form its beans read.
package com.fenvador.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * {"errorCode":0,"errorMsg":"","data":...}, or an error code and its message.
 */
public final class Reply {

    private Reply() {
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", 0);
        reply.addProperty("errorMsg", "");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    public static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", code);
        reply.addProperty("errorMsg", message);
        return reply;
    }
}
