/*
 * Result callback for loading local media, giving either the folder list on success or a bare
 * error signal.
 */
package com.obvadex.renren.android.lib.camera.listeners;

import com.obvadex.renren.android.lib.camera.beans.LocalMediaFolderInfoBean;

import java.util.ArrayList;

public interface OnLoadLocalMediaListener {

    void onLoadFinish(ArrayList<LocalMediaFolderInfoBean> folders);

    void onLoadError();

}
