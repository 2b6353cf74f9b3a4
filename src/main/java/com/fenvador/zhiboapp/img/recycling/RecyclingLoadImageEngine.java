/*
 * Loads one image URI on a worker thread and hands the result to an ImageLoadingListener, sharing
 * one load among requests for the same image. run first blocks while the static paused flag is
 * set. It then registers the engine in pendingEngines under its memory key: only the first engine
 * for a key loads, and later ones join its set and return. The loader decodes by scheme while
 * holding a per-URI ReentrantLock, then reports one success or failure to every engine in the set.
 * viewUrls links each view's hashCode to the key it last asked for, so a result for a view that
 * now holds another key is dropped as stale.
 */
package com.fenvador.zhiboapp.img.recycling;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import com.fenvador.zhiboapp.img.recycling.drawable.IRecyclingDrawable;
import com.fenvador.zhiboapp.img.recycling.view.RecyclingImageView;
import com.fenvador.zhiboapp.utils.Methods;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class RecyclingLoadImageEngine implements Runnable {

    private static final String UNSUPPORTED_SCHEME_MESSAGE = "UIL doesn't support scheme(protocol) by default [%s]. " +
            "You should implement this support yourself (BaseImageDownloader.getStreamFromOtherSource(...))";

    /**
     * Keyed by the view's Integer hashCode rather than the view, so the map holds no reference to
     * the view itself.
     */
    protected static final Map<Integer, String> viewUrls = Collections.synchronizedMap(new HashMap<Integer, String>());

    /**
     * One lock per URI string, so engines with the same uri but different options still decode one
     * at a time; as a WeakHashMap, an entry can be dropped once its key string is no longer
     * strongly reachable.
     */
    protected static final Map<String, ReentrantLock> uriLocks = new WeakHashMap<String, ReentrantLock>();

    /**
     * 暂停加载标志
     */
    protected final static AtomicBoolean paused = new AtomicBoolean(false);

    private final String baseKey;
    private final String uri;
    private final ReentrantLock lock;
    /**
     * Non-null only when the engine is built on the main thread; when it is null, runOnUiThread
     * runs callbacks on the calling thread.
     */
    protected final Handler handler;
    protected final RecyclingImageView imageView;
    protected final LoadOptions options;
    protected final ImageLoadingListener listener;

    // 存放加载中的引擎，相同KEY的请求加入等待集合，共享加载结果
    private static final Map<String, Set<RecyclingLoadImageEngine>> pendingEngines =
            new WeakHashMap<String, Set<RecyclingLoadImageEngine>>();

    public RecyclingLoadImageEngine(RecyclingImageView imageView,
                                    String uri,
                                    LoadOptions options,
                                    ImageLoadingListener listener,
                                    String baseKey) {
        this.imageView = imageView;
        this.uri = uri;
        this.options = options;
        this.listener = listener;
        this.baseKey = baseKey;
        // The first engine for a uri creates the lock, and later engines get the stored one while
        // the uriLocks entry survives.
        lock = getUriLock(uri);

        if (Methods.isMainThread()) {
            handler = new Handler();
        } else {
            handler = null;
        }
    }

    /**
     * 清理ImageView的key， imageView 完成了加载任务
     *
     * @param imageView imageView
     */
    static void clearViewKey(ImageView imageView) {
        if (imageView != null) {
            viewUrls.remove(imageView.hashCode());
        }
    }

    /**
     * 获取引擎KEY，内存索引KEY = baseKey + "*" + 参数KEY
     *
     * @return 返回KEY
     */
    static String buildMemoryKey(RecyclingLoadImageEngine engine) {
        // For example, baseKey "k" with a parameter key "w200" gives "k*w200", so requests whose
        // parameter keys differ get separate pendingEngines entries.
        return new StringBuilder(engine.baseKey).append("*").append(engine.options.parameterKeyString()).toString();
    }

    /**
     * 线程是否已被中断，中断即视为取消
     *
     * @return 是否取消
     */
    private boolean isCancelled() {
        // Thread.interrupted reads the thread running this call, not the thread that built the
        // engine, and clears the flag, so a second check returns false unless the thread is
        // interrupted again.
        return Thread.interrupted();
    }

    static String getViewKey(ImageView imageView) {
        if (imageView != null) {
            return viewUrls.get(imageView.hashCode());
        }
        return null;
    }

    /**
     * 如果当前引擎key 不在当前的imageView里面，就是陈旧的了，并回调取消
     *
     * @return 是否stale
     */
    private boolean isStale() {
        if (imageView == null) {
            return false;
        }

        String currentCacheKey = getViewKey(imageView);
        // A null current key, as left by clearViewKey after delivery, also counts as stale, since
        // equals(null) is false.
        boolean imageViewRecycled = !baseKey.equals(currentCacheKey);

        if (imageViewRecycled) {
            // Staleness is reported through onLoadingCancelled here, so every caller of isStale
            // may fire this callback.
            listener.onLoadingCancelled(uri, imageView, options);
        }
        return imageViewRecycled;
    }

    static ReentrantLock getUriLock(String uri) {
        ReentrantLock lock = uriLocks.get(uri);
        if (lock == null) {
            lock = new ReentrantLock();
            uriLocks.put(uri, lock);
        }
        return lock;
    }

    private static void notifyFailure(final RecyclingLoadImageEngine engine, final FailReason.FailType failType, final Throwable failCause) {
        if (engine.isStale()) {
            return;
        }

        // Removing the view's key after delivery means any later result for this view and key is
        // treated as stale by isStale.
        clearViewKey(engine.imageView);
        engine.listener.onLoadingFailed(engine.uri, engine.imageView, engine.options, new FailReason(failType, failCause));
    }

    private static void notifySuccess(final RecyclingLoadImageEngine engine, final Drawable drawable) {
        if (!engine.isStale()) {
            clearViewKey(engine.imageView);
            engine.listener.onLoadingComplete(engine.uri, engine.imageView, engine.options, drawable, engine.options.syncFlag);
        }
    }

    public static void pause() {
        // Only engines that reach waitWhilePaused after this call block; engines already past it
        // keep loading.
        paused.set(true);
    }

    static void setViewKey(ImageView imageView, String key) {
        if (imageView != null) {
            viewUrls.put(imageView.hashCode(), key);
        }
    }

    public static void resume() {
        // notifyAll must be called while holding the paused monitor, which is the same monitor
        // waitWhilePaused waits on, and it wakes every waiting engine at once.
        synchronized (paused) {
            paused.set(false);
            paused.notifyAll();
        }
    }

    private static void postSuccess(final RecyclingLoadImageEngine engine, final Drawable drawable) {
        // An interrupt on the loading thread skips this delivery, and the check clears the flag.
        if (!Thread.interrupted()) {
            engine.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifySuccess(engine, drawable);
                }
            });
        }
    }

    // 切换线程回调失败结果
    private static void postFailure(final RecyclingLoadImageEngine engine, final FailReason.FailType failType, final Throwable failCause) {
        if (!Thread.interrupted()) {
            engine.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyFailure(engine, failType, failCause);
                }
            });
        }
    }

    /**
     * 切换到主线程运行
     *
     * @param r runable
     */
    private void runOnUiThread(final Runnable r) {
        // Posting happens only off the main thread with a handler present; on the main thread, or
        // with no handler, r runs at once on the calling thread.
        if ((r != null && !Methods.isMainThread()) && handler != null) {
            if (handler != null) {
                handler.post(r);
            }
        } else if (r != null) {
            r.run();
        }
    }

    /**
     * Returns true when run should stop: either the wait was interrupted or the view now holds
     * another key.
     */
    private boolean waitWhilePaused() {
        if (paused.get()) {
            synchronized (paused) {
                try {
                    // Single wait with no loop, so a spurious wakeup lets loading go on while
                    // still paused. The flag is read again under the monitor, so a resume that
                    // came after the first read is not missed.
                    if (paused.get()) {
                        paused.wait();
                    }
                } catch (InterruptedException e) {
                    return true;
                }
            }
        }
        // Staleness is checked even when no wait happened, so an engine whose view was rebound
        // before it ran does no loading.
        return isStale();
    }

    @Override
    public void run() {
        if (waitWhilePaused()) {
            return;
        }

        String key = buildMemoryKey(this);

        // Under the pendingEngines monitor, the first engine for a key creates the set and goes on
        // to load; any later engine adds itself and returns, to be served by the first engine's
        // result.
        synchronized (pendingEngines) {
            Set<RecyclingLoadImageEngine> loadEngines = pendingEngines.get(key);
            if (loadEngines != null) {
                loadEngines.add(this);
                return;
            } else {
                loadEngines = new HashSet<RecyclingLoadImageEngine>();
                loadEngines.add(this);
                pendingEngines.put(key, loadEngines);
            }
        }

        //如果是第一个，就可以加锁执行
        lock.lock();

        // failType is set to SUCCESS only once the scheme switch returns without throwing; each
        // catch branch sets its own type.
        FailReason.FailType failType = null;
        Drawable drawable = null;
        Throwable throwable = null;

        try {
            // HTTP and HTTPS downloads also receive the handler and listener, other schemes decode
            // locally, and an unknown scheme throws and ends as UNKNOWN.
            RecyclingUtils.Scheme scheme = RecyclingUtils.Scheme.ofUri(this.uri);
            switch (scheme) {
                case HTTP:
                case HTTPS:
                    drawable = RecyclingUtils.downloadDrawable(uri, options, handler, listener);
                    break;
                case FILE:
                    // The uri is percent-decoded before being used as a file path.
                    drawable = RecyclingUtils.decodeFileDrawable(Uri.decode(uri), options);
                    break;
                case CONTENT:
                    if (uri.startsWith("content://com.android.contacts/contacts") ) {
                        drawable = RecyclingUtils.decodeStreamDrawable(uri, RecyclingUtils.openContactPhotoStream(uri), options);

                    } else{
                        drawable = RecyclingUtils.decodeStreamDrawable(uri, RecyclingUtils.openContentStream(uri), options);
                    }
                    break;
                case ASSETS:
                    drawable = RecyclingUtils.decodeStreamDrawable(uri, RecyclingUtils.openAssetStream(uri), options);
                    break;
                case DRAWABLE:
                    drawable = RecyclingUtils.decodeResourceDrawable(uri, options);
                    break;
                default:
                    String errorMsg = String.format(UNSUPPORTED_SCHEME_MESSAGE, uri);
                    throw new UnsupportedOperationException(errorMsg);
            }

            failType = FailReason.FailType.SUCCESS;

            //如果允许缓存，将其缓存到内存
            if (!options.noCache && drawable instanceof IRecyclingDrawable) {
                final IRecyclingDrawable recyclingDrawable = (IRecyclingDrawable) drawable;
                // 切回主线程写入内存缓存
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RecyclingImageLoader.cacheDrawable(getBaseKey(), recyclingDrawable);
                    }
                });
            }
        } catch (RecyclingUtils.ImageLoadException ie) {
            throwable = ie;
            // Network-denied and unknown codes are logged, while a download-not-allowed code maps
            // to DONOT_ALLOW_DOWNLOAD without a stack trace.
            if (ie.code == RecyclingUtils.ImageLoadException.CODE_NETWORK_DENIED) {
                ie.printStackTrace();
                failType = FailReason.FailType.NETWORK_DENIED;
            } else if (ie.code == RecyclingUtils.ImageLoadException.CODE_DOWNLOAD_NOT_ALLOWED) {
                failType = FailReason.FailType.DONOT_ALLOW_DOWNLOAD;
            } else {
                ie.printStackTrace();
                failType = FailReason.FailType.UNKNOWN;
            }
        } catch (FileNotFoundException e) {
            throwable = e;
            e.printStackTrace();
            failType = FailReason.FailType.UNKNOWN;
        } catch (IOException e) {
            throwable = e;
            e.printStackTrace();
            // IOException is split into DISK_NO_SPACE or IO_ERROR by FailReason.isDiskNoSpace.
            if (FailReason.isDiskNoSpace(throwable)) {
                failType = FailReason.FailType.DISK_NO_SPACE;
            } else {
                failType = FailReason.FailType.IO_ERROR;
            }
        } catch (OutOfMemoryError e) {
            throwable = e;
            e.printStackTrace();
            failType = FailReason.FailType.OUT_OF_MEMORY;
        } catch (UnsupportedOperationException e) {
            throwable = e;
            e.printStackTrace();
            failType = FailReason.FailType.UNKNOWN;
        } catch (Throwable th) {
            throwable = th;
            th.printStackTrace();
            failType = FailReason.FailType.UNKNOWN;
        } finally {
            // Unlocking in finally releases the uri lock after any caught Throwable too, before
            // any result is handed out.
            lock.unlock();
        }

        // For example, a load that returns null with createMemory true is reported as UNKNOWN;
        // with createMemory false, the null drawable is passed on as a success.
        if (failType == FailReason.FailType.SUCCESS && drawable == null && options.createMemory){
            failType = FailReason.FailType.UNKNOWN;
        }
        synchronized (pendingEngines) {
            // The set holds this engine plus every engine that joined during the load, and each
            // one gets the same drawable or failure.
            Set<RecyclingLoadImageEngine> loadEngines = pendingEngines.get(key);

            for (RecyclingLoadImageEngine e : loadEngines) {
                // Stale engines have already been told through onLoadingCancelled inside isStale.
                if (e.isStale() || e.isCancelled()) {
                    continue;
                }

                if (failType == FailReason.FailType.SUCCESS) {
                    postSuccess(e, drawable);
                } else {
                    postFailure(e, failType, throwable);
                }
            }

            // Removing the key after delivery lets the next engine for that key start a new load
            // instead of joining a finished one.
            pendingEngines.remove(key);
        }
    }

    private String getBaseKey() {
        return baseKey;
    }

}
