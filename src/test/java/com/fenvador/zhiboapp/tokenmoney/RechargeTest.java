/*
 * Tests token recharge against the stub server and a PayTask replacement. openRecharge logs in as
 * a fixed account, opens the recharge screen from the profile tab and waits until the balance and
 * option list are loaded. payWith clears the click guards and taps a method in the method dialog.
 * PayTask.answerNextPayWith("9000", "") makes the next Alipay payment succeed; without it the
 * screen reports "充值失败". Robolectric only records started activities, so each test builds the next
 * screen from the recorded intent. Tests that swap an endpoint put it back in finally, and
 * sendHeartFromTheBalance restores the sender's balance after spending.
 */
package com.fenvador.zhiboapp.tokenmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.StubServer;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.UserCentreTest;
import com.fenvador.zhiboapp.profile.utils.GiftNetUtils;
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenConsumeDetailsActivity;
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenMoneyRechargeDetailsActivity;
import com.fenvador.zhiboapp.tokenmoney.fragments.TokenConsumeListFragment;
import com.meltavex.net.clients.CommonOkHttpClient;
import com.meltavex.net.listeners.CommonResponseListener;
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenConsumeListActivity;
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenMoneyRechargeActivity;
import com.fenvador.zhiboapp.tokenmoney.views.TokenMoneyRechargeMethodDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The recharge screen, reached from the profile tab: the balance, a payment, and the bill. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void anUnpaidPaymentSaysSoAndKeepsTheBalance() throws Exception {
        TokenMoneyRechargeActivity recharge = openRecharge();
        // the tickets held, none here
        AppTestSupport.waitFor(() -> "0".equals(text(recharge, R.id.tv_token_money_top_lottery_remaining_count)));
        // The balance is kept as text and compared as text afterwards, so any change to it fails
        // the test.
        String before = balance(recharge);
        payWithAlipay(recharge);
        AppTestSupport.waitFor(() -> "充值失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, balance(recharge));
    }

    @Test
    public void aPaidPaymentAddsItsTokensToTheBalance() throws Exception {
        TokenMoneyRechargeActivity recharge = openRecharge();
        long before = Long.parseLong(balance(recharge));
        // an option's card fills its row, so a tap anywhere on the row picks it (a tap on the row's
        // own edge only relabels the button)
        RecyclerView options = recharge.findViewById(R.id.rcv_token_money_recharge_list);
        // Waits for the first row to be laid out with a nonzero height, because the size
        // comparison below needs real layout.
        AppTestSupport.waitFor(() -> options.getChildCount() > 0 && options.getChildAt(0).getHeight() > 0);
        View row = options.getChildAt(0);
        View card = row.findViewById(R.id.cl_item_token_money_recharge_list);
        // The sizes are compared as "WxH" strings so that a mismatch prints both sizes in one
        // message.
        assertEquals(row.getWidth() + "x" + row.getHeight(), card.getWidth() + "x" + card.getHeight());
        // The Alipay answer is set before paying so that the coming pay call consumes it.
        PayTask.answerNextPayWith("9000", "");
        payWithAlipay(recharge);
        // the first option is 6 yuan, 10 tokens a yuan
        AppTestSupport.waitFor(() -> balance(recharge).equals(String.valueOf(before + 60)));
        assertEquals("充值成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theMethodDialogShowsThePriceOfTheChosenOption() throws Exception {
        TokenMoneyRechargeActivity recharge = openRecharge();
        RecyclerView options = recharge.findViewById(R.id.rcv_token_money_recharge_list);
        AppTestSupport.waitFor(() -> options.getChildCount() > 1);
        options.getChildAt(1).findViewById(R.id.cl_item_token_money_recharge_list).performClick();
        // Lets two seconds pass and resets the click guard, because the recharge button is tapped
        // right after the option and a second tap inside the guard's window would be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppTestSupport.resetClickGuard();
        recharge.findViewById(R.id.tv_token_money_recharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The method dialog is found by its fragment tag, and its buttons must show the second
        // option's price.
        View dialog = ((DialogFragment) recharge.getSupportFragmentManager()
                .findFragmentByTag("TokenMoneyRechargeMethodDialog")).getView();
        // the second option is 18 yuan
        assertEquals("微信支付18元", text(dialog, R.id.tv_dialog_token_money_recharge_method_wechat));
        assertEquals("支付宝支付18元", text(dialog, R.id.tv_dialog_token_money_recharge_method_alipay));
    }

    @Test
    public void weChatWithoutItsAppLeavesTheOrderUnpaid() throws Exception {
        TokenMoneyRechargeActivity recharge = openRecharge();
        String before = balance(recharge);
        StubServer server = AppTestSupport.server();
        // The call count before paying lets the subList below search only the calls made after the
        // tap.
        int calls = server.getCalls().size();
        payWith(recharge, R.id.v_dialog_token_money_recharge_method_wechat);
        AppTestSupport.waitFor(() -> server.getCalls().subList(calls, server.getCalls().size())
                .contains("/token/v1/createTokenOrder"));
        // Gives any answer two seconds to arrive before checking that none changed the balance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the open SDK sends nothing with no WeChat app: no answer comes, the order stays unpaid
        assertEquals(before, balance(recharge));
        // No activity was started: neither a WeChat screen nor the recharge details.
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }

    @Test
    public void theBillListsThePaidRecharge() throws Exception {
        TokenMoneyRechargeActivity recharge = openRecharge();
        long before = Long.parseLong(balance(recharge));
        PayTask.answerNextPayWith("9000", "");
        payWithAlipay(recharge);
        AppTestSupport.waitFor(() -> balance(recharge).equals(String.valueOf(before + 60)));

        // the paid order's details
        Intent details = shadowOf(recharge).getNextStartedActivity();
        assertEquals(TokenMoneyRechargeDetailsActivity.class.getName(), details.getComponent().getClassName());
        TokenMoneyRechargeDetailsActivity order = Robolectric.buildActivity(TokenMoneyRechargeDetailsActivity.class, details)
                .setup().get();
        AppTestSupport.waitFor(() -> "支付宝".equals(text(order, R.id.tv_token_money_recharge_details_order_method_value)));
        // 6 yuan at 10 tokens a yuan gives "60光圈".
        assertEquals("60光圈", text(order, R.id.tv_token_money_recharge_details_commodity_name_value));

        // Adds a consume entry, so the bill's consume page has a row to show.
        sendHeartFromTheBalance();

        recharge.onActionbarRightClick();
        Intent bill = shadowOf(recharge).getNextStartedActivity();
        assertEquals(TokenConsumeListActivity.class.getName(), bill.getComponent().getClassName());
        TokenConsumeListActivity list = Robolectric.buildActivity(TokenConsumeListActivity.class, bill).setup().get();
        // A one-element array lets the wait's lambda store the list it finds.
        RecyclerView[] rows = new RecyclerView[1];
        AppTestSupport.waitFor(() -> (rows[0] = list.findViewById(R.id.recycle_view)) != null
                && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() > 0);
        // With unspecified measure specs and a 1080x1920 layout, the RecyclerView creates and
        // binds its rows, so findViewById can reach a row's title.
        rows[0].measure(0, 0);
        rows[0].layout(0, 0, 1080, 1920);
        TextView title = rows[0].findViewById(R.id.tv_item_token_consume_list_title);
        assertEquals("充值", title.getText().toString());

        // the consume page lists the gift, and its details
        ViewPager2 pages = list.findViewById(R.id.vp_token_consume_list);
        // Page 1 is the consume page; false jumps to it without a smooth scroll.
        pages.setCurrentItem(1, false);
        RecyclerView[] consumed = new RecyclerView[1];
        AppTestSupport.waitFor(() -> {
            // Runs the main looper inside the wait so that the pager gets to create the consume
            // fragment before it is looked for.
            shadowOf(Looper.getMainLooper()).idle();
            consumed[0] = consumeList(list);
            return consumed[0] != null && consumed[0].getAdapter() != null && consumed[0].getAdapter().getItemCount() > 0;
        });
        consumed[0].measure(0, 0);
        consumed[0].layout(0, 0, 1080, 1920);
        View row = consumed[0].findViewById(R.id.tv_item_token_consume_list_title);
        assertEquals("送出爱心", ((TextView) row).getText().toString());
        // The heart sent from the balance costs "10光圈".
        assertEquals("10光圈", text(consumed[0], R.id.tv_item_token_consume_list_money));
        View item = row;
        // Climbs from the title to the RecyclerView's direct child, the item view whose click
        // opens the details.
        while (item.getParent() != consumed[0]) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent gift = shadowOf(list).getNextStartedActivity();
        assertEquals(TokenConsumeDetailsActivity.class.getName(), gift.getComponent().getClassName());
        TokenConsumeDetailsActivity detail = Robolectric.buildActivity(TokenConsumeDetailsActivity.class, gift).setup().get();
        assertEquals("扣除个数", text(detail, R.id.tv_token_consume_details_title));
        // The details screen labels the amount "扣除个数" and shows it as "10果".
        assertEquals("10果", text(detail, R.id.tv_token_consume_details_money));
    }

    /** A gift sent from the balance to an account of this test, as a room's gift panel sends it (the balance is put back). */
    private static void sendHeartFromTheBalance() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        // The receiver is reused if an earlier call created it, so repeated calls do not create a
        // second account for the phone.
        ServerState.Account receiver = state.findByPhone("13900000035");
        if (receiver == null) {
            receiver = state.createAccount("13900000035");
        }
        // The sender's balance is read before sending so it can be put back once the gift goes
        // through.
        ServerState.Account account = state.getAccount(100010001);
        long balance = account.balance;
        boolean[] sent = new boolean[1];
        GiftNetUtils.INSTANCE.sendGift(1L, 103L, 0L, new ArrayList<>(Collections.singletonList(String.valueOf(receiver.uid))), null, 1, 2, 0L, 0L,
                new CommonResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object successObj, String result) {
                        sent[0] = true;
                    }

                    @Override
                    public void onFailure(Object failureObj) {
                    }
                });
        // Only onSuccess sets the flag; onFailure does nothing, so a failed send never ends this
        // wait by success.
        AppTestSupport.waitFor(() -> sent[0]);
        // Putting the balance back keeps later balance checks free of the gift's cost.
        account.balance = balance;
    }

    @Test
    public void aFailedLoadMoreOfTheConsumeBillLetsTheNextOneGo() throws Exception {
        TokenMoneyRechargeActivity recharge = openRecharge();
        sendHeartFromTheBalance();
        recharge.onActionbarRightClick();
        TokenConsumeListActivity list = Robolectric.buildActivity(TokenConsumeListActivity.class,
                shadowOf(recharge).getNextStartedActivity()).setup().get();
        ((ViewPager2) list.findViewById(R.id.vp_token_consume_list)).setCurrentItem(1, false);
        RecyclerView[] consumed = new RecyclerView[1];
        AppTestSupport.waitFor(() -> (consumed[0] = consumeList(list)) != null
                && consumed[0].getAdapter() != null && consumed[0].getAdapter().getItemCount() > 0);
        consumed[0].measure(0, 0);
        consumed[0].layout(0, 0, 1080, 1920);
        // the next page's answer comes back empty, as a failed request; scrolled to the end again,
        // the list asks once more
        StubServer server = AppTestSupport.server();
        String path = "/token/v1/getChangeList";
        StubServer.Endpoint changes = server.endpoint(path);
        // From here on, every request to this path gets a 200 answer with an empty body, which the
        // app treats as a failed request.
        server.addRaw(path, (request, exchange) -> exchange.respond(200, "application/json", new byte[0]));
        try {
            // Two rounds: the second shows that after a failed load-more, the list still asks
            // again.
            for (int i = 0; i < 2; i++) {
                // the list's header closes after its refresh first
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                int calls = server.getCalls().size();
                // Calls the idle scroll state directly to set off the list's load-more without a
                // real scroll.
                consumed[0].onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
                AppTestSupport.waitFor(() -> server.getCalls().subList(calls, server.getCalls().size()).contains(path));
                // Half a second lets the empty answer come back off the main thread before the
                // looper runs its callback.
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Puts back the normal endpoint with SESSION auth, whatever the loop did.
            server.add(path, StubServer.Auth.SESSION, changes);
        }
    }

    @Test
    public void aNewAccountSeesTheFirstChargeBagOnMeAndOnRechargeTillItPays() throws Exception {
        // The controller is kept so the main screen can be paused and resumed after paying.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword(UserCentreTest.newAccount().phone, "abc123")).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView meBanner = main.findViewById(R.id.iv_user_center_main_gift_bag);
        // The me tab's gift-bag banner must be shown with its picture before it is tapped.
        AppTestSupport.waitFor(() -> meBanner.isShown() && meBanner.getDrawable() != null);
        meBanner.performClick();
        closeGiftBag(main);
        main.findViewById(R.id.v_user_center_token_recharge_bg).performClick();
        TokenMoneyRechargeActivity recharge = UserCentreTest.next(main);
        ImageView banner = recharge.findViewById(R.id.iv_token_money_gift_bag);
        // The recharge screen's banner must be shown with a picture, and the balance filled in,
        // before the banner is tapped.
        AppTestSupport.waitFor(() -> banner.isShown() && banner.getDrawable() != null && !balance(recharge).isEmpty());
        banner.performClick();
        closeGiftBag(recharge);

        long before = Long.parseLong(balance(recharge));
        PayTask.answerNextPayWith("9000", "");
        payWithAlipay(recharge);
        AppTestSupport.waitFor(() -> balance(recharge).equals(String.valueOf(before + 60)));
        // paid: the me tab shown again and the recharge screen opened again show no bag
        controller.pause().resume();
        AppTestSupport.waitFor(() -> !meBanner.isShown());
        StubServer server = AppTestSupport.server();
        int calls = server.getCalls().size();
        main.findViewById(R.id.v_user_center_token_recharge_bg).performClick();
        TokenMoneyRechargeActivity again = UserCentreTest.next(main);
        // Reads the private OkHttp client by reflection to reach its dispatcher. With no running
        // calls after the first-charge request, its answer has been received, and the following
        // idle delivers it.
        Field client = CommonOkHttpClient.class.getDeclaredField("client");
        client.setAccessible(true);
        okhttp3.Dispatcher http = ((okhttp3.OkHttpClient) client.get(CommonOkHttpClient.instance)).dispatcher();
        AppTestSupport.waitFor(() -> server.getCalls().subList(calls, server.getCalls().size())
                .contains("/giftpack/v1/getFirstChargePack") && http.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The paid account's recharge screen hides the whole gift-bag area.
        assertEquals(View.GONE, again.findViewById(R.id.ll_token_money_gift_bag).getVisibility());
    }

    /** The gift bag dialog that a banner's tap opened shows its page; its close button closes it. */
    private static void closeGiftBag(androidx.fragment.app.FragmentActivity screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment bag = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("LiveRoomGiftBagDialog");
        WebView page = bag.getDialog().findViewById(R.id.wv_dialog_live_room_gift_bag_web);
        // The bag's page must be loaded with "packType=1" and a "t=" parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/web/gift-bag?packType=1&t="));
        bag.getDialog().findViewById(R.id.iv_dialog_live_room_gift_bag_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the close button, the fragment with this tag is gone from the manager.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("LiveRoomGiftBagDialog"));
    }

    /** The consume page's list, once the pager made it. */
    private static RecyclerView consumeList(TokenConsumeListActivity list) {
        for (androidx.fragment.app.Fragment page : list.getSupportFragmentManager().getFragments()) {
            // Returns the first TokenConsumeListFragment that has a view; it is null until the
            // pager has created that page.
            if (page instanceof TokenConsumeListFragment && page.getView() != null) {
                return page.getView().findViewById(R.id.recycle_view);
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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
        // Waits until the balance text is filled and the option list has its adapter, so callers
        // can read both at once.
        AppTestSupport.waitFor(() -> !balance(recharge).isEmpty()
                && ((RecyclerView) recharge.findViewById(R.id.rcv_token_money_recharge_list)).getAdapter() != null);
        return recharge;
    }

    /** Taps the recharge button (the first option is chosen) and then Alipay in the method dialog. */
    private static void payWithAlipay(TokenMoneyRechargeActivity recharge) throws Exception {
        payWith(recharge, R.id.v_dialog_token_money_recharge_method_alipay);
    }

    /** Taps the recharge button (the first option is chosen) and then a method in the method dialog. */
    private static void payWith(TokenMoneyRechargeActivity recharge, int method) throws Exception {
        // a user's taps are more than a second apart; the guards keep their last time across tests
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppTestSupport.resetClickGuard();
        // TokenMoneyUtil's lastCallTime is static, so setLong takes null as the target; setting it
        // to 0 keeps that guard from blocking this recharge.
        Field last = TokenMoneyUtil.class.getDeclaredField("lastCallTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        recharge.findViewById(R.id.tv_token_money_recharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TokenMoneyRechargeMethodDialog dialog = (TokenMoneyRechargeMethodDialog)
                recharge.getSupportFragmentManager().findFragmentByTag("TokenMoneyRechargeMethodDialog");
        assertNotNull(dialog);
        // Taps the method's view inside the dialog fragment's own view, since the ids live in the
        // dialog, not in the activity.
        dialog.getView().findViewById(method).performClick();
    }

    private static String balance(TokenMoneyRechargeActivity recharge) {
        return ((TextView) recharge.findViewById(R.id.tv_token_money_top_total_money)).getText().toString();
    }
}
