/*
 * Downloads URLs into byte arrays on a three-thread pool and delivers the results on a separate
 * two-thread pool. A Task runs twice: first on the download pool, where it fetches the body, and
 * then, after re-queuing itself on the callback pool, to call onDataLoaded or onNoData. Network
 * availability and an optional proxy live in static fields shared by all instances, and a single
 * connectivity receiver updates them. Each constructor counts itself in activeCount, and finalize
 * unregisters the receiver when that count falls back to zero.
 */
package com.fenvador.zhiboapp.img;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.utils.Methods;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

/**
 * 图片下载类的基类
 */
public class ImageDownloader {
    public final static String TAG = "IMAGE_DOWNLOADER";

    private final ThreadPoolExecutor primaryExecutor;
    private final ThreadPoolExecutor secondaryExecutor;
    /**
     * Starts as true, so downloads are attempted until the receiver reports no network.
     */
    static boolean networkAvailable = true;
    /**
     * Read by the download threads; each Task copies it once into a local variable before use.
     */
    static volatile HttpHost proxyHost = null;

    static BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                Log.d("IMAGE_DOWNLOADER", "no network");
                networkAvailable = false;
            } else {
                networkAvailable = true;
                String net = networkInfo.getExtraInfo();
                // Cleared on every connected broadcast, so a proxy chosen for one network never
                // carries over to the next.
                proxyHost = null;
                // For a few access point names returned by getExtraInfo, a fixed HTTP proxy on
                // port 80 is used. Any other name, or none, means a direct connection.
                if (net != null) {
                    net = net.toLowerCase();
                    if (net.equals("cmwap") || net.equals("uniwap") || net.equals("3gwap"))
                        proxyHost = new HttpHost("10.0.0.172", 80, "http");
                    else if (net.equals("ctwap")) {
                        proxyHost = new HttpHost("10.0.0.200", 80, "http");
                    }
                }
            }
        }
    };

    /**
     * Counts instances constructed and not yet finalized; guarded by the ImageDownloader class
     * lock.
     */
    static int activeCount = 0;

    /**
     * Records whether networkReceiver is registered. It is set only after registerReceiver returns
     * without throwing.
     */
    static boolean registered = false;

    /**
     * Callers subclass this and call startTask. The downloaded flag selects the phase, so calling
     * startTask again on a finished task skips the fetch and repeats the callbacks.
     */
    abstract public class Task implements Runnable {
        public final String url;
        boolean downloaded = false;
        byte[] data = null;

        public Task(String url) {
            this.url = url;
        }

        public void startTask() {
            primaryExecutor.execute(this);
        }

        @Override
        public void run() {
            if (!downloaded) {
                // When offline, the fetch is skipped and the task still moves on to the callback
                // phase with null data.
                if (!networkAvailable) {
                    Log.v(TAG, "cancel download(no network) " + url);
                    data = null;
                } else {
                    Log.v(TAG, "start download " + url);
                    try {
                        HttpClient httpClient = new DefaultHttpClient();
                        // Read once into a local variable so a broadcast cannot change the proxy
                        // between the null check and its use.
                        HttpHost proxy = proxyHost;
                        if (proxy != null) {
                            httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
                            Log.v(TAG, "use proxy " + proxy);
                        }

                        // Allows 30 seconds to connect and 300 seconds between reads, both given
                        // in milliseconds.
                        httpClient.getParams().setIntParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 30000);
                        httpClient.getParams().setIntParameter(HttpConnectionParams.SO_TIMEOUT, 300000);
                        long time1 = System.currentTimeMillis();
                        HttpGet httpGet = new HttpGet(url);
                        Log.d(TAG, "open url " + url);
                        HttpResponse response = httpClient.execute(httpGet);
                        long time2 = System.currentTimeMillis();
                        HttpEntity entity = response.getEntity();
                        // The whole body is buffered in memory. A response without an entity
                        // leaves data null.
                        if (entity != null) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            entity.writeTo(baos);
                            data = baos.toByteArray();
                        }
                    } catch (Exception e) {
                        // on failure data stays null
                    }
                }
                downloaded = true;
                // Re-queuing the same object hands the result to the callback pool, so no callback
                // runs on a download thread.
                secondaryExecutor.execute(this);
            } else {
                try {
                    // Null data, whether from no network, an exception or a missing entity, leads
                    // to onNoData. Throwables from either callback are caught here and not passed
                    // on.
                    if (data == null)
                        onNoData();
                    else
                        onDataLoaded(data);
                } catch (Throwable e) {
                    // callback errors are ignored
                }
            }
        }

        abstract public void onDataLoaded(byte[] data);

        abstract public void onNoData();
    }

    public ImageDownloader() {
        // With unbounded queues, the pools never grow beyond their core sizes and never reject
        // work.
        primaryExecutor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        secondaryExecutor = new ThreadPoolExecutor(2, 2, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

        synchronized (ImageDownloader.class) {
            // Registration happens once per process. If the context is null, it is left for a
            // later constructor to try.
            if (!registered) {
                Context context = RenRenApplication.getContext();
                try {
                    if (context != null) {
                        IntentFilter filter = new IntentFilter();
                        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                        context.registerReceiver(networkReceiver, filter);
                        registered = true;
                    }
                } catch (java.lang.AssertionError e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (Methods.isSdkAtLeast(Build.VERSION_CODES.GINGERBREAD)) {
                // Lets idle download and callback threads exit after their keep-alive.
                primaryExecutor.allowCoreThreadTimeOut(true);
                secondaryExecutor.allowCoreThreadTimeOut(true);
            }
            // Incremented even when registration fails, which matches the unconditional decrement
            // in finalize.
            activeCount++;
        }


    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        synchronized (ImageDownloader.class) {
            activeCount--;
            // Unregisters only when the last instance is finalized and registration had succeeded.
            // finalize runs when the garbage collector decides, so this may happen late or not at
            // all.
            if (activeCount == 0 && registered) {
                Context context = RenRenApplication.getContext();
                if (context != null && networkReceiver != null) {
                    context.unregisterReceiver(networkReceiver);
                    registered = false;
                }
            }
        }
    }

}
