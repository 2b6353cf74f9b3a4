/*
 * Exercises the app's request code against the stub server without any screens: LoginNetUtils and
 * UploadNetUtils are called directly, and Capture or inline listeners record the answer. awaitFlag
 * pumps the main looper between short sleeps, because answers come through the main looper, which
 * Robolectric runs only when idled. Before each test the server is made to run, ARouter receives
 * the generated route groups, and ProviderUtils' cached instance is dropped so it resolves
 * providers again. logOut clears the user after each test, so a session kept by keepSession never
 * carries into the next test.
 */
package com.obvadex.renren.android.lib.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.login.beans.LoginSuccessBean;
import com.fenvador.zhiboapp.login.beans.LoginSuccessDataBean;
import com.fenvador.zhiboapp.login.utils.LoginNetUtils;
import com.meltavex.net.clients.CommonOkHttpClient;
import com.meltavex.net.exceptions.NetWorkException;
import com.meltavex.net.listeners.CommonResponseListener;
import com.meltavex.net.listeners.DownloadFileListener;
import com.meltavex.net.requests.RequestParams;
import com.meltavex.net.responses.DisposeDataHandle;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.managers.UserSettingManager;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.net.beans.BaseHttpResult;
import com.obvadex.renren.android.lib.net.beans.BaseResponseBean;
import com.obvadex.renren.android.lib.net.beans.LoginCommonBean;
import com.obvadex.renren.android.lib.net.beans.UpLoadFileResultBean;
import com.obvadex.renren.android.lib.net.configs.UploadPageTypeConstants;
import com.obvadex.renren.android.lib.net.listeners.HttpResultListener;
import com.obvadex.renren.android.lib.net.utils.Md5;
import com.obvadex.renren.android.lib.net.utils.ResponseUtils;
import com.obvadex.renren.android.lib.net.utils.UploadNetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;

/**
 * Waits for the start cycle (CommonProviderImpl, LoginNetUtils): the jobs through the app's own
 * request code with the server replacement running: its
 * signing, the OkHttp client, the parsing onto the main thread and ResponseUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {

    /** The app's URL constants are read once per run, so the run's one server serves these jobs. */
    @Before
    public void startServer() throws Exception {
        // The returned server is not needed here; the call only makes sure it is running.
        AppTestSupport.server();
    }

    /**
     * On a device ARouter finds the generated route groups by scanning the app's dex files, which
     * Robolectric can't list; the same groups are handed to it here (ProviderUtils reads them once).
     */
    @Before
    public void routes() throws Exception {
        for (String group : new String[]{"provider", "config", "jump"}) {
            // Each group class follows ARouter's generated naming pattern; a missing group makes
            // Class.forName throw and fails the setup.
            Class<?> routes = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
            ARouter.getInstance().addRouteGroup((IRouteGroup) routes.getDeclaredConstructor().newInstance());
        }
        Field instance = ProviderUtils.class.getDeclaredField("mProviderUtils");
        instance.setAccessible(true);
        // Nulling the static singleton makes ProviderUtils build a new instance on its next use,
        // against the routes just added.
        instance.set(null, null);
    }

    @After
    public void logOut() {
        // callWithoutSessionIsRefusedAndEndsTheLogin relies on this, since it expects to start
        // without a session.
        UserManager.INSTANCE.clearUserInfo();
    }

    /** Keeps the first answer of a request and the thread it came on. */
    abstract static class Capture<B> extends CommonResponseListener<B> {
        B bean;
        Object failure;
        Thread thread;
        /**
         * Set by either callback, so await returns on success and on failure alike; a later answer
         * overwrites the earlier fields.
         */
        boolean done;

        @Override
        public void onSuccess(B successOb, @NonNull String result) {
            bean = successOb;
            // The thread is kept so a test can assert that the callback ran on the main thread.
            thread = Thread.currentThread();
            done = true;
        }

        @Override
        public void onFailure(Object failureObj) {
            failure = failureObj;
            thread = Thread.currentThread();
            done = true;
        }
    }

    static void await(Capture<?> capture) throws InterruptedException {
        awaitFlag(() -> capture.done);
    }

    interface Flag {
        boolean isSet();
    }

    static void awaitFlag(Flag flag) throws InterruptedException {
        // The deadline is 15 seconds; each round idles the main looper and then sleeps 10 ms, so
        // about 1500 rounds at most before the assertion fails.
        long end = System.currentTimeMillis() + 15000;
        while (!flag.isSet() && System.currentTimeMillis() < end) {
            // Without idling, a reply posted to the main looper would never run, and the flag
            // would never be set.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer in time", flag.isSet());
    }

    private static LoginSuccessBean loginByPwd(String account, String password) throws InterruptedException {
        // Capture is abstract, so each use is an empty anonymous subclass that fixes the bean
        // type.
        Capture<LoginSuccessBean> capture = new Capture<LoginSuccessBean>() {};
        // The password is sent as its MD5, as the app's own login sends it.
        LoginNetUtils.INSTANCE.loginByPwd(account, Md5.toMD5(password), "", "", capture);
        await(capture);
        return capture.bean;
    }

    /** Keeps the session of a login as the app does once it has logged in. */
    private static void keepSession(LoginSuccessBean login) {
        // Copies uid, session key and secret key into a LoginCommonBean for UserManager, as the
        // app keeps them after a login.
        LoginSuccessDataBean data = login.getData();
        LoginCommonBean user = new LoginCommonBean();
        user.uid = data.getUid();
        user.session_key = data.getSessionKey();
        user.secret_key = data.getSecretKey();
        UserManager.INSTANCE.putUserManager(user);
    }

    @Test
    public void signedRequestIsAnsweredAndParsedOnTheMainThread() throws Exception {
        Capture<LoginSuccessBean> capture = new Capture<LoginSuccessBean>() {};
        LoginNetUtils.INSTANCE.loginByPwd("13800000001", Md5.toMD5("abc123"), "", "", capture);
        await(capture);

        assertTrue(ResponseUtils.getInstance().isNoError(capture.bean));
        assertEquals(100010001, capture.bean.getData().getUid());
        assertEquals("小鹿", capture.bean.getData().getUser_name());
        // Being the main looper's thread shows that the parsed reply was posted there rather than
        // delivered on the network thread.
        assertSame(Looper.getMainLooper().getThread(), capture.thread);
    }

    @Test
    public void serverErrorCodeShowsItsMessageAndLogoutCodesLogOut() throws Exception {
        T.showTime = 0;
        LoginSuccessBean wrong = loginByPwd("13800000001", "wrong");
        assertFalse(ResponseUtils.getInstance().isNoError(wrong));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        // A session is kept first, so the frozen-account reply has a login to end; the assertions
        // check that it logs out and stores the server's message for the login screen.
        keepSession(loginByPwd("13800000002", "qwe456"));
        LoginSuccessBean frozen = loginByPwd("13800000003", "abc123");
        assertFalse(ResponseUtils.getInstance().isNoError(frozen));
        assertFalse(UserManager.INSTANCE.isLogin());
        assertEquals("您已被冻结", UserSettingManager.INSTANCE.getLoginActivityErrorTipMsg());
    }

    @Test
    public void callWithoutSessionIsRefusedAndEndsTheLogin() throws Exception {
        Capture<BaseResponseBean> capture = new Capture<BaseResponseBean>() {};
        LoginNetUtils.INSTANCE.getLoginInfo(capture);
        await(capture);

        // Without a kept session the server answers with its session error code.
        assertEquals(StubServer.ERROR_SESSION, capture.bean.errorCode);
        T.showTime = 0;
        ShadowToast.reset();
        assertFalse(ResponseUtils.getInstance().isNoError(capture.bean));
        shadowOf(Looper.getMainLooper()).idle();
        // For this code ResponseUtils shows no toast and ends the login instead.
        assertNull(ShadowToast.getLatestToast());
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    @Test
    public void networkFailureReachesOnFailure() throws Exception {
        int closedPort;
        // Port 0 picks a free port; closing the socket at once leaves nothing listening there, so
        // the request's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Capture<BaseResponseBean> capture = new Capture<BaseResponseBean>() {};
        RequestParams params = new RequestParams().withUrl("http://127.0.0.1:" + closedPort + "/account/v1/getLoginInfo");
        CommonOkHttpClient.INSTANCE.enqueuePut(params, new DisposeDataHandle(capture));
        await(capture);

        assertNull(capture.bean);
        // The failure arrives as a NetWorkException, and no bean is set.
        assertEquals(3, ((NetWorkException) capture.failure).getErrorCode());
    }

    @Test
    public void uploadAnswersTheFileUrlAndDownloadWritesIt() throws Exception {
        keepSession(loginByPwd("13800000001", "abc123"));
        File photo = File.createTempFile("photo", ".jpg");
        // The bytes need not form a JPEG; the upload only carries them, and the download must
        // return them byte for byte.
        byte[] bytes = "not really a jpeg".getBytes("UTF-8");
        Files.write(photo.toPath(), bytes);

        // A one-element array lets the anonymous listener store the result for the polling flag.
        BaseHttpResult<?>[] uploaded = new BaseHttpResult<?>[1];
        UploadNetUtils.getInstance().uploadSingeFile(UploadPageTypeConstants.UPLOAD_HD_IMAGE_TYPE, photo.getPath(),
                new HttpResultListener<UpLoadFileResultBean>() {
                    @Override
                    public void onComplete(String responseString, @NonNull BaseHttpResult<UpLoadFileResultBean> httpResult) {
                        uploaded[0] = httpResult;
                    }
                });
        awaitFlag(() -> uploaded[0] != null);
        UpLoadFileResultBean file = (UpLoadFileResultBean) uploaded[0].data;
        assertEquals(0, file.code);
        // The upload result carries the local path it was made from.
        assertEquals(photo.getAbsolutePath(), file.localPath);

        // The target sits next to the source file with a prefix, so the two files never share a
        // path.
        File target = new File(photo.getParentFile(), "downloaded-" + photo.getName());
        String[] saved = new String[1];
        UploadNetUtils.getInstance().downloadFile(file.url, target.getPath(), new DownloadFileListener<Object>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(Object successOb, @NonNull String result) {
                saved[0] = result;
            }

            @Override
            public void onFailure(Object failureObj) {
                saved[0] = "failed: " + failureObj;
            }
        });
        awaitFlag(() -> saved[0] != null);
        // On success the listener's result string is the absolute path that was written.
        assertEquals(target.getAbsolutePath(), saved[0]);
        assertArrayEquals(bytes, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void downloadOfAFileTheServerLacksFails() throws Exception {
        // The temp file only locates the temp directory; deleting the target makes sure nothing
        // from an earlier run can satisfy the final check.
        File target = new File(File.createTempFile("gift", ".svga").getParentFile(), "missing-gift.svga");
        target.delete();
        Object[] answer = new Object[1];
        UploadNetUtils.getInstance().downloadFile(AppTestSupport.server().getUrl() + "files/missing-gift.svga", target.getPath(),
                new DownloadFileListener<Object>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(Object successOb, @NonNull String result) {
                        answer[0] = result;
                    }

                    @Override
                    public void onFailure(Object failureObj) {
                        answer[0] = failureObj;
                    }
                });
        awaitFlag(() -> answer[0] != null);
        assertTrue(answer[0] instanceof NetWorkException);
        // A failed download leaves no file at the target path.
        assertFalse(target.exists());
    }
}
