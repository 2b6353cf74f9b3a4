/*
 * Checks the resource download chain from end to end. With a logged-in main screen up, a network
 * drop and return are simulated through connectivity broadcasts, and the test waits until the gift
 * and icon records show their downloads. One gift's file on the server is overwritten first, so
 * its MD5 check fails. That gift must stay not downloaded while the others complete, and the
 * castle's file on disk must hash to the MD5 stored for it. The finally block restores the server
 * file and cancels all work, so later tests in the run see the original state.
 */
package com.fenvador.zhiboapp.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.fenvador.stubserver.ResourceEndpoints;
import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.utils.Md5;
import com.fenvador.zhiboapp.work.utils.WorkFileUtils;
import com.obvadex.renren.android.lib.base.dbs.ObjectBox;
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean;
import com.obvadex.renren.android.lib.base.dbs.beans.IconResourceEntryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.charset.StandardCharsets;

/** The resource worker: the main screen starts it when the network comes back; it downloads and checks the server's resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourceWorkerTest {

    @Test
    public void reconnectingDownloadsTheResourcesWhereTheRoomsFindThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // On a device the work library's manifest provider initialises WorkManager; the host does it here.
        WorkManager.initialize(app, new Configuration.Builder().build());
        // A device's external storage is mounted and has room for the downloads.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // registerStats takes total, free and available block counts for the path; 50,000 free and
        // available blocks leave the storage check room for the downloads.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
        ResourceEndpoints resources = ResourceEndpoints.of(AppTestSupport.server().getState());
        // The car's file no longer matches the MD5 that the server lists for it.
        byte[] car = resources.overwriteFile("car", "damaged".getBytes(StandardCharsets.UTF_8));
        try {
            // setup drives the main screen to its resumed state before any connectivity broadcast
            // is sent.
            Robolectric.buildActivity(MainActivity.class, AppTestSupport.logInByPassword("13800000001", "abc123")).setup();
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            // The device's network reaches the internet (WorkManager's CONNECTED asks for a validated one).
            NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
            shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            // Both capabilities are set on the active network, so a WorkManager network constraint
            // reads it as connected.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
            // The current network info is saved and the active one cleared, and the broadcast
            // reports a disconnect; idling delivers it before the same info is restored and a
            // second broadcast reports the reconnection.
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            shadowOf(connectivity).setActiveNetworkInfo(null);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(connectivity).setActiveNetworkInfo(network);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

            // Gifts download one after another, the car first: the castle's check comes after the car's.
            AppTestSupport.waitFor(() -> ObjectBox.INSTANCE.getGiftResourceByGiftIdAndDownload("castle", 1) != null
                    && downloaded("like_heart") && downloaded("like_star"));
            // The path is built from the gift id, folder and extension; hashing the file there
            // against the record's stored hex MD5 shows the check ran on what was written.
            File castle = new File(WorkFileUtils.INSTANCE.buildGiftFilePath("castle", "gifts", "mp4"));
            assertEquals(ObjectBox.INSTANCE.getGiftResourceByGiftId("castle").getDynamicGraphHex(), Md5.fileMd5(castle));
            assertTrue(new File(WorkFileUtils.INSTANCE.buildGiftFilePath("like_star", "icons", "png")).length() > 0);

            // The car's record exists because the resource list was stored, but its download flag
            // is not 1, since its file failed the MD5 check.
            GiftResourceEntryBean refused = ObjectBox.INSTANCE.getGiftResourceByGiftId("car");
            assertNotNull(refused);
            assertNotEquals(1, refused.isDownLoad());
        } finally {
            resources.overwriteFile("car", car);
            // Cancels any work still queued so it does not run on into later tests.
            WorkManager.getInstance(app).cancelAllWork();
        }
    }

    private static boolean downloaded(String iconId) {
        IconResourceEntryBean icon = ObjectBox.INSTANCE.getIconResourceEntryBeanByIconId(iconId);
        return icon != null && icon.isDownd() == 1;
    }
}
