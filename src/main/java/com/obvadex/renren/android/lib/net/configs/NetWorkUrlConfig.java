/*
 * getBaseUrl reads the system property on every call and trims its trailing slashes, while SHIELD
 * and UPLOAD take that value once, when this class initialises.
 */
package com.obvadex.renren.android.lib.net.configs;

/**
 * Base addresses of the app's backend. They all come from one setting, the Java system property
 * {@link #SERVER_URL_PROPERTY} (for example http://127.0.0.1:8080/), which the start command and
 * the tests set. The URL constant classes read it once, when they are first loaded.
 */
public class NetWorkUrlConfig {

    public static final String SERVER_URL_PROPERTY = "zhiboapp.server.url";

    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    /**
     * Joined to the path segments with no separator, so it ends with "/".
     */
    public static final String SHIELD = getBaseUrl(false) + "/shield/v1/";

    public static final String UPLOAD = getBaseUrl(false) + "/upload/v1/";

    /**
     * The server address without a trailing "/", as the constants add paths that begin with "/".
     * The old (true) and the new (false) interfaces are served by the same server.
     */
    public static String getBaseUrl(boolean isOldApi) {
        // Read on each call, so a changed property reaches the next call, though not the constants
        // already built from an earlier value.
        String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * The one path segment that some interfaces carry between their version and their action.
     */
    public static String getTempUrl() {
        return "open";
    }
}
