/*
 * Loads bitmaps for a request through a chain: a memory cache supplied by subclasses, then a
 * source chosen by request type (asset, resource, local file, or for network types a disk cache
 * followed by a download). Disk-cache files live in an "img" folder, preferring external cache
 * storage and falling back to internal storage, and are named by the MD5 of the lowercased,
 * trimmed path. Downloads land in a temp file that is renamed to the cache name, decoded, and
 * handed to every caller waiting on that URL. A static list of pending downloads merges callers
 * for the same URL until their 30-second expiry. View-bound load tasks run on a shared
 * three-thread pool, where a newer task for a view cancels the older one and pausing holds tasks
 * back until resumed.
 */
package com.fenvador.zhiboapp.img;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.img.ImageLoaderUtils.BitmapCache;
import com.fenvador.zhiboapp.img.ImageLoaderUtils.CropType;
import com.fenvador.zhiboapp.utils.Md5;
import com.fenvador.zhiboapp.utils.Variables;
import com.meltavex.newnet.FileHttpResponseHandler;
import com.meltavex.newnet.HttpManager;
import java.util.concurrent.LinkedBlockingDeque;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 加载图片, 缓存图片 Memory Cache -> File Cache -> net(Download)
 */
public abstract class ImageLoader {

	/**
	 * One entry per caller waiting for a URL; several entries may share a URL while a single
	 * download serves them all, and expireTime decides whether a new request may join the running
	 * download.
	 */
	public static class DownloadRequest {
		public String url;
		public Request request;
		public Response response;
		public long expireTime;
	}

	/**
	 * Reuses the HTTP request fields but switches the type to a file type, so loadByType sends it
	 * to loadFromFile and the path is read as a local file path.
	 */
	public static class FileImageRequest extends HttpImageRequest {

		public FileImageRequest(String path, boolean allowDownload) {
			super(path, allowDownload);
			type = TYPE_FILE_CROP;
		}

		public FileImageRequest(String path, boolean allowDownload, boolean noCrop) {
			super(path, allowDownload, noCrop);
			// Overrides the type the superclass constructor set, since that constructor always
			// picks a network type.
			type = noCrop ? TYPE_FILE_PLAIN : TYPE_FILE_CROP;
		}

	}

	public static class HttpImageRequest extends Request {

		protected final String url;
		protected final boolean allowDownload;
		/**
		 * The constructors overwrite this, and subclasses may reassign it after calling them.
		 */
		protected int type = TYPE_NET_CROP;

		public HttpImageRequest(String url, boolean allowDownload) {
			this.url = url;
			this.allowDownload = allowDownload;
			this.type = TYPE_NET_CROP;
		}

		public HttpImageRequest(String url, boolean allowDownload, boolean noCrop) {
			this.url = url;
			this.allowDownload = allowDownload;
			this.type = noCrop ? TYPE_NET_PLAIN : TYPE_NET_CROP;
		}

		@Override
		public final boolean isAllowDownload() {
			return allowDownload;
		}

		@Override
		public final String getPath() {
			return url;
		}

		@Override
		public final int getResId() {
			return 0;
		}

		@Override
		public final int getType() {
			return type;
		}
	}

	/**
	 * A local file request that is always decoded with cropping and never downloads.
	 */
	public static class LocalImageRequest extends Request {
		public String path;

		public LocalImageRequest(String path) {
			this.path = path;
		}

		@Override
		public String getPath() {
			return path;
		}

		@Override
		public boolean isAllowDownload() {
			return false;
		}

		@Override
		public int getResId() {
			return 0;
		}

		@Override
		public int getType() {
			return TYPE_FILE_CROP;
		}
	}

	public static abstract class Request {
		public static final int TYPE_ASSET = 1;
		public static final int TYPE_RESOURCE = 2;
		public static final int TYPE_FILE_CROP = 3;
		public static final int TYPE_FILE_PLAIN = 4;
		public static final int TYPE_NET_CROP = 5;
		public static final int TYPE_NET_PLAIN = 6;

		/**
		 * Defaults used when a caller sets nothing: head cropping and the default size key; the
		 * key drives both crop decoding and the sample-size check in isCacheUsable.
		 */
		protected CropType cropType = CropType.CROP_HEAD;
		protected String cacheKey = ImageLoaderUtils.getDefaultSize();

		/**
		 * Becomes part of the temp download file name, so with the default of -1 a name looks like
		 * "temp_-1_<md5>".
		 */
		protected int index = -1;
		protected boolean storeInCache = true;
		/**
		 * should check crop type
		 */
		protected boolean checkCrop = true;

		public abstract int getType();

		public abstract String getPath();

		public abstract boolean isAllowDownload();

		public abstract int getResId();

		public CropType getCropType() {
			return cropType;
		}

		public String getCacheKey() {
			return cacheKey;
		}

		public boolean isCheckCrop() {
			return checkCrop;
		}

		public boolean isStoreInCache() {
			return storeInCache;
		}

		public void setCropType(CropType cropType) {
			this.cropType = cropType;
		}

		public void setCheckCrop(boolean checkCrop) {
			this.checkCrop = checkCrop;
		}

		public void setStoreInCache(boolean storeInCache) {
			this.storeInCache = storeInCache;
		}

		/**
		 * Replaces the size key with one built from the given base dimensions; later decodes and
		 * the cache usability check then use those dimensions.
		 */
		public void setCacheKeySize(int baseWidth, int baseHeight) {
			this.cacheKey = ImageLoaderUtils.formatSize(baseWidth, baseHeight);
		}

		public void setCacheKey(String cacheKey) {
			this.cacheKey = cacheKey;
		}
	}

	public static abstract class Response {

		public abstract void success(Bitmap bitmap);

		public abstract void failed();

		/**
		 * Routes a null, empty or recycled cache entry to failed(), so subclasses only ever
		 * receive a live bitmap; the source argument is not used here.
		 */
		public void success(BitmapCache bitmapCache, int source) {
			if (bitmapCache == null || bitmapCache.bitmap == null || bitmapCache.bitmap.isRecycled()) {
				failed();
			} else {
				success(bitmapCache.bitmap);
			}
		}

	}

	/**
	 * Tagged type of response, alow retrieve tag bind with request.
	 */
	public static abstract class TagResponse<T> extends Response {
		/**
		 * Fixed when the response is created and passed back with each loaded bitmap, so a caller
		 * can tell which binding a result belongs to.
		 */
		private final T tag;

		public TagResponse(T tag) {
			this.tag = tag;
		}

		protected abstract void onTaggedBitmapLoaded(Bitmap bitmap, T tag);

		@Override
		public final void success(Bitmap bitmap) {
			onTaggedBitmapLoaded(bitmap, tag);
		}

	}

	/**
	 * Wrapper of Response that ensure onBitmapLoaded called on UI thread.
	 */
	public static abstract class UiResponse extends Response {
		/**
		 * Held weakly so a pending response does not keep its view alive; once the view is
		 * collected, delivery falls back to the application handler.
		 */
		protected WeakReference<android.view.View> viewRef = null;
		private static long mainThreadId = 0l;

		@Override
		public final void success(final Bitmap bitmap) {

			// Delivers at once when the current thread id equals mainThreadId; otherwise the
			// callback is posted.
			if (Thread.currentThread().getId() == mainThreadId) {
				this.onBitmapLoaded(bitmap);
			} else {
				final android.view.View ref;
				if (viewRef == null)
					ref = null;
				else
					ref = viewRef.get();
				Runnable r = new Runnable() {

					@Override
					public void run() {
						onBitmapLoaded(bitmap);
					}

				};
				// With no view, or a view that has been collected, the application handler runs
				// the callback; a live view posts it to its own message queue instead.
				if (ref == null) {
					RenRenApplication.getApplicationHandler().post(r);
				} else {
					ref.post(r);
				}
			}

		}

		public abstract void onBitmapLoaded(Bitmap bitmap);

		@Deprecated
		public UiResponse(android.view.View view) {
			this.viewRef = (view == null) ? null : new WeakReference<android.view.View>(view);
		}

		public UiResponse() {
			this.viewRef = null;
		}
	}

	/**
	 * Tagged type of UI response, alow retrieve tag bind with request.
	 */
	public static abstract class TagUiResponse<T> extends UiResponse {

		private final T tag;

		/**
		 * Accepts a view so a callback can be posted through it; the other constructor always
		 * posts through the application handler.
		 */
		public TagUiResponse(T tag, android.view.View view) {
			super(view);
			this.tag = tag;
		}

		public TagUiResponse(T tag) {
			super();
			this.tag = tag;
		}

	}

	public static final int SOURCE_MEMORY = 0; // from memory cache
	public static final int SOURCE_LOCAL = 1; // from file cache
	public static final int SOURCE_NET = 2; // from network

	/** time after which a pending download request is treated as expired */
	public static final long DOWNLOAD_TIMEOUT_MS = 30000L;

	/** Image Size Small -- 320 * 240 */
	public static final int SIZE_SMALL_PIXELS = 320 * 240;
	/** Image Size Middle -- 480 * 320 */
	public static final int SIZE_MEDIUM_PIXELS = 480 * 320;
	/** Image Size Large -- 800 * 480 */
	public static final int SIZE_LARGE_PIXELS = 800 * 480;
	/** Image Size X Large -- 1024 * 600 */
	public static final int SIZE_XLARGE_PIXELS = 1024 * 600;

	public static final int DEFAULT_QUALITY = 100;

	protected static final String LOG_TAG = "IMAGE_LOADER";

	public static boolean enabled = true;

	/**
	 * Shared by every loader instance and guarded by its own monitor; downloadImage appends to it
	 * and onDownloadProcessed removes every entry for a finished URL.
	 */
	private static final List<DownloadRequest> downloadingRequests = new LinkedList<DownloadRequest>();

	/**
	 * Three fixed threads over an unbounded deque, so tasks queue instead of being rejected; the
	 * discard policy only runs once the pool is shut down or the deque is full.
	 */
	public static final ExecutorService DOWNLOAD_EXECUTOR = new ThreadPoolExecutor(3, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), new ThreadFactory() {

		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r);
			// One below normal priority so image work gives way to threads at normal priority.
			t.setPriority(Thread.NORM_PRIORITY - 1);
			return t;
		}
	}, new ThreadPoolExecutor.DiscardOldestPolicy() {

		@Override
		public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
			super.rejectedExecution(r, executor);
			// log the rejected task
			Log.e(LOG_TAG, "ImageLoader.executor rejectedExecution(), e:" + executor);
		}
	});

	private static final ImageDownloader DOWNLOADER = new ImageDownloader();

	protected boolean debug = false;

	/**
	 * Maps Variables.pixelCount to a level from 0 to 4. Small and medium bounds are inclusive,
	 * large and extra-large bounds exclusive: 480*320 = 153600 gives 1, while exactly 800*480 =
	 * 384000 is not below the large bound and gives 3.
	 */
	public static int getScreenSizeLevel() {
		int pixelCount = Variables.pixelCount;
		if (pixelCount <= SIZE_SMALL_PIXELS) {
			return 0;
		} else if (pixelCount <= SIZE_MEDIUM_PIXELS) {
			return 1;
		} else if (pixelCount < SIZE_LARGE_PIXELS) {
			return 2;
		} else if (pixelCount < SIZE_XLARGE_PIXELS) {
			return 3;
		} else {
			return 4;
		}
	}

	/**
	 * Renames a finished download to the name readLocalCache looks for; any file already there is
	 * deleted first so the rename can take its place. Returns null when there is nothing to move.
	 */
	private static File moveToCacheName(File original, String originalKey) {
		if (original == null || !original.exists()) {
			return null;
		}
		String path = getCacheFilePath(originalKey);
		File dest = new File(path);
		dest.delete();
		original.renameTo(dest);
		return dest;
	}

	/**
	 * Empties the "img" folders in both internal and external cache storage, skipping any storage
	 * the context does not provide.
	 */
	public static void clearCache() {
		File cacheDir = RenRenApplication.getContext().getCacheDir();
		if (cacheDir != null) {
			File dir = new File(cacheDir, "img");
			deleteFilesIn(dir);
		}
		cacheDir = RenRenApplication.getContext().getExternalCacheDir();
		if (cacheDir != null) {
			File dir = new File(cacheDir, "img");
			deleteFilesIn(dir);
		}
	}

	/**
	 * Recurses into subfolders but deletes only files, so the folder tree itself remains; an
	 * OutOfMemoryError from listing a large folder is printed and the rest of the walk stops.
	 */
	private static void deleteFilesIn(File dir) {
		try {
			if (dir != null && dir.isDirectory()) {
				File[] files = dir.listFiles();
				if (files == null)
					return;
				for (File file : files) {
					if (file == null)
						continue;
					if (file.isDirectory()) {
						deleteFilesIn(file);
					} else {
						file.delete();
					}
				}
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}

	}

	/**
	 * Names the file exactly as getCacheFilePath and readLocalCache do, so bytes saved here are
	 * found by a later disk-cache lookup of the same path. Throws a RuntimeException when neither
	 * cache folder can be used.
	 */
	public static void saveToCacheDir(String path, byte[] bytes) throws IOException {
		File appCacheDir = RenRenApplication.getContext().getExternalCacheDir();
		if (appCacheDir != null) {
			File dir = new File(appCacheDir, "img");
			if (dir.exists() || dir.mkdir()) {
				File dest = new File(dir, Md5.toMD5(path.toLowerCase().trim()));
				FileOutputStream out = new FileOutputStream(dest);
				try {
					out.write(bytes);
				} finally {
					closeQuietly(out);
				}
				return;
			}
		}
		File appInternalCacheDir = RenRenApplication.getContext().getCacheDir();
		if (appInternalCacheDir != null) {
			File dir = new File(appInternalCacheDir, "img");
			if (dir.exists() || dir.mkdir()) {
				File dest = new File(dir, Md5.toMD5(path.toLowerCase().trim()));
				FileOutputStream out = new FileOutputStream(dest);
				try {
					out.write(bytes);
				} finally {
					closeQuietly(out);
				}
				return;
			}
		}
		throw new RuntimeException("no cache dir found(ROM or SD-CARD)");
	}

	/**
	 * Returns the cache-file path under the first usable "img" folder, creating the folder if
	 * needed, or null when neither storage gives one.
	 */
	private static String getCacheFilePath(String path) {
		// prefer sd card
		File appCacheDir = RenRenApplication.getContext().getExternalCacheDir();
		if (appCacheDir != null) {
			File dir = new File(appCacheDir, "img");
			if (dir.exists() || dir.mkdir()) {
				File dest = new File(dir, Md5.toMD5(path.toLowerCase().trim()));
				return dest.getAbsolutePath();
			}
		}
		File appInternalCacheDir = RenRenApplication.getContext().getCacheDir();
		if (appInternalCacheDir != null) {
			File dir = new File(appInternalCacheDir, "img");
			if (dir.exists() || dir.mkdir()) {
				File dest = new File(dir, Md5.toMD5(path.toLowerCase().trim()));
				return dest.getAbsolutePath();
			}
		}
		return null;
	}

	/**
	 * Uses a "temp_" prefix and the request index, so a partly written download never carries the
	 * plain MD5 name that readLocalCache looks for. Unlike the cache-path helpers, this one
	 * creates missing parent folders with mkdirs.
	 */
	private static String getTempFilePath(Request request) {
		String url = request.getPath();
		// prefer sd card
		File appCacheDir = RenRenApplication.getContext().getExternalCacheDir();
		if (appCacheDir != null) {
			File dir = new File(appCacheDir, "img");
			if (dir.exists() || dir.mkdirs()) {
				File f = new File(dir, "temp_" + request.index + "_" + Md5.toMD5(url.toLowerCase().trim()));
				return f.getAbsolutePath();
			}
		}

		File appInternalCacheDir = RenRenApplication.getContext().getCacheDir();
		if (appInternalCacheDir != null) {
			File dir = new File(appInternalCacheDir, "img");
			if (dir.exists() || dir.mkdirs()) {
				File f = new File(dir, "temp_" + request.index + "_" + Md5.toMD5(url.toLowerCase().trim()));
				return f.getAbsolutePath();
			}
		}
		return null;
	}

	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Decides whether a memory-cache entry can stand as the final answer. With checkCrop off any
	 * entry passes; otherwise the crop type must be CROP_NOTHING or match the request. The sample
	 * size the current size key needs must also be no smaller than the one the bitmap was decoded
	 * with.
	 */
	private boolean isCacheUsable(Request request, BitmapCache bitmapCache) {
		if (bitmapCache == null) {
			return false;
		}
		if (request.isCheckCrop()) {
			// check type
			CropType cropType = bitmapCache.cropType;
			if (cropType != CropType.CROP_NOTHING && cropType != request.getCropType()) {
				return false;
			}
			// check size
			int currentScreenSize = ImageLoaderUtils.computeInSampleSize(bitmapCache.width, bitmapCache.height, request.getCacheKey());
			if (currentScreenSize < bitmapCache.sampleSize) {
				// 本地缓存size较大，图片已不适合继续显示
				return false;
			}
		}
		return true;
	}

	/**
	 * Decodes the downloaded file, or leaves the result null when the file is missing or decoding
	 * throws, then hands that one result to every waiting entry for the URL.
	 */
	private void onDownloadProcessed(File temp, final Request request) {
		if (debug)
			Log.v(LOG_TAG, "processDownloadResponse(), request: " + describeRequest(request) + ", savedFile: " + temp);
		final String url = request.getPath();
		boolean isOutOfMemory = false;
		BitmapCache bitmapCache = null;
		if (temp != null && temp.exists()) {
			try {
				final int reqType = request.getType();
				// Only the two network types are decoded here; any other type logs an error and
				// leaves the result null, so every waiter gets failed().
				switch (reqType) {
					case Request.TYPE_NET_CROP:
						bitmapCache = ImageLoaderUtils.decodeFileCropped(temp.getAbsolutePath(), request.getCacheKey(), request.getCropType());
						break;
					case Request.TYPE_NET_PLAIN:
						bitmapCache = ImageLoaderUtils.decodeFile(temp.getAbsolutePath());
						break;
					default:
						Log.e(LOG_TAG, "unknown request type (" + request.getType() + "), " + describeRequest(request));
				}
			} catch (Throwable e) {
				Log.e(LOG_TAG, "net response decode byte array failed", e);
				isOutOfMemory = (e instanceof OutOfMemoryError);
			}
		}
		// collect and remove all requests waiting for this url
		List<DownloadRequest> matchedRequests = new ArrayList<DownloadRequest>();
		List<DownloadRequest> requests = downloadingRequests;
		// Removes expired entries for this URL as well, so callers whose wait ran out still get
		// this download's result.
		synchronized (requests) {
			Iterator<DownloadRequest> it = requests.iterator();
			while (it.hasNext()) {
				DownloadRequest dr = it.next();
				if (!url.equals(dr.url)) {
					continue;
				}

				matchedRequests.add(dr);
				it.remove();
				if (debug)
					Log.v(LOG_TAG, "processDownloadResponse(), remove DownloadRequest from downloading, request: " + describeRequest(dr.request));
			}
		}
		if (matchedRequests.size() > 0) {
			for (DownloadRequest dr : matchedRequests) {
				// Every matching caller receives the same BitmapCache instance.
				if (bitmapCache != null && bitmapCache.bitmap != null && !bitmapCache.bitmap.isRecycled()) {
					if (dr.response != null) {
						dr.response.success(bitmapCache, SOURCE_NET);
					}
				} else {
					if (dr.response != null) {
						dr.response.failed();
					}
				}
			}
		}
	}

	protected String describeRequest(Request r) {
		return (r == null) ? "<null>" : String.format(
				"{index =%d, type=%d, resId=%d, allowDownload=%b, path='%s'}",
				r.index, r.getType(), r.getResId(), r.isAllowDownload(),
				r.getPath());
	}

	// ======================= Task Scheduler ===========================//

	private AtomicBoolean paused = new AtomicBoolean(false);

	/**
	 * A LinkedHashMap so held-back tasks run in the order they were posted once the loader
	 * resumes.
	 */
	private Map<View, Runnable> pendingTasks = new LinkedHashMap<View, Runnable>();
	/**
	 * Weak keys, so a tracked task does not keep a discarded view alive.
	 */
	private Map<View, Future> runningTasks = new WeakHashMap<View, Future>();

	/**
	 * Any earlier task for the same view is cancelled first, so only the newest load for a view
	 * stays. Tasks without a view are never held back while paused.
	 */
	public void postTask(View view, Runnable runnable) {
		cancelTask(view);
		if (view != null && paused.get()) {
			synchronized (pendingTasks) {
				pendingTasks.put(view, runnable);
			}
		} else {
			executeTask(view, runnable);
		}
	}

	protected void executeTask(View view, Runnable runnable) {
		Future f = DOWNLOAD_EXECUTOR.submit(runnable);
		if (view != null && f != null) {
			synchronized (runningTasks) {
				runningTasks.put(view, f);
			}
		}
	}

	/**
	 * On resume, runs the held-back tasks in posting order and then empties the map. Because
	 * executeTask runs while the pendingTasks lock is held, the lock order is pendingTasks before
	 * runningTasks.
	 */
	public void setPaused(boolean paused) {
		this.paused.set(paused);

		if (!this.paused.get()) {
			synchronized (pendingTasks) {
				Iterator<Map.Entry<View, Runnable>> iter = pendingTasks.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<View, Runnable> entry = iter.next();
					View v = entry.getKey();
					Runnable r = entry.getValue();
					executeTask(v, r);
				}
				pendingTasks.clear();
			}

		}
	}

	// ======================= End Task Scheduler ===========================//

	/**
	 * load image from app resources
	 */
	public boolean loadFromResources(Resources resources, Request request, Response response) {
		// Returns true and reports SOURCE_LOCAL when the resource decodes; a null result or any
		// Throwable falls through to failed() and false.
		boolean result = true;
		try {
			BitmapCache bitmapCache = ImageLoaderUtils.decodeResource(resources, request.getResId(), request.getCacheKey());
			if (bitmapCache != null) {
				response.success(bitmapCache, SOURCE_LOCAL);
				return result;
			}
		} catch (Throwable t) {
			Log.e(LOG_TAG, "getResource throws:", t);
		}
		// 如果出现异常执行失败
		result = false;
		response.failed();
		return result;
	}

	public boolean loadFromAssets(Request request, Response response) {
		boolean result = true;
		try {
			// The asset is opened by the request path relative to the assets root.
			InputStream inputStream = RenRenApplication.getContext().getAssets().open(request.getPath());
			BitmapCache bitmapCache = ImageLoaderUtils.decodeStream(inputStream, request.getCacheKey());
			if (bitmapCache != null) {
				response.success(bitmapCache, SOURCE_LOCAL);
				return result;
			}
		} catch (Throwable t) {
			Log.e(LOG_TAG, "getAsset throws:", t);
		}

		result = false;
		response.failed();
		return result;
	}

	/**
	 * load local file.
	 */
	protected boolean loadFromFile(Request request, Response response) {
		boolean result = true;
		try {
			BitmapCache cache = null;
			if (request.getType() == Request.TYPE_FILE_PLAIN) {
				cache = ImageLoaderUtils.decodeFile(request.getPath());
			} else {
				cache = ImageLoaderUtils.decodeFileCropped(request.getPath(), request.getCacheKey(), request.getCropType());
			}
			if (cache != null) {
				// Applies the EXIF rotation for both cropped and plain decodes, before the bitmap
				// is delivered.
				cache.bitmap = ImageUtil.rotateByExif(request.getPath(), cache.bitmap);
			}
			if (cache != null) {
				response.success(cache, SOURCE_LOCAL);
				return result;
			}

		} catch (Throwable t) {
			Log.e(LOG_TAG, "getFile throws:", t);
		}
		result = false;
		response.failed();
		return result;
	}

	/**
	 * download network image.
	 */
	protected void downloadImage(final Request request, final Response response) {
		if (debug)
			Log.v(LOG_TAG, "getNet(), request: " + describeRequest(request));

		// Becomes true only if an unexpired entry for this URL exists, meaning a download is
		// already running; expired entries do not block a new download.
		boolean hasDownloadRequest = false;
		List<DownloadRequest> requests = downloadingRequests;
		synchronized (requests) {
			long now = System.currentTimeMillis();
			String url = request.getPath();
			for (DownloadRequest dr : requests) {
				if (!url.equals(dr.url)) {
					continue;
				}

				if (dr.expireTime > now) {
					hasDownloadRequest = true;
					break;
				} else {
					Log.v(LOG_TAG, "超过下载期限, 重新下载. request:" + describeRequest(request));
				}

			}

			// The caller is added in every case, either joining a running download or starting a
			// new one. Example: A at t=0 starts a download that expires at 30000 and B joins at
			// t=10000. C at t=45000 sees both entries expired and starts a new download, whose
			// result reaches all three.
			DownloadRequest dr = new DownloadRequest();
			dr.request = request;
			dr.url = request.getPath();
			dr.response = response;
			dr.expireTime = now + DOWNLOAD_TIMEOUT_MS;
			ImageLoader.downloadingRequests.add(dr);
			if (debug)
				Log.v(LOG_TAG, "getNet(), add DownloadRequest to downloading, request: " + describeRequest(request));
		}

		if (!hasDownloadRequest) {
			if (debug)
				Log.d(LOG_TAG, "getNet(), start download, " + describeRequest(request));
			String tempPath = getTempFilePath(request);
			HttpManager.downloadSimple(
					request.getPath(),
					tempPath,
					new FileHttpResponseHandler() {

						@Override
						public void handleContent(File binaryData) {
							if (debug)
								Log.d(LOG_TAG, "HttpManager.download--onSuccess, " + describeRequest(request));
							// The temp file is renamed to its cache name before decoding, so a
							// later disk-cache lookup for this URL finds it.
							File savedFile = (binaryData != null) ? saveDownloadedFile(binaryData, request.getPath()) : null;
							onDownloadFinished(ImageLoader.this, savedFile, request);
						}

						@Override
						public void onFailure2(Throwable error, File file) {
							super.onFailure2(error, file);
							if (debug)
								Log.d(LOG_TAG, "HttpManager.download--onFailure, " + describeRequest(request));
							// Failure and cancellation both pass a null file, which makes every
							// waiting caller receive failed().
							onDownloadFinished(ImageLoader.this, null, request);
						}

						@Override
						public void onCancel2() {
							super.onCancel2();
							if (debug)
								Log.d(LOG_TAG, "HttpManager.download--onCancel, " + describeRequest(request));
							onDownloadFinished(ImageLoader.this, null, request);
						}

						@Override
						public void onStart() {
							super.onStart();
							if (debug)
								Log.d(LOG_TAG, "HttpManager.download--onStart, " + describeRequest(request));
						}

						@Override
						public void onFinish() {
							super.onFinish();
							if (debug)
								Log.d(LOG_TAG, "HttpManager.download--onFinish, " + describeRequest(request));
						}

						@Override
						public void onProgress(int currentBytes, int totalBytes) {
							super.onProgress(currentBytes, totalBytes);
						}

					}).start();

		} else {
			if (debug)
				Log.d(LOG_TAG, "getNet(), has download task, don't download. " + describeRequest(request));
		}
	}

	/**
	 * Tries the disk cache first. A read error ends in failed() without downloading, and the
	 * download only starts when the request allows it.
	 */
	private void loadFromLocalCache(Request request, Response response) {
		BitmapCache bitmapCache = null;
		if (debug)
			Log.v(LOG_TAG, "getHttp(), request: " + describeRequest(request));
		try {
			bitmapCache = readLocalCache(request);
		} catch (Throwable t) {
			Log.e(LOG_TAG, "getHttp, load local cache", t);
			response.failed();
			return;
		}
		if (bitmapCache != null && bitmapCache.bitmap != null && !bitmapCache.bitmap.isRecycled()) {
			response.success(bitmapCache, SOURCE_LOCAL);
			return;
		}
		// no usable local file cache
		if (!request.isAllowDownload()) {
			response.failed();
			return;
		}
		downloadImage(request, response);
	}

	/**
	 * A memory hit is delivered at once, even when it is not usable; in that case loading
	 * continues, so the response may get success twice, first the cached bitmap and then a fresh
	 * one. Network types always return false, including when the disk cache answers at once.
	 */
	public boolean loadByType(Request request, Response response) {
		if (request == null || response == null) {
			return false;
		}
		boolean result = true;
		BitmapCache bitmapCache = peekCache(request);
		if (bitmapCache != null) {
			response.success(bitmapCache, SOURCE_MEMORY);
			if (isCacheUsable(request, bitmapCache)) {
				return result;
			}
		}
		switch (request.getType()) {
			case Request.TYPE_ASSET:
				result = loadFromAssets(request, response);
				break;
			case Request.TYPE_RESOURCE:
				result = loadFromResources(RenRenApplication.getContext().getResources(), request, response);
				break;
			case Request.TYPE_FILE_CROP:
			case Request.TYPE_FILE_PLAIN:
				result = loadFromFile(request, response);
				break;
			case Request.TYPE_NET_CROP:
			case Request.TYPE_NET_PLAIN:
				loadFromLocalCache(request, response);
				result = false;
				break;
			default:
				Log.e(LOG_TAG, "get: unknown request type(" + request.getType() + ")");
				result = false;
				response.failed();
		}

		return result;
	}

	static void onDownloadFinished(ImageLoader loader, File temp, Request request) {
		loader.onDownloadProcessed(temp, request);
	}

	static File saveDownloadedFile(File temp, String originalUrl) {
		return moveToCacheName(temp, originalUrl);
	}

	/**
	 * Checks the memory cache on the caller's thread. On a miss or an unusable hit it posts
	 * loadByType as a task bound to the view, and that task checks memory again on the worker
	 * thread. Returns true only for a usable memory hit.
	 */
	public boolean loadImage(View view, Request request, Response response) {
		if (request == null || response == null)
			return false;
		BitmapCache bitmapCache = peekCache(request);
		if (bitmapCache != null) {
			response.success(bitmapCache, SOURCE_MEMORY);
			if (isCacheUsable(request, bitmapCache)) {
				return true;
			}
		}
		cancelTask(view);
		Runnable task = new Runnable() {
			@Override
			public void run() {
				loadByType(request, response);
			}
		};
		postTask(view, task);
		return false;
	}

	/**
	 * Without a view the task is never held back by pause and cannot be cancelled through
	 * cancelTask.
	 */
	public boolean get(Request request, Response response) {
		return loadImage(null, request, response);
	}

	/**
	 * Checks the external "img" folder only if it already exists and falls back to internal
	 * storage when the file is absent there. Only TYPE_NET_PLAIN decodes uncropped; every other
	 * type decodes with the request's size key and crop type. Returns null when no file is found.
	 */
	protected BitmapCache readLocalCache(Request request) {
		if (request == null) {
			return null;
		}
		BitmapCache bitmapCache = null;
		boolean forceNoCrop = request.getType() == Request.TYPE_NET_PLAIN;
		File cachedFile = null;
		File dir = null;
		File appCacheDir = RenRenApplication.getContext().getExternalCacheDir();
		if (appCacheDir != null && (dir = new File(appCacheDir, "img")).exists()) {
			cachedFile = new File(dir, Md5.toMD5(request.getPath().toLowerCase().trim()));
		}
		if (cachedFile == null || !cachedFile.exists()) {
			appCacheDir = RenRenApplication.getContext().getCacheDir();
			if (appCacheDir != null && (dir = new File(appCacheDir, "img")).exists()) {
				cachedFile = new File(dir, Md5.toMD5(request.getPath().toLowerCase().trim()));
			}
		}
		if (cachedFile != null && cachedFile.exists()) {
			if (forceNoCrop) {
				bitmapCache = ImageLoaderUtils.decodeFile(cachedFile.getAbsolutePath());
			} else {
				bitmapCache = ImageLoaderUtils.decodeFileCropped(cachedFile.getAbsolutePath(), request.getCacheKey(), request.getCropType());
			}
		}
		return bitmapCache;
	}

	public abstract BitmapCache peekCache(Request request);

	public abstract void cacheBitmap(Request request, BitmapCache bitmapCache);

	public abstract void removeMemoryCache(Request request);

	public abstract void clearMemoryCache();

	public abstract Bitmap getMemoryCache(Request request);

	/**
	 * Reads only the disk cache, without cropping; nothing is downloaded and the memory cache is
	 * not checked.
	 */
	public Bitmap getBitmap(String imgPath) {
		return getBitmapFromUrl(imgPath, true);
	}

	public Bitmap getCachedBitmap(String imgPath) {
		return getBitmapFromUrl(imgPath, true);
	}

	/**
	 * Builds a request that cannot download and reads the disk cache through it; with noCrop false
	 * it decodes using the default size key and head cropping.
	 */
	public Bitmap getBitmapFromUrl(String imgPath, boolean noCrop) {
		HttpImageRequest r = new HttpImageRequest(imgPath, false, noCrop);
		BitmapCache localCache = readLocalCache(r);
		return (localCache != null) ? localCache.bitmap : null;
	}

	/**
	 * cancel the pending or running task bound to the view
	 */
	public void cancelTask(View view) {
		if (view == null) {
			return;
		}
		synchronized (pendingTasks) {
			pendingTasks.remove(view);
		}
		synchronized (runningTasks) {
			Future f = runningTasks.remove(view);
			if (f != null) {
				f.cancel(true);
			}
		}
	}

	/**
	 * Cancels every tracked task with interruption and clears both maps; tasks posted without a
	 * view are not tracked, so they keep running.
	 */
	public void cancelAll() {
		synchronized (pendingTasks) {
			pendingTasks.clear();
		}
		synchronized (runningTasks) {
			Collection<Future> cfs = runningTasks.values();
			for (Future f : cfs) {
				f.cancel(true);
			}
			runningTasks.clear();
		}
	}

	protected AtomicInteger sequence = new AtomicInteger(1);

}
