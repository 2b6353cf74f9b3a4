/*
 * Decides which feed image mode to use from a stored mode setting and the current network type,
 * and rewrites image URLs between size variants. The single instance, created by getInstance,
 * reads the setting once, detects the network and registers a connectivity receiver that detects
 * it again on every change. resolveMode maps the network to a mode only when the setting is 4;
 * otherwise the setting itself is the mode. applyMode records its result in lastMode, and
 * updateNetworkType compares later results with that record to decide whether to call the
 * listener.
 */
package com.fenvador.zhiboapp.img;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.net.ConnectivityManager;

import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.fenvador.zhiboapp.utils.Methods;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImageController {
    public static final int NET_2G = 2;
    public static final int NET_3G = 3;
    public static final int NET_4G = 4;
    public static final int NET_WIFI = 1;
    /**
     * The MODE_ values reuse the NET_ numbers, so a network type compares directly with a mode.
     */
    public static final int MODE_4G = NET_4G;
    public static final int MODE_3G = NET_3G;
    public static final int MODE_2G = NET_2G;
    public static final int MODE_WIFI = NET_WIFI;
    public static final int MODE_NONE = 0;
    public static final int LARGE_SIZE = 480;
    public static final int MEDIUM_SIZE = 240;

    private static final int[] sizePairs = new int[]{
            506, 300,
            480, 144,
            300, 90,
            240, 72};

    private static final int[] swappedSizePairs = new int[]{
            506, 300,
            144, 480,
            90, 300,
            72, 240
    };

    private static final String[] urlFormatKeys = new String[]{
            "m3w506h506q90lt",
            "m3w300h300q70lt",
            "m3w480h144q85lt",
            "m3w144h480q85lt",
            "m3w300h90q85lt",
            "m3w90h300q85lt",
            "m3w240h72q85lt",
            "m3w72h240q85lt",
    };

    // URL size segments, largest first
    private static final String[] urlModeKeys = {
            "m2w" + LARGE_SIZE + "hq85lt",
            "m2w" + MEDIUM_SIZE + "hq85lt",
            "m2w150hq85lt",
            "m2w100hq80lt",
    };
    /**
     * Listed in the same order as urlModeKeys, so index i here is the width written in key i.
     */
    private static final int[] urlSizes = {
            LARGE_SIZE,
            MEDIUM_SIZE,
            150,
            100
    };

    private static ImageController instance;
    /**
     * Holds -1 until the constructor loads it. setModeSetting replaces it in memory only.
     */
    private int modeSetting = -1;
    /**
     * A value of -1 means no mode has been recorded yet. It is set by applyMode, or by the
     * no-network branch of resolveMode when that branch loads the saved value.
     */
    private int lastMode = -1;
    private int networkType = -1;
    private WeakReference<ModeAutoChangeListener> listener;

    private ImageController() {
        modeSetting = readModeSetting();
        updateNetworkType();
        registerNetworkReceiver(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public static synchronized ImageController getInstance() {
        if (instance == null) {
            instance = new ImageController();
        }
        return instance;
    }

    //更新网络连接状态
    private void updateNetworkType() {
        networkType = detectNetworkType();
        int newMode = resolveMode(false);
        // Notifies only when a mode has already been recorded, the network now resolves to a
        // different mode and the setting is 4. For example, lastMode 3 followed by a switch to 2G
        // gives newMode 2 and a notification. lastMode itself is not updated here.
        if (lastMode != -1 && lastMode != newMode && modeSetting == 4) {
            notifyListener();
        }
    }

    private int getNetworkType() {
        return networkType;
    }

    private void registerNetworkReceiver(String action) {
        Context context = RenRenApplication.getContext();
        IntentFilter intentFilter = new IntentFilter(action);
        // A new receiver is created for each registration and no reference to it is kept here.
        NetworkStateRecevier receiver = new NetworkStateRecevier();
        context.registerReceiver(receiver, intentFilter);
    }

    private int resolveMode(boolean update) {
        int modeResult;
        if (getModeSetting() == 4) {
            if (getNetworkType() == MODE_WIFI
                    || (getNetworkType() == MODE_4G)
                    || (getNetworkType() == MODE_3G)) {
                // Wifi, 4G and 3G all resolve to mode 3.
                modeResult = 3;
            } else if (getNetworkType() == MODE_2G) {
                modeResult = MODE_2G;
            } else {
                // With no network the previous mode is kept. On first use that mode is loaded from
                // SettingManager, falling back to 2 if none was saved.
                if (lastMode == -1) {
                    lastMode = SettingManager.getInstance().getNewsfeedLastImageMode();
                    if (lastMode == -1) {
                        lastMode = MODE_2G;
                    }
                }
                modeResult = lastMode;
            }
        } else {
            modeResult = getModeSetting();
        }

        if (update) {
            lastMode = modeResult;
        }

        return modeResult;
    }

    public int getModeSetting() {
        return modeSetting;
    }

    private int readModeSetting() {
        return SettingManager.getInstance().getFeedImageMode();
    }

    public int applyMode() {
        return resolveMode(true);
    }

    private int findModeKeyIndex(String url) {
        int size = urlModeKeys.length;
        for (int i = 0; i < size; i++) {
            // A key matches only with its "p/" prefix and "_" suffix. Keys are tried largest
            // first, so the first hit wins.
            if (url.contains("p/" + urlModeKeys[i] + "_")) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Checks run in the order wifi, 4G, 3G, 2G; the first connected type wins, and MODE_NONE (0)
     * is returned when none match.
     */
    public int detectNetworkType() {
        if (Methods.isConnectedWifi(RenRenApplication.getContext()))
            return MODE_WIFI;
        if (Methods.isConnected4G(RenRenApplication.getContext()))
            return MODE_4G;
        if (Methods.isConnected3G(RenRenApplication.getContext()))
            return MODE_3G;
        if (Methods.isConnected2G(RenRenApplication.getContext()))
            return MODE_2G;
        return MODE_NONE;
    }

    public String stripModePrefix(String url) {
        int index = findModeKeyIndex(url);
        if (index != -1) {
            // For example, a/p/m2w240hq85lt_b.gif.jpg becomes a/b.gif.
            url = url.replace("p/" + urlModeKeys[index] + "_", "");
            if (url.endsWith(".gif.jpg")) {
                url = url.replace(".gif.jpg", ".gif");
            }
        }
        return url;
    }

    public Matrix buildScaleMatrix(float originWidth, float originHeight, float targetWidth, float targetHeight) {
        // Scales by the longer source side so the image fits, and adds a horizontal offset only
        // when width is left over. For example, 100x200 into 100x100 gives a scale of 0.5, a
        // fixedSize of 50 and a shift of 25.
        float scale = originWidth > originHeight ? (targetWidth / originWidth) : (targetHeight / originHeight);
        int fixedSize = (int) (originWidth * scale);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale, 0, 0);
        if (targetWidth / originWidth > targetHeight / originHeight) {
            matrix.postTranslate((targetWidth - fixedSize) / 2, 0);
        }
        return matrix;
    }

    public List<String> buildAlternativeUrls(String url) {
        List<String> alternatives = new ArrayList<>();
        int size = findModeKeyIndex(url);
        if (size == -1) {
            // Returns null, not an empty list, when the URL carries no known size key.
            return null;
        }
        // Only keys before the matched one, meaning larger sizes, are offered. A 150 URL yields
        // the 480 and 240 variants in that order, and a 480 URL yields an empty list.
        for (int i = 0; i < size; i++) {
            alternatives.add(url.replace(urlModeKeys[size], urlModeKeys[i]));
        }
        return alternatives;
    }
    /**
     *
     * @return true if the resolved image mode is the wifi mode
     */
    public boolean isWifi() {
        // Goes through applyMode, so calling this also updates lastMode.
        if (applyMode() == MODE_WIFI) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Network status recevier
     *
     */
    class NetworkStateRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Detects the network again and may notify the listener, as set out in
            // updateNetworkType.
            ImageController.getInstance().updateNetworkType();
        }

    }

    public interface ModeAutoChangeListener {
        void onModeChanged();
    }

    void notifyListener() {
        if (listener != null && listener.get() != null) {
            listener.get().onModeChanged();
        }
    }

    public void removeListener(ModeAutoChangeListener listener) {
        if (listener == this.listener) {
            this.listener = null;
        }
    }


    /**
     * Only assigns the field; it neither resolves the mode again nor notifies the listener.
     */
    public void setModeSetting(int modeSetting) {
        this.modeSetting = modeSetting;
    }
}
