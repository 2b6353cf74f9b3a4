/*
 * A singleton loader that turns a uri into a drawable for a RecyclingImageView. It first checks a
 * kilobyte-weighted LRU memory cache, then falls back to a RecyclingLoadImageEngine that runs
 * inline or on one of two pools. loadImage tags the view with the request's cache key before
 * loading and reports every outcome through an ImageLoadingListener. Requests with a view go to a
 * multi-thread pool, and preloads without one go to a single-thread pool. Drawables are flagged as
 * cached when put in and unflagged when they leave.
 */
package com.fenvador.zhiboapp.img.recycling;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.LruCache;

import com.fenvador.zhiboapp.img.recycling.drawable.IRecyclingDrawable;
import com.fenvador.zhiboapp.img.recycling.view.RecyclingImageView;
import com.fenvador.zhiboapp.utils.Methods;
import java.util.concurrent.LinkedBlockingDeque;

import java.lang.ref.SoftReference;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RecyclingImageLoader {

	private LruCache<String, IRecyclingDrawable> memoryCache;
	
	public static final ExecutorService loadExecutor;

	/**
	 * The pool has between 3 and 6 threads. With 8 cores, max(3,8)=8 and min(6,8)=6. With 2 cores
	 * it gets 3.
	 */
	public static int threadCount = Math.min(6, Math.max(3, Runtime.getRuntime()
			.availableProcessors()));

	public static final ExecutorService prepareExecutor;
	public static final ImageLoadingListener defaultListener = new BaseImageLoadingListener();

	static{
		// This is a fixed-size pool on an unbounded deque, so the discard-oldest handler only
		// fires after shutdown. There it drops the task and logs.
		loadExecutor = new ThreadPoolExecutor(
				threadCount, 
				threadCount,
				60000, TimeUnit.MILLISECONDS,
				new LinkedBlockingDeque<Runnable>(), 
				RecyclingImageLoader::createThread, 
				new ThreadPoolExecutor.DiscardOldestPolicy(){
					public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
						super.rejectedExecution(r, e);
						Log.e("IMAGE_LOADER", "ImageLoader.executor rejectedExecution(), e:"+ e);
					}
				}
				);
		// A single below-normal-priority thread that serves preloads queued without a view.
		prepareExecutor = new ThreadPoolExecutor(1, 1, 100, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r);
				t.setPriority(Thread.NORM_PRIORITY - 1);
				return t;
			}
		}, new ThreadPoolExecutor.DiscardOldestPolicy(){
			public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
				super.rejectedExecution(r, e);
				Log.e("IMAGE_LOADER", "ImageLoader.prePareExecutor rejectedExecution(), e:"+e);
			}
		});
	}
	private static Thread createThread(Runnable r) {
		Thread t = new Thread(r);
		t.setPriority(Thread.NORM_PRIORITY - 1);
		return t;
	}
	
	public static final HashSet<SoftReference<Bitmap>> bitmapReferences = new HashSet<SoftReference<Bitmap>>();
	
	/**
	 * Uses the holder idiom: the instance and its cache are created on the first getInstance call,
	 * and class initialisation makes that happen once.
	 */
	private static class SingletonCreator {

		private static final RecyclingImageLoader INSTANCE = new RecyclingImageLoader();

		static RecyclingImageLoader getInstance() {
			return INSTANCE;
		}
	}

	public static RecyclingImageLoader getInstance() {
		return SingletonCreator.getInstance();
	}

	private RecyclingImageLoader() {
		initMemoryCache();
	}
	
	private void initMemoryCache() {
		Log.d("Alder", "IMAGE executor THREAD_SIZE = " +threadCount);
		// The capacity is whatever getMemoryCacheSize returns for a 0.15 fraction, counted in the
		// kilobyte units that sizeOf reports.
		final int CACHE_SIZE = RecyclingUtils.getMemoryCacheSize(0.15f);
		memoryCache = new LruCache<String, IRecyclingDrawable>(CACHE_SIZE) {
			@Override
			protected void entryRemoved(boolean evicted, String key, IRecyclingDrawable oldValue, IRecyclingDrawable newValue) {
				// Runs on eviction, removal and replacement, and clears the flag that
				// cacheDrawable set.
				oldValue.setIsCached(false);
			}
			// entries are weighed in kilobytes, at least 1
			@Override
			protected int sizeOf(String key, IRecyclingDrawable value) {
				// A 300-byte drawable weighs 1, and a 5000-byte one weighs 4.
				int byteSize = value.getSize() / 1024;
				return byteSize <= 0 ? 1 : byteSize;
			}
		};
	}

	public static Future<?> loadImage(RecyclingImageView imageView, String uri, LoadOptions loadOption, ImageLoadingListener listener){
		Log.v("IMAGE_LOADER", "RecyclingImageLoader.loadImage(), uri:"+ uri);
		// Default options are built only when none are passed. A uri ending in ".gif" then also
		// marks the load as GIF, which skips the memory-cache lookup below.
		if(null == loadOption){
			loadOption = LoadOptions.defaultOption();
			if(null != uri&&uri.toLowerCase().endsWith(".gif")){
				loadOption.isGif = true;
			}
		}
		
		if(null == listener){
			listener = defaultListener;
		}
		// Loads that create memory entries must start on the main thread. From any other thread
		// the call returns null and the listener is never notified.
		if(loadOption.createMemory &&!Methods.isMainThread()){
			return null;
		}
		listener.onLoadingStarted(uri, imageView, loadOption);
		
		RecyclingLoadImageEngine.setViewKey(imageView, "");
		// For a null or empty uri, the view key is cleared and the failure callback gets a null
		// reason.
		if(TextUtils.isEmpty(uri)){
			RecyclingLoadImageEngine.clearViewKey(imageView);
			listener.onLoadingFailed(uri, imageView, loadOption, null);
		}
		else if(null!=imageView && !needsReload(imageView, uri)){
			Log.v("IMAGE_LOADER", "not need reload, uri:"+ uri);
			listener.onLoadingComplete(uri, imageView, loadOption, imageView.getDrawable(), true);
		}
		else{
			// The key is built from both the uri and the options, so the same uri under different
			// options can map to different entries.
			String realKey = RecyclingUtils.makeCacheKey(uri, loadOption);
			Drawable value = null;
			if(!loadOption.isGif) {
				value = getCachedDrawable(realKey);
			}
			if(null != value){
				listener.onLoadingComplete(uri, imageView, loadOption, value, true);
			}
			else{
				RecyclingUtils.Scheme scheme = RecyclingUtils.Scheme.ofUri(uri);
				// Synchronous drawable-scheme uris for a view are decoded on the calling thread
				// with no engine.
				if (loadOption.syncFlag && null != imageView && RecyclingUtils.Scheme.DRAWABLE == scheme) {
					int drawableId = RecyclingUtils.parseResourceId(scheme.crop(uri));
					displayResource(imageView, drawableId, loadOption);
					listener.onLoadingComplete(uri, imageView, loadOption, imageView.getDrawable(), true);
				}
				else{
					if(null != imageView){
						// While loading, an unrecycled defaultBitmap wins over stubImage. With
						// neither set, the previous image stays on the view.
						if(null != loadOption.defaultBitmap && !loadOption.defaultBitmap.isRecycled()){
							imageView.setImageBitmap(loadOption.defaultBitmap);
						}
						else if(loadOption.stubImage>0){
							imageView.setImageResource(loadOption,loadOption.stubImage);
						}
					}
					// The view is bound to this request's key only once the request actually goes
					// to the engine.
					RecyclingLoadImageEngine.setViewKey(imageView, realKey);
					Runnable doEngine = new RecyclingLoadImageEngine(imageView, uri, loadOption, listener, realKey);
					
					// With syncFlag the engine runs on the calling thread and null is returned.
					// Otherwise the caller gets the Future of the submitted task.
					if(loadOption.syncFlag){
						doEngine.run();
					}
					else{
						if(null != imageView){
							return loadExecutor.submit(doEngine);
						}
						else{
							return prepareExecutor.submit(doEngine);
						}
					}
				}
			}
		}
		return null;
	}
	
	public static void displayImage(RecyclingImageView imageView , String uri) {
		loadImage(imageView, uri, null, null);		
	}

	public static void preload(String uri){
		loadImage(null, uri, null, null);
	}

	/**
	 * Takes a finished cache key, not a raw uri. An invalid entry counts as a miss but stays in
	 * the cache.
	 */
	public static Drawable getCachedDrawable(String uri){
		if(!TextUtils.isEmpty(uri)){
			final IRecyclingDrawable value = getInstance().memoryCache.get(uri);
	        if(null != value && value.isValid()){
	        	return value.getDrawable();
	        }
		}
		return null;
	}

	public static Drawable getCachedDrawableForOptions(String uri , LoadOptions loadOptions) {
		if(!TextUtils.isEmpty(uri)){
			String realKey = RecyclingUtils.makeCacheKey(uri, loadOptions);
			final IRecyclingDrawable value = getInstance().memoryCache.get(realKey);
			if(null != value && value.isValid()){
				return value.getDrawable();
			}
		}
		return null;
	}

	public static void cancelDisplay(RecyclingImageView imageView){
		if(null != imageView){
			RecyclingLoadImageEngine.clearViewKey(imageView);
		}
	}

	public static void displayResource(RecyclingImageView imageview, int resourceId, LoadOptions loadOptions){
		// Non-positive ids are ignored. The id is wrapped in the drawable scheme, so a view
		// already showing that resource is left alone.
		if(resourceId <= 0){
			return;
		}
		Methods.isMainThread();
		String uri = RecyclingUtils.Scheme.DRAWABLE.wrap(RecyclingUtils.resourceIdToString(resourceId));
		if(!needsReload(imageview, uri)){
			return;
		}
		if(null == loadOptions){
			loadOptions = LoadOptions.defaultOption();
		}
		String realKey = RecyclingUtils.makeCacheKey(uri, loadOptions);
		Drawable drawable = getCachedDrawable(realKey);
		if(drawable == null){
			// Decoding uses resContext when it is set and the view's own context otherwise. Only
			// recycling drawables are cached.
			Context context = loadOptions.resContext;
			if(context == null){
				context = imageview.getContext();
			}
			drawable = RecyclingUtils.decodeDrawable(context, uri, loadOptions);
			if(drawable instanceof IRecyclingDrawable){
				cacheDrawable(realKey, (IRecyclingDrawable) drawable);
			}
		}
		if(drawable != null){
			imageview.setImageDrawable(drawable);
		}
		else{
			// This follows the same fail rule as the listener: a positive id is shown, zero clears
			// the view, and a negative value leaves it unchanged.
			if(loadOptions.imageOnFail>0){
				imageview.setImageResource(loadOptions.imageOnFail);
			}
			else if(loadOptions.imageOnFail == 0) {
				imageview.setImageBitmap(null);
			}
		}
	}

	public static void cacheDrawable(String key, IRecyclingDrawable drawable) {
		if(null != getInstance().memoryCache&&drawable!=null){
			// The drawable is marked as cached before it enters the cache, and entryRemoved clears
			// the mark when it leaves.
			drawable.setIsCached(true);
			getInstance().memoryCache.put(key, drawable);
		}
	}

	public static void removeFromCache(String url) {
		if(!TextUtils.isEmpty(url)){
			final IRecyclingDrawable value = getInstance().memoryCache.get(url);
			if(null != value){
				// The entry's uri is blanked before removal, so a view still holding that drawable
				// no longer matches in needsReload and gets reloaded.
				value.setUri("");
			}
			getInstance().memoryCache.remove(url);
		}
	}

	public static void clearMemoryCache() {
		// evictAll runs entryRemoved for each entry and clears every cached flag. Any exception is
		// only printed.
		try {
			getInstance().memoryCache.evictAll();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Needs a non-null view and uri. It returns false only for a valid recycling drawable whose
	 * uri equals the given one. Any other drawable, or none, means a reload.
	 */
	public static boolean needsReload(RecyclingImageView imageView, String uri){
		Drawable drawable = imageView.getDrawable();
		if(null != drawable){
			if(drawable instanceof IRecyclingDrawable){
				IRecyclingDrawable recyclingDrawable = (IRecyclingDrawable) drawable;
				if(recyclingDrawable.isValid() && uri.equals(recyclingDrawable.getUri())){
					return false;
				}
			}
		}
		return true;
	}

}
