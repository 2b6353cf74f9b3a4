/*
 * Drives the wallet reached from the "me" tab's income. The wallet is a TerminalIAcitvity that
 * holds its own fragment stack, read through reflection by top(). Navigation helpers chain in
 * order: openWallet starts the wallet; withdraw adds the payout account and requests an amount,
 * and returns a password-setting screen only when one was started; setPassword fills it; back
 * resumes the wallet below. frames draws frames and advances time so slide animations finish and
 * fragments resume. tap resets the click guard before each click. Results are read from the top
 * fragment's views, from toasts and from ServerState.
 */
package com.fenvador.zhiboapp.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.utils.GiftNetUtils;
import com.meltavex.net.listeners.CommonResponseListener;
import com.fenvador.zhiboapp.reward.RewardTixian.RewardBalanceFragment;
import com.fenvador.zhiboapp.reward.RewardTixian.RewardTixianFragment;
import com.fenvador.zhiboapp.reward.rewardpassword.RewardConfirmPasswordFragment;
import com.fenvador.zhiboapp.reward.rewardpassword.RewardInputPasswordFragment;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.ui.newui.TerminalIAcitvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.lang.reflect.Method;
import java.time.Duration;

/** The wallet, reached from the "me" tab's income: balances, profit, gifts, withdrawing and the payment password. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** An account of the test's own, with this gift income (tokens, ten a yuan). */
    static ServerState.Account ownAccount(String phone, long income) throws Exception {
        // Reuses the account if the phone already exists, so a second call keeps it but still
        // resets its income.
        ServerState state = AppTestSupport.server().getState();
        ServerState.Account account = state.findByPhone(phone);
        if (account == null) {
            account = state.createAccount(phone);
            // abc123
            account.passwordMd5 = "e9a5b934db6905019371cfe0d9a9ede8";
        }
        account.income = income;
        return account;
    }

    /** Logs in, opens the "me" tab and taps its income entry: the wallet. */
    static ActivityController<TerminalIAcitvity> openWallet(String phone) throws Exception {
        // Logs in with the password every account here is given.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword(phone, "abc123")).setup().get();
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.v_user_center_token_income_bg).performClick();
        // start consumes the wallet's intent; the controller is kept so the wallet can be paused
        // and resumed later.
        ActivityController<TerminalIAcitvity> wallet = start(main);
        assertEquals(MyWalletFragment.class, top(wallet.get()).getClass());
        return wallet;
    }

    /**
     * Lets the screen draw a few frames: the fragment stack's slide runs while it draws, and a
     * fragment resumes once its slide is done.
     */
    static void frames(Activity activity) {
        // Three passes, each drawing the window into a bitmap of at least 1 × 1 (createBitmap
        // rejects zero sizes) and then advancing the looper 400 ms.
        for (int i = 0; i < 3; i++) {
            View decor = activity.getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                    Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
    }

    /** The activity the given one started, created and resumed. */
    static TerminalIAcitvity follow(Activity from) {
        return start(from).get();
    }

    static ActivityController<TerminalIAcitvity> start(Activity from) {
        // Consumes the intent, so two calls never build the same screen; fails if nothing was
        // started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(TerminalIAcitvity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TerminalIAcitvity> next = Robolectric.buildActivity(TerminalIAcitvity.class, intent).setup();
        frames(next.get());
        return next;
    }

    /** The screen in front closed: the one below comes back. */
    static void back(ActivityController<TerminalIAcitvity> below) {
        // The lifecycle of a screen uncovered again, matching the pause().stop() done in withdraw
        // when the password screen opened.
        below.restart().start().resume();
        frames(below.get());
    }

    static void waitForText(BaseActivity activity, int id, String text) throws InterruptedException {
        // text() throws checked exceptions, which the polling lambda cannot, so they become
        // assertion errors.
        AppTestSupport.waitFor(() -> {
            try {
                return text(activity, id).equals(text);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Opens withdrawing in the wallet, adds the Alipay account and asks for the amount; without a
     * payment password, the screen to set it opens and is returned.
     */
    static ActivityController<TerminalIAcitvity> withdraw(ActivityController<TerminalIAcitvity> wallet, String amount)
            throws Exception {
        TerminalIAcitvity activity = wallet.get();
        // When withdrawing is already on top from an earlier call, the account setup is skipped
        // and only the amount is entered again.
        if (!(top(activity) instanceof RewardTixianFragment)) {
            tap(activity, R.id.btn_tixian);
            frames(activity);
            // the account (its password set or not) has loaded
            AppTestSupport.waitFor(() -> {
                try {
                    // The amount field's hint starts with "当前余额" only once the account's data has
                    // arrived.
                    return String.valueOf(((TextView) view(activity, R.id.et_count)).getHint()).startsWith("当前余额");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            tap(activity, R.id.add_zfb_layout);
            frames(activity);
            ((TextView) view(activity, R.id.et_zhifubao_account)).setText("xiaolu@example.com");
            ((TextView) view(activity, R.id.et_name)).setText("王小鹿");
            tap(activity, R.id.btn_done);
            // Gives the account screen's close time to run before the frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            frames(activity);
            // The added account must show as "account(name)".
            assertEquals("xiaolu@example.com(王小鹿)", text(activity, R.id.tv_zhifubao_account));
        }
        ((TextView) view(activity, R.id.et_count)).setText(amount);
        tap(activity, R.id.btn_next);
        // Gives the next tap's checks and any request time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // No new screen: the request was refused or asked for the password in a dialog, and the
        // caller checks the toast or dialog.
        if (shadowOf(activity).peekNextStartedActivity() == null) {
            return null;
        }
        // The wallet is covered by the new screen, so it goes through pause and stop as the system
        // would.
        wallet.pause().stop();
        return start(activity);
    }

    /** Types the six digits twice on the screens that set the payment password. */
    static void setPassword(ActivityController<TerminalIAcitvity> screen, String first, String second) throws Exception {
        TerminalIAcitvity activity = screen.get();
        // The first entry screen; after six digits the confirmation screen slides in, checked
        // below.
        assertEquals(RewardInputPasswordFragment.class, top(activity).getClass());
        typeDigits(activity.getWindow().getDecorView(), first);
        frames(activity);
        assertEquals(RewardConfirmPasswordFragment.class, top(activity).getClass());
        typeDigits(activity.getWindow().getDecorView(), second);
        tap(activity, R.id.btn_done);
        frames(activity);
    }

    /** The fragment on top of the activity's own fragment stack. */
    static BaseFragment top(BaseActivity activity) throws Exception {
        // The private fragmentHelper field and its getTopFragment method are reached by name
        // through reflection.
        Field helper = BaseActivity.class.getDeclaredField("fragmentHelper");
        helper.setAccessible(true);
        Object fragmentHelper = helper.get(activity);
        return (BaseFragment) fragmentHelper.getClass().getMethod("getTopFragment").invoke(fragmentHelper);
    }

    static View view(BaseActivity activity, int id) throws Exception {
        // Only the front fragment's views are searched, and a missing id fails at once instead of
        // returning null.
        View view = top(activity).contentView.findViewById(id);
        assertNotNull(view);
        return view;
    }

    static String text(BaseActivity activity, int id) throws Exception {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** A tap, a while after the last one (the double-tap and toast guards count real time). */
    static void tap(BaseActivity activity, int id) throws Exception {
        // Resets the click guard before each click.
        AppTestSupport.resetClickGuard();
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types digits on the payment keyboard (each keyboard reports to the screen that listens last). */
    static void typeDigits(View root, String digits) throws Exception {
        KeyboardView keyboard = root.findViewById(R.id.keyboard_view);
        // The listener getter is private, so it is called through reflection.
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        for (char digit : digits.toCharArray()) {
            ((KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard)).onKey(digit, null);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForToast(String text) throws Exception {
        try {
            AppTestSupport.waitFor(() -> text.equals(toast()));
        } catch (AssertionError e) {
            // On timeout, the failure carries the latest toast and the server's calls.
            throw new AssertionError("toast " + toast() + ", calls " + AppTestSupport.server().getCalls());
        }
    }

    static String toast() {
        // String.valueOf turns a missing toast into "null", so equals comparisons never hit a
        // null.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWalletShowsTheBalancesOfTheServer() throws Exception {
        ServerState.Account account = ownAccount("13900000031", 88);
        // The plain balance, shown unconverted as 30 next to the income.
        account.balance = 30;
        TerminalIAcitvity wallet = openWallet("13900000031").get();
        AppTestSupport.waitFor(() -> {
            try {
                // 88 tokens of income at ten a yuan show as 8.80.
                return text(wallet, R.id.tv_balance).equals("8.80") && text(wallet, R.id.tv_renrenguo).equals("30");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void withdrawingNeedsThePasswordAndTheBalance() throws Exception {
        ownAccount("13900000032", 100);
        ActivityController<TerminalIAcitvity> wallet = openWallet("13900000032");
        // 100 tokens of income make 10.00 yuan.
        waitForText(wallet.get(), R.id.tv_balance, "10.00");

        // more than the 10 yuan of the balance
        assertEquals(null, withdraw(wallet, "100"));
        // The refusal is a toast and no screen opens.
        assertEquals("账户余额不足", toast());

        // Within the balance but with no payment password yet, so the setting screen opens.
        ActivityController<TerminalIAcitvity> password = withdraw(wallet, "5");
        setPassword(password, "246810", "246810");
        waitForToast("密码设置成功");
        // Setting the password closes its screen.
        assertTrue(password.get().isFinishing());
        back(wallet);

        // With the password set, a dialog asks for it instead of a new screen, so withdraw returns
        // null.
        assertEquals(null, withdraw(wallet, "5"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        typeDigits(dialog.getWindow().getDecorView(), "246810");
        AppTestSupport.waitFor(() -> {
            try {
                // Typing the right password leads on to the detail page.
                return top(wallet.get()) instanceof RewardDetailFragment;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        frames(wallet.get());
        // The detail shows the amount with a currency sign and two decimals.
        assertEquals("¥ 5.00", text(wallet.get(), R.id.reward_count));
        // a withdrawal carries no message: the message row's title hides with its text
        assertFalse(AppTestSupport.shown(view(wallet.get(), R.id.msg_title)));

        // the history's withdrawals list it
        tap(wallet.get(), R.id.reward_detail_btn);
        frames(wallet.get());
        tap(wallet.get(), R.id.ll_reward_history);
        frames(wallet.get());
        // no activity records: the year and balance row hides with the list
        View history = top(wallet.get()).contentView;
        AppTestSupport.waitFor(() -> AppTestSupport.shown(history.findViewById(R.id.tv_no_data)));
        assertFalse(AppTestSupport.shown(history.findViewById(R.id.top_count)));
        ((View) wallet.get().getWindow().getDecorView().findViewById(R.id.middle_view).getParent()).performClick();
        // Picks the tixian_layout entry of the popup that the tap before opened.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tixian_layout).performClick();
        ListAdapter withdrawals = rows(wallet.get(), R.id.history_list_view);
        // Skips the header views to reach the first data row.
        View row = withdrawals.getView(((ListView) view(wallet.get(), R.id.history_list_view)).getHeaderViewsCount(), null, null);
        assertEquals("5.00", ((TextView) row.findViewById(R.id.reward_count)).getText().toString());
        assertEquals("提现申请已提交", ((TextView) row.findViewById(R.id.reward_status)).getText().toString());
    }

    @Test
    public void anAmountThatIsNoNumberIsRefused() throws Exception {
        ownAccount("13900098001", 100);
        ActivityController<TerminalIAcitvity> wallet = openWallet("13900098001");
        waitForText(wallet.get(), R.id.tv_balance, "10.00");
        // a lone decimal point passes the field's two-decimals watcher
        assertEquals(null, withdraw(wallet, "."));
        assertEquals("请填写提现金额", toast());
    }

    @Test
    public void thePaymentPasswordIsConfirmedAndChangedFromTheSecurityCentre() throws Exception {
        ownAccount("13900000033", 100);
        ActivityController<TerminalIAcitvity> wallet = openWallet("13900000033");
        ActivityController<TerminalIAcitvity> password = withdraw(wallet, "5");
        // a confirmation that differs starts over
        setPassword(password, "135790", "135791");
        waitForToast("两次输入的密码不一致");
        setPassword(password, "135790", "135790");
        waitForToast("密码设置成功");
        back(wallet);

        TerminalIAcitvity activity = wallet.get();
        // Leaves the withdrawing page so the wallet's security entry can be reached.
        activity.onBackPressed();
        frames(activity);
        tap(activity, R.id.ll_safety_manager);
        frames(activity);
        tap(activity, R.id.reward_change_pay_password);
        frames(activity);
        // The current password must be confirmed before the new one can be entered.
        typeDigits(activity.getWindow().getDecorView(), "135790");
        AppTestSupport.waitFor(() -> {
            try {
                return top(activity) instanceof RewardInputPasswordFragment;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        frames(activity);
        // Passes the wallet's controller, since the password fragments now sit in the wallet
        // activity itself.
        setPassword(wallet, "864200", "864200");
        waitForToast("密码修改成功");
    }

    @Test
    public void aCancelledPickIsNotSetAsTheFavouriteGift() throws Exception {
        // The receiver starts with no income.
        ServerState.Account receiver = ownAccount("13900098002", 0);
        // 小鹿 sends a rose from her balance, as a room's gift panel does
        sendRoses(receiver, 1);

        TerminalIAcitvity wallet = openWallet("13900098002").get();
        tap(wallet, R.id.mygift_layout);
        frames(wallet);
        MyGiftFragment gifts = (MyGiftFragment) top(wallet);
        AppTestSupport.waitFor(() -> gifts.contentView.findViewById(R.id.gift_layout) != null);
        // The title bar's right and left buttons are private fields, reached by reflection.
        Field right = MyGiftFragment.class.getDeclaredField("rightView");
        Field left = MyGiftFragment.class.getDeclaredField("backRightView");
        right.setAccessible(true);
        left.setAccessible(true);
        View edit = (View) right.get(gifts);
        // edit, pick the rose, cancel; then edit again and press done with nothing picked
        edit.performClick();
        frames(wallet);
        gifts.contentView.findViewById(R.id.gift_layout).performClick();
        ((View) left.get(gifts)).performClick();
        edit.performClick();
        edit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先选择你的最爱礼物", toast());
    }

    /** 小鹿 sends roses to the receiver from her balance, as a room's gift panel does; her balance is then put back, for the other tests. */
    static void sendRoses(ServerState.Account receiver, int count) throws Exception {
        // Logs in as 13800000001, so the gift is sent with that session.
        Robolectric.buildActivity(MainActivity.class, AppTestSupport.logInByPassword("13800000001", "abc123")).setup();
        ServerState.Account sender = AppTestSupport.server().getState().getAccount(100010001);
        // Saved so the balance can be restored once the gift has gone, keeping it unchanged for
        // other tests.
        long before = sender.balance;
        boolean[] sent = new boolean[1];
        GiftNetUtils.INSTANCE.sendGift(2L, 101L, 0L, new ArrayList<>(Collections.singletonList(String.valueOf(receiver.uid))),
                null, 1, count, 0L, 0L, new CommonResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object successObj, String result) {
                        sent[0] = true;
                    }

                    @Override
                    public void onFailure(Object failureObj) {
                    }
                });
        // Waits for the server to answer before restoring the balance.
        AppTestSupport.waitFor(() -> sent[0]);
        sender.balance = before;
    }

    /** Waits until the list (a header and a footer aside) holds a row, and returns the adapter's rows. */
    static ListAdapter rows(BaseActivity activity, int id) throws Exception {
        ListView list = (ListView) view(activity, id);
        // Header and footer views count as adapter rows, so data is present only when the count
        // exceeds them.
        AppTestSupport.waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        return list.getAdapter();
    }

    @Test
    public void aGiftReceivedShowsInTheGiftsTheProfitAndTheRewardBalance() throws Exception {
        ServerState.Account receiver = ownAccount("13900000034", 0);
        // 小鹿 sends two roses (1 token each) from her balance, as a room's gift panel does
        sendRoses(receiver, 2);

        TerminalIAcitvity wallet = openWallet("13900000034").get();
        // Two roses at one token each make 2 tokens, and at ten a yuan the wallet shows 0.20.
        waitForText(wallet, R.id.tv_balance, "0.20");

        tap(wallet, R.id.ll_balance);
        frames(wallet);
        assertEquals(RewardBalanceFragment.class, top(wallet).getClass());
        waitForText(wallet, R.id.tv_balance, "0.20");
        wallet.onBackPressed();
        frames(wallet);

        tap(wallet, R.id.mygift_layout);
        frames(wallet);
        ListAdapter gifts = rows(wallet, R.id.gift_list);
        // Skips the header views to reach the first gift row.
        View row = gifts.getView(((ListView) view(wallet, R.id.gift_list)).getHeaderViewsCount(), null, null);
        assertEquals("小鹿", ((TextView) row.findViewById(R.id.gift_sender_name)).getText().toString());
        wallet.onBackPressed();
        frames(wallet);

        tap(wallet, R.id.reward_profit);
        frames(wallet);
        ListAdapter profit = rows(wallet, R.id.like_list);
        assertEquals("0.20", text(wallet, R.id.tv_balance));
        View earning = profit.getView(((ListView) view(wallet, R.id.like_list)).getHeaderViewsCount(), null, null);
        // The profit row includes the same 0.20.
        assertTrue(((TextView) earning.findViewById(R.id.tv_count)).getText().toString().contains("0.20"));
    }
}
