/*
 * Checks that a background uploaded from the edit-information screen appears in the 主页背景 album,
 * and that after it is deleted a fresh album screen no longer lists that album. The editor stays
 * open underneath while the album screens are opened from the main screen. The same editor is then
 * used again for the delete.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;


import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.activitys.EditUserInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The albums of the "me" tab: the pictures the user uploaded, gone once deleted. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Test
    public void uploadedBackgroundIsInTheAlbumUntilDeleted() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        EditUserInformationActivity editor = EditInfoTest.openEditor(main);
        // The count label reads used over limit, so 0/5 shows the editor has loaded the account's
        // backgrounds.
        AppTestSupport.waitFor(() -> "0/5".equals(EditInfoTest.text(editor, R.id.tv_edit_user_information_index_background_count)));
        editor.findViewById(R.id.iv_item_edit_user_info_content).performClick();
        // Answers the album and clipping screens started by the add tile with a picture written to
        // storage.
        EditInfoTest.pick(editor, EditInfoTest.pictureOnStorage("album.png"));
        AppTestSupport.waitFor(() -> account.backgrounds.size() == 1);

        UserCentreTest.tap(main, "我的相册");
        Activity albums = UserCentreTest.next(main);
        UserCentreTest.tap(albums, "主页背景");
        Activity photos = UserCentreTest.next(albums);
        AppTestSupport.waitFor(() -> AppTestSupport.shown(photos.findViewById(R.id.iv_item_mine_album_photo_list)));

        // Waits until the editor shows the upload, so the delete button tapped next belongs to a
        // real item.
        AppTestSupport.waitFor(() -> "1/5".equals(EditInfoTest.text(editor, R.id.tv_edit_user_information_index_background_count)));
        editor.findViewById(R.id.iv_item_edit_user_info_delete).performClick();
        AppTestSupport.waitFor(account.backgrounds::isEmpty);
        UserCentreTest.tap(main, "我的相册");
        Activity again = UserCentreTest.next(main);
        // A fresh album screen must show neither the 主页背景 entry nor any visible album name once
        // the only background is gone.
        AppTestSupport.waitFor(() -> UserCentreTest.find(again.getWindow().getDecorView(), "主页背景") == null
                && !AppTestSupport.shown(again.getWindow().getDecorView().findViewById(R.id.tv_item_mine_album_list_name)));
        assertEquals(0, account.backgrounds.size());
    }
}
