/*
 * Drives the settings screen's account paths end to end under Robolectric. Each test logs in
 * through LoginFlow, opens the account manager from the settings list, and taps through its rows
 * and dialogs. It then checks two things: the app's session in UserManager, and the accounts that
 * the StubServer's ServerState holds. accountManager, confirm and row are the shared steps.
 * confirm must follow every tap that raises the confirm/cancel dialog, or the action behind it
 * never runs.
 */
package com.fenvador.zhiboapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.login.activitys.AccountManagerActivity;
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity;
import com.fenvador.zhiboapp.login.activitys.ChangePwdActivity;
import com.fenvador.zhiboapp.login.activitys.LoginVerifyCodeActivity;
import com.fenvador.zhiboapp.login.activitys.SetPwdActivity;
import com.fenvador.zhiboapp.profile.activitys.SettingActivity;
import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.net.utils.Md5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings' account screens: the account manager, passwords, the bound mobile, logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /**
     * Taps the settings row by its text and builds the activity that tap started. tapText waits
     * until the row is shown, so this also works while the settings list is still filling.
     */
    private static AccountManagerActivity accountManager(SettingActivity settings) throws Exception {
        LoginFlow.tapText(settings, "账号管理");
        return LoginFlow.next(settings);
    }

    /**
     * Presses confirm on whichever dialog was shown last, then drains the main looper. The idle
     * matters because the work the confirm posts (a logout, a removal, the next screen) has to run
     * before the caller checks anything.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loggingOutReturnsToTheLoginScreenAndTheNextStartOpensItToo() throws Exception {
        // Returns the settings screen of a password login as 13800000002, opened from the main
        // screen's "me" tab.
        SettingActivity settings = LoginFlow.settings("13800000002", "qwe456");
        // The logout row only exists once the settings list has filled, so the test waits for it
        // before checking its place in the row and clicking it.
        AppTestSupport.waitFor(() -> AppTestSupport.shown(settings.findViewById(R.id.tv_item_setting_bottom_logout)));
        AppTestSupport.assertAtRowEnd(settings.findViewById(R.id.tv_item_setting_bottom_logout));
        settings.findViewById(R.id.tv_item_setting_bottom_logout).performClick();
        // The logout asks for confirmation; without confirm() the session would stay.
        confirm();

        // The login screen is started from the application's context, so started() reads the
        // application's queue of started activities rather than the settings screen's.
        LoginFlow.started(LoginVerifyCodeActivity.class);
        assertFalse(UserManager.INSTANCE.isLogin());
        // A fresh launch with no session must route the splash straight to the login screen.
        Activity splash = AppTestSupport.launch(AppTestSupport.launcherIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginVerifyCodeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAccountManagerSwitchesToAnAccountLoggedInBeforeAndRemovesIt() throws Exception {
        // Logging in as 13800000002 first leaves that account known to the app. After the later
        // login as 13800000001, the manager then has a second account to switch to.
        AppTestSupport.logInByPassword("13800000002", "qwe456");
        AccountManagerActivity manager = accountManager(LoginFlow.settings("13800000001", "abc123"));
        // The header names the current account. 13800000001 is expected to be 小鹿, and the other
        // row, 阿杰, is 100020002.
        assertEquals("小鹿", LoginFlow.text(manager, R.id.tv_account_manager_user_name));

        // row() waits for the list to fill, so the lookup doesn't race the adapter.
        View other = row(manager, "阿杰");
        // an account with no picture shows the default head
        assertNotNull(((ImageView) other.findViewById(R.id.iv_item_account_setting_avatar)).getDrawable());
        other.findViewById(R.id.tv_item_account_switch).performClick();
        // Switching logs in again through the server, so the test polls until the session's uid
        // becomes the other account's uid.
        AppTestSupport.waitFor(() -> UserManager.INSTANCE.getUserInfo().uid == 100020002L);
        assertTrue(UserManager.INSTANCE.isLogin());

        // The switch starts a new main screen from the manager. That intent rebuilds main and
        // reopens settings and the manager under the new account.
        AccountManagerActivity again = accountManager(LoginFlow.settings(shadowOf(manager).getNextStartedActivity()));
        // A long press on the earlier account's row asks to remove it, and confirm() accepts. The
        // list is then polled until no shown view in it carries that name.
        row(again, "小鹿").findViewById(R.id.cl_item_account).performLongClick();
        confirm();
        AppTestSupport.waitFor(() -> LoginFlow.find(again.findViewById(R.id.lsv_account_manager_list), "小鹿") == null);
    }

    /** The row of the account list that shows this name. */
    private static View row(AccountManagerActivity manager, String name) throws InterruptedException {
        ViewGroup list = manager.findViewById(R.id.lsv_account_manager_list);
        // A one-element array carries the row out of the lambda, because locals the lambda
        // captures must be effectively final.
        View[] row = new View[1];
        AppTestSupport.waitFor(() -> {
            // Each poll rescans the list's current children and keeps the first one that holds a
            // shown TextView with exactly this name. If the row never shows, waitFor fails the
            // test rather than this method returning null.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (LoginFlow.find(list.getChildAt(i), name) != null) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    @Test
    public void anAccountMadeByAVerifyCodeSetsItsFirstPassword() throws Exception {
        StubServer server = AppTestSupport.server();
        // A number with no password: the code login below is what creates its account.
        String phone = "13900000006";
        LoginVerifyCodeActivity login = LoginFlow.loginScreen();
        AppTestSupport.type(login, R.id.et_login_verify_code_01, phone);
        // Ticks the checkbox, then asks for a code. The server records the code it sent, and the
        // test reads it back from there.
        login.findViewById(R.id.cb_login_verify_code_01).performClick();
        login.findViewById(R.id.tv_login_verify_code_08).performClick();
        AppTestSupport.waitFor(() -> server.getVerifyCode(phone) != null);
        AppTestSupport.type(login, R.id.et_login_verify_code_02, server.getVerifyCode(phone));
        login.findViewById(R.id.tv_login_verify_code_04).performClick();
        // The main screen's intent only arrives after the server answers the code login, so it is
        // polled for and kept in an array.
        Intent[] main = new Intent[1];
        AppTestSupport.waitFor(() -> (main[0] = shadowOf(login).getNextStartedActivity()) != null);

        AccountManagerActivity manager = accountManager(LoginFlow.settings(main[0]));
        // For this account, which has no password yet, the row leads straight to SetPwdActivity.
        // An account that already has one first gets a dialog and ChangePwdActivity, as the next
        // test shows.
        LoginFlow.tapRow(manager, "登录密码");
        SetPwdActivity set = LoginFlow.next(manager);
        assertEquals("设置密码", LoginFlow.text(set, R.id.tv_common_actionbar_title));
        assertTrue(AppTestSupport.shown(set.findViewById(R.id.tv_common_actionbar_title)));
        AppTestSupport.type(set, R.id.et_set_pwd_new_pwd, "set#pass1");
        AppTestSupport.type(set, R.id.et_set_pwd_confirm_new_pwd, "set#pass1");
        set.findViewById(R.id.tv_set_pwd_finish).performClick();
        AppTestSupport.waitFor(set::isFinishing);
        // The server keeps only the password's MD5 hex, so the two hashes are compared ignoring
        // letter case.
        assertTrue(Md5.toMD5("set#pass1").equalsIgnoreCase(server.getState().findByPhone(phone).passwordMd5));
    }

    @Test
    public void thePasswordIsChangedWithTheOldOne() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        String phone = "13900000007";
        // The server's state can carry over from an earlier test, so the account is reused if
        // found. Its password is then forced to a known value so the login below works whatever
        // ran before.
        ServerState.Account account = state.findByPhone(phone) != null ? state.findByPhone(phone) : state.createAccount(phone);
        account.passwordMd5 = Md5.toMD5("old#pass1");

        AccountManagerActivity manager = accountManager(LoginFlow.settings(phone, "old#pass1"));
        LoginFlow.tapRow(manager, "登录密码");
        // With a password already set, the row first shows a dialog, and confirming it starts
        // ChangePwdActivity.
        confirm();
        ChangePwdActivity change = LoginFlow.next(manager);
        AppTestSupport.type(change, R.id.et_change_pwd_old_pwd, "old#pass1");
        AppTestSupport.type(change, R.id.et_change_pwd_new_pwd, "new#pass3");
        AppTestSupport.type(change, R.id.et_change_pwd_new_pwd_confirm, "new#pass3");
        change.findViewById(R.id.tv_change_pwd_finish).performClick();

        // The test waits on the account's stored hash itself, since the server changes it before
        // the app reacts. The app then drops the session and starts the login screen.
        AppTestSupport.waitFor(() -> Md5.toMD5("new#pass3").equalsIgnoreCase(account.passwordMd5));
        LoginFlow.started(LoginVerifyCodeActivity.class);
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    @Test
    public void anAccountWithoutAMobileBindsOneByACode() throws Exception {
        StubServer server = AppTestSupport.server();
        // Account 100040004 has no bound phone and logs in with its id as the account name.
        ServerState.Account account = server.getState().getAccount(100040004);
        String phone = "13900000008";
        // The finally block clears the phone even when a step fails, so later tests find the
        // account unbound again.
        try {
            AccountManagerActivity manager = accountManager(LoginFlow.settings("100040004", "abc123"));
            LoginFlow.tapRow(manager, "手机号");
            BindMobileActivity bind = LoginFlow.next(manager);
            AppTestSupport.type(bind, R.id.et_bind_mobile_phone, phone);
            bind.findViewById(R.id.tv_bind_mobile_get_verify_code).performClick();
            AppTestSupport.waitFor(() -> server.getVerifyCode(phone) != null);
            AppTestSupport.type(bind, R.id.et_bind_mobile_verify_code, server.getVerifyCode(phone));
            bind.findViewById(R.id.tv_bind_mobile_finish).performClick();

            // The screen finishes once the server has accepted the code. Only then is the
            // account's phone field set.
            AppTestSupport.waitFor(bind::isFinishing);
            assertEquals(phone, account.phone);
        } finally {
            account.phone = null;
        }
        // Once the field is cleared, no account is found by the new number, which shows the reset
        // undid the binding on the server.
        assertNull(server.getState().findByPhone(phone));
    }
}
