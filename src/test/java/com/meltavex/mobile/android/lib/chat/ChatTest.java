package com.meltavex.mobile.android.lib.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.meltavex.mobile.android.lib.chat.activity.ChatActivity;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Chat: a text message sent to another user shows in the message list. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final String TEXT = "你好，晚上一起听歌吗";

    @Test
    public void sentTextShowsInMessageList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
        ProviderUtils.getInstance().mJumpActivityProvider.jumpChatActivity(main, "10002", "", "");
        Intent open = shadowOf(main).getNextStartedActivity();
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().visible().get();

        AppTestSupport.type(chat, R.id.et_chat_input_layout_content, TEXT);
        chat.findViewById(R.id.iv_chat_input_layout_send).performClick();
        View list = chat.findViewById(R.id.cl_chat);
        AppTestSupport.waitFor(() -> shows(list, TEXT));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.getId() != R.id.et_chat_input_layout_content) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
