/*
 * Exercises the login screen's other ways in under Robolectric (one-click, third parties,
 * visitors, help) and a frozen account's refusal. Each test starts from LoginFlow's login screen
 * or a fresh login, taps an entry by id, builds the started activity through LoginFlow, and checks
 * the toast, dialog or next activity that results. Only the visitor test logs in, and it logs out
 * again before its checks.
 */
package com.fenvador.zhiboapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.login.activitys.LoginOneClickActivity;
import com.fenvador.zhiboapp.login.activitys.LoginPwdActivity;
import com.fenvador.zhiboapp.login.activitys.LoginQuestionActivity;
import com.fenvador.zhiboapp.login.activitys.LoginVerifyCodeActivity;
import com.fenvador.zhiboapp.login.activitys.ThirdLoginActivity;
import com.fenvador.zhiboapp.login.activitys.VisitorActivity;
import com.fenvador.zhiboapp.profile.utils.LogoutUtils;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.SPUtil;
import com.tencent.connect.common.AssistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen's other ways in: one-click, third parties, visitors, help; a frozen account. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    @Test
    public void oneClickLoginWithoutTheCarrierServiceFallsBackToThePasswordLogin() throws Exception {
        LoginVerifyCodeActivity login = LoginFlow.loginScreen();
        // the call a web page opened from a push makes when it closes without a login
        LoginOneClickActivity.Companion.startActivity(login, new Bundle());
        // Under Robolectric the one-click screen finds no carrier service, finishes by itself, and
        // starts the password login in its place.
        LoginOneClickActivity oneClick = LoginFlow.next(login);

        AppTestSupport.waitFor(oneClick::isFinishing);
        assertEquals(LoginPwdActivity.class.getName(),
                shadowOf(oneClick).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thirdPartyLoginsEndWithTheirAppMissing() throws Exception {
        LoginVerifyCodeActivity login = LoginFlow.loginScreen();
        login.findViewById(R.id.cb_login_verify_code_01).performClick();
        login.findViewById(R.id.iv_include_login_bottom_03).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first entry only shows a toast and starts nothing.
        assertEquals("您还没有安装微信哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The click guard is reset before each further tap, since taps this close together would
        // otherwise be held back.
        AppTestSupport.resetClickGuard();
        login.findViewById(R.id.iv_include_login_bottom_01).performClick();
        // The second entry starts ThirdLoginActivity, which finishes with a toast when its app is
        // missing.
        ThirdLoginActivity weibo = LoginFlow.next(login);
        AppTestSupport.waitFor(weibo::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未安装微博", ShadowToast.getTextOfLatestToast());

        AppTestSupport.resetClickGuard();
        login.findViewById(R.id.iv_include_login_bottom_02).performClick();
        ThirdLoginActivity qq = LoginFlow.next(login);
        // The QQ entry starts the SDK's AssistActivity for a result. The test builds that activity
        // from the same intent and hands its result code and intent back to the screen, which then
        // finishes with a toast.
        ShadowActivity.IntentForResult sdk = shadowOf(qq).getNextStartedActivityForResult();
        Activity answer = Robolectric.buildActivity(AssistActivity.class, sdk.intent).setup().get();
        shadowOf(qq).receiveResult(sdk.intent, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        AppTestSupport.waitFor(qq::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        // None of the three entries leaves a session.
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    @Test
    public void aVisitorLooksAtTheLiveListAndIsAskedToLogIn() throws Exception {
        // whether visitors may look around comes with the live config that the main screen loads
        LoginFlow.freshDesktopService();
        // Logging in and building main loads the live config. The wait is for the stored
        // tourist_switch to become 0; the default is 1, so the wait can't pass before the config
        // arrives.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
        AppTestSupport.waitFor(() -> SPUtil.getInt("tourist_switch", 1) == 0);
        LogoutUtils.INSTANCE.logout(main);
        // Logging out from main starts the login screen from the application's context, and on it
        // the visitor entry is shown.
        LoginVerifyCodeActivity login = LoginFlow.started(LoginVerifyCodeActivity.class);
        assertTrue(AppTestSupport.shown(login.findViewById(R.id.tv_login_verify_code_07)));

        login.findViewById(R.id.tv_login_verify_code_07).performClick();
        VisitorActivity visitor = LoginFlow.next(login);
        // The visitor screen holds the live list fragment under its tag. That fragment at once
        // shows the login prompt as a child DialogFragment.
        Fragment live = visitor.getSupportFragmentManager().findFragmentByTag("visitor_live_main");
        DialogFragment ask = (DialogFragment) live.getChildFragmentManager().findFragmentByTag("UnLoginDialogFragment");
        assertTrue(ask.getDialog().isShowing());

        // The prompt's SMS button finishes the visitor screen and returns to the login screen,
        // which stays open under it.
        ask.requireView().findViewById(R.id.tv_fragment_live_main_unlogin_sms).performClick();
        assertTrue(visitor.isFinishing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginHelpSendsTheProblemToTheServer() throws Exception {
        LoginVerifyCodeActivity login = LoginFlow.loginScreen();
        login.findViewById(R.id.tv_include_login_bottom_01).performClick();
        LoginQuestionActivity help = LoginFlow.next(login);
        RecyclerView subjects = help.findViewById(R.id.rlv_activity_login_question);
        // The help screen loads its subjects from the server, and the test waits for the four the
        // server returns before typing.
        AppTestSupport.waitFor(() -> subjects.getAdapter().getItemCount() == 4);

        AppTestSupport.type(help, R.id.et_activity_login_question_content, "一直收不到验证码");
        AppTestSupport.type(help, R.id.et_activity_login_question_phone, "13800000009");
        // Sends the problem and a contact number. The screen finishes with a thanks toast once the
        // server has the report.
        help.findViewById(R.id.btn_activity_login_question_commit).performClick();
        AppTestSupport.waitFor(help::isFinishing);
        assertEquals("我们将尽快联系您并协助您解决问题！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFrozenAccountIsToldSoOnTheLoginScreen() throws Exception {
        LoginVerifyCodeActivity login = LoginFlow.loginScreen();
        // Password login as 13800000003, which the server holds as frozen.
        login.findViewById(R.id.tv_login_verify_code_05).performClick();
        LoginPwdActivity pwd = LoginFlow.next(login);
        AppTestSupport.type(pwd, R.id.et_login_pwd_01, "13800000003");
        AppTestSupport.type(pwd, R.id.et_login_pwd_02, "abc123");
        pwd.findViewById(R.id.cb_login_pwd_01).performClick();
        pwd.findViewById(R.id.tv_login_pwd_04).performClick();

        // The refusal first shows as a toast. Then the login screen starts and the latest dialog
        // carries the frozen message, with no session left.
        AppTestSupport.waitFor(() -> "账号已被冻结".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        LoginFlow.started(LoginVerifyCodeActivity.class);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("您已被冻结", String.valueOf(((android.widget.TextView) tip.findViewById(R.id.tv_dialog_ios_choose_msg)).getText()));
        assertFalse(UserManager.INSTANCE.isLogin());
    }
}
