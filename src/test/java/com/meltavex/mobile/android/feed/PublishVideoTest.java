package com.meltavex.mobile.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.meltavex.mobile.android.feed.activitys.NewFeedDetailMediaActivity;
import com.meltavex.mobile.android.feed.activitys.PreviewPublishMediaActivity;
import com.meltavex.mobile.android.feed.activitys.PublishFeedActivity;
import com.meltavex.mobile.android.feed.publish.BasePublishTask;
import com.meltavex.mobile.android.feed.publish.PublishManager;
import com.obvadex.renren.android.lib.camera.activitys.ImageAlbumActivity;
import com.obvadex.renren.android.lib.camera.activitys.ImageBrowseActivity;
import com.obvadex.renren.android.lib.camera.activitys.VideoEditActivity;
import com.obvadex.renren.android.lib.camera.activitys.VideoFilterActivity;
import com.obvadex.renren.android.lib.camera.activitys.VideoSplitActivity;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * A video from the album: published with its preview and viewed in the post; edited on the way
 * through the filter and the cut screens, each handing its video back to the screen that opened it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PublishVideoTest.Decoder.class, PublishVideoTest.Extractor.class})
public class PublishVideoTest {

    private static final int DURATION = 45000;
    /** the video the test puts on the device's storage */
    static File video;

    /** The device's media store, as far as the album asks it: the video on the storage. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (args != null && Arrays.asList(args).contains(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO))) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns.DATA: row[i] = video.getAbsolutePath(); break;
                        case MediaStore.MediaColumns.MIME_TYPE: row[i] = "video/mp4"; break;
                        case MediaStore.MediaColumns.WIDTH: row[i] = 1280; break;
                        case MediaStore.MediaColumns.HEIGHT: row[i] = 720; break;
                        case MediaStore.MediaColumns.DURATION: row[i] = DURATION; break;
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

    /**
     * The device's decoder reads a file by what it holds: a copy of the video (the publish task's,
     * the filter's, the cut of its whole length) reads as the video; "any frame" is its first.
     */
    @Implements(MediaMetadataRetriever.class)
    public static class Decoder extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            setDataSource(DataSource.toDataSource(asVideo(path)));
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) {
            setDataSource(DataSource.toDataSource(asVideo(uri.getPath())));
        }

        @Implementation
        @Override
        protected Bitmap getFrameAtTime() {
            return getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        }

        static String asVideo(String path) {
            try {
                File file = new File(path);
                return file.isFile() && Arrays.equals(Files.readAllBytes(file.toPath()), Files.readAllBytes(video.toPath()))
                        ? video.getAbsolutePath() : path;
            } catch (Exception e) {
                return path;
            }
        }
    }

    /** The device's extractor reads a copy of the video as the video. */
    @Implements(android.media.MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            super.setDataSource(Decoder.asVideo(path));
        }
    }

    @Before
    public void videoOnTheDevice() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        video = new File(dir, "harbour.mp4");
        byte[] samples = new byte[4096];
        new java.util.Random(7).nextBytes(samples);
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(samples);
        }
        Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(30, 140, 90));
        String path = video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addFrame(path, 0, frame);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(DURATION));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        // The video's one track, as the device's extractor reads it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 720), samples);
        // FileProvider keeps the storage roots of the first test that asked it: this test's device has its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200000, 200000, 200000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The device's player, prepared on the file that a video view plays. */
    private static MediaPlayer prepared(VideoView view) throws Exception {
        String path = shadowOf(view).getVideoPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(path);
        player.prepare();
        return player;
    }

    /** Hands the finished screen's result to the screen that opened it. */
    private static void handBack(Activity opener, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(opener).receiveResult(new Intent(opener, done.getClass()), shadowOf(done).getResultCode(),
                shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the publish bar's feed entry to the album, and the video's page in the album's browser. */
    private static ImageBrowseActivity[] browseTheVideo(PublishFeedActivity[] publish, ImageAlbumActivity[] album) throws Exception {
        MainActivity main = FeedSteps.openHome("13800000002", "qwe456");
        // The publish bar's feed entry, once the bound mobile is checked, makes this call.
        PublishFeedActivity.start(main);
        publish[0] = FeedSteps.next(main, PublishFeedActivity.class);
        ((RecyclerView) publish[0].findViewById(R.id.rv_publish_media)).getChildAt(0).performClick();
        album[0] = FeedSteps.next(publish[0], ImageAlbumActivity.class);
        RecyclerView grid = album[0].findViewById(R.id.rcv_image_album_list);
        AppTestSupport.waitFor(() -> grid.getChildCount() > 0);
        // A video's cell shows its length.
        assertEquals("00:45", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_item_image_album_list_video_info_duration)).getText().toString());
        grid.getChildAt(0).performClick();
        ImageBrowseActivity browse = FeedSteps.next(album[0], ImageBrowseActivity.class);
        AppTestSupport.waitFor(() -> "1/1".equals(((TextView) browse.findViewById(R.id.iv_image_browse_title)).getText().toString()));
        return new ImageBrowseActivity[]{browse};
    }

    private static void awaitPublished() throws InterruptedException {
        AppTestSupport.waitFor(() -> PublishManager.getInstance().getTasks().stream()
                .allMatch(task -> task.getState() == BasePublishTask.STATE_FAILED));
    }

    @Test
    public void videoIsPublishedWithItsPreviewAndViewedInThePost() throws Exception {
        PublishFeedActivity[] publish = new PublishFeedActivity[1];
        ImageAlbumActivity[] album = new ImageAlbumActivity[1];
        ImageBrowseActivity browse = browseTheVideo(publish, album)[0];
        browse.findViewById(R.id.tv_image_browse_bottom_to_finish).performClick();
        handBack(album[0], browse);
        handBack(publish[0], album[0]);

        // The picked video replaces the picture grid; a tap on its cover previews it.
        View cover = publish[0].findViewById(R.id.iv_publish_selected_video_cover);
        assertTrue(cover.isShown());
        assertEquals(View.GONE, publish[0].findViewById(R.id.rv_publish_media).getVisibility());
        cover.performClick();
        PreviewPublishMediaActivity preview = FeedSteps.next(publish[0], PreviewPublishMediaActivity.class);
        VideoView player = preview.findViewById(R.id.vv_preview_publish_video);
        assertEquals(video.getAbsolutePath(), shadowOf(player).getVideoPath());
        // Once the device's player knows the length, the next tick of the time label shows what is left.
        shadowOf(player).setDuration(DURATION);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        assertEquals("00:45", ((TextView) preview.findViewById(R.id.tv_preview_video_tiem)).getText().toString());

        AppTestSupport.type(publish[0], R.id.et_publish_input_content, "海边的傍晚");
        publish[0].findViewById(R.id.tv_publish).performClick();
        awaitPublished();

        // The post shows with its video; a tap on it opens the viewer on the video.
        MainActivity again = FeedSteps.openHome("13800000002", "qwe456");
        View home = again.findViewById(R.id.fl_main);
        View row = FeedSteps.rowWith(FeedSteps.waitForText(home, "海边的傍晚").getRootView(), "海边的傍晚", R.id.recycler_feed_custom);
        RecyclerView media = row.findViewById(R.id.recycler_feed_custom);
        AppTestSupport.waitFor(() -> media.getChildCount() > 0);
        com.fenvador.stubserver.StubServer server = AppTestSupport.server();
        int callsBefore = server.getCalls().size();
        media.getChildAt(0).performClick();
        NewFeedDetailMediaActivity viewer = FeedSteps.next(again, NewFeedDetailMediaActivity.class);
        // The viewer shows the video's layer and starts playing it at once: loading while the player fetches
        // the video (with no codec here, the player's failure may hide the loading layer before it is seen).
        AppTestSupport.waitFor(() -> viewer.findViewById(R.id.iv_preview_feed_video_loading).isShown()
                || server.getCalls().stream().skip(callsBefore).anyMatch(path -> path.endsWith(".mp4")));
        assertEquals(View.GONE, viewer.findViewById(R.id.vp_preview_feed_photo).getVisibility());

        // The publisher deletes it from its row's menu.
        row.findViewById(R.id.iv_feed_title_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FeedSteps.tap(FeedSteps.latestDialog(), "删除");
        FeedSteps.tap(FeedSteps.latestDialog(), "确定");
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor(() -> !loading.isShowing());
    }

    @Test
    public void videoIsFilteredAndCutOnTheWayToThePost() throws Exception {
        PublishFeedActivity[] publish = new PublishFeedActivity[1];
        ImageAlbumActivity[] album = new ImageAlbumActivity[1];
        ImageBrowseActivity browse = browseTheVideo(publish, album)[0];
        // A video up to a minute long goes straight to the editor.
        browse.findViewById(R.id.tv_image_browse_bottom_to_edit).performClick();
        VideoEditActivity edit = FeedSteps.next(browse, VideoEditActivity.class);

        // The filter screen lists the server's filters; one is picked, and the filtered copy comes back.
        edit.findViewById(R.id.tv_edit_video_bottom_common_filter).performClick();
        VideoFilterActivity filter = FeedSteps.next(edit, VideoFilterActivity.class);
        RecyclerView filters = filter.findViewById(R.id.rcv_video_filter_list);
        AppTestSupport.waitFor(() -> filters.getAdapter().getItemCount() == 3 && filters.getChildCount() > 1);
        filters.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-   暖阳   -", ((TextView) filter.findViewById(R.id.tv_video_filter_filter_name)).getText().toString());
        filter.findViewById(R.id.iv_video_filter_save).performClick();
        AppTestSupport.waitFor(filter::isFinishing);
        String filtered = ((LocalMediaInfoBean) shadowOf(filter).getResultIntent().getParcelableExtra("ResultData")).path;
        assertNotEquals(video.getAbsolutePath(), filtered);
        handBack(edit, filter);

        // The cut screen plays the filtered video and keeps all of it; the cut comes back.
        edit.findViewById(R.id.tv_edit_video_bottom_common_clip).performClick();
        VideoSplitActivity split = FeedSteps.next(edit, VideoSplitActivity.class);
        VideoView player = split.findViewById(R.id.vv_video_split_preview);
        assertEquals(filtered, shadowOf(player).getVideoPath());
        shadowOf(player).getOnPreparedListener().onPrepared(prepared(player));
        assertEquals("已选取45s（最少支持3s）", ((TextView) split.findViewById(R.id.tv_video_split_bottom_check_time)).getText().toString());
        split.findViewById(R.id.iv_video_split_save).performClick();
        AppTestSupport.waitFor(split::isFinishing);
        LocalMediaInfoBean cut = shadowOf(split).getResultIntent().getParcelableExtra("ResultData");
        assertNotEquals(filtered, cut.path);
        assertTrue(Arrays.equals(Files.readAllBytes(video.toPath()), Files.readAllBytes(new File(cut.path).toPath())));
        handBack(edit, split);

        // Saved, the editor hands the cut on through the browser and the album to the publish screen.
        edit.findViewById(R.id.iv_edit_video_save).performClick();
        handBack(browse, edit);
        handBack(album[0], browse);
        handBack(publish[0], album[0]);
        publish[0].findViewById(R.id.iv_publish_selected_video_cover).performClick();
        Intent previewed = shadowOf(publish[0]).getNextStartedActivity();
        LocalMediaInfoBean shown = previewed.getParcelableExtra(PreviewPublishMediaActivity.EXTRA_VIDEO);
        assertEquals(cut.path, shown.path);
        assertEquals(DURATION, shown.duration);
    }
}
