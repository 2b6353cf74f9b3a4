package com.fenvador.zhiboapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.login.activitys.ForgetToResetPwdActivity;
import com.fenvador.zhiboapp.login.activitys.LoginPwdActivity;
import com.fenvador.zhiboapp.login.activitys.LoginVerifyCodeActivity;
import com.fenvador.zhiboapp.login.activitys.UnLoginResetPwdActivity;
import com.obvadex.renren.android.lib.net.utils.Md5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password, reset from the password login by a code sent to the account's number. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    private static final String PHONE = "13900000005";

    @Test
    public void aCodeSentToTheNumberSetsANewPasswordThatLogsIn() throws Exception {
        StubServer server = AppTestSupport.server();
        ServerState.Account account = server.getState().findByPhone(PHONE);
        if (account == null) {
            account = server.getState().createAccount(PHONE);
        }
        account.passwordMd5 = Md5.toMD5("old#pass1");

        LoginVerifyCodeActivity login = LoginFlow.loginScreen();
        login.findViewById(R.id.tv_login_verify_code_05).performClick();
        LoginPwdActivity pwd = LoginFlow.next(login);
        pwd.findViewById(R.id.tv_login_pwd_03).performClick();
        UnLoginResetPwdActivity ask = LoginFlow.next(pwd);
        AppTestSupport.type(ask, R.id.et_activity_un_login_reset_pwd_phone, PHONE);
        ask.findViewById(R.id.btn_activity_un_login_reset_pwd_get_sms_code).performClick();
        AppTestSupport.waitFor(() -> server.getVerifyCode(PHONE) != null);
        ForgetToResetPwdActivity reset = LoginFlow.next(ask);
        assertEquals("已向 139****0005 发送了验证码", LoginFlow.text(reset, R.id.tv_activity_forget_to_reset_pwd));

        String code = server.getVerifyCode(PHONE);
        AppTestSupport.type(reset, R.id.et_activity_forget_to_reset_pwd_code, code.equals("123456") ? "654321" : "123456");
        AppTestSupport.type(reset, R.id.et_activity_forget_to_reset_pwd_new, "new#pass2");
        AppTestSupport.type(reset, R.id.et_activity_forget_to_reset_pwd_new_confirm, "new#pass2");
        reset.findViewById(R.id.btn_activity_forget_to_reset_pwd_commit).performClick();
        AppTestSupport.waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        AppTestSupport.resetClickGuard();
        AppTestSupport.type(reset, R.id.et_activity_forget_to_reset_pwd_code, code);
        reset.findViewById(R.id.btn_activity_forget_to_reset_pwd_commit).performClick();
        AppTestSupport.waitFor(() -> "密码修改成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(Md5.toMD5("new#pass2").equalsIgnoreCase(account.passwordMd5));
        LoginFlow.started(LoginVerifyCodeActivity.class);

        assertEquals(MainActivity.class.getName(),
                AppTestSupport.logInByPassword(PHONE, "new#pass2").getComponent().getClassName());
        LoginVerifyCodeActivity next = LoginFlow.loginScreen();
        next.findViewById(R.id.tv_login_verify_code_05).performClick();
        LoginPwdActivity old = LoginFlow.next(next);
        AppTestSupport.type(old, R.id.et_login_pwd_01, PHONE);
        AppTestSupport.type(old, R.id.et_login_pwd_02, "old#pass1");
        old.findViewById(R.id.cb_login_pwd_01).performClick();
        old.findViewById(R.id.tv_login_pwd_04).performClick();
        AppTestSupport.waitFor(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
