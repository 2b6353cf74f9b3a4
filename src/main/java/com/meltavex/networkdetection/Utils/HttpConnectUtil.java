/*
 * Sends HTTP requests through HttpURLConnection: a form-encoded POST that reports only the status
 * code, and two GET variants that record timing, headers, status, session id and body into an
 * HttpResponseData. Both GET methods follow the same order: open the connection, set the method,
 * an optional PHPSESSID cookie and gzip/deflate acceptance, read headers, take a session id from
 * Set-Cookie when none was passed, then choose a decompressing stream by Content-Encoding and join
 * the body lines. executeHttpGet returns the body text and passes the record to an optional
 * listener, while fetchResponse returns the record. Exceptions are printed, and any fields filled
 * before the failure are kept.
 */
package com.meltavex.networkdetection.Utils;

import android.text.TextUtils;
import android.util.Log;

import com.meltavex.networkdetection.detectlog.HttpResponseData;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class HttpConnectUtil {

    /**
     * Returns the HTTP status code, or -1 when any exception occurs, including a malformed URL or
     * a failed connection.
     */
    public static int postData(String urlStr, String body) {
        int ret = -1;
        HttpURLConnection conn = null;
        
        try {
            URL url = new URL(urlStr);
            
            conn = (HttpURLConnection)url.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Charset", "utf-8");
            
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            // writeBytes keeps only the low byte of each char, so the body is expected to be
            // already URL-encoded ASCII form data.
            dos.writeBytes(body);
            dos.flush();
            dos.close();
                     
            // Error statuses such as 404 or 500 come back here as their code rather than as -1,
            // because getResponseCode does not throw for them.
            ret = conn.getResponseCode();
        } catch (Exception e) {
            ret = -1;
            e.printStackTrace();
        } finally {
            // Runs on both success and failure so the connection is always released.
            if (conn != null) conn.disconnect();
        }
        return ret;
    }
    
    /**
     * Receives the request URL and the record after executeHttpGet finishes, even when the request
     * failed partway.
     */
    public interface HttpResponseListener {
        public void onResponse(String url, HttpResponseData response);
    }
    
    public static String executeHttpGet(String urlStr, String sessionId, HttpResponseListener l) {
        String content = null;
        HttpResponseData response = new HttpResponseData();
        HttpURLConnection conn = null;
        InputStreamReader isr = null;
        BufferedReader in = null;
        
        try {
            response.url = urlStr;
            URL url = new URL(urlStr);
            Log.i("netprobe", "executeHttpGet url: " + urlStr);
            
            // The start time is taken before opening the connection and the end time after the
            // header fields are read, so the span covers connect and header exchange but not the
            // body download.
            response.startTime = System.currentTimeMillis();
            conn = (HttpURLConnection)url.openConnection();
            
            conn.setRequestMethod("GET");  
            if (!TextUtils.isEmpty(sessionId))
                conn.setRequestProperty("Cookie", "PHPSESSID=" + sessionId);
            conn.setRequestProperty("Accept-Encoding", "gzip, deflate");
            
            // getHeaderFields implicitly connects and sends the request, so the Cookie and
            // Accept-Encoding properties must be set before this call or they would be rejected.
            response.headers = conn.getHeaderFields();
            // A session id is parsed only when the caller passed none. Example: "PHPSESSID=abc123;
            // path=/" finds "SESSID=" at index 3, the value starts at index 10 and ends at the ';'
            // at 16, giving "abc123". With no ';' after it, sessionId stays as passed.
            if (response.headers != null && TextUtils.isEmpty(sessionId)) {
                String cookieStr = conn.getHeaderField("Set-Cookie");
                Log.i("netprobe", "cookie value received");
                if (cookieStr != null) {
                    int begin = cookieStr.indexOf("SESSID=");
                    int end = begin >= 0 ? cookieStr.indexOf(";", begin) : -1;
                    if (begin >= 0 && end >= 0)
                        sessionId = cookieStr.substring(begin + "SESSID=".length(), end);
                }
                Log.i("netprobe", "sessionId received");
                response.sessionId = sessionId;
            }
            
            // For statuses of 400 and above, getInputStream below throws, so content stays null
            // while the code, message and headers are still recorded.
            response.responseCode = conn.getResponseCode();
            response.responseMessage = conn.getResponseMessage();
            response.connectTimeout = conn.getConnectTimeout();
            
            String encoding = conn.getContentEncoding();
            response.contentEncoding = encoding;
            
            response.contentType = conn.getContentType();
            response.contentLength = conn.getContentLength();

            response.endTime = System.currentTimeMillis();   
            
            // Only the exact lowercase values "gzip" and "deflate" select a decompressor; anything
            // else, or a null encoding, reads the raw stream.
            if (encoding != null && "gzip".equals(encoding)) {
                GZIPInputStream gzipIn = new GZIPInputStream(conn.getInputStream());
                isr = new InputStreamReader(gzipIn);
            } else if (encoding != null && "deflate".equals(encoding)) {
                InflaterInputStream deflaterIn = new InflaterInputStream(conn.getInputStream());
                isr = new InputStreamReader(deflaterIn);
            } else {
                InputStream in1 = conn.getInputStream();
                // No charset is given, so bytes are decoded with the platform default charset.
                isr = new InputStreamReader(in1);
            }
            
            in = new BufferedReader(isr);
            
            StringBuffer sb = new StringBuffer();
            String line;
            // readLine drops line terminators, so the joined content contains no newline
            // characters.
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
            
            content = sb.toString();
            if (content != null) {
                Log.i("netprobe", "requst " + urlStr + " return :    "  + content);
                response.content = content;
            }
        } catch (ConnectException e) {
            e.printStackTrace();
        } catch (Exception ke) {
            ke.printStackTrace();
        } finally {
            if (conn != null) conn.disconnect();
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        // The listener is called whether or not the request succeeded, while the return value is
        // null whenever the body was not read.
        if (l != null) {
            l.onResponse(urlStr, response);
        }
        
        return content;
    }
    
    /**
     * Same request sequence as executeHttpGet, but without logging or a listener; it returns the
     * record, which is never null even on failure.
     */
    public static HttpResponseData fetchResponse(String urlStr, String sessionId) {
        HttpResponseData response = new HttpResponseData();
        HttpURLConnection conn = null;
        InputStreamReader isr = null;
        BufferedReader in = null;
        String str = null;
        
        try {
            response.url = urlStr;
            URL url = new URL(urlStr);
                      
            response.startTime = System.currentTimeMillis();
            conn = (HttpURLConnection)url.openConnection();
            conn.setRequestMethod("GET");
            if (!TextUtils.isEmpty(sessionId))
                conn.setRequestProperty("Cookie", "PHPSESSID=" + sessionId);
            conn.setRequestProperty("Accept-Encoding", "gzip, deflate");
           
            response.headers = conn.getHeaderFields();
            if (response.headers != null && TextUtils.isEmpty(sessionId)) {
                String cookieStr = conn.getHeaderField("Set-Cookie");
                if (cookieStr != null) {
                    int begin = cookieStr.indexOf("SESSID=");
                    int end = begin >= 0 ? cookieStr.indexOf(";", begin) : -1;
                    if (begin >= 0 && end >= 0)
                        sessionId = cookieStr.substring(begin + "SESSID=".length(), end);
                }

                // When the caller supplied a session id this branch is skipped, so
                // response.sessionId stays unset.
                response.sessionId = sessionId;
            }
            
            response.responseCode = conn.getResponseCode();
            response.responseMessage = conn.getResponseMessage();
            response.connectTimeout = conn.getConnectTimeout();
           
            String encoding = conn.getContentEncoding();
            response.contentEncoding = encoding;
            
            response.contentType = conn.getContentType();
            
            response.contentLength = conn.getContentLength();

            // Taken before the body is read, matching the timing span used by executeHttpGet.
            response.endTime = System.currentTimeMillis();
            
            if (encoding != null && "gzip".equals(encoding)) {
                GZIPInputStream gzipIn = new GZIPInputStream(conn.getInputStream());
                isr = new InputStreamReader(gzipIn);
            } else if (encoding != null && "deflate".equals(encoding)) {
                InflaterInputStream deflaterIn = new InflaterInputStream(conn.getInputStream());
                isr = new InputStreamReader(deflaterIn);
            } else {
                InputStream in1 = conn.getInputStream();
                isr = new InputStreamReader(in1);
            }
            
            in = new BufferedReader(isr);
            
            StringBuffer sb = new StringBuffer();
            String line;
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }
            
            str = sb.toString();
            if (str != null) {
                response.content = str;
            }
        } catch (ConnectException e) {
            e.printStackTrace();
        } catch (Exception ke) {
            ke.printStackTrace();
        } finally {
            // The reader and stream are closed after disconnect; a failure while closing is only
            // printed, so the record is still returned.
            if (conn != null) conn.disconnect();
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
       
        return response;
    }
}
