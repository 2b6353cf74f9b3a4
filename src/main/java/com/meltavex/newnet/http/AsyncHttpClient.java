/*
 * Sends GET, POST, PUT and DELETE requests asynchronously through one shared Apache
 * DefaultHttpClient and one shared HttpContext. The constructor sets timeouts, connection limits,
 * retries and, when not on Wi‑Fi, the system proxy. Each public request method builds an
 * HttpUriRequest, with a query string or a body taken from RequestParams or an HttpEntity. It then
 * hands the request to submitRequest, which wraps it in an AsyncHttpRequest and runs it on a
 * thread pool. Futures are kept weakly under their Android Context so cancelRequests and
 * cancelAllRequests can stop them later. Client-wide headers from addHeader are added by an
 * interceptor each time a request executes.
 */
package com.meltavex.newnet.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;
import android.util.Log;

import com.meltavex.newnet.HttpManager;
import com.meltavex.newnet.HttpRequestWrapper;
import com.meltavex.newnet.HttpResponseHandler;
import com.meltavex.newnet.IRequestHost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpVersion;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.SyncBasicHttpContext;

public class AsyncHttpClient {
  private static final String LIBRARY_VERSION = "1.4.3";
  public static final boolean debugEnabled = true;
  private static final int MAX_TOTAL_CONNECTIONS = 30;
  /**
   * Thirty seconds in milliseconds, used alike for the wait for a pooled connection, the socket
   * read timeout and the connect timeout.
   */
  private static final int DEFAULT_TIMEOUT = 30 * 1000;
  private static final int MAX_RETRIES = 2;
  private static final int SOCKET_BUFFER_SIZE = 8192;

  private static final String ACCEPT_ENCODING = "Accept-Encoding";
  private static final String GZIP_ENCODING = "gzip";
  /**
   * Only the constructor reads this; setTimeout changes the client's params and leaves this field
   * as it is.
   */
  private static int timeout = DEFAULT_TIMEOUT;
  /**
   * submitRequest creates this lazily as a fixed pool of three threads, unless setExecutor
   * supplied one first.
   */
  private ExecutorService executor = null;
  private final DefaultHttpClient httpClient;
  private final HttpContext httpContext;

  /**
   * Keys are weak, so a Context's entry disappears once that Context is garbage-collected. The
   * futures are weakly held too, so this map does not keep finished requests alive.
   */
  private final Map<Context, List<WeakReference<Future<?>>>> requestsByContext;
  /**
   * Client-wide headers that the interceptor registered in the constructor copies onto every
   * request.
   */
  private final Map<String, String> headers;
  /**
   * Starts from debugEnabled, which is true, so every submitted request is logged until
   * setDebug(false) is called.
   */
  private boolean debug = debugEnabled;

  /**
   * 创建http客户端，配置超时、连接数、重试和非wifi网络下的代理
   */
  public AsyncHttpClient() {
    // Allows at most 15 connections per route and 30 in total; a request waits up to the timeout
    // for a free pooled connection.
    BasicHttpParams httpParams = new BasicHttpParams();
    ConnManagerParams.setTimeout(httpParams, timeout);
    ConnManagerParams.setMaxConnectionsPerRoute(httpParams, new ConnPerRouteBean(15));
    ConnManagerParams.setMaxTotalConnections(httpParams, MAX_TOTAL_CONNECTIONS);
    HttpConnectionParams.setSoTimeout(httpParams, timeout);
    HttpConnectionParams.setConnectionTimeout(httpParams, timeout);
    HttpConnectionParams.setSocketBufferSize(httpParams, SOCKET_BUFFER_SIZE);
    HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);

    SchemeRegistry schemeRegistry = new SchemeRegistry();
    schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
    schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

    // The thread-safe manager lets the pool's worker threads use this single client at the same
    // time.
    ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(httpParams, schemeRegistry);
    httpClient = new DefaultHttpClient(cm, httpParams);
    // SyncBasicHttpContext synchronizes attribute access, since every request on every worker
    // thread shares this one context, including its cookie store.
    httpContext = new SyncBasicHttpContext(new BasicHttpContext());
    Context ctx = HttpManager.getContext();

    // The proxy is decided once, here; a later switch between Wi‑Fi and mobile data does not
    // change it. With no Context or no active network, no proxy is set.
    if (ctx != null) {
      ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      // Only on a non‑Wi‑Fi network, and only when the system reports a non-empty host and a
      // positive port, does that host become the default proxy for every route.
      if (networkInfo != null && networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
        String host = Proxy.getDefaultHost();
        int port = Proxy.getDefaultPort();
        if (!TextUtils.isEmpty(host) && port > 0) {
          HttpHost proxy = new HttpHost(host, port);
          httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
        }
      }
    }

    httpClient.addRequestInterceptor(new HttpRequestInterceptor() {
      @Override
      public void process(HttpRequest request, HttpContext context) {

        // The map is read when a request executes, so headers added later still reach requests not
        // yet sent. addHeader appends, and does not replace a header of the same name already on
        // the request.
        for (String header : headers.keySet()) {
          request.addHeader(header, headers.get(header));
        }
      }
    });
    // RetryHandler is given MAX_RETRIES (2); AsyncHttpRequest asks it whether to retry after an
    // IOException.
    httpClient.setHttpRequestRetryHandler(new RetryHandler(MAX_RETRIES));

    // Assigning these after registering the interceptor works because the interceptor first reads
    // headers only when a request executes.
    requestsByContext = new WeakHashMap<Context, List<WeakReference<Future<?>>>>();
    headers = new HashMap<String, String>();

  }

  /**
   * With a null entity the request is sent without a body; the same request object is returned so
   * the call can be chained.
   */
  private HttpEntityEnclosingRequestBase attachEntity(HttpEntityEnclosingRequestBase request, HttpEntity entity) {
    if (entity != null) {
      request.setEntity(entity);
    }
    return request;
  }

  public static String buildUrl(String url, RequestParams params) {
    if (params != null) {
      String paramsStr = params.getParamString();
      if (url.indexOf("?") == -1) {
        url = url + "?" + paramsStr;
      } else {
        url = url + "&" + paramsStr;
      }
    }
    return url;
  }

  /**
   * Null params give a null entity, which attachEntity treats as no body.
   */
  private HttpEntity buildEntity(RequestParams requestParams) {

    return requestParams != null ? requestParams.getEntity() : null;
  }

  /**
   * put的url带params的形式
   *
   * @param url url
   * @param params RequestParams对象
   * @param responseHandler
   */
  public void putWithParams(String url, RequestParams params, HttpResponseHandler<?> responseHandler) {
    // The null Context means this request is not recorded for cancelRequests.
    putWithContext(null, url, params, responseHandler);
  }

  /**
   * Every request method ends here. The Future is returned so a caller can cancel this one task
   * directly.
   */
  protected Future<?> submitRequest(DefaultHttpClient defaultHttpClient, HttpContext httpContext,
                                    HttpUriRequest uriRequest, String contentType,
                                    HttpResponseHandler<?> responseHandler, Context context,
                                    IRequestHost host) {
    // A header is added only for a non-null contentType; otherwise the request keeps whatever
    // headers it already carries.
    if (contentType != null) {
      uriRequest.addHeader("Content-Type", contentType);
    }
    // The first submit creates the default pool. A later setExecutor affects only requests
    // submitted after it.
    if (executor == null) {
      executor = Executors.newFixedThreadPool(3);
    }
    if (debug) {
      Log.v("AsyncHttpClient", uriRequest.getMethod() + " " + uriRequest.getURI());
    }
    // The task receives the shared client and context, so cookies, credentials and proxy apply to
    // it. It also receives the host so it can skip execution if that host is inactive.
    Future<?> request = executor.submit(new AsyncHttpRequest(defaultHttpClient, httpContext, uriRequest, responseHandler, host));

    // Only requests with a Context are tracked. The weak reference lets a finished Future be
    // collected, while its list slot stays until cancelRequests drops the whole list.
    if (context != null) {
      List<WeakReference<Future<?>>> requestList = requestsByContext.get(context);
      if (requestList == null) {
        requestList = new LinkedList<WeakReference<Future<?>>>();
        requestsByContext.put(context, requestList);
      }

      requestList.add(new WeakReference<Future<?>>(request));
    }

    return request;
  }


  /**
   * @param requestWrapper 请求的包装类，包含url header 等网络请求的参数
   */
  public void sendRequest(HttpRequestWrapper requestWrapper) {
    // A null wrapper is ignored silently and no Future is set.
    if (requestWrapper == null) {
      return;
    }
    Future<?> future;
    // GET passes a null Context, so unlike POST it is not registered for cancelRequests; the
    // Future stored on the wrapper is its only handle.
    if (requestWrapper.getType() == HttpRequestWrapper.HttpType.Get) {
      future = getWithHeaders(null, requestWrapper.getUrl(), requestWrapper.getHeaders(),
          requestWrapper.getParams(), requestWrapper.getResponseHandler(), requestWrapper.getHost());
    } else if (requestWrapper.getType() == HttpRequestWrapper.HttpType.Post) {
      HttpEntity entity = requestWrapper.getEntity();
      if (entity == null) { //当没有entity时，优先使用RequestParams
        future = postWithHeaders(requestWrapper.getContext(), requestWrapper.getUrl(), requestWrapper.getHeaders(),
            requestWrapper.getParams(), null, requestWrapper.getResponseHandler(), requestWrapper.getHost());
      } else {
        // When an entity is present, the wrapper's RequestParams are not sent.
        future = postEntityWithHeaders(requestWrapper.getContext(), requestWrapper.getUrl(), requestWrapper.getHeaders(),
            entity, null, requestWrapper.getResponseHandler(), requestWrapper.getHost());
      }
    } else {
      // Any type other than Get or Post throws here, before a Future is stored.
      throw new RuntimeException("not supported request type");
    }
    // Keeps the Future on the wrapper so the request can be reached through it afterwards.
    requestWrapper.setFuture(future);
  }

  /**
   * br />设置 Basic Auth 需要的 usernaem 和 password
   * <p/>
   * br />应该在 get, post, put 或其它方法之前调用
   *
   * @param username 用户名
   * @param password 密码
   */
  public void setBasicAuth(String username, String password) {
    // AuthScope.ANY makes the credentials apply to every host, port and realm this client
    // contacts.
    setCredentials2(username, password, AuthScope.ANY);
  }

  /**
   * br />设置basicauth 需要的 usernaem 和 password
   * <p/>
   * br />应该在 <code>get</code>, <code>post</code>, <code>put</code> 或其它方法之前调用
   *
   * @param username 用户名
   * @param password 密码
   * @param scope    连接授权范围
   * @see org.apache.http.auth.AuthScope
   */
  public void setCredentials2(String username, String password, AuthScope scope) {
    UsernamePasswordCredentials creds = new UsernamePasswordCredentials(username, password);
    // The credentials provider belongs to the shared client, so these credentials apply to all
    // later requests from this instance.
    httpClient.getCredentialsProvider().setCredentials(scope, creds);
  }

  /**
   * 设置这次连接的 CookieStore实现类
   * <p/>
   * 应该在get, post, put 或其它方法之前调用
   *
   * @param cookieStore CookieStore对象
   */
  public void setCookieStore(CookieStore cookieStore) {
    // Every request uses httpContext, so this one store receives and supplies cookies for all of
    // them.
    httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
  }

  /**
   * 设置连接的 SSLSocketFactory
   * <p/>
   * 应该在get, post, put 或其它方法之前调用
   *
   * @param sslSocketFactory 要设置的 SSLSocketFactory
   */
  public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
    // Registering under the existing "https" name replaces the factory set in the constructor for
    // connections opened afterwards.
    httpClient.getConnectionManager().getSchemeRegistry().register(
        new Scheme("https", sslSocketFactory, 443));
  }

  /**
   * Logs each request this client submits when on.
   */
  public void setDebug(boolean debug) {
    this.debug = debug;
  }

  /**
   * 设置非默认的线程池实现,需要在别的操作进行之前设置
   *
   * @param executor
   */
  public void setExecutor(ExecutorService executor) {
    // The previous executor is not shut down; tasks already submitted to it keep running there.
    this.executor = executor;
  }


  /**
   * 设置本次连接的超时时间, 默认是30秒
   *
   * @param timeout 过期时间, 最好大于 1000 毫秒
   */
  public void setTimeout(int timeout) {
    // Values are in milliseconds and update the live client params, so they affect later
    // connections; the static timeout field is left unchanged.
    final HttpParams httpParams = this.httpClient.getParams();
    ConnManagerParams.setTimeout(httpParams, timeout);
    HttpConnectionParams.setSoTimeout(httpParams, timeout);
    HttpConnectionParams.setConnectionTimeout(httpParams, timeout);
  }

  /**
   * 设置http连接 User-Agent的header值
   *
   * @param userAgent 要设置的标识
   */
  public void setUserAgent(String userAgent) {
    HttpProtocolParams.setUserAgent(this.httpClient.getParams(), userAgent);
  }

  /**
   * 取消正在 <b>所有上下文</b> 中执行的请求，时机比较灵话
   *
   * @param mayInterruptIfRunning 线程池是否中断正在执行的线程
   */
  public void cancelAllRequests(boolean mayInterruptIfRunning) {
    // Keys are copied first because cancelRequests removes each entry, and removing entries while
    // iterating the WeakHashMap's key set would throw ConcurrentModificationException.
    if (!this.requestsByContext.isEmpty()) {
      List<Context> keys = new ArrayList<Context>();
      keys.addAll(this.requestsByContext.keySet());
      for (Context context : keys) {
        cancelRequests(context, mayInterruptIfRunning);
      }
    }
  }

  /**
   * 对本实例的所有请求添加一个header
   *
   * @param header   header 名
   * @param value header 的值
   */
  public void addHeader(String header, String value) {
    // Adding a name that is already present overwrites its earlier value.
    headers.put(header, value);
  }

  /**
   * 取消在指定上下文的请求
   * <p/>
   * 线程池会因为中断内部执行的线程来取消请求
   *
   * @param context               :使用那个context
   * @param mayInterruptIfRunning 内部线程是否需要中断
   */
  public void cancelRequests(Context context, boolean mayInterruptIfRunning) {
    // A cleared reference means the Future was already collected, so there is nothing to cancel
    // for it.
    List<WeakReference<Future<?>>> requestList = requestsByContext.get(context);
    if (requestList != null) {
      for (WeakReference<Future<?>> requestRef : requestList) {
        Future<?> request = requestRef.get();
        if (request != null) {
          request.cancel(mayInterruptIfRunning);
        }
      }
    }
    // The entry is removed even when no Future was still reachable, so later requests under this
    // Context start a new list.
    requestsByContext.remove(context);
  }

  /**
   * 执行一次 DELETE 请求在指定的url
   *
   * @param context         执行这次请求的上下文[安卓应用上下文]
   * @param url             请求指定的url
   * @param responseHandler 被调用的处理响应的对象
   */
  public void deleteWithContext(Context context, String url, HttpResponseHandler<?> responseHandler) {
    final HttpUriRequest delete = new HttpDelete(url);
    // DELETE passes a null host and returns no Future, so it can be cancelled only through its
    // Context.
    submitRequest(httpClient, httpContext, delete, null, responseHandler, context, null);
  }


  /**
   * 执行一次 DELETE 请求在指定的url
   *
   * @param context         执行这次请求的上下文[安卓应用上下文]
   * @param url             请求指定的url
   * @param headers         逇怪客户端发送的请求头
   * @param responseHandler 被调用的处理响应的对象
   */
  public void deleteWithHeaders(Context context, String url, Header[] headers, HttpResponseHandler<?> responseHandler) {
    final HttpUriRequest delete = new HttpDelete(url);
    // setHeaders replaces every header set on the request so far; the interceptor still adds the
    // client-wide headers at execution.
    if (headers != null) delete.setHeaders(headers);
    submitRequest(httpClient, httpContext, delete, null, responseHandler, context, null);
  }

  /**
   * 执行一次 DELETE 请求在指定的url
   *
   * @param url             请求指定的url
   * @param responseHandler 被调用的处理响应的对象
   */
  public void delete(String url, HttpResponseHandler<?> responseHandler) {
    deleteWithContext(null, url, responseHandler);
  }


  public Future<?> getWithContext(Context context, String url, HttpResponseHandler<?> responseHandler) {
    return getWithContextAndParams(context, url, null, responseHandler, null);
  }

  /**
   * 执行一次 GET 请求在指定的url
   *
   * @param context         执行这次请求的上下文[安卓应用上下文]
   * @param url             请求指定的url
   * @param params          随该请求一起发送的请求参数
   * @param responseHandler 被调用的处理响应的对象
   */
  public Future<?> getWithContextAndParams(Context context, String url, RequestParams params,
                                           HttpResponseHandler<?> responseHandler, IRequestHost host) {
    // The query string is appended before HttpGet parses the URL.
    return submitRequest(httpClient, httpContext, new HttpGet(buildUrl(url, params)), null, responseHandler, context, host);
  }

  /**
   * 执行一次 GET 请求在指定的url
   *
   * @param context         执行这次请求的上下文[安卓应用上下文]
   * @param url             请求指定的url
   * @param headers         逇怪客户端发送的请求头
   * @param params          随该请求一起发送的请求参数
   * @param responseHandler 被调用的处理响应的对象
   */
  public Future<?> getWithHeaders(Context context, String url, Header[] headers, RequestParams params,
                                  HttpResponseHandler<?> responseHandler, IRequestHost host) {
    final HttpUriRequest get = new HttpGet(buildUrl(url, params));
    if (headers != null) get.setHeaders(headers);
    return submitRequest(httpClient, httpContext, get, null, responseHandler, context, host);
  }

  /**
   * 执行一次 GET 请求在指定的url
   *
   * @param url             请求指定的url
   * @param responseHandler 被调用的处理响应的对象
   */
  public Future<?> get(String url, HttpResponseHandler<?> responseHandler) {
    return getWithContextAndParams(null, url, null, responseHandler, null);
  }

  /**
   * 执行一次 GET 请求在指定的url
   *
   * @param url             请求指定的url
   * @param params          随该请求一起发送的请求参数
   * @param responseHandler 被调用的处理响应的对象
   */
  public Future<?> getWithParams(String url, RequestParams params, HttpResponseHandler<?> responseHandler) {

    return getWithContextAndParams(null, url, params, responseHandler, null);
  }

  /**
   * 返回这个AsyncHttpClient中所使用的底层http客户端
   *
   * @return 底层htpp客户端
   */
  public HttpClient getHttpClient() {
    return this.httpClient;
  }

  /**
   * <p>
   * 返回这个AsyncHttpClient中所使用的底层http context
   */
  public HttpContext getHttpContext() {
    return this.httpContext;
  }


  public Future<?> postWithContext(Context context, String url, RequestParams params,
                                   HttpResponseHandler<?> responseHandler) {
    // POST sends params as the body, not in the URL as the GET methods do.
    return postEntity(context, url, buildEntity(params), null, responseHandler, null);
  }

  public Future<?> postEntity(Context context, String url, HttpEntity entity, String contentType,
                              HttpResponseHandler<?> responseHandler, IRequestHost host) {
    // A null entity gives a POST with no body; contentType and host are passed through unchanged.
    return submitRequest(httpClient, httpContext, attachEntity(new HttpPost(url), entity), contentType, responseHandler, context, host);
  }


  public Future<?> postWithHeaders(Context context, String url, Header[] headers, RequestParams params, String contentType,
                                HttpResponseHandler<?> responseHandler, IRequestHost host) {
    final HttpEntityEnclosingRequestBase post = new HttpPost(url);
    // Without params the POST has no body.
    if (params != null) post.setEntity(buildEntity(params));
    if (headers != null) post.setHeaders(headers);
    return submitRequest(httpClient, httpContext, post, contentType, responseHandler, context, host);
  }

  public Future<?> postEntityWithHeaders(Context context, String url, Header[] headers, HttpEntity entity, String contentType,
                                     HttpResponseHandler<?> responseHandler, IRequestHost host) {
    // The entity is attached before setHeaders, which replaces headers only and leaves the body in
    // place.
    final HttpEntityEnclosingRequestBase put = attachEntity(new HttpPost(url), entity);
    if (headers != null) put.setHeaders(headers);
    return submitRequest(httpClient, httpContext, put, contentType, responseHandler, context, host);
  }
  /**
   * 利用http post方法提交请求
   *
   * @param url             提交数据的 url
   * @param responseHandler 返回处理结果的handler
   */
  public Future<?> post(String url,
                        HttpResponseHandler<?> responseHandler) {
    return postWithContext(null, url, null, responseHandler);
  }

  /**
   * 利用http post方法提交请求参数
   *
   * @param url             提交数据的 url
   * @param params          提交的参数
   * @param responseHandler 返回处理结果的handler
   */
  public Future<?> postWithParams(String url, RequestParams params,
                                  HttpResponseHandler<?> responseHandler) {
    return postWithContext(null, url, params, responseHandler);
  }

  /**
   * 利用http put方法提交请求参数
   *
   * @param url             提交数据的 url
   * @param params          提交的参数
   * @param responseHandler 返回处理结果的handler
   */
  public void putWithContext(Context context, String url, RequestParams params,
                             HttpResponseHandler<?> responseHandler) {
    putEntity(context, url, buildEntity(params), null, responseHandler);
  }

  public void putEntity(Context context, String url, HttpEntity entity, String contentType,
                        HttpResponseHandler<?> responseHandler) {
    // PUT passes a null host and does not return the Future to the caller.
    submitRequest(httpClient, httpContext, attachEntity(new HttpPut(url), entity), contentType, responseHandler, context, null);
  }

  public void putEntityWithHeaders(Context context, String url, Header[] headers, HttpEntity entity, String contentType,
                                  HttpResponseHandler<?> responseHandler) {
    final HttpEntityEnclosingRequestBase put = attachEntity(new HttpPut(url), entity);
    if (headers != null) put.setHeaders(headers);
    submitRequest(httpClient, httpContext, put, contentType, responseHandler, context, null);
  }

  /**
   * 利用http put方法提交请求
   *
   * @param url             提交数据的 url
   * @param responseHandler 返回处理结果的handler
   */
  public void put(String url,
                  HttpResponseHandler<?> responseHandler) {
    putWithContext(null, url, null, responseHandler);
  }


}
