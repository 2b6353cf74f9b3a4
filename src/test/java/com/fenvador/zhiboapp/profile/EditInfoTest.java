/*
 * Drives the profile editor end to end against the stub server. Each test makes a fresh account
 * and opens the "me" tab. It taps the avatar to reach EditUserInformationActivity, changes a value
 * through the UI, and then reads the server's Account fields to see what was stored. pick answers
 * the editor's two for-result launches in the order the editor makes them: the album first, then
 * the clipping screen. Server answers arrive asynchronously, so checks go through
 * AppTestSupport.waitFor. Most tests first wait for the nickname row, which shows the editor has
 * loaded the account before anything is tapped.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.fenvador.stubserver.ServerState;
import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.activitys.EditAutographActivity;
import com.fenvador.zhiboapp.profile.activitys.EditCertificationActivity;
import com.fenvador.zhiboapp.profile.activitys.EditUserInformationActivity;
import com.google.gson.JsonParser;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/** The edit-information screen, reached from the "me" tab's avatar, each value kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {

    /**
     * The editor is what UserCentreTest.next yields for main after the click, so a second call on
     * the same main gives a fresh editor that loads its values again.
     */
    static EditUserInformationActivity openEditor(MainActivity main) throws Exception {
        main.findViewById(R.id.iv_user_center_avatar).performClick();
        return UserCentreTest.next(main);
    }

    static String text(Activity activity, int id) {
        // Casts without a check, so the id must name a TextView or a subclass;
        // EditAutographActivity's input field is read through this same cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A picture file on the device's storage, as the album lists it. */
    public static File pictureOnStorage(String name) throws Exception {
        // mkdirs creates DCIM when it is missing and just returns false when it already exists;
        // its result is not needed.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        // A 40x40 bitmap filled with one colour and written as PNG gives a small, nonempty file
        // whose bytes the upload test later compares exactly.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Answers the album, then the clipping screen that follows it, with the picture, as the user's
     * choice there does: the clipping screen hands back a copy of its own (editPath).
     */
    static void pick(Activity editor, File picture) throws Exception {
        // The same LocalMediaInfoBean answers both screens: first with only path set as the
        // album's choice, then with editPath added as the clipping screen's answer.
        LocalMediaInfoBean media = new LocalMediaInfoBean();
        media.path = picture.getPath();
        // getNextStartedActivityForResult consumes the recorded start, so the later call only
        // finds the clipping screen if the editor starts it after receiving the album result.
        ShadowActivity.IntentForResult album = shadowOf(editor).getNextStartedActivityForResult();
        assertTrue(album.intent.getComponent().getClassName().endsWith("ImageAlbumActivity"));
        ArrayList<LocalMediaInfoBean> chosen = new ArrayList<>();
        chosen.add(media);
        // The album's answer is a parcelable list under "ResultData", while the clipping screen's
        // answer further down is a single parcelable under the same key.
        shadowOf(editor).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultData", chosen));
        ShadowActivity.IntentForResult clip = shadowOf(editor).getNextStartedActivityForResult();
        assertTrue(clip.intent.getComponent().getClassName().endsWith("ImageClipActivity"));
        // The copy is placed under the editor's external cache "img/" folder, so what gets
        // uploaded and removed is this copy; the avatar test's last assertion relies on the
        // original staying untouched.
        File clipped = new File(editor.getExternalCacheDir(), "img/" + picture.getName());
        clipped.getParentFile().mkdirs();
        Files.copy(picture.toPath(), clipped.toPath());
        media.editPath = clipped.getPath();
        shadowOf(editor).receiveResult(clip.intent, Activity.RESULT_OK, new Intent().putExtra("ResultData", media));
    }

    @Test
    public void avatarPickedFromStorageIsUploaded() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        EditUserInformationActivity editor = openEditor(main);
        // Waiting for the nickname row means the editor has shown the server's data before the
        // avatar is tapped.
        AppTestSupport.waitFor(() -> account.nickname.equals(text(editor, R.id.tv_edit_user_information_nickname_value)));
        File picture = pictureOnStorage("avatar.png");
        byte[] bytes = Files.readAllBytes(picture.toPath());

        editor.findViewById(R.id.iv_edit_user_information_avatar).performClick();
        pick(editor, picture);
        // headUrl only gains "/files/" once the upload is stored. Everything after the last '/' is
        // the stored file's name, so for ".../files/abc.png" the name "abc.png" is looked up in
        // ServerState and its bytes are compared with the picture's.
        AppTestSupport.waitFor(() -> account.headUrl.contains("/files/"));
        ServerState state = AppTestSupport.server().getState();
        assertArrayEquals(bytes, Files.readAllBytes(state.getFile(account.headUrl.substring(account.headUrl.lastIndexOf('/') + 1))));
        // The chosen picture stays as it was; only the clipped copy is sent (and then deleted).
        assertArrayEquals(bytes, Files.readAllBytes(picture.toPath()));
    }

    @Test
    public void valuesAreKeptAndShownOnTheNextVisit() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        EditUserInformationActivity editor = openEditor(main);
        AppTestSupport.waitFor(() -> account.nickname.equals(text(editor, R.id.tv_edit_user_information_nickname_value)));
        // a new account's values are unset: each row's hint says so
        assertEquals("", text(editor, R.id.tv_edit_user_information_area_value));
        assertEquals("未设置", String.valueOf(((TextView) editor.findViewById(R.id.tv_edit_user_information_sex_value)).getHint()));

        editor.findViewById(R.id.tv_edit_user_information_sex_value).performClick();
        // Choosing "男" in the dialog must reach the server as gender 1.
        UserCentreTest.tapInDialog("男");
        AppTestSupport.waitFor(() -> account.gender == 1);

        editor.findViewById(R.id.tv_edit_user_information_birthday_value).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so updateDate(2001, 2, 9) means 9 March 2001. The
        // server must therefore store month 3, and the row later reads "2001-03-09".
        picker.updateDate(2001, 2, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> account.birthYear == 2001 && account.birthMonth == 3 && account.birthDay == 9);

        editor.findViewById(R.id.tv_edit_user_information_signature_value).performClick();
        // Robolectric records the started activity instead of launching it, so the test builds
        // EditAutographActivity itself from the captured intent.
        ShadowActivity.IntentForResult signing = shadowOf(editor).getNextStartedActivityForResult();
        EditAutographActivity autograph = Robolectric.buildActivity(EditAutographActivity.class, signing.intent).setup().get();
        AppTestSupport.type(autograph, R.id.et_edit_sign_content, "山高水长");
        autograph.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        AppTestSupport.waitFor(autograph::isFinishing);
        // The autograph screen's result code and intent are delivered to the editor by hand, as
        // the framework would on return.
        shadowOf(editor).receiveResult(signing.intent, shadowOf(autograph).getResultCode(), shadowOf(autograph).getResultIntent());
        // This is checked without waiting, so the signature must be on the server by the time the
        // autograph screen is finishing.
        assertEquals("山高水长", account.content);

        // A new editor on the same main reads everything back from the server, which is what shows
        // the three values were kept.
        EditUserInformationActivity again = openEditor(main);
        AppTestSupport.waitFor(() -> "山高水长".equals(text(again, R.id.tv_edit_user_information_signature_value)));
        assertEquals("男", text(again, R.id.tv_edit_user_information_sex_value));
        assertEquals("2001-03-09", text(again, R.id.tv_edit_user_information_birthday_value));
    }

    @Test
    public void backgroundIsAddedAndDeleted() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        EditUserInformationActivity editor = openEditor(main);
        // The background counter reads "count/5"; "0/5" on a new account also tells the test that
        // the editor has loaded.
        AppTestSupport.waitFor(() -> "0/5".equals(text(editor, R.id.tv_edit_user_information_index_background_count)));

        // findViewById returns the first view with this id in the background list. Tapping it
        // starts the same album and clipping pair that pick answers.
        editor.findViewById(R.id.iv_item_edit_user_info_content).performClick();
        pick(editor, pictureOnStorage("background.png"));
        AppTestSupport.waitFor(() -> "1/5".equals(text(editor, R.id.tv_edit_user_information_index_background_count)));
        assertEquals(1, account.backgrounds.size());

        // Runs pending main-thread work, so the list's update after the add is applied before its
        // delete button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.iv_item_edit_user_info_delete).performClick();
        AppTestSupport.waitFor(() -> "0/5".equals(text(editor, R.id.tv_edit_user_information_index_background_count)));
        assertTrue(account.backgrounds.isEmpty());
    }

    @Test
    public void anEmptySignatureIsNotSent() throws Exception {
        Account account = UserCentreTest.newAccount();
        // Set on the server account before the editor opens, so the editor loads "旧签名" as the
        // current signature.
        account.content = "旧签名";
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        EditUserInformationActivity editor = openEditor(main);
        AppTestSupport.waitFor(() -> "旧签名".equals(text(editor, R.id.tv_edit_user_information_signature_value)));
        editor.findViewById(R.id.tv_edit_user_information_signature_value).performClick();
        ShadowActivity.IntentForResult signing = shadowOf(editor).getNextStartedActivityForResult();
        EditAutographActivity autograph = Robolectric.buildActivity(EditAutographActivity.class, signing.intent).setup().get();
        // Two spaces only: the input is blank once trimmed, so saving must show the "请先输入签名内容哦"
        // toast and leave the server's content as it was.
        AppTestSupport.type(autograph, R.id.et_edit_sign_content, "  ");
        autograph.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        // Runs the main looper so the toast is posted before ShadowToast is asked about it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("请先输入签名内容哦"));
        assertEquals("旧签名", account.content);
    }

    @Test
    public void backOnAnEditedSignatureAsksFirst() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        EditUserInformationActivity editor = openEditor(main);
        AppTestSupport.waitFor(() -> account.nickname.equals(text(editor, R.id.tv_edit_user_information_nickname_value)));
        editor.findViewById(R.id.tv_edit_user_information_signature_value).performClick();
        ShadowActivity.IntentForResult signing = shadowOf(editor).getNextStartedActivityForResult();
        EditAutographActivity autograph = Robolectric.buildActivity(EditAutographActivity.class, signing.intent).setup().get();
        AppTestSupport.type(autograph, R.id.et_edit_sign_content, "山高水长");
        // Back with edited text must ask first. Answering "否" in that dialog keeps the screen open
        // with the typed text still in place.
        autograph.onBackPressed();
        UserCentreTest.tapInDialog("否");
        assertFalse(autograph.isFinishing());
        assertEquals("山高水长", text(autograph, R.id.et_edit_sign_content));
    }

    @Test
    public void certificationIsChangedAndShownOnTheNextVisit() throws Exception {
        Account account = UserCentreTest.newAccount();
        // The certification JSON is set directly on the server account. Its desc "知名歌手" is four
        // characters long, so the editor's counter reads "4/16".
        account.certification = JsonParser.parseString("{\"desc\":\"知名歌手\",\"type\":1,\"mainType\":1,\"subType\":2}").getAsJsonObject();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        EditUserInformationActivity editor = openEditor(main);
        AppTestSupport.waitFor(() -> "知名歌手".equals(text(editor, R.id.tv_edit_user_information_certification_info_value)));
        editor.findViewById(R.id.tv_edit_user_information_certification_info_value).performClick();
        EditCertificationActivity certification = UserCentreTest.next(editor);
        assertEquals("4/16", text(certification, R.id.tv_edit_certification_count));
        // After "原创歌手" is typed and saved, only desc must change on the server; subType stays 2,
        // as the checks below show.
        AppTestSupport.type(certification, R.id.et_edit_certification_content, "原创歌手");
        certification.findViewById(R.id.tv_common_actionbar_right_text).performClick();
        AppTestSupport.waitFor(certification::isFinishing);
        assertEquals("原创歌手", account.certification.get("desc").getAsString());
        assertEquals(2, account.certification.get("subType").getAsInt());

        EditUserInformationActivity again = openEditor(main);
        AppTestSupport.waitFor(() -> "原创歌手".equals(text(again, R.id.tv_edit_user_information_certification_info_value)));
    }
}
