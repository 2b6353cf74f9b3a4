/*
 * Holds one request's URL, type, parameters and listener for the provider, and turns the
 * parameters into the POST body. serialize returns either the prepared multipart bytes for types 2
 * and 8 or the UTF-8 form of the string built by getCharset. getCharset URL-encodes each key=value
 * pair and, when a secret key is set, appends a sig value from ServiceProvider.signSortedParams.
 * The provider attaches the library call through setWrapper, which cancel then uses.
 */
package com.fenvador.zhiboapp.net.http;

import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.utils.json.JsonObject;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Vector;

public class HttpRequestWrapper implements INetRequest {

    /**
     * A value longer than 50 characters is sent whole but signed as only its first 50; an
     * 80-character value contributes just 50 characters to the signature.
     */
    private static final int MAX_VALUE_LENGTH = 50;

    private JsonObject data = null;

    private String url = null;

    private INetResponse response = null;

    private int type = 0;

    private int priority = 1;

    private int requestId;

    private long timestamp;

    private String tag;

    private String secretKey;

    private Type responseType;

    private Object attachment;

    public HttpRequestWrapper() {
        super();
        String sk = ServiceProvider.secretKey;
        // A null shared key becomes an empty string, which getCharset treats as no key and so adds
        // no sig.
        secretKey = (sk == null) ? "" : sk;
    }

    @Override
    public INetResponse getResponse() {
        return response;
    }

    @Override
    public void cancel(boolean clearResponse) {
        // Before the provider has called setWrapper there is no library call, and cancelling does
        // nothing.
        if (nativeRequest != null) {
            nativeRequest.cancel(clearResponse);
        }
    }

    private com.meltavex.newnet.HttpRequestWrapper nativeRequest;

    @Override
    public final void setWrapper(com.meltavex.newnet.HttpRequestWrapper wrapper) {
        this.nativeRequest = wrapper;
    }

    @Override
    public JsonObject getData() {
        return data;
    }

    @Override
    public byte[] serialize() {
        // Null data means no body; the provider then posts an empty byte array.
        if (data == null)
            return null;

        // types 2 and 8 carry a prepared multipart body
        if (2 == getType() || 8 == getType()) {
            // The bytes under data are sent as they are, so they must already be a multipart body
            // using the boundary the provider puts in the Content-Type header.
            return data.getBytes("data");
        } else {
            try {
                return getCharset().getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    @Override
    public void setData(JsonObject d) {
        this.data = d;
    }

    @Override
    public int getId() {
        return this.requestId;
    }

    @Override
    public String getMethod() {
        return data.getString("method");
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setStatus(int status) {
        this.priority = status;
    }

    @Override
    public void setPriority(int id) {
        this.requestId = id;
    }

    @Override
    public void setMethod(String method) {
        this.tag = method;
    }

    @Override
    public void setResponse(INetResponse resp) {
        this.response = resp;
    }

    @Override
    public void setSecretKey(String key) {
        this.secretKey = key;
    }

    @Override
    public void setTag(Object tag) {
        this.attachment = tag;
    }

    @Override
    public Object getTag() {
        return this.attachment;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void setTimeout(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getTimeout() {
        return this.timestamp;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getSecretKey() {
        return tag;
    }

    @Override
    public String getBody() {
        return secretKey;
    }

    @Override
    public String getCharset() {
        if (data == null)
            return "";

        // Each pair is written as key, =, encoded value and &, so with a secret key the body ends
        // in &sig= and the signature, and without one it ends in a trailing &.
        final StringBuilder sb = new StringBuilder();
        // types 6 and 7 send the raw message body
        if (6 == type || 7 == type) {
            // Types 6 and 7 send message_body verbatim, with no encoding and no signature.
            sb.append(data.getString("message_body"));
        } else {
            String[] keys = data.getKeys();
            if (keys == null || keys.length == 0)
                return "";

            String[] sortedParams = null;
            Vector<String> paramsToBeSorted = new Vector<String>();

            for (String key : keys) {
                // The value's toString text is what gets encoded and signed, so numbers and nested
                // objects are sent as their text form.
                String value = data.getJsonValue(key).toString();

                sb.append(key).append('=').append(URLEncoder.encode(value))
                        .append('&');

                if (value.length() > MAX_VALUE_LENGTH) {
                    value = value.substring(0, MAX_VALUE_LENGTH);
                }
                paramsToBeSorted.add(key + "=" + value);
            }

            sortedParams = new String[paramsToBeSorted.size()];
            paramsToBeSorted.copyInto(sortedParams);

            // The signature covers the same key=value strings in the order getKeys returned them,
            // with long values cut to 50 characters.
            if (secretKey != null && secretKey.length() != 0) {
                sb.append("sig=");
                sb.append(ServiceProvider.signSortedParams(sortedParams, secretKey));
            }
        }
        return sb.toString();
    }

    @Override
    public int getRetryCount() {
        return this.priority;
    }

    /**
     * Builds the same text as getCharset but without URL encoding, so values appear as written.
     */
    @Override
    public String toString() {
        if (data == null)
            return "";

        final StringBuilder sb = new StringBuilder();
        if (6 == type || 7 == type) {
            sb.append(data.getString("message_body"));
        } else {
            String[] keys = data.getKeys();
            if (keys == null || keys.length == 0)
                return "";

            String[] sortedParams = null;
            Vector<String> paramsToBeSorted = new Vector<String>();

            for (String key : keys) {
                String value = data.getJsonValue(key).toString();

                sb.append(key).append('=').append(value)
                        .append('&');

                if (value.length() > MAX_VALUE_LENGTH) {
                    value = value.substring(0, MAX_VALUE_LENGTH);
                }
                paramsToBeSorted.add(key + "=" + value);
            }

            sortedParams = new String[paramsToBeSorted.size()];
            paramsToBeSorted.copyInto(sortedParams);

            if (secretKey.length() == 0)
                return sb.toString();

            sb.append("sig=");
            sb.append(ServiceProvider.signSortedParams(sortedParams, secretKey));
        }
        return sb.toString();
    }

    @Override
    public boolean isCompressed() {
        // True only when data has gz equal to compression; the provider passes this to
        // setIgnoreCache.
        if (this.data != null) {
            final String gzFlag = data.getString("gz");
            if (gzFlag != null && gzFlag.equals("compression")) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setResponseType(Type type) {
        responseType = type;
    }

    @Override
    public Type getResponseType() {
        return responseType;
    }

}
