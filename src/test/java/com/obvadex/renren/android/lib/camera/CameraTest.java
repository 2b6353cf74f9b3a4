package com.obvadex.renren.android.lib.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.profile.activitys.EditUserInformationActivity;
import com.meltavex.mobile.android.feed.activitys.PublishFeedActivity;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;
import com.meltavex.mobile.android.feed.publish.PublishManager;
import com.fenvador.stubserver.ServerState;
import com.fenvador.zhiboapp.login.LoginFlow;
import com.fenvador.zhiboapp.profile.activitys.PrivacySettingActivity;
import com.fenvador.zhiboapp.profile.activitys.SettingActivity;
import com.fenvador.zhiboapp.setting.activitys.PeopleVerifiedInputInfoActivity;
import com.obvadex.renren.android.lib.camera.activitys.CameraActivity;
import com.obvadex.renren.android.lib.camera.activitys.ImageAlbumActivity;
import com.obvadex.renren.android.lib.camera.activitys.ImageBrowseActivity;
import com.obvadex.renren.android.lib.camera.activitys.ImageClipActivity;
import com.obvadex.renren.android.lib.camera.activitys.ImageEditActivity;
import com.obvadex.renren.android.lib.camera.activitys.ImageFilterActivity;
import com.obvadex.renren.android.lib.camera.adapters.ImageAlbumListAdapter;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.views.ImageEditView;
import com.obvadex.renren.android.lib.net.configs.NetWorkUrlConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** The album and its editors: a picture browsed, edited through a filter and a turn, and posted; an avatar clipped. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    /** The device's media store, as far as the album asks it: the picture the test put on the storage, and the video if it put one. */
    public static class Media extends ContentProvider {
        static File picture;
        /** A video beside the picture, when the test put one there. */
        static File video;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (args != null && Arrays.asList(args).contains(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE))) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns.DATA: row[i] = picture.getAbsolutePath(); break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/png"; break;
                        case MediaStore.MediaColumns.WIDTH: row[i] = 80; break;
                        case MediaStore.MediaColumns.HEIGHT: row[i] = 60; break;
                        case MediaStore.MediaColumns.SIZE: row[i] = picture.length(); break;
                        default: row[i] = 1;
                    }
                }
                cursor.addRow(row);
            }
            if (video != null && args != null && Arrays.asList(args).contains(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO))) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns.DATA: row[i] = video.getAbsolutePath(); break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "video/mp4"; break;
                        case MediaStore.MediaColumns.DURATION: row[i] = 10_000; break;
                        case MediaStore.MediaColumns.SIZE: row[i] = video.length(); break;
                        default: row[i] = 1;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The server that the other graphics mode's tests share: the native tests' sandbox starts its own. */
    private final String otherServer = System.getProperty(NetWorkUrlConfig.SERVER_URL_PROPERTY);

    @After
    public void putBack() {
        if (otherServer == null) {
            System.clearProperty(NetWorkUrlConfig.SERVER_URL_PROPERTY);
        } else {
            System.setProperty(NetWorkUrlConfig.SERVER_URL_PROPERTY, otherServer);
        }
    }

    @Before
    public void pictureOnTheDevice() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        Media.picture = new File(dir, "lake.png");
        Media.video = null;
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 220));
        try (FileOutputStream out = new FileOutputStream(Media.picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // FileProvider keeps the storage roots of the first test that asked it: this test's device has its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Hands the finished screen's result to the screen that opened it. */
    private static void handBack(Activity opener, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(opener).receiveResult(new Intent(opener, done.getClass()), shadowOf(done).getResultCode(),
                shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ImageAlbumActivity waitForPicture(ImageAlbumActivity album) throws InterruptedException {
        RecyclerView pictures = album.findViewById(R.id.rcv_image_album_list);
        AppTestSupport.waitFor(() -> pictures.getChildCount() > 0);
        return album;
    }

    /** The screens on the way to the editor, as openEditor passed them. */
    private PublishFeedActivity publish;
    private ImageAlbumActivity album;
    private ImageBrowseActivity browse;

    /** Opens the device's picture in the editor from the publish screen, and waits for it to load. */
    private ImageEditActivity openEditor() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000002", "qwe456")).setup().get();
        // The publish bar's feed entry makes this call once the bound mobile is checked.
        PublishFeedActivity.start(main);
        publish = next(main, PublishFeedActivity.class);
        ((RecyclerView) publish.findViewById(R.id.rv_publish_media)).getChildAt(0).performClick();
        album = waitForPicture(next(publish, ImageAlbumActivity.class));

        // A tap on the picture browses it; its edit button opens the editor.
        ((RecyclerView) album.findViewById(R.id.rcv_image_album_list)).getChildAt(0).performClick();
        browse = next(album, ImageBrowseActivity.class);
        AppTestSupport.waitFor(() -> "1/1".equals(((TextView) browse.findViewById(R.id.iv_image_browse_title)).getText().toString()));
        browse.findViewById(R.id.tv_image_browse_bottom_to_edit).performClick();
        ImageEditActivity edit = next(browse, ImageEditActivity.class);
        ImageEditView preview = edit.findViewById(R.id.iev_image_edit_preview);
        AppTestSupport.waitFor(() -> preview.getSourceBitmap() != null);
        return edit;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureEditedThroughAFilterAndATurnIsPosted() throws Exception {
        ImageEditActivity edit = openEditor();

        // The filter screen lists the server's filters; one is picked and saved.
        edit.findViewById(R.id.tv_image_edit_bottom_common_filter).performClick();
        ImageFilterActivity filter = next(edit, ImageFilterActivity.class);
        RecyclerView filters = filter.findViewById(R.id.rcv_image_filter_list);
        AppTestSupport.waitFor(() -> filters.getAdapter().getItemCount() == 3 && filters.getChildCount() > 1);
        filters.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-   暖阳   -", ((TextView) filter.findViewById(R.id.tv_image_filter_filter_name)).getText().toString());
        filter.findViewById(R.id.iv_image_filter_save).performClick();
        AppTestSupport.waitFor(filter::isFinishing);
        handBack(edit, filter);

        // The clip mode turns the picture a quarter: the 80x60 picture stands 60x80.
        // (each move of the picture in the editor is animated)
        edit.findViewById(R.id.tv_image_edit_bottom_common_clip).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        edit.findViewById(R.id.tv_image_edit_bottom_clip_route).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        edit.findViewById(R.id.iv_image_edit_bottom_clip_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Saved, the edited picture is written out as a file of its own (editPath) and handed back.
        edit.findViewById(R.id.iv_image_edit_save).performClick();
        AppTestSupport.waitFor(edit::isFinishing);
        LocalMediaInfoBean edited = shadowOf(edit).getResultIntent().getParcelableExtra("ResultData");
        assertEquals(Media.picture.getAbsolutePath(), edited.path);
        assertNotEquals(edited.path, edited.editPath);
        handBack(browse, edit);
        handBack(album, browse);
        handBack(publish, album);

        // Posted (the device has room), the server gets the edited picture, not the one on the device.
        org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200000, 200000, 200000);
        AppTestSupport.type(publish, R.id.et_publish_input_content, "湖边");
        publish.findViewById(R.id.tv_publish).performClick();
        BasePublishTask task = PublishManager.getInstance().getTasks().get(0);
        AppTestSupport.waitFor(() -> task.getState() == BasePublishTask.STATE_SUCCESS);
        String url = task.param.getMediaList().get(0).result.url;
        Bitmap posted = BitmapFactory.decodeFile(AppTestSupport.server().getState().getFile(url.substring(url.lastIndexOf('/') + 1)).toString());
        assertEquals(60, posted.getWidth());
        assertEquals(80, posted.getHeight());
    }

    @Test
    public void videoIsNotCheckedBesideAPicture() throws Exception {
        Media.video = new File(Media.picture.getParentFile(), "sea.mp4");
        try (FileOutputStream out = new FileOutputStream(Media.video)) {
            out.write(new byte[64]);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000002", "qwe456")).setup().get();
        PublishFeedActivity.start(main);
        publish = next(main, PublishFeedActivity.class);
        ((RecyclerView) publish.findViewById(R.id.rv_publish_media)).getChildAt(0).performClick();
        ImageAlbumActivity album = next(publish, ImageAlbumActivity.class);
        RecyclerView media = album.findViewById(R.id.rcv_image_album_list);
        AppTestSupport.waitFor(() -> media.getChildCount() > 1);

        // The picture checked, the video is not: a post holds pictures or a video, not both.
        media.getChildAt(0).findViewById(R.id.ll_item_image_album_list_is_check).performClick();
        media.getChildAt(1).findViewById(R.id.ll_item_image_album_list_is_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<LocalMediaInfoBean> checked = ((ImageAlbumListAdapter) media.getAdapter()).getCheckMediaInfoBeanList();
        assertEquals(1, checked.size());
        assertEquals(Media.picture.getAbsolutePath(), checked.get(0).path);
    }

    /** The information editor that openAvatarAlbum passed. */
    private EditUserInformationActivity info;

    /** Opens the album from the user's avatar in the information editor, with the device's picture checked. */
    private ImageAlbumActivity openAvatarAlbum() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword("13800000001", "abc123")).setup().get();
        main.findViewById(R.id.cl_main_bottom_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_user_center_avatar).performClick();
        info = next(main, EditUserInformationActivity.class);
        info.findViewById(R.id.iv_edit_user_information_avatar).performClick();
        ImageAlbumActivity album = waitForPicture(next(info, ImageAlbumActivity.class));
        ((RecyclerView) album.findViewById(R.id.rcv_image_album_list)).getChildAt(0)
                .findViewById(R.id.ll_item_image_album_list_is_check).performClick();
        return album;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarPictureIsClippedSquareAndUploaded() throws Exception {
        ImageAlbumActivity album = openAvatarAlbum();
        album.findViewById(R.id.tv_image_album_bottom_to_finish).performClick();
        handBack(info, album);

        ImageClipActivity clip = next(info, ImageClipActivity.class);
        // The picture loads in the background; the clip window comes once it is there.
        com.obvadex.renren.android.lib.camera.views.ImageEditView preview = clip.findViewById(R.id.iev_image_clip_preview);
        AppTestSupport.waitFor(() -> preview.getSourceBitmap() != null
                && preview.getImageEditViewMode() == com.obvadex.renren.android.lib.camera.beans.ImageEditViewMode.CLIP);
        clip.findViewById(R.id.iv_image_edit_bottom_clip_save).performClick();
        AppTestSupport.waitFor(clip::isFinishing);
        LocalMediaInfoBean clipped = shadowOf(clip).getResultIntent().getParcelableExtra("ResultData");
        // The clipped picture is written to a file of its own, its editPath.
        Bitmap square = BitmapFactory.decodeFile(clipped.editPath);
        assertEquals(square.getWidth(), square.getHeight());

        com.fenvador.stubserver.StubServer server = AppTestSupport.server();
        com.fenvador.stubserver.ServerState.Account account = server.getState().findByPhone("13800000001");
        String[] head = {account.headUrl, account.largeUrl, account.mainUrl, account.tinyUrl};
        int before = server.getCalls().size();
        handBack(info, clip);
        AppTestSupport.waitFor(() -> server.getCalls().subList(before, server.getCalls().size()).contains("/userbase/v1/updateUserHead")
                && !java.util.Objects.equals(head[0], account.headUrl));
        // The uploaded avatar is the clipped picture: its middle is the picture's blue, not black.
        Bitmap uploaded = BitmapFactory.decodeFile(server.getState().getFile(
                account.headUrl.substring(account.headUrl.lastIndexOf('/') + 1)).toString());
        int middle = uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2);
        assertTrue(Math.abs(Color.blue(middle) - 220) < 16 && Math.abs(Color.green(middle) - 120) < 16);
        // The run's server gets the avatar back.
        account.headUrl = head[0];
        account.largeUrl = head[1];
        account.mainUrl = head[2];
        account.tinyUrl = head[3];
    }

    @Test
    public void avatarPictureIsUncheckedInThePreview() throws Exception {
        ImageAlbumActivity album = openAvatarAlbum();
        // The avatar takes one picture; checked, it is previewed, and there its check is taken back.
        album.findViewById(R.id.tv_image_album_bottom_to_preview).performClick();
        ImageBrowseActivity browse = next(album, ImageBrowseActivity.class);
        TextView finish = browse.findViewById(R.id.tv_image_browse_bottom_to_finish);
        assertEquals("完成(1)", finish.getText().toString());
        browse.findViewById(R.id.iv_image_browse_is_check).performClick();
        assertEquals("完成", finish.getText().toString());
    }

    /** The editor in tag mode, then a finger put down at the picture's centre, moved right by dx (if any) and lifted. */
    private ImageEditView touchInTagMode(float dx) throws Exception {
        ImageEditActivity edit = openEditor();
        ImageEditView preview = edit.findViewById(R.id.iev_image_edit_preview);
        edit.findViewById(R.id.tv_image_edit_bottom_common_tag).performClick();
        long now = android.os.SystemClock.uptimeMillis();
        float x = preview.getWidth() / 2f;
        float y = preview.getHeight() / 2f;
        preview.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0) {
            preview.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        preview.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    @Test
    public void pictureGetsATag() throws Exception {
        // In tag mode a tap on the picture places a tag and opens the input for its text.
        ImageEditView preview = touchInTagMode(0);
        android.widget.PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(input.isShowing());
        assertEquals(1, preview.getImageTagViewList().size());
        // Its text confirmed, the tag stays on the picture.
        ((TextView) input.getContentView().findViewById(R.id.et_edit_image_add_tag)).setText("海边");
        input.getContentView().findViewById(R.id.tv_edit_image_add_tag_confirm).performClick();
        assertEquals(1, preview.getImageTagViewList().size());
        ViewGroup tag = preview.getImageTagViewList().get(0);
        TextView label = (TextView) tag.getChildAt(tag.getChildCount() - 1);
        assertTrue(label.getWidth() >= label.getPaint().measureText("海边") + label.getPaddingLeft() + label.getPaddingRight());
    }

    @Test
    public void pictureDraggedInTagModeGetsNoTag() throws Exception {
        // In tag mode a finger dragged across the picture and lifted places no tag.
        ImageEditView preview = touchInTagMode(100);
        assertTrue(com.obvadex.renren.android.lib.base.utils.ListUtils.isEmpty(preview.getImageTagViewList()));
    }

    @Test
    public void pictureIsTakenForTheIdCard() throws Exception {
        ServerState state = AppTestSupport.server().getState();
        String phone = "13900000032";
        ServerState.Account account = state.findByPhone(phone) != null ? state.findByPhone(phone) : state.createAccount(phone);
        account.passwordMd5 = com.obvadex.renren.android.lib.net.utils.Md5.toMD5("abc123");
        SettingActivity settings = LoginFlow.settings(phone, "abc123");
        LoginFlow.tapText(settings, "隐私与安全");
        PrivacySettingActivity privacy = LoginFlow.next(settings);
        privacy.findViewById(R.id.tv_privacy_setting_verified).performClick();
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor(() -> (started[0] = shadowOf(privacy).getNextStartedActivity()) != null);
        PeopleVerifiedInputInfoActivity input = LoginFlow.build(started[0]);

        AppTestSupport.type(input, R.id.et_people_verified_input_info_username, "李四");
        AppTestSupport.type(input, R.id.et_people_verified_input_info_id_card, "11010519491231002X");
        // The ID card's picture: taken with the camera (its permission granted), chosen in the picture's menu.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        input.findViewById(R.id.iv_people_verified_input_info_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View choice = LoginFlow.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相机");
        while (!choice.isClickable()) {
            choice = (android.view.View) choice.getParent();
        }
        choice.performClick();
        CameraActivity camera = next(input, CameraActivity.class);
        camera.findViewById(R.id.cb_camera_bottom_take_record).performClick();
        AppTestSupport.waitFor(camera::isFinishing);
        ArrayList<LocalMediaInfoBean> taken = shadowOf(camera).getResultIntent().getParcelableArrayListExtra("ResultData");
        // The picture is written to the device's storage and handed back to the screen that asked for it.
        assertNotNull(BitmapFactory.decodeFile(taken.get(0).path));
        handBack(input, camera);
        assertTrue(input.findViewById(R.id.bt_people_verified_input_info_bottom).isEnabled());
    }
}
