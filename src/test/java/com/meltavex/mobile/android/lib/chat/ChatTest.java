/*
 * Robolectric tests of the app's chat, each starting from a main screen whose user is logged in to
 * both the app server and the IM service. Incoming messages come from sendAs, which logs the IM
 * manager in as the sender, sends, and logs back in as the user. Every wait goes through await,
 * which idles the main looper and polls, because server and IM answers arrive on other threads.
 * Screens that open by intent are built by hand from the intent their opener started, and rows are
 * found through the text their views show, with text returning null for any view that is not
 * shown.
 */
package com.meltavex.mobile.android.lib.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;
import com.fenvador.zhiboapp.utils.IMLoginInIt;
import com.google.android.material.tabs.TabLayout;
import com.meltavex.mobile.android.feed.activitys.NewFeedDetailsActivity;
import com.meltavex.mobile.android.lib.chat.activity.BrowseImageActivity;
import com.meltavex.mobile.android.lib.chat.activity.ChatActivity;
import com.meltavex.mobile.android.lib.chat.activity.ChatFollowListActivity;
import com.meltavex.mobile.android.lib.chat.activity.ChatSettingActivity;
import com.meltavex.mobile.android.lib.chat.activity.ChatStarAndCommentListActivity;
import com.meltavex.mobile.android.lib.chat.utils.AudioPlayer;
import com.meltavex.mobile.android.lib.chat.views.ChatLayout;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Chat, from the main screen's messages tab: the conversation list, a conversation (text, custom
 * rows, an image, a voice message, earlier messages), its settings, the notices of another user's
 * follow, like and comment made in the app, and an image browsed. The other side sends through the
 * IM stand-in, as the service delivers.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * The IM id of the user under test; mainScreen waits until the IM manager's login user equals
     * it.
     */
    private static final String ME = "100010001";
    /**
     * The default peer for openChat; as a long it is the entry the settings test expects in the
     * user's blacklist.
     */
    private static final String PEER = "100020002";
    private static final String OTHER = "100030003";
    /**
     * The text of the post that openPost finds and taps; the likes and comments notices must show
     * it.
     */
    private static final String POST = "今天的直播谢谢大家的陪伴";
    private static final String COMMENT = "昨晚那首歌太好听了，明天还来";

    @Test
    public void conversationListShowsLastMessageUnreadCountsDeletesAndClears() throws Exception {
        MainActivity main = mainScreen();
        // Sent before the messages tab is opened, so the bottom bar's badge is the first sign of
        // it.
        sendAs(OTHER, ME, text("你好，我是新来的"));
        // the messages tab's badge tells of it before the tab is opened
        await(() -> AppTestSupport.shown(main.findViewById(R.id.iv_main_bottom_chat_bubble)));
        main.findViewById(R.id.cl_main_bottom_chat).performClick();
        // The row is titled by the sender's nickname; it must show the last message and an unread
        // count of "1".
        await(() -> "你好，我是新来的".equals(text(row(main, "冻结用户"), R.id.tv_chat_item_session_list_content))
                && "1".equals(text(row(main, "冻结用户"), R.id.tv_chat_item_session_list_unread_count)));
        assertTrue(AppTestSupport.shown(main.findViewById(R.id.iv_main_bottom_chat_bubble)));

        // a newer message moves its conversation up and raises its count
        secondPasses();
        sendAs(PEER, ME, text("今晚的直播几点开始"));
        await(() -> "阿杰".equals(text(firstRow(main), R.id.tv_chat_item_session_list_title)));
        secondPasses();
        sendAs(OTHER, ME, text("在吗"));
        // Two unread messages from the same sender give "2", and that conversation moves back to
        // the top.
        await(() -> "冻结用户".equals(text(firstRow(main), R.id.tv_chat_item_session_list_title))
                && "2".equals(text(firstRow(main), R.id.tv_chat_item_session_list_unread_count)));
        assertEquals("在吗", text(firstRow(main), R.id.tv_chat_item_session_list_content));

        // a long press shows the row's delete, which removes the conversation
        View row = row(main, "冻结用户");
        // The delete icon shows only after a long press.
        row.performLongClick();
        assertTrue(AppTestSupport.shown(row.findViewById(R.id.iv_chat_item_session_list_delete)));
        row.findViewById(R.id.iv_chat_item_session_list_delete).performClick();
        // row returns null once no shown row carries that title.
        await(() -> row(main, "冻结用户") == null);

        // clearing the unread counts clears the bottom bar's badge
        main.findViewById(R.id.tv_chat_content_clear_unread_count).performClick();
        await(() -> !AppTestSupport.shown(main.findViewById(R.id.iv_main_bottom_chat_bubble)));
        assertNotNull(row(main, "阿杰"));
        // A null count means the count view is hidden.
        assertNull(text(row(main, "阿杰"), R.id.tv_chat_item_session_list_unread_count));
    }

    @Test
    public void textAndCustomRowsGoBothWaysAndALongPressDeletes() throws Exception {
        MainActivity main = mainScreen();
        Activity chat = openChat(main, "晚上一起听歌吗");

        AppTestSupport.type(chat, R.id.et_chat_input_layout_content, "好呀，八点见");
        chat.findViewById(R.id.iv_chat_input_layout_send).performClick();
        await(() -> messageRow(chat, "好呀，八点见") != null);
        // The time label of a message sent a moment ago reads the just-now wording.
        assertEquals("刚刚", text(messageRow(chat, "好呀，八点见"), R.id.tv_item_chat_message_list_time));
        // A hidden resend icon means the send succeeded.
        assertFalse(AppTestSupport.shown(messageRow(chat, "好呀，八点见").findViewById(R.id.iv_item_chat_message_list_resend)));

        sendAs(PEER, ME, text("收到，不见不散"));
        await(() -> messageRow(chat, "收到，不见不散") != null);
        // A custom message carries JSON bytes with type 0, a title, a content and an empty
        // jumpUrl; its row is found by the title and checked for the content.
        sendAs(PEER, ME, custom("{\"type\":0,\"title\":\"直播预告\",\"content\":\"今晚八点开播\",\"jumpUrl\":\"\"}"));
        await(() -> messageRow(chat, "直播预告") != null);
        assertEquals("今晚八点开播", text(messageRow(chat, "直播预告"), R.id.tv_item_chat_message_list_custom_text_content));

        // the long-press menu deletes a message
        messageRow(chat, "好呀，八点见").findViewById(R.id.ll_item_chat_message_list_content).performLongClick();
        // The long-press menu is the latest popup window the application shadow recorded.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_popup_chat_list_click_delete).performClick();
        await(() -> messageRow(chat, "好呀，八点见") == null);

        // text typed before a switch to voice and back is still sent
        AppTestSupport.type(chat, R.id.et_chat_input_layout_content, "刚下班");
        // Two taps switch to voice input and back to text.
        chat.findViewById(R.id.iv_chat_input_layout_voice).performClick();
        chat.findViewById(R.id.iv_chat_input_layout_voice).performClick();
        // The send button shows again because the typed text survived the switch.
        assertTrue(AppTestSupport.shown(chat.findViewById(R.id.iv_chat_input_layout_send)));
        chat.findViewById(R.id.iv_chat_input_layout_send).performClick();
        await(() -> messageRow(chat, "刚下班") != null);
    }

    @Test
    public void withoutMutualFollowsThreeMessagesWaitForAReply() throws Exception {
        MainActivity main = mainScreen();
        Activity chat = openChat(main, OTHER, "冻结用户", "可以认识一下吗");
        // the screen checks the relation the server reports before each send
        Field relation = ChatLayout.class.getDeclaredField("friendShip");
        relation.setAccessible(true);
        ChatLayout layout = chat.findViewById(R.id.cl_chat);
        await(() -> get(relation, layout) != null);
        // Four sends in a row, one more than the limit.
        for (int i = 1; i <= 4; i++) {
            AppTestSupport.type(chat, R.id.et_chat_input_layout_content, "打扰了" + i);
            chat.findViewById(R.id.iv_chat_input_layout_send).performClick();
        }
        await(() -> messageRow(chat, "由于你们彼此非互相关注,对方未回复前您最多只能发送三条消息") != null);
        // The third message still went out, while the fourth shows its resend icon.
        assertFalse(AppTestSupport.shown(messageRow(chat, "打扰了3").findViewById(R.id.iv_item_chat_message_list_resend)));
        assertTrue(AppTestSupport.shown(messageRow(chat, "打扰了4").findViewById(R.id.iv_item_chat_message_list_resend)));
    }

    @Test
    public void imagePickedFromTheAlbumIsSentShownAndBrowsed() throws Exception {
        MainActivity main = mainScreen();
        Activity chat = openChat(main, "给你看张照片");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        chat.findViewById(R.id.iv_chat_input_layout_more).performClick();
        await(() -> AppTestSupport.shown(chat.findViewById(R.id.tv_chat_input_layout_more_image)));
        chat.findViewById(R.id.tv_chat_input_layout_more_image).performClick();
        // A condition that is already true makes await idle the main looper once, letting the
        // album request be started.
        await(() -> true);
        // The album is started for a result and never built; the test supplies the result itself.
        Intent album = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertNotNull(album);

        // the album hands back the picture the user picked from the device's storage
        LocalMediaInfoBean picked = new LocalMediaInfoBean();
        picked.path = picture("DCIM/sunset.png");
        // 64x48 matches the bitmap that picture writes.
        picked.width = 64;
        picked.height = 48;
        ArrayList<LocalMediaInfoBean> result = new ArrayList<>();
        result.add(picked);
        // A list with one bean under "ResultData", the shape the chat screen reads from the album.
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultData", result));
        // The row must exist and its image must be loaded, meaning it has a drawable.
        await(() -> imageRow(chat) != null
                && ((ImageView) imageRow(chat).findViewById(R.id.iv_item_chat_message_list_image)).getDrawable() != null);

        imageRow(chat).findViewById(R.id.iv_item_chat_message_list_image).performClick();
        Intent browse = shadowOf(chat).getNextStartedActivity();
        assertEquals(BrowseImageActivity.class.getName(), browse.getComponent().getClassName());
        // The browser is built from the intent the chat screen started, so it gets the same
        // extras.
        Activity browser = Robolectric.buildActivity(BrowseImageActivity.class, browse).setup().get();
        await(() -> ((ImageView) browser.findViewById(R.id.iv_browse_image_content)).getDrawable() != null);
    }

    @Test
    public void voiceMessageIsRecordedSentAndPlayed() throws Exception {
        MainActivity main = mainScreen();
        Activity chat = openChat(main, "听听我的声音");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        chat.findViewById(R.id.iv_chat_input_layout_voice).performClick();
        View press = chat.findViewById(R.id.tv_chat_input_layout_voice_press);
        assertTrue(AppTestSupport.shown(press));
        // The touch starts recording; the 3 seconds of looper time make the recording 3 s long.
        press.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        // The recording tip shows while the button is held.
        assertTrue(AppTestSupport.shown(chat.findViewById(R.id.cl_chat_layout_voice_tip)));
        // Releasing the button ends the recording and sends it.
        press.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        await(() -> voiceRow(chat) != null);
        // A 3 s recording is labelled "3″".
        assertEquals("3″", text(voiceRow(chat), R.id.tv_item_chat_message_list_voice_time));

        // the recording plays through the media player
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AudioPlayer.getInstance().getPath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        voiceRow(chat).findViewById(R.id.cl_item_chat_message_list_voice).performClick();
        assertTrue(AudioPlayer.getInstance().isPlaying());
        // After 4 s, past the 3000 ms length, playback has completed.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertFalse(AudioPlayer.getInstance().isPlaying());
    }

    @Test
    public void earlierMessagesLoadOnPull() throws Exception {
        MainActivity main = mainScreen();
        // 21 messages, and openChat sends a 22nd, so the conversation holds more than one page.
        for (int i = 1; i <= 21; i++) {
            sendAs(OTHER, ME, text("第" + i + "条"));
        }
        Activity chat = openChat(main, OTHER, "冻结用户", "最后一条");
        RecyclerView list = chat.findViewById(R.id.ml_chat_layout_list);
        // The first load shows 20 messages.
        await(() -> list.getAdapter().getItemCount() == 20);

        SwipeRefreshLayout refresh = chat.findViewById(R.id.srl_chat_list_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // More than 20 means an earlier page was added.
        await(() -> list.getAdapter().getItemCount() > 20);
        // A RecyclerView has children only for laid-out rows, so the list is scrolled to the
        // oldest message before its row is looked up.
        list.scrollToPosition(0);
        await(() -> messageRow(chat, "第1条") != null);
    }

    @Test
    public void settingsShowTheUserBlockAndClearTheHistory() throws Exception {
        MainActivity main = mainScreen();
        Activity chat = openChat(main, "设置一下");
        chat.findViewById(R.id.iv_chat_right_more).performClick();
        Intent open = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatSettingActivity.class.getName(), open.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(ChatSettingActivity.class, open).setup().get();
        // text takes a row, so the settings screen's decor view is passed; the username and the
        // mutual-follow status are both awaited.
        await(() -> "阿杰".equals(text(settings.getWindow().getDecorView(), R.id.tv_chat_setting_username))
                && "互相关注".equals(text(settings.getWindow().getDecorView(), R.id.tv_chat_setting_follow_status)));

        // block, then unblock: the server keeps the black list
        ServerState.Account me = AppTestSupport.server().getState().getAccount(100010001);
        View block = settings.findViewById(R.id.sc_chat_setting_clear_chat_add_black);
        block.performClick();
        confirmDialog();
        // The peer's id as a long.
        await(() -> me.blacklist.contains(100020002L));
        // The second tap unblocks without a confirm step.
        block.performClick();
        await(() -> !me.blacklist.contains(100020002L));

        // clearing the history empties the open conversation
        settings.findViewById(R.id.tv_chat_setting_clear_chat_record).performClick();
        confirmDialog();
        // The chat screen behind the settings screen is still alive, and its list empties.
        await(() -> ((RecyclerView) chat.findViewById(R.id.ml_chat_layout_list)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void followNoticesListTheNewFollowersAndLeadToAChat() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        // openPost logs in a different account, and the tap on the publisher's status follows the
        // post's author, the user under test.
        openPost().findViewById(R.id.tv_item_feed_detail_publisher_status).performClick();
        // The server records account 100040004 as following the user under test.
        await(() -> state.getAccount(100040004).following.contains(100010001L));

        MainActivity main = mainScreen();
        // The follow notices row, once it counts one unread.
        View notice = notice(main, "新增关注", "1");
        assertEquals("关注了你", text(notice, R.id.tv_chat_item_notification_list_content));
        Activity follows = open(main, notice, ChatFollowListActivity.class);
        await(() -> "小新".equals(text(follows.getWindow().getDecorView(), R.id.tv_chat_item_follow_list_title)));
        // Only the ending of the content line is checked.
        assertTrue(text(follows.getWindow().getDecorView(), R.id.tv_chat_item_follow_list_content).endsWith("关注了你"));

        // the follower's page, and from it a chat
        follows.findViewById(R.id.tv_chat_item_follow_list_jump_index).performClick();
        Intent page = shadowOf(follows).getNextStartedActivity();
        assertEquals(PersonalIndexActivity.class.getName(), page.getComponent().getClassName());
        Activity person = Robolectric.buildActivity(PersonalIndexActivity.class, page).setup().get();
        await(() -> "小新".equals(text(person.getWindow().getDecorView(), R.id.tv_personal_index_user_info_name)));
        person.findViewById(R.id.tv_personal_index_bottom_chat).performClick();
        Intent open = shadowOf(person).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        // The chat screen is built from the intent the personal page started.
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        AppTestSupport.type(chat, R.id.et_chat_input_layout_content, "谢谢关注");
        chat.findViewById(R.id.iv_chat_input_layout_send).performClick();
        await(() -> messageRow(chat, "谢谢关注") != null);
        // The chat title is the follower's nickname.
        assertEquals("小新", text(chat.getWindow().getDecorView(), R.id.tv_chat_title));
    }

    @Test
    public void starsAndCommentsListWhoLikedWhat() throws Exception {
        Activity post = openPost();
        // The like is tapped first.
        post.findViewById(R.id.like_lottie_icon).performClick();
        // the like is counted before the comment goes: the comment's reload of the post could else overtake it
        await(() -> rowShowing(post, R.id.rrv_feed_detail_list, "赞 1") != null);
        ((ViewGroup) post.findViewById(R.id.input_view)).getChildAt(0).performClick();
        AppTestSupport.type(post, R.id.et_input_view_edit, COMMENT);
        post.findViewById(R.id.tv_input_view_send).performClick();
        await(() -> rowShowing(post, R.id.rrv_feed_detail_list, "赞 1") != null
                && rowShowing(post, R.id.rrv_feed_detail_list, COMMENT) != null);

        MainActivity main = mainScreen();
        // One like and one comment give an unread count of "2".
        View notice = notice(main, "赞和评论", "2");
        // The notice row shows the latest notice: the comment, after its prefix.
        assertEquals("评论了你的动态：" + COMMENT, text(notice, R.id.tv_chat_item_notification_list_content));
        Activity stars = open(main, notice, ChatStarAndCommentListActivity.class);
        // each row reads the message's time ("刚刚", or "昨天..." when the run crosses midnight), then what was done
        for (String told : new String[]{"  赞了你的动态", "  评论了你的动态：" + COMMENT}) {
            await(() -> "小新".equals(text(rowEndingWith(stars, told), R.id.tv_chat_item_star_comment_list_title)));
            assertEquals(POST, text(rowEndingWith(stars, told), R.id.tv_chat_item_star_comment_list_feed_content));
        }
    }

    // ---- the steps the jobs share ----

    /** Runs the main looper until the condition holds; the server and the IM service answer on other threads. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The 20 ms sleep lets other threads deliver their answers before the next check.
            Thread.sleep(20);
        }
    }

    /**
     * Turns the checked exception into an AssertionError, so the lookup can be used inside an
     * await lambda.
     */
    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as 13800000001 and waits until the app has logged that user into the IM service. */
    private static MainActivity mainScreen() throws Exception {
        // The login comes from AppTestSupport as the intent MainActivity starts with; setup runs
        // create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
        // The app logs in to the IM service on its own; every later IM step depends on that login
        // having happened.
        await(() -> ME.equals(V2TIMManager.getInstance().getLoginUser()));
        return main;
    }

    /** The other side: another user (or a service account) sends, and the IM service delivers to this device. */
    private static void sendAs(String from, String to, V2TIMMessage message) {
        // Remembers the current IM user so the login can be restored after the send.
        String me = V2TIMManager.getInstance().getLoginUser();
        // Logs in as the sender with a sig built from the sender's id and no callback.
        V2TIMManager.getInstance().login(from, "service-" + from, null);
        // Sent to the given receiver at default priority, not only to online users, with no
        // offline push info and no callback.
        V2TIMManager.getMessageManager().sendMessage(message, to, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, null);
        // Logs back in as the remembered user with the app's own sig, so later receives and sends
        // are the user's again.
        V2TIMManager.getInstance().login(me, IMLoginInIt.getInstance().getUserSig(), null);
    }

    private static V2TIMMessage text(String text) {
        return V2TIMManager.getMessageManager().createTextMessage(text);
    }

    private static V2TIMMessage custom(String json) {
        // The JSON is sent as UTF-8 bytes.
        return V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8));
    }

    /** Message times are whole seconds: the next message is a second newer. */
    private static void secondPasses() throws InterruptedException {
        // 1100 ms is more than a second, so the clock crosses at least one whole-second boundary.
        Thread.sleep(1100);
    }

    /** 阿杰 writes, the user opens the messages tab and taps the conversation. */
    private static Activity openChat(MainActivity main, String first) throws Exception {
        return openChat(main, PEER, "阿杰", first);
    }

    private static Activity openChat(MainActivity main, String peer, String name, String first) throws Exception {
        // The message goes first, so the conversation exists by the time the messages tab is
        // opened.
        sendAs(peer, ME, text(first));
        main.findViewById(R.id.cl_main_bottom_chat).performClick();
        // the row is titled by the user's nickname once it is fetched, by the user's id until then
        await(() -> first.equals(text(row(main, name), R.id.tv_chat_item_session_list_content))
                || first.equals(text(row(main, peer), R.id.tv_chat_item_session_list_content)));
        (row(main, name) != null ? row(main, name) : row(main, peer)).performClick();
        // Robolectric records the started intent instead of launching it, so the chat screen is
        // built from it by hand.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // The conversation has loaded once the first message shows.
        await(() -> messageRow(chat, first) != null);
        return chat;
    }

    /** 小新 logs in, opens the home feed (the find tab, tapped again) and taps 小鹿's post: its details. */
    private static Activity openPost() throws Exception {
        // visible() attaches the window, so the isShown checks in shownText can pass.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("100040004", "abc123")).setup().visible().get();
        main.findViewById(R.id.cl_main_bottom_find).performClick();
        // Idles once between the two taps, so the second tap finds the tab already selected.
        await(() -> true);
        main.findViewById(R.id.cl_main_bottom_find).performClick();
        View[] post = new View[1];
        // The assignment inside the lambda keeps the view that was found.
        await(() -> (post[0] = shownText(main.getWindow().getDecorView(), POST)) != null);
        // Climbs from the post's text view up to the ancestor that contains the tappable card.
        while (post[0].findViewById(R.id.ctl_base) == null) {
            post[0] = (View) post[0].getParent();
        }
        post[0].findViewById(R.id.ctl_base).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(NewFeedDetailsActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(NewFeedDetailsActivity.class, open).setup().visible().get();
    }

    /** The messages tab's notices page: the row of the service account of that name, once it counts that many unread. */
    private static View notice(MainActivity main, String title, String count) throws Exception {
        main.findViewById(R.id.cl_main_bottom_chat).performClick();
        await(() -> main.findViewById(R.id.tb_chat_content) != null);
        ((TabLayout) main.findViewById(R.id.tb_chat_content)).getTabAt(1).view.performClick();
        // Waits until the row's unread count matches, then finds the same row again to return it.
        await(() -> count.equals(text(row(main, R.id.notification_list, R.id.tv_chat_item_notification_list_title, title),
                R.id.tv_chat_item_notification_list_unread_count)));
        return row(main, R.id.notification_list, R.id.tv_chat_item_notification_list_title, title);
    }

    /** Taps the row and starts the screen it opens. */
    private static <T extends Activity> T open(Activity from, View row, Class<T> screen) {
        row.performClick();
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        // The screen is built from the intent that was started, so it gets the same extras.
        return Robolectric.buildActivity(screen, open).setup().get();
    }

    private static void confirmDialog() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be the confirm dialog, already showing.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_ios_choose_confirm).performClick();
        // Idles once so the confirmation's work is started before the caller waits on its outcome.
        await(() -> true);
    }

    /** A picture file on the device's storage. */
    private static String picture(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Creates the folder, for example DCIM, when it does not exist yet.
        file.getParentFile().mkdirs();
        // 64x48 in a solid colour: enough for an image view to have a drawable to show.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(240, 120, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, at (10, 10), with no meta state.
        return MotionEvent.obtain(now, now, action, 10f, 10f, 0);
    }

    private static View firstRow(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_list_chat);
        // A null list gives null; children without a title view are skipped.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.tv_chat_item_session_list_title) != null) {
                return child;
            }
        }
        return null;
    }

    private static View row(Activity activity, String title) {
        return row(activity, R.id.rv_list_chat, R.id.tv_chat_item_session_list_title, title);
    }

    /** The shown row of a list whose title view reads the title. */
    private static View row(Activity activity, int listId, int titleId, String title) {
        ViewGroup list = activity.findViewById(listId);
        // The list must be shown, so a list on a tab that is not open yields null.
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (title.equals(text(child, titleId))) {
                return child;
            }
        }
        return null;
    }

    /** The row of the open conversation that shows the text. */
    private static View messageRow(Activity chat, String text) {
        return rowShowing(chat, R.id.ml_chat_layout_list, text);
    }

    /** The row of the list that shows the text. */
    private static View rowShowing(Activity activity, int listId, String text) {
        ViewGroup list = activity.findViewById(listId);
        // Returns the first child, in layout order, that has a shown text view reading the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shownText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row of the stars and comments list whose content line ends with the text. */
    private static View rowEndingWith(Activity activity, String text) {
        ViewGroup list = activity.findViewById(R.id.rcv_fragment_star_comment_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            String content = text(list.getChildAt(i), R.id.tv_chat_item_star_comment_list_content);
            if (content != null && content.endsWith(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View imageRow(Activity chat) {
        return rowWith(chat, R.id.iv_item_chat_message_list_image);
    }

    private static View voiceRow(Activity chat) {
        return rowWith(chat, R.id.cl_item_chat_message_list_voice);
    }

    private static View rowWith(Activity chat, int id) {
        RecyclerView list = chat.findViewById(R.id.ml_chat_layout_list);
        // Searches from the last child backward, so the newest row on screen that has the view is
        // returned.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            if (list.getChildAt(i).findViewById(id) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown text view that reads the text (a comment's ends with a space), or null. */
    private static View shownText(View view, String text) {
        if (view instanceof TextView) {
            // A TextView matches only when it is shown and its text, trimmed, equals the text.
            return view.isShown() && text.equals(((TextView) view).getText().toString().trim()) ? view : null;
        }
        // A depth-first search in child order returns the first match; views that are neither a
        // TextView nor a group give null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text a shown view of the row reads; null when the view is not shown. */
    private static String text(View row, int id) {
        // A null row or a missing view gives null, just as a hidden view does.
        View view = row == null ? null : row.findViewById(id);
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
    }
}
