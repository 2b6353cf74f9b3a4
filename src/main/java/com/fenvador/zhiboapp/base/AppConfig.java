/*
 * Holds app-wide settings in static fields, which init fills once from the Application. loadConfig
 * parses the appcfg asset, takes the channel id from a META-INF entry name inside the installed
 * package file, and reads the revision. loadVersionInfo then reads versionName and versionCode
 * from PackageManager. All the loaders and readAssetText go through application, so init must run
 * first; until then the getters return their defaults of null, 0 or an empty string. The Tencent
 * Cloud app id is kept in shared preferences through SPUtil and is seeded with a fallback value
 * when it is absent.
 */
package com.fenvador.zhiboapp.base;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obvadex.renren.android.lib.base.config.Constants;
import com.obvadex.renren.android.lib.base.utils.SPUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

public final class AppConfig {

    @Deprecated
    private static String formattedVersion;
    private static Application application;
    private static JSONObject configJson;
    /**
     * 额外配置，存在时用其中的 fromId 作为渠道id
     */
    private static JSONObject extraConfig;
    /**
     * Stays empty if the appcfg asset cannot be read or parsed, or if it has no rev key.
     */
    private static String revision = "";
    private static final String revKey = "rev";
    private static final String fromIdKey = "fromId";
    /**
     * Stays zero until loadConfig runs. It also stays zero if reading appcfg fails, because the
     * channel lookup sits inside the same try block.
     */
    private static int channelId;
    /**
     * App更新版本，服务器比较用
     */
    private static int versionCode;
    /**
     * APP版本
     */
    private static String versionName = "";

    /**
     * @return 额外配置
     */
    public static JSONObject getExtraConfig() {
        return extraConfig;
    }

    /**
     * @return 渠道id
     */
    public static int getChannelId() {
        return channelId;
    }

    /**
     * @return appcfg 配置
     */
    public static JSONObject getConfig() {
        return configJson;
    }

    /**
     * 获取版本的revision
     *
     * @return
     */
    public static String getRevision() {
        return revision;
    }



    /**
     * 获取腾讯云的appid
     */
    public static int getTxAppId() {
        // -1 marks a missing preference. The first call then stores the fallback id, so later
        // calls return the same stored value until saveTxAppId replaces it.
        int txAppID = SPUtil.getInt(Constants.TxAppId, -1);
        if (txAppID == -1) {
            //应用消息平台appid
            SPUtil.putInt(Constants.TxAppId, 1400369663);
            txAppID = 1400369663;
        }
        return txAppID;
    }

    /**
     * @return 获取默认版本号
     */
    @Deprecated
    public static String getFormattedVersion() {
        if (formattedVersion == null) {
            // Drops the two lowest digits of versionCode and reads the next three digit pairs:
            // 1020300 gives revision 3, subVer 2 and majorVer 1, so the result is "1.2.3". The
            // string is cached on the first call, so if that call comes before loadVersionInfo it
            // stays "0.0.0".
            int revision = (getVersionCode() / 100) % 100;
            int subVer = (getVersionCode() / 100 / 100) % 100;
            int majorVer = (getVersionCode() / 100 / 100 / 100) % 100;
            formattedVersion = String.format("%d.%d.%d", majorVer, subVer, revision);
        }
        return formattedVersion;
    }

    /**
     * @return app内部版本
     */
    public static int getVersionCode() {
        return versionCode;
    }

    /**
     * 从包信息读取版本名和版本号
     */
    public static void loadVersionInfo() {
        // The library's own version lookup runs first. A failure in the PackageManager lookup
        // below only prints the stack trace and leaves the previous values in place.
        com.obvadex.renren.android.lib.base.config.AppConfig.getVersionInfo();
        try {
            PackageManager manager = application.getPackageManager();
            PackageInfo info = manager.getPackageInfo(application.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getVersionName() {
        return versionName;
    }

    /**
     * 初始化方法在Application中初始化
     *
     * @param application
     */
    static void init(Application application) {
        // application must be set before loadConfig, which reads the assets and the package path
        // through it. The library config is initialised before loadVersionInfo calls into that
        // library.
        AppConfig.application = application;
        loadConfig();
        com.obvadex.renren.android.lib.base.config.AppConfig.init(application);
        loadVersionInfo();
    }

    /**
     * 加载配置
     * 加载 appcfg 配置和渠道号
     */
    private static void loadConfig() {
        try {
            configJson = new JSONObject(readAssetText("appcfg"));
            try {
                // An empty name from readChannelName fails parseInt, so the default channel id is
                // used instead.
                channelId = Integer.parseInt(readChannelName());
            } catch (NumberFormatException e) {
                channelId = 9101041;
            } catch (Exception e) {
                channelId = 9101041;
            }
            revision = configJson.getString(revKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (extraConfig != null) {
                // When extraConfig is set, its fromId replaces whatever channel id was found
                // above. A missing key only prints the error and keeps the earlier value.
                channelId = extraConfig.getInt(fromIdKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static String readChannelName() {
        String ret = "";
        ZipFile zipFile = null;

        try {
            // Opens the installed APK as a zip and scans it for the first entry whose name starts
            // with META-INF/cztchannel_.
            String packageCodePath = application.getApplicationInfo().sourceDir;
            String start = "META-INF/" + "cztchannel_";
            String targetEntryName = "";

            zipFile = new ZipFile(packageCodePath);

            for (Enumeration<?> entries = zipFile.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(start)) {
                    targetEntryName = entryName;
                    break;
                }
            }
            // Everything after the first underscore is the channel name: META-INF/cztchannel_123
            // yields 123, and META-INF/cztchannel_a_b yields a_b. With no match, the empty name
            // splits into one element, so ret stays empty.
            String[] split = targetEntryName.split("_");
            if (split != null && split.length >= 2) {
                ret = targetEntryName.substring(split[0].length() + 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the zip in finally releases it whether or not the scan threw.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * 是否打开 debug 模式配置，固定返回 false
     *
     * @return
     */
    public static Boolean getBooleanFlag(){
        boolean booleanFlag = false;
        return booleanFlag;
    }

    /**
     * 读取 assets 下文件的所有文本
     *
     * @param name assets 内部路径名称，文件名称
     * @return
     * @throws IOException
     */
    public static String readAssetText(String name) throws IOException {
        byte[] buffer = new byte[1024];
        InputStream input = application.getAssets().open(name);
        ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
        int readLen = 0;
        // Reads in 1 KB chunks until read returns -1. The bytes are decoded as UTF-8 only once at
        // the end, so a multi-byte character split across two chunks still decodes correctly.
        while ((readLen = input.read(buffer)) >= 0) {
            out.write(buffer, 0, readLen);
        }
        return new String(out.toByteArray(), "UTF-8");
    }


    /**
     * 保存txappid
     *
     * @param txappid
     */
    public static void saveTxAppId(int txappid) {
        SPUtil.putInt(Constants.TxAppId, txappid);
    }


}
