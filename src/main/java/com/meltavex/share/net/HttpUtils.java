/*
 * Sends one blocking HTTP request and returns the response body as a single string. request picks
 * doGet or doPost from the params' flag: doGet appends the parameters to the URL as a query
 * string, and doPost sends them as a JSON object. Both treat only status 200 as success and retry
 * once on any other status. If the retry also fails, they return "error_code=" plus its status.
 * Exceptions are printed and swallowed, so callers get whatever text was built, possibly empty,
 * and must check the string itself.
 */
package com.meltavex.share.net;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class HttpUtils {
    private static HttpUtils instance;
    private HttpUtils() {

    }

    /**
     * Lazily creates the one shared instance; the second null check inside the lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the caller's thread and blocks until the response, or the retry, finishes.
     */
    public String request(HttpRequestParams params) {
        if (params.isUseGet()) {
            return doGet(params, false);
        } else {
            return doPost(params, false);
        }
    }

    /**
     * @param exeedLine 是否为重试请求
     * */
    private String doPost(HttpRequestParams params, boolean exeedLine) {
        StringBuilder targetReturnJson = new StringBuilder();
        if (exeedLine) {
            String re = params.getUrl();
            params.setUrl(re);
        }
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            connection = (HttpURLConnection) new URL(params.getUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; utf-8");
            connection.setRequestProperty("Accept", "application/json");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);

            // Every parameter becomes a top-level JSON field, e.g. {code=abc} is sent as
            // {"code":"abc"}.
            JSONObject json = new JSONObject();

            HashMap<String, Object> tempParams = params.getParams();
            for (String key : tempParams.keySet()) {
                json.put(key, tempParams.get(key));
            }

            Log.d("请求参数", params.getUrl() + "\n" + json.toString());
            // The length is the UTF-8 byte count of the same JSON text written below, not its
            // character count, so a Chinese character counts as three.
            connection.setRequestProperty("Content-Length", String.valueOf(json.toString().getBytes("utf-8").length));
            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            wr.write(json.toString().getBytes("utf-8"));
            //刷新缓存区
            wr.flush();
            //关闭
            wr.close();

            // Only exactly 200 counts as success; any other code, including other 2xx codes, goes
            // to the retry branch.
            if (connection.getResponseCode() == 200) {
                InputStream in = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(in));
                String tempStr;
                // readLine drops line breaks, so a multi-line body comes back joined into one
                // line.
                while ((tempStr = reader.readLine()) != null) {
                    targetReturnJson.append(tempStr);
                }
            } else {
                targetReturnJson.append("error_code=");
                targetReturnJson.append(connection.getResponseCode());
                // The retry's result replaces the error text, so after two failures, e.g. 500 then
                // 503, the caller sees error_code=503; the true flag stops further recursion.
                if (!exeedLine) { // 失败则重试
                    targetReturnJson.setLength(0);
                    targetReturnJson.append(doPost(params, true));
                }
            }
        } catch (Exception e) {
            // An exception, such as a connect or JSON failure, ends the request without a retry
            // and returns what was appended so far, often an empty string.
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        Log.d("响应结果", targetReturnJson.toString());
        return targetReturnJson.toString();
    }

    /**
     * 供GET请求使用，失败时重试一次
     *
     * @param exeedLine 是否为重试请求
     */
    private String doGet(HttpRequestParams params, boolean exeedLine) {
        StringBuilder targetReturnJson = new StringBuilder();

        StringBuilder stringBuilder = new StringBuilder();
        if (exeedLine) {
            String re = params.getUrl();
            params.setUrl(re);
        }
        stringBuilder.append(params.getUrl());
        // Each entry is appended as key=value followed by &, with null values left empty, so
        // {code=abc} becomes url?code=abc&; order follows HashMap iteration.
        if (!params.getParams().isEmpty()) {
            stringBuilder.append("?");
            for (Map.Entry stringObjectEntry : params.getParams().entrySet()) {
                stringBuilder.append(stringObjectEntry.getKey()).append("=");
                if (stringObjectEntry.getValue() == null) {
                    stringBuilder.append("");
                } else {
                    stringBuilder.append(stringObjectEntry.getValue());
                }
                stringBuilder.append("&");
            }
        }
        // 只记录地址，查询参数中可能带有密钥
        Log.d("请求参数", params.getUrl());
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            connection = (HttpURLConnection) new URL(stringBuilder.toString()).openConnection();
            connection.setRequestMethod("GET");
            //设置请求网络的超时时间
            connection.setConnectTimeout(15 * 1000);
            //设置读取数据超时时间
            connection.setReadTimeout(15 * 1000);
            if (connection.getResponseCode() == 200) { // 请求成功
                InputStream in = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(in));
                String tempStr;
                while ((tempStr = reader.readLine()) != null) {
                    targetReturnJson.append(tempStr);
                }
            } else {
                targetReturnJson.append("error_code=");
                targetReturnJson.append(connection.getResponseCode());
                if (!exeedLine) { // 失败则重试
                    targetReturnJson.setLength(0);
                    targetReturnJson.append(doGet(params, true));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        Log.d("响应结果", targetReturnJson.toString());
        return targetReturnJson.toString();
    }
}
