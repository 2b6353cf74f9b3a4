/*
 * Exercises publishing end to end under Robolectric. The publish screen is opened from the main
 * screen, filled in and sent, and the background publish manager is polled until its tasks settle.
 * The home feed is then reopened to find the post and to delete it through its row menu. Two test
 * doubles act as device services: a content provider under the media store authority that lists
 * pictures written to external storage, and a Geocoder shadow that serves a fixed row of places.
 * Free storage, permissions and the GPS position are set through Robolectric shadows before each
 * test that needs them. Results of the album and the place picker are handed back to the publish
 * screen by hand.
 */
package com.meltavex.mobile.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.meltavex.mobile.android.feed.activitys.LocationListActivity;
import com.meltavex.mobile.android.feed.activitys.NewFeedDetailMediaActivity;
import com.meltavex.mobile.android.feed.activitys.NewFeedDetailsActivity;
import com.meltavex.mobile.android.feed.activitys.PreviewPublishMediaActivity;
import com.meltavex.mobile.android.feed.activitys.PublishFeedActivity;
import com.meltavex.mobile.android.feed.activitys.PublishFeedListActivity;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;
import com.meltavex.mobile.android.feed.publish.PublishManager;
import com.obvadex.renren.android.lib.camera.activitys.ImageAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/** Publishing from the main screen: a text, pictures from the album, the empty post; the post then shows and is deleted. */
@RunWith(RobolectricTestRunner.class)
public class PublishFeedTest {

    /** The device's media store, as far as the album asks it: the pictures the test put on the storage. */
    public static class Media extends ContentProvider {
        /**
         * Static and shared between tests, so pictureOnTheDevice clears it before filling it; a
         * picture's position in this list also gives its row id.
         */
        static final List<File> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Only a query whose selection arguments include the image media type gets rows; any other
         * query, such as one for videos, gets an empty cursor that still has the columns asked
         * for.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the requested columns, so each row is filled column by column
            // in the same order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File picture : args != null && java.util.Arrays.asList(args).contains(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE))
                    ? pictures : new ArrayList<File>()) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // Ids start at 1: the first picture has id 1 and the second id 2.
                        case MediaStore.Files.FileColumns._ID: row[i] = (long) pictures.indexOf(picture) + 1; break;
                        case MediaStore.MediaColumns.DATA: row[i] = picture.getAbsolutePath(); break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "image/png"; break;
                        // These match the 64 by 64 bitmaps that pictureOnTheDevice writes.
                        case MediaStore.MediaColumns.WIDTH: case MediaStore.MediaColumns.HEIGHT: row[i] = 64; break;
                        // The real file length, so the size reported is the size of the PNG on
                        // disk.
                        case MediaStore.MediaColumns.SIZE: row[i] = picture.length(); break;
                        // Any other requested column, such as a date, reads 0.
                        default: row[i] = 0;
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

        /**
         * The album only reads, so the write methods change nothing and report nothing changed.
         */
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

    /**
     * The device's geocoding service, as far as the test's places go: twenty-five places north of
     * Guomao, the nearest first; a name is looked up among those inside the box given.
     */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Twenty-five names; a name's index sets how far north its place lies.
         */
        static final String[] NAMES = {"国贸商城", "建外SOHO", "银泰中心", "世贸天阶", "SOHO尚都", "华贸中心", "万达广场",
                "朝阳公园", "团结湖", "三里屯", "工人体育场", "东大桥", "呼家楼", "金台夕照", "光华路", "大望路", "双井",
                "劲松", "潘家园", "十里河", "红庙", "四惠", "八王坟", "百子湾", "高碑店"};

        /**
         * Builds new Address objects on every call. The i-th place is 0.001 degrees of latitude
         * north of the first on the same longitude, so the first lies exactly at the device's
         * position and SOHO尚都, at index 4, lies at 39.9127.
         */
        static List<Address> all() {
            List<Address> places = new ArrayList<>();
            for (int i = 0; i < NAMES.length; i++) {
                Address place = new Address(Locale.CHINA);
                place.setFeatureName(NAMES[i]);
                place.setAddressLine(0, "北京市朝阳区" + NAMES[i]);
                place.setLocality("北京市");
                place.setAdminArea("北京市");
                place.setLatitude(39.9087 + i * 0.001);
                place.setLongitude(116.4605);
                places.add(place);
            }
            return places;
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Sorts every place by plain distance in degrees from the point and keeps at most max;
            // from the device's position this is the list order, since each place lies 0.001
            // further north.
            return all().stream().sorted(Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude)))
                    .limit(max).collect(Collectors.toList());
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max, double south, double west, double north, double east) {
            // Matches by case-sensitive substring, and only inside the latitude and longitude
            // bounds given; "SOHO" matches 建外SOHO and SOHO尚都, two places.
            return all().stream().filter(a -> a.getFeatureName().contains(name) && a.getLatitude() >= south && a.getLatitude() <= north
                    && a.getLongitude() >= west && a.getLongitude() <= east).limit(max).collect(Collectors.toList());
        }
    }

    /** The device stands at Guomao, its position known to the GPS. */
    private static void deviceAtGuomao() {
        // The fine location permission is granted first, so the app's location request is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.4605);
        here.setTime(System.currentTimeMillis());
        // simulateLocation makes the fix the manager's latest GPS position and passes it to
        // listeners registered for updates.
        shadowOf(manager).simulateLocation(here);
    }

    /**
     * Opens the place picker from the publish screen and waits until its adapter exists and the
     * nearest place is drawn, so callers start with the first page loaded.
     */
    private static LocationListActivity openPlaces(PublishFeedActivity publish) throws InterruptedException {
        publish.findViewById(R.id.tv_publish_select_location).performClick();
        LocationListActivity places = FeedSteps.next(publish, LocationListActivity.class);
        RecyclerView list = places.findViewById(R.id.rv_location_list);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && FeedSteps.find(list, "国贸商城") != null);
        return places;
    }

    /** The rows of the place list's own adapter (the list adds a header and a footer of its own). */
    private static int rows(LocationListActivity places) {
        try {
            // Reads the activity's private adapter field by reflection, because the RecyclerView's
            // own adapter is the wrapper whose count includes the extra header and footer; if the
            // field cannot be read, the test fails with an assertion error.
            java.lang.reflect.Field adapter = LocationListActivity.class.getDeclaredField("adapter");
            adapter.setAccessible(true);
            return ((RecyclerView.Adapter<?>) adapter.get(places)).getItemCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the publish screen through the static entry the app uses and returns the activity
     * built from that start.
     */
    private static PublishFeedActivity openPublisher(MainActivity main) {
        // The publish bar's feed entry, once the bound mobile is checked, makes this call.
        PublishFeedActivity.start(main);
        return FeedSteps.next(main, PublishFeedActivity.class);
    }

    /** The publish task (uploads, then the post) runs in the background: a task that succeeds leaves the list, one that fails stays. */
    private static void awaitPublished() throws InterruptedException {
        // On an empty list allMatch is true, so a single successful post ends the wait as soon as
        // it leaves the manager.
        AppTestSupport.waitFor(() -> PublishManager.getInstance().getTasks().stream()
                .allMatch(task -> task.getState() == BasePublishTask.STATE_FAILED));
    }

    /** Deletes the post from its row's menu, as its publisher does. */
    private static void delete(View list, String text) throws Exception {
        // The search starts from the root of the view where the text appeared, so it covers the
        // whole window, and looks for the row holding the more button.
        View row = FeedSteps.rowWith(FeedSteps.waitForText(list, text).getRootView(), text, R.id.iv_feed_title_more);
        row.findViewById(R.id.iv_feed_title_more).performClick();
        // Idling lets the menu opened by the more button show before its entry is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Two dialogs follow one another, the menu and then the confirmation; each tap acts on
        // whichever dialog is newest.
        FeedSteps.tap(FeedSteps.latestDialog(), "删除");
        FeedSteps.tap(FeedSteps.latestDialog(), "确定");
        // The request's loading dialog closes with the server's answer.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The loading dialog is taken right after the confirm tap, so the wait watches that dialog
        // and not one opened later.
        AppTestSupport.waitFor(() -> !loading.isShowing());
    }

    @Test
    public void textPostShowsInTheHomeFeedAndIsDeleted() throws Exception {
        MainActivity main = FeedSteps.openHome("13800000002", "qwe456");
        PublishFeedActivity publish = openPublisher(main);
        AppTestSupport.type(publish, R.id.et_publish_input_content, "晚上一起看电影吗");
        // The counter reads used over limit: eight characters typed, out of 140.
        assertEquals("8/140", ((TextView) publish.findViewById(R.id.tv_publish_input_count_hint)).getText().toString());
        publish.findViewById(R.id.tv_publish).performClick();
        // A send that is accepted closes the screen at once; the upload runs afterwards in the
        // manager, which is why the wait follows.
        assertTrue(publish.isFinishing());
        awaitPublished();

        // A new main screen loads the home feed again, now with the post.
        View home = FeedSteps.openHome("13800000002", "qwe456").findViewById(R.id.fl_main);
        FeedSteps.waitForText(home, "晚上一起看电影吗");
        delete(home, "晚上一起看电影吗");
        View again = FeedSteps.openHome("13800000002", "qwe456").findViewById(R.id.fl_main);
        // Waiting for an older post proves the reloaded feed has arrived; without it, the absence
        // check below could pass on a list that has not loaded yet.
        FeedSteps.waitForText(again, "周末去爬山，风景太美了");
        assertEquals(null, FeedSteps.find(again, "晚上一起看电影吗"));
    }

    @Test
    public void emptyPostIsNotPublished() throws Exception {
        PublishFeedActivity publish = openPublisher(FeedSteps.openHome("13800000002", "qwe456"));
        // Toasts within a second of another are dropped: the ones pending go first.
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.resetClickGuard();
        publish.findViewById(R.id.tv_publish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt toast shows that the send was refused, and the screen stays open.
        assertTrue(ShadowToast.showedToast("请输入内容"));
        assertFalse(publish.isFinishing());
    }

    /** Two pictures on the device's storage, seen by the album; the device has room when asked. */
    private static void pictureOnTheDevice() throws Exception {
        // Pictures go under DCIM on external storage; mkdirs creates the folder when it is
        // missing.
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        Media.pictures.clear();
        for (String name : new String[]{"sunset.png", "dusk.png"}) {
            Media.pictures.add(new File(dir, name));
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            // Each picture gets its own colour: blue 40 for the first and 80 for the second,
            // because the size is read after the add.
            bitmap.eraseColor(Color.rgb(250, 120, Media.pictures.size() * 40));
            // The PNG goes to the file just added, and the stream is closed before the provider
            // reports that file's length.
            try (FileOutputStream out = new FileOutputStream(Media.pictures.get(Media.pictures.size() - 1))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // FileProvider keeps the storage roots of the first test that asked it: this test's device has its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Registers Media under the media store authority, so the album's queries reach it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // The device has room: a picture's post checks the free storage first.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200000, 200000, 200000);
        // Read and write storage permissions are granted so the album may read the pictures.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Picks the device's first pictures in the album that the publish screen's add cell opens. */
    private static RecyclerView pickPictures(PublishFeedActivity publish, int count) throws Exception {
        RecyclerView media = publish.findViewById(R.id.rv_publish_media);
        // The grid's add cell opens the album.
        media.getChildAt(0).performClick();
        // The album is built from the intent that the add cell started.
        ImageAlbumActivity album = FeedSteps.next(publish, ImageAlbumActivity.class);
        RecyclerView pictures = album.findViewById(R.id.rcv_image_album_list);
        // Waits until at least count picture cells are laid out before ticking them.
        AppTestSupport.waitFor(() -> pictures.getChildCount() >= count);
        for (int i = 0; i < count; i++) {
            // Ticks the check box of each of the first count cells, in order.
            pictures.getChildAt(i).findViewById(R.id.ll_item_image_album_list_is_check).performClick();
        }
        album.findViewById(R.id.tv_image_album_bottom_to_finish).performClick();
        // Robolectric does not carry the album's result back by itself, so it is handed to the
        // publish screen with the code and data the album set.
        shadowOf(publish).receiveResult(new Intent(publish, ImageAlbumActivity.class),
                shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // The grid now holds the picked pictures plus the add cell: three cells for two pictures.
        AppTestSupport.waitFor(() -> media.getChildCount() == count + 1);
        return media;
    }

    @Test
    public void picturesFromTheAlbumArePublishedAndViewed() throws Exception {
        pictureOnTheDevice();
        MainActivity main = FeedSteps.openHome("13800000002", "qwe456");
        PublishFeedActivity publish = openPublisher(main);
        // The picked pictures show in the grid; a tap previews them before sending.
        RecyclerView media = pickPictures(publish, 2);
        // With pictures picked, the first cell is the first picture, and tapping it opens the
        // preview at that index.
        media.getChildAt(0).performClick();
        PreviewPublishMediaActivity preview = FeedSteps.next(publish, PreviewPublishMediaActivity.class);
        // The index reads position over total, here the first of two.
        AppTestSupport.waitFor(() -> "1/2".equals(((TextView) preview.findViewById(R.id.tv_preview_publish_index)).getText().toString()));
        // The text is typed on the publish screen, which is still open beneath the preview.
        AppTestSupport.type(publish, R.id.et_publish_input_content, "今天的晚霞");
        publish.findViewById(R.id.tv_publish).performClick();
        awaitPublished();

        // The post shows its pictures as a grid as wide as its text, in square cells; a tap on one opens it.
        MainActivity again = FeedSteps.openHome("13800000002", "qwe456");
        View home = again.findViewById(R.id.fl_main);
        TextView text = FeedSteps.waitForText(home, "今天的晚霞");
        RecyclerView row = FeedSteps.rowWith(text.getRootView(), "今天的晚霞", R.id.recycler_feed_custom)
                .findViewById(R.id.recycler_feed_custom);
        // The row's inner list lays out after it is bound, so the wait is for its first child.
        AppTestSupport.waitFor(() -> row.getChildCount() > 0);
        android.view.ViewGroup grid = row.getChildAt(0).findViewById(R.id.miv_feed_detail_multiple);
        // Both cells must exist and be measured, with a width above 0, before any sizes are
        // compared.
        AppTestSupport.waitFor(() -> grid.getChildCount() == 2 && grid.getChildAt(1).getWidth() > 0);
        // (less what the cells' whole pixels leave over)
        assertEquals(text.getWidth(), grid.getWidth(), 2);
        View second = grid.getChildAt(1);
        assertEquals(second.getWidth(), second.getHeight());
        // Each cell is wider than a quarter of the grid, which rules out a layout four across.
        assertTrue(second.getWidth() > grid.getWidth() / 4);
        second.performClick();
        // Opened from the second cell, the viewer shows 2/2.
        NewFeedDetailMediaActivity viewer = FeedSteps.next(again, NewFeedDetailMediaActivity.class);
        FeedSteps.waitForText(viewer.getWindow().getDecorView(), "2/2");

        // Deleting through the first home screen's view removes the post from the server's state,
        // which the whole run shares.
        delete(home, "今天的晚霞");
        View after = FeedSteps.openHome("13800000002", "qwe456").findViewById(R.id.fl_main);
        FeedSteps.waitForText(after, "周末去爬山，风景太美了");
        assertEquals(null, FeedSteps.find(after, "今天的晚霞"));
    }

    @Test
    public void failedPostIsPublishedAgainFromThePublishList() throws Exception {
        pictureOnTheDevice();
        // The device is full: a picture's post wants more than 300 MB free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200000, 1000, 1000);
        MainActivity main = FeedSteps.openHome("13800000002", "qwe456");
        PublishFeedActivity publish = openPublisher(main);
        pickPictures(publish, 1);
        AppTestSupport.type(publish, R.id.et_publish_input_content, "海边的日落");
        publish.findViewById(R.id.tv_publish).performClick();
        // Waits until the manager holds a task and its first task has failed; a failed task stays
        // in the list.
        AppTestSupport.waitFor(() -> !PublishManager.getInstance().getTasks().isEmpty()
                && PublishManager.getInstance().getTasks().get(0).getState() == BasePublishTask.STATE_FAILED);

        // The home's bar tells of it; a tap opens the publish list, where the row offers to publish again.
        View hint = main.findViewById(R.id.fl_publish_feed_hint_layout);
        FeedSteps.waitForText(hint, "1条动态发布失败，点击查看");
        hint.performClick();
        PublishFeedListActivity list = FeedSteps.next(main, PublishFeedListActivity.class);
        View tasks = list.findViewById(R.id.rv_publish_feed_List);
        FeedSteps.waitForText(tasks, "发布失败");
        // Room is restored before the retry so the second attempt passes the storage check.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200000, 200000, 200000);
        FeedSteps.tap(tasks, "发布失败");
        // Retry from the row's dialog; success removes the task, so an empty manager means the
        // post was sent.
        FeedSteps.tap(FeedSteps.latestDialog(), "重新发布");
        AppTestSupport.waitFor(() -> PublishManager.getInstance().getTasks().isEmpty());

        // The post's one picture spans its row as the text does.
        MainActivity again = FeedSteps.openHome("13800000002", "qwe456");
        View home = again.findViewById(R.id.fl_main);
        View row = FeedSteps.rowWith(FeedSteps.waitForText(home, "海边的日落").getRootView(), "海边的日落", R.id.iv_feed_detail_content_photo);
        View picture = row.findViewById(R.id.iv_feed_detail_content_photo);
        // A height above zero means the picture has loaded and been laid out.
        AppTestSupport.waitFor(() -> picture.getHeight() > 0);
        // The picture is exactly as wide as the post's text view.
        assertEquals(row.findViewById(R.id.tv_feed_content).getWidth(), picture.getWidth());
        // A tap on the post opens its details, where the picture keeps the text's margins.
        row.findViewById(R.id.ctl_base).performClick();
        NewFeedDetailsActivity details = FeedSteps.next(again, NewFeedDetailsActivity.class);
        View text = FeedSteps.waitForText(details.getWindow().getDecorView(), "海边的日落");
        View large = details.findViewById(R.id.iv_feed_detail_content_photo);
        AppTestSupport.waitFor(() -> large.getHeight() > 0);
        int[] textAt = new int[2];
        int[] largeAt = new int[2];
        // Only x, index 0 of each pair, is compared.
        text.getLocationOnScreen(textAt);
        large.getLocationOnScreen(largeAt);
        assertEquals(textAt[0], largeAt[0]);
        // The width is the window's width less the text's left margin on each side: a 1080 px
        // window with a 48 px margin gives 984.
        assertEquals(details.getWindow().getDecorView().getWidth() - 2 * textAt[0], large.getWidth());
        delete(home, "海边的日落");
    }

    @Test
    @Config(shadows = Places.class)
    public void placeNearTheDeviceIsPickedAndShowsOnThePost() throws Exception {
        deviceAtGuomao();
        PublishFeedActivity publish = openPublisher(FeedSteps.openHome("13800000002", "qwe456"));
        LocationListActivity places = openPlaces(publish);
        View list = places.findViewById(R.id.rv_location_list);
        // The list offers "no place" first, then the places nearest the device.
        FeedSteps.waitForText(list, "不展示位置");
        // Each place shows its full address line, not only its short name.
        FeedSteps.waitForText(list, "北京市朝阳区建外SOHO");
        FeedSteps.tap(list, "建外SOHO");
        // Choosing a place finishes the picker at once with its result.
        assertTrue(places.isFinishing());
        // As with the album, the result is handed to the publish screen by hand.
        shadowOf(publish).receiveResult(new Intent(publish, LocationListActivity.class),
                shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        // The location label now reads the place's short feature name.
        assertEquals("建外SOHO", ((TextView) publish.findViewById(R.id.tv_publish_select_location)).getText().toString());

        AppTestSupport.type(publish, R.id.et_publish_input_content, "下班路上");
        publish.findViewById(R.id.tv_publish).performClick();
        awaitPublished();
        View home = FeedSteps.openHome("13800000002", "qwe456").findViewById(R.id.fl_main);
        View row = FeedSteps.rowWith(FeedSteps.waitForText(home, "下班路上").getRootView(), "下班路上", R.id.tv_feed_item_location);
        // The published row shows the chosen place's short name.
        assertEquals("建外SOHO", ((TextView) row.findViewById(R.id.tv_feed_item_location)).getText().toString());
        delete(home, "下班路上");
    }

    @Test
    @Config(shadows = Places.class)
    public void placesAreSearchedByNameAndLoadedPageByPage() throws Exception {
        deviceAtGuomao();
        LocationListActivity places = openPlaces(openPublisher(FeedSteps.openHome("13800000002", "qwe456")));
        RecyclerView list = places.findViewById(R.id.rv_location_list);
        // A page holds twenty places after the "no place" entry; the list's end asks for the next.
        assertEquals(21, rows(places));
        // The list's header closes a moment after the first page came; then the user scrolls to the end.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // (the list draws through its wrapper, which adds the load-more footer after the rows)
        list.scrollToPosition(list.getChildViewHolder(list.getChildAt(0)).getBindingAdapter().getItemCount() - 1);
        // A short idle lets the scroll lay out the list's end before the idle state is sent.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // A programmatic scroll leaves the scroll state unchanged, so the idle state is sent by
        // hand, and the end check then asks for the next page.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The second page brings the last five places: 1 + 20 + 5 = 26 rows.
        AppTestSupport.waitFor(() -> rows(places) == 26);

        AppTestSupport.type(places, R.id.et_publish_search_location, "SOHO");
        // A search keeps the "no place" entry and the two matching places, three rows.
        AppTestSupport.waitFor(() -> rows(places) == 3);
        FeedSteps.waitForText(list, "SOHO尚都");
        // Places without the word are gone, the nearest one among them.
        assertEquals(null, FeedSteps.find(list, "国贸商城"));
    }
}
