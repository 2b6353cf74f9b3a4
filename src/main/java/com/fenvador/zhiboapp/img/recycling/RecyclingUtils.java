/*
 * Stateless static helpers used by the recycling image loader. Scheme.ofUri tells which source an
 * uri names. The decode methods turn that source into a RecyclingBitmapDrawable; the open methods
 * return content, contact-photo and asset streams for the caller to decode. downloadDrawable
 * fetches over HTTP and passes its stream to decodeStreamDrawable. Every decode path ends in
 * toDrawable, which copies the decoded size, sample size and crop type onto the drawable.
 */
package com.fenvador.zhiboapp.img.recycling;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;

import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.img.ImageLoaderUtils;
import com.fenvador.zhiboapp.img.recycling.drawable.RecyclingBitmapDrawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The image loader's helpers: where an uri points (its Scheme), cache keys, and decoding a
 * downloaded, file, content, asset or resource image into a RecyclingBitmapDrawable.
 */
public class RecyclingUtils {

    private RecyclingUtils() {
    }

    /**
     * Kinds of image uri: "http://", "https://", "file://" (or a plain path), "content://",
     * "assets://" and "drawable://" (a resource id).
     */
    public enum Scheme {
        /**
         * UNKNOWN's prefix becomes just "://", which is why ofUri skips it while matching.
         */
        HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

        private final String prefix;

        Scheme(String scheme) {
            this.prefix = scheme + "://";
        }

        public static Scheme ofUri(String uri) {
            if (uri != null) {
                for (Scheme scheme : values()) {
                    if (scheme != UNKNOWN && uri.toLowerCase().startsWith(scheme.prefix)) {
                        return scheme;
                    }
                }
                if (uri.startsWith("/")) {
                    return FILE;
                }
            }
            return UNKNOWN;
        }

        public String wrap(String path) {
            return prefix + path;
        }

        /**
         * @return the uri without this scheme's prefix
         */
        public String crop(String uri) {
            return uri.toLowerCase().startsWith(prefix) ? uri.substring(prefix.length()) : uri;
        }
    }

    /**
     * A load that was refused: no network, or downloads not allowed by its options.
     */
    public static class ImageLoadException extends Exception {
        /**
         * These values end up in the public code field, so a handler can tell a refused network
         * from refused downloads without parsing the message.
         */
        public static final int CODE_NETWORK_DENIED = 1;
        public static final int CODE_DOWNLOAD_NOT_ALLOWED = 2;
        public final int code;

        public ImageLoadException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static boolean canReuseBitmaps() {
        return true;
    }

    /**
     * @return the part of the app's memory given to the image cache, in kilobytes
     */
    public static int getMemoryCacheSize(float percent) {
        // The fraction is applied to the heap limit and converted to KB. With percent 0.25 and a
        // 256 MB limit: 0.25 × 268435456 / 1024 = 65536 KB.
        return Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
    }

    /**
     * @return the cache key of the uri loaded with these options
     */
    public static String makeCacheKey(String uri, LoadOptions options) {
        // Without options the key still ends in SEPARATOR followed by an empty string. The same
        // uri with and without options therefore gives different keys.
        return uri + ImageLoaderUtils.SEPARATOR + (options == null ? "" : options.parameterKeyString());
    }

    public static String buildCacheKey(String uri, LoadOptions options) {
        return makeCacheKey(uri, options);
    }

    public static int parseResourceId(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Text that is not a decimal int, such as "ic" or an overflowing "99999999999", gives
            // 0 instead of an exception.
            return 0;
        }
    }

    public static String resourceIdToString(int resourceId) {
        return String.valueOf(resourceId);
    }

    private static Context context() {
        // The application context, used whenever the caller supplies no context of its own.
        return RenRenApplication.getContext();
    }

    private static Drawable toDrawable(String uri, ImageLoaderUtils.BitmapCache cache, Resources res) {
        // A failed decode or empty cache entry comes back as null, not as an exception, and the
        // decode methods return that null unchanged.
        if (cache == null || cache.bitmap == null) {
            return null;
        }
        RecyclingBitmapDrawable drawable = new RecyclingBitmapDrawable(res, cache.bitmap);
        drawable.setUri(uri);
        drawable.realWidth = cache.width;
        drawable.realHeight = cache.height;
        drawable.sampleSize = cache.sampleSize;
        drawable.cropType = cache.cropType;
        return drawable;
    }

    /**
     * Decodes a "drawable://" uri with the given context's resources.
     */
    public static Drawable decodeDrawable(Context context, String uri, LoadOptions options) {
        Resources res = (context == null ? context() : context).getResources();
        int resId = parseResourceId(Scheme.DRAWABLE.crop(uri));
        return toDrawable(uri, ImageLoaderUtils.decodeResource(res, resId, options == null ? null : options.sizeString), res);
    }

    public static Drawable decodeResourceDrawable(String uri, LoadOptions options) {
        // A resContext set in the options wins over the application context when the resources are
        // resolved.
        Context context = options != null && options.resContext != null ? options.resContext : context();
        return decodeDrawable(context, uri, options);
    }

    public static Drawable decodeFileDrawable(String uri, LoadOptions options) throws FileNotFoundException {
        String path = Scheme.FILE.crop(uri);
        // A missing path or a directory fails here with FileNotFoundException, before any
        // decoding.
        if (!new File(path).isFile()) {
            throw new FileNotFoundException(path);
        }
        ImageLoaderUtils.CropType crop = options == null ? ImageLoaderUtils.CropType.CROP_NOTHING : options.cropType;
        String size = options == null ? null : options.sizeString;
        // With no options, or with CROP_NOTHING, the whole file is decoded without the size
        // string. Any other crop type sends the size and crop to decodeFileCropped.
        ImageLoaderUtils.BitmapCache cache = crop == ImageLoaderUtils.CropType.CROP_NOTHING
                ? ImageLoaderUtils.decodeFile(path)
                : ImageLoaderUtils.decodeFileCropped(path, size, crop);
        return toDrawable(uri, cache, context().getResources());
    }

    public static Drawable decodeStreamDrawable(String uri, InputStream in, LoadOptions options) throws IOException {
        if (in == null) {
            throw new FileNotFoundException(uri);
        }
        // The stream is closed in finally, even if decoding throws, so callers must not use it
        // afterwards. This includes the HTTP stream from downloadDrawable.
        try {
            return toDrawable(uri, ImageLoaderUtils.decodeStream(in, options == null ? null : options.sizeString),
                    context().getResources());
        } finally {
            in.close();
        }
    }

    /**
     * Downloads and decodes an http(s) image; the handler and listener are the caller's, for
     * progress it doesn't report.
     */
    public static Drawable downloadDrawable(String uri, LoadOptions options, Handler handler, ImageLoadingListener listener)
            throws IOException, ImageLoadException {
        // The check runs before any network use. Null options means downloads are allowed.
        if (options != null && !options.allowDownload) {
            throw new ImageLoadException(ImageLoadException.CODE_DOWNLOAD_NOT_ALLOWED, uri);
        }
        HttpURLConnection connection;
        try {
            connection = (HttpURLConnection) new URL(uri).openConnection();
        } catch (SecurityException e) {
            // A SecurityException from opening the connection is reported as CODE_NETWORK_DENIED,
            // with the exception's message.
            throw new ImageLoadException(ImageLoadException.CODE_NETWORK_DENIED, e.getMessage());
        }
        // Both the connect and the read time out after 15 seconds, raising an IOException to the
        // caller.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Only 200 is accepted; a 404 or 206, for example, becomes IOException("HTTP 404 " +
            // uri).
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + uri);
            }
            return decodeStreamDrawable(uri, connection.getInputStream(), options);
        } finally {
            // disconnect runs only after decodeStreamDrawable has read and closed the body, and it
            // also runs on every error path.
            connection.disconnect();
        }
    }

    public static InputStream openContentStream(String uri) throws FileNotFoundException {
        return context().getContentResolver().openInputStream(Uri.parse(uri));
    }

    public static InputStream openContactPhotoStream(String uri) {
        Uri contact = Uri.parse(uri);
        // parseId reads the last path segment as a number, so ".../contacts/42" gives 42. The uri
        // is then rebuilt on Contacts.CONTENT_URI, so only that trailing id of the given uri
        // matters. The stream is null when the contact has no photo.
        long id = ContentUris.parseId(contact);
        return ContactsContract.Contacts.openContactPhotoInputStream(context().getContentResolver(),
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id));
    }

    public static InputStream openAssetStream(String uri) throws IOException {
        return context().getAssets().open(Scheme.ASSETS.crop(uri));
    }
}
