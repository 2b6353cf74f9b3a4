package com.obvadex.renren.android.lib.base.views.xrecyclerview;

/**
 * Empty final class declaring no fields, constructors or methods.
 */
public final class XRecyclerViewHelperD {
}
