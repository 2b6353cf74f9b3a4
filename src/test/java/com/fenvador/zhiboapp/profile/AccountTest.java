/*
 * Exercises cancelling an account and moving it to a new phone number through the settings
 * screens, with a fresh stub-server account in each test. Each test walks a chain of activities,
 * each taken from the intent its predecessor started. It then checks the account record in the
 * stub server's state, which the app's requests change. The cancel test first submits a wrong code
 * and expects nothing to change, then the right code. The balance test expects the check screen to
 * stop the flow.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.login.activitys.AccountManagerActivity;
import com.obvadex.renren.android.lib.base.managers.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the account screen of the settings: cancelling the account, and moving it to another number. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Taps the settings icon on the main screen, then the 账号管理 row. At each step the next activity
     * is the one the previous screen started.
     */
    private static AccountManagerActivity openAccountScreen(MainActivity main) throws Exception {
        main.findViewById(R.id.iv_user_center_setting).performClick();
        Activity settings = UserCentreTest.next(main);
        UserCentreTest.tap(settings, "账号管理");
        return UserCentreTest.next(settings);
    }

    /**
     * Casts the view to TextView, so an id naming another kind of view fails with
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void cancelledAccountIsLoggedOutAndRefused() throws Exception {
        Account account = UserCentreTest.newAccount();
        ServerState state = AppTestSupport.server().getState();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        AccountManagerActivity manager = openAccountScreen(main);
        manager.findViewById(R.id.tv_account_manager_logout).performClick();
        Activity check = UserCentreTest.next(manager);
        // The check screen loads its verdict from the server, so the test waits for the passing
        // tip instead of reading it at once.
        AppTestSupport.waitFor(() -> "您的账号已通过安全检测！".equals(text(check, R.id.tv_account_logout_check_top_tip)));
        // The status mark of a passed check row must sit at the end of its row.
        AppTestSupport.assertAtRowEnd(check.findViewById(R.id.iv_item_account_logout_check_list_status));

        check.findViewById(R.id.bt_account_logout_check_bottom).performClick();
        Activity confirm = UserCentreTest.next(check);
        // The box must be ticked before the confirm button leads on to the code screen.
        confirm.findViewById(R.id.cb_account_logout_confirm_bottom).performClick();
        confirm.findViewById(R.id.bt_account_logout_confirm_bottom).performClick();
        Activity verify = UserCentreTest.next(confirm);
        assertEquals(account.phone, text(verify, R.id.tv_account_logout_verify_mobile));

        verify.findViewById(R.id.tv_account_logout_verify_mobile_get_verify_code).performClick();
        AppTestSupport.waitFor(() -> state.getVerifyCode(account.phone) != null);
        // Picks a code sure to differ from the issued one: 000000, unless that is the real code,
        // in which case 111111.
        AppTestSupport.type(verify, R.id.et_account_logout_verify_mobile_code, "000000".equals(state.getVerifyCode(account.phone)) ? "111111" : "000000");
        StubServer server = AppTestSupport.server();
        // Remembers how many calls the server has served, so the wait below looks only at calls
        // made after this tap.
        int served = server.getCalls().size();
        verify.findViewById(R.id.bt_account_logout_verify_mobile_bottom).performClick();
        // Once the cancel request carrying the wrong code has arrived and its reply has run on the
        // main looper, the account must still be normal and the code screen still open.
        AppTestSupport.waitFor(() -> server.getCalls().subList(served, server.getCalls().size()).contains("/userbase/v1/cancelAccount"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("normal", account.status);
        assertFalse(verify.isFinishing());

        AppTestSupport.type(verify, R.id.et_account_logout_verify_mobile_code, state.getVerifyCode(account.phone));
        verify.findViewById(R.id.bt_account_logout_verify_mobile_bottom).performClick();
        // The right code cancels the account on the server, and after that the app drops its
        // login.
        AppTestSupport.waitFor(() -> "cancelled".equals(account.status));
        AppTestSupport.waitFor(() -> !UserManager.INSTANCE.isLogin());
    }

    @Test
    public void accountWithABalanceCannotBeCancelled() throws Exception {
        Account account = UserCentreTest.newAccount();
        // A nonzero balance is a condition the check screen must report as unmet.
        account.balance = 10;
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        AccountManagerActivity manager = openAccountScreen(main);
        manager.findViewById(R.id.tv_account_manager_logout).performClick();
        Activity check = UserCentreTest.next(manager);
        AppTestSupport.waitFor(() -> "抱歉，由于下列原因，该账号无法注销。".equals(text(check, R.id.tv_account_logout_check_top_tip)));
        // Finds the row by its condition text, then the row's status mark, whose drawable fill
        // colour tells a met condition from an unmet one.
        View row = (View) UserCentreTest.find(check.getWindow().getDecorView(), "账号余额已清空").getParent();
        ImageView mark = row.findViewById(R.id.iv_item_account_logout_check_list_status);
        int colour = ((GradientDrawable) mark.getDrawable()).getColor().getDefaultColor();
        assertTrue("the unmet condition's mark is red", Color.red(colour) > Color.green(colour));
        check.findViewById(R.id.bt_account_logout_check_bottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bottom button must start nothing. If it does start something, the short class name
        // in the failure shows which screen it was.
        assertEquals(null, shadowOf(check).getNextStartedActivity() == null ? null
                : shadowOf(check).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void newMobileIsBoundAfterBothCodes() throws Exception {
        Account account = UserCentreTest.newAccount();
        String oldPhone = account.phone;
        // Keeps everything after the seventh digit behind a new seven-digit prefix. For example,
        // an old number ending in 1234 becomes 15710001234, which always differs from the old
        // prefix.
        String newPhone = "1571000" + oldPhone.substring(7);
        ServerState state = AppTestSupport.server().getState();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        AccountManagerActivity manager = openAccountScreen(main);
        // Enters the rebind flow by calling the screen's method with the current number instead of
        // tapping a row.
        manager.showBindMobile(account.phone);
        Activity verify = UserCentreTest.next(manager);
        // The verify screen masks the number as its first three digits, four stars, and the rest
        // after the seventh, for example 138****1234.
        assertEquals(oldPhone.substring(0, 3) + "****" + oldPhone.substring(7), text(verify, R.id.tv_change_bind_mobile_verify_top_02));
        verify.findViewById(R.id.tv_change_bind_mobile_verify_get_verify_code).performClick();
        AppTestSupport.waitFor(() -> state.getVerifyCode(oldPhone) != null);
        AppTestSupport.type(verify, R.id.et_change_bind_mobile_verify_code, state.getVerifyCode(oldPhone));
        verify.findViewById(R.id.bt_change_bind_mobile_verify_bottom).performClick();

        // Only the right code for the old number leads on to the screen where the new number is
        // entered.
        Activity change = UserCentreTest.next(verify);
        AppTestSupport.type(change, R.id.et_change_bind_mobile_phone, newPhone);
        change.findViewById(R.id.tv_change_bind_mobile_get_verify_code).performClick();
        AppTestSupport.waitFor(() -> state.getVerifyCode(newPhone) != null);
        AppTestSupport.type(change, R.id.et_change_bind_mobile_code, state.getVerifyCode(newPhone));
        change.findViewById(R.id.bt_change_bind_mobile_bottom).performClick();
        AppTestSupport.waitFor(change::isFinishing);
        // The same account record now carries the new number, and looking up the new number finds
        // a record whose number is not the old one.
        assertEquals(newPhone, account.phone);
        assertFalse(oldPhone.equals(state.findByPhone(newPhone).phone));
    }
}
