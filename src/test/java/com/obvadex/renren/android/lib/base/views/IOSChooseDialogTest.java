/*
 * Shows IOSChooseDialog on a bare activity and checks its bound texts, the choice it hands its
 * listener, and how it hides the cancel side when the cancel text is empty. The listener adds each
 * choice to a list, so the test can count the calls and read which button was tapped.
 */
package com.obvadex.renren.android.lib.base.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.obvadex.renren.android.lib.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The library's two-button dialog shows its texts and hands the button tapped to its listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IOSChooseDialogTest {

    @Test
    public void tappedButtonIsHandedToTheListenerAndClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> choices = new ArrayList<>();

        IOSChooseDialog dialog = new IOSChooseDialog(activity, "确定删除吗？", "取消", "删除");
        dialog.setOnItemClickListener(choices::add);
        dialog.show();
        // Runs the main looper so that showing has finished before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("删除", dialog.binding.tvDialogIosChooseConfirm.getText().toString());

        dialog.findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        // Idling again lets the click's effects, the listener call and the dismissal, finish.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, choices.size());
        assertEquals(IOSChooseDialog.CONFIRM, (int) choices.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutCancelTextOnlyConfirmShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Empty cancel text. The dialog is never shown, so the constructor alone must set both
        // views to GONE.
        IOSChooseDialog dialog = new IOSChooseDialog(activity, "提示", "", "知道了");
        assertEquals(android.view.View.GONE, dialog.binding.tvDialogIosChooseCancel.getVisibility());
        assertEquals(android.view.View.GONE, dialog.binding.vDialogIosChooseBottomVerticalLine.getVisibility());
    }
}
