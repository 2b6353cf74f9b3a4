/*
 * Sends a nearby activity-notice request for a location and, on a good response, may store the
 * server's coordinates in LocationCache. The static requestInFlight flag allows only one request
 * out at a time: checkNotice sets it, and PoiCheckResponse clears it on every response, whether it
 * succeeds or fails.
 */
package com.fenvador.zhiboapp.lbs;

import android.content.Context;

import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;

public class PoiCheckManager {

	private  static boolean checkRunning = false;

	public  static boolean requestInFlight = false;
	/**
	 * check the activity notice near the given location.
	 * @param updateLocalCache save the location returned by the server when isNew is false.
	 */
	public synchronized static void checkNotice(long latitude, long longitude,
			int needDeflect, JsonObject json, Context context,boolean isNew, boolean updateLocalCache) {
		Methods.logInfo(null, "==checkActivityNotice==="+isNew);
		checkRunning = true;
		PoiCheckResponse response = new PoiCheckManager().new PoiCheckResponse(context,isNew,updateLocalCache);
		//shield servicethread check if is running.
		if(requestInFlight){
			return;
		}
		// && binds tighter than ||, so the request goes out when both coordinates differ from the
		// default, or whenever json is given. Example: a default latitude with non-null json still
		// sends.
		if(latitude != 255000000L && longitude != 255000000L||json!=null){
			requestInFlight  = true;
			Methods.logInfo(null, "==check activity notice==="+isNew);
			ServiceProvider.getNearbyActivityNoticeCount(json, longitude, latitude, needDeflect, response, context, isNew,false);
		}

	}

/**
 * http response for check notice.
 */
class PoiCheckResponse implements INetResponse{
		private Context context;
	

		private boolean fromLocation;
		private boolean updateCache;

		public PoiCheckResponse(Context context, boolean fromLocation,boolean updateCache){
			this.context = context;
			this.fromLocation = fromLocation;
			this.updateCache = updateCache;
			Methods.logInfo(null, "=== new response =="+fromLocation);
		}
		@Override
		public void onResponse(INetRequest req, JsonValue data, Throwable exp) {

			// checkRunning is cleared only by an error-free object response.
			if(data!= null&&data instanceof JsonObject){
				JsonObject jsonCheck = (JsonObject) data;
				if(Methods.noError(req, jsonCheck, false)){
					jsonCheck.getNum("count") ;
					Methods.logInfo(null, "==============check notice ok========="+fromLocation);
					checkRunning = false;
					// Stores only results that were not new and asked for caching; a missing
					// lat_gps or lon_gps leaves the default, which LocationCache.save then refuses
					// to store.
					if(!fromLocation&&updateCache){
						LocationCache cache = new LocationCache();
						cache.timestamp = System.currentTimeMillis();
						cache.latitude = jsonCheck.getNum("lat_gps", 255000000L);
						cache.longitude = jsonCheck.getNum("lon_gps", 255000000L);
						cache.needDeflect = (int) jsonCheck.getNum("need2deflect");
						LocationCache.save(cache, context, true);
					}
				}
			}
			requestInFlight = false;
		}
	}
}
