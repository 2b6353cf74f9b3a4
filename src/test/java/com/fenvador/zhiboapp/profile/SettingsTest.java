/*
 * Checks that changes made on the settings screens reached from the "me" tab persist when the
 * screen is opened again. openSetting taps the gear and then a row label, and each call builds a
 * new activity through UserCentreTest.next; building a second instance is what reopening means
 * here. Tests that change server-side settings use a fresh account so they start from defaults.
 * The shared-account test flips its switch back when done. The cache test writes real files and
 * checks both the size label and the deletion. The debug test goes through the login screen and
 * reads UserSettingManager directly.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.login.activitys.LoginVerifyCodeActivity;
import com.fenvador.zhiboapp.utils.StorageUtils;
import com.obvadex.renren.android.lib.base.managers.UserSettingManager;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The settings screens from the "me" tab: each switch kept and shown again on reopening. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Each next() consumes one started intent, so the gear's intent builds the settings list and
     * the row's intent builds the page returned.
     */
    private static Activity openSetting(MainActivity main, String row) throws Exception {
        main.findViewById(R.id.iv_user_center_setting).performClick();
        Activity settings = UserCentreTest.next(main);
        UserCentreTest.tap(settings, row);
        return UserCentreTest.next(settings);
    }

    private static CompoundButton homeSwitch(Activity privacy) {
        CompoundButton open = privacy.findViewById(R.id.sc_privacy_setting_index_is_open);
        return open;
    }

    @Test
    public void closedHomePageIsKeptForReopening() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        Activity privacy = openSetting(main, "隐私与安全");
        // A new account's home page starts open.
        AppTestSupport.waitFor(() -> homeSwitch(privacy).isChecked());

        homeSwitch(privacy).performClick();
        // Closing the home page asks for confirmation; without it the setting is not changed.
        UserCentreTest.tapInDialog("确定");
        Activity reopened = openSetting(main, "隐私与安全");
        // Lets the reopened screen's loading run before polling its switch.
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.waitFor(() -> !homeSwitch(reopened).isChecked());
    }

    @Test
    public void hiddenStarIsKeptForTheNextVisit() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        // Opens the account's own personal page from the "me" tab.
        main.findViewById(R.id.v_user_center_start_user_index).performClick();
        PersonalIndexActivity page = UserCentreTest.next(main);
        PersonalPageTest.settle(page, account.nickname);
        TextView toggle = page.findViewById(R.id.tv_personal_index_user_info_star_is_show);
        // While the star value is visible, the toggle offers to hide it.
        assertEquals("隐藏", toggle.getText().toString());
        toggle.performClick();
        AppTestSupport.waitFor(() -> "显示".equals(toggle.getText().toString()));

        main.findViewById(R.id.v_user_center_start_user_index).performClick();
        PersonalIndexActivity again = UserCentreTest.next(main);
        PersonalPageTest.settle(again, account.nickname);
        // On a fresh page the hidden value is masked as "***", and the toggle now offers to show
        // it.
        assertEquals("***", ((TextView) again.findViewById(R.id.tv_personal_index_user_info_star_value)).getText().toString());
        assertEquals("显示", ((TextView) again.findViewById(R.id.tv_personal_index_user_info_star_is_show)).getText().toString());
    }

    @Test
    public void messageSwitchIsShownAgainOnReopening() throws Exception {
        // Uses the shared default account, so the test reads the current state instead of assuming
        // a default.
        MainActivity main = UserCentreTest.openMeTab();
        Activity common = openSetting(main, "通用设置");
        CompoundButton messages = common.findViewById(R.id.sc_common_setting_is_agree_message);
        boolean before = messages.isChecked();
        messages.performClick();
        Activity reopened = openSetting(main, "通用设置");
        // The reopened screen must show the inverted state; the click after this flips it back,
        // leaving the shared account as it was.
        assertEquals(!before, ((CompoundButton) reopened.findViewById(R.id.sc_common_setting_is_agree_message)).isChecked());
        ((CompoundButton) reopened.findViewById(R.id.sc_common_setting_is_agree_message)).performClick();

        // The screen stays open after the second change.
        assertFalse(reopened.isFinishing());
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws Exception {
        MainActivity main = UserCentreTest.openMeTab();
        // the cache holds files: on the device's storage (counted), in the app's cache (counted) and
        // in its own cache folder on the storage (cleared, not counted)
        File[] files = {new File(main.getExternalCacheDir(), "page.html"), new File(main.getCacheDir(), "picture.jpg"),
                new File(StorageUtils.getCachePath(main, "cache"), "video.tmp")};
        // Sizes in kilobytes; the two counted files give 200 + 300 = 500, so the label reads
        // 500.00K and the 100 K file is left out.
        int[] kilobytes = {200, 300, 100};
        for (int i = 0; i < files.length; i++) {
            // Writes kilobytes × 1024 zero bytes, e.g. 200 × 1024 = 204800 bytes for the first
            // file.
            Files.write(files[i].toPath(), new byte[kilobytes[i] * 1024]);
        }
        Activity common = openSetting(main, "通用设置");
        TextView clear = common.findViewById(R.id.tv_common_setting_clear_cache);
        // contentEquals compares against the CharSequence directly, so styled text still matches.
        AppTestSupport.waitFor(() -> "清除缓存  ( 500.00K )".contentEquals(clear.getText()));
        clear.performClick();
        UserCentreTest.tapInDialog("确定");
        // After clearing, the size is shown in the "0M" form.
        AppTestSupport.waitFor(() -> "清除缓存  ( 0M )".contentEquals(clear.getText()));
        assertTrue(clear.isShown());
        // All three files are gone, the uncounted one included.
        for (File file : files) {
            assertFalse(file.getPath(), file.exists());
        }
    }

    @Test
    public void debugSwitchFromTheLoginScreenIsKept() throws Exception {
        // Starts the stub server before the login screen is built.
        AppTestSupport.server();
        LoginVerifyCodeActivity login = Robolectric.buildActivity(LoginVerifyCodeActivity.class).setup().get();
        assertTrue(AppTestSupport.shown(login.findViewById(R.id.tv_login_verify_code_09)));
        login.findViewById(R.id.tv_login_verify_code_09).performClick();
        Activity debug = UserCentreTest.next(login);
        TextView row = UserCentreTest.find(debug.getWindow().getDecorView(), "是否使用测试环境");
        // The label and its switch share one row layout, so the switch is looked up within the
        // label's parent.
        CompoundButton toggle = ((android.view.View) row.getParent()).findViewById(R.id.sc_item_debug_config_list_01);
        boolean before = toggle.isChecked();
        ((android.view.View) row.getParent()).findViewById(R.id.v_item_debug_config_list_01).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The change is saved to UserSettingManager, not just to the view.
        assertEquals(!before, UserSettingManager.INSTANCE.isUsedDebug());

        login.findViewById(R.id.tv_login_verify_code_09).performClick();
        Activity again = UserCentreTest.next(login);
        TextView reopened = UserCentreTest.find(again.getWindow().getDecorView(), "是否使用测试环境");
        View parent = (View) reopened.getParent();
        // A newly built debug screen shows the saved value.
        assertEquals(!before, ((CompoundButton) parent.findViewById(R.id.sc_item_debug_config_list_01)).isChecked());
        parent.findViewById(R.id.v_item_debug_config_list_01).performClick();
        // The second click restores the original setting so later tests see it unchanged.
        assertEquals(before, UserSettingManager.INSTANCE.isUsedDebug());
    }
}
