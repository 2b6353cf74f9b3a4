/*
 * Checks the lower network layer directly. signed() builds parameters the way the app's net utils
 * do, and CommonOkHttpClient sends them through a DisposeDataHandle to a Capture, whose await
 * pumps the main looper until onComplete runs. Before each test, initLikeTheApp drops SPUtil's
 * cached preferences and reruns the base module and VariablesNew init, so each test starts as a
 * fresh process would. The tests cover a good reply, a signature spoiled after signing, and a
 * refused connection.
 */
package com.obvadex.renren.android.lib.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.google.gson.JsonObject;
import com.meltavex.net.clients.CommonOkHttpClient;
import com.meltavex.net.requests.RequestParams;
import com.meltavex.net.responses.DisposeDataHandle;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.utils.VariablesNew;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConstantsForProfile;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.obvadex.renren.android.lib.net.utils.ResponseUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/**
 * The network layer with the server replacement running: a request signed by CommonManager, sent
 * by CommonOkHttpClient, parsed by HttpResultListener on the main thread, judged by ResponseUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /** The app's URL constants are read once per run, so the run's one server serves these jobs. */
    @Before
    public void startServer() throws Exception {
        AppTestSupport.server();
    }

    @Before
    public void initLikeTheApp() throws Exception {
        // A new process: no preferences (and no login) cached by an earlier test's application.
        java.lang.reflect.Field sp = com.obvadex.renren.android.lib.base.utils.SPUtil.class.getDeclaredField("sp");
        sp.setAccessible(true);
        // Nulling the static field makes SPUtil open preferences again from this test's
        // application, so no login cached by an earlier test is seen.
        sp.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        ObvaDexBaseModuleHelper.instance().init(app, false);
        VariablesNew.init(app);
    }

    /** Keeps the reply a listener gets and the thread it gets it on. */
    abstract static class Capture<D> extends HttpResultListener<D> {
        BaseHttpResult<D> result;
        Thread thread;

        @Override
        public void onComplete(String responseString, @NonNull BaseHttpResult<D> httpResult) {
            result = httpResult;
            thread = Thread.currentThread();
        }

        /**
         * Polls for up to 15 seconds, idling the main looper and sleeping 10 ms each round,
         * because the reply reaches onComplete through the main looper.
         */
        BaseHttpResult<D> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 15000;
            while (result == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer in time", result != null);
            return result;
        }
    }

    /** The common params of an anonymous request, signed as the app's net utils sign them. */
    private static RequestParams signed(String url, String... pairs) {
        RequestParams params = new RequestParams();
        params.addParam("v", "1.0");
        // The current time as call_id makes each request's parameters, and so its signature,
        // differ.
        params.addParam("call_id", System.currentTimeMillis());
        params.addParam("clientInfo", "{\"os\":\"35_15\",\"screen\":\"1080*1920\"}");
        for (int i = 0; i < pairs.length; i += 2) {
            params.addParam(pairs[i], pairs[i + 1]);
        }
        // The signature covers every parameter added before it, so it must be added last; any
        // change after it makes the server reject the request.
        params.addParam("sig", CommonManager.getActionLogSig(params));
        return params.withUrl(url);
    }

    @Test
    public void signedRequestIsAnsweredAndParsedOnTheMainThread() throws Exception {
        Capture<JsonObject> capture = new Capture<JsonObject>() {};
        CommonOkHttpClient.instance.enqueueGet(signed(NetWorkUrlConstantsForProfile.getClientConfig), new DisposeDataHandle(capture));
        BaseHttpResult<JsonObject> result = capture.await();

        assertTrue(ResponseUtils.getInstance().isNoError(result));
        // The first entry of the client config list carries its info as a JSON string, compared
        // here as text.
        assertEquals("{\"roomId\":\"20003\",\"playerId\":\"100020002\"}", result.data.getAsJsonArray("configInfoList").get(0).getAsJsonObject().get("info").getAsString());
        assertSame(Looper.getMainLooper().getThread(), capture.thread);
    }

    @Test
    public void serverErrorCodeIsShownAsItsMessage() throws Exception {
        RequestParams tampered = signed(NetWorkUrlConstantsForProfile.getClientConfig);
        // Changing v after sig was computed leaves a signature that no longer matches, which the
        // server answers with ERROR_SIG.
        tampered.addParam("v", "2.0");
        Capture<JsonObject> capture = new Capture<JsonObject>() {};
        CommonOkHttpClient.instance.enqueueGet(tampered, new DisposeDataHandle(capture));
        BaseHttpResult<JsonObject> result = capture.await();

        T.showTime = 0;
        assertFalse(ResponseUtils.getInstance().isNoError(result));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StubServer.ERROR_SIG, result.errorCode);
        assertEquals("签名错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkFailureReachesTheListenerAsAFailure() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Capture<JsonObject> capture = new Capture<JsonObject>() {};
        CommonOkHttpClient.instance.enqueueGet(signed("http://127.0.0.1:" + closedPort + "/config/v1/clientconfig/getClientConfig"),
                new DisposeDataHandle(capture));
        BaseHttpResult<JsonObject> result = capture.await();

        // A refused connection yields a result with error code -200 rather than a thrown
        // exception, and resultIsOk reports false.
        assertEquals(-200, result.errorCode);
        assertFalse(result.resultIsOk());
    }
}
