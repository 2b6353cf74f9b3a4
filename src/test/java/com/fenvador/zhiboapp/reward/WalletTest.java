package com.fenvador.zhiboapp.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.ui.newui.TerminalIAcitvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

/** The wallet, reached from the "me" tab's income: balances, profit, gifts, withdrawing and the payment password. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** An account of the test's own, with this gift income (tokens, ten a yuan). */
    static ServerState.Account ownAccount(String phone, long income) throws Exception {
        ServerState state = AppTestSupport.server().getState();
        ServerState.Account account = state.findByPhone(phone);
        if (account == null) {
            account = state.createAccount(phone);
            // abc123
            account.passwordMd5 = "e99a18c428cb38d5f260853678922e03";
        }
        account.income = income;
        return account;
    }

    /** Logs in, opens the "me" tab and taps its income entry: the wallet. */
    static TerminalIAcitvity openWallet(String phone) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword(phone, "abc123")).setup().get();
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.v_user_center_token_income_bg).performClick();
        TerminalIAcitvity wallet = follow(main);
        assertEquals(MyWalletFragment.class, top(wallet).getClass());
        return wallet;
    }

    /**
     * Lets the screen draw a few frames: the fragment stack's slide runs while it draws, and a
     * fragment resumes once its slide is done.
     */
    static void frames(Activity activity) {
        for (int i = 0; i < 3; i++) {
            View decor = activity.getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                    Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
    }

    /** The activity the given one started, created and resumed. */
    static TerminalIAcitvity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(TerminalIAcitvity.class.getName(), intent.getComponent().getClassName());
        TerminalIAcitvity next = Robolectric.buildActivity(TerminalIAcitvity.class, intent).setup().get();
        frames(next);
        return next;
    }

    /** The fragment on top of the activity's own fragment stack. */
    static BaseFragment top(BaseActivity activity) throws Exception {
        Field helper = BaseActivity.class.getDeclaredField("fragmentHelper");
        helper.setAccessible(true);
        Object fragmentHelper = helper.get(activity);
        return (BaseFragment) fragmentHelper.getClass().getMethod("getTopFragment").invoke(fragmentHelper);
    }

    static View view(BaseActivity activity, int id) throws Exception {
        View view = top(activity).contentView.findViewById(id);
        assertNotNull(view);
        return view;
    }

    static String text(BaseActivity activity, int id) throws Exception {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static void tap(BaseActivity activity, int id) throws Exception {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types digits on the payment keyboard (each keyboard reports to the screen that listens last). */
    static void typeDigits(View root, String digits) throws Exception {
        KeyboardView keyboard = root.findViewById(R.id.keyboard_view);
        Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        for (char digit : digits.toCharArray()) {
            ((KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard)).onKey(digit, null);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWalletShowsTheBalancesOfTheServer() throws Exception {
        ServerState.Account account = ownAccount("13900000031", 88);
        account.balance = 30;
        TerminalIAcitvity wallet = openWallet("13900000031");
        AppTestSupport.waitFor(() -> {
            try {
                return text(wallet, R.id.tv_balance).equals("8.80") && text(wallet, R.id.tv_renrenguo).equals("30");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
