/*
 * Stores one location fix in the MY_PREF shared preferences as latitude, longitude, needDeflect
 * and timestamp joined by underscores, and reads it back with a five-minute validity window. save
 * refuses entries that still hold the 255000000 default coordinates, and it can start a notice
 * check through PoiCheckManager.
 */
package com.fenvador.zhiboapp.lbs;

import android.content.Context;
import android.content.SharedPreferences;

public class LocationCache {
	public  long latitude = 255000000L;
	public  long longitude = 255000000L;
	public int needDeflect = 0;
	public long timestamp = 0L;
	public boolean valid = false;

	private static final String KEY_LAT_LON_TIME = "LatLonTime";
	/**
	 * Five minutes; an entry exactly this old still counts as valid.
	 */
	public static final long VALID_DURATION_MS = 300000;
	/**
	 * Returns the defaults with valid false when nothing is stored or the string does not split
	 * into exactly four parts; a part that is not a number makes valueOf throw. Example:
	 * "12_34_0_5000" gives latitude 12, longitude 34, needDeflect 0 and timestamp 5000, and is
	 * valid only while now is at most 305000.
	 */
	public static LocationCache load(
			Context context) {
		LocationCache cache = new LocationCache();
		SharedPreferences prefs = context.getSharedPreferences("MY_PREF",
				Context.MODE_PRIVATE);
		long interval;
		String lalaStr = prefs.getString(KEY_LAT_LON_TIME, null);
		cache.valid = false;
		if (lalaStr != null) {
			String[] latAndTimeStr = lalaStr.split("_");
			if (latAndTimeStr != null && latAndTimeStr.length == 4) {
				cache.latitude = Long.valueOf(latAndTimeStr[0]);
				cache.longitude = Long.valueOf(latAndTimeStr[1]);
				cache.needDeflect = Integer.valueOf(latAndTimeStr[2]);
				cache.timestamp = Long.valueOf(latAndTimeStr[3]);
				long now = System.currentTimeMillis();
				interval = now- cache.timestamp;
				if(interval<=VALID_DURATION_MS){
					cache.valid = true;
				}
			}
		}
		return cache;
	}
	/**
	 * Save location cache in shared preference.
	 * @param doCheckNotice when false, a notice check is started after saving.
	 */
	public static synchronized void save(final LocationCache cache,
			final Context context, boolean doCheckNotice) {
		if (cache != null && cache.latitude != 255000000L && cache.longitude != 255000000L) {
			SharedPreferences prefs = context.getSharedPreferences("MY_PREF",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			StringBuffer lalaBuffer = new StringBuffer();
			lalaBuffer.append(cache.latitude);
			lalaBuffer.append("_");
			lalaBuffer.append(cache.longitude);
			lalaBuffer.append("_");
			lalaBuffer.append(cache.needDeflect);
			lalaBuffer.append("_");
			lalaBuffer.append(cache.timestamp);
			editor.putString(KEY_LAT_LON_TIME, lalaBuffer.toString());
			editor.commit();
			// PoiCheckResponse saves with true, so storing a fix supplied by the server does not
			// start another check.
			if(!doCheckNotice){
				PoiCheckManager.checkNotice(cache.latitude, cache.longitude, cache.needDeflect,
						null, context, true,false);
			}
		}
	}
	@Override
	public String toString() {
		StringBuilder res = new StringBuilder();
		res.append("lat = ");
		res.append(latitude);
		res.append(" lon = ");
		res.append(longitude);
		res.append(" need2deflect ");
		res.append(needDeflect);
		res.append("valid ");
		res.append(valid);
		return res.toString();
	}


}
