/*
 * Holds one request's target URL, whether it goes as GET (the default) or POST, and its named
 * parameters, which HttpUtils turns into a query string or a JSON body.
 */
package com.meltavex.share.net;

import java.util.HashMap;

public class HttpRequestParams {
    private String url;
    private boolean useGet = true;
    private HashMap<String, Object> params = new HashMap<>();

    public void put(String key, Object value) {
        params.put(key,value);
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUseGet() {
        return useGet;
    }

    public void setUseGet(boolean useGet) {
        this.useGet = useGet;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
