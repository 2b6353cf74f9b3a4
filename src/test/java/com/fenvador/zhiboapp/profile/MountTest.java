package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mount mall and the avatar frames from the "me" tab: bought with tokens from the balance, then worn. */
@RunWith(RobolectricTestRunner.class)
public class MountTest {

    private static Activity openMall(Account account) throws Exception {
        return openMall(UserCentreTest.openMeTab(account.phone), account);
    }

    private static Activity openMall(MainActivity main, Account account) throws Exception {
        UserCentreTest.tap(main, "坐骑");
        Activity mall = UserCentreTest.next(main);
        AppTestSupport.waitFor(() -> String.valueOf(account.balance).equals(
                ((TextView) mall.findViewById(R.id.tv_mount_mall_guo_value)).getText().toString()));
        return mall;
    }

    /** Opens the mount's card and taps its buy button. */
    private static void buy(Activity mall, String mount) throws InterruptedException {
        UserCentreTest.tap(mall, mount);
        shadowOf(Looper.getMainLooper()).idle();
        UserCentreTest.tapInDialog("购买");
        AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void boughtMountIsPaidFromTheBalance() throws Exception {
        Account account = UserCentreTest.newAccount();
        account.balance = 1000;
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        Activity mall = openMall(main, account);
        buy(mall, "红色跑车");
        assertEquals(700, account.balance);
        assertEquals("购买坐骑红色跑车", account.tokenChanges.get(0).get("bizDesc").getAsString());

        Activity again = openMall(main, account);
        UserCentreTest.tap(again, "红色跑车");
        UserCentreTest.tapInDialog("装备");
        AppTestSupport.waitFor(() -> UserCentreTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "卸下") != null);
    }

    @Test
    public void tooSmallABalanceBuysNothing() throws Exception {
        Account account = UserCentreTest.newAccount();
        account.balance = 1000;
        Activity mall = openMall(account);
        buy(mall, "金色超跑");
        assertEquals(1000, account.balance);
        assertEquals(0, account.tokenChanges.size());
    }

    @Test
    public void boughtFrameIsWorn() throws Exception {
        Account account = UserCentreTest.newAccount();
        account.balance = 1000;
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        UserCentreTest.tap(main, "头像框");
        Activity frames = UserCentreTest.next(main);
        UserCentreTest.tap(frames, "星光头像框");
        UserCentreTest.tapInDialog("30天");
        UserCentreTest.tapInDialog("购买");
        AppTestSupport.waitFor(() -> account.balance == 700);

        UserCentreTest.tap(frames, "星光头像框");
        UserCentreTest.tapInDialog("使用");
        AppTestSupport.waitFor(() -> UserCentreTest.find(frames.getWindow().getDecorView(), "装扮中") != null);
    }
}
