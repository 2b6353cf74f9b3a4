package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The voice-room captains (admins) of the "me" tab: adding one by its uid. */
@RunWith(RobolectricTestRunner.class)
public class LiveCentreTest {

    @Test
    public void addedCaptainIsListed() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        UserCentreTest.tap(main, "语音直播管理员");
        Activity admins = UserCentreTest.next(main);
        admins.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        Dialog add = ShadowDialog.getLatestDialog();

        ((TextView) add.findViewById(R.id.et_dialog_voice_live_admin_add_manager_input)).setText("99999");
        add.findViewById(R.id.tv_dialog_voice_live_admin_add_manager_add).performClick();
        TextView tips = add.findViewById(R.id.tv_dialog_voice_live_admin_add_manager_tips);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(tips));
        assertEquals("用户不存在", tips.getText().toString());

        ((TextView) add.findViewById(R.id.et_dialog_voice_live_admin_add_manager_input)).setText("10002");
        add.findViewById(R.id.tv_dialog_voice_live_admin_add_manager_add).performClick();
        AppTestSupport.waitFor(() -> UserCentreTest.find(admins.getWindow().getDecorView(), "阿杰") != null);
    }
}
