/*
 * Holds one loader for the whole process, built eagerly over a soft-reference bitmap cache.
 * getInstance and get return that same instance for any type or context, and setEnabled passes its
 * flag straight to setPaused.
 */
package com.fenvador.zhiboapp.img;

import android.content.Context;

public class ImageLoaderManager {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;

    private static final ImageLoader instance = createDefaultLoader();

    private static ImageLoaderImpl createDefaultLoader() {
        return new ImageLoaderImpl(new SoftBitmapCache());
    }

    public static ImageLoader getInstance(){
        return instance;
    }

    /**
     * Both type and param are ignored.
     */
    private static <T> ImageLoader getLoader(int type, T param) {
        return getInstance();
    }

    public static void setEnabled(boolean status) {
        ImageLoader il = getInstance();
        if (il != null) {
            il.setPaused(status);
        }
    }

    public static ImageLoader get(int bgTask, Context context){
        return getLoader(bgTask,context);
    }
}
