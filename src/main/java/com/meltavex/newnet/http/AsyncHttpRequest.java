/*
 * Runs one HTTP request on a pool thread and reports its progress to a response handler: start,
 * then the handler's own processing of the response or a failure, and finish at the end in every
 * case. IOExceptions are retried for as long as the client's retry handler allows. Unknown hosts,
 * socket errors and timeouts fail at once without retry. A host that is no longer active cancels
 * the request before it is sent. Interrupting the thread suppresses both the result and any error.
 */
package com.meltavex.newnet.http;

import android.util.Log;

import com.meltavex.newnet.HttpResponseHandler;
import com.meltavex.newnet.IRequestHost;
import com.meltavex.newnet.exception.GzipException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.protocol.HttpContext;

class AsyncHttpRequest implements Runnable {
  private static final String TAG = "AsyncHttpRequest";
  private int retryCount;
  private final AbstractHttpClient client;
  private final HttpContext context;
  private final HttpUriRequest request;
  private final HttpResponseHandler<?> responseHandler;
  private final IRequestHost host;

  public AsyncHttpRequest(AbstractHttpClient client, HttpContext context, HttpUriRequest request,
                          HttpResponseHandler<?> responseHandler, IRequestHost host) {
    this.client = client;
    this.context = context;
    this.request = request;
    this.responseHandler = responseHandler;
    this.host = host;
  }

  private void executeRequest() throws IOException {
    // Future.cancel(true) stops the task by interrupting it. Checking before and after execute
    // keeps a cancelled task from sending the request or delivering its response.
    if (!Thread.currentThread().isInterrupted()) {
      try {
        HttpResponse response = this.client.execute(this.request, this.context);
        if (!Thread.currentThread().isInterrupted()) {
          if (responseHandler != null) {
            responseHandler.handleResponse(response);
          }
        }
      } catch (IOException e) {
        // An IOException after interruption is dropped, so a cancelled request ends without a
        // retry or a failure report.
        if (!Thread.currentThread().isInterrupted()) {
          throw e;
        }
      }
    }
  }

  private void executeWithRetry() throws ConnectException {
    HttpRequestRetryHandler retryHandler = this.client.getHttpRequestRetryHandler();

    IOException cause = null;
    boolean retry = true;
    while (retry) {
      try {
        executeRequest();
        // Success returns at once; retryCount lives on the instance and accumulates across
        // attempts.
        return;
      } catch (UnknownHostException e) {

        // These three kinds report one failure without asking the retry handler.
        // SocketTimeoutException is not a SocketException subclass, so its own catch below is
        // reached.
        Log.e(TAG, "can't resolve host");
        if (responseHandler != null) {
          responseHandler.sendFailure(e, null);
        }
        return;
      } catch (SocketException e) {
        Log.e(TAG, "can't resolve host");
        if (responseHandler != null) {
          responseHandler.sendFailure(e, null);
        }
        return;
      } catch (SocketTimeoutException e) {
        Log.e(TAG, "socket time out");
        if (responseHandler != null) {
          responseHandler.sendFailure(e, null);
        }
        return;
      } catch (IOException e) {
        cause = e;
        // The pre-increment counts this failed attempt, so the first failure asks about attempt 1.
        retry = retryHandler.retryRequest(cause, ++this.retryCount, this.context);
      } catch (NullPointerException e) {

        e.printStackTrace();
        // An NPE from inside the client is turned into an IOException so the retry handler can
        // judge it like any other I/O failure.
        cause = new IOException("NPE in HttpClient" + e.getMessage());
        retry = retryHandler.retryRequest(cause, ++this.retryCount, this.context);
      }catch (GzipException e) {
        // Gzip failures go to the retry handler with the IOException the GzipException exposes.
        retry = retryHandler.retryRequest(e.getIoException(), ++this.retryCount, this.context);
        if(retry){
          responseHandler.getRequestWrapper().setIgnoreCache(false); //重试时不再自行做GZIP解码
        }
      }
    }

    // Reached only when the retry handler declines; the last recorded IOException becomes the
    // cause.
    ConnectException ex = new ConnectException();
    ex.initCause(cause);
    throw ex;
  }

  public void run() {

    try {
      // Even after this early return, the finally block still sends finish, so the handler
      // receives cancel and then finish.
      if (host != null && !host.isActive()) {
        if (responseHandler != null) {
          responseHandler.sendCancel();
        }
        return;
      }
      if (responseHandler != null) {
        responseHandler.sendStart();
      }
      executeWithRetry();
    } catch (IOException e) {
      e.printStackTrace();
      if (this.responseHandler != null) {
        this.responseHandler.sendFailure(e, null);
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (this.responseHandler != null) {
        this.responseHandler.sendFailure(e, null);
      }
    } finally {
      if (responseHandler != null) {
        this.responseHandler.sendFinish();
      }
    }
  }

}
