/*
 * Supplies ExoPlayer DataSource factories that read video through a disk cache. HTTP fetching sits
 * under a DefaultDataSourceFactory, and both sit behind a CacheDataSourceFactory over one
 * SimpleCache with LRU eviction. The cache, its database provider and its directory are created on
 * first use and kept for the process. Each createDataSourceFactory call returns a new factory
 * sharing that one cache.
 */
package com.meltavex.mobile.android.feed.player;

import android.content.Context;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

/**
 * @Description 视频缓存管理器
 */
public class VideoCacheManager {

    private static final String TAG = "VideoCacheManager";
    /**
     * 1 << 30 is 1073741824 bytes; the int shift fits because 2^30 is below 2^31.
     */
    private static final long MAX_CACHE_SIZE = 1 << 30;//1GB
    private static final String CACHE_DIR_NAME = "renrenVideoCache";

    private Context context = ObvaDexBaseModuleHelper.instance().getContext();
    /**
     * Computed once, when the singleton is constructed.
     */
    private String userAgent = Util.getUserAgent(context, context.getApplicationContext().getApplicationInfo().className);
    private DatabaseProvider databaseProvider;
    private File cacheDir;
    private Cache cache;
    private static VideoCacheManager instance;


    private HttpDataSource.Factory createHttpDataSourceFactory() {
        return new DefaultHttpDataSourceFactory(userAgent );
    }

    private CacheDataSourceFactory createCacheDataSourceFactory(DataSource.Factory upstreamFactory, Cache cache) {
        return new CacheDataSourceFactory(cache, upstreamFactory);
    }

    private DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(context);
        }
        return databaseProvider;
    }

    /**
     * Synchronized so concurrent first calls build only one SimpleCache, since ExoPlayer allows
     * one SimpleCache instance per folder.
     */
    private synchronized Cache getCache() {
        if (cache == null) {
            File file = new File(getCacheDir(), CACHE_DIR_NAME);
            cache = new SimpleCache(file, new LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE), getDatabaseProvider());
        }
        return cache;
    }


    private File getCacheDir() {
        if (cacheDir == null) {
            // Prefers app-specific external storage and falls back to internal files when it is
            // unavailable and returns null.
            cacheDir = context.getExternalFilesDir(null);
            if (cacheDir == null) {
                cacheDir = context.getFilesDir();
            }
        }
        return cacheDir;
    }



    /*========================对外api============================*/
    public static VideoCacheManager getInstance() {
        if (instance == null) {
            instance = new VideoCacheManager();
        }
        return instance;
    }

    /**
     * Each call returns a new factory, but all of them share the same cache.
     */
    public DataSource.Factory createDataSourceFactory() {
        return createCacheDataSourceFactory(new DefaultDataSourceFactory(context, createHttpDataSourceFactory()), getCache());
    }

}
