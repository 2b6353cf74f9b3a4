/*
 * Collects location data from cell towers, Wi-Fi, the GPS provider and the network provider into
 * one shared JSON object, and tells registered handlers when locating ends. A bound client gets
 * the service through LocationBinder and calls startLocate, which records a weak handler reference
 * and calls startLocating; that method schedules the timeout tasks and starts each enabled source.
 * Sources report by posting messages to the handler, whose handleMessage records flags and, for
 * GPS fixes, network fixes and the GPS timeout, calls dispatchLocateMode to pick a mode code.
 * notifyHandlers delivers that code only after finishLocating has set finished, and the gathered
 * data stays readable through getLocationData. Listeners, history lists, the handler list and
 * locationData are static, so every instance of the service shares them.
 */
package com.fenvador.zhiboapp.lbs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.NotificationUtil;
import com.fenvador.zhiboapp.utils.Variables;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LBS定位
 *
 */
public class LocationService extends Service {
    /**
     * Bit flags for the sources: startLocating ORs them into sourceMask, and handleMessage ORs
     * them into doneFlags and adds them to statusFlags. FLAG_TIMED_GPS marks the network-provider
     * source, and its value is also the message that the network listener sends for each fix.
     */
    private static final int FLAG_CELL = 0x01;
    private static final int FLAG_WIFI = 0x02;
    public static final int FLAG_GPS = 0x04;
    public static final int FLAG_TIMED_GPS = 0x08;
    /**
     * Sent by gpsTimeoutTask when the GPS timeout expires; dispatchLocateMode turns it into
     * MODE_CACHED.
     */
    private static final int FLAG_NETWORK = 0x10;

    public static final int STATE_IDLE = 0;

    /**
     * Mode codes go to handlers as message what values and reuse flag values: SOURCE_CELL is 1,
     * SOURCE_WIFI 2, SOURCE_CELL_WIFI 3, SOURCE_GPS 4 and SOURCE_GPS_CELL 5, while MODE_CACHED is
     * 6 and MODE_GPS_TIMEOUT 7.
     */
    public static final int SOURCE_CELL = FLAG_CELL;
    public static final int SOURCE_WIFI = FLAG_WIFI;
    public static final int SOURCE_CELL_WIFI = FLAG_CELL | FLAG_WIFI;
    public static final int SOURCE_GPS = FLAG_GPS;
    public static final int SOURCE_GPS_CELL = FLAG_GPS | FLAG_CELL;
    public static final int MODE_CACHED = 0x06;
    public static final int MODE_GPS_TIMEOUT = 0x07;
    /**
     * Has the same value as SOURCE_WIFI (2), so a handler receiving 2 can't tell the two apart.
     */
    public static final int SOURCE_NETWORK = FLAG_WIFI;

    /**
     * Filled in onBind from the default shared preferences.
     */
    private SharedPreferences preferences;

    /**
     * Failure messages are the negative of a source flag, so they never collide with the positive
     * success codes. handleMessage adds the positive flag to statusFlags for them and leaves
     * doneFlags at zero. MSG_NETWORK_FAILED is -8, the negative of FLAG_TIMED_GPS rather than
     * FLAG_NETWORK.
     */
    private static final int MSG_CELL_FAILED = -FLAG_CELL;
    private static final int MSG_WIFI_FAILED = -FLAG_WIFI;
    private static final int MSG_GPS_FAILED = -FLAG_GPS;
    private static final int MSG_NETWORK_FAILED = -FLAG_TIMED_GPS;
    /**
     * MSG_FINISH ends a run through finishLocating, MSG_COMPLETE is sent when no source is
     * enabled, and MSG_CACHE adds its own bit to doneFlags; their values 32, 64 and 128 lie above
     * every source flag.
     */
    private static final int MSG_FINISH = 0x20;
    private static final int MSG_COMPLETE = 0x40;
    private static final int MSG_CACHE = 0x80;

    private String TAG = LocationService.class.getSimpleName();

    private WifiManager wifiManager;
    /**
     * Latest Wi-Fi scan list, refreshed by collectWifiScan.
     */
    private List<ScanResult> scanResults;

    /**
     * Every source writes its results here under fixed keys. startLocate replaces it with a new
     * object for each run, so data from an earlier run is dropped.
     */
    private static JSONObject locationData = new JSONObject();

    /**
     * Assigned in onCreate. Because it is static, stopUpdates removes listeners through the same
     * manager that registered them.
     */
    private static LocationManager locationManager;

    /**
     * Created lazily on the first request and kept until stopUpdates removes and nulls them, so
     * later runs reuse a listener that is already registered.
     */
    private static LocationListener gpsListener;
    private static LocationListener networkListener;
    private TelephonyManager telephonyManager;

    /**
     * Created in onCreate and returned by onBind.
     */
    private LocationBinder binder;

    /**
     * Set false when a run starts and true in finishLocating. notifyHandlers delivers nothing
     * until it is true, and dispatchLocateMode uses it to choose between the GPS and cell codes.
     */
    private boolean finished = false;
    /**
     * When true, notifyHandlers unregisters all location updates before it delivers a result.
     */
    private boolean stopOnFinish;

    /**
     * Set true whenever dispatchLocateMode sees a non-empty doneFlags.
     */
    private static boolean locateActive = false;
    /**
     * Wall-clock time of the latest GPS or network fix that dispatchLocateMode handled.
     */
    private static long lastCacheTime = 0;

    /**
     * Wall-clock time of the latest startLocating call.
     */
    private long lastRequestTime;
    /**
     * Each list keeps at most MAX_HISTORY_SIZE fixes, oldest first.
     */
    private static ArrayList<JSONObject> gpsHistory = new ArrayList<>();
    private static ArrayList<JSONObject> networkHistory = new ArrayList<>();
    private static final int MAX_HISTORY_SIZE = 3;

    /**
     * Handlers waiting for a result, held weakly so a waiting handler doesn't keep its owner
     * alive. startLocate keeps one entry per tag, and notifyHandlers drains the list.
     */
    private static ArrayList<WeakReference<BaseLocationImpl.LocateHandler>> handlers = new ArrayList<>();

    /**
     * True while the matching listener is registered with locationManager. They block a second
     * registration and are cleared only in stopUpdates.
     */
    private static boolean networkRequested = false;
    private static boolean gpsRequested = false;

    /**
     * True when collectWifiConnection got connection info; collectWifiScan reads it to choose
     * between success and failure.
     */
    private boolean wifiConnected;

    /**
     * Sources enabled for the current run, built by startLocating from its string arguments.
     */
    private int sourceMask;
    /**
     * Sum of the flag values of every result and failure message in this run. Unlike doneFlags it
     * isn't cleared per message, and dispatchLocateMode reads it when doneFlags is empty.
     */
    private int statusFlags;
    /**
     * Holds only the flags of the message being handled: handleMessage clears it before each
     * switch, so dispatchLocateMode sees just the current result.
     */
    private int doneFlags;

    private static final int DEFAULT_FLAG = 0;
    /**
     * Cap on how many scan results collectWifiScan stores.
     */
    private static final int MAX_WIFI_RESULTS = 10;

    /**
     * Posted by startLocating to run after gpsTimeout seconds. The FLAG_NETWORK message it sends
     * makes dispatchLocateMode report MODE_CACHED.
     */
    private Runnable gpsTimeoutTask = new Runnable() {
        @Override
        public void run() {
            LocationService.this.handler.sendEmptyMessage(FLAG_NETWORK);
        }
    };
    /**
     * Set by dispatchLocateMode when a GPS or network fix arrives, after which finishLocating
     * drains the handlers with SOURCE_CELL instead of timing them out. Nothing in this class
     * clears it, so it stays true for later runs of the same instance.
     */
    private boolean cacheHit;
    /**
     * Runs 2 seconds after startLocating and ends the run through MSG_FINISH.
     */
    private Runnable networkTimeoutTask = new Runnable() {
        @Override
        public void run() {
            LocationService.this.handler.sendEmptyMessage(MSG_FINISH);
            LocationService.this.handler.removeCallbacks(networkTimeoutTask);
        }
    };
    /**
     * Posted 5 seconds after startLocating when the network source is enabled; stopUpdates removes
     * it if it hasn't run yet.
     */
    private Runnable networkRequestTask = () -> requestDefaultNetworkUpdates();

    /**
     * Writes into the shared locationData while holding the lock on this instance. Returns false
     * only when put throws, for example on a null key or a non-finite number. When locationData is
     * null it stores nothing and still returns true.
     */
    private synchronized boolean putData(String key, Object value) {
        try {
            if (LocationService.locationData != null) {
                LocationService.locationData.put(key, value);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Appends a GPS fix to the history and republishes the whole history as the gps_location
     * array. With three fixes stored, a fourth first removes index 0, so the array holds the
     * newest three, oldest first. Any exception makes it return false.
     */
    private boolean addGpsRecord(JSONObject data) {
        try {
            if (LocationService.gpsHistory.size() >= MAX_HISTORY_SIZE) {
                LocationService.gpsHistory.remove(0);
            }

            LocationService.gpsHistory.add(data);
            // A new array is built on each call, so locationData holds a snapshot of the history
            // as it was at this moment.
            JSONArray array = new JSONArray();
            Iterator it = LocationService.gpsHistory.iterator();
            while (it.hasNext()) {
                JSONObject json = (JSONObject) it.next();
                array.put(json);
            }
            putData("gps_location", array);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Works like addGpsRecord for network-provider fixes and publishes them under
     * network_location.
     */
    private boolean addNetworkRecord(JSONObject data) {
        try {
            if (LocationService.networkHistory.size() >= MAX_HISTORY_SIZE) {
                LocationService.networkHistory.remove(0);
            }
            LocationService.networkHistory.add(data);
            JSONArray array = new JSONArray();
            Iterator it = LocationService.networkHistory.iterator();
            while (it.hasNext()) {
                JSONObject json = (JSONObject) it.next();
                array.put(json);
            }
            putData("network_location", array);
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Cancels the pending GPS timeout, finish and network-request tasks, then unregisters both
     * listeners. Nulling each listener and clearing its requested flag lets the next run create
     * and register a new one. Called from onUnbind and, when stopOnFinish is set, from
     * notifyHandlers.
     */
    private void stopUpdates() {
        try {
            handler.removeCallbacks(gpsTimeoutTask);
            handler.removeCallbacks(networkTimeoutTask);
            handler.removeCallbacks(networkRequestTask);
            if (locationManager != null) {
                if (LocationService.networkListener != null) {
                    locationManager.removeUpdates(LocationService.networkListener);
                    LocationService.networkRequested = false;
                    LocationService.networkListener = null;
                }
                if (LocationService.gpsListener != null) {
                    locationManager.removeUpdates(LocationService.gpsListener);
                    LocationService.gpsRequested = false;
                    LocationService.gpsListener = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles MSG_FINISH. If a fix was seen (cacheHit), notifyHandlers sends SOURCE_CELL and
     * empties the list. Otherwise each live handler that isn't finished gets MODE_GPS_TIMEOUT and
     * is marked finished. Those entries stay in the list, so a later dispatch can still reach them
     * through notifyHandlers.
     */
    private void finishLocating() {
        // Must be set before notifyHandlers runs, because it delivers nothing while finished is
        // false.
        finished = true;
        if (cacheHit) {
            notifyHandlers(SOURCE_CELL);
        } else {
            // Null and cleared references are skipped here, not removed.
            int count = handlers.size();
            for (int i = 0; i < count; i++) {
                WeakReference<BaseLocationImpl.LocateHandler> ref = handlers.get(i);
                if (ref == null)
                    continue;
                BaseLocationImpl.LocateHandler handler = ref.get();
                if (handler == null)
                    continue;
                // Marking each handler finished right after sending means it gets MODE_GPS_TIMEOUT
                // at most once.
                if (!handler.isFinished())
                    handler.sendEmptyMessage(MODE_GPS_TIMEOUT);
                handler.setFinished(true);
            }
        }

        handler.removeCallbacks(networkTimeoutTask);

    }


    /**
     * Used by requestNetworkUpdates before it asks the network provider.
     */
    private static boolean isNetworkConnected(Context context) {
        return hasActiveNetwork(context, true);
    }

    /**
     * Returns true only when getActiveNetworkInfo gives a network whose isAvailable is true.
     */
    private static boolean hasActiveNetwork(Context context, boolean considerWifi) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNwInfo = connMgr.getActiveNetworkInfo();
        return activeNwInfo != null && activeNwInfo.isAvailable();
    }


    /**
     * Maps the current message's flags to a mode code and passes it to notifyHandlers. When
     * doneFlags holds a result, FLAG_NETWORK from the GPS timeout gives MODE_CACHED; any other
     * result gives SOURCE_GPS once finished and SOURCE_CELL before. When doneFlags is empty, as
     * for MSG_COMPLETE, the code comes from statusFlags instead.
     */
    private void dispatchLocateMode() {
        StringBuffer msg = new StringBuffer();
        if ((doneFlags & FLAG_GPS) == FLAG_GPS) {
            msg.append(RenRenApplication.getContext().getResources().getString(com.obvadex.renren.android.lib.base.R.string.LocationService_java_1));
        } else {
            msg.append(RenRenApplication.getContext().getResources().getString(com.obvadex.renren.android.lib.base.R.string.LocationService_java_2));
        }
        if ((doneFlags & FLAG_CELL) == FLAG_CELL) {
            msg.append(RenRenApplication.getContext().getResources().getString(com.obvadex.renren.android.lib.base.R.string.LocationService_java_3));
        } else {
            msg.append(RenRenApplication.getContext().getResources().getString(com.obvadex.renren.android.lib.base.R.string.LocationService_java_4));
        }
        if ((doneFlags & FLAG_WIFI) == FLAG_WIFI) {
            msg.append(RenRenApplication.getContext().getResources().getString(com.obvadex.renren.android.lib.base.R.string.LocationService_java_5));
        } else {
            msg.append(RenRenApplication.getContext().getResources().getString(com.obvadex.renren.android.lib.base.R.string.LocationService_java_6));
        }
        if ((doneFlags & FLAG_TIMED_GPS) == FLAG_TIMED_GPS) {
            msg.append(RenRenApplication.getContext().getResources().getString(com.obvadex.renren.android.lib.base.R.string.LocationService_java_7));
        } else {
            msg.append(RenRenApplication.getContext().getResources().getString(com.obvadex.renren.android.lib.base.R.string.LocationService_java_8));
        }
        if ((doneFlags & MSG_CACHE) == MSG_CACHE) {
            msg.append("use cache");
        }

        // STATE_IDLE (0) is sent if none of the branches below assigns a mode.
        int mode = STATE_IDLE;
        if (doneFlags != DEFAULT_FLAG) {
            // Example: the GPS timeout posts FLAG_NETWORK, so doneFlags is 16 and the mode is
            // MODE_CACHED (6).
            if ((doneFlags & FLAG_NETWORK) == FLAG_NETWORK) {
                mode = MODE_CACHED;
            } else {
                if (finished) {
                    mode = SOURCE_GPS;
                } else {
                    mode = SOURCE_CELL;
                }
            }
            LocationService.locateActive = true;

            // Example: a GPS fix 1 s into a run gives SOURCE_CELL, which notifyHandlers drops
            // because finished is false. The fix still sets cacheHit, so at 2 s finishLocating
            // sends SOURCE_CELL to every waiting handler.
            if (((doneFlags & FLAG_TIMED_GPS) == FLAG_TIMED_GPS || (doneFlags & FLAG_GPS) == FLAG_GPS)) {
                cacheHit = true;
                lastCacheTime = System.currentTimeMillis();
            }

            // Once the run is finished, a result cancels the pending GPS timeout, so MODE_CACHED
            // doesn't follow it.
            if (finished)
                handler.removeCallbacks(gpsTimeoutTask);
        } else {
            // Here statusFlags is read as a sum, and later checks overwrite earlier ones. Example:
            // with no sources enabled, statusFlags is 64 after MSG_COMPLETE, giving SOURCE_WIFI
            // (2) before finishing or SOURCE_GPS_CELL (5) after.
            if ((statusFlags & MSG_COMPLETE) == MSG_COMPLETE) {
                mode = finished ? SOURCE_GPS_CELL : SOURCE_WIFI;
            } else if ((statusFlags & FLAG_NETWORK) == FLAG_NETWORK) {
                if (finished)
                    mode = SOURCE_CELL_WIFI;
            }
            // A cell or Wi-Fi bit in the sum replaces the codes above with SOURCE_GPS or
            // SOURCE_CELL.
            if ((statusFlags & FLAG_CELL) == FLAG_CELL) {
                if (finished) {
                    mode = SOURCE_GPS;
                } else {
                    mode = SOURCE_CELL;
                }
            }
            if ((statusFlags & FLAG_WIFI) == FLAG_WIFI) {
                if (finished) {
                    mode = SOURCE_GPS;
                } else {
                    mode = SOURCE_CELL;
                }
            }
        }
        // Has an effect only when finished is true.
        notifyHandlers(mode);
    }

    /**
     * Registers the static GPS listener unless it is already registered. updateGpsFrequency is in
     * seconds and is multiplied by 1000 to get the provider's minimum time; startLocate passes 0
     * seconds and 10 metres. A disabled or absent GPS provider sends MSG_GPS_FAILED.
     */
    private void requestGpsUpdates(int updateGpsFrequency, int updateGpsDistance) {
        if (isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (gpsListener == null) {
                // Created once and reused until stopUpdates nulls it.
                gpsListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {

                        double lat = location.getLatitude();
                        double lon = location.getLongitude();
                        JSONObject data = new JSONObject();
                        try {
                            // Coordinates are stored as strings of micro-degrees truncated toward
                            // zero: 39.9042 becomes 39904200 and -0.0000015 becomes -1.
                            data.put("gps_lat", String.valueOf((long) (Double.valueOf(lat) * 1E6)));
                            data.put("gps_lon", String.valueOf((long) (Double.valueOf(lon) * 1E6)));
                            data.put("gps_time", String.valueOf(System.currentTimeMillis()));
                            // Accuracy is in metres, or -1 when the fix has none.
                            if (location.hasAccuracy())
                                data.put("gps_accuracy", String.valueOf(location.getAccuracy()));
                            else
                                data.put("gps_accuracy", "-1");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The fix is stored before the message is sent, so the dispatch that the
                        // message triggers finds it in locationData.
                        addGpsRecord(data);
                        // Every fix sends FLAG_GPS, not only the first, for as long as the
                        // listener stays registered.
                        handler.sendEmptyMessage(FLAG_GPS);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };
            }
            Methods.logInfo(null, "====request gps update===" + gpsRequested);
            // The static gpsRequested flag prevents duplicate registrations across requests until
            // stopUpdates clears it. It is set only once updates are requested; a missing
            // permission is reported as a failure instead.
            if (!gpsRequested) {
                // From Android M, permissions are checked at runtime, and fine and coarse location
                // must both be granted. Older versions grant them at install time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                updateGpsFrequency * 1000, updateGpsDistance, gpsListener);
                    } else {
                        handler.sendEmptyMessage(MSG_GPS_FAILED);
                        return;
                    }
                } else {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            updateGpsFrequency * 1000, updateGpsDistance, gpsListener);
                }
                gpsRequested = true;
            }
        } else {
            handler.sendEmptyMessage(MSG_GPS_FAILED);
        }
    }

    /**
     * Reads the serving cell once and stores it in locationData: GSM data goes under
     * cell_tower_connected_info with mobile_code 1, and CDMA data under
     * cdma_cell_tower_connected_info with mobile_code 2. Sends FLAG_CELL when a cell location was
     * found and MSG_CELL_FAILED otherwise. On one device model it runs on an AsyncTask thread, and
     * results reach the service through the handler either way.
     */
    private void requestCellLocation() {
        if (telephonyManager == null) {
            handler.sendEmptyMessage(MSG_CELL_FAILED);
            return;
        }

        CellLocation cellLocation = null;
        try {
            boolean locationSuc = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(RenRenApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(RenRenApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    cellLocation = telephonyManager.getCellLocation();
                }
            } else {
                cellLocation = telephonyManager.getCellLocation();
            }
            // locationSuc turns true for any non-null cell location, so FLAG_CELL is sent even
            // when the CDMA branch below stores nothing.
            if (cellLocation != null) {
                locationSuc = true;
                if (cellLocation instanceof GsmCellLocation) {
                    JSONObject subLocation = new JSONObject();
                    // getCellLocation is called a second time here. If it now returns null, the
                    // method returns without sending either message.
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                    if (gsmCellLocation == null)
                        return;
                    long curtime = System.currentTimeMillis();
                    // The device identifier comes from Variables, not from telephonyManager.
                    String imei = Variables.deviceId;
                    String imsi = telephonyManager.getSubscriberId();
                    int simState = telephonyManager.getSimState();
                    String carrier = "";
                    // The carrier code is read only when the SIM is ready and stays empty
                    // otherwise.
                    if (simState == TelephonyManager.SIM_STATE_READY) {
                        carrier = telephonyManager.getSimOperator();
                    }
                    subLocation.put("imei", imei == null ? "" : imei);
                    subLocation.put("imsi", imsi == null ? "" : imsi);
                    subLocation.put("radio_type", "gsm");
                    subLocation.put("carrier", carrier == null ? "" : carrier);
                    subLocation.put("cell_id", String.valueOf(gsmCellLocation.getCid()));
                    if (Methods.isSdkAtLeast(5))
                        subLocation.put("location_area_code", String.valueOf(gsmCellLocation.getLac()));
                    subLocation.put("time", String.valueOf(System.currentTimeMillis()));

                    // Country and network codes come from the resource configuration's mcc and
                    // mnc, which are 0 when undefined.
                    Configuration config = this.getResources().getConfiguration();
                    if (config != null) {
                        subLocation.put("home_mobile_conutry_code", String.valueOf(config.mcc));
                        subLocation.put("home_mobile_network_code", String.valueOf(config.mnc));
                    }

                    putData("cell_tower_connected_info", subLocation);

                    // mobile_code records which branch filled locationData: 1 for GSM, 2 for CDMA.
                    putData("mobile_code", 1);
                } else {
                    // cdma
                    if (Integer.parseInt(Build.VERSION.SDK) >= 5) {
                        // NetUtils builds the CDMA record; when it returns null, nothing is
                        // stored.
                        JSONObject subLocation = NetUtils.getCdmaCellLocation(telephonyManager);
                        if (subLocation != null) {

                            Configuration config = this.getResources().getConfiguration();
                            if (config != null) {
                                subLocation.put("home_mobile_conutry_code", String.valueOf(config.mcc));
                                subLocation.put("home_mobile_network_code", String.valueOf(config.mnc));
                            }

                            putData("cdma_cell_tower_connected_info", subLocation);

                            putData("mobile_code", 2);
                        }
                    }

                }
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            }

            if (!locationSuc) {
                handler.sendEmptyMessage(MSG_CELL_FAILED);
            } else {
                handler.sendEmptyMessage(FLAG_CELL);
            }

        } catch (Exception e) {
            // An exception thrown above is caught here without sending any message, so the cell
            // source then reports neither success nor failure.
            e.printStackTrace();
        }
    }

    /**
     * Failure is sent when there is no active network or no network provider. When suc is true but
     * the permission is missing, nothing is registered and a failure is sent.
     */
    private void requestNetworkUpdates(int minTime, int minDistance) {
        boolean suc = false;
        if (isNetworkConnected(this)) {
            if (isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // suc records only that a network is active and the provider is enabled.
                suc = true;
                // As with GPS, the listener is static and reused. addNetworkRecord stores each
                // fix, and FLAG_TIMED_GPS reports it.
                if (networkListener == null) {
                    networkListener = new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            double lat = location.getLatitude();
                            double lon = location.getLongitude();
                            JSONObject data = new JSONObject();
                            try {
                                // Uses the same micro-degree string encoding as the GPS listener.
                                data.put("network_lat", String.valueOf((long) (Double.valueOf(lat) * 1E6)));
                                data.put("network_lon", String.valueOf((long) (Double.valueOf(lon) * 1E6)));
                                data.put("network_time", String.valueOf(System.currentTimeMillis()));
                                if (location.hasAccuracy())
                                    data.put("network_accuracy", String.valueOf(location.getAccuracy()));
                                else
                                    data.put("network_accuracy", "-1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            addNetworkRecord(data);
                            handler.sendEmptyMessage(FLAG_TIMED_GPS);
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {

                        }

                        @Override
                        public void onProviderEnabled(String provider) {

                        }

                        @Override
                        public void onProviderDisabled(String provider) {

                        }
                    };
                }
                Methods.logInfo(null, "===========request net  update==" + networkRequested);
                // Blocks a second registration while the listener is active; stopUpdates clears
                // the flag.
                if (!networkRequested) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED) {
                            // minTime is in seconds, so requestDefaultNetworkUpdates' 100 becomes
                            // 100000 ms, with a minimum distance of 100 metres.
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime * 1000,
                                    minDistance, networkListener);
                        } else {
                            handler.sendEmptyMessage(MSG_NETWORK_FAILED);
                            return;
                        }
                    } else {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime * 1000,
                                minDistance, networkListener);
                    }
                    networkRequested = true;
                }
            }
        }
        if (!suc) {
            handler.sendEmptyMessage(MSG_NETWORK_FAILED);
        }
    }

    /**
     * Target of networkRequestTask: asks for network fixes at most every 100 seconds and 100
     * metres.
     */
    private void requestDefaultNetworkUpdates() {
        requestNetworkUpdates(100, 100);
    }

    //wifi信息
    private void collectWifiConnection() {
        // Stores the current Wi-Fi connection under wifi_tower_connected_info and then runs the
        // scan. collectWifiScan sends the Wi-Fi result, except when wifiManager is null, in which
        // case MSG_WIFI_FAILED is sent here and no scan runs.
        boolean success = false;
        if (wifiManager == null) {
            handler.sendEmptyMessage(MSG_WIFI_FAILED);
            return;
        }
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        JSONObject jsonObject = new JSONObject();
        // An empty object is still stored when there is no connection info, and wifiConnected is
        // then false.
        if (connectionInfo != null) {
            try {
                jsonObject.put("mac_address", connectionInfo.getMacAddress());
                jsonObject.put("wifi_ssid", connectionInfo.getSSID());
                jsonObject.put("wifi_bssid", connectionInfo.getBSSID());
                // The IP address is stored as the raw int that WifiInfo returns.
                jsonObject.put("wifi_ip_address", String.valueOf(connectionInfo.getIpAddress()));
                jsonObject.put("time", String.valueOf(System.currentTimeMillis()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            success = true;
        }
        putData("wifi_tower_connected_info", jsonObject);

        this.wifiConnected = success;

        // Must run after wifiConnected is set, because the scan uses it to decide between success
        // and failure.
        collectWifiScan();
    }

    /**
     * A provider counts as enabled only if locationManager exists, lists it among all providers
     * and reports it enabled. Any exception counts as disabled.
     */
    private synchronized boolean isProviderEnabled(String provider) {
        boolean enabled = false;
        if (locationManager != null) {
            try {
                List<String> providers = locationManager.getAllProviders();
                if (providers != null && providers.contains(provider)) {
                    enabled = locationManager.isProviderEnabled(provider);
                }
            } catch (Exception e) {
                enabled = false;
            }
        }
        return enabled;
    }

    /**
     * Returned from onBind so a bound client can call startLocate and getLocationData on the
     * service directly.
     */
    public class LocationBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    /**
     * Registers the handler, resets locationData and starts a run. useStyle true enables GPS,
     * while cell, Wi-Fi and the network provider are always enabled from here; gpsTimeout is in
     * seconds. The method is synchronized on this instance, but the handler list it edits is
     * static.
     */
    public synchronized void startLocate(final BaseLocationImpl.LocateHandler handler, int gpsTimeout, boolean useStyle, boolean stopOnFinish) {
        if (handler != null) {
            String handlerClsName = handler.getTag();
            Iterator<WeakReference<BaseLocationImpl.LocateHandler>> it = LocationService.handlers.iterator();
            while (it.hasNext()) {
                WeakReference<BaseLocationImpl.LocateHandler> ref = it.next();
                if (ref == null)
                    continue;
                BaseLocationImpl.LocateHandler value = ref.get();
                if (value == null)
                    continue;
                // Matching is by getTag, so two handlers with equal tags can't both wait; the
                // newer one replaces the older.
                if (value.getTag().equals(handlerClsName)) {
                    it.remove();
                }
            }
            LocationService.handlers.add(new WeakReference<BaseLocationImpl.LocateHandler>(handler));
        }
        this.stopOnFinish = stopOnFinish;
        // Replacing the object clears every key from the previous run before the sources write
        // again.
        LocationService.locationData = new JSONObject();
        // Example: useStyle true gives mask GPS|CELL|WIFI|TIMED_GPS = 15, and false gives 11
        // without GPS. GPS updates are requested at a minimum of 0 seconds and 10 metres.
        startLocating(useStyle ? "0" : "1", "0", "0", "0", gpsTimeout, 0, 10);

    }

    @Override
    public IBinder onBind(Intent intent) {
        // preferences is set only here, so it stays null until a client binds.
        preferences = PreferenceManager.getDefaultSharedPreferences(this); // 初始化SharedPreferences
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs the service in the foreground with a notification on the named channel;
        // onStartCommand does the same when the service is started instead of bound.
        startForeground(1, NotificationUtil.createServiceNotification(this, "CHANEL_LOCATION", "定位"));
        // System services are fetched once per instance; wifiManager comes from the application
        // context.
        LocationService.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        binder = new LocationBinder();
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, TAG + "onStartCommand");
        startForeground(1, NotificationUtil.createServiceNotification(this, "CHANEL_LOCATION", "定位"));
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding stops location updates and cancels pending tasks, but handlers remain in the
        // static list.
        stopUpdates();
        return super.onUnbind(intent);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            doneFlags = DEFAULT_FLAG;
            switch (msg.what) {
                // GPS fixes, network fixes and the GPS timeout dispatch a mode. Cell and Wi-Fi
                // results are only recorded and are read later through statusFlags.
                case FLAG_GPS:
                    LocationService.this.doneFlags |= FLAG_GPS;
                    LocationService.this.statusFlags += FLAG_GPS;
                    dispatchLocateMode();
                    break;
                case FLAG_NETWORK:
                    LocationService.this.statusFlags += FLAG_NETWORK;
                    LocationService.this.doneFlags |= FLAG_NETWORK;
                    dispatchLocateMode();
                    break;
                case FLAG_CELL:
                    LocationService.this.doneFlags |= FLAG_CELL;
                    LocationService.this.statusFlags += FLAG_CELL;
                    break;
                case FLAG_TIMED_GPS:
                    LocationService.this.doneFlags |= FLAG_TIMED_GPS;
                    LocationService.this.statusFlags += FLAG_TIMED_GPS;
                    dispatchLocateMode();
                    break;
                case FLAG_WIFI:
                    LocationService.this.doneFlags |= FLAG_WIFI;
                    LocationService.this.statusFlags += FLAG_WIFI;
                    break;
                case MSG_COMPLETE:
                    LocationService.this.statusFlags += MSG_COMPLETE;
                    dispatchLocateMode();
                    break;
                case MSG_CACHE:
                    LocationService.this.doneFlags |= MSG_CACHE;
                    LocationService.this.statusFlags += MSG_CACHE;
                    dispatchLocateMode();
                    break;
                // Failures add the same positive flag to statusFlags as a success would, so the
                // sum alone doesn't tell which happened; doneFlags stays zero.
                case MSG_WIFI_FAILED:
                    LocationService.this.statusFlags += FLAG_WIFI;
                    break;
                case MSG_CELL_FAILED:
                    LocationService.this.statusFlags += FLAG_CELL;
                    break;
                case MSG_GPS_FAILED:
                    LocationService.this.statusFlags += FLAG_GPS;
                    break;
                // A network failure adds FLAG_TIMED_GPS, the flag that the network listener
                // reports on success.
                case MSG_NETWORK_FAILED:
                    LocationService.this.statusFlags += FLAG_TIMED_GPS;
                    break;
                case MSG_FINISH:
                    finishLocating();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Starts one run. Each string flag enables its source only when it equals "0"; any other
     * value, including null, leaves the source off. gpsTimeout is in seconds. The timeout tasks
     * are replaced, not added, so calling again restarts both clocks.
     */
    public void startLocating(String gpsFlag, String cellFlag, String wifiFlag, String networkFlag, int gpsTimeout, int updateGpsFrequency, int updateGpsDistance) {
        this.lastRequestTime = System.currentTimeMillis();
        finished = false;

        // 取消之前可能存在的任务
        handler.removeCallbacks(gpsTimeoutTask);
        handler.removeCallbacks(networkTimeoutTask);

        // Example with gpsTimeout 30: the finish task runs at 2 s, the network request at 5 s and
        // the GPS timeout at 30 s, all on the uptime clock. The run is finished before the network
        // provider is asked, so network fixes arrive with finished already true.
        handler.postAtTime(gpsTimeoutTask, SystemClock.uptimeMillis() + (gpsTimeout * 1000));
        handler.postAtTime(networkTimeoutTask, SystemClock.uptimeMillis() + 2000);

        String model = android.os.Build.MODEL;
        // os_type joins the model, SDK level and release with semicolons.
        putData("os_type", model + ";" + android.os.Build.VERSION.SDK_INT + ";" + android.os.Build.VERSION.RELEASE);

        // Both flag sets start at zero so results from the earlier run don't carry over.
        statusFlags = DEFAULT_FLAG;
        doneFlags = DEFAULT_FLAG;

        int mask = DEFAULT_FLAG;
        if ("0".equals(gpsFlag))
            mask |= FLAG_GPS;
        if ("0".equals(cellFlag))
            mask |= FLAG_CELL;
        if ("0".equals(wifiFlag))
            mask |= FLAG_WIFI;
        if ("0".equals(networkFlag))
            mask |= FLAG_TIMED_GPS;

        this.sourceMask = mask;

        if ((mask & FLAG_CELL) == FLAG_CELL) {
            // On this one model the cell lookup runs on an AsyncTask; on others it runs on the
            // calling thread.
            if ("M040".equals(model)) {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        requestCellLocation();
                        return null;
                    }
                }.execute();
            } else {
                requestCellLocation();
            }
        }

        if ((mask & FLAG_GPS) == FLAG_GPS) {
            requestGpsUpdates(updateGpsFrequency, updateGpsDistance);
        }

        if ((mask & FLAG_WIFI) == FLAG_WIFI) {
            collectWifiConnection();
        }

        // The network source is requested after a delay rather than at once.
        if ((mask & FLAG_TIMED_GPS) == FLAG_TIMED_GPS) {
            handler.postAtTime(networkRequestTask, SystemClock.uptimeMillis() + 5000);
        }

        // With every source disabled nothing else would report, so MSG_COMPLETE is sent to produce
        // a mode.
        if (this.sourceMask == DEFAULT_FLAG) {
            handler.sendEmptyMessage(MSG_COMPLETE);
        }
    }

    /**
     * Delivers mode to every live handler and empties the list, but only once finished is set;
     * earlier calls change nothing. With stopOnFinish, updates are stopped first.
     */
    public void notifyHandlers(int mode) {
        if (finished) {
            if (this.stopOnFinish)
                stopUpdates();
            while (handlers.size() > 0) {
                // Each pass reads index 0 and removes it after the handler, if still alive, has
                // been sent mode; a cleared reference is removed without a message.
                WeakReference<BaseLocationImpl.LocateHandler> handlerRef = handlers.get(0);
                if (handlerRef == null)
                    continue;
                BaseLocationImpl.LocateHandler handler = handlerRef.get();
                if (handler != null) {
                    handler.sendEmptyMessage(mode);
                }
                handlers.remove(0);
            }
        }
    }


    //wifi扫描的信息
    public void collectWifiScan() {
        // Stores up to MAX_WIFI_RESULTS scan entries under wifi_tower_neighbors_info and sends the
        // Wi-Fi result. wifiManager must be non-null, which collectWifiConnection checks before it
        // calls this.
        boolean success = false;
        scanResults = wifiManager.getScanResults();
        if (scanResults != null) {
            int size = scanResults.size();
            // Only the first ten results in list order are kept, each with its SSID, BSSID and
            // signal level as strings.
            if (size > MAX_WIFI_RESULTS) {
                size = MAX_WIFI_RESULTS;
            }
            if (size > 0) {
                JSONObject json = new JSONObject();
                JSONArray array = new JSONArray();
                try {
                    json.put("time", String.valueOf(System.currentTimeMillis()));

                    for (int i = 0; i < size; i++) {
                        ScanResult wifiscanresult = scanResults.get(i);
                        JSONObject wifiJson = new JSONObject();
                        try {
                            wifiJson.put("wifi_ssid", String.valueOf(wifiscanresult.SSID));
                            wifiJson.put("wifi_bssid", String.valueOf(wifiscanresult.BSSID));
                            wifiJson.put("signal_strength", String.valueOf(wifiscanresult.level));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        array.put(wifiJson);
                        json.put("wifi_tower_list", array);
                    }
                    putData("wifi_tower_neighbors_info", json);
                    success = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // success turns true for any non-null scan list, even an empty one, so failure is sent
            // only when both the connection info and the scan list were missing.
            success = true;
        }

        if (!this.wifiConnected && !success) {
            handler.sendEmptyMessage(MSG_WIFI_FAILED);
        } else {
            handler.sendEmptyMessage(FLAG_WIFI);
        }

    }


    //得到定位信息
    public JSONObject getLocationData() {
        // Returns the shared object itself, which the sources keep writing into. startLocate
        // replaces it, so a reference taken earlier keeps the previous run's data.
        return locationData;
    }


}
