/*
 * One eagerly made instance, reached through getInstance, holds the skin for all feed lists.
 * feedBackgroundColor is a public field that callers read and may set directly. getDrawable
 * answers every key with null, and the register methods only add views to two lists.
 */
package com.fenvador.zhiboapp.newsfeed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The skin of the feed lists: their background colour, their drawables by key, and the views that
 * show it (lists and their footers), kept weakly. Only the default skin exists; it has a white
 * background and no drawables of its own.
 */
public class NewsFeedSkinManager {

    private static final NewsFeedSkinManager INSTANCE = new NewsFeedSkinManager();

    public int feedBackgroundColor = Color.WHITE;

    /**
     * Weak references let registered views be collected; a collected view leaves a cleared
     * reference in its list.
     */
    private final List<WeakReference<View>> sixthViews = new ArrayList<>();
    private final List<WeakReference<View>> seventhViews = new ArrayList<>();

    public static NewsFeedSkinManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return the skin's drawable for key, or null when the skin has none
     */
    public Drawable getDrawable(String key) {
        return null;
    }

    /** Registers a list view that shows the skin. */
    public void registerSixthView(View view) {
        sixthViews.add(new WeakReference<>(view));
    }

    /** Registers a list footer that shows the skin's background. */
    public void registerSeventhView(View view) {
        seventhViews.add(new WeakReference<>(view));
    }
}
