/*
 * Collects image-load settings through chained setters, then request() turns them into one Glide
 * load into the chosen ImageView. The radius picks the shape: below zero gives a circle crop,
 * above zero gives rounded corners in dp, and zero applies no transform. Web URLs are loaded as
 * given, and any other non-empty string is read as a local file path. The nested Listener folds
 * Glide's success and failure callbacks into a single loadComplete call.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

import java.io.File;

public class GlideBuild {

    /**
     * Resource shown by Glide as the placeholder while the load runs.
     */
    private int defaultRes;
    private ImageView imageView;
    private String url;
    private Listener listener;
    private boolean onlyStatic;
    /**
     * Below zero means a circle, above zero is a corner radius in dp, and zero means no crop.
     */
    private int radius;

    /**
     * Adapts RequestListener so that subclasses handle success and failure in one method, and the
     * boolean they return is passed back to Glide unchanged.
     */
    public abstract static class Listener<R> implements RequestListener<R> {
        @Override
        public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource) {
            // Failure is reported as a null resource, and the GlideException is not passed on.
            return loadComplete(null);
        }

        @Override
        public final boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
            return loadComplete(resource);
        }

        public abstract boolean loadComplete(R res);
    }

    public static GlideBuild create() {
        return new GlideBuild();
    }

    /**
     * Needs setImageView first, since the finished request is loaded into that view.
     */
    public void request() {
        RequestOptions options = new RequestOptions();
        options.placeholder(defaultRes);

        // 负数为圆形, 正数为圆角
        if (radius < 0) {
            options.transform(new CenterCrop(), new CircleCrop());

        } else if (radius > 0) {
            // The radius is converted from dp to pixels, for example 8 becomes 8 times the screen
            // density.
            options.transform(new CenterCrop(), new RoundedCorners(ObvaDexDimensionUtilsKt.dp2px(radius)));
        }

        // Uses the context held by ObvaDexBaseModuleHelper rather than the ImageView's own
        // context.
        RequestManager requestManager = Glide.with(ObvaDexBaseModuleHelper.instance().getContext());
        RequestBuilder<?> builder = null;
        // When onlyStatic is set, the request starts from requestManager.asBitmap() instead of load.
        if (onlyStatic)
            builder = requestManager.asBitmap();

        // 非http地址按本地文件加载
        if (TextUtils.isEmpty(url) || url.toLowerCase().startsWith("http")) {
            if (builder == null) {
                builder = requestManager.load(url);
            } else {
                builder.load(url);
            }
        } else {
            final Uri uri = Uri.fromFile(new File(url));
            if (builder == null) {
                builder = requestManager.load(uri);
            } else {
                builder.load(uri);
            }
        }
        builder.apply(options);
        if (listener != null) {
            builder.listener(listener);
        }
        builder.into(imageView);
    }

    public GlideBuild setDefaultRes(int defaultRes) {
        this.defaultRes = defaultRes;
        return this;
    }

    public GlideBuild setImageView(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public GlideBuild setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public GlideBuild setOnlyStatic(boolean onlyStatic) {
        this.onlyStatic = onlyStatic;
        return this;
    }

    public GlideBuild setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public GlideBuild setUrl(String url) {
        this.url = url;
        return this;
    }
}
