/*
 * Binds to LocationService and turns its locate results into LocateStatusListener callbacks, with
 * LocationCache in front of it. locateNow posts work to the front of the main looper's queue. That
 * work answers from the cache when asked to and the entry is fresh; otherwise it binds the service
 * if needed and hands a new LocateHandler to service.startLocate. The service's messages become
 * listener calls or, under lockBytes, the located, notified, locationJson and pending state read
 * through the getters. start can bind early and run locateIfStale, which passes its result to
 * PoiCheckManager.
 */
package com.fenvador.zhiboapp.lbs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonParser;
import com.fenvador.zhiboapp.utils.json.JsonValue;

import org.json.JSONObject;

public class BaseLocationImpl implements
BaseLocation {
	protected LocationService service;

	/**
	 * Lock held while locateNow checks and binds the service; onServiceConnected notifies on it
	 * once the binder yields a service.
	 */
	private  final Object monitor = "a";

	public  interface  LocateStatusListener{
		/**
		 * request locate.
		 */
		public void onStart();
		/**
		 * when service locate failed .
		 */
		public void onFailed();

		public void onFinish();

		public void onSuccess(long lat, long lon, JsonObject json,
				int needDeflect,boolean fromCache, boolean isNew);

	}

	private boolean isPending;

	private Context context;

	/**
	 * Both coordinates start at 255000000, and message 4 resets them to it; LocationCache.save
	 * refuses coordinates equal to this value.
	 */
	protected long longitude = 255000000L;


	/**
	 * Binds at most once while a bind is outstanding: bound is set here and cleared by
	 * onServiceConnected, and nothing binds while enabled is false. The call returns at once, and
	 * service stays null until the callback runs.
	 */
	private void bindLocationService() {
		synchronized (this) {
			if (!bound && enabled) {
				Intent intent = new Intent(context, LocationService.class);
				context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
				bound = true;
			}
		}
	}
	/** 
	 * Defines callbacks for service binding, passed to bindService() 
	 */
	public  ServiceConnection connection = new ServiceConnection() { 
		@Override
		public void onServiceConnected(ComponentName className,
				IBinder service1) {
			service = ((LocationService.LocationBinder) service1).getService();
			if(service!=null){
				bound = false;
				synchronized (monitor) {
					Methods.logInfo(null, "*************** service notifyall===== "+System.currentTimeMillis());
					monitor.notifyAll();
				}
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// After a disconnect, locateNow sees null and binds again, and any handler message
			// that is still queued reports onFailed.
			service=null;
		}};
		public boolean isPending() {
			return isPending;
		}

		public int getLocateStatus() {
			return locateStatus;
		}

		public byte[] getLockBytes() {
			return lockBytes;
		}

		public void setLocationJson(JsonObject locationJson) {
			this.locationJson = locationJson;
		}

		public JsonObject getLocationJson() {
			return locationJson;
		}

		public void setLocateStatus(int locateStatus) {
			this.locateStatus = locateStatus;
		}

		public void setPending(boolean isPending) {
			this.isPending = isPending;
		}

		/**
		 * One hour in milliseconds: locateIfStale starts a locate past this age, while
		 * LocationCache counts an entry as valid for only five minutes.
		 */
		private static final int CACHE_STALE_MS = 3600000;
		protected long latitude = 255000000L;
		protected int timeout = DEFAULT_TIMEOUT;
		/**
		 * Empty array used only as the lock for the state written by messages 6 and 4.
		 */
		private final byte[] lockBytes = {};
		/**
		 * While true, message 4 keeps the result in this object; while false, it goes to the
		 * listener instead.
		 */
		private  boolean accepting = true;

		private int locateStatus;


		private JsonObject locationJson = null;

		private boolean located = false;

		private boolean notified = false;
		private boolean skipCache = false;
		protected boolean active = false;
		protected boolean autoLocate = true;
		protected boolean running;
		/**
		 * The force flag from setServiceFlags: start binds early when it is true, and its negation
		 * is passed to service.startLocate.
		 */
		private boolean bindOnStart = false;
		private boolean forceRefresh = false;
		private Handler mainHandler = new Handler(Looper.getMainLooper());


		private boolean enabled = true;

		private boolean bound;
		public BaseLocationImpl(Context context1, String provider) {
			context = context1;
			this.provider = provider;
		}

		public BaseLocationImpl(Context context1) {
			context = context1;
		}

		/**
		 * One instance per request. It runs on the main thread, because startLocate is reached
		 * only from main-looper posts.
		 */
		class LocateHandler extends Handler {
			private String tag;
			private boolean listenerEnabled = true;
			public boolean isFinished() {
				return finished;
			}


			public void setFinished(boolean finished) {
				this.finished = finished;
			}


			private boolean finished = false;
			public   LocateHandler(LocateStatusListener listener,Object mutux,String busiTag) {
				this.listener = listener;
				this.tag = busiTag;

			}
			@Override
			public void handleMessage(Message msg) {
				if(service!=null){
					JSONObject data = service.getLocationData();
					switch (msg.what) {
					// Codes 0, 1, 2 and 7 map directly to listener calls, with 7 marked new; 6 and
					// 4 update shared state under lockBytes; other codes are ignored.
					case 0:	
						if (listener != null) {
							listener.onStart();
						}
						break;
					case 1:
						notifyResult(data,false);
						break;
					case 2:
						if (listener != null) {
							listener.onFailed();
						}
						break;
					case 6:
						synchronized (lockBytes) {

							setLocated(true);
							setNotified(true);
							onLocated();
						}
						break;
					// Always marks located. While accepting, a non-null result is kept as
					// locationJson with status 1, pending cleared and the coordinates reset to the
					// default; a null result changes nothing more.
					case 4:
						synchronized (lockBytes) {
							setLocated(true);
							if(isAccepting()){
								if(data!=null){
									JsonObject json = null;
									String content = data.toString();
									if(content!=null){
										JsonValue value= JsonParser.parse(content);
										if(value instanceof JsonObject){
											json = (JsonObject) value;
										}
									}

									latitude=255000000L;
									longitude=255000000L;
									setLocateStatus(1);
									setLocationJson(json);
									setPending(false);
								}
							}else{
								notifyResult(data,false);
							}
						}
						break;
					case 7:
						notifyResult(data,true);
						break;
					default:
						break;
					}
				}else{
					if (listener != null) {
						listener.onFailed();
					}
				}
			}

			public String getTag() {
				return tag;
			}

			public void setTag(String mTag) {
				this.tag = mTag;
			}

			/**
			 * Skipped when there is no listener or the request was started with notifyMsg false.
			 * If the data does not parse to an object, the listener gets null JSON. Coordinates
			 * are always the 255000000 default and needDeflect is always 1. Any exception,
			 * including one from null data, is printed and swallowed.
			 */
			private void notifyResult(JSONObject data,boolean isNew) {

				try {
					if (listener != null&&listenerEnabled) {
						String dataStr = data.toString();
						JsonValue value = null;
						if (dataStr != null) {
							JsonValue temp = JsonParser.parse(dataStr);
							if (temp instanceof JsonObject) {
								value = (JsonObject) temp;
							}
						}
						listener.onSuccess(255000000L,255000000L, (JsonObject)value,1,isNew,false);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			public boolean isListenerEnabled() {
				return listenerEnabled;
			}

			public void setListenerEnabled(boolean listenerEnabled) {
				this.listenerEnabled = listenerEnabled;
			}

			private LocateStatusListener listener;
		}
		public void setLocated(boolean located) {
			this.located = located;
		}

		public void setNotified(boolean notified) {
			this.notified = notified;
		}

		public boolean isNotified() {
			return notified;
		}

		public boolean isLocated() {
			return located;
		}

		public boolean isSkipCache() {
			return skipCache;
		}

		public void setSkipCache(boolean skipCache) {
			this.skipCache = skipCache;
		}
		public void setAccepting(boolean accepting) {
			this.accepting = accepting;
		}
		public boolean isAccepting() {
			return accepting;
		}
		public void locate(boolean forceToService,
				LocateStatusListener statusListener) {
			locateNow(forceToService,statusListener, true);
		}
		public void setAutoLocate(boolean auto){
			this.autoLocate = auto;
		}
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}
		public void setServiceFlags(boolean noCache,boolean force){
			this.bindOnStart = force;
			this.forceRefresh = noCache;
		}
		/**
		 * Persists the value under edittimeout for loadPrefs to restore; prefs is set only by
		 * loadPrefs, so that must run first.
		 */
		public void setTimeout(int timeout) {
			this.timeout = timeout;
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("edittimeout", timeout);
			editor.commit();
		}

		/**
		 * checking becomes listenerEnabled, so it gates success results but not onStart or
		 * onFailed. Nothing starts if service is null by now.
		 */
		private void startLocate(boolean notifyMsg,LocateStatusListener statusListener, boolean checking) {
			LocateHandler handler =  new LocateHandler(statusListener, getLockBytes(),
					getClass().getName());
			handler.setListenerEnabled(checking);
			if(service!=null){
				service.startLocate(handler, timeout,forceRefresh, !bindOnStart);
			}
		}

		/**
		 * locateIfStale may run before the service is bound, because locateNow binds on demand.
		 */
		public void start() {
			if(bindOnStart){
				bindLocationService();
			}
			if(enabled&&autoLocate){				
				locateIfStale();
			}
			running =  true;
		}


		public void stop() {

			try{
				if(service!=null&&connection!=null){
					context.unbindService(connection);          
					service.stopService(new Intent(context,LocationService.class));
					service = null;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			running = false;
		}

		public void release() {
			try{
				if(service!=null&&connection!=null){
					context.unbindService(connection);          
					service.stopService(new Intent(context,LocationService.class));
					service = null;
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			running = false;
		}

		protected SharedPreferences prefs;
		public void loadPrefs() {
			prefs = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
			timeout = prefs.getInt("edittimeout", DEFAULT_TIMEOUT);
		}

		public void locateNow(boolean forceToService,
				final LocateStatusListener statusListener, final boolean notifyMsg) {
			if(!enabled){
				Methods.logInfo(null, "======disable locate===");
				return;
			}
			Methods.logInfo(null, "=========check location====");
			boolean hand = postHandler.postAtFrontOfQueue(new Runnable() {

				@Override
				public void run() {
					Methods.logInfo(null, "---get location object--"+forceToService);
					// With forceToService, an entry no older than LocationCache.VALID_DURATION_MS
					// answers with null JSON, and the service is not called.
					if(forceToService){
						LocationCache cache = LocationCache.load(context);
						if(cache.valid){
							statusListener.onSuccess(cache.latitude, cache.longitude, null,cache.needDeflect,false,true);
							return;
						}
					}			
					synchronized (monitor) {
						if(service==null){
							bindLocationService();
							// wait for the service to connect, then start on the main thread
							new Thread(){
								public void run(){
									// Polls service every 20 ms; the first non-null value posts
									// startLocate to the main thread and ends this thread.
									while(true){
										if(service==null){
											try {
												Thread.currentThread().sleep(20);

											} catch (InterruptedException e) {
												e.printStackTrace();
											}
										}else{
											mainHandler.post(new Runnable(){

												@Override
												public void run() {
													startLocate(false,statusListener, notifyMsg);
												}});
											return;
										}
									}
								}
							}.start();
						}else{
							startLocate(false,statusListener, notifyMsg);
						}	

					}
				}
			});
			Methods.logInfo(null, "=========handler result========="+hand);

		}

		private Handler postHandler = new Handler(Looper.getMainLooper());
		/**
		 * Called when the service reports that locating finished.
		 */
		protected void onLocated() {
		}
		private String provider = "current";
		/**
		 * locate at start if it is out of date.
		 */
		protected void locateIfStale() {
			// Example: an entry two hours old has an age of 7200000 ms, above the limit, so a
			// locate starts; with no entry the timestamp is 0 and the age always exceeds it.
			LocationCache cache = LocationCache.load(context);
			long now = System.currentTimeMillis();
			if((now - cache.timestamp)>CACHE_STALE_MS){
				if(!PoiCheckManager.requestInFlight){
					// forceToService reads the cache first, but an entry this old is never valid,
					// so the request always reaches the service.
					locate(true, new LocateStatusListener() {

						@Override
						public void onStart() {
						}

						@Override
						public void onSuccess(long lat, long lon, JsonObject json, int needDeflect,
								boolean fromCache, boolean isNew) {
							Methods.logInfo(null, "=====shua pao locate success======");
							PoiCheckManager.checkNotice(lat, lon, needDeflect, json, context, isNew, true);
						}

						@Override
						public void onFailed() {
						}

						@Override
						public void onFinish() {
						}
					});
				}
			}
		}



}
