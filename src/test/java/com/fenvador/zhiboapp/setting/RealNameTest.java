package com.fenvador.zhiboapp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.login.LoginFlow;
import com.fenvador.zhiboapp.profile.activitys.PrivacySettingActivity;
import com.fenvador.zhiboapp.profile.activitys.SettingActivity;
import com.fenvador.zhiboapp.setting.activitys.PeopleVerifiedInputInfoActivity;
import com.fenvador.zhiboapp.setting.activitys.VerifiedResultActivity;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.net.utils.Md5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Real-name verification from the privacy settings: the application, then the server's review state. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    @Test
    public void theIdCardIsSentForReviewAndTheReviewIsShownNextTime() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        String phone = "13900000009";
        ServerState.Account account = state.findByPhone(phone) != null ? state.findByPhone(phone) : state.createAccount(phone);
        account.passwordMd5 = Md5.toMD5("abc123");
        SettingActivity settings = LoginFlow.settings(phone, "abc123");
        LoginFlow.tapText(settings, "隐私与安全");
        PrivacySettingActivity privacy = LoginFlow.next(settings);
        privacy.findViewById(R.id.tv_privacy_setting_verified).performClick();
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor(() -> (started[0] = shadowOf(privacy).getNextStartedActivity()) != null);
        PeopleVerifiedInputInfoActivity input = LoginFlow.build(started[0]);

        AppTestSupport.type(input, R.id.et_people_verified_input_info_username, "张三");
        AppTestSupport.type(input, R.id.et_people_verified_input_info_id_card, "11010519491231002X");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        input.startAlbum();
        ShadowActivity.IntentForResult album = shadowOf(input).getNextStartedActivityForResult();
        Intent picked = new Intent();
        ArrayList<LocalMediaInfoBean> photos = new ArrayList<>();
        photos.add(new LocalMediaInfoBean());
        photos.get(0).path = photo();
        picked.putParcelableArrayListExtra("ResultData", photos);
        shadowOf(input).receiveResult(album.intent, Activity.RESULT_OK, picked);
        assertTrue(input.findViewById(R.id.bt_people_verified_input_info_bottom).isEnabled());

        input.findViewById(R.id.bt_people_verified_input_info_bottom).performClick();
        AppTestSupport.waitFor(input::isFinishing);
        VerifiedResultActivity result = LoginFlow.next(input);
        assertEquals("审核已提交", LoginFlow.text(result, R.id.tv_verified_result_title));

        AppTestSupport.resetClickGuard();
        privacy.findViewById(R.id.tv_privacy_setting_verified).performClick();
        // the loading dialog shows until the server answers
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_msg) != null
                && String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ios_choose_msg))
                .getText()).startsWith("实名认证正在审核中"));
    }

    private static String photo() throws Exception {
        File file = File.createTempFile("idcard", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
