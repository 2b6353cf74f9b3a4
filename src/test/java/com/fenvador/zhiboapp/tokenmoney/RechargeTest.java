package com.fenvador.zhiboapp.tokenmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenConsumeListActivity;
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenMoneyRechargeActivity;
import com.fenvador.zhiboapp.tokenmoney.views.TokenMoneyRechargeMethodDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** The recharge screen, reached from the profile tab: the balance, a payment, and the bill. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void anUnpaidPaymentSaysSoAndKeepsTheBalance() throws Exception {
        TokenMoneyRechargeActivity recharge = openRecharge();
        String before = balance(recharge);
        payWithAlipay(recharge);
        AppTestSupport.waitFor(() -> "充值失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, balance(recharge));
    }

    @Test
    public void aPaidPaymentAddsItsTokensToTheBalance() throws Exception {
        TokenMoneyRechargeActivity recharge = openRecharge();
        long before = Long.parseLong(balance(recharge));
        PayTask.answerNextPayWith("9000", "");
        payWithAlipay(recharge);
        // the first option is 6 yuan, 10 tokens a yuan
        AppTestSupport.waitFor(() -> balance(recharge).equals(String.valueOf(before + 60)));
        assertEquals("充值成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBillListsThePaidRecharge() throws Exception {
        TokenMoneyRechargeActivity recharge = openRecharge();
        long before = Long.parseLong(balance(recharge));
        PayTask.answerNextPayWith("9000", "");
        payWithAlipay(recharge);
        AppTestSupport.waitFor(() -> balance(recharge).equals(String.valueOf(before + 60)));

        recharge.onActionbarRightClick();
        Intent bill = shadowOf(recharge).getNextStartedActivity();
        assertEquals(TokenConsumeListActivity.class.getName(), bill.getComponent().getClassName());
        TokenConsumeListActivity list = Robolectric.buildActivity(TokenConsumeListActivity.class, bill).setup().get();
        RecyclerView[] rows = new RecyclerView[1];
        AppTestSupport.waitFor(() -> (rows[0] = list.findViewById(R.id.recycle_view)) != null
                && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() > 0);
        rows[0].measure(0, 0);
        rows[0].layout(0, 0, 1080, 1920);
        TextView title = rows[0].findViewById(R.id.tv_item_token_consume_list_title);
        assertEquals("充值", title.getText().toString());
    }

    /** Logs in, opens the profile tab and taps its recharge entry. */
    private static TokenMoneyRechargeActivity openRecharge() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.v_user_center_token_recharge_bg).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TokenMoneyRechargeActivity.class.getName(), intent.getComponent().getClassName());
        TokenMoneyRechargeActivity recharge = Robolectric.buildActivity(TokenMoneyRechargeActivity.class, intent)
                .setup().get();
        AppTestSupport.waitFor(() -> !balance(recharge).isEmpty()
                && ((RecyclerView) recharge.findViewById(R.id.rcv_token_money_recharge_list)).getAdapter() != null);
        return recharge;
    }

    /** Taps the recharge button (the first option is chosen) and then Alipay in the method dialog. */
    private static void payWithAlipay(TokenMoneyRechargeActivity recharge) throws Exception {
        // a user's taps are more than a second apart; the guards keep their last time across tests
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppTestSupport.resetClickGuard();
        Field last = TokenMoneyUtil.class.getDeclaredField("lastCallTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        recharge.findViewById(R.id.tv_token_money_recharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TokenMoneyRechargeMethodDialog dialog = (TokenMoneyRechargeMethodDialog)
                recharge.getSupportFragmentManager().findFragmentByTag("TokenMoneyRechargeMethodDialog");
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.v_dialog_token_money_recharge_method_alipay).performClick();
    }

    private static String balance(TokenMoneyRechargeActivity recharge) {
        return ((TextView) recharge.findViewById(R.id.tv_token_money_top_total_money)).getText().toString();
    }
}
