/*
 * Generic single-method callback that receives one value of type T.
 */
package com.obvadex.renren.android.lib.base.listeners;

public interface CommonCallback<T> {
    void callback(T data);
}
