/*
 * Checks choosing a region in the editor from a dialog that asks for the province and then the
 * district. The server keeps the choice, and a reopened editor shows it as the province and
 * district names separated by a space. It also checks that the dialog's card holds its 取消 entry
 * entirely inside its height.
 */
package com.fenvador.zhiboapp.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenvador.stubserver.ServerState.Account;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.activitys.EditUserInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The region of the edit-information screen, chosen from the region list that ships in the assets. */
@RunWith(RobolectricTestRunner.class)
public class EditRegionTest {

    @Test
    public void regionIsKeptAndShownOnTheNextVisit() throws Exception {
        Account account = UserCentreTest.newAccount();
        MainActivity main = UserCentreTest.openMeTab(account.phone);
        EditUserInformationActivity editor = EditInfoTest.openEditor(main);
        AppTestSupport.waitFor(() -> account.nickname.equals(EditInfoTest.text(editor, R.id.tv_edit_user_information_nickname_value)));

        editor.findViewById(R.id.tv_edit_user_information_area_value).performClick();
        // the long province list leaves room for 取消 at the card's foot
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppTestSupport.waitFor(() -> UserCentreTest.find(card, "取消") != null);
        // getLocationInWindow gives the entry's top in window coordinates. Top plus height must
        // not pass the card's height, or the entry would be cut off.
        int[] at = new int[2];
        UserCentreTest.find(card, "取消").getLocationInWindow(at);
        assertTrue(at[1] + UserCentreTest.find(card, "取消").getHeight() <= card.getHeight());
        // The first tap picks the province and the second picks a district from the list that
        // follows.
        UserCentreTest.tapInDialog("天津");
        UserCentreTest.tapInDialog("河西区");
        // regionId stays 0 until the server has stored a choice, so a nonzero value marks the
        // save.
        AppTestSupport.waitFor(() -> account.regionId != 0);
        // The province is stored as an id, and the server state maps it back to its name.
        assertEquals("天津", AppTestSupport.server().getState().getRegionName(account.provinceId));

        EditUserInformationActivity again = EditInfoTest.openEditor(main);
        AppTestSupport.waitFor(() -> "天津 河西区".equals(EditInfoTest.text(again, R.id.tv_edit_user_information_area_value)));
    }
}
