/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obvadex.renren.android.lib.camera.views;

public final class EmptyViewsHolder {
}
