/*
 * Shows an image from a local file path in an ImageView through Glide. It turns the path into a
 * Uri the platform version accepts and can show a fallback drawable when loading fails.
 */
package com.obvadex.renren.android.lib.camera.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;

import java.io.File;

public class GlideUtils {

    /**
     * Does nothing when context or imageView is null. An emptyView of 0 means no error drawable;
     * any other value is used as the drawable shown on failure.
     */
    public static void loadLocalPath(final Context context, final ImageView imageView, String localPath, int emptyView) {
        if (context == null) return;
        if (imageView == null) return;
        if (!TextUtils.isEmpty(localPath)) {
            Uri uri;
            if (Build.VERSION.SDK_INT < 24) {
                uri = Uri.parse(("file://" + localPath));
            } else {
                uri = FileProvider.getUriForFile(context, ObvaDexBaseModuleHelper.instance().getContext().getPackageName() + ".fileprovider", new File(localPath));
            }
            if (emptyView != 0) {
                Glide.with(context).load(uri).apply(new RequestOptions().error(emptyView)).into(imageView);
            } else {
                Glide.with(context).load(uri).into(imageView);
            }
        } else {
            // An empty or null path is handed to Glide unchanged, so the outcome rests on Glide's
            // handling of that model and on the error drawable, if one is given.
            if (emptyView != 0) {
                Glide.with(context).load(localPath).apply(new RequestOptions().error(emptyView)).into(imageView);
            } else {
                Glide.with(context).load(localPath).into(imageView);
            }
        }
    }

}
