/*
 * Declares an empty final class with no fields or methods.
 */
package com.obvadex.renren.android.lib.base.views.photoview;

public final class PhotoViewSupport {}
