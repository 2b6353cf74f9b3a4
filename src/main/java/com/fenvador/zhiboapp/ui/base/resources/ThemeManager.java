/*
 * Singleton that sets a resource on a view through reflection at call time. registerThemeView
 * registers nothing and applies at once, and isDefaultTheme always answers true.
 */
package com.fenvador.zhiboapp.ui.base.resources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Applies themed resources to views: a named setter of the view is called with the resource,
 * read as the setter's parameter type asks (a colour for int, a drawable, or a colour list). The
 * app has one theme, the default.
 */
public class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public boolean isDefaultTheme() {
        return true;
    }

    /**
     * Calls view.setterName(resource of resId) now; a missing setter or resource is skipped.
     */
    public void applyAttribute(View view, String setterName, int resId, Class<?> paramType) {
        // A null view or a resource id of 0 is skipped before any lookup.
        if (view == null || resId == 0) {
            return;
        }
        Resources res = view.getResources();
        try {
            Object value;
            // The branch follows paramType, not the resource. For example, int.class with a colour
            // id calls setter(int colour), while Integer.class falls to the colour-list branch.
            if (paramType == int.class) {
                value = res.getColor(resId, view.getContext().getTheme());
            } else if (Drawable.class.isAssignableFrom(paramType)) {
                value = res.getDrawable(resId, view.getContext().getTheme());
            } else {
                value = res.getColorStateList(resId, view.getContext().getTheme());
            }
            // getMethod finds only public methods, and the parameter type must match exactly. A
            // mismatch throws NoSuchMethodException, which is printed and swallowed like a missing
            // resource.
            Method setter = view.getClass().getMethod(setterName, paramType);
            setter.invoke(view, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Themes the view's attribute, as applyAttribute does.
     */
    public void registerThemeView(View view, String setterName, int resId, Class<?> paramType) {
        applyAttribute(view, setterName, resId, paramType);
    }
}
