/*
 * Runs one Alipay payment through PayManager against a private stub server and checks the answer
 * its listener gets. setUp starts that server on a free port and points the pay library at it
 * through setEnv2 with fixed app data. tearDown stops the server. The test polls for the
 * listener's answer while idling the main looper, since the answer arrives asynchronously.
 */
package com.meltavex.android.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.meltavex.android.common.pay.alipay.AlipayDescriptor;
import com.meltavex.android.common.pay.net.IPayHttpServerConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A payment through the pay library against the trade server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayManagerTest {

    private StubServer server;
    /**
     * Success, message and code from the listener; null until it reports, which ends the polling
     * loop.
     */
    private Object[] answer;

    @Before
    public void setUp() throws Exception {
        // A server of its own, without StubServer.start's repointing of the app's server setting:
        // URL constants loaded later in the run still read the run's one server.
        server = new StubServer(ServerState.load());
        // Port 0 lets the system pick a free port, and getUrl then reports the one chosen.
        server.listen(0);
        final String baseUrl = server.getUrl().substring(0, server.getUrl().length() - 1);
        PayManager.getInstance().setEnv2(new TestAppData(), new IPayHttpServerConfig() {
            @Override
            public String getBaseUrl() {
                return baseUrl;
            }

            @Override
            public IAppData getAppData() {
                return null;
            }

            @Override
            public void setEnvironment(int env) {
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void alipayPaymentThatIsNotCompletedIsReportedUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayManager.getInstance().startPay(activity, "order-7", 1, "60 tokens", new IPayListener() {
            @Override
            public void onResult(boolean success, String message, int code) {
                answer = new Object[]{success, message, code};
            }
        }, new AlipayDescriptor(), "");
        // At most 500 rounds of 10 ms gives about five seconds; if no answer arrived, reading
        // answer[0] throws a NullPointerException.
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertFalse((Boolean) answer[0]);
        // the trade was created, then the server, told of no payment, refused to verify it
        assertEquals(1006, answer[2]);
        assertEquals("未支付", answer[1]);
        // getCalls records the paths the server received, so both trade steps must have been
        // requested.
        assertTrue(server.getCalls().contains("/trade/create"));
        assertTrue(server.getCalls().contains("/trade/verify"));
    }

    /**
     * Constant app data handed to setEnv2, so the library's requests carry fixed identity fields.
     */
    private static class TestAppData implements IAppData {
        public int getAppId() { return 1; }
        public String getAppKey() { return "key"; }
        public long getUserId() { return 42; }
        public String getDeviceId() { return "device"; }
        public int getClientType() { return 1; }
        public int getPlatform() { return 1; }
        public String getChannel() { return "test"; }
        public String getVersion() { return "1.0"; }
    }
}
