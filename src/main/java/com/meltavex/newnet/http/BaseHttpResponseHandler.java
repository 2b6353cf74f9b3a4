/*
 * Turns an Apache HttpResponse into typed callbacks for a subclass. The worker thread parses the
 * body through handleEntity, and the results travel as Message objects to dispatchMessage. If
 * built with allowWaitForLooper on a thread that has a Looper, messages go through a Handler and
 * the callbacks run on that thread; otherwise they are dispatched at once on the sending thread.
 * Success, failure and cancel set the state to END; if none of them arrived, finish reports a null
 * failure before onFinish.
 */
package com.meltavex.newnet.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meltavex.newnet.HttpRequestWrapper;
import com.meltavex.newnet.IRequestHost;
import com.meltavex.newnet.exception.GzipException;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpResponseException;
import org.apache.http.entity.HttpEntityWrapper;

public abstract class BaseHttpResponseHandler<T> {
  /**
   * These codes travel in Message.what; dispatchMessage switches on them, and each code expects
   * its own layout in obj.
   */
  protected static final int MESSAGE_SUCCESS = 0;
  protected static final int MESSAGE_FAILURE = 1;
  protected static final int MESSAGE_START = 2;
  protected static final int MESSAGE_FINISH = 3;
  protected static final int MESSAGE_PROGRESS = 4;
  protected static final int MESSAGE_CANCEL = 5;
  protected HttpRequestWrapper requestWrapper;
  private boolean useLooper;
  private Handler handler;
  /**
   * Set to END by success, failure or cancel handling and to FINISHED by finish, which reads it.
   */
  private ResponseState state = ResponseState.INIT;
  private Object tag;

  public static enum ResponseState {
    INIT, START, END, FINISHED;
  }

  public BaseHttpResponseHandler() {
    this(false);
  }

  public BaseHttpResponseHandler(boolean allowWaitForLooper) {
    useLooper = allowWaitForLooper;
    // If the constructing thread has no Looper, handler stays null even when one was requested,
    // and callbacks run on whichever thread sends them.
    if (allowWaitForLooper && Looper.myLooper() != null)
      handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
          BaseHttpResponseHandler.this.dispatchMessage(msg);
        }
      };
  }

  protected void sendProgress(int current, int total) {
    sendMessage(this.obtainMessage(MESSAGE_PROGRESS, new Object[]{current, total}));
  }

  /**
   * 在worker线程里处理http的回馈消息
   *
   * @param response http的response对象
   */
  protected void handleResponse(HttpResponse response) {
    StatusLine status = response.getStatusLine();

    // The flag wraps the body in InflatingEntity so gzip bytes are decoded as they are read;
    // AsyncHttpRequest clears it before retrying after a GzipException.
    if (requestWrapper != null && requestWrapper.isIgnoreCache()) {
      //wrap entity in our-self to decode the gzip body
      response.setEntity(new InflatingEntity(response.getEntity()));
    }

    int requestStatus = status.getStatusCode();
    HttpEntity entity = response.getEntity();
    long length = 0;
    if (entity != null) {
      // A wrapped entity reports -1 here, because InflatingEntity hides the compressed length.
      length = entity.getContentLength();
    }
    if (!onResponseHeader(requestStatus, length)) {
      // The body is consumed so its pooled connection is released before the request is reported
      // as cancelled.
      if (entity != null) {
        try {
          entity.consumeContent();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      this.sendCancel();
      return;
    }
    T responseBody;
    responseBody = handleEntity(requestStatus, entity);

    // Any status of 300 or more fails with the parsed body. For example, 404 sends
    // HttpResponseException(404, reason) to sendFailure, while 204 goes to sendSuccess.
    if (requestStatus >= 300) {

      this.sendFailure(new HttpResponseException(status.getStatusCode(), status.getReasonPhrase()), responseBody);

    } else {
      this.sendSuccess(status.getStatusCode(), response.getAllHeaders(), responseBody);
    }
  }

  /**
   * 解析回馈的消息
   *
   * @param statusCode 请求状态码
   * @param entity      http回馈消息体
   */
  protected abstract T handleEntity(int statusCode, HttpEntity entity);

  /**
   * 是否对请求回馈进行处理，如果返回false就取消，默认是true
   *
   * @param statusCode    请求状态码
   * @param contentLength 消息体长度
   */
  public boolean onResponseHeader(int statusCode, long contentLength) {
    return true;
  }

  protected void sendStart() {
    sendMessage(this.obtainMessage(MESSAGE_START, null));
  }

  protected void sendSuccess(int statusCode, Header[] headers, T responseBody) {
    sendMessage(this.obtainMessage(MESSAGE_SUCCESS, new Object[]{new Integer(statusCode), headers, responseBody}));
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }

  public Object getTag() {
    return this.tag;
  }

  public HttpRequestWrapper getRequestWrapper() {
    return requestWrapper;
  }

  /**
   * 请求被取消时调用
   */
  public abstract void onCancel2();

  protected void handleCancel() {
    state = ResponseState.END;
    onCancel2();
  }

  protected void handleFailure(Throwable error, T responseBody) {
    state = ResponseState.END;
    onFailure2(error, responseBody);
  }

  /**
   * 当网络请求结束时调用，不用在意成功失败
   */
  public abstract void onFinish();

  /**
   * 收到http回馈后，需要在子类实现的逻辑
   *
   * @param respBody   http回馈的body
   */
  public abstract void handleContent(T respBody);

  /**
   * Default chain: onSuccessWithHeaders drops the headers and calls onSuccess, which calls
   * handleContent; overriding either level intercepts it.
   */
  public void onSuccess(int statusCode, T respBody) {
    handleContent(respBody);
  }

  public void onSuccessWithHeaders(int statusCode, Header[] headers, T respBody) {
    onSuccess(statusCode, respBody);
  }

  protected void finish() {
    // If no terminal callback arrived, a failure with a null error and a null body is reported
    // first, so subclasses always see one before onFinish.
    if (state != ResponseState.END) {
      handleFailure(null, null);
    }
    state = ResponseState.FINISHED;
    onFinish();
  }

  protected void dispatchMessage(Message message) {
    Object[] response;
    switch (message.what) {
      case MESSAGE_SUCCESS:
        // Success carries {Integer status, Header[] headers, body}, as packed by sendSuccess.
        response = (Object[]) message.obj;
        handleSuccess(((Integer) response[0]).intValue(), (Header[]) response[1], (T) response[2]);
        break;
      case MESSAGE_FAILURE:
        response = (Object[]) message.obj;
        handleFailure((Throwable) response[0], (T) response[1]);
        break;
      case MESSAGE_START:
        handleStart();
        break;
      case MESSAGE_FINISH:
        finish();
        break;
      case MESSAGE_PROGRESS:
        response = (Object[]) message.obj;
        // sendProgress boxed both values as Integers.
        handleProgress(((Integer) response[0]).intValue(), ((Integer) response[1]).intValue());
        break;
      case MESSAGE_CANCEL:
        this.handleCancel();
        break;
    }
  }

  protected void handleProgress(int current, int total) {
    this.onProgress(current, total);
  }

  protected void handleStart() {
    this.onStart();
  }

  /**
   * called when progress is reported
   *
   * @param current
   * @param count
   */
  public abstract void onProgress(int current, int count);

  protected void handleSuccess(int statusCode, Header[] headers, T responseBody) {
    state = ResponseState.END;
    onSuccessWithHeaders(statusCode, headers, responseBody);
  }

  protected boolean isCancelled() {

    // Counts as cancelled if the worker thread was interrupted or the wrapper's host is inactive;
    // with no wrapper or no host, only interruption counts.
    if (Thread.currentThread().isInterrupted()) {
      return true;
    }
    if (requestWrapper != null) {

      IRequestHost host = requestWrapper.getHost();
      if (host != null) {
        return !host.isActive();
      }

    }

    return false;
  }

  protected Message obtainMessage(int response, Object responseBody) {
    Message message;
    // Obtaining the message from the handler sets its target so it can be posted; otherwise a
    // pooled Message is filled in by hand.
    if (handler != null) {
      message = handler.obtainMessage(response, responseBody);
    } else {
      message = Message.obtain();
      message.what = response;
      message.obj = responseBody;
    }
    return message;
  }

  public abstract void onStart();

  @Deprecated
  public abstract void onFailureLegacy(Throwable error);

  public void onFailure2(Throwable error, T errorData) {
    // The default drops errorData and forwards only the error.
    onFailureLegacy(error);
  }

  protected void sendCancel() {
    sendMessage(this.obtainMessage(MESSAGE_CANCEL, null));

  }

  protected void sendFailure(Throwable e, T errorData) {
    sendMessage(this.obtainMessage(MESSAGE_FAILURE, new Object[]{e, errorData}));
  }

  protected void sendFinish() {
    sendMessage(this.obtainMessage(MESSAGE_FINISH, null));
  }

  protected void sendMessage(Message msg) {
    // Without a handler, dispatchMessage runs synchronously on the caller's thread before
    // sendMessage returns.
    if (handler != null) {
      handler.sendMessage(msg);
    } else {
      dispatchMessage(msg);
    }
  }

  private static class InflatingEntity extends HttpEntityWrapper {

    public InflatingEntity(HttpEntity wrapped) {
      super(wrapped);
    }

    @Override
    public InputStream getContent() throws IOException {
      try {
        // The GZIPInputStream constructor reads the gzip header immediately, so a body that is not
        // gzip fails here rather than during later reads.
        return new GZIPInputStream(wrappedEntity.getContent());
      } catch (Exception e) {
        e.printStackTrace();
        // Rethrown unchecked as GzipException so it can pass through parsing code and reach the
        // GzipException catch in AsyncHttpRequest.executeWithRetry.
        throw new GzipException(e);
      }
    }

    @Override
    public long getContentLength() {
      // -1 means unknown length: the inflated size is not known in advance, and the wrapped
      // Content-Length counts compressed bytes.
      return -1;
    }
  }
}
