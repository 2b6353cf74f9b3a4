/*
 * Downloads a URL to a file, or fetches it as binary data, using either HttpUrlConnectionUtils or
 * an Apache HttpClient depending on the API level. downloadFileResumable either deletes an
 * existing file or sends a Range header built from the file's current length. Both transport paths
 * then pass the response to writeResponseToFile, which appends for a 206, rewrites for other
 * statuses below 300, and reports progress. Cancellation is checked between 1 KB chunks through
 * both the handler and the optional IRequestHost. The binary getters skip the file and give the
 * whole response to a BinaryHttpResponseHandler between sendStart and sendFinish.
 */
package com.meltavex.newnet.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.meltavex.newnet.BinaryHttpResponseHandler;
import com.meltavex.newnet.FileHttpResponseHandler;
import com.meltavex.newnet.HttpManager;
import com.meltavex.newnet.HttpRequestWrapper;
import com.meltavex.newnet.IRequestHost;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * All members are static. Each call does its work on the calling thread, except downloadFileAsync,
 * and createHttpClient builds a new client on every call.
 */
public class FileDownloader {    

    /**
     * Appends the response body to the file at savePath, reporting progress to the handler.
     */
    private static void writeResponseToFile(HttpResponse response, String savePath, final FileHttpResponseHandler handler, IRequestHost host) {
    	int statusCode = response.getStatusLine().getStatusCode();
    	HttpEntity entity = response.getEntity();
        // The handler sees the status and content length first, with 0 when there is no entity.
        // Returning false ends the call with onCancel2 before the file is touched.
        if (!handler.onResponseHeader(statusCode, entity != null ? entity.getContentLength() : 0)) {
            handler.onCancel2();
            return;
        }
        
        // Any status of 300 or more fails without writing. A 206 for a ranged request takes the
        // write path, as does a 200, which replaces any bytes already on disk with the full body.
        if (statusCode >= 300) {
            handler.onFailure2(new HttpResponseException(statusCode, response.getStatusLine().getReasonPhrase()), new File(savePath));
        } else {
        	File file = new File(savePath);
        	long existSize = 0;
        	// existSize counts bytes already on disk only for a 206, so progress on a resumed
        	// download includes them. For a 200 it stays 0 because the file is truncated below.
        	if (file.exists() && statusCode == 206) {
        		existSize = file.length();
        	}
            
            // With no entity nothing is written, and neither onSuccess nor onFailure2 is called.
            if (entity != null) {
                byte[] tmp = new byte[1024];
                int l, count = 0;
                RandomAccessFile os = null;
                try {
                	if (!file.exists()) {
                		file.createNewFile();
                	}
                    os = new RandomAccessFile(savePath, "rw");
                    // Because every status other than 206 truncates, a server that ignores the
                    // Range header and answers 200 restarts the file from byte 0 instead of
                    // appending a second full copy.
                    if (statusCode != 206) {
                        os.setLength(0);
                    }
                    InputStream in = entity.getContent();
                    long size = entity.getContentLength();
                	// Raising a zero length to 1 keeps the percentage calculation below from
                	// dividing by zero.
                	if (size == 0) {
                		size = 1;
                	}
                	
                    // Writing starts at the current end of the file, so for a 206 new bytes are
                    // appended to what is already there.
                    os.seek(file.length());
                    // Both cancel checks run after a chunk is read and before it is written. A
                    // cancel therefore leaves on disk only the chunks already written, and the
                    // finally block still closes the file.
                    while ((l = in.read(tmp, 0, tmp.length)) > 0) {
                        if (null != host && !host.isActive()) {
                            handler.onCancel2();
                            return;
                        }
                        
                        if (handler.isCancelled()) {
                            handler.onCancel2();
                            return;
                        }
                        
                        os.write(tmp, 0, l);
                        count += l;
                        // The percentage covers the whole resumed file. With 400 bytes on disk, a
                        // 600-byte body and 300 bytes read, (300 + 400) * 100 / (600 + 400) = 70.
                        // The second argument counts only this response's bytes.
                        handler.onProgress((int) ((count + existSize) * 100.0f / (size + existSize)), count);
                    }
                    os.close();
                    handler.onSuccess(statusCode, file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // I/O and memory errors report a null file, unlike the status failure above,
                    // which passes the target path.
                    handler.onFailure2(e, null);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    handler.onFailure2(e, null);
                }  finally {
                    // Runs on every exit, including the cancel returns. Closing again after the
                    // close above has no effect.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Always a fresh download with no host, so any file already at savePath is deleted first.
     */
    public static void downloadFile(String url, String savePath, FileHttpResponseHandler handler) {
        downloadFileWithHost(url, savePath, handler, null);
    }
    
    /**
     * Downloads synchronously on the calling thread.
     */
    public static void downloadFileWithHost(String url, String savePath, FileHttpResponseHandler handler, IRequestHost host) {
        downloadFileResumable(url, savePath, handler, host, false);
    }


    /**
     * When breakpoint is true the download resumes from the existing file's length; when false the
     * file is deleted. Gingerbread (API 9) and later use the URL-connection path, and older
     * releases use the Apache client.
     */
    public static void downloadFileResumable(String url, String savePath, FileHttpResponseHandler handler, IRequestHost host, boolean breakpoint) {
    	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
    		downloadWithUrlConnection(url, savePath, handler, host, breakpoint);
    	} else {
    		downloadWithHttpClient(url, savePath, handler, host, breakpoint);
    	}
    }
    
    public static void downloadFileAsync(String url, String savePath, FileHttpResponseHandler handler, IRequestHost host) {
        // Runs downloadFileWithHost inside an AsyncTask, so it never resumes and the handler is
        // called from the task's worker thread. Nothing is published back through onPostExecute.
        DownloadTask task = new DownloadTask(url, savePath, handler, host);
        task.execute();
    }
    
    private static class DownloadTask extends AsyncTask {
        private String url;
        private String path;
        private FileHttpResponseHandler handler;
        private IRequestHost host;
        
        public DownloadTask(String url, String savePath, FileHttpResponseHandler handler, IRequestHost host) {
            this.url = url;
            this.path = savePath;
            this.handler = handler;
            this.host = host;
        }
        
        @Override
        protected Object doInBackground(Object... params) {
            downloadFileWithHost(url, path, handler, host);
            return null;
        }
    }
    
    /**
     * Get binary net response entity, using url connection 
     * @param url
     * @param handler
     */
    public static void getBinary(String url, BinaryHttpResponseHandler handler) {
        // An empty URL or a null handler returns silently, without sendStart or sendFinish.
        if (TextUtils.isEmpty(url) || handler == null) {
            return;
        }

        try {
            handler.sendStart();
            HttpResponse response = HttpUrlConnectionUtils.getResponse(url, HttpRequestWrapper.HttpType.Get);
            // If the calling thread was interrupted, the response is dropped without being
            // handled; sendFinish still runs.
            if (!Thread.currentThread().isInterrupted()) {
            	handler.handleResponse(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.onFailure2(e, null);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            handler.onFailure2(e, null);
        } finally {
            handler.sendFinish();
        }
    }
    
    /**
     * Get binary net response entity, using http client 
     * @param url
     * @param handler
     */
    public static void getBinaryWithHttpClient(String url, BinaryHttpResponseHandler handler) {
        // Same flow as getBinary, but over a new client from createHttpClient on each call.
        if (TextUtils.isEmpty(url) || handler == null) {
            return;
        }

        try {
            handler.sendStart();
            HttpClient httpClient = createHttpClient();
            HttpResponse response = httpClient.execute(new HttpGet(url));
            if (!Thread.currentThread().isInterrupted()) {
            	handler.handleResponse(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.onFailure2(e, null);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            handler.onFailure2(e, null);
        } finally {
            handler.sendFinish();
        }
    }
    
    private static void downloadWithHttpClient(String url, String savePath, FileHttpResponseHandler handler, IRequestHost host, boolean isResumeEveryTime) {
    	Log.v("IMAGE_LOADER", "FileDownloader(), url:" + url);
        try {
        	File file = new File(savePath);
        	HttpClient httpClient = createHttpClient();
            // The client is built before this check, so a host that is no longer active still pays
            // for its construction.
            if (null != host && !host.isActive()) {
                handler.onCancel2();
                return;
            }
            
        	HttpGet httpGet = new HttpGet(url);
	    	if (file.exists()) {
	    		if (isResumeEveryTime) {
	    			// A 4096-byte partial file sends bytes=4096-, which asks for byte 4096 through
	    			// to the end. HTTP header names are case-insensitive, so the upper-case name
	    			// works.
	    			httpGet.addHeader("RANGE", "bytes=" + file.length() + "-");
	    		} else {
	    			file.delete();
	    		}
	    	}
    		HttpResponse response = httpClient.execute(httpGet);
    		writeResponseToFile(response, savePath, handler, host);
        } catch (Exception e) {
            e.printStackTrace();
            handler.onFailure2(e, null);
        } finally {
            handler.onStart();
        }
    }
    
    private static void downloadWithUrlConnection(String url, String savePath, FileHttpResponseHandler handler, IRequestHost host, boolean breakpoint) {
    	Log.v("IMAGE_LOADER", "FileDownloader(), url:" + url);
        try {
            // Unlike the Apache path, this one signals sendStart before anything else. onFinish in
            // the finally block also runs after a cancel return.
            handler.sendStart();
            File file = new File(savePath);
            if (null != host && !host.isActive()) {
                handler.onCancel2();
                return;
            }
            
            // headers stays null when there is nothing to resume, so no Range header is sent.
            Map<String, String> headers = null;
            if (file.exists()) {
                if (breakpoint) {
                    long length = file.length();
                    headers = new HashMap<String, String>();
                    headers.put("RANGE", "bytes=" + length + "-");
                } else {
                    file.delete();
                }
            }
            
        	HttpResponse response = HttpUrlConnectionUtils.getResponseWithHeaders(url,
					HttpRequestWrapper.HttpType.Get, headers);
            writeResponseToFile(response, savePath, handler, host);
        } catch (Exception e) {
            e.printStackTrace();
            handler.onFailure2(e, null);
        } finally {
        	handler.onFinish();
        }
    }
    /**
     * 构造带代理的Client
     */
    private static HttpClient createHttpClient() {
    	HttpParams params = new BasicHttpParams();
    	// Socket reads and connects each time out after 30 seconds, and waiting for a pooled
    	// connection is also capped at 30 seconds.
    	HttpConnectionParams.setSoTimeout(params, 30000);
    	HttpConnectionParams.setConnectionTimeout(params, 30000);
    	HttpConnectionParams.setSocketBufferSize(params, 8192);
        ConnManagerParams.setTimeout(params, 30000L);
        
        // Connections are capped at 10 per route and 10 in total.
        ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(10));
        ConnManagerParams.setMaxTotalConnections(params, 10);

        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);

        DefaultHttpClient httpClient = new DefaultHttpClient(params);
        
        // check apn host
        Context context = HttpManager.getContext();
        if (null != context) {
            ConnectivityManager mConnMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetwork = mConnMgr.getActiveNetworkInfo();
            // On any non-Wi-Fi network, the system default proxy is used when it has a host and a
            // positive port. With no context or no active network, the client connects directly.
            if (mNetwork != null && mNetwork.getType() != ConnectivityManager.TYPE_WIFI) {
                String proxy = Proxy.getDefaultHost();
                int port = Proxy.getDefaultPort();
                if (!TextUtils.isEmpty(proxy) && port > 0) {
                    HttpHost httpHost = new HttpHost(proxy, port);
                    httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, httpHost);
                }
            }            
        }
        
        return httpClient;
    }

}
