/*
 * Turns each INetRequest into a call on the HttpManager networking library and routes that
 * library's callbacks back to the request's INetResponse listener. dispatch picks a handler by
 * request type: binary GETs for types 1, 3 and 9, a text GET for type 4, and a POST of the
 * serialized request for every other type. Each handler gets the originating request back from the
 * library wrapper's tag, so setTag(request) must stay on every builder chain. Results reach the
 * listener as a JsonObject, or as a BaseResponseModel through onParsed for Gson-typed POSTs.
 * Failures come through those same callbacks with error_code and error_msg entries instead of
 * being thrown.
 */
package com.fenvador.zhiboapp.net.http;

import android.text.TextUtils;
import android.util.Log;

import com.obvadex.renren.android.lib.base.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.data.BaseResponseModel;
import com.fenvador.zhiboapp.net.GsonParseResponseWrapper;
import com.fenvador.zhiboapp.net.ICustomJsonParser;
import com.fenvador.zhiboapp.net.INetDownloadProgressResponse;
import com.fenvador.zhiboapp.net.INetProvider;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.net.INetUploadProgressResponse;
import com.fenvador.zhiboapp.utils.ConstantUrls;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonParser;
import com.fenvador.zhiboapp.utils.json.JsonValue;
import com.meltavex.newnet.BinaryHttpResponseHandler;
import com.meltavex.newnet.HttpManager;
import com.meltavex.newnet.HttpRequestWrapper.HttpPriority;
import com.meltavex.newnet.StringHttpResponseHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpProviderWrapper implements INetProvider {
    private static final String TAG = "HttpProviderWrapper";

    /**
     * Created when the class loads, so getInstance never returns null and the constructor runs
     * once, before any request is dispatched.
     */
    private static HttpProviderWrapper instance = new HttpProviderWrapper();

    public static HttpProviderWrapper getInstance() {
        return instance;
    }

    private HttpProviderWrapper() {
        // Sets a process-wide system property read by the java.net HTTP stack, so it affects every
        // connection made through it, not just this provider's.
        System.setProperty("http.keepAlive", "true");
    }

    @Override
    public void addRequest(INetRequest request) {
        // The 1 is passed on to dispatch as its priority with caching off; toPriority turns
        // priority 1 into Foreground whatever the request type.
        retry(request, 1);
    }

    @Override
    public void execute(INetRequest request, boolean cached) {
        // Also passes priority 1, so these requests run at Foreground too, with the caller's
        // cached flag forwarded to wrapper.execute.
        dispatch(request, 1, cached);
    }

    @Override
    public void cancel() {
        HttpManager.setDebugEnabled(false);
    }

    @Override
    public void retry(INetRequest request, int type) {
        // The argument named type is forwarded as dispatch's priority, not as a request type; only
        // the value 1 changes what toPriority returns.
        dispatch(request, type, false);
    }

    @Override
    public void dispatch(final INetRequest request, int priority, boolean cached) {
        // Shared with the type 1 and 3 handler: onResponseHeader appends the HTTP status here and
        // later callbacks read it back as response_code. A mutable buffer is used because the
        // anonymous class can only capture a final local.
        final StringBuffer responseCode = new StringBuffer();

        if (request == null)
            return;

        final int type = request.getType();
        final String url = request.getUrl();

        // Dispatch request
        final INetResponse responseObj = request.getResponse();
        // Only listeners that implement INetDownloadProgressResponse get the header-time size
        // check and progress calls; for others this stays null and those branches are skipped.
        final INetDownloadProgressResponse progress = (responseObj != null && responseObj instanceof INetDownloadProgressResponse) ? (INetDownloadProgressResponse) responseObj : null;
        com.meltavex.newnet.HttpRequestWrapper wrapper = null;
        try {
            switch (type) {
                case 1:
                case 3:
                    // The chained calls after the handler set the headers, the tag read back by
                    // every callback, a cache bypass when the request reports isCompressed, and
                    // the priority from toPriority.
                    wrapper = HttpManager.getSimple(url, new BinaryHttpResponseHandler() {

                        // Set in onResponseHeader and read by handleContent and onCancel2, so the
                        // listener can tell that the download was stopped by its own size check.
                        boolean exceeded = false;

                        @Override
                        public boolean onResponseHeader(int statusCode, long length) {
                            // Appended rather than assigned; with one header callback per request
                            // this holds a single code such as 200.
                            responseCode.append(statusCode);
                            try {
                                if (progress != null) {
                                    // The negation of shouldContinue is stored as "exceeded", so a
                                    // false return stops the transfer.
                                    exceeded = !progress.shouldContinue(length);
                                    // Called before the early return, so the listener is told the
                                    // length even for a download it refuses.
                                    progress.onDownloaded(length);
                                    // stop the download once the listener reports the limit is exceeded
                                    if (exceeded)
                                        return false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The base class decides when no listener is present or the size was
                            // accepted, and the transfer goes on.
                            return super.onResponseHeader(statusCode, length);
                        }

                        @Override
                        public void handleContent(byte[] content) {
                            try {
                                // The listener gets the bytes under img together with the exceed
                                // flag and the status text collected above.
                                JsonObject data = new JsonObject();
                                data.put("img", content);
                                data.put("exceed", exceeded);
                                data.put("response_code", responseCode.toString());

                                // Reads the request back from the library wrapper's tag; if the
                                // tag is null or has no listener the content is dropped without a
                                // callback.
                                INetRequest request = (INetRequest) getRequestWrapper().getTag();

                                if (request != null && request.getResponse() != null)
                                    request.getResponse().onResponse(request, data, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onProgress(int bytesWritten, int totalSize) {
                            super.onProgress(bytesWritten, totalSize);
                            try {
                                if (progress != null)
                                    progress.setProgress(bytesWritten);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel2() {
                            super.onCancel2();
                            try {
                                // A cancellation is reported only when it came from the size
                                // check; any other cancellation reaches the listener with nothing.
                                if (exceeded) {
                                    JsonObject data = new JsonObject();
                                    data.put("exceed", exceeded);

                                    INetRequest request = (INetRequest) getRequestWrapper().getTag();
                                    if (request != null && request.getResponse() != null) {
                                        request.getResponse().onResponse(request, data, null);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure2(Throwable error, byte[] content) {
                            super.onFailure2(error, content);

                            try {
                                JsonObject data = new JsonObject();
                                // The long cast stores the code as a long; each path has its own
                                // code, -90 here, -9000 for type 9, -91 for type 4 and -99 for
                                // POSTs and setup failures.
                                data.put("error_code", (long) -90);
                                data.put("response_code", responseCode.toString());
                                // The localized text gets the exception message appended by
                                // buildErrorMessage.
                                data.put("error_msg", buildErrorMessage(RenRenApplication.getContext().getResources().getString(R.string.HttpProviderWrapper_java_2), error));

                                INetRequest request = (INetRequest) getRequestWrapper().getTag();
                                if (request != null && request.getResponse() != null)
                                    request.getResponse().onResponse(request, data, error);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                            .addHeader("Referer", ConstantUrls.WEB_BASE_URL)
                            .addHeader("Accept", "*/*")
                            .setTag(request)
                            .setIgnoreCache(request.isCompressed())
                            .setPriority(toPriority(type, priority));

                    break;
                // Type 9 also fetches bytes with GET but delivers them under voice together with
                // the URL; it has no size check and sends no Referer header.
                case 9:
                    wrapper = HttpManager.getSimple(url, new BinaryHttpResponseHandler() {

                        @Override
                        public void handleContent(byte[] content) {
                            Log.v(TAG, "Request.onSuccess(), url:" + url);

                            try {
                                JsonObject data = new JsonObject();
                                data.put("voice", content);

                                // Shadows the captured url; the value comes from the library
                                // wrapper's getUrl.
                                String url = getRequestWrapper().getUrl();
                                data.put("url", url);

                                INetRequest request = (INetRequest) getRequestWrapper().getTag();
                                if (request != null && request.getResponse() != null)
                                    request.getResponse().onResponse(request, data, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure2(Throwable error, byte[] content) {
                            Log.e(TAG, "Request.onFailure(), url:" + url + ", error:" + error);
                            super.onFailure2(error, content);

                            try {
                                JsonObject data = new JsonObject();
                                data.put("error_code", (long) -9000);
                                data.put("error_msg", buildErrorMessage("cannot get voice", error));
                                INetRequest request = (INetRequest) getRequestWrapper().getTag();
                                if (request != null && request.getResponse() != null) {
                                    request.getResponse().onResponse(request, data, error);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                            .addHeader("Accept", "*/*")
                            .setTag(request)
                            .setIgnoreCache(request.isCompressed())
                            .setPriority(toPriority(type, priority));

                    break;
                case 4:
                    // Type 4 fetches the body as text and hands it to the listener under html.
                    wrapper = HttpManager.getSimple(url, new StringHttpResponseHandler() {

                        @Override
                        public void handleContent(String content) {
                            // A null body produces no callback at all, neither success nor
                            // failure.
                            if (content != null) {
                                try {
                                    // The pattern is the two characters backslash and r, not a
                                    // carriage return, so escaped sequences are removed while real
                                    // line breaks stay.
                                    String newCont = content.replace("\\r", "");
                                    Methods.logInfo(null, "Response:" + newCont + "\n");

                                    JsonObject data = new JsonObject();
                                    data.put("html", newCont);

                                    INetRequest request = (INetRequest) getRequestWrapper().getTag();
                                    if (request != null && request.getResponse() != null)
                                        request.getResponse().onResponse(request, data, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure2(Throwable error, String content) {
                            super.onFailure2(error, content);

                            try {
                                JsonObject data = new JsonObject();
                                data.put("error_code", (long) -91);
                                data.put("error_msg", buildErrorMessage(RenRenApplication.getContext().getResources().getString(R.string.HttpProviderWrapper_java_3), error));

                                INetRequest request = (INetRequest) getRequestWrapper().getTag();
                                if (request != null && request.getResponse() != null)
                                    request.getResponse().onResponse(request, data, error);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    })
                            .addHeader("Accept", "*/*")
                            .setTag(request)
                            .setIgnoreCache(request.isCompressed())
                            .setPriority(toPriority(type, priority));
                    break;
                // Every other type, including 0, 2, 5, 6, 7, 8 and 10, POSTs the serialized
                // request and parses the reply.
                default:
                    // serialize returns null when the request has no data; an empty body is sent
                    // then.
                    byte[] body = request.serialize();
                    ProgressByteArrayEntity entity = new ProgressByteArrayEntity(body != null ? body : new byte[0]);
                    // Upload progress is reported only when the listener implements
                    // INetUploadProgressResponse; the entity then writes in 1024-byte pieces.
                    if (responseObj instanceof INetUploadProgressResponse) {
                        entity.setUploadListener((INetUploadProgressResponse) responseObj);
                    }

                    wrapper = HttpManager.postSimple(url, new BinaryHttpResponseHandler() {

                        @Override
                        public void handleContent(byte[] content) {
                            try {
                                // A null body is routed into this handler's own onFailure2, so the
                                // listener gets the usual network-error result instead of nothing.
                                if (content == null) {
                                    onFailure2(new Throwable("http return content is null"), content);
                                    return;
                                }

                                INetRequest req = (INetRequest) getRequestWrapper().getTag();
                                if (req != null && req.getResponse() != null) {
                                    // 使用gson解析
                                    BaseResponseModel result = null;
                                    Type respType = req.getResponseType();
                                    // Gson parsing runs only when the request has a response type
                                    // and its listener is a GsonParseResponseWrapper; otherwise
                                    // the body goes through the JsonValue path.
                                    if (respType != null && req.getResponse() instanceof GsonParseResponseWrapper) {
                                        GsonParseResponseWrapper gsonParseResponseWrapper = (GsonParseResponseWrapper) req.getResponse();
                                        Gson gson = new Gson();
                                        String stringBody = new String(content, "UTF-8");
                                        try {
                                            // 获取json对应的java class，通过gson解析成class对象
                                            result = gson.fromJson(stringBody, req.getResponseType());
                                        } catch (IllegalStateException e){
                                            e.printStackTrace();
                                        } catch (IllegalArgumentException e){
                                            e.printStackTrace();
                                        } catch (JsonSyntaxException e){
                                            e.printStackTrace();
                                        } catch (JsonParseException e){
                                            e.printStackTrace();
                                        } catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        // Any parse exception, or a body Gson maps to null such as
                                        // an empty string, leaves result null, so the listener
                                        // still gets a model, here with error code -99.
                                        if (result == null) {
                                            result = new BaseResponseModel();
                                            result.setErrorCode(-99);
                                            result.setErrorMsg(RenRenApplication.getContext().getResources().getString(R.string.network_exception));
                                        }
                                        gsonParseResponseWrapper.onParsed(req, result);
                                    } else {
                                        JsonValue value = null;
                                        Object tag = req.getTag();
                                        // This is the INetRequest's own tag, set with its setTag,
                                        // not the library wrapper's tag; a tag implementing
                                        // ICustomJsonParser replaces the built-in parsing.
                                        if (tag != null && tag instanceof ICustomJsonParser) {
                                            ICustomJsonParser jsonParser = (ICustomJsonParser) tag;
                                            value = jsonParser.parse(content);
                                        } else {
                                            // parseResponse can return null, and the listener then
                                            // gets a null value with no error.
                                            value = parseResponse(content, req);
                                        }
                                        req.getResponse().onResponse(req, value, null);
                                    }
                                }

                            } catch (Exception e) {
                                // Exceptions thrown by the listener's own callbacks are caught
                                // here as well and only printed.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure2(Throwable error, byte[] content) {
                            Log.e(TAG, "Request.onFailure(), url:" + url + ", error:" + error);
                            // Written to the log file as well as logcat, so POST failures leave a
                            // record on the device.
                            Methods.writeLogFile("Request.onFailure(), url:" + url + ", error:" + error);

                            super.onFailure2(error, content);

                            try {
                                INetRequest req = (INetRequest) getRequestWrapper().getTag();
                                if (req != null && req.getResponse() != null) {

                                    Type respType = req.getResponseType();
                                    // 使用gson解析
                                    if (respType != null && req.getResponse() instanceof GsonParseResponseWrapper) {
                                        GsonParseResponseWrapper gsonParseResponseWrapper = (GsonParseResponseWrapper) req.getResponse();
                                        BaseResponseModel result = new BaseResponseModel();
                                        result.setErrorCode(-99);
                                        result.setErrorMsg(RenRenApplication.getContext().getResources().getString(R.string.network_exception));
                                        gsonParseResponseWrapper.onParsed(req, result);

                                    } else {
                                        JsonObject data = new JsonObject();
                                        data.put("error_code", (long) -99);
                                        data.put("error_msg", buildErrorMessage(RenRenApplication.getContext().getResources().getString(R.string.network_exception), error));

                                        req.getResponse().onResponse(req, data, error);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                            .addHeader("Accept", "*/*")
                            .addHeader("Connection", "keep-alive")
                            .setEntity(entity)
                            .setIgnoreCache(request.isCompressed())
                            .setPriority(toPriority(type, priority))
                            .setTag(request);

                    // types 2 and 8 send a multipart body
                    if (type == 2 || type == 8) {
                        // The multipart bytes from serialize are sent unchanged, so they must be
                        // built with the same boundary string this header names.
                        wrapper.addHeader("Content-Type", "multipart/form-data; charset=UTF-8; boundary=FlPm4LpSXsE");
                    } else {
                        // For HttpRequestWrapper requests this body is the form string built by
                        // getCharset.
                        wrapper.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    }

                    break;
            }

            // Stored before execute, so a cancel on the request can reach the library call once it
            // has started.
            request.setWrapper(wrapper);
            wrapper.execute(cached);
        } catch (Exception e1) {
            // Only reached for errors while building or starting the call; errors during the
            // transfer go to the handlers' onFailure2.
            Methods.writeLogFile("addRequest   http call failed    " + e1.getMessage());

            e1.printStackTrace();
            if (responseObj != null) {
                JsonObject data = new JsonObject();
                data.put("error_code", (long) -99);
                data.put("error_msg", RenRenApplication.getContext().getResources().getString(R.string.HttpProviderWrapper_java_1));
                responseObj.onResponse(request, data, e1);
            }
        }
    }

    @Override
    public void stop() {
        HttpManager.setDebugEnabled(true);
    }

    /**
     * Priority 1, which addRequest and execute always pass, forces Foreground. For other values
     * the type decides: 2, 5 and 8 are Background, 7 and 9 Foreground, and all others Normal. For
     * example, retry(request, 0) on a type 8 request gives Background.
     */
    private static HttpPriority toPriority(int requestType, int requestPriority) {
        if (requestPriority == 1) {
            return HttpPriority.Foreground;
        } else {
            switch (requestType) {
                case 2:
                case 5:
                case 8:
                    return HttpPriority.Background;
                case 7:
                case 9:
                    return HttpPriority.Foreground;
                case 0:
                case 1:
                case 3:
                case 4:
                case 6:
                case 10:
                    return HttpPriority.Normal;
                default:
                    return HttpPriority.Normal;
            }
        }
    }

    /**
     * Package-visible entry point to parseBody.
     */
    static JsonValue parseResponse(byte[] content, INetRequest request) {
        return parseBody(content, request);
    }

    /**
     * A ByteArrayEntity whose writeTo reports upload progress and stops early when the sending
     * thread is interrupted; it reads the bytes through the content field inherited from
     * ByteArrayEntity.
     */
    private class ProgressByteArrayEntity extends ByteArrayEntity {

        private INetUploadProgressResponse uploadListener = null;

        public ProgressByteArrayEntity(final byte[] b) {
            super(b);
        }

        public void setUploadListener(final INetUploadProgressResponse listener) {
            this.uploadListener = listener;
        }

        @Override
        public void writeTo(final OutputStream out) throws IOException {
            if (out == null) {
                throw new IllegalArgumentException("Output stream may not be null");
            }

            // An interrupted thread sends nothing; Thread.interrupted also clears the interrupt
            // flag, so later code no longer sees it.
            if (Thread.interrupted())
                return;

            if (this.uploadListener != null) {
                // onUploadStart fires before any byte is sent, and the full length is passed to
                // onUploadFinished after the last piece.
                this.uploadListener.onUploadStart();
                int off = 0;
                while (true) {
                    // Trace for 2500 bytes: two writes of 1024 with progress 1024 and 2048, then a
                    // last write of 452 and onUploadFinished(2500). A body of exactly 1024 bytes,
                    // or an empty one, takes this branch at once.
                    if (content.length <= off + CHUNK_SIZE) {
                        out.write(content, off, content.length - off);
                        this.uploadListener.onUploadFinished(content.length);
                        break;
                    } else {
                        out.write(content, off, CHUNK_SIZE);
                        out.flush();

                        off += CHUNK_SIZE;
                        this.uploadListener.onUploadProgress(off);

                        // An interrupt between pieces ends the loop without onUploadFinished,
                        // leaving the body partly written.
                        if (Thread.interrupted())
                            break;
                    }
                }
            } else
                out.write(content);

            // The final flush is skipped when the thread was interrupted during the write.
            if (!Thread.interrupted())
                out.flush();
        }

        /**
         * Piece size for progress reporting; used only when an upload listener is set.
         */
        private static final int CHUNK_SIZE = 1024;
    }

    // 解析json结构体
    private static JsonValue parseBody(final byte[] body, INetRequest request) {
        // A null body yields null, and the POST handler then passes null to the listener.
        if (body == null)
            return null;

        try {
            final String line = new String(body, "UTF-8");
            // Types 6 and 7 are not parsed as JSON; the whole text is wrapped under message.
            if (6 == request.getType() || 7 == request.getType()) {
                final JsonObject jsline = new JsonObject();
                jsline.put("message", line);
                return jsline;
            } else if (10 == request.getType()) {
                // Type 10 parses the text twice: JsonParser builds the result, and org.json
                // re-reads content, group_description and summary so those fields, when present,
                // hold org.json's string for them.
                final JsonValue jValue = JsonParser.parse(line);
                try {
                    final JSONObject json = new JSONObject(line);
                    if (jValue != null && jValue instanceof JsonObject) {
                        final JsonObject jbj = (JsonObject) jValue;
                        if (jbj.containsKey("content")) {
                            jbj.put("content", json.getString("content"));
                        }
                        if (jbj.containsKey("group_description")) {
                            jbj.put("group_description", json.getString("group_description"));
                        }

                        if (jbj.containsKey("summary")) {
                            jbj.put("summary", json.getString("summary"));
                        }
                    }
                } catch (final JSONException e) {
                    // Any org.json failure makes the whole result null, even when JsonParser
                    // succeeded.
                    e.printStackTrace();
                    return null;
                }

                return jValue;
            } else {
                return JsonParser.parse(line);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    static String buildErrorMessage(String errorInfo, Throwable error) {
        return appendExceptionDetail(errorInfo, error);
    }

    /**
     * append errorInfo 返回值 errorInfo+ e.getMessage()
     */
    private static String appendExceptionDetail(String errorInfo, Throwable e) {
        // Example: "cannot get voice" with an exception message "timeout" gives "cannot get voice,
        // detail: timeout"; a null exception or an empty message leaves the text unchanged.
        if (e != null) {
            String detail = e.getMessage();
            if (!TextUtils.isEmpty(detail)) {
                errorInfo += ", detail: " + detail;
            }
        }
        return errorInfo;
    }
}
