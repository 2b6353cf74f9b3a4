/*
 * Describes one network request and the INetResponse callback that receives its outcome. A request
 * carries its URL, method, body, charset, JSON data, timeout, priority, retry count, response type
 * and secret key, each with matching getters and setters. Request kinds and priorities are plain
 * int constants passed to setType and setPriority.
 */
package com.fenvador.zhiboapp.net;

import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.meltavex.newnet.HttpRequestWrapper;

import java.lang.reflect.Type;

public interface INetRequest {
    /** 获取url */
    String getUrl();


    /**
     * 设置超时时间
     *
     * @param timeout 超时时间
     */
    void setTimeout(long timeout);

    /**
     * 获取
     * @return 超时时间
     */
    long getTimeout();

    /**
     * Fields in an interface are implicitly public static final. Codes 0 to 8 are named after HTTP
     * verbs, while 9 and 10 are named for upload and download.
     */
    int TYPE_GET = 0;
    int TYPE_POST = 1;
    int TYPE_PUT = 2;
    int TYPE_DELETE = 3;
    int TYPE_HEAD = 4;
    int TYPE_PATCH = 5;
    int TYPE_OPTIONS = 6;
    int TYPE_TRACE = 7;
    int TYPE_CONNECT = 8;
    int TYPE_UPLOAD = 9;
    int TYPE_DOWNLOAD = 10;

    /**
     * Only two priority levels are defined. setPriority takes a plain int, so nothing here limits
     * it to 0 or 1.
     */
    int PRIORITY_LOW = 0;
    int PRIORITY_HIGH = 1;
    String COMPRESSION_GZIP = "gz";
    String COMPRESSION_KEY = "compression";

    /** 获取请求id */
    int getId();

    Object getTag();


    /**
     * 获取请求方法
     *
     * @return 请求方法
     */
    String getMethod();

    String getBody();

    String getCharset();

    /**
     * 获取数据
     *
     * @return JsonObject
     */
    JsonObject getData();

    int getRetryCount();

    /**
     *
     * 获取响应类型
     *
     * @return  需要响应的类型的Type
     */
    Type getResponseType();


    String getSecretKey();


    /**
     * 设置结果返回类型
     * @param type 类型
     */
    void setResponseType(Type type);

    /** 设置与此请求关联的标记。 */
    void setTag(Object tag);

    /**
     *
     * 获取响应类
     *
     * @return 响应类
     * @see INetResponse
     */
    INetResponse getResponse();

    /**
     *
     * 获取请求类型。
     */
    int getType();

    /**
     * 此请求是否执行了gzip
     */
    boolean isCompressed();


    void setSecretKey(String key);


    /**
     *
     * 取消请求。
     */
    void cancel(boolean isSuccess);

    /**
     * Returns the request as a byte array. The format is left to each implementation.
     */
    byte[] serialize();

    void setMethod(String method);


    void setUrl(String url);

    void setWrapper(HttpRequestWrapper wrapper);

    /**
     * @param priority  优先级
     */
    void setPriority(int priority);

    void setData(JsonObject data);

    /**
     * Expected to take one of the TYPE_ constants above, which getType then returns.
     */
    void setType(int type);

    /**
     * @param response 响应
     */
    void setResponse(INetResponse response);

    void setStatus(int status);


}
